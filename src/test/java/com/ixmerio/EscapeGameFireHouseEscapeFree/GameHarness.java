package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

/**
 * Runs the real game as the launcher joins it, with the platform stand-in, on libGDX's headless
 * backend. That backend has no GL, so Gdx.gl is a GL20 stand-in that reports shaders compiled and
 * linked. Frames are rendered on the test thread; taps go through the current screen's stage in
 * design coordinates (480x320, y up).
 */
public class GameHarness {

	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	static {
		new HeadlessApplication(new ApplicationAdapter() {
		});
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
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		// the headless loop measures the frame time that the game's actions use
		while (Gdx.graphics.getDeltaTime() == 0) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		final PrintStream console = System.out;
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
		Timer.instance().clear();
		game = new EscapeGameFireHouseEscapeFree(new DesktopRequestHandler());
		game.create();
		frames(101);
	}

	/** A first run: no saved game. The splash is shown and left for the home screen. */
	static GameHarness firstRun() {
		Gdx.files.local("inventory.json").delete();
		return nextRun();
	}

	/** A later run: whatever inventory.json the earlier game saved is read back. */
	static GameHarness nextRun() {
		return new GameHarness();
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	/** Renders frames until the game shows a screen of the given type. */
	<T> T until(Class<T> screen) {
		waitFor(() -> screen.isInstance(game.getScreen()));
		return screen.cast(game.getScreen());
	}

	/** Renders until the condition holds, for up to ten seconds (scene assets load on their own thread). */
	void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			game.render();
		}
	}

	Stage stage() {
		try {
			Object screen = game.getScreen();
			return (Stage) screen.getClass().getField("ui").get(screen);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What the actor under (x, y) is, as the current stage sees it. */
	Actor at(float x, float y) {
		return stage().hit(x, y, true);
	}

	/** The picture of the Image under (x, y), or null where no Image is hit. */
	TextureRegion region(float x, float y) {
		Actor actor = at(x, y);
		return actor instanceof Image ? ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() : null;
	}

	/**
	 * Finger down (0), drag (1) or up (2) at design (x, y). The headless graphics are 0x0, so the
	 * stage's viewport check and unproject flip y against height 0: screen y -1-y lands on design y.
	 */
	private void touch(int phase, float x, float y) {
		Stage stage = stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		int sx = (int) x, sy = -1 - (int) y;
		if (phase == 0) stage.touchDown(sx, sy, 0, Input.Buttons.LEFT);
		if (phase == 1) stage.touchDragged(sx, sy, 0);
		if (phase == 2) stage.touchUp(sx, sy, 0, Input.Buttons.LEFT);
		frames(phase == 2 ? 5 : 1);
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
			touch(1, x + dx * i / 10, y + dy * i / 10);
		}
		touch(2, x + dx, y + dy);
	}

	/** A tap on the item in inventory slot i (slots at x 84+53i, y 3). */
	void slot(int i) {
		tap(84 + 53 * i + 6, 11);
	}

	/** The name of the item in inventory slot i, once it has flown in. */
	String item(int i) {
		waitFor(() -> at(84 + 53 * i + 6, 11) != null && at(84 + 53 * i + 6, 11).getName() != null);
		return at(84 + 53 * i + 6, 11).getName();
	}

	void back() {
		stage().keyDown(Input.Keys.BACK);
		frames(5);
	}

	/** What the game and the stand-in printed since the last call. */
	static String printed() {
		synchronized (out) {
			String text = out.toString();
			out.reset();
			return text;
		}
	}
}
