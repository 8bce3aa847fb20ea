/*
 * Runs one room of an escape game as a libGDX Screen. The room has a corridor view and several
 * sub-views, each built as its own scene2d Table: an attic, a chimney room, a stair landing with a
 * metal door, and zoom overlays. show builds everything on its first call through CreateScene,
 * which calls one builder per sub-view. The Add... methods later attach those prebuilt tables to
 * mainTable or to the pannable dragtable as the player taps. Puzzle progress is read and written
 * with game.CheckData and game.SaveData, so a rebuilt screen starts in the saved state. Timed
 * effects such as hint fades, the attic ladder unfolding and the dress zoom are counted in frames
 * by render.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * The game object keeps instances between visits, and fields keep their values across hide and
 * show. The scene is built once, and later show calls only re-attach the shared UI and input.
 */
public class Screen6 implements Screen{
	
	
	/**
	 * Shared game object holding the save data, inventory, sounds, other screens and the shared UI
	 * pieces this screen reuses, such as the back buttons and inventory table.
	 */
	EscapeGameFireHouseEscapeFree game;
	
	private Texture CorridorBgTexture;
	private Image CorridorBgImage;
	 private TextureRegion AlphaImageTexture;
	private Image AlphaImage1;
	private Image AlphaImage2;
	private Image AlphaImage3;
	private Image AlphaImage4;
	private Image AlphaImage5;
	/**
	 * Set by showistarAnimation and cleared by render once every sparkle frame at xvals, yvals in
	 * tablenum has been shown.
	 */
	private Boolean istarSet = false;
	private Texture AtticBgTexture;
	private Image AtticBgImage;
	private TextureRegion DoorTexture;
	private Image DoorImage;
	private TextureRegion AtticExitTexture;
	private Image AtticExitImage;
	private TextureRegion AtticEntranceCloseTexture;
	private Image AtticEntranceCloseImage;
	private TextureRegion AtticEntranceOpenTexture;
	private Image AtticEntranceOpenImage;
	private TextureRegion AtticEntranceOpenStair1Texture;
	private Image AtticEntranceOpenStair1Image;
	private TextureRegion AtticEntranceOpenStair2Texture;
	private Image AtticEntranceOpenStair2Image;
	private TextureRegion AtticEntranceOpenStair3Texture;
	private Image AtticEntranceOpenStair3Image;
	private TextureRegion AtticEntranceOpenStair4Texture;
	private Image AtticEntranceOpenStair4Image;
	private TextureRegion ZoomLegsTexture;
	private Image ZoomLegsImage;
	private TextureRegion ZoomHeatResistantDressTexture;
	private Image ZoomHeatResistantDressImage;
	private TextureRegion ZoomHandsTexture;
	private Image ZoomHandsImage;
	private TextureRegion ZoomGlovesTexture;
	private Image ZoomGlovesImage;
	private TextureRegion ZoomBootsTexture;
	private Image ZoomBootsImage;
	private Texture AtticBlackTexture;
	private Image AtticBlackImage;
	private Image AtticBackButtonImage;
	private Texture ToolBoxZoomBgTexture;
	private Image ToolBoxZoomBgImage;
	private TextureRegion DustOnDirectoryTexture; 
	private Image DustOnDirectoryImage;
	/**
	 * The six dust patches over the zoomed directory; their shared tap listener scans this array
	 * to find which one was hit.
	 */
	private Image DustOnDirectoryImageArray[] = new Image[6];
	private Image TelephoneDirectoryopenZoomImage;
	private TextureRegion TelephoneDirectoryopenZoomTexture;
	private Image TelephoneDirectoryImage;
	private TextureRegion TelephoneDirectoryTexture;
	/**
	 * Dust patches removed in this screen instance; reaching the array length, six, saves
	 * dustCleaned.
	 */
	private int dustClean = 0;
	public Stage ui;
	/**
	 * table2 holds the corridor, table3 the stair landing, table4 the attic, table5 the chimney
	 * room, table6 the directory zoom and table7 the dress zoom. mainTable is the stage root for
	 * them all, and dragtable pans the attic and chimney room; table1 sits in dragtable empty.
	 */
	public Table table1, table2, table3, table4, table5, table6, table7, dragtable, mainTable;
	private TextureRegion KnifeTexture; 
	private Image KnifeImage;
	private Image StoolImage;
	private TextureRegion StoolTexture;
	/**
	 * True while the hammer hint's 1.5 s fade-in runs, so repeated hammer taps on the cold lock do
	 * not start overlapping fades.
	 */
	private Boolean HammernoteImageClick = false;
	private Image HammernoteImage;
	private Image ArrowClothRopeFireZoomImage;
	private TextureRegion  ArrowClothRopeFireZoomTexture;
	private Image Rod1Image;
     private Image Rod2Image;
    private Image Rod3Image;
    private Image Rod4Image;
	private Image RodImage;
	private TextureRegion RodTexture;
	private Image[] RodImageClick = new Image[5];

	private Image Book1Image;
	private Image Book2Image;
	private Image Book3Image;
	private Image Book4Image;
	private Image BookOpenImage;
	private Image LeftChairImage;
	private Image RightChairImage;
	private Image TableImage;
	private TextureRegion Book1Texture;
	private TextureRegion Book2Texture;
	private TextureRegion Book3Texture;
	private TextureRegion Book4Texture;
	private TextureRegion BookOpenTexture;
	private TextureRegion TableTexture;
	private TextureRegion LeftChairTexture;
	private TextureRegion RightChairTexture;
	private TextureRegion DirectoryTexture; 
	private Image DirectoryImage;
	private Image LeftSidePlantPotImage;
	private TextureRegion LeftSidePlantPotTexture; 
	private Image StudyDoorOpenImage;
	private TextureRegion StudyDoorOpenTexture; 
	private TextureRegion StudyRoomBgTexture; 
	private Image StudyRoomBgImage;
	private TextureRegion WoodBoxTexture; 
	private Image WoodBoxImage;
	private Image CenterTableImage;
	private TextureRegion CenterTableTexture; 
	private Image PotOnRackImage;
	private TextureRegion PotOnRackTexture; 
	private Image ColorImage1;
	private TextureRegion ColorImageTexture;
	private Image AlphaCorridor;
	private Image StudyLockerCloseImage;
	private TextureRegion StudyLockerCloseTexture;
	private Image StudyLockerOpen;
	private TextureRegion StudyLockerOpenTexture;
	private Image StudyLockerImage;
	private TextureRegion StudyLockerTexture;
	private Image RopeFallenDownImage;
	private TextureRegion RopeFallenDownTexture;
	private Image ClothFallenDownImage;
	private TextureRegion ClothFallenDownTexture;
	private Image ClothCoveredToTableImage;
	private TextureRegion ClothCoveredToTableTexture;
	private Image RopeTiedToTableImage;
	private TextureRegion RopeTiedToTableTexture;
	private Image FireSuitOnTableImage;
	private TextureRegion FireSuitOnTableTexture;
	private Image HammerSlantImage;
	private TextureRegion HammerSlantTexture;
	private Image HammerImage;
	/**
	 * Guards the creation of the four hammer and wall Music objects in AddDoorBreakHandler and
	 * render, so each is created at most once per screen instance.
	 */
	private boolean hammerSoundsLoaded;
	private TextureRegion  HammerTexture;

	private Image note1Image, note2Image, note3Image, note4Image, note5Image, note6Image, note7Image;
	private TextureRegion  note1Texture, note2Texture, note3Texture, note4Texture, note5Texture, note6Texture,note7Texture;

	private Image[][] KeyboardArray = new Image[17][2];
	private String pianoArray[] = new String[17];
	private String pianoEnterString = "";
	private String pianoString = "JINGLE BELL";
	private TextureRegion Screen5StoolTexture;

	public int cookieCount=4;

	private Label noSignText;

	private TextureRegion WhiteTexture;
	private Image WhiteImage;
	private Skin skin;
    private Image FlowerVaseImage;
    private TextureRegion FlowerVaseTexture;
    private Image CoatHangerImage;
    private TextureRegion CoatHangerTexture;
    private Label CupboardCodeText;
	private Image BatteryZoomImage;
	private TextureRegion BatteryZoomTexture;
	private Image BatteryInLockerImage;
	private TextureRegion BatteryInLockerTexture;
	private float initX,initY;
	private TextureRegion BrickTexture;
	private Image BrickImage;
	
	private Image WallBreakImage;
	private TextureRegion WallBreakTexture;
	private Image BreakWallImage;
	private TextureRegion BreakWallTexture;
	
	private Texture ChimneyRoomBGTexture;
	private Image ChimneyRoomBGImage;
	private TextureRegion ChimneyRoomDoorCloseTexture;
	private Image ChimneyRoomDoorCloseImage;
	private TextureRegion ChimneyRoomDoorOpenTexture;
	private Image ChimneyRoomDoorOpenImage;
	private Texture ChimneyWallInsideBGTexture;
	private Image ChimneyWallInsideBGImage;
	private TextureRegion ChimneyWallInsideOpeningTexture;
	private Image ChimneyWallInsideOpeningImage;
	private TextureRegion BootTexture;
	private Image BootImage;
	private TextureRegion GloveTexture;
	private Image GloveImage;
	private Image[] Cupboard2CodeArr;
	
	private TextureRegion Boxes1Texture;
	private Image Boxes1Image;
	private TextureRegion Boxes2Texture;
	private Image Boxes2Image;
	private TextureRegion Boxes3Texture;
    private Image Boxes3Image;
    	private TextureRegion Boxes4Texture;
   	private Image Boxes4Image;
   	private TextureRegion BoxesTexture;
   	private Image BoxesImage;
   	
   	private TextureRegion BrickWall1Texture;
   	private Image BrickWall1Image;
   	private TextureRegion BrickWall2Texture;
   	private Image BrickWall2Image;
   	private TextureRegion BrickWall3Texture;
 	private Image BrickWall3Image;
 	private TextureRegion BrickWall4Texture;
	private Image BrickWall4Image;
	
	private TextureRegion HotLockTexture;
	private Image HotLockImage;
	private TextureRegion HotLockBrokenTexture;
	private Image HotLockBrokenImage;
	private TextureRegion LockTexture;
	private Image LockImage;
	private Texture CorridorStairsBgTexture;
	private Image CorridorStairsBgImage;
	private Texture FinalEscapeSceneBgTexture;
	private Image FinalEscapeSceneBgImage;
	private TextureRegion StepsTexture;
	private Image StepsImage;
	private TextureRegion DoorHandleTexture;
	private Image DoorHandleImage;
	
	private TextureRegion CorridorStairsLightTexture;
	private Image CorridorStairsLightImage;
	
	private TextureRegion MetalDoorCloseTexture;
	private Image MetalDoorCloseImage;
	private TextureRegion MetalDoorOpenTexture;
	private Image MetalDoorOpenImage;
	private TextureRegion No9Texture;
	private Image No9Image;
	
	private Image[] ExhaustFanScrewArr;
	private Image[] PlankNailArr;
	private TextureRegion ZoomShadeTexture;
	private float xvals;
	private float yvals;
	private Table tablenum;
	/**
	 * True while a hammer swing plays on the cold lock; further hammer taps skip the swing until
	 * the second rotation clears it, but still show the hint.
	 */
	private Boolean hammerwithoutLock = false;
	/**
	 * Set when the hammer breaks the hot lock, so a second hit in the same session does nothing;
	 * the saved MetalDoorImageUsed key carries the same fact across rebuilds.
	 */
	private Boolean MetalDoorImageUsed = false;
	/**
	 * Together with completeCount, schedules the corridor hint's fade-out: render counts frames
	 * while this is set and fades note2Image on the 101st.
	 */
	private Boolean completeFadeIn = false;
	private int completeCount=0;
	/**
	 * Set when the chimney wall hint has finished fading in; render then counts
	 * note5ImageUsedCount past 100 frames before fading it out.
	 */
	private Boolean note5ImageUsed = false;
	private int note5ImageUsedCount = 0;
	
