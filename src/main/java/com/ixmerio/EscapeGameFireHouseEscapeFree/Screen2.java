/*
 * Runs one room as a libGDX Screen. A hall view (table1) sits in dragtable, which the player pans
 * by dragging, and tap zones either switch screens through game.changeScreen or lay other views
 * over it: livingRoomZoomEffect builds table3, DiningRoomZoomEffect table5, FireplaceZoomHandler
 * table4, CupboardImageZoomHandler table6 and the AlphaImage5 listener table7. A pickup starts the
 * star effect via showistarAnimation, re-parents its image to mainTable at the same spot and hands
 * it to an add*Image method that builds the inventory icon. Builders read saved keys through
 * game.CheckData to choose actors, so rebuilt views keep earlier progress. show must run first,
 * since CreateScene creates ui and the hall images that render touches every frame.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * The screen has no per-frame logic beyond render. All taps are handled by InputListeners attached
 * while the views are built, and each listener works on the fields below and on shared state in
 * the game object.
 */
public class Screen2 implements Screen {
	/**
	 * table1 holds the hall and lives for the whole screen. table3 and table5 are rebuilt on every
	 * visit and placed on dragtable, so they pan with the hall. table4, table6 and table7 are
	 * placed on mainTable, so they do not pan. mainTable is the only direct child of ui that this
	 * class adds besides the game's inventory, help button and CaveWayArray[2] actors.
	 */
	public Table table1, table2, table3, table4, table5, table6, table7,mainTable,dragtable;

	private TextureRegion AlphaImageTexture,BackButtonTexture,BunchKeyCorrectTexture,CaveWayTexture,CoatHangerTexture,ColorImageTexture,CorrectKeyToCupboardTexture,
		CupboardKeyTexture,CupboardTexture,CupboardZoomTexture,CurtainStringTexture,DiningTableTexture,FireplaceFrontzoomTexture,FireplaceKeyTexture,FireplaceStickTexture,
		FireplaceTexture,FireplaceZoomTexture,VaseWithWaterTexture,HallBg1536x960Texture,HallCupboardKeyTexture,KeyBunchTexture,KitchenDoorTexture,Log1Texture,LogTexture,
		MetalBoxBurntClothTexture,MetalBoxHotTexture,MetalBoxLockTexture,MetalBoxOpenTexture,MetalBoxTexture,MetalBoxThingsinsideTexture,MetalBoxVaseBurntTexture,
		MetalBoxVaseTexture,MetalBoxVeryHotTexture,MetalBoxZoomTexture,MetalBoxclothTexture,MobileTexture,NapkinTexture,PaperRollTexture,PillarTexture,PotKeysTexture,
		PotPiece1Texture,PotPiece2Texture,PotPiece3Texture,PotPiece4Texture,PotPiece5Texture,RopeVisibleTexture,Screen2PotTexture,ShieldArrow1Texture,ShieldArrow2Texture,
		ShieldTexture,SofaTexture,TableFlowerPotTexture,TableFlowerTexture,VacuumTexture,FlowerVaseTexture,WrongKey1Texture,WrongKey2Texture,arrowIndicatorTexture,note1Texture;

	private Texture CupboardZoomBgTexture,CupboardZoomCloseTexture,DiningBgTexture,FireplaceZoomBgTexture,HallBg1536Texture,LivingRoomBgTexture,MetalBoxZoomBGTexture,MobileZoomBgTexture;

	private Image AlphaDiningRoom,AlphaImage1,AlphaImage2,AlphaImage3,AlphaImage4,AlphaImage5,AlphaImage6,AlphaImage7,AlphaImage8,AlphaImage9,AlphaImage10,AlphaImage11,AlphaImage12,
		AlphaKey,AlphaLivingRoom,BackButtonImage,ClueBoxImage,CoatHangerImage,CodeBoxLargeImage,ColorImage1,CorrectKeyToCupboardImage,CupboardImage,CupboardKeyImage,
		CupboardZoomBgImage,CupboardZoomCloseImage,CupboardZoomImage,CurtainStringImage1,CurtainStringImage2,DiningBgImage,DiningTableImage,FireStickAlpha,FireplaceAlphaImage,
		FireplaceFrontzoomImage,FireplaceImage,FireplaceKeyImage,FireplaceStickImage,FireplaceZoomBgImage,FireplaceZoomImage,FlowerVasesmImage,GreasePosterCleanedImage,
		HallBg1536Image,HallBg1536x960Image,HallCupboardKeyImage,KeyBunchImage,KitchenDoorImage,LivingRoomBgImage,Log1Image,Log2Image,Log3Image,LogImage,
		MetalBoxBurntClothImage,MetalBoxHotImage,MetalBoxImage,MetalBoxLockImage,MetalBoxOpenImage,MetalBoxThingsinsideImage,MetalBoxVaseBurntImage,MetalBoxVaseImage,
		MetalBoxVeryHotImage,MetalBoxZoomBGImage,MetalBoxZoomImage,MetalBoxclothImage,MobileImage,MobileZoomBgImage,NapkinImage,PaperRollImage,PillarImage,PotKeysImage,
		PotPiece1Image,PotPiece2Image,PotPiece3Image,PotPiece4Image,PotPiece5Image,RopeVisibleImage1,RopeVisibleImage2,Screen2PotImage,Screen2PotImage1,
		ShieldArrow1Image,ShieldArrow2Image,ShieldImage,SideWallImage,SofaImage,TableFlowerImage,TableFlowerPotImage,VacuumImage,VaseWithWaterImage,WrongKey1Image,
		WrongKey2Image,arrowIndicatorImage,note1Image;

	private Image[] CupboardCodeArr;
	private Image[] GreasePieceArr;
	private int[] GreasePieceRemovArr;
	private int c;
	/**
	 * Set to 1, 3 or 5 at the same moments that Firetable is set to table1, table3 or table5.
	 */
	private int tableNumber;
	/**
	 * Holds the room table currently in front. show uses it to decide whether a return from
	 * another screen re-places the fire trails on table3 or on table1, and render shows
	 * FireplaceZoomImage only while it equals table3.
	 */
	private Table Firetable;

	private Image[][] KeyboardArray = new Image[17][2];
	private String[] pianoArray = new String[17];
	/**
	 * Created inside CreateScene, so it stays null until the first show call. render and dispose
	 * both assume show has already run.
	 */
	public Stage ui;
	
	/**
	 * Press point shared by every tap-zone listener: touchDown stores it and touchUp compares the
	 * release point against it, so a press on one zone and a release on another compare
	 * coordinates from two different actors.
	 */
	private float ChangeX, ChangeY;
	
	/**
	 * The next four fields are the hand-off between showistarAnimation, which fills them, and
	 * render, which plays the star frames at istarX/istarY on istarTable until it clears istarSet.
	 */
	private Table istarTable;
	private boolean istarSet = false;
	Touchable touchable = null;
	private float posy = 0;
	private float posx = 0;
	
	private int[] xNumber = {60,110,220,340,410,475,40,110,200,330,310,400,30,150,230,390,310,490};
	private int[] yNumber = {300,150,120,270,150,290,300,125,125,220,135,120,320,165,125,160,155,70};
	public int cookieCount = 4;
    
    EscapeGameFireHouseEscapeFree game;
    private String pianoEnterString = "",pianoString = "JINGLE BELL" ;
	private Image eight1Image,nine1Image,seven1Image;
	private Label noSignText,CupboardCodeText;
	/**
	 * arrowMoveHandler gates the arrow indicator loop, which re-queues itself only while the flag
	 * is false. table7Created tells render that the metal box view has been opened, so it can hide
	 * the fire groups there once the cloth is put out.
	 */
	private boolean arrowMoveHandler = false,table7Created = false;
	private Image FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,
	FireImage12,FireImage13,FireImage14,FireImage15,FireImage16,FireImage17,FireImage18;
	private Image[] FireImage = {
			FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,
			FireImage12,FireImage13,FireImage14,FireImage15,FireImage16,FireImage17,FireImage18 };
	/**
	 * Frame counter for the fire flicker in render. It runs 0..119 and wraps, giving 24 frame
	 * steps of 5 renders each.
	 */
	private int FireImageCount = 0;
	/**
	 * initSet makes CreateScene run only on the first show. TableFlowerTilted records that the
	 * flower in table3 has been knocked aside, which the pot listener needs before it will hand
	 * out the pot. table4Created lets render touch table4 only after FireplaceZoomHandler has
	 * built it.
	 */
	private Boolean initSet = false, SpongeSet = false, SpongeGreceSet = false, validLockerCode = false,CardSet = false,DrillingSet = false
			,TableFlowerTilted = false,FireplaceZoomHandler = false ,table4Created = false ;
	/**
	 * logCount counts logs moved with the iron stick inside table4. The fourth move fades in the
	 * fireplace key and consumes the stick.
	 */
	private int logCount = 0 ,codeindx = 0,lockerindx = 0,Drillingindx = 0,DrillingArrindx = 0,Drillrptindx = 0;
	private int[] codeArray = new int[10];
	private int[] codegenertArray = {4,8,2,9};
	private Group[] LockerNumberArr = new Group[4];
	private int[] lockerArray = new int[4];
	private Label[] lockerDigitArray = new Label[4];
	private float istarX,istarY ;
	private int[] lockergenertArray = {3,1,2,2}; 
	/**
	 * One counter shared by ShieldImage, AlphaImage11 and AlphaImage10, so taps on any of them add
	 * up. Each tap n shifts the arrow by 3n sideways and 2n up; four taps on the left side move it
	 * 3+6+9+12 = 30 left and 2+4+6+8 = 20 up before it is taken.
	 */
	private int shieldClick = 0; 

	/**
	 * Incremented each time a fire in the metal box view is put out. The shown code only prints
	 * it.
	 */
	private int MetalBoxZoomHandlerCount = 0;
	/**
	 * Becomes true after the correct key is used on the closed cupboard. The next tap on the
	 * cupboard zone then opens it. As a field it survives closing and reopening table6 until the
	 * screen object is discarded.
	 */
	private boolean withkeyClick = false;



	/**
	 * Only keeps the game reference. Nothing is built here, so the stage and tables exist only
	 * after the first show.
	 */
	public Screen2(EscapeGameFireHouseEscapeFree game) {
		this.game = game;
		
	}
	
	/**
	 * Called by libGDX each time this screen becomes current. The first call builds the scene.
	 * Later calls only re-place the six fire trail images on the table the player will see, since
	 * other screens may have moved those shared game actors onto their own tables.
	 */
	public void show() {
		game.curRoom = "Screen2";	
		
		System.out.println("createScene");
		
		// initSet is set before CreateScene, so a second show never rebuilds even if the first
		// build threw partway through.
		if (!initSet) {
			initSet = true;
			// Slot 1 of the shared array marks this screen as built. The AlphaImage12 listener
			// reads slot 5 the same way before changing to screen6.
			game.screenCreatedArray[1] = true;
			CreateScene();
			// Added after CreateScene has put mainTable on ui, so it comes later in ui's child
			// order and draws above the room.
			ui.addActor(game.CaveWayArray[2]);
			game.addresetScreen(game.screen2);
		}
		else {
			// Each flag names the screen the player came back from, and it is cleared once used.
			// The table1 call set is repeated verbatim in CreateScene, in the back handlers and in
			// the final else, so a position change has to be made in every copy.
			if(game.Insidescreen5)
			{
				game.mainFireImageTrailerHandler(20f, 270f, 0, table1);
				game.mainFireImageTrailerHandler(70f, 130f, 1, table1);
				game.mainFireImageTrailerHandler(180f, 250f, 2, table1);
				game.mainFireImageTrailerHandler(240f, 100f, 4, table1);
				game.mainFireImageTrailerHandler(370f, 130f, 5, table1);
				game.mainFireImageTrailerHandler(435f, 255f, 6, table1);

				game.Insidescreen5 = false;
			}
			else if(game.Insidescreen4)
			{
				game.mainFireImageTrailerHandler(20f, 270f, 0, table1);
				game.mainFireImageTrailerHandler(70f, 130f, 1, table1);
				game.mainFireImageTrailerHandler(180f, 250f, 2, table1);
				game.mainFireImageTrailerHandler(240f, 100f, 4, table1);
				game.mainFireImageTrailerHandler(370f, 130f, 5, table1);
				game.mainFireImageTrailerHandler(435f, 255f, 6, table1);
				game.Insidescreen4 = false;
			}
			else if(game.Insidescreen3)
			{
				// table5 uses its own six positions, matching the layout built by
				// DiningRoomZoomEffect.
				game.mainFireImageTrailerHandler(0f, 300f, 0, table5);
				game.mainFireImageTrailerHandler(110f, 145f, 1, table5);
				game.mainFireImageTrailerHandler(190f, 105f, 2, table5);
				game.mainFireImageTrailerHandler(250f, 140f, 4, table5);
				game.mainFireImageTrailerHandler(350f, 135f, 5, table5);
				game.mainFireImageTrailerHandler(450f, 50f, 6, table5);
				game.Insidescreen3 =false;
			}
	
			else if (game.Insidescreen1 && Firetable == table3) {
				game.mainFireImageTrailerHandler(0f, 105f, 0, table3);
				game.mainFireImageTrailerHandler(70f, 105f, 1, table3);
				game.mainFireImageTrailerHandler(160f, 220f, 2, table3);
				game.mainFireImageTrailerHandler(355f, 110f, 4, table3);
				game.mainFireImageTrailerHandler(230f, 110f, 5, table3);
				game.mainFireImageTrailerHandler(260f, 240f, 6, table3);

				game.Insidescreen1 = false;
			} 
		
		
			
			else {
				game.mainFireImageTrailerHandler(20f, 270f, 0, table1);
				game.mainFireImageTrailerHandler(70f, 130f, 1, table1);
				game.mainFireImageTrailerHandler(180f, 250f, 2, table1);
				game.mainFireImageTrailerHandler(240f, 100f, 4, table1);
				game.mainFireImageTrailerHandler(370f, 130f, 5, table1);
				game.mainFireImageTrailerHandler(435f, 255f, 6, table1);
			}
		}
		// Group.addActor first removes an actor from any previous parent. Re-adding the game's
		// inventory table and help button therefore pulls them off whichever stage last showed
		// them and puts them at the end of ui's children, above mainTable.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.MailHelpBtnImage);
		
		game.showScreen(game.CaveWayArray[2]);
		
		// Reset on every show because other screens install their own stage as the input
		// processor.
		Gdx.input.setInputProcessor(ui);
		
	}

