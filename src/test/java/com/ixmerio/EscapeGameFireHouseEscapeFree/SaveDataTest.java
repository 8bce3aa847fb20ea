/*
 * Checks the save file inventory.json through the running game. A first start must write 68
 * entries with new-game statuses, each pickup or use must change its entry to "present" or "used"
 * at once, and a later start must rebuild the rooms, the bar, the sound flag, the hints and the
 * timer from those entries. Most tests seed a file with GameHarness.firstRun().save(...) and only
 * then call nextRun, so that order matters. saved() and bar() read state back for the asserts:
 * saved() reads the file, and bar() reads the inventory bar. escape() drives a run to the end
 * scene, and home() waits until a Home button takes taps.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** inventory.json: written on the first start, saved on each pickup and use, read on the next start. */
public class SaveDataTest {

	@Test
	public void theFirstStartWritesEveryKeyOfANewGame() {
		GameHarness.firstRun();
		Map<String, String> saved = saved();
		// The map keeps one value per type, so a repeated type would shrink it. Comparing its 68
		// with the 68 raw array entries on the next line shows that each type is written exactly
		// once.
		assertEquals("68 keys, each once", 68, saved.size());
		assertEquals(68, new JsonReader().parse(Gdx.files.local("inventory.json")).get("inventoryitems").size);
		assertEquals("", saved.get("ToolKeyImage"));
		assertEquals("false false", saved.get("soundSet") + " " + saved.get("musicSet"));
		assertEquals("", saved.get("DefaultHint") + saved.get("DefaultHints"));
		// A new game writes gameTimerMin 4, gameTimerVar 0 and gameTimerSec 59, in this order of
		// the joined string.
		assertEquals("4 0 59", saved.get("gameTimerMin") + " " + saved.get("gameTimerVar") + " " + saved.get("gameTimerSec"));
		assertEquals("", saved.get("GameEnd"));
	}

