/*
 * Loads the shared pictures and sounds, builds the home, settings, help and seven room screens,
 * and holds the state they share: the scrolling inventory bar, up to three selected items, the
 * arrow, paper and mobile zoom popups, the hint panel with its free-hint countdown, and the menu,
 * promotion, rating and mail overlays. Progress is a static list of type and status strings kept
 * in inventory.json; SaveData rewrites the whole file, and CheckData reads the first entry of a
 * type. create, SplashScreen, loadGame and initGame must run in that order, and the screens exist
 * before saved items are restored into them. Overlays pick their stage by comparing curRoom with
 * room names.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import java.util.ArrayList;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import java.util.Arrays;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import java.util.Iterator;
import com.badlogic.gdx.scenes.scene2d.Action;
import java.lang.reflect.Array;
import com.badlogic.gdx.math.MathUtils;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.assumedHeight;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.assumedWidth;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.convertHeight;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.convertWidth;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Screens reach the shared state through the public fields and methods of this object. Picture,
 * table and popup fields that are built inside methods stay null until those methods have run, so
 * loadGame and initGame must finish before any room screen or popup method is used.
 */
public class EscapeGameFireHouseEscapeFree extends Game {

	/**
     * This field is static, so every instance shares one inventory. It stays null until createData
     * runs, and CheckData, CheckStatusData and ShowSavedInventories all throw NullPointerException
     * before that.
     */
	private static EscapeGameFireHouseEscapeFree.Config data;
	/**
	 * LoadSavedData or createData creates it, and one of them runs in initGame. SaveData
	 * serialises with it, so a SaveData call made before that throws NullPointerException.
	 */
	private static Json json;
	public Texture CaveWayTexture,HintsBgTexture,CantReachPopupTexture,InventoryCoatHangerHintTexture;
	private Texture AdsFree1Texture,ArrowFireBgTexture;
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
	/**
	 * Seven images that all use CaveWayTexture. The arrow listeners pick entry row[3] + 1, which
	 * with caveway indices 0 to 5 stays inside the seven slots. changeScreen doesn't use the image
	 * it gets.
	 */
	public Image[] CaveWayArray;
	/**
	 * Indexed [frame][fire group]: 24 frames, one per FireTexture, for each of the seven groups in
	 * FireGroupArray. Every group gets its own Image objects because a scene2d actor can belong to
	 * only one parent at a time.
	 */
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



	interface PurchaseCallback {
        int setPurchaseResult(String[] result);
    }

    public Image MobileKeyHashImage;
    private TextureRegion MobileKeyHashTexture;
    public Image MobileKeyStarImage;
    private TextureRegion MobileKeyStarTexture;
    public TextureRegion MobileSimTexture;
    public Image MobileZoomBackImage;
    private TextureRegion MobileZoomBackTexture;
    public Image MobileZoomBackWithSimImage;
    private TextureRegion MobileZoomBackWithSimTexture;
    public Image MobileZoomImage;
    private TextureRegion MobileZoomTexture;
    public Image MobilekeypadRayImage;
    private TextureRegion MobilekeypadRayTexture;
    public Image MobilekeypadbgImage;
    private TextureRegion MobilekeypadbgTexture;
    public Music MoveBoxSound;
    public Music MoveLogsSound;
    public Music MovingPaintingSound;
    public Image MysteryBannerImage;
    public TextureRegion MysteryBannerTexture;
    public Image MysteryImage;
    public TextureRegion MysteryTexture;
    public Image NapkinImage;
    private Image NoImage;
    private TextureRegion NoTexture;
    public Image NorthPoleImage;
    public TextureRegion NorthPoleTexture;
    public Image OilDispenserImage;
    public Music POPUPSound;
    private Image PanelBgImage;
    private Image PanelImage;
    private TextureRegion PanelTexture;
    public Image PaperImage;
    public Image PaperZoomImage;
    private TextureRegion PaperZoomTexture;
    public Image PlankNailHammerImage;
    public Image PopupCloseImage;
    public TextureRegion PopupCloseTexture;
    public Image PopupImage;
    public TextureRegion PopupTexture;
    public Music PotBreakSound;
    public Image PressureCheckIconImage;
    public Music PutOfffireSound;
    private TextureRegion QuitBtnTexture;
    private Image RateUs_01Image;
    public TextureRegion RateUs_01Texture;
    private Image RatingBgImage;
    private Table RatingGroup;
    private Image RatingNoImage;
    private Image RatingPanelImage;
    public TextureRegion RatingPanelTexture;
    private Image RatingYesImage;
    private Image ReloadImage;
    private TextureRegion ReloadTexture;
    private Table ReplayConfirmGroup;
    public Image ReplayTextImage;
    public TextureRegion ReplayTextTexture;
    public Image RightPartImage;
    public TextureRegion RightPartTexture;
    public TextureRegion RopeTexture;
    public Image S0001Image;
    public TextureRegion S0001Texture;
    public Image S0002Image;
    public TextureRegion S0002Texture;
    public Image S0003Image;
    public TextureRegion S0003Texture;
    public Image S0004Image;
    public TextureRegion S0004Texture;
    public Image S0005Image;
    public TextureRegion S0005Texture;
    public Image S0006Image;
    public TextureRegion S0006Texture;
    public Image S0007Image;
    public TextureRegion S0007Texture;
    public Image S0008Image;
    public TextureRegion S0008Texture;
    public Image S0009Image;
    public TextureRegion S0009Texture;
    public Image S0010Image;
    public TextureRegion S0010Texture;
    public Image S0011Image;
    public TextureRegion S0011Texture;
    public Image S0012Image;
    public TextureRegion S0012Texture;
    public Image S0013Image;
    public TextureRegion S0013Texture;
    public Image S0014Image;
    public TextureRegion S0014Texture;
    public Image ShieldArrowImage;
    public Music ShutterSound;
    public Image SimImage;
    public Music SnakeSound;
    public Image StickWithThreadFireIconImage;
    public Image StickWithThreadIconImage;
    public TextureRegion StoolBasementSToBedroomDoorTexture;
    public Image StoolImage;
    public TextureRegion StoolStudyRoomToCorridorTexture;
    public TextureRegion StoolTexture;
    public Music StoolmovingSound;
    public Music StudyRoomSlideSound;
    public Image StudyStoolImage;
    public Music SuccessSound;
    public Image TableFlowerPotImage;
    public Music TapWaterSound;
    public Music TelephoneDialingSound;
    public Music TelephoneDialnumberSound;
    public Music TelephoneInvalidnumberSound;
    public Image ThanksPurchasePlayImage;
    public Texture ThanksPurchasePlayTexture;
    public Image ThanksPurchasePopupImage;
    public Texture ThanksPurchasePopupTexture;
    private Group ThanxTable;
    public Music TimerSound;
    public Image ToolBoxAxeImage;
    public TextureRegion ToolBoxAxeTexture;
    public Image ToolBoxHammerImage;
    public TextureRegion ToolBoxHammerTexture;
    public Image ToolBoxKeyImage;
    public TextureRegion ToolBoxKeyTexture;
    public Image ToolKeyImage;
    public TextureRegion ToolKeyTexture;
    public Image ToyStoreImage;
    public TextureRegion ToyStoreTexture;
    public Image TrolleyWheel1IconImage;
    public Image TrolleyWheel2IconImage;
    public Music TruckEngineSound;
    public Music TruckStratSound;
    public Image Unlock1FreehintTextImage;
    public TextureRegion Unlock1FreehintTextTexture;
    public Image UnlockAnswersTextImage;
    public TextureRegion UnlockAnswersTextTexture;
    public Image UnlockHintsTextImage;
    public TextureRegion UnlockHintsTextTexture;
    public TextureRegion UnlockInTextTexture;
    public Image UseImage;
    public TextureRegion UseTexture;
    public Music VaccumCleanerSound;
    public TextureRegion VaccumCleanerTexture;
    public Image VacuumImage;
    public Image VideoHelpBtnImage;
    public Music WallBreakSound;
    public Music WarningSound;
    public Image WaterbarrelIconImage;
    public Music WindowOpenSound;
    public Image WrongKey1Image;
    public Image WrongKey2Image;
    private Image YesImage;
    private TextureRegion YesTexture;
    private float gameIconsTouchX;
    public Image arrow1Image;
    public Texture arrow1Texture;
    public Image arrow2Image;
    public Texture arrow2Texture;
    public Image arrow3Image;
    public Texture arrow3Texture;
    public Image arrow4Image;
    public Texture arrow4Texture;
    public Image[] arrowArray;
    /**
     * The rows are set in initGame. The arrow at arrowArray[i] reads row i when it is touched.
     */
    public int[][] arrowPropertyArray;
    AssetsSplashScreen assetsSplashScreen;
    public Music bgSound;
    public Music buttonClickSound;
    private Image contactusImage;
    private Image currInvImg;
    private int currentVals;
    public Music enterCodeSound;
    public Table exitPanel;
    private Group feedbackGroup;
    public Music finalSound;
    public Group gameIconsGroup;
    private Table gropTable;
    HelpScreen helpScreen;
    public boolean hintBtnBol;
    HomeScreen homeScreen;
    public Table iStrip;
    public Image iStripImage;
    private Group initAdGroup;
    private Image[] initAdImageArr;
    public Table initAdTable;
    private Image inventoryBgImage;
    private TextureRegion inventoryBgTexture;
    public Image inventoryClosebtnImage;
    private Texture inventoryClosebtnTexture;
    private Image inventoryNextImage;
    private TextureRegion inventoryNextTexture;
    /**
     * Slot i holds the actor shown in inventory box i, in pickup order, and inventoryboxIndex
     * slots are in use. removeFromInventory replaces the whole array with a compacted copy, so a
     * reference to the old array no longer follows the inventory after a removal.
     */
    public Actor[] inventoryObjArray;
	/**
	 * For each slot, the x and y offset the item was placed at inside its box group, cut to int.
	 * removeFromInventory moves these down along with the items.
	 */
	public int[][] inventoryPosArr;
    private Image inventoryPrevImage;
    private TextureRegion inventoryPrevTexture;
    /**
     * Up to three selected items, one for each selection index 1 to 3 passed to selectInventory.
     * Only slot 1 drives the zoom popups and the hint panel, which read inventorySelectObj1 and
     * its name.
     */
    public Image inventorySelectObj1;
    public Image inventorySelectObj2;
    public Image inventorySelectObj3;
    public Image inventorySelectObj4;
    public Music inventorySelectSound;
    public Music inventorySound;
    public Table inventoryTable;
    public Table[] inventoryTableArr;
    private Image inventorybox1Image;
    private TextureRegion inventorybox1Texture;
    private Image inventorybox2Image;
    private TextureRegion inventorybox2Texture;
    /**
     * setInventory builds it as Image[24][2]. [i][0] is the plain box of slot i and [i][1] is the
     * highlighted box shown while that slot's item is selected. A call to addInvBoxes for a 25th
     * box throws ArrayIndexOutOfBoundsException.
     */
    public Image[][] inventoryboxArray;
    public Table inventoryboxContainer;
    private TextureRegion inventoryicnTexture;
    public Image istar10Image;
    private Texture istar10Texture;
    public Image istar11Image;
    private Texture istar11Texture;
    public Image istar12Image;
    private Texture istar12Texture;
    public Image istar13Image;
    public Image istar14Image;
    public Image istar1Image;
    private Texture istar1Texture;
    public Image istar2Image;
    private Texture istar2Texture;
    public Image istar3Image;
    private Texture istar3Texture;
    public Image istar4Image;
    private Texture istar4Texture;
    public Image istar5Image;
    private Texture istar5Texture;
    public Image istar6Image;
    private Texture istar6Texture;
    public Image istar7Image;
    private Texture istar7Texture;
    public Image istar8Image;
    private Texture istar8Texture;
    public Image istar9Image;
    private Texture istar9Texture;
    /**
     * The 14 star animation frames. showistarAnimation places istarArray[istarindex] and
     * removeistarAnimation moves the index on; addToInventory sets it back to 0 on each pickup.
     */
    public Image[] istarArray;
    public Group istarGroup;
    public float istarX;
    public float istarY;
    private Image joinBox1Image;
    private Texture joinBox1Texture;
    private Image joinBox2Image;
    private Texture joinBox2Texture;
    private Group likeGroup;
    public Music metalboxopenSound;
    public Image moreGamesImage;
    public TextureRegion moreGamesTexture;
    public Table ourAdBg;
    private int ourAdClickedindx;
    public Image ourAdImage;
    private Image[] ourAdImageArr;
    public Image ourAdPrevImage;
    public TextureRegion ourAdPrevTexture;
    public Texture ourAdTexture;
    public PurchaseCallback purchaseCallback;
    /**
     * Which purchase the last Buy tap asked for: 3 for hints, 2 for answers. SetPurchaseResult
     * reads it to decide whether to redraw the hint list or the answer view.
     */
    public int purchaseNo;
    private Screen[] resetScreenArray;
    Screen1 screen1;
    Screen2 screen2;
    Screen3 screen3;
    Screen4 screen4;
    Screen5 screen5;
    Screen6 screen6;
    Screen7 screen7;
    public Screen[] screenArray;
    /**
     * Screen number of the zoom popup opened last. ArrowCloseHandler uses it to know which
     * screen's mainTable to detach the popups from.
     */
    public int screenNo;
    SettingsScreen settingsScreen;
	public Skin skin;
    private Image smallAdImage;
    public TextureRegion smallAdTexture;
    private int smallAdindx;
    private Image smallBankImage;
    public TextureRegion smallBankTexture;
    private Image smallChristmasImage;
    public TextureRegion smallChristmasTexture;
    private Image smallDarkCaveImage;
    public TextureRegion smallDarkCaveTexture;
    private Image smallGarageImage;
    public TextureRegion smallGarageTexture;
    private Image smallGrandOakImage;
    public TextureRegion smallGrandOakTexture;
    private Image smallGymImage;
    public TextureRegion smallGymTexture;
    private Image smallHauntedHouseImage;
    public TextureRegion smallHauntedHouseTexture;
    private Image smallHospital2Image;
    public TextureRegion smallHospital2Texture;
    private Image smallHospitalImage;
    public TextureRegion smallHospitalTexture;
    private Image smallLibraryImage;
    public TextureRegion smallLibraryTexture;
    private Image smallMysteryImage;
    public TextureRegion smallMysteryTexture;
    public TextureRegion smallNorthPoleTexture;
    private Image smallToyStoreImage;
    public TextureRegion smallToyStoreTexture;
    private float initAdTouchX;
    SplashScreen splashScreen;
    /**
     * Name of the object that opened the current zoom popup. The mobile popup tests it for
     * "MobileBattery", and the arrow popup's close action decides by it what to consume.
     */
    public String zoomItemName;
    private Table istarTable;
    private int tabnum;
    private Label timerText;
    private int totTime;
    private Image usebox1Image;
    private Texture usebox1Texture;
    private Image usebox2Image;
    private Texture usebox2Texture;
    public String usesDpi;
    /**
     * Becomes true on the first correct dial, so later correct dials in the same game don't remove
     * the mobile from the inventory again. resetGame clears it.
     */
    public Boolean callhandlerCompleted = false;
    /**
     * True while the dial keypad is open, so more taps on the phone face don't build a second
     * keypad. ArrowCloseHandler and resetGame clear it.
     */
    public Boolean keypadOpened = false;
    private int fwardMotion = 0;
	/**
	 * Becomes 1 or 2 when ShowSavedInventories reads a present or used curtain string entry, 2
	 * when CurtainStringImage2 is also used.
	 */
	public int CurtainStringImageNum = 0;
    private int cm = 0;
	float[] xval = new float[12];

	/**
	 * One Group per inventory box; index i matches inventoryboxArray[i] and inventoryObjArray[i].
	 * Each group holds the two box pictures and the item's actor, and scrolling the bar shows and
	 * hides whole groups.
	 */
	private Group[] group = new Group[40];
    /**
     * Five flags read by resetGame. Entries 0 to 4 make it reload the glass breaking, axe hit, pot
     * break, study room slide and ladder open sounds from their files.
     */
    public Boolean[] Audiodispose = {false, false, false, false, false};
    public Boolean HammernoteImageUsed = false;
    /**
     * Content area of the hint panel. HintsBtnHndlr, Hintslist, AnswerHandler and
     * HintInventoryItemList clear it, add pictures to it, and attach it to HintPanel.
     */
    public Table Table1 = new Table();
    public Table Table2 = new Table();
    Table table3 = new Table();
    Table table4 = new Table();
    Table table5 = new Table();
    Table table6 = new Table();
    Table table7 = new Table();
    Table table8 = new Table();
    Table table9 = new Table();
    Table HintPanel = new Table();
    /**
     * Filled when the object is made, with the nine tables the field initialisers above have just
     * created. Assigning a new table to one of those fields later doesn't change the entry here.
     */
    Table[] tableArray = {Table1, Table2, table3, table4, table5, table6, table7, table8, table9};
    /**
     * One flag per entry of screenArray. disposeGame disposes each screen whose flag is true and
     * sets the flag back to false.
     */
    public Boolean[] screenCreatedArray = {false, false, false, false, false, false, false};
    public Boolean MobileBatteryImageUsed = false;
    private Boolean simZoomHandler = false;
    /**
     * Page of the promotion icon strip, 0, -1 or -2. The drag handler moves it by one per swipe
     * and maps it to an x position.
     */
    private float adSetindx = 0;
    public int HammerUsed = 0;
    private int hideInventoryTableArrCount = 0;
    public Boolean BowlInSinkImageUsed = false;
    public int Arrowselected = 0;
    /**
     * table10 holds the arrow zoom popup, table11 the mobile popup, table12 the paper popup and
     * table13 the dial keypad, which sits inside table11. Each popup method puts a new table in
     * its field when it builds the popup.
     */
    public Table table10 = new Table();
    public Table table11 = new Table();
    public Table table12 = new Table();
    public Table table13 = new Table();
    public boolean TapClose = false;
    /**
     * Digits typed in the current attempt, 0 to 4. At 4 the number is checked and the count goes
     * back to 0.
     */
    public int MobileKeyImageCount = 0;
    public int ArrowTiedWithClothFireUsed = 0;
    public boolean PaperCloseHandler = false;
    public Boolean StudyDoorCloseImageClick = false;
    public boolean MobileZoomBackWithSimImageDone = false;
    public int MobileImageSelected = 0;
    public boolean MobileImageClick = false;
    public boolean ShieldArrowImageClick = false;
    public boolean ArrowWithClothImageClick = false;
    public boolean MobileCloseHandler = false;
    public boolean MobileBatteryImageClick = false;
    private boolean inventoryMove = false;
    public int ArrowTiedWithClothFireImageUsed = 0;
    public int PaperImageSelected = 0;
    /**
     * The digits typed so far, as text. It is compared when the fourth digit comes and then
     * emptied.
     */
    private String MobileDialingText = "";
    /**
     * Counts taps on the phone's turn button. Odd counts show the back of the phone and even
     * counts the front.
     */
    private int MobileBackButtonImageClick = 0;
    public boolean NapkinImageClick = false;
    public boolean CurtainStringImageClick = false;
	/**
	 * Number of items in the inventory, which is also the slot the next item goes into.
	 */
	public int inventoryboxIndex = 0;
    public Boolean hammerLock = true;
    /**
     * Number of box groups built so far; addInvBoxes puts its next box at this index.
     */
    public int inventoryTableIndex = 0;
    /**
     * The first box of the six the player should see. inventoryMoveIndex is the first box the bar
     * has actually scrolled to, and the two differ while a scroll animation is still catching up.
     */
    public int inventoryTableCurrIndex = 0;
    public int inventoryMoveIndex = 0;
    /**
     * Read by showHideArrows: 0 hides the left arrow and 4 hides the right one.
     */
    public int roomIndex = 0;
    public int resetScreenIndex = 0;
    public int istarindex = 0;
    public int istarVar = 0;
    public int istarTime = 3;
    public Boolean Insidescreen3 = false;
    public Boolean Insidescreen1 = false;
    public Boolean Insidescreen4 = false;
    public Boolean Insidescreen5 = false;
	/**
	 * Name of the room on show, such as "HomeScreen" or "Screen1" to "Screen7". Many methods use
	 * it to choose the stage an overlay joins or leaves, and a name that isn't in a method's chain
	 * makes that method do nothing.
	 */
	public String curRoom = "";
    public boolean playClicked = false;
    public boolean musicSet = false;
    public boolean soundSet = false;
    public boolean exitPanelSet = false;
    public boolean istarSet = false;
    public boolean OurAdSet = false;
    public boolean jigZawInit = false;
    public Boolean MobileFireServiceExist = false;
	private Boolean jsonArrowTiedWithClothImage = false;
    /**
     * Digit pictures Dail0 to Dail9, indexed by digit and filled in loadGame.
     */
    private TextureRegion[] DailTexture = new TextureRegion[10];
    /**
     * The 24 fire animation frames filled in loadGame. setObjects makes one Image per frame for
     * each fire group.
     */
    public TextureRegion FireTexture[] = new TextureRegion[24];
    /**
     * The shown code reads only its length, 24, which sizes FireImages and bounds the frame loops.
     */
    public Image FireImageTrailer[] = new Image[24];
    public Image FireImageTrailer1[] = new Image[25];
    public Image FireImageTrailer2[] = new Image[25];
    public Image FireImageTrailer3[] = new Image[25];
    public Image FireImageTrailer4[] = new Image[25];
    public Image FireImageTrailer5[] = new Image[25];
    public Group FireGroup = new Group();
    public Group FireGroup1 = new Group();
    public Group FireGroup2 = new Group();
    public Group FireGroup3 = new Group();
    public Group FireGroup4 = new Group();
    public Group FireGroup5 = new Group();
    public Group FireGroup6 = new Group();

