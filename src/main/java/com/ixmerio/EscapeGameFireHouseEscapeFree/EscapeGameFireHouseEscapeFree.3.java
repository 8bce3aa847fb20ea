package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import java.util.Arrays;

/**
 * This is the root Game that holds the actors and regions shared by every screen. Each screen
 * receives this instance in its constructor. initGame builds the arrows, caveways, screens, and
 * the hint, inventory and answer images, then reads the saved flags.
 */
public class EscapeGameFireHouseEscapeFree extends Game {

	//----------------------------------------------------//
	// ANSWER ITEMS
	//----------------------------------------------------//

	public Image ATAccessCardImage;
	public TextureRegion ATAccessCardTexture;
	public Image ATArrowTiedWithClothFireImage;
	public TextureRegion ATArrowTiedWithClothFireTexture;
	public Image ATArrowToMakeFireImage;
	public TextureRegion ATArrowToMakeFireTexture;
	public Image ATArrowWithClothImage;
	public TextureRegion ATArrowWithClothTexture;
	public Image ATAxeImage;
	public Image ATAxePart2Image;
	public TextureRegion ATAxePart2Texture;
	public TextureRegion ATAxeTexture;
	public Image ATBasementKeyImage;
	public TextureRegion ATBasementKeyTexture;
	public Image ATBowlKitchenToSinkFullImage;
	public TextureRegion ATBowlKitchenToSinkFullTexture;
	public Image ATBowlKitchenToSinkImage;
	public TextureRegion ATBowlKitchenToSinkTexture;
	public Image ATBunchKeyCorrectImage;
	public TextureRegion ATBunchKeyCorrectTexture;
	public Image ATCoatHangerImage;
	public TextureRegion ATCoatHangerTexture;
	public Image ATCoatPocketToBedroomCupboardKeyImage;
	public TextureRegion ATCoatPocketToBedroomCupboardKeyTexture;
	public Image ATFlowerPotImage;
	public TextureRegion ATFlowerPotTexture;
	public Image ATHammerBreakWallImage;
	public TextureRegion ATHammerBreakWallTexture;
	public Image ATHammerImage;
	public TextureRegion ATHammerTexture;
	public Image ATIronStickMoveLogImage;
	public TextureRegion ATIronStickMoveLogTexture;
	public Image ATKeyFireplaceToMetalBoxImage;
	public TextureRegion ATKeyFireplaceToMetalBoxTexture;
	public Image ATKitchenGloveImage;
	public TextureRegion ATKitchenGloveTexture;
	public Image ATKnifeImage;
	public TextureRegion ATKnifeTexture;
	public Image ATMobileBatteryImage;
	public TextureRegion ATMobileBatteryTexture;
	public Image ATMobileImage;
	public Image ATMobileSimImage;
	public TextureRegion ATMobileSimTexture;
	public TextureRegion ATMobileTexture;
	public Image ATNapkinImage;
	public TextureRegion ATNapkinTexture;
	public Image ATPaperImage;
	public TextureRegion ATPaperTexture;
	public Image ATRopeImage;
	public TextureRegion ATRopeTexture;
	public Image ATStoolBasementSToBedroomDoorImage;
	public TextureRegion ATStoolBasementSToBedroomDoorTexture;
	public Image ATStoolStudyRoomToCorridorImage;
	public TextureRegion ATStoolStudyRoomToCorridorTexture;
	public Image ATTiedWithClothImage;
	public TextureRegion ATTiedWithClothTexture;
	public Image ATVaccumCleanerImage;
	public TextureRegion ATVaccumCleanerTexture;

	//----------------------------------------------------//
	// ARROWS
	//----------------------------------------------------//

	public Image ArrowLeftImage;
	/**
	 * This region is used only for arrow rows 2, 4, 6 and 7, which keep its natural size.
	 */
	private TextureRegion ArrowLeftTexture;
	public TextureRegion ArrowRightTexture;

	//----------------------------------------------------//
	// CAVEWAYS
	//----------------------------------------------------//

	public Image[] CaveWayArray;
	/**
	 * After initGame this holds the last caveway built, CaveWayArray[6].
	 */
	public Image CaveWayImage;
	public Texture CaveWayTexture;

	//----------------------------------------------------//
	// HINT ITEMS
	//----------------------------------------------------//

