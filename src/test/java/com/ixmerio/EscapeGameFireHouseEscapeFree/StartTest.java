/*
 * Starts a first-run game and checks that the splash hands over to the stored home screen, with
 * Play and Settings drawn from the startup atlas.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest {

	@Test
	public void theSplashGivesWayToTheHomeScreenWithTheFirstRunButtons() {
		GameHarness run = GameHarness.firstRun();
		HomeScreen home = run.until(HomeScreen.class);
		assertSame(run.game.homeScreen, home);
		assertNotNull("loadGame took the regions", run.game.BackButtonTexture);
		assertSame(AssetsHelper.startup.findRegion("Play"), run.region(66 + 5, 160 + 5));
		assertSame(AssetsHelper.startup.findRegion("Settings"), run.region(66 + 5, 100 + 5));
	}
}