	/**
	 * The seven groups above, in order. Index j is the fire group number passed to
	 * mainFireImageTrailerHandler and the second index of FireImages.
	 */
	public Group[] FireGroupArray = {FireGroup, FireGroup1, FireGroup2, FireGroup3, FireGroup4, FireGroup5, FireGroup6};
    public TextureRegion[] StarTexture = {S0001Texture, S0002Texture, S0003Texture, S0004Texture, S0005Texture, S0006Texture, S0007Texture, S0008Texture, S0009Texture, S0010Texture, S0011Texture, S0012Texture, S0013Texture, S0014Texture};
    public boolean isAndroid = true;
    public boolean isPaused = false;
    public boolean audioSupported = true;
    public boolean redwireSet = false;
    public boolean LampSet = false;
    private boolean inventoryNextEnable = false;
    private boolean inventoryPrevEnable = false;
    public boolean firstTimePlay = true;
    public boolean gameComplete = false;
    public boolean SimImageClick = false;
    /**
     * The entries start null. callHandler puts a new digit image in the slot of each digit typed.
     */
    public Image[] DailImage = {Dail0Image, Dail1Image, Dail2Image, Dail3Image, Dail4Image, Dail5Image, Dail6Image, Dail7Image, Dail8Image, Dail9Image};
    /**
     * Slots 1 to 4 hold the images of the typed digits in typing order, so they can be laid out
     * and then removed after four digits.
     */
    public Image[] DailImageClick = new Image[5];
    /**
     * Index d holds the keypad key for digit d, so the key loop's index is the digit typed.
     */
    public Image[] MobileKeyImage = new Image[10];
    public Image[] StarImage = {S0001Image, S0002Image, S0003Image, S0004Image, S0005Image, S0006Image, S0007Image, S0008Image, S0009Image, S0010Image, S0011Image, S0012Image, S0013Image, S0014Image};
    public boolean ArrowCloseHandler = false;
    /**
     * Store ids joined into the store link when a promotion icon is tapped. The order matches
     * initAdImageArr and ourAdImageArr, so an icon's index in those arrays picks its id here.
     */
    private String[] ourAdLinkArr = {"EscapeGameMysteryRoomsEscapeFree", "EscapeGameHouseonTreeAdventureFree", "GymEscapeGame", "EscapeGameHauntedMansionEscapeFree", "EscapeGameHospitalEscapeAdventureFree", "EscapeGameLibraryEscapeFree", "EscapeGameBankEscapeFree", "EscapeGameChristmasSantaEscapeFree", "EscapeGameGarageEscapeFree", "EscapeGameDarkCaveEscapeFree", "EscapeGamesToyEscape", "EscapeGamesHospitalEscape"};
    public int fulladdindx = 0;
    /**
     * Layout numbers for the unlock texts: the hint text sits at x unlckXVr and y 320 - unlckHVr
     * in design units. SetPurchaseResult lowers unlckHVr from 192 to 170, which moves the text
     * from y 128 to y 150.
     */
    public int unlckAVr = 194;
    public int unlckHVr = 192;
    public int unlckXVr = 230;
	/**
	 * Name of the item whose free hint is in use, empty while a free hint can be taken. The
	 * countdown clears it when it runs out.
	 */
	public String DefaultHint = "";
	/**
	 * Every item name a free hint has been spent on, joined with no separator. HintsBtnHndlr
	 * checks it with contains, so hints already paid for with the free hint are shown again.
	 */
	public String DefaultHints = "";
    public boolean PaidHint = false;
    public boolean PaidAnswer = false;
    public boolean AdsFree = false;
    public boolean FullScreenAdSet = false;
    public boolean getallPurchase = false;
    /**
     * The item name used for the free hint when nothing is selected.
     */
    public String ZoomString = "InventoryCoatHangerHintImage";
    /**
     * HintArray, AnswerArray and InventoryArray hold 100 slots each, all null until filled. Index
     * 100 or above throws ArrayIndexOutOfBoundsException.
     */
    private Image[] HintArray = new Image[100];
    private Image[] AnswerArray = new Image[100];
    private Image[] InventoryArray = new Image[100];
    /**
     * The 29 item names the hint panel looks up; position i matches HintArray, InventoryArray and
     * AnswerArray. The selected item's actor name has to be one of these for any picture to show.
     */
    public String[] NameArray = {"ArrowTiedWithCloth", "ArrowTiedWithClothFire","ArrowToMakeFire", "ArrowWithCloth", "Axe", "AxePart2",  "BasementKey", "Bowl-KitchenToSink", "Bowl-KitchenToSinkFull", "BunchKeyCorrect", "CoatHanger", "CoatPocketToBedroomCupboardKey", "FlowerPot", "Hammer", "Hammer-BreakWall", "IronStick-MoveLog", "Key-FireplaceToMetalBox", "KitchenGlove", "Knife", "Mobile", "PaperImage", "AccessCardImage", "BatteryMobile", "SimMobile", "Napkin", "Rope", "Stool-BasementSToBedroomDoor", "Stool-StudyRoomToCorridor", "VaccumCleaner"};
    /**
     * True while the free-hint countdown is scheduled, so a second countdown isn't started on top
     * of it.
     */
    private boolean timerRunning = false;

	/**
	 * Countdown to the next free hint. It starts at 4:59, and LoadSavedData restores it from the
	 * saved entries.
	 */
	private int gameTimerMin = 4;
    private int gameTimerSec = 59;
    /**
     * Extra minutes added to the next countdown each time one ends: 0 at first, then 2, 4, 8, 12
     * and so on.
     */
    private int gameTimerVar = 0;
    public IActivityRequestHandler myRequestHandler;

    /**
     * The handler carries purchase, ad and mail requests to the platform side.
     */
    public EscapeGameFireHouseEscapeFree(IActivityRequestHandler handler) {
        myRequestHandler = handler;
    }

    @Override
    public void create() {
        // Skipped while isPaused is true, which showMenuOptions sets, so a repeated create doesn't
        // show the splash again.
        if (!isPaused) {
            // Catching the back key keeps it from closing the app, so the game can answer it with
            // its own menu.
            Gdx.input.setCatchBackKey(true);
            // isAndroid starts true, so load runs unless something sets the flag to false first.
            if (isAndroid)
                SplashAssetsHelper.load();
            else
                SplashAssetsHelper.loadDefaults();

            splashScreen = new SplashScreen(this);
            setScreen(splashScreen);
        }
    }

	/**
	 * SplashScreen calls this at its 30th frame. It loads the shared assets of the bucket that
	 * SplashAssetsHelper chose, takes the game's pictures and sounds from them, and then builds the
	 * screens through initGame, which needs them all.
	 */
	public void loadGame() {
		// Must come first: every findRegion below reads an atlas that this call loads, and
		// SplashAssetsHelper.usesDpi names the size bucket.
		AssetsHelper.load(SplashAssetsHelper.usesDpi);
		// The countdown Label made in initGame uses this skin.
		skin = new Skin(Gdx.files.internal("data/uiskin.json"));

		CaveWayTexture = AssetsHelper.CaveWayTexture;
		HintsBgTexture = AssetsHelper.HintsBgTexture;
		ArrowFireBgTexture = AssetsHelper.ArrowFireBgTexture;
		ThanksPurchasePopupTexture = AssetsHelper.ThanksPurchasePopup;
		ThanksPurchasePlayTexture = AssetsHelper.ThanksPurchasePlayTexture;
		ourAdTexture = AssetsHelper.ourAdTexture;
		AdsFree1Texture = AssetsHelper.AdsFreeBigTexture;

		// Menus, dialogs and the transparent and colour fills
		AlphaImageTexture = AssetsHelper.startup.findRegion("AlphaImage");
		ColorImageTexture = AssetsHelper.startup.findRegion("ColorImage");
		CloseBtnTexture = AssetsHelper.startup.findRegion("CloseBtn");
		PopupCloseTexture = AssetsHelper.startup.findRegion("PopupClose");
		MailHelpBtnTexture = AssetsHelper.startup.findRegion("MailHelpBtn");
		ContinueBtnTexture = AssetsHelper.startup.findRegion("ContinueBtn");
		QuitBtnTexture = AssetsHelper.startup.findRegion("QuitBtn");
		ExitGameTexture = AssetsHelper.startup.findRegion("ExitGame");
		ReloadTexture = AssetsHelper.startup.findRegion("Reload");
		ExitMenuTexture = AssetsHelper.startup.findRegion("ExitMenu");
		ExitTextTexture = AssetsHelper.startup.findRegion("ExitText");
		ReplayTextTexture = AssetsHelper.startup.findRegion("ReplayText");
		YesTexture = AssetsHelper.startup.findRegion("Yes");
		NoTexture = AssetsHelper.startup.findRegion("No");
		PanelTexture = AssetsHelper.startup.findRegion("Panel");
		MailUsTexture = AssetsHelper.startup.findRegion("MailUs");
		RatingPanelTexture = AssetsHelper.startup.findRegion("RatingPanel");
		RateUs_01Texture = AssetsHelper.startup.findRegion("RateUs_01");
		FeedbackTexture = AssetsHelper.startup.findRegion("Feedback");
		ArrowLeftTexture = AssetsHelper.startup.findRegion("ArrowLeft");
		ArrowRightTexture = AssetsHelper.startup.findRegion("ArrowRight");

		// The close arrow of the item popups
		BackButtonTexture = AssetsHelper.scene2.findRegion("BackButton");

		// Hint panel: buttons, texts and the hint, inventory and answer picture of each item
		HintsBtnTexture = AssetsHelper.singlepack.findRegion("HintsBtn");
		HintsBtnsTexture = AssetsHelper.singlepack.findRegion("HintsBtns");
		HintsDownBtnTexture = AssetsHelper.singlepack.findRegion("HintsDownBtn");
		AnswersBtnTexture = AssetsHelper.singlepack.findRegion("AnswersBtn");
		AnswersDownBtnTexture = AssetsHelper.singlepack.findRegion("AnswersDownBtn");
		CloseTexture = AssetsHelper.singlepack.findRegion("Close");
		BuyTexture = AssetsHelper.singlepack.findRegion("Buy");
		UseTexture = AssetsHelper.singlepack.findRegion("Use");
		Unlock1FreehintTextTexture = AssetsHelper.singlepack.findRegion("Unlock1FreehintText");
		UnlockInTextTexture = AssetsHelper.singlepack.findRegion("UnlockInText");
		UnlockHintsTextTexture = AssetsHelper.singlepack.findRegion("UnlockHintsText");
		UnlockAnswersTextTexture = AssetsHelper.singlepack.findRegion("UnlockAnswersText");
		HTMobileTexture = AssetsHelper.singlepack.findRegion("HTMobile");
		ITMobileTexture = AssetsHelper.singlepack.findRegion("ITMobile");
		ATMobileTexture = AssetsHelper.singlepack.findRegion("ATMobile");
		HTMobileSimTexture = AssetsHelper.singlepack.findRegion("HTMobileSim");
		ITMobileSimTexture = AssetsHelper.singlepack.findRegion("ITMobileSim");
		ATMobileSimTexture = AssetsHelper.singlepack.findRegion("ATMobileSim");
		HTMobileBatteryTexture = AssetsHelper.singlepack.findRegion("HTMobileBattery");
		ITMobileBatteryTexture = AssetsHelper.singlepack.findRegion("ITMobileBattery");
		ATMobileBatteryTexture = AssetsHelper.singlepack.findRegion("ATMobileBattery");
		HTKeyFireplaceToMetalBoxTexture = AssetsHelper.singlepack.findRegion("HTKeyFireplaceToMetalBox");
		ITKeyFireplaceToMetalBoxTexture = AssetsHelper.singlepack.findRegion("ITKeyFireplaceToMetalBox");
		ATKeyFireplaceToMetalBoxTexture = AssetsHelper.singlepack.findRegion("ATKeyFireplaceToMetalBox");
		HTBasementKeyTexture = AssetsHelper.singlepack.findRegion("HTBasementKey");
		ITBasementKeyTexture = AssetsHelper.singlepack.findRegion("ITBasementKey");
		ATBasementKeyTexture = AssetsHelper.singlepack.findRegion("ATBasementKey");
		HTCoatHangerTexture = AssetsHelper.singlepack.findRegion("HTCoatHanger");
		ITCoatHangerTexture = AssetsHelper.singlepack.findRegion("ITCoatHanger");
		ATCoatHangerTexture = AssetsHelper.singlepack.findRegion("ATCoatHanger");
		HTKitchenGloveTexture = AssetsHelper.singlepack.findRegion("HTKitchenGlove");
		ITKitchenGloveTexture = AssetsHelper.singlepack.findRegion("ITKitchenGlove");
		ATKitchenGloveTexture = AssetsHelper.singlepack.findRegion("ATKitchenGlove");
		HTNapkinTexture = AssetsHelper.singlepack.findRegion("HTNapkin");
		ITNapkinTexture = AssetsHelper.singlepack.findRegion("ITNapkin");
		ATNapkinTexture = AssetsHelper.singlepack.findRegion("ATNapkin");
		HTPaperTexture = AssetsHelper.singlepack.findRegion("HTPaper");
		ITPaperTexture = AssetsHelper.singlepack.findRegion("ITPaper");
		ATPaperTexture = AssetsHelper.singlepack.findRegion("ATPaper");
		HTAccessCardTexture = AssetsHelper.singlepack.findRegion("HTAccessCard");
		ITAccessCardTexture = AssetsHelper.singlepack.findRegion("ITAccessCard");
		ATAccessCardTexture = AssetsHelper.singlepack.findRegion("ATAccessCard");
		HTRopeTexture = AssetsHelper.singlepack.findRegion("HTRope");
		ITRopeTexture = AssetsHelper.singlepack.findRegion("ITRope");
		ATRopeTexture = AssetsHelper.singlepack.findRegion("ATRope");
		HTBowlKitchenToSinkFullTexture = AssetsHelper.singlepack.findRegion("HTBowlKitchenToSinkFull");
		ITBowlKitchenToSinkFullTexture = AssetsHelper.singlepack.findRegion("ITBowlKitchenToSinkFull");
		ATBowlKitchenToSinkFullTexture = AssetsHelper.singlepack.findRegion("ATBowlKitchenToSinkFull");
		HTVaccumCleanerTexture = AssetsHelper.singlepack.findRegion("HTVaccumCleaner");
		ITVaccumCleanerTexture = AssetsHelper.singlepack.findRegion("ITVaccumCleaner");
		ATVaccumCleanerTexture = AssetsHelper.singlepack.findRegion("ATVaccumCleaner");
		HTAxePart2Texture = AssetsHelper.singlepack.findRegion("HTAxePart2");
		ITAxePart2Texture = AssetsHelper.singlepack.findRegion("ITAxePart2");
		ATAxePart2Texture = AssetsHelper.singlepack.findRegion("ATAxePart2");
		HTAxeTexture = AssetsHelper.singlepack.findRegion("HTAxe");
		ITAxeTexture = AssetsHelper.singlepack.findRegion("ITAxe");
		ATAxeTexture = AssetsHelper.singlepack.findRegion("ATAxe");
		HTBowlKitchenToSinkTexture = AssetsHelper.singlepack.findRegion("HTBowlKitchenToSink");
		ITBowlKitchenToSinkTexture = AssetsHelper.singlepack.findRegion("ITBowlKitchenToSink");
		ATBowlKitchenToSinkTexture = AssetsHelper.singlepack.findRegion("ATBowlKitchenToSink");
		HTKnifeTexture = AssetsHelper.singlepack.findRegion("HTKnife");
		ITKnifeTexture = AssetsHelper.singlepack.findRegion("ITKnife");
		ATKnifeTexture = AssetsHelper.singlepack.findRegion("ATKnife");
		HTTiedWithClothTexture = AssetsHelper.singlepack.findRegion("HTTiedWithCloth");
		ITTiedWithClothTexture = AssetsHelper.singlepack.findRegion("ITTiedWithCloth");
		ATTiedWithClothTexture = AssetsHelper.singlepack.findRegion("ATTiedWithCloth");
		HTStoolBasementSToBedroomDoorTexture = AssetsHelper.singlepack.findRegion("HTStoolBasementSToBedroomDoor");
		ITStoolBasementSToBedroomDoorTexture = AssetsHelper.singlepack.findRegion("ITStoolBasementSToBedroomDoor");
		ATStoolBasementSToBedroomDoorTexture = AssetsHelper.singlepack.findRegion("ATStoolBasementSToBedroomDoor");
		HTStoolStudyRoomToCorridorTexture = AssetsHelper.singlepack.findRegion("HTStoolStudyRoomToCorridor");
		ITStoolStudyRoomToCorridorTexture = AssetsHelper.singlepack.findRegion("ITStoolStudyRoomToCorridor");
		ATStoolStudyRoomToCorridorTexture = AssetsHelper.singlepack.findRegion("ATStoolStudyRoomToCorridor");
		HTCoatPocketToBedroomCupboardKeyTexture = AssetsHelper.singlepack.findRegion("HTCoatPocketToBedroomCupboardKey");
		ITCoatPocketToBedroomCupboardKeyTexture = AssetsHelper.singlepack.findRegion("ITCoatPocketToBedroomCupboardKey");
		ATCoatPocketToBedroomCupboardKeyTexture = AssetsHelper.singlepack.findRegion("ATCoatPocketToBedroomCupboardKey");
		HTIronStickMoveLogTexture = AssetsHelper.singlepack.findRegion("HTIronStickMoveLog");
		ITIronStickMoveLogTexture = AssetsHelper.singlepack.findRegion("ITIronStickMoveLog");
		ATIronStickMoveLogTexture = AssetsHelper.singlepack.findRegion("ATIronStickMoveLog");
		HTArrowWithClothTexture = AssetsHelper.singlepack.findRegion("HTArrowWithCloth");
		ITArrowWithClothTexture = AssetsHelper.singlepack.findRegion("ITArrowWithCloth");
		ATArrowWithClothTexture = AssetsHelper.singlepack.findRegion("ATArrowWithCloth");
		HTBunchKeyCorrectTexture = AssetsHelper.singlepack.findRegion("HTBunchKeyCorrect");
		ITBunchKeyCorrectTexture = AssetsHelper.singlepack.findRegion("ITBunchKeyCorrect");
		ATBunchKeyCorrectTexture = AssetsHelper.singlepack.findRegion("ATBunchKeyCorrect");
		HTArrowToMakeFireTexture = AssetsHelper.singlepack.findRegion("HTArrowToMakeFire");
		ITArrowToMakeFireTexture = AssetsHelper.singlepack.findRegion("ITArrowToMakeFire");
		ATArrowToMakeFireTexture = AssetsHelper.singlepack.findRegion("ATArrowToMakeFire");
		HTArrowTiedWithClothFireTexture = AssetsHelper.singlepack.findRegion("HTArrowTiedWithClothFire");
		ITArrowTiedWithClothFireTexture = AssetsHelper.singlepack.findRegion("ITArrowTiedWithClothFire");
		ATArrowTiedWithClothFireTexture = AssetsHelper.singlepack.findRegion("ATArrowTiedWithClothFire");
		HTHammerBreakWallTexture = AssetsHelper.singlepack.findRegion("HTHammerBreakWall");
		ITHammerBreakWallTexture = AssetsHelper.singlepack.findRegion("ITHammerBreakWall");
		ATHammerBreakWallTexture = AssetsHelper.singlepack.findRegion("ATHammerBreakWall");
		HTHammerTexture = AssetsHelper.singlepack.findRegion("HTHammer");
		ITHammerTexture = AssetsHelper.singlepack.findRegion("ITHammer");
		ATHammerTexture = AssetsHelper.singlepack.findRegion("ATHammer");
		HTFlowerPotTexture = AssetsHelper.singlepack.findRegion("HTFlowerPot");
		ITFlowerPotTexture = AssetsHelper.singlepack.findRegion("ITFlowerPot");
		ATFlowerPotTexture = AssetsHelper.singlepack.findRegion("ATFlowerPot");

		// Inventory bar, pickup stars and the item icons
		inventoryBgTexture = AssetsHelper.Inventory.findRegion("inventoryBg");
		inventoryNextTexture = AssetsHelper.Inventory.findRegion("inventoryNext");
		inventoryPrevTexture = AssetsHelper.Inventory.findRegion("inventoryPrev");
		inventorybox1Texture = AssetsHelper.Inventory.findRegion("inventorybox1");
		inventorybox2Texture = AssetsHelper.Inventory.findRegion("inventorybox2");
		S0001Texture = AssetsHelper.Inventory.findRegion("S0001");
		S0002Texture = AssetsHelper.Inventory.findRegion("S0002");
		S0003Texture = AssetsHelper.Inventory.findRegion("S0003");
		S0004Texture = AssetsHelper.Inventory.findRegion("S0004");
		S0005Texture = AssetsHelper.Inventory.findRegion("S0005");
		S0006Texture = AssetsHelper.Inventory.findRegion("S0006");
		S0007Texture = AssetsHelper.Inventory.findRegion("S0007");
		S0008Texture = AssetsHelper.Inventory.findRegion("S0008");
		S0009Texture = AssetsHelper.Inventory.findRegion("S0009");
		S0010Texture = AssetsHelper.Inventory.findRegion("S0010");
		S0011Texture = AssetsHelper.Inventory.findRegion("S0011");
		S0012Texture = AssetsHelper.Inventory.findRegion("S0012");
		S0013Texture = AssetsHelper.Inventory.findRegion("S0013");
		S0014Texture = AssetsHelper.Inventory.findRegion("S0014");
		BasementKeyTexture = AssetsHelper.Inventory.findRegion("BasementKey");
		AxeTexture = AssetsHelper.Inventory.findRegion("Axe");
		StoolTexture = AssetsHelper.Inventory.findRegion("Stool");
		ToolBoxAxeTexture = AssetsHelper.Inventory.findRegion("ToolBoxAxe");
		ToolBoxHammerTexture = AssetsHelper.Inventory.findRegion("ToolBoxHammer");
		CorrectKeyToTexture = AssetsHelper.Inventory.findRegion("CorrectKeyTo");
		InvNapkinTexture = AssetsHelper.Inventory.findRegion("InvNapkin");
		VaccumCleanerTexture = AssetsHelper.Inventory.findRegion("VaccumCleaner");
		InvAccessCardTexture = AssetsHelper.Inventory.findRegion("InvAccessCard");
		InvPaperTexture = AssetsHelper.Inventory.findRegion("InvPaper");
		RopeTexture = AssetsHelper.Inventory.findRegion("Rope");
		ArrowWithClothTexture = AssetsHelper.Inventory.findRegion("ArrowWithCloth");
		ArrowTiedWithClothFireTexture = AssetsHelper.Inventory.findRegion("ArrowTiedWithClothFire");
		ArrowTiedWithClothTexture = AssetsHelper.Inventory.findRegion("ArrowTiedWithCloth");
		FlowerPotTexture = AssetsHelper.Inventory.findRegion("FlowerPot");
		FireplaceStickTexture = AssetsHelper.Inventory.findRegion("FireplaceStick");
		KeyFireplaceToMetalBoxTexture = AssetsHelper.Inventory.findRegion("KeyFireplaceToMetalBox");
		ArrowToMakeFireTexture = AssetsHelper.Inventory.findRegion("ArrowToMakeFire");
		KitchenGloveTexture = AssetsHelper.Inventory.findRegion("KitchenGlove");
		BowlKitchenToSinkTexture = AssetsHelper.Inventory.findRegion("BowlKitchenToSink");
		BowlInSinkTexture = AssetsHelper.Inventory.findRegion("BowlInSink");
		InvMobileTexture = AssetsHelper.Inventory.findRegion("InvMobile");
		CoatPocketToBedroomCupboardKeyTexture = AssetsHelper.Inventory.findRegion("CoatPocketToBedroomCupboardKey");
		MobileSimTexture = AssetsHelper.Inventory.findRegion("MobileSim");
		MobileBatteryTexture = AssetsHelper.Inventory.findRegion("MobileBattery");
		StoolStudyRoomToCorridorTexture = AssetsHelper.Inventory.findRegion("StoolStudyRoomToCorridor");
		HammerBreakWallTexture = AssetsHelper.Inventory.findRegion("HammerBreakWall");
		InvKnifeTexture = AssetsHelper.Inventory.findRegion("InvKnife");
		HeatResistantSuitTexture = AssetsHelper.Inventory.findRegion("HeatResistantSuit");
		BootsTexture = AssetsHelper.Inventory.findRegion("Boots");
		InvGloveTexture = AssetsHelper.Inventory.findRegion("InvGlove");
		CoatHangerTexture = AssetsHelper.Inventory.findRegion("CoatHanger");
		KnifeTexture = AssetsHelper.Inventory.findRegion("Knife");

		// Item popups: arrow, paper, mobile and its keypad
		ArrowTexture = AssetsHelper.Render.findRegion("Arrow");
		ClothOnArrowTexture = AssetsHelper.Render.findRegion("ClothOnArrow");
		ArrowClothRopeZoomTexture = AssetsHelper.Render.findRegion("ArrowClothRopeZoom");
		PaperZoomTexture = AssetsHelper.Render.findRegion("PaperZoom");
		MobileZoomTexture = AssetsHelper.Render.findRegion("MobileZoom");
		MobileZoomBackTexture = AssetsHelper.Render.findRegion("MobileZoomBack");
		MobileZoomBackWithSimTexture = AssetsHelper.Render.findRegion("MobileZoomBackWithSim");
		BatteryTexture = AssetsHelper.Render.findRegion("Battery");
		MobileBackButtonTexture = AssetsHelper.Render.findRegion("MobileBackButton");
		MobilekeypadbgTexture = AssetsHelper.Render.findRegion("Mobilekeypadbg");
		MobileKey0Texture = AssetsHelper.Render.findRegion("MobileKey0");
		MobileKey1Texture = AssetsHelper.Render.findRegion("MobileKey1");
		MobileKey2Texture = AssetsHelper.Render.findRegion("MobileKey2");
		MobileKey3Texture = AssetsHelper.Render.findRegion("MobileKey3");
		MobileKey4Texture = AssetsHelper.Render.findRegion("MobileKey4");
		MobileKey5Texture = AssetsHelper.Render.findRegion("MobileKey5");
		MobileKey6Texture = AssetsHelper.Render.findRegion("MobileKey6");
		MobileKey7Texture = AssetsHelper.Render.findRegion("MobileKey7");
		MobileKey8Texture = AssetsHelper.Render.findRegion("MobileKey8");
		MobileKey9Texture = AssetsHelper.Render.findRegion("MobileKey9");
		MobileKeyStarTexture = AssetsHelper.Render.findRegion("MobileKeyStar");
		MobileKeyHashTexture = AssetsHelper.Render.findRegion("MobileKeyHash");
		MobileDialingTextTexture = AssetsHelper.Render.findRegion("MobileDialingText");
		MobileFireServiceTextTexture = AssetsHelper.Render.findRegion("MobileFireServiceText");
		MobileInvalidTextTexture = AssetsHelper.Render.findRegion("MobileInvalidText");
		// Fills DailTexture with Dail0 to Dail9, so the index equals the digit.
		for (int i = 0; i < DailTexture.length; i++) {
			DailTexture[i] = AssetsHelper.Render.findRegion("Dail" + i);
		}
		// Fire0001 to Fire0009, then Fire00010 on: the names are not padded.
		for (int i = 0; i < FireTexture.length; i++) {
			FireTexture[i] = AssetsHelper.Render.findRegion("Fire000" + (i + 1));
		}

		// Banner, strip and more-games pictures
		MysteryBannerTexture = AssetsHelper.ads.findRegion("MysteryBanner");
		smallAdTexture = AssetsHelper.ads.findRegion("smallAd");
		smallMysteryTexture = AssetsHelper.ads.findRegion("smallMystery");
		smallGrandOakTexture = AssetsHelper.ads.findRegion("smallGrandOak");
		smallGymTexture = AssetsHelper.ads.findRegion("smallGym");
		smallHauntedHouseTexture = AssetsHelper.ads.findRegion("smallHauntedHouse");
		smallHospital2Texture = AssetsHelper.ads.findRegion("smallHospital2");
		smallLibraryTexture = AssetsHelper.ads.findRegion("smallLibrary");
		smallBankTexture = AssetsHelper.ads.findRegion("smallBank");
		smallChristmasTexture = AssetsHelper.ads.findRegion("smallChristmas");
		smallGarageTexture = AssetsHelper.ads.findRegion("smallGarage");
		smallDarkCaveTexture = AssetsHelper.ads.findRegion("smallDarkCave");
		smallToyStoreTexture = AssetsHelper.ads.findRegion("smallToyStore");
		smallHospitalTexture = AssetsHelper.ads.findRegion("smallHospital");
		MysteryTexture = AssetsHelper.ads.findRegion("Mystery");
		GrandOakTexture = AssetsHelper.ads.findRegion("GrandOak");
		GymTexture = AssetsHelper.ads.findRegion("Gym");
		HauntedHouseTexture = AssetsHelper.ads.findRegion("HauntedHouse");
		Hospital2Texture = AssetsHelper.ads.findRegion("Hospital2");
		LibraryTexture = AssetsHelper.ads.findRegion("Library");
		BankTexture = AssetsHelper.ads.findRegion("Bank");
		NorthPoleTexture = AssetsHelper.ads.findRegion("NorthPole");
		GarageTexture = AssetsHelper.ads.findRegion("Garage");
		DarkCaveTexture = AssetsHelper.ads.findRegion("DarkCave");
		ToyStoreTexture = AssetsHelper.ads.findRegion("ToyStore");
		HospitalTexture = AssetsHelper.ads.findRegion("Hospital");
		LeftPartTexture = AssetsHelper.ads.findRegion("LeftPart");
		RightPartTexture = AssetsHelper.ads.findRegion("RightPart");

		// sounds/<field name less "Sound">; resetGame reloads the first five from these same paths.
		GlassBreakingSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/GlassBreaking.mp3"));
		AxeHitSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/AxeHit.wav"));
		PotBreakSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/PotBreak.mp3"));
		StudyRoomSlideSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/StudyRoomSlide.mp3"));
		LadderOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/LadderOpen.mp3"));
		buttonClickSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/buttonClick.mp3"));
		BackSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Back.mp3"));
		bgSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/bg.mp3"));
		inventorySound = Gdx.audio.newMusic(Gdx.files.internal("sounds/inventory.mp3"));
		inventorySelectSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/inventorySelect.mp3"));
		TimerSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/Timer.mp3"));
		TelephoneDialingSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TelephoneDialing.mp3"));
		TelephoneDialnumberSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TelephoneDialnumber.mp3"));
		DoorOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/DoorOpen.mp3"));
		KnifeCutSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/KnifeCut.mp3"));
		LockernumberChangeSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/LockernumberChange.mp3"));
		MoveBoxSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/MoveBox.mp3"));
		PutOfffireSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/PutOfffire.mp3"));
		TapWaterSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/TapWater.mp3"));
		metalboxopenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/metalboxopen.mp3"));

		// Last step, since initGame builds images from every texture and sound loaded above.
		initGame();
	}


