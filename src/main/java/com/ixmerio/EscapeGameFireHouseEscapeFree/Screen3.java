/*
 * Runs the kitchen room of the escape game as a libGDX screen. The first show builds a stage in
 * which the room art sits in a pannable table; later shows only restart the fire trailers and
 * re-attach the shared inventory and help button. Touching the knife, glove or bowl hands it to
 * the game's inventory and saves "present", touching the door returns to screen2, and touching the
 * sink opens a zoom table over the room. In the zoom, using the selected bowl on the sink opens
 * the tap, render fills the water levels frame by frame, and closing the tap lets the filled bowl
 * be collected, after which the sink flags are cleared. render also drives the fire-sprite loop,
 * the star-burst played after each pick-up and a frame counter for full-screen ads, and progress
 * is read from the game's saved data so the room rebuilds in the same state.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class Screen3 implements Screen {

	private Touchable touchable;	

	//Table
	public Stage ui;

	public Table dragtable, mainTable;
	public Table table1,table2,table3,table4;
	/**
	 * istarTable, together with istarX and istarY, holds the target of the pending star-burst;
	 * showistarAnimation sets them and render plays the sequence from them.
	 */
	private Table table5,table6,table7,istarTable;
	private Table Screentable;
	
	
	private Skin skin;

	private Texture KitchenBgTexture, KitchenZoomBgTexture;
	private Image KitchenBg;
	private Image KitchenDoor;
	private Image Knife;	
	

	
	//tap and sink Images
	private Image Sink,TapOpenImage, TapCloseImage, bowl, bowl1, WaterFlowImage, WaterLevel1Image, WaterLevel2Image, WaterLevel3Image, WaterOverflowImage, BowlInSinkImage; 
	private Image Code2AfterCleanImage, CodebgImage, CodeBoxZoomBg1Image;
	private Image KitchenDoorImage, OrangeBucketZoomWithoutKeyImage;
	private Image[] ExhaustFanScrewArr, Cupboard2CodeArr, PlankNailArr;
	
	private Image zero1Image, one1Image, two1Image, three1Image, four1Image, five1Image, six1Image,
	seven1Image, eight1Image, nine1Image;
	
	
	private Image Glove;
	private Image CaveWayImage;

	private Image FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,FireImage12,FireImage13,FireImage14; 
	private Image Cupboard2CodeBoxImage, Cupboard2ZoomOpenImage, Cupboard2ZoomImage, ToolBoxImage, KeyboardArray[][] = new Image[17][2], Cupboard2KeyImage, Cupboard2CodeBoxZoomImage, PressureCheckImage, DoorPiece3Image, DoorPiece4Image, DoorPiece5Image, DoorPiece6Image, DoorPiece7Image, DoorPiece8Image, DoorPiece9Image;
	
	
	private Image AlphaImage1,AlphaImage2,AlphaImage3, AlphaImage4, AlphaKnifeImage;
	
	
	private Label noSignText, CupboardCodeText;
	
	
	//tap zoom
	private TextureRegion BowlInSinkTexture, TapCloseTexture, TapOpenTexture, WaterFlowTexture, WaterLevel1Texture, WaterLevel2Texture, WaterLevel3Texture, WaterOverflowTexture, arrowIndicatorTexture;
	
	private TextureRegion BowlZoomTexture,KitchenDoorTexture,note1Texture,note2Texture ,bowlTexture, KnifeTexture,GloveTexture,SinkTexture,AlphaImageTexture;
	private TextureRegion ColorImageTexture;
	private Image ColorImage;
	private Image note1Image;
	
	public  int cookieCount = 4;
	private Image note2Image, BowlZoomImage, KitchenZoomBgImage, KnifeImage, arrowIndicatorImage;
	private float initX,initY;
	private boolean istarSet = false;
	private String[] pianoArray = new String[17];
	private String pianoEnterString = "", pianoString = "JINGLE BELL";

	private int FireImageCount = 0;
	private float istarX;
	private float istarY;
	
	/**
	 * Only slots 0 to 3 of waterLevelImages are filled, by waterFlowController, in the order the
	 * water rises; render reveals slot waterflowCount/15.
	 */
	private Image[] waterLevelImages = new Image[9], DoorPieceImage = new Image[9];

	private boolean arrowMoveHandler = false;
	EscapeGameFireHouseEscapeFree game;
	
	private Image[] FireImage = {FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,FireImage12,FireImage13,FireImage14};	

	
	/**
	 * initSet becomes true on the first show, so CreateScene and the one-time setup run only once
	 * for this screen instance.
	 */
	private Boolean initSet = false, PlankNailRemoved = false, TileKeyRemoved = false;
	private Boolean PopupWhatsSet = false, Lever11Set = false, ExhaustFanSet = true;
	private int ExhaustFanindx = 0, HammerHit = 0, ExhaustFanScrewrmv = 0, PlankNailrmv = 0, PopupWhatsindx = 0, codeindx = 0;
	private int[] codeArray = new int[10], codegenertArray = {1,2,9,3};
	private float posx = 0, posy = 0;
	private boolean toolBoxHandlerclick = false;
	private int doorBreakCount = 0;
	
	public Screen3(EscapeGameFireHouseEscapeFree game) {
		
		this.game = game;
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);			
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		// Capping the step at 1/30 s keeps a long frame from making actions jump: a 0.5 s hitch
		// advances fades and moves by only about 0.033 s.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));	
		
		ui.draw();

		// Any exception thrown by the fire loop or the arrow hookup is caught and dropped, so the
		// rest of the frame still runs.
		try{
			// Fire animation clock. FireImageCount advances once per frame, and every 5th frame
			// the frame index, frame = FireImageCount/5, shows row frame and hides row frame-1. For
			// example, count 35 shows row 7 and hides row 6. game.FireImages needs at least 24
			// rows, each as long as FireGroupArray.
			if(FireImageCount%5 == 0){
				int frame = FireImageCount/5;
				for (int k = 0; k < game.FireGroupArray.length; k++) {
					game.FireGroupArray[k].setVisible(true);
					game.FireImages[frame][k].setZIndex(40);
					game.FireImages[frame][k].setVisible(true);
					game.FireGroupArray[k].setTouchable(Touchable.disabled);
					if(frame != 0)
						game.FireImages[frame-1][k].setVisible(false);
					if(frame ==23){
						game.FireImages[23][k].setVisible(false);
						game.FireImages[0][k].setVisible(true);
					}	 
				}
				
			}
			// The wrap at 120 is 24 frames × 5 ticks, which keeps frame in the range 0..23.
			FireImageCount++;if(FireImageCount>119)
				FireImageCount=0;
			// This check runs on every frame while the arrow is the selected item; a fire group
			// takes the listener only once, as the rooms share the groups. The "used" check inside
			// lets only the first touch take the arrow out of the inventory and place it on screen2.
			if(game.inventorySelectObj1 == game.ArrowTiedWithClothImage){
				for (int k = 0; k < game.FireGroupArray.length; k++) {
				
				game.FireGroupArray[k].setTouchable(Touchable.enabled);
					if (game.FireGroupArray[k].getListeners().size == 0)
					game.FireGroupArray[k].addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							if(!game.CheckData("ArrowTiedWithClothImage" , "used")){
								game.removeFromInventory(game.ArrowTiedWithClothImage);
								game.SaveData("ArrowTiedWithClothImage" , "used");
								game.screen2.addArrowTiedWithClothFireImage(null);
								}

							// Returning false leaves the touch unclaimed, so this listener gets no
							// later touchUp or drag events for it; the same holds for every
							// touchDown in this class.
							return false;
						}
					});
					
				}
			}
		}
		catch(Exception e){
			
		}
		
		try{
			// Star-burst playback runs one step every istarTime frames. At istarVar 0 it shows the
			// first image, while istarVar/istarTime is below the array length it replaces the
			// shown image with the next one, and when it equals the length it removes the last
			// image and disarms itself.
			if(istarSet){
				if(game.istarVar%game.istarTime == 0){
					if(game.istarVar == 0)
						game.showistarAnimation(istarX, istarY, istarTable);
					else if(game.istarVar/game.istarTime<game.istarArray.length){
						game.removeistarAnimation();
						game.showistarAnimation(istarX, istarY, istarTable);
					}
					else if(game.istarVar/game.istarTime==game.istarArray.length){
						game.removeistarAnimation();
						istarSet = false;
					}
				}
				game.istarVar++;
			}
		}
		catch(Exception e){
			System.out.println(e);
		}
		
		// Fill animation: waterflowCount counts frames after the tap opens, and each frame below
		// 60 reveals level waterflowCount/15. Frames 1 to 14 show level 0, frame 15 adds level 1,
		// frame 30 adds level 2 and frame 45 adds the overflow image, so all four are visible by
		// frame 59.
		if (WaterFlowAc){
			waterflowCount++;
			if(waterflowCount < 60){
				waterLevelImages[waterflowCount/15].setVisible(true);
				// Saving "used" here marks that the fill has started, and waterFlowController
				// reads it on a later reopening to redraw the levels at once.
				game.SaveData("waterFlowController", "used");
			}
			// Frame 60 falls into neither branch, so the animation stops on frame 61 and the
			// counter is reset for the next fill.
			if(waterflowCount > 60){
				WaterFlowAc = false;
				waterflowCount = 0;
			}
		}
		
		// game.TapClose is a one-shot request raised by the tap-close touch. It is handled on the
		// next frame and then cleared.
		if(game.TapClose == true){
			bowlSinkHandler();
			game.TapClose = false;
		}
		
		
		// fulladdindx counts frames across the game; every 10000th frame asks for a full-screen
		// ad, which is about 167 seconds at 60 frames per second.
		game.fulladdindx++;
		if(game.fulladdindx%10000 == 0){
			game.ShowFullScreenAdHndlr();
		}
	}
	
	@Override
	public void show() {
		// curRoom is set before anything else so game code called below sees this room as current.
		game.curRoom ="Screen3";
		System.out.println("createScenecmk");
		// The first show builds the scene and adds the cave-way actor once. Later shows skip that
		// and re-run the five fire trailers with the same coordinates and indices that CreateScene
		// uses.
		if(!initSet){
			initSet = true;
			game.screenCreatedArray[2]		= true;
			CreateScene();
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen1);
		}
		else{
			game.mainFireImageTrailerHandler(360, 240, 0, table1);
			game.mainFireImageTrailerHandler(20, 130, 1, table1);
			game.mainFireImageTrailerHandler(100, 220, 2, table1);
			game.mainFireImageTrailerHandler(120, 90, 4, table1);
			game.mainFireImageTrailerHandler(255, 260, 3, table1);
			
		}
		// The inventory table and help button are shared with other rooms. scene2d's addActor
		// detaches an actor from its previous parent, so adding them here moves them into this
		// stage on each show.
		ui.addActor(game.inventoryTable);	
		ui.addActor(game.MailHelpBtnImage);
		game.showScreen(game.CaveWayArray[1]);
		// Other screens take input, so the stage is made the input processor again on every show.
		Gdx.input.setInputProcessor(ui);
	}

	private void CreateScene() {
		KitchenBgTexture = AssetsHelper.KitchenBgTexture;
		// The stage stretches its assumed width and height to the window. The BACK key opens the
		// menu and is then still passed to the stage's own key handling.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)){
			@Override
			public boolean keyDown(int keyCode) {
				if(keyCode == Keys.BACK)
					game.showMenuOptions();
				return super.keyDown(keyCode);
			}
		};

		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		
		Gdx.input.setInputProcessor(ui);
		skin = new Skin( Gdx.files.internal( "data/uiskin.json" ) );
		table1 = new Table();
		dragtable = new Table();
		mainTable = new Table();
		
		// Entries of FireImage are filled here from fresh images after the array itself was built
		// from the fields at construction.
		FireImage1 = new Image();FireImage[0] = FireImage1;
		FireImage2 = new Image();FireImage[1] = FireImage2;FireImage1 = new Image();
		FireImage[2] = FireImage3;FireImage1 = new Image();
		FireImage[3] = FireImage4;FireImage1 = new Image();
		FireImage[4] = FireImage5;FireImage1 = new Image();
		FireImage[5] = FireImage6;
		
		// dragtable starts panned by -48, -32, which lies inside the drag limits below.
		dragtable.moveBy(-48, -32);
		
		
		DragListener dragListener = new DragListener() {
			private float startDragX;
			private float startDragY;
			
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {
				startDragX = x;
				startDragY = y;
				
			}
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				// Each axis pans only when the drag delta exceeds 15 units in one direction and
				// the new position stays between the limits: y stays below convertHeight(0) and
				// above convertHeight(-64), and x stays below convertWidth(0) and above
				// convertWidth(-96). For example, dragging up 20 units moves the table by 20 only
				// if its y plus 20 is still below convertHeight(0); a 10-unit drag moves nothing.
				if(((y-startDragY)>15)&&((dragtable.getY()+(y-startDragY))<AssetsHelper.convertHeight(0)))
					dragtable.moveBy(0, y - startDragY);
				if(((y-startDragY)<-15)&&((dragtable.getY()+(y-startDragY))>AssetsHelper.convertHeight(-64)))
					dragtable.moveBy(0, y - startDragY);
				if(((x-startDragX)>15)&&((dragtable.getX()+(x-startDragX))<AssetsHelper.convertWidth(0)))
					dragtable.moveBy(x - startDragX, 0);
				if(((x-startDragX)<-15)&&((dragtable.getX()+(x-startDragX))>AssetsHelper.convertWidth(-96)))
					dragtable.moveBy(x - startDragX, 0);							
			}
		};
		// A 2-unit tap square lets a drag begin almost as soon as the finger moves.
		dragListener.setTapSquareSize(2f);
		dragtable.addListener(dragListener);

		KitchenBg = new Image(KitchenBgTexture);				
		KitchenBg.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));		
		table1.addActor(KitchenBg);	
		
		note1Texture = AssetsHelper.singlepack.findRegion("Tap zoom");
		note2Texture = AssetsHelper.singlepack.findRegion("Tap zoom 4 USE");		
		arrowIndicatorTexture = AssetsHelper.singlepack.findRegion("Arrow");
		
		AlphaImageTexture = AssetsHelper.startup.findRegion("AlphaImage");	
		
		ColorImageTexture = AssetsHelper.startup.findRegion("ColorImage");
				
		
		bowlTexture = AssetsHelper.scene3.findRegion("Bowl");
		GloveTexture = AssetsHelper.scene3.findRegion("Glove");
		KitchenDoorTexture = AssetsHelper.scene3.findRegion("KitchenDoor");
		KnifeTexture = AssetsHelper.scene3.findRegion("Knife");
		SinkTexture = AssetsHelper.scene3.findRegion("Sink");
		
		KitchenZoomBgTexture = AssetsHelper.KitchenZoomBgTexture;
		BowlInSinkTexture = AssetsHelper.scene3.findRegion("BowlInSink");
		TapCloseTexture = AssetsHelper.scene3.findRegion("TapClose");;
		TapOpenTexture = AssetsHelper.scene3.findRegion("TapOpen");
		WaterFlowTexture = AssetsHelper.scene3.findRegion("WaterFlow");
		WaterLevel1Texture = AssetsHelper.scene3.findRegion("WaterLevel1");
		WaterLevel2Texture = AssetsHelper.scene3.findRegion("WaterLevel2");
		WaterLevel3Texture = AssetsHelper.scene3.findRegion("WaterLevel3");
		WaterOverflowTexture = AssetsHelper.scene3.findRegion("WaterOverflow");
		BowlZoomTexture = AssetsHelper.scene3.findRegion("BowlZoom");
		KitchenDoorTexture = AssetsHelper.scene3.findRegion("KitchenDoor");
		
		AlphaKnifeImage = new Image(AlphaImageTexture);
		AlphaKnifeImage.setPosition(AssetsHelper.convertWidth(140), AssetsHelper.convertHeight(195));
		AlphaKnifeImage.setWidth(AssetsHelper.convertWidth(25));
		AlphaKnifeImage.setHeight(AssetsHelper.convertHeight(25));
		// The knife is placed only while its saved value is still unset; addKnifeImage then saves
		// "present", so it is not placed again on a later build. The glove and bowl below follow
		// the same rule.
		if(game.CheckData("KnifeImage" , "")){
			KnifeImage = new Image(KnifeTexture);
			KnifeImage.setPosition(AssetsHelper.convertWidth(147), AssetsHelper.convertHeight(209));
			table1.addActor(KnifeImage);
			table1.addActor(AlphaKnifeImage);
			// AlphaKnifeImage is a 25 by 25 transparent hit area laid over the knife so the small
			// sprite is easier to touch.
			AlphaKnifeImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					AlphaKnifeImage.setTouchable(null);
					table1.removeActor(AlphaKnifeImage);
					game.playSound(game.buttonClickSound);
					showistarAnimation(KnifeImage.getX()-KnifeImage.getWidth()-KnifeImage.getWidth()/2, KnifeImage.getY()-KnifeImage.getHeight()-KnifeImage.getHeight(), table1);
					table1.removeActor(KnifeImage);
					// table1 sits inside dragtable, so adding the pan offset keeps the knife in
					// the same place on screen when it moves to mainTable. With the knife at local
					// x 100 and dragtable panned to x -48, it lands at x 52 in mainTable.
					KnifeImage.setPosition(KnifeImage.getX()+dragtable.getX(), KnifeImage.getY()+dragtable.getY());
					mainTable.addActor(KnifeImage);
					// From here addToInventory receives the on-screen image along with the new
					// inventory icon; the glove and bowl pick-ups below follow the same order of
					// steps.
					addKnifeImage(KnifeImage);
					return false;
				}
			});
		}
		if(game.CheckData("GloveImage" , "")){
			Glove = new Image(GloveTexture);
			Glove.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(190));
			table1.addActor(Glove);
			Glove.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					game.playSound(game.buttonClickSound);showistarAnimation(Glove.getX()-Glove.getWidth(), Glove.getY()-Glove.getHeight()-Glove.getHeight(), table1);
					table1.removeActor(Glove);
					Glove.setPosition(Glove.getX()+dragtable.getX(), Glove.getY()+dragtable.getY());
					mainTable.addActor(Glove);
					addGloveImage(Glove);
					return false;
						}
			});
		}
		if(game.CheckData("BowlImage" , "")){
			bowl = new Image(bowlTexture);
			bowl.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(190));
			table1.addActor(bowl);
			bowl.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					game.playSound(game.buttonClickSound);showistarAnimation(bowl.getX()-bowl.getWidth(), bowl.getY()-bowl.getHeight(), table1);
					table1.removeActor(bowl);
					bowl.setPosition(bowl.getX()+dragtable.getX(), bowl.getY()+dragtable.getY());
					mainTable.addActor(bowl);
					addBowlImage(bowl);
					return false;
				}
			});
		}
		
		Sink = new Image(SinkTexture);
		Sink.setPosition(AssetsHelper.convertWidth(360), AssetsHelper.convertHeight(180));
		table1.addActor(Sink);
		KitchenDoor = new Image(KitchenDoorTexture);
		KitchenDoor.setPosition(AssetsHelper.convertWidth(529), AssetsHelper.convertHeight(80));
		table1.addActor(KitchenDoor);
		// Leaving by the door stops the looping tap sound, sets Insidescreen3 for the game and
		// switches to screen2 through the cave-way actor.
		KitchenDoor.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				game.stopSound(game.TapWaterSound);
				game.Insidescreen3=true;
				game.changeScreen(game.screen2, game.CaveWayArray[1]);
				return false;
			}
		});
		Sink.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);		
				sinkZoomHandler();	
				// Opening the zoom resets the pan to a fixed position, convertWidth(-80) by
				// convertHeight(0).
				dragtable.setPosition(AssetsHelper.convertWidth(-80), AssetsHelper.convertHeight(0));
				return false;
			}
		});		
		
		// These five calls place the fire trailers on table1, and show repeats them with the same
		// arguments on later visits, so a change here must be made there as well.
		game.mainFireImageTrailerHandler(360, 240, 0, table1);
		game.mainFireImageTrailerHandler(20, 130, 1, table1);
		game.mainFireImageTrailerHandler(100, 220, 2, table1);
		game.mainFireImageTrailerHandler(120, 90, 4, table1);
		game.mainFireImageTrailerHandler(255, 260, 3, table1);
		// Nesting is table1 in dragtable in mainTable in the stage. Zoom tables are added to
		// mainTable rather than dragtable, so they do not pan with the room.
		dragtable.addActor(table1);
		mainTable.addActor(dragtable);
		ui.addActor(mainTable);
	}
	
	/**
	 * Each add*Image method builds a named inventory icon that selects itself into selection slot
	 * 1 when touched, passes it with the on-screen image to addToInventory, and saves "present"
	 * under the item's key.
	 */
	public void addBowlImage(Image img){
		game.BowlImage = new Image(game.BowlKitchenToSinkTexture);
		game.BowlImage.setName("Bowl-KitchenToSink");
		game.BowlImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.BowlImage,1);
				return false;
			}
		});
		game.addToInventory(img, game.BowlImage,AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("BowlImage" , "present");
	}
	
	public void addGloveImage(Image img){
		game.GloveImage = new Image(game.KitchenGloveTexture);
		game.GloveImage.setName("KitchenGlove");
		game.GloveImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.GloveImage,1);
				return false;
			}
		});
		game.addToInventory(img, game.GloveImage,AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("GloveImage" , "present");
	}
	

	
	/**
	 * The filled bowl gets its own icon and key, BowlInSinkImage, separate from the empty bowl's,
	 * so the two states are saved apart.
	 */
	public void addBowlInSinkImage(Image img){
		game.BowlInSinkImage = new Image(game.BowlInSinkTexture);
		game.BowlInSinkImage.setName("Bowl-KitchenToSinkFull");
		game.BowlInSinkImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.BowlInSinkImage,1);
				return false;
			}
		});
		game.addToInventory(img, game.BowlInSinkImage,AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("BowlInSinkImage" , "present");
	}
	
	public void addKnifeImage(Image img){
		game.KnifeImage = new Image(game.InvKnifeTexture);
		game.KnifeImage.setName("Knife");
		game.KnifeImage.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.KnifeImage,1);
				return false;
			}
		});
		game.addToInventory(img, game.KnifeImage,AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(4));
		game.SaveData("KnifeImage" , "present");
	}
	
	
	
	/**
	 * Builds a fresh table2 on every opening, with the background, the closed tap, the sink hit
	 * area, the bowl if it is not yet collected, a bouncing arrow and a back button. When the sink
	 * was already used, the water state is rebuilt from saved flags before the table is shown.
	 */
	public void sinkZoomHandler(){			
		game.playSound(game.buttonClickSound);
		table2 = new Table();
		table2.setTransform(true);
		
		KitchenZoomBgImage = new Image(KitchenZoomBgTexture);
		KitchenZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table2.addActor(KitchenZoomBgImage);
		
		TapCloseImage = new Image(TapCloseTexture);
		TapCloseImage.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(197));
		table2.addActor(TapCloseImage);		

		String status = game.CheckStatusData("Fireuse");
		System.out.println("BowlInSinkImage  "+status);
		// The first note is shown only while the saved "Fireuse" status, read as an integer, is
		// below 4.
		if(Integer.parseInt(status)<4){
		note1Image = new Image(note1Texture);
		note1Image.setPosition(AssetsHelper.convertWidth(45), AssetsHelper.convertHeight(206));
		table2.addActor(note1Image);
		// fadeOut(0) makes the note transparent at once, then it fades in over 2.8 s and is marked
		// visible at the end.
		note1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f))));
		Action completeAction = new Action() {
			@Override
			public boolean act(float delta) {
				note1Image.setVisible(true);
				return true;
			}
		};
		note1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(2.8f)),completeAction));
		}
		
		note2Image = new Image(note2Texture);
		note2Image.setPosition(AssetsHelper.convertWidth(255), AssetsHelper.convertHeight(182));	
		
		// AlphaImage2 is a 150 by 60 transparent hit area over the sink basin that receives the
		// bowl.
		AlphaImage2 = new Image(AlphaImageTexture);
		AlphaImage2.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(155));
		AlphaImage2.setWidth(AssetsHelper.convertWidth(150));
		AlphaImage2.setHeight(AssetsHelper.convertHeight(60));
		table2.addActor(AlphaImage2);
		
		
		
		// The open tap is built here but is added only by waterFlowController, which swaps it in
		// for the closed tap.
		TapOpenImage = new Image(TapOpenTexture);
		TapOpenImage.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(192));

		AlphaImage3 = new Image(AlphaImageTexture);
		AlphaImage3.setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(185));
		AlphaImage3.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage3.setHeight(AssetsHelper.convertHeight(55));
		// AlphaImage3, the tap's hit area, exists on screen only while the tap is open. Touching
		// it swaps back to the closed tap, stops the fill and the sound, and raises game.TapClose
		// so render calls bowlSinkHandler on the next frame.
		AlphaImage3.addListener(new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			game.playSound(game.buttonClickSound);
			
			table2.addActor(TapCloseImage);
			table2.removeActor(TapOpenImage);		
			table2.removeActor(AlphaImage3);
			table2.removeActor(WaterFlowImage);	
			game.TapClose=true;
			game.SaveData("TapCloseed", "used");
			WaterFlowAc = false;
			waterflowCount = 0;
			game.stopSound(game.TapWaterSound);
			return false;
		}
		});
		
		// When the bowl was put in the sink on an earlier opening, the tap and water are rebuilt
		// on this new table2.
		if(game.CheckData("waterFlowControllerHandler", "used")){
			System.out.println("Screen3.sinkZoomHandeler()  "+game.TapClose);
			try{
				waterFlowController();

			}
			catch(Exception e){}
		}
		AlphaImage2.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.buttonClickSound);

				// The sink reacts only when the empty bowl's inventory icon is the selected item;
				// the comparison is by object identity.
				if(game.inventorySelectObj1 ==  game.BowlImage){

					try{
						waterFlowController();
					}
					catch(Exception e){}					
					game.SaveData("waterFlowControllerHandler", "used");
				}				
				return false;
			}
		});
		
		if(game.CheckData("BowlImage" , "")){

			bowl1 = new Image(BowlZoomTexture);
			bowl1.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(164));
			table2.addActor(bowl1);
			
			
			bowl1.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					game.playSound(game.buttonClickSound);showistarAnimation(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(198), table2);
					table2.removeActor(bowl1);
					// Picking the bowl from the zoom also hides and removes the room's bowl,
					// because both stand for the same item.
					table1.removeActor(bowl);
					bowl.setVisible(false);
					mainTable.addActor(bowl1);
					addBowlImage(bowl1);
					return false;
				}
			});
		}	
		
		
		arrowIndicatorImage = new Image(arrowIndicatorTexture);
		arrowIndicatorImage.setPosition(AssetsHelper.convertWidth(233), AssetsHelper.convertHeight(257));
		table2.addActor(arrowIndicatorImage);
		arrowMoveHandler();
		// The back button is stored in a game-wide field and replaced on each opening.
		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
		table2.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.BackSound);
				
				// The zoom fades out over 0.5 s and is then removed. sinkZoomHandler builds a new
				// table2 on each opening.
				Action completeAction = new Action() {
					
					@Override
					public boolean act(float delta) {
						mainTable.removeActor(table2);
						return true;
					}
				};
				table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return false;
			}
		});
		
		// table2 goes onto mainTable, above the pannable room.
		mainTable.addActor(table2);
		
	}
	
	/**
	 * Moves the arrow down 30 units over 1 s, then back up over 1 s, then calls itself again while
	 * the arrowMoveHandler flag is false, so the arrow bobs in a loop. Each zoom opening starts a
	 * loop on its own new arrow image.
	 */
	private void arrowMoveHandler() {
		
		Action completeMove = new Action() {
			@Override
			public boolean act(float delta) {
				Action CompleteFun = new Action() {
					@Override
					public boolean act(float delta) {
						if(!arrowMoveHandler)
							arrowMoveHandler();
						System.out.println("Screen5.arrowMoveHandler().new Action() {...}.act(...).new Action() {...}.act()");
						return true;
					}
				};
				arrowIndicatorImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, AssetsHelper.convertHeight(30), 1)),CompleteFun));
				return true;
			}
		};
			arrowIndicatorImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, AssetsHelper.convertHeight(-30), 1)),completeMove));
	}
	
	private int count = 0;
	/**
	 * WaterFlowAc arms the fill animation in render and waterflowCount counts its frames; both are
	 * reset when the tap closes.
	 */
	private boolean WaterFlowAc = false;
	private int waterflowCount = 0;
	/**
	 * Opens the tap. It swaps the closed tap for the open one, starts the looping water sound,
	 * takes the empty bowl out of the inventory once, arms the fill and adds the bowl, water
	 * stream and four hidden level images to table2.
	 */
	private void waterFlowController(){
		table2.removeActor(TapCloseImage);
		try{
			// A failure to play the water sound is printed and otherwise ignored, so the visuals
			// are still built.
			game.playMusic1(game.TapWaterSound);
		}
		catch(Exception e){
			System.out.println(e);
		}
		
		
		// The "used" flag keeps the bowl from being removed from the inventory twice when the sink
		// is reopened and this method runs again.
		if(!game.CheckData("BowlImage" , "used")){
			game.removeFromInventory(game.BowlImage);
			game.SaveData("BowlImage" , "used");
		}
		
		WaterFlowAc = true;
		waterflowCount = 0;

		table2.addActor(TapOpenImage);
		table2.addActor(AlphaImage3);
		BowlInSinkImage = new Image(BowlInSinkTexture);
		BowlInSinkImage.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(170));
		table2.addActor(BowlInSinkImage);
		
		WaterFlowImage = new Image(WaterFlowTexture);
		WaterFlowImage.setPosition(AssetsHelper.convertWidth(273), AssetsHelper.convertHeight(175));
		table2.addActor(WaterFlowImage);
		
		WaterLevel1Image = new Image(WaterLevel1Texture);
		WaterLevel1Image.setPosition(AssetsHelper.convertWidth(248), AssetsHelper.convertHeight(173));
		table2.addActor(WaterLevel1Image);
		WaterLevel1Image.setVisible(false);
		
		WaterLevel2Image = new Image(WaterLevel2Texture);
		WaterLevel2Image.setPosition(AssetsHelper.convertWidth(248), AssetsHelper.convertHeight(174));
		table2.addActor(WaterLevel2Image);
		WaterLevel2Image.setVisible(false);
		
		WaterLevel3Image = new Image(WaterLevel3Texture);
		WaterLevel3Image.setPosition(AssetsHelper.convertWidth(247), AssetsHelper.convertHeight(175.2f));
		table2.addActor(WaterLevel3Image);
		WaterLevel3Image.setVisible(false);
		
		WaterOverflowImage = new Image(WaterOverflowTexture);
		WaterOverflowImage.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(170));
		table2.addActor(WaterOverflowImage);
		WaterOverflowImage.setVisible(false);
		
		// The four images go into waterLevelImages in rising order, because render picks the slot
		// from the frame count.
		waterLevelImages[0] = WaterLevel1Image;
		waterLevelImages[1] = WaterLevel2Image;
		waterLevelImages[2] = WaterLevel3Image;
		waterLevelImages[3] = WaterOverflowImage;

		
		// If a fill had already started, the levels are shown at once. With the tap still open,
		// all four are shown, including the overflow. With the tap closed, the sound is stopped,
		// the three levels are shown without the overflow, and the bowl is made collectable.
		if(game.CheckData("waterFlowController", "used")){
			System.out.println("Screen3.waterFlowController()  "+(!game.CheckData("TapCloseed", "used")));
		if (!game.CheckData("TapCloseed", "used")){
			for(int i = 0; i < 4; i++){
				waterLevelImages[i].setVisible(true);
			}	
		}	
		else{
			game.stopSound(game.TapWaterSound);
			for(int i = 0; i < 3; i++){
				waterLevelImages[i].setVisible(true);
			}	
			bowlSinkHandler();
		}
		}
	}
	/**
	 * Makes the filled bowl collectable. If the tap is saved as closed, it restores the closed-tap
	 * visuals. It then removes the overflow image and lays a 50 by 30 hit area over the bowl.
	 */
	private void bowlSinkHandler(){
		if(game.CheckData("TapCloseed", "used")){
			game.playSound(game.buttonClickSound);
			
			table2.addActor(TapCloseImage);
			table2.removeActor(TapOpenImage);		
			table2.removeActor(AlphaImage3);
			table2.removeActor(WaterFlowImage);	
			game.stopSound(game.TapWaterSound);
		}
		
		table2.removeActor(WaterOverflowImage);
		
		AlphaImage1 = new Image(AlphaImageTexture);
		AlphaImage1.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(170));
		AlphaImage1.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage1.setHeight(AssetsHelper.convertHeight(30));
		table2.addActor(AlphaImage1);
	

	
	// Touching the filled bowl removes the water levels and the bowl from the zoom, sends the bowl
	// to the inventory as the filled item, and clears the three sink flags.
	AlphaImage1.addListener(new InputListener() {
		
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			System.out.println("Screen3.sinkZoomHandeler()");
			game.playSound(game.buttonClickSound);
			table2.removeActor(WaterLevel1Image);
			
			table2.removeActor(WaterLevel2Image);
			table2.removeActor(WaterLevel3Image);
			table2.removeActor(BowlInSinkImage);
			table2.removeActor(AlphaImage1);
			mainTable.addActor(BowlInSinkImage);
			count++;
				showistarAnimation(BowlInSinkImage.getX(), BowlInSinkImage.getY(), table2);	
				table2.removeActor(BowlInSinkImage);
				mainTable.addActor(BowlInSinkImage);
				addBowlInSinkImage(BowlInSinkImage);
				
				// Clearing these flags means a later reopening of the zoom starts from an unused
				// sink.
				game.SaveData("waterFlowController", "");
				game.SaveData("waterFlowControllerHandler", "");
				game.SaveData("TapCloseed", "");
				count = 0;

			System.out.println("Screen3"+"jhjhhjjk"+".sinkZoomHandeler()");
			return false;
		}
	});
	}
	
	/**
	 * Only records the star-burst target and arms istarSet; the images are shown and stepped by
	 * render. A second call before playback ends only changes the position and table the next
	 * steps use.
	 */
	private void showistarAnimation(float xval, float yval, Table table) {
		istarSet = true;
		istarX = xval;
		istarY = yval;
		istarTable = table;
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

	/**
	 * Releases the stage and the skin that CreateScene created; the texture regions come from
	 * AssetsHelper and are not released here.
	 */
	@Override
	public void dispose() {
		ui.dispose();
		skin.dispose();
	}


}
