/*
 * Shows a loading background while one scene's assets load, then switches to that scene. The
 * constructor runs before show. It releases the other scene's assets if the game marks them as
 * created, starts loading the requested scene and sets one flag. Each render then polls the
 * matching manager, and once update returns true it saves that scene's data, changes screen and
 * clears the flag. A scene number other than 1 or 2 sets no flag, so the background stays up.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class AssetsSplashScreen implements Screen
{

	EscapeGameFireHouseEscapeFree game;
	public Stage		ui;
	private Image bgImage;
	private Texture bgTexture;

	private int splashCount=0;
	/**
	 * At most one of loadSet and loadSet6 is set, by the constructor. loadSet makes render poll
	 * manager1 for scene 1, and loadSet6 makes it poll manager2 for scene 6.
	 */
	private boolean loadSet=false;
	private boolean loadSet6=false;


	@Override
	public void show(){
		bgTexture = AssetsHelper.LoadingTexture;
		ui = new Stage(new StretchViewport(SplashAssetsHelper.assumedWidth, SplashAssetsHelper.assumedHeight));
			System.out.println("assumedWidth: " + SplashAssetsHelper.assumedWidth + " assumedHeight " + SplashAssetsHelper.assumedHeight);
			Gdx.input.setInputProcessor(ui);
			
			
			bgImage = new Image(bgTexture);
			bgImage.setPosition(SplashAssetsHelper.convertWidth(0), SplashAssetsHelper.convertHeight(0));
			ui.addActor(bgImage);

	}

	public AssetsSplashScreen(EscapeGameFireHouseEscapeFree game,int scrnnum){
		this.game = game;

		if(scrnnum==1) {

			// release the scene 6 assets before loading scene 1
			if(game.screenCreatedArray[5])
			{
				System.out.println("cmcmmcmcmcccmcmcmcmcmcmmcmccmcm");
				AssetsHelper.manager2.clear();
				AssetsHelper.manager2.dispose();
				game.screenCreatedArray[5]=false;
			}
			AssetsHelper.loadScene1();
			loadSet = true;
		}	else if(scrnnum==2) {

			// release the scene 1 assets before loading scene 6
			if(game.screenCreatedArray[0])
			{
				System.out.println("cvbcvcvbcv ");
				AssetsHelper.manager1.clear();
				AssetsHelper.manager1.dispose();
				// screen1 is disposed along with manager1, so the game must rebuild it before
				// scene 1 is shown again.
				game.screen1.dispose();
				game.screenCreatedArray[0]=false;
			}
			AssetsHelper.loadScene6();
			loadSet6 = true;
		}
	}
	@Override
	public void render(float arg0){
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The step is capped at 1/30 s, so a slow frame during loading does not make actions jump.
		// For example, a 0.5 s frame advances actors by only 0.033 s.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		if(loadSet) {
		if(AssetsHelper.manager1.update()) {
			AssetsHelper.saveDatScene1();
			game.changeScreen(game.screen1, game.CaveWayArray[0]);
			// Clearing the flag makes saveDatScene1 and changeScreen run only once, even if render
			// is called again before the screen change takes effect.
			loadSet=false;
		}
		}
		if(loadSet6) {
			// Only the scene 6 poll is guarded. An exception is printed and leaves loadSet6 set,
			// so the next frame polls again.
			try{
				if(AssetsHelper.manager2.update())
				{
					AssetsHelper.saveDatScene6();
					game.changeScreen(game.screen6, game.CaveWayArray[0]);
					loadSet6 = false;
				}
			}
			catch(Exception e){
				System.out.println("errorr    " +e);
			}
		}
	}
	@Override
	public void hide(){
		
	}
	@Override
	public void dispose()
	{
		ui.dispose();
		 
	}
	@Override
	public void pause(){
		
	}
	@Override
	public void resize(int arg0, int arg1){
		
	}
	@Override
	public void resume(){
		
	}
	

}