	//----------------------------------------------------//
	// ANSWER ITEMS
	//----------------------------------------------------//

	

	//----------------------------------------------------//
	// ARROWS
	//----------------------------------------------------//

	

	//----------------------------------------------------//
	// CAVEWAYS
	//----------------------------------------------------//

	

	//----------------------------------------------------//
	// HINT ITEMS
	//----------------------------------------------------//

	

	//----------------------------------------------------//
	// INIT
	//----------------------------------------------------//

	private void initGame() {

		// Reset before the saved data is read, so the checks below set them again from
		// inventory.json.
		redwireSet = false;
		LampSet = false;

		// setInventory makes HintsBtnImage, which gets its listener further down. setObjects makes
		// the item images that the screens and the saved-data restore use.
		setInventory();
		setObjects();

		CreateInitAd();

		// Ten slots, of which the loop below fills eight, one per arrowPropertyArray row.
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

			// Rows 2, 4, 6 and 7 use the left arrow at its own size; the others use the right
			// arrow scaled to the row's width and height. The ArrowLeftImage field is left
			// pointing at the last arrow built, row 7's.
			if (i == 2 || i == 4 || i == 6 || i == 7) {
				ArrowLeftImage = new Image(ArrowLeftTexture);
			} else {
				ArrowLeftImage = new Image(ArrowRightTexture);
				ArrowLeftImage.setWidth(AssetsHelper.convertWidth(arrowPropertyArray[i][1]));
				// The height is also converted with convertWidth, so both sides scale by the same
				// factor and a 100 by 100 row stays square.
				ArrowLeftImage.setHeight(AssetsHelper.convertWidth(arrowPropertyArray[i][2]));
			}

			arrowArray[i] = ArrowLeftImage;
			ArrowLeftImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					playSound(buttonClickSound);
					// The listener finds its row by looking the touched actor up in arrowArray
					// instead of capturing i. Tapping arrowArray[2] reads row {0, 100, 100, 1},
					// which gives screenArray[0] and CaveWayArray[2].
					changeScreen(screenArray[arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][0]],
							CaveWayArray[arrowPropertyArray[Arrays.asList(arrowArray).indexOf(event.getListenerActor())][3] + 1]);

