/*
 * Plays the basement screen by taps: a new game through to the hall, a resumed game where the axe
 * breaks the stairs door without the stool, and a drag that pans the room. room() turns a point in
 * the room's table into a stage point by the fixed (-48, -32) offset, which holds only while the
 * room is not panned. For that reason only the drag test pans. run.slot(n) selects the n-th bar
 * item before the tap that uses it, and run.item(n) reads the bar names back.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** The basement, played by taps from Home. Room pictures sit at table (x, y), on the stage at (x-48, y-32). */
public class Screen1Test {

	/**
	 * Set at the start of each test so that room() taps through the current run.
	 */
	private GameHarness run;

	@Test
	public void theBasementIsPlayedFromNewGameToTheHall() {
		run = GameHarness.newGame();
		Screen1 room = run.game.screen1;
		// The painting at (350, 250) takes four taps before the key behind it shows at (365, 225).
		for (int i = 0; i < 4; i++) {
			room(350, 250);
		}
		assertSame(AssetsHelper.scene1.findRegion("KeyBehindPainting"), run.region(365 - 48, 225 - 32));
		room(365, 225);
		assertEquals("BasementKey", run.item(0));

		// The basement key in slot 0 is selected, and its use on the toolbox opens it.
		run.slot(0);
		room(500, 150);
		assertSame(AssetsHelper.scene1.findRegion("KeyToolBox"), run.region(480 - 48, 190 - 32));
		room(500, 150);
		assertSame(AssetsHelper.scene1.findRegion("ToolBoxZoom"), run.region(240, 100));
		// The used key has left the bar, so the axe part and the hammer taken from the zoom fill
		// slots 0 and 1.
		run.tap(290, 180);
		assertEquals("AxePart2", run.item(0));
		assertEquals("Hammer", run.item(1));
		// Closes the zoom. The wait lasts until table2 is off the stage, so the next tap reaches
		// the room.
		run.tap(15, 155);
		run.waitFor(() -> room.table2.getParent() == null);

		// The axe part in slot 0 completes the axe, which is then taken into slot 1.
		run.slot(0);
		room(270, 158);
		assertSame(AssetsHelper.scene1.findRegion("Axe"), run.region(266 - 48, 162 - 32));
		room(266, 162);
		assertEquals("Axe", run.item(1));
		room(145, 157);
		assertEquals("Stool-BasementSToBedroomDoor", run.item(2));

		Set<Actor> flames = new HashSet<>();
		// Over 30 frames, all four fire groups must stay in table1, and group 0 must show at least
		// two different visible flames.
		for (int i = 0; i < 30; i++, run.frames(1)) {
			for (int k = 0; k < 4; k++) {
				assertSame(room.table1, run.game.FireGroupArray[k].getParent());
			}
			for (Actor flame : run.game.FireGroupArray[0].getChildren()) {
				if (flame.isVisible()) flames.add(flame);
			}
		}
		assertTrue("the fire shows changing frames", flames.size() > 1);

		run.slot(1);
		room(60, 250);
		assertSame(room.mainTable, room.table3.getParent());
		// Three taps on the stairs view at its (-40, -65) offset, with 20 frames after each so the
		// swing can play out before the next.
		for (int[] piece : new int[][] {{300, 260}, {290, 300}, {300, 160}}) {
			run.tap(piece[0] - 40, piece[1] - 65);
			run.frames(20);
		}
		run.waitFor(() -> run.game.getScreen() == run.game.screen2);
		assertSame(run.game.screen2, run.game.getScreen());
	}

	/** A returning player holds the axe, not the stool: quick axe taps break the door, the note asks for the stool. */
	@Test
	public void withoutTheStoolTheBrokenDoorShowsTheNoteAndLaterLeadsToTheHall() {
		run = GameHarness.resume("ToolKeyImage", "used", "ToolBoxAxeImage", "used", "ToolBoxHammerImage", "present",
				"AxeImage", "present");
		Screen1 room = run.game.screen1;
		assertEquals("Axe", run.item(1));
		run.slot(1);
		room(60, 250);
		run.tap(320 - 40, 195 - 65);
		run.tap(290 - 40, 300 - 65);
		run.tap(300 - 40, 160 - 65);
		// Waits for the axe to be saved "used" and for table3 to finish scaling, before checking
		// that the room stays and the stool note shows.
		run.waitFor(() -> run.game.CheckData("AxeImage", "used") && room.table3.getScaleX() == 1);
		assertSame(room, run.game.getScreen());
		assertSame(AssetsHelper.singlepack.findRegion("CollectStoolNote"), run.region(260, 200));

		// Closing the note removes table3. With the stool then taken, one tap on the broken door
		// leads to the hall.
		run.tap(15, 155);
		assertNull(room.table3.getParent());
		room(145, 157);
		room(60, 250);
		run.tap(330 - 40, 150 - 65);
		assertSame(run.game.screen2, run.game.getScreen());
	}

	/** A drag pans the room inside its bounds; one that starts on the stairs does not open them. */
	@Test
	public void aDragPansTheRoomAndOpensNothing() {
		run = GameHarness.newGame();
		Screen1 room = run.game.screen1;
		// A drag of 60 to the right moves dragtable from -48 toward 0, and a second drag must stop
		// at 0.
		run.drag(240, 250, 60, 0);
		assertTrue("panned", room.dragtable.getX() > -48);
		run.drag(240, 250, 60, 0);
		assertTrue("inside the pan range", room.dragtable.getX() <= 0);

		assertSame(AssetsHelper.scene1.findRegion("Stairs"), run.region(60, 218));
		// A drag that starts on the stairs pans the room and must not open table3.
		run.drag(60, 218, -20, 0);
		assertNull("no stairs view after a pan", room.table3.getParent());
	}

	/** A tap on the room picture at table (x, y), the room not panned. */
	private void room(float x, float y) {
		run.tap(x - 48, y - 32);
	}
}
