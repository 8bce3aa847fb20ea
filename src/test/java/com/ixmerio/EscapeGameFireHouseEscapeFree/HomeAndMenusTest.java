/*
 * Plays through the menus from a fresh or a saved start using only taps, drags and the back key
 * through GameHarness. It then checks the atlas pictures shown, the saved flags and the lines
 * printed by the game and DesktopRequestHandler. Output is cleared with printed() just before the
 * step under test, so counts and contains checks see only that step. The home helper waits until
 * Home's buttons have listeners, and settle waits for sliding strips to stop, because taps made
 * before then would not land.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.BufferUtils;
import org.junit.Test;

/** Home, settings, help, the back-key menus, mail and ads, played by taps from the start. */
public class HomeAndMenusTest {

	@Test
	public void aNewGameShowsTheInstructionsThenLoadsTheBasementAndAsksForAds() {
		// On a later run the same spot is Continue.
		GameHarness run = home(GameHarness.firstRun());
		tap(run, 76, 170);
		run.waitFor(() -> "IntructionsText".equals(run.picture(240, 230)));
		assertEquals("Play", run.picture(76, 110));
		GameHarness.printed();
		tap(run, 76, 110).until(Screen1.class);
		String printed = GameHarness.printed();
		// split with limit -1 keeps trailing empty parts, so text found n times gives n+1 parts. A
		// result of 2 means exactly once.
		assertEquals("scene 1 loaded once", 2, printed.split("AssetsHelper.loadScene1\\(\\)", -1).length);
		assertEquals("banner asked for once", 2, printed.split("Stand-in: banner ads shown", -1).length);
	}

	@Test
	public void continueOnALaterRunBringsTheSavedItemsBack() {
		home(GameHarness.firstRun()).game.SaveData("ToolKeyImage", "present");
		GameHarness run = home(GameHarness.nextRun());
		GameHarness.printed();
		tap(run, 76, 170).until(Screen1.class);
		assertTrue(GameHarness.printed().contains("AssetsHelper.loadScene1()"));
		// The tool key saved as present shows as BasementKey at (100, 20) in the bar.
		assertEquals("BasementKey", run.picture(100, 20));
	}

	@Test
	public void playAgainForgetsTheSaveAndStartsInTheBasement() {
		home(GameHarness.firstRun()).game.SaveData("ToolKeyImage", "present");
		GameHarness run = home(GameHarness.nextRun());
		GameHarness.printed();
		tap(run, 150, 110).until(Screen1.class);
		assertTrue(GameHarness.printed().contains("AssetsHelper.loadScene1()"));
		assertNotEquals("BasementKey", run.picture(100, 20));
		assertTrue(home(GameHarness.nextRun()).game.CheckData("ToolKeyImage", ""));
	}

	@Test
	public void settingsSaveMusicAndSoundOffAndLeadHomeOrIntoPlay() {
		GameHarness run = home(GameHarness.firstRun());
		tap(run, 76, 110).until(SettingsScreen.class);
		// Both toggles are tapped once. The back key then goes home, and the next run reads both
		// as set.
		tap(run, 82, 170);
		tap(run, 170, 170);
		run.back();
		assertSame(run.game.homeScreen, run.game.getScreen());
		run = home(GameHarness.nextRun());
		assertTrue(run.game.musicSet && run.game.soundSet);
		tap(run, 20, 110).until(SettingsScreen.class);
		assertEquals("MusicOff", run.picture(82, 170));
		assertEquals("SoundOff", run.picture(170, 170));
		// (40, 100) leads home from settings, and (190, 100) goes into play.
		home(tap(run, 40, 100));
		tap(run, 20, 110).until(SettingsScreen.class);
		GameHarness.printed();
		tap(run, 190, 100).until(Screen1.class);
		// No playMusic line is printed once music has been saved off.
		assertFalse(GameHarness.printed().contains("playMusic"));
	}

	@Test
	public void settingsOpenedAgainAfterHomeHoldNoMoreMemoryThanTheFirstTime() {
		GameHarness run = home(GameHarness.firstRun());
		tap(run, 76, 110).until(SettingsScreen.class);
		home(tap(run, 40, 100));
		// Records the allocated native buffer bytes after one visit. A second visit must end with
		// the same total.
		int held = BufferUtils.getAllocatedBytesUnsafe();
		tap(run, 76, 110).until(SettingsScreen.class);
		home(tap(run, 40, 100));
		assertEquals(held, BufferUtils.getAllocatedBytesUnsafe());
	}

	@Test
	public void helpOpensFromHomeAndLeadsHomeOrIntoPlay() {
		GameHarness run = home(GameHarness.firstRun());
		tap(run, 280, 110).until(HelpScreen.class);
		// The help picture is matched by its texture, not by atlas name.
		assertSame(AssetsHelper.HelpTextTexture, run.region(240, 200).getTexture());
		home(tap(run, 110, 70));
		tap(run, 280, 110).until(HelpScreen.class);
		GameHarness.printed();
		tap(run, 270, 70).until(Screen1.class);
		assertTrue(GameHarness.printed().contains("Stand-in: banner ads shown"));
	}

	@Test
	public void theBackKeyOnHomeAsksBeforeEndingTheGame() {
		GameHarness run = home(GameHarness.firstRun());
		run.back();
		// (250, 130) dismisses the prompt, so Yes is gone. On the second prompt, Yes at (180, 130)
		// ends the app.
		tap(run, 250, 130);
		assertNotEquals("Yes", run.picture(180, 130));
		run.back();
		assertTrue(ends(run, 180, 130));
	}