	private float posy = 0, posx =0;
	/**
	 * Set to 1 by render while the dress zoom is on screen. ZoomHeatResistantDressHandler then
	 * keeps the existing table7 and only adds the boots or gloves layer instead of building a new
	 * overlay.
	 */
	private int bootGlove = 0;
	private boolean lockClick = true;
	/**
	 * Frame counter for the ladder unfolding in render, which swaps stair images at frames 1, 10,
	 * 20, 30 and 40 after the hanger is tapped.
	 */
	private int CoatHangerRender;
	private boolean StudyDoorCloseImageClick;
	private boolean StoolImageClick;
	private boolean CoatHangerImageClick;
	private int Doorcount;
	/**
	 * While set, render counts HotLockCount and after 31 frames removes the burning arrow zoom
	 * from table3. The hot lock accepts the hammer only when the count is 0.
	 */
	private boolean HotLockImageHandler;
	private int HotLockCount;
	private boolean wallHintShown = false;

	private Boolean BootUsed = false;
	private Boolean GloveUsed = false;
	private Boolean FireSuitused = false;
	
	/**
	 * The cloth over the attic table can be pulled off only once this is set, which happens when
	 * the rope is cut or on a rebuild after the cut.
	 */
	private boolean ClothCoveredToTableClick = false;
	
	/**
	 * Keeps the dress zoom table7 on screen. render counts HeatResistantCount and removes table7
	 * after 101 frames, and removes it on every frame while this is false.
	 */
	private boolean ZoomHeatResistantDressClick = false;

	private boolean HeatResistant = false;
	private int HeatResistantCount = 0;
	
	private Image FireImage1, FireImage2, FireImage3, FireImage4, FireImage5, FireImage6, FireImage7;
	private Image FireImage8, FireImage9, FireImage10, FireImage11, FireImage12, FireImage13, FireImage14;
	private Image[] FireImage = {FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,FireImage12,FireImage13,FireImage14};
	private Image BurntEffectImage;
	private TextureRegion BurntEffectTexture;
	
	/**
	 * Bricks knocked out of the chimney wall so far; checkCount finishes the wall once it passes
	 * 3.
	 */
	private int BrickWallImageClick = 0;

	private Boolean PlankNailRemoved = false;
	private Boolean TileKeyRemoved = false;
	private Boolean PopupWhatsSet = false;
	private Boolean Lever11Set = false;
	private Boolean ExhaustFanSet = true;
	private int ExhaustFanindx = 0;
	private int HammerHit = 0;
	private int ExhaustFanScrewrmv = 0;
	private int PlankNailrmv = 0;
	private int PopupWhatsindx = 0;
	private int codeindx = 0;
	private int[] codeArray = new int[10];
	private int[] codegenertArray = {1, 2, 9, 3};
	private int BlackImageHandle = 0;

	/**
	 * Stores the game only; the scene is built lazily on the first show.
	 */
	public Screen6(EscapeGameFireHouseEscapeFree game) 
	{
		
		this.game = game;
	}
	
	/**
	 * Makes CreateScene run once per instance, so tables and listeners are not duplicated on later
	 * visits.
	 */
	private Boolean initSet = false;
	
	/**
	 * Runs on every entry to this screen; only the first run builds the scene.
	 */
	@Override
	public void show() 
	{
		game.curRoom = "Screen6";
		System.out.println("createScenecmk");


            if(!initSet)
            {
                initSet = true;
                game.screenCreatedArray[5] = true;
                CreateScene();
                // The shared CaveWayArray[1] actor joins this stage once, and game.showScreen
                // receives it on every show.
                ui.addActor(game.CaveWayArray[1]);
                game.addresetScreen(game.screen1);

            }
        // Re-adding the shared inventory table and help button on every show moves them from
        // whichever parent held them before to the end of this stage's root. They then draw above
        // this screen's tables.
        ui.addActor(game.inventoryTable);
        ui.addActor(game.MailHelpBtnImage);

        game.showScreen(game.CaveWayArray[1]);
		// Set on every show, not only at creation, so taps reach this stage even after the global
		// input processor was pointed elsewhere.
		Gdx.input.setInputProcessor(ui);

	}
	
