package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Game that holds the six screens and the popup and inventory state they share.
 */
public class EscapeGameFireHouseEscapeFree extends Game {
	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;
	Screen4 screen4;
	Screen5 screen5;
	Screen6 screen6;
	public int screenNo, MobileImageSelceted = 0, Arrowselected = 0, MobileBatteryImageselected = 0;
	private int MobileBackButtonImageClick = 0;
	public String str;
	public boolean MobileImageClick = false, MobileZoomBackWithSimImageDone = false,
			ShieldArrowImageC=false,ArrowCloseHandler = false,MobileBatteryImageCloseHandler=false, ShieldArrowImageClick=false, NapkinImageClick = false, SimImageClick = false,
			MobileCloseHandler = false;
	public Image inventorySelectObj1,MobileImage,ShieldArrowImage,BatteryImage,MobileBatteryImage,
	MobileZoomImage, MobileZoomBackImage, MobileZoomBackWithSimImage,PaperImage,MobileBackButtonImage;
	public TextureRegion BackButtonTexture;
	private TextureRegion MobileDialingTextTexture,MobileFireServiceTextTexture,MobileZoomBackWithSimTexture,
	MobileInvalidTextTexture,BatteryTexture,AlphaImageTexture,MobileZoomTexture,MobileZoomBackTexture,MobileBackButtonTexture;
	private Texture  ArrowFireBgTexture;
	private Image  AlphaImage1;
	public Image MobileDialingTextImage,MobileFireServiceTextImage,MobileInvalidTextImage,SimImage,ArrowBgImage,
	PopupCloseImage,ArrowWithClothImage;
	 public Boolean StudyDoorCloseImageClick=false,callHandlerInfun = false;
	 public Music   BackSound;
	 public Boolean MobileBatteryImageUsed = false;
	public Table table10 = new Table(), table11 = new Table(), table12 = new Table();