	@Test
	public void theRoomMenuClosesAndItsMoreGamesPageAndDeclinePurchaseAndQuit() {
		GameHarness run = GameHarness.newGame();
		run.back();
		// (350, 190) closes the room menu without leaving a Panel behind.
		tap(run, 350, 190);
		assertNotEquals("Panel", run.picture(300, 200));
		run.back();
		// (165, 135) opens the more games page. Its strip starts on Mystery, and a 100-unit drag
		// to the left brings Hospital2 to (60, 80).
		tap(run, 165, 135);
		settle(run, 60, 80, "Mystery");
		run.drag(200, 80, -100, 0);
		settle(run, 60, 80, "Hospital2");
		assertEquals("Hospital2", run.picture(60, 80));
		GameHarness.printed();
		// These two taps ask for a purchase and leave the page. The output must show the purchase
		// declined, ads still on and the banner asked for again.
		tap(run, 400, 250);
		tap(run, 40, 15);
		String printed = GameHarness.printed();
		assertTrue(printed.contains("declined") && !run.game.AdsFree);
		assertTrue(printed.contains("Stand-in: banner ads shown"));
		assertNotEquals("Panel", run.picture(300, 200));
		run.back();
		tap(run, 165, 135);
		// The tap at (360, 10) on the more games page ends the app.
		assertTrue(ends(run, 360, 10));
	}

	@Test
	public void reloadAfterTheCorridorReplaysFromTheBasementAndMainMenuGoesHome() {
		GameHarness run = GameHarness.newGame();
		Screen1 played = run.game.screen1;
		// With the axe used and the stool present, Continue leads to the hall after Main Menu at
		// (290, 135) goes home.
		run.game.SaveData("AxeImage", "used");
		run.game.SaveData("StoolImage", "present");
		run.back();
		tap(run, 290, 135);
		tap(home(run), 76, 170);
		run.until(Screen2.class);
		settle(run, 451, 263, "AlphaImage");
		tap(run, 451, 263).until(Screen6.class);
		run.back();
		tap(run, 230, 135);
		// On the first menu, (230, 135) then (260, 130) closes without reloading. On the second,
		// (190, 130) reloads.
		tap(run, 260, 130);
		assertNotEquals("Panel", run.picture(300, 200));
		run.back();
		tap(run, 230, 135);
		tap(run, 190, 130);
		assertNotSame(played, run.until(Screen1.class));
		// The reloaded basement's background must have a live texture handle. The GL proxy gives 1
		// to every generated texture, and libGDX sets the handle to 0 on dispose.
		assertNotEquals(0, run.region(240, 160).getTexture().getTextureObjectHandle());
		assertTrue(run.game.CheckData("AxeImage", ""));
	}

	@Test
	public void mailUsInARoomAsksForTheContactMail() {
		GameHarness run = GameHarness.newGame();
		tap(run, 455, 300);
		assertEquals("MailUs", run.picture(170, 150));
		tap(run, 50, 60);
		assertNotEquals("MailUs", run.picture(170, 150));
		tap(run, 455, 300);
		tap(run, 240, 145);
		assertNotEquals("MailUs", run.picture(170, 150));
		// Of the two ways out of the popup, only one asks for mail, so the text is counted exactly
		// once.
		assertEquals(1, GameHarness.printed().split("Stand-in: mail asked for: contact us", -1).length - 1);
	}

	@Test
	public void theBannerShowsOnHomeTheStripDragsAndAdsFreeAsksForNoBanner() {
		GameHarness run = home(GameHarness.firstRun());
		assertEquals("MysteryBanner", run.picture(240, 25));
		tap(run, 76, 110).until(SettingsScreen.class);
		settle(run, 30, 20, "smallMystery");
		run.drag(100, 20, -80, 0);
		settle(run, 30, 20, "smallHospital2");
		assertEquals("smallHospital2", run.picture(30, 20));
		run.drag(20, 20, 80, 0);
		settle(run, 30, 20, "smallMystery");
		assertEquals("smallMystery", run.picture(30, 20));
		GameHarness.printed();
		tap(run, 30, 20);
		// Tapping the small Mystery banner reports index 0.
		assertTrue(GameHarness.printed().contains("smallAdindx 0"));
		// Reporting the first purchase as owned makes play start without asking for the banner.
		run.game.homeScreen.setPurchaseResult(new String[]{"1", "0", "0"});
		tap(run, 190, 100).until(Screen1.class);
		assertFalse(GameHarness.printed().contains("Stand-in: banner ads shown"));
	}

	/** Home, once its buttons have faded in and taken their listeners. */
	private static GameHarness home(GameHarness run) {
		run.waitFor(() -> run.game.getScreen() instanceof HomeScreen && !run.at(76, 170).getListeners().isEmpty());
		return run;
	}

	/** Waits until the picture at (x, y) is the named one and its strip has stopped moving. */
	private static void settle(GameHarness run, float x, float y, String picture) {
		run.waitFor(() -> picture.equals(run.picture(x, y)) && !run.at(x, y).getParent().hasActions());
	}

	private static GameHarness tap(GameHarness run, float x, float y) {
		run.tap(x, y);
		return run;
	}

	/** Taps and tells whether that ended the game. */
	private static boolean ends(GameHarness run, float x, float y) {
		run.tap(x, y);
		return run.ended();
	}
}