	/**
	 * Builds the stage, looks up every atlas region the screen uses and sets up the corridor in
	 * table2. It then calls the four sub-view builders; the corridor listeners only attach those
	 * tables, so they must exist before any tap arrives.
	 */
	private void CreateScene()
	{	
		
		
		// The StretchViewport stretches the virtual size to the screen.
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight))
		{
			// The BACK key opens the game menu, and the key is still passed to the stage so its
			// normal key handling runs too.
			@Override
            public boolean keyDown(int keyCode)
            {
                if(keyCode == Input.Keys.BACK)
                {
                    game.showMenuOptions();
                }
                return super.keyDown(keyCode);
            }
		};
		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth + " assumedHeight " + AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
		// Loaded here and released in dispose together with the stage.
		skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		
		table1 = new Table();
		table2 = new Table();
		dragtable = new Table();
		mainTable  = new Table();

		// Regions come from several atlases held by AssetsHelper; findRegion returns null when a
		// name is absent from its atlas.
		HammerSlantTexture = AssetsHelper.singlepack.findRegion("HammerSlant");
		
		// The note regions are hint overlays: note1 for the cold lock, note2 for the corridor
		// hatch, note3 to note5 for the dress zoom, and note6 and note7 for the chimney wall.
		note1Texture =  AssetsHelper.singlepack.findRegion("Metal doorHAMMER"); 
		note2Texture =  AssetsHelper.singlepack.findRegion("Attic"); 
		note3Texture =  AssetsHelper.singlepack.findRegion("Suit"); 
		note4Texture =  AssetsHelper.singlepack.findRegion("Boots"); 
		note5Texture =  AssetsHelper.singlepack.findRegion("Gloves"); 
		note6Texture =  AssetsHelper.singlepack.findRegion("ChimneyWallClick"); 
		note7Texture =  AssetsHelper.singlepack.findRegion("MobileNote"); 
		AlphaImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		ColorImageTexture = AssetsHelper.startup.findRegion("ColorImage");
		
		CorridorBgTexture = AssetsHelper.CorridorBgTexture;
		AtticEntranceCloseTexture = AssetsHelper.scene6.findRegion("AtticEntranceClose");
		AtticEntranceOpenTexture = AssetsHelper.scene6.findRegion("AtticEntranceOpen");
		AtticEntranceOpenStair1Texture = AssetsHelper.scene6.findRegion("AtticEntranceOpenStair1");
		AtticEntranceOpenStair2Texture = AssetsHelper.scene6.findRegion("AtticEntranceOpenStair2");
		AtticEntranceOpenStair3Texture = AssetsHelper.scene6.findRegion("AtticEntranceOpenStair3");
		AtticEntranceOpenStair4Texture = AssetsHelper.scene6.findRegion("AtticEntranceOpenStair4");
		AtticBlackTexture = AssetsHelper.AtticBlackTexture;
		DoorTexture = AssetsHelper.scene6.findRegion("Door");
		ToolBoxZoomBgTexture  = AssetsHelper.ToolBoxZoomBgTexture;
		FinalEscapeSceneBgTexture = AssetsHelper.FinalEscapeSceneBgTexture;
		CorridorStairsBgTexture = AssetsHelper.CorridorStairsBgTexture;
		CorridorStairsLightTexture = AssetsHelper.scene6.findRegion("CorridorStairsLight");
		HotLockTexture = AssetsHelper.scene6.findRegion("HotLock");
		HotLockBrokenTexture = AssetsHelper.scene6.findRegion("HotLockBroken");
		LockTexture = AssetsHelper.scene6.findRegion("Lock");
		MetalDoorCloseTexture = AssetsHelper.singlepack.findRegion("MetalDoorClose");
		MetalDoorOpenTexture = AssetsHelper.singlepack.findRegion("MetalDoorOpen");
		StepsTexture = AssetsHelper.scene6.findRegion("Steps");
		TelephoneDirectoryTexture = AssetsHelper.scene6.findRegion("TelephoneDirectory");

		TelephoneDirectoryopenZoomTexture = AssetsHelper.singlepack.findRegion("TelephoneDirectoryopenZoom");
		StudyDoorOpenTexture = AssetsHelper.scene6.findRegion("StudyDoorOpen");
		StoolTexture = AssetsHelper.scene5.findRegion("Stool");
		DoorHandleTexture = AssetsHelper.scene6.findRegion("DoorHandle");
		BrickWall1Texture = AssetsHelper.scene6.findRegion("BrickWall1");
		BrickWall2Texture = AssetsHelper.scene6.findRegion("BrickWall2");
		BrickWall3Texture = AssetsHelper.scene6.findRegion("BrickWall3");
		BrickWall4Texture = AssetsHelper.scene6.findRegion("BrickWall4");
		CoatHangerTexture = AssetsHelper.scene2.findRegion("CoatHanger");
		AtticBgTexture = AssetsHelper.AtticBgTexture;
		AtticExitTexture = AssetsHelper.scene6.findRegion("AtticExit");
		BookOpenTexture = AssetsHelper.scene6.findRegion("BookOpen");
		
		ClothCoveredToTableTexture = AssetsHelper.scene6.findRegion("ClothCoveredToTable");
		ClothFallenDownTexture = AssetsHelper.scene6.findRegion("ClothFallenDown");
		DirectoryTexture = AssetsHelper.scene6.findRegion("Directory");
		DustOnDirectoryTexture = AssetsHelper.scene6.findRegion("DustOnDirectory");
		FireSuitOnTableTexture = AssetsHelper.scene6.findRegion("FireSuitOnTable");
		HammerTexture = AssetsHelper.scene6.findRegion("Hammer");
		KnifeTexture = AssetsHelper.scene6.findRegion("Knife");
		RopeFallenDownTexture = AssetsHelper.scene6.findRegion("RopeFallenDown");
		RopeTiedToTableTexture = AssetsHelper.scene6.findRegion("RopeTiedToTable");
		WoodBoxTexture = AssetsHelper.scene6.findRegion("WoodBox");
		BootTexture = AssetsHelper.scene6.findRegion("Boot");
		
		BoxesTexture = AssetsHelper.scene6.findRegion("Boxes");
		Boxes1Texture = AssetsHelper.scene6.findRegion("Boxes1");
		Boxes2Texture = AssetsHelper.scene6.findRegion("Boxes2");
		Boxes3Texture = AssetsHelper.scene6.findRegion("Boxes3");
		Boxes4Texture = AssetsHelper.scene6.findRegion("Boxes4");
		BrickTexture = AssetsHelper.scene6.findRegion("Brick");
		ChimneyRoomBGTexture = AssetsHelper.ChimneyRoomBGTexture;
		ChimneyRoomDoorCloseTexture = AssetsHelper.singlepack.findRegion("ChimneyRoomDoorClose");
		ChimneyRoomDoorOpenTexture = AssetsHelper.singlepack.findRegion("ChimneyRoomDoorOpen");
		GloveTexture = AssetsHelper.scene6.findRegion("Glove");
		TableTexture = AssetsHelper.scene6.findRegion("Table");
		WallBreakTexture = AssetsHelper.scene6.findRegion("WallBreak");
		BreakWallTexture = AssetsHelper.scene6.findRegion("BreakWall");
		ChimneyWallInsideBGTexture = AssetsHelper.ChimneyWallInsideBGTexture;
		ChimneyWallInsideOpeningTexture = AssetsHelper.scene6.findRegion("ChimneyWallInsideOpening");
		RodTexture = AssetsHelper.scene6.findRegion("Rod");
		ZoomBootsTexture = AssetsHelper.scene6.findRegion("ZoomBoots");
		ZoomGlovesTexture = AssetsHelper.scene6.findRegion("ZoomGloves");
		ZoomHandsTexture = AssetsHelper.scene6.findRegion("ZoomHands");
		ZoomHeatResistantDressTexture = AssetsHelper.scene6.findRegion("ZoomHeatResistantDress");
		ZoomLegsTexture = AssetsHelper.scene6.findRegion("ZoomLegs");
		ZoomShadeTexture = AssetsHelper.scene6.findRegion("ZoomShade");
		WhiteTexture = AssetsHelper.singlepack.findRegion("White");
		
		ArrowClothRopeFireZoomTexture = AssetsHelper.Render.findRegion("ArrowClothRopeFireZoom");

		// dragtable starts offset by (-48, -32) in raw stage units, not passed through
		// convertWidth or convertHeight.
		dragtable.moveBy(-48, -32);

		// Pans dragtable, and with it the attic and chimney room, by the distance from where the
		// drag started. Each axis moves only when that distance exceeds 15 units and the new
		// position stays strictly within convertHeight(-64) to convertHeight(0) vertically and
		// convertWidth(-96) to convertWidth(0) horizontally. A move that would leave the range is
		// skipped whole, not clamped. For example, a 10-unit drag does nothing, and a 20-unit drag
		// moves 20 units if the result is in range.
		DragListener listener2 = new DragListener()
		{
			private float startDragY;
            private float startDragX;

            @Override
			public void dragStart(InputEvent e, float x, float y, int pointer)
			{
                startDragX = x;
				startDragY = y;
			}
			@Override
			public void drag(InputEvent e, float x, float y, int pointer)
			{

                // x and y arrive in dragtable's own coordinates, so after a move the same finger
                // position reads closer to the start point, and the table stops once it has caught
                // up with the finger.
                if((y-startDragY)>15 && (dragtable.getY()+(y-startDragY) < AssetsHelper.convertHeight(0))){
                    dragtable.moveBy(0, y-startDragY);
                }
				if((y-startDragY)<-15 && (dragtable.getY()+(y-startDragY) > AssetsHelper.convertHeight(-64))){
					dragtable.moveBy(0, y-startDragY);
				}
                if((x-startDragX)>15 && (dragtable.getX()+(x-startDragX) < AssetsHelper.convertWidth(0))){
                    dragtable.moveBy(x-startDragX, 0);
                }
                if((x-startDragX)<-15 && (dragtable.getX()+(x-startDragX) > AssetsHelper.convertWidth(-96))){
                    dragtable.moveBy(x-startDragX, 0);
                }
			}
		};
		// A 2-unit tap square makes the drag begin after almost any finger movement.
		listener2.setTapSquareSize(2.0f);
		dragtable.addListener(listener2);
		
		CorridorBgImage = new Image(CorridorBgTexture);
		CorridorBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table2.addActor(CorridorBgImage);
		
		
		DoorImage = new Image(DoorTexture);
		DoorImage.setPosition(AssetsHelper.convertWidth(308),AssetsHelper.convertHeight(120));
		table2.addActor(DoorImage);
		// Tapping the corridor door goes to the stair landing or, once the metal door has been
		// broken, straight to the chimney room; see AddDoorBreakHandler.
		DoorImage.addListener(new InputListener()
		{
			
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);
					
				AddDoorBreakHandler();
				return false;
			}	
		});
		
		AtticEntranceCloseImage = new Image(AtticEntranceCloseTexture);
		AtticEntranceCloseImage.setPosition(AssetsHelper.convertWidth(330),AssetsHelper.convertHeight(290));
		table2.addActor(AtticEntranceCloseImage);
	
		// The stool and coat hanger start at (240,10) and their tap handlers animate them into
		// place. On a rebuild after use, they are placed directly at their final spots.
		StoolImage = new Image(StoolTexture);
		StoolImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(10));
		
		CoatHangerImage = new Image(CoatHangerTexture);
		CoatHangerImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(10));
		// Touch on the hanger stays off until it has been hung, because a tap on the hung hanger
		// opens the hatch.
		CoatHangerImage.setTouchable(null);
		if(game.CheckData("StudyStoolImage", "used")){
		StoolImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(100));
		table2.addActor(StoolImage);
		}
	
		// Tap area at (300,70) drawn with the AlphaImage region at its natural size; it accepts
		// the stool.
		AlphaCorridor = new Image(AlphaImageTexture); 
		AlphaCorridor.setPosition(AssetsHelper.convertWidth(300),AssetsHelper.convertHeight(70)); 
		table2.addActor(AlphaCorridor);

		// An 80 by 60 tap area over the closed hatch, handled exactly like the hatch itself by
		// stoolCoatHanger.
		AlphaImage5 = new Image(AlphaImageTexture); 
		AlphaImage5.setPosition(AssetsHelper.convertWidth(360),AssetsHelper.convertHeight(270)); 
		AlphaImage5.setWidth(AssetsHelper.convertWidth(80));
		AlphaImage5.setHeight(AssetsHelper.convertHeight(60));
		table2.addActor(AlphaImage5);	

			// Once the hanger is saved as used, only a tap on the hanger opens the hatch, so the
			// three hatch tap areas are switched off.
			if(game.CheckData("CoatHangerImage", "used")){
				CoatHangerImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(115));
				table2.addActor(CoatHangerImage);
				CoatHangerImage.setTouchable(Touchable.enabled);
				AlphaCorridor.setTouchable(null);
				AtticEntranceCloseImage.setTouchable(null);
				AlphaImage5.setTouchable(null);
			}
			
		// With the stool selected, this places it at once: removal from the inventory and the save
		// happen immediately, while stoolCoatHanger saves only when the move finishes. Any other
		// selection does nothing here apart from the click sound.
		AlphaCorridor.addListener(new InputListener()
		{
					
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);
				
					if(game.inventorySelectObj1 == game.StudyStoolImage){
						table2.removeActor(AlphaCorridor);
						AlphaCorridor.setTouchable(null);
							StoolImageClick = true;
								lockClick = true;
								table2.addActor(StoolImage);
						game.playSound(game.MoveBoxSound);
								
							StoolImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(100), 0.4f, Interpolation.linear))));	
								game.removeFromInventory(game.StudyStoolImage);
								game.SaveData("StudyStoolImage","used");
						}
				
				return false;
			}	
		});
	
		// Corridor hint that stoolCoatHanger fades in when the wrong item or none is used; render
		// fades it out about 100 frames later.
		note2Image = new Image(note2Texture); 
		note2Image.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(250)); 
		table2.addActor(note2Image);
		
		note2Image.setVisible(false);
		
		// The game keeps a single BackButtonImage field, and creating the image here replaces
		// whatever image that field held before.
		game.BackButtonImage = new Image(game.BackButtonTexture);
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(214));
		table2.addActor(game.BackButtonImage);
		
		AlphaImage5.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);
				System.out.println(game.inventorySelectObj1 +"game.inventorySelectObj1 ");
				stoolCoatHanger();
				
				
				return false;
			}	
		});
		AtticEntranceCloseImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{ game.playSound(game.buttonClickSound);
				stoolCoatHanger();
				
				
				return false;
			}	
		});
		if(game.CheckData("CoatHangerImage", "used")){
		AtticEntranceCloseImage.setTouchable(null);
		AlphaImage5.setTouchable(null);
		AlphaCorridor.setTouchable(null);
		}
			
		AtticEntranceOpenImage = new Image(AtticEntranceOpenTexture);
		AtticEntranceOpenImage.setPosition(AssetsHelper.convertWidth(330),AssetsHelper.convertHeight(290));

		// Opens the hatch: swaps the closed hatch for the open one and sets CoatHangerImageClick,
		// so render unfolds the ladder over the next 40 frames. The hanger is removed and added
		// again at (380,90), which puts it last among table2's children, above the open hatch.
		CoatHangerImage.addListener(new InputListener()
				{
					@Override
					public boolean touchDown(InputEvent e, float x, float y, int point, int button)
					{game.playSound(game.buttonClickSound);
						
							CoatHangerImage.setTouchable(null);
							table2.removeActor(AtticEntranceCloseImage);
							table2.addActor(AtticEntranceOpenImage);
							CoatHangerImage.setZIndex(10);
								CoatHangerImageClick = true;
						table2.removeActor(CoatHangerImage);
						CoatHangerImage.setPosition(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(90));
							table2.addActor(CoatHangerImage);
							game.playSound(game.LadderOpenSound);
						return false;
					}	
				});
	
		// Four ladder frames that render shows one after another. Stair 4 reaches the floor and
		// ignores touch, so only stepsAlpha, added over it, reacts.
		AtticEntranceOpenStair1Image = new Image(AtticEntranceOpenStair1Texture);
		AtticEntranceOpenStair1Image.setPosition(AssetsHelper.convertWidth(330),AssetsHelper.convertHeight(276));
		AtticEntranceOpenStair2Image = new Image(AtticEntranceOpenStair2Texture);
		AtticEntranceOpenStair2Image.setPosition(AssetsHelper.convertWidth(330),AssetsHelper.convertHeight(232));
		AtticEntranceOpenStair3Image = new Image(AtticEntranceOpenStair3Texture);
		AtticEntranceOpenStair3Image.setPosition(AssetsHelper.convertWidth(290),AssetsHelper.convertHeight(122));
		AtticEntranceOpenStair4Image = new Image(AtticEntranceOpenStair4Texture);
		AtticEntranceOpenStair4Image.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(10));
		AtticEntranceOpenStair4Image.setTouchable(null);
		// Tap area over the unfolded ladder, added to table2 by render at frame 30; it opens the
		// attic.
		stepsAlpha =  new Image(AlphaImageTexture); 
		stepsAlpha.setPosition(AssetsHelper.convertWidth(350),AssetsHelper.convertHeight(150)); 
		stepsAlpha.setWidth(AssetsHelper.convertWidth(120));
		stepsAlpha.setHeight(AssetsHelper.convertHeight(200));
		// Tap area beside the ladder, added by render at frame 40; it leads to the same place as
		// the corridor door.
		AlphaImage1 =  new Image(AlphaImageTexture); 
		AlphaImage1.setPosition(AssetsHelper.convertWidth(290),AssetsHelper.convertHeight(155)); 
		AlphaImage1.setWidth(AssetsHelper.convertWidth(40));
		AlphaImage1.setHeight(AssetsHelper.convertHeight(130));


		AlphaImage1.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);

				AddDoorBreakHandler();
				
					
				
				return false;
			}	
		});
		
		stepsAlpha. addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);
				addAtticEntranceHandler();
				
				return false;
			}	
		});
		
		// The sub-view builders run here, before any listener above can fire, because those
		// listeners only attach table3, table4, table5 and table6 and need them to exist.
		ChimneyEntranceHandler();
		DoorBreakHandler();
		AtticEntranceHandler();
		DirectoryImageZoomHandler();
		game.BackButtonImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.BackSound);
				// Leaves this room for screen2 through the game's screen change.
				game.changeScreen(game.screen2, game.CaveWayArray[1]);
				return false;
			}	
		});

		// table2 is not inside dragtable, so the corridor never pans. dragtable is added after it
		// and draws above it, so the attic and chimney room cover the corridor when attached.
		mainTable.addActor(table2);
		table2.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(-64));
		dragtable.addActor(table1);
		ui.addActor(mainTable);
		
		mainTable.addActor(dragtable);
		
	}
	

	
	
	/**
	 * Handles a tap on the closed hatch or its tap area and runs a two-step puzzle: first the
	 * stool must be placed, then the coat hanger hung on it. A wrong item or none shows the
	 * note2Image hint, and completeFadeIn tells render to fade it out later. Once the hanger is
	 * hung, all three hatch tap areas go dead and only the hanger opens the hatch.
	 */
	private void stoolCoatHanger()
	{
		if(game.inventorySelectObj1 == game.StudyStoolImage)
		{
			if(!(game.CheckData("StudyStoolImage","used")))
			{
					table2.removeActor(AlphaCorridor);
						StoolImageClick = true;
						lockClick = true;
						note2Image.setVisible(false);
						game.removeFromInventory(game.StudyStoolImage);
						table2.addActor(StoolImage);
				game.playSound(game.MoveBoxSound);
				
				// The stool is saved as used only when its move ends. The check further down
				// therefore still sees it unused during this same tap, and neither the hanger step
				// nor the hint runs.
				Action stoolMove = new Action(){
					public boolean act(float delta){
						System.out.println("Screen6.stoolCoatHanger().new Action() {...}.act()");
						game.SaveData("StudyStoolImage","used");
						return true;
						
					}};
					
				StoolImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(100), 0.4f, Interpolation.linear)),stoolMove));	
				
			}
		}
		else{
			// Before the stool is placed, any selection other than the stool shows the hint and
			// starts render's countdown.
			if(!game.CheckData("StudyStoolImage","used")){
				note2Image.setVisible(true);
				completeFadeIn = true;
				note2Image.addAction(Actions.sequence(Actions.fadeIn( 1f)));
			}
		}
		if(game.CheckData("StudyStoolImage","used")){
	// With the stool in place, the hanger is the item that moves the puzzle on. Once the hanger is
	// saved as used, this block only switches the tap areas off again.
	if(game.inventorySelectObj1 == game.CoatHangerImage)
	{
		AlphaCorridor.setTouchable(null);
		AtticEntranceCloseImage.setTouchable(null);
		AlphaImage5.setTouchable(null);
		if(!(game.CheckData("CoatHangerImage","used")))
		{
			table2.addActor(CoatHangerImage);
			note2Image.setVisible(false);
			table2.removeActor(note2Image);
			game.removeFromInventory(game.CoatHangerImage);
			game.SaveData("CoatHangerImage","used");
			// Touch on the hanger is enabled only after its 0.5 s move to (380,120) ends, so it
			// cannot open the hatch mid-flight.
			Action completeHanger = new Action(){
				public boolean act(float delta){
					
					CoatHangerImage.setTouchable(Touchable.enabled);
					return true;
					
				}};
				
			CoatHangerImage.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(380),AssetsHelper.convertHeight(120), 0.5f, Interpolation.linear)),completeHanger));
		}
	}
			else if(game.inventorySelectObj1 != game.StudyStoolImage)
			{
				note2Image.setVisible(true);
				completeFadeIn = true;
				note2Image.addAction(Actions.sequence(Actions.fadeIn(1f)));
			}
		}
	}
	
	
	
	
	/**
	 * Entered from the corridor door and from the tap area beside the ladder. If audio is
	 * supported and the hammer check passes, it first creates the hammer and wall sound effects.
	 * It then shows the stair landing table3, or goes straight to the chimney room if the metal
	 * door was already broken.
	 */
	private void AddDoorBreakHandler()
	{
		System.out.println("hhgghghghggh"+!hammerSoundsLoaded+"   "+!game.CheckData("HammerImage", ""));
		if(!hammerSoundsLoaded && !game.CheckData("HammerImage", "") && game.audioSupported)
		{
			hammerSoundsLoaded = true;
			game.HammerHitChainSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/HammerHitChain.wav"));
			game.BrickFallSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/BrickFall.wav"));
			game.ClimaxSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ClimaxSound.mp3"));
			game.FireEngineSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/FireEngine.mp3"));
		}	
		if(game.CheckData("MetalDoorImageUsed", "used"))
		{
			System.out.println("MetalDooaddListener(ne");
			AddChimneyEntranceHandler();
			
		}else
		{
			mainTable.addActor(table3);
		}
			// Moves the shared inventory table to index 30 among its parent's children. An index
			// past the last puts it at the end, so it draws above everything else in that parent.
			game.inventoryTable.setZIndex(30);
	}
	
	
	/**
	 * Builds table3, the stair landing, in one of three states taken from saved data: lock still
	 * cold, lock heated with the door closed, or door already broken, in which case table3 holds
	 * only its back button. The cold lock takes the burning arrow to heat it, then hands over to
	 * keyBreakupHandler. The hammer on the cold lock only plays a swing and shows a hint. Every
	 * state gets a back button that detaches table3.
	 */
	private void DoorBreakHandler()
	{
		table3 = new Table();
			// Children of table3 are positioned relative to this offset, which the back buttons
			// below subtract again.
			table3.setPosition(AssetsHelper.convertWidth(-40), AssetsHelper.convertHeight(-60));
		
		if(game.CheckData("MetalHeatImageUsed", "used"))
		{
			if(!game.CheckData("MetalDoorImageUsed", "used"))
			{
				CorridorStairsBgImage = new Image(CorridorStairsBgTexture);
				CorridorStairsBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
				table3.addActor(CorridorStairsBgImage);
				
				
				MetalDoorCloseImage = new Image(MetalDoorCloseTexture);
				MetalDoorCloseImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(120));
				table3.addActor(MetalDoorCloseImage);
				
				CorridorStairsLightImage = new Image(CorridorStairsLightTexture);
				CorridorStairsLightImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(160));
				table3.addActor(CorridorStairsLightImage);
				
				StepsImage = new Image(StepsTexture);
				StepsImage.setPosition(AssetsHelper.convertWidth(180),AssetsHelper.convertHeight(50));
				table3.addActor(StepsImage);
				

				HotLockImage = new Image(HotLockTexture);
				HotLockImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(240));
				
				HotLockBrokenImage = new Image(HotLockBrokenTexture);
				HotLockBrokenImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(110));
				
				
				MetalDoorOpenImage = new Image(MetalDoorOpenTexture);
				MetalDoorOpenImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(130));
				
				MetalDoorOpenImage.addListener(new InputListener()
				{
					@Override
					public boolean touchDown(InputEvent e, float x, float y, int point, int button)
					{
						game.playSound(game.DoorOpenSound);
						System.out.println("MetalDoorOpenImage.addListener(ne");
						AddChimneyEntranceHandler();
						
						mainTable.removeActor(table3);
						
						return false;
					}	
				});
				

				keyBreakupHandler();
			}
			
			game.BackButtonImage1 = new Image(game.BackButtonTexture);
			// Subtracting table3's own position puts the button at (5,150) in mainTable space, the
			// same spot as the attic back button and the directory close button.
			game.BackButtonImage1.setPosition(AssetsHelper.convertWidth(5)-table3.getX(), AssetsHelper.convertHeight(150)-table3.getY());
			table3.addActor(game.BackButtonImage1);
			game.BackButtonImage1.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
					System.out.println("Screen6.DoorBreakHandler().new InputListener() {...}.touchDown()");
					game.playSound(game.BackSound);
					// Only table3 is detached, so the corridor underneath shows again.
					mainTable.removeActor(table3);
					
					return false;
				}	
			});
		}
		else
		{
			CorridorStairsBgImage = new Image(CorridorStairsBgTexture);
			CorridorStairsBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
			table3.addActor(CorridorStairsBgImage);
			
			MetalDoorCloseImage = new Image(MetalDoorCloseTexture);
			MetalDoorCloseImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(120));
			table3.addActor(MetalDoorCloseImage);
			
			CorridorStairsLightImage = new Image(CorridorStairsLightTexture);
			CorridorStairsLightImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(160));
			table3.addActor(CorridorStairsLightImage);
			
			StepsImage = new Image(StepsTexture);
			StepsImage.setPosition(AssetsHelper.convertWidth(180),AssetsHelper.convertHeight(50));
			table3.addActor(StepsImage);
			

			
			DoorHandleImage  = new Image(DoorHandleTexture);
			DoorHandleImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(270));
			table3.addActor(DoorHandleImage);
			
			LockImage = new Image(LockTexture);
			LockImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(250));
			table3.addActor(LockImage);
			HammernoteImage = new Image(note1Texture);
			HammernoteImage.setPosition(AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(180));
			

			// Zoom of the burning arrow at the lock, tilted 30 degrees. It is shown when the arrow
			// is used and removed by render 31 frames later.
			ArrowClothRopeFireZoomImage = new Image(ArrowClothRopeFireZoomTexture);
			ArrowClothRopeFireZoomImage.setPosition(AssetsHelper.convertWidth(360),AssetsHelper.convertHeight(100));
			ArrowClothRopeFireZoomImage.setRotation(30);
			
		
			// The hammer hint lives in a shared game field and starts hidden; the lock listener
			// fades it in when the hammer is used on the cold lock.
			game.HammernoteImage = new Image(note1Texture);
			game.HammernoteImage.setPosition(AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(180));

			game.HammernoteImageUsed = true;
		 	game.HammernoteImage.setVisible(false);
			// Two items react on the cold lock. The burning arrow heats it: its use count rises,
			// MetalHeatImageUsed is saved, and the arrow leaves the inventory only if the attic
			// darkness has also been burned away, the same rule the attic cover uses. The hammer
			// only plays a swing and fades in the hint, leaving the lock intact.
			LockImage.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
				if(game.inventorySelectObj1 == game.ArrowTiedWithClothFireImage)
					{
						table3.addActor(ArrowClothRopeFireZoomImage);
						game.playSound(game.buttonClickSound);
						game.ArrowTiedWithClothFireUsed++;
						game.SaveData("MetalHeatImageUsed", "used");
							lockClick = true;
						if(game.CheckData("AtticBlackImageUsed", "used")){
						game.removeFromInventory(game.ArrowTiedWithClothFireImage);
						game.SaveData("ArrowTiedWithClothFireImage","used");
						}
						game.HammernoteImage.setVisible(false);
					// Replaces the cold lock with the hot lock, which the hammer can break.
					keyBreakupHandler();
					}
					
				if(game.inventorySelectObj1 == game.HammerImage)
					{
						game.playSound(game.HammerHitChainSound);
						// Adding the hint again moves it to the end of table3's children, so it
						// draws above the lock and door.
						table3.addActor(game.HammernoteImage);
						
					// Only one swing runs at a time; the flag is cleared by the inner action when
					// the second rotation ends.
					if(!hammerwithoutLock){
						hammerwithoutLock = true;
						HammerSlantImage = new Image(HammerSlantTexture);
						// The swing is placed relative to HotLockImage, which this branch creates
						// further down and which exists by the time a tap arrives.
						HammerSlantImage.setPosition(HotLockImage.getX()+HammerSlantImage.getWidth()/3,HotLockImage.getY()-HammerSlantImage.getHeight()/2);
						table3.addActor(HammerSlantImage);
						HammerSlantImage.setVisible(true);
							
						Action completeAction =  new Action(){
							public boolean act(float delta){
							
								Action completeAction1 = new Action(){
										public boolean act(float delta){
											
										
													HammerSlantImage.setVisible(false);
												table3.removeActor(HammerSlantImage);
												hammerwithoutLock = false;
												return true;
										
												}};
										HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-20,0.2f )),completeAction1));	
								return true;	
								
								}
							};
							// The swing is two chained 0.2 s rotations, +20 and then -20 degrees;
							// the inner action hides and detaches the hammer when the second one
							// ends.
							HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(20,0.2f)),completeAction));

					game.HammernoteImage.setVisible(true);
						
					game.hammerLock = false;
					if(!HammernoteImageClick)
					{  
						HammernoteImageClick = true;
						Action completActions =  new Action(){
							public boolean act(float delta){
					        
									game.HammernoteImage.setVisible(true);
									HammernoteImageClick = false;
								
								return true;
							}
						};
						game.HammernoteImage.addAction(Actions.sequence( Actions.parallel(Actions.fadeIn(1.5f)), completActions));	
								
					}
					}
					}
					return false;
				}	
			});
			
			// The hot and broken lock images are prepared here, but only keyBreakupHandler and its
			// hammer hit put them on screen.
			HotLockImage = new Image(HotLockTexture);
			HotLockImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(250));
			
			HotLockBrokenImage = new Image(HotLockBrokenTexture);
			HotLockBrokenImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(120));
			
			
			MetalDoorOpenImage = new Image(MetalDoorOpenTexture);
			MetalDoorOpenImage.setPosition(AssetsHelper.convertWidth(200),AssetsHelper.convertHeight(130));
			
			// The open door leads into the chimney room; table3 is detached so the landing does
			// not stay on screen.
			MetalDoorOpenImage.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
				
						game.playSound(game.DoorOpenSound);
						mainTable.removeActor(table3);
						System.out.println(".addListener(ne");
						AddChimneyEntranceHandler();
					
					
					return false;
				}	
			});
			
			game.BackButtonImage1 = new Image(game.BackButtonTexture);
			game.BackButtonImage1.setPosition(AssetsHelper.convertWidth(5)-table3.getX(), AssetsHelper.convertHeight(150)-table3.getY());
			table3.addActor(game.BackButtonImage1);
			game.BackButtonImage1.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
					System.out.println("Screen6.DoorBreakHandler().new ) {...}.touchDown()");
					game.playSound(game.BackSound);
					mainTable.removeActor(table3);
					// Re-adding table2 moves it to the end of mainTable's children, so the
					// corridor draws above dragtable and anything else added to mainTable before
					// it.
					mainTable.addActor(table2);
					
					return false;
				}	
			});
			
		}
	}
	
	
	/**
	 * Builds table5, the chimney room. It holds a door that opens and then leads out, the boot and
	 * glove pickups, two boxes that slide aside once, and a brick wall of four parts knocked out
	 * one per hammer tap. When all four are gone, checkCount consumes the hammer and enables the
	 * broken wall. A tap on it either moves on to screen7 or shows a hint about what is still
	 * missing.
	 */
	private void ChimneyEntranceHandler()
	{
		table5 = new Table();
		ChimneyRoomBGImage = new Image(ChimneyRoomBGTexture);
		ChimneyRoomBGImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table5.addActor(ChimneyRoomBGImage);
		
		ChimneyRoomDoorCloseImage = new Image(ChimneyRoomDoorCloseTexture);
		ChimneyRoomDoorCloseImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(50));
		table5.addActor(ChimneyRoomDoorCloseImage);
		
		ChimneyRoomDoorOpenImage = new Image(ChimneyRoomDoorOpenTexture);
		ChimneyRoomDoorOpenImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(50));
		
		// The first tap on the closed door swaps in the open one. A tap on the open door detaches
		// table5 from dragtable, uncovering what lies beneath.
		ChimneyRoomDoorCloseImage.addListener(new InputListener()
				{
					@Override
					public boolean touchDown(InputEvent e, float x, float y, int point, int button)
					{
						game.playSound(game.buttonClickSound);
						table5.removeActor(ChimneyRoomDoorCloseImage);
						table5.addActor(ChimneyRoomDoorOpenImage);
						return false;
					}	
				});
			
		ChimneyRoomDoorOpenImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);
				dragtable.removeActor(table5);
					
				
				
				return false;
			}	
		});
		
		BootImage = new Image(BootTexture);
		BootImage.setPosition(AssetsHelper.convertWidth(215),AssetsHelper.convertHeight(56));
		// Boot and glove appear only while their saved check passes; their tap listeners are
		// attached later, in AddChimneyEntranceHandler.
		if(game.CheckData("BootImage", "")){
			table5.addActor(BootImage);
		}
		GloveImage = new Image(GloveTexture);
		GloveImage.setPosition(AssetsHelper.convertWidth(275),AssetsHelper.convertHeight(70));
		if(game.CheckData("HeatGloveImage", "")){
			table5.addActor(GloveImage);
		}
		
		Boxes4Image = new Image(Boxes4Texture);
		Boxes4Image.setPosition(AssetsHelper.convertWidth(325),AssetsHelper.convertHeight(95));
		table5.addActor(Boxes4Image);
		
		Boxes3Image = new Image(Boxes3Texture);
		Boxes3Image.setPosition(AssetsHelper.convertWidth(250),AssetsHelper.convertHeight(95));
		table5.addActor(Boxes3Image);
		
		Boxes1Image = new Image(Boxes1Texture);
		// Each box slides only once. On a rebuild after it was moved, the box is placed at its
		// slid position with touch off, for example 250 + 50 = 300 for this box.
		if(!game.CheckData("Boxes1Image", "used")){
			Boxes1Image.setPosition(AssetsHelper.convertWidth(250),AssetsHelper.convertHeight(50));
			table5.addActor(Boxes1Image);		
			Boxes1Image.addListener(new InputListener()
			{
				
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
					game.playSound(game.MoveBoxSound);
					game.SaveData("Boxes1Image", "used");
					// The box slides 50 units right of its current spot over 0.8 s. Touch goes off
					// at once, so a second tap cannot slide it again.
					Boxes1Image.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(Boxes1Image.getX()+AssetsHelper.convertWidth(50),Boxes1Image.getY(), 0.8f, Interpolation.linear))));	
					Boxes1Image.setTouchable(null);
					// The touch still bubbles on to dragtable after this listener, so a drag that
					// starts on a box still pans the room.
					return false;
				}	
			});
		}else{
			Boxes1Image.setPosition(AssetsHelper.convertWidth(300),AssetsHelper.convertHeight(50));
			table5.addActor(Boxes1Image);		
			Boxes1Image.setTouchable(null);			
		}
		Boxes2Image = new Image(Boxes2Texture);
		if(!game.CheckData("Boxes2Image", "used")){
		Boxes2Image.setPosition(AssetsHelper.convertWidth(150),AssetsHelper.convertHeight(30));
		table5.addActor(Boxes2Image);
		Boxes2Image.addListener(new InputListener()
		{
			
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.MoveBoxSound);
				game.SaveData("Boxes2Image", "used");
				Boxes2Image.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(Boxes2Image.getX()-AssetsHelper.convertWidth(60),Boxes2Image.getY(), 0.8f, Interpolation.linear))));	
				Boxes2Image.setTouchable(null);
				return false;
			}	
		});
		}else{
			Boxes2Image.setPosition(AssetsHelper.convertWidth(90),AssetsHelper.convertHeight(30));
			table5.addActor(Boxes2Image);
			Boxes2Image.setTouchable(null);		
		}
		// The broken opening is added before the bricks so they cover it; it gets touch only when
		// the wall is finished.
		WallBreakImage = new Image(WallBreakTexture);
		WallBreakImage.setPosition(AssetsHelper.convertWidth(410),AssetsHelper.convertHeight(150));
		table5.addActor(WallBreakImage);
		WallBreakImage.setTouchable(null);
			
			
		// The four brick images share one position and are removed one per tap area: AlphaImage2
		// removes the first, AlphaImage3 the second, the local AlphaImage5 the third and
		// AlphaImage4 the fourth.
		BrickWall1Image = new Image(BrickWall1Texture);
		BrickWall1Image.setPosition(AssetsHelper.convertWidth(422),AssetsHelper.convertHeight(163));
		table5.addActor(BrickWall1Image);
		
		
		BrickWall2Image = new Image(BrickWall2Texture);
		BrickWall2Image.setPosition(AssetsHelper.convertWidth(422),AssetsHelper.convertHeight(163));
		table5.addActor(BrickWall2Image);
		
		BrickWall3Image = new Image(BrickWall3Texture);
		BrickWall3Image.setPosition(AssetsHelper.convertWidth(422),AssetsHelper.convertHeight(163));
		table5.addActor(BrickWall3Image);
		
		BrickWall4Image = new Image(BrickWall4Texture);
		BrickWall4Image.setPosition(AssetsHelper.convertWidth(422),AssetsHelper.convertHeight(163));
		table5.addActor(BrickWall4Image);
		
		
		// Four 50-unit-wide tap areas in a two by two grid over the wall: left column at x 422,
		// right at 462, upper row at y 195, lower row at 160.
		AlphaImage2 = new Image(AlphaImageTexture); 
		AlphaImage2.setPosition(AssetsHelper.convertWidth(422),AssetsHelper.convertHeight(195)); 
		AlphaImage2.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage2.setHeight(AssetsHelper.convertHeight(35));
		table5.addActor(AlphaImage2);

		AlphaImage3 = new Image(AlphaImageTexture); 
		AlphaImage3.setPosition(AssetsHelper.convertWidth(462),AssetsHelper.convertHeight(195)); 
		AlphaImage3.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage3.setHeight(AssetsHelper.convertHeight(37));
		table5.addActor(AlphaImage3);
		
		// This brick area is a local of its own, so the AlphaImage5 field stays the corridor's
		// tap area under the hatch.
		final Image AlphaImage5 = new Image(AlphaImageTexture); 
		AlphaImage5.setPosition(AssetsHelper.convertWidth(422),AssetsHelper.convertHeight(160)); 
		AlphaImage5.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage5.setHeight(AssetsHelper.convertHeight(37));
		table5.addActor(AlphaImage5);

		AlphaImage4 = new Image(AlphaImageTexture); 
		AlphaImage4.setPosition(AssetsHelper.convertWidth(462),AssetsHelper.convertHeight(160)); 
		AlphaImage4.setWidth(AssetsHelper.convertWidth(50));
		AlphaImage4.setHeight(AssetsHelper.convertHeight(37));
		table5.addActor(AlphaImage4);
		
		// One hammer image serves all four areas. Each hit therefore switches every area off until
		// its swing ends, so two swings never use it at once.
		HammerSlantImage = new Image(HammerSlantTexture);
		
		// With the hammer selected, this plays a 0.1 s swing each way, then removes this area and
		// its brick, switches the remaining areas back on, counts the brick and calls checkCount.
		// Switching on an area already removed has no effect, because it is no longer in table5.
		AlphaImage2.addListener(new InputListener()
		{
			
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				if(game.inventorySelectObj1 == game.HammerImage){
					System.out.println("kghkh  1");
					game.playSound(game.BrickFallSound);
						                         
					  AlphaImage2.setTouchable(null);
					  AlphaImage3.setTouchable(null);
					  AlphaImage4.setTouchable(null);
					  AlphaImage5.setTouchable(null);
                // The hammer is placed at the area's horizontal centre, half the area's height
                // below its bottom edge.
                HammerSlantImage.setPosition(AlphaImage2.getX()+AlphaImage2.getWidth()/2,AlphaImage2.getY()-AlphaImage2.getHeight()/2);
                table5.addActor(HammerSlantImage);
                HammerSlantImage.setVisible(true);
			                    
				Action completeAction =  new Action(){
					public boolean act(float delta){
					
						Action completeAction1 = new Action(){
								public boolean act(float delta){
									
								
											HammerSlantImage.setVisible(false);
										table5.removeActor(HammerSlantImage);
										table5.removeActor(AlphaImage2);
										table5.removeActor(BrickWall1Image);
										BrickWallImageClick++;
										AlphaImage3.setTouchable(Touchable.enabled);
										AlphaImage4.setTouchable(Touchable.enabled);
										AlphaImage5.setTouchable(Touchable.enabled);
										checkCount();
										return true;
									}
								};

								HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-20,0.1f )),completeAction1));	
						return true;	
						
						}
					};
				
					HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(20,0.1f)),completeAction));
				}
					return false;
				}	
				});
		
		// Same sequence for the upper right area, removing BrickWall2Image.
		AlphaImage3.addListener(new InputListener()
		{
			
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				if(game.inventorySelectObj1 == game.HammerImage){
					System.out.println("kghkh  3");
					
					  AlphaImage2.setTouchable(null);
					  AlphaImage3.setTouchable(null);
					  AlphaImage4.setTouchable(null);
					  AlphaImage5.setTouchable(null);
					game.playSound(game.BrickFallSound);
				HammerSlantImage.setPosition(AlphaImage3.getX()+AlphaImage3.getWidth()/2,AlphaImage3.getY()-AlphaImage3.getHeight()/2);
				table5.addActor(HammerSlantImage);
				HammerSlantImage.setVisible(true);
					                    
				Action completeAction =  new Action(){
					public boolean act(float delta){
					
						Action completeAction1 = new Action(){
								public boolean act(float delta){
									
											HammerSlantImage.setVisible(false);
										table5.removeActor(HammerSlantImage);
										table5.removeActor(AlphaImage3);
										table5.removeActor(BrickWall2Image);
										AlphaImage2.setTouchable(Touchable.enabled);
										AlphaImage4.setTouchable(Touchable.enabled);
										AlphaImage5.setTouchable(Touchable.enabled);

										BrickWallImageClick++;
										checkCount();
										return true;
									}
								};

								HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-20,0.1f )),completeAction1));	
						return true;	
						
						}
					};
					HammerSlantImage.addAction(Actions.sequence( Actions.parallel(Actions.rotateBy(20,0.1f)),completeAction));	
							                    
					
				}
					return false;
				}	
				});

		// Same sequence for the lower right area, removing BrickWall4Image.
		AlphaImage4.addListener(new InputListener()
		{
			
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				if(game.inventorySelectObj1 == game.HammerImage){
					System.out.println("kghkh  4");
					 AlphaImage2.setTouchable(null);
					 AlphaImage3.setTouchable(null);
					 AlphaImage4.setTouchable(null);
					 AlphaImage5.setTouchable(null);
					game.playSound(game.BrickFallSound);

				HammerSlantImage.setPosition(AlphaImage4.getX()+AlphaImage4.getWidth()/2,AlphaImage4.getY()-AlphaImage4.getHeight()/2);
				table5.addActor(HammerSlantImage);
				HammerSlantImage.setVisible(true);
					                    
				Action completeAction =  new Action(){
					public boolean act(float delta){
					
						Action completeAction1 = new Action(){
							public boolean act(float delta){
								
								
								HammerSlantImage.setVisible(false);
								table5.removeActor(HammerSlantImage);
								table5.removeActor(AlphaImage4);
								table5.removeActor(BrickWall4Image);
								AlphaImage2.setTouchable(Touchable.enabled);
								AlphaImage3.setTouchable(Touchable.enabled);
								AlphaImage5.setTouchable(Touchable.enabled);
								
								BrickWallImageClick++;
								checkCount();
								return true;
							}
						};
						
						HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-20,0.1f )),completeAction1));	
						return true;	
						
					}
				};
				HammerSlantImage.addAction(Actions.sequence( Actions.parallel(Actions.rotateBy(20,0.1f)),completeAction));	
				
				
			}
			return false;
		}	
				});
		
		// Same sequence for the lower left area, removing BrickWall3Image.
		AlphaImage5.addListener(new InputListener()
				{
					
					@Override
					public boolean touchDown(InputEvent e, float x, float y, int point, int button)
					{
						if(game.inventorySelectObj1 == game.HammerImage){
							System.out.println("kghkh  5");
							 AlphaImage2.setTouchable(null);
							 AlphaImage3.setTouchable(null);
							 AlphaImage4.setTouchable(null);
							 AlphaImage5.setTouchable(null);
							game.playSound(game.BrickFallSound);

						HammerSlantImage.setPosition(AlphaImage5.getX()+AlphaImage5.getWidth()/2,AlphaImage5.getY()-AlphaImage5.getHeight()/2);
						table5.addActor(HammerSlantImage);
						HammerSlantImage.setVisible(true);

					                    
						Action completeAction =  new Action(){
							public boolean act(float delta){
							
								Action completeAction1 = new Action(){
										public boolean act(float delta){
											
										
													HammerSlantImage.setVisible(false);
												table5.removeActor(HammerSlantImage);
												table5.removeActor(AlphaImage5);
												table5.removeActor(BrickWall3Image);
												AlphaImage2.setTouchable(Touchable.enabled);
												AlphaImage3.setTouchable(Touchable.enabled);
												AlphaImage4.setTouchable(Touchable.enabled);
												
												BrickWallImageClick++;
												checkCount();
												return true;
											}
										};

										HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-20,0.1f )),completeAction1));	
								return true;	
								
								}
							};
							HammerSlantImage.addAction(Actions.sequence( Actions.parallel(Actions.rotateBy(20,0.1f)),completeAction));	
									                    
							
						}
							return false;
						}	
						});
		
		// A wall finished in an earlier session is restored without bricks or tap areas, with the
		// opening already live.
		if(game.CheckData("HammerImage", "used")){
			table5.removeActor(AlphaImage2);
			table5.removeActor(AlphaImage3);
			table5.removeActor(AlphaImage4);
			table5.removeActor(AlphaImage5);
			table5.removeActor(BrickWall1Image);
			table5.removeActor(BrickWall2Image);
			table5.removeActor(BrickWall3Image);
			table5.removeActor(BrickWall4Image);
			table5.addActor(WallBreakImage);
			WallBreakImage.setTouchable(Touchable.enabled);
		}
		WallBreakImage.addListener(new InputListener()
		{
			
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				
				System.out.println(wallHintShown+"   "+game.CheckData("BootImage", "used")+"  ()  "+game.CheckData("HeatGloveImage", "used")+"  "+game.CheckData("MobileImage", "used"));
				game.playSound(game.buttonClickSound);	
				if(game.CheckData("BootImage", "used")&& game.CheckData("HammerImage", "used")&& game.CheckData("HeatGloveImage", "used")&& game.CheckData("MobileImage", "used")){
					game.changeScreen(game.screen7, game.CaveWayArray[1]);
				}else {
				// wallHintShown blocks a new hint until render fades the current one, about 100 frames
				// after its fadeIn ends, and clears the flag. AddChimneyEntranceHandler also
				// clears it on each entry.
				if(!(wallHintShown)){
					wallHintShown = true;
					// For example, with boots and gloves used but MobileImage not yet used, the
					// note7Texture hint shows. If either boots or gloves is missing, the
					// note6Texture hint shows instead.
					if(game.CheckData("BootImage", "used")&& game.CheckData("HeatGloveImage", "used")){
						if(!game.CheckData("MobileImage", "used")){
						note5Image =  new Image(note7Texture); 
						table5.removeActor(note5Image);
						// The new hint is added last in table5, so it draws above the wall and
						// boxes.
						table5.addActor(note5Image);
						note5Image.setPosition(AssetsHelper.convertWidth(270),AssetsHelper.convertHeight(150)); 
						}
					}else{
						note5Image =  new Image(note6Texture); 
					table5.removeActor(note5Image);
					table5.addActor(note5Image);
					note5Image.setPosition(AssetsHelper.convertWidth(270),AssetsHelper.convertHeight(150)); 
					}
					
					note5Image.setVisible(true);
					// The zero-length fadeOut and the fadeIn start in the same act pass, fadeOut
					// first, so the fadeIn begins from fully transparent.
					note5Image.addAction(Actions.fadeOut( 0f));
	
					// Runs after the 1 s fade-in and starts render's countdown through
					// note5ImageUsed.
					Action complete =  new Action(){
		            	public boolean act(float delta){
		            	note5ImageUsed = true;
		            	return true;
		            	}};
		            
	                    note5Image.addAction(Actions.sequence( Actions.fadeIn( 1f),complete));
				}
				}
					return false;
				}	
				});
		
		TableImage = new Image(TableTexture);
		TableImage.setPosition(AssetsHelper.convertWidth(360),AssetsHelper.convertHeight(0));
		table5.addActor(TableImage);
		
	
	}
	

	/**
	 * Shows the chimney room: table5 joins dragtable, and re-adding dragtable moves it to the end
	 * of mainTable's children, above the corridor and landing. It is reached from the open metal
	 * door and from AddDoorBreakHandler once the door is broken.
	 */
	private void AddChimneyEntranceHandler()
	{
		wallHintShown = false;
		dragtable.addActor(table5);
		mainTable.addActor(dragtable);
		// Each call replaces the listener on BootImage and GloveImage. BootUsed and GloveUsed keep
		// each pickup to a single effect. Neither item responds until the fire suit has been taken
		// in the attic (FireSuitused).
		BootImage.clearListeners();
		BootImage.addListener(new InputListener()
		{
							
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);	
				System.out.println("FireSuitOnTableImagejhjhj");
				if(!BootUsed){
					if(FireSuitused){
					BootUsed = true;
				BootImage.setTouchable(null);
				table5.removeActor(BootImage);
				game.SaveData("BootImage", "used");
				System.out.println("Screen6.AddChimneyEnteranceHandler()");
				// Setting the flag and zeroing the counter before the handler call matters: render
				// removes table7 on any frame where ZoomHeatResistantDressClick is false.
				ZoomHeatResistantDressClick = true;
				HeatResistantCount = 0;
				ZoomHeatResistantDressHandler("BootImage");
					}
				}
				return false;
			}	
		});
		
		GloveImage.clearListeners();
		GloveImage.addListener(new InputListener()
		{
							
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);	
				
				if(!GloveUsed){
					if(FireSuitused){
					GloveUsed = true;
				GloveImage.setTouchable(null);
				System.out.println("FireSuitOnTableImage");
				table5.removeActor(GloveImage);
				game.SaveData("HeatGloveImage", "used");
				ZoomHeatResistantDressClick = true;
				HeatResistantCount = 0;
				ZoomHeatResistantDressHandler("HeatGloveImage");
					}
				}
				return false;
			}	
		});
		
		game.inventoryTable.setZIndex(30);
	}
	 
	/**
	 * Called after each brick falls. On the fourth, where 4 > 3, it consumes the hammer, saves it
	 * as used, and puts the broken opening last in table5 with touch on.
	 */
	private void checkCount(){
		if(BrickWallImageClick>3){
		game.removeFromInventory(game.HammerImage);
		game.SaveData("HammerImage","used");
		
		table5.addActor(WallBreakImage);
		WallBreakImage.setTouchable(Touchable.enabled);
	}
	}
	
	/**
	 * Shows the attic through dragtable. Until the darkness has been burned away, the black cover
	 * and its back button go straight onto mainTable, so they stay fixed above the attic instead
	 * of panning with it.
	 */
	private void addAtticEntranceHandler()
	{
		System.out.println("addAtticEnteranceHandler  "+(game.CheckData("AtticBlackImageUsed", "used")));
		dragtable.addActor(table4);
		mainTable.addActor(dragtable);
		if(!game.CheckData("AtticBlackImageUsed", "used")){
		mainTable.addActor(AtticBlackImage);
		mainTable.addActor(AtticBackButtonImage);
		}
		game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds table4, the attic. It holds an exit, the directory that opens the zoom in table6, the
	 * hammer pickup, and a table puzzle: the knife cuts the rope, the cloth is pulled off and the
	 * fire suit is taken. Saved flags for the knife and suit restore the table on rebuild. A black
	 * cover built here hides the attic until the burning arrow is used on it.
	 */
	private void AtticEntranceHandler()
	{
		
		table4 = new Table();
		AtticBgImage = new Image(AtticBgTexture);
		AtticBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table4.addActor(AtticBgImage);
		System.out.println("Screen6.c   m()");
		
		AtticExitImage = new Image(AtticExitTexture);
		AtticExitImage.setPosition(AssetsHelper.convertWidth(270),AssetsHelper.convertHeight(150));
		table4.addActor(AtticExitImage);
		
		AtticExitImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);	
				// The exit detaches table4, uncovering the corridor, which stays in mainTable.
				dragtable.removeActor(table4);
				return false;
			}	
		});
		DirectoryImage = new Image(DirectoryTexture);
		DirectoryImage.setPosition(AssetsHelper.convertWidth(410),AssetsHelper.convertHeight(110));
		table4.addActor(DirectoryImage);
		DirectoryImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				System.out.println("Screen6.Attr() {...}.touchDown()");
				AddDirectoryImageZoomHandler();
				
				return false;
			}	
		});
		
		BookOpenImage = new Image(BookOpenTexture);
		BookOpenImage.setPosition(AssetsHelper.convertWidth(400),AssetsHelper.convertHeight(150));
		table4.addActor(BookOpenImage);
		
		
		if(game.CheckData("HammerImage", ""))
		{
			HammerImage = new Image(HammerTexture);
			HammerImage.setPosition(AssetsHelper.convertWidth(190),AssetsHelper.convertHeight(150));
			table4.addActor(HammerImage);
	
			HammerImage.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
					// The sparkle plays at a fixed spot in table4; render drives its frames after
					// showistarAnimation stores the spot.
					showistarAnimation(AssetsHelper.convertWidth(198),AssetsHelper.convertHeight(165), table4);
					
					table4.removeActor(HammerImage);
					// The hammer leaves the panning table4 for mainTable. Adding dragtable's
					// offset keeps it at the same screen spot, since table4 sits at dragtable's
					// origin: with dragtable at (-48,-32), a hammer at local (X,Y) lands at (X-48,
					// Y-32).
					HammerImage.setPosition(HammerImage.getX()+dragtable.getX(), HammerImage.getY()+dragtable.getY());
					mainTable.addActor(HammerImage);
					addHammerImage(HammerImage);
					
					return false;
				}	
			});
		}
		WoodBoxImage = new Image(WoodBoxTexture);
		WoodBoxImage.setPosition(AssetsHelper.convertWidth(10),AssetsHelper.convertHeight(-10));
		table4.addActor(WoodBoxImage);

		ClothCoveredToTableImage = new Image(ClothCoveredToTableTexture);
		ClothCoveredToTableImage.setPosition(AssetsHelper.convertWidth(70),AssetsHelper.convertHeight(90));
		table4.addActor(ClothCoveredToTableImage);
		RopeTiedToTableImage = new Image(RopeTiedToTableTexture);
		RopeTiedToTableImage.setPosition(AssetsHelper.convertWidth(110),AssetsHelper.convertHeight(120));
		table4.addActor(RopeTiedToTableImage);
		RopeFallenDownImage = new Image(RopeFallenDownTexture);
		RopeFallenDownImage.setPosition(AssetsHelper.convertWidth(140),AssetsHelper.convertHeight(60));
		ClothFallenDownImage = new Image(ClothFallenDownTexture);
		ClothFallenDownImage.setPosition(AssetsHelper.convertWidth(140),AssetsHelper.convertHeight(90));
		
		FireSuitOnTableImage = new Image(FireSuitOnTableTexture);
		FireSuitOnTableImage.setPosition(AssetsHelper.convertWidth(90),AssetsHelper.convertHeight(160));
		// After the rope was cut in an earlier session, the table starts uncovered: fallen cloth
		// and rope are shown, the suit only if it was not yet taken, and the cloth flag is set.
		if(game.CheckData("KnifeImage", "used")){
			table4.removeActor(RopeTiedToTableImage);
			table4.removeActor(ClothCoveredToTableImage);
			if(!game.CheckData("FireSuitOnTableImage", "used")){
				table4.addActor(FireSuitOnTableImage);
			}
		table4.addActor(ClothFallenDownImage);
		table4.addActor(RopeFallenDownImage);
		ClothCoveredToTableClick = true;
		}
		
		
		KnifeImage = new Image(KnifeTexture);
		KnifeImage.setPosition(AssetsHelper.convertWidth(125),AssetsHelper.convertHeight(100));
		
		RopeTiedToTableImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				// The knife does not cut at once: it appears on the table, and a tap on that knife
				// image cuts the rope.
				if(game.inventorySelectObj1 == game.KnifeImage)
					{
					table4.addActor(KnifeImage);
					}
				return false;
			}	
		});
		
		KnifeImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.KnifeCutSound);
				table4.removeActor(KnifeImage);
				table4.removeActor(RopeTiedToTableImage);
				game.removeFromInventory(game.KnifeImage);
				game.SaveData("KnifeImage","used");
				table4.addActor(RopeFallenDownImage);
				
				ClothCoveredToTableClick = true;
				return false;
			}	
		});
		
		System.out.println("Screen6.AtticEnteranceHandler()");
		ClothCoveredToTableImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				// Pulling the cloth works only after the cut, and it reveals the fire suit.
				if(ClothCoveredToTableClick){	
					
					table4.removeActor(ClothCoveredToTableImage);
			
					
					table4.addActor(ClothFallenDownImage);
					table4.addActor(FireSuitOnTableImage);
				
					}
				return false;
			}	
		});
		
		FireSuitOnTableImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				// Taking the suit shows the dress zoom with the suit note, passed as a null item,
				// and sets FireSuitused, which the boot and glove pickups require.
				table4.removeActor(FireSuitOnTableImage);
				ZoomHeatResistantDressClick = true;
				HeatResistantCount = 0;
				game.SaveData("FireSuitOnTableImage", "used");
				FireSuitused = true;
				ZoomHeatResistantDressHandler(null);
				return false;
			}	
		});
		// A suit taken earlier leaves the table uncovered and re-enables the boot and glove
		// pickups for this session.
		if(game.CheckData("FireSuitOnTableImage", "used")){
			table4.removeActor(ClothCoveredToTableImage);
		table4.addActor(ClothFallenDownImage);
		FireSuitused = true;
		}
		AtticBlackImage = new Image(AtticBlackTexture);
		AtticBlackImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
