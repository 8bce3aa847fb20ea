package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/**
 * Screen5, the corridor and the study, through the real game. Taps are at the code's points moved
 * to the stage: the corridor's table2 sits at (-40,-15), the study's table3 at (-48,-32), popups at
 * (0,0).
 */
public class Screen5Test {

	/**
	 * A finger down and up. The headless window is 0x0, which Stage.touchDown refuses as outside
	 * the viewport; screen bounds of (0,-320) take the tap in, at the same stage point.
	 */
	private static void tap(GameHarness run, float x, float y) {
		Stage stage = run.stage();
		stage.getViewport().setScreenBounds(0, -320, 480, 320);
		stage.touchDown((int) x, 319 - (int) y, 0, 0);
		stage.touchUp((int) x, 319 - (int) y, 0, 0);
		run.frames(5);
	}

	private static void tap(GameHarness run, Actor item) {
		Vector2 p = item.localToStageCoordinates(new Vector2(item.getWidth() / 2, item.getHeight() / 2));
		tap(run, p.x, p.y);
	}

	/** Actions follow the headless clock, not the frame count: render until done, for at most 10 s. */
	private static void waitFor(GameHarness run, BooleanSupplier done) {
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end;)
			run.frames(1);
	}

	private static void waitFor(GameHarness run, Object picture, float x, float y) {
		waitFor(run, () -> run.region(x, y) == picture);
		assertSame(picture, run.region(x, y));
	}

	private static Object region(String name) {
		Object region = AssetsHelper.scene5.findRegion(name);
		return region != null ? region : AssetsHelper.singlepack.findRegion(name);
	}

	/** A returning player (axe used, stool held, and the given saves) continues to the hall and takes the study door. */
	private static GameHarness enter(String... saved) {
		GameHarness run = GameHarness.firstRun();
		run.game.SaveData("AxeImage", "used");
		run.game.SaveData("StoolImage", "present");
		for (int i = 0; i < saved.length; i += 2)
			run.game.SaveData(saved[i], saved[i + 1]);
		GameHarness next = GameHarness.nextRun();
		waitFor(next, () -> !next.at(126, 160).getListeners().isEmpty()); // Continue, once faded in
		tap(next, 126, 160);
		waitFor(next, () -> next.game.getScreen() instanceof Screen2);
		GameHarness.printed();
		studyDoor(next);
		return next;
	}

	/** The hall's study door (130,255), once the hall has grown to full size. */
	private static void studyDoor(GameHarness run) {
		waitFor(run, AssetsHelper.startup.findRegion("AlphaImage"), 107, 305);
		tap(run, 107, 268);
	}

	private static void dial(GameHarness run, int... turns) {
		for (int d = 0; d < 4; d++)
			for (int i = 0; i < turns[d]; i++)
				tap(run, new int[] {170, 202, 232, 262}[d], 195);
	}

	@Test
	public void theCorridorDoorTakesTheVacuumThreeTapsClearTheDustAndItOpensOntoTheStudy() {
		GameHarness run = enter("VacuumImage", "present");
		assertSame(region("StudyDoorClose"), run.region(190, 215));
		tap(run, 10, 165);
		assertTrue(run.game.getScreen() instanceof Screen2);
		studyDoor(run);
		tap(run, run.game.VacuumImage);
		tap(run, 190, 215);
		assertSame(region("Vacuum"), run.region(310, 95));
		assertSame(region("Dust"), run.region(255, 80));
		for (int x : new int[] {310, 289, 247})
			tap(run, x, 95);
		assertNotSame(region("Dust"), run.region(255, 80));
		assertNotSame(region("Dust"), run.region(165, 65));
		assertTrue(run.game.CheckData("VacuumImage", "used"));
		run.frames(55);
		assertSame(region("StudyDoorOpen2"), run.region(190, 215));
		run.frames(75);
		assertSame(region("StudyDoorOpen"), run.region(30, 150));
		assertTrue(GameHarness.printed().contains("playMusic")); // the timer starts ticking
	}

	@Test
	public void inTheStudyWaterPutsTheFireOutTheBooksSlideAndTheLockerGivesTheCard() {
		GameHarness run = enter("VacuumImage", "used", "BowlInSinkImage", "present");
		Screen5 study = (Screen5) run.game.getScreen();
		assertTrue(GameHarness.printed().contains("playMusic"));
		run.frames(60);
		assertTrue(study.TimerStartImage && study.timer >= 60);
		tap(run, run.game.BowlInSinkImage);
		tap(run, 250, 100);
		assertTrue(run.game.CheckData("StudyRoomFireOff", "used"));
		assertEquals("1", run.game.CheckStautsData("Fireuse"));
		assertTrue(run.game.CheckData("BowlImage", "present"));
		run.frames(1900);
		assertFalse(run.game.CheckData("DirectoryBurnt", "used"));
		tap(run, 254, 83);
		assertSame(region("TelephoneDirectoryopenZoom"), run.region(240, 150));
		tap(run, 15, 160);
		waitFor(run, region("Book1"), 220, 179);
		tap(run, 220, 179);
		waitFor(run, region("StudyLocker"), 226, 178);
		tap(run, 226, 178);
		assertSame(region("00001"), run.region(170, 195));
		dial(run, 1, 7, 7, 1);
		assertSame(region("StudyLockerOpen"), run.region(120, 100));
		tap(run, 197, 154);
		assertTrue(run.game.CheckData("AccessCardImage", "present"));
		tap(run, 15, 160);
		waitFor(run, region("StudyDoorOpen"), 30, 150);
		tap(run, 30, 150);
		assertTrue(run.game.getScreen() instanceof Screen2);
	}

	@Test
	public void aWrongCodeLeavesTheLockerShutAlsoWhenItIsReopened() {
		GameHarness run = enter("VacuumImage", "used");
		tap(run, 220, 179);
		waitFor(run, region("StudyLocker"), 226, 178);
		tap(run, 226, 178);
		dial(run, 1, 7, 7, 0);
		assertNotSame(region("StudyLockerOpen"), run.region(120, 100));
		tap(run, 15, 160);
		waitFor(run, region("StudyLocker"), 226, 178);
		tap(run, 226, 178);
		dial(run, 0, 0, 0, 1); // the reopened dials start at 0 again, so they read 0001
		assertSame(region("00002"), run.region(262, 195));
		assertNotSame(region("StudyLockerOpen"), run.region(120, 100));
		assertFalse(run.game.CheckData("BattaryLocker", "used"));
		assertTrue(run.game.CheckData("AccessCardImage", ""));
	}

	@Test
	public void whenTheTimerRunsOutTheDirectoryBurnsAndLaterWaterDoesNotSaveIt() {
		GameHarness run = enter("VacuumImage", "used", "BowlInSinkImage", "present");
		Screen5 study = (Screen5) run.game.getScreen();
		run.frames(1800);
		assertFalse(run.game.CheckData("DirectoryBurnt", "used"));
		run.frames(20);
		assertTrue(run.game.CheckData("DirectoryBurnt", "used"));
		assertFalse(study.TimerStartImage);
		tap(run, run.game.BowlInSinkImage);
		tap(run, 250, 100);
		assertTrue(run.game.CheckData("StudyRoomFireOff", "used"));
		tap(run, 254, 83);
		assertNotSame(region("TelephoneDirectoryopenZoom"), run.region(240, 150));
		assertSame(region("BurntEffect"), run.region(254, 83));
	}

	@Test
	public void aDirectoryBurntInAnEarlierRunStaysBurntWithItsNoteAndNoTicking() {
		GameHarness run = enter("VacuumImage", "used", "DirectoryBurnt", "used");
		assertFalse(GameHarness.printed().contains("playMusic"));
		waitFor(run, region("Study room 2"), 100, 110);
	}
}
