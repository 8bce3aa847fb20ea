package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EscapeGameFireHouseEscapeFree extends Game {

	HomeScreen  homeScreen;
	HelpScreen  helpScreen;
	SettingsScreen settingsScreen;
	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;
	Screen4 screen4;
	Screen5 screen5;
	Screen6 screen6;
	Screen7 screen7;

	public Image NapkinImage;
	public Image ArrowImage;
	public Image PaperImage;
	public Image MobileImage;

	public Image HintsBtnImage;

	public Image ClothOnArrowImage;
	public Image ArrowWithClothImage;
	public Image ShieldArrowImage;
	public Image HammernoteImage;
	public Image HammerImage;
	public Music inventorySelectSound;
	public Image CurtainStringImage;

	private Image PanelImage;
	private TextureRegion PanelTexture;

	private Image PanelBgImage;
	private TextureRegion ColorImageTexture;

	private Image CloseBtnImage;
	private TextureRegion CloseBtnTexture;

	private Image ExitGameImage;
	private TextureRegion ExitGameTexture;

	private Image ReloadImage;
	private TextureRegion ReloadTexture;

	private Image ExitMenuImage;
	private TextureRegion ExitMenuTexture;

	public Table exitPanel;

//inventorySelectObj1, inventorySelectObj2, inventorySelectObj3: Object are selected on selected boxes from the inventory array Object.
	public Image inventorySelectObj1, inventorySelectObj2, inventorySelectObj3;
	public Actor[] inventoryObjArray;
	/**
	 * One Group per inventory box, at most 40 boxes.
	 */
	private Group[] group = new Group[40];
	public Boolean HammernoteImageUsed = false;
	public int Arrowselected  = 0;

	public Table table10 = new Table();

		public boolean MobileBatteryImageCloseHandler = false;
	public Boolean StudyDoorCloseImageClick = false;
	public int	  MobileImageSelceted   = 0;
	public boolean  MobileImageClick =  false;
	public boolean  ShieldArrowImageClick = false;
	public boolean  ShieldArrowImageC = false;
    public  boolean MobileCloseHandler =  false;
	private  boolean inventoryMove =  false;
	public int MobileBatteryImageselected = 0;
	public boolean NapkinImageClick = false;
	public boolean CurtainStringImageClick = false;

	/**
	 * Count of items in the inventory. removeFromInventory treats indices below it as occupied.
	 */
	public int inventoryboxIndex = 0;
	public Boolean hammerLock = true;
	/**
	 * Stored x and y for each box, indexed like inventoryObjArray.
	 */
	public int inventoryPosArr[][];
	public Image[][] inventoryboxArray;


	public Music buttonClickSound, bgSound;

	//On selectInventory() we check what object we have to use
	public void selectInventory(final Image inventoryObj, int inventoryindx){
		// inventoryindx picks selection slot 1, 2 or 3. Any other value still runs the puzzle
		// branches below but leaves every slot unchanged.
		playSound(inventorySelectSound);

		Image tempImg = null;

		HintRemoveHndlr();
		HintsBtnImage.setVisible(true);
		// roomNo stays 0 for rooms outside Screen1 to Screen6, and the zoom handlers then receive
		// that 0.
		int roomNo = 0;

		if(curRoom == "Screen1") {
			roomNo = 1;
		}else if(curRoom == "Screen2") {
			roomNo = 2;
		}else if(curRoom == "Screen3") {
			roomNo = 3;
		}else if(curRoom == "Screen4") {
			roomNo = 4;
		}else if(curRoom == "Screen5") {
			roomNo = 5;
		}else if(curRoom == "Screen6") {
			roomNo = 6;
		}

		if(inventoryObj == PaperImage){
			MobileCloseHandler = false;
			MobileImageClick = false;
			MobileImageSelceted  = 0;

			ArrowCloseHandler = false;
			Arrowselected  = 0;

			if (!MobileBatteryImageCloseHandler) {
				ArrowCloseHandler();
				paperImageZoomHandler(roomNo, "paperImage");
				MobileBatteryImageselected = 0;

				ShieldArrowImageClick = true;

			}
		}

		if(inventoryObj == ShieldArrowImage){

			MobileBatteryImageCloseHandler  =  false;
			MobileBatteryImageselected = 0;
			MobileCloseHandler = false;
			MobileImageClick = false;
			MobileImageSelceted  = 0;
			ShieldArrowImageC = false;

			if (!ShieldArrowImageClick) {
				ArrowCloseHandler();
				ShieldArrowImageZoomHandler(roomNo, "ShieldArrowImage");
				Arrowselected = 0;

				ShieldArrowImageClick = true;
			}
		}

		// This reads the flag left by an earlier call. This call's own paper and shield arrow
		// branches can't set it while inventoryObj is the napkin, so the napkin only applies after
		// one of those was chosen first.
		if(ShieldArrowImageClick){
			if(inventoryObj == NapkinImage){
				NapkinImageClick = true;
				ShieldArrowImageZoomHandler(roomNo, "NapkinImage");

				table10.removeActor(ArrowImage);
				removeFromInventory(NapkinImage);
				SaveData("NapkinImage", "used");
				Arrowselected  = 0;
			}
		}

		// The curtain string needs the napkin saved as used, plus either a napkin click or an open
		// cloth-arrow zoom in this session.
		if(inventoryObj == CurtainStringImage && CheckData("NapkinImage", "used")){
			if(NapkinImageClick || ShieldArrowImageC) {
				CurtainStringImageClick = true;

				table10.removeActor(ClothOnArrowImage);
				ShieldArrowImageZoomHandler(roomNo, "CurtainStringImage");
				removeFromInventory(CurtainStringImage);
				SaveData("CurtainStringImage", "used");
				Arrowselected  = 0;
			}
		}

		if (CheckData("NapkinImage", "used")) {
			if(inventoryObj == ArrowWithClothImage){
				MobileBatteryImageCloseHandler = false;
				MobileBatteryImageselected = 0;
				MobileCloseHandler = false;
				MobileImageClick = false;
				MobileImageSelceted  = 0;
				StudyDoorCloseImageClick = false;

				if (!ShieldArrowImageC) {
					ArrowCloseHandler();
					ShieldArrowImageZoomHandler(roomNo, "NapkinImage");
					Arrowselected = 0;
					ShieldArrowImageC = true;
				}
			}
		}

		// Reselecting the mobile while it already sits in slot 1 skips this block. Before zooming,
		// the block consumes whichever arrow the saved progress calls for and places the matching
		// arrow on screen2.
		if (inventoryObj == MobileImage && inventorySelectObj1 != MobileImage) {
			System.out.println("inventoryObj3  " + inventoryObj + " : "+inventoryindx +" inventorySelectObj1: "+ inventorySelectObj1);
			MobileBatteryImageCloseHandler  =  false;
			MobileBatteryImageselected = 0;
			ArrowCloseHandler = false;
			Arrowselected = 0;
			ShieldArrowImageC = false;
			ShieldArrowImageClick  = false;
			StudyDoorCloseImageClick = false;

			if (CheckData("ArrowTiedWithClothImage", "")) {
				if (CheckData("CurtainStringImage", "used")) {
					if (CheckData("ArrowWithClothImage", "present")) {
						if (!CheckData("ArrowWithClothImage", "used")) {
							removeFromInventory(ArrowWithClothImage);
							SaveData("ArrowWithClothImage", "used");
							screen2.addArrowTiedWithClothImage(null);
						}
					} else {
						if (!CheckData("ShieldArrowImage", "used")) {
							removeFromInventory(ShieldArrowImage);
							SaveData("ShieldArrowImage", "used");

							screen2.addArrowTiedWithClothImage(null);
						}
					}

				} else {
					if (CheckData("NapkinImage", "used") && !CheckData("ShieldArrowImage", "used")) {
						removeFromInventory(ShieldArrowImage);
						SaveData("ShieldArrowImage", "used");

						screen2.addArrowWithClothImage(null);
					}
				}
			}

			if(!MobileImageClick){
				ArrowCloseHandler();
				MobileZoomHandler(roomNo, "MobileImage");
				MobileImageSelceted  = 0;
				MobileImageClick = true;
			}

		}

		// This repeats the mobile branch's arrow consumption, triggered by the paper for as long
		// as "SimImage" is not saved as used.
		if(!CheckData("SimImage", "used")){
			if(inventoryObj == PaperImage  &&  inventorySelectObj1 != PaperImage){
				if (CheckData("ArrowTiedWithClothImage", "")) {
					if (CheckData("CurtainStringImage", "used")) {
						if (CheckData("ArrowWithClothImage", "present")) {
							if (!CheckData("ArrowWithClothImage", "used")) {
								removeFromInventory(ArrowWithClothImage);
								SaveData("ArrowWithClothImage", "used");
								screen2.addArrowTiedWithClothImage(null);
							}
						} else {
							if (!CheckData("ShieldArrowImage", "used")) {
								removeFromInventory(ShieldArrowImage);
								SaveData("ShieldArrowImage", "used");

								screen2.addArrowTiedWithClothImage(null);
							}
						}
					} else {
						if (CheckData("NapkinImage", "used") && !CheckData("ShieldArrowImage", "used")) {
							removeFromInventory(ShieldArrowImage);
							SaveData("ShieldArrowImage", "used");

							screen2.addArrowWithClothImage(null);
						}
					}
				}


				MobileCloseHandler = false;
				MobileImageClick = false;
				MobileImageSelceted  = 0;

				ArrowCloseHandler = false;
				Arrowselected  = 0;
				ShieldArrowImageC = false;
				ShieldArrowImageClick  = false;

			}
		}

		// Choosing anything but the hammer hides the hammer note on screen6 and relocks the
		// hammer, but only once the note has been used.
		if(inventoryObj != HammerImage){
			if(HammernoteImageUsed){
				HammernoteImage.setVisible(false);
				screen6.table3.removeActor(HammernoteImage);
				hammerLock = true;
			}
		}
		if(inventoryindx == 1){
			tempImg = inventorySelectObj1;
		}
		else if(inventoryindx == 2){
			tempImg = inventorySelectObj2;
		}
		else if(inventoryindx == 3){
			tempImg = inventorySelectObj3;
		}

		// Picking the object this slot already holds deselects it. The box shows its normal frame
		// [i][0] again, the highlighted frame [i][1] is hidden, and the slot is cleared.
		if(tempImg == inventoryObj) {
			for (int i = 0; i < inventoryboxIndex + 1; i++) {
				if (inventoryObjArray[i] == tempImg) {
					HintsBtnImage.setVisible(false);
					inventoryboxArray[i][0].setVisible(true);
					inventoryboxArray[i][1].setVisible(false);
					if(inventoryObj == HammerImage){
						System.out.println("fireHouseEscape.selectInventory()");
						if(HammernoteImageUsed){
							HammernoteImage.setVisible(false);
							screen6.table3.removeActor(HammernoteImage);
							hammerLock = true;
						}
					}
				}

			}
			if(inventoryindx == 1) {
				inventorySelectObj1 = null;
			}else if(inventoryindx == 2) {
				inventorySelectObj2 = null;
			}else if(inventoryindx == 3) {
				inventorySelectObj3 = null;
			}
		}else{
			// Otherwise the slot's previous object is unhighlighted and cleared before the new one
			// takes its place, so each slot highlights at most one box.
			if(tempImg != null){
				for (int i = 0; i < inventoryboxIndex + 1; i++) {
					if (inventoryObjArray[i] == tempImg) {
						inventoryboxArray[i][0].setVisible(true);
						inventoryboxArray[i][1].setVisible(false);
					}
				}
				if(inventoryindx == 1) {
					inventorySelectObj1 = null;
				}else if(inventoryindx == 2) {
					inventorySelectObj2 = null;
				}else if(inventoryindx == 3) {
					inventorySelectObj3 = null;
				}
			}
			if(inventoryindx == 1){
				inventorySelectObj1 = inventoryObj;
				for (int i = 0; i < inventoryboxIndex+1; i++) {
					if(inventoryObjArray[i] ==  inventorySelectObj1){
						inventoryboxArray[i][0].setVisible(false);
						inventoryboxArray[i][1].setVisible(true);
					}
				}
			}else if(inventoryindx == 2){
				inventorySelectObj2 = inventoryObj;

				for (int i = 0; i < inventoryboxIndex+1; i++) {
					if(inventoryObjArray[i] ==  inventorySelectObj2){
						inventoryboxArray[i][0].setVisible(false);
						inventoryboxArray[i][1].setVisible(true);
					}
				}
			}else if(inventoryindx == 3){
				inventorySelectObj3 = inventoryObj;
				for (int i = 0; i < inventoryboxIndex+1; i++) {
					if(inventoryObjArray[i] ==  inventorySelectObj3){
						inventoryboxArray[i][0].setVisible(false);
						inventoryboxArray[i][1].setVisible(true);
					}
				}
			}
		}

	}

	/**
	 * Clears the first selection slot holding the object, detaches the object from its box and
	 * shifts every later item one box left. For example, with 5 items, removing index 2 moves
	 * items 3 and 4 into groups 2 and 3, and inventoryboxIndex drops to 4.
	 */
	public void removeFromInventory(Image inventoryObj){
		HintsBtnImage.setVisible(false);
		if(inventoryObj == inventorySelectObj1) inventorySelectObj1 = null;
		else if(inventoryObj == inventorySelectObj2) {
			inventorySelectObj2 = null;
		}
		else if(inventoryObj == inventorySelectObj3) inventorySelectObj3 = null;

		int tmpindx = 0, removeindx = 0;
	 	for (int i = 0; i < inventoryboxIndex; i++) {
			if(inventoryObjArray[i] ==  inventoryObj){
				removeindx = i;
			}
		}
	 	group[removeindx].removeActor(inventoryObj);
		// The rebuilt array has room for 100 actors, while group has only 40 boxes.
		Actor tempArray[] = new Actor[100];
		System.out.println("removeindx: "+removeindx);

		for (int i = 0; i < inventoryboxIndex; i++) {
			if(inventoryObjArray[i] ==  inventoryObj) {
				System.out.println("setVisible: " + i);
				inventoryboxArray[i][0].setVisible(true);
				inventoryboxArray[i][1].setVisible(false);
			}else{
				tempArray[tmpindx] = inventoryObjArray[i];
				if( i > removeindx){
					group[i].removeActor(inventoryObjArray[i]);
					group[(i-1)].addActor(inventoryObjArray[i]);

					if(inventoryboxArray[i][1].isVisible()) {
						inventoryboxArray[i][0].setVisible(true);
						inventoryboxArray[i][1].setVisible(false);
					}

					tempArray[tmpindx].setX(inventoryPosArr[i][0]);
					tempArray[tmpindx].setY(inventoryPosArr[i][1]);

					inventoryPosArr[i-1][0] = inventoryPosArr[i][0];
					inventoryPosArr[i-1][1] = inventoryPosArr[i][1];
				}
				tmpindx++;
			}
		}

		inventoryObjArray = new Actor[100];
		inventoryObjArray = tempArray;
		inventoryboxIndex--;
		System.out.println("Remove inventoryboxIndex: "+inventoryboxIndex +" inventoryTableIndex "+inventoryTableIndex  +" inventoryTableCurrIndex "+ inventoryTableCurrIndex);
		// Keeps the scrolled table window at most six boxes past the last item.
		if(inventoryTableIndex > (inventoryboxIndex+6)){
			inventoryTableIndex = inventoryboxIndex+6;
		}

		// When more than five items remain and the view is scrolled, the current index steps back
		// one box. Unless inventoryMove is set, the move index and the view step back too.
		if(inventoryboxIndex > 5 && inventoryTableCurrIndex > 0) {
			inventoryTableCurrIndex--;
			if(!inventoryMove){
				inventoryMoveIndex--;
				movePrevInventory();
			}
		}
		showhideInvemtorybtns();

	}
	
	public int inventoryTableIndex = 0, inventoryTableCurrIndex = 0;
	public int inventoryMoveIndex = 0;
	public String curRoom = "";

	public boolean playClicked = false;
	public boolean exitPanelSet = false;
	public boolean OurAdSet = false;
	public boolean isPaused = false;
	public boolean ArrowCloseHandler = false;
	private int gameTimerMin = 4;
	private int gameTimerSec = 59;
	public IActivityRequestHandler myRequestHandler;

	public void showMenuOptions(){
		System.out.println("exitPanelSet "+ exitPanelSet);
		// The remaining time is stored every time the menu opens, before isPaused is set.
		SaveData("gameTimerMin", String.valueOf(gameTimerMin));
		SaveData("gameTimerSec", String.valueOf(gameTimerSec));
		isPaused = true;
		// The panel is built only once. This method never clears exitPanelSet, so later calls only
		// save the timer and pause.
		if(!exitPanelSet){
			exitPanel = new Table();
			PanelBgImage = new Image(ColorImageTexture);
			// Coordinates are given in a 480x320 base layout and scaled by AssetsHelper. The
			// background covers that whole area.
			PanelBgImage.setBounds(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f), AssetsHelper.convertWidth(480f), AssetsHelper.convertHeight(320f));
			exitPanel.addActor(PanelBgImage);

			PanelImage = new Image(PanelTexture);
			PanelImage.setPosition(AssetsHelper.convertWidth(114f), AssetsHelper.convertHeight(115f));
			exitPanel.addActor(PanelImage);

			// Home (before play), settings and help show only the exit-game prompt from
			// ExitGameHndlr. Every other room gets the four in-game buttons.
			if(curRoom == "HomeScreen" && !playClicked) {
				homeScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else if(curRoom == "SettingsScreen") {
				settingsScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else if(curRoom == "HelpScreen") {
				helpScreen.ui.addActor(exitPanel);
				ExitGameHndlr();
			} else {
				playSound(buttonClickSound);

				if(curRoom == "HomeScreen"){
					homeScreen.ui.addActor(exitPanel);
				} else if(curRoom == "Screen1"){
					screen1.ui.addActor(exitPanel);
				}else if(curRoom == "Screen2"){
					screen2.ui.addActor(exitPanel);
				}else if(curRoom == "Screen3"){
					screen3.ui.addActor(exitPanel);
				}else if(curRoom == "Screen4"){
					screen4.ui.addActor(exitPanel);
				}else if(curRoom == "Screen5"){
					screen5.ui.addActor(exitPanel);
				}else if(curRoom == "Screen6"){
					screen6.ui.addActor(exitPanel);
				}else if(curRoom == "Screen7"){
					screen7.ui.addActor(exitPanel);
				}
				else if(curRoom == "PetrolScreen") {
				}

				// For "PetrolScreen" or an unlisted room the buttons are still built, but the
				// panel is attached to no screen.
				ExitGameImage = new Image(ExitGameTexture);
				ExitGameImage.setPosition(AssetsHelper.convertWidth(158f), AssetsHelper.convertHeight(128f));
				exitPanel.addActor(ExitGameImage);

				ReloadImage = new Image(ReloadTexture);
				ReloadImage.setPosition(AssetsHelper.convertWidth(220f), AssetsHelper.convertHeight(128f));
				exitPanel.addActor(ReloadImage);

				ExitMenuImage = new Image(ExitMenuTexture);
				ExitMenuImage.setPosition(AssetsHelper.convertWidth(280f), AssetsHelper.convertHeight(128f));
				exitPanel.addActor(ExitMenuImage);

				CloseBtnImage = new Image(CloseBtnTexture);
				CloseBtnImage.setPosition(AssetsHelper.convertWidth(342f), AssetsHelper.convertHeight(184f));
				exitPanel.addActor(CloseBtnImage);

				ExitGameImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						stopSound(bgSound);
						if(!OurAdSet){
							ShowOurAdHndlr();
						}
						// Returning false leaves the touch unhandled, so this listener receives no
						// touchUp or drag for it.
						return false;
					}
				});
				ReloadImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						RefreshGameHndlr();
						return false;
					}
				});
				ExitMenuImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						ExitCloseHndlr();
						stopSound(bgSound);
						// Ads are hidden before switching back to the home screen.
						myRequestHandler.showAds(false);
						setScreen(homeScreen);
						return false;
					}
				});
				CloseBtnImage.addListener(new InputListener(){
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						ExitCloseHndlr();
						return false;
					}
				});
			}
			exitPanelSet = true;
		}
	}
}
