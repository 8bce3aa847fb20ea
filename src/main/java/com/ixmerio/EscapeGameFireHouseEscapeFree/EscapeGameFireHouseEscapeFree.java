package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import java.util.ArrayList;

/**
 * The assets are kept as fields on the Game so that code holding this instance can reach them.
 * Game itself passes render, resize, pause and resume to whichever Screen is current.
 */
public class EscapeGameFireHouseEscapeFree extends Game {

	/**
	 * Because this is static, one Config is shared by every instance of this class. Creating a new
	 * game instance does not reset it.
	 */
	private static EscapeGameFireHouseEscapeFree.Config data;
	/**
	 * The Json serializer is static and shared, so any setup done on it applies to every use.
	 */
	private static Json json;
	/**
	 * A Texture owns GPU memory and must be disposed by whoever holds it. A TextureRegion only
	 * points into a texture and owns nothing.
	 */
	public Texture CaveWayTexture,HintsBgTexture,CantReachPopupTexture,InventoryCoatHangerHintTexture;
	private Texture AdsFree1Texture,ArrowFireBgTexture;
	/**
	 * Each Music is a Disposable that streams its sound, so each one needs its own dispose call
	 * when it is no longer used.
	 */
	public Music BackSound,BedroomDoorOpenSound,BedroomDoorShutSound,BedroomKnobTurnSound;
	public Music LadderOpenSound,KnifeCutSound,HammerHitWallSound,HammerHitChainSound,BrickFallSound,BangSound,HitSound,AxeHitSound;
	public Music FireEngineSound,GlassBreakingSound,LockernumberChangeSound,LockerOpenSound,BoltFitSound,DoorOpenSound,ClimaxSound;
	public TextureRegion CloseTexture, ArrowRightTexture, FlowerPotTexture, BackButtonTexture, AnswersBtnTexture, AnswersDownBtnTexture, MailHelpBtnTexture;
	public TextureRegion MobileBatteryTexture, MailUsTexture, CoatHangerTexture, InvGloveTexture, InvPaperTexture, InvAccessCardTexture, InvNapkinTexture, InvCoatHangerTexture, InvKnifeTexture, InvMobileTexture;
	public TextureRegion BasementKeyTexture, BowlKitchenToSinkTexture, KitchenGloveTexture, KnifeTexture, KeyFireplaceToMetalBoxTexture, AxePart1Texture, AxePart2Texture, AxeTexture;
	public TextureRegion ArrowWithClothTexture, ArrowToMakeFireTexture, ArrowTiedWithClothFireTexture, ArrowTiedWithClothTexture;
	public TextureRegion CorrectKeyToTexture, BowlInSinkTexture, CoatPocketToBedroomCupboardKeyTexture, HammerBreakWallTexture, HammerTexture;
	public TextureRegion FireplaceStickTexture, IronStickMoveLogTexture, BunchKeyWrongTexture, BunchKeyWrong2Texture, BunchKeyCorrectTexture, HeatResistantSuitTexture;
	public TextureRegion HospitalTexture, Hospital2Texture, BankTexture, HauntedHouseTexture, GarageTexture, GymTexture, GrandOakTexture, LibraryTexture, BuyTexture, LeftPartTexture;
	public TextureRegion BootsTexture, DarkCaveTexture, FeedbackTexture, HintsBtnTexture, HintsBtnsTexture, HintsDownBtnTexture;
	/**
	 * The frame names are not padded to one width: Fire0001 to Fire0009 are followed by Fire00010
	 * to Fire00050, which makes fifty frames. Sorting these names as text puts Fire00010 before
	 * Fire0002, so frame order has to come from the number, not the name.
	 */
	public TextureRegion Fire0001Texture, Fire0002Texture, Fire0003Texture, Fire0004Texture, Fire0005Texture, Fire0006Texture, Fire0007Texture, Fire0008Texture, Fire0009Texture;
	public TextureRegion Fire00010Texture, Fire00011Texture, Fire00012Texture, Fire00013Texture, Fire00014Texture, Fire00015Texture, Fire00016Texture, Fire00017Texture, Fire00018Texture, Fire00019Texture;
	public TextureRegion Fire00020Texture, Fire00021Texture, Fire00022Texture, Fire00023Texture, Fire00024Texture, Fire00025Texture, Fire00026Texture, Fire00027Texture, Fire00028Texture, Fire00029Texture;
	public TextureRegion Fire00030Texture, Fire00031Texture, Fire00032Texture, Fire00033Texture, Fire00034Texture, Fire00035Texture, Fire00036Texture, Fire00037Texture, Fire00038Texture, Fire00039Texture;
	public TextureRegion Fire00040Texture, Fire00041Texture, Fire00042Texture, Fire00043Texture, Fire00044Texture, Fire00045Texture, Fire00046Texture, Fire00047Texture, Fire00048Texture, Fire00049Texture, Fire00050Texture;
	private TextureRegion AlphaImageTexture, ClothOnArrowTexture, ColorImageTexture, ArrowLeftTexture, BatteryTexture, ArrowTexture, ArrowClothRopeZoomTexture;
	private TextureRegion Dail0Texture, Dail1Texture, Dail2Texture, Dail3Texture, Dail4Texture, Dail5Texture, Dail6Texture, Dail7Texture, Dail8Texture, Dail9Texture;
	private TextureRegion MobileKey1Texture, MobileKey2Texture, MobileKey3Texture, MobileKey4Texture, MobileKey5Texture;
	private TextureRegion MobileKey6Texture, MobileKey7Texture, MobileKey8Texture, MobileKey9Texture, MobileKey0Texture, MobileInvalidTextTexture;
	private TextureRegion MobileDialingTextTexture, MobileFireServiceTextTexture, MobileBackButtonTexture;
	private TextureRegion CloseBtnTexture, ContinueBtnTexture, ExitTextTexture, ExitGameTexture, ExitMenuTexture;
	/**
	 * The AT, HT and IT groups list the same items in the same order, and so do their Image groups
	 * further down. Adding an item means adding it to all six lists.
	 */
	public TextureRegion ATMobileTexture,ATMobileSimTexture,ATMobileBatteryTexture,ATKeyFireplaceToMetalBoxTexture,ATBasementKeyTexture,ATCoatHangerTexture,ATKitchenGloveTexture,ATNapkinTexture,ATPaperTexture;
	public TextureRegion ATAccessCardTexture,ATRopeTexture,ATBowlKitchenToSinkFullTexture,ATVaccumCleanerTexture,ATAxePart2Texture,ATAxeTexture,ATBowlKitchenToSinkTexture,ATKnifeTexture,ATTiedWithClothTexture;
	public TextureRegion ATStoolBasementSToBedroomDoorTexture,ATStoolStudyRoomToCorridorTexture,ATCoatPocketToBedroomCupboardKeyTexture,ATIronStickMoveLogTexture,ATArrowWithClothTexture,ATBunchKeyCorrectTexture;
	public TextureRegion ATArrowToMakeFireTexture,ATArrowTiedWithClothFireTexture,ATHammerBreakWallTexture,ATHammerTexture,ATFlowerPotTexture;
	public TextureRegion HTMobileTexture,HTMobileSimTexture,HTMobileBatteryTexture,HTKeyFireplaceToMetalBoxTexture,HTBasementKeyTexture,HTCoatHangerTexture,HTKitchenGloveTexture,HTNapkinTexture,HTPaperTexture;
	public TextureRegion HTAccessCardTexture,HTRopeTexture,HTBowlKitchenToSinkFullTexture,HTVaccumCleanerTexture,HTAxePart2Texture,HTAxeTexture,HTBowlKitchenToSinkTexture,HTKnifeTexture,HTTiedWithClothTexture;
	public TextureRegion HTStoolBasementSToBedroomDoorTexture,HTStoolStudyRoomToCorridorTexture,HTCoatPocketToBedroomCupboardKeyTexture,HTIronStickMoveLogTexture,HTArrowWithClothTexture,HTBunchKeyCorrectTexture;
	public TextureRegion HTArrowToMakeFireTexture,HTArrowTiedWithClothFireTexture,HTHammerBreakWallTexture,HTHammerTexture,HTFlowerPotTexture;
	public TextureRegion ITMobileTexture,ITMobileSimTexture,ITMobileBatteryTexture,ITKeyFireplaceToMetalBoxTexture,ITBasementKeyTexture,ITCoatHangerTexture,ITKitchenGloveTexture,ITNapkinTexture,ITPaperTexture;
	public TextureRegion ITAccessCardTexture,ITRopeTexture,ITBowlKitchenToSinkFullTexture,ITVaccumCleanerTexture,ITAxePart2Texture,ITAxeTexture,ITBowlKitchenToSinkTexture,ITKnifeTexture,ITTiedWithClothTexture;
	public TextureRegion ITStoolBasementSToBedroomDoorTexture,ITStoolStudyRoomToCorridorTexture,ITCoatPocketToBedroomCupboardKeyTexture,ITIronStickMoveLogTexture,ITArrowWithClothTexture,ITBunchKeyCorrectTexture;
	public TextureRegion ITArrowToMakeFireTexture,ITArrowTiedWithClothFireTexture,ITHammerBreakWallTexture,ITHammerTexture,ITFlowerPotTexture;
	public Image BuyImage, LeftPartImage, HospitalImage, Hospital2Image, BankImage, HauntedHouseImage, GarageImage, GymImage, GrandOakImage, LibraryImage;
	/**
	 * A scene2d Image is an Actor and has at most one parent at a time. A picture shown in two
	 * places at once therefore needs separate Image instances, such as BackButtonImage1 and
	 * BackButtonImage2.
	 */
	public Image CaveWayImage, BackButtonImage, BackButtonImage1, BackButtonImage2, MailHelpBtnImage, AnswersDownBtnImage, AnswersBtnImage;
	public Image HintsBgImage, HintsBtnImage, HintsBtnsImage, HintsDownBtnImage, InventoryCoatHangerHintImage;
	public Image MobileKey0Image,MobileKey1Image, MobileKey2Image, MobileKey3Image, MobileKey4Image, MobileKey5Image;
	public Image MobileKey6Image, MobileKey7Image, MobileKey8Image, MobileKey9Image, MobileBatteryImage, MobileImage;
	public Image MobileDialingTextImage, MobileFireServiceTextImage, MobileInvalidTextImage;
	public Image MainBackButtonImage, CloseImage, MobileBackButtonImage, MailUsImage;
	public Image DieselTankKeyImage,CoatHangerImage,GloveImage,CorrectKeyToCupboardImage,HeatGloveImage,CurtainStringImage,BatteryImage;//object image
	public Image AxeImage,BowlImage,FireImage,CoatKeyImage,AccessCardImage,DarkCaveImage,BootImage,KnifeImage,BowlInSinkImage;//object image
	public Image DymaniteKey2Image,DymaniteKey1Image,MagnetImage,MagnetWithStickImage,FireplaceKeyImage,FireplaceStickImage;//object image
	public Image FireSuitOnTableImage,ArrowTiedWithClothFireImage,ArrowTiedWithClothImage,ClothOnArrowImage,ArrowWithClothImage,ArrowImage,GoldShapeImage,ArrowClothRopeZoomImage;//object image
	public Image Arrow3Image,Arrow4Image,ArrowBgImage,ArrowLeftImage,ArrowRightImage;
	public Image EngineWireIconImage,AdsFree1Image;
	public Image Dail0Image,Dail1Image,Dail2Image,Dail3Image, HammerImage, HammernoteImage,LampWithFireImage;
	public Image Dail4Image,Dail5Image,Dail6Image,Dail7Image,Dail8Image,Dail9Image;
	public Image[] CaveWayArray;
	public Image[][] FireImages;
	public Image ITMobileImage,ITMobileSimImage,ITMobileBatteryImage,ITKeyFireplaceToMetalBoxImage,ITBasementKeyImage;
	public Image ITCoatHangerImage,ITKitchenGloveImage,ITNapkinImage,ITPaperImage,ITAccessCardImage,ITRopeImage, ITBowlKitchenToSinkFullImage;
	public Image ITVaccumCleanerImage,ITAxePart2Image,ITAxeImage,ITBowlKitchenToSinkImage,ITKnifeImage,ITTiedWithClothImage,ITBunchKeyCorrectImage;
	public Image ITStoolBasementSToBedroomDoorImage,ITStoolStudyRoomToCorridorImage,ITCoatPocketToBedroomCupboardKeyImage, ITIronStickMoveLogImage, ITArrowWithClothImage;
	public Image ITArrowToMakeFireImage,ITArrowTiedWithClothFireImage,ITHammerBreakWallImage,ITHammerImage,ITFlowerPotImage;
	public Image HTMobileImage,HTMobileSimImage,HTMobileBatteryImage,HTKeyFireplaceToMetalBoxImage,HTBasementKeyImage;
	public Image HTCoatHangerImage,HTKitchenGloveImage,HTNapkinImage,HTPaperImage,HTAccessCardImage,HTRopeImage, HTBowlKitchenToSinkFullImage;
	public Image HTVaccumCleanerImage,HTAxePart2Image,HTAxeImage,HTBowlKitchenToSinkImage,HTKnifeImage,HTTiedWithClothImage,HTBunchKeyCorrectImage;
	public Image HTStoolBasementSToBedroomDoorImage,HTStoolStudyRoomToCorridorImage,HTCoatPocketToBedroomCupboardKeyImage, HTIronStickMoveLogImage, HTArrowWithClothImage;
	public Image HTArrowToMakeFireImage,HTArrowTiedWithClothFireImage,HTHammerBreakWallImage,HTHammerImage,HTFlowerPotImage;
	public Image ATMobileImage,ATMobileSimImage,ATMobileBatteryImage,ATKeyFireplaceToMetalBoxImage,ATBasementKeyImage;
	public Image ATCoatHangerImage,ATKitchenGloveImage,ATNapkinImage,ATPaperImage,ATAccessCardImage,ATRopeImage, ATBowlKitchenToSinkFullImage;
	public Image ATVaccumCleanerImage,ATAxePart2Image,ATAxeImage,ATBowlKitchenToSinkImage,ATKnifeImage,ATTiedWithClothImage,ATBunchKeyCorrectImage;
	public Image ATStoolBasementSToBedroomDoorImage,ATStoolStudyRoomToCorridorImage,ATCoatPocketToBedroomCupboardKeyImage, ATIronStickMoveLogImage, ATArrowWithClothImage;
	public Image ATArrowToMakeFireImage,ATArrowTiedWithClothFireImage,ATHammerBreakWallImage,ATHammerImage,ATFlowerPotImage;
	private Image AlphaImage1, CloseBtnImage, ExitGameImage, ExitMenuImage, ExitTextImage, FeedbackImage, FeedbackNoImage, FeedbackBtnImage, MailUsPanelImage, MailusBgImage;
	private Table MailusGroup;

	/**
	 * Being static, Config has no hidden reference to the game, so it can be built on its own. It
	 * gets the implicit no-argument constructor, and libGDX Json needs one to create an instance
	 * when reading it back.
	 */
	public static class Config {
		/**
		 * This is a raw ArrayList, so the compiler checks nothing about what is added. On a new
		 * Config it stays null until it is assigned.
		 */
		private ArrayList inventoryitems;
		private String name;
	}
}