	/**
	 * Loads the regions, creates the stage, wires the pan listener, builds the hall on table1 and
	 * builds table4 once. Only at the end does it attach ui → mainTable → dragtable → table1. The
	 * regions must be looked up before any Image that uses them is created.
	 */
	private void CreateScene() {

		table1 = new Table();
		dragtable = new Table();
		mainTable = new Table();
table2 = new Table();
		
		// Most regions come from the scene2 atlas held by AssetsHelper. A few come from the
		// startup, singlepack and scene4 atlases, and the full backgrounds are whole Texture
		// objects taken straight from AssetsHelper fields.
		PaperRollTexture = AssetsHelper.singlepack.findRegion("PaperRoll");
		FireplaceZoomTexture = AssetsHelper.scene2.findRegion("FireplaceZoom");
		FireplaceTexture = AssetsHelper.scene2.findRegion("Fireplace");
		

		FlowerVaseTexture = AssetsHelper.scene2.findRegion("FlowerVase");
		VaseWithWaterTexture = AssetsHelper.scene2.findRegion("VaseWithWater");
		AlphaImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		ColorImageTexture = AssetsHelper.startup.findRegion("ColorImage");
		HallBg1536x960Texture = AssetsHelper.scene2.findRegion("FireplaceZoom");
		CoatHangerTexture = AssetsHelper.scene2.findRegion("CoatHanger");

		Screen2PotTexture = AssetsHelper.scene2.findRegion("Pot");
		ShieldTexture = AssetsHelper.scene2.findRegion("Shield");
		RopeVisibleTexture = AssetsHelper.scene2.findRegion("smallCurtainString");

		ShieldArrow2Texture = AssetsHelper.scene2.findRegion("ShieldArrow2");
		ShieldArrow1Texture = AssetsHelper.scene2.findRegion("ShieldArrow1");
		PotPiece1Texture = AssetsHelper.scene2.findRegion("PotPiece1");
		PotPiece2Texture = AssetsHelper.scene2.findRegion("PotPiece2");
		PotPiece3Texture = AssetsHelper.scene2.findRegion("PotPiece3");
		PotPiece4Texture = AssetsHelper.scene2.findRegion("PotPiece4");
		PotPiece5Texture = AssetsHelper.scene2.findRegion("PotPiece5");

		MobileZoomBgTexture = AssetsHelper.MobileZoomBgTexture;
		CorrectKeyToCupboardTexture = AssetsHelper.scene2.findRegion("CorrectKeyToCupboard");
		LivingRoomBgTexture = AssetsHelper.LivingRoomBgTexture;
		SofaTexture = AssetsHelper.scene2.findRegion("Sofa");
		MetalBoxVaseBurntTexture = AssetsHelper.scene2.findRegion("MetalBoxVaseBurnt");
		CurtainStringTexture = AssetsHelper.scene2.findRegion("CurtainString");
		
		TableFlowerPotTexture = AssetsHelper.scene2.findRegion("TableFlowerPot");
		TableFlowerTexture = AssetsHelper.scene2.findRegion("TableFlower");
		FireplaceZoomBgTexture = AssetsHelper.FireplaceZoomBgTexture;
		FireplaceFrontzoomTexture = AssetsHelper.scene2.findRegion("FireplaceFrontzoom");		
		FireplaceKeyTexture = AssetsHelper.scene2.findRegion("FireplaceKey");		
		LogTexture = AssetsHelper.scene2.findRegion("Log");
		Log1Texture = AssetsHelper.scene2.findRegion("Log1");
		
		DiningBgTexture = AssetsHelper.DiningBgTexture;
		CupboardTexture = AssetsHelper.scene2.findRegion("Cupboard");
		DiningTableTexture = AssetsHelper.scene2.findRegion("DiningTable");
		KitchenDoorTexture = AssetsHelper.scene2.findRegion("KitchenDoor");
		MetalBoxTexture = AssetsHelper.scene2.findRegion("MetalBox");
		PillarTexture = AssetsHelper.scene2.findRegion("Pillar");
		CupboardZoomBgTexture = AssetsHelper.CupboardZoomBgTexture;
		CupboardZoomTexture = AssetsHelper.scene2.findRegion("CupboardZoom");
		NapkinTexture = AssetsHelper.scene2.findRegion("Napkin");
		VacuumTexture = AssetsHelper.scene2.findRegion("Vacuum");
		MetalBoxBurntClothTexture = AssetsHelper.scene2.findRegion("MetalBoxBurntCloth");
		MetalBoxclothTexture = AssetsHelper.scene2.findRegion("MetalBoxcloth");
		HallCupboardKeyTexture = AssetsHelper.scene2.findRegion("HallCupboardKey");
		MetalBoxHotTexture = AssetsHelper.scene2.findRegion("MetalBoxHot");
		MetalBoxLockTexture = AssetsHelper.scene2.findRegion("MetalBoxLock");
		MetalBoxOpenTexture = AssetsHelper.scene2.findRegion("MetalBoxOpen");
		MetalBoxThingsinsideTexture = AssetsHelper.scene2.findRegion("MetalBoxThingsinside");
		MetalBoxVaseTexture = AssetsHelper.scene2.findRegion("MetalBoxVase");
		MetalBoxZoomTexture = AssetsHelper.scene2.findRegion("MetalBoxZoom");
		MetalBoxZoomBGTexture = AssetsHelper.MetalBoxZoomBGTexture;
		MobileTexture = AssetsHelper.scene2.findRegion("Mobile");	
		FireplaceStickTexture = AssetsHelper.scene2.findRegion("FireplaceStick");	
		BackButtonTexture = AssetsHelper.scene2.findRegion("BackButton");
		MetalBoxVeryHotTexture = AssetsHelper.scene2.findRegion("MetalBoxVeryHot");
		
		CupboardKeyTexture = AssetsHelper.scene4.findRegion("CupboardKey");
		
		CupboardZoomCloseTexture = AssetsHelper.CupboardZoomCloseTexture;
		HallBg1536Texture = AssetsHelper.HallBg1536Texture;

		note1Texture = AssetsHelper.singlepack.findRegion("Metal box");
		arrowIndicatorTexture = AssetsHelper.singlepack.findRegion("Arrow");
		
		// StretchViewport keeps world coordinates at AssetsHelper's assumed size and stretches
		// them to the screen, so every convertWidth/convertHeight position below is in that fixed
		// space. The keyDown override opens the game menu on the Android back key and still calls
		// super, so the stage keeps dispatching the key to its actors.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth
				+ " assumedHeight " + AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		// Starts the pan at (-48, -32) in raw units, inside the limits the drag listener enforces:
		// x above convertWidth(-96) up to convertWidth(0), y above convertHeight(-64) up to
		// convertHeight(0).
		dragtable.moveBy(-48, -32);
		// The drag coordinates are local to dragtable, so after each moveBy the pointer's local
		// position shifts back by the amount moved. For example, a press at local y 100 dragged up
		// to 120 gives 20 > 15, the table moves up 20, and the same pointer reads about 100 again.
		// The table follows the finger without the start point ever being updated.
		DragListener dragListener = new DragListener() {
			private float startDragX;
			private float startDragY;

			public void dragStart(InputEvent event, float x, float y, int pointer) {
				startDragX = x;
				startDragY = y;
			}

			public void drag(InputEvent event, float x, float y, int pointer) {
				// Offsets of 15 units or less are ignored, so small jitters do not pan. A move
				// that would pass a limit is skipped whole rather than clamped, which can leave
				// the table a little short of the edge.
				if (y - startDragY > 15) {
					if (dragtable.getY() + (y - startDragY) < AssetsHelper.convertHeight(0)) {
						dragtable.moveBy(0, y - startDragY);
					}
				}
				if (y - startDragY < -15) {
					if (dragtable.getY() + (y - startDragY) > AssetsHelper.convertHeight(-64)) {
						dragtable.moveBy(0, y - startDragY);
					}
				}
				if (x - startDragX > 15) {
					if (dragtable.getX() + (x - startDragX) < AssetsHelper.convertWidth(0)) {
						dragtable.moveBy(x - startDragX, 0);
					}
				}
				if (x - startDragX < -15) {
					if (dragtable.getX() + (x - startDragX) > AssetsHelper.convertWidth(-96)) {
						dragtable.moveBy(x - startDragX, 0);
					}
				}
			}
		};

		// DragListener treats a touch as a drag only after the pointer leaves this 2-unit tap
		// square. Below that, only touchDown/touchUp reach the tap zones, whose own 5-unit test
		// then decides whether it was a tap.
		dragListener.setTapSquareSize(2);
		dragtable.addListener(dragListener);
		
		// The hall is the starting front view, so show and render treat table1 as current until a
		// room view replaces it.
		Firetable = table1;
		tableNumber = 1;
		// Children draw in the order they are added, so the background goes first and every later
		// hall actor draws over it.
		HallBg1536Image = new Image(HallBg1536Texture);
		HallBg1536Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table1.addActor(HallBg1536Image);
		
		// Two ropes are drawn in the hall. render hides the one matching
		// game.CurtainStringImageNum once the curtain string has been taken in table3.
		RopeVisibleImage1 = new Image(RopeVisibleTexture);
		RopeVisibleImage1.setPosition(AssetsHelper.convertWidth(395), AssetsHelper.convertHeight(160));
		table1.addActor(RopeVisibleImage1);
		
		
		RopeVisibleImage2 = new Image(RopeVisibleTexture);
		RopeVisibleImage2.setPosition(AssetsHelper.convertWidth(450), AssetsHelper.convertHeight(160));
		table1.addActor(RopeVisibleImage2);
		
		// The water vase shows at first. render hides it and shows FlowerVasesmImage once the
		// table flower pot's saved state changes.
		VaseWithWaterImage = new Image(VaseWithWaterTexture);
		VaseWithWaterImage.setPosition(AssetsHelper.convertWidth(417), AssetsHelper.convertHeight(129));
		table1.addActor(VaseWithWaterImage);
		
		FlowerVasesmImage = new Image(FlowerVaseTexture);
		FlowerVasesmImage.setPosition(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(120));
		table1.addActor(FlowerVasesmImage);
		FlowerVasesmImage.setVisible(false);
		
		// Hidden until FirePlaceHandler is saved as "used", after which render makes it visible
		// every frame.
		FireplaceImage = new Image(FireplaceTexture);
		FireplaceImage.setPosition(AssetsHelper.convertWidth(505), AssetsHelper.convertHeight(78));
		table1.addActor(FireplaceImage);
		FireplaceImage.setVisible(false);
		
		

		// AlphaImage1 is sized as a tap zone of 205x100 converted units. Its touchUp opens the
		// table3 view via livingRoomZoomEffect.
		AlphaImage1 = new Image(AlphaImageTexture);
		AlphaImage1.setPosition(AssetsHelper.convertWidth(325),
				AssetsHelper.convertHeight(100));
		AlphaImage1.setWidth(AssetsHelper.convertWidth(205));
		AlphaImage1.setHeight(AssetsHelper.convertHeight(100));
		table1.addActor(AlphaImage1);
		
		AlphaImage4 = new Image(AlphaImageTexture);
		AlphaImage4.setPosition(AssetsHelper.convertWidth(50), AssetsHelper.convertHeight(120));
		AlphaImage4.scaleBy(0.2f,0.2f);
		table1.addActor(AlphaImage4);
		
				
		CoatHangerImage = new Image(CoatHangerTexture);
		CoatHangerImage.setPosition(AssetsHelper.convertWidth(500), AssetsHelper.convertHeight(40));
		// The hanger and its listener are created only when CheckData matches "" for its key.
		// addCoatHangerImage saves "present" under the same key, so a later rebuild of the hall no
		// longer includes it.
		if(game.CheckData("CoatHangerImage", ""))
		{
			table1.addActor(CoatHangerImage);
			 CoatHangerImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					 // The star goes half a width left of the hanger. Adding dragtable's offset
					 // converts the table1-local position into mainTable coordinates, which keeps
					 // the image on the same screen spot when it changes parent. Returning false
					 // means the listener does not claim the touch, so it gets no touchUp.
					 showistarAnimation(CoatHangerImage.getX() -CoatHangerImage.getWidth()/2,CoatHangerImage.getY() + CoatHangerImage.getImageHeight()/2,table1);
						table1.removeActor(CoatHangerImage);
						CoatHangerImage.setPosition(CoatHangerImage.getX() + dragtable.getX(), CoatHangerImage.getY() + dragtable.getY());
			    		mainTable.addActor(CoatHangerImage);
			    		addCoatHangerImage(CoatHangerImage);
			    		
				 
				 return false;
				 }});
			 
		}
		

		// Screen2PotImage is scenery. Screen2PotImage1 at x 320 is the pot that the hammer can
		// break.
		Screen2PotImage = new Image(Screen2PotTexture);
		Screen2PotImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(80));
		table1.addActor(Screen2PotImage);
		
		Screen2PotImage1 = new Image(Screen2PotTexture);
		Screen2PotImage1.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(80));
		
		// After the pot has been broken once, the pieces are built at once and the intact pot is
		// never added, so reopening the screen shows the broken state.
		if(game.CheckData("breakPotHandler","used"))
		{
			breakPotHandler();
		}
		else
		{
			
			table1.addActor(Screen2PotImage1);
		}
		
		// AlphaImage10 and AlphaImage11 are thin 5x70 strips rotated -45 and +45 degrees over the
		// two arrow ends. They are created here but added to table1 only in the else branch below.
		ShieldArrow1Image = new Image(ShieldArrow1Texture);
		ShieldArrow1Image.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(270f));
		
		AlphaImage10 = new Image(AlphaImageTexture);
		AlphaImage10.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(270f));
		AlphaImage10.setWidth(AssetsHelper.convertWidth(5));
		AlphaImage10.setHeight(AssetsHelper.convertHeight(70));
		AlphaImage10.rotateBy(-45);
		
		AlphaImage11 = new Image(AlphaImageTexture);
		AlphaImage11.setPosition(AssetsHelper.convertWidth(318), AssetsHelper.convertHeight(270f));
		AlphaImage11.setWidth(AssetsHelper.convertWidth(5));
		AlphaImage11.setHeight(AssetsHelper.convertHeight(70));
		AlphaImage11.rotateBy(45);
		
		if(!game.CheckData("ShieldArrowImage", ""))
		{
			table1.addActor(ShieldArrow1Image);
			ShieldImage = new Image(ShieldTexture);
			ShieldImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(270f));
			table1.addActor(ShieldImage);
		}
		else
		{
			table1.addActor(ShieldArrow1Image);
			ShieldArrow2Image = new Image(ShieldArrow2Texture);
			ShieldArrow2Image.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(270f));
			table1.addActor(ShieldArrow2Image);
			ShieldImage = new Image(ShieldTexture);
			ShieldImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(270f));
			table1.addActor(ShieldImage);
			table1.addActor(AlphaImage11);
			table1.addActor(AlphaImage10);
		}

		
		
		// AlphaImage8 and AlphaImage9 are 50x90 zones at the same height. AlphaImage8 leads to
		// screen5 and AlphaImage9 to screen4, each handing game.CaveWayArray[1] to changeScreen.
		AlphaImage8 = new Image(AlphaImageTexture);
		AlphaImage8.setPosition(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(255));
		AlphaImage8.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage8.setHeight(AssetsHelper.convertHeight(90));
		table1.addActor(AlphaImage8);
		
		AlphaImage9 = new Image(AlphaImageTexture);
		AlphaImage9.setPosition(AssetsHelper.convertWidth(390), AssetsHelper.convertHeight(255));
		AlphaImage9.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage9.setHeight(AssetsHelper.convertHeight(90));
		table1.addActor(AlphaImage9);
		AlphaImage9.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 // Returning true makes this actor receive the matching touchUp, where the tap
				 // test is done.
				 ChangeX = x; ChangeY= y;
				 
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 // A release counts as a tap only if it stays within convertWidth(5) of the press
				 // on both axes; the vertical check also uses convertWidth. With convertWidth(5) =
				 // 5, a press at (10,10) released at (13,18) moves 8 vertically, so it is treated
				 // as a pan and only logged.
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.DoorOpenSound);
					 game.changeScreen(game.screen4, game.CaveWayArray[1]); 
				 }else System.out.println("weweeweewwe");
			 }
		 });
		
		AlphaImage8.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.buttonClickSound);
					 game.changeScreen(game.screen5, game.CaveWayArray[1]); 
				 }else System.out.println("weweeweewwe");
			 }
		 });
		
		AlphaImage1.addListener(new InputListener() 
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				ChangeX = x;
				ChangeY = y;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5)) || (Math
						.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))) {

					// The zoom is built before the click sound plays, and livingRoomZoomEffect
					// plays the same sound itself, so one tap plays it twice.
					livingRoomZoomEffect();
					game.playSound(game.buttonClickSound);

				}
				
				else
				{
					System.out.println("weweeweewwe");
					}
			}

		});
		
		// AlphaImage4 is scaled up by 0.2 and opens the table5 view through DiningRoomZoomEffect.
		AlphaImage4.addListener(new InputListener() 
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				ChangeX = x;
				ChangeY = y;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5)) || (Math
						.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))) {

					DiningRoomZoomEffect();
					game.playSound(game.buttonClickSound);

				}
				
				else {System.out.println("weweeweewwe");}
			}

		});
		
		// Tap on the right strip. The strip's y is taken from ShieldArrow1Image, so the strip
		// follows the arrow it covers. After the fourth tap counted by shieldClick (shieldClick >
		// 3), arrow 1 is moved to mainTable and the inventory, and all three shield actors stop
		// responding.
		AlphaImage11.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 shieldClick ++;
				 AlphaImage11.setPosition(AlphaImage11.getX() - (shieldClick*3), ShieldArrow1Image.getY() + (shieldClick*2));
				 ShieldArrow1Image.setPosition(ShieldArrow1Image.getX() - (shieldClick*3), ShieldArrow1Image.getY() + (shieldClick*2));
				 game.playSound(game.buttonClickSound);
				 
				 if(shieldClick > 3 )
					 {
					 showistarAnimation(ShieldArrow1Image.getX() ,ShieldArrow1Image.getY(),table1);
					 table1.removeActor(ShieldArrow1Image);
					 ShieldArrow1Image.setPosition(ShieldArrow1Image.getX() + dragtable.getX(),ShieldArrow1Image.getY() + dragtable.getY());
					 mainTable.addActor(ShieldArrow1Image);
					 addShieldArrowImage(ShieldArrow1Image);
					 // Actor.hit accepts only Touchable.enabled, so a null touchable makes these
					 // Images ignore touches from now on.
					 ShieldImage.setTouchable(null);
					 AlphaImage10.setTouchable(null);
					 AlphaImage11.setTouchable(null);
					 }
				 return false;
			 }
			
		});
		
		// Same handling as AlphaImage11, so a tap on the shield body also advances the shared
		// counter and can release arrow 1.
		ShieldImage.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 shieldClick ++;
				 AlphaImage11.setPosition(AlphaImage11.getX() - (shieldClick*3), ShieldArrow1Image.getY() + (shieldClick*2));
				 ShieldArrow1Image.setPosition(ShieldArrow1Image.getX() - (shieldClick*3), ShieldArrow1Image.getY() + (shieldClick*2));
				 game.playSound(game.buttonClickSound);
				 
				 if(shieldClick > 3 )
					 {
					 showistarAnimation(ShieldArrow1Image.getX() ,ShieldArrow1Image.getY(),table1);
					 table1.removeActor(ShieldArrow1Image);
					 ShieldArrow1Image.setPosition(ShieldArrow1Image.getX() + dragtable.getX(),ShieldArrow1Image.getY() + dragtable.getY());
					 mainTable.addActor(ShieldArrow1Image);
					 addShieldArrowImage(ShieldArrow1Image);
					 ShieldImage.setTouchable(null);
					 AlphaImage10.setTouchable(null);
					 AlphaImage11.setTouchable(null);
					 }
				 return false;
			 }
			
		});
		
		// The left strip moves ShieldArrow2Image right and up. Because shieldClick is shared, it
		// releases arrow 2 once the shared count passes 2, which may be on the first tap here if
		// the other two zones were tapped before.
		AlphaImage10.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 shieldClick ++;
				 AlphaImage10.setPosition(AlphaImage10.getX() + (shieldClick*3), ShieldArrow2Image.getY() + (shieldClick*2));
				 ShieldArrow2Image.setPosition(ShieldArrow2Image.getX() + (shieldClick*3), ShieldArrow2Image.getY() + (shieldClick*2));
				 game.playSound(game.buttonClickSound);
				 if(shieldClick > 2 )
					 {
					 showistarAnimation(ShieldArrow2Image.getX() ,ShieldArrow2Image.getY(),table1);
					 table1.removeActor(ShieldArrow2Image);
					 ShieldArrow2Image.setPosition(ShieldArrow2Image.getX() + dragtable.getX(),ShieldArrow2Image.getY() + dragtable.getY());
					 mainTable.addActor(ShieldArrow2Image);
					 addShieldArrowImage(ShieldArrow2Image);
					 ShieldImage.setTouchable(null);
					 AlphaImage10.setTouchable(null);
					 AlphaImage11.setTouchable(null);
					 }
				 return false;
			 }});
		
		
		// In the state where only arrow 1 is shown, the shield and both strips are disabled, so
		// the listeners above never fire.
		if(!game.CheckData("ShieldArrowImage", ""))
		{
			
			 ShieldImage.setTouchable(null);
			 AlphaImage10.setTouchable(null);
			 AlphaImage11.setTouchable(null);
		}
		 
		 // Only reacts while the hammer is the selected inventory item. The pot is disabled first
		 // so a second tap cannot break it again. The hammer leaves the inventory only when
		 // BathroomGlassImageUsed is also "used", so it stays available until both of its uses are
		 // done.
		 Screen2PotImage1.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 if(game.inventorySelectObj1 == game.ToolBoxHammerImage) 
			        {

					 Screen2PotImage1.setTouchable(null);
			        	breakPotHandler();
			        	game.HammerUsed++;
			        	game.playSound(game.PotBreakSound);
			        	game.SaveData("breakPotHandler", "used");
			        	if(game.CheckData("BathroomGlassImageUsed", "used"))
			        	{
			        		game.removeFromInventory(game.ToolBoxHammerImage);
			        		game.SaveData("ToolBoxHammerImage", "used");
			        	}
			        	
			        }
					 
				 return false;
			 }});
		
		// AlphaImage12 is a 150x60 zone rotated 60 degrees. It goes to screen6 directly once slot
		// 5 of screenCreatedArray is set, and otherwise passes through a new AssetsSplashScreen
		// built with 2.
		AlphaImage12 = new Image(AlphaImageTexture);
		AlphaImage12.setPosition(AssetsHelper.convertWidth(488), AssetsHelper.convertHeight(215));
		AlphaImage12.setWidth(AssetsHelper.convertWidth(150));
		AlphaImage12.setHeight(AssetsHelper.convertHeight(60));
		AlphaImage12.setRotation(60);
		table1.addActor(AlphaImage12);
		AlphaImage12.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.buttonClickSound);
					 
					 if(game.screenCreatedArray[5])
					 {
						 game.changeScreen(game.screen6, game.CaveWayArray[1]); 
					 }
					 else
					 {
						 showAssetsSplashScreen();
					 }
						
				 }else System.out.println("weweeweewwe");
			 }
		 });
		 
		
		// table1 is set to half scale and given a scaleTo action back to 1 over 0.5 s.
		table1.setScale(0.5f, 0.5f);
		table1.addAction(Actions.scaleTo(1, 1, .5f));
        
		game.mainFireImageTrailerHandler(20f, 270f, 0, table1);
		game.mainFireImageTrailerHandler(70f, 130f, 1, table1);
		game.mainFireImageTrailerHandler(180f, 250f, 2, table1);
		game.mainFireImageTrailerHandler(240f, 100f, 4, table1);
		game.mainFireImageTrailerHandler(370f, 130f, 5, table1);
		game.mainFireImageTrailerHandler(435f, 255f, 6, table1);

		// table4 is built once here and kept. addFireplaceZoomHandler only re-attaches it, so its
		// log and key state persists across visits within this screen object.
		FireplaceZoomHandler();
		System.out.println("Screen2.CreateScene()");

		// The hierarchy is attached last, so nothing built above is on the stage until this point.
		dragtable.addActor(table1);
		mainTable.addActor(dragtable);
		ui.addActor(mainTable);
		
	}
	
	/**
	 * Swaps the intact pot for five pieces placed along x 330..365 at y 70. It runs both on the
	 * hammer tap and when the saved "used" state is found during CreateScene. The cupboard key and
	 * its hit zone are added only while the key's saved value matches "".
	 */
	private void breakPotHandler()
	{
		table1.removeActor(Screen2PotImage1);
		PotPiece1Image = new Image(PotPiece1Texture);
    	PotPiece1Image.setPosition(AssetsHelper.convertWidth(330), AssetsHelper.convertHeight(70));
    	table1.addActor(PotPiece1Image );
    	
    	PotPiece2Image = new Image(PotPiece2Texture);
    	PotPiece2Image.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(70));
    	table1.addActor(PotPiece2Image );
    	
    	PotPiece3Image = new Image(PotPiece3Texture);
    	PotPiece3Image.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(70));
    	table1.addActor(PotPiece3Image );
    	
    	PotPiece4Image = new Image(PotPiece4Texture);
    	PotPiece4Image.setPosition(AssetsHelper.convertWidth(355), AssetsHelper.convertHeight(70));
    	table1.addActor(PotPiece4Image );
    	
    	PotPiece5Image = new Image(PotPiece5Texture);
    	PotPiece5Image.setPosition(AssetsHelper.convertWidth(365), AssetsHelper.convertHeight(70));
    	table1.addActor(PotPiece5Image);
    	
    	if(game.CheckData("CorrectKeyToCupboardImage", ""))
    	{HallCupboardKeyImage = new Image(HallCupboardKeyTexture);
    	HallCupboardKeyImage.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(75));
    	table1.addActor(HallCupboardKeyImage );
    	
    	// AlphaKey is a 25x25 hit zone laid over the key. Both of its sides use convertWidth, and
    	// it is added after the key, so it receives the tap.
    	AlphaKey = new Image(AlphaImageTexture);
    	AlphaKey.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(72));
    	AlphaKey.setWidth(AssetsHelper.convertWidth(25));
    	AlphaKey.setHeight(AssetsHelper.convertWidth(25));
    	table1.addActor(AlphaKey );
    	
    	AlphaKey.addListener(new InputListener() 
		{
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			 game.playSound(game.buttonClickSound);
			 // Disposes the pot-break sound once the key is taken, and records this in slot 2 of
			 // game.Audiodispose.
			 game.PotBreakSound.dispose();
			 game.Audiodispose[2] = true;
			 table1.removeActor(HallCupboardKeyImage);
			 table1.removeActor(AlphaKey);
			 // The key is removed and re-added to move it to the end of table1's children, then
			 // removed again after the star position has been read. It is passed to
			 // addCorrectKeyToCupboardImage, which is the same inventory entry that the cupboard
			 // zone checks for.
			 table1.addActor(HallCupboardKeyImage);
			 showistarAnimation(HallCupboardKeyImage.getX() -HallCupboardKeyImage.getWidth() ,HallCupboardKeyImage.getY() - HallCupboardKeyImage.getHeight(),table1);
				table1.removeActor(HallCupboardKeyImage);
				HallCupboardKeyImage.setPosition(HallCupboardKeyImage.getX() + dragtable.getX(), HallCupboardKeyImage.getY() + dragtable.getY());
	    		mainTable.addActor(HallCupboardKeyImage);
	    		addCorrectKeyToCupboardImage(HallCupboardKeyImage);

			return false;
		}});
    	}
		
	}
	
	/**
	 * Builds a popup, table2, on mainTable with the key bunch and whichever keys CheckData still
	 * reports as "". Tapping a wrong key only moves it to mainTable, and only the correct key
	 * reaches the inventory. The close button fades the popup out over 0.3 s before removing it.
	 */
	private void PotKeysImageZoomHandler()
	{
		game.playSound(game.buttonClickSound);
		table2 = new Table();
		table2.setTransform(true);
		 
		MobileZoomBgImage = new Image(MobileZoomBgTexture);
		MobileZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table2.addActor(MobileZoomBgImage);
		 
		 
		if(game.CheckData("WrongKey1Image", ""))
		 {
			WrongKey1Image = new Image(WrongKey1Texture);
			WrongKey1Image.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(140));
			table2.addActor(WrongKey1Image);
			System.out.println("Screen2.PotKeysImageZoomHandler()0");
			WrongKey1Image.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					 table2.removeActor(WrongKey1Image);
					 mainTable.addActor(WrongKey1Image);
					 
				 return false;
				 }
				 
			 });	 
		 }
		if(game.CheckData("CorrectKeyToCupboardImage", ""))
		 {
			CorrectKeyToCupboardImage = new Image(CupboardKeyTexture);
			CorrectKeyToCupboardImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(175));
			table2.addActor(CorrectKeyToCupboardImage);
			 
			 CorrectKeyToCupboardImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					 table2.removeActor(CorrectKeyToCupboardImage);
				    	mainTable.addActor(CorrectKeyToCupboardImage);
				    	addCorrectKeyToCupboardImage(CorrectKeyToCupboardImage);
				 return false;
				 }
				 
			 });	 
		 } 
		
		 if(game.CheckData("WrongKey2Image", ""))
		 {
			WrongKey2Image = new Image(WrongKey2Texture);
			WrongKey2Image.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(145));
			table2.addActor(WrongKey2Image);
			 
			System.out.println("Screen2.PotKeysImageZoomHandler()2");
			WrongKey2Image.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					 table2.removeActor(WrongKey2Image);
				    	mainTable.addActor(WrongKey2Image);
				 return false;
				 }
				 
			 });	 
		 }
		 
		KeyBunchImage = new Image(KeyBunchTexture);
		KeyBunchImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(200));
		table2.addActor(KeyBunchImage);
		
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(50), AssetsHelper.convertHeight(260));
		table2.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() 
		{
			@Override	
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
		        // The sequence runs this action only after the fade ends. Returning true marks it
		        // finished, so the removal runs once.
		        Action completeAction = new Action() {
		            @Override
		            public boolean act(float delta) {
		               mainTable.removeActor(table2);
		                return true;
		            }
		        };
		        
		        table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.3F)),completeAction));
				
				return false;
			}
		});
		mainTable.addActor(table2);
	}
	
	/**
	 * Builds a fresh table3 each time it is called, with new images and listeners. It makes table3
	 * the front view and places it on dragtable above table1. The trail positions at the end are
	 * in table3's layout.
	 */
	private void livingRoomZoomEffect(){
		game.playSound(game.buttonClickSound);
		table3 = new Table();
		table3.setTransform(true);
	 	Firetable = table3;
    	tableNumber = 3;
		 LivingRoomBgImage = new Image(LivingRoomBgTexture);
		 LivingRoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		 table3.addActor(LivingRoomBgImage);
		 
		 FireplaceZoomImage = new Image(FireplaceZoomTexture);
		 FireplaceZoomImage.setPosition(AssetsHelper.convertWidth(450), AssetsHelper.convertHeight(-38));
		 table3.addActor(FireplaceZoomImage);
		 FireplaceZoomImage.setVisible(false);
		 
		 AlphaImage2 = new Image(AlphaImageTexture);
		 AlphaImage2.setPosition(AssetsHelper.convertWidth(460), AssetsHelper.convertHeight(10));
		 AlphaImage2.setWidth(AssetsHelper.convertWidth(100));
		 AlphaImage2.setHeight(AssetsHelper.convertHeight(180));
		 table3.addActor(AlphaImage2);
		 
		 
		 AlphaImage3 = new Image(AlphaImageTexture);
		 AlphaImage3.setPosition(AssetsHelper.convertWidth(85), AssetsHelper.convertHeight(120));
		 AlphaImage3.setWidth(AssetsHelper.convertWidth(20));
		 AlphaImage3.setHeight(AssetsHelper.convertHeight(135));
		 table3.addActor(AlphaImage3);
		 

			CurtainStringImage1 = new Image(CurtainStringTexture);
			CurtainStringImage1.setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(155));
			
			CurtainStringImage2 = new Image(CurtainStringTexture);
			CurtainStringImage2.setPosition(AssetsHelper.convertWidth(348), AssetsHelper.convertHeight(155));
		 
		 // Only one curtain string can be taken. Taking one disables the other, saves which one
		 // through CurtainStringImage1/2 = "used", and sets game.CurtainStringImageNum so render
		 // hides the matching rope in the hall.
		 if(game.CheckData("CurtainStringImage", ""))
		 {
			table3.addActor(CurtainStringImage1);
			System.out.println("Screen2.PotKeysImageZoomHandler()0");
			CurtainStringImage1.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.CurtainStringImageNum = 1;	
					 game.SaveData("CurtainStringImage1", "used");
					 game.playSound(game.buttonClickSound);
					 CurtainStringImage2.setTouchable(null);
					 showistarAnimation(CurtainStringImage1.getX() - CurtainStringImage1.getWidth()/2,CurtainStringImage1.getY() - CurtainStringImage1.getHeight()/2,table3);
				    table3.removeActor(CurtainStringImage1);
				    	CurtainStringImage1.setPosition(CurtainStringImage1.getX() + dragtable.getX(), CurtainStringImage1.getY() + dragtable.getY());
				    	mainTable.addActor(CurtainStringImage1);
				    	addCurtainStringImage(CurtainStringImage1);
				 return false;
				 }
				 
			 });
			table3.addActor(CurtainStringImage2);
			System.out.println("Screen2.PotKeysImageZoomHandler()0");
			CurtainStringImage2.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.CurtainStringImageNum = 2;
					 game.SaveData("CurtainStringImage2", "used");
					 game.playSound(game.buttonClickSound);
					 
					 CurtainStringImage1.setTouchable(null);
					 
					 showistarAnimation(CurtainStringImage2.getX() - CurtainStringImage2.getWidth()/2,CurtainStringImage2.getY() - CurtainStringImage2.getHeight()/2,table3);
				    table3.removeActor(CurtainStringImage2);
				    	CurtainStringImage2.setPosition(CurtainStringImage2.getX() + dragtable.getX(), CurtainStringImage2.getY() + dragtable.getY());
				    	mainTable.addActor(CurtainStringImage2);
				    	addCurtainStringImage(CurtainStringImage2);
				 return false;
				 }
				 
			 });
			
			 
		 }
		 // After a string has been taken, a rebuild shows only the other string, and disabled, so
		 // the choice cannot be repeated.
		 if(game.CheckData("CurtainStringImage1", "used"))
		 {
			 table3.addActor(CurtainStringImage2);
			 CurtainStringImage2.setTouchable(null);
		 }
		 if(game.CheckData("CurtainStringImage2", "used"))
		 {
			 table3.addActor(CurtainStringImage1);
			 CurtainStringImage1.setTouchable(null);
		 }
		 
		 SofaImage = new Image(SofaTexture);
		 SofaImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(50));
		 table3.addActor(SofaImage);
		 
		 TableFlowerImage = new Image(TableFlowerTexture);
		 TableFlowerImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(98));
		 
		 // The pot and its flower are built while the pot's saved value matches "".
		 // TableFlowerTilted is reset on each rebuild because the flower is recreated upright.
		 if(game.CheckData("TableFlowerPotImage", ""))
		 {
			 TableFlowerTilted = false;
			 TableFlowerPotImage = new Image(TableFlowerPotTexture);	
             TableFlowerPotImage.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(90)); 			
			 table3.addActor(TableFlowerPotImage);
			 
			 
			table3.addActor(TableFlowerImage);
			TableFlowerPotImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
				
				game.playSound(game.buttonClickSound);
				// The first tap on the pot only tilts the flower out of the way. The second tap
				// takes the pot. A tap on the flower itself also tilts it and sets TableFlowerTilted.
				// Because the flower is disabled after tilting, rotateBy(-45) is applied only once.
				if(!TableFlowerTilted)
				{
					TableFlowerImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(98));	
					TableFlowerImage.rotateBy(-45);
					TableFlowerImage.setTouchable(null);
					TableFlowerTilted =  true;
				}
				else
				{
					System.out.println(TableFlowerPotImage.getX()+"   "+TableFlowerPotImage.getY());
					showistarAnimation(TableFlowerPotImage.getX() - TableFlowerPotImage.getWidth(),TableFlowerPotImage.getY() - TableFlowerPotImage.getHeight(),table3);
				    table3.removeActor(TableFlowerPotImage);
				    	TableFlowerPotImage.setPosition(TableFlowerPotImage.getX() + dragtable.getX(), TableFlowerPotImage.getY() + dragtable.getY());
				    	mainTable.addActor(TableFlowerPotImage);
				    	addTableFlowerPotImage(TableFlowerPotImage);
				}
				return false;
			}	
			});
			
			TableFlowerImage.addListener(new InputListener() {
            	@Override
            	public boolean touchDown(InputEvent event, float x, float y,
            					int pointer, int button) {
            		
            		game.playSound(game.buttonClickSound);
    				TableFlowerImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(98));
    				TableFlowerImage.rotateBy(-45);
    				 TableFlowerImage.setTouchable(null);
    				 TableFlowerTilted =  true;
    					 	    	
            		return false;
            	}	
    			});
		}
		else
		{	    	
	    	// Once the pot is gone, the flower is shown already tilted, with no listener.
	    	TableFlowerImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(98));	
    		TableFlowerImage.rotateBy(-45);
		    table3.addActor(TableFlowerImage);
		    
		}
		 
		 // AlphaImage2 covers the fireplace, and a tap on it shows the persistent table4 through
		 // addFireplaceZoomHandler.
		 AlphaImage2.addListener(new InputListener() 
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					ChangeX = x;
					ChangeY = y;
					return true;
				}
	 
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5)) || (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))) {
	
						game.playSound(game.buttonClickSound);
						addFireplaceZoomHandler();
	
					}
					else {System.out.println("weweeweewwe");}
				}
	
			});
		// AlphaImage3 only records the press. With no touchUp override, a tap on it does nothing
		// further.
		AlphaImage3.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
		 });
		 
		 // AlphaLivingRoom is an 80x340 strip at the left edge that returns to the hall. The
		 // front-view fields switch back at once, while table3 is removed only after a 0.1 s fade.
		 // The table1 trails are placed after that removal.
		 AlphaLivingRoom = new Image(AlphaImageTexture);
		 AlphaLivingRoom.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(-20));
		 AlphaLivingRoom.setWidth(AssetsHelper.convertWidth(80));
		 AlphaLivingRoom.setHeight(AssetsHelper.convertHeight(340));
		 table3.addActor(AlphaLivingRoom);
		 
		 game.BackButtonImage = new Image(game.BackButtonTexture);
		 game.BackButtonImage.setPosition(AssetsHelper.convertWidth(50),AssetsHelper.convertHeight(54));
		 
		 AlphaLivingRoom.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.buttonClickSound);
					 
					 Firetable = table1;
					 tableNumber = 1;
					 mainTable.removeActor(game.BackButtonImage);
					 Action completeAction = new Action() {
			                @Override
			                public boolean act(float delta) {
			                	dragtable.removeActor(table3);
			                	
			                	game.mainFireImageTrailerHandler(20f, 270f, 0, table1);
								game.mainFireImageTrailerHandler(70f, 130f, 1, table1);
								game.mainFireImageTrailerHandler(180f, 250f, 2, table1);
								game.mainFireImageTrailerHandler(240f, 100f, 4, table1);
								game.mainFireImageTrailerHandler(370f, 130f, 5, table1);
								game.mainFireImageTrailerHandler(435f, 255f, 6, table1);
			                    return true;
			                }
			            };
			            table3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.1F)), completeAction));
					
				 }else System.out.println("weweeweewwe");
			 }
		 });
		 
		 
		dragtable.addActor(table3);
		
		game.mainFireImageTrailerHandler(0f, 105f, 0, table3);
		game.mainFireImageTrailerHandler(70f, 105f, 1, table3);
		game.mainFireImageTrailerHandler(160f, 220f, 2, table3);
		game.mainFireImageTrailerHandler(355f, 110f, 4, table3);
		game.mainFireImageTrailerHandler(230f, 110f, 5, table3);
		game.mainFireImageTrailerHandler(260f, 240f, 6, table3);
        
        
	}
	
	/**
	 * Builds a fresh table5 on dragtable each visit. The back buttons are cleared from mainTable
	 * first; removeActor on an actor that is not a child just returns false, so the repeated
	 * BackButtonImage call does no harm.
	 */
	private void DiningRoomZoomEffect()
	{
		System.out.println("Screen2.DiningRoomZoomEffect()");
		game.playSound(game.buttonClickSound);
		mainTable.removeActor(game.BackButtonImage);
		mainTable.removeActor(game.BackButtonImage1);
		mainTable.removeActor(game.BackButtonImage2);
		mainTable.removeActor(game.BackButtonImage);
		
		table5 = new Table();
		table5.setTransform(true);
	 	Firetable = table5;
    	tableNumber = 5;
    	
		DiningBgImage = new Image(DiningBgTexture);
		DiningBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table5.addActor(DiningBgImage);
		
		
		CupboardImage = new Image(CupboardTexture);
		CupboardImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(130));
		table5.addActor(CupboardImage);
		
		MetalBoxImage = new Image(MetalBoxTexture);
		MetalBoxImage.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(110));
		table5.addActor(MetalBoxImage);
		
		PillarImage = new Image(PillarTexture);
		PillarImage.setPosition(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(80));
		table5.addActor(PillarImage);
		
		DiningTableImage = new Image(DiningTableTexture);
		DiningTableImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(20));
		table5.addActor(DiningTableImage);
		
		Screen2PotImage = new Image(Screen2PotTexture);
		Screen2PotImage.setPosition(AssetsHelper.convertWidth(460), AssetsHelper.convertHeight(0));
		table5.addActor(Screen2PotImage);
		
		// AlphaImage6 and AlphaImage5 are hit zones sized to the cupboard and the metal box, at
		// the same positions as those images. Being added later, they get the taps.
		AlphaImage6 = new Image(AlphaImageTexture);
		AlphaImage6.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(130));
		AlphaImage6.setWidth(AssetsHelper.convertWidth(99));
		AlphaImage6.setHeight(AssetsHelper.convertHeight(141));
		table5.addActor(AlphaImage6);
		
		AlphaImage5 = new Image(AlphaImageTexture);
		AlphaImage5.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(110));
		AlphaImage5.setWidth(AssetsHelper.convertWidth(95));
		AlphaImage5.setHeight(AssetsHelper.convertHeight(88));
		table5.addActor(AlphaImage5);
		
		
		// The kitchen door image itself is the tap target, and a tap changes to screen3.
		KitchenDoorImage = new Image(KitchenDoorTexture);
		KitchenDoorImage.setPosition(AssetsHelper.convertWidth(40), AssetsHelper.convertHeight(10));
		table5.addActor(KitchenDoorImage);
		KitchenDoorImage.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.DoorOpenSound);
					 game.changeScreen(game.screen3, game.CaveWayArray[1]); 
				 }else System.out.println("weweeweewwe");
			 }
		 });
		
		AlphaImage6.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.buttonClickSound);
					 CupboardImageZoomHandler();
				 }else System.out.println("weweeweewwe");
			 }
		 });
		 
		AlphaImage5.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.buttonClickSound);
					 
					 // table7 is created fresh on every tap and sits on mainTable at (-40,-30), so
					 // it does not pan. The back button position subtracts table7's offset: with
					 // convertWidth linear, x = 5 + 40 = 45 inside table7 lands at 5 on mainTable.
					 table7 = new Table();
					 table7.setTransform(true);
					 mainTable.addActor(table7);
					
					 table7.setPosition(AssetsHelper.convertWidth(-40), AssetsHelper.convertHeight(-30));
					
					 game.playSound(game.buttonClickSound);
					 
					 MetalBoxZoomBGImage = new Image(MetalBoxZoomBGTexture);
					 MetalBoxZoomBGImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
					 table7.addActor(MetalBoxZoomBGImage);
					 
					 game.BackButtonImage = new Image(game.BackButtonTexture);
					 game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5)-table7.getX(),AssetsHelper.convertHeight(150)-table7.getY());
					 table7.addActor(game.BackButtonImage);
					 game.BackButtonImage.addListener(new InputListener() {
							 @Override
							 public boolean touchDown(InputEvent event, float x, float y,
							 int pointer, int button) {
								 game.playSound(game.BackSound);
								 
								 Action completeAction = new Action() {
						                @Override
						                public boolean act(float delta) {
						                	// Cleared before removal so render stops hiding the
						                	// fire groups for this view.
						                	table7Created = false;
						                	mainTable.removeActor(table7);
						                	
						                	game.mainFireImageTrailerHandler(0f,300f, 0, table5);
											game.mainFireImageTrailerHandler(110f,145f, 1, table5);
											game.mainFireImageTrailerHandler(190f,105f, 2, table5);
											game.mainFireImageTrailerHandler(250f,140f, 4, table5);
											game.mainFireImageTrailerHandler(350f,135f, 5, table5);
											game.mainFireImageTrailerHandler(450f,50f, 6, table5);
						                    return true;
						                }
						            };
						            table7.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.3F)), completeAction));
								 return false;
							 }});
					 
					 // Once the fireplace key has been used on the lock, the box opens directly
					 // through MetalBoxLockHandler and the fire and lock stages are skipped.
					 if(game.CheckData("FireplaceKeyImage", "used"))
					 {
						 MetalBoxLockHandler();
						 System.out.println("Screen2.DiningRoomZoomEffect().new InputListener() {...}.touchDown()");
						 
						
					 }
					 else
					 {
						 MetalBoxZoomHandler(); 
					 }
					
				 }else System.out.println("weweeweewwe");
			 }
		 });
		 
		 // AlphaDiningRoom is a 180x390 strip on the right that returns to the hall in the same
		 // way as AlphaLivingRoom, fading table5 for 0.1 s before removing it.
		 AlphaDiningRoom = new Image(AlphaImageTexture);
		 AlphaDiningRoom.setPosition(AssetsHelper.convertWidth(470), AssetsHelper.convertHeight(-20));
		 AlphaDiningRoom.setWidth(AssetsHelper.convertWidth(180));
		 AlphaDiningRoom.setHeight(AssetsHelper.convertHeight(390));
		 table5.addActor(AlphaDiningRoom);
		 

		 game.BackButtonImage2 = new Image(game.BackButtonTexture);
		 game.BackButtonImage2.setPosition(AssetsHelper.convertWidth(227),AssetsHelper.convertHeight(54));
		 System.out.println("sddfdkfkdsh");
		 
		 AlphaDiningRoom.addListener(new InputListener() 
		 {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 ChangeX = x; ChangeY= y;
				 return true;
			 }
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(!((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5)))){
					 game.playSound(game.buttonClickSound);
					 
					 tableNumber = 1;
					 Firetable = table1;
					 mainTable.removeActor(game.BackButtonImage1);
					 mainTable.removeActor(game.BackButtonImage2);
					 mainTable.removeActor(game.BackButtonImage);
					 
					 Action completeAction = new Action() {
			                @Override
			                public boolean act(float delta) {
			                	dragtable.removeActor(table5);
			                	game.mainFireImageTrailerHandler(20f, 270f, 0, table1);
								game.mainFireImageTrailerHandler(70f, 130f, 1, table1);
								game.mainFireImageTrailerHandler(180f, 250f, 2, table1);
								game.mainFireImageTrailerHandler(240f, 100f, 4, table1);
								game.mainFireImageTrailerHandler(370f, 130f, 5, table1);
								game.mainFireImageTrailerHandler(435f, 255f, 6, table1);
			                    return true;
			                }
			            };
			            table5.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.1F)), completeAction));
					
				 }else System.out.println("weweeweewwe");
			 }
		 });
		 
			 game.mainFireImageTrailerHandler(0f,300f, 0, table5);
				game.mainFireImageTrailerHandler(110f,145f, 1, table5);
				game.mainFireImageTrailerHandler(190f,105f, 2, table5);
				game.mainFireImageTrailerHandler(250f,140f, 4, table5);
				game.mainFireImageTrailerHandler(350f,135f, 5, table5);
				game.mainFireImageTrailerHandler(450f,50f, 6, table5);
		dragtable.addActor(table5);
	}
	
	/**
	 * Opens a fresh table6 on mainTable at (-50,-50). While the cupboard key is not "used", a
	 * closed door is shown and the zone takes two taps: the first, with the correct key selected,
	 * consumes the keys and shows the key in the lock, and a later tap opens it. After that, the
	 * cupboard opens directly.
	 */
	private void CupboardImageZoomHandler()
	{
		game.playSound(game.buttonClickSound);
		System.out.println("Screen2.CupboardImageZoomHandler()");
		dragtable.removeActor(table6);
		 table6 = new Table();
		 table6.setTransform(true);
		 table6.setPosition(AssetsHelper.convertWidth(-50), AssetsHelper.convertHeight(-50));
		 mainTable.addActor(table6);
		 mainTable.removeActor(game.BackButtonImage1);
		 CupboardZoomBgImage = new Image(CupboardZoomBgTexture);
		 CupboardZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		 table6.addActor(CupboardZoomBgImage);
		  
		 if(!game.CheckData("CorrectKeyToCupboardImage", "used"))
		 {
			 CupboardZoomCloseImage = new Image(CupboardZoomCloseTexture);
			 CupboardZoomCloseImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			 table6.addActor(CupboardZoomCloseImage);

			 AlphaImage6 = new Image(AlphaImageTexture);
			 AlphaImage6.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(130));
			 AlphaImage6.setWidth(AssetsHelper.convertWidth(200));
			 AlphaImage6.setHeight(AssetsHelper.convertHeight(141));
			 table6.addActor(AlphaImage6);
			 AlphaImage6.addListener(new InputListener() 
			 {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 System.out.println("dffffffffffffff");
					 game.playSound(game.buttonClickSound);
					 // The wrong keys that are still "present" are removed and marked "used"
					 // together with the correct key, so they leave the inventory even though they
					 // were never used on the lock.
					 if(game.inventorySelectObj1 == game.CorrectKeyToCupboardImage){ 
						 if(game.CheckData("WrongKey1Image", "present"))
						 {
							 game.removeFromInventory(game.WrongKey1Image);
							 game.SaveData("WrongKey1Image","used");
						 }
						 if(game.CheckData("WrongKey2Image", "present"))
						 {
							 game.removeFromInventory(game.WrongKey2Image);
							 game.SaveData("WrongKey2Image","used");
						 }
						 game.removeFromInventory(game.CorrectKeyToCupboardImage);
						 game.SaveData("CorrectKeyToCupboardImage","used");
						 withkeyClick = true;
						 System.out.println("Screen2.CupboardImageZoomHandler().new InputListener() {...}.touchDown()");
						 CupboardKeyImage = new Image (CupboardKeyTexture);
						 CupboardKeyImage.setPosition(AssetsHelper.convertWidth(303),AssetsHelper.convertHeight(200));
				    	 table6.addActor(CupboardKeyImage);
				    	 CupboardKeyImage.setTouchable(null); 
				    	 }
					 else if(withkeyClick)
					 { 
						 	
						 table6.removeActor(CupboardKeyImage);
					    	table6.removeActor(AlphaImage6);
					    	mainTable.removeActor(game.BackButtonImage1);
					    	table6.removeActor(CupboardZoomCloseImage);
					    	CupboardImageZoomHandler1();
						 
					 }
					 
				 return false;
				 }
				 
			 });
		    game.BackButtonImage = new Image(game.BackButtonTexture);
			 game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5)-table6.getX(),AssetsHelper.convertHeight(150)-table6.getY());
			 table6.addActor(game.BackButtonImage);
			 game.BackButtonImage.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						 System.out.println("jhgfdgfdj");
						 
						 // After the fade, table6 is removed and table5 is re-added. addActor
						 // detaches table5 from dragtable first and appends it again, which puts
						 // it last among dragtable's children.
						 Action completeAction = new Action() {
				                @Override
				                public boolean act(float delta) {
				                 mainTable.removeActor(table6);
				                 dragtable.addActor(table5);
				                    return true;
				                }
				            };
				            table6.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.2F)), completeAction));
						 return false;
					 }});
		 }
		 
		 else
		 {
			 CupboardImageZoomHandler1();
			 
			 game.BackButtonImage = new Image(game.BackButtonTexture);
			 game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5)-table6.getX(),AssetsHelper.convertHeight(150)-table6.getY());
			 table6.addActor(game.BackButtonImage);
			 game.BackButtonImage.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						 System.out.println("jhgfdgfdj");
						 Action completeAction = new Action() {
				                @Override
				                public boolean act(float delta) {
				                 mainTable.removeActor(table6);
				                 dragtable.addActor(table5);
				                    return true;
				                }
				            };
				            table6.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.3F)), completeAction));
						 return false;
					 }});
			 
			 
		 }
		        
	}
	
	
	
	/**
	 * Adds the open cupboard and any pickups whose saved value still matches "". Both pickup
	 * listeners convert positions with table6's offset, since table6, unlike table3, is a child of
	 * mainTable.
	 */
	private void CupboardImageZoomHandler1()
	{
		 CupboardZoomImage = new Image(CupboardZoomTexture);
		 CupboardZoomImage.setPosition(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(50));
		 table6.addActor(CupboardZoomImage);
		 
		 if(game.CheckData("VacuumImage", ""))
		 {
			 VacuumImage = new Image(VacuumTexture);
			 VacuumImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(190));
			 table6.addActor(VacuumImage);
			System.out.println("Screen2.PotKeysImageZoomHandler()0");
			VacuumImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					   showistarAnimation(VacuumImage.getX() + VacuumImage.getWidth()/3 ,VacuumImage.getY() - VacuumImage.getHeight()/2 ,table6);
					   table6.removeActor(VacuumImage);
				    	VacuumImage.setPosition(VacuumImage.getX() + table6.getX(), VacuumImage.getY()+ table6.getY());
				    	mainTable.addActor(VacuumImage);
				    	addVacuumImage(VacuumImage);
				    	 
				 return false;
				 }
				 
			 });	 
		 }
		 

		 if(game.CheckData("NapkinImage", ""))
		 {
			 NapkinImage = new Image(NapkinTexture);
			 NapkinImage.setPosition(AssetsHelper.convertWidth(272), AssetsHelper.convertHeight(285f));
			 table6.addActor(NapkinImage);
			 NapkinImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					   showistarAnimation(NapkinImage.getX() + NapkinImage.getWidth()/3 ,NapkinImage.getY() - NapkinImage.getHeight()/2,table6);
				    table6.removeActor(NapkinImage);
				    	NapkinImage.setPosition(NapkinImage.getX()+ table6.getX(), NapkinImage.getY()+ table6.getY());
				    	mainTable.addActor(NapkinImage);
				    	 addNapkinImage(NapkinImage);
				    	 
				 return false;
				 }
				 
			 });	
		 }
		 
		
		        mainTable.removeActor(game.BackButtonImage1);
		System.out.println("djvfbjkfdjdgs");
		System.out.println("wwwwwwwww");
		 
	}
	
	/**
	 * Builds the closed metal box on table7. Before the first extinguish it shows very-hot, cloth
	 * and vase images. Afterwards it shows the hot and burnt versions, plus a bouncing arrow until
	 * the second extinguish is saved. The hot, burnt and note images are created on every call so
	 * the listeners below always have targets.
	 */
	private void MetalBoxZoomHandler()
	{
		game.playSound(game.buttonClickSound);
		System.out.println("Screen2.CupboardImageZoomHandler()");
		table7Created = true;
		 
		 MetalBoxZoomImage = new Image(MetalBoxZoomTexture);
		 MetalBoxZoomImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		 table7.addActor(MetalBoxZoomImage);
		
		 MetalBoxVeryHotImage = new Image(MetalBoxVeryHotTexture);
		 MetalBoxVeryHotImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		 
		 
		 MetalBoxclothImage = new Image(MetalBoxclothTexture);
		 MetalBoxclothImage.setPosition(AssetsHelper.convertWidth(145), AssetsHelper.convertHeight(115));
		 
		 
		 
		 MetalBoxVaseImage = new Image(MetalBoxVaseTexture);
		 MetalBoxVaseImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(240));
		 
		 MetalBoxLockImage = new Image(MetalBoxLockTexture);
		 MetalBoxLockImage.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(130));
		 table7.addActor(MetalBoxLockImage);
		 System.out.println("game.CheckData "+game.CheckData("MetalBoxclothImageHandler", "used"));
		 
		 if(!game.CheckData("MetalBoxclothImageHandler", "used"))
		 {
			 table7.addActor(MetalBoxVeryHotImage);
			 table7.addActor(MetalBoxclothImage);
			 table7.addActor(MetalBoxVaseImage);
		 }
		
		 
		 // Only trail indices 0..2 are placed for this view, the same three fire groups that
		 // render hides once the cloth fire is put out.
		 game.mainFireImageTrailerHandler(125f, 195f, 0, table7);
			game.mainFireImageTrailerHandler(190f, 215f, 1, table7);
			game.mainFireImageTrailerHandler(280f, 225f, 2, table7);
		 MetalBoxHotImage = new Image(MetalBoxHotTexture);
		 MetalBoxHotImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		
		 
		 
		 MetalBoxBurntClothImage = new Image(MetalBoxBurntClothTexture);
		 MetalBoxBurntClothImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(70));
		 
		 
		 
		 MetalBoxVaseBurntImage = new Image(MetalBoxVaseBurntTexture);
		 MetalBoxVaseBurntImage.setPosition(AssetsHelper.convertWidth(90), AssetsHelper.convertHeight(70));
		 System.out.println("Screen2.MetalBoxZoomHandler()"+MetalBoxZoomHandlerCount);
		 
		 if(game.CheckData("MetalBoxclothImageHandler", "used"))
		 {
			 table7.removeActor(MetalBoxVeryHotImage);
			 table7.removeActor(MetalBoxclothImage);
			 table7.removeActor(MetalBoxVaseImage);
			 table7.addActor(MetalBoxHotImage);
			 table7.addActor(MetalBoxBurntClothImage);
			 table7.addActor(MetalBoxVaseBurntImage);	
			
			  if(!game.CheckData("MetalBoxHotImageHandler", "used"))
			        {
				  arrowIndicatorImage = new Image(arrowIndicatorTexture);
				  arrowIndicatorImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(277));
				 table7.addActor(arrowIndicatorImage);
				   System.out.println("Screhffhfhfhhffgdrr)");
				 arrowMoveHandler();
			        }
		 }
		 
		 
		 note1Image = new Image(note1Texture);
		 note1Image.setPosition(AssetsHelper.convertWidth(370), AssetsHelper.convertHeight(200));
		 table7.addActor(note1Image);
		 note1Image.setVisible(false);
		 
		 
		// First extinguish: it needs the bowl or the flower pot selected. The pot is used up for
		// good. The bowl raises the saved Fireuse count and returns to screen3 while the new count
		// is below 4: a saved "1" becomes 2 and the bowl comes back, while "3" becomes 4 and it
		// does not.
		MetalBoxclothImage.addListener(new InputListener() {
			 
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 game.playSound(game.buttonClickSound);
				 if(game.inventorySelectObj1 == game.BowlInSinkImage || game.inventorySelectObj1 == game.TableFlowerPotImage)
			        {
					 
					MetalBoxclothImage.setTouchable(null);
					MetalBoxZoomHandlerCount++;
			        game.playSound(game.PutOfffireSound);
			        if(game.inventorySelectObj1 == game.TableFlowerPotImage)
			        {
			        	System.out.println("TableFlowerPotImage");
				        game.removeFromInventory(game.TableFlowerPotImage);
				        game.SaveData("TableFlowerPotImage","used");
			        }
			        if(game.inventorySelectObj1 == game.BowlInSinkImage)
			        {
			        	System.out.println("BowlInSinkImage");
			        	String fireUseText = game.CheckStatusData("Fireuse");
			        	System.out.println("BowlInSinkImage  "+fireUseText);
			        	// Integer.parseInt throws NumberFormatException if the saved Fireuse text
			        	// is not a decimal integer, and nothing here catches it.
			        	int fireUse = Integer.parseInt(fireUseText);
			        	fireUse++;
			        	game.SaveData("Fireuse", fireUse+"");
			        	
			        	 game.removeFromInventory(game.BowlInSinkImage);
						 game.SaveData("BowlInSinkImage","used");
						 if(fireUse < 4)
						 {
							 game.screen3.addBowlImage(null);
						 	game.SaveData("BowlImage", "present");
						 }
			        	 
			        }
			        game.SaveData("MetalBoxclothImageHandler", "used");
			       
			        System.out.println("MetalBoxclothImageHandler  "+game.CheckData("MetalBoxclothImageHandler", "used"));
			        
			        // Set again so render starts hiding the box's fire groups on this frame's pass
			        // now that MetalBoxclothImageHandler is saved.
			        table7Created = true;

					 
					 table7.removeActor(MetalBoxVeryHotImage);
					 table7.removeActor(MetalBoxclothImage);
					 table7.removeActor(MetalBoxVaseImage);
					 table7.addActor(MetalBoxHotImage);
					 table7.addActor(MetalBoxBurntClothImage);
					 table7.addActor(MetalBoxVaseBurntImage);	 
					 
					  arrowIndicatorImage = new Image(arrowIndicatorTexture);
					  arrowIndicatorImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(277));
					 table7.addActor(arrowIndicatorImage);
					   
					 arrowMoveHandler();
			        }
				 return false;
			 }});
		
		MetalBoxHotImage.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 game.playSound(game.buttonClickSound);
				 if(game.inventorySelectObj1 != game.BowlInSinkImage || game.inventorySelectObj1 != game.TableFlowerPotImage)
			        {
					 note1Image.setVisible(true);
				 }
				 
				 // Second extinguish, with the same bowl and pot rules as the cloth. It also
				 // removes the arrow, fades the note out over 0.2 s and then moves on to the lock
				 // stage through MetalBoxHotImageHandler.
				 if(game.inventorySelectObj1 == game.BowlInSinkImage || game.inventorySelectObj1 == game.TableFlowerPotImage)
			        {
					        table7.removeActor(arrowIndicatorImage);
						    arrowMoveHandler = false;
						    MetalBoxZoomHandlerCount++;
					    	MetalBoxHotImage.setTouchable(null);
					        game.playSound(game.PutOfffireSound);
					        if(game.inventorySelectObj1 == game.TableFlowerPotImage)
					        {
					        	System.out.println("TableFlowerPotImage");
						        game.removeFromInventory(game.TableFlowerPotImage);
						        game.SaveData("TableFlowerPotImage","used");
					        }
					        if(game.inventorySelectObj1 == game.BowlInSinkImage)
					        {
					        	System.out.println("BowlInSinkImage");
					        	String fireUseText = game.CheckStatusData("Fireuse");
					        	System.out.println("BowlInSinkImage  "+fireUseText);
					        	int fireUse = Integer.parseInt(fireUseText);
					        	fireUse++;
					        	game.SaveData("Fireuse", fireUse+"");
					        	
					        	 game.removeFromInventory(game.BowlInSinkImage);
								 game.SaveData("BowlInSinkImage","used");
								 if(fireUse < 4)
								 {
								 	game.screen3.addBowlImage(null);
								 	game.SaveData("BowlImage","present");
								 }
					        	 
					        }
					        
					        game.SaveData("MetalBoxHotImageHandler", "used");
					        
					        Action completeAction = new Action() {
					            @Override
					            public boolean act(float delta) {
					            	note1Image.setVisible(false);
					                    return true;
					            }
					           
							 
					        };
					        note1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(.2F)),completeAction));
					        MetalBoxHotImageHandler();
				        
			        }
					 
			
				 return false;
			 }
			 
	        
		 });
		// On a rebuild after the second extinguish, control goes straight to the lock stage,
		// skipping the hot image.
		if(game.CheckData("MetalBoxHotImageHandler", "used"))
        {
        	MetalBoxHotImageHandler();
        }
   
	}
	

	// Moves the arrow indicator down and back up, repeating while arrowMoveHandler is false.
	private void arrowMoveHandler()
   {
        
        // Each call queues a 1 s move down by 30 converted units and, when that ends, a 1 s move
        // back up. Only then does it call itself, so the loop grows the action queue rather than
        // the call stack. The net offset after each cycle is zero.
        Action completeMove = new Action(){
            @Override
            public boolean act(float delta) {
                Action completeAction = new Action() {
                        @Override
                        public boolean act(float delta) {
                        	if(!arrowMoveHandler) arrowMoveHandler();
                        	System.out.println("Screen5.arrowMoveHandler().new Action() {...}.act(...).new Action() {...}.act()");
                                return true;
                        }
                 };
                 arrowIndicatorImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, AssetsHelper.convertHeight(30), 1F)), completeAction));

                    return true;
            }
       };
       arrowIndicatorImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, AssetsHelper.convertHeight(-30), 1F)), completeMove));
   }
	
	/**
	 * Removes the hot image and the note, and adds the lock again so it is last in table7's
	 * children and therefore drawn on top and hit first. A tap with the fireplace key selected
	 * consumes the key, saves it as "used" and opens the box.
	 */
	private void MetalBoxHotImageHandler()
	{
			
		table7.removeActor(MetalBoxHotImage);
		table7.removeActor(MetalBoxLockImage);	
		table7.addActor(MetalBoxLockImage);
		 
		 table7.removeActor(note1Image);
		 note1Image.setVisible(false);
		 System.out.println("Screen2.MetalBoxHotImageHandler()ddffsseser");
		 
		 MetalBoxLockImage.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y,
			 int pointer, int button) {
				 game.playSound(game.buttonClickSound);
				 
				 if(game.inventorySelectObj1 == game.FireplaceKeyImage){ 						 
						game.removeFromInventory(game.FireplaceKeyImage);
						game.SaveData("FireplaceKeyImage","used");
						game.playSound(game.metalboxopenSound);
						MetalBoxLockHandler(); 
					 }
				    
				 
				 return false;
			 }
			 
	        
		 });
		
	}
	
	/**
	 * Shows the open box and its contents. The closed zoom image is removed only when the key's
	 * saved value no longer matches "", which is not the case on the path through AlphaImage5
	 * where that image was never added. The burnt cloth and vase are replaced by fresh images,
	 * with the cloth 2 units lower than in MetalBoxZoomHandler.
	 */
	private void MetalBoxLockHandler()
	{
		
		if(!game.CheckData("FireplaceKeyImage", ""))
		{
			
		table7.removeActor(MetalBoxZoomImage);	
		System.out.println("Screen2.MetalBoxLockHandler()");
		}
		MetalBoxOpenImage = new Image(MetalBoxOpenTexture);
		MetalBoxOpenImage.setPosition(AssetsHelper.convertWidth(146), AssetsHelper.convertHeight(100));
		table7.addActor(MetalBoxOpenImage);
		
		MetalBoxThingsinsideImage = new Image(MetalBoxThingsinsideTexture);
		MetalBoxThingsinsideImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(210));
		
		
		if(game.CheckData("MobileImage", ""))
		{
			
			MobileImage = new Image(MobileTexture);
			MobileImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(214));
			table7.addActor(MobileImage);
			
			MobileImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);	
					   showistarAnimation(MobileImage.getX() - MobileImage.getWidth()/2 ,MobileImage.getY() -MobileImage.getHeight()/2,table7);
					    table7.removeActor(MobileImage);
				    	MobileImage.setPosition(MobileImage.getX() + table7.getX(), MobileImage.getY() + table7.getY());
				    	mainTable.addActor(MobileImage);
				    	addMobileImage(MobileImage);
					 return false;
				 }
				 
			 });	
		}
		table7.removeActor(MetalBoxBurntClothImage);
		table7.removeActor(MetalBoxVaseBurntImage);
		MetalBoxHotImage = new Image(MetalBoxHotTexture);
		MetalBoxHotImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(100));
		MetalBoxBurntClothImage = new Image(MetalBoxBurntClothTexture);
		MetalBoxBurntClothImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(68));
		MetalBoxVaseBurntImage = new Image(MetalBoxVaseBurntTexture);
		MetalBoxVaseBurntImage.setPosition(AssetsHelper.convertWidth(90), AssetsHelper.convertHeight(70));
		table7.addActor(MetalBoxBurntClothImage);
		table7.addActor(MetalBoxVaseBurntImage);
		table7.addActor(MetalBoxThingsinsideImage);
		// The contents image is added after MobileImage, so it lies on top of it. Disabling it
		// lets taps fall through to the phone below.
		MetalBoxThingsinsideImage.setTouchable(Touchable.disabled);	
		
		// The paper roll is added last, above the contents, and needs no such treatment.
		if(game.CheckData("PaperRollImage", ""))
		{
			
			PaperRollImage = new Image(PaperRollTexture);
			PaperRollImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(220));
			table7.addActor(PaperRollImage);
			
			PaperRollImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);	
					   showistarAnimation(PaperRollImage.getX() - PaperRollImage.getWidth()/2,PaperRollImage.getY() - PaperRollImage.getHeight()/2,table7);
					    table7.removeActor(PaperRollImage);
				    	PaperRollImage.setPosition(PaperRollImage.getX() + table7.getX(), PaperRollImage.getY() + table7.getY());
				    	mainTable.addActor(PaperRollImage);
				    	addPaperRollImage(PaperRollImage);
					 return false;
				 }
				 
			 });	
		}
		 
	}
	
	/**
	 * table4 already exists, so this only re-attaches it to mainTable. It places fire trails 0 and
	 * 1 on it while the fire is still burning, then raises the inventory table's z-index to 30 so
	 * it stays above the zoom.
	 */
	private void addFireplaceZoomHandler()
	{
		
		mainTable.addActor(table4);
		if(!game.CheckData("FirePlaceHandler", "used"))
		{game.mainFireImageTrailerHandler(240f, 125f, 0, table4);
		game.mainFireImageTrailerHandler(230f, 125f, 1, table4);}
		
		game.inventoryTable.setZIndex(30);
	}
	
	/**
	 * Built once from CreateScene at (-50,-40) on no parent until addFireplaceZoomHandler attaches
	 * it. The sequence is: put out the fire with pot or bowl, which enables the logs; take the
	 * iron stick; tap the four logs with the stick selected; once all four have moved, the hidden
	 * key fades in and can be taken.
	 */
	private void FireplaceZoomHandler()
	{
		table4 = new Table();
		table4.setTransform(true);
		table4.setPosition(AssetsHelper.convertWidth(-50), AssetsHelper.convertHeight(-40));
		table4Created = true;
		
		FireplaceZoomBgImage = new Image(FireplaceZoomBgTexture);
		FireplaceZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table4.addActor(FireplaceZoomBgImage);
		
		FireplaceKeyImage = new Image(FireplaceKeyTexture);
		FireplaceKeyImage.setPosition(AssetsHelper.convertWidth(295), AssetsHelper.convertHeight(120));
		
		LogImage = new Image(LogTexture);
		LogImage.setPosition(AssetsHelper.convertWidth(292), AssetsHelper.convertHeight(115));
		
		Log1Image = new Image(Log1Texture);
		Log1Image.setPosition(AssetsHelper.convertWidth(252), AssetsHelper.convertHeight(115));
		
		Log2Image = new Image(LogTexture);
		Log2Image.setPosition(AssetsHelper.convertWidth(275), AssetsHelper.convertHeight(115));
		
		Log3Image = new Image(Log1Texture);
		Log3Image.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(115));
		
		// While the stick is not yet "used", the logs are shown unmoved with listeners. Otherwise
		// they are shown already moved, with no listeners.
		if(!game.CheckData("FireplaceStickImage", "used"))
		{
			FireplaceStickImage = new Image(FireplaceStickTexture);
			FireplaceStickImage.setPosition(AssetsHelper.convertWidth(470), AssetsHelper.convertHeight(90));			
			FireStickAlpha = new Image(AlphaImageTexture);
			FireStickAlpha.setPosition(AssetsHelper.convertWidth(450), AssetsHelper.convertHeight(90));
			FireStickAlpha.setWidth(AssetsHelper.convertWidth(60));
			FireStickAlpha.setHeight(FireplaceStickImage.getHeight());
			// The stick and its wider hit zone are added only while the stick is not yet
			// "present", meaning it has not been picked up.
			if(!game.CheckData("FireplaceStickImage", "present"))
			{
			table4.addActor(FireplaceStickImage);
			table4.addActor(FireStickAlpha);
			}
			table4.addActor(LogImage);
			table4.addActor(Log1Image);
			table4.addActor(Log2Image);
			table4.addActor(Log3Image);
						
			 System.out.println("Screen2.PotKeysImageZoomHandler()0");
				FireStickAlpha.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						 game.playSound(game.buttonClickSound);
						 FireStickAlpha.setTouchable(null);
						 table4.removeActor(FireStickAlpha);
						 showistarAnimation(FireplaceStickImage.getX() -FireplaceStickImage.getWidth()/2,FireplaceStickImage.getY() + FireplaceStickImage.getHeight()/2,table4);
						
						 // The fixed (-50,-40) offset equals table4's own position, which converts
						 // the stick's table4-local position into mainTable coordinates.
						 FireplaceStickImage.setPosition(FireplaceStickImage.getX() +AssetsHelper.convertWidth(-50), FireplaceStickImage.getY() +AssetsHelper.convertHeight(-40));
				    	 mainTable.addActor(FireplaceStickImage);
				    	 addFireplaceStickImage(FireplaceStickImage);
					 return false;
					 }
					 
				 });
				// The logs stay disabled while the fire burns. The FireplaceAlphaImage listener
				// enables them after putting the fire out.
				if(!game.CheckData("FirePlaceHandler", "used"))
				 {
					 LogImage.setTouchable(null);
					Log1Image.setTouchable(null);
					Log2Image.setTouchable(null);
					Log3Image.setTouchable(null); 
				 }
				
				Log1Image.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						
						 if(game.inventorySelectObj1 == game.FireplaceStickImage)
						 {
							 game.playSound(game.KnifeCutSound);
							 Log1Image.setRotation(90);
							 logCount++;
						        Log1Image.setTouchable(null);    
						    if(logCount >= 4)
						    	{
						    	// Each log listener checks logCount ≥ 4 after its own increment,
						    	// and each log disables itself, so exactly one of them reaches 4.
						    	// The fade then lasts 1.0 - 0.1 × 4 = 0.6 s.
						    	FireplaceKeyImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1.0f-(.1f * logCount)))));	 
						    	game.removeFromInventory(game.FireplaceStickImage);
								game.SaveData("FireplaceStickImage","used");
						    	}
						    
						 }
						 
						 return false;
					 }
					 
				 });
				LogImage.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						  
						 if(game.inventorySelectObj1 == game.FireplaceStickImage)
						 {
							 game.playSound(game.KnifeCutSound);
							 LogImage.setPosition(AssetsHelper.convertWidth(292), AssetsHelper.convertHeight(135));
						     LogImage.setRotation(-50);
						     logCount++;
						     LogImage.setTouchable(null);    
						    if(logCount >= 4)
						    	{
						    	FireplaceKeyImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1.0f-(.1f * logCount)))));
						    	game.removeFromInventory(game.FireplaceStickImage);
								game.SaveData("FireplaceStickImage","used");
						    	}
						    
						 }
						 return false;
					 }
					 
				 });
				
				Log3Image.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						  
						 if(game.inventorySelectObj1 == game.FireplaceStickImage)
						 {
							 game.playSound(game.KnifeCutSound);
							 System.out.println("Log2Image");
							 Log3Image.setRotation(85);
							 logCount++;
							 Log3Image.setTouchable(null); 
						        
						    if(logCount >= 4)
						    	{
						    	FireplaceKeyImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1.0f-(.1f * logCount)))));
						    	game.removeFromInventory(game.FireplaceStickImage);
								game.SaveData("FireplaceStickImage","used");
						    	}
						    
						 }
						 return false;
					 }
					 
				 });
			
				Log2Image.addListener(new InputListener() {
					 @Override
					 public boolean touchDown(InputEvent event, float x, float y,
					 int pointer, int button) {
						  
						 if(game.inventorySelectObj1 == game.FireplaceStickImage)
						 {
							 game.playSound(game.KnifeCutSound);
							 Log2Image.setTouchable(null); 
							 Log2Image.setPosition(AssetsHelper.convertWidth(292), AssetsHelper.convertHeight(135));
						     Log2Image.setRotation(-60);
						     logCount++; 
				        
						    if(logCount >= 4)
						    	{
						    	FireplaceKeyImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1.0f-(.1f * logCount)))));
						    	game.removeFromInventory(game.FireplaceStickImage);
								game.SaveData("FireplaceStickImage","used");
						    	}
						    
						 }
						 return false;

					 }
					 
				 });	
			
			}
		else
		{
			
			Log2Image.setPosition(AssetsHelper.convertWidth(292), AssetsHelper.convertHeight(135));
		    Log2Image.setRotation(-60);
		    
			Log3Image.setRotation(85);
			
			LogImage.setPosition(AssetsHelper.convertWidth(292), AssetsHelper.convertHeight(135));
		     LogImage.setRotation(-50);
		     
			Log1Image.setRotation(90);
			
			table4.addActor(LogImage);
			table4.addActor(Log2Image);
			table4.addActor(Log1Image);
			table4.addActor(Log3Image);
			 		
		}
		
		// The key is added while its saved value matches "". Before the stick is used, a
		// zero-length fadeOut sets its alpha to 0, so it is present but unseen. Its listener hands
		// it out only after the stick is "used".
		if(game.CheckData("FireplaceKeyImage", ""))
		{	
			table4.addActor(FireplaceKeyImage);
			if(!game.CheckData("FireplaceStickImage", "used"))
			{
			FireplaceKeyImage.addAction(Actions.sequence(Actions.fadeOut(0.0F)));
			}
			FireplaceKeyImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					 game.playSound(game.buttonClickSound);
					 
					   if(game.CheckData("FireplaceStickImage", "used"))
					   {
					   showistarAnimation(FireplaceKeyImage.getX() - FireplaceKeyImage.getWidth()/2 ,FireplaceKeyImage.getY() - FireplaceKeyImage.getHeight()/2,table4);
				        table4.removeActor(FireplaceKeyImage);
				    	FireplaceKeyImage.setPosition(FireplaceKeyImage.getX() + table4.getX(), FireplaceKeyImage.getY()+ table4.getY());
				    	mainTable.addActor(FireplaceKeyImage);
				    	addFireplaceKeyImage(FireplaceKeyImage);
					   } 
				 return false;
				 }
				 
			 });	
						
		}
		
		FireplaceFrontzoomImage = new Image(FireplaceFrontzoomTexture);
		FireplaceFrontzoomImage.setPosition(AssetsHelper.convertWidth(212), AssetsHelper.convertHeight(88));
		table4.addActor(FireplaceFrontzoomImage);
		
		FireplaceAlphaImage = new Image(AlphaImageTexture);
	        
		
		 // The fire hit zone is placed only while the fire still burns, but the listener is
		 // attached in either case. Putting the fire out removes the zone, re-enables all four
		 // logs and saves FirePlaceHandler. render then removes fire groups 0 and 1 from table4
		 // and shows FireplaceImage in the hall.
		 if(!game.CheckData("FirePlaceHandler", "used"))
	        {
			 FireplaceAlphaImage.setPosition(AssetsHelper.convertWidth(212), AssetsHelper.convertHeight(140));
		        FireplaceAlphaImage.setWidth(AssetsHelper.convertWidth(143));
		        FireplaceAlphaImage.setHeight(AssetsHelper.convertHeight(100));
		       
		        table4.addActor(FireplaceAlphaImage);
	        }
		FireplaceAlphaImage.addListener( new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {
				if(game.inventorySelectObj1 == game.TableFlowerPotImage || game.inventorySelectObj1 == game.BowlInSinkImage)
				{
					game.playSound(game.PutOfffireSound);
	        	FireplaceAlphaImage.setTouchable(null); 	        	
	        	table4.removeActor(FireplaceAlphaImage);
	        	table4.removeActor(FireImage[14]);
	        	table4.removeActor(FireImage[15]);
	        	table4.removeActor(FireImage[12]);
	        	table4.removeActor(FireImage[13]);
	        	LogImage.setTouchable(Touchable.enabled);
	        	Log1Image.setTouchable(Touchable.enabled);
	        	Log2Image.setTouchable(Touchable.enabled);
	        	Log3Image.setTouchable(Touchable.enabled);
	        	game.SaveData("FirePlaceHandler", "used");
	        	
	        	
	        	 // Pot and bowl are consumed with the same rules as in the metal box. The Fireuse
	        	 // count is shared, so the bowl comes back only while the total number of bowl
	        	 // uses across all fires stays below 4.
	        	 if(game.inventorySelectObj1 == game.TableFlowerPotImage)
			        {
			        	System.out.println("TableFlowerPotImage");
				        game.removeFromInventory(game.TableFlowerPotImage);
				        game.SaveData("TableFlowerPotImage","used");
			        }
			        if(game.inventorySelectObj1 == game.BowlInSinkImage)
			        {
			        	
			        	String fireUseText = game.CheckStatusData("Fireuse");
			        	System.out.println("BowlInSinkImage  "+fireUseText);
			        	int fireUse = Integer.parseInt(fireUseText);
			        	fireUse++;
			        	game.SaveData("Fireuse", fireUse+"");
			        	
			        	 game.removeFromInventory(game.BowlInSinkImage);
						 game.SaveData("BowlInSinkImage","used");
						 game.SaveData("FirePlaceHandler", "used");
						 if(fireUse < 4)
						 {
							 game.screen3.addBowlImage(null);
						 	game.SaveData("BowlImage", "present");
						 }
			        	 
			        }
	        	
	        	
				FireplaceZoomHandler = true;
				
				
				}
				
				return false;
			}
		});
		 
		
		 // The back button closes at once, with no fade. It detaches table4 and re-appends table3
		 // to dragtable, then puts trails 0 and 1 back on table3 because they were moved onto
		 // table4 when the zoom opened.
		 game.BackButtonImage = new Image(game.BackButtonTexture);
		 game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5)-table4.getX(),AssetsHelper.convertHeight(150)-table4.getY());
		 table4.addActor(game.BackButtonImage);
		 game.BackButtonImage.addListener(new InputListener() {
				 @Override
				 public boolean touchDown(InputEvent event, float x, float y,
				 int pointer, int button) {
					
					 mainTable.removeActor(table4);
	                 dragtable.addActor(table3);
	                 game.mainFireImageTrailerHandler(0f, 105f, 0, table3);
 					game.mainFireImageTrailerHandler(70f, 105f, 1, table3);
	                    
					 return false;
				 }});
		
	}

	/**
	 * Each add*Image method follows one pattern. It builds a new inventory icon in a game field,
	 * names it, attaches a listener that selects it through game.selectInventory with 1, hands
	 * both the scene image and the icon to game.addToInventory with a small offset, and saves
	 * "present". Other code then finds the item through the same game field and saved key.
	 */
	public void addMobileImage(final Image img)
	{
		 game.MobileImage = new Image(game.InvMobileTexture);
		 game.MobileImage.setName("Mobile");
		 game.MobileImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.MobileImage, 1);
	 				return false;
	 			}
	 		});

		 game.addToInventory(img, game.MobileImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		 game.SaveData("MobileImage", "present");
	}
	/**
	 * Saved under PaperRollImage, the key that MetalBoxLockHandler checks before showing the roll
	 * again.
	 */
	public void addPaperRollImage(final Image img)
	{
		 game.PaperImage = new Image(game.InvPaperTexture);
		 game.PaperImage.setName("PaperImage");
		 game.PaperImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.PaperImage, 1);
	 				return false;
	 			}
	 		});
		 

		 game.addToInventory(img, game.PaperImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		 game.SaveData("PaperRollImage", "present");
	}
	/**
	 * Saved under ShieldArrowImage, which decides which shield layout CreateScene builds next
	 * time.
	 */
	public void addShieldArrowImage(final Image img)
	{
		 game.ShieldArrowImage = new Image(game.ArrowToMakeFireTexture);
		 game.ShieldArrowImage.setName("ArrowToMakeFire");
		 game.ShieldArrowImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.ShieldArrowImage, 1);
	 				return false;
	 			}
	 		});

		 game.addToInventory(img, game.ShieldArrowImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		 game.SaveData("ShieldArrowImage", "present");
		
	}
	/**
	 * The offset is (4, 8) here. Saving "present" also turns the key's saved value away from "",
	 * so a rebuilt table4 leaves the key out and MetalBoxLockHandler removes the closed zoom
	 * image.
	 */
	public void addFireplaceKeyImage(final Image img)
	{
		 game.FireplaceKeyImage = new Image(game.KeyFireplaceToMetalBoxTexture);
		 game.FireplaceKeyImage.setName("Key-FireplaceToMetalBox");
		 game.FireplaceKeyImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.FireplaceKeyImage, 1);
	 				return false;
	 			}
	 		});

		 game.addToInventory(img, game.FireplaceKeyImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(8));
		 game.SaveData("FireplaceKeyImage", "present");
	}
	 /**
	  * Saving "present" keeps a rebuilt table4 from adding the stick again. The stick later
	  * becomes "used" when the fourth log moves.
	  */
	 public void addFireplaceStickImage(final Image img)
	{
		 game.FireplaceStickImage = new Image(game.FireplaceStickTexture);
		 game.FireplaceStickImage.setName("IronStick-MoveLog");
		    game.FireplaceStickImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.FireplaceStickImage, 1);
	 				return false;
	 			}
	 		});

		    game.addToInventory(img, game.FireplaceStickImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		    game.SaveData("FireplaceStickImage", "present");
	}
	 

	 /**
	  * The metal box and fireplace listeners compare the selected item against this icon to use
	  * the pot as a water source.
	  */
	 public void addTableFlowerPotImage(final Image img)
	{
		 game.TableFlowerPotImage = new Image(game.FlowerPotTexture);
		 game.TableFlowerPotImage.setName("FlowerPot");
		    game.TableFlowerPotImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.TableFlowerPotImage, 1);
	 				return false;
	 			}
	 		});

		    game.addToInventory(img, game.TableFlowerPotImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(8));
		    game.SaveData("TableFlowerPotImage", "present");
	}
	 
	 
	 /**
	  * Both curtain strings lead to the same single Rope icon. Which one was taken is kept
	  * separately in CurtainStringImageNum.
	  */
	 public void addCurtainStringImage(final Image img)
	{
		 game.CurtainStringImage = new Image(game.RopeTexture);
		 game.CurtainStringImage.setName("Rope");
		 game.CurtainStringImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.CurtainStringImage, 1);
	 				return false;
	 			}
	 		});

		 game.addToInventory(img, game.CurtainStringImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(3));
		 game.SaveData("CurtainStringImage", "present");

	}
	 
	 /**
	  * Offset (4, 5). Saving "present" keeps CreateScene from adding the hanger again.
	  */
	 public void addCoatHangerImage(final Image img)
	{
		 game.CoatHangerImage = new Image(game.CoatHangerTexture);
		 game.CoatHangerImage.setName("CoatHanger");
		 game.CoatHangerImage.addListener(new InputListener() {
	 			@Override
	 			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

	 				game.selectInventory(game.CoatHangerImage, 1);
	 				return false;
	 			}
	 		});

		 game.addToInventory(img, game.CoatHangerImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(5));
		 game.SaveData("CoatHangerImage", "present");

	}
	 
	 
		/**
		 * The napkin and vacuum icons come from the cupboard interior built by
		 * CupboardImageZoomHandler1.
		 */
		public void addNapkinImage(final Image img) {

			 game.NapkinImage = new Image(game.InvNapkinTexture);
			 game.NapkinImage.setName("Napkin");
			 game.NapkinImage.addListener(new InputListener()  {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					 game.selectInventory(game.NapkinImage, 1);
					return false;
				}
			});



			 game.addToInventory(img,  game.NapkinImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
			 game.SaveData("NapkinImage", "present");
		}
		
		public void addVacuumImage(final Image img) {

			 game.VacuumImage = new Image(game.VaccumCleanerTexture);
			 game.VacuumImage.setName("VaccumCleaner");
			 game.VacuumImage.addListener(new InputListener()  {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					 game.selectInventory(game.VacuumImage, 1);
					return false;
				}
			});



			 game.addToInventory(img,  game.VacuumImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(5));
			 game.SaveData("VacuumImage", "present");
		}
		
		/**
		 * Reached from both the pot-piece key and the key in table2. The cupboard zone compares
		 * the selected item with game.CorrectKeyToCupboardImage, which this method replaces.
		 */
		public void addCorrectKeyToCupboardImage(final Image img) {

			 game.CorrectKeyToCupboardImage = new Image(game.CorrectKeyToTexture);
			 game.CorrectKeyToCupboardImage.setName("BunchKeyCorrect");
			 game.CorrectKeyToCupboardImage.addListener(new InputListener()  {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					 game.selectInventory(game.CorrectKeyToCupboardImage, 1);
					return false;
				}
			});



			 game.addToInventory(img,  game.CorrectKeyToCupboardImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
			 game.SaveData("CorrectKeyToCupboardImage", "present");
		}
		
		
		/**
		 * Offset (6, 8). When this icon is the selected item, render makes the fire groups
		 * tappable.
		 */
		public void addArrowTiedWithClothImage(final Image img) {

			 game.ArrowTiedWithClothImage = new Image(game.ArrowTiedWithClothTexture);
			 game.ArrowTiedWithClothImage.setName("ArrowTiedWithCloth");
			 game.ArrowTiedWithClothImage.addListener(new InputListener()  {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					 game.selectInventory(game.ArrowTiedWithClothImage, 1);
					return false;
				}
			});



			 game.addToInventory(img,  game.ArrowTiedWithClothImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(8));
			 game.SaveData("ArrowTiedWithClothImage", "present");
		}
		
		public void addArrowWithClothImage(final Image img) {

			 game.ArrowWithClothImage = new Image(game.ArrowWithClothTexture);
			 game.ArrowWithClothImage.setName("ArrowWithCloth");
			 game.ArrowWithClothImage.addListener(new InputListener()  {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					 game.selectInventory(game.ArrowWithClothImage, 1);
					return false;
				}
			});



			 game.addToInventory(img,  game.ArrowWithClothImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(8));
			 game.SaveData("ArrowWithClothImage", "present");
			 
		}
		
		/**
		 * render's fire-group listener calls this with null, since the burning arrow has no scene
		 * image to move into the inventory.
		 */
		public void addArrowTiedWithClothFireImage(final Image img) {

			 game.ArrowTiedWithClothFireImage = new Image(game.ArrowTiedWithClothFireTexture);
			 game.ArrowTiedWithClothFireImage.setName("ArrowTiedWithClothFire");
			 game.ArrowTiedWithClothFireImage.addListener(new InputListener()  {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					 game.selectInventory(game.ArrowTiedWithClothFireImage, 1);
					return false;
				}
			});



			 game.addToInventory(img,  game.ArrowTiedWithClothFireImage, AssetsHelper.convertWidth(6), AssetsHelper.convertHeight(8));
			 game.SaveData("ArrowTiedWithClothFireImage", "present");
		}
		 
	/**
	 * no = 1 shifts arrow 1 by 10 left and 5 up. no = 2 positions arrow 2 relative to arrow 1's
	 * current position, not its own.
	 */
	private void ShieldArrowHandler(int no)
	{
		if(no == 1 ) ShieldArrow1Image.setPosition(ShieldArrow1Image.getX() - 10 , ShieldArrow1Image.getY() + 5);
		if(no == 2 ) ShieldArrow2Image.setPosition(ShieldArrow1Image.getX() + 10, ShieldArrow1Image.getY() + 5);
	}	
	
	/**
	 * Only records where and on which table the star effect should play. render then plays it
	 * frame by frame, and a second call before it ends just retargets the running effect.
	 */
	private void showistarAnimation(float xval,float yval,Table table)
	{
		istarSet = true;
		istarX =xval;
		istarY = yval;
		istarTable = table;
		
	}
	
	
	
	private void showAssetsSplashScreen()
    {
		game.assetsSplashScreen= new AssetsSplashScreen(game,2);
		game.setScreen(game.assetsSplashScreen);
    }

	/**
	 * Each frame, the stage is acted and drawn, hall visibility is updated from saved state, the
	 * fire flicker is advanced, fire-group touch is managed for the burning-arrow step, and the
	 * star effect is stepped. Any exception in the fire block or the star block is swallowed, so a
	 * failure there skips the rest of that block for the frame.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1); 
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The delta is capped at 1/30 s, so after a 0.1 s stall the actions advance by about 0.033
		// s instead of jumping ahead.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		// This runs after draw, so a visibility change here first shows on the next frame.
		if(!game.CheckData("CurtainStringImage", ""))
		{
			HallBg1536Image.setVisible(true);
			VaseWithWaterImage.setVisible(true);
			if(game.CurtainStringImageNum == 1)
			{
				RopeVisibleImage1.setVisible(false);
			}
			if(game.CurtainStringImageNum == 2)
			{
				RopeVisibleImage2.setVisible(false);
			}
		}
		if(!game.CheckData("TableFlowerPotImage", ""))
		{
			HallBg1536Image.setVisible(true);
			VaseWithWaterImage.setVisible(false);
			FlowerVasesmImage.setVisible(true);
		}
		
		
		if(game.CheckData("FirePlaceHandler", "used"))
		{	FireplaceImage.setVisible(true);
			if(Firetable == table3) FireplaceZoomImage.setVisible(true);
		}
		
		try
		{
		// The fire flicker steps every 5 frames through 24 frames (frame 0..23), so one loop takes
		// 120 frames. Each step shows the current frame and hides the previous one. At 23 it hides
		// that frame and shows frame 0 to close the loop. Any exception here skips the rest of
		// this block for the frame.
		if((FireImageCount % 5) == 0)
			{
			// With FireImageCount = 35, the step is 35 / 5 = 7: frame 7 is shown above other
			// actors (z-index 40) and frame 6 is hidden in every fire group.
			int frame = FireImageCount/5;
	        for(int k= 0 ;k < game.FireGroupArray.length;k++)
	        {
	        	game.FireGroupArray[k].setVisible(true);
	        	game.FireImages[frame][k].setZIndex(40);
	        	game.FireImages[frame][k].setVisible(true);
	        	// Fire groups are made untouchable on each step, so taps pass through the flames,
	        	// except while the burning-arrow step below re-enables them.
	        	game.FireGroupArray[k].setTouchable(Touchable.disabled);
	        	
	        	if(frame != 0) game.FireImages[frame - 1][k].setVisible(false);
	        	if(frame == 23) 
	        	{
	        		game.FireImages[23][k].setVisible(false);
	        		game.FireImages[0][k].setVisible(true);
	        	}
	        	
	        	
	        }}
		FireImageCount++;
		if(FireImageCount > 119 ) FireImageCount = 0;
		
		// Once the fireplace fire is out, groups 0 and 1 are taken out of table4 every frame.
		// After the first frame this only repeats harmless removals.
		if( table4Created && game.CheckData("FirePlaceHandler", "used"))
        {
        	table4.removeActor(game.FireGroupArray[0]);
        	table4.removeActor(game.FireGroupArray[1]);
        }
		
		if( table7Created && game.CheckData("MetalBoxclothImageHandler", "used"))
        {
        	game.FireGroupArray[0].setVisible(false);
        	game.FireGroupArray[1].setVisible(false);
        	game.FireGroupArray[2].setVisible(false); 
        }
        
        
        // While the cloth-tied arrow is selected, every fire group is made touchable after the
        // flicker step has disabled it. Each group gets at most one listener, because of the size
        // check. A tap consumes the arrow once and adds the burning arrow to the inventory through
        // game.screen2.
        if(game.inventorySelectObj1 == game.ArrowTiedWithClothImage )
        {
        	for ( int i = 0; i < game.FireGroupArray.length; i++)
			{
        	game.FireGroupArray[i].setTouchable(Touchable.enabled);
        	if (game.FireGroupArray[i].getListeners().size == 0)
        	game.FireGroupArray[i].addListener(new InputListener() {
				 @Override
			public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
					
					 if( !game.CheckData("ArrowTiedWithClothImage", "used"))
					{
					 game.removeFromInventory(game.ArrowTiedWithClothImage);
						game.SaveData("ArrowTiedWithClothImage","used");
						 game.screen2.addArrowTiedWithClothFireImage(null);
						 
					}
					
				 		return false;
				}
				
			});}
        }
        
        
		}
		catch(Exception e) {}
		
		 // game.istarVar counts frames and game.istarTime sets how many frames each star image
		 // lasts. With istarTime 3 and four entries in istarArray, the effect is shown at 0,
		 // replaced at 3, 6 and 9, and removed at 12, where istarSet is cleared.
		 try {
					if (istarSet) {
							if (game.istarVar % game.istarTime == 0) {
								if (game.istarVar == 0) {
									game.showistarAnimation(istarX, istarY,istarTable);
								}
								else if (game.istarVar / game.istarTime < game.istarArray.length) {
									game.removeistarAnimation();
									game.showistarAnimation(istarX, istarY,istarTable);
								}
								else if (game.istarVar / game.istarTime == game.istarArray.length) {
									game.removeistarAnimation();
									istarSet = false;
								}
							}
						game.istarVar++;
					}
		    }
		    catch(Exception e) {}
		
		// fulladdindx is a game-wide counter, so renders on other screens also count toward each
		// 10000th-frame call of ShowFullScreenAdHndlr.
		game.fulladdindx++;
		if((game.fulladdindx % 10000) == 0)
		{
			game.ShowFullScreenAdHndlr();
		}
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	/**
	 * Disposes the stage built in CreateScene. It throws NullPointerException if the screen is
	 * disposed before its first show.
	 */
	@Override
	public void dispose() {
		ui.dispose();
	}

	@Override
	public void hide() {
		
	}
	
	
}
