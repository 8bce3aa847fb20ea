/*
 * Plays the item combinations through GameHarness. Each test starts from saved item statuses,
 * selects inventory icons, taps inside popups and then checks the pictures shown, the saved
 * statuses and the icons counted in the bar. Pictures are compared by identity with the region
 * that Render.findRegion returns, so a check passes only when that exact region is displayed. The
 * close helper waits for both popup tables to leave the stage before any counts are checked.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import org.junit.Test;

/**
 * Items combined in their popups from the hall: the fire arrow, the paper and the mobile. Popups sit
 * on the screen with no offset; their close button is at (5, 150).
 */
public class CombinedItemsTest {

	@Test
	public void theArrowTakesTheClothThenTheRopeAndComesOutTied() {
		// Saving the arrow, napkin and curtain string as present puts all three pieces in the bar
		// when the hall opens.
		GameHarness run = GameHarness.hall("ShieldArrowImage", "present", "NapkinImage", "present", "CurtainStringImage", "present");
		run.select("ArrowToMakeFire");
		assertSame(render("Arrow"), run.region(300, 80));
		run.select("Napkin");
		assertSame(render("ClothOnArrow"), run.region(300, 120));
		run.select("Rope");
		assertSame(render("ArrowClothRopeZoom"), run.region(300, 120));
		// The napkin and the string are already saved as used while the popup is still open.
		assertEquals("used", run.game.CheckStatusData("NapkinImage"));
		assertEquals("used", run.game.CheckStatusData("CurtainStringImage"));
		close(run);
		assertEquals(1, run.held("ArrowTiedWithCloth"));
		assertEquals(0, run.held("ArrowToMakeFire") + run.held("Napkin") + run.held("Rope"));
		assertEquals("used", run.game.CheckStatusData("ShieldArrowImage"));
	}

	@Test
	public void theArrowClosedWithTheClothAloneTakesTheRopeLater() {
		GameHarness run = GameHarness.hall("ShieldArrowImage", "present", "NapkinImage", "present", "CurtainStringImage", "present");
		run.select("ArrowToMakeFire");
		run.select("Napkin");
		close(run);
		// Closing after the cloth alone leaves an ArrowWithCloth icon and keeps the rope in the
		// bar for later.
		assertEquals(1, run.held("ArrowWithCloth"));
		assertEquals(0, run.held("ArrowToMakeFire"));
		assertEquals(1, run.held("Rope"));
		run.select("ArrowWithCloth");
		assertSame(render("ClothOnArrow"), run.region(300, 120));
		run.select("Rope");
		assertSame(render("ArrowClothRopeZoom"), run.region(300, 120));
		close(run);
		assertEquals(1, run.held("ArrowTiedWithCloth"));
		assertEquals(0, run.held("ArrowWithCloth") + run.held("Rope"));
		assertEquals("used", run.game.CheckStatusData("ArrowWithClothImage"));
	}

	@Test
	public void aTapOnAFireLightsTheTiedArrow() {
		GameHarness run = GameHarness.hall("ArrowTiedWithClothImage", "present");
		run.select("ArrowTiedWithCloth");
		// the hall's fire at table (70, 130) is 60x90, on the stage from (22, 98)
		run.tap(52, 143);
		assertEquals("used", run.game.CheckStatusData("ArrowTiedWithClothImage"));
		assertEquals(0, run.held("ArrowTiedWithCloth"));
		assertEquals(1, run.held("ArrowTiedWithClothFire"));
	}

	@Test
	public void theTiedArrowKeptSelectedFromRoomToRoomGivesEachFireOneListener() {
		// With no axe or stool saved, resume lands in the basement.
		GameHarness basement = GameHarness.resume("ArrowTiedWithClothImage", "present");
		basement.select("ArrowTiedWithCloth");
		oneListenerEach(basement);
		GameHarness run = GameHarness.hall("ArrowTiedWithClothImage", "present", "VacuumImage", "used");
		run.select("ArrowTiedWithCloth");
		oneListenerEach(run);
		// These taps walk from the hall to Screen4, back out and on to Screen5 with the arrow
		// still selected, so each room's fires are checked after the move.
		run.tap(360, 240);
		run.until(Screen4.class);
		oneListenerEach(run);
		run.tap(20, 165);
		// Waits until the hall's table1 has no actions left, as resume does, before the next tap.
		run.waitFor(() -> run.game.screen2.table1.getActions().isEmpty());
		run.tap(107, 268);
		run.until(Screen5.class);
		oneListenerEach(run);
	}

