/*
 * Checks the inventory bar and the hint panel by tapping slots, room items and panel buttons.
 * Results are read from atlas names, the actor hit at a point and the saved statuses. Purchases
 * are driven from two sides: buyDeclined checks the request that DesktopRequestHandler declines,
 * and setPurchaseResult on the home screen feeds an owned result straight in. slot() gives the
 * centre of each bar slot on the same 53-unit spacing from x 84 that GameHarness uses.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import org.junit.Test;

/** The inventory bar, the hint and answer panel, its free-hint countdown and the purchases, played by taps. */
public class InventoryAndHintsTest {

	/** Basement with the tool box opened: the axe head (slot 0) and the hammer (slot 1) in the bar. */
	private static final String[] TOOLBOX_OPENED = {"ToolKeyImage", "used", "ToolBoxAxeImage", "present", "ToolBoxHammerImage", "present"};

	@Test
	public void anItemTappedInARoomFliesOffWithStarsIntoTheNextSlotAndIsSavedPresent() {
		GameHarness run = GameHarness.resume("ToolKeyImage", "present");
		assertSame(run.game.ToolKeyImage, run.at(slot(0), 28));
		// (120, 130) - (48, 32) + (5, 5) = (77, 103).
		run.tap(120 - 48 + 5, 130 - 32 + 5); // the stool, placed at (120, 130) in the basement
		// Checked right away, before the icon has flown to slot 1.
		assertTrue(run.picture(125 - 48 + 10, 140 - 32 + 10).startsWith("S00"));
		assertTrue(run.waitFor(() -> run.at(slot(1), 28) == run.game.StoolImage));
		assertEquals("present", run.game.CheckStatusData("StoolImage"));
	}

	@Test
	public void tappingAnIconSelectsItWithItsFrameAndTheHintsButtonAndTappingAgainDeselects() {
		GameHarness run = GameHarness.resume("ToolKeyImage", "present");
		run.tap(slot(0), 28);
		// When the item is selected, the slot frame at (85, 4) changes to inventorybox2 and the
		// hints button appears at (365, 62).
		assertEquals("inventorybox2", run.picture(85, 4));
		assertSame(run.game.HintsBtnImage, run.at(365, 62));
		run.tap(slot(0), 28);
		assertEquals("inventorybox1", run.picture(85, 4));
		assertNotSame(run.game.HintsBtnImage, run.at(365, 62));
		assertNull(run.game.inventorySelectObj1);
	}

	@Test
	public void usingAnItemFreesItsSlotClearsItsFrameAndMovesTheLaterIconsLeft() {
		GameHarness run = GameHarness.resume("ToolKeyImage", "present", "StoolImage", "present");
		run.tap(slot(0), 28);
		run.tap(460 - 48 + 5, 130 - 32 + 5); // the key on the tool box
		assertEquals("used", run.game.CheckStatusData("ToolKeyImage"));
		assertSame(run.game.StoolImage, run.at(slot(0), 28));
		// Slot 0 now holds the stool, and neither frame is selected.
		assertEquals("inventorybox1", run.picture(85, 4));
		assertEquals("inventorybox1", run.picture(slot(1), 28));
		assertNotSame(run.game.HintsBtnImage, run.at(365, 62));
	}

	@Test
	public void withSevenItemsPrevAndNextMoveTheBarOneSlotAndTheIconsStayInTheirSlots() {
		GameHarness run = GameHarness.resume("ToolKeyImage", "used", "ToolBoxAxeImage", "used", "AxeImage", "used",
				"ToolBoxHammerImage", "present", "StoolImage", "present", "CorrectKeyToCupboardImage", "present", "CoatHangerImage", "present",
				"CurtainStringImage", "present", "TableFlowerPotImage", "present", "ShieldArrowImage", "present");
		Actor[] items = run.game.inventoryObjArray;
		// Ten items are saved, but three are used, which leaves seven in the bar. The bar starts
		// one slot to the right, so the newest item, index 6, sits in slot 5.
		assertSame("the newest item is in view", items[6], run.at(slot(5), 28));
		assertSame(items[1], run.at(slot(0), 28));
		run.tap(420, 28); // next: nothing further to the right
		// 60 frames let the bar's one-slot slide finish.
		run.frames(60);
		assertSame(items[1], run.at(slot(0), 28));
		run.tap(60, 28); // previous
		run.frames(60);
		assertSame(items[0], run.at(slot(0), 28));
		assertSame(items[5], run.at(slot(5), 28));
		run.tap(420, 28);
		run.frames(60);
		assertSame(items[1], run.at(slot(0), 28));
		assertSame(items[6], run.at(slot(5), 28));
	}