					// Returning false leaves the touch unhandled, so this listener gets no
					// touchUp.
					return false;
				}
			});

		}

		// Built after the arrow listeners. That order works because the listeners read
		// CaveWayArray only when touched.
		CaveWayArray = new Image[7];

		for (int i = 0; i < CaveWayArray.length; i++) {

			CaveWayImage = new Image(CaveWayTexture);
			CaveWayArray[i] = CaveWayImage;

		}

		// Room for 100 inventory actors; addToInventory writes slot inventoryboxIndex.
		inventoryObjArray = new Image[100];

		// The screens are made after the shared images exist and before LoadSavedData, whose
		// restore calls methods on screen1 to screen6.
		homeScreen = new HomeScreen(this);
		settingsScreen = new SettingsScreen(this);
		helpScreen = new HelpScreen(this);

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

		resetScreenArray = new Screen[10];

		// After this call data is set, either from the file or by createData, so the CheckData
		// calls below and in the screens can run.
		LoadSavedData();

		// <editor-fold defaultstate="collapsed" desc="Other Data">

		if (!CheckData("musicSet", "true")) {
			musicSet = false;
		} else {
			musicSet = true;
		}

		// The same rule for sounds: playSound and playMusic1 play only while soundSet is false.
		if (!CheckData("soundSet", "true")) {
			soundSet = false;
		} else {
			soundSet = true;
		}

		// CheckData gives false when the wire entry is present or used, and also when there is no
		// wire entry at all, as in the list createData writes. Either way redwireSet becomes true.
		if (!CheckData("wire", "")) {
			redwireSet = true;
		}

		// True only when an entry of type lock has status used.
		if (CheckData("lock", "used")) {
			LampSet = true;
		}

		// After a finished game, firstTimePlay is set and createData rebuilds the stored data
		// before play resumes.
		if (CheckData("GameEnd", "true")) {
			firstTimePlay = true;
			createData();
		}

		// </editor-fold>


		//----------------------------------------------------//
		// INVENTORY & ANSWER
		//----------------------------------------------------//

		HTTiedWithClothImage = new Image(HTTiedWithClothTexture);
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

		// HintArray, InventoryArray and AnswerArray list the items in the same order, so position i
		// names the same item in all three. A new item has to go in at the same position in each
		// array.
		InventoryArray = new Image[]{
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

		// AnswerHandler places entries 19 and 20, the mobile and paper answers, by their top edge
		// at 155 instead of the rule it uses for the rest.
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
			// Opening the panel hides the button; HintRemoveHndlr shows it again.
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				playSound(buttonClickSound);

				HintsBtnImage.setVisible(false);
				hintBtnBol = true;

				// HintHndlr first makes a new HintPanel on the current stage, and HintsBtnHndlr
				// then fills Table1 into it. In the other order Table1 would go into the old
				// panel.
				HintHndlr();
				HintsBtnHndlr();

				return false;
			}
		});


		//----------------------------------------------------------//
		// TIMER
		//----------------------------------------------------------//

		timerText = new Label("0" + gameTimerMin + " : " + gameTimerSec, skin);
		timerText.setPosition(AssetsHelper.convertWidth(88.0F), AssetsHelper.convertHeight(100.0F));

		if (!timerRunning) {
			// The countdown resumes at start only while a free hint is in use, that is while
			// DefaultHint holds a name.
			if (!DefaultHint.equals("")) {
				// Minus one because the task that startTimer schedules runs once more than its
				// repeat count. From 4:59 this gives 4 × 60 + 59 - 1 = 298 repeats, or 299 runs.
				totTime = gameTimerMin * 60 + gameTimerSec - 1;
				startTimer();
				timerRunning = true;
			}
		}


		// Tapping this button plays the click sound and shows the mail dialog.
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

		CreateMailus();

	}

    private void startTimer() {
        // Runs updateTimer at once, then every second, totTime more times. The runs stop by
        // themselves when the count is used up.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1, totTime);
    }

    private void updateTimer() {
        System.out.println("updateTimer " + gameTimerSec);
        // Each run takes a second off before drawing, so counting from 4:59 the first, immediate
        // run shows 4:58.
        gameTimerSec--;
        String Mins, Secs;
        if (gameTimerMin < 10)
            Mins = "0" + gameTimerMin;
        else
            Mins = "" + gameTimerMin;

        if (gameTimerSec < 10)
            Secs = "0" + gameTimerSec;
        else
            Secs = "" + gameTimerSec;

        timerText.setText(Mins + " : " + Secs);
        // At zero the display shows ":00" once; then the minutes drop and the seconds go to 60, so
        // the next run shows :59. From 4:59 it takes 59 runs to reach 4:00 and 60 more for each
        // minute, 299 runs until the minutes go below zero, which is the number startTimer
        // schedules.
        if (gameTimerSec <= 0) {
            gameTimerMin--;
            gameTimerSec = 60;
            // The countdown is over: the free hint becomes available again and the next wait
            // grows. gameTimerVar goes 0, 2, 4, 8, 12, so the waits are 6, 8, 12 and 16 minutes,
            // plus 59 seconds each.
            if (gameTimerMin < 0) {
                DefaultHint = "";
                SaveData("DefaultHint", DefaultHint);
                if (gameTimerVar < 4)
                    gameTimerVar += 2;
                else
                    gameTimerVar += 4;

                gameTimerMin = 4 + gameTimerVar;
                gameTimerSec = 59;

                SaveData("gameTimerMin", "" + gameTimerMin);
                SaveData("gameTimerSec", "" + gameTimerSec);
                SaveData("gameTimerVar", "" + gameTimerVar);
                // Cleared so the next Use tap starts a new countdown; HintsBtnHndlr then redraws
                // the panel with the Use button.
                timerRunning = false;
                HintsBtnHndlr();
            }

        }
    }

    /**
     * Fills the hint panel. With paid hints it shows the selected item's hint. Without them it
     * shows the hint if a free hint was already spent on that item; otherwise it offers the free
     * hint with a Use button or, while the countdown runs, shows the time left, with a Buy button
     * in both cases.
     */
    private void HintsBtnHndlr() {

        // Drops what the panel showed before, so pictures of two items never mix.
        Table1.clear();
        if (PaidHint == true) {
            Hintslist();
            HintInventoryItemList();
        } else {
            System.out.println(">>>>>>>>>>" + DefaultHint);
            // contains searches the joined names, so an item recorded earlier by a Use tap shows
            // its hint without spending another free hint.
            if (inventorySelectObj1 != null && DefaultHints.contains(inventorySelectObj1.getName())) {
                Hintslist();
                HintInventoryItemList();
            } else if (inventorySelectObj1 == null && DefaultHints.contains(ZoomString)) {
                Hintslist();
                HintInventoryItemList();
            } else {
                // An empty DefaultHint means no countdown is running, so a free hint can be taken
                // now.
                if (DefaultHint.equals("")) {

                    Unlock1FreehintTextImage = new Image(Unlock1FreehintTextTexture);
                    Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(68), AssetsHelper.convertHeight(155));
                    Table1.addActor(Unlock1FreehintTextImage);

                    UseImage = new Image(UseTexture);
                    UseImage.setPosition(AssetsHelper.convertWidth(86), AssetsHelper.convertHeight(72));
                    Table1.addActor(UseImage);
                    HintPanel.addActor(Table1);

                    // Using the free hint records the item both as the current free hint and in
                    // the joined list. Each is saved to inventory.json before the field changes,
                    // then the hint shows and the countdown starts.
                    UseImage.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            if (inventorySelectObj1 != null) {
                                SaveData("DefaultHint", inventorySelectObj1.getName());
                                SaveData("DefaultHints", DefaultHints + inventorySelectObj1.getName());
                                DefaultHint = inventorySelectObj1.getName();
                                DefaultHints += inventorySelectObj1.getName();
                            } else {

                                SaveData("DefaultHint", ZoomString);
                                SaveData("DefaultHints", DefaultHints + ZoomString);
                                DefaultHint = ZoomString;
                                DefaultHints += ZoomString;
                            }
                            Hintslist();
                            HintInventoryItemList();
                            // Starts from the current minutes and seconds. After one finished
                            // countdown gameTimerMin is 6 and gameTimerSec is 59, so totTime is 6
                            // × 60 + 59 - 1 = 418.
                            if (!timerRunning) {
                                totTime = gameTimerMin * 60 + gameTimerSec - 1;
                                startTimer();
                                timerRunning = true;
                            }

                            return false;

                        }

                    });

                    UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                    // 320 - unlckHVr turns a distance from the top into a y position; before any
                    // purchase that is 320 - 192 = 128.
                    UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320 - unlckHVr));
                    Table1.addActor(UnlockHintsTextImage);

                    BuyImage = new Image(BuyTexture);
                    BuyImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(72));
                    Table1.addActor(BuyImage);

                    HintPanel.addActor(Table1);

                    BuyImage.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            // purchaseNo 3 tells SetPurchaseResult to redraw the hint list. The
                            // request carries OutputVal and purchase kind 3 to the platform
                            // handler.
                            purchaseNo = 3;
                            myRequestHandler.requestIabPurchase(OutputVal(), 3, homeScreen);
                            return false;
                        }

                    });


                } else {

                    // The countdown view reuses the Unlock1FreehintTextImage field with the
                    // UnlockInText picture, placed 20 units lower than the text of the Use view.
                    Unlock1FreehintTextImage = new Image(UnlockInTextTexture);
                    Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(68), AssetsHelper.convertHeight(135));
                    Table1.addActor(Unlock1FreehintTextImage);
                    // Countdown until the next free hint
                    Table1.addActor(timerText);
                    UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                    UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320 - unlckHVr));
                    Table1.addActor(UnlockHintsTextImage);

                    BuyImage = new Image(BuyTexture);
                    BuyImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(72));
                    Table1.addActor(BuyImage);

                    HintPanel.addActor(Table1);
                    // Sends the same purchase request as the Buy button of the Use view.
                    BuyImage.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            purchaseNo = 3;
                            myRequestHandler.requestIabPurchase(OutputVal(), 3, homeScreen);
                            return false;
                        }

                    });


                }
            }
        }
    }


	/**
	 * One saved entry: a type key and a status string. libGDX Json fills the private fields by
	 * reflection when reading and writes them out when saving. The statuses in use include "",
	 * "present", "used", "false", "0", digits and item names.
	 */
	public static class InventoryItems {

        private String status;
        private String type;

    }

    /**
     * Builds a promotion strip in initAdTable: a background picture and a group of 12 icons placed
     * 60 units apart, from x 5 to 665. The group starts at x -243 and slides to 0. Dragging moves
     * it between those two places, and a tap opens the store page of the icon touched.
     */
    private void CreateInitAd() {
        initAdTable = new Table();
        MysteryBannerImage = new Image(MysteryBannerTexture);
        MysteryBannerImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));


        smallAdImage = new Image(smallAdTexture);
        smallAdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
        initAdTable.addActor(smallAdImage);

        initAdGroup = new Group();
        initAdGroup.setPosition(AssetsHelper.convertWidth(-243), AssetsHelper.convertHeight(0));

        initAdTable.addActor(initAdGroup);


        smallMysteryImage = new Image(smallMysteryTexture);
        smallMysteryImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallMysteryImage);

        smallGrandOakImage = new Image(smallGrandOakTexture);
        smallGrandOakImage.setPosition(AssetsHelper.convertWidth(65), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallGrandOakImage);

        smallGymImage = new Image(smallGymTexture);
        smallGymImage.setPosition(AssetsHelper.convertWidth(125), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallGymImage);

        smallHauntedHouseImage = new Image(smallHauntedHouseTexture);
        smallHauntedHouseImage.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallHauntedHouseImage);

        smallHospital2Image = new Image(smallHospital2Texture);
        smallHospital2Image.setPosition(AssetsHelper.convertWidth(245), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallHospital2Image);

        smallLibraryImage = new Image(smallLibraryTexture);
        smallLibraryImage.setPosition(AssetsHelper.convertWidth(305), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallLibraryImage);

        smallBankImage = new Image(smallBankTexture);
        smallBankImage.setPosition(AssetsHelper.convertWidth(365), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallBankImage);

        smallChristmasImage = new Image(smallChristmasTexture);
        smallChristmasImage.setPosition(AssetsHelper.convertWidth(425), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallChristmasImage);

        smallGarageImage = new Image(smallGarageTexture);
        smallGarageImage.setPosition(AssetsHelper.convertWidth(485), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallGarageImage);

        smallDarkCaveImage = new Image(smallDarkCaveTexture);
        smallDarkCaveImage.setPosition(AssetsHelper.convertWidth(545), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallDarkCaveImage);

        smallToyStoreImage = new Image(smallToyStoreTexture);
        smallToyStoreImage.setPosition(AssetsHelper.convertWidth(605), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallToyStoreImage);

        smallHospitalImage = new Image(smallHospitalTexture);
        smallHospitalImage.setPosition(AssetsHelper.convertWidth(665), AssetsHelper.convertHeight(4));
        initAdGroup.addActor(smallHospitalImage);


        initAdImageArr = new Image[]{smallMysteryImage, smallGrandOakImage,
                smallGymImage, smallHauntedHouseImage, smallHospital2Image,
                smallLibraryImage, smallBankImage, smallChristmasImage,
                smallGarageImage, smallDarkCaveImage, smallToyStoreImage,
                smallHospitalImage
        };
        for (int i = 0; i < initAdImageArr.length; i++) {
            initAdImageArr[i].addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Records which icon the touch began on. The touch still bubbles up to
                    // initAdGroup's listener, whose touchUp uses this index.
                    smallAdindx = Arrays.asList(initAdImageArr).indexOf(event.getListenerActor());
                    return false;
                }
            });
        }
        initAdGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true makes this listener the touch focus, so its touchUp below runs
                // for the same touch.
                initAdTouchX = x;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A horizontal drag scrolls the strip; a tap opens the store page of the tapped game
                if (Math.abs(initAdTouchX - x) > AssetsHelper.convertWidth(10)) {
                    // A drag to the left, where the touch ends left of where it began, shows the
                    // later icons by moving to -243. A drag to the right goes back to 0. Both
                    // slides take 0.8 s.
                    if (initAdTouchX > x)
                        initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(-243), AssetsHelper.convertHeight(0), 0.8f, Interpolation.swingOut));
                    else
                        initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 0.8f, Interpolation.swingOut));
                } else {
                    System.out.println("smallAdindx " + smallAdindx);
                    Gdx.net.openURI("market://details?id=com.ixmerio." + ourAdLinkArr[smallAdindx] + "&hl=en");

                }
            }
        });


        // Entry animation: fades in over 0.7 s, then slides from -243 to 0 over 0.7 s.
        initAdGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f), Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 0.7f, Interpolation.linear)));
        MysteryBannerImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Gdx.net.openURI("market://details?id=com.ixmerio.EscapeGameMysteryRoomsEscapeFree&hl=en");
                return false;
            }
        });
    }

    /**
     * With a saved file, it parses the file into data, copies the hint and countdown entries into
     * their fields and restores picked-up items through ShowSavedInventories. Without a file,
     * createData writes a fresh list.
     */
    private void LoadSavedData() {
        try {
            FileHandle handle = Gdx.files.local("inventory.json");
            if (handle.exists()) {
                // A saved file means the game was played before.
                firstTimePlay = false;
                String fileContent = handle.readString();
                json = new Json();
                // Tells Json that the inventoryitems list holds InventoryItems, so each element is
                // built as that class.
                json.setElementType(Config.class, "inventoryitems", InventoryItems.class);

                data = new Config();
                // The parsed object replaces the Config made on the line above.
                data = json.fromJson(Config.class, fileContent);
                Iterator it = data.inventoryitems.iterator();
                while (it.hasNext()) {

                    InventoryItems p = (InventoryItems) it.next();
                    // Entries without a type are skipped here.
                    if (p.type != null) {
                        if (p.type.equals("present")) {
                            firstTimePlay = false;
                        }
                        // The two hint entries put the free-hint state back, so initGame can
                        // resume a running countdown.
                        if (p.type.equals("DefaultHint")) {
                            DefaultHint = p.status;
                            System.out.println("DefaultHint Read" + DefaultHint);
                        }

                        if (p.type.equals("DefaultHints")) {
                            DefaultHints = p.status;
                            System.out.println("DefaultHints Read" + DefaultHints);
                        }
                        if (p.type.equals("gameTimerMin")) {
                            // Integer.valueOf throws on a status that isn't a whole number. The
                            // catch below then prints the error, and the rest of loading,
                            // ShowSavedInventories included, is skipped.
                            gameTimerMin = Integer.valueOf(p.status);
                            System.out.println("DefaultHint Read" + DefaultHint);
                        }

                        if (p.type.equals("gameTimerSec")) {
                            gameTimerSec = Integer.valueOf(p.status);
                            System.out.println("DefaultHint Read" + DefaultHint);
                        }

                        if (p.type.equals("gameTimerVar")) {
                            gameTimerVar = Integer.valueOf(p.status);
                        }


                    }

                }

                // Runs after the screens exist, because it adds items back through their methods.
                ShowSavedInventories();
            } else {

                createData();
            }
        } catch (Exception e) {
            // Any failure is printed and loading stops; data keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }

    }



	/**
	 * Root object of inventory.json: the list of entries and a name, "Inventory items" when
	 * createData writes it.
	 */
	public static class Config {
        private ArrayList<InventoryItems> inventoryitems;
        private String name;
    }

    /**
     * Walks the saved list in order and hands each item whose status is present back to the screen
     * method that puts it in the inventory, passing null. The arrow entries check other entries
     * first, so one arrow isn't restored twice.
     */
    private void ShowSavedInventories() {
        for (InventoryItems inventoryItems : data.inventoryitems) {
            if (inventoryItems.type.equals("ToolKeyImage") && inventoryItems.status.equals("present"))
                screen1.addToolKey(null);
            else if (inventoryItems.type.equals("ToolBoxAxeImage") && inventoryItems.status.equals("present"))
                screen1.addToolBoxAxeImage(null);
            else if (inventoryItems.type.equals("ToolBoxHammerImage") && inventoryItems.status.equals("present"))
                screen1.addToolBoxHammerImage(null);
            else if (inventoryItems.type.equals("AxeImage") && inventoryItems.status.equals("present"))
                screen1.addAxeImage(null);
            else if (inventoryItems.type.equals("StoolImage") && inventoryItems.status.equals("present"))
                screen1.addStoolImage(null);
            else if (inventoryItems.type.equals("CorrectKeyToCupboardImage") && inventoryItems.status.equals("present"))
                screen2.addCorrectKeyToCupboardImage(null);
            else if (inventoryItems.type.equals("WrongKey1Image") && inventoryItems.status.equals("present")) ;
            else if (inventoryItems.type.equals("WrongKey2Image") && inventoryItems.status.equals("present")) ;
            else if (inventoryItems.type.equals("CoatHangerImage") && inventoryItems.status.equals("present"))
                screen2.addCoatHangerImage(null);
            else if (inventoryItems.type.equals("NapkinImage") && inventoryItems.status.equals("present"))
                screen2.addNapkinImage(null);
            else if (inventoryItems.type.equals("VacuumImage") && inventoryItems.status.equals("present"))
                screen2.addVacuumImage(null);
            else if (inventoryItems.type.equals("CurtainStringImage") && inventoryItems.status.equals("present")) {
                // Besides restoring the string, CurtainStringImageNum records whether the second
                // curtain string was used as well.
                screen2.addCurtainStringImage(null);
                if (CheckData("CurtainStringImage2", "used")) {
                    CurtainStringImageNum = 2;
                } else {
                    CurtainStringImageNum = 1;
                }
            } else if (inventoryItems.type.equals("CurtainStringImage") && inventoryItems.status.equals("used")) {
                // A used string isn't restored, but the count still has to be set.
                if (CheckData("CurtainStringImage2", "used")) {
                    CurtainStringImageNum = 2;
                } else {
                    CurtainStringImageNum = 1;
                }
            } else if (inventoryItems.type.equals("TableFlowerPotImage") && inventoryItems.status.equals("present"))
                screen2.addTableFlowerPotImage(null);
            else if (inventoryItems.type.equals("FireplaceStickImage") && inventoryItems.status.equals("present"))
                screen2.addFireplaceStickImage(null);
            else if (inventoryItems.type.equals("FireplaceKeyImage") && inventoryItems.status.equals("present"))
                screen2.addFireplaceKeyImage(null);
            else if (inventoryItems.type.equals("PaperRollImage") && inventoryItems.status.equals("present"))
                screen2.addPaperRollImage(null);
            else if (inventoryItems.type.equals("AccessCardImage") && inventoryItems.status.equals("present"))
                screen5.addAccessCardInLockerImage(null);
            else if (inventoryItems.type.equals("MobileImage") && inventoryItems.status.equals("present"))
                screen2.addMobileImage(null);
            else if (inventoryItems.type.equals("GloveImage") && inventoryItems.status.equals("present"))
                screen3.addGloveImage(null);
            else if (inventoryItems.type.equals("BowlImage") && inventoryItems.status.equals("present"))
                screen3.addBowlImage(null);
            else if (inventoryItems.type.equals("BowlInSinkImage") && inventoryItems.status.equals("present"))
                screen3.addBowlInSinkImage(null);
            else if (inventoryItems.type.equals("CoatKeyImage") && inventoryItems.status.equals("present"))
                screen4.addCoatKeyImage(null);
            else if (inventoryItems.type.equals("SimImage") && inventoryItems.status.equals("present"))
                screen4.addSimImage(null);
            else if (inventoryItems.type.equals("MobileBatteryImage") && inventoryItems.status.equals("present"))
                screen4.addMobileBatteryImage(null);
            else if (inventoryItems.type.equals("StudyStoolImage") && inventoryItems.status.equals("present"))
                screen4.addStudyStoolImage(null);
            else if (inventoryItems.type.equals("HammerImage") && inventoryItems.status.equals("present"))
                screen6.addHammerImage(null);
            else if (inventoryItems.type.equals("KnifeImage") && inventoryItems.status.equals("present"))
                screen3.addKnifeImage(null);
            else if (inventoryItems.type.equals("FireSuitOnTableImage") && inventoryItems.status.equals("present"))
                screen6.addFireSuitOnTableImage(null);
            else if (inventoryItems.type.equals("BootImage") && inventoryItems.status.equals("present"))
                screen6.addBootImage(null);
            else if (inventoryItems.type.equals("HeatGloveImage") && inventoryItems.status.equals("present"))
                screen6.addHeatGloveImage(null);
            else if (inventoryItems.type.equals("ArrowTiedWithClothFireImage") && inventoryItems.status.equals("present"))
                screen2.addArrowTiedWithClothFireImage(null);
            else if (inventoryItems.type.equals("ArrowWithClothImage") && inventoryItems.status.equals("present")) {
                // The cloth arrow comes back only while the fire arrow entry is neither present
                // nor used and the tied arrow isn't present. If the curtain string was used, it
                // comes back as the tied arrow instead.
                if(CheckData("ArrowTiedWithClothFireImage","") && !CheckData("ArrowTiedWithClothImage","present") ){
                    if (CheckData("CurtainStringImage","used")) {
                        System.out.println( "  fjjdffjj fdfgfd" );
                        // createData lists ArrowWithClothImage before ArrowTiedWithClothImage, so
                        // this flag is set before the tied arrow entry is reached and keeps that
                        // branch from adding a second tied arrow.
                        jsonArrowTiedWithClothImage = true;
                        screen2.addArrowTiedWithClothImage(null);
                    } else {
                        System.out.println( "    fdfgfd" );
                        screen2.addArrowWithClothImage(null);
                    }

                }

            } else if (inventoryItems.type.equals("ArrowTiedWithClothImage") && inventoryItems.status.equals("present")) {
                System.out.println( jsonArrowTiedWithClothImage+ "  fireHouseEscape.ShowSavedInventories()" );
                if (!jsonArrowTiedWithClothImage) {
                    screen2.addArrowTiedWithClothImage(null);
                }

            } else if (inventoryItems.type.equals("ShieldArrowImage") && inventoryItems.status.equals("present")) {
                System.out.println( !CheckData( "ArrowWithClothImage", "present" )+"    cchjdgdg" );
                // A present ArrowWithClothImage entry restores the arrow through its own branch,
                // and a tied arrow already made is restored or used through its own entry. In
                // those cases the shield entry adds nothing, so one arrow is not shown twice.
                if (!CheckData( "ArrowWithClothImage", "present" ) && CheckData("ArrowTiedWithClothImage", "")) {
                    // The napkin turns the shield arrow into the cloth arrow and the string turns
                    // that into the tied arrow, so the restored picture follows what was used.
                    if (CheckData( "NapkinImage", "used" )) {
                        if (CheckData( "CurtainStringImage", "used" )) {
                            screen2.addArrowTiedWithClothImage(null);
                        } else {
                            screen2.addArrowWithClothImage(null);
                        }
                    } else {
                        screen2.addShieldArrowImage(null);
                    }
                }
            }

        }
    }

    /**
     * Replaces the shared inventory with every known type at its starting status and overwrites
     * inventory.json. List order matters: CheckData and CheckStatusData stop at the first entry of
     * a type, and ShowSavedInventories acts in this order.
     */
    private void createData() {
        // Replaces the shared list, so anything not listed below is lost from the file.
        data = new Config();
        data.inventoryitems = new ArrayList<InventoryItems>();
        data.name = "Inventory items";

        InventoryItems inventoryItemsToolKeyImage = new InventoryItems();
        inventoryItemsToolKeyImage.type = "ToolKeyImage";
        inventoryItemsToolKeyImage.status = "";
        data.inventoryitems.add(inventoryItemsToolKeyImage);

        InventoryItems inventoryItemsToolBoxAxeImage = new InventoryItems();
        inventoryItemsToolBoxAxeImage.type = "ToolBoxAxeImage";
        inventoryItemsToolBoxAxeImage.status = "";
        data.inventoryitems.add(inventoryItemsToolBoxAxeImage);

        InventoryItems inventoryItemsToolBoxHammerImage = new InventoryItems();
        inventoryItemsToolBoxHammerImage.type = "ToolBoxHammerImage";
        inventoryItemsToolBoxHammerImage.status = "";
        data.inventoryitems.add(inventoryItemsToolBoxHammerImage);

        InventoryItems inventoryItemsAxeImage = new InventoryItems();
        inventoryItemsAxeImage.type = "AxeImage";
        inventoryItemsAxeImage.status = "";
        data.inventoryitems.add(inventoryItemsAxeImage);

        InventoryItems inventoryItemsStoolImage = new InventoryItems();
        inventoryItemsStoolImage.type = "StoolImage";
        inventoryItemsStoolImage.status = "";
        data.inventoryitems.add(inventoryItemsStoolImage);

        InventoryItems inventoryItemsCorrectKeyToCupboardImage = new InventoryItems();
        inventoryItemsCorrectKeyToCupboardImage.type = "CorrectKeyToCupboardImage";
        inventoryItemsCorrectKeyToCupboardImage.status = "";
        data.inventoryitems.add(inventoryItemsCorrectKeyToCupboardImage);

        InventoryItems inventoryItemsWrongKey1Image = new InventoryItems();
        inventoryItemsWrongKey1Image.type = "WrongKey1Image";
        inventoryItemsWrongKey1Image.status = "";
        data.inventoryitems.add(inventoryItemsWrongKey1Image);

        InventoryItems inventoryItemsWrongKey2Image = new InventoryItems();
        inventoryItemsWrongKey2Image.type = "WrongKey2Image";
        inventoryItemsWrongKey2Image.status = "";
        data.inventoryitems.add(inventoryItemsWrongKey2Image);

        InventoryItems inventoryItemsCoatHangerImage = new InventoryItems();
        inventoryItemsCoatHangerImage.type = "CoatHangerImage";
        inventoryItemsCoatHangerImage.status = "";
        data.inventoryitems.add(inventoryItemsCoatHangerImage);

        InventoryItems inventoryItemsArrowWithClothImage = new InventoryItems();
        inventoryItemsArrowWithClothImage.type = "ArrowWithClothImage";
        inventoryItemsArrowWithClothImage.status = "";
        data.inventoryitems.add(inventoryItemsArrowWithClothImage);

        InventoryItems inventoryItemsNapkinImage = new InventoryItems();
        inventoryItemsNapkinImage.type = "NapkinImage";
        inventoryItemsNapkinImage.status = "";
        data.inventoryitems.add(inventoryItemsNapkinImage);

        InventoryItems inventoryItemsVacuumImage = new InventoryItems();
        inventoryItemsVacuumImage.type = "VacuumImage";
        inventoryItemsVacuumImage.status = "";
        data.inventoryitems.add(inventoryItemsVacuumImage);

        InventoryItems inventoryItemsCurtainStringImage = new InventoryItems();
        inventoryItemsCurtainStringImage.type = "CurtainStringImage";
        inventoryItemsCurtainStringImage.status = "";
        data.inventoryitems.add(inventoryItemsCurtainStringImage);

        InventoryItems inventoryItemsArrowTiedWithClothFireImage = new InventoryItems();
        inventoryItemsArrowTiedWithClothFireImage.type = "ArrowTiedWithClothFireImage";
        inventoryItemsArrowTiedWithClothFireImage.status = "";
        data.inventoryitems.add(inventoryItemsArrowTiedWithClothFireImage);

        InventoryItems inventoryItemsTableFlowerPotImage = new InventoryItems();
        inventoryItemsTableFlowerPotImage.type = "TableFlowerPotImage";
        inventoryItemsTableFlowerPotImage.status = "";
        data.inventoryitems.add(inventoryItemsTableFlowerPotImage);

        InventoryItems inventoryItemsArrowTiedWithClothImage = new InventoryItems();
        inventoryItemsArrowTiedWithClothImage.type = "ArrowTiedWithClothImage";
        inventoryItemsArrowTiedWithClothImage.status = "";
        data.inventoryitems.add(inventoryItemsArrowTiedWithClothImage);

        InventoryItems inventoryItemsFireplaceStickImage = new InventoryItems();
        inventoryItemsFireplaceStickImage.type = "FireplaceStickImage";
        inventoryItemsFireplaceStickImage.status = "";
        data.inventoryitems.add(inventoryItemsFireplaceStickImage);

        InventoryItems inventoryItemsFireplaceKeyImage = new InventoryItems();
        inventoryItemsFireplaceKeyImage.type = "FireplaceKeyImage";
        inventoryItemsFireplaceKeyImage.status = "";
        data.inventoryitems.add(inventoryItemsFireplaceKeyImage);

        InventoryItems inventoryItemsShieldArrowImage = new InventoryItems();
        inventoryItemsShieldArrowImage.type = "ShieldArrowImage";
        inventoryItemsShieldArrowImage.status = "";
        data.inventoryitems.add(inventoryItemsShieldArrowImage);

        InventoryItems inventoryItemsGloveImage = new InventoryItems();
        inventoryItemsGloveImage.type = "GloveImage";
        inventoryItemsGloveImage.status = "";
        data.inventoryitems.add(inventoryItemsGloveImage);

        InventoryItems inventoryItemsBowlImage = new InventoryItems();
        inventoryItemsBowlImage.type = "BowlImage";
        inventoryItemsBowlImage.status = "";
        data.inventoryitems.add(inventoryItemsBowlImage);

        InventoryItems inventoryItemsBowlInSinkImage = new InventoryItems();
        inventoryItemsBowlInSinkImage.type = "BowlInSinkImage";
        inventoryItemsBowlInSinkImage.status = "";
        data.inventoryitems.add(inventoryItemsBowlInSinkImage);

        InventoryItems inventoryItemsMobileImage = new InventoryItems();
        inventoryItemsMobileImage.type = "MobileImage";
        inventoryItemsMobileImage.status = "";
        data.inventoryitems.add(inventoryItemsMobileImage);

        InventoryItems inventoryItemsAccessCardImage = new InventoryItems();
        inventoryItemsAccessCardImage.type = "AccessCardImage";
        inventoryItemsAccessCardImage.status = "";
        data.inventoryitems.add(inventoryItemsAccessCardImage);

        InventoryItems inventoryItemsPaperRollImage = new InventoryItems();
        inventoryItemsPaperRollImage.type = "PaperRollImage";
        inventoryItemsPaperRollImage.status = "";
        data.inventoryitems.add(inventoryItemsPaperRollImage);

        InventoryItems inventoryItemsCoatKeyImage = new InventoryItems();
        inventoryItemsCoatKeyImage.type = "CoatKeyImage";
        inventoryItemsCoatKeyImage.status = "";
        data.inventoryitems.add(inventoryItemsCoatKeyImage);

        InventoryItems inventoryItemsSimImage = new InventoryItems();
        inventoryItemsSimImage.type = "SimImage";
        inventoryItemsSimImage.status = "";
        data.inventoryitems.add(inventoryItemsSimImage);

        InventoryItems inventoryItemsMetalHeatImage = new InventoryItems();
        inventoryItemsMetalHeatImage.type = "MetalHeatImageUsed";
        inventoryItemsMetalHeatImage.status = "";
        data.inventoryitems.add(inventoryItemsMetalHeatImage);

        InventoryItems inventoryItemsMobileBatteryImage = new InventoryItems();
        inventoryItemsMobileBatteryImage.type = "MobileBatteryImage";
        // Several entries start at "false" rather than "". CheckData with an empty status treats
        // both the same way, as neither present nor used.
        inventoryItemsMobileBatteryImage.status = "false";
        data.inventoryitems.add(inventoryItemsMobileBatteryImage);

        InventoryItems inventoryItemsStudyStoolImage = new InventoryItems();
        inventoryItemsStudyStoolImage.type = "StudyStoolImage";
        inventoryItemsStudyStoolImage.status = "false";
        data.inventoryitems.add(inventoryItemsStudyStoolImage);

        InventoryItems inventoryItemsHammerImage = new InventoryItems();
        inventoryItemsHammerImage.type = "HammerImage";
        inventoryItemsHammerImage.status = "false";
        data.inventoryitems.add(inventoryItemsHammerImage);

        // These locals shadow the musicSet and soundSet fields. Their "false" status makes
        // initGame's checks leave music and sound on.
        InventoryItems soundSet = new InventoryItems();
        soundSet.type = "soundSet";
        soundSet.status = "false";
        data.inventoryitems.add(soundSet);

        InventoryItems musicSet = new InventoryItems();
        musicSet.type = "musicSet";
        musicSet.status = "false";
        data.inventoryitems.add(musicSet);

        InventoryItems inventoryItemsKnifeImage = new InventoryItems();
        inventoryItemsKnifeImage.type = "KnifeImage";
        inventoryItemsKnifeImage.status = "false";
        data.inventoryitems.add(inventoryItemsKnifeImage);

        InventoryItems inventoryItemsFireSuitOnTableImage = new InventoryItems();
        inventoryItemsFireSuitOnTableImage.type = "FireSuitOnTableImage";
        inventoryItemsFireSuitOnTableImage.status = "false";
        data.inventoryitems.add(inventoryItemsFireSuitOnTableImage);

        InventoryItems inventoryItemsBootImage = new InventoryItems();
        inventoryItemsBootImage.type = "BootImage";
        inventoryItemsBootImage.status = "false";
        data.inventoryitems.add(inventoryItemsBootImage);

        InventoryItems inventoryItemsHeatGloveImage = new InventoryItems();
        inventoryItemsHeatGloveImage.type = "HeatGloveImage";
        inventoryItemsHeatGloveImage.status = "false";
        data.inventoryitems.add(inventoryItemsHeatGloveImage);

        InventoryItems inventoryItemsFirePlaceHandler = new InventoryItems();
        inventoryItemsFirePlaceHandler.type = "FirePlaceHandler";
        inventoryItemsFirePlaceHandler.status = "false";
        data.inventoryitems.add(inventoryItemsFirePlaceHandler);

        InventoryItems metalBoxclothImageHandler = new InventoryItems();
        metalBoxclothImageHandler.type = "MetalBoxclothImageHandler";
        metalBoxclothImageHandler.status = "false";
        data.inventoryitems.add(metalBoxclothImageHandler);

        InventoryItems MetalBoxHotImageHandler = new InventoryItems();
        MetalBoxHotImageHandler.type = "MetalBoxHotImageHandler";
        MetalBoxHotImageHandler.status = "false";
        data.inventoryitems.add(MetalBoxHotImageHandler);

        InventoryItems waterFlowControllerHandler = new InventoryItems();
        waterFlowControllerHandler.type = "waterFlowControllerHandler";
        waterFlowControllerHandler.status = "false";
        data.inventoryitems.add(waterFlowControllerHandler);

        InventoryItems StudyRoomFireOff = new InventoryItems();
        StudyRoomFireOff.type = "StudyRoomFireOff";
        StudyRoomFireOff.status = "false";
        data.inventoryitems.add(StudyRoomFireOff);

        InventoryItems breakPotHandler = new InventoryItems();
        breakPotHandler.type = "breakPotHandler";
        breakPotHandler.status = "false";
        data.inventoryitems.add(breakPotHandler);

        InventoryItems smoke = new InventoryItems();
        smoke.type = "smokeUsed";
        smoke.status = "false";
        data.inventoryitems.add(smoke);

        InventoryItems atticBlackImage = new InventoryItems();
        atticBlackImage.type = "AtticBlackImageUsed";
        atticBlackImage.status = "false";
        data.inventoryitems.add(atticBlackImage);

        InventoryItems MetalDoorImageUsed = new InventoryItems();
        MetalDoorImageUsed.type = "MetalDoorImageUsed";
        MetalDoorImageUsed.status = "false";
        data.inventoryitems.add(MetalDoorImageUsed);

        InventoryItems waterFlowController = new InventoryItems();
        waterFlowController.type = "waterFlowController";
        waterFlowController.status = "false";
        data.inventoryitems.add(waterFlowController);

        InventoryItems bathroomGlassImage = new InventoryItems();
        bathroomGlassImage.type = "BathroomGlassImageUsed";
        bathroomGlassImage.status = "false";
        data.inventoryitems.add(bathroomGlassImage);

        InventoryItems curtainStringImage1 = new InventoryItems();
        curtainStringImage1.type = "CurtainStringImage1";
        curtainStringImage1.status = "false";
        data.inventoryitems.add(curtainStringImage1);

        InventoryItems curtainStringImage2 = new InventoryItems();
        curtainStringImage2.type = "CurtainStringImage2";
        curtainStringImage2.status = "false";
        data.inventoryitems.add(curtainStringImage2);

        InventoryItems BathRoomFireOffevent = new InventoryItems();
        BathRoomFireOffevent.type = "BathRoomFireOffevent";
        BathRoomFireOffevent.status = "false";
        data.inventoryitems.add(BathRoomFireOffevent);

        InventoryItems DirectoryBurnt = new InventoryItems();
        DirectoryBurnt.type = "DirectoryBurnt";
        DirectoryBurnt.status = "false";
        data.inventoryitems.add(DirectoryBurnt);

        InventoryItems Fireuse = new InventoryItems();
        Fireuse.type = "Fireuse";
        // CheckStatusData returns "0" both for this starting value and for a type that isn't in
        // the list.
        Fireuse.status = "0";
        data.inventoryitems.add(Fireuse);

        InventoryItems PaidHint = new InventoryItems();
        PaidHint.type = "PaidHint";
        PaidHint.status = "";
        data.inventoryitems.add(PaidHint);

        InventoryItems TapCloseed = new InventoryItems();
        TapCloseed.type = "TapCloseed";
        TapCloseed.status = "";
        data.inventoryitems.add(TapCloseed);

        InventoryItems Cupboardkeyhole2 = new InventoryItems();
        Cupboardkeyhole2.type = "CupboardKeyHole2";
        Cupboardkeyhole2.status = "";
        data.inventoryitems.add(Cupboardkeyhole2);

        InventoryItems PaidAnswer = new InventoryItems();
        PaidAnswer.type = "PaidAnswer";
        PaidAnswer.status = "";
        data.inventoryitems.add(PaidAnswer);

        InventoryItems BattaryLocker = new InventoryItems();
        BattaryLocker.type = "BattaryLocker";
        BattaryLocker.status = "";
        data.inventoryitems.add(BattaryLocker);

        InventoryItems SimLockerOpen = new InventoryItems();
        SimLockerOpen.type = "simLockerOpen";
        SimLockerOpen.status = "";
        data.inventoryitems.add(SimLockerOpen);

        InventoryItems Boxes1 = new InventoryItems();
        Boxes1.type = "Boxes1Image";
        Boxes1.status = "";
        data.inventoryitems.add(Boxes1);

        InventoryItems Boxes2 = new InventoryItems();
        Boxes2.type = "Boxes2Image";
        Boxes2.status = "";
        data.inventoryitems.add(Boxes2);

        InventoryItems DefaultHintDark = new InventoryItems();
        DefaultHintDark.type = "DefaultHint";
        // These five entries carry the current in-memory values, so the free-hint state and the
        // countdown survive a replay through resetGame, which calls this method.
        DefaultHintDark.status = DefaultHint;
        data.inventoryitems.add(DefaultHintDark);

        InventoryItems DefaultHints = new InventoryItems();
        DefaultHints.type = "DefaultHints";
        DefaultHints.status = this.DefaultHints;
        data.inventoryitems.add(DefaultHints);

        InventoryItems gameTimerMinO = new InventoryItems();
        gameTimerMinO.type = "gameTimerMin";
        gameTimerMinO.status = String.valueOf(gameTimerMin);
        data.inventoryitems.add(gameTimerMinO);

        InventoryItems gameTimerVarO = new InventoryItems();
        gameTimerVarO.type = "gameTimerVar";
        gameTimerVarO.status = String.valueOf(gameTimerVar);
        data.inventoryitems.add(gameTimerVarO);

        InventoryItems gameTimerSecO = new InventoryItems();
        gameTimerSecO.type = "gameTimerSec";
        gameTimerSecO.status = String.valueOf(gameTimerSec);
        data.inventoryitems.add(gameTimerSecO);

        InventoryItems dustCleanedO = new InventoryItems();
        dustCleanedO.type = "dustCleaned";
        dustCleanedO.status = "";
        data.inventoryitems.add(dustCleanedO);

        InventoryItems gameEndO = new InventoryItems();
        gameEndO.type = "GameEnd";
        // initGame calls createData again when this status is "true".
        gameEndO.status = "";
        data.inventoryitems.add(gameEndO);

        for (InventoryItems inventoryItems : data.inventoryitems){
            inventoryItems.status = inventoryItems.status;
        }

        FileHandle file = Gdx.files.local("inventory.json");
        // Made here too, so SaveData has a serialiser on a first run with no saved file.
        json = new Json();

        String text = json.toJson(data);

        // false means overwrite, not append.
        file.writeString(text, false);
    }

    // With an empty status: true unless the first item of that type is present or used.
    // Otherwise: true when an item of that type has the given status.
    public boolean CheckData(String typ,String stats) {
        // Examples against createData's list: CheckData("ToolKeyImage", "") is true while its
        // status is "", CheckData("HammerImage", "") is also true with "false", and
        // CheckData("lock", "used") is false because there is no lock entry.
        boolean check = true;
        for (InventoryItems inventoryItems : data.inventoryitems) {
            if (!inventoryItems.type.equals(typ)) {
                // Entries of other types are skipped.
                continue;
            }
            if (stats == "") {
                if (inventoryItems.status.equals("present") || inventoryItems.status.equals("used")) {
                    check = false;
                }
                // With an empty status only the first entry of the type is looked at.
                return check;
            }
            // With a given status, an entry that doesn't match doesn't end the search; a later
            // entry of the same type could still match.
            if (inventoryItems.status.equals(stats)) {
                return check;
            }
        }
        check = false;
        return check;
    }

    /**
     * Status of the first entry of that type, or "0" if there is none. Fireuse starts at "0", so a
     * fresh game and a missing entry read the same.
     */
    public String CheckStatusData(String typ) {
        String status = "0";
        for (InventoryItems inventoryItems : data.inventoryitems) {
            if (inventoryItems.type.equals(typ)) {
                status = inventoryItems.status;
                break;
            }
        }

        return status;
    }


	/** Builds the zoomed mobile popup, wires its touch listeners and attaches it to the given screen. */
	public void MobileZoomHandler(int screen, String name ) {
		// Tells ArrowCloseHandler which screen to detach the popup from later.
		screenNo = screen;
		zoomItemName = name;
		// Opening the mobile empties any arrow or paper popup still built, so only one popup's
		// content remains.
		if(ArrowCloseHandler){table10.clear();}
		if(PaperCloseHandler){table12.clear();}
		// This counter rises on every call and drops back to 0 only in the close action, so the
		// popup is built only on the first call after a close. Later calls before closing just
		// reset the arrow and paper flags.
		MobileImageSelected++;
		PaperCloseHandler = false;
		PaperImageSelected = 0;
		ArrowCloseHandler = false;
		Arrowselected = 0;
		StudyDoorCloseImageClick = false;
		
		if (MobileImageSelected == 1) {
			// A new table11 is built only when no mobile popup is open; the close action clears
			// MobileCloseHandler.
			if (MobileCloseHandler == false) {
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
			
			// The two back views and the battery are made now but only added by the listeners
			// below, when the phone is turned or a part is fitted.
			MobileZoomBackImage = new Image(MobileZoomBackTexture);
			MobileZoomBackImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(55));
			MobileZoomBackWithSimImage = new Image(MobileZoomBackWithSimTexture);
			MobileZoomBackWithSimImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(55));
			BatteryImage = new Image(BatteryTexture);
			BatteryImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(95));		
			// If the battery was fitted earlier, the turn button goes, and a transparent 80 by 100
			// overlay over the phone face opens the keypad on tap instead.
			if(CheckData("MobileBatteryImage", "used")){table11.removeActor(MobileBackButtonImage);
			AlphaImage1 = new Image(AlphaImageTexture);
			AlphaImage1.setPosition(AssetsHelper.convertWidth(170), AssetsHelper.convertHeight(60));
			AlphaImage1.setWidth(AssetsHelper.convertWidth(80));
			AlphaImage1.setHeight(AssetsHelper.convertHeight(100));
			AlphaImage1.addListener(new InputListener() {
 				@Override
 				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	             if(CheckData("MobileBatteryImage", "used")){
					 // keypadOpened is shared by every AlphaImage1 listener, so callHandler
					 // runs once while the flag stays true, however many overlays were added.
					 if(!keypadOpened){
					// Opening the keypad takes the turn button away, so the phone can't be turned
					// while dialing.
					table11.removeActor(MobileBackButtonImage);
					callHandler();
					keypadOpened = true;}}
					return false;
 				}
 			});}
			// Each tap makes a new overlay. Once the battery is in, a turn to the back puts the
			// face and the overlay back on top, so the keypad can still be reached.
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

		            // Only after a battery fitted in this session: the back-with-SIM view is taken
		            // off and the face plus a keypad overlay go on top.
		            if(MobileBatteryImageUsed){table11.removeActor(MobileZoomBackWithSimImage);
		            table11.addActor(MobileZoomImage);
		            table11.addActor(AlphaImage1);
		            AlphaImage1.addListener(new InputListener() {
		    			@Override
		    			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    				  if(CheckData("MobileBatteryImage", "used")){
		    					  if(!keypadOpened){
		    					  table11.removeActor(MobileBackButtonImage);
		    					  callHandler();
		    					  keypadOpened = true;
		    			     }}
		    				return false;
		    			}
	    	    });}
					} else {
					 table11.removeActor(MobileZoomBackImage);
		            table11.addActor(MobileZoomImage);
		            if(MobileBatteryImageUsed){
		          // A null Touchable fails the enabled test in Actor.hit, so the button stops
		          // taking touches; it is also hidden and removed.
		          MobileBackButtonImage.setTouchable(null);
		          MobileBackButtonImage.setVisible(false);
		          table11.removeActor(MobileBackButtonImage);
		            table11.addActor(AlphaImage1);
		            AlphaImage1.addListener(new InputListener() {
		    			@Override
		    			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    				if(CheckData("MobileBatteryImage", "used")){
		    				   if(!keypadOpened){
		    					  table11.removeActor(MobileBackButtonImage);
		    					  callHandler();
		    					  keypadOpened = true;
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
					// Closing fades table11 out over 0.2 s and then runs completeAction.
					playSound(BackSound);
	   				Action completeAction = new Action() {
						@Override
						public boolean act(float delta) {
							table11.removeActor(BatteryImage);
							table11.removeActor(MobileBackButtonImage);
							// Removing and adding again puts the turn button back, last in draw
							// order.
							table11.addActor(MobileBackButtonImage);
							// selectInventory with the item already selected deselects it, so the
							// phone and battery aren't left highlighted after closing.
							if(inventorySelectObj1 == MobileImage){
								selectInventory(MobileImage, 1);}
							if(inventorySelectObj1 == MobileBatteryImage){
								selectInventory(MobileBatteryImage, 1);}	
							MobileImageSelected = 0;
							NapkinImageClick = false;
							PaperCloseHandler = false;
							MobileCloseHandler = false;	
							MobileImageClick = false;
							PaperImageSelected = 0;
							ArrowCloseHandler = false;
							Arrowselected = 0;
							ArrowWithClothImageClick = false;
							ArrowCloseHandler = false;
							MobileImageClick = false;
							Arrowselected = 0;
							ShieldArrowImageClick = false;
							ArrowWithClothImageClick = false;
							
								System.out.println((!CheckData("ArrowTiedWithClothImage", "")?true:false)+"   "+CheckData("ArrowTiedWithClothImage", "present")+"  fireHouseEscape.MobileZoomHandler(...).new InputListener() {...}.touchDown(...).new Action() {...}.act()");
								// Pending arrow crafting is applied on close. If no tied arrow
								// exists and the string was used, the cloth arrow, or else the
								// shield arrow, becomes the tied arrow; if only the napkin was
								// used, the shield arrow becomes the cloth arrow. The paper
								// popup's close and selectInventory repeat this logic, and the
								// copies must be kept in step.
								if (CheckData("ArrowTiedWithClothImage", "")) {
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
							// Returning true ends the action, so it runs once.
							return true;
						}
					};

					// The parallel wraps one action only, so the fade and then completeAction run
					// one after the other.
					table11.addAction(
							Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
					return false;
				}
			});}
			
			
			// The front view is made for every opening, as the back button turns the phone to it
			// whichever view the popup opened with.
			MobileZoomImage = new Image(MobileZoomTexture);
			MobileZoomImage.setPosition(AssetsHelper.convertWidth(160), AssetsHelper.convertHeight(55));
			// Opened from the phone: the face shows before the SIM is fitted, the back with the
			// SIM after. Once the battery is fitted, the face and its overlay go on top.
			if (name.equals("MobileImage")) {
				if(!CheckData("SimImage", "used")){ table11.addActor(MobileZoomImage);}
				else { table11.addActor(MobileZoomBackWithSimImage);}
				
				if(CheckData("MobileBatteryImage", "used")){
				table11.addActor(MobileZoomImage);
				// This is the overlay made above under the same battery check.
				table11.addActor(AlphaImage1);
				}
			}

			// Tapping the open back with the SIM selected fits it: the back stops taking touches,
			// the SIM view covers it, and the SIM leaves the inventory and is saved as used.
			MobileZoomBackImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if (inventorySelectObj1 == SimImage) {
						MobileZoomBackImage.setTouchable(null);
						table11.addActor(MobileZoomBackWithSimImage);
						removeFromInventory(SimImage);
						SaveData("SimImage", "used");
						// CheckData with an empty status is false when the paper entry is present
						// or used, so the paper is removed in those cases.
						if(!CheckData("PaperRollImage", "")){
						removeFromInventory(PaperImage);
						SaveData("PaperRollImage", "used");
						}
						SimImageClick = true;
					}
		
					return false;

				}
			});
		
		
		
		System.out.println("cmk   "+zoomItemName);
		// Tapping the SIM view with the battery selected fits the battery and saves it as used.
		// MobileBatteryImageUsed then lets the turn button lead to the keypad.
		MobileZoomBackWithSimImage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("fireHouseEscape.MobileZoomHandler(...).new gggfhghg() {...}.touchDown()");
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
		
		// When opened from the battery before the SIM is in, the battery picture sits to the right
		// of the phone, at 340, 80.
		if(CheckData("SimImage", "used") == false){if(zoomItemName.equals("MobileBattery")){
		BatteryImage.setPosition(AssetsHelper.convertWidth(340), AssetsHelper.convertHeight(80));}}
			// The three dialing result pictures are made new each time; the keypad listeners add
			// and remove them.
			MobileDialingTextImage = new Image(MobileDialingTextTexture);
			MobileDialingTextImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(200));
			
			MobileFireServiceTextImage = new Image(MobileFireServiceTextTexture);
			MobileFireServiceTextImage.setPosition(AssetsHelper.convertWidth(182), AssetsHelper.convertHeight(170));
			
			MobileInvalidTextImage = new Image(MobileInvalidTextTexture);
			MobileInvalidTextImage.setPosition(AssetsHelper.convertWidth(185), AssetsHelper.convertHeight(185));
			
			// Screen numbers other than 1 to 6 leave the popup unattached.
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

	/**
	 * A Game that holds the six screens along with the popup, inventory and dialing state they share.
	 */
