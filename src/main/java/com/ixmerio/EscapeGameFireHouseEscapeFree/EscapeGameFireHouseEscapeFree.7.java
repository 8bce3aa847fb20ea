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
 * A Game that holds the six screens along with the popup, inventory and dialing state they share.
 */
public class EscapeGameFireHouseEscapeFree extends Game {

	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;
	Screen4 screen4;
	Screen5 screen5;
	Screen6 screen6;
	public int screenNo;
	public String str;

	public TextureRegion BackButtonTexture;
	public Image PopupCloseImage;
	public Music BackSound;
	public Table table10 = new Table();
	public Image inventorySelectObj1;
	public Boolean callhandlerCompleted = false;
// Arrow Related Class Variable
	public int Arrowselected = 0;
//MobileImageRelated Class Variable
	public Table table11 = new Table();
	public Table table12 = new Table();
	public Table table13 = new Table();
	private TextureRegion MobileKey0Texture;
	public Image MobileKey0Image;
	private TextureRegion MobileKey1Texture;
	public Image MobileKey1Image;
	private TextureRegion MobileKey2Texture;
	public Image MobileKey2Image;
	private TextureRegion MobileKey3Texture;
	public Image MobileKey3Image;
	private TextureRegion MobileKey4Texture;
	public Image MobileKey4Image;
	private TextureRegion MobileKey5Texture;
	public Image MobileKey5Image;
	private TextureRegion MobileKey6Texture;
	public Image MobileKey6Image;
	private TextureRegion MobileKey7Texture;
	public Image MobileKey7Image;
	private TextureRegion MobileKey8Texture;
	public Image MobileKey8Image;
	private TextureRegion MobileKey9Texture;
	public Image MobileKey9Image;
	private TextureRegion MobileKeyStarTexture;
	public Image MobileKeyStarImage;
	private TextureRegion MobileKeyHashTexture;
	public Image MobileKeyHashImage;
	public int MobileKeyImageCount = 0;
	private TextureRegion MobilekeypadbgTexture;
	public Image MobilekeypadbgImage;
	public boolean MobileBatteryImageCloseHandler = false;
	public int MobileImageSelceted = 0;
	public boolean MobileImageClick = false;
	public boolean ShieldArrowImageClick = false;
	public boolean ShieldArrowImageC = false;
	public boolean MobileCloseHandler = false;
	public int MobileBatteryImageselected = 0;
	private Texture ArrowFireBgTexture;
	public Image ArrowBgImage;
	public Image MobileDialingTextImage;
	public Image MobileFireServiceTextImage;
	private String MobileDialingText = "";
	public Image MobileInvalidTextImage;
	public Image MobileImage;
	public boolean NapkinImageClick = false;
	public Boolean MobileFireServiceExist = false;
	private TextureRegion DailTexture[] = new TextureRegion[10];
	public Image DailImage[] = { Dail0Image, Dail1Image, Dail2Image, Dail3Image, Dail4Image, Dail5Image, Dail6Image, Dail7Image,
		Dail8Image, Dail9Image };
	public Image DailImageClick[] = new Image[5];
	public Image MobileKeyImage[] = new Image[10];
// paperImageRelated Class Variable
	private TextureRegion PaperZoomTexture;
	public Image PaperZoomImage;
	public Image PaperImage;
	public Image ArrowWithClothImage;
	public Image ShieldArrowImage;
	public Music TelephoneDialnumberSound;
	public Music TelephoneDialingSound;
	public boolean ArrowCloseHandler = false;
	
	
//MobileImageRelated Class methods
	