	/** Builds the zoomed mobile popup, wires its touch listeners and attaches it to the given screen. */
	public void MobileZoomHandler(int screen, String name ) {
		screenNo = screen;
		str = name;
		// Closes the other popups, table10 and table12, if their handlers flag them open, so only
		// the mobile popup is shown.
		if(ArrowCloseHandler){table10.clear();}
		if(MobileBatteryImageCloseHandler){table12.clear();}
		// This counter rises on every call and drops back to 0 only in the close action, so the
		// popup is built only on the first call after a close. Later calls before closing just
		// reset the arrow and battery flags.
		MobileImageSelceted++;
		MobileBatteryImageCloseHandler = false;
		MobileBatteryImageselected = 0;
		ArrowCloseHandler = false;
		Arrowselected = 0;
		StudyDoorCloseImageClick = false;
		
		if (MobileImageSelceted == 1) {
			if (MobileCloseHandler == false) {
			// A fresh table per opening drops the actors and listeners of the previous popup.
			table11 = new Table();
			ArrowBgImage = new Image(ArrowFireBgTexture);
			ArrowBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			table11.addActor(ArrowBgImage);
			
			PopupCloseImage = new Image(BackButtonTexture);
			PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
			table11.addActor(PopupCloseImage);
			
			MobileCloseHandler = true;
			MobileBackButtonImage = new Image(MobileBackButtonTexture);
			MobileBackButtonImage.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(140));
			table11.addActor(MobileBackButtonImage);
			
			MobileZoomBackImage = new Image(MobileZoomBackTexture);
			MobileZoomBackImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(55));
			MobileZoomBackWithSimImage = new Image(MobileZoomBackWithSimTexture);
			MobileZoomBackWithSimImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(55));
			BatteryImage = new Image(BatteryTexture);
			BatteryImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(95));		
			// If the battery was used in an earlier visit, the back button is dropped and the
			// transparent AlphaImage1 over the screen area becomes the tap target.
			if(CheckData("MobileBatteryImage", "used")){table11.removeActor(MobileBackButtonImage);
			AlphaImage1 = new Image(AlphaImageTexture);
			AlphaImage1.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(60));
			AlphaImage1.setWidth(AssetsHelper.convertWidth(80));
			AlphaImage1.setHeight(AssetsHelper.convertHeight(100));
			AlphaImage1.addListener(new InputListener() {
 				@Override
 				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	             if(CheckData("MobileBatteryImage", "used")){
					 // callHandlerInfun is shared by every AlphaImage1 listener, so callHandler
					 // runs once while the flag stays true, however many overlays were added.
					 if(!callHandlerInfun){
					table11.removeActor(MobileBackButtonImage);
					callHandler();
					callHandlerInfun = true;}}
					// Returning false leaves the touch unclaimed, so this listener gets no touchUp
					// or drag for it. The other AlphaImage1 listeners below do the same.
					return false;
 				}
 			});}
			MobileBackButtonImage.addListener(new InputListener() {
 				@Override
 				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
 					MobileBackButtonImageClick++;
		            AlphaImage1 = new Image(AlphaImageTexture);
					AlphaImage1.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(60));
					AlphaImage1.setWidth(AssetsHelper.convertWidth(80));
					AlphaImage1.setHeight(AssetsHelper.convertHeight(100));
					// odd clicks show the back of the phone, even clicks the front
					if (MobileBackButtonImageClick % 2 != 0) {
		            table11.removeActor(MobileZoomImage);
					if(CheckData("SimImage", "used")){
		            table11.addActor(MobileZoomBackWithSimImage);
		            }else {table11.addActor(MobileZoomBackImage);}

		            // Once the battery is in, the back view is swapped for the front plus a tap
		            // overlay. Each click makes a new AlphaImage1 with its own listener.
		            if(MobileBatteryImageUsed){table11.removeActor(MobileZoomBackWithSimImage);
		            table11.addActor(MobileZoomImage);
		            table11.addActor(AlphaImage1);
		            AlphaImage1.addListener(new InputListener() {
		    			@Override
		    			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    				  if(CheckData("MobileBatteryImage", "used")){
		    					  if(!callHandlerInfun){
		    					  table11.removeActor(MobileBackButtonImage);
		    					  callHandler();
		    					  callHandlerInfun = true;
		    			     }}
		    				return false;
		    			}
	    	    });}
					} else {
					 table11.removeActor(MobileZoomBackImage);
		            table11.addActor(MobileZoomImage);
		            if(MobileBatteryImageUsed){
		          // With the battery in, the back button is hidden and removed so the front view
		          // with the call overlay stays.
		          MobileBackButtonImage.setTouchable(null);
		          MobileBackButtonImage.setVisible(false);
		          table11.removeActor(MobileBackButtonImage);
		            table11.addActor(AlphaImage1);
		            AlphaImage1.addListener(new InputListener() {
		    			@Override
		    			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    				if(CheckData("MobileBatteryImage", "used")){
		    				   if(!callHandlerInfun){
		    					  table11.removeActor(MobileBackButtonImage);
		    					  callHandler();
		    					  callHandlerInfun = true;
		    			     }}
		    				return false;
		    			}
	    	    });}
			}
					return false;
			}});
			

			PopupCloseImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					playSound(BackSound);
	   				Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							table11.removeActor(BatteryImage);
							table11.removeActor(MobileBackButtonImage);
							// Removing and then re-adding keeps the back button in the table
							// exactly once, on top of the other actors.
							table11.addActor(MobileBackButtonImage);
							if(inventorySelectObj1 == MobileImage){
								selectInventory(MobileImage, 1);}
							if(inventorySelectObj1 == MobileBatteryImage){
								selectInventory(MobileBatteryImage, 1);}	
							MobileImageSelceted = 0;
							NapkinImageClick = false;
							MobileBatteryImageCloseHandler = false;
							MobileCloseHandler = false;	
							MobileImageClick = false;
							MobileBatteryImageselected = 0;
							ArrowCloseHandler = false;
							Arrowselected = 0;
							ShieldArrowImageC = false;
							ArrowCloseHandler = false;
							MobileImageClick = false;
							Arrowselected = 0;
							ShieldArrowImageClick = false;
							ShieldArrowImageC = false;
							
								System.out.println((!CheckData("ArrowTiedWithClothImage", "")?true:false)+"   "+CheckData("ArrowTiedWithClothImage", "present")+"  fireHouseEscape.MobileZoomHandler(...).new InputListener() {...}.touchDown(...).new Action() {...}.act()");
								if (CheckData("ArrowTiedWithClothImage", "")) {
									// On close, the arrow item in the inventory is consumed and
									// screen2 updated, depending on whether the curtain string or
									// the napkin was used.
									if(CheckData("CurtainStringImage", "used")){
									if (CheckData("ArrowWithClothImage", "present")) {
										removeFromInventory(ArrowWithClothImage);
										SaveData("ArrowWithClothImage", "used");
										screen2.addArrowTiedWithClothImage(null);
									} else if (CheckData("ShieldArrowImage", "present")) {
										removeFromInventory(ShieldArrowImage);
										SaveData("ShieldArrowImage", "used");
										screen2.addArrowTiedWithClothImage(null);
									}}else if(CheckData("NapkinImage", "used") && !CheckData("CurtainStringImage", "used") && !CheckData("ShieldArrowImage", "used")){
										removeFromInventory(ShieldArrowImage);
										SaveData("ShieldArrowImage", "used");
										screen2.addArrowWithClothImage(null);
									}}
							
							ArrowCloseHandler();
							return true;
						}
					};

					// The popup fades for 0.2 s before the reset runs. act returns true, so the
					// reset runs once and the action then ends.
					table11.addAction(
							Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
					return false;
				}
			});}
			
			
			if (name.equals("MobileImage")) {
				MobileZoomImage = new Image(MobileZoomTexture);
				MobileZoomImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(55));
				if(!CheckData("SimImage", "used")){ table11.addActor(MobileZoomImage);}
				else { table11.addActor(MobileZoomBackWithSimImage);}
				
				if(CheckData("MobileBatteryImage", "used")){
				// Group.addActor takes the actor off its current parent first, so re-adding
				// MobileZoomImage only moves it to the top. AlphaImage1 is non-null here because
				// the same "used" check created it above.
				table11.addActor(MobileZoomImage);
				table11.addActor(AlphaImage1);
				}
			}

			MobileZoomBackImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// The SIM goes in only while SimImage is the selected inventory item. The back
					// image is then made untouchable so a later tap cannot insert it again.
					if (inventorySelectObj1 == SimImage) {
						MobileZoomBackImage.setTouchable(null);
						table11.addActor(MobileZoomBackWithSimImage);
						removeFromInventory(SimImage);
						SaveData("SimImage", "used");
						if(!CheckData("PaperRollImage", "")){
						removeFromInventory(PaperImage);
						SaveData("PaperRollImage", "used");
						}
						SimImageClick = true;
					}
		
					return false;

				}
			});
		
		
		
		System.out.println("cmk   "+str);
		MobileZoomBackWithSimImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("fireHouseEscape.MobileZoomHandler(...).new gggfhghg() {...}.touchDown()");
				// The battery fits only once the SIM view is shown and MobileBatteryImage is
				// selected. MobileBatteryImageUsed then switches the back-button listener to its
				// battery branch.
				if (inventorySelectObj1 == MobileBatteryImage) {
					System.out.println("fireHouseEscape.MobileZoomHandler(...).new InputListener() {...}.touchDown()");
					MobileZoomBackWithSimImage.setTouchable(null);
					table11.addActor(BatteryImage);
					removeFromInventory(MobileBatteryImage);
					MobileZoomBackWithSimImageDone = true;
					MobileBatteryImageUsed = true;
					SaveData("MobileBatteryImage", "used");
				}
	
				return false;

			}

		});			
		
		// When opened as "MobileBattery" before the SIM is inserted, the battery image sits beside
		// the phone rather than in it.
		if(CheckData("SimImage", "used") == false){if(str.equals("MobileBattery")){
		BatteryImage.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(80));}}
			MobileDialingTextImage = new Image(MobileDialingTextTexture);
			MobileDialingTextImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(200));
			
			MobileFireServiceTextImage = new Image(MobileFireServiceTextTexture);
			MobileFireServiceTextImage.setPosition(AssetsHelper.convertWidth(182), AssetsHelper.convertHeight(170));
			
			MobileInvalidTextImage = new Image(MobileInvalidTextTexture);
			MobileInvalidTextImage.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(185));
			
			// Only screen numbers 1 to 6 attach the popup. Any other value leaves it built but not
			// shown.
			if (screen == 1) {
				screen1.mainTable.addActor(table11);
			}
			if (screen == 2) {
				screen2.mainTable.addActor(table11);
			}
			if (screen == 3) {
				screen3.mainTable.addActor(table11);
			}
			if (screen == 4) {
				screen4.mainTable.addActor(table11);
			}
			if (screen == 5) {
				screen5.mainTable.addActor(table11);
			}
			if (screen == 6) {
				screen6.mainTable.addActor(table11);
			}

		}

	}

}
