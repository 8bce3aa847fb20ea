/*
 * Runs the game in a fixed 960x640 desktop window through LWJGL3, inside an ApplicationListener
 * that forwards each lifecycle call to the game built in create. Before every frame it checks the
 * current input processor and wraps it in EscapeAsBack, so the screens receive Esc as the back
 * key. The instanceof check stops the wrapper from being wrapped again, so the chain never grows
 * past one layer.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, with the stand-in for the Android platform code. The
 * 480x320 layout is shown at twice its size. The screens listen for the Android back key, so the
 * host turns Esc into it around whatever input processor the game sets.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Escape Game Fire House");
		config.setWindowedMode(960, 640);
		config.setResizable(false);
		// The game counts frames for some of its timings, as on the phone it was made for.
		config.setForegroundFPS(60);
		new Lwjgl3Application(new ApplicationListener() {
			EscapeGameFireHouseEscapeFree game;

			// The game's fields build scene2d Tables, which need libGDX started: it is made here.
			public void create() {
				game = new EscapeGameFireHouseEscapeFree(new DesktopRequestHandler());
				game.create();
			}

			public void render() {
				// This check runs every frame because the game may replace the processor at any
				// time. A newly set processor is wrapped on the next frame, and one that is
				// already wrapped is left alone.
				InputProcessor processor = Gdx.input.getInputProcessor();
				if (processor != null && !(processor instanceof EscapeAsBack)) {
					Gdx.input.setInputProcessor(new EscapeAsBack(processor));
				}
				game.render();
			}

			public void resize(int width, int height) {
				game.resize(width, height);
			}

			public void pause() {
				game.pause();
			}

			public void resume() {
				game.resume();
			}

			public void dispose() {
				game.dispose();
			}
		}, config);
	}

	/**
	 * An InputMultiplexer holding only the game's processor. Every event passes through unchanged
	 * except key codes, where ESCAPE becomes BACK on both down and up so the two stay a matched
	 * pair.
	 */
	static class EscapeAsBack extends InputMultiplexer {
		EscapeAsBack(InputProcessor processor) {
			super(processor);
		}

		@Override
		public boolean keyDown(int keycode) {
			return super.keyDown(keycode == Input.Keys.ESCAPE ? Input.Keys.BACK : keycode);
		}

		@Override
		public boolean keyUp(int keycode) {
			return super.keyUp(keycode == Input.Keys.ESCAPE ? Input.Keys.BACK : keycode);
		}
	}
}
