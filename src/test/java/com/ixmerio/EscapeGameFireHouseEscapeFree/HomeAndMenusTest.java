package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/** Home, settings, help, the back-key menus, mail and ads, played by taps from the start. */
public class HomeAndMenusTest {

	@Test
	public void aNewGameShowsTheInstructionsThenLoadsTheBasementAndAsksForAds() throws Exception {
		GameHarness run = home(GameHarness.firstRun());
		tap(run, 76, 170);
		await(run, () -> "IntructionsText".equals(name(run, 240, 230)));
		assertEquals("Play", name(run, 76, 110));
		GameHarness.printed();
		reach(tap(run, 76, 110), Screen1.class);
		String printed = GameHarness.printed();
		assertTrue(printed.contains("AssetsHelper.loadScene1()"));
		assertTrue(printed.contains("Stand-in: banner ads shown"));
	}

	@Test
	public void continueOnALaterRunBringsTheSavedItemsBack() throws Exception {
		home(GameHarness.firstRun()).game.SaveData("ToolKeyImage", "present");
		GameHarness run = home(GameHarness.nextRun());
		GameHarness.printed();
		reach(tap(run, 76, 170), Screen1.class);
		assertTrue(GameHarness.printed().contains("AssetsHelper.loadScene1()"));
		assertEquals("BasementKey", name(run, 100, 20));
	}

	@Test
	public void playAgainForgetsTheSaveAndStartsInTheBasement() throws Exception {
		home(GameHarness.firstRun()).game.SaveData("ToolKeyImage", "present");
		GameHarness run = home(GameHarness.nextRun());
		GameHarness.printed();
		reach(tap(run, 150, 110), Screen1.class);
		assertTrue(GameHarness.printed().contains("AssetsHelper.loadScene1()"));
		assertNotEquals("BasementKey", name(run, 100, 20));
		assertTrue(home(GameHarness.nextRun()).game.CheckData("ToolKeyImage", ""));
	}

	@Test
	public void settingsSaveMusicAndSoundOffAndLeadHomeOrIntoPlay() throws Exception {
		GameHarness run = home(GameHarness.firstRun());
		reach(tap(run, 76, 110), SettingsScreen.class);
		tap(run, 82, 170);
		tap(run, 170, 170);
		run.back();
		assertSame(run.game.homeScreen, run.game.getScreen());
		run = home(GameHarness.nextRun());
		assertTrue(run.game.musicSet && run.game.soundSet);
		reach(tap(run, 20, 110), SettingsScreen.class);
		assertEquals("MusicOff", name(run, 82, 170));
		assertEquals("SoundOff", name(run, 170, 170));
		home(tap(run, 40, 100));
		reach(tap(run, 20, 110), SettingsScreen.class);
		GameHarness.printed();
		reach(tap(run, 190, 100), Screen1.class);
		assertFalse(GameHarness.printed().contains("playMusic"));
	}

	@Test
	public void helpOpensFromHomeAndLeadsHomeOrIntoPlay() throws Exception {
		GameHarness run = home(GameHarness.firstRun());
		reach(tap(run, 280, 110), HelpScreen.class);
		assertSame(AssetsHelper.HelpTextTexture, run.region(240, 200).getTexture());
		home(tap(run, 110, 70));
		reach(tap(run, 280, 110), HelpScreen.class);
		GameHarness.printed();
		reach(tap(run, 270, 70), Screen1.class);
		assertTrue(GameHarness.printed().contains("Stand-in: banner ads shown"));
	}

	@Test
	public void theBackKeyOnHomeAsksBeforeEndingTheGame() throws Exception {
		GameHarness run = home(GameHarness.firstRun());
		run.back();
		tap(run, 250, 130);
		assertNotEquals("Yes", name(run, 180, 130));
		run.back();
		assertTrue(ends(run, 180, 130));
	}

	@Test
	public void theRoomMenuClosesAndItsMoreGamesPageAndDeclinePurchaseAndQuit() throws Exception {
		GameHarness run = basement();
		run.back();
		tap(run, 350, 190);
		assertNotEquals("Panel", name(run, 300, 200));
		run.back();
		tap(run, 165, 135);
		settle(run, 60, 80, "Mystery");
		swipe(run, 200, 80, 100, 80);
		settle(run, 60, 80, "Hospital2");
		assertEquals("Hospital2", name(run, 60, 80));
		GameHarness.printed();
		tap(run, 400, 250);
		tap(run, 40, 15);
		String printed = GameHarness.printed();
		assertTrue(printed.contains("declined") && !run.game.AdsFree);
		assertTrue(printed.contains("Stand-in: banner ads shown"));
		assertNotEquals("Panel", name(run, 300, 200));
		run.back();
		tap(run, 165, 135);
		assertTrue(ends(run, 360, 10));
	}