System.out.println("game.ArrowTiedWithClothFireUsed   "+game.ArrowTiedWithClothFireUsed);
		System.out.println((game.CheckData("HammerImage", "")?false : true)+"  BlackImageHandle "+BlackImageHandle);
		AtticBackButtonImage = new Image(game.BackButtonTexture);
		AtticBackButtonImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(150));
		 AtticBackButtonImage.addListener(new InputListener()
										  
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{ 
						// Backing out of the dark attic detaches the cover, the button and table4,
						// and re-adds table2 so the corridor is last in mainTable again.
						mainTable.removeActor(AtticBlackImage);
						mainTable.removeActor(AtticBackButtonImage);
						dragtable.removeActor(table4);
				mainTable.addActor(table2);
					return false;
				}	
		});
		
		 AtticBlackImage.addListener(new InputListener()
				  
			{
				@Override
	
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{ 
					
						// The burning arrow fades the cover over 0.8 s. The back button goes at
						// once, so it cannot be tapped mid-fade. The arrow is consumed only if the
						// lock was heated too, the same rule the lock listener uses.
						if(game.inventorySelectObj1 == game.ArrowTiedWithClothFireImage){
							mainTable.removeActor(AtticBackButtonImage);
							Action complete =  new Action(){
				            	public boolean act(float delta){
				            		mainTable.removeActor(AtticBlackImage);
				            		BlackImageHandle = 1;
				            		game.ArrowTiedWithClothFireUsed++;
									game.SaveData("AtticBlackImageUsed", "used");
							if(game.CheckData("MetalHeatImageUsed", "used")){			
				            		game.removeFromInventory(game.ArrowTiedWithClothFireImage);
				            		game.SaveData("ArrowTiedWithClothFireImage","used");
									}
				            	return true;
								
								}};
								
							AtticBlackImage.addAction(Actions.sequence( Actions.parallel(Actions.fadeOut( 0.8f) ),complete));	
						}
					return false;
				}	
			});
	}
	
	/**
	 * Shows the directory zoom table6 on top of mainTable and raises the inventory table again.
	 */
	private void AddDirectoryImageZoomHandler()
	{
		mainTable.addActor(table6);
		table6.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.2f))));
		System.out.println("dfgdfgsadesrrtujyu");
		game.inventoryTable.setZIndex(30);
	}
	
	
	/**
	 * Builds table6, the zoomed directory. Unless dustCleaned is saved, six dust patches cover it,
	 * each removed by one tap; when dustClean reaches six the state is saved, so a rebuild shows
	 * it clean. The close button detaches table6.
	 */
	private void DirectoryImageZoomHandler()
	{
		table6 = new Table();
		ToolBoxZoomBgImage = new Image(ToolBoxZoomBgTexture);
		ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
		table6.addActor(ToolBoxZoomBgImage);
		
		TelephoneDirectoryopenZoomImage = new Image(TelephoneDirectoryopenZoomTexture);
		TelephoneDirectoryopenZoomImage.setPosition(AssetsHelper.convertWidth(85),AssetsHelper.convertHeight(65));
		table6.addActor(TelephoneDirectoryopenZoomImage);

		if(!game.CheckData("dustCleaned", "used")){
		
			DustOnDirectoryImage = new Image(DustOnDirectoryTexture);
			DustOnDirectoryImage.setPosition(AssetsHelper.convertWidth(230),AssetsHelper.convertHeight(67));
			table6.addActor(DustOnDirectoryImage);
			DustOnDirectoryImageArray[0] = DustOnDirectoryImage;
			
			DustOnDirectoryImage = new Image(DustOnDirectoryTexture);
			DustOnDirectoryImage.setPosition(AssetsHelper.convertWidth(245),AssetsHelper.convertHeight(67));
			table6.addActor(DustOnDirectoryImage);
			DustOnDirectoryImageArray[1] = DustOnDirectoryImage;
			
			DustOnDirectoryImage = new Image(DustOnDirectoryTexture);
			DustOnDirectoryImage.setPosition(AssetsHelper.convertWidth(245),AssetsHelper.convertHeight(152));
			table6.addActor(DustOnDirectoryImage);
			DustOnDirectoryImageArray[2] = DustOnDirectoryImage;
			
			DustOnDirectoryImage = new Image(DustOnDirectoryTexture);
			DustOnDirectoryImage.setPosition(AssetsHelper.convertWidth(140),AssetsHelper.convertHeight(67));
			table6.addActor(DustOnDirectoryImage);
			DustOnDirectoryImageArray[3] = DustOnDirectoryImage;
						
			DustOnDirectoryImage = new Image(DustOnDirectoryTexture);
			DustOnDirectoryImage.setPosition(AssetsHelper.convertWidth(248),AssetsHelper.convertHeight(152));
			table6.addActor(DustOnDirectoryImage);
			DustOnDirectoryImageArray[4] = DustOnDirectoryImage;
			
			DustOnDirectoryImage = new Image(DustOnDirectoryTexture);
			DustOnDirectoryImage.setPosition(AssetsHelper.convertWidth(140),AssetsHelper.convertHeight(132));
			table6.addActor(DustOnDirectoryImage);
			DustOnDirectoryImageArray[5] = DustOnDirectoryImage;
			
			
			for(int i=0;i<DustOnDirectoryImageArray.length;i++)
			{
				// Every patch gets the same listener, which scans the array for the event target
				// instead of capturing the loop index. For example, tapping the fourth patch
				// matches only j = 3, removes it and raises dustClean by one.
				DustOnDirectoryImageArray[i].addListener(new InputListener()
				{
					@Override
					public boolean touchDown(InputEvent e, float x, float y, int point, int button)
					{
						for(int j=0;j<DustOnDirectoryImageArray.length;j++)
						{
							if(DustOnDirectoryImageArray[j].equals(e.getTarget()))
							{
								dustClean++;
								table6.removeActor(DustOnDirectoryImageArray[j]);
								
								// dustClean counts only this instance's taps, so the save happens
								// on the sixth removal within one session.
								if(dustClean==DustOnDirectoryImageArray.length)
									game.SaveData("dustCleaned", "used");
							}
						}
						return false;
					}	
				});
			}
		}
		
		
		
		
		// Another shared game field set by this screen; the close button sits at (5,150) like the
		// other back buttons.
		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(150));
		table6.addActor(game.PopupCloseImage);
		
		game.PopupCloseImage.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent e, float x, float y, int point, int button)
				{
					game.playSound(game.BackSound);
					mainTable.removeActor(table6);
					
					return false;
				}	
		});
			
		
	}


	
	/**
	 * Shows table7, a white overlay with the zoomed fire suit and a note chosen by useditem: null
	 * for the suit, BootImage or HeatGloveImage for the pickups. When bootGlove is 0 it builds a
	 * fresh table7; while render already shows one, bootGlove is 1 and only the boots and gloves
	 * layers are added to it. Saved boots or gloves hide the bare legs or hands. Callers must set
	 * ZoomHeatResistantDressClick and zero HeatResistantCount first.
	 */
	private void ZoomHeatResistantDressHandler(String useditem)
	
	{
		
		if(bootGlove==0){
			table7 = new Table();
			mainTable.addActor(table7);
			WhiteImage = new Image(WhiteTexture);
			WhiteImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
			table7.addActor(WhiteImage);
			
			ZoomHeatResistantDressImage = new Image(ZoomHeatResistantDressTexture);
			ZoomHeatResistantDressImage.setPosition(AssetsHelper.convertWidth(230),AssetsHelper.convertHeight(70));
			table7.addActor(ZoomHeatResistantDressImage);

			// Only null, BootImage and HeatGloveImage are passed to this method in this file.
			if(useditem == null)
			{
				note3Image = new Image(note3Texture);
			}
			else if(useditem.equals("BootImage"))
			{
				note3Image = new Image(note4Texture);
			}
			else if(useditem.equals("HeatGloveImage"))
			{
				note3Image = new Image(note5Texture);
			}
			
			note3Image.setPosition(AssetsHelper.convertWidth(45),AssetsHelper.convertHeight(140)); 
			table7.addActor(note3Image);
			note3Image.setVisible(true);
			
			ZoomLegsImage = new Image(ZoomLegsTexture);
			ZoomLegsImage.setPosition(AssetsHelper.convertWidth(243),AssetsHelper.convertHeight(58));
			table7.addActor(ZoomLegsImage);
			
			ZoomHandsImage = new Image(ZoomHandsTexture);
			ZoomHandsImage.setPosition(AssetsHelper.convertWidth(231),AssetsHelper.convertHeight(142));
			table7.addActor(ZoomHandsImage);
			mainTable.addActor(table7);
		}
		ZoomBootsImage = new Image(ZoomBootsTexture);
		ZoomBootsImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(58));
		
		ZoomGlovesImage = new Image(ZoomGlovesTexture);
		ZoomGlovesImage.setPosition(AssetsHelper.convertWidth(228),AssetsHelper.convertHeight(142));
		// For example, after the boots are saved as used, picking up the gloves calls this with
		// HeatGloveImage and shows both the boots and the gloves layers.
		if(game.CheckData("BootImage", "used")){
			ZoomLegsImage.setVisible(false);
			table7.addActor(ZoomBootsImage);
		}
		System.out.println("Screen6.ZoomHeatResistantDressHandler()");
		if(game.CheckData("HeatGloveImage", "used")){
			ZoomHandsImage.setVisible(false);
			table7.addActor(ZoomGlovesImage);
		}
	}
	
		
	
	/**
	 * Tap area over the unfolded ladder, built in CreateScene and added to table2 by render.
	 */
	private Image stepsAlpha;
	
	/**
	 * Swaps the cold lock for a fresh hot lock in table3 and arms the hammer on it.
	 * HotLockImageHandler starts render's 31-frame window that removes the arrow zoom. The hammer
	 * works only when HotLockCount is 0, after that window. A successful hit saves
	 * MetalDoorImageUsed at once and, after a 0.3 s swing each way, shows the open door and broken
	 * lock.
	 */
	private void keyBreakupHandler()
	{
		System.out.println("Screen6.keyBreakupHandler()");
		table3.removeActor(LockImage);
		
	
			HotLockImage = new Image(HotLockTexture);
			HotLockImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(250));
			table3.addActor(HotLockImage);
		
	
		HotLockImageHandler = true;
		HotLockImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.playSound(game.buttonClickSound);
				
				// Example: a hammer tap 10 frames after heating finds HotLockCount at 10 and only
				// plays the click; a tap after frame 31, when the count is back at 0, breaks the
				// lock.
				if((HotLockCount==0)&&(game.inventorySelectObj1 == game.HammerImage)&&(!MetalDoorImageUsed))
				{
					game.playSound(game.HammerHitChainSound);
					
				
				
					MetalDoorImageUsed = true;
					game.SaveData("MetalDoorImageUsed", "used");
				HammerSlantImage = new Image(HammerSlantTexture);
				// The hammer is offset from the hot lock: half its image width to the right, and
				// its full width below its bottom edge.
				HammerSlantImage.setPosition(HotLockImage.getX()+HotLockImage.getImageWidth()/2,HotLockImage.getY()-HotLockImage.getWidth());
		table3.addActor(HammerSlantImage);
				HammerSlantImage.setVisible(true);
					                    
				Action completeAction =  new Action(){
					public boolean act(float delta){
							Action completeAction1 = new Action(){
								public boolean act(float delta){
						
											HammerSlantImage.setVisible(false);
											table3.addActor(MetalDoorOpenImage);
											table3.addActor(HotLockBrokenImage);
											return true;
											}
								
								};
								HammerSlantImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-20,0.3f )),completeAction1));	
							return true;	
						}
				};
				HammerSlantImage.addAction(Actions.sequence( Actions.parallel(Actions.rotateBy(20,0.3f)),completeAction));	
				}
				return false;
			}	
		});
	}
	
	/**
	 * Wraps game.HeatResistantSuitTexture in a new inventory image whose tap selects it into slot
	 * 1, adds it with a 4, 6 offset and saves it as present. The boot, glove, knife and hammer
	 * methods below follow the same pattern with their own texture, name and save key.
	 */
	public void addFireSuitOnTableImage(Image img) {
		game.FireSuitOnTableImage = new Image(game.HeatResistantSuitTexture);
		game.FireSuitOnTableImage.setName("HeatResistantSuit");
		game.FireSuitOnTableImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.selectInventory(game.FireSuitOnTableImage, 1);
				
				return false;
			}	
		});
		
		game.addToInventory(img, game.FireSuitOnTableImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("FireSuitOnTableImage","present");
	}
	
	public void addBootImage(Image img) {
		game.BootImage = new Image(game.BootsTexture);
		game.BootImage.setName("Boots");
		game.BootImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.selectInventory(game.BootImage, 1);
				
				return false;
			}	
		});
		
		game.addToInventory(img, game.BootImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("BootImage","present");
	}
	
	public void addHeatGloveImage(Image img) {
		game.HeatGloveImage = new Image(game.InvGloveTexture);
		game.HeatGloveImage.setName("HeatGlove");
		game.HeatGloveImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.selectInventory(game.HeatGloveImage, 1);
				
				return false;
			}	
		});
		
		game.addToInventory(img, game.HeatGloveImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("HeatGloveImage","present");
	}
	
	public void addKnifeImage(Image img) {
		game.KnifeImage = new Image(game.KnifeTexture);
		game.KnifeImage.setName("Knife");
		game.KnifeImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.selectInventory(game.KnifeImage, 1);
				
				return false;
			}	
		});
		
		// The knife alone uses a vertical offset of 2 instead of 6.
		game.addToInventory(img, game.KnifeImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(2));
		game.SaveData("KnifeImage","present");
	}
	
	/**
	 * Same pattern for the hammer using HammerBreakWallTexture; the attic hammer's tap calls it
	 * with the on-screen hammer image.
	 */
	public void addHammerImage(Image img) {
		game.HammerImage = new Image(game.HammerBreakWallTexture);
		game.HammerImage.setName("Hammer-BreakWall");
		
		game.HammerImage.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button)
			{
				game.selectInventory(game.HammerImage, 1);
			
				return false;
			}	
		});
		game.addToInventory(img, game.HammerImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
		game.SaveData("HammerImage","present");
	}
	
	
	
	/**
	 * Only records where, and in which table, the sparkle plays, and sets istarSet; render then
	 * steps the frames through the game's istar methods.
	 */
	private void showistarAnimation(float xval, float yval, Table num)
	{
		istarSet = true;
		xvals = xval;
		yvals = yval;
	
		tablenum = num;
	}

	
	
	
	@Override public void hide() {}
	/**
	 * Each frame clears the screen to dark grey, advances and draws the stage, then runs
	 * frame-counted timers. They cover the corridor hint fade, the wall hint fade, the dress zoom
	 * lifetime, the ladder unfolding, the arrow zoom removal and the sparkle frames. Because the
	 * timers count frames, their length in seconds depends on frame rate: 100 frames is about 1.7
	 * s at 60 frames per second.
	 */
	@Override public void render(float delta)
	{
	Gdx.gl.glClearColor(.2f, .2f, .2f, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    
 
    // Delta is capped at 1/30 s, so a 0.5 s stall advances actions by only about 0.033 s instead
    // of jumping animations ahead.
    ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
    ui.draw();
    
    if(completeFadeIn)
    {
    	completeCount++;
    	// The check is > 100, so the fade-out starts on the 101st counted frame.
    	if(completeCount>100)
    	{
    		note2Image.addAction(Actions.fadeOut( 0.5f));
    		completeFadeIn = false;
    		completeCount = 0;
    	}
    }

    if(note5ImageUsed)
    {
    	note5ImageUsedCount++;
    	if(note5ImageUsedCount>100)
    	{
    		note5Image.addAction(Actions.fadeOut( 0.3f));
    		note5ImageUsed = false;

    		note5ImageUsedCount = 0;
    		wallHintShown = false;
    	}
    }


	if(ZoomHeatResistantDressClick)
	{
		// bootGlove stays 1 while the overlay is up, so a second pickup reuses table7; the
		// 101-frame count restarts whenever a caller zeroes HeatResistantCount.
		bootGlove = 1;
		HeatResistantCount++;
		System.out.println(ZoomHeatResistantDressClick+"    "+HeatResistantCount);
		if(HeatResistantCount>100)
		{	
			mainTable.removeActor(table7);
			mainTable.removeActor(table7);
			mainTable.removeActor(table7);
			ZoomHeatResistantDressClick = false;
			bootGlove = 0;
			HeatResistantCount = 0;
		}

	}
	else
	{
		mainTable.removeActor(table7);
	}

	// Ladder sequence: stair 1 at frame 1, stair 2 at 10, stair 3 at 20, stair 4 plus stepsAlpha
	// at 30, and at 40 the side tap area and the sound work. setZIndex(15) past the last child
	// puts a stair at the end of table2.
	if(CoatHangerImageClick){
		CoatHangerRender++;
		if(CoatHangerRender==1){
	
			note2Image.setVisible(false);
			table2.addActor(AtticEntranceOpenStair1Image);	
		}
		if(CoatHangerRender==10){	
		table2.removeActor(AtticEntranceOpenStair1Image);	
		table2.addActor(AtticEntranceOpenStair2Image);	
		AtticEntranceOpenStair2Image.setZIndex(15);
		}
		if(CoatHangerRender==20){
		table2.removeActor(AtticEntranceOpenStair2Image);	
		table2.addActor(AtticEntranceOpenStair3Image);	
		AtticEntranceOpenStair3Image.setZIndex(15);
		}
		if(CoatHangerRender==30){
		table2.removeActor(AtticEntranceOpenStair3Image);	
		table2.addActor(AtticEntranceOpenStair4Image);	
		table2.addActor(stepsAlpha);
		}
		if(CoatHangerRender==40){
			CoatHangerImageClick = false;
			CoatHangerRender = 0;
			
			table2.addActor(AlphaImage1);
			// The ladder sound is disposed after its single use, and Audiodispose[4] records that.
			// The hammer-related music is loaded here unless AddDoorBreakHandler already loaded
			// it. hammerSoundsLoaded then blocks any second load.
			if(game.audioSupported){
				game.LadderOpenSound.dispose();
				game.Audiodispose[4] = true;
				if(!hammerSoundsLoaded){
					game.HammerHitChainSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/HammerHitChain.wav"));
					game.BrickFallSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/BrickFall.wav"));
					game.ClimaxSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/ClimaxSound.mp3"));
					game.FireEngineSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/FireEngine.mp3"));
					
				}
				hammerSoundsLoaded = true;
			}
			
		}
	}
	
	if(HotLockImageHandler){
		HotLockCount++;
		// Once the arrow zoom is removed after 31 frames, HotLockCount is back at 0 and the hot
		// lock accepts the hammer.
		if(HotLockCount>30){
			table3.removeActor(ArrowClothRopeFireZoomImage);
			HotLockCount = 0;
			HotLockImageHandler = false;
		}
	}
	
	// Frames advance once every istarTime counts of game.istarVar. At 0 the first frame is shown;
	// at each later multiple the previous frame is removed and the next shown; at length times
	// istarTime the last is removed and istarSet is cleared. Example with istarTime 5 and three
	// frames: shown at 0, swapped at 5 and 10, removed at 15. An exception is printed and
	// rendering carries on.
	try
	{
		 if(istarSet)
    	   {  
	    		   if(game.istarVar% game.istarTime == 0)
	    	       {
	    			   if(game.istarVar == 0)
			    		{
	    				   game.showistarAnimation(xvals, yvals, tablenum);
			    		}
			    	   else if(game.istarVar/ game.istarTime < game.istarArray.length)
			    	   {
			    		   game.removeistarAnimation();
		    			   game.showistarAnimation(xvals, yvals, tablenum);
			    	   }
			    	   else if(game.istarVar/ game.istarTime == game.istarArray.length)
		    		   {
		    			   game.removeistarAnimation();
		    				istarSet = false;
		    		   }
	    		   }
	    		  
	    		   game.istarVar++;
    	   }   
    	}
    	catch(Exception e)
    	{System.out.println(e);}
	// fulladdindx is a shared counter; every 10000th increment, about 167 s at 60 frames per
	// second, calls the game's full-screen ad handler.
	game.fulladdindx++;
	if(game.fulladdindx%10000==0)
	{
		game.ShowFullScreenAdHndlr();
	}
	
	}
	
	@Override public void resize(int width, int height) {}
	@Override public void pause() {}
	@Override public void resume() {}
	/**
	 * Disposes only the stage and the skin created in CreateScene. The atlas regions, the
	 * AssetsHelper textures and the Music objects stored in game fields are not disposed by this
	 * method.
	 */
	@Override public void dispose() 
	{
		ui.dispose();
		skin.dispose();
	}
}