	@Test
	public void pickupsAndUsesAreSavedAndTheRoomReadsThemBack() {
		GameHarness run = GameHarness.newGame();
		run.tap(77, 103);
		for (int i = 0; i < 4; i++) {
			run.tap(287, 183);
		}
		run.tap(307, 193);
		// These taps leave the stool, then the basement key, in the bar. Each bar name is followed
		// by a comma, so an empty bar reads "".
		assertEquals("Stool-BasementSToBedroomDoor,BasementKey,", bar(run));
		assertTrue(run.waitFor(() -> run.game.ToolKeyImage.isVisible()));
		run.tap(146, 10);
		run.tap(417, 103);
		// The file is read straight after the taps, so the pickup and the use must already be
		// written, not held until the game exits.
		assertEquals("present", saved().get("StoolImage"));
		assertEquals("used", saved().get("ToolKeyImage"));

		// Back, menu, Home, Continue: the basement is built again from the saved entries
		run.back();
		run.tap(285, 133);
		home(run, 126, 155);
		run.tap(126, 155);
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen1));
		// After Continue, the stool's spot no longer shows the Stool region because it was taken,
		// and the toolbox shows KeyToolBox because the key is saved "used".
		assertNotSame(AssetsHelper.scene1.findRegion("Stool"), run.region(77, 103));
		assertSame(AssetsHelper.scene1.findRegion("KeyToolBox"), run.region(427, 153));
	}

	@Test
	public void theNextStartBringsBackTheSavedGame() {
		GameHarness.firstRun().save("musicSet", "true", "DefaultHint", "Axe", "DefaultHints", "AxeRope",
				"gameTimerMin", "0", "gameTimerSec", "2", "gameTimerVar", "4", "ToolKeyImage", "used",
				"ToolBoxHammerImage", "present", "CoatHangerImage", "present", "KnifeImage", "present",
				"CoatKeyImage", "present", "AccessCardImage", "present", "HammerImage", "present");

		GameHarness run = GameHarness.nextRun();
		home(run, 126, 155);
		// Continue and PlayAgain on Home show that the saved game was found.
		assertSame(AssetsHelper.startup.findRegion("Continue"), run.region(126, 155));
		assertSame(AssetsHelper.startup.findRegion("PlayAgain"), run.region(145, 105));
		assertTrue(run.game.musicSet);
		assertEquals("AxeRope", run.game.DefaultHints);
		// Only "present" entries reach the bar, and under their item names, so CoatKeyImage shows
		// as CoatPocketToBedroomCupboardKey. ToolKeyImage, saved "used", is left out.
		assertEquals("Hammer,CoatHanger,AccessCardImage,CoatPocketToBedroomCupboardKey,Hammer-BreakWall,Knife,", bar(run));
		// The restored 0:02 countdown (it runs only while the free hint is spent) runs out, and
		// the next wait grows from the restored gameTimerVar 4 to 8: 4 + 8 minutes.
		assertTrue(run.waitFor(() -> run.game.DefaultHint.isEmpty()));
		// This is read from the file, so the grown wait is saved as soon as it is set.
		assertEquals("12", saved().get("gameTimerMin"));

		run.tap(126, 155);
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen1));
		assertSame(AssetsHelper.scene1.findRegion("KeyToolBox"), run.region(427, 153));
	}

	@Test
	public void aFinishedGameStartsAnewOnTheNextStart() {
		// Two "used" entries make the next start a resumed game, whose progress the escape must
		// then end.
		GameHarness.firstRun().save("AxeImage", "used", "StoolImage", "used");

		GameHarness run = GameHarness.nextRun();
		escape(run);
		// Completing the escape writes GameEnd "true".
		assertEquals("true", saved().get("GameEnd"));

		GameHarness next = GameHarness.nextRun();
		// With GameEnd set, the next start clears the entries, the bar and GameEnd itself, and
		// Home offers Play instead of Continue.
		assertTrue(next.game.firstTimePlay);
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
		assertTrue(run.waitFor(() -> run.region(290, 145) == AssetsHelper.startup.findRegion("AlphaImage")));
		run.tap(290, 145);
		run.tap(312, 150);
		run.tap(195, 165);
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen1));
		// Still set, the more-games Quit would wipe the new game's progress with createData
		assertFalse(run.game.gameComplete);
	}

	@Test
	public void theRestoredRopeAndTiedArrowMatchWhatWasTaken() {
		// CurtainStringImage2 is "used" and the first string only "present", so the number read
		// back is 2.
		GameHarness.firstRun().save("CurtainStringImage", "present", "CurtainStringImage2", "used");
		// The hall hides the rope of the string taken by this number
		assertEquals(2, GameHarness.nextRun().game.CurtainStringImageNum);

		// With the rope and the napkin used and the arrow held, the bar shows the one tied arrow
		// instead of three items.
		GameHarness.firstRun().save("CurtainStringImage", "used", "NapkinImage", "used", "ShieldArrowImage", "present");
		GameHarness.nextRun();
		// The bar is read on the second start after the seed, so a start that rebuilds from a file
		// it saved itself must give the same bar again.
		assertEquals("ArrowTiedWithCloth,", bar(GameHarness.nextRun()));
	}

	/** From the hall's corridor to the end of the escape, by the rods and the opening. */
	private static void escape(GameHarness run) {
		// AssetsSplashScreen with 2 leads to Screen6, as the wait below expects.
		run.game.setScreen(new AssetsSplashScreen(run.game, 2));
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen6));
		// What the corridor door loads for the chimney room and the end scene
		run.game.ClimaxSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ClimaxSound.mp3"));
		run.game.FireEngineSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/FireEngine.mp3"));
		// What the chimney wall does once boots, gloves, hammer and mobile are used
		run.game.changeScreen(run.game.screen7, run.game.CaveWayArray[1]);
		// Eleven rods at y = 85, 87, …, 105. Each is tapped only once its Rod region shows at that
		// point.
		for (int rod = 0; rod < 11; rod++) {
			float y = 85 + 2 * rod;
			assertTrue(run.waitFor(() -> run.region(105, y) == AssetsHelper.scene6.findRegion("Rod")));
			run.tap(105, y);
		}
		// The last tap target is the invisible AlphaImage at (240, 230).
		assertTrue(run.waitFor(() -> run.region(240, 230) == AssetsHelper.startup.findRegion("AlphaImage")));
		run.tap(240, 230);
		assertTrue(run.waitFor(() -> run.game.gameComplete));
	}

	/** Home, once the button at (x, y) has faded in and takes taps. */
	private static void home(GameHarness run, float x, float y) {
		run.until(HomeScreen.class);
		// The button takes taps only once it has a listener, so a non-null actor alone is not
		// enough.
		assertTrue(run.waitFor(() -> run.at(x, y) != null && run.at(x, y).getListeners().size > 0));
	}

	private static Map<String, String> saved() {
		Map<String, String> saved = new LinkedHashMap<>();
		// Each entry holds "type" and "status". LinkedHashMap keeps the file's order, and a
		// repeated type would overwrite the earlier value.
		for (JsonValue item : new JsonReader().parse(Gdx.files.local("inventory.json")).get("inventoryitems")) {
			saved.put(item.getString("type"), item.getString("status"));
		}
		return saved;
	}

	private static String bar(GameHarness run) {
		StringBuilder names = new StringBuilder();
		// Only the first inventoryboxIndex slots of inventoryObjArray are filled.
		for (int i = 0; i < run.game.inventoryboxIndex; i++) {
			names.append(run.game.inventoryObjArray[i].getName()).append(',');
		}
		return names.toString();
	}
}
