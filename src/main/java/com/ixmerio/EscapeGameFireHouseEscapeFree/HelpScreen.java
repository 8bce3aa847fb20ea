/*
 * Help page over the title background, with the help text and Play and Menu buttons. show builds a
 * fresh stage and hides the three images at once. MenuImage's instant fade-out ends in an action
 * that fades the text in and arms a frame counter. render then fades Menu in 20 frames later and
 * Play 40 frames later. Play opens the scene 1 loading screen with music, and with ads unless
 * AdsFree is set. Menu, after a one-second fade-out, and Back both return to the home screen.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class HelpScreen implements Screen {

    private Image bgImage;
    private Texture bgTexture;

	private Image  HelpTextImage, PlayImage,MenuImage;
	private Texture HelpTextTexture;
	private Texture PlayTexture,MenuTexture;

	EscapeGameFireHouseEscapeFree			game;
	public Stage ui;
	private Boolean fadeInSet=false;
	/**
	 * fadeInFrame counts rendered frames, not seconds, so the stagger depends on frame rate. At 60
	 * fps, frame 20 is about 0.33 s and frame 40 about 0.67 s after the text starts fading in.
	 */
	private int fadeInFrame=0;
    public HelpScreen(EscapeGameFireHouseEscapeFree game)
    {
		this.game = game;
	}

    @Override
    public void show()
    {
		game.curRoom = "HelpScreen";

		bgTexture = AssetsHelper.TitlePageTexture;

		HelpTextTexture = AssetsHelper.HelpTextTexture;
		MenuTexture = AssetsHelper.MenuTexture;
        PlayTexture = AssetsHelper.PlayTexture;

        // The Stage is subclassed only to catch Back. super.keyDown still lets the stage dispatch
        // the key to its actors.
        // Each show builds a new stage, so the one of the last show is released first.
        if (ui != null)
        	ui.dispose();
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)){
        	public boolean keyDown(int keycode){
        	if(keycode == Input.Keys.BACK){

        		game.setScreen(game.homeScreen);
        	}
        	return super.keyDown(keycode);

        }};
        System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
        Gdx.input.setInputProcessor(ui);

        bgImage = new Image(bgTexture);
		bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ui.addActor(bgImage);

		HelpTextImage = new Image(HelpTextTexture);
		HelpTextImage.setPosition(AssetsHelper.convertWidth(-1), AssetsHelper.convertHeight(110));
		ui.addActor(HelpTextImage);

		PlayImage = new Image(PlayTexture);
		PlayImage.setPosition(AssetsHelper.convertWidth(370-110), AssetsHelper.convertHeight(60));
		ui.addActor(PlayImage);

		MenuImage = new Image(MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(60));
		ui.addActor(MenuImage);

		PlayImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){

				game.playSound(game.buttonClickSound);


				// A new loading screen is built on each tap. Passing 1 makes its constructor
				// release scene 6 assets if they exist and start loading scene 1.
				game.assetsSplashScreen = new AssetsSplashScreen(game, 1);
				game.setScreen(game.assetsSplashScreen);
				game.playMusic(game.bgSound);
				if(!game.AdsFree)
				game.myRequestHandler.showAds(true);
				// Returning false means this listener does not claim the touch, so it gets no
				// touchUp or drag events for it.
				return false;
			}
		});
		MenuImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){

				game.playSound(game.buttonClickSound);
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {

						game.setScreen(game.homeScreen);
						return true;

					}
				};

				// All three fades last 1.0 s, and only MenuImage's sequence ends with the screen
				// change. The switch therefore happens once all three are transparent.
				HelpTextImage.addAction( sequence(parallel(fadeOut(1.0f)) ));
				PlayImage.addAction( sequence(parallel(fadeOut(1.0f)) ));
				MenuImage.addAction( sequence(parallel(fadeOut(1.0f)) ,completeAction));

				return false;
			}
		});

		// This completion runs after MenuImage's zero-length fade-out, which ends on the first act
		// after show. The help text therefore starts fading in right away, and the button stagger
		// is armed at the same moment.
		Action completeAction = new Action() {
			@Override
			public boolean act(float delta) {
				HelpTextImage.addAction( sequence(parallel(fadeIn(1.0f)) ));
				fadeInFrame=0;
				fadeInSet = true;

				return true;
			}
		};

		// A zero-length fadeOut makes the images fully transparent before they are first drawn, so
		// their first appearance is the fade-in.
		HelpTextImage.addAction( sequence(parallel(fadeOut(0.0f)) ));
		PlayImage.addAction( sequence(parallel(fadeOut(0.0f)) ));
		MenuImage.addAction( sequence(parallel(fadeOut(0.0f)) ,completeAction));
		// initAdTable is added last, so the stage draws it above the page's images.
		ui.addActor(game.initAdTable);
    }
    
    @Override
    public void render(float delta)
    {
    	Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		// fade the buttons in one after another
		if(fadeInSet)
		{
			fadeInFrame++;
			if(fadeInFrame == 20)
			{
				MenuImage.addAction( sequence(parallel(fadeIn(1.0f)) ));
			}
			if(fadeInFrame == 40)
			{
				PlayImage.addAction( sequence(parallel(fadeIn(1.0f)) ));
				// Clearing the flag stops the counter. Only the completion action built in show
				// sets it again.
				fadeInSet = false;
			}
		}

    }

    @Override
    public void dispose()
    {
		ui.dispose();

    }

    @Override
    public void hide(){
        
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
