/*
 * Runs one scene of the game on a libGDX Stage. First the player clears a door of dust with the
 * vacuum. The door then opens into a draggable study room with a countdown timer, fires, sliding
 * books, a dial locker and a directory zoom. show builds the scene once through CreateScene and on
 * later visits only restores sound, fire trails and shared actors. render drives the frame-counted
 * logic: timer needle and burn-out, door frames, fire animation, locker code, star animation and
 * the ad counter. Progress lives in game.SaveData/CheckData keys, and fields such as
 * table3Created, studyTimerRunning and game.StudyDoorCloseImageClick carry touch results into
 * render.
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
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * Implements the libGDX Screen callbacks. Only show, render and dispose do work, and hide, resize,
 * pause and resume are left empty.
 */
public class Screen5 implements Screen {
	/**
	 * Created in CreateScene on the first show and reused on every later visit. show must run
	 * before render, because render acts on and draws this stage.
	 */
	public Stage ui;
	private Image AlphaImage1, AlphaImage2, AlphaImage3;
	/**
	 * Set by showistarAnimation and cleared by render once the star sequence has shown its last
	 * frame.
	 */
	private Boolean istarSet = false;
	/**
	 * Makes the metal box sound play only on the first StudyLockerOpenHandler call for this screen
	 * instance.
	 */
	private Boolean StudyLockerOpenImageTrue = false;
	/**
	 * Touch-down point on the open study door, compared on touch-up to tell a tap from a drag of
	 * the room.
	 */
	private float ChangeX, ChangeY;
	/**
	 * xvals and yvals hold the star animation position stored by showistarAnimation, which render
	 * passes to game.showistarAnimation on each step.
	 */
	private float initX, initY, xvals, yvals;
	private float posy = 0, posx = 0;
	private Image BurntEffectImage, Book1Image, Book2Image, Book3Image, Book4Image, PotOnRackImage,
			LeftSidePlantPotImage, CenterTableImage, TelephoneDirectoryImage, StudyLockerCloseImage,
			StudyDoorZoomBgImage, LeftChairImage, RightChairImage, StoolImage, FlowerVaseImage,
			BookImage[] = { Book1Image, Book2Image, Book3Image }, BookImage1[] = new Image[3],
			AccessCardInLockerImage, BatteryInLockerImage, TelephoneDirectoryopenZoomImage, StudyLockerImage,
			StudyLockerOpenImage, StudyDoorCloseImage, StudyDoorOpen1Image, StudyDoorOpen2Image, StudyDoorOpen3Image,
			DustImage, DustImage1, DustImage2, DustImage3, DustImage4, DustImage5, DustImage6, DustImage7, DustImage8,
			DustImage9, VacuumImage, arrowIndicatorImage, ColorImage1, StudyDoorOpenImage, StudyRoomBgImage, note1,
			note2, note3;
	private Image ToolBoxZoomBgImage;
	public Table table1, table2, table3, table4, table5, dragtable, mainTable;
	private Table table6, table7, tablenum;
	private Image TimerCircleImage, TimerNeedleImage;
	private TextureRegion TimerCircleTexture, TimerNeedleTexture;
	/**
	 * Counts render frames after the study room is built, for as long as "DirectoryBurnt" is not
	 * saved. It drives the needle rotation and the burn-out past 1810. At 60 frames per second,
	 * 1810 frames is about 30 seconds.
	 */
	public int timer = 0;
	private Texture StudyDoorZoomBgTexture, StudyRoomBgTexture;
	/**
	 * Each digit holds the current value of one locker dial as text. dialCode is their
	 * concatenation, which render compares against the opening code.
	 */
	private String digit1 = "0", digit2 = "0", digit3 = "0", digit4 = "0", dialCode = "";
	private TextureRegion FlowerVaseTexture, PotOnRackTexture, BatteryInLockerTexture, CenterTableTexture, LockerOpenTexture,
			TelephoneDirectoryopenZoomTexture, BatteryZoomTexture, Screen5StoolTexture, AccessCardInLockerTexture,
			TelephoneDirectoryTexture, StudyLockerTexture, StudyLockerOpenTexture, BurntEffectTexture,
			Book1Texture, Book2Texture, Book3Texture, Book4Texture, Studyroom2Texture, StudyroomTableTexture,
			LeftChairTexture, RightChairTexture, AlphaImageTexture, ColorImageTexture, VacuumTexture, DustTexture,
			No0Texture, No1Texture, No2Texture, No3Texture, No4Texture, No5Texture, No6Texture, No7Texture,
			No8Texture, No9Texture, LeftSidePlantPotTexture, arrowIndicatorTexture, StudydoorTexture,
			StudyLockerCloseTexture, StudyDoorCloseTexture, StudyDoorOpenTexture, StudyDoorOpen1Texture, StudyDoorOpen2Texture, StudyDoorOpen3Texture;
	private Label CupboardCodeText, noSignText;
	private Texture ToolBoxZoomBgTexture;
	/**
	 * Set only by StudyEntranceHandler. show and render check it before touching table3, table7
	 * and the fire images, which exist only after the study room is built.
	 */
	private Boolean table3Created = false;
	private Boolean BookImageTouch = false;
	private Boolean BookImage1Touch = false;
	private Image No0Image, No1Image, No2Image, No3Image, No4Image, No5Image, No6Image, No7Image, No8Image,
			No9Image;
	/**
	 * Render frame counter for the fire animation. It runs 0..119 and then wraps to 0.
	 */
	private int FireImageCount = 0;
	Touchable touchable = null;
	private Image FireImage1, FireImage2, FireImage3, FireImage4, FireImage5, FireImage6, FireImage7, FireImage8,
			FireImage9, FireImage10, FireImage11, FireImage12, FireImage13, FireImage14;
	private Image[] FireImage = { FireImage1, FireImage2, FireImage3, FireImage4, FireImage5, FireImage6, FireImage7,
			FireImage8, FireImage9, FireImage10, FireImage11, FireImage12, FireImage13, FireImage14 };
	/**
	 * Set true when the study room is built. It is cleared when the fire is put out or the timer
	 * passes 1810. While it is false and table7 is still on the stage, render fades the timer
	 * away.
	 */
	public boolean studyTimerRunning = false;
	private boolean StudyLocker = false;
	public int cookieCount = 4;
	private Image[][] KeyboardArray = new Image[17][2];
	private String[] pianoArray = new String[17];
	private String pianoEnterString = "", pianoString = "JINGLE BELL";
	/**
	 * Index equals the digit shown. CreateScene fills it, and StudyLockerImageZoomHandler builds
	 * each dial's ten images from it.
	 */
	private TextureRegion[] numArrayTexture = new TextureRegion[10];
	private boolean backbtn = false;
	private boolean arrowMoveHandler = false;
	/**
	 * Only DustImageArray is allocated here. Its ten slots are filled in CreateScene, from the
	 * dust at x 290 down to the one at x 200, and vacuum taps remove them by index.
	 */
	private Image[] PlankNailArr, ExhaustFanScrewArr, Cupboard2CodeArr, DustImageArray = new Image[10];
	private int BookImageClick = 0;
	/**
	 * The listed No images are still null when these initializers run, so each array starts as ten
	 * null slots. StudyLockerImageZoomHandler fills them before any dial is used.
	 */
	private Image NumberImage1[] = { No0Image, No1Image, No2Image, No3Image, No4Image, No5Image, No6Image, No7Image,
			No8Image, No9Image, }, NumberImage2[] = { No0Image, No1Image, No2Image, No3Image, No4Image, No5Image,
					No6Image, No7Image, No8Image, No9Image},
			NumberImage3[] = { No0Image, No1Image, No2Image, No3Image, No4Image, No5Image, No6Image,
					No7Image, No8Image, No9Image, }, NumberImage4[] = { No0Image, No1Image, No2Image,
				No3Image, No4Image, No5Image, No6Image, No7Image, No8Image, No9Image, };
	/**
	 * Shared game object. It owns inventory, sounds, saved flags, fire images and screen switching
	 * for every screen.
	 */
	EscapeGameFireHouseEscapeFree game;
	private Boolean initSet = false, PlankNailRemoved = false, TileKeyRemoved = false, PopupWhatsSet = false,
			Lever11Set = false, ExhaustFanSet = true;
	private int ExhaustFanindx = 0, HammerHit = 0, ExhaustFanScrewrmv = 0, PlankNailrmv = 0, PopupWhatsindx = 0,
			codeindx = 0, codeArray[] = new int[10];
	private int codegenertArray[] = { 1, 2, 9, 3 };
	/**
	 * Number of taps on the placed vacuum. Taps 1 and 2 each clear four dust images, and tap 3
	 * clears the last two and starts the door opening.
	 */
	private int VacuumClick = 0;
	private boolean VacuumCompleted = false;
	private boolean studyDustClick = false;
	private boolean WaterFlowAc = false;
	private boolean toolBoxHandlerclick = false;

