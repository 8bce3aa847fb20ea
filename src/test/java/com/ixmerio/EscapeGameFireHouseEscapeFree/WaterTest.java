/*
 * Drives the kitchen and the fireplace through GameHarness, checking saved status strings and how
 * many of each item the inventory holds. kitchen() and fireplace() both start from
 * continueToHall(), which builds a returning player's save in the hall. Its full-bowl variant
 * saves the state just after a full bowl was taken from the sink, so fireplace() can select that
 * bowl at once.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The kitchen (Screen3), filling the bowl at its sink, and pouring it on a fire. */
public class WaterTest {

	@Test
	public void theKitchenGivesKnifeGloveAndBowlAndItsDoorLeadsBackToTheHall() {
		GameHarness run = kitchen();
		// The room is panned by (-48, -32): the knife area at (140, 195) is at (92, 163) on screen.
		run.tap(92 + 12, 163 + 12);
		run.tap(152 + 15, 158 + 15);
		run.tap(272 + 20, 158 + 12);
		assertEquals("present", run.game.CheckStatusData("KnifeImage"));
		assertEquals("present", run.game.CheckStatusData("GloveImage"));
		assertEquals("present", run.game.CheckStatusData("BowlImage"));
		// Each pickup adds exactly one of its item.
		assertEquals(1, run.held("Knife"));
		assertEquals(1, run.held("KitchenGlove"));
		assertEquals(1, run.held("Bowl-KitchenToSink"));
		// The door at the kitchen's right edge is reached by panning the room left.
		run.drag(300, 120, -43, 0);
		run.tap(460, 150);
		assertSame(run.game.screen2, run.game.getScreen());
	}

	@Test
	public void theBowlInTheSinkFillsAsTheWaterRisesAndIsTakenFullOnceTheTapIsClosed() {
		GameHarness run = kitchen();
		run.tap(332, 168);
		run.tap(100, 180);
		run.select("Bowl-KitchenToSink");
		// Dropping the selected bowl in the sink marks BowlImage used and shows the first water
		// level.
		run.tap(245, 175);
		assertEquals("used", run.game.CheckStatusData("BowlImage"));
		assertSame(AssetsHelper.scene3.findRegion("WaterLevel1"), run.region(260, 178));
		// Thirty frames let the water climb from level 1 to level 3.
		run.frames(30);
		assertSame(AssetsHelper.scene3.findRegion("WaterLevel3"), run.region(260, 178));
		run.tap(250, 215);
		assertSame(AssetsHelper.scene3.findRegion("TapClose"), run.region(265, 222));
		// With the tap closed, tapping the sink takes the bowl full: BowlInSinkImage is present
		// and one full bowl is held.
		run.tap(270, 180);
		assertEquals("present", run.game.CheckStatusData("BowlInSinkImage"));
		assertEquals(1, run.held("Bowl-KitchenToSinkFull"));
		assertEquals("", run.game.CheckStatusData("TapCloseed"));
	}

	@Test
	public void aFullBowlPouredOnTheFireplacePutsItOutCountsItAndComesBackEmpty() {
		GameHarness run = fireplace("0");
		assertEquals("used", run.game.CheckStatusData("FirePlaceHandler"));
		// Fireuse starts at 0, so one pour makes it 1.
		assertEquals("1", run.game.CheckStatusData("Fireuse"));
		assertEquals("used", run.game.CheckStatusData("BowlInSinkImage"));
		assertEquals(0, run.held("Bowl-KitchenToSinkFull"));
		assertEquals(1, run.held("Bowl-KitchenToSink"));
	}

	/** Four bowls and the flower pot put out the five fires: the fourth bowl poured is not given back. */
	@Test
	public void theFourthBowlPouredIsNotGivenBack() {
		GameHarness run = fireplace("3");
		// Starting from 3 this pour is the fourth, so Fireuse reads 4 and the count of held empty
		// bowls stays 0.
		assertEquals("4", run.game.CheckStatusData("Fireuse"));
		assertEquals(0, run.held("Bowl-KitchenToSink"));
	}

	/** Reopening the sink after the tap was closed rebuilds the full bowl there once, not twice. */
	@Test
	public void theFullBowlLeftInTheSinkIsTakenOnlyOnce() {
		GameHarness run = kitchen();
		// The empty bowl is taken before the sink is opened.
		run.tap(272 + 20, 158 + 12);
		run.tap(332, 168);
		run.select("Bowl-KitchenToSink");
		run.tap(245, 175);
		run.frames(30);
		run.tap(250, 215);
		// Leaves the sink. Waiting for table2 to leave the stage makes sure it has gone before the
		// sink is reopened.
		run.tap(20, 170);
		Screen3 kitchen = (Screen3) run.game.getScreen();
		assertTrue(run.waitFor(() -> kitchen.table2.getStage() == null));
		// Opening the sink pans the kitchen to (-80, 0), so the sink is now further left.
		run.tap(330, 200);
		run.tap(270, 180);
		run.frames(60); // the pickup sparkle over the sink has gone
		// A second tap on the same spot must not add another bowl, so one full bowl stays held.
		run.tap(270, 180);
		assertEquals(1, run.held("Bowl-KitchenToSinkFull"));
	}

	/** A returning player (axe used, stool held) is taken by Continue to the hall. */
	private static GameHarness continueToHall(String fireuse, boolean fullBowl) {
		// The full-bowl save matches the state the bowl test reaches: BowlImage used and
		// BowlInSinkImage present.
		return fullBowl ? GameHarness.hall("Fireuse", fireuse, "BowlImage", "used", "BowlInSinkImage", "present")
				: GameHarness.hall("Fireuse", fireuse);
	}

	/** From the hall to the dining room, then through its kitchen door. */
	private static GameHarness kitchen() {
		GameHarness run = continueToHall("0", false);
		run.tap(20, 105);
		run.tap(10, 10);
		// Guards the route, so a wrong tap fails here rather than later in the test.
		assertSame(run.game.screen3, run.game.getScreen());
		return run;
	}

	/** Carries the saved full bowl to the living room's fireplace and pours it there. */
	private static GameHarness fireplace(String fireuse) {
		GameHarness run = continueToHall(fireuse, true);
		run.tap(400, 120);
		run.tap(440, 100);
		// Selects the full bowl; the next tap pours it on the fireplace.
		run.select("Bowl-KitchenToSinkFull");
		run.tap(230, 150);
		return run;
	}

}