	@Test
	public void reloadAfterTheCorridorReplaysFromTheBasementAndMainMenuGoesHome() throws Exception {
		GameHarness run = basement();
		Screen1 played = run.game.screen1;
		run.game.SaveData("AxeImage", "used");
		run.game.SaveData("StoolImage", "present");
		run.back();
		tap(run, 290, 135);
		tap(home(run), 76, 170);
		reach(run, Screen2.class);
		settle(run, 451, 263, "AlphaImage");
		reach(tap(run, 451, 263), Screen6.class);
		run.back();
		tap(run, 230, 135);
		tap(run, 260, 130);
		assertNotEquals("Panel", name(run, 300, 200));
		run.back();
		tap(run, 230, 135);
		tap(run, 190, 130);
		assertNotSame(played, reach(run, Screen1.class));
		assertNotEquals(0, run.region(240, 160).getTexture().getTextureObjectHandle());
		assertTrue(run.game.CheckData("AxeImage", ""));
	}

	@Test
	public void mailUsInARoomAsksForTheContactMail() throws Exception {
		GameHarness run = basement();
		tap(run, 455, 300);
		assertEquals("MailUs", name(run, 170, 150));
		tap(run, 50, 60);
		assertNotEquals("MailUs", name(run, 170, 150));
		tap(run, 455, 300);
		tap(run, 240, 145);
		assertNotEquals("MailUs", name(run, 170, 150));
		assertEquals(1, GameHarness.printed().split("Stand-in: mail asked for: contact us", -1).length - 1);
	}

	@Test
	public void theBannerShowsOnHomeTheStripDragsAndAdsFreeAsksForNoBanner() throws Exception {
		GameHarness run = home(GameHarness.firstRun());
		assertEquals("MysteryBanner", name(run, 240, 25));
		reach(tap(run, 76, 110), SettingsScreen.class);
		settle(run, 30, 20, "smallMystery");
		swipe(run, 100, 20, 20, 20);
		settle(run, 30, 20, "smallHospital2");
		assertEquals("smallHospital2", name(run, 30, 20));
		swipe(run, 20, 20, 100, 20);
		settle(run, 30, 20, "smallMystery");
		assertEquals("smallMystery", name(run, 30, 20));
		GameHarness.printed();
		tap(run, 30, 20);
		assertTrue(GameHarness.printed().contains("smallAdindx 0"));
		run.game.homeScreen.setPurchaseResult(new String[]{"1", "0", "0"});
		reach(tap(run, 190, 100), Screen1.class);
		assertFalse(GameHarness.printed().contains("Stand-in: banner ads shown"));
	}

	/** Home, once its buttons have faded in and taken their listeners. */
	private static GameHarness home(GameHarness run) throws InterruptedException {
		await(run, () -> run.game.getScreen() instanceof HomeScreen && !run.at(76, 170).getListeners().isEmpty());
		return run;
	}

	/** A first run played into the basement: Play, the instructions' Play. */
	private static GameHarness basement() throws InterruptedException {
		GameHarness run = home(GameHarness.firstRun());
		tap(run, 76, 170);
		await(run, () -> "Play".equals(name(run, 76, 110)));
		reach(tap(run, 76, 110), Screen1.class);
		return run;
	}

	/**
	 * Renders until done, in real time: the loading screen loads in the background, and a frame's
	 * step is the headless loop's last one, which can be near 0.
	 */
	private static void await(GameHarness run, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
			run.frames(1);
			Thread.sleep(2);
		}
	}

	/** Waits until the picture at (x, y) is the named one and its strip has stopped moving. */
	private static void settle(GameHarness run, float x, float y, String picture) throws InterruptedException {
		await(run, () -> picture.equals(name(run, x, y)) && !run.at(x, y).getParent().hasActions());
	}

	private static <T> T reach(GameHarness run, Class<T> screen) throws InterruptedException {
		await(run, () -> screen.isInstance(run.game.getScreen()));
		return screen.cast(run.game.getScreen());
	}

	/**
	 * Finger down at one point and up at another, at design coordinates. The harness's tap lands
	 * 320 units low: the headless graphics are 0 high, and unproject flips y against that height.
	 */
	private static void swipe(GameHarness run, float x, float y, float x2, float y2) {
		Stage stage = run.stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		stage.touchDown((int) x, (int) -y, 0, Input.Buttons.LEFT);
		stage.touchUp((int) x2, (int) -y2, 0, Input.Buttons.LEFT);
	}

	private static GameHarness tap(GameHarness run, float x, float y) {
		swipe(run, x, y, x, y);
		run.frames(5);
		return run;
	}

	/** Taps and tells whether that ended the app: its loop stops. A new one serves later tests. */
	private static boolean ends(GameHarness run, float x, float y) throws InterruptedException {
		swipe(run, x, y, x, y);
		for (int i = 0; i < 300 && looping(); i++) {
			Thread.sleep(10);
		}
		if (looping()) {
			return false;
		}
		new HeadlessApplication(new ApplicationAdapter() {
		});
		return true;
	}

	private static boolean looping() {
		return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("HeadlessApplication"));
	}

	private static String name(GameHarness run, float x, float y) {
		TextureRegion region = run.region(x, y);
		return region instanceof AtlasRegion ? ((AtlasRegion) region).name : null;
	}
}
