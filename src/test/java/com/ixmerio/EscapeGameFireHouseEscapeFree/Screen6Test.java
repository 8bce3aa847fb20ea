/*
 * Plays the corridor screen and the rooms beyond it: the attic hatch opened with the stool and the
 * hanger, the lit attic, the stairwell padlock, and the chimney room whose wall leads to screen7.
 * enter() sets run and screen for each test. The helpers turn room points into stage points:
 * corridor() subtracts 64 from y, stairwell() moves by (-40, -60), and room() and inRoom() add
 * dragtable's current position, so they stay right after a pan. breakBricks() holds each brick's
 * actor before its tap and waits for it to leave the stage before the next.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

/**
 * Screen6, entered by the hall's corridor door. On the stage the corridor's pictures sit at (x, y-64),
 * the stairwell's at (x-40, y-60), the attic's and the chimney room's in the panning table (at first
 * (x-48, y-32)).
 */
public class Screen6Test {

	/**
	 * Set by enter(). Used by every helper.
	 */
	private GameHarness run;
	/**
	 * The Screen6 that enter() waited for. Its dragtable gives room()'s offset.
	 */
	private Screen6 screen;

	@Test
	public void theCorridorTakesTheStoolThenTheHangerLowersTheStairsAndLeadsOnAndBack() {
		enter("StudyStoolImage", "present", "CoatHangerImage", "present");
		// The hanger before the stool changes nothing and stays "present".
		run.select("CoatHanger");
		corridor(365, 275);
		assertSame("the hanger waits for the stool", AssetsHelper.singlepack.findRegion("Attic"), run.region(205, 255 - 64));
		assertEquals("present", run.game.CheckStatusData("CoatHangerImage"));
		run.select("Stool-StudyRoomToCorridor");
		corridor(365, 275);
		assertTrue(run.waitFor(() -> run.game.CheckData("StudyStoolImage", "used")));
		run.select("CoatHanger");
		// With the stool placed, the hanger is used and lowers the hatch. The test waits for it to
		// show and take taps.
		corridor(365, 275);
		assertEquals("used", run.game.CheckStatusData("CoatHangerImage"));
		assertTrue(run.waitFor(() -> run.region(385, 125 - 64) == AssetsHelper.scene2.findRegion("CoatHanger")
				&& run.at(385, 125 - 64).isTouchable()));
		corridor(385, 125);
		assertSame(AssetsHelper.scene6.findRegion("AtticEntranceOpen"), run.region(335, 335 - 64));
		// 40 frames pass before the attic is entered, which first shows the black attic texture.
		run.frames(40);
		corridor(400, 200);
		assertSame(AssetsHelper.AtticBlackTexture, run.region(240, 160).getTexture());
		run.tap(10, 155);
		assertSame(AssetsHelper.CorridorBgTexture, run.region(240, 160).getTexture());
		// From the corridor, the stairwell view opens in mainTable with the lock showing. Two
		// backs return to the hall.
		corridor(315, 130);
		assertSame(screen.mainTable, screen.table3.getParent());
		assertSame(AssetsHelper.scene6.findRegion("Lock"), run.region(265 - 40, 255 - 60));
		run.tap(10, 155);
		assertNull(screen.table3.getParent());
		run.tap(10, 155);
		assertSame(run.game.screen2, run.game.getScreen());
	}

