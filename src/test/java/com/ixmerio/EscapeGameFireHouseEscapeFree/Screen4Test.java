/*
 * Plays the bedroom screen: memory on re-entry, the door opened with the glove and wedged with the
 * stool, the window smoke, the bathroom glass and fire, and the cupboard with its locker. enter()
 * builds a resumed hall from the given saves and goes through toScreen4(), which taps the hall's
 * bedroom door only once the hall's zoom actions have finished. Leaving by the back tap and
 * calling toScreen4() again re-enters the screen. scene4() and single() look up atlas regions,
 * which the asserts compare by identity with what the tapped point shows. smoky() reports whether
 * a Smoke image is still in table1.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.BufferUtils;
import org.junit.Test;

/**
 * Screen4 as a returning player reaches it: Continue (axe used, stool held) goes to the hall, whose
 * bedroom door opens Screen4. Rooms sit in a dragtable moved by (-48,-32); the door close-up is
 * moved by (-35,0); the locker zoom is not moved.
 */
public class Screen4Test {

	/** A returning player with these saves (axe used, stool held): Continue, then the bedroom door. */
	private static GameHarness enter(String... saved) {
		GameHarness run = GameHarness.hall(saved);
		toScreen4(run);
		return run;
	}

	/** The hall zooms in as it shows; its bedroom door is tapped once it is still. */
	private static Screen4 toScreen4(GameHarness run) {
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen2));
		// A door tap during the zoom would land on a moving table, so the test waits until table1
		// has no actions left.
		assertTrue(run.waitFor(() -> run.game.screen2.table1.getActions().isEmpty()));
		run.tap(360, 240);
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen4));
		return run.game.screen4;
	}

	private static TextureRegion scene4(String name) {
		return AssetsHelper.scene4.findRegion(name);
	}

	private static TextureRegion single(String name) {
		return AssetsHelper.singlepack.findRegion(name);
	}

	@Test
	public void enteringAgainFromTheHallHoldsNoMoreMemoryThanTheVisitBefore() {
		// The baseline is taken after one re-entry, so anything the first load keeps for good
		// counts on both sides. A further leave and re-enter must then leave native buffer bytes
		// and managed textures unchanged.
		GameHarness run = enter();
		run.tap(20, 165);
		toScreen4(run);
		int buffers = BufferUtils.getAllocatedBytesUnsafe(), textures = Texture.getNumManagedTextures();
		run.tap(20, 165);
		toScreen4(run);
		assertEquals(buffers, BufferUtils.getAllocatedBytesUnsafe());
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	@Test
	public void theGloveOpensTheDoorForAWhileAndTheStoolWedgesItOpenIntoTheBedroom() {
		GameHarness run = enter("GloveImage", "present");
		run.tap(20, 165);
		Screen4 screen = toScreen4(run);
		assertSame(scene4("DoorOpen1"), run.region(250, 100));
		// With nothing selected, the door stays shut.
		run.tap(200, 170);
		run.frames(50);
		assertSame("no glove, no opening", scene4("DoorOpen1"), run.region(250, 100));

		run.select(run.game.GloveImage);
		// The glove opens the door, which shows DoorOpen2 50 frames later and is shut again 260
		// frames after that.
		run.tap(200, 170);
		run.frames(50);
		assertSame(scene4("DoorOpen2"), run.region(250, 100));
		run.frames(260);
		assertSame("closed again", scene4("DoorOpen1"), run.region(250, 100));
		// The stool on a shut door does nothing.
		run.select(run.game.StoolImage);
		run.tap(250, 100);
		assertSame(scene4("DoorOpen1"), run.region(250, 100));

		run.select(run.game.GloveImage);
		run.tap(200, 170);
		run.frames(50);
		// The stool used while the door is open wedges it. 100 frames later the point (250, 100)
		// belongs to the bedroom's table1, and both items are saved "used".
		run.select(run.game.StoolImage);
		run.tap(250, 100);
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
		// A tap on the window saves smokeUsed, and the smoke image leaves table1.
		run.tap(455, 190);
		assertTrue(run.game.CheckData("smokeUsed", "used"));
		assertTrue(run.waitFor(() -> !smoky(screen)));

		// Takes the study stool, whose bar name is Stool-StudyRoomToCorridor.
		run.tap(387, 73);
		assertEquals("Stool-StudyRoomToCorridor", run.game.StudyStoolImage.getName());
		assertTrue(run.game.CheckData("StudyStoolImage", "present"));

		run.tap(110, 180);
		assertSame(single("BathroomDoorGlass"), run.region(217, 180));
		// Without the hammer, the glass stays whole.
		run.tap(217, 180);
		assertSame("no hammer, no break", single("BathroomDoorGlass"), run.region(217, 180));
		run.select(run.game.ToolBoxHammerImage);
		run.tap(217, 180);
		assertTrue(run.game.CheckData("BathroomGlassImageUsed", "used"));
		// After the glass breaks, an invisible AlphaImage takes the tap that shows the bathroom
		// background.
		assertTrue(run.waitFor(() -> run.region(217, 230) == AssetsHelper.startup.findRegion("AlphaImage")));
		run.tap(217, 230);
		assertSame(AssetsHelper.BathroomBgTexture, run.region(300, 280).getTexture());

		// Back from the bathroom, the test waits until (350, 180) is back in table1 before tapping
		// the exit to the hall.
		run.tap(20, 150);
		assertTrue(run.waitFor(() -> run.at(350, 180).isDescendantOf(screen.table1)));
		run.tap(350, 180);
		assertTrue(run.waitFor(() -> run.game.getScreen() instanceof Screen2));
	}

	@Test
	public void backingOutOfTheGlassLeavesTheBathroomShut() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used");
		// Opening the glass view, backing out and opening it again must still show the whole
		// glass.
		run.tap(110, 180);
		run.tap(20, 165);
		run.tap(110, 180);
		assertSame(single("BathroomDoorGlass"), run.region(217, 180));
	}

	@Test
	public void waterOnTheBathroomFirePutsItOutAndThenTheCoatGivesItsKey() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used", "BathroomGlassImageUsed", "used",
				"BowlInSinkImage", "present");
		run.tap(110, 180);
		assertSame(AssetsHelper.BathroomBgTexture, run.region(300, 280).getTexture());
		run.tap(347, 200);
		assertTrue("burning, the coat gives nothing", run.game.CheckData("CoatKeyImage", ""));
		run.select(run.game.BowlInSinkImage);
		run.tap(300, 90);
		assertTrue(run.game.CheckData("BathRoomFireOffevent", "used"));
		// The bowl's water is spent: BowlInSinkImage becomes "used" and the empty bowl, BowlImage,
		// is "present".
		assertTrue(run.game.CheckData("BowlInSinkImage", "used") && run.game.CheckData("BowlImage", "present"));
		run.tap(347, 200);
		assertEquals("CoatPocketToBedroomCupboardKey", run.game.CoatKeyImage.getName());
		assertTrue(run.game.CheckData("CoatKeyImage", "present"));
	}

	@Test
	public void theCoatKeyOpensTheCupboardLockThenTheLeftDoorAndTheLocker() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used", "CoatKeyImage", "present");
		run.tap(230, 150);
		// The cupboard close-up. The first tap on its lock with no key selected leaves the key
		// unused.
		assertSame(AssetsHelper.Screen4CupboardZoomTexture, run.region(300, 250).getTexture());
		run.tap(160, 170);
		assertTrue("no key, no opening", run.game.CheckData("CoatKeyImage", "present"));
		run.select(run.game.CoatKeyImage);
		run.tap(160, 170);
		assertTrue(run.game.CheckData("CoatKeyImage", "used"));
		// The used key also leaves the bar.
		assertFalse(run.game.CoatKeyImage.hasParent());
		// A further tap opens the left door and shows the locker inside.
		run.tap(160, 170);
		assertSame(scene4("CupboardleftOpen"), run.region(110, 100));
		assertSame(single("LockerinCupboard"), run.region(150, 135));
	}

	@Test
	public void theAccessCardSwipedDownOpensTheLockerWithTheSimAndTheBattery() {
		GameHarness run = enter("StoolImage", "used", "smokeUsed", "used", "CoatKeyImage", "used",
				"AccessCardImage", "present");
		run.tap(230, 150);
		// Opens the locker zoom. A tap on it with no card selected shows no card to swipe.
		run.tap(150, 135);
		assertSame(single("bedroomLockerZoom"), run.region(300, 120));
		run.tap(300, 120);
		assertSame("no card, no card to swipe", single("bedroomLockerZoom"), run.region(215, 214));
		run.select(run.game.AccessCardImage);
		run.tap(300, 120);
		assertSame(single("AccessCardToSwipe"), run.region(215, 214));
		// A downward swipe of 30 is too short, so the card goes back and the red bulb shows. One
		// of 130 opens the locker and uses the card.
		run.drag(215, 214, 0, -30);
		assertSame("too short: back, and the red bulb", single("AccessCardToSwipe"), run.region(215, 214));
		assertSame(single("RedBulb"), run.region(180, 176));
		run.drag(215, 214, 0, -130);
		assertTrue(run.game.CheckData("simLockerOpen", "used") && run.game.CheckData("AccessCardImage", "used"));

		// The opened locker gives the SIM, then the battery.
		run.tap(255, 127);
		assertEquals("SimMobile", run.game.SimImage.getName());
		assertTrue(run.game.CheckData("SimImage", "present"));
		run.tap(200, 130);
		assertEquals("BatteryMobile", run.game.MobileBatteryImage.getName());
		assertTrue(run.game.CheckData("MobileBatteryImage", "present"));
	}

	private static boolean smoky(Screen4 screen) {
		for (Actor actor : screen.table1.getChildren()) {
			// Region identity decides, so only the Smoke region of scene4 counts as smoke.
			if (actor instanceof Image && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == scene4("Smoke")) {
				return true;
			}
		}
		return false;
	}
}
