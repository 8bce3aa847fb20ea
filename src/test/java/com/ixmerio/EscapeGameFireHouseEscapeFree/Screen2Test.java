package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/**
 * Screen2 played by taps at the code's coordinates: the hall, the living room with its fireplace,
 * the dining room with its cupboard and metal box. The room is drawn at the pan offset (-48, -32).
 */
public class Screen2Test {

	/**
	 * A finger down and up at (x, y). The headless backend reports a 0x0 window, so the screen y is
	 * taken from Gdx.graphics as the Stage itself does (GameHarness.tap's y falls outside).
	 */
	private static void tap(GameHarness run, float x, float y) {
		touch(run, x, y, 0, 0);
	}

	/** A drag from (x, y) by (dx, dy), which pans the room. */
	private static void touch(GameHarness run, float x, float y, float dx, float dy) {
		Stage stage = run.stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		int sx = (int) x, sy = Gdx.graphics.getHeight() - 1 - (int) y;
		stage.touchDown(sx, sy, 0, Input.Buttons.LEFT);
		if (dx != 0 || dy != 0) {
			stage.touchDragged(sx + (int) Math.signum(dx) * 3, sy - (int) Math.signum(dy) * 3, 0);
			stage.touchDragged(sx + (int) dx, sy - (int) dy, 0);
		}
		stage.touchUp(sx + (int) dx, sy - (int) dy, 0, Input.Buttons.LEFT);
		run.frames(5);
	}

