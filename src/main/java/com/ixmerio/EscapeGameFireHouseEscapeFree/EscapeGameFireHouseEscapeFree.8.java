package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;

import java.lang.reflect.Array;

public class EscapeGameFireHouseEscapeFree extends Game {

	private static Json json;

	private static Config data;

	/**
	 * Json fills these fields by reflection from inventory.json. type is matched in SaveData, and
	 * status holds values such as "used".
	 */
	public static class InventoryItems {
		private String type;
		private String status;
	}

	// Screens
	HomeScreen homeScreen;
	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;
	Screen4 screen4;
	Screen5 screen5;
	Screen6 screen6;
	Screen7 screen7;
	private Group[] group = new Group[40];
	public int screenNo;
	public String str;
	public Boolean callHandlerInfun = false;
	private Boolean simZoomHandler = false;

	public int Arrowselected = 0;

	public Table table10 = new Table();
	public Table table11 = new Table();
	public Table table12 = new Table();
	public Image ArrowLeftImage;
	public Image ArrowRightImage;
	public Image ArrowBgImage;
	public Image ShieldArrowImage;
	public Image ArrowImage;
	public Image ClothOnArrowImage;
	public Image PopupCloseImage;
	private Texture ArrowFireBgTexture;
	private TextureRegion ClothOnArrowTexture;
	private TextureRegion ArrowClothRopeZoomTexture;
	private TextureRegion ArrowTexture;
	public boolean MobileBatteryImageCloseHandler = false;
	public Boolean StudyDoorCloseImageClick = false;
	public int MobileImageSelceted = 0;
	public boolean MobileImageClick = false;
	public boolean ShieldArrowImageClick = false;
	public boolean ShieldArrowImageC = false;
	public boolean MobileCloseHandler = false;
	private boolean inventoryMove = false;

	// Inventory
	public Image HintsBtnImage;
	private TextureRegion inventoryBgTexture;
	private TextureRegion inventoryPrevTexture;
	private TextureRegion inventoryNextTexture;
	public Table inventoryTable;
	private Image inventoryNextImage;
	private Image inventoryPrevImage;
	public Image[][] inventoryboxArray;
	public Table inventoryboxContainer;
	public int[][] inventoryPosArr;
	public Table[] inventoryTableArr;

	private Image inventoryBgImage;
	public int MobileBatteryImageselected = 0;
	public boolean NapkinImageClick = false;
	public TextureRegion BackButtonTexture;
	public Image ArrowClothRopeZoomImage;
	public Image ArrowWithClothImage;
	public Image inventorySelectObj1;

	// Common
	public Music BackSound;
	public Music buttonClickSound;
	public TextureRegion HintsBtnTexture;

	public int inventoryTableCurrIndex = 0;
	public int inventoryMoveIndex = 0;
	public int roomIndex = 0;
	public String curRoom = "";
	private boolean inventoryNextEnable = false;
	private boolean inventoryPrevEnable = false;
	private int cm = 0;
	public boolean firsTimePlay = true;

	public boolean ArrowCloseHandler = false;