	@Test
	public void theAtticIsLitThenGivesTheHammerTheSuitAndTheDustedDirectory() {
		enter("StudyStoolImage", "used", "CoatHangerImage", "used", "ArrowTiedWithClothFireImage", "present",
				"KnifeImage", "present");
		corridor(385, 120);
		run.frames(40);
		corridor(400, 200);
		// The burning arrow lights the attic, and one is still held for the padlock.
		run.select("ArrowTiedWithClothFire");
		run.tap(240, 160);
		assertTrue(run.waitFor(() -> run.game.CheckData("AtticBlackImageUsed", "used")));
		assertEquals("kept for the padlock", 1, run.held("ArrowTiedWithClothFire"));

		room(195, 155);
		assertEquals(1, run.held("Hammer-BreakWall"));
		assertEquals("present", run.game.CheckStatusData("HammerImage"));
		// The cloth is tied by the rope. The knife cuts it, is used and leaves the bar, and the
		// suit underneath is then taken.
		room(75, 95);
		assertSame("the rope holds the cloth", AssetsHelper.scene6.findRegion("ClothCoveredToTable"), inRoom(75, 95));
		run.select("Knife");
		room(115, 130);
		room(135, 105);
		assertEquals("used", run.game.CheckStatusData("KnifeImage"));
		assertEquals(0, run.held("Knife"));
		room(75, 95);
		room(95, 165);
		assertEquals("used", run.game.CheckStatusData("FireSuitOnTableImage"));
		assertSame(AssetsHelper.scene6.findRegion("ZoomHeatResistantDress"), run.region(280, 250));
		// 105 frames let the suit's zoom finish before the next tap.
		run.frames(105);

		room(415, 115);
		assertSame(AssetsHelper.singlepack.findRegion("TelephoneDirectoryopenZoom"), run.region(100, 80));
		// Six dust spots on the directory, each checked as showing before its tap. Clearing all
		// six saves dustCleaned.
		for (int[] dust : new int[][] {{232, 69}, {247, 69}, {250, 154}, {246, 154}, {142, 69}, {142, 134}}) {
			assertSame(AssetsHelper.scene6.findRegion("DustOnDirectory"), run.region(dust[0], dust[1]));
			run.tap(dust[0], dust[1]);
		}
		assertEquals("used", run.game.CheckStatusData("dustCleaned"));
		run.tap(10, 155);
		room(275, 155);
		assertSame(AssetsHelper.CorridorBgTexture, run.region(240, 160).getTexture());
	}

	@Test
	public void theBurningArrowHeatsThePadlockAndTheHammerBreaksItOnceTheArrowIsGone() {
		enter("ArrowTiedWithClothFireImage", "present", "HammerImage", "present", "AtticBlackImageUsed", "used");
		corridor(315, 130);
		run.select("Hammer-BreakWall");
		// The hammer on the cold lock only rings and heats nothing. The test waits until the
		// HammerSlant swing has ended.
		stairwell(265, 255);
		assertSame("a cold lock only rings", AssetsHelper.singlepack.findRegion("Metal doorHAMMER"), run.region(105, 185 - 60));
		assertFalse(run.game.CheckData("MetalHeatImageUsed", "used"));
		assertTrue("its swing over", run.waitFor(() -> run.region(260, 185) != AssetsHelper.singlepack.findRegion("HammerSlant")));
		run.select("ArrowTiedWithClothFire");
		stairwell(265, 255);
		assertEquals("used", run.game.CheckStatusData("MetalHeatImageUsed"));
		assertSame(AssetsHelper.scene6.findRegion("HotLock"), run.region(265 - 40, 255 - 60));
		// The second use spends the arrow, so it leaves the bar and is saved "used".
		assertEquals("its second use, the attic lit before", 0, run.held("ArrowTiedWithClothFire"));
		assertEquals("used", run.game.CheckStatusData("ArrowTiedWithClothFireImage"));
		run.select("Hammer-BreakWall");
		stairwell(265, 255);
		// While the arrow burns the hammer is refused. 30 frames later the same tap breaks the
		// door.
		assertFalse("not while the arrow burns", run.game.CheckData("MetalDoorImageUsed", "used"));
		run.frames(30);
		stairwell(265, 255);
		assertEquals("used", run.game.CheckStatusData("MetalDoorImageUsed"));
		assertTrue(run.waitFor(() -> run.region(210 - 40, 140 - 60) == AssetsHelper.singlepack.findRegion("MetalDoorOpen")));
		// Through the open door into the chimney room, which closes table3.
		stairwell(210, 140);
		assertNull(screen.table3.getParent());
		assertSame(AssetsHelper.ChimneyRoomBGTexture, run.region(240, 160).getTexture());
	}