// Arrow Related Class Variable
	
//MobileImageRelated Class Variable
	
// paperImageRelated Class Variable
	
	
	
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
		// Stored by digit, so the listener's loop index is the digit typed.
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
		
		// The keypad is a child of table11, so ArrowCloseHandler takes it away together with the
		// mobile popup.
		table11.addActor(table13);
		
		

		for (int i = 0; i < MobileKeyImage.length; i++) {
			MobileKeyImage[i].addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					playSound(TelephoneDialnumberSound);
					// The first digit of a new attempt clears the result text of the last one.
					if (MobileKeyImageCount == 0) {
						table11.removeActor(MobileInvalidTextImage);
						table11.removeActor(MobileFireServiceTextImage);
					}

					for (int i = 0; i < MobileKeyImage.length; i++) {

						// Finds the touched key by comparing each key with the event target.
						if (MobileKeyImage[i].equals(event.getTarget())) {

							MobileKeyImageCount++;
							MobileDialingText = MobileDialingText + i;
							DailImage[i] = new Image(DailTexture[i]);
							// Slots start at 1 because the count is raised before it is used.
							DailImageClick[MobileKeyImageCount] = DailImage[i];
							// lay out the dialed digits right-aligned, newest digit last
							for (int f = 1; f <= MobileKeyImageCount; f++) {

								// With three digits typed the x positions are 225 - 26 = 199, 212
								// and 225, so earlier digits move left as each new one comes.
								DailImageClick[f]
										.setPosition(AssetsHelper.convertWidth(225 - (13 * (MobileKeyImageCount - f))),
												AssetsHelper.convertHeight(155));
							}
							table11.addActor(DailImage[i]);

							// After four digits the attempt is checked and a new one starts.
							if (MobileKeyImageCount == 4) {

								MobileKeyImageCount = 0;
								// The typed digits are compared with the one number the game
								// accepts.
								if (MobileDialingText.equals("9542")) {
									SaveData("MobileImage", "used");
									playSound(TelephoneDialingSound);
									// Only the first successful dial removes the phone from the
									// inventory.
									if(callhandlerCompleted==false) {
										removeFromInventory(MobileImage);
									}									
									callhandlerCompleted = true;
									// On success the keypad goes, the typed digits are removed,
									// and the dialing text fades over 1 s before DialComplete
									// swaps it for the fire service text.
									table13.setVisible(false);
									table11.removeActor(table13);
									table11.addActor(MobileDialingTextImage);
									table11.removeActor(DailImageClick[0]);
									table11.removeActor(DailImageClick[1]);
									table11.removeActor(DailImageClick[2]);
									table11.removeActor(DailImageClick[3]);
									table11.removeActor(DailImageClick[4]);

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
									// Marks that the fire service call went through.
									MobileFireServiceExist = true;
								} else {
									// A wrong number removes the digits and shows the invalid
									// text, which stays until the first digit of the next attempt.
									table11.removeActor(DailImageClick[0]);
									table11.removeActor(DailImageClick[1]);
									table11.removeActor(DailImageClick[2]);
									table11.removeActor(DailImageClick[3]);
									table11.removeActor(DailImageClick[4]);
									table11.removeActor(MobileDialingTextImage);
									table11.addActor(MobileInvalidTextImage);
								}
								// Emptied after either result, so the next four digits start
								// fresh.
								MobileDialingText = "";
							}
						}
					}
					return false;
				}
			});

		}

	}
	/**
	 * Builds the paper zoom popup on the given screen with the same counter scheme as the mobile
	 * popup: PaperImageSelected rises on each call, and only the first call after a close builds
	 * the table.
	 */
	public void paperImageZoomHandler(int num,String obj) {
		screenNo = num;
		zoomItemName = obj;
		PaperImageSelected++;
		
		// Empties the mobile and arrow popups, so only the paper popup's content remains.
		if (MobileCloseHandler) {
			table11.clear();
		}
		if (ArrowCloseHandler) {
			table10.clear();
		}

		MobileCloseHandler = false;
		MobileImageClick = false;
		MobileImageSelected = 0;
		ArrowCloseHandler = false;
		Arrowselected = 0;
		
		if(PaperImageSelected==1) {

		// table12 is rebuilt only when no paper popup is open; closing sets PaperCloseHandler back
		// to false.
		if (PaperCloseHandler == false) {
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
			PaperCloseHandler = true;

			PopupCloseImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					playSound(BackSound);

					Action completeAction = new Action() {

						@Override
						public boolean act(float delta) {
							// Deselects the paper if it is still selected in slot 1.
							if(inventorySelectObj1==PaperImage) {
								selectInventory(PaperImage, 1);
							}
							MobileImageSelected = 0;
							PaperCloseHandler = false;
							MobileCloseHandler = false;
							MobileImageClick = false;
							NapkinImageClick = false;
							PaperImageSelected = 0;
							ArrowCloseHandler = false;
							Arrowselected = 0;
							ArrowWithClothImageClick = false;
							ArrowCloseHandler = false;
							MobileImageClick = false;
							Arrowselected = 0;
							ShieldArrowImageClick = false;
							ArrowWithClothImageClick=false;
							ArrowCloseHandler();
							
							System.out.println(!CheckData("ArrowTiedWithClothImage", "")+"   "
							+ CheckData("ArrowTiedWithClothImage", "present")
							+"  fireHouseEscape.MobileZoomHandler(...).new InputListener() {...}.touchDown(...).new Action() {...}.act()");
							
							// The same pending arrow crafting as the mobile popup's close action.
							if (CheckData("ArrowTiedWithClothImage", "")) {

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

					table12.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
					return false;
				}
			});
		}

		// The table is attached every time this block runs; adding it to the same parent again
		// only moves it to the end of the draw order.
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

	// Screens
	

	// Inventory
	

	// Common
	

	public void ArrowCloseHandler() {
		try {
			keypadOpened = false;
			simZoomHandler = false;
			NapkinImageClick = false;
			// While screen5's Doorcount is between 2 and 129, StudyDoorCloseImageClick is set.
			if (screen5.Doorcount > 1 && screen5.Doorcount < 130) {
				StudyDoorCloseImageClick = true;
			}

			// All three tables are removed whether or not they were shown there; removeActor on a
			// table that isn't a child does nothing.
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
	 * even when nothing matched. firstTimePlay is cleared only when a match exists.
	 */
	public void SaveData(String typ, String status) {
		// Example: SaveData("NapkinImage", "used") sets every NapkinImage entry to "used" and then
		// rewrites the file with the whole list.
		for (InventoryItems p : data.inventoryitems) {
			if (p.type.equals(typ)) {
				p.status = status;
				firstTimePlay = false;
			}

		}
		// Needs json, which LoadSavedData or createData sets.
		FileHandle handle = Gdx.files.local("inventory.json");
		String fileContent = json.toJson(data);
		handle.writeString(fileContent, false);
	}

	public void changeScreen(Screen nextscrn, Image CaveWayimage) {
		// Only the screen is used and the caveway image is ignored. Game.setScreen hides the
		// current screen and shows and resizes the new one.
		setScreen(nextscrn);
	}

	public void showScreen(Image Cavewayimage) {
		Cavewayimage.setVisible(false);
	}

	/**
	 * Adds the actor to the stage of the room named by curRoom; other names add it nowhere.
	 */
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

	/**
	 * Builds the arrow zoom popup in table10 on the given screen. Callers reset Arrowselected to 0
	 * after each call, so a later call with the napkin or the string enters the block again and
	 * adds its picture to the table10 already open.
	 */
	public void ShieldArrowImageZoomHandler(int num, String obj) {

		screenNo = num;
		zoomItemName = obj;
		StudyDoorCloseImageClick = false;
		Arrowselected++;
		// Empties the other two popups, so only the arrow popup's content remains.
		if (MobileCloseHandler) {
			table11.clear();
		}
		if (PaperCloseHandler) {
			table12.clear();
		}
		if (Arrowselected == 1) {

			System.out.println(Arrowselected + "rrowImageZoomHandler()  " + obj);
			if (!ArrowCloseHandler) {
				table10 = new Table();
				ArrowBgImage = new Image(ArrowFireBgTexture);
				ArrowBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));

				table10.addActor(ArrowBgImage);
				PopupCloseImage = new Image(BackButtonTexture);
				PopupCloseImage.setPosition(AssetsHelper.convertWidth(5), AssetsHelper.convertHeight(150));
				table10.addActor(PopupCloseImage);
				// Stops a second table10 being built while this one is open; the close action
				// clears the flag.
				ArrowCloseHandler = true;
				PopupCloseImage.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						playSound(BackSound);
						// Runs once the zoom popup has faded out
						Action completeAction = new Action() {
							public boolean act(float delta) {

								// Deselects the arrow if it is still selected in slot 1.
								if (inventorySelectObj1 == ShieldArrowImage) {
									selectInventory(ShieldArrowImage, 1);
								}
								if (inventorySelectObj1 == ArrowWithClothImage) {
									selectInventory(ArrowWithClothImage, 1);

								}

								NapkinImageClick = false;

								// Which items are consumed on close depends on zoomItemName, the object
								// that opened the popup. The CheckData checks let each consumption
								// happen only once, even across saved sessions.
								if (zoomItemName.equals("NapkinImage")
										&& CheckData("ShieldArrowImage", "used") == false) {
									removeFromInventory(ShieldArrowImage);
									SaveData("ShieldArrowImage", "used");
									screen2.addArrowWithClothImage(null);
								}
								if (zoomItemName.equals("CurtainStringImage")) {
									// ArrowWithClothImageClick means the popup was opened from the
									// cloth arrow. Otherwise it came from the shield arrow with
									// the napkin, and both arrow entries are marked used.
									if (ArrowWithClothImageClick) {
										if (CheckData("ArrowWithClothImage", "used") == false) {
											removeFromInventory(ArrowWithClothImage);
											SaveData("ArrowWithClothImage", "used");
											screen2.addArrowTiedWithClothImage(null);
										}
									} else {
										if (CheckData("ShieldArrowImage", "used") == false) {
											removeFromInventory(ShieldArrowImage);
											SaveData("ShieldArrowImage", "used");
											SaveData("ArrowWithClothImage", "used");
											screen2.addArrowTiedWithClothImage(null);
										}
									}
								}
								// Clears the selection and open flags of all three popups, so the
								// next tap on any of them opens it new.
								ArrowCloseHandler = false;
								MobileImageClick = false;
								Arrowselected = 0;
								ShieldArrowImageClick = false;
								ArrowWithClothImageClick = false;
								MobileImageSelected = 0;
								PaperCloseHandler = false;
								MobileCloseHandler = false;
								MobileImageClick = false;
								PaperImageSelected = 0;
								ArrowCloseHandler = false;
								Arrowselected = 0;
								ArrowWithClothImageClick = false;
								ArrowCloseHandler = false;
								MobileImageClick = false;
								Arrowselected = 0;
								ShieldArrowImageClick = false;
								ArrowWithClothImageClick = false;
								ArrowCloseHandler();
								return true;
							}
						};

						table10.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.2f)), completeAction));
						return false;
					}
				});
			}

			// The shield arrow shows bare before the napkin is used and with cloth after.
			if (obj.equals("ShieldArrowImage")) {
				System.out.println("fireHouseEscape.sheilnot used()");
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

			// The string view shows the arrow with cloth and rope.
			if (obj.equals("CurtainStringImage")) {
				System.out.println("CurtainStringImage()");
				ArrowClothRopeZoomImage = new Image(ArrowClothRopeZoomTexture);
				ArrowClothRopeZoomImage.setPosition(AssetsHelper.convertWidth(243), AssetsHelper.convertHeight(90));
				table10.addActor(ArrowClothRopeZoomImage);
			}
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

	/**
	 * Removes the actor from the root of the stage of the room named by curRoom.
	 */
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

	/**
	 * Rooms run from 0 to 4: room 0 hides the left arrow and room 4 the right one.
	 */
	public void showHideArrows() {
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

	/**
	 * Builds the inventory bar at x 75: the hidden hint button, the background, the box container,
	 * the next and previous arrows at the two ends of the background, and six boxes. The arrows
	 * react only while showHideInventoryBtns has enabled them.
	 */
	private void setInventory() {
		inventoryTable = new Table();
		inventoryTable.setPosition(AssetsHelper.convertWidth(75), AssetsHelper.convertHeight(0));
		inventoryboxContainer = new Table();
		HintsBtnImage = new Image(HintsBtnTexture);
		HintsBtnImage.setPosition(AssetsHelper.convertWidth(285), AssetsHelper.convertHeight(57));
		// Stays hidden until selectInventory shows it for a chosen item.
		HintsBtnImage.setVisible(false);
		inventoryTable.addActor(HintsBtnImage);
		inventoryBgImage = new Image(inventoryBgTexture);
		inventoryTable.addActor(inventoryBgImage);

		inventoryTable.addActor(inventoryboxContainer);
		int boxDims2[] = { 24, 2 };
		// Array.newInstance with the dimensions {24, 2} makes an Image[24][2]; the call below
		// makes an int[24][2].
		inventoryboxArray = (Image[][]) Array.newInstance(Image.class, boxDims2);
		int posDims2[] = { 24, 2 };
		inventoryPosArr = (int[][]) Array.newInstance(Integer.TYPE, posDims2);
		inventoryTableArr = new Table[10];
		inventoryTable.setZIndex(30);
		inventoryNextImage = new Image(inventoryNextTexture);
		// The next arrow starts where the background ends, and the previous arrow ends where the
		// background starts.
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
				// Taps are ignored unless showHideInventoryBtns has enabled this direction.
				if (inventoryPrevEnable) {
					playSound(buttonClickSound);
					// The target page moves at once. If a scroll is running,
					// ChkInventoryMoveComplt catches up when it ends, so quick taps aren't lost.
					inventoryTableCurrIndex--;
					if (!inventoryMove) {
						inventoryMoveIndex--;
						movePrevInventory();
					}
					showHideInventoryBtns();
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
					showHideInventoryBtns();
				}
				return false;
			}
		});
		// Six boxes, indices 0 to 5, at x 9, 62, 115, 168, 221 and 274.
		addInvBoxes(6);
		showHideInventoryBtns();

	}

	/**
	 * Scrolls back one box. Group inventoryMoveIndex is shown first so it slides in from the left,
	 * the container moves to -inventoryMoveIndex × 53 in 0.7 s, and the box six places on, which
	 * left on the right, is hidden at the end. Going from 2 to 1, the container moves to -53 and
	 * group 7 is hidden.
	 */
	private void movePrevInventory() {
		inventoryMove = true;
		Action completeAction = new Action() {
			public boolean act(float delta) {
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
		// Clears the busy flag before checking, so the follow-up scroll below can start.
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


    // For Inventory
    

    // Thanx Image Purchase
    

    //Images for Inventory
    

    // Textures for Inventory
    

    private void moveNextInventory(){
        inventoryMove = true;
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                cm++;
                group[inventoryMoveIndex-1].setVisible(false);
                ChkInventoryMoveComplt();
                return true;
            }
        };
        group[inventoryMoveIndex+5].setVisible(true);
        inventoryboxContainer.addAction(sequence(
                parallel(
                        moveTo(-inventoryMoveIndex * convertWidth(53), inventoryboxContainer.getY(), 0.7f, Interpolation.linear)
                ),completeAction));
        // Group 6 is also made visible on every forward scroll.
        group[6].setVisible(true);
    }
    // Add to inventory code
    public void addToInventory(Image img, Actor inventoryObj, float inventoryx, float inventoryy) {
        if (img != null) {
            playSound(inventorySound);
            currInvImg = img;
            // A null Touchable stops taps on the fading picture, so it can't be picked up twice.
            currInvImg.setTouchable(null);
            Action completeAction = new Action() {
                @Override
                public boolean act(float delta) {
                    // After the fade it removes the picture from the room, shows every inventory
                    // item, and scrolls to the newest one if it is out of view.
                    removeInvClickFromDisp((Image) getActor());
                    for (int i = 0; i < inventoryboxIndex; i++) {
                        inventoryObjArray[i].setVisible(true);
                    }

                    System.out.println("Ad inventoryboxIndex: "+inventoryboxIndex+" inventoryTableIndex "+inventoryTableIndex+" inventoryTableCurrIndex "+inventoryTableCurrIndex);

                    if (inventoryboxIndex>6) {
                        // Jumps the target to the last six boxes. With 8 items and the bar at 0, 0
                        // + 5 < 8, so the target becomes 2; one step starts here and
                        // ChkInventoryMoveComplt takes the second.
                        if (inventoryTableCurrIndex + 5 < inventoryboxIndex) {
                            inventoryTableCurrIndex = inventoryboxIndex - 6;
                            if (!inventoryMove) {
                                inventoryMoveIndex++;
                                moveNextInventory();
                            }
                        }
                    }
                    showHideInventoryBtns();
                    return true;
                }
            };
            // Keeps the fading picture above its siblings.
            img.setZIndex(30);
            img.addAction(sequence(parallel(fadeOut(0.5f)),
                    completeAction));
        }
            // Each pickup starts the star animation from its first frame.
            istarindex = 0;
            istarVar = 0;
            // The first six items use the boxes made in setInventory; from the seventh on, each
            // item gets a new box.
            if (inventoryboxIndex>5) {
                addInvBoxes(1);
            }
            // The boxes sit at 0,0 inside their groups, so the item ends up at the given offset
            // inside group[inventoryboxIndex]. % 6 only keeps the lookup inside the first six
            // boxes.
            inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%6][0].getX() + inventoryx, inventoryboxArray[inventoryboxIndex%6][0].getY() + inventoryy);
            group[inventoryboxIndex].addActor(inventoryObj);
            inventoryObjArray[inventoryboxIndex] = inventoryObj;
            inventoryPosArr[inventoryboxIndex][0] = (int)inventoryx;
            inventoryPosArr[inventoryboxIndex][1] = (int)inventoryy;
            inventoryboxIndex++;
            if(img!=null){
                inventoryObj.setVisible(false);
            }else {
                // A restore moves the target one box per item instead of jumping: with 7 items and
                // the target at 0, 0 + 5 < 7, so it becomes 1.
                if (inventoryboxIndex>6) {
                    if (inventoryTableCurrIndex + 5 < inventoryboxIndex) {
                        inventoryTableCurrIndex++;
                        if (!inventoryMove) {
                            inventoryMoveIndex++;
                            moveNextInventory();
                        }
                    }
                }
                showHideInventoryBtns();
            }


    }
    // Add New Inventory Boxes after 5 Elements
    public void addInvBoxes(int tot) {
        for (int i = 0; i < tot; i++) {
            group[inventoryTableIndex] = new Group();
            group[inventoryTableIndex].setPosition((inventoryTableIndex * convertWidth(53)) + convertWidth(9), convertHeight(3));
            inventoryboxContainer.addActor(group[inventoryTableIndex]);
            inventorybox2Image = new Image(inventorybox2Texture);
            group[inventoryTableIndex].addActor(inventorybox2Image);
            inventoryboxArray[inventoryTableIndex][1] = inventorybox2Image;
            inventorybox1Image = new Image(inventorybox1Texture);
            group[inventoryTableIndex].addActor(inventorybox1Image);
            inventoryboxArray[inventoryTableIndex][0] = inventorybox1Image;
            if(inventoryTableCurrIndex+5<inventoryTableIndex) {
                group[inventoryTableIndex].setVisible(false);
            }
            inventorybox2Image.setVisible(false);
            inventoryTableIndex++;
        }
        // Keeps the arrows drawn above the bar's other children.
        inventoryNextImage.setZIndex(30);
        inventoryPrevImage.setZIndex(30);
    }
    // Hide the Inventory Table Groups outside the six visible slots
    private void hideInventoryTableGrps(){
        // Example: with the window starting at 2 and 10 items, groups 0, 1, 8 and 9 are hidden.
        for (int i = 0; i < inventoryboxIndex; i++) {
            if((i<inventoryTableCurrIndex) || (i>inventoryTableCurrIndex+5)) {
                group[i].setVisible(false);
            }
        }
    }
    /**
     * Screen7 keeps room pictures in table1 instead of mainTable.
     */
    public void removeInvClickFromDisp(Image rmimg){
        if (curRoom == "Screen1") {
            screen1.mainTable.removeActor(rmimg);
        } else if (curRoom == "Screen2") {
            screen2.mainTable.removeActor(rmimg);
        } else if (curRoom == "Screen3") {
            screen3.mainTable.removeActor(rmimg);
        } else if (curRoom == "Screen4") {
            screen4.mainTable.removeActor(rmimg);
        } else if (curRoom == "Screen5") {
            screen5.mainTable.removeActor(rmimg);
        } else if (curRoom == "Screen6") {
            screen6.mainTable.removeActor(rmimg);
        } else if (curRoom == "Screen7") {
            screen7.table1.removeActor(rmimg);
        } else if (curRoom == "PetrolScreen") {
        }
    }

    // Enable the next/prev buttons depending on the visible inventory window
    private void showHideInventoryBtns() {
        // With 8 items and the window at 1, 1 + 6 < 8, so next is on; at 2 it turns off.
        if (inventoryTableCurrIndex + 6 < inventoryboxIndex) {
            inventoryNextEnable = true;
        } else {
            inventoryNextEnable = false;
        }
        if (inventoryTableCurrIndex == 0) {
            inventoryPrevEnable = false;
        } else {
            inventoryPrevEnable = true;
        }
    }

    /**
     * Makes the star frames, the fire images, the item images and the thank-you popup. Some item
     * images use a texture with a different name: ToolKeyImage uses BasementKey, ShieldArrowImage
     * uses ArrowToMakeFire and HammerImage uses HammerBreakWall.
     */
    private void setObjects() {

        istar1Image = new Image(S0001Texture);
        istar2Image = new Image(S0002Texture);
        istar3Image = new Image(S0003Texture);
        istar4Image = new Image(S0004Texture);
        istar5Image = new Image(S0005Texture);
        istar6Image = new Image(S0006Texture);
        istar7Image = new Image(S0007Texture);
        istar8Image = new Image(S0008Texture);
        istar9Image = new Image(S0009Texture);
        istar10Image = new Image(S0010Texture);
        istar11Image = new Image(S0011Texture);
        istar12Image = new Image(S0012Texture);
        istar13Image = new Image(S0013Texture);
        istar14Image = new Image(S0014Texture);

        istarArray = new Image[]{istar1Image, istar2Image, istar3Image, istar4Image, istar5Image, istar6Image,
                istar7Image, istar8Image, istar9Image, istar10Image, istar11Image,istar12Image,istar13Image,istar14Image};

        // One Image for each frame and group, since one actor can't be in seven groups at once.
        FireImages = new Image[FireImageTrailer.length][FireGroupArray.length];
        for(int j=0;j<FireGroupArray.length;j++) {
            for (int i = 0; i < FireImageTrailer.length; i++) {
                FireImages[i][j] = new Image(FireTexture[i]);
            }
        }

        ToolKeyImage = new Image(BasementKeyTexture);
        ToolBoxAxeImage = new Image(ToolBoxAxeTexture);
        ToolBoxHammerImage = new Image(ToolBoxHammerTexture);
        AxeImage = new Image(AxeTexture);

        StoolImage = new Image(StoolTexture);
        CorrectKeyToCupboardImage = new Image(CorrectKeyToTexture);
        NapkinImage = new Image(InvNapkinTexture);
        VacuumImage = new Image(VaccumCleanerTexture);
        AccessCardImage = new Image(InvAccessCardTexture);

        PaperImage = new Image(InvPaperTexture);
        CurtainStringImage = new Image(RopeTexture);
        ArrowWithClothImage = new Image(ArrowWithClothTexture);

        ArrowTiedWithClothFireImage = new Image(ArrowTiedWithClothFireTexture);
        ArrowTiedWithClothImage = new Image(ArrowTiedWithClothTexture);

        TableFlowerPotImage = new Image(FlowerPotTexture);
        FireplaceStickImage = new Image(FireplaceStickTexture);
        FireplaceKeyImage = new Image(KeyFireplaceToMetalBoxTexture);
        ShieldArrowImage = new Image(ArrowToMakeFireTexture);
        GloveImage = new Image(KitchenGloveTexture);
        BowlImage = new Image(BowlKitchenToSinkTexture);
        BowlInSinkImage = new Image(BowlInSinkTexture);
        MobileImage = new Image(InvMobileTexture);
        CoatKeyImage = new Image(CoatPocketToBedroomCupboardKeyTexture);
        SimImage = new Image(MobileSimTexture);
        MobileBatteryImage = new Image(MobileBatteryTexture);
        StudyStoolImage = new Image(StoolStudyRoomToCorridorTexture);

        HammerImage = new Image(HammerBreakWallTexture);
        KnifeImage = new Image(InvKnifeTexture);
        FireSuitOnTableImage = new Image(HeatResistantSuitTexture);
        BootImage = new Image(BootsTexture);
        HeatGloveImage = new Image(InvGloveTexture);
        CoatHangerImage = new Image(CoatHangerTexture);

        // Popup code
        ThanxTable = new Group();
        ThanksPurchasePopupImage = new Image(ThanksPurchasePopupTexture);
        ThanxTable.addActor(ThanksPurchasePopupImage);
        ThanksPurchasePlayImage = new Image(ThanksPurchasePlayTexture);
        ThanksPurchasePlayImage.setPosition(convertWidth(200), convertHeight(100));
        ThanxTable.addActor(ThanksPurchasePlayImage);
        // The popup's play button closes it.
        ThanksPurchasePlayImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                removeThanksPurchase();
                return false;
            }
        });

    }

    /**
     * Puts istarGroup at a random spot inside the margins of the design area and adds it to
     * Screen1 to Screen4 only. It rises 160 units in 1.6 s and fades over 0.6 s, then the current
     * star frame and the group are removed.
     */
    public void showistarGroup() {
        istarX = MathUtils.random(convertWidth(20), assumedWidth - convertWidth(100));
        istarY = MathUtils.random(0, assumedHeight - convertHeight(120));
        istarGroup.setPosition(istarX, istarY);

        if (curRoom == "Screen1") {
            screen1.ui.addActor(istarGroup);
        } else if (curRoom == "Screen2") {
            screen2.ui.addActor(istarGroup);
        } else if (curRoom == "Screen3") {
            screen3.ui.addActor(istarGroup);
        } else if (curRoom == "Screen4") {
            screen4.ui.addActor(istarGroup);
        }

        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                removeistarAnimation();
                removeistarGroup();
                return true;
            }
        };

        istarGroup.addAction(sequence(
                moveTo(istarX, istarY + convertHeight(160), 1.6f, Interpolation.linear),
                fadeOut(0.6f, Interpolation.linear),
                completeAction));
    }

    public void removeistarGroup() {

        if (curRoom == "Screen1") {
            screen1.ui.getRoot().removeActor(istarGroup);
        } else if (curRoom == "Screen2") {
            screen2.ui.getRoot().removeActor(istarGroup);
        } else if (curRoom == "Screen3") {
            screen3.ui.getRoot().removeActor(istarGroup);
        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(istarGroup);
        }
    }

    /**
     * Shows the current star frame on the given table; istarTable keeps that table so
     * removeistarAnimation takes the frame off the same one.
     */
    public void showistarAnimation(float xvals, float yvals, Table tabn) {
        istarArray[istarindex].setPosition(xvals,
                yvals);
        istarTable = tabn;
        istarTable.addActor(istarArray[istarindex]);
    }

    public void removeistarAnimation() {
        // Moves to the next of the 14 frames; a 15th call without a pickup in between would index
        // past the array.
        istarTable.removeActor(istarArray[istarindex]);
        istarindex++;
    }

