/*
 * Plays the corridor and study screen: the vacuum at the study door, the study fire and its timer,
 * the sliding books, and the locker's four-dial code. enter() builds a resumed hall from the given
 * saves and takes the study door through studyDoor(), which waits for the hall to grow to full
 * size first. Tests check the timer through study.timer and study.studyTimerRunning, and through
 * "playMusic" in GameHarness.printed(). waitFor() waits and then asserts, so a timeout fails with
 * both regions shown. region() looks a name up in scene5 and falls back to singlepack.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Screen5, the corridor and the study, through the real game. Taps are at the code's points moved
 * to the stage: the corridor's table2 sits at (-40,-15), the study's table3 at (-48,-32), popups at
 * (0,0).
 */
public class Screen5Test {

	private static void waitFor(GameHarness run, Object picture, float x, float y) {
		run.waitFor(() -> run.region(x, y) == picture);
		assertSame(picture, run.region(x, y));
	}

	private static Object region(String name) {
		Object region = AssetsHelper.scene5.findRegion(name);
		// A name missing from both atlases gives null.
		return region != null ? region : AssetsHelper.singlepack.findRegion(name);
	}

	/** A returning player (axe used, stool held, and the given saves) continues to the hall and takes the study door. */
	private static GameHarness enter(String... saved) {
		GameHarness run = GameHarness.hall(saved);
		GameHarness.printed();
		studyDoor(run);
		return run;
	}

	/** The hall's study door (130,255), once the hall has grown to full size. */
	private static void studyDoor(GameHarness run) {
		// The invisible AlphaImage at (107, 305) shows once the hall is full size, and only then
		// is the door tapped.
		waitFor(run, AssetsHelper.startup.findRegion("AlphaImage"), 107, 305);
		run.tap(107, 268);
	}

	private static void dial(GameHarness run, int... turns) {
		// Dials sit at x 170, 202, 232 and 262, y 195, and dial d takes turns[d] taps. For
		// example, dial(run, 1, 7, 7, 1) taps the first dial once, the middle two seven times each
		// and the last once. turns needs at least four values.
		for (int d = 0; d < 4; d++)
			for (int i = 0; i < turns[d]; i++)
				run.tap(new int[] {170, 202, 232, 262}[d], 195);
	}

	@Test
	public void theCorridorDoorTakesTheVacuumThreeTapsClearTheDustAndItOpensOntoTheStudy() {
		GameHarness run = enter("VacuumImage", "present");
		assertSame(region("StudyDoorClose"), run.region(190, 215));
		// Leaves and re-enters before using the vacuum.
		run.tap(10, 165);
		assertTrue(run.game.getScreen() instanceof Screen2);
		studyDoor(run);
		// A tap on the bar item selects it.
		run.tap(run.game.VacuumImage);
		run.tap(190, 215);
		assertSame(region("Vacuum"), run.region(310, 95));
		assertSame(region("Dust"), run.region(255, 80));
		// Three taps at x 310, 289 and 247 clear both dust spots and use the vacuum.
		for (int x : new int[] {310, 289, 247})
			run.tap(x, 95);
		assertNotSame(region("Dust"), run.region(255, 80));
		assertNotSame(region("Dust"), run.region(165, 65));
		assertTrue(run.game.CheckData("VacuumImage", "used"));
		// The door is half open after 55 frames and fully open 75 frames later.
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
		// After 60 frames the running timer reads at least 60.
		assertTrue(study.studyTimerRunning && study.timer >= 60);
		run.tap(run.game.BowlInSinkImage);
		run.tap(250, 100);
		assertTrue(run.game.CheckData("StudyRoomFireOff", "used"));
		// The water saves StudyRoomFireOff, Fireuse "1" and the empty bowl.
		assertEquals("1", run.game.CheckStatusData("Fireuse"));
		assertTrue(run.game.CheckData("BowlImage", "present"));
		// 1900 frames is past the 1820 that burn the directory while the fire runs, so the fire
		// being out must have stopped the burning.
		run.frames(1900);
		assertFalse(run.game.CheckData("DirectoryBurnt", "used"));
		run.tap(254, 83);
		assertSame(region("TelephoneDirectoryopenZoom"), run.region(240, 150));
		run.tap(15, 160);
		// The wait lets the books slide before the tap.
		waitFor(run, region("Book1"), 220, 179);
		run.tap(220, 179);
		waitFor(run, region("StudyLocker"), 226, 178);
		run.tap(226, 178);
		assertSame(region("00001"), run.region(170, 195));
		dial(run, 1, 7, 7, 1);
		assertSame(region("StudyLockerOpen"), run.region(120, 100));
		run.tap(197, 154);
		assertTrue(run.game.CheckData("AccessCardImage", "present"));
		run.tap(15, 160);
		waitFor(run, region("StudyDoorOpen"), 30, 150);
		run.tap(30, 150);
		assertTrue(run.game.getScreen() instanceof Screen2);
	}

	@Test
	public void aWrongCodeLeavesTheLockerShutAlsoWhenItIsReopened() {
		GameHarness run = enter("VacuumImage", "used");
		run.tap(220, 179);
		waitFor(run, region("StudyLocker"), 226, 178);
		run.tap(226, 178);
		// The code differs from the right one only in its last dial, so the locker stays shut.
		dial(run, 1, 7, 7, 0);
		assertNotSame(region("StudyLockerOpen"), run.region(120, 100));
		run.tap(15, 160);
		waitFor(run, region("StudyLocker"), 226, 178);
		run.tap(226, 178);
		// The fourth dial, at x 262, shows 00002 after one tap.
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
		// Up to 1800 frames the directory survives. By 1820 it is burnt, and the timer has
		// stopped.
		run.frames(1800);
		assertFalse(run.game.CheckData("DirectoryBurnt", "used"));
		run.frames(20);
		assertTrue(run.game.CheckData("DirectoryBurnt", "used"));
		assertFalse(study.studyTimerRunning);
		// Water after the burn still puts the fire out but brings back no readable directory, only
		// the burnt effect.
		run.tap(run.game.BowlInSinkImage);
		run.tap(250, 100);
		assertTrue(run.game.CheckData("StudyRoomFireOff", "used"));
		run.tap(254, 83);
		assertNotSame(region("TelephoneDirectoryopenZoom"), run.region(240, 150));
		assertSame(region("BurntEffect"), run.region(254, 83));
	}

	@Test
	public void aDirectoryBurntInAnEarlierRunStaysBurntWithItsNoteAndNoTicking() {
		GameHarness run = enter("VacuumImage", "used", "DirectoryBurnt", "used");
		// With DirectoryBurnt saved, entering starts no ticking and shows the note picture.
		assertFalse(GameHarness.printed().contains("playMusic"));
		waitFor(run, region("Study room 2"), 100, 110);
	}
}
