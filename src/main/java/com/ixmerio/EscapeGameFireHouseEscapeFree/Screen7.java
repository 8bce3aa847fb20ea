/*
 * Runs the last room of the escape game as a libGDX screen. The player taps eleven rods one at a
 * time to pull them down inside a chimney wall, then taps the opening that appears, which starts
 * the ending. Each accepted rod tap moves every rod and the background downward, and a completion
 * action raises RodImageClickCount so that only the next rod can be tapped. The ending is a chain
 * of scene2d Actions: gameFinishScreen zooms out the escape scene, lastAnimation brings in three
 * images, fireTruckAnimation drives in the truck and its lights, and FireTruckBackFunction reveals
 * a menu image that resets the game. The counters truckanimcount and lightBlinkCount are shared
 * between these actions and render, and the shared game object supplies sounds, the inventory, the
 * back button, ads and screen switching.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class Screen7 implements Screen
{
	public int cookieCount = 4; 
	public Table table1, table2;
	private Table table3,table4,table5,table6,table7;
	/**
	 * Shared game object; this screen reads and writes several of its fields, including curRoom,
	 * BackButtonImage, gameComplete and fulladdindx.
	 */
	EscapeGameFireHouseEscapeFree game;
	/**
	 * Built on the first show, and render and dispose use it without a null check, so show must
	 * run before either.
	 */
	public Stage ui;
	private Label noSignText;
	private Skin skin;

	private Image[][] KeyboardArray = new Image[17][2];
	private String[] pianoArray = new String[17];

	private Image[] Cupboard2CodeArr;
	private Texture BrickTexture,CoatHangerTexture,WallBreakTexture,BreakWallTexture,TableTexture,BootTexture
	,BoxesTexture,Boxes1Texture,Boxes2Texture,Boxes3Texture,Boxes4Texture,GloveTexture;
	private Label CupboardCodeText;
	private String pianoEnterString = "";
	private String pianoString= "JINGLE BELL";
	private Image[] ExhaustFanScrewArr;
	private Image[] PlankNailArr;

	private Texture ChimneyRoomBGTexture,ChimneyRoomDoorOpenTexture,ChimneyRoomDoorCloseTexture,ChimneyWallInsideBGTexture;
	private Image ChimneyWallInsideBGImage,ChimneyWallInsideOpeningImage,BraverImage,GreatEscapeImage,SmarterImage,FireTruckImage,Light0001Image,Light0002Image,FireBrigadeTextImage,MenuImage,WhiteImage;
	private TextureRegion ChimneyWallInsideOpeningTexture,BraverTexture,SmarterTexture,AlphaImageTexture,RodTexture,GreatEscapeTexture,FireTruckTexture,Light0001Texture,Light0002Texture,FireBrigadeTextTexture,MenuTexture;
	private Image RodImage,Rod1Image,Rod2Image,Rod3Image,Rod4Image,Rod5Image,Rod6Image,Rod7Image,Rod8Image,Rod9Image,Rod10Image,FinalEscapeSceneBgImage;
	private Image[] RodImageClick;
	private Boolean CompleteHandler = false;
	private int lastanim=0;
	/**
	 * Counts calls of the one-shot completion actions; fireTruckAnimation resets it to 0 so that
	 * the same once-only check can guard FireTruckBackFunction.
	 */
	private int truckanimcount;
	private boolean truckanimation = false;
	private Texture FinalEscapeSceneBgTexture;

	private Table Screentable;

	private float initX;
	private float initY;

	/**
	 * Set on the first show, so CreateScene, the cave-way actor and the screen-reset registration
	 * happen only once, while later shows just re-add the shared widgets.
	 */
	private Boolean initSet = false;

	/**
	 * Number of rods whose drop has finished; a tap on a rod counts only when the rod's index is
	 * at most this value, and the value rises by one 0.7 s after each accepted tap.
	 */
	private int RodImageClickCount = 0;
	/**
	 * Zero keeps the blink logic in render switched off; once fireTruckAnimation sets it to 1,
	 * render cycles it from 1 to 10.
	 */
	private int lightBlinkCount = 0;
	private int ExhaustFanindx = 0;
	private int HammerHit = 0;
	private int ExhaustFanScrewrmv = 0;
	private int PlankNailrmv = 0;
	private int PopupWhatsindx = 0;
	private int codeindx = 0;
	private int[] codeArray = new int[10];
	private int[] codegenertArray = new int[]{1,2,9,3};
	private int CoatHangerRender = 0;
	private boolean StudyDoorCloseImageClick = false;
	private boolean StoolImageClick = false;
	private boolean CoatHangerImageClick = false;
	private int Doorcount = 0;
	private boolean HotLockImageHandler = false;
	private int HotLockCount = 0;
	private boolean HeatResistant = false;
	private int HeatResistantCount = 0;
	private boolean ClothCoveredToTableClick = false;
	private boolean ZoomHeatResistantDressClick = false;




	public Screen7(EscapeGameFireHouseEscapeFree game)
	{
		this.game = game;

	}

	@Override
	public void show() 
	{
		// show runs each time this screen becomes current, so the room name and the input
		// processor are set on every visit, not only the first.
		game.curRoom = "Screen7";
		System.out.println("createScenecmk");
		if (!initSet) 
		{
			initSet = true;
			CreateScene();
			game.screenCreatedArray[6]= true;
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen1);
		}
		// The inventory table and the mail help button are shared actors; adding them here moves
		// them onto this stage, because a scene2d actor has only one parent at a time.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.MailHelpBtnImage);
		game.showScreen(game.CaveWayArray[1]);




		Gdx.input.setInputProcessor(ui);
	}

	private void CreateScene()
	{

		// The stage's keyDown handles the Android back key by stopping both ending sounds and
		// opening the menu options, and it still passes every key on to the normal stage handling.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight))
		{
			@Override
			public boolean keyDown(int keycode)
			{
				if (keycode == Keys.BACK)
				{
					game.stopSound(game.FireEngineSound);
					game.stopSound(game.ClimaxSound);
					game.showMenuOptions();
				}
				return super.keyDown(keycode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth  + " assumedHeight " + AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		skin = new Skin(Gdx.files.internal("data/uiskin.json"));

		table1 = new Table();
		table2 = new Table();


		// Background music starts only when the scene is first built; gameFinishScreen stops it
		// later.
		game.playMusic(game.bgSound);


	
		table6 = new Table();

		BraverTexture = AssetsHelper.singlepack.findRegion("Braver");
		GreatEscapeTexture = AssetsHelper.singlepack.findRegion("GreatEscape");
		SmarterTexture = AssetsHelper.singlepack.findRegion("Smarter");
		MenuTexture = AssetsHelper.startup.findRegion("PlayAgain");	

	

		ChimneyWallInsideBGTexture = AssetsHelper.ChimneyWallInsideBGTexture;
		ChimneyWallInsideOpeningTexture = AssetsHelper.scene6.findRegion("ChimneyWallInsideOpening");
		AlphaImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		RodTexture = AssetsHelper.scene6.findRegion("Rod");
		FinalEscapeSceneBgTexture = AssetsHelper.FinalEscapeSceneBgTexture;
		FireTruckTexture = AssetsHelper.scene6.findRegion("FireTruck");
		Light0001Texture = AssetsHelper.scene6.findRegion("Light0001");
		Light0002Texture = AssetsHelper.scene6.findRegion("Light0002");
		FireBrigadeTextTexture = AssetsHelper.scene6.findRegion("FireBrigadeText");

		// The background starts at the origin; each accepted rod tap moves it to y = -75 times the
		// tapped rod's index plus one.
		ChimneyWallInsideBGImage = new Image(ChimneyWallInsideBGTexture);
		ChimneyWallInsideBGImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));			
		table6.addActor(ChimneyWallInsideBGImage);


		// All eleven rods share one texture and sit at x 100, stacked 80 units apart from y 80 up
		// to 880 in the units passed to convertHeight.
		RodImage = new Image(RodTexture);
		RodImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(480-400));			
		table6.addActor(RodImage);		

		Rod1Image = new Image(RodTexture);
		Rod1Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(480-320));			
		table6.addActor(Rod1Image);		

		Rod2Image = new Image(RodTexture);
		Rod2Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(480-240));			
		table6.addActor(Rod2Image);		

		Rod3Image = new Image(RodTexture);
		Rod3Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(480-160));			
		table6.addActor(Rod3Image);		

		Rod4Image = new Image(RodTexture);
		Rod4Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(480-80));			
		table6.addActor(Rod4Image);		


		Rod5Image = new Image(RodTexture);
		Rod5Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(480-0));			
		table6.addActor(Rod5Image);		

		Rod6Image = new Image(RodTexture);
		Rod6Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(560));			
		table6.addActor(Rod6Image);		



		Rod7Image = new Image(RodTexture);
		Rod7Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(640));			
		table6.addActor(Rod7Image);		



		Rod8Image = new Image(RodTexture);
		Rod8Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(720));			
		table6.addActor(Rod8Image);		


		Rod9Image = new Image(RodTexture);
		Rod9Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(800));			
		table6.addActor(Rod9Image);		


		Rod10Image = new Image(RodTexture);
		Rod10Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(880));			
		table6.addActor(Rod10Image);



		// Array order is the tap order: index 0 is the lowest rod and index 10 the highest, and
		// the opening listener later moves index 10 once more.
		RodImageClick = new Image[]{RodImage,Rod1Image,Rod2Image,Rod3Image,Rod4Image,Rod5Image,Rod6Image,Rod7Image,Rod8Image,Rod9Image,Rod10Image};

		// A 480 by 180 hit area drawn with the AlphaImage region. It is added to table6 only when
		// the last rod is tapped, so it cannot receive touches before that.
		ChimneyWallInsideOpeningImage = new Image(AlphaImageTexture);
		ChimneyWallInsideOpeningImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(140));
		ChimneyWallInsideOpeningImage.setWidth(AssetsHelper.convertWidth(480));
		ChimneyWallInsideOpeningImage.setHeight(AssetsHelper.convertHeight(180));


		float y2 = ChimneyWallInsideBGImage.getY();

		for (int i = 0; i < RodImageClick.length; i++) 
		{
			// Every rod gets its own listener, but the listener finds the tapped rod's index by
			// comparing the event target against the whole array.
			RodImageClick[i].addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x,float y, int pointer, int button)
				{
					game.playSound(game.buttonClickSound);
					lastanim = 0;
					for (int i = 0; i < RodImageClick.length; i++) 
					{
						// only the next rod in order (or an earlier one) reacts
						if(RodImageClick[i].equals(event.getTarget()) && i<=RodImageClickCount){

							// On the third accepted tap (count 2), the inventory fades out over 3
							// s, the mail help button leaves the stage and ads are turned off.
							if(RodImageClickCount==2){

								game.inventoryTable.addAction(Actions.fadeOut(3));
								ui.getRoot().removeActor(game.MailHelpBtnImage);
								game.myRequestHandler.showAds(false);
							}
							// A null touchable is not Touchable.enabled, so scene2d hit tests skip
							// these rods; every rod is locked while the drop runs, so no tap is
							// accepted mid-animation.
							RodImageClick[i].setTouchable(null);
							for (int j = 0; j < RodImageClick.length; j++) 
							{
								RodImageClick[j].setTouchable(null);
								// Each rod moves down 78 units from where it is at tap time, so
								// the drops add up: after the first tap, rod 1 goes from y 160 to
								// 82, close to rod 0's starting y of 80.
								final float yval = AssetsHelper.convertHeight(-78);

								// A new completion action is built for each rod, but only the last
								// rod's move runs it, so the count rises once per tap. It then
								// re-enables the rods from the new count upward, and rods already
								// used stay locked.
								final Action completClick = new Action()
								{
									@Override
									public boolean act(float delta)
									{
										System.out.println(lastanim);
										lastanim =lastanim+1;
										RodImageClickCount = RodImageClickCount+1;

										System.out.println(RodImageClickCount+ "    Screen6.WallBreakImageHandler().new InputListener() {...}.touchDown()"+lastanim);
										for (int i = RodImageClickCount; i < RodImageClick.length; i++) 
										{
											RodImageClick[i].setTouchable(Touchable.enabled);
										}
										return true;
									}
								};

								if(j==RodImageClick.length-1)
								{

									RodImageClick[j].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(RodImageClick[j].getX(),
											RodImageClick[j].getY()+yval, 0.7f, Interpolation.linear)),completClick));

								}else
								{
									RodImageClick[j].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(RodImageClick[j].getX(),
											RodImageClick[j].getY()+yval, 0.7f, Interpolation.linear))));
								}



								// i is the tapped rod's index, so only a tap on rod 10 reveals the
								// opening.
								if(i==RodImageClick.length-1)
								{
									table6.addActor(ChimneyWallInsideOpeningImage);

								}

							}
							// The background target comes from the tapped index, not a running
							// total: rod 0 sends it to -75, rod 2 to -225 and rod 10 to -825.
							ChimneyWallInsideBGImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ChimneyWallInsideBGImage.getX(),
									AssetsHelper.convertHeight((i+1) * -75), 0.7f, Interpolation.linear))));


						}
					}

					// Returning false means the stage does not keep this listener for the rest of
					// the touch, so no touchUp or drag events follow.
					return false;
				}
			});

		}
		// Tapping the opening starts the ending. It disables itself so this runs once, then the
		// background slides down 60 units and rod 10 down 70 units over 1 s, and the next step
		// waits for rod 10 to arrive.
		ChimneyWallInsideOpeningImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x,float y, int pointer, int button)
			{
				ChimneyWallInsideOpeningImage.setTouchable(Touchable.disabled);
				final Action completeDown = new Action()
				{

					@Override
					public boolean act(float delta) 
					{
						// The back button is hidden so the player cannot leave the room during the
						// ending.
						game.BackButtonImage.setVisible(false);
						RodImageClick[10].addAction(Actions.fadeOut(0.2f));
						RodImageClick[10].setVisible(false);
						// The origin, one third across and 15 units below the top, is the point
						// the 2x zoom grows around; gameFinishScreen runs when the 2 s zoom ends.
						ChimneyWallInsideBGImage.setOrigin(ChimneyWallInsideBGImage.getWidth()/3, ChimneyWallInsideBGImage.getHeight()-AssetsHelper.convertHeight(15));
						final Action GamecompleteAction = new Action()
						{
							@Override
							public boolean act(float delta)
							{

								

								gameFinishScreen();
								return true;
							}
						};

						ChimneyWallInsideBGImage.addAction(Actions.sequence(Actions.scaleTo(2, 2,2.0f),GamecompleteAction));

						return true;
					}
				};

				ChimneyWallInsideBGImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ChimneyWallInsideBGImage.getX(),
						ChimneyWallInsideBGImage.getY() - AssetsHelper.convertHeight(60), 1f, Interpolation.linear))));

				RodImageClick[10].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(RodImageClick[10].getX(),
						RodImageClick[10].getY()- AssetsHelper.convertHeight(70), 1f, Interpolation.linear)),completeDown));
				return false;
			}
		});



		// The back button is a new image stored on the shared game object, which replaces the
		// image that field held before; tapping it returns to screen6.
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
		game.BackButtonImage.addListener(new InputListener() 
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{

				game.playSound(game.BackSound);
				
				game.changeScreen(game.screen6, game.CaveWayArray[1]);
				return false;
			}
		});






		// Only table1 goes on the stage; table6 holds the background, rods and opening, and the
		// back button is added after table6 so it draws on top.
		table1.addActor(table6);
		table1.addActor(game.BackButtonImage);
		ui.addActor(table1);
	}




	/**
	 * Completion is recorded through gameComplete and SaveData before any animation starts. The
	 * escape scene starts at 2.3 times its size around a point two thirds across and five sixths
	 * up the stage, and table5 is added last so it covers the chimney scene.
	 */
	private void gameFinishScreen()
	{
		game.gameComplete = true;
		game.SaveData("GameEnd", "true");
		table5 = new Table();
		game.playSound(game.ClimaxSound);
		System.out.println("Screen7.gameFinshScreen()");
		game.stopSound(game.bgSound);
		FinalEscapeSceneBgImage = new Image(FinalEscapeSceneBgTexture);
		FinalEscapeSceneBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		FinalEscapeSceneBgImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.9f))));

		FinalEscapeSceneBgImage.setOrigin((2*ui.getWidth())/3, (5*ui.getHeight())/6);
		FinalEscapeSceneBgImage.setScale(2.3f, 2.3f);
		table5.addActor(FinalEscapeSceneBgImage);

		final Action callLastAnimation = new Action()
		{
			@Override
			public boolean act(float delta)
			{
				truckanimcount = truckanimcount+1;

				// truckanimcount starts at 0, so lastAnimation runs only on the first call; any
				// later call sees 2 or more.
				if(truckanimcount<2){
					lastAnimation();
				}
				return true;
			}
		};

		FinalEscapeSceneBgImage.addAction(Actions.sequence(Actions.fadeIn(0)));
		// Only this 1.5 s fade has a completion step; the shorter fades added before it run
		// alongside it on the same image, and callLastAnimation fires when it ends.
		FinalEscapeSceneBgImage.addAction(Actions.sequence(Actions.fadeIn(1.5f),callLastAnimation));

		ui.addActor(table5);



	}



	private void lastAnimation()
	{

		System.out.println("Screen7.lastAnimation()");


		// This chain is built before the images below exist. It reads GreatEscapeImage,
		// SmarterImage and BraverImage only when the stage next acts, and by then this method has
		// assigned them. The order is: the background shrinks from 2.3 to 1 in 1.5 s, GreatEscape
		// grows from 0 to 1 in 2 s, Smarter slides from x -300 to 20, Braver slides from 490 to
		// 150, then fireTruckAnimation runs.
		final Action completeAction = new Action()
		{
			@Override
			public boolean act(float delta)
			{

				table5.addActor(GreatEscapeImage);

				final Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{

						table5.addActor(SmarterImage);

						final Action Bravecomplete = new Action()
						{
							@Override
							public boolean act(float delta)
							{

								table5.addActor(BraverImage);
								game.playMusic(game.FireEngineSound);

								final Action callFireTruckAnimation = new Action()
								{
									@Override
									public boolean act(float delta)
									{

										fireTruckAnimation();

										return true;
									}
								};

								BraverImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(150),
										AssetsHelper.convertHeight(210), 1.2f, Interpolation.swingOut)),callFireTruckAnimation));

								return true;
							}
						};
						SmarterImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(20),
								AssetsHelper.convertHeight(240), 1.2f, Interpolation.swingOut)),Bravecomplete));
						return true;
					}
				};
				GreatEscapeImage.addAction(Actions.sequence(Actions.scaleTo(1, 1,2.0f),completeAction));

				return true;
			}
		};
		FinalEscapeSceneBgImage.addAction(Actions.sequence(Actions.scaleTo(1, 1,1.5f),completeAction));




		// GreatEscape is centred on x 240 by subtracting half its width, and its centred origin
		// makes the scale from 0 to 1 grow outward from the middle.
		GreatEscapeImage = new Image(GreatEscapeTexture);
		GreatEscapeImage.setPosition(AssetsHelper.convertWidth(240)-(GreatEscapeImage.getWidth()/2), AssetsHelper.convertHeight(270));
		GreatEscapeImage.setOrigin(GreatEscapeImage.getWidth()/2, GreatEscapeImage.getHeight()/2);
		GreatEscapeImage.setScale(0.0f, 0.0f);

		BraverImage = new Image(BraverTexture);
		// Braver and Smarter start off to either side, at x 490 and -300, so their swingOut slides
		// bring them in from the right and the left.
		BraverImage.setPosition(AssetsHelper.convertWidth(490), AssetsHelper.convertHeight(210));


		SmarterImage = new Image(SmarterTexture);
		SmarterImage.setPosition(AssetsHelper.convertWidth(-300), AssetsHelper.convertHeight(240));

		// FireBrigadeText starts at scale 0; fireTruckAnimation keeps it hidden and uses its 1.5 s
		// scale to 1 only as a timer.
		FireBrigadeTextImage = new Image(FireBrigadeTextTexture);
		FireBrigadeTextImage.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(240));
		FireBrigadeTextImage.setOrigin(FireBrigadeTextImage.getWidth()/2, FireBrigadeTextImage.getHeight()/2);
		FireBrigadeTextImage.setScale(0.0f, 0.0f);




		CompleteHandler.booleanValue();

		MenuImage = new Image(MenuTexture);
		MenuImage.setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(160));
		// The menu stays untouchable until callRateUs in FireTruckBackFunction enables it after
		// its 1 s fade-in.
		MenuImage.setTouchable(null);
		// Tapping the menu stops the ending sounds and fades the image out for 0.7 s, then shows a
		// new AssetsSplashScreen, resets the game and restarts the background music.
		MenuImage.addListener(new InputListener() 
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
			{
				game.playSound(game.buttonClickSound);
				game.stopSound(game.FireEngineSound);
				game.stopSound(game.ClimaxSound);



				final Action completeAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						game.assetsSplashScreen = new AssetsSplashScreen(game, 1);
						game.setScreen(game.assetsSplashScreen);
						game.resetGame();	
						game.playMusic(game.bgSound);

						return true;
					}
				};

				MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.7f)),completeAction));
				return false;
			}
		});

	}



	private void  fireTruckAnimation()
	{

		// This action runs 1.5 s after fireTruckAnimation is called, when the hidden text's scale
		// finishes.
		final Action completeAction = new Action()
		{
			@Override
			public boolean act(float delta)
			{
				// Resetting the shared counter lets GamecompleteAction call FireTruckBackFunction
				// exactly once, the same way callLastAnimation guarded lastAnimation.
				truckanimcount=0;

				CompleteHandler = true;
				FireTruckImage = new Image(FireTruckTexture);
				FireTruckImage.setPosition(AssetsHelper.convertWidth(-305),AssetsHelper.convertHeight(0));
				table5.addActor(FireTruckImage);
				// Raising lightBlinkCount from 0 to 1 turns on blinking in render; both light
				// images are assigned in this same act call, before render next reads them after
				// ui.act.
				lightBlinkCount++;
				Light0001Image = new Image(Light0001Texture);
				Light0001Image.setPosition(AssetsHelper.convertWidth(-77),AssetsHelper.convertHeight(130));
				table5.addActor(Light0001Image);

				Light0002Image = new Image(Light0002Texture);
				Light0002Image.setPosition(AssetsHelper.convertWidth(-77),AssetsHelper.convertHeight(130));
				table5.addActor(Light0002Image);
				Light0002Image.setVisible(false);




				// Both lights start hidden, but render sets their visibility on every frame from
				// now on.
				Light0001Image.setVisible(false);


				Light0001Image.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(245),
						AssetsHelper.convertHeight(130), 0.9f, Interpolation.linear))));


				// GamecompleteAction is attached only to Light0002's move, so
				// FireTruckBackFunction starts when the lights reach x 245.
				final Action GamecompleteAction = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						truckanimcount = truckanimcount+1;


						if(truckanimcount<2){
							FireTruckBackFunction();

						}

						return true;
					}
				};


				Light0002Image.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(245),
						AssetsHelper.convertHeight(130), 0.9f, Interpolation.linear)),GamecompleteAction));

				// The truck enters from x -305 to 20 and the lights from -77 to 245, all in 0.9 s.
				// FireTruckBackFunction then settles them at 0 and 223.
				FireTruckImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(20),
						AssetsHelper.convertHeight(0), 0.9f, Interpolation.linear))));

				return true;
			}
		};


		table5.addActor(FireBrigadeTextImage);
		FireBrigadeTextImage.setVisible(false);
		FireBrigadeTextImage.addAction(Actions.sequence(Actions.scaleTo(1, 1,1.5f),completeAction));



	}


	private void FireTruckBackFunction()
	{
		System.out.println("Screen7.FireTrunkBackFunction()");
		// The menu is added to the table before it is shown. The 0 s fade-out sets its alpha to 0,
		// then completeAction makes it visible and fades it in over 1 s, so it never appears at
		// full opacity before the fade.
		table5.addActor(MenuImage);
		MenuImage.setVisible(false);
		truckanimation=false;

		final Action completeAction = new Action()
		{

			@Override
			public boolean act(float delta)
			{

				MenuImage.setVisible(true);

				System.out.println("Screen7.render(...).new Action() {...}.act()");
				// The menu accepts taps only after its fade-in ends, and the rating screen and the
				// banner image appear at the same moment.
				final Action callRateUs = new Action()
				{
					@Override
					public boolean act(float delta)
					{
						MenuImage.setTouchable(Touchable.enabled);
						game.showRatingScreen(1);
						ui.addActor(game.MysteryBannerImage);

						return true;
					}
				};
				MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1)),callRateUs));



				return true;
			}
		};


		MenuImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0)),completeAction));




		final Action FireTruckComplete = new Action()
		{
			@Override
			public boolean act(float delta)
			{




				return true;
			}
		};

		System.out.println("Screen7.render()");
		FireTruckImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(0),
				AssetsHelper.convertHeight(0), 0.9f, Interpolation.linear)),FireTruckComplete));



		Light0001Image.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(223),
				AssetsHelper.convertHeight(130), 0.9f, Interpolation.linear))));

		Light0002Image.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(223),
				AssetsHelper.convertHeight(130), 0.9f, Interpolation.linear))));


	}


	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The stage advances by the real frame time capped at 1/30 s, so one long frame cannot
		// move the animations far ahead; the delta parameter itself is not used.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		// alternate the two truck light frames
		if(lightBlinkCount>0){
			// With lightBlinkCount running from 1 to 10, Light0001 shows for nine frames and
			// Light0002 for the tenth; the count then drops to 0 and the increment below restarts
			// it at 1. The visibility set here takes effect on the next draw.
			if(lightBlinkCount<10){
				Light0001Image.setVisible(true);
				Light0002Image.setVisible(false);
			}else{
				Light0001Image.setVisible(false);
				Light0002Image.setVisible(true);
				lightBlinkCount=0;
			}
			lightBlinkCount++;
		}


		// The counter lives on the shared game object and is not reset here; the full-screen ad
		// handler is called each time it reaches a multiple of 10000.
		game.fulladdindx++;
		if(game.fulladdindx%10000==0)
		{
			game.ShowFullScreenAdHndlr();
		}


	}

	@Override
	public void hide() 
	{

	}

	@Override
	public void resize(int width, int height) 
	{


	}

	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void dispose() 
	{
		// Only the stage and the skin are disposed; the texture regions come from AssetsHelper
		// packs and are not released here.
		ui.dispose();
		skin.dispose();
	}



}
