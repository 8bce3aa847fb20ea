package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import java.lang.reflect.Proxy;
import org.junit.Test;

/** The inventory bar, the hint and answer panel, its free-hint countdown and the purchases, played by taps. */
public class InventoryAndHintsTest {

	/** Basement with the tool box opened: the axe head (slot 0) and the hammer (slot 1) in the bar. */
	private static final String[] TOOLBOX_OPENED = {"ToolKeyImage", "used", "ToolBoxAxeImage", "present", "ToolBoxHammerImage", "present"};

	@Test
	public void anItemTappedInARoomFliesOffWithStarsIntoTheNextSlotAndIsSavedPresent() {
		GameHarness run = returningPlayer("ToolKeyImage", "present");
		assertSame(run.game.ToolKeyImage, run.at(slot(0), 28));
		tap(run, 120 - 48 + 5, 130 - 32 + 5); // the stool, placed at (120, 130) in the basement
		assertTrue(name(run.region(125 - 48 + 10, 140 - 32 + 10)).startsWith("S00"));
		settle(run, 60);
		assertSame(run.game.StoolImage, run.at(slot(1), 28));
		assertEquals("present", run.game.CheckStautsData("StoolImage"));
	}

	@Test
	public void tappingAnIconSelectsItWithItsFrameAndTheHintsButtonAndTappingAgainDeselects() {
		GameHarness run = returningPlayer("ToolKeyImage", "present");
		tap(run, slot(0), 28);
		assertEquals("inventorybox2", name(run.region(85, 4)));
		assertSame(run.game.HintsBtnImage, run.at(365, 62));
		tap(run, slot(0), 28);
		assertEquals("inventorybox1", name(run.region(85, 4)));
		assertNotSame(run.game.HintsBtnImage, run.at(365, 62));
		assertNull(run.game.inventorySelectObj1);
	}

	@Test
	public void usingAnItemFreesItsSlotClearsItsFrameAndMovesTheLaterIconsLeft() {
		GameHarness run = returningPlayer("ToolKeyImage", "present", "StoolImage", "present");
		tap(run, slot(0), 28);
		tap(run, 460 - 48 + 5, 130 - 32 + 5); // the key on the tool box
		assertEquals("used", run.game.CheckStautsData("ToolKeyImage"));
		assertSame(run.game.StoolImage, run.at(slot(0), 28));
		assertEquals("inventorybox1", name(run.region(85, 4)));
		assertEquals("inventorybox1", name(run.region(slot(1), 28)));
		assertNotSame(run.game.HintsBtnImage, run.at(365, 62));
	}

	@Test
	public void withSevenItemsPrevAndNextMoveTheBarOneSlotAndTheIconsStayInTheirSlots() {
		GameHarness run = returningPlayer("ToolKeyImage", "used", "ToolBoxAxeImage", "used", "AxeImage", "used",
				"ToolBoxHammerImage", "present", "StoolImage", "present", "CorrectKeyToCupboardImage", "present", "CoatHangerImage", "present",
				"CurtainStringImage", "present", "TableFlowerPotImage", "present", "ShieldArrowImage", "present");
		Actor[] items = run.game.inventoryObjArray;
		assertSame("the newest item is in view", items[6], run.at(slot(5), 28));
		assertSame(items[1], run.at(slot(0), 28));
		tap(run, 420, 28); // next: nothing further to the right
		settle(run, 60);
		assertSame(items[1], run.at(slot(0), 28));
		tap(run, 60, 28); // previous
		settle(run, 60);
		assertSame(items[0], run.at(slot(0), 28));
		assertSame(items[5], run.at(slot(5), 28));
		tap(run, 420, 28);
		settle(run, 60);
		assertSame(items[1], run.at(slot(0), 28));
		assertSame(items[6], run.at(slot(5), 28));
	}

	@Test
	public void theFirstFreeHintShowsTheItemsPicturesIsSavedAndStartsTheCountdown() {
		GameHarness run = returningPlayer(TOOLBOX_OPENED);
		openHints(run, 1);
		assertEquals("Unlock1FreehintText", name(run.region(75, 170)));
		buyDeclined(run, 265, 80, 3);
		assertEquals("Buy", name(run.region(265, 80)));
		tap(run, 95, 80); // Use
		assertEquals("HTHammer", name(run.region(240, 110)));
		assertEquals("ITHammer", name(run.region(240, 200)));
		assertEquals("Hammer", run.game.CheckStautsData("DefaultHint"));
		assertEquals("Hammer", run.game.CheckStautsData("DefaultHints"));
		tap(run, 430, 240); // Close
		assertNotEquals("HTHammer", name(run.region(240, 110)));
		openHints(run, 0); // the axe head waits for the next free hint
		assertEquals("UnlockInText", name(run.region(75, 150)));
		assertTrue(((Label) run.at(92, 108)).getText().toString().matches("04 : 5\\d"));
	}

