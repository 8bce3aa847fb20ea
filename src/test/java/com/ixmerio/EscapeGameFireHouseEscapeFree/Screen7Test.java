/*
 * Plays the chimney's last scene through GameHarness by tapping screen points and checking which
 * picture sits under them. Every test first calls enter(), which builds a returning player's save
 * in the hall and walks to Screen7. escape() then drops the eleven rods in order and taps the
 * opening, and rating() waits for the rating panel. The tests differ only in what follows: Yes, No
 * then Send, No then Play Again, or leaving mid-puzzle and coming back.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * Inside the chimney: eleven rods at (100, 80+80i), each tap lowers them all by 78, so rod i waits in
 * reach at (100, 80+2i); then the opening above, the escape, the rating over Play Again.
 */
public class Screen7Test {

	/**
	 * Set by enter(), which every test calls first.
	 */
	private GameHarness run;
	/**
	 * Kept so tests can check that coming back gives this same instance and that Play Again builds
	 * a new one.
	 */
	private Screen7 screen;

	@Test
	public void eachRodInReachDropsThenTheOpeningPlaysTheEscapeToTheFinishedGame() {
		enter();
		// Rod 0's actor sits at y 80, and the tap point is 10 above it.
		Actor first = run.at(240, 90);
		// This taps rod 1, which is at 160 before rod 0 has dropped, so no rod moves and rod 0
		// stays at 80.
		run.tap(240, 170);
		assertEquals("the second rod is out of reach", 80, first.getY(), 0);
		escape();
		assertTrue(run.waitFor(() -> "FireTruck".equals(run.picture(100, 60))));
		assertEquals("GreatEscape", run.picture(240, 290));
		assertEquals("Smarter", run.picture(40, 260));
		assertEquals("Braver", run.picture(170, 230));
		assertEquals("true", run.game.CheckStatusData("GameEnd"));
		rating();
		assertEquals("MysteryBanner", run.picture(240, 25));

		// Yes asks for the store page (the headless backend says it cannot open it) and closes
		PrintStream err = System.err;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setErr(new PrintStream(said, true));
		try {
			run.tap(200, 145);
		} finally {
			// Restored in finally so that a failing tap does not leave System.err captured for
			// later tests.
			System.setErr(err);
		}
		assertTrue(said.toString().contains("Opening URIs"));
		assertEquals("PlayAgain", run.picture(250, 180));
		assertTrue("the truck's blinking light", run.picture(250, 140).startsWith("Light000"));
	}

	@Test
	public void theRatingsNoShowsTheFeedbackWhoseSendAsksForTheFeedbackMail() {
		enter();
		escape();
		rating();
		run.tap(290, 145);
		assertEquals("Feedback", run.picture(200, 180));
		GameHarness.printed();
		run.tap(198, 150);
		assertTrue(GameHarness.printed().contains("Stand-in: mail asked for: feedback"));
		assertEquals("PlayAgain", run.picture(250, 180));
	}

	@Test
	public void playAgainFadesResetsAndStartsAtTheBasementThroughTheLoadingScreen() {
		enter();
		escape();
		rating();
		run.tap(290, 145);
		run.tap(312, 150);
		Actor playAgain = run.at(250, 180);
		assertEquals("PlayAgain", run.picture(250, 180));
		run.tap(250, 180);
		// Checked just after the tap: the fade has begun but the screen has not changed yet.
		assertTrue(playAgain.getColor().a < 1);
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof AssetsSplashScreen));
		assertNotSame(screen, run.game.screen7);
		// Joining both values checks that each one was cleared to an empty string.
		assertEquals("", run.game.CheckStatusData("GameEnd") + run.game.CheckStatusData("AxeImage"));
		assertTrue(run.waitFor(() -> run.game.getScreen() == run.game.screen1));
		assertEquals(0, run.game.inventoryboxIndex);
	}

	@Test
	public void theBackArrowLeadsToTheChimneyRoomAndItsWallBackToTheRodsAsLeft() {
		enter();
		Actor first = run.at(240, 90);
		run.tap(240, 90);
		// Rod 0 drops by 78, from 80 to 2.
		assertTrue(run.waitFor(() -> first.getY() == 2));
		assertEquals("BackButton", run.picture(20, 165));
		run.tap(20, 165);
		Screen6 room = run.until(Screen6.class);
		assertSame(AssetsHelper.ChimneyRoomBGTexture, run.region(240, 160).getTexture());
		run.tap(415 + room.dragtable.getX(), 155 + room.dragtable.getY());
		// assertSame: the room returns to the very Screen7 it left, so the rods keep their
		// positions.
		assertSame(screen, run.until(Screen7.class));
		// After one drop rod 1 is at 80 + 80 - 78 = 82, so the tap point is 92.
		assertTrue("the second rod in reach", run.waitFor(() -> "Rod".equals(run.picture(240, 92))));
		run.tap(240, 92);
		// The tap lowers every rod again, which takes rod 0 from 2 to -76.
		assertTrue(run.waitFor(() -> first.getY() == -76));
	}

	/** A returning player whose chimney room is ready goes from the hall through the corridor to the broken wall. */
	private void enter() {
		run = GameHarness.hall("MetalHeatImageUsed", "used", "MetalDoorImageUsed", "used", "BootImage", "used",
				"HeatGloveImage", "used", "HammerImage", "used", "MobileImage", "used");
		run.tap(451, 263);
		Screen6 room = run.until(Screen6.class);
		run.frames(5);
		run.tap(315, 130 - 64);
		// Adding the table's position makes the tap follow the table wherever it now stands.
		run.tap(415 + room.dragtable.getX(), 155 + room.dragtable.getY());
		screen = run.until(Screen7.class);
	}

	/** Each rod in turn, once the last has dropped, then the opening above. */
	private void escape() {
		for (int rod = 0; rod < 11; rod++) {
			// After the earlier drops rod i is at actor y 80 + 2i, and the tap lands 10 above
			// that.
			float y = 90 + 2 * rod;
			// Checked before each rod, so the opening must not appear until all eleven are down.
			assertNull("no opening yet", run.picture(240, 230));
			assertTrue(run.waitFor(() -> "Rod".equals(run.picture(240, y))));
			Actor next = run.at(240, y);
			run.tap(240, y);
			// y - 88 is the rod's y of y - 10 lowered by 78. For example, rod 3 is tapped at 96
			// and settles at 8 before the next rod is tried.
			assertTrue(run.waitFor(() -> next.getY() == y - 88));
		}
		assertTrue(run.waitFor(() -> "AlphaImage".equals(run.picture(240, 230))));
		run.tap(240, 230);
	}

	/** The rating panel, once it has come up over Play Again. */
	private void rating() {
		assertTrue(run.waitFor(() -> "RatingPanel".equals(run.picture(250, 250))));
	}
}
