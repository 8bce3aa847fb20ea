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

	/** Renders frames until the game shows a screen of the given type, at most ten seconds' worth. */
	<T> T until(Class<T> screen) {
		for (int i = 0; i < 600 && !screen.isInstance(game.getScreen()); i++) {
			game.render();
		}
		return screen.cast(game.getScreen());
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

	/** A finger down and up at (x, y), then a few frames. */
	void tap(float x, float y) {
		Stage stage = stage();
		stage.getViewport().update(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, true);
		int sx = (int) x, sy = AssetsHelper.assumedHeight - (int) y;
		stage.touchDown(sx, sy, 0, Input.Buttons.LEFT);
		stage.touchUp(sx, sy, 0, Input.Buttons.LEFT);
		frames(5);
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
