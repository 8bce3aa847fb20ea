/*
 * Shows the settings page with music and sound toggles plus Menu and Play buttons, drawn over the
 * title background on a stage sized from AssetsHelper. show builds all the actors and reads the
 * saved "musicSet" and "soundSet" values through game.CheckData. Those values decide which toggle
 * image is visible and set game.musicSet and game.soundSet. show also chains a staged fade-in: the
 * Menu image's zero-length fade runs an action that fades in the music images and starts the frame
 * counter that render advances. Toggle taps save the new value with game.SaveData, and Menu and
 * Play fade the buttons out and switch screens only after the Menu image's fade ends.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class SettingsScreen implements Screen {

	/**
	 * Shared game object holding the screens, sounds, flags and saved data that this screen reads
	 * and writes.
	 */
	EscapeGameFireHouseEscapeFree game;
	public Stage ui;
	private Texture bgTexture;
	private TextureRegion MusicOnTexture;
	private TextureRegion MusicOffTexture;
	private TextureRegion SoundOnTexture;
	private TextureRegion SoundOffTexture;
	public TextureRegion MenuTexture;
	private TextureRegion PlayTexture;

	private Image bgImage;
	public Image MenuImage;
	private Image MusicOnImage;
	private Image MusicOffImage;
	private Image SoundOnImage;
	private Image SoundOffImage;
	private Image PlayImage;
	/**
	 * fadeInSet starts the frame-counted fade-in in render; fadeInFrame counts frames since it started.
	 */
	private Boolean fadeInSet= false;
	private int fadeInFrame=0;

	public SettingsScreen(EscapeGameFireHouseEscapeFree game) {
		this.game = game;
		
	}

	@Override
	public void show() {

		game.curRoom="SettingsScreen";
		
		bgTexture =AssetsHelper.TitlePageTexture;

		// Regions come from the startup atlas and are looked up again on every show.
		MusicOnTexture=AssetsHelper.startup.findRegion("MusicOn");
		MusicOffTexture=AssetsHelper.startup.findRegion("MusicOff");
		SoundOnTexture=AssetsHelper.startup.findRegion("SoundOn");
		SoundOffTexture=AssetsHelper.startup.findRegion("SoundOff");
		MenuTexture=AssetsHelper.startup.findRegion("Menu");
		PlayTexture=AssetsHelper.startup.findRegion("Play");

		// The stage works in the assumed resolution of the chosen asset folder. The Back key goes
		// to the home screen and is still passed on to the stage.
		// Each show builds a new stage, so the one of the last show is released first.
		if (ui != null)
			ui.dispose();
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.setScreen(game.homeScreen);
				}
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight "
				+ AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		// The background is added first so it sits under every button, and it takes part in no
		// fade.
		bgImage = new Image(bgTexture);
		bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(bgImage);

		MusicOnImage = new Image(MusicOnTexture);
		// x is centred on base x 82 by subtracting half the image width; both music images share
		// that spot, so only visibility decides which one shows.
		MusicOnImage.setPosition(AssetsHelper.convertWidth(82) - MusicOnImage.getWidth() / 2,
				AssetsHelper.convertHeight(150));
		ui.addActor(MusicOnImage);

		MusicOffImage = new Image(MusicOffTexture);
		MusicOffImage.setPosition(AssetsHelper.convertWidth(82) - MusicOnImage.getWidth() / 2,
				AssetsHelper.convertHeight(150));
		ui.addActor(MusicOffImage);
		
		// Only one image of each pair stays visible. When the saved value is not "true", including
		// when nothing is saved yet, the Off image is hidden and the On image shows; otherwise the
		// On image is hidden.
		if(!game.CheckData("musicSet", "true")){
			MusicOffImage.setVisible(false);
		}else{
			MusicOnImage.setVisible(false);
		}
		
		
		

		SoundOnImage = new Image(SoundOnTexture);
		// Sound images sit at base x 110, shifted right by half their width, on the same row as
		// the music images.
		SoundOnImage.setPosition(AssetsHelper.convertWidth(110) + SoundOnImage.getWidth() / 2,
				AssetsHelper.convertHeight(150));
		ui.addActor(SoundOnImage);

		SoundOffImage = new Image(SoundOffTexture);
		SoundOffImage.setPosition(AssetsHelper.convertWidth(110) + SoundOnImage.getWidth() / 2,
				AssetsHelper.convertHeight(150));
		ui.addActor(SoundOffImage);
		
		
		if(!game.CheckData("soundSet", "true")){
			SoundOffImage.setVisible(false);
		}else{
			SoundOnImage.setVisible(false);
		}
		
		

		MenuImage = new Image(MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(33), AssetsHelper.convertHeight(90));
		ui.addActor(MenuImage);

		PlayImage = new Image(PlayTexture);
		PlayImage.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(90));
		ui.addActor(PlayImage);
		
		
		
		PlayImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// DoAction is queued behind MenuImage's 0.5 s fade, so the screen change happens
				// once the buttons are gone; returning true ends the action after one call.
				Action DoAction = new Action() {
					public boolean act(float delta) {
						game.playSound(game.buttonClickSound);
						// Goes straight to screen2 when "AxeImage" is saved as "used" and
						// "StoolImage" is not ""; in every other case a new AssetsSplashScreen
						// with argument 1 is shown.
						if(game.CheckData("AxeImage", "used")&&!game.CheckData("StoolImage", "")){
							game.changeScreen(game.screen2, game.CaveWayArray[0]);
						}else{
						game.assetsSplashScreen=new AssetsSplashScreen(game,1);
						game.setScreen(game.assetsSplashScreen);
						}
						// Ads are requested only when game.AdsFree is false.
						if(!game.AdsFree){
							game.myRequestHandler.showAds(true);
						}
						game.playMusic(game.bgSound);
						return true;
					}
				};

				MusicOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MusicOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				PlayImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MenuImage.addAction(sequence(parallel(fadeOut(0.5f)), DoAction));
				// Returning false means the listener does not keep this touch, so no touchUp
				// follows for it.
				return false;
			}
		});
		
		
		
		// Makes the same visibility choice as the earlier check and also copies the saved state
		// into game.musicSet, so the flag matches storage before any toggle is tapped.
		if(!game.CheckData("musicSet", "true")){
			MusicOffImage.setVisible(false);
			game.musicSet=false;
		}else{
			MusicOnImage.setVisible(false);
			game.musicSet=true;
		}
		
		
		
		
		if(!game.CheckData("soundSet", "true")){
			SoundOffImage.setVisible(false);
			game.soundSet=false;
		}else{
			SoundOnImage.setVisible(false);
			game.soundSet=true;
		}
		
		
		
		

		MusicOnImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				// Tapping the visible On image hides it, shows the Off image and saves "true"; a
				// tap on the Off image reverses this and saves "false".
				event.getListenerActor().setVisible(false);
				MusicOffImage.setVisible(true);
				game.musicSet=true;
				game.SaveData("musicSet", "true");
				
				return false;
			}
		});

		MusicOffImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				MusicOnImage.setVisible(true);
				game.musicSet=false;
				game.SaveData("musicSet", "false");
				return false;
			}
		});

		// The sound pair works exactly like the music pair, keyed by "soundSet".
		SoundOnImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				SoundOffImage.setVisible(true);
				game.soundSet=true;
				game.SaveData("soundSet", "true");
				
				return false;
			}
		});

		SoundOffImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				event.getListenerActor().setVisible(false);
				SoundOnImage.setVisible(true);
				game.soundSet=false;
				game.SaveData("soundSet", "false");
				return false;
			}
		});

		

		// Unlike Play, the click sound plays at once on touch rather than inside the delayed
		// action.
		MenuImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);	
				Action DoAction = new Action() {
					public boolean act(float delta) {
						game.setScreen(game.homeScreen);

						return true;
					}
				};

				MusicOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MusicOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOnImage.addAction(sequence(parallel(fadeOut(0.5f))));
				SoundOffImage.addAction(sequence(parallel(fadeOut(0.5f))));
				PlayImage.addAction(sequence(parallel(fadeOut(0.5f))));
				MenuImage.addAction(sequence(parallel(fadeOut(0.5f)), DoAction));
				return false;
			}
		});

		// Runs after the Menu image's instant fade-out. It starts the music images' 0.5 s fade-in
		// and arms the counter in render, which brings in the remaining buttons.
		Action DoAction = new Action() {
			public boolean act(float delta) {
				MusicOnImage.addAction(sequence(parallel(fadeIn(0.5f))));
				MusicOffImage.addAction(sequence(parallel(fadeIn(0.5f))));
				fadeInFrame=0;
				fadeInSet=true;
				return true;
			}
		};
		
		// fadeOut(0) sets alpha to zero on the first act, so the buttons start invisible whatever
		// their visibility flag is.
		MusicOnImage.addAction(sequence(parallel(fadeOut(0f))));
		MusicOffImage.addAction(sequence(parallel(fadeOut(0f))));
		SoundOnImage.addAction(sequence(parallel(fadeOut(0f))));
		SoundOffImage.addAction(sequence(parallel(fadeOut(0f))));
		PlayImage.addAction(sequence(parallel(fadeOut(0f))));

		MenuImage.addAction(sequence(parallel(fadeOut(0f)), DoAction));
		
		// Added last, so game.initAdTable is drawn above all other actors on this stage.
		ui.addActor(game.initAdTable);

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The step is capped at 1/30 s, so one long frame advances the actions by at most that
		// much.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		
		// Fade the remaining buttons in one after another, counted in frames
		if(fadeInSet){
			fadeInFrame++;
			// At 60 fps the sound images start about 1/3 s after the counter starts, Menu at 2/3 s
			// and Play at 1 s, and each fades in over 1 s. Counting stops at frame 60.
			if(fadeInFrame==20){
				
				SoundOnImage.addAction(sequence(parallel(fadeIn(1f))));
				SoundOffImage.addAction(sequence(parallel(fadeIn(1f))));
			}
			
			if(fadeInFrame==40){
				MenuImage.addAction(sequence(parallel(fadeIn(1f))));
			}
			
			if(fadeInFrame==60){
				PlayImage.addAction(sequence(parallel(fadeIn(1f))));
				fadeInSet=false;
			}
			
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
		// Requires show to have run at least once, since ui is created there.
		ui.dispose();
	}
}