	/** Renders until the condition holds. Actions run on the backend's real clock, so frames are spaced. */
	private static void waitFor(GameHarness run, BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
			run.frames(1);
			Thread.sleep(1);
		}
		assertTrue(condition.getAsBoolean());
	}

	private static <T> T await(GameHarness run, Class<T> screen) throws InterruptedException {
		waitFor(run, () -> screen.isInstance(run.game.getScreen()));
		return screen.cast(run.game.getScreen());
	}

	/** Taps a thing in the room: it goes to the inventory bar under its name and is saved "present". */
	private static void take(GameHarness run, float x, float y, String key, String name) {
		tap(run, x, y);
		assertTrue(key, run.game.CheckData(key, "present"));
		assertNotNull(name, run.game.inventoryTable.findActor(name));
	}

	/** Taps an inventory item once it shows in the bar. */
	private static void select(GameHarness run, Actor item) throws InterruptedException {
		waitFor(run, () -> item.isVisible() && item.getStage() == run.stage());
		Vector2 at = item.localToStageCoordinates(new Vector2(item.getWidth() / 2, item.getHeight() / 2));
		tap(run, at.x, at.y);
		assertSame(item, run.game.inventorySelectObj1);
	}

	/** The next run of a saved game: Continue, once the home screen's buttons have faded in. */
	private static GameHarness continueWith(String... saved) throws InterruptedException {
		GameHarness run = GameHarness.firstRun();
		for (int i = 0; i < saved.length; i += 2) {
			run.game.SaveData(saved[i], saved[i + 1]);
		}
		GameHarness next = GameHarness.nextRun();
		await(next, HomeScreen.class);
		waitFor(next, () -> next.at(126, 170).getListeners().size > 0);
		tap(next, 126, 170);
		return next;
	}

	/** Axe used and stool held: Continue goes straight to the hall. */
	private static GameHarness hall(String... saved) throws InterruptedException {
		String[] all = java.util.Arrays.copyOf(saved, saved.length + 4);
		System.arraycopy(new String[]{"AxeImage", "used", "StoolImage", "present"}, 0, all, saved.length, 4);
		GameHarness run = continueWith(all);
		Screen2 hall = await(run, Screen2.class);
		waitFor(run, () -> hall.table1.getScaleX() == 1);
		return run;
	}

	@Test
	public void theHallGivesTheArrowTheCoatHangerAndTheKeyBunch() throws InterruptedException {
		GameHarness run = hall("ToolBoxHammerImage", "present");
		for (int i = 0; i < 3; i++) {
			tap(run, 246, 248);
		}
		assertTrue(run.game.CheckData("ShieldArrowImage", ""));
		take(run, 246, 248, "ShieldArrowImage", "ArrowToMakeFire");
		touch(run, 150, 150, 0, 30);
		take(run, 470, 48, "CoatHangerImage", "CoatHanger");
		select(run, run.game.ToolBoxHammerImage);
		tap(run, 294, 105);
		assertTrue(run.game.CheckData("breakPotHandler", "used"));
		take(run, 304, 80, "CorrectKeyToCupboardImage", "BunchKeyCorrect");
	}

	/** Screen1 leaves Insidescreen1 set; coming back to the hall later must not look for the living room. */
	@Test
	public void fromTheBasementTheHallDoorsLeadToTheStudyTheBedroomAndTheCorridor() throws InterruptedException {
		GameHarness run = continueWith("AxeImage", "used");
		await(run, Screen1.class);
		tap(run, 90, 118);
		touch(run, 200, 290, 45, 0);
		tap(run, 20, 50);
		tap(run, 190, 80);
		Screen2 hall = await(run, Screen2.class);
		waitFor(run, () -> hall.table1.getScaleX() == 1);
		tap(run, 105, 265);
		await(run, Screen5.class);
		tap(run, 25, 180);
		assertSame(hall, run.game.getScreen());
		assertSame(hall.table1, run.game.FireGroupArray[0].getParent());
		tap(run, 367, 265);
		await(run, Screen4.class);
		tap(run, 25, 170);
		assertSame(hall, run.game.getScreen());
		tap(run, 439, 241);
		await(run, Screen6.class);
	}

	@Test
	public void theLivingRoomGivesTheRopeTheFlowerPotAndTheFireplaceKey() throws InterruptedException {
		GameHarness run = hall();
		Screen2 hall = run.game.screen2;
		tap(run, 400, 120);
		take(run, 183, 170, "CurtainStringImage", "Rope");
		tap(run, 232, 78);
		assertTrue(run.game.CheckData("TableFlowerPotImage", ""));
		take(run, 232, 78, "TableFlowerPotImage", "FlowerPot");
		tap(run, 440, 120);
		select(run, run.game.TableFlowerPotImage);
		tap(run, 230, 150);
		assertTrue(run.game.CheckData("FirePlaceHandler", "used"));
		assertTrue(run.game.CheckData("TableFlowerPotImage", "used"));
		take(run, 430, 110, "FireplaceStickImage", "IronStick-MoveLog");
		select(run, run.game.FireplaceStickImage);
		for (int i = 0; i < 4; i++) {
			tap(run, 250, 77);
		}
		assertTrue(run.game.CheckData("FireplaceStickImage", "used"));
		take(run, 257, 86, "FireplaceKeyImage", "Key-FireplaceToMetalBox");
		tap(run, 25, 170);
		tap(run, 15, 200);
		waitFor(run, () -> hall.table3.getParent() == null);
		assertSame(hall.table1, run.game.FireGroupArray[0].getParent());
	}

	@Test
	public void theDiningRoomGivesTheVacuumTheNapkinTheMobileAndThePaper() throws InterruptedException {
		GameHarness run = hall("CorrectKeyToCupboardImage", "present", "TableFlowerPotImage", "present",
				"BowlInSinkImage", "present", "FireplaceKeyImage", "present");
		Screen2 hall = run.game.screen2;
		tap(run, 25, 110);
		tap(run, 200, 170);
		select(run, run.game.CorrectKeyToCupboardImage);
		tap(run, 250, 150);
		assertTrue(run.game.CheckData("CorrectKeyToCupboardImage", "used"));
		tap(run, 250, 150);
		take(run, 205, 180, "VacuumImage", "VaccumCleaner");
		take(run, 242, 247, "NapkinImage", "Napkin");
		tap(run, 25, 170);
		waitFor(run, () -> hall.table6.getParent() == null);

		tap(run, 380, 120);
		select(run, run.game.TableFlowerPotImage);
		tap(run, 200, 130);
		assertTrue(run.game.CheckData("MetalBoxclothImageHandler", "used"));
		Object note = AssetsHelper.singlepack.findRegion("Metal box");
		tap(run, 150, 180);
		assertSame("tapped with no water, the hot box shows its note", note, run.region(400, 205));
		select(run, run.game.BowlInSinkImage);
		tap(run, 150, 180);
		assertTrue(run.game.CheckData("MetalBoxHotImageHandler", "used"));
		assertNotSame(note, run.region(400, 205));
		select(run, run.game.FireplaceKeyImage);
		tap(run, 225, 118);
		assertTrue(run.game.CheckData("FireplaceKeyImage", "used"));
		take(run, 182, 204, "MobileImage", "Mobile");
		take(run, 240, 198, "PaperRollImage", "PaperImage");
		tap(run, 25, 170);
		waitFor(run, () -> hall.table7.getParent() == null);
		tap(run, 40, 150);
		await(run, Screen3.class);
	}
}
