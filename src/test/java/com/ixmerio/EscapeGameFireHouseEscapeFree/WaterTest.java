package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.function.BooleanSupplier;
import org.junit.Test;

/** The kitchen (Screen3), filling the bowl at its sink, and pouring it on a fire. */
public class WaterTest {

	@Test
	public void theKitchenGivesKnifeGloveAndBowlAndItsDoorLeadsBackToTheHall() {
		GameHarness run = kitchen();
		// The room is panned by (-48, -32): the knife area at (140, 195) is at (92, 163) on screen.
		tap(run, 92 + 12, 163 + 12);
		tap(run, 152 + 15, 158 + 15);
		tap(run, 272 + 20, 158 + 12);
		assertEquals("present", run.game.CheckStautsData("KnifeImage"));
		assertEquals("present", run.game.CheckStautsData("GloveImage"));
		assertEquals("present", run.game.CheckStautsData("BowlImage"));
		assertEquals(1, count(run, "Knife"));
		assertEquals(1, count(run, "KitchenGlove"));
		assertEquals(1, count(run, "Bowl-KitchenToSink"));
		// The door at the kitchen's right edge is reached by panning the room left.
		Stage stage = run.stage();
		Vector2 from = stage.stageToScreenCoordinates(new Vector2(300, 120));
		stage.touchDown((int) from.x, (int) from.y, 0, Input.Buttons.LEFT);
		stage.touchDragged((int) from.x - 3, (int) from.y, 0);
		stage.touchDragged((int) from.x - 43, (int) from.y, 0);
		stage.touchUp((int) from.x - 43, (int) from.y, 0, Input.Buttons.LEFT);
		tap(run, 460, 150);
		assertSame(run.game.screen2, run.game.getScreen());
	}

	@Test
	public void theBowlInTheSinkFillsAsTheWaterRisesAndIsTakenFullOnceTheTapIsClosed() {
		GameHarness run = kitchen();
		tap(run, 332, 168);
		tap(run, 100, 180);
		select(run, "Bowl-KitchenToSink");
		tap(run, 245, 175);
		assertEquals("used", run.game.CheckStautsData("BowlImage"));
		assertSame(AssetsHelper.scene3.findRegion("WaterLevel1"), run.region(260, 178));
		run.frames(30);
		assertSame(AssetsHelper.scene3.findRegion("WaterLevel3"), run.region(260, 178));
		tap(run, 250, 215);
		assertSame(AssetsHelper.scene3.findRegion("TapClose"), run.region(265, 222));
		tap(run, 270, 180);
		assertEquals("present", run.game.CheckStautsData("BowlInSinkImage"));
		assertEquals(1, count(run, "Bowl-KitchenToSinkFull"));
		assertEquals("", run.game.CheckStautsData("TapCloseed"));
	}

	@Test
	public void aFullBowlPouredOnTheFireplacePutsItOutCountsItAndComesBackEmpty() {
		GameHarness run = fireplace("0");
		assertEquals("used", run.game.CheckStautsData("FirePlaceHandler"));
		assertEquals("1", run.game.CheckStautsData("Fireuse"));
		assertEquals("used", run.game.CheckStautsData("BowlInSinkImage"));
		assertEquals(0, count(run, "Bowl-KitchenToSinkFull"));
		assertEquals(1, count(run, "Bowl-KitchenToSink"));
	}

	/** Four bowls and the flower pot put out the five fires: the fourth bowl poured is not given back. */
	@Test
	public void theFourthBowlPouredIsNotGivenBack() {
		GameHarness run = fireplace("3");
		assertEquals("4", run.game.CheckStautsData("Fireuse"));
		assertEquals(0, count(run, "Bowl-KitchenToSink"));
	}

	/** Reopening the sink after the tap was closed rebuilds the full bowl there once, not twice. */
	@Test
	public void theFullBowlLeftInTheSinkIsTakenOnlyOnce() {
		GameHarness run = kitchen();
		tap(run, 272 + 20, 158 + 12);
		tap(run, 332, 168);
		select(run, "Bowl-KitchenToSink");
		tap(run, 245, 175);
		run.frames(30);
		tap(run, 250, 215);
		tap(run, 20, 170);
		Screen3 kitchen = (Screen3) run.game.getScreen();
		await(run, () -> kitchen.table2.getStage() == null);
		// Opening the sink pans the kitchen to (-80, 0), so the sink is now further left.
		tap(run, 330, 200);
		tap(run, 270, 180);
		run.frames(60); // the pickup sparkle over the sink has gone
		tap(run, 270, 180);
		assertEquals(1, count(run, "Bowl-KitchenToSinkFull"));
	}

	/** A returning player (axe used, stool held) is taken by Continue to the hall, then to the room. */
	private static GameHarness continueToHall(String fireuse, boolean fullBowl) {
		EscapeGameFireHouseEscapeFree game = GameHarness.firstRun().game;
		game.SaveData("AxeImage", "used");
		game.SaveData("StoolImage", "present");
		game.SaveData("Fireuse", fireuse);
		if (fullBowl) {
			game.SaveData("BowlImage", "used");
			game.SaveData("BowlInSinkImage", "present");
		}
		GameHarness run = GameHarness.nextRun();
		await(run, () -> run.game.getScreen() == run.game.homeScreen && run.at(126, 165).getListeners().size > 0);
		tap(run, 126, 165);
		await(run, () -> run.game.getScreen() == run.game.screen2);
		// The hall zooms in to its full size first.
		await(run, () -> run.game.screen2.table1.getActions().size == 0);
		return run;
	}

	/** From the hall to the dining room, then through its kitchen door. */
	private static GameHarness kitchen() {
		GameHarness run = continueToHall("0", false);
		tap(run, 20, 105);
		tap(run, 10, 10);
		assertSame(run.game.screen3, run.game.getScreen());
		return run;
	}

	/** Carries the saved full bowl to the living room's fireplace and pours it there. */
	private static GameHarness fireplace(String fireuse) {
		GameHarness run = continueToHall(fireuse, true);
		tap(run, 400, 120);
		tap(run, 440, 100);
		select(run, "Bowl-KitchenToSinkFull");
		tap(run, 230, 150);
		return run;
	}

	/**
	 * A tap at design coordinates. The stage turns them into screen coordinates and back itself:
	 * headless graphics report a height of 0, which GameHarness.tap's own flip does not allow for.
	 */
	private static void tap(GameHarness run, float x, float y) {
		Stage stage = run.stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		Vector2 at = stage.stageToScreenCoordinates(new Vector2(x, y));
		stage.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
		stage.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
		run.frames(5);
	}

	/** Taps the inventory icon of that name once it has landed in the bar. */
	private static void select(GameHarness run, String name) {
		Actor icon = run.game.inventoryTable.findActor(name);
		await(run, () -> icon.isVisible());
		Vector2 at = icon.localToStageCoordinates(new Vector2(icon.getWidth() / 2, icon.getHeight() / 2));
		tap(run, at.x, at.y);
	}

	/** Renders until done, for at most ten seconds: headless frames can be far shorter than 1/60 s. */
	private static void await(GameHarness run, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			run.frames(1);
		}
		assertTrue(done.getAsBoolean());
	}

	private static int count(GameHarness run, String name) {
		return count(run.game.inventoryTable, name);
	}

	private static int count(Group group, String name) {
		int n = 0;
		for (Actor actor : group.getChildren()) {
			n += name.equals(actor.getName()) ? 1 : 0;
			n += actor instanceof Group ? count((Group) actor, name) : 0;
		}
		return n;
	}
}
