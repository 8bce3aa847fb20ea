/*
 * Runs one room of the escape game as a libGDX Screen. Its scene2d Stage is rebuilt on each
 * show(). While the stool is not yet used, it shows a door close-up that a glove opens and the
 * stool props. Otherwise, or once that is done, it shows a pannable bedroom with smoke to clear, a
 * cupboard with two key holes and a swipe-card locker, and a bathroom whose fire images a bowl or
 * flower pot removes. Input listeners only change actors and flags, and render() polls those flags
 * each frame to step the door frames, the view switch, the star effect, the locker label and the
 * fire animation. FireTable and tableNumber mark which view is active, and progress goes through
 * game.SaveData and game.CheckData so that a rebuilt scene resumes from it.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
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

public class Screen4 implements Screen {
  
    /**
     * table1, table2, table4 and table8 are added to dragtable and pan with it, while table3 and
     * table5 are added straight to mainTable and stay fixed on screen.
     */
    public Table table1;//Bedroom
    public Table table2;//BathRoomlavel
    public Table table3;//BedroomDoorZoom
    public Table table4;//CupboardZoom
    public Table table5;//LockerZoom
    public Table table6;
    private Table table7;
    private Table table8;//BathDoorZoom
    /**
     * Active view: 1 for the bedroom, 2 for the bathroom, 3 for the door close-up; render hides
     * the bathroom fires only while it is 2.
     */
    private double tableNumber;
    /**
     * Table from which BathRoomFireOffHandler removes FireImage entries; every view switch
     * reassigns it together with tableNumber.
     */
    private Table FireTable;
    
    /**
     * Y where the access-card drag began, in the card's own coordinates; only the swipe listener
     * uses it, since the pan listener declares its own.
     */
    private float startDragY; 
    private float posy=0;
    private float posx=0;
    private int cont = 0;
    /**
     * Stage rebuilt by every show(), which disposes the previous one first, so listeners created
     * in one show act only on that show's actors.
     */
    public Stage ui;
    private SpriteBatch batch;
    /**
     * Press point of the bedroom tap targets; all of them share this one pair, and each touchUp
     * compares against the value its own touchDown just wrote.
     */
    private float ChangeX=0;
    private float ChangeY=0;
    private Skin skin;
    /**
     * Raised by showistarAnimation together with xvals, yvals and tablenum; render keeps running
     * the game's star effect at that spot until the cycle ends and clears it.
     */
    private Boolean istarSet  = false;
    private float xvals;
    private float yvals;  
    private Boolean BathRoomFireOffevent=false;
    private Boolean initSet = false;
    
    /**
     * Table handed to the game's star effect along with xvals and yvals.
     */
    private Table tablenum;
    private String number = "";
    
    private BitmapFont font;
    /**
     * Shows EnterNumber over the locker close-up; render refreshes its text, scale and position
     * only while LockerZoomEnter is true.
     */
    private Label label3;
    
    /**
     * Container panned by the drag listener within fixed bounds; actors lifted out of it into
     * mainTable get its offset added to their position so they stay in place on screen.
     */
    public Table dragtable;
    private float initX;
    private float initY;
    /**
     * Set once the card's projected Y drops under convertHeight(75); the swipe's touchUp reads it
     * to choose between snapping back and opening the locker.
     */
    private boolean dragComplete;
    /**
     * Text mirrored into label3 every frame of the locker close-up; closing the locker resets it
     * to empty.
     */
    private String EnterNumber = "";
    /**
     * X given to label3 on every render while the locker close-up is open.
     */
    private float widthNumber=0;
    
    private int[] xNum = { 320, 500, 120,650, 40, 170, 260,320,128,410,210,380,30,80,150,350,490,420};
    private int[] yNum = { 100, 100,120,160, 80,  75,  70,70, 138, 75, 80, 75, 50,50,50,50,50,50};
  
    
   
    /**
     * Frame counter for the fire animation, cycling from 0 to 119 in render; every 5 counts it
     * moves to the next of 24 image rows.
     */
    private int FireImageCount = 0;
    /**
     * Always null here; it only reaches Touchable's enum constants, and Java resolves a static
     * member through a null reference without dereferencing it.
     */
    Touchable touchable = null;
    EscapeGameFireHouseEscapeFree game;
    public int cookieCount = 4;
    
    public Table mainTable;

	private Image FireImage1;
	private Image FireImage2;
	private Image FireImage3;
	private Image FireImage4;
	private Image FireImage5;
	private Image FireImage6;
	
	private Image arrowIndicatorImage;
	private Image gloveImage;
	
	private Image FireImage7;
	private Image FireImage8;
	private Image FireImage9;
	private Image FireImage10;
	
	private Image FireImage11;
	private Image FireImage12;
	private Image FireImage13;
	private Image FireImage14;
	
	/**
	 * Fire images looked up by index when fires are taken out of FireTable or table3; removing an
	 * entry that is not a child of that table leaves the table unchanged.
	 */
	private Image FireImage[] = new Image[14];
	
	private Image DoorImage ;
	private Image DoorOpen1Image;
	private Image DoorOpen2Image;
	private Image DoorOpen3Image;
	private Image DoorWithStoolImage;
	private Image CupboardImage ;
	private Image WindowCloseImage ;
	private Image WindowOpenImage ;
	private Image CompImage ;
	private Image GlassBreak1Image;
	private Image GlassBreak2Image;
	private Image GlassBreak3Image;
	private Image GlassBreak4Image;
	private Image BedImage;
	private Image BedroomBgImage ;
	private Image BathroomBgImage ;
	private Image TableImage ;
	private Image BathCupboardImage ;
	private Image MatImage;
	private Image AlphaImage1 ;
	private Image AlphaImage2 ;
	private Image AlphaImage3;
	private Image AlphaImage4;
	private Image ColorImage1 ;
	private Image CoatImage ;
	private Image CoatKeyImage ;
	private Image BathroomDoorImage ;
	private Image BathroomGlassBreakDoorImage ;
	private Image BathroomGlassImage ;
	private Image BathDoorImage;
	private Image CupboardZoomBgImage ;
	private Image CupboardZoomImage ;
	private Image StoolImage1;
	private Image CupboardKeyHole1Image ;
	private Image CupboardKeyHole2Image ;
	private Image CupboardKeyImage;
	private Image CupboardRightOpenImage ;
	private Image CupboardleftOpenImage;
	private Image LockerImage ;
	private Image ToolBoxZoomBgImage ;
	private Image ToolBoxZoomOpenImage;
	private Image CashierCounterBoxZoomImage ;
	private Image CashierCounterBoxOpenZoomImage ;
	private Image CashierCounterEnterBoxZoomImage ;
	private Image SimImage ;
	private Image BatteryInLockerImage ;
	private Image RedBulbImage ;
	private Image AccessCardToSwipeImage ;

	private Image note1Image;
	private Image note2Image;
	private Image note3Image;
	private Image note4Image;
	private Image BedRoomAlphaImage;
	
	private Image two1Image;
	private Image three1Image;
	private Image four1Image;
	private Image five1Image;
	private Image six1Image;
	private Image seven1Image;
	private Image eight1Image;
	private Image nine1Image;
	private Image one1Image;
	private Image zero1Image ;
	
	/**
	 * Bedroom smoke overlays; BedRoomEntranceHandler fills all 22 slots before any listener
	 * compares the tap count with the array length.
	 */
	private Image SmokeImage[] = new Image[22];
	private Image Smoke1Image;
	private Image Smoke2Image;
	private Image Smoke3Image;
	private Image Smoke4Image;
	private Image Smoke5Image;
	private Image Smoke6Image;
	private Image Smoke7Image;
	private Image Smoke8Image;
	private Image Smoke9Image;
	private Image Smoke10Image;
	private Image Smoke11Image;
	private Image Smoke12Image;
	private Image Smoke13Image;
	private Image Smoke14Image;
	private Image Smoke15Image;
	private Image Smoke16Image;
	private Image Smoke17Image;
	private Image Smoke18Image;
	private Image Smoke19Image;
	private Image Smoke20Image;
	private Image Smoke21Image;
	private Image Smoke0Image;

	private Image CoatKeyImageAlpha;

	/**
	 * True while the locked locker waits for a swipe; render touches label3 only then, and label3
	 * exists only after LockerZoomHandler has run.
	 */
	private boolean LockerZoomEnter = false;
	private boolean arrowMoveHandler=false;
	private Label noSignText;
	
	private Image DoorOpe[]=new Image[3];
	
	private Image cupBoardAlphaImage;
	private Image[][] KeyboardArray = new Image[17][2];
	
	private String pianoArray[] = new String[17];
	private String pianoEnterString = "";
	private String pianoString = "JINGLE BELL";
	private Image[] Cupboard2CodeArr;
	private Image Cupboard2CodeBoxImage;
	private Image Cupboard2CodeBoxZoomImage;
	private Label CupboardCodeText;
	
	private Image Cupboard2KeyImage;
	
	private Image Cupboard2ZoomOpenImage;
	private Image Cupboard2ZoomImage;
	
	private Image[] NumberArray = new Image[20];
	private Image[] NumberdownArray = new Image[10];
	private Image CodebgImage;
	
	private Image BedroomDoorPopupImage;

	private Image CodeBoxZoomBg1Image;
	/**
	 * Started by a glove tap on the door. While it is true, render counts doorFrameCount and swaps
	 * the door frames. It is cleared at frame 300 or when the stool is placed.
	 */
	private boolean doorOpenEvent;
	/**
	 * Frames since the door animation started: 50 shows the second frame, 100 the third, 250 the
	 * second again and 300 the first, and then the count resets.
	 */
	private int doorFrameCount = 0;
	/**
	 * Frames counted after SceneComplete; past 100, render replaces the door close-up with the
	 * bedroom.
	 */
	private int doorBreakCount = 0;
	/**
	 * Raised once the stool is placed; render counts doorBreakCount while it is true and clears it
	 * after switching to the bedroom.
	 */
	private boolean SceneComplete =false;
	private Image BedroomDoorZoomBgImage;
	private boolean CoatKeyImageclick = false;
	/**
	 * Clouds removed by tapping; reaching SmokeImage.length marks the smoke puzzle as done.
	 */
	private int smokeImageCount = 0;
	private boolean BathroomGlassBreak =false;
    
    /**
     * Stores the game only; the stage, skin and actors are built later, in show().
     */
    public Screen4(EscapeGameFireHouseEscapeFree game) {
        this.game = game;
       
    }
    
    /**
     * Each call rebuilds the whole stage from saved data, then attaches the game's shared actors
     * on top of the room and routes input to the stage.
     */
    @Override
    public void show() {
    	game.curRoom = "Screen4";
    	System.out.println("createScenecmk");
    	
    	initSet = true;
    	// CreateScene builds a new stage and skin on every show, so those of the last show,
    	// unless already disposed, are released first.
    	if (game.screenCreatedArray[3])
    		dispose();
    	// Marks slot 3 so that the next show() releases this stage and skin before building new
    	// ones.
    	game.screenCreatedArray[3] = true;
    	
    	CreateScene();
		// Added after CreateScene has put mainTable on the stage, so scene2d draws these shared
		// actors after the room, that is, above it.
		ui.addActor(game.CaveWayArray[1]);
		game.addresetScreen(game.screen1);
    	 
    	// Hit tests walk a group's children from last to first, so the inventory and help button,
    	// added after the room, receive touches before it.
    	ui.addActor(game.inventoryTable);
    	ui.addActor(game.MailHelpBtnImage);
    	
    	game.showScreen(game.CaveWayArray[1]);
        Gdx.input.setInputProcessor(ui);
    }

    /**
     * Creates the stage with a StretchViewport of the assumed size, so the scene is scaled to fill
     * any screen. It then picks the door close-up or the bedroom from saved data and attaches
     * mainTable last.
     */
    private void CreateScene() {
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)){
          @Override
          public boolean keyDown(int keyCode) {
              if(keyCode == Keys.BACK) {
              	game.showMenuOptions();                	
                }
              return super.keyDown(keyCode);
          }  
        };
        System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight " + AssetsHelper.assumedHeight);
      
        Gdx.input.setInputProcessor(ui);
        // The skin is needed by label3 in the locker close-up and is released in dispose().
        skin = new Skin(Gdx.files.internal("data/uiskin.json"));
        
        table1 = new Table();
        table3 = new Table();
        dragtable = new Table();
        mainTable = new Table();
        
        // Shifts the door close-up left by convertWidth(-35); its back button subtracts this
        // offset so that it still lands at the screen edge.
        table3.setPosition(AssetsHelper.convertWidth(-35.0f), AssetsHelper.convertHeight(0.0f));
        
        
        FireImage1 = new Image();
    	FireImage[0]=FireImage1;
    	FireImage2 = new Image();
    	FireImage[1]=FireImage2;
    	FireImage1 = new Image();
    	FireImage[2]=FireImage3;
    	FireImage1 = new Image();
    	FireImage[3]=FireImage4;
    	FireImage1 = new Image();
    	FireImage[4]=FireImage5;
    	FireImage1 = new Image();
    	FireImage[5]=FireImage6;
    	
    	// Starts the pannable area at an offset given in raw stage units, without the convertWidth
    	// and convertHeight scaling that the drag bounds use.
    	dragtable.moveBy(-48.0f, -32.0f);
    	
    	// pans the scene while keeping it inside its scroll bounds
    	DragListener dragListener = new DragListener() {
            // Drag start point in dragtable's own coordinates; it shadows the screen's startDragY
            // field, so panning never disturbs the card swipe.
            private float startDragX;
            private float startDragY;
            
            public void dragStart (InputEvent event, float x, float y, int pointer) {
            		startDragX = x;
                    startDragY = y;
            }
            public void drag (InputEvent event, float x, float y, int pointer) {
               
            	// A vertical movement over 15 units moves the table by that amount, but only while
            	// the new Y stays between convertHeight(-64) and convertHeight(0). Because x and y
            	// are local to dragtable, each move shrinks the next difference, so the table
            	// follows the finger. Example: a drag from y 100 to 120 gives 20, which passes 15;
            	// with getY at -32, the table moves up by 20 if -12 is still under
            	// convertHeight(0).
            	if((y - startDragY) > 15.0f){
            		if((dragtable.getY()+(y - startDragY)) <AssetsHelper.convertHeight(0.0f)){
            			dragtable.moveBy(0, y - startDragY);
            		}
               }
            	if((y - startDragY) < -15.0f){
               		if((dragtable.getY()+(y - startDragY)) >AssetsHelper.convertHeight(-64.0f)){
               			dragtable.moveBy(0, y - startDragY);
               		}
                	
             	}
            	// Horizontal panning follows the same rule, with bounds convertWidth(-96) and
            	// convertWidth(0); a movement of 15 units or less on an axis moves nothing on that
            	// axis.
            	if(x - startDragX > 15.0f){
            		if((dragtable.getX()+(x - startDragX)) <AssetsHelper.convertWidth(0.0f)){
            			dragtable.moveBy(x - startDragX, 0);
            		}
             		
            	}
            	if(x - startDragX < -15.0f){
            		if((dragtable.getX()+(x - startDragX)) >AssetsHelper.convertWidth(-96.0f)){
            			dragtable.moveBy(x - startDragX, 0);
            		}
             		
            	}
            	
            	
            }
          
        };
        // A pointer that moves more than 2 units from where it touched down starts a drag instead
        // of counting as a tap.
        dragListener.setTapSquareSize(2.0f);
    	dragtable.addListener(dragListener);
	  // Regions are looked up again on every scene build; whole textures come from AssetsHelper
	  // fields and regions from its atlases.
	  note1Texture = AssetsHelper.singlepack.findRegion("Bedroom door");
	  note2Texture = AssetsHelper.singlepack.findRegion("Bedroom1");
	  note3Texture = AssetsHelper.singlepack.findRegion("Bedroom2");
	  note4Texture = AssetsHelper.singlepack.findRegion("Tiolet");

	  Screen5StoolTexture = AssetsHelper.scene5.findRegion("Stool");

      	AlphaImageTexture   = AssetsHelper.startup.findRegion("AlphaImage");
      	ColorImageTexture   = AssetsHelper.startup.findRegion("ColorImage");
      
      	BedroomBgTexture    = AssetsHelper.BedroomBgTexture;
      	BedTexture          = AssetsHelper.scene4.findRegion("Bed");
      	BedroomBgTexture    = AssetsHelper.BedroomBgTexture;
      	BathroomDoorTexture = AssetsHelper.singlepack.findRegion("BathroomDoor");
      	BathroomGlassBreakDoorTexture = AssetsHelper.singlepack.findRegion("BathroomDoorGlassBroken");
      	CompTexture         = AssetsHelper.scene4.findRegion("Comp");
      	CupboardTexture     = AssetsHelper.scene4.findRegion("Cupboard");
      	DoorTexture         = AssetsHelper.scene4.findRegion("Door");
      	TableTexture        = AssetsHelper.scene4.findRegion("Table");
      	WindowCloseTexture  = AssetsHelper.scene4.findRegion("WindowClose");
      	WindowOpenTexture   = AssetsHelper.scene4.findRegion("WindowOpen");
      	BathroomBgTexture   = AssetsHelper.BathroomBgTexture;
      	BathCupboardTexture = AssetsHelper.scene4.findRegion("BathCupboard");
      	CoatTexture         = AssetsHelper.scene4.findRegion("Coat");
      	CoatKeyTexture      = AssetsHelper.scene4.findRegion("CoatKey");
      	BathDoorTexture     = AssetsHelper.singlepack.findRegion("ToiletDoor");
      	MatTexture          = AssetsHelper.scene4.findRegion("Mat");
      	BedroomDoorZoomBgTexture=AssetsHelper.BedroomDoorZoomBgTexture;
      	DoorOpen1Texture    = AssetsHelper.scene4.findRegion("DoorOpen1");
      	DoorOpen2Texture    = AssetsHelper.scene4.findRegion("DoorOpen2");
      	DoorOpen3Texture    = AssetsHelper.scene4.findRegion("DoorOpen3");
      	DoorWithStoolTexture= AssetsHelper.scene4.findRegion("DoorWithStool");
      	gloveTexture= AssetsHelper.scene4.findRegion("glove");
      	CashierCounterEnterBoxZoomTexture=AssetsHelper.scene4.findRegion("CashierCounterEnterBoxZoom");
      	BatteryInLockerTexture = AssetsHelper.singlepack.findRegion("BatteryInLocker");
      	arrowIndicatorTexture=AssetsHelper.singlepack.findRegion("Arrow");
      	
      	CupboardZoomBgTexture = AssetsHelper.CupboardZoomBgTexture;
      	CupboardZoomTexture = AssetsHelper.Screen4CupboardZoomTexture;
      	CupboardKeyHoleTexture = AssetsHelper.scene4.findRegion("CupboardKeyHole");
      	CupboardKeyTexture = AssetsHelper.scene4.findRegion("CupboardKey");
      	CupboardRightOpenTexture = AssetsHelper.scene4.findRegion("CupboardRightOpen");
      	CupboardleftOpenTexture = AssetsHelper.scene4.findRegion("CupboardleftOpen");
      	LockerTexture = AssetsHelper.singlepack.findRegion("LockerinCupboard");
      	CashierCounterBoxZoomTexture = AssetsHelper.singlepack.findRegion("bedroomLockerZoom");
      	RedBulbTexture= AssetsHelper.singlepack.findRegion("RedBulb");
      	AccessCardToSwipeTexture= AssetsHelper.singlepack.findRegion("AccessCardToSwipe");
      	CashierCounterBoxOpenZoomTexture = AssetsHelper.scene4.findRegion("CashierCounterBoxOpenZoom");
      	ToolBoxZoomBgTexture=AssetsHelper.ToolBoxZoomBgTexture;
      	SimTexture = AssetsHelper.scene4.findRegion("Sim");
      	BathroomGlassTexture = AssetsHelper.singlepack.findRegion("BathroomDoorGlass");
      	SmokeTexture= AssetsHelper.scene4.findRegion("Smoke");
      	
      	BedroomDoorPopupTexture = AssetsHelper.HintsBedroomDoorZoomBgTexture;
      	
      	GlassBreak1Texture=AssetsHelper.singlepack.findRegion("Glass1");
      	GlassBreak2Texture=AssetsHelper.singlepack.findRegion("Glass2");
      	GlassBreak3Texture=AssetsHelper.singlepack.findRegion("Glass3");
      	GlassBreak4Texture=AssetsHelper.singlepack.findRegion("Glass4");
     
      	GlassBreak5Texture=AssetsHelper.singlepack.findRegion("Glass5");
      	GlassBreak6Texture=AssetsHelper.singlepack.findRegion("Glass6");
      	GlassBreak7Texture=AssetsHelper.singlepack.findRegion("Glass7");
      	GlassBreak8Texture=AssetsHelper.singlepack.findRegion("Glass8");
      	
      	N0Texture=AssetsHelper.scene4.findRegion("0");
      	N1Texture=AssetsHelper.scene4.findRegion("1");
      	N2Texture=AssetsHelper.scene4.findRegion("2");
      	N3Texture=AssetsHelper.scene4.findRegion("3");
      	N4Texture=AssetsHelper.scene4.findRegion("4");
      	N5Texture=AssetsHelper.scene4.findRegion("5");
      	N6Texture=AssetsHelper.scene4.findRegion("6");
      	N7Texture=AssetsHelper.scene4.findRegion("7");
      	N8Texture=AssetsHelper.scene4.findRegion("8");
      	N9Texture=AssetsHelper.scene4.findRegion("9");
      	
      	Nd0Texture=AssetsHelper.scene4.findRegion("0Down");
      	Nd1Texture=AssetsHelper.scene4.findRegion("1Down");
      	Nd2Texture=AssetsHelper.scene4.findRegion("2Down");
      	Nd3Texture=AssetsHelper.scene4.findRegion("3Down");
      	Nd4Texture=AssetsHelper.scene4.findRegion("4Down");
      	Nd5Texture=AssetsHelper.scene4.findRegion("5Down");
      	Nd6Texture=AssetsHelper.scene4.findRegion("6Down");
      	Nd7Texture=AssetsHelper.scene4.findRegion("7Down");
      	Nd8Texture=AssetsHelper.scene4.findRegion("8Down");
      	Nd9Texture=AssetsHelper.scene4.findRegion("9Down");
      
      // dragtable goes under mainTable before either branch runs, so bedroom views added to it
      // pan, while the door close-up, added to mainTable directly, stays still.
      mainTable.addActor(dragtable);
      // A stool saved as used means the door was already propped on an earlier visit, so the
      // close-up is skipped and the bedroom is built at once.
      if(game.CheckData("StoolImage", "used")){
    	  BedRoomEntranceHandler();  
      }else{
    	  FireTable =table3;
    	  tableNumber = 3;
    	  BedroomDoorZoomBgImage=new Image(BedroomDoorZoomBgTexture);
    	  BedroomDoorZoomBgImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
    	  table3.addActor(BedroomDoorZoomBgImage);
    	  
    	  // Only the first door frame is attached now; render swaps the second and third frames in
    	  // and out by frame count, and their listeners fire only while they are attached.
    	  DoorOpen1Image=new Image(DoorOpen1Texture);
    	  DoorOpen1Image.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(50));
    	  table3.addActor(DoorOpen1Image);
    	  
    	  DoorOpen2Image=new Image(DoorOpen2Texture);
    	  DoorOpen2Image.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(50));
    	 
    	  DoorOpen3Image=new Image(DoorOpen3Texture);
    	  DoorOpen3Image.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(50));
    	  
    
    	      	  
  	    // 50 by 50 tap target over the door; it starts the opening once a glove is selected.
  	    AlphaImage1 = new Image(AlphaImageTexture);
  		AlphaImage1.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(150));
  		AlphaImage1.setWidth(AssetsHelper.convertWidth(50));
  		AlphaImage1.setHeight(AssetsHelper.convertHeight(50));
  		table3.addActor(AlphaImage1);
  		
  		
  		note1Image=new Image(note1Texture);
  		note1Image.setPosition(AssetsHelper.convertWidth(360), AssetsHelper.convertHeight(187));
  		table3.addActor(note1Image);
  		
  		// The instant fade sets alpha to 0 before the fade-in queued next reads its starting
  		// alpha, because an actor runs its actions in the order they were added.
  		note1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f))));
	  	
  		Action completActions = new Action() {
     	   
 			public boolean act(float delta) {
 				note1Image.setVisible(true);
 				return true;
 			}
 		};
 		
 		// The action appended after the 3.2 second fade-in makes sure the hint ends up visible.
 		note1Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(3.2f)),completActions));
 		
  		// Tapping either middle door frame offers the stool; returning false leaves the touch
  		// unhandled, so this listener gets no touchUp for it.
  		DoorOpen2Image.addListener(new InputListener() {     	  
      	  @Override
           public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      		  game.playSound(game.buttonClickSound);
      		  DoorWithStoolEvent();
      		System.out.println("Screen4.CreateScene()");
      	return false;
           }
         });
    	 DoorOpen3Image.addListener(new InputListener() {     	  
	      	  @Override
	           public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	      		  game.playSound(game.buttonClickSound);
	      		  DoorWithStoolEvent();
	      		System.out.println("Screen4.CreateScene()");
	      	return false;
	           }
	         });
    	 AlphaImage1.addListener(new InputListener() {     	  
	      	  @Override
	           public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	      		  game.playSound(game.buttonClickSound);
	      		  
	      		// Only a selected glove counts. It adds a glove image on the door and sets
	      		// doorOpenEvent so that render starts the frame sequence, and every such tap adds
	      		// another glove image.
	      		if (game.inventorySelectObj1 == game.GloveImage) {
	      			 gloveImage = new Image(gloveTexture);
	      			gloveImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(120));
	      			table3.addActor(gloveImage);
		     			
		     			arrowMoveHandler=true;
		     			doorOpenEvent =true;
		     			
		     		}
	      	return false;
	           }
	         });   
    	  
    	  // The arrow hint starts bobbing as soon as the close-up is built.
    	  arrowIndicatorImage=new Image(arrowIndicatorTexture);
	      arrowIndicatorImage .setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(227));
	      table3.addActor(arrowIndicatorImage );
	      arrowMoveHandler();
	      
	      // Six calls hand table3 to game.mainFireImageTrailerHandler, with coordinate pairs and
	      // the indices 0 to 2 and 4 to 6.
	      game.mainFireImageTrailerHandler(30.0f,20,0,table3);
	      game.mainFireImageTrailerHandler(80.0f,20,1,table3);
	      game.mainFireImageTrailerHandler(150.0f,20,2,table3);
	      game.mainFireImageTrailerHandler(350.0f,20,4,table3);
	      game.mainFireImageTrailerHandler(490.0f,20,5,table3);
	      game.mainFireImageTrailerHandler(420.0f,20,6,table3);

		
		  mainTable.addActor(table3);
		  
		  game.BackButtonImage1 = new Image(game.BackButtonTexture);
		  // Subtracting table3's offset cancels its convertWidth(-35) shift: the stage X becomes
		  // convertWidth(5) - table3.getX() + table3.getX(), which is convertWidth(5), the spot
		  // the other back buttons use.
		  game.BackButtonImage1.setPosition(AssetsHelper.convertWidth(5)-table3.getX(),
			AssetsHelper.convertHeight(150)-table3.getY());
		  table3.addActor(game.BackButtonImage1);

		  game.BackButtonImage1.addListener(new InputListener() {
		    	@Override
		    	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    		game.playSound(game.DoorOpenSound);
		    		// Sets the game flag Insidescreen4 before switching to screen2, the same step
		    		// the bedroom door target takes.
		    		game.Insidescreen4 = true;
		    		game.changeScreen(game.screen2, game.CaveWayArray[1]);
		    		return false;
		    	}
		    });

      }
      ui.addActor(mainTable);
       
    } 

	/**
	 * Each cycle moves the arrow down 30 converted units over one second and then up 30 over one
	 * second, then calls itself again. The net shift per cycle is zero, and the loop never stops
	 * on its own.
	 */
	private void arrowMoveHandler() {
		// bobs the arrow indicator down and up forever
		Action CompletMove = new Action() {
       	   
			public boolean act(float delta) {

				
				Action CompleteFun = new Action() {
		       		  
		  			public boolean act(float delta) {
		  				arrowMoveHandler();
		  				System.out.println("Screen5.arrowMoveHandler().new Action() {...}.act(...).new Action() {...}.act()");
		  				return true;
		  			}
		  		  };
		  		 // The action reads the arrowIndicatorImage field when it runs, so once
		  		 // BathRoomHandler stores a new arrow, the next step of a pending cycle goes to
		  		 // the new arrow.
		  		 arrowIndicatorImage .addAction(Actions.sequence(
		  			Actions.parallel(Actions.moveBy(0.0f,AssetsHelper.convertHeight(30.0f), 1.0f)), CompleteFun));
				return true;
			}
		};
		arrowIndicatorImage .addAction(Actions.sequence(
			Actions.parallel(Actions.moveBy(0.0f,AssetsHelper.convertHeight(-30.0f), 1.0f)), CompletMove));
	}

	/**
	 * Works only with the stool selected. It consumes both stool and glove, saves them as used,
	 * and sets SceneComplete so render() switches to the bedroom.
	 */
	private void DoorWithStoolEvent() {
		if(game.inventorySelectObj1 == game.StoolImage){
			
			note1Image.addAction(Actions.fadeOut(1.5f));
			game.playSound(game.MoveBoxSound);
			// Clearing doorOpenEvent stops render's frame swaps, which would otherwise keep
			// attaching door frames after, and so above, the stool door image.
			doorOpenEvent = false;
			game.removeFromInventory(game.StoolImage);
			game.SaveData("StoolImage", "used");
			game.removeFromInventory(game.GloveImage);
			game.SaveData("GloveImage", "used");
			DoorWithStoolImage=new Image(DoorWithStoolTexture);
			DoorWithStoolImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(50));
			table3.addActor(DoorWithStoolImage);
			SceneComplete = true;
		}
	}

	/**
	 * Builds the bedroom into table1 and hangs it in dragtable; saved keys decide which bathroom
	 * door, stool, smoke and notes appear, so a partly solved room is restored. It runs from
	 * CreateScene or, once the stool is placed, from render.
	 */
	private void BedRoomEntranceHandler() {
		BedroomBgImage=new Image(BedroomBgTexture);
		
		// The bedroom becomes the view whose fires the bathroom handler removes, until another
		// view takes over.
		FireTable =table1;
		tableNumber = 1;
		BedroomBgImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
		table1.addActor(BedroomBgImage);
		
		DoorImage=new Image(DoorTexture);
		DoorImage.setPosition(AssetsHelper.convertWidth(360), AssetsHelper.convertHeight(120.0f));
		 table1.addActor(DoorImage);
		
		CupboardImage=new Image(CupboardTexture);
		CupboardImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(120));
		 table1.addActor(CupboardImage);
		
		AlphaImage2 = new Image(AlphaImageTexture);
  		AlphaImage2.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(120));
  		AlphaImage2.setWidth(AssetsHelper.convertWidth(100));
  		AlphaImage2.setHeight(AssetsHelper.convertHeight(130));
  		table1.addActor(AlphaImage2);
  		// Cupboard tap target: touchDown returns true so that the listener also receives touchUp,
  		// where the tap-or-pan test runs.
  		AlphaImage2.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				ChangeX=x;
				ChangeY=y;

				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// only a tap opens the cupboard, not a drag
				if(Math.abs(ChangeX-x)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else if(Math.abs(ChangeY-y)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else {
					game.playSound(game.buttonClickSound);
					CupboardZoomHandler();
				}
			}
		});
  		
  		AlphaImage3 = new Image(AlphaImageTexture);
  		AlphaImage3.setPosition(AssetsHelper.convertWidth(375), AssetsHelper.convertHeight(120));
  		AlphaImage3.setWidth(AssetsHelper.convertWidth(50));
  		AlphaImage3.setHeight(AssetsHelper.convertHeight(140));
  		table1.addActor(AlphaImage3);
  		// Door target leading back to screen2, with the same test: a release more than
  		// convertWidth(5) from the press on either axis counts as a pan and does nothing. Example
  		// with convertWidth(5) at 5: a press at (40, 60) and release at (43, 62) leaves the room;
  		// a release at (52, 60) does not.
  		AlphaImage3.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				ChangeX=x;
				ChangeY=y;

				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(Math.abs(ChangeX-x)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else if(Math.abs(ChangeY-y)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else {
					game.playSound(game.DoorOpenSound);
					game.Insidescreen4 = true;
					game.changeScreen(game.screen2, game.CaveWayArray[1]);
				}
			}
		});
  		
  		WindowCloseImage = new Image(WindowCloseTexture);
		WindowCloseImage.setPosition(AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(160));
		table1.addActor(WindowCloseImage);
		// The open window is created hidden and added after the closed one; the window tap swaps
		// which of the two is visible.
		WindowOpenImage = new Image(WindowOpenTexture);
		WindowOpenImage.setPosition(AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(160));
		
		WindowCloseImage = new Image(WindowCloseTexture);
		WindowCloseImage.setPosition(AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(160));
		
		CompImage = new Image(CompTexture);
		CompImage.setPosition(AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(20));
		table1.addActor(WindowCloseImage);
		table1.addActor(WindowOpenImage);
		WindowOpenImage.setVisible(false);
		table1.addActor(CompImage);
		
		TableImage = new Image(TableTexture);
		TableImage.setPosition(AssetsHelper.convertWidth(273), AssetsHelper.convertHeight(20));
		table1.addActor(TableImage);
		
		// Both bathroom door versions are added hidden, then the saved glass state shows one of
		// them; breaking the glass later flips them.
		BathroomDoorImage=new Image(BathroomDoorTexture);
		BathroomDoorImage.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(100));
		table1.addActor(BathroomDoorImage);
		BathroomDoorImage.setVisible(false);
		
		BathroomGlassBreakDoorImage=new Image(BathroomGlassBreakDoorTexture);
		BathroomGlassBreakDoorImage.setPosition(AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(100));
		table1.addActor(BathroomGlassBreakDoorImage);
		BathroomGlassBreakDoorImage.setVisible(false);
		
	    if(game.CheckData("BathroomGlassImageUsed", "used")) {
	    	BathroomGlassBreakDoorImage.setVisible(true);
	    }else {
	    	BathroomDoorImage.setVisible(true);
	    }
		  // The stool is placed only while game.CheckData finds an empty value for
		  // StudyStoolImage; picking it up saves it as present.
		  if(game.CheckData("StudyStoolImage", "")) {
				StoolImage1 = new Image(Screen5StoolTexture);
				StoolImage1.setPosition(AssetsHelper.convertWidth(415.0f),AssetsHelper.convertHeight(85.0f));
				table1.addActor(StoolImage1);
				StoolImage1.addListener(new InputListener() {
					
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						addStudyStoolImage(StoolImage1);
						table1.removeActor(StoolImage1);
						// table1 sits at dragtable's origin, so adding dragtable's position keeps
						// the stool at the same screen spot in mainTable. Example: a local X of
						// convertWidth(415.0f) with dragtable at X -48 becomes
						// convertWidth(415.0f) - 48.
						StoolImage1.setPosition(StoolImage1.getX()+dragtable.getX(), StoolImage1.getY()+dragtable.getY());
						mainTable.addActor(StoolImage1);
						showistarAnimation(AssetsHelper.convertWidth(425.0f),AssetsHelper.convertHeight(100.0f),table1);
						return false;
					}
				});
			
			}
		
		BedImage=new Image(BedTexture);
		BedImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0.0f));
		table1.addActor(BedImage);
		
		// The door with intact glass opens the glass close-up; the broken-glass door below goes
		// straight to the bathroom.
		BathroomDoorImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				ChangeX=x;
				ChangeY=y;

				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(Math.abs(ChangeX-x)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else if(Math.abs(ChangeY-y)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else {
					game.playSound(game.DoorOpenSound);
					glassBreakHandler();
					
				}
			}
		});
		
		
		// Same tap-or-pan test as the other bedroom targets, leading straight into the bathroom.
		BathroomGlassBreakDoorImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				ChangeX=x;
				ChangeY=y;

				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(Math.abs(ChangeX-x)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else if(Math.abs(ChangeY-y)>AssetsHelper.convertWidth(5.0f)) {
					System.out.println("weweeweewwe");
				}else {
					game.playSound(game.DoorOpenSound);
					BathRoomHandler();
					
				}
			}
		});
		System.out.println(game.CheckData("smokeUsed", "used")+"  game.CheckData");
		// Smoke is built only until the puzzle is saved as used, either by tapping every cloud
		// away or by opening the window.
		if(!game.CheckData("smokeUsed", "used")){
			
			System.out.println(SmokeImage.length+" smokeImageCount "+smokeImageCount);
			// Reset because one screen object can build the bedroom more than once, and the count
			// must start from zero for the fresh clouds.
			smokeImageCount = 0;
			SmokeImage[0] = new Image(SmokeTexture);
			SmokeImage[0].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			table1.addActor(SmokeImage[0]);
			
			SmokeImage[1] = new Image(SmokeTexture);
			SmokeImage[1].setPosition(AssetsHelper.convertWidth(264), AssetsHelper.convertHeight(150));
			table1.addActor(SmokeImage[1]);
			
			SmokeImage[2] = new Image(SmokeTexture);
			SmokeImage[2].setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(0));
			table1.addActor(SmokeImage[2]);
			
			SmokeImage[3] = new Image(SmokeTexture);
			SmokeImage[3].setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(0));
			table1.addActor(SmokeImage[3]);

			SmokeImage[4] = new Image(SmokeTexture);
			SmokeImage[4].setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(0));
			table1.addActor(SmokeImage[4]);
			
			SmokeImage[5] = new Image(SmokeTexture);
			SmokeImage[5].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(100));
			table1.addActor(SmokeImage[5]);
			
			SmokeImage[6] = new Image(SmokeTexture);
			SmokeImage[6].setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(110));
			table1.addActor(SmokeImage[6]);
			
			SmokeImage[7] = new Image(SmokeTexture);
			SmokeImage[7].setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(128));
			table1.addActor(SmokeImage[7]);

			SmokeImage[8] = new Image(SmokeTexture);
			SmokeImage[8].setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(128));
			table1.addActor(SmokeImage[8]);
			
			SmokeImage[9] = new Image(SmokeTexture);
			SmokeImage[9].setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(248));
			table1.addActor(SmokeImage[9]);
			
			SmokeImage[10] = new Image(SmokeTexture);
			SmokeImage[10].setPosition(AssetsHelper.convertWidth(104), AssetsHelper.convertHeight(248));
			table1.addActor(SmokeImage[10]);
			
			SmokeImage[11] = new Image(SmokeTexture);
			SmokeImage[11].setPosition(AssetsHelper.convertWidth(228), AssetsHelper.convertHeight(248));
			table1.addActor(SmokeImage[11]);
			
		
			SmokeImage[13] = new Image(SmokeTexture);
			SmokeImage[13].setPosition(AssetsHelper.convertWidth(60), AssetsHelper.convertHeight(100));
			table1.addActor(SmokeImage[13]);
			
			SmokeImage[14] = new Image(SmokeTexture);
			SmokeImage[14].setPosition(AssetsHelper.convertWidth(324), AssetsHelper.convertHeight(220));
			table1.addActor(SmokeImage[14]);
			
			SmokeImage[15] = new Image(SmokeTexture);
			SmokeImage[15].setPosition(AssetsHelper.convertWidth(204), AssetsHelper.convertHeight(100));
			table1.addActor(SmokeImage[15]);
			
			SmokeImage[16] = new Image(SmokeTexture);
			SmokeImage[16].setPosition(AssetsHelper.convertWidth(318), AssetsHelper.convertHeight(120));
			table1.addActor(SmokeImage[16]);
			
			SmokeImage[17] = new Image(SmokeTexture);
			SmokeImage[17].setPosition(AssetsHelper.convertWidth(402), AssetsHelper.convertHeight(120));
			table1.addActor(SmokeImage[17]);
			
			SmokeImage[18] = new Image(SmokeTexture);
			SmokeImage[18].setPosition(AssetsHelper.convertWidth(30), AssetsHelper.convertHeight(178));
			table1.addActor(SmokeImage[18]);
			
			SmokeImage[19] = new Image(SmokeTexture);
			SmokeImage[19].setPosition(AssetsHelper.convertWidth(174), AssetsHelper.convertHeight(248));
			table1.addActor(SmokeImage[19]);
			
			SmokeImage[20] = new Image(SmokeTexture);
			SmokeImage[20].setPosition(AssetsHelper.convertWidth(318), AssetsHelper.convertHeight(288));
			table1.addActor(SmokeImage[20]);
			
			SmokeImage[21] = new Image(SmokeTexture);
			SmokeImage[21].setPosition(AssetsHelper.convertWidth(174), AssetsHelper.convertHeight(318));
			table1.addActor(SmokeImage[21]);
			
			// Slot 12 is filled last, so all 22 slots hold images before the listener loop below
			// walks the array.
			SmokeImage[12] = new Image(SmokeTexture);
			SmokeImage[12].setPosition(AssetsHelper.convertWidth(412), AssetsHelper.convertHeight(248));
			table1.addActor(SmokeImage[12]);
			
  			// note2 fades in over 2 seconds, starting from an instant fade to zero.
  			note2Image = new Image(note2Texture);
  			note2Image.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(200));
  			note2Image.setTouchable(null);
			note2Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.0f))));
	  		note2Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(2.0f))));
	  		table1.addActor(note2Image);
	  		
	  		
	  		note3Image = new Image(note3Texture);
	  		note3Image.setTouchable(null);
  			note3Image.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(200));
	  		
  			// note3 is added hidden, and its 3 second fade-out works as a delay that also leaves
  			// its alpha at 0. Then note2 fades out over 1 second and note3 becomes visible and
  			// fades in over 1.2, so the hints swap at about 3 and 4 seconds.
  			Action complete = new Action() {
         	   
	 			public boolean act(float delta) {
	 				
	 				Action completeimage = new Action() {
			        	   
			 			public boolean act(float delta) {
			 			note3Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(1.2f))));
			 			note3Image.setVisible(true);
			 				return true;
			 			}
			 		};
	 				note2Image.addAction(Actions.sequence(Actions.fadeOut(1.0f), completeimage));
	 					
	 				return true;
	 			}
	 		};
	  		table1.addActor(note3Image);
	  		note3Image.setVisible(false);		
	  		
			note3Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(3.0f)),complete));
			
			
			// Each cloud gets its own listener, which finds the tapped cloud by comparing
			// event.getTarget() with every element, removes it and counts it; a removed cloud can
			// no longer be hit, so each cloud is counted once.
			for(int i=0;i<SmokeImage.length;i++) {
				SmokeImage[i].addListener(new InputListener() {
					
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						for(int j=0;j<SmokeImage.length;j++) {
							if(SmokeImage[j].equals(event.getTarget())) {
								smokeImageCount++;
								table1.removeActor(SmokeImage[j]);
								
							}
						}
						
						// When the count reaches 22, the puzzle is saved, both notes fade over 0.2
						// seconds and are then removed, and the cupboard and door targets are set
						// touchable.
						if(smokeImageCount == SmokeImage.length) {
							game.SaveData("smokeUsed", "used");
							AlphaImage2.setTouchable(touchable.enabled);
							AlphaImage3.setTouchable(touchable.enabled);
					
							Action completeActions = new Action() {
					        	   
					 			public boolean act(float delta) {
					 				table1.removeActor(note2Image);
					 				table1.removeActor(note3Image);
					 				return true;
					 			}
					 		};
					 		note3Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)),completeActions));
					 		note2Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)),completeActions));
					 		 
						}
						return false;
					}
				});
			}
			
			
			// Opening the window clears all the smoke at once. The closed image is hidden, so the
			// tap cannot repeat, and the puzzle is saved before the drift animation finishes.
			WindowCloseImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					WindowCloseImage.setVisible(false);
					WindowOpenImage.setVisible(true);
					System.out.println(SmokeImage.length);
					
					game.SaveData("smokeUsed", "used");
					game.playSound(game.KnifeCutSound);
					// Each cloud drifts to the window at (475, 160) and fades over 2 seconds. The
					// first completion action to run removes every cloud and sets the count to the
					// array length, the value the tap path reaches.
					for(int i=0;i<SmokeImage.length;i++) {
						System.out.println(i);
						
						Action completeAction = new Action() {
				        	   
				 			public boolean act(float delta) {
				 				for(int j=0;j<SmokeImage.length;j++) {
				 					table1.removeActor(SmokeImage[j]);
				 				}
				 				
				 				game.SaveData("smokeUsed", "used");
				 				smokeImageCount = SmokeImage.length;		 			
				 				
				 				return true;
				 			}
				 		};
				 		
				 		Action completeActions = new Action() {
 				        	   
							public boolean act(float delta) {
								
								table1.removeActor(note2Image);
								table1.removeActor(note3Image);
 								
								return true;
							}
						};
						// These fades sit inside the loop, so both notes receive one 0.5 second
						// fade per cloud; the first completion removes them.
						note3Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeActions));
 				 		note2Image.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeActions));
						
				 		SmokeImage[i].addAction(Actions
				 				.sequence(
				 						Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(475), AssetsHelper.convertHeight(160), 2.0f, Interpolation.linear)),completeAction));
				 		SmokeImage[i].addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(2.0f)), completeAction));
				 		
						}
					AlphaImage2.setTouchable(touchable.enabled);
					AlphaImage3.setTouchable(touchable.enabled);
					return false;
				}
			});
		}else {
			// With the smoke already cleared, no clouds or notes are built and both targets are
			// enabled at once.
			AlphaImage2.setTouchable(touchable.enabled);
			AlphaImage3.setTouchable(touchable.enabled);
		}
		
		game.mainFireImageTrailerHandler(380.0f,140,0,table1);
		game.mainFireImageTrailerHandler(450.0f,100,1,table1);
		game.mainFireImageTrailerHandler(140.0f,130,2,table1);
		game.mainFireImageTrailerHandler(650.0f,160,4,table1);
		game.mainFireImageTrailerHandler(40.0f,80,5,table1);
		game.mainFireImageTrailerHandler(280.0f,85,6,table1);
		System.out.println("Screen4.BedRoomEnteranceHandler()");
		
		// table1 joins dragtable only after all its children and listeners are in place.
		dragtable.addActor(table1);		
	}

	/**
	 * Opens the bathroom door close-up as table8 in dragtable, with its back button in mainTable
	 * so that the button stays fixed while panning. Breaking the glass needs the hammer, after
	 * which a tall tap target leads into the bathroom.
	 */
	private void glassBreakHandler() {
		table8 = new Table(); 
		table8.setTransform(true);
		BedroomDoorPopupImage=new Image(BedroomDoorPopupTexture);
		BedroomDoorPopupImage.setPosition(0.0f,0.0f);
		table8.addActor(BedroomDoorPopupImage);
		
		BathroomGlassImage=new Image(BathroomGlassTexture);
		BathroomGlassImage.setPosition(AssetsHelper.convertWidth(219), AssetsHelper.convertHeight(83));
		table8.addActor(BathroomGlassImage);
		BathroomGlassImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only a selected hammer breaks the glass; game.HammerUsed is counted on every
				// break.
				if (game.inventorySelectObj1 == game.ToolBoxHammerImage) {
					game.playSound(game.GlassBreakingSound);
					game.HammerUsed++;
					game.SaveData("BathroomGlassImageUsed", "used");
					// The hammer leaves the inventory only when breakPotHandler is also saved as
					// used; otherwise it stays in the inventory.
					if(game.CheckData("breakPotHandler", "used")){
				       game.removeFromInventory(game.ToolBoxHammerImage);
				       game.SaveData("ToolBoxHammerImage", "used");
						
					}
					
					game.SaveData("BathroomGlassImageUsed", "used");
					// Swaps the bedroom door to its broken version now, so the next tap on it
					// skips this close-up.
					BathroomDoorImage.setVisible(false);
					BathroomGlassBreakDoorImage.setVisible(true);
					table8.removeActor(BathroomGlassImage);
					// Three shards fall from Y 150 to 30 in 0.3, 0.6 and 0.9 seconds; the glass
					// sound is released only after the slowest, GlassBreak3, lands.
					GlassBreak1Image = new Image(GlassBreak1Texture);
					GlassBreak1Image.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(150));
					table8.addActor(GlassBreak1Image);
					
					GlassBreak2Image = new Image(GlassBreak2Texture);
					GlassBreak2Image.setPosition(AssetsHelper.convertWidth(258), AssetsHelper.convertHeight(150));
					table8.addActor(GlassBreak2Image);
					
					GlassBreak3Image = new Image(GlassBreak3Texture);
					GlassBreak3Image.setPosition(AssetsHelper.convertWidth(290), AssetsHelper.convertHeight(150));
					table8.addActor(GlassBreak3Image);
					
					Action GlassComplete = new Action() {
						  
						public boolean act(float delta) {
							// The sound is disposed only when game.audioSupported is set, and
							// game.Audiodispose[0] records that it was.
							if(game.audioSupported){
								game.GlassBreakingSound.dispose();
				            	game.Audiodispose[0] = true;
							}
				
							return true;
						}
					};
					
					GlassBreak2Image.addAction(Actions.sequence(
		 					Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(258),AssetsHelper.convertHeight(30), 0.3f, Interpolation.linear))));
					
					GlassBreak3Image.addAction(Actions
										.sequence(Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(290),
												AssetsHelper.convertHeight(30), 0.9f, Interpolation.linear)),GlassComplete));
					
					GlassBreak1Image.addAction(Actions.sequence(
		 					Actions.parallel(Actions.moveTo(AssetsHelper.convertWidth(220),AssetsHelper.convertHeight(30), 0.6f, Interpolation.linear))));
					
					// Reveals the entry target created below; this listener runs only on a later
					// tap, by which time BedRoomAlphaImage is assigned.
					BedRoomAlphaImage.setVisible(true);
					
				}
				return false;
			}
		});
		// 92 by 250 target over the broken door, hidden until the glass breaks; a tap removes the
		// close-up and its back button and builds the bathroom.
		BedRoomAlphaImage = new Image(AlphaImageTexture);
		BedRoomAlphaImage.setWidth(AssetsHelper.convertWidth(92));
		BedRoomAlphaImage.setHeight(AssetsHelper.convertHeight(250));
		BedRoomAlphaImage.setPosition(AssetsHelper.convertWidth(219), AssetsHelper.convertHeight(85));
		table8.addActor(BedRoomAlphaImage);
		
  		BedRoomAlphaImage.setVisible(false);
  		BedRoomAlphaImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				mainTable.removeActor(game.BackButtonImage2);
				 dragtable.removeActor(table8);
				BathRoomHandler();
					
					return false;
			}
		});
	      
	game.BackButtonImage2=new Image(game.BackButtonTexture);
	// table8 sits at the origin, so subtracting its position leaves the button at convertWidth(5),
	// matching the other back buttons.
	game.BackButtonImage2.setPosition(AssetsHelper.convertWidth(5)-table8.getX(),AssetsHelper.convertHeight(150)-table8.getY());
	mainTable.addActor(game.BackButtonImage2);
	game.BackButtonImage2.addListener(new InputListener() {
		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			game.playSound(game.DoorOpenSound);
			 dragtable.removeActor(table8);
			mainTable.removeActor(game.BackButtonImage2);
			
			return false;
		}
		});
	
	dragtable.addActor(table8);

		
	}

	/**
	 * Builds the cupboard close-up as table4 in dragtable and restores each key hole from saved
	 * data. The back button sits in mainTable; tapping it fades table4 for 0.5 seconds, removes it
	 * and makes the bedroom the active fire view again.
	 */
	private void CupboardZoomHandler() {
		game.playSound(game.buttonClickSound);
		table4 = new Table();
		table4.setTransform(true);
		
		CupboardZoomBgImage=new Image(CupboardZoomBgTexture);
		CupboardZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0.0f));
		table4.addActor(CupboardZoomBgImage);
		
		CupboardZoomImage=new Image(CupboardZoomTexture);
		CupboardZoomImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(50));
		table4.addActor(CupboardZoomImage);
		
		CupboardKeyHole1Image=new Image(CupboardKeyHoleTexture);
		CupboardKeyHole1Image.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(200));
		table4.addActor(CupboardKeyHole1Image);
		
		CupboardKeyHole2Image=new Image(CupboardKeyHoleTexture);
		CupboardKeyHole2Image.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(200));
		table4.addActor(CupboardKeyHole2Image);
		
		// 65 by 65 target over the left key hole; a tap there runs the left key-hole logic.
		CoatKeyImageAlpha=new Image(AlphaImageTexture);
		CoatKeyImageAlpha.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(175));
		CoatKeyImageAlpha.setWidth(AssetsHelper.convertWidth(65));
		CoatKeyImageAlpha.setHeight(AssetsHelper.convertHeight(65));
		table4.addActor(CoatKeyImageAlpha);
		
		// A coat key saved as used means the left door was opened before, so the handler rebuilds
		// it; without the key selected, the handler takes its restore branch.
		if(game.CheckData("CoatKeyImage", "used")) {
			CupboardKeyHole1ImageHandler();
		}
		
		CoatKeyImageAlpha.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				CupboardKeyHole1ImageHandler();
				
				return false;
			}		    	
		});
		
		// The same restore step for the right key hole.
		if(game.CheckData("CupboardKeyHole2", "used")) {
			CupboardKeyHole2ImageHandler();
		}
		
		CupboardKeyHole2Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				CupboardKeyHole2ImageHandler();
				
				return false;
			}		    	
		});
				
		game.BackButtonImage1=new Image(game.BackButtonTexture);
		game.BackButtonImage1.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(150));
		mainTable.addActor(game.BackButtonImage1);
		game.BackButtonImage1.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.BackSound);
				mainTable.removeActor(game.BackButtonImage1);
				
				 Action completeAction = new Action() {
							  
						 	public boolean act(float delta) {
						 		dragtable.removeActor(table4);
						 		// Run again for table1, since the bedroom is the visible view once
						 		// the close-up is gone.
						 		game.mainFireImageTrailerHandler(380.0f,140,0,table1);
								game.mainFireImageTrailerHandler(450.0f,100,1,table1);
								game.mainFireImageTrailerHandler(140.0f,130,2,table1);
								game.mainFireImageTrailerHandler(650.0f,160,4,table1);
								game.mainFireImageTrailerHandler(40.0f,80,5,table1);
								game.mainFireImageTrailerHandler(280.0f,85,6,table1);
						 		FireTable =table1;
						 		tableNumber = 1;
								return true;
						 	}
					 };
					 table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
				return false;
			}
		});
		
		dragtable.addActor(table4);
	
	}

	/**
	 * With the coat key selected, saves the right hole as used and puts a key in it whose tap
	 * opens the right door; the coat key stays in the inventory. Without the key selected, a hole
	 * already saved as used opens the right door directly, and otherwise nothing happens.
	 */
	private void CupboardKeyHole2ImageHandler() {
		if(game.inventorySelectObj1 == game.CoatKeyImage) {
			CoatKeyImageclick = true;
			game.SaveData("CupboardKeyHole2", "used");
			CupboardKeyImage = new Image(CupboardKeyTexture);
			CupboardKeyImage.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(200));
			table4.addActor(CupboardKeyImage);
			
			CupboardKeyImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					
					CupboardRightOpenImage = new Image(CupboardRightOpenTexture);
		 			CupboardRightOpenImage.setPosition(AssetsHelper.convertWidth(322), AssetsHelper.convertHeight(30));
		 			table4.addActor(CupboardRightOpenImage);
					return false;
				}		    	
			});
			
		}else if(game.CheckData("CupboardKeyHole2", "used")){
			game.playSound(game.buttonClickSound);
 			
			CupboardRightOpenImage = new Image(CupboardRightOpenTexture);
 			CupboardRightOpenImage.setPosition(AssetsHelper.convertWidth(322), AssetsHelper.convertHeight(30));
 			table4.addActor(CupboardRightOpenImage);
		}
	}

	/**
	 * With the coat key selected, takes the key from the inventory on the first use only, shows it
	 * in the left hole and lays a tap target over it that opens the left door and adds the locker.
	 * Without the key selected, a saved key rebuilds the open door and the locker at once;
	 * otherwise nothing happens.
	 */
	private void CupboardKeyHole1ImageHandler() {
		if(game.inventorySelectObj1 == game.CoatKeyImage) {
			CoatKeyImageclick = true;
			if(!game.CheckData("CoatKeyImage", "used")) {
				game.removeFromInventory(game.CoatKeyImage);
				game.SaveData("CoatKeyImage", "used");
				
			}
			CupboardKeyImage = new Image(CupboardKeyTexture);
			CupboardKeyImage.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(200));
			table4.addActor(CupboardKeyImage);
			// A null Touchable is not enabled, so hit tests skip the key and taps reach the target
			// added after it.
			CupboardKeyImage.setTouchable(null);
			
			cupBoardAlphaImage = new Image(AlphaImageTexture);
			cupBoardAlphaImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(175));
			cupBoardAlphaImage.setWidth(AssetsHelper.convertWidth(60));
			cupBoardAlphaImage.setHeight(AssetsHelper.convertHeight(60));
			table4.addActor(cupBoardAlphaImage);
			cupBoardAlphaImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					CupboardleftOpenImage = new Image(CupboardleftOpenTexture);
		 			CupboardleftOpenImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(30));
		 			table4.addActor(CupboardleftOpenImage);
		 			
		 			LockerImage = new Image(LockerTexture);
		 			LockerImage.setPosition(AssetsHelper.convertWidth(167), AssetsHelper.convertHeight(152));
		 			table4.addActor(LockerImage);
		 			LockerImage.addListener(new InputListener() {
		 				
		 				@Override
		 				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		 					// When game.CheckData does not find simLockerOpen empty, the locker
		 					// was opened before and collectSimHandler shows its contents;
		 					// otherwise LockerZoomHandler opens the card swipe.
		 					if(!game.CheckData("simLockerOpen", "")) {
			         			collectSimHandler();
		 					}else {
			         			LockerZoomHandler();
		 					}
		 					
		 					
							return false;
		 				}
		 			});
					return false;
				}		    	
			});
 			 		 			
		}else if(game.CheckData("CoatKeyImage", "used")){
			
			CupboardleftOpenImage = new Image(CupboardleftOpenTexture);
 			CupboardleftOpenImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(30));
 			table4.addActor(CupboardleftOpenImage);
 			
 			LockerImage = new Image(LockerTexture);
 			LockerImage.setPosition(AssetsHelper.convertWidth(167), AssetsHelper.convertHeight(152));
 			table4.addActor(LockerImage);
 			LockerImage.addListener(new InputListener() {
 				
 				@Override
 				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
 					if(!game.CheckData("simLockerOpen", "")) {
	         			collectSimHandler();
 					}else {
	         			LockerZoomHandler();
 					}
					return false;
 				}
 			});
		}
	}

	/**
	 * Opens the locked locker close-up as table5 in mainTable, so it does not pan. Tapping the box
	 * with the access card selected shows the card, which must be swiped down. A finished swipe
	 * opens the box and offers the SIM and battery that are not yet collected.
	 */
	private void LockerZoomHandler() {
		game.playSound(game.buttonClickSound);
		// A new batch and font are made on each opening, so the previous pair is released first;
		// the null check covers the first opening.
		if(batch != null) {
			batch.dispose();
			font.dispose();
		}
		 batch = new SpriteBatch();
		label3= new Label(EnterNumber, skin);
		font = new BitmapFont();
		font.setColor(Color.YELLOW);
		game.playSound(game.buttonClickSound);
		table5 = new Table();
		table5.setTransform(true);
		table6 = new Table();
		table6.setTransform(true);
		// Lets render refresh label3 every frame until the swipe succeeds.
		LockerZoomEnter = true;
		ToolBoxZoomBgImage = new Image(ToolBoxZoomBgTexture);
		ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table5.addActor(ToolBoxZoomBgImage);
		
		CashierCounterBoxZoomImage= new Image(CashierCounterBoxZoomTexture);
		CashierCounterBoxZoomImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(80));
		table5.addActor(CashierCounterBoxZoomImage);
		
		RedBulbImage = new Image(RedBulbTexture);
		RedBulbImage.setPosition(AssetsHelper.convertWidth(173), AssetsHelper.convertHeight(169));
		table5.addActor(RedBulbImage);
		RedBulbImage.setVisible(false);
		
		AccessCardToSwipeImage= new Image(AccessCardToSwipeTexture);
		AccessCardToSwipeImage.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(195));
		table5.addActor(AccessCardToSwipeImage);
		AccessCardToSwipeImage.setVisible(false);
				
		CashierCounterBoxZoomImage.addListener(new InputListener() {
  			 @Override
  			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
 				 // Only a selected access card makes the card appear in the reader; any other tap
 				 // on the box does nothing.
 				 if(game.inventorySelectObj1 == game.AccessCardImage) {
					AccessCardToSwipeImage .setVisible(true);
  				}
  				 return false;
  			}
  		});
		
		// swiping the card far enough down unlocks the locker
		AccessCardToSwipeImage.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
			  // touchDown returns true so that this listener also receives the drag and the
			  // release of the same touch.
			  startDragY=y;
			  RedBulbImage.setVisible(false);
			   System.out.println("startDragY   " +startDragY);
			  return true;
			 }
			 
			 @Override
			 public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The card moves by the finger's offset only while its new Y stays strictly
				// between convertHeight(45) and convertHeight(200), and a projected Y under
				// convertHeight(75) counts as a full swipe. Example with convertHeight as
				// identity: from Y 195, a drag of -125 gives 70, which moves the card and sets
				// dragComplete.
				if((AccessCardToSwipeImage.getY()+(y-startDragY)) < AssetsHelper.convertHeight(200.0f)&&
						(AccessCardToSwipeImage.getY()+(y-startDragY)>AssetsHelper.convertHeight(45.0f))) {
				 
					 AccessCardToSwipeImage.moveBy(0,y-startDragY);
						
				 }
				 if((AccessCardToSwipeImage.getY()+(y-startDragY)<AssetsHelper.convertHeight(75.0f))) {
					 dragComplete=true;
				 }
				
		}
			 
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			  // An incomplete swipe snaps the card back to its start and lights the red bulb.
			  if(dragComplete==false){
				  AccessCardToSwipeImage .setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(195));
					 RedBulbImage.setVisible(true);
					
			  }else {
				  // A full swipe stops the label updates, saves the locker as open, consumes the
				  // card and swaps the closed box for the open one.
				  LockerZoomEnter = false;
					game.SaveData("simLockerOpen", "used");
					
					game.removeFromInventory(game.AccessCardImage);
					game.SaveData("AccessCardImage", "used");
					
					table5.removeActor(CashierCounterBoxZoomImage);
		  			table5.removeActor(AccessCardToSwipeImage);
		  			table5.removeActor(RedBulbImage);	

	  				CashierCounterBoxOpenZoomImage = new Image(CashierCounterBoxOpenZoomTexture);
	  				CashierCounterBoxOpenZoomImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(70));
	  				table5.addActor(CashierCounterBoxOpenZoomImage);
						
						SimImage = new Image(SimTexture);
						SimImage.setPosition(AssetsHelper.convertWidth(240), AssetsHelper.convertHeight(115));
						// The SIM and battery appear only while their saved values are empty, so
						// items collected earlier do not return.
						if(game.CheckData("SimImage", "")) {
							table5.addActor(SimImage);
							SimImage.addListener(new InputListener() {
								
								@Override
								public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
									game.playSound(game.buttonClickSound);
									// The star effect runs at the SIM's spot; table5 sits at
									// mainTable's origin, so the SIM keeps its coordinates when
									// moved there before going to the inventory.
									showistarAnimation( SimImage.getX(),
											SimImage.getY(), table5);
									table5.removeActor(SimImage);
									mainTable.addActor(SimImage);
									addSimImage(SimImage);
									return false;
								}
							});
						}

						if(game.CheckData("MobileBatteryImage", "")) {
							BatteryInLockerImage = new Image(BatteryInLockerTexture);
							BatteryInLockerImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(115));
							table5.addActor(BatteryInLockerImage);
							BatteryInLockerImage.addListener(new InputListener() {
								
								@Override
								public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
									game.playSound(game.buttonClickSound);
									showistarAnimation( BatteryInLockerImage.getX(),
											BatteryInLockerImage.getY(), table5);
		
									table5.removeActor(BatteryInLockerImage);
									mainTable.addActor(BatteryInLockerImage);
									addMobileBatteryImage(BatteryInLockerImage);
									return false;
								}
							});
						}
			  }
			 }
			});
				

		// The close button is a child of table5, so it fades with it; after the 0.2 second fade,
		// the entered text is cleared and table5 is removed.
		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(150));
		table5.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				mainTable.removeActor(game.PopupCloseImage);
				 Action completeAction = new Action() {
					   
				 	public boolean act(float delta) {
						EnterNumber = "";
						number = "";
				 		table5.removeActor(label3);
						table5.removeActor(table6);
						mainTable.removeActor(table5);
						return true;
				 	}
				 };
				 table5.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)),completeAction));
				return false;
			}
		});

			table5.addActor(label3); 
			mainTable.addActor(table5);
			
		
	}

	/**
	 * Shows the opened locker directly: the open box plus any SIM or battery not yet collected,
	 * with the same pickup and close behaviour as after a successful swipe. LockerZoomEnter ends
	 * false, so render leaves label3 alone here.
	 */
	private void collectSimHandler() {
		table5 = new Table();
		table5.setTransform(true);
		table6 = new Table();
		table6.setTransform(true);
		LockerZoomEnter = true;
		ToolBoxZoomBgImage = new Image(ToolBoxZoomBgTexture);
		ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table5.addActor(ToolBoxZoomBgImage);
		table5.removeActor(table6);
		LockerZoomEnter = false;
		table5.removeActor(CashierCounterBoxZoomImage);
		
		
		CashierCounterBoxOpenZoomImage = new Image(CashierCounterBoxOpenZoomTexture);
		CashierCounterBoxOpenZoomImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(70));
		table5.addActor(CashierCounterBoxOpenZoomImage);
		SimImage = new Image(SimTexture);
		SimImage.setPosition(AssetsHelper.convertWidth(235), AssetsHelper.convertHeight(115));
		if(game.CheckData("SimImage", "")) {
			table5.addActor(SimImage);
			SimImage.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					showistarAnimation( SimImage.getX(),
							SimImage.getY(), table5);
					table5.removeActor(SimImage);
					mainTable.addActor(SimImage);
					addSimImage(SimImage);
					return false;
				}
			});
		}
		
		if(game.CheckData("MobileBatteryImage", "")) {
			BatteryInLockerImage = new Image(BatteryInLockerTexture);
			BatteryInLockerImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(115));
			table5.addActor(BatteryInLockerImage);
			BatteryInLockerImage.addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					showistarAnimation( BatteryInLockerImage.getX(),
							BatteryInLockerImage.getY(), table5);

					table5.removeActor(BatteryInLockerImage);
					mainTable.addActor(BatteryInLockerImage);
					addMobileBatteryImage(BatteryInLockerImage);
					return false;
				}
			});
		}
		
		
		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(150));
		table5.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				mainTable.removeActor(game.PopupCloseImage);
				 Action completeAction = new Action() {
					   
				 	public boolean act(float delta) {
						EnterNumber = "";
						number = "";
						table5.removeActor(table6);
						mainTable.removeActor(table5);
						return true;
				 	}
				 };
				 table5.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)),completeAction));
				return false;
			}
		});
			
		mainTable.addActor(table5);
		
		
	
	}

	/**
	 * Builds the bathroom as table2 in dragtable and makes it the active fire view. While the fire
	 * event is not saved, a note, a large tap target and the bobbing arrow are shown, and a bowl
	 * or flower pot used on the target removes the fires; after that, the coat gives its key. A
	 * tap on the door fades the bathroom out and returns to the bedroom.
	 */
	private void BathRoomHandler() {
		game.playSound(game.buttonClickSound);		

		table2 = new Table();
		table2.setTransform(true);
		FireTable =table2;
		tableNumber = 2;
		// BackButtonImage1 is taken off mainTable, since the bathroom is left through its door
		// image instead.
		mainTable.removeActor(game.BackButtonImage1);
		BathroomBgImage=new Image(BathroomBgTexture);
		BathroomBgImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
		table2.addActor(BathroomBgImage);
		
		BathDoorImage=new Image(BathDoorTexture);
		BathDoorImage.setPosition(AssetsHelper.convertWidth(0.0f), AssetsHelper.convertHeight(0.0f));
		table2.addActor(BathDoorImage);
				
		note4Image=new Image(note4Texture);
  		note4Image.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(200));
  		
  		// The note and the tap target are added only until BathRoomFireOffevent is saved, so a
  		// return visit after the fire shows neither.
  		if(!game.CheckData("BathRoomFireOffevent", "used")){
	  		table2.addActor(note4Image);
	  		
  		}
		BathCupboardImage=new Image(BathCupboardTexture);
		BathCupboardImage.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(50));
		table2.addActor(BathCupboardImage);
		
		MatImage= new Image(MatTexture);
		MatImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(60));
		MatImage.setWidth(AssetsHelper.convertWidth(250));
		
		table2.addActor(MatImage);
		// The mat ignores touches, so taps fall through to the actors below it.
		MatImage.setTouchable(null);
		
		CoatImage=new Image(CoatTexture);
		CoatImage.setPosition(AssetsHelper.convertWidth(360), AssetsHelper.convertHeight(150));
		table2.addActor(CoatImage);
		
		AlphaImage4 = new Image(AlphaImageTexture);
  		AlphaImage4.setPosition(AssetsHelper.convertWidth(120), AssetsHelper.convertHeight(5));
  		AlphaImage4.setWidth(AssetsHelper.convertWidth(380));
  		AlphaImage4.setHeight(AssetsHelper.convertHeight(150));
  		if(!game.CheckData("BathRoomFireOffevent", "used")){
	  		table2.addActor(AlphaImage4);
	  		arrowIndicatorImage=new Image(arrowIndicatorTexture);
		      arrowIndicatorImage .setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(147));
		      table2.addActor(arrowIndicatorImage );
		      arrowMoveHandler();
  		}
  		// An index beyond the child count moves the target to the end of table2's children, where
  		// hit tests reach it before any earlier child it overlaps. When the fire is already out,
  		// the target has no parent and the call does nothing.
  		AlphaImage4.setZIndex(35);
  		AlphaImage4.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				BathRoomFireOffHandler();
				
				return false;
			}
		});
  		CoatImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The key is given only after the fire is out and while CoatKeyImage is still
				// empty. The star is placed offset by the key's size, then the key moves to
				// mainTable, shifted by dragtable's offset so that it stays in place on screen.
				if(game.CheckData("BathRoomFireOffevent", "used")){
		  			if(game.CheckData("CoatKeyImage", "")){
		  				CoatKeyImage=new Image(CoatKeyTexture);
		  				CoatKeyImage.setPosition(AssetsHelper.convertWidth(360), AssetsHelper.convertHeight(190));
		  			table2.addActor(CoatKeyImage);
		  			
		  			showistarAnimation(CoatKeyImage.getX()-CoatKeyImage.getWidth(),CoatKeyImage.getY()-CoatKeyImage.getHeight(),table2 );
					table2.removeActor(CoatKeyImage);	
					CoatKeyImage.setPosition(CoatKeyImage.getX() + dragtable.getX(), CoatKeyImage.getY() + dragtable.getY());
		  			mainTable.addActor(CoatKeyImage);
		  			addCoatKeyImage(CoatKeyImage);
		  			}
               }
				return false;
			}
		});
		BathDoorImage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// After the 0.5 second fade, table2 is removed and the bedroom becomes the active
				// fire view, with its fires run again.
				Action completeAction = new Action() {
			        	   
			 			public boolean act(float delta) {
			 				game.playSound(game.DoorOpenSound);
					 		dragtable.removeActor(table2);
					 		FireTable =table1;
							tableNumber = 1;
							game.mainFireImageTrailerHandler(380.0f,140,0,table1);
							game.mainFireImageTrailerHandler(450.0f,100,1,table1);
							game.mainFireImageTrailerHandler(140.0f,130,2,table1);
							game.mainFireImageTrailerHandler(650.0f,160,4,table1);
							game.mainFireImageTrailerHandler(40.0f,80,5,table1);
							game.mainFireImageTrailerHandler(280.0f,85,6,table1);
							
							return true;
			 			}
			 		};
			 		table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));
			 		
					return false;
			}
		});
		
		
		// Six fire placements for the bathroom view, with the same indices as the other views.
		game.mainFireImageTrailerHandler(230.0f,55,2,table2);
		game.mainFireImageTrailerHandler(288.0f,50,1,table2);
		game.mainFireImageTrailerHandler(108.0f,118,0,table2);
		
		game.mainFireImageTrailerHandler(370.0f,55,4,table2);
		game.mainFireImageTrailerHandler(180.0f,60,5,table2);
		game.mainFireImageTrailerHandler(320.0f,55,6,table2);

		dragtable.addActor(table2);	
		
	}

	/**
	 * Accepts only a selected bowl or flower pot. The pot is consumed. The bowl raises the saved
	 * Fireuse count, which must parse as an integer or parseInt throws, and screen3 gets the bowl
	 * back while the new count stays under 4. Example: a saved 2 becomes 3, under 4, so the bowl
	 * returns; a saved 3 becomes 4, and it does not.
	 */
	private void BathRoomFireOffHandler() {
		if(game.inventorySelectObj1 == game.BowlInSinkImage || game.inventorySelectObj1 == game.TableFlowerPotImage){
			game.playSound(game.PutOfffireSound);
			
			arrowIndicatorImage.setVisible(false);
		    table2.removeActor(arrowIndicatorImage);
			if(game.inventorySelectObj1 == game.TableFlowerPotImage){
				System.out.println("TableFlowerPotImage");
				game.removeFromInventory(game.TableFlowerPotImage);
				game.SaveData("TableFlowerPotImage", "used");
			}
			if(game.inventorySelectObj1 == game.BowlInSinkImage){
	
			String fireUseText = game.CheckStatusData("Fireuse");
			System.out.println("BowlInSinkImage  "+fireUseText );
			int fireUse = Integer.parseInt(fireUseText);
			fireUse++;
			
			game.SaveData("Fireuse", ""+fireUse);
			
			
				game.removeFromInventory(game.BowlInSinkImage);
				game.SaveData("BowlInSinkImage", "used");
				if(fireUse  < 4){
				game.screen3.addBowlImage(null);
				game.SaveData("BowlImage", "present");
				}
			}
			table2.removeActor(note4Image);
			note4Image.setVisible(false);
			
			table2.removeActor(AlphaImage4);
			// Saving the event makes render hide fire groups 1 and up while the bathroom is shown,
			// and lets the coat give its key.
			game.SaveData("BathRoomFireOffevent", "used");
			
			// Removes the listed entries from FireTable, which is table2 here because only the
			// bathroom reaches this handler; removeActor skips entries that are not in that table.
			FireTable.removeActor(FireImage[0]);
			FireTable.removeActor(FireImage[1]);
			FireTable.removeActor(FireImage[2]);
			FireTable.removeActor(FireImage[3]);
			
			FireTable.removeActor(FireImage[6]);
			FireTable.removeActor(FireImage[7]);
			FireTable.removeActor(FireImage[10]);
			
			FireTable.removeActor(FireImage[8]);
			FireTable.removeActor(FireImage[9]);
			FireTable.removeActor(FireImage[9]);
			FireTable.removeActor(FireImage[10]);
			FireTable.removeActor(FireImage[11]);
		}		
		
	}

	/**
	 * Creates the inventory icon for the coat key under the given name, with a tap that calls
	 * game.selectInventory with 1. It then passes the scene image and the icon to
	 * game.addToInventory with a small offset and saves the key as present. The three methods
	 * below follow the same steps for the SIM, the stool and the battery.
	 */
	public void addCoatKeyImage(final Image img) {
		game.CoatKeyImage = new Image(game.CoatPocketToBedroomCupboardKeyTexture);
		game.CoatKeyImage.setName("CoatPocketToBedroomCupboardKey");
		game.CoatKeyImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.CoatKeyImage, 1);
					return false;
			}
		});
		game.addToInventory(img, game.CoatKeyImage, AssetsHelper.convertWidth(4.0f), AssetsHelper.convertHeight(6.0f));
		game.SaveData("CoatKeyImage", "present");
	}
	
	public void addSimImage(final Image img) {
		game.SimImage = new Image(game.MobileSimTexture);
		game.SimImage.setName("SimMobile");
		game.SimImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.SimImage, 1);
					return false;
			}
		});
		game.addToInventory(img, game.SimImage, AssetsHelper.convertWidth(4.0f), AssetsHelper.convertHeight(8.0f));
		game.SaveData("SimImage", "present");
	}
	
	public void addStudyStoolImage(final Image img) {
		game.StudyStoolImage = new Image(game.StoolStudyRoomToCorridorTexture);
		game.StudyStoolImage.setName("Stool-StudyRoomToCorridor");
		game.StudyStoolImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.StudyStoolImage, 1);
					return false;
			}
		});
		game.addToInventory(img, game.StudyStoolImage, AssetsHelper.convertWidth(4.0f), AssetsHelper.convertHeight(6.0f));
		game.SaveData("StudyStoolImage", "present");
	}
	
	public void addMobileBatteryImage(final Image img) {
		game.MobileBatteryImage = new Image(game.MobileBatteryTexture);
		game.MobileBatteryImage.setName("BatteryMobile");
		game.MobileBatteryImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.MobileBatteryImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.MobileBatteryImage, AssetsHelper.convertWidth(4.0f), AssetsHelper.convertHeight(8.0f));
		game.SaveData("MobileBatteryImage", "present");
	}
	
	/**
	 * Only records the spot and table and raises istarSet; render drives the effect over the
	 * following frames.
	 */
	private void showistarAnimation(float xval, float yval, Table num) {
		istarSet = true;
		xvals= xval;
		yvals = yval;
		tablenum = num;
	}

	/**
	 * Each frame acts and draws the stage, then polls the flags that listeners set: label refresh,
	 * star effect, door frames, view switch, fire animation, arrow-on-fire targets and the ad
	 * counter.
	 */
	@Override
    public void render(float delta) {
      
        Gdx.gl.glClearColor( 1, 1, 1, 1 );
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
       
        // Uses the graphics delta capped at 1/30 second, so after a long frame of, say, 0.2
        // seconds the actions advance only about 0.033 seconds.
        ui.act( Math.min( Gdx.graphics.getDeltaTime(), 1 / 30f ) );
       
        ui.draw();
        
        if (LockerZoomEnter) {
			// The font scale changes only for xdpi (2) and ldpi (0.6); other densities keep the
			// current scale.
			label3.setText(EnterNumber);
			if (AssetsHelper.usesDpi.equals("xdpi")) {
				label3.setFontScale(2f);
			}
			if (AssetsHelper.usesDpi.equals("ldpi")) {
				label3.setFontScale(0.6f);
			}
			label3.setColor(Color.YELLOW);
			label3.setX(widthNumber);
			label3.setY(AssetsHelper.convertHeight(182));

		}
        try {
		if (istarSet) {
			// Star cycle counted from a game.istarVar of 0: show at 0, redraw every istarTime
			// frames while the step is under istarArray.length, then remove and stop at that
			// length. Example with istarTime 3 and four entries: draws at 0, 3, 6 and 9, then
			// removes the star and clears istarSet at 12.
			if (game.istarVar % game.istarTime == 0) {
				if (game.istarVar == 0) {
					game.showistarAnimation(xvals, yvals, tablenum);
				} else if (game.istarVar / game.istarTime < game.istarArray.length) {
					game.removeistarAnimation();
					game.showistarAnimation(xvals, yvals, tablenum);
				} else if (game.istarVar / game.istarTime == game.istarArray.length) {
					game.removeistarAnimation();
					istarSet = false;
				}
			}
			game.istarVar++;
		}

	} catch (Exception e) {
		// Any exception in the star step is printed, and the frame goes on.
		System.out.println(e);
	}
        
        // door opening animation driven by frame count
        if(doorOpenEvent) {
        	 
        	// From the second frame on, fire entries 10 and 11 are removed from table3 on every
        	// frame.
        	doorFrameCount++;
        	if(doorFrameCount>1) {
        		table3.removeActor(FireImage[10]);
				table3.removeActor(FireImage[11]);
        	}
        	
        	// The steps are counted in frames, so at 60 frames a second the second door frame
        	// appears after under a second, the third at about 1.7 seconds, and the door closes
        	// again at 5. Frames 2 and 3 are attached only in these windows, so the stool can be
        	// used only while the door stands open.
        	if(doorFrameCount==50) {
        		game.playSound(game.KnifeCutSound);
                System.out.println("Screen4.render()"+doorFrameCount);
                table3.removeActor(DoorOpen1Image);
                table3.addActor(DoorOpen2Image);
        	}
        	
        	if(doorFrameCount==100) {
                System.out.println("Screen4.render()"+doorFrameCount);
                table3.removeActor(DoorOpen2Image);
                table3.addActor(DoorOpen3Image);	
        	}
        	
        	if(doorFrameCount==250) {
                System.out.println("Screen4.render()"+doorFrameCount);
                table3.removeActor(DoorOpen3Image);
                table3.addActor(DoorOpen2Image);   	
        	}
        	
        	if(doorFrameCount==300) {
                System.out.println("Screen4.render()"+doorFrameCount);
                table3.removeActor(DoorOpen2Image);
                table3.addActor(DoorOpen1Image);
                
                
                // Removing and re-adding the glove target puts it last in table3 again, so it is
                // drawn and hit above the door frames re-added before it.
                table3.removeActor(AlphaImage1);
                table3.addActor(AlphaImage1);
                
                
                doorFrameCount = 0;
                doorOpenEvent = false;
                
        	}
        	
        }
        
        if(SceneComplete) {
        	// Waits 101 frames after the stool is placed before leaving the close-up, so the stool
        	// image stays on screen briefly.
        	doorBreakCount++;
        	if(doorBreakCount>100) {
        		System.out.println("Screen4.cmkkkkrender()");
        		mainTable.removeActor(table3);
        		mainTable.removeActor(game.BackButtonImage);
        		mainTable.removeActor(game.BackButtonImage1);
        		doorFrameCount = 0;
        		// The bedroom is built in the same screen object; table3 and the back buttons were
        		// removed first so that only the bedroom remains.
        		BedRoomEntranceHandler();
        		doorBreakCount = 0;
        		SceneComplete =false;
        		
        	}
        }
        
        
        try {

			// advance the fire animation frame every 5 renders
			if (FireImageCount % 5 == 0) {
					
				// FireImageCount/5 gives rows 0 to 23. Example: a count of 35 shows row 7 of every
				// fire group and hides row 6; at row 23, the last row is hidden and row 0 shown
				// again, ready for the wrap at 120.
				int frame = FireImageCount/5;
				
                for (int k = 0; k < game.FireGroupArray.length; k++) {
                   
                	game.FireGroupArray[k].setVisible(true);
                	game.FireImages[frame][k].setZIndex(40);
                	game.FireImages[frame][k].setVisible(true);
                	// Fire groups are made untouchable on each step unless the arrow check below
                	// turns them back on in the same frame.
                	game.FireGroupArray[k].setTouchable(touchable.disabled);
                	
                	
                	if(frame != 0) {
                		
                		game.FireImages[frame - 1][k].setVisible(false);
                	}
                	
                    if(frame == 23) {
                    	game.FireImages[23][k].setVisible(false);
                    	game.FireImages[0][k].setVisible(true);
                    	
                    }

                }
                
					
			}
			FireImageCount++;
			if (FireImageCount > 119) {
				FireImageCount = 0;
			}
			// In the bathroom after the fire is out, fire groups 1 and up are hidden every frame,
			// because the step above shows them again.
			if((tableNumber == 2)&&game.CheckData("BathRoomFireOffevent", "used")) {
				
				System.out.println("Screen4.render()");
				for (int k = 1; k < game.FireGroupArray.length; k++) {
					game.FireGroupArray[k].setVisible(false);
					
				}			
			}
			
			// With the cloth-tied arrow selected, every fire group is made touchable and gets one
			// listener, since the empty-listener check stops frames from stacking them. The first
			// tap consumes the arrow, saves it as used and calls
			// screen2.addArrowTiedWithClothFireImage.
			if(game.inventorySelectObj1 == game.ArrowTiedWithClothImage) {
				for (int i = 0; i < game.FireGroupArray.length; i++) { 
					game.FireGroupArray[i].setTouchable(touchable.enabled);
					if (game.FireGroupArray[i].getListeners().size == 0)
					game.FireGroupArray[i].addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
							if(!game.CheckData("ArrowTiedWithClothImage", "used")){
								game.removeFromInventory(game.ArrowTiedWithClothImage);
								game.SaveData("ArrowTiedWithClothImage", "used");
								game.screen2.addArrowTiedWithClothFireImage(null);
							}
							
							return false;
						}
						});
				}
				
			}
			
		} catch (Exception e) {
			
		}
        // Counts renders on the game object; every 10000th call triggers the full-screen ad
        // handler, about every 167 seconds at 60 frames a second.
        game.fulladdindx++;
		if(game.fulladdindx%10000 == 0){
			game.ShowFullScreenAdHndlr();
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

    
    /**
     * Releases only the stage and skin built in CreateScene; show() calls it before rebuilding,
     * while the atlas regions and textures below stay with AssetsHelper.
     */
    @Override
    public void dispose() {
        ui.dispose();
        skin.dispose();
    }

	/**
	 * References fetched again on every CreateScene; this screen never disposes them.
	 */
	private TextureRegion note1Texture;
	private TextureRegion note2Texture;
	private TextureRegion note3Texture;
	private TextureRegion note4Texture;
	
	private TextureRegion DoorTexture;
	private TextureRegion DoorOpen1Texture;
	private TextureRegion DoorOpen2Texture;
	private TextureRegion DoorOpen3Texture;
	private TextureRegion DoorWithStoolTexture;
	private TextureRegion CupboardTexture;
	private TextureRegion WindowCloseTexture;
	private TextureRegion WindowOpenTexture;
	private TextureRegion CompTexture;
	private Texture BedroomBgTexture;
	private Texture BathroomBgTexture;
	private TextureRegion BedTexture;
	private TextureRegion TableTexture;
	private TextureRegion BathCupboardTexture;
	private TextureRegion CoatTexture;
	private TextureRegion CoatKeyTexture;
	private TextureRegion MatTexture;
	private TextureRegion AlphaImageTexture;
	private TextureRegion BathroomDoorTexture;
	private TextureRegion BathDoorTexture;
	private TextureRegion BathroomGlassTexture;
	private Texture CupboardZoomBgTexture;
	private Texture CupboardZoomTexture;
	private TextureRegion BathroomGlassBreakDoorTexture;
	  
	private TextureRegion Screen5StoolTexture;
	private TextureRegion CupboardKeyHoleTexture;
	private TextureRegion CupboardKeyTexture;
	private TextureRegion CupboardRightOpenTexture;
	private TextureRegion CupboardleftOpenTexture;
	private TextureRegion LockerTexture;
	private Texture ToolBoxZoomBgTexture;
	private TextureRegion CashierCounterBoxZoomTexture;
	private TextureRegion CashierCounterBoxOpenZoomTexture;
	private TextureRegion CashierCounterEnterBoxZoomTexture;
	private TextureRegion SimTexture;
	private TextureRegion BatteryInLockerTexture;
	private TextureRegion RedBulbTexture;
	private TextureRegion AccessCardToSwipeTexture;

	private TextureRegion ColorImageTexture;
	private TextureRegion gloveTexture;
	
	private TextureRegion GlassBreak1Texture;
	private TextureRegion GlassBreak2Texture;
	private TextureRegion GlassBreak3Texture;
	private TextureRegion GlassBreak4Texture;
	
	private TextureRegion N0Texture;
	private TextureRegion N1Texture;
	private TextureRegion N2Texture;
	private TextureRegion N3Texture;
	private TextureRegion N4Texture;
	private TextureRegion N5Texture;
	private TextureRegion N6Texture;
	private TextureRegion N7Texture;
	private TextureRegion N8Texture;
	private TextureRegion N9Texture;
	
	private TextureRegion Nd0Texture;
	private TextureRegion Nd1Texture;
	private TextureRegion Nd2Texture;
	private TextureRegion Nd3Texture;
	private TextureRegion Nd4Texture;
	private TextureRegion Nd5Texture;
	private TextureRegion Nd6Texture;
	private TextureRegion Nd7Texture;
	private TextureRegion Nd8Texture;
	private TextureRegion Nd9Texture;
	
	private TextureRegion SmokeTexture;
	
	private TextureRegion arrowIndicatorTexture;
	
	private Texture BedroomDoorPopupTexture;
	private TextureRegion GlassBreak5Texture;
	private TextureRegion GlassBreak6Texture;
	private TextureRegion GlassBreak7Texture;
	private TextureRegion GlassBreak8Texture;
	
	private Texture BedroomDoorZoomBgTexture;
	
}
