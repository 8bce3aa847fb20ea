package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/**
 * Screen4 as a returning player reaches it: Continue (axe used, stool held) goes to the hall, whose
 * bedroom door opens Screen4. Rooms sit in a dragtable moved by (-48,-32); the door close-up is
 * moved by (-35,0); the locker zoom is not moved.
 */
public class Screen4Test {

	/**
	 * A finger down at (x, y), dragged down to toY in steps of 10, and up. The headless backend
	 * reports a screen 0 pixels high, and the stage turns screen y into height - y, so the screen
	 * y is taken from that height (GameHarness.tap's 320 - y falls outside the viewport there).
	 */
	private static void touch(GameHarness run, float x, float y, float toY) {
		Stage stage = run.stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		int h = Gdx.graphics.getHeight();
		stage.touchDown((int) x, h - (int) y, 0, Input.Buttons.LEFT);
		for (float step = y; step > toY; step -= 10) {
			stage.touchDragged((int) x, h - (int) (step - 10), 0);
		}
		stage.touchUp((int) x, h - (int) toY, 0, Input.Buttons.LEFT);
		run.frames(5);
	}

	private static void tap(GameHarness run, float x, float y) {
		touch(run, x, y, y);
	}

	private static void select(GameHarness run, Actor item) {
		Vector2 at = item.localToStageCoordinates(new Vector2(5, 5));
		tap(run, at.x, at.y);
		assertSame(item, run.game.inventorySelectObj1);
	}

	/** Saves the given type/status pairs after a first run, then Continue, then the bedroom door. */
	private static GameHarness enter(String... saved) {
		GameHarness first = GameHarness.firstRun();
		first.game.SaveData("AxeImage", "used");
		first.game.SaveData("StoolImage", "present");
		for (int i = 0; i < saved.length; i += 2) {
			first.game.SaveData(saved[i], saved[i + 1]);
		}
		GameHarness run = GameHarness.nextRun();
		until(run, () -> run.game.getScreen() instanceof HomeScreen);
		until(run, () -> !run.at(126, 170).getListeners().isEmpty());
		tap(run, 126, 170);
		toScreen4(run);
		return run;
	}

	/** The hall zooms in as it shows; its bedroom door is tapped once it is still. */
	private static Screen4 toScreen4(GameHarness run) {
		until(run, () -> run.game.getScreen() instanceof Screen2);
		until(run, () -> run.game.screen2.table1.getActions().isEmpty());
		tap(run, 360, 240);
		until(run, () -> run.game.getScreen() instanceof Screen4);
		return run.game.screen4;
	}

	/**
	 * Renders frames until done holds, for at most 20 s. Fades run on the frame time, which the
	 * headless backend measures on its own thread: at times it reads a few microseconds a frame.
	 */
	private static void until(GameHarness run, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			run.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	private static TextureRegion scene4(String name) {
		return AssetsHelper.scene4.findRegion(name);
	}

	private static TextureRegion single(String name) {
		return AssetsHelper.singlepack.findRegion(name);
	}

	@Test
	public void theGloveOpensTheDoorForAWhileAndTheStoolWedgesItOpenIntoTheBedroom() {
		GameHarness run = enter("GloveImage", "present");
		tap(run, 20, 165);
		Screen4 screen = toScreen4(run);
		assertSame(scene4("DoorOpen1"), run.region(250, 100));
		tap(run, 200, 170);
		run.frames(50);
		assertSame("no glove, no opening", scene4("DoorOpen1"), run.region(250, 100));

		select(run, run.game.GloveImage);
		tap(run, 200, 170);
		run.frames(50);
		assertSame(scene4("DoorOpen2"), run.region(250, 100));
		run.frames(260);
		assertSame("closed again", scene4("DoorOpen1"), run.region(250, 100));
		select(run, run.game.StoolImage);
		tap(run, 250, 100);
		assertSame(scene4("DoorOpen1"), run.region(250, 100));

		select(run, run.game.GloveImage);
		tap(run, 200, 170);
		run.frames(50);
		select(run, run.game.StoolImage);
		tap(run, 250, 100);
		assertSame(scene4("DoorWithStool"), run.region(250, 100));
		run.frames(100);
		assertTrue(run.at(250, 100).isDescendantOf(screen.table1));
		assertTrue(run.game.CheckData("StoolImage", "used") && run.game.CheckData("GloveImage", "used"));
	}

	@Test
	public void theWindowClearsTheSmokeThenTheStudyStoolTheHammerOnTheBathroomGlassAndTheExit() {
		GameHarness run = enter("StoolImage", "used", "ToolBoxHammerImage", "present");
		Screen4 screen = (Screen4) run.game.getScreen();
		assertTrue(smoky(screen));
		tap(run, 455, 190);
		assertTrue(run.game.CheckData("smokeUsed", "used"));
		until(run, () -> !smoky(screen));

		tap(run, 387, 73);
		assertEquals("Stool-StudyRoomToCorridor", run.game.StudyStoolImage.getName());
		assertTrue(run.game.CheckData("StudyStoolImage", "present"));

		tap(run, 110, 180);
		assertSame(single("BathroomDoorGlass"), run.region(217, 180));
		tap(run, 217, 180);
		assertSame("no hammer, no break", single("BathroomDoorGlass"), run.region(217, 180));
		select(run, run.game.ToolBoxHammerImage);
		tap(run, 217, 180);
		assertTrue(run.game.CheckData("BathroomGlassImageUsed", "used"));
		until(run, () -> run.region(217, 230) == AssetsHelper.startup.findRegion("AlphaImage"));
		tap(run, 217, 230);
		assertSame(AssetsHelper.BathroomBgTexture, run.region(300, 280).getTexture());

		tap(run, 20, 150);
		until(run, () -> run.at(350, 180).isDescendantOf(screen.table1));
		tap(run, 350, 180);
		until(run, () -> run.game.getScreen() instanceof Screen2);
	}

	@Test
	public void backingOutOfTheGlassLeavesTheBathroomShut() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used");
		tap(run, 110, 180);
		tap(run, 20, 165);
		tap(run, 110, 180);
		assertSame(single("BathroomDoorGlass"), run.region(217, 180));
	}

