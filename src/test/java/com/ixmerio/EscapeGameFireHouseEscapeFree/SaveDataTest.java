package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/** inventory.json: written on the first start, saved on each pickup and use, read on the next start. */
public class SaveDataTest {

	@Test
	public void theFirstStartWritesEveryKeyOfANewGame() {
		GameHarness.firstRun();
		Map<String, String> saved = saved();
		assertEquals("68 keys, each once", 68, saved.size());
		assertEquals(68, new JsonReader().parse(Gdx.files.local("inventory.json")).get("inventoryitems").size);
		assertEquals("", saved.get("ToolKeyImage"));
		assertEquals("false false", saved.get("soundSet") + " " + saved.get("musicSet"));
		assertEquals("", saved.get("DefaultHint") + saved.get("DefaultHints"));
		assertEquals("4 0 59", saved.get("gameTimerMin") + " " + saved.get("gameTimerVar") + " " + saved.get("gameTimerSec"));
		assertEquals("", saved.get("GameEnd"));
	}

	@Test
	public void pickupsAndUsesAreSavedAndTheRoomReadsThemBack() {
		GameHarness run = GameHarness.firstRun();
		home(run, 71, 165);
		tap(run, 71, 165);
		await(run, () -> run.game.playClicked);
		tap(run, 71, 105);
		await(run, () -> run.game.getScreen() instanceof Screen1);
		tap(run, 77, 103);
		for (int i = 0; i < 4; i++) {
			tap(run, 287, 183);
		}
		tap(run, 307, 193);
		assertEquals("Stool-BasementSToBedroomDoor,BasementKey,", bar(run));
		await(run, () -> run.game.ToolKeyImage.isVisible());
		tap(run, 146, 10);
		tap(run, 417, 103);
		assertEquals("present", saved().get("StoolImage"));
		assertEquals("used", saved().get("ToolKeyImage"));

		// Back, menu, Home, Continue: the basement is built again from the saved entries
		run.back();
		tap(run, 285, 133);
		home(run, 126, 155);
		tap(run, 126, 155);
		await(run, () -> run.game.getScreen() instanceof Screen1);
		assertNotSame(AssetsHelper.scene1.findRegion("Stool"), run.region(77, 103));
		assertSame(AssetsHelper.scene1.findRegion("KeyToolBox"), run.region(427, 153));
	}

