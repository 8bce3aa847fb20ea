/*
 * Builds the title screen on every show: the background, a Play or Continue button chosen by
 * firstTimePlay, Play Again, Settings, Help, a hidden second Play button, and the game's
 * CaveWayArray[0] and banner actors. Every button starts transparent. Play Again's instant
 * fade-out starts Play's fade-in, render fades Settings and Help in 20 frames later and Play Again
 * 40 frames later, and the end of that last fade runs playCompleteHndlr to attach the remaining
 * listeners. On first play, Play leads through PlayImageClickHndlr to an instructions page, whose
 * own Play button opens the scene 1 loading screen. Unless getallPurchase is set, show also
 * requests the purchase inventory with this screen as the callback.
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
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Title screen. On first play it shows Play, Settings and Help; otherwise it shows Continue, Play
 * Again, Settings and Help. Purchase results come back through PurchaseCallback.
 */
public class HomeScreen implements Screen,EscapeGameFireHouseEscapeFree.PurchaseCallback {

    private Image bgImage;
    public Image CaveWayImage;
    private Texture bgTexture;
	private Texture MenuDownTexture,HelpDownTexture,PlayDownTexture,ExitDownTexture,SettingsDownTexture,ContinueDownTexture,PlayAgainDownTexture;
	private Image MenuDownImage,HelpDownImage,PlayDownImage,ExitDownImage,SettingsDownImage,StoneRopeImage,InstructionsImage,RateUsStripImage;
	private Image HelpImage,PlayImage,ExitImage,Play1Image,SettingsImage,PlayAgainImage;
	public Image MenuImage;
	private TextureRegion HelpTexture,PlayTexture,ExitTexture,ContinueTexture,SettingsTexture,StoneRopeTexture,IntructionsTextTexture,RateUsStripTexture,PlayAgainTexture;
	public TextureRegion MenuTexture;
	EscapeGameFireHouseEscapeFree			game;
	public Stage ui;
	private Boolean fadeInSet=false;
	/**
	 * fadeInFrame counts frames while fadeInSet is true. Reaching 40 also starts the fade that
	 * enables the button listeners, so taps are ignored until about 1.67 s after show at 60 fps.
	 */
	private int fadeInFrame=0;
    public HomeScreen(EscapeGameFireHouseEscapeFree game)
    {
		this.game = game;
	}
       