	public void ArrowCloseHandler() {
		// Any exception here is swallowed, for example from a screen field that is still null.
		// Closing the popup therefore never propagates an error.
		try {
			callHandlerInfun = false;
			simZoomHandler = false;
			NapkinImageClick = false;
			// Closing the popup sets StudyDoorCloseImageClick only while screen5.Doorcount is
			// strictly between 1 and 130.
			if (screen5.Doorcount > 1 && screen5.Doorcount < 130) {
				StudyDoorCloseImageClick = true;
			}

			// screenNo is the screen that ShieldArrowImageZoomHandler attached table10 to. Values
			// outside 1–6 remove nothing.
			if (screenNo == 1) {
				screen1.mainTable.removeActor(table10);
				screen1.mainTable.removeActor(table11);
				screen1.mainTable.removeActor(table12);

			}
			if (screenNo == 2) {
				screen2.mainTable.removeActor(table10);
				screen2.mainTable.removeActor(table11);
				screen2.mainTable.removeActor(table12);
			}
			if (screenNo == 3) {
				screen3.mainTable.removeActor(table10);
				screen3.mainTable.removeActor(table11);
				screen3.mainTable.removeActor(table12);
			}
			if (screenNo == 4) {
				screen4.mainTable.removeActor(table10);
				screen4.mainTable.removeActor(table11);
				screen4.mainTable.removeActor(table12);
			}
			if (screenNo == 5) {
				screen5.mainTable.removeActor(table10);
				screen5.mainTable.removeActor(table11);
				screen5.mainTable.removeActor(table12);
			}
			if (screenNo == 6) {
				screen6.mainTable.removeActor(table10);
				screen6.mainTable.removeActor(table11);
				screen6.mainTable.removeActor(table12);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Every entry whose type matches gets the new status. inventory.json is then fully rewritten,
	 * even when nothing matched. firsTimePlay is cleared only when a match exists.
	 */
	public void SaveData(String typ, String status) {
		for (Object e : data.inventoryitems) {
			InventoryItems p = (InventoryItems) e;
			if (p.type.equals(typ)) {
				p.status = status;
				firsTimePlay = false;
			}

		}
		FileHandle handle = Gdx.files.local("inventory.json");
		String fileContent = json.toJson(data);
		handle.writeString(fileContent, false);
	}

	public void changeScreen(Screen nextscrn, Image CaveWayimage) {
		Screen nextScrn = nextscrn;
		setScreen(nextScrn);
	}

	/**
	 * This only hides the given image and does not change the screen.
	 */
	public void showScreen(Image Cavewayimage) {
		Image CaveWayimage = Cavewayimage;
		CaveWayimage.setVisible(false);
	}

	public void showImage(Image mytable) {

		if (curRoom == "HomeScreen") {
			homeScreen.ui.addActor(mytable);
		} else if (curRoom == "Screen1") {
			screen1.ui.addActor(mytable);
		} else if (curRoom == "Screen2") {
			screen2.ui.addActor(mytable);
		} else if (curRoom == "Screen3") {
			screen3.ui.addActor(mytable);
		} else if (curRoom == "Screen4") {
			screen4.ui.addActor(mytable);
		} else if (curRoom == "Screen5") {
			screen5.ui.addActor(mytable);
		} else if (curRoom == "Screen6") {
			screen6.ui.addActor(mytable);
		} else if (curRoom == "Screen7") {
			screen7.ui.addActor(mytable);
		}
	}

	public void ShieldArrowImageZoomHandler(int num, String obj) {

		screenNo = num;
		str = obj;
		StudyDoorCloseImageClick = false;
		Arrowselected++;
		if (MobileCloseHandler) {
			table11.clear();
		}
		if (MobileBatteryImageCloseHandler) {
			table12.clear();
		}
		// Arrowselected rises on every call, so the popup is built only on the first call after a
		// close. Later calls only clear table11 or table12 until the close action resets the
		// counter to 0.
		if (Arrowselected == 1) {

			System.out.println(Arrowselected + "rrowImageZoomHandler()  " + obj);
			// This guard stops a second table10 and a second close listener from being created
			// while a popup is already open.
			if (!ArrowCloseHandler) {
				table10 = new Table();
				ArrowBgImage = new Image(ArrowFireBgTexture);
				ArrowBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

				table10.addActor(ArrowBgImage);
				PopupCloseImage = new Image(BackButtonTexture);
				PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
				table10.addActor(PopupCloseImage);
				ArrowCloseHandler = true;
				PopupCloseImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						playSound(BackSound);
						// Runs once the zoom popup has faded out
						Action completeAction = new Action() {
							public boolean act(float delta) {

								if (inventorySelectObj1 == ShieldArrowImage) {
									selectInventory(ShieldArrowImage, 1);
								}
								if (inventorySelectObj1 == ArrowWithClothImage) {
									selectInventory(ArrowWithClothImage, 1);

								}

								NapkinImageClick = false;

								// Which items are consumed on close depends on str, the object
								// that opened the popup. The CheckData checks let each consumption
								// happen only once, even across saved sessions.
								if (str.equals("NapkinImage")
										&& CheckData("ShieldArrowImage", "used") == false) {
									removeFromInventory(ShieldArrowImage);
									SaveData("ShieldArrowImage", "used");
									screen2.addArrowWithClothImage(null);
								}
								if (str.equals("CurtainStringImage")) {
									if (ShieldArrowImageC) {
										if (CheckData("ArrowWithClothImage", "used") == false) {
											removeFromInventory(ArrowWithClothImage);
											SaveData("ArrowWithClothImage", "used");
											screen2.addArrowTiedWithClothImage(null);
										}
									} else {
										if (CheckData("ShieldArrowImage", "used") == false) {
											removeFromInventory(ShieldArrowImage);
											SaveData("ShieldArrowImage", "used");
											// The shield arrow goes straight to the tied state
											// here, so ArrowWithClothImage is also marked used.
											// That keeps the saved inventory consistent with the
											// screen2 change.
											SaveData("ArrowWithClothImage", "used");
											screen2.addArrowTiedWithClothImage(null);
										}
									}
								}
								ArrowCloseHandler = false;
								MobileImageClick = false;
								Arrowselected = 0;
								ShieldArrowImageClick = false;
								ShieldArrowImageC = false;
								MobileImageSelceted = 0;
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
								// This call runs last so that every flag is already reset when the
								// popup tables are detached from the current screen.
								ArrowCloseHandler();
								return true;
							}
						};

						// The zoom table fades out for 0.2 s before the close logic runs.
						// Returning false means this listener does not receive the rest of the
						// touch.
						table10.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
						return false;
					}
				});
			}

			if (obj.equals("ShieldArrowImage")) {
				System.out.println("fireHouseEscape.sheilnot used()");
				// The bare arrow is shown until NapkinImage is recorded as used. After that, the
				// cloth-covered arrow is shown.
				if (CheckData("NapkinImage", "used") == false) {
					ArrowImage = new Image(ArrowTexture);
					ArrowImage.setPosition(AssetsHelper.convertWidth(250), AssetsHelper.convertHeight(50));
					table10.addActor(ArrowImage);
				} else {
					ClothOnArrowImage = new Image(ClothOnArrowTexture);
					ClothOnArrowImage.setPosition(AssetsHelper.convertWidth(229), AssetsHelper.convertHeight(90));
					table10.addActor(ClothOnArrowImage);
				}
			}

			if (obj.equals("NapkinImage")) {
				System.out.println("fireHouse()");
				ClothOnArrowImage = new Image(ClothOnArrowTexture);
				ClothOnArrowImage.setPosition(AssetsHelper.convertWidth(229), AssetsHelper.convertHeight(90));
				table10.addActor(ClothOnArrowImage);
			}

			if (obj.equals("CurtainStringImage")) {
				System.out.println("CurtainStringImage()");
				ArrowClothRopeZoomImage = new Image(ArrowClothRopeZoomTexture);
				ArrowClothRopeZoomImage.setPosition(AssetsHelper.convertWidth(243), AssetsHelper.convertHeight(90));
				table10.addActor(ArrowClothRopeZoomImage);
			}
			// Only num 1–6 attaches the popup. Any other value builds table10 without showing it.
			if (num == 1) {
				screen1.mainTable.addActor(table10);
			} else if (num == 2) {
				screen2.mainTable.addActor(table10);
			} else if (num == 3) {
				screen3.mainTable.addActor(table10);
			} else if (num == 4) {
				screen4.mainTable.addActor(table10);
			} else if (num == 5) {
				screen5.mainTable.addActor(table10);
			} else if (num == 6) {
				screen6.mainTable.addActor(table10);
			}
		}

	}

