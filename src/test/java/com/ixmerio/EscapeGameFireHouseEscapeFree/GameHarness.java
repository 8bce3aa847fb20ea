/*
 * Drives the real game headlessly for the tests. A static block sets up one HeadlessApplication
 * with no loop of its own, a fixed frame time, a GL20 proxy and a copy of System.out, all shared
 * by every harness in the JVM. Each harness builds a fresh game and renders frames on the calling
 * thread; waitFor and until render one frame at a time until a condition holds. Taps go straight
 * to the stage of the current screen after its viewport is resized. Queries read back what the
 * stage hits at a point, the atlas name of an Image, the item counts in the inventory table and
 * the printed output.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Runs the real game as the launcher joins it, with the platform stand-in, on libGDX's headless
 * backend. That backend has no GL, so Gdx.gl is a GL20 stand-in that reports shaders compiled and
 * linked. Frames are rendered on the test thread, 1/60 s each; taps go through the current screen's stage in
 * design coordinates (480x320, y up).
 */
public class GameHarness {

	/**
	 * Holds everything written to System.out since the last printed() call. It is shared by all
	 * harnesses and every write and read locks on it.
	 */
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private static final HeadlessApplication app;

	static {
		// The store pages the game opens (Gdx.net.openURI) must not reach a browser here.
		System.setProperty("java.awt.headless", "true");
		// No loop of its own: frames are rendered on the test thread, each 1/60 s long, and the
		// runnables posted to the app (the hint countdown's ticks) run there between frames.
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.updatesPerSecond = -1;
		app = new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		try {
			// MockGraphics keeps deltaTime in a private field. Setting it once makes every frame
			// report 1/60 s, so a frame count stands for a fixed amount of time.
			Field frameTime = MockGraphics.class.getDeclaredField("deltaTime");
			frameTime.setAccessible(true);
			frameTime.setFloat(Gdx.graphics, 1 / 60f);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Answers every GL call. Compile and link status queries write 1 into the result buffer so
		// shaders look usable. Int calls return 1 for glGen* and glCreate* so handles are nonzero,
		// and 0 otherwise. Other results are false or null by type.
		GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class}, (proxy, method, args) -> {
			String name = method.getName();
			if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
					&& (((Integer) args[1]) == GL20.GL_COMPILE_STATUS || ((Integer) args[1]) == GL20.GL_LINK_STATUS)) {
				((IntBuffer) args[2]).put(0, 1);
			}
			Class<?> type = method.getReturnType();
			if (type == int.class) {
				return name.startsWith("glGen") || name.startsWith("glCreate") ? 1 : 0;
			}
			if (type == boolean.class) {
				return false;
			}
			return type == String.class ? "" : null;
		});
		// Set after the HeadlessApplication constructor, so these are the GL objects the game
		// finds when it starts.
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		final PrintStream console = System.out;
		// Each byte goes both to the real console and to out, with autoflush on.
		System.setOut(new PrintStream(new java.io.OutputStream() {
			public void write(int b) {
				console.write(b);
				synchronized (out) {
					out.write(b);
				}
			}
		}, true));
	}

	final EscapeGameFireHouseEscapeFree game;

	private GameHarness() {
		// Clears tasks that an earlier harness left on the shared Timer, such as a hint countdown,
		// so they cannot reach the new game.
		Timer.instance().clear();
		game = new EscapeGameFireHouseEscapeFree(new DesktopRequestHandler());
		game.create();
		// 101 frames, about 1.7 s at 1/60 s each, run before any test step.
		frames(101);
	}

	/** A first run: no saved game. The splash is shown and left for the home screen. */
	static GameHarness firstRun() {
		// Deleting the local save makes the run start with no saved progress. Deleting a file that
		// does not exist is harmless.
		Gdx.files.local("inventory.json").delete();
		return nextRun();
	}

	/** A later run: whatever inventory.json the earlier game saved is read back. */
	static GameHarness nextRun() {
		return new GameHarness();
	}

	/**
	 * A returning player: a first run saves the given type/status pairs through the game's own
	 * SaveData, the next run reads them back and Continue is tapped. With the axe used and the stool
	 * held that is the hall (Screen2), shown once it has zoomed in; else the basement.
	 */
	static GameHarness resume(String... saved) {
		// The first run writes the save and the second run reads it back.
		firstRun().save(saved);
		GameHarness run = nextRun();
		// (126, 165) is Continue. The test waits for its listeners because a button without them
		// ignores the tap.
		run.waitFor(() -> run.game.getScreen() == run.game.homeScreen && run.at(126, 165).getListeners().size > 0);
		run.tap(126, 165);
		run.waitFor(() -> run.game.getScreen() == run.game.screen1 || run.game.getScreen() == run.game.screen2);
		if (run.game.getScreen() == run.game.screen2) {
			// In the hall, the test waits for table1's actions to finish so taps hit the settled
			// layout.
			run.waitFor(() -> run.game.screen2.table1.getActions().size == 0);
		}
		return run;
	}

	/** New game on a first run: Home's Play, then the instructions' Play, then the basement. */
	static GameHarness newGame() {
		GameHarness run = firstRun();
		run.waitFor(() -> run.game.getScreen() == run.game.homeScreen && run.at(71, 165).getListeners().size > 0);
		run.tap(71, 165);
		// The instructions' Play is tapped only once its picture is shown at full alpha.
		run.waitFor(() -> "Play".equals(run.picture(71, 105)) && run.at(71, 105).getColor().a == 1);
		run.tap(71, 105);
		run.until(Screen1.class);
		return run;
	}

	/** Type, status, type, status...: saved through the game's own SaveData. */
	void save(String... saved) {
		for (int i = 0; i < saved.length; i += 2) {
			game.SaveData(saved[i], saved[i + 1]);
		}
	}

	/** A returning player with the axe used and the stool held, and these saves: Continue shows the hall. */
	static GameHarness hall(String... saved) {
		// For example, hall("SimImage", "used") saves {AxeImage, used, StoolImage, present,
		// SimImage, used}.
		String[] all = Arrays.copyOf(new String[]{"AxeImage", "used", "StoolImage", "present"}, 4 + saved.length);
		System.arraycopy(saved, 0, all, 4, saved.length);
		return resume(all);
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			// Posted runnables run before each frame, so work posted from other threads runs on
			// the test thread between frames.
			app.executeRunnables();
			game.render();
		}
	}

	/** Renders frames until the game shows a screen of the given type. */
	<T> T until(Class<T> screen) {
		waitFor(() -> screen.isInstance(game.getScreen()));
		return screen.cast(game.getScreen());
	}

	/**
	 * Renders until the condition holds, for up to ten seconds (scene assets load on their own
	 * thread), and tells whether it came to hold.
	 */
	boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		// The limit is wall-clock time rather than a frame count because assets load on another
		// thread. The final check tells whether the condition held or time ran out.
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			frames(1);
		}
		return condition.getAsBoolean();
	}

	Stage stage() {
		try {
			Object screen = game.getScreen();
			// Every screen must expose a public field named ui holding its Stage. A screen without
			// one throws IllegalStateException.
			return (Stage) screen.getClass().getField("ui").get(screen);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What the actor under (x, y) is, as the current stage sees it. */
	Actor at(float x, float y) {
		// With touchable true, only actors that accept touches are hit, which matches what a tap
		// reaches.
		return stage().hit(x, y, true);
	}

	/** The picture of the Image under (x, y), or null where no Image is hit. */
	TextureRegion region(float x, float y) {
		Actor actor = at(x, y);
		// Assumes every Image's drawable is a TextureRegionDrawable; any other drawable throws
		// ClassCastException.
		return actor instanceof Image ? ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() : null;
	}

	/**
	 * Finger down (0), drag (1) or up (2) at design (x, y). The headless graphics are 0x0, so the
	 * stage's viewport check and unproject flip y against height 0: screen y -1-y lands on design y.
	 */
	private void touch(int phase, float x, float y) {
		Stage stage = stage();
		// The viewport is set to the design size before each event, so unproject maps touches into
		// 480x320 design space.
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		// For example, a tap at design y 100 is sent at screen y -101.
		int sx = (int) x, sy = -1 - (int) y;
		if (phase == 0) stage.touchDown(sx, sy, 0, Input.Buttons.LEFT);
		if (phase == 1) stage.touchDragged(sx, sy, 0);
		if (phase == 2) stage.touchUp(sx, sy, 0, Input.Buttons.LEFT);
		// Five frames after the finger lifts let the tap's effects run before the next step.
		frames(phase == 2 ? 5 : 1);
	}

	/** The atlas name of the picture under (x, y), or null. */
	String picture(float x, float y) {
		TextureRegion region = region(x, y);
		return region instanceof AtlasRegion ? ((AtlasRegion) region).name : null;
	}

	/** Whether the game has asked the app to end (Gdx.app.exit), once what it posted has run. */
	boolean ended() {
		app.executeRunnables();
		try {
			Field running = HeadlessApplication.class.getDeclaredField("running");
			running.setAccessible(true);
			// HeadlessApplication keeps running in a private field that becomes false once the
			// posted exit has run. That is why the runnables are run first.
			return !running.getBoolean(app);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A finger down and up at (x, y), then a few frames. */
	void tap(float x, float y) {
		touch(0, x, y);
		touch(2, x, y);
	}

	/** A finger put down at (x, y) and moved by (dx, dy) in ten steps before it is lifted. */
	void drag(float x, float y, float dx, float dy) {
		touch(0, x, y);
		for (int i = 1; i <= 10; i++) {
			// For example, dx -100 moves in steps of 10, from x-10 to x-100, with one frame after
			// each step.
			touch(1, x + dx * i / 10, y + dy * i / 10);
		}
		touch(2, x + dx, y + dy);
	}

	/** A tap on the item in inventory slot i (slots at x 84+53i, y 3). */
	void slot(int i) {
		// Slot 0 is tapped at (90, 11), six units in from its left edge.
		tap(84 + 53 * i + 6, 11);
	}

	/** A tap on the middle of the actor. */
	void tap(Actor actor) {
		// Converts the actor's centre to stage coordinates, so nested tables and a shifted bar are
		// taken into account.
		Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(at.x, at.y);
	}

	/** Taps the inventory icon of that name once it has landed in the bar. */
	void select(String name) {
		select(game.inventoryTable.findActor(name));
	}

	/** Taps this inventory icon once it has landed in the bar. */
	void select(Actor icon) {
		// Icons fly into the bar, and a tap made before the icon is visible on the current stage
		// would miss it.
		waitFor(() -> icon.isVisible() && icon.getStage() == stage());
		tap(icon);
	}

	/** How many icons of that name the inventory bar holds. */
	int held(String name) {
		return count(game.inventoryTable, name);
	}

	private static int count(Group group, String name) {
		int n = 0;
		for (Actor actor : group.getChildren()) {
			n += name.equals(actor.getName()) ? 1 : 0;
			// Matches are counted at every depth, so an icon inside a nested group is still found.
			// A named group counts once and its children are counted too.
			n += actor instanceof Group ? count((Group) actor, name) : 0;
		}
		return n;
	}

	/** The name of the item in inventory slot i, once it has flown in. */
	String item(int i) {
		waitFor(() -> at(84 + 53 * i + 6, 11) != null && at(84 + 53 * i + 6, 11).getName() != null);
		return at(84 + 53 * i + 6, 11).getName();
	}

	void back() {
		// Sent straight to the stage as BACK, skipping the Esc mapping that the desktop host adds.
		stage().keyDown(Input.Keys.BACK);
		frames(5);
	}

	/** What the game and the stand-in printed since the last call. */
	static String printed() {
		synchronized (out) {
			String text = out.toString();
			// Reset after reading, so each call returns only newer output.
			out.reset();
			return text;
		}
	}
}