    @Override
    public void show()
    {
		game.curRoom = "HomeScreen";

		bgTexture = AssetsHelper.TitlePageTexture;
		// The regions are looked up by name in AssetsHelper.startup on every show, and the names
		// must match the entries there exactly as spelled.
		ExitTexture = AssetsHelper.startup.findRegion("Exit");
		HelpTexture = AssetsHelper.startup.findRegion("Help");
        MenuTexture = AssetsHelper.startup.findRegion("Menu");
        PlayTexture = AssetsHelper.startup.findRegion("Play");
        ContinueTexture = AssetsHelper.startup.findRegion("Continue");
        SettingsTexture = AssetsHelper.startup.findRegion("Settings");
        IntructionsTextTexture = AssetsHelper.startup.findRegion("IntructionsText");
		RateUsStripTexture = AssetsHelper.startup.findRegion("RateUsStrip");
        PlayAgainTexture = AssetsHelper.startup.findRegion("PlayAgain");

        // Back opens the game's menu options instead of leaving, and the key still reaches the
        // stage's actors.
        // Each show builds a new stage, so the one of the last show is released first.
        if (ui != null)
        	ui.dispose();
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)){
	        public boolean keyDown(int keycode){
		        if(keycode == Input.Keys.BACK){
			        game.showMenuOptions();
		        }
		        return super.keyDown(keycode);

	        }};
        System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
        Gdx.input.setInputProcessor(ui);

        bgImage = new Image(bgTexture);
		bgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        ui.addActor(bgImage);

		PlayAgainImage = new Image(PlayAgainTexture);
		PlayAgainImage.setPosition(AssetsHelper.convertWidth(240-100), AssetsHelper.convertHeight(100));
		ui.addActor(PlayAgainImage);

		// firstTimePlay picks the layout. PlayAgainImage is always added to the stage but stays
		// hidden on first play.
		if(game.firstTimePlay) {
			PlayImage = new Image(PlayTexture);
			PlayImage.setPosition(AssetsHelper.convertWidth(240 - 174), AssetsHelper.convertHeight(160));
			PlayAgainImage.setVisible(false);


			SettingsImage = new Image(SettingsTexture);
			SettingsImage.setPosition(AssetsHelper.convertWidth(240 - 174), AssetsHelper.convertHeight(100));
			ui.addActor(SettingsImage);
		}else {

			PlayImage = new Image(ContinueTexture);
			// Continue is centred on x = convertWidth(126): half of the image's own width is
			// subtracted from that point.
			PlayImage.setPosition(AssetsHelper.convertWidth(240 - 114)-(PlayImage.getWidth()/2), AssetsHelper.convertHeight(150));
			PlayAgainImage.setVisible(true);

			SettingsImage = new Image(SettingsTexture);
			SettingsImage.setPosition(AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(100));
			ui.addActor(SettingsImage);
		}
		ui.addActor(PlayImage);

		HelpImage = new Image(HelpTexture);
		HelpImage.setPosition(AssetsHelper.convertWidth(240 + 30), AssetsHelper.convertHeight(100));
		ui.addActor(HelpImage);

		Play1Image = new Image(PlayTexture);
		Play1Image.setPosition(AssetsHelper.convertWidth(240-174), AssetsHelper.convertHeight(100));
		ui.addActor(Play1Image);
		Play1Image.setVisible(false);



		// CaveWayArray[0] is the actor passed to game.changeScreen. Here it starts invisible and
		// transparent.
		ui.addActor(game.CaveWayArray[0]);
		game.CaveWayArray[0].setVisible(false);
		game.CaveWayArray[0].addAction( parallel(fadeOut(0.0f)) );

		// This listener is attached in show, so Play Again reacts even before the fade-in ends.
		// Play, Settings and Help only get listeners once playCompleteHndlr runs.
		PlayAgainImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){

				// resetGame runs before firstTimePlay is read, so the value after the reset
				// decides the branch.
				game.resetGame();
				if(game.firstTimePlay)
				PlayImageClickHndlr();
				else {
					game.playMusic(game.bgSound);
					game.assetsSplashScreen = new AssetsSplashScreen(game, 1);
					game.setScreen(game.assetsSplashScreen);
					if(!game.AdsFree)
					game.myRequestHandler.showAds(true);
				}
				return false;
			}
		});
		Play1Image.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
				// Play1Image becomes visible only in PlayImageClickHndlr, which also creates
				// InstructionsImage. That image therefore exists when this listener runs.
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						game.playSound(game.buttonClickSound);
						ui.getRoot().removeActor(Play1Image);
						System.out.println("HomeScreen.show().new InputListener() {...}.touchDown(...).new Action() {...}.act()");
						game.assetsSplashScreen = new AssetsSplashScreen(game, 1);
						game.setScreen(game.assetsSplashScreen);
						game.playMusic(game.bgSound);
										if(!game.AdsFree)
					game.myRequestHandler.showAds(true);
						return true;
					}
				};
				// Both images fade for 1 s, and only Play1Image's sequence carries the switch, so
				// it happens once both are gone.
				InstructionsImage.addAction( sequence(parallel(fadeOut(1.0f)) ));
				Play1Image.addAction( sequence(parallel(fadeOut(1.0f)) ,completeAction));

				return false;
			}
		});


		// This completion is chained to PlayAgainImage's zero-length fade-out, so Play begins its
		// 0.5 s fade-in and the frame counter is armed on the first act after show.
		Action completeAction = new Action() {
			@Override
			public boolean act(float delta) {
				PlayImage.addAction( sequence(parallel(fadeIn(0.5f)) ));
				fadeInFrame=0;
				fadeInSet = true;

				return true;
			}
		};

		PlayImage.addAction( sequence(parallel(fadeOut(0.0f)) ));
		Play1Image.addAction( sequence(parallel(fadeOut(0.0f)) ));
		SettingsImage.addAction( sequence(parallel(fadeOut(0.0f)) ));
		HelpImage.addAction( sequence(parallel(fadeOut(0.0f)) ));
		PlayAgainImage.addAction( sequence(parallel(fadeOut(0.0f)) ,completeAction));
		// Inventory results come back through setPurchaseResult on this screen.
		if(!game.getallPurchase) {
			game.myRequestHandler.requestIabInventory(game.OutputVal(), this);

		}

		// The banner is added last, so it draws above every button.
		ui.addActor(game.MysteryBannerImage);

	}
	/**
	 * Attaches the Play, Settings and Help tap handlers. It is called only after Play Again finishes
	 * fading in, so earlier taps on those three do nothing.
	 */
	private void playCompleteHndlr()
	{

		PlayImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {

						System.out.println("playClicked " + game.playClicked + " firsTimePlay " + game.firstTimePlay);

						// The instructions path is taken only on first play before any Play tap,
						// because PlayImageClickHndlr sets playClicked.
						if (!game.playClicked && game.firstTimePlay) {
							PlayImageClickHndlr();
						} else {
							System.out.println("Change scrn");
							game.playSound(game.buttonClickSound);

							// When CheckData holds for "AxeImage" with "used" but not for
							// "StoolImage" with "", Play goes straight to screen2. Otherwise it
							// goes through the scene 1 loading screen.
							if (game.CheckData("AxeImage", "used") && !game.CheckData("StoolImage", "")) {
								game.changeScreen(game.screen2, game.CaveWayArray[0]);
							}
							else {
								game.assetsSplashScreen = new AssetsSplashScreen(game, 1);
								game.setScreen(game.assetsSplashScreen);
							}
							game.playMusic(game.bgSound);
							if(!game.AdsFree)
							game.myRequestHandler.showAds(true);
						}
						return true;
					}
				};
				PlayImage.addAction( sequence(parallel(fadeOut(1.0f)) ));
				SettingsImage.addAction( sequence(parallel(fadeOut(1.0f)) ));

				// Play Again carries the completion even when it is hidden on first play, because
				// invisible actors still run their actions. The switch therefore waits the full 1
				// s.
				PlayAgainImage.addAction( sequence(parallel(fadeOut(1.0f)) ,completeAction));


				return false;
			}
		});
		SettingsImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(SettingsImage);
						ui.getRoot().removeActor(PlayImage);
						ui.getRoot().removeActor(SettingsDownImage);
						ui.getRoot().removeActor(PlayAgainImage);


						game.playSound(game.buttonClickSound);
						game.setScreen(game.settingsScreen);
						return true;
					}
				};
				PlayImage.addAction( sequence(parallel(fadeOut(1.0f)) ));
				SettingsImage.addAction( sequence(parallel(fadeOut(1.0f)) ));

				PlayAgainImage.addAction( sequence(parallel(fadeOut(1.0f)) ,completeAction));


				return false;
			}
		});
		HelpImage.addListener(new InputListener()
		{

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
				game.playSound(game.buttonClickSound);
				// Help switches at once with no fade, unlike Play and Settings.
				game.setScreen(game.helpScreen);
				return false;
			}
		});

	}
		/**
		 * Handles the first-play Play tap. It marks playClicked, removes the menu buttons and
		 * shows Play1Image. It then creates the instructions image hidden. That image's instant
		 * fade-out completes by making it visible and fading it in over 0.7 s, after which
		 * Play1Image fades in over 0.5 s.
		 */
		private void PlayImageClickHndlr()
		{

			game.playSound(game.buttonClickSound);
			game.playClicked = true;

			ui.getRoot().removeActor(SettingsImage);
			ui.getRoot().removeActor(HelpImage);
			ui.getRoot().removeActor(PlayImage);
			ui.getRoot().removeActor(PlayAgainImage);

			Play1Image.setVisible(true);
			Play1Image.setZIndex(20);

			InstructionsImage = new Image(IntructionsTextTexture);
			InstructionsImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(160));
			ui.addActor(InstructionsImage);
			InstructionsImage.setVisible(false);

			Action completeAction = new Action() {
				@Override
				public boolean act(float delta) {
					InstructionsImage.setVisible(true);
					Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							Play1Image.addAction( sequence(parallel(fadeIn(0.5f)) ));
							return true;
						}
					};
					InstructionsImage.addAction( sequence(parallel(fadeIn(0.7f)) ,completeAction));

					return true;
				}
			};

			// Fading to zero before setVisible(true) makes the image appear transparent and then
			// fade in, rather than appearing at full opacity first.
			InstructionsImage.addAction( sequence(parallel(fadeOut(0.0f)) ,completeAction));


		}


    
    @Override
    public void render(float delta)
    {
    	Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		// fade the buttons in one after another, then enable their listeners
		if(fadeInSet)
		{
			fadeInFrame++;
			if(fadeInFrame == 20)
			{
				// Settings and Help start fading in at frame 20, about 0.33 s after Play at 60
				// fps.
				SettingsImage.addAction( sequence(parallel(fadeIn(1.0f)) ));
				HelpImage.addAction( sequence(parallel(fadeIn(1.0f)) ));
			}
			if(fadeInFrame == 40)
			{
				Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						playCompleteHndlr();
						return true;
					}
				};
				// playCompleteHndlr runs only when this 1 s fade finishes. Before that, Play,
				// Settings and Help have no listeners.
				PlayAgainImage.addAction( sequence(parallel(fadeIn(1.0f)) ,completeAction));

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

	@Override
	public int setPurchaseResult(String[] result) {
		System.out.println("Result is " + result);
		game.SetPurchaseResult(result);
		return 0;
	}
}