	@Test
	public void theFirstFreeHintShowsTheItemsPicturesIsSavedAndStartsTheCountdown() {
		GameHarness run = GameHarness.resume(TOOLBOX_OPENED);
		openHints(run, 1);
		assertEquals("Unlock1FreehintText", run.picture(75, 170));
		// Buy here asks for purchase 3. It is declined and the button still reads Buy.
		buyDeclined(run, 265, 80, 3);
		assertEquals("Buy", run.picture(265, 80));
		run.tap(95, 80); // Use
		assertEquals("HTHammer", run.picture(240, 110));
		assertEquals("ITHammer", run.picture(240, 200));
		// Using the free hint saves the item's name under both DefaultHint and DefaultHints.
		assertEquals("Hammer", run.game.CheckStatusData("DefaultHint"));
		assertEquals("Hammer", run.game.CheckStatusData("DefaultHints"));
		run.tap(430, 240); // Close
		assertNotEquals("HTHammer", run.picture(240, 110));
		openHints(run, 0); // the axe head waits for the next free hint
		assertEquals("UnlockInText", run.picture(75, 150));
		// The countdown label reads 04 : 5 followed by a digit, so just under five minutes remain.
		assertTrue(((Label) run.at(92, 108)).getText().toString().matches("04 : 5\\d"));
	}

	@Test
	public void whenTheCountdownRunsOutTheNextFreeHintIsOfferedAndTheWaitGrows() {
		GameHarness run = GameHarness.resume("ToolKeyImage", "used", "ToolBoxAxeImage", "present", "ToolBoxHammerImage", "present",
				"gameTimerMin", "0", "gameTimerSec", "2");
		openHints(run, 1);
		run.tap(95, 80); // Use: two seconds to wait
		run.tap(430, 240);
		openHints(run, 0);
		assertEquals("UnlockInText", run.picture(75, 150));
		// the countdown's ticks come from the timer's thread, one a second
		assertTrue(run.waitFor(() -> "Unlock1FreehintText".equals(run.picture(75, 170))));
		assertEquals("", run.game.CheckStatusData("DefaultHint"));
		// After the wait runs out, the saved wait grows to 6 : 59 and DefaultHint is emptied.
		assertEquals("6", run.game.CheckStatusData("gameTimerMin"));
		assertEquals("59", run.game.CheckStatusData("gameTimerSec"));
	}

	@Test
	public void theBootsFromTheChimneyRoomOpenTheHintPanelToo() {
		GameHarness run = GameHarness.hall("BootImage", "present");
		// Selected by its field rather than by its name.
		run.select(run.game.BootImage);
		run.tap(365, 62);
		assertEquals("Unlock1FreehintText", run.picture(75, 170));
	}

	@Test
	public void theAnswersTabStaysLockedUntilAnswersAreOwnedThenShowsTheAnswerPicture() {
		GameHarness run = GameHarness.resume(TOOLBOX_OPENED);
		openHints(run, 1);
		run.tap(320, 200); // Answers
		assertEquals("UnlockAnswersText", run.picture(115, 130));
		buyDeclined(run, 195, 70, 2);
		assertEquals("UnlockAnswersText", run.picture(115, 130));
		// Reporting the answers as owned unlocks the tab. Play on the thanks popup then returns to
		// the panel.
		run.game.homeScreen.setPurchaseResult(new String[]{"0", "1", "0"});
		run.tap(240, 120); // Play on the thanks popup
		run.tap(120, 200); // Hints tab, then Answers again
		run.tap(320, 200);
		assertEquals("ATHammer", run.picture(240, 100));
		assertEquals("ITHammer", run.picture(240, 200));
	}

	@Test
	public void homeAsksTheStoreWhichOwnsNothingAndOnlyOwnedHintsUnlockThemWithAThanksPopup() {
		GameHarness run = GameHarness.resume(TOOLBOX_OPENED);
		// getallPurchase shows that Home asked the store. DesktopRequestHandler reports nothing
		// owned.
		assertTrue("Home asked the store", run.game.getallPurchase);
		assertFalse(run.game.PaidHint || run.game.PaidAnswer || run.game.AdsFree);
		openHints(run, 1);
		assertEquals("Use", run.picture(95, 80));
		run.tap(265, 80); // Buy, declined
		// A result with the third purchase owned sets PaidHint at once and shows the thanks popup.
		// After Play, the hint picture shows without spending the free hint.
		run.game.homeScreen.setPurchaseResult(new String[]{"0", "0", "1"});
		assertTrue(run.game.PaidHint);
		assertSame(run.game.ThanksPurchasePlayImage, run.at(240, 120));
		run.tap(240, 120);
		assertNotSame(run.game.ThanksPurchasePlayImage, run.at(240, 120));
		assertEquals("HTHammer", run.picture(240, 110));
		assertEquals("", run.game.DefaultHint);
	}

	/** Centre of bar slot i (slot i starts at x 84 + 53i). */
	private static float slot(int i) {
		// For example, the centre of slot 2 is 84 + 106 + 24 = 214.
		return 84 + 53 * i + 24;
	}

	private static void openHints(GameHarness run, int slot) {
		// Selects the item in that slot, then taps the hints button that the selection shows.
		run.tap(slot(slot), 28);
		run.tap(365, 62);
	}

	/** Buy at (x, y) asks for the purchase; the stand-in declines it and nothing unlocks. */
	private static void buyDeclined(GameHarness run, float x, float y, int item) {
		GameHarness.printed();
		run.tap(x, y);
		// item is the purchase number that the request prints.
		assertTrue(GameHarness.printed().contains("purchase " + item + " declined"));
		assertFalse(run.game.PaidHint || run.game.PaidAnswer);
	}
}