//inventorySelectObj1, inventorySelectObj2, inventorySelectObj3: Object are selected on selected boxes from the inventory array Object.
	

	//On selectInventory() we check what object we have to use
	public void selectInventory(final Image inventoryObj, int inventoryindx){
		playSound(inventorySelectSound);

		Image tempImg = null;

		// A tap closes any open hint panel, and the hint button shows again for the new choice.
		HintRemoveHndlr();
		HintsBtnImage.setVisible(true);
		// Rooms other than Screen1 to Screen6 give 0, and the zoom handlers attach nothing to
		// screen 0.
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
			MobileImageSelected  = 0;

			ArrowCloseHandler = false;
			Arrowselected  = 0;

			// The counter is reset after opening, so the same popup can be opened again after a
			// close.
			if (!PaperCloseHandler) {
				ArrowCloseHandler();
				paperImageZoomHandler(roomNo, "paperImage");
				PaperImageSelected = 0;

				ShieldArrowImageClick = false;

			}
		}

		if(inventoryObj == ShieldArrowImage){

			PaperCloseHandler  =  false;
			PaperImageSelected = 0;
			MobileCloseHandler = false;
			MobileImageClick = false;
			MobileImageSelected  = 0;
			ArrowWithClothImageClick = false;

			// ShieldArrowImageClick stays true until a popup closes, which stops the arrow popup
			// being rebuilt on each tap.
			if (!ShieldArrowImageClick) {
				ArrowCloseHandler();
				ShieldArrowImageZoomHandler(roomNo, "ShieldArrowImage");
				Arrowselected = 0;

				ShieldArrowImageClick = true;
			}
		}

		// This reads the flag left by an earlier call. This call's own shield arrow branch can't
		// set it while inventoryObj is the napkin, so the napkin only applies after the arrow was
		// chosen first.
		if(ShieldArrowImageClick){
			if(inventoryObj == NapkinImage){
				NapkinImageClick = true;
				ShieldArrowImageZoomHandler(roomNo, "NapkinImage");

				// The bare arrow picture gives way to the cloth one, and the napkin is used up.
				table10.removeActor(ArrowImage);
				removeFromInventory(NapkinImage);
				SaveData("NapkinImage", "used");
				Arrowselected  = 0;
			}
		}

		if(inventoryObj == CurtainStringImage && CheckData("NapkinImage", "used")){
			// The string works only after the napkin was applied or the cloth arrow was opened in
			// this session.
			if(NapkinImageClick || ArrowWithClothImageClick) {
				CurtainStringImageClick = true;

				table10.removeActor(ClothOnArrowImage);
				ShieldArrowImageZoomHandler(roomNo, "CurtainStringImage");
				removeFromInventory(CurtainStringImage);
				SaveData("CurtainStringImage", "used");
				Arrowselected  = 0;
			}
		}

		// The cloth arrow exists only once the napkin has been used.
		if (CheckData("NapkinImage", "used")) {
			if(inventoryObj == ArrowWithClothImage){
				PaperCloseHandler = false;
				PaperImageSelected = 0;
				MobileCloseHandler = false;
				MobileImageClick = false;
				MobileImageSelected  = 0;
				StudyDoorCloseImageClick = false;

				if (!ArrowWithClothImageClick) {
					ArrowCloseHandler();
					ShieldArrowImageZoomHandler(roomNo, "NapkinImage");
					Arrowselected = 0;
					ArrowWithClothImageClick = true;
				}
			}
		}

		// Only when the phone isn't already selected; a second tap only deselects it.
		if (inventoryObj == MobileImage && inventorySelectObj1 != MobileImage) {
			System.out.println("inventoryObj3  " + inventoryObj + " : "+inventoryindx +" inventorySelectObj1: "+ inventorySelectObj1);
			PaperCloseHandler  =  false;
			PaperImageSelected = 0;
			ArrowCloseHandler = false;
			Arrowselected = 0;
			ArrowWithClothImageClick = false;
			ShieldArrowImageClick  = false;
			StudyDoorCloseImageClick = false;

			// Pending arrow crafting is applied before the phone opens, as in the popups' close
			// actions.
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
				MobileImageSelected  = 0;
				MobileImageClick = true;
			}

		}

		// Before the SIM is fitted, a paper tap also applies pending crafting and clears the
		// mobile and arrow flags.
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
				MobileImageSelected  = 0;

				ArrowCloseHandler = false;
				Arrowselected  = 0;
				ArrowWithClothImageClick = false;
				ShieldArrowImageClick  = false;

			}
		}

		// Choosing any other item hides the hammer note and locks the hammer again.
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

		// The same item again: it is deselected and its box goes back to plain. The loop runs one
		// slot past the items, where the slot is null.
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
			// The previous item in this slot is unhighlighted before the new one is stored and its
			// box highlighted.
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
	 * Takes the item out of its box, clears it from any selection slot, and moves every later item
	 * one box to the left with its stored offset, so the boxes stay filled from the start.
	 * Example: with A, B and C, removing B moves C into group 1 and leaves inventoryObjArray as A,
	 * C.
	 */
	public void removeFromInventory(Image inventoryObj){
		HintsBtnImage.setVisible(false);
		if(inventoryObj == inventorySelectObj1) inventorySelectObj1 = null;
		else if(inventoryObj == inventorySelectObj2) {
			inventorySelectObj2 = null;
		}
		else if(inventoryObj == inventorySelectObj3) inventorySelectObj3 = null;

		int tmpindx = 0, removeindx = 0;
	 	// Keeps the last slot that holds the item.
	 	for (int i = 0; i < inventoryboxIndex; i++) {
			if(inventoryObjArray[i] ==  inventoryObj){
				removeindx = i;
			}
		}
	 	group[removeindx].removeActor(inventoryObj);
		Actor tempArray[] = new Actor[100];
		System.out.println("removeindx: "+removeindx);

		for (int i = 0; i < inventoryboxIndex; i++) {
			if(inventoryObjArray[i] ==  inventoryObj) {
				System.out.println("setVisible: " + i);
				inventoryboxArray[i][0].setVisible(true);
				inventoryboxArray[i][1].setVisible(false);
			}else{
				tempArray[tmpindx] = inventoryObjArray[i];
				// Only items after the removed one move, each from group i to group i - 1, and any
				// highlight on them is dropped.
				if( i > removeindx){
					group[i].removeActor(inventoryObjArray[i]);
					group[(i-1)].addActor(inventoryObjArray[i]);

					if(inventoryboxArray[i][1].isVisible()) {
						inventoryboxArray[i][0].setVisible(true);
						inventoryboxArray[i][1].setVisible(false);
					}

					// setX and setY use the stored offset, which is also the right place inside
					// the new group, as every box sits at 0,0.
					tempArray[tmpindx].setX(inventoryPosArr[i][0]);
					tempArray[tmpindx].setY(inventoryPosArr[i][1]);

					inventoryPosArr[i-1][0] = inventoryPosArr[i][0];
					inventoryPosArr[i-1][1] = inventoryPosArr[i][1];
				}
				tmpindx++;
			}
		}

		inventoryObjArray = new Actor[100];
		// The compacted copy becomes the inventory.
		inventoryObjArray = tempArray;
		inventoryboxIndex--;
		System.out.println("Remove inventoryboxIndex: "+inventoryboxIndex +" inventoryTableIndex "+inventoryTableIndex  +" inventoryTableCurrIndex "+ inventoryTableCurrIndex);
		// Keeps the box count at most six more than the items left.
		if(inventoryTableIndex > (inventoryboxIndex+6)){
			inventoryTableIndex = inventoryboxIndex+6;
		}

		// When more than five items remain and the bar was scrolled, it steps back one box so no
		// empty box shows at the end.
		if(inventoryboxIndex > 5 && inventoryTableCurrIndex > 0) {
			inventoryTableCurrIndex--;
			if(!inventoryMove){
				inventoryMoveIndex--;
				movePrevInventory();
			}
		}
		showHideInventoryBtns();

	}

	/**
	 * Saves the countdown, marks the game paused and, if no panel is open, builds the exit panel.
	 * On the home, settings or help screen before play it asks whether to quit; in a room it
	 * offers quit, replay, menu and close.
	 */
	public void showMenuOptions(){
		System.out.println("exitPanelSet "+ exitPanelSet);
		// The saved countdown lets the free-hint wait resume from the same point on the next
		// start.
		SaveData("gameTimerMin", String.valueOf(gameTimerMin));
		SaveData("gameTimerSec", String.valueOf(gameTimerSec));
		isPaused = true;
		if(!exitPanelSet){
			exitPanel = new Table();
			PanelBgImage = new Image(ColorImageTexture);
			PanelBgImage.setBounds(AssetsHelper.convertWidth(0f), AssetsHelper.convertHeight(0f), AssetsHelper.convertWidth(480f), AssetsHelper.convertHeight(320f));
			exitPanel.addActor(PanelBgImage);

			PanelImage = new Image(PanelTexture);
			PanelImage.setPosition(AssetsHelper.convertWidth(114f), AssetsHelper.convertHeight(115f));
			exitPanel.addActor(PanelImage);

			// playClicked limits the home screen's panel to the quit question only until play is
			// tapped.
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
						// Quit from a room opens the promotion panel, whose buttons do the actual
						// quitting.
						if(!OurAdSet){
							ShowOurAdHndlr();
						}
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
						// Going to the menu hides the banner ad.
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


	/**
	 * Replay confirmation: a new panel picture covers the three buttons under it. Yes resets the
	 * game and reloads through AssetsSplashScreen; No only closes the panel.
	 */
	private void RefreshGameHndlr() 
	{
		playSound(buttonClickSound);
		PanelImage = new Image(PanelTexture);PanelImage.setPosition(AssetsHelper.convertWidth(114), AssetsHelper.convertHeight(115));
	    exitPanel.addActor(PanelImage);
	    
	    ReplayTextImage = new Image(ReplayTextTexture);ReplayTextImage.setPosition(AssetsHelper.convertWidth(145), AssetsHelper.convertHeight(177));
	    exitPanel.addActor(ReplayTextImage);
	    
	    YesImage = new Image(YesTexture);YesImage.setPosition(AssetsHelper.convertWidth(180), AssetsHelper.convertHeight(125));
	    exitPanel.addActor(YesImage);
	    
	    NoImage = new Image(NoTexture);NoImage.setPosition(AssetsHelper.convertWidth(256), AssetsHelper.convertHeight(125));
	    exitPanel.addActor(NoImage);
	    
	    YesImage.addListener(new InputListener(){
	    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		ExitCloseHndlr();
	    		// resetGame rebuilds the data and the screens, then loadScene1 shows the asset
	    		// loading screen for scene 1.
	    		resetGame();
	    	loadScene1();
			return false;
			}});
	    
	    NoImage.addListener(new InputListener(){
	    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		ExitCloseHndlr();
			return false;
			}});
	}
    

    //////---ASSETS----///////
    private void loadScene1()
    {
    	assetsSplashScreen = new AssetsSplashScreen(this,1);
    	setScreen(assetsSplashScreen);
    }

	
	 /**
	  * Quit confirmation: Yes disposes the screens and exits; No restarts room music outside the
	  * menus and closes the panel.
	  */
	 private void ExitGameHndlr() 
	 {
		playSound(buttonClickSound);
		 
		ExitTextImage = new Image(ExitTextTexture);ExitTextImage.setPosition(AssetsHelper.convertWidth(150), AssetsHelper.convertHeight(174));
		exitPanel.addActor(ExitTextImage);
	    
	    YesImage = new Image(YesTexture);YesImage.setPosition(AssetsHelper.convertWidth(174), AssetsHelper.convertHeight(120));
	    exitPanel.addActor(YesImage);
	    
	    NoImage = new Image(NoTexture);NoImage.setPosition(AssetsHelper.convertWidth(248), AssetsHelper.convertHeight(120));
	    exitPanel.addActor(NoImage);
	    
	    YesImage.addListener(new InputListener(){
	    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		
	    		disposeGame();
	    		Gdx.app.exit();
	    		
	    
			return false;
			}});
	    
	    NoImage.addListener(new InputListener(){
	    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") playMusic(bgSound);
	    		ExitCloseHndlr();
			return false;
			}});
	    
	    // The promotion panel is added after the exit panel, so it draws above it until Continue
	    // is tapped.
	    if (!OurAdSet)ShowOurAdHndlr();
		 
		  
	}
	 
	 /**
	  * Removes the exit panel from the current room's stage, restarts the sounds that Screen5 and
	  * Screen7 play, and clears exitPanelSet so the next menu tap builds a new panel.
	  */
	 private void ExitCloseHndlr() 
	 {
		 playSound(buttonClickSound);
		 
		 if (curRoom == "HomeScreen")
		 homeScreen.ui.getRoot().removeActor(exitPanel);
		 else if (curRoom == "SettingsScreen")
			 settingsScreen.ui.getRoot().removeActor(exitPanel);
		 else if (curRoom == "HelpScreen")
			 helpScreen.ui.getRoot().removeActor(exitPanel);
		 else if(curRoom == "Screen1")
			 screen1.ui.getRoot().removeActor(exitPanel);
		 else if(curRoom == "Screen2")
			 screen2.ui.getRoot().removeActor(exitPanel);
		 else if(curRoom == "Screen3")
			 screen3.ui.getRoot().removeActor(exitPanel);
		 else if(curRoom == "Screen4")
			 screen4.ui.getRoot().removeActor(exitPanel);
		 else if(curRoom == "Screen5"){
			 
			 // Screen5's timer sound resumes only until the directory entry is used.
			 if (!CheckData("DirectoryBurnt","used"))
		  		playMusic(TimerSound);
			 
			 screen5.ui.getRoot().removeActor(exitPanel);
		 }

		 else if(curRoom == "Screen6")
			 screen6.ui.getRoot().removeActor(exitPanel);

		 else if(curRoom == "Screen7"){
			 
		  		playMusic(ClimaxSound);	  		
		  		playMusic(FireEngineSound);
		  	
			 
			 screen7.ui.getRoot().removeActor(exitPanel);
		 }

		 else if(curRoom == "PetrolScreen");
		 exitPanelSet = false;
	 }
	 
		/**
		 * Builds the full-screen promotion panel on the current stage: 12 large icons in a group
		 * that slides in from x -890 to 9, the two side pictures, Continue and Quit buttons, and
		 * an ads-free button that is hidden once AdsFree is set.
		 */
		public void ShowOurAdHndlr() 
		{
			myRequestHandler.showAds(false);
			
	    	ourAdBg = new Table();
	    	if (curRoom == "HomeScreen")
	    		homeScreen.ui.addActor(ourAdBg);
	    	if (curRoom == "SettingsScreen")
	    		settingsScreen.ui.addActor(ourAdBg);
	    	if (curRoom == "HelpScreen")
		 		helpScreen.ui.addActor(ourAdBg);
	    	if(curRoom == "Screen1")screen1.ui.addActor(ourAdBg);
			else if(curRoom == "Screen2")screen2.ui.addActor(ourAdBg);
			else if(curRoom == "Screen3")screen3.ui.addActor(ourAdBg);
			else if(curRoom == "Screen4")screen4.ui.addActor(ourAdBg);
			else if(curRoom == "Screen5")screen5.ui.addActor(ourAdBg);
			else if(curRoom == "Screen6")screen6.ui.addActor(ourAdBg);
			 else if(curRoom == "Screen7")screen7.ui.addActor(ourAdBg);
			 else if(curRoom == "PetrolScreen");
	    	
	    	ourAdImage = new Image(ourAdTexture);ourAdImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		    ourAdBg.addActor(ourAdImage);
		    
		    gameIconsGroup = new Group();gameIconsGroup.setPosition(AssetsHelper.convertWidth(-890), AssetsHelper.convertHeight(60));
		    ourAdBg.addActor(gameIconsGroup);
		    
		    MysteryImage = new Image(MysteryTexture);MysteryImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(MysteryImage);
		    
		    GrandOakImage = new Image(GrandOakTexture);GrandOakImage.setPosition(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(GrandOakImage);
		    
		    GymImage = new Image(GymTexture);GymImage.setPosition(AssetsHelper.convertWidth(242), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(GymImage);
		    
		    HauntedHouseImage = new Image(HauntedHouseTexture);HauntedHouseImage.setPosition(AssetsHelper.convertWidth(352), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(HauntedHouseImage);
		    
		    Hospital2Image = new Image(Hospital2Texture);Hospital2Image.setPosition(AssetsHelper.convertWidth(472), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(Hospital2Image);
		    
		    LibraryImage = new Image(LibraryTexture);LibraryImage.setPosition(AssetsHelper.convertWidth(582), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(LibraryImage);
		    
		    BankImage = new Image(BankTexture);BankImage.setPosition(AssetsHelper.convertWidth(692), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(BankImage);

		    
		    NorthPoleImage = new Image(NorthPoleTexture); NorthPoleImage.setPosition(AssetsHelper.convertWidth(798), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(NorthPoleImage);
		    
		    GarageImage = new Image(GarageTexture);GarageImage.setPosition(AssetsHelper.convertWidth(918), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(GarageImage);
		    
		    DarkCaveImage = new Image(DarkCaveTexture);DarkCaveImage.setPosition(AssetsHelper.convertWidth(1028), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(DarkCaveImage);
		    
		    ToyStoreImage = new Image(ToyStoreTexture);ToyStoreImage.setPosition(AssetsHelper.convertWidth(1138), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(ToyStoreImage);
		    
		    HospitalImage = new Image(HospitalTexture);HospitalImage.setPosition(AssetsHelper.convertWidth(1248), AssetsHelper.convertHeight(0));
		    gameIconsGroup.addActor(HospitalImage);
		    
		    
		    ourAdImageArr = new Image [] {MysteryImage,GrandOakImage,GymImage,HauntedHouseImage,
		    		Hospital2Image,LibraryImage,BankImage,NorthPoleImage,GarageImage,DarkCaveImage,
		    		ToyStoreImage,HospitalImage};
		    

		    
		    
			LeftPartImage = new Image(LeftPartTexture);LeftPartImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(36));
			ourAdBg.addActor(LeftPartImage);
			
			RightPartImage = new Image(RightPartTexture);RightPartImage.setPosition(AssetsHelper.convertWidth(470), AssetsHelper.convertHeight(36));
			ourAdBg.addActor(RightPartImage);
			
			CloseBtnImage = new Image(QuitBtnTexture);
			CloseBtnImage.setPosition(AssetsHelper.convertWidth(356), AssetsHelper.convertHeight(1));
			ourAdBg.addActor(CloseBtnImage);
			
			ourAdPrevImage = new Image(ContinueBtnTexture);
			ourAdPrevImage.setPosition(AssetsHelper.convertWidth(20), AssetsHelper.convertHeight(2));
			ourAdBg.addActor(ourAdPrevImage);
		    
		    AdsFree1Image = new Image(AdsFree1Texture);
		    AdsFree1Image.setPosition(AssetsHelper.convertWidth(380), AssetsHelper.convertHeight(230));
		    ourAdBg.addActor(AdsFree1Image);
		    
		    if (AdsFree)AdsFree1Image.setVisible(false);
		    
		    AdsFree1Image.addListener(new InputListener(){

		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		// Sets purchaseNo to 3, so a result that follows goes through
		    		// SetPurchaseResult's hint branch; the request itself asks for kind 1.
		    		purchaseNo = 3;myRequestHandler.requestIabPurchase(OutputVal(),1,homeScreen);
		    		
					return false;
				}});
		    
		    
		    // Remember which icon was touched; the link is opened on touch up of the group
		    for(int i = 0; i<ourAdImageArr.length; i++)
		    {
		    	ourAdImageArr[i].addListener(new InputListener(){

			    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			    	{
		
			    		// Records which icon the touch began on; the group's touchUp opens its
			    		// link.
			    		ourAdClickedindx = Arrays.asList(ourAdImageArr).indexOf(event.getListenerActor());
			    		return false;
					}});
		    }
		    
		    ourAdPrevImage.addListener(new InputListener(){

		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		ExitCloseHndlr();
		    		hideOurAdHndlr();
					return false;
				}});
		    
		    CloseBtnImage.addListener(new InputListener(){
		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		    		
		    		
		    		
		    		// After a finished game the saved list is reset before exit, so the next start
		    		// is a new game.
		    		if (gameComplete)createData();
		    		
		    		disposeGame();
		    		Gdx.app.exit();
				return false;
				}});
		    

		    gameIconsGroup.addListener(new InputListener(){

		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		// Returning true makes the stage send the matching touchUp to this listener.
		    		// gameIconsTouchX is kept so the drag distance can be measured there.
		    		gameIconsTouchX = x; return true;
		    	}
		    
		    
		    	public void touchUp (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		// A horizontal drag scrolls the icon strip between pages 0 and -2; a tap opens the touched game
		    		if (Math.abs(gameIconsTouchX-x) > AssetsHelper.convertWidth(10))
		    		{
		    			// A left drag moves one page on, to -2 at most, and a right drag moves
		    			// back, to 0 at most. The pages map to x 9, -442 and -888 in design units.
		    			if (gameIconsTouchX > x)
		    				{if (adSetindx > -2)adSetindx--;}
		    			else
		    				{if (adSetindx < 0)adSetindx++;}
		    			
		    			System.out.println("adSetindx " + adSetindx);
		    			// This local xval shadows the field of the same name.
		    			float xval = 0;
		    			if (adSetindx == 0)
			    			xval = AssetsHelper.convertWidth(9);
			    		else if (adSetindx == -2)
			    			xval = AssetsHelper.convertWidth(-888);
			    		else
			    			xval = AssetsHelper.convertWidth(adSetindx * 442);

		    			gameIconsGroup.addAction(Actions.moveTo(xval,AssetsHelper.convertHeight(60), 0.8f,Interpolation.swingOut));
		    		}
		    		else
		    		{
		    			System.out.println("ourAdClickedindx " + ourAdClickedindx);
		    			Gdx.net.openURI("market://details?id=com.ixmerio." + ourAdLinkArr[ourAdClickedindx] + "&hl=en");
		    		}
		    		
		    		
		    	
		    	}});
		    
		    // Fades in over 0.7 s, then slides from -890 to 9.
		    gameIconsGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f),
		    		Actions.moveTo(AssetsHelper.convertWidth(9), AssetsHelper.convertHeight(60), 0.7f,Interpolation.linear)));		
			
			OurAdSet = true;	
		}
	 
		/**
		 * Removes the promotion panel. In rooms it also restarts the room music and, unless ads
		 * were bought off, shows the banner again.
		 */
		public void hideOurAdHndlr() 
		{
			if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") 
			{
				playMusic(bgSound);
				if(!AdsFree)
					myRequestHandler.showAds(true);
			}
	  		
			if (curRoom == "HomeScreen")
			 homeScreen.ui.getRoot().removeActor(ourAdBg);
			else if (curRoom == "SettingsScreen")
			 settingsScreen.ui.getRoot().removeActor(ourAdBg);
			else if (curRoom == "HelpScreen")
				 helpScreen.ui.getRoot().removeActor(ourAdBg);
			else if(curRoom == "Screen1")
				 screen1.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "Screen2")
				 screen2.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "Screen3")
				 screen3.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "Screen4")
				 screen4.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "Screen5")
				 screen5.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "Screen6")
				 screen6.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "Screen7")
				 screen7.ui.getRoot().removeActor(ourAdBg);
			 else if(curRoom == "PetrolScreen");
			
			OurAdSet = false;
		}
		
		public void addresetScreen(Screen scrn)
		{
			
			
			
		}
    
    /**
     * Disposes every created screen and marks it not created, so a second call disposes none of
     * them twice.
     */
    public void disposeGame()
    {

        for (int i =0; i < screenArray.length; i++)
        {
        	System.out.println(i + "   " + screenCreatedArray[i]);
        	if (screenCreatedArray[i])
        	{
        		screenArray[i].dispose();
        		screenCreatedArray[i] = false;
        	}
        }

    }
    
    public void showMailus()
    {

    	// The stage of the current room, or screen1's when curRoom matches none of the names.
    	Stage stage = getCurrentStage();
    	stage.addActor(MailusGroup);
    	
    }
    public void removeMailus()
    {

    	Stage stage = getCurrentStage();
    	stage.getRoot().removeActor(MailusGroup);
    	
    }
    /**
     * Builds the mail dialog once: a dim 480 by 320 background, the panel and mail picture, and a
     * transparent 110 by 50 hit area. That area sends mail kind 1 and closes the dialog; a tap on
     * the background only closes it.
     */
    private void CreateMailus()
    {
    	MailusGroup = new Table();
    	MailusBgImage = new Image(ColorImageTexture);
    	MailusBgImage.setBounds(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(320));
    	MailusGroup.addActor(MailusBgImage);
    	
    	MailUsPanelImage = new Image(RatingPanelTexture);
    	MailUsPanelImage.setPosition(AssetsHelper.convertWidth(114), AssetsHelper.convertHeight(114));
    	MailusGroup.addActor(MailUsPanelImage);
    	
    	MailUsImage = new Image(MailUsTexture);
    	MailUsImage.setPosition(AssetsHelper.convertWidth(162), AssetsHelper.convertHeight(128));
    	MailusGroup.addActor(MailUsImage);
    	
    	contactusImage = new Image(AlphaImageTexture);
    	contactusImage.setBounds(AssetsHelper.convertWidth(186), AssetsHelper.convertHeight(120), AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(50));
    	MailusGroup.addActor(contactusImage);
    	
    	contactusImage.addListener(new InputListener()
     	{
     		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
     	   {
     			myRequestHandler.sendMail(1);
     			removeMailus();
     
     			return false;
     		}
     	}
     	);
    	
    	MailusBgImage.addListener(new InputListener()
     	{
     		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
     	   {
     			
     			removeMailus();
     
     			return false;
     		}
     	}
     	);
    	
    }
    

    
  //  Rating
    
    private void removeRatingScreen()
    {

    	Stage stage = getCurrentStage();
    	System.out.println("scrn: " + stage);
    	stage.getRoot().removeActor(RatingGroup);
    	
    }
    
    /**
     * Builds the two-step rating dialog once. In the first step, transparent yes and no areas lie
     * over RateUs_01: yes opens this game's store page and closes, no switches to the feedback
     * step. There the feedback area sends mail kind 2 and closes, and the other area only closes.
     */
    private void CreateRatingScreen()
    {
    	
    	RatingGroup = new Table();
    	RatingBgImage = new Image(ColorImageTexture);
    	RatingBgImage.setBounds(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(320));
    	RatingGroup.addActor(RatingBgImage);
    	
    	RatingPanelImage = new Image(RatingPanelTexture);
    	RatingPanelImage.setPosition(AssetsHelper.convertWidth(114), AssetsHelper.convertHeight(110));
    	RatingGroup.addActor(RatingPanelImage);
 
    	//RateUs Group
    	 likeGroup = new Group();
    	 likeGroup.setPosition(AssetsHelper.convertWidth(124), AssetsHelper.convertHeight(100));
    	 RatingGroup.addActor(likeGroup);
    	 
    	
    	RateUs_01Image = new Image(RateUs_01Texture);
    	RateUs_01Image.setPosition(AssetsHelper.convertWidth(44), AssetsHelper.convertHeight(30));
    	likeGroup.addActor(RateUs_01Image);
    	
      	RatingYesImage = new Image(AlphaImageTexture);
      	RatingYesImage.setBounds(AssetsHelper.convertWidth(38), AssetsHelper.convertHeight(20), AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(50));
      	likeGroup.addActor(RatingYesImage);
      	
      	RatingNoImage = new Image(AlphaImageTexture);
      	RatingNoImage.setBounds(AssetsHelper.convertWidth(128), AssetsHelper.convertHeight(20), AssetsHelper.convertWidth(76),AssetsHelper.convertHeight(50));
      	likeGroup.addActor(RatingNoImage);
    	
      	
      	//Feedback Group
      	  feedbackGroup = new Group();
      	feedbackGroup.setPosition(AssetsHelper.convertWidth(132), AssetsHelper.convertHeight(130));
      	 RatingGroup.addActor(feedbackGroup);
      	 feedbackGroup.setVisible(false);
      	  FeedbackImage = new Image(FeedbackTexture);
      	feedbackGroup.addActor(FeedbackImage);
      	 FeedbackImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
      	 
      	 FeedbackBtnImage = new Image(AlphaImageTexture);
      	 FeedbackBtnImage.setBounds(AssetsHelper.convertWidth(16), AssetsHelper.convertHeight(-6), AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(50));
        	feedbackGroup.addActor(FeedbackBtnImage);
        	
        	FeedbackNoImage = new Image(AlphaImageTexture);
        	FeedbackNoImage.setBounds(AssetsHelper.convertWidth(130), AssetsHelper.convertHeight(-6), AssetsHelper.convertWidth(100),AssetsHelper.convertHeight(50));
        	feedbackGroup.addActor(FeedbackNoImage);
        	
      	RatingYesImage.addListener(new InputListener()
      	{
      		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
      	   {
      			Gdx.net.openURI ("market://details?id=com.ixmerio.EscapeGameFireHouseEscapeFree&hl=en");
      			removeRatingScreen();;
				
					return false;
      		}
      	}
      	);
      	
      	RatingNoImage.addListener(new InputListener()
      	{
      		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
      	   {
      			feedbackGroup.setVisible(true);
		likeGroup.setVisible(false);
      	   return false;
      	   }
      	}
      	);
      	
      	FeedbackBtnImage.addListener(new InputListener()
      	{
      		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
      	   {
      			myRequestHandler.sendMail( 2);
      			removeRatingScreen();;
      	   return false;
      	   }
      	}
      	);
      	
      	
      	FeedbackNoImage.addListener(new InputListener()
      	{
      		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
      	   {
      			removeRatingScreen();;
      	   return false;
      	   }
      	}
      	);
       
    }
    
    /**
     * Adds the rating dialog to the current stage and always starts at the first step.
     */
    public void showRatingScreen(int indx) 
    {
    	Stage stage = getCurrentStage();
    	stage.addActor(RatingGroup);
    	
    	if (OurAdSet)
    	{
    		// With the promotion panel up, setZIndex(30) moves it toward the end of its parent's
    		// children, up to last, so it draws over the rating dialog when its parent has 31 or
    		// fewer children.
    		ourAdBg.setZIndex(30);	
    	}
			feedbackGroup.setVisible(false);
			likeGroup.setVisible(true);
    	
    }
    
    /**
     * Stage of the room named by curRoom, or screen1's for any other name.
     */
    private Stage getCurrentStage()
    {
    	return (curRoom == "HomeScreen") ? homeScreen.ui : 
    		(curRoom == "SettingsScreen") ? settingsScreen.ui :
    		(curRoom == "HelpScreen") ? helpScreen.ui :
    		(curRoom == "Screen1") ? screen1.ui :
    		(curRoom == "Screen2") ? screen2.ui :
    		(curRoom == "Screen3") ? screen3.ui :
    		(curRoom == "Screen4") ? screen4.ui :
    		(curRoom == "Screen5") ? screen5.ui :
    		(curRoom == "Screen6") ? screen6.ui :
    		(curRoom == "Screen7") ? screen7.ui : screen1.ui;
    }
   
    /**
     * Starts a new game in place: disposes the screens, reloads the sounds marked in Audiodispose,
     * clears the session flags, detaches the fire images, rewrites inventory.json through
     * createData and rebuilds everything through initGame. The hint and countdown fields aren't
     * cleared, so createData stores them again.
     */
    public void resetGame()
    {
    	  disposeGame();
    	  hintBtnBol = false;
    	  gameComplete = false;
	        if (audioSupported)
	        {
	        	if (Audiodispose[0])
	            {
	            	GlassBreakingSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/GlassBreaking.mp3"));	
	            }
	            
	            if (Audiodispose[1])
	            {
	            	AxeHitSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/AxeHit.wav"));	
	            }
	            
	            if (Audiodispose[2])
	            {
	            	 PotBreakSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/PotBreak.mp3"));	
	            }
	            
	            if (Audiodispose[3])
	            {
	            	StudyRoomSlideSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/StudyRoomSlide.mp3"));
	            }
	            
	            if (Audiodispose[4])
	            {
	            	HammerHitChainSound.dispose();
	            	FireEngineSound.dispose();
	            	BrickFallSound.dispose();
	            	ClimaxSound.dispose();
	            	LadderOpenSound = Gdx.audio.newMusic(Gdx.files.internal("sounds/LadderOpen.mp3"));
	            }
	            
	        }
	        
	        StudyDoorCloseImageClick = false;
        callhandlerCompleted = false;
        hammerLock = true;
        NapkinImageClick = false;
    	simZoomHandler = false;
    	keypadOpened = false;
    	 fwardMotion = 0;
 	    MobileFireServiceExist = false;
 	    ArrowCloseHandler = false;
        HammernoteImageUsed = false;
        MobileBatteryImageUsed = false;
        BowlInSinkImageUsed = false;
        Arrowselected = 0;
          TapClose = false;
          MobileKeyImageCount = 0;
          ArrowTiedWithClothFireUsed = 0;
    	 PaperCloseHandler = false;
    	 SimImageClick = false;
    	 MobileZoomBackWithSimImageDone = false;
        MobileImageSelected = 0;
     	 MobileImageClick = false;
     	 ShieldArrowImageClick = false;
     	 ArrowWithClothImageClick = false;
     	 MobileCloseHandler = false;
     	 MobileBatteryImageClick = false;
          ArrowTiedWithClothFireImageUsed = 0;
         PaperImageSelected = 0;
        MobileBackButtonImageClick = 0;
        NapkinImageClick = false;
        CurtainStringImageClick = false;
        hammerLock = true;
        Insidescreen3 = false;
        Insidescreen1 = false;
        Insidescreen4 = false;
        Insidescreen5 = false;
        
        // Detach the fire trail images from every fire group
        for (int i = 0; i < FireGroupArray.length; i++)
        {
        	for (int j = 0; j < FireImageTrailer.length; j++)
        	{
        		FireGroupArray[i].removeActor(FireImages[j][i]);
        	}
        	
        }
        // Written before the inventory counters are reset and before initGame, whose LoadSavedData
        // then reads this fresh file.
        createData();
        inventoryboxIndex = 0;
        inventoryTableIndex = 0;
        inventoryTableCurrIndex = 0;
        inventoryMoveIndex = 0;
        inventoryMove = false;
        resetScreenIndex = 0;
        roomIndex = 0;
        inventorySelectObj1 = null;
        inventorySelectObj2 = null;
        inventorySelectObj3 = null;
        inventorySelectObj4 = null;
        // Rebuilds the bar, the popups and the screens from the start, with the counters above set
        // to zero.
        initGame();
    }
	/**
	 * Builds a new hint panel on the current room's stage, with the hint and answer tabs and a
	 * close button. Each tab has two pictures on the same spot, and visibility picks the one
	 * shown; at the start the hint tab shows HintsDownBtnImage and the answer tab shows
	 * AnswersDownBtnImage.
	 */
	public void HintHndlr()
	{
		HintPanel=new Table();
		if(curRoom=="HomeScreen")homeScreen.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="SettingsScreen")settingsScreen.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="HelpScreen")helpScreen.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen1")screen1.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen2")screen2.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen3")screen3.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen4")screen4.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen5")screen5.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen6")screen6.ui.getRoot().addActor(HintPanel);
		else if(curRoom=="Screen7")screen7.ui.getRoot().addActor(HintPanel);
		// Raises the inventory bar among its siblings so it stays above the panel and items can
		// still be chosen.
		inventoryTable.setZIndex(50);
		HintsBgImage=new Image(HintsBgTexture);
		HintsBgImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		HintPanel.addActor(HintsBgImage);
		HintsBtnsImage=new Image(HintsDownBtnTexture);
		HintsBtnsImage.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(190));
	    HintPanel.addActor(HintsBtnsImage);
	    HintsBtnsImage.setVisible(false);
	    HintsDownBtnImage=new Image(HintsBtnsTexture);
	    HintsDownBtnImage.setPosition(AssetsHelper.convertWidth(70), AssetsHelper.convertHeight(190));
	    HintPanel.addActor(HintsDownBtnImage);
	    HintsDownBtnImage.setVisible(true);
	    AnswersDownBtnImage=new Image(AnswersDownBtnTexture);
	    AnswersDownBtnImage.setPosition(AssetsHelper.convertWidth(314), AssetsHelper.convertHeight(190));
	    HintPanel.addActor(AnswersDownBtnImage);
	    AnswersBtnImage=new Image(AnswersBtnTexture);
	    AnswersBtnImage.setPosition(AssetsHelper.convertWidth(314), AssetsHelper.convertHeight(190));
	    HintPanel.addActor(AnswersBtnImage);
	    AnswersBtnImage.setVisible(false);
	    CloseImage=new Image(CloseTexture);
	    CloseImage.setPosition(AssetsHelper.convertWidth(420), AssetsHelper.convertHeight(228));
	    HintPanel.addActor(CloseImage);
	    CloseImage.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x,float y,int pointer, int button) 
            {
            	HintRemoveHndlr();
            	return false;
            }
	    });
	    // Back to hints: swaps the tab pictures and redraws through HintsBtnHndlr.
	    HintsBtnsImage.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x,float y,int pointer, int button) 
            {
            	HintsBtnsImage.setVisible(false);
            	System.out.println("fireHouseEscape.HintHndlrInputListener() {...}.touchDown()");
            	AnswersDownBtnImage.setVisible(true);
            	HintsDownBtnImage.setVisible(true);
            	AnswersBtnImage.setVisible(false);
            	playSound(buttonClickSound);
            	HintsBtnHndlr();
            	return false;
            }
	    });
	    AnswersDownBtnImage.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x,float y,int pointer, int button) 
            {
            	AnswersDownBtnImage.setVisible(false);
            	HintsBtnsImage.setVisible(true);
            	HintsDownBtnImage.setVisible(false);
            	AnswersBtnImage.setVisible(false);
            	// Hidden and then shown, so the answer tab's other picture ends up visible.
            	AnswersBtnImage.setVisible(true);
            	// reset also drops the table's cells and layout settings, not only its children.
            	Table1.clear();
            	Table1.reset();
            	// Paid answers show the answer and item pictures. Otherwise an unlock text and a
            	// Buy button ask for purchase kind 2.
            	if(PaidAnswer) {AnswerHandler();HintInventoryItemList();}
            	else
            	{
            	UnlockAnswersTextImage=new Image(UnlockAnswersTextTexture);
        	    UnlockAnswersTextImage.setPosition(AssetsHelper.convertWidth(108), AssetsHelper.convertHeight(124));
        	    Table1.addActor(UnlockAnswersTextImage);
        	    
        	    BuyImage=new Image(BuyTexture);
        	    BuyImage.setPosition(AssetsHelper.convertWidth(187), AssetsHelper.convertHeight(62));
        	    Table1.addActor(BuyImage);
        	    HintPanel.addActor(Table1);
        	    BuyImage.addListener(new InputListener(){
        			public boolean touchDown(InputEvent event, float x,float y,int pointer, int button) 
        	        {
        	        	purchaseNo=2;
        				
        	        	myRequestHandler.requestIabPurchase (OutputVal(),2,homeScreen);
        			    return false;
        	        }
        		    });
            	}
        				
			return false;
            }
	    });
	}
	/**
	 * Shows the selected item's answer picture in Table1, centred on x 240. Mobile and paper, at
	 * 19 and 20, sit with their top at 155; the rest end 10 below 140, so a picture 60 high spans
	 * 70 to 130.
	 */
	public void AnswerHandler()
	{
		Table1.clear();
		for(int i=0;i<NameArray.length;i++)
		{
			if(NameArray[i]==inventorySelectObj1.getName())
			{
				// NameArray and AnswerArray list the items in the same order, so the index found
				// here picks the item's picture.
				int selectedVal=Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()));
				if(selectedVal!=19&&selectedVal!=20)AnswerArray[selectedVal].setPosition(AssetsHelper.convertWidth(240)-(AnswerArray[selectedVal].getWidth()/2), AssetsHelper.convertWidth(140)-(AnswerArray[selectedVal].getHeight()+AssetsHelper.convertWidth(10)));
				else	AnswerArray[selectedVal].setPosition(AssetsHelper.convertWidth(240)-(AnswerArray[selectedVal].getWidth()/2), AssetsHelper.convertWidth(155)-(AnswerArray[selectedVal].getHeight()));
				System.out.println("dfgfg  "+selectedVal);
				Table1.addActor(AnswerArray[selectedVal]);  
			HintPanel.addActor(Table1);
			}
			
		}	

	}
	/**
	 * Shows the selected item's hint picture in Table1, centred on x 240 with its top 10 below
	 * 150.
	 */
	public void Hintslist() {
		Table1.clear();
		for(int i=0;i<NameArray.length;i++)
		{
			if(NameArray[i]==inventorySelectObj1.getName())
			{
				int selectedVal=Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()));
				HintArray[selectedVal].setPosition(AssetsHelper.convertWidth(240)-(HintArray[selectedVal].getWidth()/2), AssetsHelper.convertWidth(150)-(HintArray[selectedVal].getHeight()+AssetsHelper.convertHeight(10)));
				Table1.addActor(HintArray[selectedVal]);  
				HintPanel.addActor(Table1);
			}
			
		}	
	
	}

	/**
	 * Adds the selected item's inventory picture, centred on 240, 200, to Table1 beside whatever
	 * hint or answer it holds.
	 */
	public void HintInventoryItemList()
	{
		for(int i=0;i<NameArray.length;i++)
		{
			if(NameArray[i]==inventorySelectObj1.getName())
			{
				int selectedVal=Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()));
				InventoryArray[selectedVal].setPosition(AssetsHelper.convertWidth(240)-(InventoryArray[selectedVal].getWidth()/2), AssetsHelper.convertHeight(200)-(InventoryArray[selectedVal].getHeight()/2));
				Table1.addActor(InventoryArray[Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()))]);
				HintPanel.addActor(Table1);
			}
		}
	}
	
	/**
	 * Removes the hint panel from the current room's stage and shows the hint button again.
	 */
	public void HintRemoveHndlr()
	{
		HintsBtnImage.setVisible(true);
		hintBtnBol=false;
		if(curRoom=="HomeScreen")homeScreen.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="SettingsScreen")settingsScreen.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="HelpScreen")helpScreen.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen1")screen1.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen2")screen2.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen3")screen3.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen4")screen4.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen5")screen5.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen6")screen6.ui.getRoot().removeActor(HintPanel);
		else if(curRoom=="Screen7")screen7.ui.getRoot().removeActor(HintPanel);
	}
	/**
	 * Places all 24 frames of fire group index at one spot, each one hidden, and adds the group,
	 * which ignores touches, to the table.
	 */
	public void mainFireImageTrailerHandler(float xval,float yval,int index,Table table)
	{
		for(int i=0;i<FireImageTrailer.length;i++)
		{
			FireImages[i][index].setPosition(AssetsHelper.convertWidth(xval), AssetsHelper.convertHeight(yval));
			FireGroupArray[index].setTouchable(null);
			FireGroupArray[index].addActor(FireImages[i][index]);
			// Adding the group to the same table again on each pass only moves it to the end of
			// the draw order.
			table.addActor(FireGroupArray[index]);
			FireImages[i][index].setVisible(false);
		}
	}
	/**
	 * Music follows musicSet and loops. playMusic1 checks soundSet instead, and playSound plays
	 * once when soundSet allows.
	 */
	public void playMusic(Music sound)
	{
		if (audioSupported && (!musicSet ))
		{
			sound.play();
			sound.setLooping(true);
			System.out.println("playMusic");
		}
	}
	
	public void playMusic1(Music sound)
	{
		if (audioSupported && (!soundSet))
		{
			sound.play();		
			sound.setLooping(true);

			System.out.println("playMusic");
		}
	}
	
	
	public void playSound(Music sound)
	{
		if (audioSupported && !soundSet)
		{
			sound.play();
		}
	}	
	/**
	 * Stops the sound whatever the sound and music flags are.
	 */
	public void stopSound(Music sound)
	{
		if (audioSupported )
		{
			sound.stop();		
		}
	}	
	@Override
	public void pause() {
	}


	@Override
	public void resume() {
	}     
	/**
	 * Shows a full-screen ad unless ads were bought off.
	 */
	public void ShowFullScreenAdHndlr()
	{
		
		if(!AdsFree)
		{
		myRequestHandler.showFullAd(true);
		FullScreenAdSet=true;
		}
	}
	/**
	 * result holds three flags, "1" or not: index 0 ads-free, 1 answers, 2 hints. Each purchase
	 * also removes ads, swaps in the paid unlock texts and moves them. Then the view the request
	 * came from is redrawn and the thank-you popup is shown.
	 */
	public void SetPurchaseResult(String[] result) 
	{
		System.out.println("Result is "+result[0]+" "+result[1]+" "+result[2]);
		
		if(result[0]=="1")
		{
			AdsFree=true;
			// findRegion with index -1 looks the region up by name only.
			UnlockAnswersTextTexture = AssetsHelper.singlepack.findRegion("UnlockAnswersTextPaid",-1);
			UnlockHintsTextTexture = AssetsHelper.singlepack.findRegion("UnlockHintsTextPaid",-1);
			unlckAVr=197;	unlckHVr=170;	unlckXVr=220;
			
		}
		if(result[1]=="1")
		{
			PaidAnswer=true;
			AdsFree=true;
			UnlockHintsTextTexture = AssetsHelper.singlepack.findRegion("UnlockHintsTextPaid",-1);
			// unlckHVr 170 moves the hint unlock text from y 128 to y 150.
			unlckHVr=170;	unlckXVr=220;
			
		}
		if(result[2]=="1")
		{
			PaidHint=true;
			AdsFree=true;
			UnlockAnswersTextTexture = AssetsHelper.singlepack.findRegion("UnlockAnswersTextPaid",-1);
			unlckAVr=197;
			
		}
		getallPurchase=true;
		if(AdsFree)myRequestHandler.showAds(false);
		
		// purchaseNo 3 came from a hint Buy tap and 2 from an answer Buy tap.
		if(purchaseNo==3){Hintslist();addThanksPurchase();}
		if(purchaseNo==2){AnswerHandler();addThanksPurchase();}
	}

