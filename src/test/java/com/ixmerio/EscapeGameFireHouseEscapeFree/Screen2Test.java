/*
 * Plays the hall screen by taps: the hall, the living room, the dining room, and the hall's doors
 * to the other screens. Each test starts from GameHarness.hall, with saved entries that give it
 * the items it needs. take() checks both the saved status and the bar actor under its item name.
 * run.select(item) picks a bar item before the tap that uses it, and CheckData(key, status)
 * compares a saved status, where a blank status is the one a new game writes.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

/**
 * Screen2 played by taps at the code's coordinates: the hall, the living room with its fireplace,
 * the dining room with its cupboard and metal box. The room is drawn at the pan offset (-48, -32).
 */
public class Screen2Test {

	/** Taps a thing in the room: it goes to the inventory bar under its name and is saved "present". */
	private static void take(GameHarness run, float x, float y, String key, String name) {
		run.tap(x, y);
		// The saved key and the bar name differ, for example ShieldArrowImage against
		// ArrowToMakeFire, so both are given.
		assertTrue(key, run.game.CheckData(key, "present"));
		assertNotNull(name, run.game.inventoryTable.findActor(name));
	}

	@Test
	public void theHallGivesTheArrowTheCoatHangerAndTheKeyBunch() {
		GameHarness run = GameHarness.hall("ToolBoxHammerImage", "present");
		// Three taps at the shield leave the arrow untaken, as checked next. The fourth tap,
		// inside take(), takes it.
		for (int i = 0; i < 3; i++) {
			run.tap(246, 248);
		}
		assertTrue(run.game.CheckData("ShieldArrowImage", ""));
		take(run, 246, 248, "ShieldArrowImage", "ArrowToMakeFire");
		// Pans the hall before the coat hanger tap.
		run.drag(150, 150, 0, 30);
		take(run, 470, 48, "CoatHangerImage", "CoatHanger");
		// The hammer is selected to break the pot. The key bunch is then taken from where the pot
		// was.
		run.select(run.game.ToolBoxHammerImage);
		run.tap(294, 105);
		assertTrue(run.game.CheckData("breakPotHandler", "used"));
		take(run, 304, 80, "CorrectKeyToCupboardImage", "BunchKeyCorrect");
	}

	/** Screen1 leaves Insidescreen1 set; coming back to the hall later must not look for the living room. */
	@Test
	public void fromTheBasementTheHallDoorsLeadToTheStudyTheBedroomAndTheCorridor() {
		// With only AxeImage "used", the taps and the pan below go from the basement up to the
		// hall.
		GameHarness run = GameHarness.resume("AxeImage", "used");
		run.tap(90, 118);
		run.drag(200, 290, 45, 0);
		run.tap(20, 50);
		run.tap(190, 80);
		Screen2 hall = run.until(Screen2.class);
		// Door taps wait until table1 has scaled to full size.
		assertTrue(run.waitFor(() -> hall.table1.getScaleX() == 1));
		run.tap(105, 265);
		run.until(Screen5.class);
		run.tap(25, 180);
		assertSame(hall, run.game.getScreen());
		// Back in the hall, the fire groups must be in the hall's table1 again.
		assertSame(hall.table1, run.game.FireGroupArray[0].getParent());
		run.tap(367, 265);
		run.until(Screen4.class);
		run.tap(25, 170);
		assertSame(hall, run.game.getScreen());
		run.tap(439, 241);
		run.until(Screen6.class);
	}

	@Test
	public void theLivingRoomGivesTheRopeTheFlowerPotAndTheFireplaceKey() {
		GameHarness run = GameHarness.hall();
		Screen2 hall = run.game.screen2;
		run.tap(400, 120);
		take(run, 183, 170, "CurtainStringImage", "Rope");
		// The first tap on the flower pot leaves it untaken. The second, inside take(), takes it.
		run.tap(232, 78);
		assertTrue(run.game.CheckData("TableFlowerPotImage", ""));
		take(run, 232, 78, "TableFlowerPotImage", "FlowerPot");
		run.tap(440, 120);
		run.select(run.game.TableFlowerPotImage);
		// The flower pot is used at the fireplace, which frees the iron stick.
		run.tap(230, 150);
		assertTrue(run.game.CheckData("FirePlaceHandler", "used"));
		assertTrue(run.game.CheckData("TableFlowerPotImage", "used"));
		take(run, 430, 110, "FireplaceStickImage", "IronStick-MoveLog");
		run.select(run.game.FireplaceStickImage);
		// Four taps with the stick move the log and uncover the fireplace key.
		for (int i = 0; i < 4; i++) {
			run.tap(250, 77);
		}
		assertTrue(run.game.CheckData("FireplaceStickImage", "used"));
		take(run, 257, 86, "FireplaceKeyImage", "Key-FireplaceToMetalBox");
		run.tap(25, 170);
		run.tap(15, 200);
		// Two backs leave the living room. The wait lasts until table3 is gone, and the fire
		// groups return to table1.
		assertTrue(run.waitFor(() -> hall.table3.getParent() == null));
		assertSame(hall.table1, run.game.FireGroupArray[0].getParent());
	}

	@Test
	public void theDiningRoomGivesTheVacuumTheNapkinTheMobileAndThePaper() {
		GameHarness run = GameHarness.hall("CorrectKeyToCupboardImage", "present", "TableFlowerPotImage", "present",
				"BowlInSinkImage", "present", "FireplaceKeyImage", "present");
		Screen2 hall = run.game.screen2;
		run.tap(25, 110);
		run.tap(200, 170);
		run.select(run.game.CorrectKeyToCupboardImage);
		// The first tap with the key unlocks the cupboard and uses the key. The second tap opens
		// it.
		run.tap(250, 150);
		assertTrue(run.game.CheckData("CorrectKeyToCupboardImage", "used"));
		run.tap(250, 150);
		take(run, 205, 180, "VacuumImage", "VaccumCleaner");
		take(run, 242, 247, "NapkinImage", "Napkin");
		run.tap(25, 170);
		assertTrue(run.waitFor(() -> hall.table6.getParent() == null));

		run.tap(380, 120);
		run.select(run.game.TableFlowerPotImage);
		// The flower pot on the cloth comes first. A tap on the hot box without water only shows
		// its note.
		run.tap(200, 130);
		assertTrue(run.game.CheckData("MetalBoxclothImageHandler", "used"));
		Object note = AssetsHelper.singlepack.findRegion("Metal box");
		run.tap(150, 180);
		assertSame("tapped with no water, the hot box shows its note", note, run.region(400, 205));
		run.select(run.game.BowlInSinkImage);
		// Water from the bowl cools the box, and its note no longer shows. The fireplace key then
		// opens it.
		run.tap(150, 180);
		assertTrue(run.game.CheckData("MetalBoxHotImageHandler", "used"));
		assertNotSame(note, run.region(400, 205));
		run.select(run.game.FireplaceKeyImage);
		run.tap(225, 118);
		assertTrue(run.game.CheckData("FireplaceKeyImage", "used"));
		take(run, 182, 204, "MobileImage", "Mobile");
		take(run, 240, 198, "PaperRollImage", "PaperImage");
		run.tap(25, 170);
		assertTrue(run.waitFor(() -> hall.table7.getParent() == null));
		// Once table7 is closed, the dining room's door leads to Screen3.
		run.tap(40, 150);
		run.until(Screen3.class);
	}
}