	@Test
	public void theChimneyRoomGivesBootsAndGlovesAndItsBrokenWallLeadsToTheLastRoom() {
		enter("MetalHeatImageUsed", "used", "MetalDoorImageUsed", "used", "FireSuitOnTableImage", "used",
				"HammerImage", "present", "MobileImage", "used");
		corridor(315, 130);
		assertSame(AssetsHelper.ChimneyRoomBGTexture, run.region(240, 160).getTexture());
		// An upward pan of 40. room() and inRoom() follow it through dragtable's position.
		run.drag(240, 250, 0, 40);
		room(290, 95);
		// Two taps slide the boxes away, uncovering the boots and the gloves.
		room(160, 95);
		assertTrue("the boxes slid away", run.waitFor(() -> inRoom(230, 88) == AssetsHelper.scene6.findRegion("Boot")
				&& inRoom(285, 90) == AssetsHelper.scene6.findRegion("Glove")));
		room(230, 88);
		assertEquals("used", run.game.CheckStatusData("BootImage"));
		// 105 frames after each wear-on, so its animation ends before the next tap.
		run.frames(105);
		room(285, 90);
		assertEquals("used", run.game.CheckStatusData("HeatGloveImage"));
		run.frames(105);

		run.select("Hammer-BreakWall");
		// Four bricks in this order: the hammer is used and leaves the bar once all are broken,
		// and the broken wall leads to screen7.
		breakBricks(427, 200, 467, 200, 467, 165, 427, 165);
		assertEquals("used", run.game.CheckStatusData("HammerImage"));
		assertEquals(0, run.held("Hammer-BreakWall"));
		room(415, 155);
		assertSame(run.game.screen7, run.game.getScreen());
	}

	/** Placing the hanger turns off the corridor's area under the hatch, not the chimney room's lower left brick. */
	@Test
	public void afterTheHangerIsPlacedTheLowerLeftBrickStillTakesTheHammerFirst() {
		enter("StudyStoolImage", "present", "CoatHangerImage", "present", "MetalHeatImageUsed", "used",
				"MetalDoorImageUsed", "used", "HammerImage", "present");
		run.select("Stool-StudyRoomToCorridor");
		corridor(365, 275);
		run.waitFor(() -> run.game.CheckData("StudyStoolImage", "used"));
		run.select("CoatHanger");
		corridor(365, 275);
		assertEquals("used", run.game.CheckStatusData("CoatHangerImage"));
		corridor(315, 130);
		run.select("Hammer-BreakWall");
		// The lower left brick is broken first here, after the hanger was placed.
		breakBricks(427, 165, 427, 200, 467, 200, 467, 165);
		assertEquals("four bricks broken", "used", run.game.CheckStatusData("HammerImage"));
	}

	/** Continue (axe used, stool held) shows the hall; its corridor door loads scene 6. */
	private void enter(String... saved) {
		run = GameHarness.hall(saved);
		// the hall's door area at (488, 215), turned by 60 degrees, in the hall's panned table
		run.tap(451, 263);
		screen = run.until(Screen6.class);
		// Five frames let the new screen settle before the first tap.
		run.frames(5);
	}

	private void corridor(float x, float y) {
		run.tap(x, y - 64);
	}

	private void stairwell(float x, float y) {
		run.tap(x - 40, y - 60);
	}

	/** Hammer taps on the chimney wall's bricks at room (x, y) pairs, each once the last swing took its brick. */
	private void breakBricks(int... at) {
		for (int i = 0; i < at.length; i += 2) {
			// The brick is found before the tap, and the wait lasts until it has left its parent.
			Actor brick = run.at(at[i] + screen.dragtable.getX(), at[i + 1] + screen.dragtable.getY());
			room(at[i], at[i + 1]);
			run.waitFor(() -> brick.getParent() == null);
		}
	}

	/** The attic and the chimney room, where the panning table has them. */
	private void room(float x, float y) {
		run.tap(x + screen.dragtable.getX(), y + screen.dragtable.getY());
	}

	private TextureRegion inRoom(float x, float y) {
		return run.region(x + screen.dragtable.getX(), y + screen.dragtable.getY());
	}
}