	public Image HTAccessCardImage;
	public TextureRegion HTAccessCardTexture;
	public Image HTArrowTiedWithClothFireImage;
	public TextureRegion HTArrowTiedWithClothFireTexture;
	public Image HTArrowToMakeFireImage;
	public TextureRegion HTArrowToMakeFireTexture;
	public Image HTArrowWithClothImage;
	public TextureRegion HTArrowWithClothTexture;
	public Image HTAxeImage;
	public Image HTAxePart2Image;
	public TextureRegion HTAxePart2Texture;
	public TextureRegion HTAxeTexture;
	public Image HTBasementKeyImage;
	public TextureRegion HTBasementKeyTexture;
	public Image HTBowlKitchenToSinkFullImage;
	public TextureRegion HTBowlKitchenToSinkFullTexture;
	public Image HTBowlKitchenToSinkImage;
	public TextureRegion HTBowlKitchenToSinkTexture;
	public Image HTBunchKeyCorrectImage;
	public TextureRegion HTBunchKeyCorrectTexture;
	public Image HTCoatHangerImage;
	public TextureRegion HTCoatHangerTexture;
	public Image HTCoatPocketToBedroomCupboardKeyImage;
	public TextureRegion HTCoatPocketToBedroomCupboardKeyTexture;
	public Image HTFlowerPotImage;
	public TextureRegion HTFlowerPotTexture;
	public Image HTHammerBreakWallImage;
	public TextureRegion HTHammerBreakWallTexture;
	public Image HTHammerImage;
	public TextureRegion HTHammerTexture;
	public Image HTIronStickMoveLogImage;
	public TextureRegion HTIronStickMoveLogTexture;
	public Image HTKeyFireplaceToMetalBoxImage;
	public Image HTKitchenGloveImage;

	/**
	 * Labels built in initGame, such as timerText, are created with this skin.
	 */
	public Skin skin;

	//----------------------------------------------------//
	// INIT
	//----------------------------------------------------//

	private void initGame() {

		// Both puzzle flags start false here, and the saved data below can only turn them on. A
		// repeated initGame therefore never keeps a true value from an earlier run.
		redwireSet = false;
		LampSet = false;

		setInventory();
		setObjects();

		CreateInitAd();

		// There are ten slots but only eight rows. Slots 8 and 9 stay null. A new row must stay
		// below ten and must be added to the left/right test in the loop if it should point left.
		arrowArray = new Image[10];

		// target screen index, width, height, caveway index
		arrowPropertyArray = new int[][]{
				{3, 100, 100, 0},
				{1, 60, 60, 0},
				{0, 100, 100, 1},
				{4, 100, 100, 1},
				{0, 100, 80, 2},
				{0, 100, 100, 3},
				{1, 100, 100, 4},
				{4, 100, 100, 5},
		};

		for (int i = 0; i < arrowPropertyArray.length; i++) {

			// Rows 2, 4, 6 and 7 use the left-pointing region at its own size. Every other row
			// uses the right-pointing region, resized from columns 1 and 2 of its row.
			if (i == 2 || i == 4 || i == 6 || i == 7) {
				// ArrowLeftImage serves only as a scratch reference in this loop. Afterwards it
				// holds the last arrow built, the one for row 7.
				ArrowLeftImage = new Image(ArrowLeftTexture);
			} else {
				ArrowLeftImage = new Image(ArrowRightTexture);
				ArrowLeftImage.setWidth(AssetsHelper.convertWidth(arrowPropertyArray[i][1]));
				ArrowLeftImage.setHeight(AssetsHelper.convertWidth(arrowPropertyArray[i][2]));
			}

			arrowArray[i] = ArrowLeftImage;
			// The listener finds its row by identity lookup in arrowArray, so every slot must hold
			// a distinct Image. An instance stored twice would always resolve to its first slot.
			ArrowLeftImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					playSound(buttonClickSound);
					// The touched actor's position in arrowArray selects its row in
					// arrowPropertyArray. Column 0 indexes screenArray, and column 3 plus one
					// indexes CaveWayArray. For example, row {4, 100, 100, 5} opens screenArray[4]
					// with CaveWayArray[6], and CaveWayArray[0] is never picked by an arrow. Both
					// arrays are read only at touch time, so they must be filled before the first
					// touch, not before this loop.
					changeScreen(screenArray[arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][0]],
							CaveWayArray[arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][3] + 1]);