//------------------------dialog message--------
	
	    
		    public void addThanksPurchase()
			{
				// The thank-you popup joins only the room stages, Screen1 to Screen7.
				if(curRoom=="Screen1")screen1.ui.addActor(ThanxTable); 
				else if(curRoom=="Screen2")screen2.ui.addActor(ThanxTable);
				else if(curRoom=="Screen3")screen3.ui.addActor(ThanxTable);
				else if(curRoom=="Screen4")screen4.ui.addActor(ThanxTable);
				else if(curRoom=="Screen5")screen5.ui.addActor(ThanxTable);
				else if(curRoom=="Screen6")screen6.ui.addActor(ThanxTable);
				else if(curRoom=="Screen7")screen7.ui.addActor(ThanxTable);
			}
		    public void removeThanksPurchase()
			{
		    	if(curRoom=="Screen1")screen1.ui.getRoot().removeActor(ThanxTable); 
				else if(curRoom=="Screen2")screen2.ui.getRoot().removeActor(ThanxTable);
				else if(curRoom=="Screen3")screen3.ui.getRoot().removeActor(ThanxTable);
				else if(curRoom=="Screen4")screen4.ui.getRoot().removeActor(ThanxTable);
				else if(curRoom=="Screen5")screen5.ui.getRoot().removeActor(ThanxTable);
				else if(curRoom=="Screen6")screen6.ui.getRoot().removeActor(ThanxTable);
				else if(curRoom=="Screen7")screen7.ui.getRoot().removeActor(ThanxTable);
			}