	@Test
	public void waterOnTheBathroomFirePutsItOutAndThenTheCoatGivesItsKey() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used", "BathroomGlassImageUsed", "used",
				"BowlInSinkImage", "present");
		tap(run, 110, 180);
		assertSame(AssetsHelper.BathroomBgTexture, run.region(300, 280).getTexture());
		tap(run, 347, 200);
		assertTrue("burning, the coat gives nothing", run.game.CheckData("CoatKeyImage", ""));
		select(run, run.game.BowlInSinkImage);
		tap(run, 300, 90);
		assertTrue(run.game.CheckData("BathRoomFireOffevent", "used"));
		assertTrue(run.game.CheckData("BowlInSinkImage", "used") && run.game.CheckData("BowlImage", "present"));
		tap(run, 347, 200);
		assertEquals("CoatPocketToBedroomCupboardKey", run.game.CoatKeyImage.getName());
		assertTrue(run.game.CheckData("CoatKeyImage", "present"));
	}

	@Test
	public void theCoatKeyOpensTheCupboardLockThenTheLeftDoorAndTheLocker() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used", "CoatKeyImage", "present");
		tap(run, 230, 150);
		assertSame(AssetsHelper.Screen4CupboardZoomTexture, run.region(300, 250).getTexture());
		tap(run, 160, 170);
		assertTrue("no key, no opening", run.game.CheckData("CoatKeyImage", "present"));
		select(run, run.game.CoatKeyImage);
		tap(run, 160, 170);
		assertTrue(run.game.CheckData("CoatKeyImage", "used"));
		assertFalse(run.game.CoatKeyImage.hasParent());
		tap(run, 160, 170);
		assertSame(scene4("CupboardleftOpen"), run.region(110, 100));
		assertSame(single("LockerinCupboard"), run.region(150, 135));
	}

	@Test
	public void theAccessCardSwipedDownOpensTheLockerWithTheSimAndTheBattery() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used", "CoatKeyImage", "used",
				"AccessCardImage", "present");
		tap(run, 230, 150);
		tap(run, 150, 135);
		assertSame(single("bedroomLockerZoom"), run.region(300, 120));
		tap(run, 300, 120);
		assertSame("no card, no card to swipe", single("bedroomLockerZoom"), run.region(215, 214));
		select(run, run.game.AccessCardImage);
		tap(run, 300, 120);
		assertSame(single("AccessCardToSwipe"), run.region(215, 214));
		touch(run, 215, 214, 184);
		assertSame("too short: back, and the red bulb", single("AccessCardToSwipe"), run.region(215, 214));
		assertSame(single("RedBulb"), run.region(180, 176));
		touch(run, 215, 214, 84);
		assertTrue(run.game.CheckData("simLockerOpen", "used") && run.game.CheckData("AccessCardImage", "used"));

		tap(run, 255, 127);
		assertEquals("SimMobile", run.game.SimImage.getName());
		assertTrue(run.game.CheckData("SimImage", "present"));
		tap(run, 200, 130);
		assertEquals("BatteryMobile", run.game.MobileBatteryImage.getName());
		assertTrue(run.game.CheckData("MobileBatteryImage", "present"));
	}

	private static boolean smoky(Screen4 screen) {
		for (Actor actor : screen.table1.getChildren()) {
			if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == scene4("Smoke")) {
				return true;
			}
		}
		return false;
	}
}