	@Test
	public void whenTheCountdownRunsOutTheNextFreeHintIsOfferedAndTheWaitGrows() {
		GameHarness run = returningPlayer("ToolKeyImage", "used", "ToolBoxAxeImage", "present", "ToolBoxHammerImage", "present",
				"gameTimerMin", "0", "gameTimerSec", "2");
		openHints(run, 1);
		tap(run, 95, 80); // Use: two seconds to wait
		tap(run, 430, 240);
		openHints(run, 0);
		assertEquals("UnlockInText", name(run.region(75, 150)));
		pause(2500); // the countdown ticks on the timer's thread
		run.frames(5);
		assertEquals("Unlock1FreehintText", name(run.region(75, 170)));
		assertEquals("", run.game.CheckStautsData("DefaultHint"));
		assertEquals("6", run.game.CheckStautsData("gameTimerMin"));
		assertEquals("59", run.game.CheckStautsData("gameTimerSec"));
	}

	@Test
	public void theAnswersTabStaysLockedUntilAnswersAreOwnedThenShowsTheAnswerPicture() {
		GameHarness run = returningPlayer(TOOLBOX_OPENED);
		openHints(run, 1);
		tap(run, 320, 200); // Answers
		assertEquals("UnlockAnswersText", name(run.region(115, 130)));
		buyDeclined(run, 195, 70, 2);
		assertEquals("UnlockAnswersText", name(run.region(115, 130)));
		run.game.homeScreen.setPurchaseResult(new String[]{"0", "1", "0"});
		tap(run, 240, 120); // Play on the thanks popup
		tap(run, 120, 200); // Hints tab, then Answers again
		tap(run, 320, 200);
		assertEquals("ATHammer", name(run.region(240, 100)));
		assertEquals("ITHammer", name(run.region(240, 200)));
	}

	@Test
	public void homeAsksTheStoreWhichOwnsNothingAndOnlyOwnedHintsUnlockThemWithAThanksPopup() {
		GameHarness run = returningPlayer(TOOLBOX_OPENED);
		assertTrue("Home asked the store", run.game.getallPurchase);
		assertFalse(run.game.PaidHint || run.game.PaidAnswer || run.game.AdsFree);
		openHints(run, 1);
		assertEquals("Use", name(run.region(95, 80)));
		tap(run, 265, 80); // Buy, declined
		run.game.homeScreen.setPurchaseResult(new String[]{"0", "0", "1"});
		assertTrue(run.game.PaidHint);
		assertSame(run.game.ThanksPurchasePlayImage, run.at(240, 120));
		tap(run, 240, 120);
		assertNotSame(run.game.ThanksPurchasePlayImage, run.at(240, 120));
		assertEquals("HTHammer", name(run.region(240, 110)));
		assertEquals("", run.game.DefaultHint);
	}

	/** Centre of bar slot i (slot i starts at x 84 + 53i). */
	private static float slot(int i) {
		return 84 + 53 * i + 24;
	}

	private static void openHints(GameHarness run, int slot) {
		tap(run, slot(slot), 28);
		tap(run, 365, 62);
	}

	/** Buy at (x, y) asks for the purchase; the stand-in declines it and nothing unlocks. */
	private static void buyDeclined(GameHarness run, float x, float y, int item) {
		GameHarness.printed();
		tap(run, x, y);
		assertTrue(GameHarness.printed().contains("purchase " + item + " declined"));
		assertFalse(run.game.PaidHint || run.game.PaidAnswer);
	}

	private static String name(Object region) {
		return region instanceof AtlasRegion ? ((AtlasRegion) region).name : String.valueOf(region);
	}

	/** A player who saved these statuses (pairs of key and status) comes back and taps Continue. */
	private static GameHarness returningPlayer(String... saved) {
		GameHarness first = GameHarness.firstRun();
		for (int i = 0; i < saved.length; i += 2) {
			first.game.SaveData(saved[i], saved[i + 1]);
		}
		GameHarness run = GameHarness.nextRun();
		settle(run, 150);
		tap(run, 126 - AssetsHelper.startup.findRegion("Continue").getRegionWidth() / 2 + 5, 155);
		for (int i = 0; i < 1000 && !(run.game.getScreen() instanceof Screen1 || run.game.getScreen() instanceof Screen2); i++) {
			settle(run, 1); // the scene loads on the asset manager's thread
		}
		settle(run, 60);
		return run;
	}

	private static void settle(GameHarness run, int frames) {
		for (int i = 0; i < frames; i++) {
			run.frames(1);
			pause(3);
		}
	}

	private static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Headless graphics report a 0x0 window, so the stage would drop the touch; during the tap they report the design size. */
	private static void tap(GameHarness run, float x, float y) {
		Graphics graphics = Gdx.graphics;
		Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class[]{Graphics.class},
				(proxy, method, args) -> method.getName().equals("getHeight") ? AssetsHelper.assumedHeight
						: method.getName().equals("getWidth") ? AssetsHelper.assumedWidth : method.invoke(graphics, args));
		try {
			run.tap(x, y);
		} finally {
			Gdx.graphics = graphics;
		}
	}
}