	public void removeImage(Image mytable) {
		if (curRoom == "HomeScreen") {
			homeScreen.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen1") {
			screen1.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen2") {
			screen2.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen3") {
			screen3.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen4") {
			screen4.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen5") {
			screen5.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen6") {
			screen6.ui.getRoot().removeActor(mytable);
		} else if (curRoom == "Screen7") {
			screen7.ui.getRoot().removeActor(mytable);
		}
	}

	public void showHideArrows() {
		// Rooms run from index 0 to 4. The left arrow is hidden in the first room and the right
		// arrow in the last.
		if (roomIndex == 0) {
			ArrowLeftImage.setVisible(false);
		} else {
			ArrowLeftImage.setVisible(true);
		}

		if (roomIndex == 4) {
			ArrowRightImage.setVisible(false);
		} else {
			ArrowRightImage.setVisible(true);
		}
	}

	private void setInventory() {
		inventoryTable = new Table();
		inventoryTable.setPosition(AssetsHelper.convertWidth(75), AssetsHelper.convertHeight(0));
		inventoryboxContainer = new Table();
		HintsBtnImage = new Image(HintsBtnTexture);
		HintsBtnImage.setPosition(AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(57));
		HintsBtnImage.setVisible(false);
		inventoryTable.addActor(HintsBtnImage);
		inventoryBgImage = new Image(inventoryBgTexture);
		inventoryTable.addActor(inventoryBgImage);

		inventoryTable.addActor(inventoryboxContainer);
		// Box images and positions are sized for 24 slots with two entries each.
		int boxDims2[] = { 24, 2 };
		inventoryboxArray = (Image[][]) Array.newInstance((Class<?>) Image.class, boxDims2);
		int posDims2[] = { 24, 2 };
		inventoryPosArr = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, posDims2);
		inventoryTableArr = new Table[10];
		inventoryTable.setZIndex(30);
		inventoryNextImage = new Image(inventoryNextTexture);
		// The next and previous buttons sit flush against the right and left edges of the
		// inventory background.
		inventoryNextImage.setPosition(inventoryBgImage.getX() + inventoryBgImage.getWidth(),
				AssetsHelper.convertHeight(0));
		inventoryTable.addActor(inventoryNextImage);
		inventoryPrevImage = new Image(inventoryPrevTexture);
		inventoryPrevImage.setPosition(inventoryBgImage.getX() - inventoryPrevImage.getWidth(),
				AssetsHelper.convertHeight(0));
		inventoryTable.addActor(inventoryPrevImage);
		inventoryPrevImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Taps are ignored unless showhideInvemtorybtns has enabled this direction.
				if (inventoryPrevEnable) {
					playSound(buttonClickSound);
					inventoryTableCurrIndex--;
					// While an animation is running, only the target index moves.
					// ChkInventoryMoveComplt scrolls the rest once the current step ends.
					if (!inventoryMove) {
						inventoryMoveIndex--;
						movePrevInventory();
					}
					showhideInvemtorybtns();
				}
				return false;
			}
		});
		inventoryNextImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				cm = 0;
				if (inventoryNextEnable) {
					playSound(buttonClickSound);
					inventoryTableCurrIndex++;
					if (!inventoryMove) {
						inventoryMoveIndex++;
						moveNextInventory();
					}
					showhideInvemtorybtns();
				}
				return false;
			}
		});
		// Six boxes are visible at a time. This matches the +6 offset used when scrolling back.
		addInvBoxes(6);
		showhideInvemtorybtns();

	}

	private void movePrevInventory() {
		inventoryMove = true;
		Action completeAction = new Action() {
			public boolean act(float delta) {
				// Moving back shows the box at the new left index and hides the one that slid past
				// the right edge of the six-box window. For example, going from index 3 to 2 shows
				// group[2] and hides group[8]. Index + 6 must stay below the array length of 40.
				group[inventoryMoveIndex + 6].setVisible(false);
				ChkInventoryMoveComplt();
				return true;
			}
		};
		group[inventoryMoveIndex].setVisible(true);
		inventoryboxContainer
				.addAction(
						Actions.sequence(
								Actions.parallel(Actions.moveTo(-inventoryMoveIndex * AssetsHelper.convertWidth(53),
										inventoryboxContainer.getY(), 0.7f, Interpolation.linear)),
								completeAction));
	}

	// Keeps scrolling one step at a time until the shown page matches the selected one
	private void ChkInventoryMoveComplt() {
		// The flag is cleared before the catch-up check, so the chained move is allowed to start.
		// Taps made during an animation only change inventoryTableCurrIndex, and the strip then
		// steps one box at a time until the two indexes are equal.
		inventoryMove = false;
		if (inventoryMoveIndex > inventoryTableCurrIndex) {
			inventoryMoveIndex--;
			movePrevInventory();
		}
		if (inventoryMoveIndex < inventoryTableCurrIndex) {
			inventoryMoveIndex++;
			moveNextInventory();
		}
	}
}