	@Test
	public void theNextStartBringsBackTheSavedGame() throws InterruptedException {
		save(GameHarness.firstRun(), "musicSet", "true", "DefaultHint", "Axe", "DefaultHints", "AxeRope",
				"gameTimerMin", "0", "gameTimerSec", "2", "gameTimerVar", "4", "ToolKeyImage", "used",
				"ToolBoxHammerImage", "present", "CoatHangerImage", "present", "KnifeImage", "present",
				"CoatKeyImage", "present", "AccessCardImage", "present", "HammerImage", "present");

		GameHarness run = GameHarness.nextRun();
		home(run, 126, 155);
		assertSame(AssetsHelper.startup.findRegion("Continue"), run.region(126, 155));
		assertSame(AssetsHelper.startup.findRegion("PlayAgain"), run.region(145, 105));
		assertTrue(run.game.musicSet);
		assertEquals("AxeRope", run.game.DefaultHints);
		assertEquals("Hammer,CoatHanger,AccessCardImage,CoatPocketToBedroomCupboardKey,Hammer-BreakWall,Knife,", bar(run));
		// The restored 0:02 countdown (it runs only while the free hint is spent) runs out, and
		// the next wait grows from the restored gameTimerVar 4 to 8: 4 + 8 minutes.
		for (int i = 0; i < 200 && !run.game.DefaultHint.isEmpty(); i++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		assertEquals("12", saved().get("gameTimerMin"));

		tap(run, 126, 155);
		await(run, () -> run.game.getScreen() instanceof Screen1);
		assertSame(AssetsHelper.scene1.findRegion("KeyToolBox"), run.region(427, 153));
	}

	@Test
	public void aFinishedGameStartsAnewOnTheNextStart() {
		save(GameHarness.firstRun(), "AxeImage", "used", "StoolImage", "used");

		GameHarness run = GameHarness.nextRun();
		escape(run);
		assertEquals("true", saved().get("GameEnd"));

		GameHarness next = GameHarness.nextRun();
		assertTrue(next.game.firsTimePlay);
		assertEquals("", saved().get("AxeImage") + saved().get("GameEnd"));
		assertEquals("", bar(next));
		home(next, 71, 165);
		assertSame(AssetsHelper.startup.findRegion("Play"), next.region(71, 165));
	}

	@Test
	public void playAgainAfterTheEscapeIsANewGameThatQuitKeeps() {
		GameHarness run = GameHarness.firstRun();
		escape(run);
		// The rating comes up over Play Again: No, then no feedback
		await(run, () -> run.region(290, 145) == AssetsHelper.startup.findRegion("AlphaImage"));
		tap(run, 290, 145);
		tap(run, 312, 150);
		tap(run, 195, 165);
		await(run, () -> run.game.getScreen() instanceof Screen1);
		// Still set, the more-games Quit would wipe the new game's progress with createData
		assertFalse(run.game.gameComplete);
	}

	@Test
	public void theRestoredRopeAndTiedArrowMatchWhatWasTaken() {
		save(GameHarness.firstRun(), "CurtainStringImage", "present", "CurtainStringImage2", "used");
		// The hall hides the rope of the string taken by this number
		assertEquals(2, GameHarness.nextRun().game.CurtainStringImageNum);

		save(GameHarness.firstRun(), "CurtainStringImage", "used", "NapkinImage", "used", "ShieldArrowImage", "present");
		GameHarness.nextRun();
		assertEquals("ArrowTiedWithCloth,", bar(GameHarness.nextRun()));
	}

	/** From the hall's corridor to the end of the escape, by the rods and the opening. */
	private static void escape(GameHarness run) {
		run.game.setScreen(new AssetsSplashScreen(run.game, 2));
		await(run, () -> run.game.getScreen() instanceof Screen6);
		// What the corridor door loads for the chimney room and the end scene
		run.game.ClimaxSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ClimaxSound.mp3"));
		run.game.FireEngineSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/FireEngine.mp3"));
		// What the chimney wall does once boots, gloves, hammer and mobile are used
		run.game.changeScreen(run.game.screen7, run.game.CaveWayArray[1]);
		for (int rod = 0; rod < 11; rod++) {
			float y = 85 + 2 * rod;
			await(run, () -> run.region(105, y) == AssetsHelper.scene6.findRegion("Rod"));
			tap(run, 105, y);
		}
		await(run, () -> run.region(240, 230) == AssetsHelper.startup.findRegion("AlphaImage"));
		tap(run, 240, 230);
		await(run, () -> run.game.gameComplete);
	}

	/** The harness's tap flips y by the design height; libGDX flips by Gdx.graphics' height (0 here). */
	private static void tap(GameHarness run, float x, float y) {
		Stage stage = run.stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		int sx = (int) x, sy = Gdx.graphics.getHeight() - (int) y;
		stage.touchDown(sx, sy, 0, Input.Buttons.LEFT);
		stage.touchUp(sx, sy, 0, Input.Buttons.LEFT);
		run.frames(5);
	}

	/**
	 * Renders until done holds. A frame's time comes from the backend's own loop and is at times
	 * near 0, and scene assets load in the background, so a fixed count of frames is not enough.
	 */
	private static void await(GameHarness run, BooleanSupplier done) {
		for (long end = System.nanoTime() + 30_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
			run.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Home, once the button at (x, y) has faded in and takes taps. */
	private static void home(GameHarness run, float x, float y) {
		run.until(HomeScreen.class);
		await(run, () -> run.at(x, y) != null && run.at(x, y).getListeners().size > 0);
	}

	/** Type, status, type, status...: saved through the game's own SaveData. */
	private static void save(GameHarness run, String... entries) {
		for (int i = 0; i < entries.length; i += 2) {
			run.game.SaveData(entries[i], entries[i + 1]);
		}
	}

	private static Map<String, String> saved() {
		Map<String, String> saved = new LinkedHashMap<>();
		for (JsonValue item : new JsonReader().parse(Gdx.files.local("inventory.json")).get("inventoryitems")) {
			saved.put(item.getString("type"), item.getString("status"));
		}
		return saved;
	}

	private static String bar(GameHarness run) {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < run.game.inventoryboxIndex; i++) {
			names.append(run.game.inventoryObjArray[i].getName()).append(',');
		}
		return names.toString();
	}
}
