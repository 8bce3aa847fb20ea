/*
 * Shows the splash image from SplashAssetsHelper on a stage sized to its assumed resolution and
 * counts rendered frames. On frame 30 it calls game.loadGame, and on frame 100 it switches to
 * game.homeScreen.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SplashScreen implements Screen {

	EscapeGameFireHouseEscapeFree game;

	public Stage ui;
	private Texture bgTexture;
	private Image bgImage;
	/**
	 * Frames rendered since the screen was first shown; show does not reset it.
	 */
	private int splashCount = 0;




	public SplashScreen(EscapeGameFireHouseEscapeFree game) {
		this.game = game;
	}

	@Override
	public void show() {
		
		// The texture belongs to SplashAssetsHelper and is freed there, not by this screen's
		// dispose.
		bgTexture = SplashAssetsHelper.bgTexture;
		
		ui = new Stage(new StretchViewport(SplashAssetsHelper.assumedWidth, SplashAssetsHelper.assumedHeight));
		System.out.println("assumedWidth: " + SplashAssetsHelper.assumedWidth + " assumedHeight "
				+ SplashAssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		bgImage = new Image(bgTexture);
		bgImage.setPosition(SplashAssetsHelper.convertWidth(0), SplashAssetsHelper.convertHeight(0));
		ui.addActor(bgImage);
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		


		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		splashCount++;
		
		// Load the game after a few frames, then switch to the home screen
		if(splashCount==30){
			game.loadGame();
		}
		
		
		// The switch is counted in frames, not time: at 60 fps the home screen appears about 1.7 s
		// after show.
		if(splashCount==100){
			game.setScreen(game.homeScreen);
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		ui.dispose();
		
	}

}