	/**
	 * Thirty frames give any per-frame work a chance to add listeners. Exactly one listener per
	 * fire group means keeping the arrow selected did not stack them.
	 */
	private static void oneListenerEach(GameHarness run) {
		assertSame(run.game.ArrowTiedWithClothImage, run.game.inventorySelectObj1);
		run.frames(30);
		for (Group fire : run.game.FireGroupArray)
			assertEquals(1, fire.getListeners().size);
	}

	@Test
	public void thePaperIsShownZoomedUntilClosed() {
		GameHarness run = GameHarness.hall("PaperRollImage", "present");
		run.select("PaperImage");
		assertSame(render("PaperZoom"), run.region(240, 170));
		close(run);
		assertNotSame(render("PaperZoom"), run.region(240, 170));
		assertNull(run.game.inventorySelectObj1);
		assertEquals(1, run.held("PaperImage"));
	}

	/** With the SIM in, the paper may still be picked up; it must not ready the arrow for the napkin. */
	@Test
	public void theNapkinSelectedAfterThePaperIsKeptWhenNoArrowIsOpen() {
		// After the paper, the napkin is selected with no arrow open. It must stay present and, on
		// close, remain in the bar alongside the stool.
		GameHarness run = GameHarness.hall("SimImage", "used", "PaperRollImage", "present", "NapkinImage", "present");
		run.select("PaperImage");
		run.select("Napkin");
		assertEquals("present", run.game.CheckStatusData("NapkinImage"));
		close(run);
		assertEquals(1, run.held("Napkin"));
		assertEquals(1, run.held("Stool-BasementSToBedroomDoor"));
		assertEquals(0, run.held("ArrowWithCloth"));
	}

	@Test
	public void theMobileTakesSimAndBatteryAndDials9542ForTheFireService() {
		GameHarness run = GameHarness.hall("MobileImage", "present", "SimImage", "present", "MobileBatteryImage", "present");
		run.select("Mobile");
		assertSame(render("MobileZoom"), run.region(210, 150));
		// (370, 160) turns the phone to its back, where the SIM and the battery are then tapped in
		// at (210, 150).
		run.tap(370, 160);
		assertSame(render("MobileZoomBack"), run.region(210, 150));
		run.select("SimMobile");
		run.tap(210, 150);
		assertSame(render("MobileZoomBackWithSim"), run.region(210, 150));
		run.select("BatteryMobile");
		run.tap(210, 150);
		assertSame(render("Battery"), run.region(190, 115));
		assertEquals("used", run.game.CheckStatusData("MobileBatteryImage"));
		// Turning the phone back and tapping its screen opens the keypad.
		run.tap(370, 160);
		run.tap(210, 110);
		assertSame(render("Mobilekeypadbg"), run.region(290, 80));

		dial(run, "12");
		assertSame(render("Dail1"), run.region(218, 164));
		assertSame(render("Dail2"), run.region(231, 164));
		dial(run, "34");
		// 1234 is not the right number, so the invalid text shows and the mobile stays present for
		// another try.
		assertSame(render("MobileInvalidText"), run.region(220, 195));
		assertEquals("present", run.game.CheckStatusData("MobileImage"));

		dial(run, "9542");
		assertSame(render("MobileDialingText"), run.region(215, 210));
		assertEquals("used", run.game.CheckStatusData("MobileImage"));
		assertEquals(0, run.held("Mobile"));
		// The fire service text appears only after some frames, so the test waits for it.
		assertTrue(run.waitFor(() -> run.region(215, 180) == render("MobileFireServiceText")));
	}

	private static Object render(String name) {
		// The tests compare regions by identity against what findRegion returns.
		return AssetsHelper.Render.findRegion(name);
	}

	/** The popup's close button; the popup fades for 0.2 s before it is taken away. */
	private static void close(GameHarness run) {
		EscapeGameFireHouseEscapeFree game = run.game;
		// (10, 160) lies inside the close button at (5, 150).
		run.tap(10, 160);
		assertTrue(run.waitFor(() -> game.table10.getStage() == null && game.table12.getStage() == null));
	}

	/** Keys 1-9 in rows of three from (278, 170), 50 apart across and 25 down; 0 under the 8. */
	private static void dial(GameHarness run, String digits) {
		for (char c : digits.toCharArray()) {
			// For digit 5, i = 4, so x = 278 + 50*1 + 20 = 348 and y = 170 - 25*1 + 11 = 156. For
			// 0, i = 10 gives column 1 and row 3, under the 8 (i = 7, column 1, row 2). The +20
			// and +11 aim inside each key.
			int d = c - '0', i = d == 0 ? 10 : d - 1;
			run.tap(278 + 50 * (i % 3) + 20, 170 - 25 * (i / 3) + 11);
		}
	}
}