//-----------------------

		    // Decodes the purchase key: drops the character at index 1 and every sixth one after it
		    public String OutputVal() 
			{
				String Msg="";
				// Works on the reversed characters that getString1 returns.
				char[]s=getString1();
				char[] temp=new char[392];
				int tempindx=0;
				int tempVr=1;
				for(int i=0;i<s.length;i++) 
				{
					// tempVr holds the next index to skip and moves on by six each time, so
					// indices 0 and 2 to 6 are kept, 1 and 7 are skipped, then 13, 19 and so on.
					if(i==tempVr) {
						tempVr=tempVr+6;
					}
					else {
				 temp[tempindx]=s[i];
				 tempindx=tempindx+1;
					}
				}
				 // All 392 slots are joined, and any slot never written holds char 0.
				 for(int i=0;i<temp.length;i++)Msg=Msg+temp[i];
				 
				return Msg;
			}
		    // Returns the encoded key string reversed
		    public char [] getString1() 
			{
		    	String Msg="BrAQADIqwk6zkpphkBFohMXVKnJvUBFmPN9UPlKAJ1Sktk17ijhznW2ivaXEWh96CQzgDL9KhfrjurgekkLfWd3BbfZchj/uubPYtj+a6Au/4`oGqkJ_B8JaX^SU3vw]CpE2s[8P9bHZgvObsYpDz10X2+b8vWCOPhzVeRvZRURZKolT3W+yWSS42lDRl0P58QgqGjCPrSkG6OymHeiN+BZ0hMBl4dHLshCWjKTkasHJfMmmHI3gv9GHMAX45GWfwv+F8z7MvEIZGMKDbcDlyCSEqOBBeJS/hAw7HMN@DopOe?dMaoC>gvKFw=h26vV<kUQZV;O2DZ6:IR5nx9Whgrv88oE5z7VZ9as65Vx+Z5oDfde47wjwp3niBDI2LdGs61wPRC60IoFIM.+SbO6-IIj4o,40udC+ZpAEQ*ACKgC)BIIMA(8QACO'AAFEQ&AB0w9%Gikhq$kgBNA#jIBII!M";
		    	
		    	
		    	
		    	// Swaps s[i] with s[n-1-i] over the first half; with 5 characters, 0 and 4 swap, 1
		    	// and 3 swap, and the middle one stays.
		    	char[] s = Msg.toCharArray();	
		        int n = s.length;
		        int halfLength = n/2;
		    	 Msg="";
		        for (int i=0; i<halfLength; i++)
		        {
		            char temp = s[i];
		            s[i] = s[n-1-i]; 
		            s[n-1-i] = temp; 
		        }
		        for(int i=0;i<s.length;i++)Msg=Msg+s[i];
				 // The reversed array is what the caller gets.
				 return s;
			}
}
