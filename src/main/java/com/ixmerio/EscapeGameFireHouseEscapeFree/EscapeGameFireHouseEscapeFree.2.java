package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Application entry point for libGDX. Every screen reads and writes its shared game state through
 * the public fields of this one object, so renaming or retyping a field affects all screens at
 * once.
 */
public class EscapeGameFireHouseEscapeFree extends Game {
    public Image Dail0Image;
    public Image Dail1Image;
    public Image Dail2Image;
    public Image Dail3Image;
    public Image Dail4Image;
    public Image Dail5Image;
    public Image Dail6Image;
    public Image Dail7Image;
    public Image Dail8Image;
    public Image Dail9Image;

    /**
     * Implementations receive the purchase result as a string array and return an int. This type
     * declares neither the element layout nor what the return value means.
     */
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
    private float adx;
    public Image arrow1Image;
    public Texture arrow1Texture;
    public Image arrow2Image;
    public Texture arrow2Texture;
    public Image arrow3Image;
    public Texture arrow3Texture;
    public Image arrow4Image;
    public Texture arrow4Texture;
    public Image[] arrowArray;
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
    public Actor[] inventoryObjArray;
    public int[][] inventoryPosArr;
    private Image inventoryPrevImage;
    private TextureRegion inventoryPrevTexture;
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
    private float smladx;
    SplashScreen splashScreen;
    public String str;
    private Table tableName;
    private int tabnum;
    private Label timerText;
    private int totTime;
    private Image usebox1Image;
    private Texture usebox1Texture;
    private Image usebox2Image;
    private Texture usebox2Texture;
    public String usesDpi;
    /**
     * Boxed Boolean, not boolean. If null is ever assigned here, testing it in a condition throws
     * NullPointerException on unboxing.
     */
    public Boolean callhandlerCompleted = false;
    public Boolean callHandlerInfun = false;
    private int fwardMotion = 0;
    public int CurtainStringImageNum = 0;
    private int cm = 0;
    /**
     * Fixed at 12 slots, all 0f until written.
     */
    float[] xval = new float[12];
    /**
     * Forty slots, all null until a Group is stored. Reading an unfilled slot gives null.
     */
    private Group[] group = new Group[40];
    /**
     * Five boxed flags, each starting false.
     */
    public Boolean[] Audiodispose = {false, false, false, false, false};
    public Boolean HammernoteImageUsed = false;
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
     * Table1 through table9 are initialized on the lines above, so this array holds those same
     * Table objects. If one of those fields is later given a new Table, the array still refers to
     * the old one.
     */
    Table[] tableArray = {Table1, Table2, table3, table4, table5, table6, table7, table8, table9};
    /**
     * One flag per Screen1..Screen7, so index 0 is Screen1 and index 6 is Screen7. All start
     * false.
     */
    public Boolean[] screenCreatedArray = {false, false, false, false, false, false, false};
    public Boolean MobileBatteryImageUsed = false;
    private Boolean simZoomHandler = false;
    private float adSetindx = 0;
    public int HammerUsed = 0;
    private int hideInventoryTableArrCount = 0;
    public Boolean BowlInSinkImageUesd = false;
    public int Arrowselected = 0;
    public Table table10 = new Table();
    public Table table11 = new Table();
    public Table table12 = new Table();
    public Table table13 = new Table();
    public boolean TapClose = false;
    public int MobileKeyImageCount = 0;
    public int ArrowTiedWithClothFireUsed = 0;
    public boolean MobileBatteryImageCloseHandler = false;
    public Boolean StudyDoorCloseImageClick = false;
    public boolean MobileZoomBackWithSimImageDone = false;
    public int MobileImageSelceted = 0;
    public boolean MobileImageClick = false;
    public boolean ShieldArrowImageClick = false;
    public boolean ShieldArrowImageC = false;
    public boolean MobileCloseHandler = false;
    public boolean MobileBatteryImageClick = false;
    private boolean inventoryMove = false;
    public int ArrowTiedWithClothFireImageUsed = 0;
    public int MobileBatteryImageselected = 0;
    private String MobileDialingText = "";
    private int MobileBackButtonImageClick = 0;
    public boolean NapkinImageClick = false;
    public boolean CurtainStringImageClick = false;
    public int inventoryboxIndex = 0;
    public Boolean hammerLock = true;
    public int inventoryTableIndex = 0;
    public int inventoryTableCurrIndex = 0;
    public int inventoryMoveIndex = 0;
    public int roomIndex = 0;
    public int resetScreenIndex = 0;
    public int istarindex = 0;
    public int istarVar = 0;
    public int istarTime = 3;
    public Boolean Insidescreen3 = false;
    public Boolean Insidescreen1 = false;
    public Boolean Insidescreen4 = false;
    public Boolean Insidescreen5 = false;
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
     * Ten slots, one per dial digit 0-9, all null until textures are stored.
     */
    private TextureRegion[] DailTexture = new TextureRegion[10];
    /**
     * FireTexture and FireImageTrailer have 24 slots each, while FireImageTrailer1-5 have 25. A
     * loop sized by one array overruns another if reused across them.
     */
    public TextureRegion FireTexture[] = new TextureRegion[24];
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
     * The seven groups are created on the lines above, so these entries are the same Group
     * objects. Reassigning a FireGroup field later does not update this array.
     */
    public Group[] FireGroupArray = {FireGroup, FireGroup1, FireGroup2, FireGroup3, FireGroup4, FireGroup5, FireGroup6};
    /**
     * This initializer copies the current values of S0001Texture..S0014Texture, and none of those
     * fields has been assigned yet, so all 14 entries start null. Assigning the S-fields later
     * does not change the array, because it holds its own references.
     */
    public TextureRegion[] StarTexture = {S0001Texture, S0002Texture, S0003Texture, S0004Texture, S0005Texture, S0006Texture, S0007Texture, S0008Texture, S0009Texture, S0010Texture, S0011Texture, S0012Texture, S0013Texture, S0014Texture};
    /**
     * When true, create() loads splash assets with load(); otherwise it uses loadDefaults(). The
     * value must be set before create() runs to take effect.
     */
    public boolean isAndroid = true;
    /**
     * create() does nothing while this is true: no assets load and no screen is set.
     */
    public boolean isPaused = false;
    public boolean audioSupported = true;
    public boolean redwireSet = false;
    public boolean LampSet = false;
    private boolean inventoryNextEnable = false;
    private boolean inventoryPrevEnable = false;
    public boolean firsTimePlay = true;
    public boolean gameComplete = false;
    public boolean SimImageClick = false;
    /**
     * Same rule as StarTexture. Dail0Image..Dail9Image are still null here, so all ten entries are
     * null. Index n lines up with DailnImage by position only.
     */
    public Image[] DailImage = {Dail0Image, Dail1Image, Dail2Image, Dail3Image, Dail4Image, Dail5Image, Dail6Image, Dail7Image, Dail8Image, Dail9Image};
    public Image[] DailImageClick = new Image[5];
    public Image[] MobileKeyImage = new Image[10];
    /**
     * All 14 entries are null when copied, and later assignments to S0001Image..S0014Image do not
     * reach this array.
     */
    public Image[] StarImage = {S0001Image, S0002Image, S0003Image, S0004Image, S0005Image, S0006Image, S0007Image, S0008Image, S0009Image, S0010Image, S0011Image, S0012Image, S0013Image, S0014Image};
    public boolean ArrowCloseHandler = false;
    /**
     * Twelve entries, the same count as xval.
     */
    private String[] ourAdLinkArr = {"EscapeGameMysteryRoomsEscapeFree", "EscapeGameHouseonTreeAdventureFree", "GymEscapeGame", "EscapeGameHauntedMansionEscapeFree", "EscapeGameHospitalEscapeAdventureFree", "EscapeGameLibraryEscapeFree", "EscapeGameBankEscapeFree", "EscapeGameChristmasSantaEscapeFree", "EscapeGameGarageEscapeFree", "EscapeGameDarkCaveEscapeFree", "EscapeGamesToyEscape", "EscapeGamesHospitalEscape"};
    public int fulladdindx = 0;
    public int unlckAVr = 194;
    public int unlckHVr = 192;
    public int unlckXVr = 230;
    public String DefaultHint = "";
    public String DefaultHints = "";
    public boolean PaidHint = false;
    public boolean PaidAnswer = false;
    public boolean AdsFree = false;
    public boolean FullScreenAdSet = false;
    public boolean getallPurchase = false;
    public String ZoomString = "InventoryCoatHangerHintImage";
    /**
     * HintArray, AnswerArray and InvetoryArray hold 100 slots each, all null until filled. Index
     * 100 or above throws ArrayIndexOutOfBoundsException.
     */
    private Image[] HintArray = new Image[100];
    private Image[] AnswerArray = new Image[100];
    private Image[] InvetoryArray = new Image[100];
    /**
     * 29 item names, from "ArrowTiedWithCloth" at index 0 to "VaccumCleaner" at index 28.
     * Inserting or removing an entry shifts the index of every name after it.
     */
    public String[] NameArray = {"ArrowTiedWithCloth", "ArrowTiedWithClothFire","ArrowToMakeFire", "ArrowWithCloth", "Axe", "AxePart2",  "BasementKey", "Bowl-KitchenToSink", "Bowl-KitchenToSinkFull", "BunchKeyCorrect", "CoatHanger", "CoatPocketToBedroomCupboardKey", "FlowerPot", "Hammer", "Hammer-BreakWall", "IronStick-MoveLog", "Key-FireplaceToMetalBox", "KitchenGlove", "Knife", "Mobile", "PaperImage", "AccessCardImage", "BatteryMobile", "SimMobile", "Napkin", "Rope", "Stool-BasementSToBedroomDoor", "Stool-StudyRoomToCorridor", "VaccumCleaner"};
    private boolean timerRunning = false;
    /**
     * Together with gameTimerSec the timer starts at 4:59, which is 4 * 60 + 59 = 299 seconds.
     */
    private int gameTimerMin = 4;
    private int gameTimerSec = 59;
    private int gameTimerVar = 0;
    public IActivityRequestHandler myRequestHandler;

    /**
     * The handler is stored as given, with no null check.
     */
    public EscapeGameFireHouseEscapeFree(IActivityRequestHandler handler) {
        myRequestHandler = handler;
    }

    @Override
    public void create() {
        if (!isPaused) {
            // Lets textures whose width or height is not a power of two load without an exception.
            Texture.setEnforcePotImages(false);
            // Delivers the Android back key to the app instead of letting the system close it.
            Gdx.input.setCatchBackKey(true);
            // Assets are loaded before SplashScreen is constructed, so whatever load() or
            // loadDefaults() prepares already exists when that constructor runs.
            if (isAndroid)
                SplashAssetsHelper.load();
            else
                SplashAssetsHelper.loadDefaults();

            // Created only after assets are loaded. Reordering these two steps would build the
            // splash screen first.
            splashScreen = new SplashScreen(this);
            // Game.setScreen hides any current screen, then calls show() and resize() on the
            // splash screen.
            setScreen(splashScreen);
        }
    }
}