	/**
	 * Stores the game only. Stage and actors are built lazily on the first show call.
	 */
	public Screen5(EscapeGameFireHouseEscapeFree game) {
		this.game = game;
	}

	/**
	 * On the first call this builds the scene and marks slot 4 of screenCreatedArray. On later
	 * calls, if the study room exists, it restarts the timer sound (only while the fire burns and
	 * the directory is unburnt) and re-adds the fire trails. Every call then re-adds the shared
	 * inventory and help actors and takes input.
	 */
	@Override
	public void show() {
		game.curRoom = "Screen5";
	System.out.println("createScenecmk");
		if (!initSet) {
			initSet = true;
			game.screenCreatedArray[4] = true;
			CreateScene();
			// Added after CreateScene has put mainTable on the stage, so this shared actor draws
			// above the scene.
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen1);
		} else {
			if (table3Created) {
				if (!game.CheckData("DirectoryBurnt", "used") && !game.CheckData("StudyRoomFireOff", "used")) {
					game.playMusic1(game.TimerSound);
				System.out.println("Screen5.show()");

				}
				// Same six positions and trailer indices that StudyEntranceHandler uses (index 3
				// is not used), placing the fire trails back on table3 for this visit.
				game.mainFireImageTrailerHandler(440, 120, 0, table3);
				game.mainFireImageTrailerHandler(100, 70, 1, table3);
				game.mainFireImageTrailerHandler(350, 180, 2, table3);
				game.mainFireImageTrailerHandler(130, 220, 4, table3);
					game.mainFireImageTrailerHandler(190, 83, 5, table3);
					game.mainFireImageTrailerHandler(255, 75, 6, table3);
			}
		}
		// These actors are shared with other screens. A libGDX actor has one parent, so adding
		// them here moves them onto this stage, above mainTable.
		ui.addActor(game.inventoryTable);
		ui.addActor(game.MailHelpBtnImage);
		game.showScreen(game.CaveWayArray[1]);
		// Set last so that touches go to this stage rather than to the screen shown before.
		Gdx.input.setInputProcessor(ui);
	}

	/**
	 * Creates the stage and the table tree. mainTable holds table2 (the door zoom) and dragtable,
	 * dragtable holds table1, and the study room later goes into table3 inside table1. If
	 * "VacuumImage" is already saved it goes straight into the study room; otherwise it builds the
	 * dusty door zoom. The back button is built in both cases.
	 */
	private void CreateScene() {
		ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
			// The Android back key stops the timer sound before opening the menu. super.keyDown
			// still passes the key on to the stage's focused actor.
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK) {
					game.stopSound(game.TimerSound);
					game.showMenuOptions();
				}
				return super.keyDown(keycode);
			}
		};
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);
		table1 = new Table();
		table2 = new Table();
		// table2 is shifted by (-40, -15) in converted units, so anything placed in it at stage
		// coordinates has to subtract table2's position, as the back button does below.
		table2.setPosition(AssetsHelper.convertWidth(-40), AssetsHelper.convertHeight(-15));
		table7 = new Table();
		TimerCircleTexture = AssetsHelper.singlepack.findRegion("TimerCircle");
		TimerNeedleTexture = AssetsHelper.singlepack.findRegion("TimerNeedle");
		StudydoorTexture = AssetsHelper.singlepack.findRegion("Study door");
		Studyroom2Texture = AssetsHelper.singlepack.findRegion("Study room 2");
		StudyroomTableTexture = AssetsHelper.singlepack.findRegion("Study room Table");
		AlphaImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		ColorImageTexture = AssetsHelper.startup.findRegion("ColorImage");
		StudyDoorZoomBgTexture = AssetsHelper.StudyDoorZoomBgTexture;
		
		DustTexture = AssetsHelper.scene5.findRegion("Dust");
		arrowIndicatorTexture = AssetsHelper.singlepack.findRegion("Arrow");
		
		StudyDoorCloseTexture = AssetsHelper.scene5.findRegion("StudyDoorClose");
		StudyDoorOpenTexture = AssetsHelper.scene5.findRegion("StudyDoorOpen");
		StudyDoorOpen1Texture = AssetsHelper.scene5.findRegion("StudyDoorOpen1");
		StudyDoorOpen2Texture = AssetsHelper.scene5.findRegion("StudyDoorOpen2");
		StudyDoorOpen3Texture = AssetsHelper.scene5.findRegion("StudyDoorOpen3");
		VacuumTexture = AssetsHelper.scene5.findRegion("Vacuum");
		
		
		ToolBoxZoomBgTexture = AssetsHelper.ToolBoxZoomBgTexture;
		No0Texture = AssetsHelper.scene5.findRegion("00001");
		No1Texture = AssetsHelper.scene5.findRegion("00002");
		No2Texture = AssetsHelper.scene5.findRegion("00003");
		No3Texture = AssetsHelper.scene5.findRegion("00004");
		No4Texture = AssetsHelper.scene5.findRegion("00005");
		No5Texture = AssetsHelper.scene5.findRegion("00006");
		No6Texture = AssetsHelper.scene5.findRegion("00007");
		No7Texture = AssetsHelper.scene5.findRegion("00008");
		No8Texture = AssetsHelper.scene5.findRegion("00009");
		No9Texture = AssetsHelper.scene5.findRegion("00010");
		AccessCardInLockerTexture = AssetsHelper.singlepack.findRegion("AccessCard");
		BatteryInLockerTexture = AssetsHelper.scene5.findRegion("BatteryInLocker");
		BatteryZoomTexture = AssetsHelper.scene5.findRegion("BatteryZoom");
		Book1Texture = AssetsHelper.scene5.findRegion("Book1");
		Book2Texture = AssetsHelper.scene5.findRegion("Book2");
		Book3Texture = AssetsHelper.scene5.findRegion("Book3");
		Book4Texture = AssetsHelper.scene5.findRegion("Book4");
		BurntEffectTexture = AssetsHelper.scene5.findRegion("BurntEffect");
		CenterTableTexture = AssetsHelper.scene5.findRegion("CenterTable");
		FlowerVaseTexture = AssetsHelper.scene5.findRegion("FlowerVase");
		LeftChairTexture = AssetsHelper.scene5.findRegion("LeftChair");
		LeftSidePlantPotTexture = AssetsHelper.scene5.findRegion("LeftSidePlantPot");
		Screen5StoolTexture = AssetsHelper.scene5.findRegion("Stool");
		StudyLockerTexture = AssetsHelper.scene5.findRegion("StudyLocker");
		StudyLockerCloseTexture = AssetsHelper.scene5.findRegion("StudyLockerClose");
		StudyLockerOpenTexture = AssetsHelper.scene5.findRegion("StudyLockerOpen");
		StudyRoomBgTexture = AssetsHelper.StudyRoomBgTexture;
		LockerOpenTexture = AssetsHelper.scene5.findRegion("LockerOpen");
		PotOnRackTexture = AssetsHelper.scene5.findRegion("PotOnRack");
		RightChairTexture = AssetsHelper.scene5.findRegion("RightChair");
		TelephoneDirectoryTexture = AssetsHelper.scene5.findRegion("TelephoneDirectory");
		TelephoneDirectoryopenZoomTexture = AssetsHelper.singlepack.findRegion("TelephoneDirectoryopenZoom");
		StudyDoorOpenTexture = AssetsHelper.scene5.findRegion("StudyDoorOpen");
		// numArrayTexture[d] is the image for digit d. The dial listeners depend on that order to
		// step from digit i to i+1.
		numArrayTexture[0]=No0Texture;
		numArrayTexture[1]=No1Texture;
		numArrayTexture[2]=No2Texture;
		numArrayTexture[3]=No3Texture;
		numArrayTexture[4]=No4Texture;
		numArrayTexture[5]=No5Texture;
		numArrayTexture[6]=No6Texture;
		numArrayTexture[7]=No7Texture;
		numArrayTexture[8]=No8Texture;
		numArrayTexture[9]=No9Texture;
		dragtable = new Table();
		mainTable= new Table();
		
		FireImage1 = new Image();
		FireImage[0] = FireImage1;
		FireImage2 = new Image();
		FireImage[1] = FireImage2;
		FireImage1 = new Image();
		FireImage[2] = FireImage3;
		FireImage1 = new Image();
		FireImage[3] = FireImage4;
		FireImage1 = new Image();
		FireImage[4] = FireImage5;
		FireImage1 = new Image();
		FireImage[5] = FireImage6;
		// The offset is in raw units. The drag limits below then keep x between convertWidth(-96)
		// and convertWidth(0) and y between convertHeight(-64) and convertHeight(0).
		dragtable.moveBy(-48f, -32f);
		// Pans the room. x and y are local to dragtable, which moves with the drag, so the start
		// point stays under the finger. Each event moves by the offset from it, and offsets of 15
		// units or less on an axis are ignored.
		DragListener dragListener1 = new DragListener() {
			private float startDragX, startDragY;

			public void dragStart(InputEvent event, float x, float y, int pointer) {
							startDragX = x;
							startDragY = y;
			}

			// Each axis and direction is tested on its own, and a move is skipped when it would
			// pass the limit. For example, with getY() at convertHeight(-10), a 20-unit upward
			// drag moves only if the new Y is still below convertHeight(0).
			public void drag(InputEvent event, float x, float y, int pointer) {
				if (y - startDragY > 15f && dragtable.getY()
						+ (y - startDragY) < AssetsHelper.convertHeight(0)) {
					dragtable.moveBy(0, y - startDragY);
				}
				if (y - startDragY < -15f && dragtable.getY()
						+ (y - startDragY) > AssetsHelper.convertHeight(-64)) {
					dragtable.moveBy(0, y - startDragY);
				}
				if (x - startDragX > 15f && dragtable.getX()
						+ (x - startDragX) < AssetsHelper.convertWidth(0)) {
					dragtable.moveBy(x - startDragX, 0);
				}
				if (x - startDragX < -15f && dragtable.getX()
						+ (x - startDragX) > AssetsHelper.convertWidth(-96)) {
					dragtable.moveBy(x - startDragX, 0);
				}
			}

		};
		// dragStart fires only after the pointer moves more than 2 units from touch-down, so taps
		// on room objects still reach their own listeners.
		dragListener1.setTapSquareSize(2f);
		dragtable.addListener(dragListener1);


		// table2 is added before dragtable, so the study room inside dragtable draws over the door
		// zoom.
		mainTable.addActor(table2);
		dragtable.addActor(table1);
		mainTable.addActor(dragtable);

		// "VacuumImage" is saved on the third vacuum tap, so a return visit skips the door puzzle
		// and rebuilds the room at once. The timer sound starts only while the fire burns and the
		// directory is unburnt.
		if (game.CheckData("VacuumImage", "used")) {
		System.out.println(""+game.CheckData("StudyRoomFireOff", "used") +"    Screen5.ghfgrender()  " + !game.CheckData("DirectoryBurnt", "used"));
			if (!game.CheckData("DirectoryBurnt", "used") && !game.CheckData("StudyRoomFireOff", "used")) {
				game.playMusic1(game.TimerSound);
			}
			StudyEntranceHandler();
		} else {
			// Door zoom view: background, closed door and ten dust images, all in table2.
			StudyDoorZoomBgImage = new Image(StudyDoorZoomBgTexture);
			StudyDoorZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			table2.addActor(StudyDoorZoomBgImage);

			StudyDoorCloseImage = new Image(StudyDoorCloseTexture);
			StudyDoorCloseImage.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(80));
			table2.addActor(StudyDoorCloseImage);
			// The three opening frames share the closed door's position but are not added yet.
			// render swaps them in at Doorcount 10, 50 and 90.
			StudyDoorOpen1Image = new Image(StudyDoorOpen1Texture);
			StudyDoorOpen1Image.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(80));
			StudyDoorOpen2Image = new Image(StudyDoorOpen2Texture);
			StudyDoorOpen2Image.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(80));
			StudyDoorOpen3Image = new Image(StudyDoorOpen3Texture);
			StudyDoorOpen3Image.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(80));
			// Dust is laid right to left every 10 units, from x 290 to x 210 at y 92, with the
			// tenth at (200, 77).
			DustImage = new Image(DustTexture);
			DustImage.setPosition(AssetsHelper.convertWidth(290), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage);
			
			
			DustImage1 = new Image(DustTexture);
			DustImage1.setPosition(AssetsHelper.convertWidth(280), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage1);
			DustImage2 = new Image(DustTexture);
			DustImage2.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage2);
			
			 DustImage3 = new Image(DustTexture);
			DustImage3.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage3);
			DustImage4 = new Image(DustTexture);
			DustImage4.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage4);
			DustImage5 = new Image(DustTexture);
			DustImage5.setPosition(AssetsHelper.convertWidth(240), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage5);
			DustImage6 = new Image(DustTexture);
			DustImage6.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage6);
			DustImage7 = new Image(DustTexture);
			DustImage7.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage7);
			DustImage8 = new Image(DustTexture);
			DustImage8.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(92));
			table2.addActor(DustImage8);
			DustImage9 = new Image(DustTexture);
			DustImage9.setPosition(AssetsHelper.convertWidth(200), AssetsHelper.convertHeight(77));
			table2.addActor(DustImage9);
		
			
			// note1 starts invisible through alpha and fades in over 3.2 seconds. CompletMove then
			// sets it visible.
			note1 = new Image(StudydoorTexture);
			note1.setPosition(AssetsHelper.convertWidth(370), AssetsHelper.convertHeight(187));
			table2.addActor(note1);
			Action CompletMove=new Action(){
				
					public boolean act(float delta) {
						note1.setVisible(true);
						return true;
					}
				};
			// Added first, so on the first act the alpha drops to 0 before the fade-in below
			// captures its starting alpha.
			note1.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0f))));
			note1.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(3.2f)),CompletMove));
		
			
			// Slot order follows x from right to left. The vacuum moves leftward and clears the
			// slots in that same order.
			DustImageArray[0]=DustImage;
			DustImageArray[1]=DustImage1;
			DustImageArray[2]=DustImage2;
			DustImageArray[3]=DustImage3;
			DustImageArray[4]=DustImage4;
			DustImageArray[5]=DustImage5;
			DustImageArray[6]=DustImage6;
			DustImageArray[7]=DustImage7;
			DustImageArray[8]=DustImage8;
			DustImageArray[9]=DustImage9;
			// Created now but only added to table2 when the vacuum from the inventory is used on
			// the door.
			VacuumImage = new Image(VacuumTexture);
			VacuumImage.setPosition(AssetsHelper.convertWidth(320), AssetsHelper.convertHeight(90));
		// With the vacuum selected in the inventory, a tap on the door takes it out of the
		// inventory, places it in table2, removes the arrow and sets the stop flag for the arrow's
		// bounce loop. Returning false leaves the event unhandled.
		StudyDoorCloseImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				if (game.inventorySelectObj1 == game.VacuumImage) {
				
					game.removeFromInventory(game.VacuumImage);
					table2.addActor(VacuumImage);
					table2.removeActor(arrowIndicatorImage);
					arrowMoveHandler=true;
				}
				if(VacuumCompleted){
					VacuumCompleted=false;
				}
				return false;
			}
		});
		// The arrow marks the door and bounces through arrowMoveHandler until the vacuum is
		// placed.
		arrowIndicatorImage = new Image(arrowIndicatorTexture);
		arrowIndicatorImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(137));
		table2.addActor(arrowIndicatorImage);
		 arrowMoveHandler();

	
		// First tap: the vacuum shifts left by convertWidth(21) and dust slots 0..3 go. Second
		// tap: left by convertWidth(42), slots 4..7. Third tap: left by convertWidth(45), slots 8
		// and 9, and the door opening starts. Later taps fall through both branches and only play
		// the sound and raise the count.
		VacuumImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.MoveBoxSound);
				VacuumClick += 1;

				// With VacuumClick 1 the indices are 0..3, and with 2 they are 4..7. The order of
				// removal within a tap does not matter.
				if (VacuumClick < 3) {
					
					VacuumImage.setPosition( VacuumImage.getX()-AssetsHelper.convertWidth(VacuumClick*21), AssetsHelper.convertHeight(90));
					table2.removeActor(DustImageArray[VacuumClick*4-2]);
					table2.removeActor(DustImageArray[VacuumClick*4-1]);
					table2.removeActor(DustImageArray[VacuumClick*4-3]);
					table2.removeActor(DustImageArray[VacuumClick*4-4]);
				}
				// VacuumClick*4-3 and VacuumClick*4-4 give 9 and 8, the last two dust images.
				if (VacuumClick == 3) {
					System.out.println("Screen5.CreateSceneouchDown()");
					VacuumImage.setPosition( VacuumImage.getX()-AssetsHelper.convertWidth(VacuumClick*15), AssetsHelper.convertHeight(90));
					table2.removeActor(DustImageArray[VacuumClick*4-3]);
					table2.removeActor(DustImageArray[VacuumClick*4-4]);
					VacuumCompleted=true;
					// Hands control to render, which counts Doorcount frames to play the opening
					// frames and then builds the study room.
					game.StudyDoorCloseImageClick=true;
					game.playSound(game.StudyRoomSlideSound);
					// Checked first so the key is written once.
					if (!game.CheckData("VacuumImage", "used")) {
						game.SaveData("VacuumImage", "used");
					}
				}
				return false;
			}
		});}
		// A new back button is built on each CreateScene, in both branches. Its tap plays the door
		// sound and switches to screen2.
		game.BackButtonImage = new Image(game.BackButtonTexture);
		// Subtracting table2's offset puts the button at convertWidth(5), convertHeight(160) in
		// stage coordinates.
		game.BackButtonImage.setPosition(AssetsHelper.convertWidth(5) - table2.getX(), AssetsHelper.convertHeight(160) - table2.getY());
		table2.addActor(game.BackButtonImage);
		System.out.println("sdfffff  "+backbtn);
		// backbtn is set only by StudyEntranceHandler. When the study room was built earlier in
		// this call, the back button is hidden.
		if(backbtn)
		{
			game.BackButtonImage.setVisible(false);
		}
		game.BackButtonImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				game.changeScreen(game.screen2,game.CaveWayArray[1]);
				return false;
			}
		});
		// Added last, so the whole scene goes on the stage only once both branches have filled its
		// tables.
		ui.addActor(mainTable);
	}
	/**
	 * Moves the arrow down by convertHeight(30) over 1 second, then back up over 1 second, and
	 * then calls itself unless the field of the same name has been set. Each cycle ends where it
	 * started, so the bounce never drifts.
	 */
	private void arrowMoveHandler() {
		Action CompletMove=new Action(){
			
			public boolean act(float delta) {
				Action CompleteFun=new Action(){
					public boolean act(float delta) {
						if(!arrowMoveHandler){
							arrowMoveHandler();
								}
					System.out.println("Screen5.arrowMoveHandler().new Action() {...}.act(...).new Action() {...}.act()");
						return true;
					}
				};
				// The upward move is queued inside the downward move's completion action, so the
				// two moves run one after the other instead of in parallel.
				arrowIndicatorImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, AssetsHelper.convertHeight(30), 1)),CompleteFun));
				return true;
			}
		};
		arrowIndicatorImage.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, AssetsHelper.convertHeight(-30), 1)),CompletMove));
		}
	/**
	 * Builds the study room into table3. It is called from CreateScene when the vacuum is already
	 * used, or from render at Doorcount 130. It places the furniture, books, locker, notes, fire
	 * trails, timer and the fire hit area, each according to the saved fire and burn keys.
	 */
	private void StudyEntranceHandler() {
		// Read only by CreateScene to hide the back button. When this runs later from render, the
		// button is already on screen and stays visible.
		backbtn = true;
		table3 = new Table();
		table3Created = true;
		table1.addActor(table3);
		dragtable.addActor(table1);

		StudyRoomBgImage = new Image(StudyRoomBgTexture);
		StudyRoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table3.addActor(StudyRoomBgImage);

		AlphaImage1 = new Image(AlphaImageTexture);
		AlphaImage1.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(60));
		AlphaImage1.setWidth(AssetsHelper.convertWidth(80));
		AlphaImage1.setHeight(AssetsHelper.convertHeight(250));

		StudyDoorOpenImage = new Image(StudyDoorOpenTexture);
		StudyDoorOpenImage.setPosition(AssetsHelper.convertWidth(33), AssetsHelper.convertHeight(37));
		table3.addActor(StudyDoorOpenImage);
		// Leaves the room on a tap. touchDown returns true so that touchUp is delivered. A release
		// farther than convertWidth(5) from the press on either axis counts as a pan and is
		// ignored.
		StudyDoorOpenImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Local to the door image, which moves with dragtable, so the comparison is in the
				// door's own frame even while panning.
				ChangeX = x;
				ChangeY = y;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if ((Math.abs(ChangeX - x) > AssetsHelper.convertWidth(5))
						|| (Math.abs(ChangeY - y) > AssetsHelper.convertWidth(5))) {
					System.out.println("weweeweewwe");
				} else {
					
					game.playSound(game.buttonClickSound);
					game.Insidescreen5=true;
					game.stopSound(game.TimerSound);
					game.changeScreen(game.screen2,game.CaveWayArray[1]);
				}
			}
		});

		PotOnRackImage = new Image(PotOnRackTexture);
		PotOnRackImage.setPosition(AssetsHelper.convertWidth(-37), AssetsHelper.convertHeight(200));
		table3.addActor(PotOnRackImage);

		LeftSidePlantPotImage = new Image(LeftSidePlantPotTexture);
		LeftSidePlantPotImage.setPosition(AssetsHelper.convertWidth(10), AssetsHelper.convertHeight(30));
		table3.addActor(LeftSidePlantPotImage);

		CenterTableImage = new Image(CenterTableTexture);
		CenterTableImage.setPosition(AssetsHelper.convertWidth(225), AssetsHelper.convertHeight(60));
		table3.addActor(CenterTableImage);
		TelephoneDirectoryImage = new Image(TelephoneDirectoryTexture);
		TelephoneDirectoryImage.setPosition(AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(105));
		// The burnt overlay fades in over 0.8 seconds. render later shows or hides it according to
		// the saved fire and burn keys.
		BurntEffectImage = new Image(BurntEffectTexture);
		BurntEffectImage.setPosition(AssetsHelper.convertWidth(230), AssetsHelper.convertHeight(68));
		table3.addActor(TelephoneDirectoryImage);
		table3.addActor(BurntEffectImage);
		BurntEffectImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0.8f))));
		
		// The fire was put out before the timer ran out, so the directory never looked burnt and
		// the overlay is removed.
		if (game.CheckData("StudyRoomFireOff", "used")&&!game.CheckData("DirectoryBurnt", "used")) {
		
			BurntEffectImage.setVisible(false);
			table3.removeActor(BurntEffectImage);
		}
		
		// The open directory can be zoomed only when "StudyRoomFireOff" is saved and
		// "DirectoryBurnt" is not.
		TelephoneDirectoryImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.buttonClickSound);
				if (game.CheckData("StudyRoomFireOff", "used") && !game.CheckData("DirectoryBurnt", "used")) {
					TelephoneDirectoryZoomHandler();
				}
				return false;
			}
		});

		LeftChairImage = new Image(LeftChairTexture);
		LeftChairImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(70));
		table3.addActor(LeftChairImage);

		RightChairImage = new Image(RightChairTexture);
		RightChairImage.setPosition(AssetsHelper.convertWidth(365), AssetsHelper.convertHeight(70));
		table3.addActor(RightChairImage);

		StoolImage = new Image(Screen5StoolTexture);
		StoolImage.setPosition(AssetsHelper.convertWidth(385), AssetsHelper.convertHeight(50));
		table3.addActor(StoolImage);
		// AlphaImage3 is the touch area over the table region (x 210, y 50, 170 by 125). It is
		// added to dragtable only while the fire burns, and its listener takes the water items.
		AlphaImage3 = new Image(AlphaImageTexture);
		AlphaImage3.setPosition(AssetsHelper.convertWidth(210), AssetsHelper.convertHeight(50));

		AlphaImage3.setWidth(AssetsHelper.convertWidth(170));
		AlphaImage3.setHeight(AssetsHelper.convertHeight(125));

		FlowerVaseImage = new Image(FlowerVaseTexture);
		FlowerVaseImage.setPosition(AssetsHelper.convertWidth(305), AssetsHelper.convertHeight(140));
		table3.addActor(FlowerVaseImage);

		// The array slots are reassigned at the locker below, so these three books stay in table3
		// with no listener.
		BookImage[0] = new Image(Book1Texture);
		BookImage[0].setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(222));
		table3.addActor(BookImage[0]);

		BookImage[1] = new Image(Book2Texture);
		BookImage[1].setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(222));
		table3.addActor(BookImage[1]);

		BookImage[2] = new Image(Book3Texture);
		BookImage[2].setPosition(AssetsHelper.convertWidth(255), AssetsHelper.convertHeight(222));

		table3.addActor(BookImage[2]);
		// Book1Image..Book3Image are reused. Only the middle set at x 335..345 goes into
		// BookImage1 and gets the slide-right listener.
		Book1Image = new Image(Book1Texture);
		Book1Image.setPosition(AssetsHelper.convertWidth(175), AssetsHelper.convertHeight(222));
		table3.addActor(Book1Image);

		Book2Image = new Image(Book2Texture);
		Book2Image.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(222));
		table3.addActor(Book2Image);
		Book3Image = new Image(Book3Texture);
		Book3Image.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(222));
		table3.addActor(Book3Image);

		Book1Image = new Image(Book1Texture);
		Book1Image.setPosition(AssetsHelper.convertWidth(335), AssetsHelper.convertHeight(222));
		table3.addActor(Book1Image);
		BookImage1[0] =Book1Image;
		
		Book2Image = new Image(Book2Texture);
		Book2Image.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(222));
		table3.addActor(Book2Image);
		BookImage1[1] =Book2Image;
		Book3Image = new Image(Book3Texture);
		Book3Image.setPosition(AssetsHelper.convertWidth(345), AssetsHelper.convertHeight(222));
		table3.addActor(Book3Image);
		BookImage1[2] =Book3Image;
		
		Book1Image = new Image(Book1Texture);
		Book1Image.setPosition(AssetsHelper.convertWidth(405), AssetsHelper.convertHeight(222));
		table3.addActor(Book1Image);

		Book2Image = new Image(Book2Texture);
		Book2Image.setPosition(AssetsHelper.convertWidth(410), AssetsHelper.convertHeight(222));
		table3.addActor(Book2Image);
		Book3Image = new Image(Book3Texture);
		Book3Image.setPosition(AssetsHelper.convertWidth(415), AssetsHelper.convertHeight(222));
		table3.addActor(Book3Image);

		// The locker image opens one of two popups: the dial popup, or the locker already open.
		StudyLockerImage = new Image(StudyLockerTexture);
		StudyLockerImage.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(200));
		table3.addActor(StudyLockerImage);
		// note2 and note3 share one spot and start hidden. render and the fire listener switch
		// between them.
		note2 = new Image(StudyroomTableTexture);
		note2.setPosition(AssetsHelper.convertWidth(95), AssetsHelper.convertHeight(127));
		table3.addActor(note2);
		note2.setVisible(false);
		note3 = new Image(Studyroom2Texture);
		note3.setPosition(AssetsHelper.convertWidth(95), AssetsHelper.convertHeight(127));
		table3.addActor(note3);
		note3.setVisible(false);
		// When CheckData("BattaryLocker", "") is false the locker is shown already open; otherwise
		// the dial popup opens. render saves "BattaryLocker" as "used" once the code matches.
		StudyLockerImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (!game.CheckData("BattaryLocker", "")) {
					BatteryLockerOpenHandler();
				} else {
					StudyLockerImageZoomHandler();
				}
				return false;
			}
		});

		// The three books beside the locker, which slide left when touched.
		BookImage[0] = new Image(Book1Texture);
		BookImage[0].setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(199));
		table3.addActor(BookImage[0]);
		BookImage[1] = new Image(Book2Texture);
		BookImage[1].setPosition(AssetsHelper.convertWidth(271), AssetsHelper.convertHeight(199));
		table3.addActor(BookImage[1]);
		BookImage[2] = new Image(Book3Texture);
		BookImage[2].setPosition(AssetsHelper.convertWidth(277), AssetsHelper.convertHeight(199));
		table3.addActor(BookImage[2]);

		// Places six fire trails on table3. The same calls run on each later show.
		game.mainFireImageTrailerHandler(440, 120, 0, table3);
		game.mainFireImageTrailerHandler(100, 70, 1, table3);
		game.mainFireImageTrailerHandler(350, 180, 2, table3);
		game.mainFireImageTrailerHandler(130, 220, 4, table3);
		game.mainFireImageTrailerHandler(190, 83, 5, table3);
		game.mainFireImageTrailerHandler(255, 75, 6, table3);

		// Touching any of the three books slides all three left by convertWidth(20), over 0.5, 0.7
		// and 0.9 seconds. The target is taken from each book's X at the moment of the touch.
		for (int i = 0; i < BookImage.length; i++) {
			BookImage[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					BookImageTouch = true;
					if (BookImageTouch) {
						BookImage[0].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								BookImage[0].getX() - AssetsHelper.convertWidth(20), BookImage[0].getY(), 0.5f,
								Interpolation.linear))));
						BookImage[1].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								BookImage[1].getX() - AssetsHelper.convertWidth(20), BookImage[1].getY(), 0.7f,
								Interpolation.linear))));
						BookImage[2].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								BookImage[2].getX() - AssetsHelper.convertWidth(20), BookImage[2].getY(), 0.9f,
								Interpolation.linear))));

						BookImage[0].setTouchable(touchable);
						BookImage[1].setTouchable(touchable);
						BookImage[2].setTouchable(touchable);
					}

					return false;
				}

			});
		}

		// The middle set slides the opposite way, right by convertWidth(20), with the durations
		// reversed (0.9, 0.7, 0.5).
		for (int i = 0; i < BookImage1.length; i++) {
			BookImage1[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					BookImage1Touch = true;
					if (BookImage1Touch) {

						BookImage1[0].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								BookImage1[0].getX() + AssetsHelper.convertWidth(20), BookImage1[0].getY(), 0.9f,
								Interpolation.linear))));
						BookImage1[1].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								BookImage1[1].getX() + AssetsHelper.convertWidth(20), BookImage1[1].getY(), 0.7f,
								Interpolation.linear))));
						BookImage1[2].addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
								BookImage1[2].getX() + AssetsHelper.convertWidth(20), BookImage1[2].getY(), 0.5f,
								Interpolation.linear))));

						BookImage1[0].setTouchable(touchable);
						BookImage1[1].setTouchable(touchable);
						BookImage1[2].setTouchable(touchable);

					}
					return false;
				}

			});
		}
		
		// The timer dial lives in table7, so render can fade it and remove it as one unit. The
		// needle sits above the circle.
		studyTimerRunning = true;
		TimerCircleImage = new Image(TimerCircleTexture);
		TimerCircleImage.setPosition(AssetsHelper.convertWidth(265), AssetsHelper.convertHeight(100));
		TimerCircleImage.setTouchable(touchable);
		table7.addActor(TimerCircleImage);
		TimerNeedleImage = new Image(TimerNeedleTexture);
		TimerNeedleImage.setPosition(AssetsHelper.convertWidth(287), AssetsHelper.convertHeight(125));
		TimerNeedleImage.setOrigin(TimerNeedleImage.getX() + TimerNeedleImage.getWidth() / 2,
				TimerNeedleImage.getY() - AssetsHelper.convertHeight(2));
		table7.addActor(TimerNeedleImage);
		TimerNeedleImage.setTouchable(touchable);
		// The timer is shown only while the fire burns and the directory is unburnt. If the
		// directory already burnt, the burnt overlay and note3 come back, with note3 fading in
		// over 3.2 seconds.
		if(!game.CheckData("StudyRoomFireOff", "used")){
		if (!game.CheckData("DirectoryBurnt", "used")) {
			table3.addActor(table7);
			table7.setZIndex(100);
		} else {
			System.out.println("\t\tBurntEffectImage.setVisible(true);");
			BurntEffectImage.setVisible(true);
			note3.setVisible(true);
			Action CompletMove = new Action() {
				public boolean act(float delta) {
					note2.setVisible(false);
					return true;
				}
			};
			note3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0f))));
			note3.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(3.2f)), CompletMove));
		}
		}
		// The hit area exists only while the fire burns. Once "StudyRoomFireOff" is saved, later
		// builds of the room leave it out.
		if (!game.CheckData("StudyRoomFireOff", "used")) {
			dragtable.addActor(AlphaImage3);
			mainTable.addActor(dragtable);
	System.out.println("Screecmkk   StudyEnternceHandler()");
			AlphaImage3.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Either the bowl or the flower pot puts out the fire. Stopping the timer here
					// lets render fade table7 away on the following frames.
					if ((game.inventorySelectObj1 == game.BowlInSinkImage)||(game.inventorySelectObj1 == game.TableFlowerPotImage)){
						studyTimerRunning = false;
					game.playSound(game.PutOfffireSound);
						note2.setVisible(false);
						note3.setVisible(false);
						table3.removeActor(note2);
						table3.removeActor(note3);
						if(game.inventorySelectObj1 == game.TableFlowerPotImage){
							System.out.println("TableFlowerPotImage");
							game.removeFromInventory(game.TableFlowerPotImage);
							game.SaveData("TableFlowerPotImage", "used");	
						}
						if(game.inventorySelectObj1 == game.BowlInSinkImage){
							System.out.println("BowlInSinkImage");
							String fireUseText=game.CheckStatusData("Fireuse");
							System.out.println("BowlInSinkImage  "+fireUseText);
							// "Fireuse" counts the times the bowl was used on fires, stored as
							// text. For example, "2" becomes 3, which is below 4, so the bowl goes
							// back to screen3 and "BowlImage" is saved as present. At "3" the new
							// count is 4 and the bowl is not returned.
							int fireUse=Integer.parseInt(fireUseText);
							fireUse=fireUse+1;
							game.SaveData("Fireuse",fireUse+"");
							game.removeFromInventory(game.BowlInSinkImage);
							game.SaveData("BowlInSinkImage", "used");
							if(fireUse<4)
							{
							game.screen3.addBowlImage(null);
							game.SaveData("BowlImage", "present");
							}
							}
							// These run for either item. After the save, render hides two of the
							// fire groups and stops counting the timer toward burn-out.
							dragtable.removeActor(AlphaImage3);
							game.SaveData("StudyRoomFireOff", "used");
						// If the fire went out in time, the burnt overlay is dropped so that the
						// directory can be zoomed.
						if (!game.CheckData("DirectoryBurnt", "used")) {
							note2.setVisible(false);
							note3.setVisible(false);
							BurntEffectImage.setVisible(false);
							table3.removeActor(BurntEffectImage);
						}
						game.BowlInSinkImageUsed=true;

					}
					return false;
				}
			});
			
	}}

	/**
	 * Builds a new table4 popup on mainTable with a background, the closed locker and four digit
	 * dials. Each call creates fresh images and listeners. The dials feed dialCode, which render
	 * checks to open the locker.
	 */
	private void StudyLockerImageZoomHandler() {
		table4 = new Table();
		mainTable.addActor(table4);
		ToolBoxZoomBgImage = new Image(ToolBoxZoomBgTexture);
		ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table4.addActor(ToolBoxZoomBgImage);
		StudyLockerCloseImage = new Image(StudyLockerCloseTexture);
		StudyLockerCloseImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(80));
		table4.addActor(StudyLockerCloseImage);
	
		// Each dial holds ten stacked images at one spot, one per digit, and only the current
		// digit's image is in table4. The dials sit at x 158, 190, 220 and 250 and all start on
		// digit 0, and so do the digits they stand for.
		digit1 = digit2 = digit3 = digit4 = "0";
		// The loops use NumberImage1.length for all four arrays, which holds because each has ten
		// slots.
		for(int i=0;i<NumberImage1.length;i++){
			NumberImage1[i]=new Image(numArrayTexture[i]);
			NumberImage1[i].setPosition(AssetsHelper.convertWidth(158), AssetsHelper.convertHeight(178));
		}
		table4.addActor(NumberImage1[0]);

		for(int i=0;i<NumberImage1.length;i++){
			NumberImage2[i]=new Image(numArrayTexture[i]);
			NumberImage2[i].setPosition(AssetsHelper.convertWidth(190), AssetsHelper.convertHeight(178));
		}
		table4.addActor(NumberImage2[0]);
	
		for(int i=0;i<NumberImage1.length;i++){
			NumberImage3[i]=new Image(numArrayTexture[i]);
			NumberImage3[i].setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(178));
		}
		System.out.println(NumberImage1.length+"  numArrayTexture  "+numArrayTexture.length);
		table4.addActor(NumberImage3[0]);

		for(int i=0;i<NumberImage1.length;i++){
			NumberImage4[i]=new Image(numArrayTexture[i]);
			NumberImage4[i].setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(178));
		}
		table4.addActor(NumberImage4[0]);

		for(int i=0;i<NumberImage1.length;i++){
			// Each of the ten images per dial gets the same listener, which searches the array for
			// the tapped image to find the dial's current digit.
			NumberImage1[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.LockernumberChangeSound);
					for(int i=0;i<NumberImage1.length;i++){
					// The tapped image's index is the dial's current digit. It is swapped for the
					// next digit's image, and dialCode joins the four dials, for example
					// "1","7","7","1" into "1771".
					if (NumberImage1[i].equals(event.getTarget())) {
							table4.removeActor(NumberImage1[i]);
							// the digit wraps from 9 back to 0
							int next = (i == 9) ? 0 : i + 1;
						digit1 = Integer.toString(next);
						// dialCode stays empty until the first dial tap, so the code check in
						// render cannot match before the player turns a dial.
						dialCode = digit1 + digit2 + digit3 + digit4;
						table4.addActor(NumberImage1[next]);
					}
					}
					return false;
				}
			});
		}

		for(int i=0;i<NumberImage2.length;i++){
			NumberImage2[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.LockernumberChangeSound);
					for(int i=0;i<NumberImage2.length;i++){
					if (NumberImage2[i].equals(event.getTarget())) {
							table4.removeActor(NumberImage2[i]);
							int next = (i == 9) ? 0 : i + 1;
						digit2 = Integer.toString(next);
						dialCode = digit1 + digit2 + digit3 + digit4;
						table4.addActor(NumberImage2[next]);
					}
					}
					return false;
				}
			});
		}

		for(int i=0;i<NumberImage3.length;i++){
			NumberImage3[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.LockernumberChangeSound);
					for(int i=0;i<NumberImage3.length;i++){
					if (NumberImage3[i].equals(event.getTarget())) {
						table4.removeActor(NumberImage3[i]);
							int next = (i == 9) ? 0 : i + 1;
						digit3 = Integer.toString(next);
						dialCode = digit1 + digit2 + digit3 + digit4;
						table4.addActor(NumberImage3[next]);
					}
					}
					return false;
				}
			});
		}
		for(int i=0;i<NumberImage1.length;i++){
			NumberImage4[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.LockernumberChangeSound);
					for(int i=0;i<NumberImage4.length;i++){
					if (NumberImage4[i].equals(event.getTarget())) {
							table4.removeActor(NumberImage4[i]);
							int next = (i == 9) ? 0 : i + 1;
						
						digit4 = Integer.toString(next);
						dialCode = digit1 + digit2 + digit3 + digit4;
							table4.addActor(NumberImage4[next]);
					}
					}
					return false;
				}
			});
		}
		// game.PopupCloseImage is a shared game field, overwritten by every popup built here. Its
		// tap fades table4 out over 0.2 seconds, then removes it and clears StudyLocker.
		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
		table4.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {
					public boolean act(float delta) {
						StudyLocker = false;
						mainTable.removeActor(table4);
						return true;
					}
				};
				// table4 is removed in the completion action, after the fade, so the popup does
				// not vanish abruptly.
				table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
				return false;
			}
		});
		System.out.println("Screen5.StudyLockerImageZoomHandler()");
	}

	/**
	 * Called from render when the dials read "1771". It draws the open locker over the closed one
	 * in the table4 already on screen. When CheckData("AccessCardImage", "") is true it also
	 * places the card with a pick-up listener.
	 */
	private void StudyLockerOpenHandler() {
		StudyLockerOpenImage = new Image(StudyLockerOpenTexture);
		StudyLockerOpenImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(80));
		table4.addActor(StudyLockerOpenImage);
		if (!StudyLockerOpenImageTrue) {
			game.playSound(game.metalboxopenSound);
			StudyLockerOpenImageTrue = true;
		}
		// On a tap the card plays a star animation at its spot, moves from table4 to mainTable and
		// then goes to the inventory through addAccessCardInLockerImage.
		if (game.CheckData("AccessCardImage", "")) {
			AccessCardInLockerImage = new Image(AccessCardInLockerTexture);
			AccessCardInLockerImage.setPosition(AssetsHelper.convertWidth(172), AssetsHelper.convertHeight(138));
			table4.addActor(AccessCardInLockerImage);
			AccessCardInLockerImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					showistarAnimation(AccessCardInLockerImage.getX(), AccessCardInLockerImage.getY(), table4);
					table4.removeActor(AccessCardInLockerImage);
					mainTable.addActor(AccessCardInLockerImage);
					addAccessCardInLockerImage(AccessCardInLockerImage);
					return false;
				}
			});
		}

	}

	/**
	 * Shows the locker already open, without dials, in a new table4. It uses the same card pick-up
	 * as StudyLockerOpenHandler, and here the close button also plays the back sound.
	 */
	private void BatteryLockerOpenHandler() {
		table4 = new Table();
		mainTable.addActor(table4);
		ToolBoxZoomBgImage = new Image(ToolBoxZoomBgTexture);
		ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table4.addActor(ToolBoxZoomBgImage);
		StudyLockerCloseImage = new Image(StudyLockerCloseTexture);
		StudyLockerCloseImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(80));
		table4.addActor(StudyLockerCloseImage);
		// The open image is added after the closed one, so it covers it.
		StudyLockerOpenImage = new Image(StudyLockerOpenTexture);
		StudyLockerOpenImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(80));
		table4.addActor(StudyLockerOpenImage);
		if (game.CheckData("AccessCardImage", "")) {
			AccessCardInLockerImage = new Image(AccessCardInLockerTexture);
			AccessCardInLockerImage.setPosition(AssetsHelper.convertWidth(172), AssetsHelper.convertHeight(138));
			table4.addActor(AccessCardInLockerImage);
			AccessCardInLockerImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.playSound(game.buttonClickSound);
					showistarAnimation(AccessCardInLockerImage.getX(), AccessCardInLockerImage.getY(), table4);
					table4.removeActor(AccessCardInLockerImage);
					mainTable.addActor(AccessCardInLockerImage);
					addAccessCardInLockerImage(AccessCardInLockerImage);
					return false;
				}
			});
		}
		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
		table4.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {
					public boolean act(float delta) {
						game.playSound(game.BackSound);
						StudyLocker = false;
						mainTable.removeActor(table4);
						return true;
					}
				};
				table4.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
				return false;
			}
		});
	}

	/**
	 * Builds the inventory icon for the card. Tapping the icon selects it as inventory item 1. It
	 * then passes the scene image to game.addToInventory and saves "AccessCardImage" as "present".
	 */
	public void addAccessCardInLockerImage(Image img) {
		game.AccessCardImage = new Image(game.InvAccessCardTexture);
		game.AccessCardImage.setName("AccessCardImage");
		game.AccessCardImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.AccessCardImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.AccessCardImage, AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(6));
		game.SaveData("AccessCardImage", "present");

	}

	/**
	 * Shows the open directory in a new table5 over the room. The close button fades it out over
	 * 0.2 seconds and then removes it.
	 */
	private void TelephoneDirectoryZoomHandler() {

		table5 = new Table();
		ToolBoxZoomBgImage = new Image(ToolBoxZoomBgTexture);
		ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		table5.addActor(ToolBoxZoomBgImage);
		TelephoneDirectoryopenZoomImage = new Image(TelephoneDirectoryopenZoomTexture);
		TelephoneDirectoryopenZoomImage.setPosition(AssetsHelper.convertWidth(100), AssetsHelper.convertHeight(50));
		table5.addActor(TelephoneDirectoryopenZoomImage);

		game.PopupCloseImage = new Image(game.BackButtonTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
		table5.addActor(game.PopupCloseImage);
		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Action completeAction = new Action() {
					public boolean act(float delta) {
						mainTable.removeActor(table5);
						return true;
					}
				};
				table5.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
				return false;
			}
		});

		// Added last so the popup draws above everything already in mainTable.
		mainTable.addActor(table5);
	}

	/**
	 * Only records the position and target table and sets istarSet. render plays the frames.
	 * game.istarVar is not reset here.
	 */
	private void showistarAnimation(float xval, float yval, Table num) {
		istarSet = true;
		xvals = xval;
		yvals = yval;
		tablenum = num;

	}
	/**
	 * Counts frames after the vacuum finished. Frames 10, 50 and 90 swap the door images, and
	 * frame 130 builds the study room.
	 */
	public int Doorcount=0;
	/**
	 * Each frame clears the screen, advances and draws the stage, and then runs the frame-counted
	 * logic: timer, burn-out, note toggles, locker code, door opening, fire animation, the
	 * arrow-on-fire use, star animation and the ad counter. All counts are in frames, so real
	 * durations depend on the frame rate.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(.2f, .2f, .2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Capping delta at 1/30 second stops a long stall from jumping the fades and moves
		// forward.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		
		
		
		if (!game.CheckData("DirectoryBurnt", "used")) {
			if (table3Created) {
			
				// Counts while the directory is unburnt, including the frames after the fire goes
				// out, though only the branches below react to the value.
				timer++;
				// This branch runs on every frame while the timer is off and table7 is still on the
				// stage. Each such frame queues another fade of table7 that ends with the burnt
				// look; the first to end takes table7 off the stage and clears the rest.
				if (!studyTimerRunning && table7.getStage() != null) {
					Action completeAction = new Action() {
						public boolean act(float delta) {
							table3.removeActor(table7);
							table7.clear();
							game.stopSound(game.TimerSound);
							note2.setVisible(false);
							note3.setVisible(true);
							BurntEffectImage.setVisible(true);
							return true;
						}
					};
					table7.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.3f)), completeAction));
				
				}else{
				// While the fire burns and the timer runs, every fifth frame below 1810 restarts
				// the note3 fade-in and adds a new needle image to table7.
				if(!game.CheckData("StudyRoomFireOff", "used")){
					AlphaImage3.setVisible(true);
				// For example, timer 900 passes (900 % 5 == 0) and draws a needle turned to -180
				// degrees.
				if (timer % 5 == 0 && timer <1810) {
					note2.setVisible(true);
					note3.setVisible(false);
					Action CompletMove = new Action() {
						public boolean act(float delta) {
							note2.setVisible(true);
							note3.setVisible(false);
							return true;
						}
					};
					note3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0f))));
					note3.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(2.2f)), CompletMove));
					TimerNeedleImage = new Image(TimerNeedleTexture);
					TimerNeedleImage.setPosition(AssetsHelper.convertWidth(287), AssetsHelper.convertHeight(125));
					TimerNeedleImage.setTouchable(touchable);
					// Rotation is -(timer / 5) degrees with integer division: timer 5 gives -1,
					// and the last draw at 1805 gives -361.
					TimerNeedleImage.setRotation(Math.abs(timer / 5) * -1);
				
					table7.addActor(TimerNeedleImage);
				}

				// Past 1810 the directory burns. Saving "DirectoryBurnt" here makes the outer
				// check skip this whole block from the next frame on.
				if (timer > 1810) {
				
						// The save comes first, so a later visit rebuilds the room with the burnt
						// overlay and no timer.
						game.SaveData("DirectoryBurnt", "used");
						studyTimerRunning = false;
						game.stopSound(game.TimerSound);
				
					Action CompletMove = new Action() {
						public boolean act(float delta) {
							note2.setVisible(false);
							note3.setVisible(true);
							return true;
						}
					};
					note3.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0f))));
					note3.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(3.2f)), CompletMove));
					
					
					Action completeAction = new Action() {
						public boolean act(float delta) {
							table3.removeActor(table7);
							table7.clear();
							game.stopSound(game.TimerSound);
							note2.setVisible(false);
							note3.setVisible(true);
							BurntEffectImage.setVisible(true);
							return true;
						}
					};
					table7.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.3f)), completeAction));
			
				}
				}
					}
			}
		}
		// Once the fire is out, each frame either hides the burnt overlay and both notes (if it
		// went out in time) or keeps note3 shown (if the directory burnt first).
		if (game.CheckData("StudyRoomFireOff", "used")) {
			if (!game.CheckData("DirectoryBurnt", "used")) {
				BurntEffectImage.setVisible(false);
				
				note2.setVisible(false);
				note3.setVisible(false);
				
		}else{
			// note3 is moved into table7 and shown on every such frame.
			table7.addActor(note3);
			note3.setVisible(true);
		}
		}

	
		// The dial code is checked every frame. StudyLocker stops the open handler from running on
		// each frame while dialCode stays "1771". Closing the locker popup clears that flag.
		if (dialCode.equals("1771")&&!StudyLocker) {
			game.SaveData("BattaryLocker","used");
			StudyLockerOpenHandler();
			StudyLocker=true;
		}
		// For example, the closed door becomes frame 1 at Doorcount 10, frame 2 at 50 and frame 3
		// at 90. At 130 the flag is cleared, which stops the count, and the study room is built.
		if (game.StudyDoorCloseImageClick) {
			Doorcount= Doorcount+1;
			if(Doorcount==10)
			{
			table2.removeActor(StudyDoorCloseImage);
			table2.addActor(StudyDoorOpen1Image);
			}
			if(Doorcount==50)
			{
				table2.removeActor(StudyDoorOpen1Image);
				table2.addActor(StudyDoorOpen2Image);
			}
			if(Doorcount==90)
			{
				table2.removeActor(StudyDoorOpen2Image);
				table2.addActor(StudyDoorOpen3Image);
			}
			if(Doorcount==130)
			{
				game.StudyDoorCloseImageClick=false;
				System.out.println("Screen5.ghfgrender()");
				game.playMusic1(game.TimerSound);
				StudyEntranceHandler();
				// The slide sound is disposed only when audio is supported, and slot 3 of
				// Audiodispose records that.
				if(game.audioSupported)
				{
				game.StudyRoomSlideSound.dispose();
					game.Audiodispose[3]=true;
				}
			}
		}
		// Any exception in the fire block is caught and ignored, so render still reaches the star
		// animation and the ad counter.
		try{
		if (table3Created) {
			// The fire animation changes frame every 5 render calls. frame = FireImageCount / 5 runs
			// 0..23 because FireImageCount wraps after 119. For example, count 45 gives frame 9,
			// which shows frame 9 and hides frame 8.
			if (FireImageCount % 5 == 0) {
				int frame = FireImageCount / 5;
				for (int k = 0; k < game.FireGroupArray.length; k++) {
					game.FireGroupArray[k].setVisible(true);
					game.FireImages[frame][k].setVisible(true);
					game.FireGroupArray[k].setTouchable(Touchable.disabled);
					
					
					if (frame != 0) {
						game.FireImages[frame - 1][k].setVisible(false);
					}
					// Frame 23 hides itself and shows frame 0 ahead of the wrap, so no gap appears
					// when FireImageCount returns to 0.
					if (frame == 23) {
						game.FireImages[23][k].setVisible(false);
						game.FireImages[0][k].setVisible(true);

					}

				}

			}
			FireImageCount++;
			if (FireImageCount > 119) {
				FireImageCount = 0;
			}
			// Checked every frame, because the frame loop above sets every group visible again
			// every fifth frame.
			if(game.CheckData("StudyRoomFireOff", "used")){
				game.FireGroupArray[5].setVisible(false);
				game.FireGroupArray[6].setVisible(false);
			}
			
		// While the cloth-wrapped arrow is selected, the fire groups are made touchable each
		// frame. This undoes the disabling done in the frame loop every fifth frame.
		if(game.inventorySelectObj1==game.ArrowTiedWithClothImage){
			
			for(int i=0;i<game.FireGroupArray.length;i++){
				game.FireGroupArray[i].setTouchable(Touchable.enabled);
				// The listener count check adds a single listener per group, even though this runs
				// every frame.
				if (game.FireGroupArray[i].getListeners().size == 0)
				game.FireGroupArray[i].addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// The arrow is used only once. The saved key stops later touches from
						// taking it again or adding another arrow to screen2.
						if(!game.CheckData("ArrowTiedWithClothImage", "used"))
						{
							game.removeFromInventory(game.ArrowTiedWithClothImage);
							game.SaveData("ArrowTiedWithClothImage", "used");
							game.screen2.addArrowTiedWithClothFireImage(null);
						}
						

						return false;
					}

				});

		}
		
		}}}catch(Exception e){}

// Plays the star frames: the first at istarVar 0, then a swap every istarTime frames. When
// istarVar / istarTime reaches istarArray.length the last frame is removed and istarSet is
// cleared.
try{
		if (istarSet) {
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
		
}catch(Exception e){
	System.out.println(e);
}
		
		// fulladdindx is a game-wide counter. Every 10000th frame counted here calls
		// game.ShowFullScreenAdHndlr.
		game.fulladdindx+=1;
		if(game.fulladdindx%10000==0){
			game.ShowFullScreenAdHndlr();
		}
		
	}

	/**
	 * Nothing is taken down on hide. The stage and its actors persist, and show reuses them on the
	 * next visit.
	 */
	@Override
	public void hide() {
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
	 * Only the stage is released. The texture regions come from AssetsHelper and are not disposed
	 * here.
	 */
	@Override
	public void dispose() {
	ui.dispose();
	}

}