	private void callHandler() {
		table13 = new Table();
		table13.setVisible(true);
		MobilekeypadbgImage = new Image(MobilekeypadbgTexture);
		MobilekeypadbgImage.setPosition(AssetsHelper.convertWidth(270), AssetsHelper.convertHeight(75));		
		table13.addActor(MobilekeypadbgImage);
		
		MobileKey1Image = new Image(MobileKey1Texture);
		MobileKey1Image.setPosition(AssetsHelper.convertWidth(278), AssetsHelper.convertHeight(170));
		table13.addActor(MobileKey1Image);
		MobileKeyImage[1]=MobileKey1Image;
		
		MobileKey2Image = new Image(MobileKey2Texture);
		MobileKey2Image.setPosition(AssetsHelper.convertWidth(328), AssetsHelper.convertHeight(170));
		table13.addActor(MobileKey2Image);
		MobileKeyImage[2]=MobileKey2Image;
		
		MobileKey3Image = new Image(MobileKey3Texture);
		MobileKey3Image.setPosition(AssetsHelper.convertWidth(378), AssetsHelper.convertHeight(170));
		table13.addActor(MobileKey3Image);
		MobileKeyImage[3]=MobileKey3Image;
		
		MobileKey4Image = new Image(MobileKey4Texture);
		MobileKey4Image.setPosition(AssetsHelper.convertWidth(278), AssetsHelper.convertHeight(145));
		table13.addActor(MobileKey4Image);
		MobileKeyImage[4]=MobileKey4Image;
		
		MobileKey5Image = new Image(MobileKey5Texture);
		MobileKey5Image.setPosition(AssetsHelper.convertWidth(328), AssetsHelper.convertHeight(145));
		table13.addActor(MobileKey5Image);
		MobileKeyImage[5]=MobileKey5Image;
		
		MobileKey6Image = new Image(MobileKey6Texture);
		MobileKey6Image.setPosition(AssetsHelper.convertWidth(378), AssetsHelper.convertHeight(145));
		table13.addActor(MobileKey6Image);
		MobileKeyImage[6]=MobileKey6Image;
		
		MobileKey7Image = new Image(MobileKey7Texture);
		MobileKey7Image.setPosition(AssetsHelper.convertWidth(278), AssetsHelper.convertHeight(120));
		table13.addActor(MobileKey7Image);
		MobileKeyImage[7]=MobileKey7Image;
		
		MobileKey8Image = new Image(MobileKey8Texture);
		MobileKey8Image.setPosition(AssetsHelper.convertWidth(328), AssetsHelper.convertHeight(120));
		table13.addActor(MobileKey8Image);
		MobileKeyImage[8]=MobileKey8Image;
		
		MobileKey9Image = new Image(MobileKey9Texture);
		MobileKey9Image.setPosition(AssetsHelper.convertWidth(378), AssetsHelper.convertHeight(120));
		table13.addActor(MobileKey9Image);
		MobileKeyImage[9]=MobileKey9Image;
		
		MobileKeyStarImage = new Image(MobileKeyStarTexture);
		MobileKeyStarImage.setPosition(AssetsHelper.convertWidth(278), AssetsHelper.convertHeight(95));
		table13.addActor(MobileKeyStarImage);
		
		MobileKey0Image = new Image(MobileKey0Texture);
		MobileKey0Image.setPosition(AssetsHelper.convertWidth(328), AssetsHelper.convertHeight(95));
		table13.addActor(MobileKey0Image);
		MobileKeyImage[0]=MobileKey0Image;
		
		MobileKeyHashImage = new Image(MobileKeyHashTexture);
		MobileKeyHashImage.setPosition(AssetsHelper.convertWidth(378), AssetsHelper.convertHeight(95));
		table13.addActor(MobileKeyHashImage);
		
		table11.addActor(table13);
		
		

		// Only the ten digit keys in MobileKeyImage get listeners, so star and hash are drawn but
		// never react. This loop needs all ten slots filled above; an empty slot would throw a
		// NullPointerException.
		for (int i = 0; i < MobileKeyImage.length; i++) {
			MobileKeyImage[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					playSound(TelephoneDialnumberSound);
					// A count of zero means this is the first digit of a new attempt, so the
					// result text left from the previous attempt is removed.
					if (MobileKeyImageCount == 0) {
						table11.removeActor(MobileInvalidTextImage);
						table11.removeActor(MobileFireServiceTextImage);
					}

					// The position of the touched key in MobileKeyImage is the digit that gets
					// appended.
					for (int i = 0; i < MobileKeyImage.length; i++) {

						if (MobileKeyImage[i].equals(event.getTarget())) {

							MobileKeyImageCount++;
							MobileDialingText = MobileDialingText + i;
							DailImage[i] = new Image(DailTexture[i]);
							DailImageClick[MobileKeyImageCount] = DailImage[i];
							// lay out the dialed digits right-aligned, newest digit last
							for (int f = 1; f <= MobileKeyImageCount; f++) {

								// Each dialed digit is placed 13 units left of the one after it,
								// so the newest sits at 225. With three digits, f=1 goes to 199,
								// f=2 to 212 and f=3 to 225.
								DailImageClick[f]
										.setPosition(AssetsHelper.convertWidth(225 - (13 * (MobileKeyImageCount - f))),
												AssetsHelper.convertHeight(155));
							}
							table11.addActor(DailImage[i]);

							// Every fourth digit ends an attempt. The counter goes back to zero
							// whether or not the number matches, so the next key press starts a
							// new attempt.
							if (MobileKeyImageCount == 4) {

								MobileKeyImageCount = 0;
								if (MobileDialingText.equals("9542")) {
									SaveData("MobileImage", "used");
									playSound(TelephoneDialingSound);
									// The phone leaves the inventory only on the first successful
									// dial. Later correct dials replay the sequence without
									// removing it again.
									if(callhandlerCompleted==false) {
										removeFromInventory(MobileImage);
									}									
									callhandlerCompleted = true;
									table13.setVisible(false);
									table11.removeActor(table13);
									table11.addActor(MobileDialingTextImage);
									table11.removeActor(DailImageClick[0]);
									table11.removeActor(DailImageClick[1]);
									table11.removeActor(DailImageClick[2]);
									table11.removeActor(DailImageClick[3]);
									table11.removeActor(DailImageClick[4]);

									// This runs once the dialing text has faded out over one
									// second, and it swaps that text for the fire service text.
									Action DialComplete = new Action() {

										@Override
										public boolean act(float delta) {
											table11.removeActor(MobileDialingTextImage);
											table11.addActor(MobileFireServiceTextImage);
											return true;
										}
									};
									MobileDialingTextImage
											.addAction(Actions.sequence(Actions.fadeOut(1), DialComplete));
									MobileFireServiceExist = true;
								} else {
									table11.removeActor(DailImageClick[0]);
									table11.removeActor(DailImageClick[1]);
									table11.removeActor(DailImageClick[2]);
									table11.removeActor(DailImageClick[3]);
									table11.removeActor(DailImageClick[4]);
									table11.removeActor(MobileDialingTextImage);
									table11.addActor(MobileInvalidTextImage);
								}
								// The dialed string is cleared after every four-digit attempt, so
								// a wrong number never carries into the next one.
								MobileDialingText = "";
							}
						}
					}
					// Returning false leaves touchDown unhandled, so this listener receives no
					// touchUp or drag for the press.
					return false;
				}
			});

		}

	}
	/**
	 * num picks the screen (1 to 6) whose mainTable receives the popup. Any other value builds the
	 * popup but attaches it nowhere.
	 */
	public void paperImageZoomHandler(int num,String obj) {
		screenNo = num;
		str = obj;
		// This counter is reset to 0 only by the close action. The popup is therefore built only
		// on the first call after a close, and later calls just re-attach the existing table12.
		MobileBatteryImageselected++;
		
		// Opening the paper popup clears any open phone or arrow popup and resets their selection
		// state.
		if (MobileCloseHandler) {
			table11.clear();
		}
		if (ArrowCloseHandler) {
			table10.clear();
		}

		MobileCloseHandler = false;
		MobileImageClick = false;
		MobileImageSelceted = 0;
		ArrowCloseHandler = false;
		Arrowselected = 0;
		
		if(MobileBatteryImageselected==1) {

		// This flag is set true once the popup is built and set false again on close. Together
		// with the counter, it stops the popup from being built twice.
		if (MobileBatteryImageCloseHandler == false) {
			table12 = new Table();

			ArrowBgImage = new Image(ArrowFireBgTexture);
			ArrowBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
			table12.addActor(ArrowBgImage);

			PaperZoomImage = new Image(PaperZoomTexture);
			PaperZoomImage.setPosition(AssetsHelper.convertWidth(45), AssetsHelper.convertHeight(70));
			table12.addActor(PaperZoomImage);

			PopupCloseImage = new Image(BackButtonTexture);
			PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
			table12.addActor(PopupCloseImage);
			MobileBatteryImageCloseHandler = true;

			PopupCloseImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					playSound(BackSound);

					Action completeAction = new Action() {

						@Override
						public boolean act(float delta) {
							// selectInventory is called again with slot 1 only when the paper is
							// still the selected item.
							if(inventorySelectObj1==PaperImage) {
								selectInventory(PaperImage, 1);
							}
							MobileImageSelceted = 0;
							MobileBatteryImageCloseHandler = false;
							MobileCloseHandler = false;
							MobileImageClick = false;
							NapkinImageClick = false;
							MobileBatteryImageselected = 0;
							ArrowCloseHandler = false;
							Arrowselected = 0;
							ShieldArrowImageC = false;
							ArrowCloseHandler = false;
							MobileImageClick = false;
							Arrowselected = 0;
							ShieldArrowImageClick = false;
							ShieldArrowImageC=false;
							ArrowCloseHandler();
							
							System.out.println(!CheckData("ArrowTiedWithClothImage", "")+"   "
							+ CheckData("ArrowTiedWithClothImage", "present")
							+"  fireHouseEscape.MobileZoomHandler(...).new InputListener() {...}.touchDown(...).new Action() {...}.act()");
							
							if (CheckData("ArrowTiedWithClothImage", "")) {

								// Once the curtain string has been used, the arrow with cloth
								// takes precedence over the shield arrow. Whichever one is placed
								// is marked used, so it is not placed again.
								if (CheckData("CurtainStringImage", "used")) {
									if (CheckData("ArrowWithClothImage", "present")) {
										removeFromInventory(ArrowWithClothImage);
										SaveData("ArrowWithClothImage", "used");
										screen2.addArrowTiedWithClothImage(null);
									}else if (CheckData("ShieldArrowImage", "present")) {
										removeFromInventory(ShieldArrowImage);
										SaveData("ShieldArrowImage", "used");
										screen2.addArrowTiedWithClothImage(null);
									}
								} else if(CheckData("NapkinImage", "used")&&(CheckData("CurtainStringImage", "used")==false)
										&&(CheckData("ShieldArrowImage", "used")==false)) {									
									removeFromInventory(ShieldArrowImage);
									SaveData("ShieldArrowImage", "used");
									screen2.addArrowWithClothImage(null);
								}
							}
							return true;
						}
					};

					// The close button fades the popup over 0.2 seconds. Only after the fade do
					// the state resets and item placement run.
					table12.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
					return false;
				}
			});
		}

		if (num == 1) {
			screen1.mainTable.addActor(table12);
		}

		if (num == 2) {
			screen2.mainTable.addActor(table12);
		}

		if (num == 3) {
			screen3.mainTable.addActor(table12);
		}

		if (num == 4) {
			screen4.mainTable.addActor(table12);
		}

		if (num == 5) {
			screen5.mainTable.addActor(table12);
		}

		if (num == 6) {
			screen6.mainTable.addActor(table12);
		}
}
	}
	
}