					// Returning false leaves the touch unhandled, so this listener receives no
					// touchUp or drag for it.
					return false;
				}
			});

		}

		// Seven separate Images share one Texture, because a scene2d actor can have only one
		// parent. Indices 1 to 6 serve the arrows, since the caveway column runs from 0 to 5 and
		// is offset by one.
		CaveWayArray = new Image[7];

		for (int i = 0; i < CaveWayArray.length; i++) {

			CaveWayImage = new Image(CaveWayTexture);
			CaveWayArray[i] = CaveWayImage;

		}

		// This is a fixed pool of 100 inventory slots, allocated before the screens are
		// constructed.
		inventoryObjArray = new Image[100];

		homeScreen = new HomeScreen(this);
		settingsScreen = new SettingsScreen(this);
		helpScreen = new HelpScreen(this);

		// The screenArray index is the screen number minus one, with screen1 at 0 and screen7 at
		// 6. Arrow rows refer to screens by this index, so this order must stay as it is.
		screenArray = new Screen[7];

		screen1 = new Screen1(this);
		screen2 = new Screen2(this);
		screen3 = new Screen3(this);
		screen4 = new Screen4(this);
		screen5 = new Screen5(this);
		screen6 = new Screen6(this);
		screen7 = new Screen7(this);

		screenArray[0] = screen1;
		screenArray[1] = screen2;
		screenArray[2] = screen3;
		screenArray[3] = screen4;
		screenArray[4] = screen5;
		screenArray[5] = screen6;
		screenArray[6] = screen7;

		// Ten slots are allocated for resetScreenArray, although only seven screens exist.
		resetScreenArray = new Screen[10];

		// The saved data is loaded before the CheckData calls below read it.
		LoadSavedData();

		// <editor-fold defaultstate="collapsed" desc="Other Data">

		if (!CheckData("musicSet", "true")) {
			// Music stays on only when the stored entry matches "true". Any other result turns it
			// off, and the sound setting follows the same rule.
			musicSet = false;
		} else {
			musicSet = true;
		}

		if (!CheckData("soundSet", "true")) {
			soundSet = false;
		} else {
			soundSet = true;
		}

		// redwireSet turns on whenever the "wire" entry does not match an empty value.
		if (!CheckData("wire", "")) {
			redwireSet = true;
		}

		// The lamp flag turns on only when the "lock" entry reads "used".
		if (CheckData("lock", "used")) {
			LampSet = true;
		}

		// After a finished game, firsTimePlay is set and createData rebuilds the stored data
		// before play resumes.
		if (CheckData("GameEnd", "true")) {
			firsTimePlay = true;
			createData();
		}

		// </editor-fold>


		//----------------------------------------------------//
		// INVENTORY & ANSWER
		//----------------------------------------------------//

		HTTiedWithClothImage = new Image(HTTiedWithClothTexture);
		// Positions are design coordinates scaled through AssetsHelper. Inventory images all sit
		// at (224, 183). Hint images mostly share that spot, while each answer image has its own
		// place.
		HTTiedWithClothImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITTiedWithClothImage = new Image(ITTiedWithClothTexture);
		ITTiedWithClothImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATTiedWithClothImage = new Image(ATTiedWithClothTexture);
		ATTiedWithClothImage.setPosition(AssetsHelper.convertWidth(104.0F), AssetsHelper.convertHeight(163.0F));


		HTArrowTiedWithClothFireImage = new Image(HTArrowTiedWithClothFireTexture);
		HTArrowTiedWithClothFireImage.setPosition(AssetsHelper.convertWidth(104.0F), AssetsHelper.convertHeight(183.0F));

		ITArrowTiedWithClothFireImage = new Image(ITArrowTiedWithClothFireTexture);
		ITArrowTiedWithClothFireImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATArrowTiedWithClothFireImage = new Image(ATArrowTiedWithClothFireTexture);
		ATArrowTiedWithClothFireImage.setPosition(AssetsHelper.convertWidth(104.0F), AssetsHelper.convertHeight(123.0F));


		HTArrowToMakeFireImage = new Image(HTArrowToMakeFireTexture);
		HTArrowToMakeFireImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITArrowToMakeFireImage = new Image(ITArrowToMakeFireTexture);
		ITArrowToMakeFireImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATArrowToMakeFireImage = new Image(ATArrowToMakeFireTexture);
		ATArrowToMakeFireImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(163.0F));


		HTArrowWithClothImage = new Image(HTArrowWithClothTexture);
		HTArrowWithClothImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITArrowWithClothImage = new Image(ITArrowWithClothTexture);
		ITArrowWithClothImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATArrowWithClothImage = new Image(ATArrowWithClothTexture);
		ATArrowWithClothImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(163.0F));


		HTAxeImage = new Image(HTAxeTexture);
		HTAxeImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITAxeImage = new Image(ITAxeTexture);
		ITAxeImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATAxeImage = new Image(ATAxeTexture);
		ATAxeImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(173.0F));


		HTAxePart2Image = new Image(HTAxePart2Texture);
		HTAxePart2Image.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITAxePart2Image = new Image(ITAxePart2Texture);
		ITAxePart2Image.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATAxePart2Image = new Image(ATAxePart2Texture);
		ATAxePart2Image.setPosition(AssetsHelper.convertWidth(44.0F), AssetsHelper.convertHeight(103.0F));


		HTBasementKeyImage = new Image(HTBasementKeyTexture);
		HTBasementKeyImage.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITBasementKeyImage = new Image(ITBasementKeyTexture);
		ITBasementKeyImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATBasementKeyImage = new Image(ATBasementKeyTexture);
		ATBasementKeyImage.setPosition(AssetsHelper.convertWidth(54.0F), AssetsHelper.convertHeight(103.0F));


		HTBowlKitchenToSinkImage = new Image(HTBowlKitchenToSinkTexture);
		HTBowlKitchenToSinkImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITBowlKitchenToSinkImage = new Image(ITBowlKitchenToSinkTexture);
		ITBowlKitchenToSinkImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATBowlKitchenToSinkImage = new Image(ATBowlKitchenToSinkTexture);
		ATBowlKitchenToSinkImage.setPosition(AssetsHelper.convertWidth(54.0F), AssetsHelper.convertHeight(183.0F));


		HTBowlKitchenToSinkFullImage = new Image(HTBowlKitchenToSinkFullTexture);
		HTBowlKitchenToSinkFullImage.setPosition(AssetsHelper.convertWidth(174.0F), AssetsHelper.convertHeight(183.0F));

		ITBowlKitchenToSinkFullImage = new Image(ITBowlKitchenToSinkFullTexture);
		ITBowlKitchenToSinkFullImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATBowlKitchenToSinkFullImage = new Image(ATBowlKitchenToSinkFullTexture);
		ATBowlKitchenToSinkFullImage.setPosition(AssetsHelper.convertWidth(44.0F), AssetsHelper.convertHeight(133.0F));


		HTBunchKeyCorrectImage = new Image(HTBunchKeyCorrectTexture);
		HTBunchKeyCorrectImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITBunchKeyCorrectImage = new Image(ITBunchKeyCorrectTexture);
		ITBunchKeyCorrectImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATBunchKeyCorrectImage = new Image(ATBunchKeyCorrectTexture);
		ATBunchKeyCorrectImage.setPosition(AssetsHelper.convertWidth(44.0F), AssetsHelper.convertHeight(133.0F));


		HTCoatHangerImage = new Image(HTCoatHangerTexture);
		HTCoatHangerImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITCoatHangerImage = new Image(ITCoatHangerTexture);
		ITCoatHangerImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATCoatHangerImage = new Image(ATCoatHangerTexture);
		ATCoatHangerImage.setPosition(AssetsHelper.convertWidth(44.0F), AssetsHelper.convertHeight(133.0F));


		HTCoatPocketToBedroomCupboardKeyImage = new Image(HTCoatPocketToBedroomCupboardKeyTexture);
		HTCoatPocketToBedroomCupboardKeyImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITCoatPocketToBedroomCupboardKeyImage = new Image(ITCoatPocketToBedroomCupboardKeyTexture);
		ITCoatPocketToBedroomCupboardKeyImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATCoatPocketToBedroomCupboardKeyImage = new Image(ATCoatPocketToBedroomCupboardKeyTexture);
		ATCoatPocketToBedroomCupboardKeyImage.setPosition(AssetsHelper.convertWidth(44.0F), AssetsHelper.convertHeight(133.0F));


		HTFlowerPotImage = new Image(HTFlowerPotTexture);
		HTFlowerPotImage.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITFlowerPotImage = new Image(ITFlowerPotTexture);
		ITFlowerPotImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATFlowerPotImage = new Image(ATFlowerPotTexture);
		ATFlowerPotImage.setPosition(AssetsHelper.convertWidth(44.0F), AssetsHelper.convertHeight(133.0F));


		HTHammerImage = new Image(HTHammerTexture);
		HTHammerImage.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITHammerImage = new Image(ITHammerTexture);
		ITHammerImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATHammerImage = new Image(ATHammerTexture);
		ATHammerImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(123.0F));


		HTHammerBreakWallImage = new Image(HTHammerBreakWallTexture);
		HTHammerBreakWallImage.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITHammerBreakWallImage = new Image(ITHammerBreakWallTexture);
		ITHammerBreakWallImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATHammerBreakWallImage = new Image(ATHammerBreakWallTexture);
		ATHammerBreakWallImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(133.0F));


		HTIronStickMoveLogImage = new Image(HTIronStickMoveLogTexture);
		HTIronStickMoveLogImage.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITIronStickMoveLogImage = new Image(ITIronStickMoveLogTexture);
		ITIronStickMoveLogImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATIronStickMoveLogImage = new Image(ATIronStickMoveLogTexture);
		ATIronStickMoveLogImage.setPosition(AssetsHelper.convertWidth(84.0F), AssetsHelper.convertHeight(143.0F));


		HTKeyFireplaceToMetalBoxImage = new Image(HTKeyFireplaceToMetalBoxTexture);
		HTKeyFireplaceToMetalBoxImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITKeyFireplaceToMetalBoxImage = new Image(ITKeyFireplaceToMetalBoxTexture);
		ITKeyFireplaceToMetalBoxImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATKeyFireplaceToMetalBoxImage = new Image(ATKeyFireplaceToMetalBoxTexture);
		ATKeyFireplaceToMetalBoxImage.setPosition(AssetsHelper.convertWidth(84.0F), AssetsHelper.convertHeight(153.0F));


		HTKitchenGloveImage = new Image(HTKitchenGloveTexture);
		HTKitchenGloveImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITKitchenGloveImage = new Image(ITKitchenGloveTexture);
		ITKitchenGloveImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATKitchenGloveImage = new Image(ATKitchenGloveTexture);
		ATKitchenGloveImage.setPosition(AssetsHelper.convertWidth(84.0F), AssetsHelper.convertHeight(143.0F));


		HTKnifeImage = new Image(HTKnifeTexture);
		HTKnifeImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITKnifeImage = new Image(ITKnifeTexture);
		ITKnifeImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATKnifeImage = new Image(ATKnifeTexture);
		ATKnifeImage.setPosition(AssetsHelper.convertWidth(84.0F), AssetsHelper.convertHeight(153.0F));


		HTMobileImage = new Image(HTMobileTexture);
		HTMobileImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITMobileImage = new Image(ITMobileTexture);
		ITMobileImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATMobileImage = new Image(ATMobileTexture);
		ATMobileImage.setPosition(AssetsHelper.convertWidth(124.0F), AssetsHelper.convertHeight(183.0F));


		HTPaperImage = new Image(HTPaperTexture);
		HTPaperImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITPaperImage = new Image(ITPaperTexture);
		ITPaperImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATPaperImage = new Image(ATPaperTexture);
		ATPaperImage.setPosition(AssetsHelper.convertWidth(124.0F), AssetsHelper.convertHeight(183.0F));


		HTAccessCardImage = new Image(HTAccessCardTexture);
		HTAccessCardImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITAccessCardImage = new Image(ITAccessCardTexture);
		ITAccessCardImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATAccessCardImage = new Image(ATAccessCardTexture);
		ATAccessCardImage.setPosition(AssetsHelper.convertWidth(124.0F), AssetsHelper.convertHeight(183.0F));


		HTMobileBatteryImage = new Image(HTMobileBatteryTexture);
		HTMobileBatteryImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITMobileBatteryImage = new Image(ITMobileBatteryTexture);
		ITMobileBatteryImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATMobileBatteryImage = new Image(ATMobileBatteryTexture);
		ATMobileBatteryImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(123.0F));


		HTMobileSimImage = new Image(HTMobileSimTexture);
		HTMobileSimImage.setPosition(AssetsHelper.convertWidth(214.0F), AssetsHelper.convertHeight(183.0F));

		ITMobileSimImage = new Image(ITMobileSimTexture);
		ITMobileSimImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATMobileSimImage = new Image(ATMobileSimTexture);
		ATMobileSimImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(123.0F));


		HTNapkinImage = new Image(HTNapkinTexture);
		HTNapkinImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITNapkinImage = new Image(ITNapkinTexture);
		ITNapkinImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATNapkinImage = new Image(ATNapkinTexture);
		ATNapkinImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(183.0F));


		HTRopeImage = new Image(HTRopeTexture);
		HTRopeImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITRopeImage = new Image(ITRopeTexture);
		ITRopeImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATRopeImage = new Image(ATRopeTexture);
		ATRopeImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(163.0F));


		HTStoolBasementSToBedroomDoorImage = new Image(HTStoolBasementSToBedroomDoorTexture);
		HTStoolBasementSToBedroomDoorImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ITStoolBasementSToBedroomDoorImage = new Image(ITStoolBasementSToBedroomDoorTexture);
		ITStoolBasementSToBedroomDoorImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATStoolBasementSToBedroomDoorImage = new Image(ATStoolBasementSToBedroomDoorTexture);
		ATStoolBasementSToBedroomDoorImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(143.0F));


		HTStoolStudyRoomToCorridorImage = new Image(HTStoolStudyRoomToCorridorTexture);
		HTStoolStudyRoomToCorridorImage.setPosition(AssetsHelper.convertWidth(184.0F), AssetsHelper.convertHeight(183.0F));

		ITStoolStudyRoomToCorridorImage = new Image(ITStoolStudyRoomToCorridorTexture);
		ITStoolStudyRoomToCorridorImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATStoolStudyRoomToCorridorImage = new Image(ATStoolStudyRoomToCorridorTexture);
		ATStoolStudyRoomToCorridorImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(143.0F));


		HTVaccumCleanerImage = new Image(HTVaccumCleanerTexture);
		HTVaccumCleanerImage.setPosition(AssetsHelper.convertWidth(204.0F), AssetsHelper.convertHeight(183.0F));

		ITVaccumCleanerImage = new Image(ITVaccumCleanerTexture);
		ITVaccumCleanerImage.setPosition(AssetsHelper.convertWidth(224.0F), AssetsHelper.convertHeight(183.0F));

		ATVaccumCleanerImage = new Image(ATVaccumCleanerTexture);
		ATVaccumCleanerImage.setPosition(AssetsHelper.convertWidth(74.0F), AssetsHelper.convertHeight(143.0F));


		//----------------------------------------------------------//
		// HINTS & ANSWERS
		//----------------------------------------------------------//

		HintArray = new Image[]{
				HTTiedWithClothImage,
				HTArrowTiedWithClothFireImage,
				HTArrowToMakeFireImage,
				HTArrowWithClothImage,
				HTAxeImage,
				HTAxePart2Image,
				HTBasementKeyImage,
				HTBowlKitchenToSinkImage,
				HTBowlKitchenToSinkFullImage,
				HTBunchKeyCorrectImage,
				HTCoatHangerImage,
				HTCoatPocketToBedroomCupboardKeyImage,
				HTFlowerPotImage,
				HTHammerImage,
				HTHammerBreakWallImage,
				HTIronStickMoveLogImage,
				HTKeyFireplaceToMetalBoxImage,
				HTKitchenGloveImage,
				HTKnifeImage,
				HTMobileImage,
				HTPaperImage,
				HTAccessCardImage,
				HTMobileBatteryImage,
				HTMobileSimImage,
				HTNapkinImage,
				HTRopeImage,
				HTStoolBasementSToBedroomDoorImage,
				HTStoolStudyRoomToCorridorImage,
				HTVaccumCleanerImage};

		// HintArray, InvetoryArray and AnswerArray list the items in the same order, so position i
		// names the same item in all three. A new item has to go in at the same position in each
		// array.
		InvetoryArray = new Image[]{
				ITTiedWithClothImage,
				ITArrowTiedWithClothFireImage,
				ITArrowToMakeFireImage,
				ITArrowWithClothImage,
				ITAxeImage,
				ITAxePart2Image,
				ITBasementKeyImage,
				ITBowlKitchenToSinkImage,
				ITBowlKitchenToSinkFullImage,
				ITBunchKeyCorrectImage,
				ITCoatHangerImage,
				ITCoatPocketToBedroomCupboardKeyImage,
				ITFlowerPotImage,
				ITHammerImage,
				ITHammerBreakWallImage,
				ITIronStickMoveLogImage,
				ITKeyFireplaceToMetalBoxImage,
				ITKitchenGloveImage,
				ITKnifeImage,
				ITMobileImage,
				ITPaperImage,
				ITAccessCardImage,
				ITMobileBatteryImage,
				ITMobileSimImage,
				ITNapkinImage,
				ITRopeImage,
				ITStoolBasementSToBedroomDoorImage,
				ITStoolStudyRoomToCorridorImage,
				ITVaccumCleanerImage};

		AnswerArray = new Image[]{
				ATTiedWithClothImage,
				ATArrowTiedWithClothFireImage,
				ATArrowToMakeFireImage,
				ATArrowWithClothImage,
				ATAxeImage,
				ATAxePart2Image,
				ATBasementKeyImage,
				ATBowlKitchenToSinkImage,
				ATBowlKitchenToSinkFullImage,
				ATBunchKeyCorrectImage,
				ATCoatHangerImage,
				ATCoatPocketToBedroomCupboardKeyImage,
				ATFlowerPotImage,
				ATHammerImage,
				ATHammerBreakWallImage,
				ATIronStickMoveLogImage,
				ATKeyFireplaceToMetalBoxImage,
				ATKitchenGloveImage,
				ATKnifeImage,
				ATMobileImage,
				ATPaperImage,
				ATAccessCardImage,
				ATMobileBatteryImage,
				ATMobileSimImage,
				ATNapkinImage,
				ATRopeImage,
				ATStoolBasementSToBedroomDoorImage,
				ATStoolStudyRoomToCorridorImage,
				ATVaccumCleanerImage};


		//----------------------------------------------------------//
		// HINTS BUTTON
		//----------------------------------------------------------//

		HintsBtnImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				playSound(buttonClickSound);

				// The button hides itself, and hintBtnBol is set before HintHndlr and
				// HintsBtnHndlr are called, so both run with the flag already on. HintsBtnImage is
				// not created in initGame and must exist before it runs.
				HintsBtnImage.setVisible(false);
				hintBtnBol = true;

				HintHndlr();
				HintsBtnHndlr();

				return false;
			}
		});


		//----------------------------------------------------------//
		// TIMER
		//----------------------------------------------------------//

		timerText = new Label("0" + gameTimerMin + " : " + gameTimerSec, skin);
		// The literal "0" pads the minutes to two digits only while they are below ten, so 4
		// minutes and 30 seconds show as "04 : 30". Seconds get no padding. The label is built
		// with skin, so skin must be assigned before initGame runs.
		timerText.setPosition(AssetsHelper.convertWidth(88.0F), AssetsHelper.convertHeight(100.0F));

		// The timerRunning check stops a repeated initGame from starting a second timer. The timer
		// starts only when DefaultHint is non-empty. DefaultHint must not be null here, or equals
		// throws.
		if (!timerRunning) {
			if (!DefaultHint.equals("")) {
				// This is the total in seconds minus one. For example, 4 minutes and 30 seconds
				// give 4 * 60 + 30 - 1 = 269.
				totTime = gameTimerMin * 60 + gameTimerSec - 1;
				startTimer();
				timerRunning = true;
			}
		}


		MailHelpBtnImage = new Image(MailHelpBtnTexture);
		MailHelpBtnImage.setPosition(AssetsHelper.convertWidth(448.0F), AssetsHelper.convertHeight(290.0F));

		MailHelpBtnImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				playSound(buttonClickSound);

				showMailus();
				return false;
			}
		});


		//----------------------------------------------------------//

		CreateRatingScreen();

		// The rating and mail screens are created last, after every actor they might sit beside
		// exists.
		CreateMailus();

	}

}
