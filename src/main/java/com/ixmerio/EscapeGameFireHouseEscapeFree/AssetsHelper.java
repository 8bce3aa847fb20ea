/*
 * Chooses one of four image density buckets, loads that bucket's images into public static fields
 * that the rest of the game reads, and scales layout numbers from a 480x320 design size to the
 * bucket's size. Either load(density) or loadDefaults must run first, because every asset path and
 * both convert methods read usesDpi. Both end in loadAssets, which reads files synchronously.
 * Scenes 1 and 6 are only queued in their own AssetManager by loadScene1 and loadScene6. Their
 * assets must have finished loading in that manager before saveDatScene1 or saveDatScene6 copies
 * them into the fields. getSound opens a new Sound on each call.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Fields are static so any screen reads them without an instance. As Java reference fields, each
 * stays null until the method that assigns it has run, so a screen that draws a field before
 * loadAssets or the matching saveDat method gets null.
 */
public class AssetsHelper {
	public static Texture AdsFreeBigTexture;
	public static Texture AlphaImageTexture;
	public static Texture ArrowClothRopeFireZoomTexture;
	public static Texture ArrowClothRopeZoomTexture;
	public static Texture ArrowFireBgTexture;
	public static Texture ArrowLeftTexture;
	public static Texture ArrowRightTexture;
	public static Texture ArrowTexture;
	public static Texture ArrowTiedWithClothFireTexture;
	public static Texture ArrowTiedWithClothTexture;
	public static Texture ArrowToMakeFireTexture;
	public static Texture ArrowWithClothTexture;
	public static Texture AtticBgTexture;
	public static Texture AtticBlackTexture;
	public static Texture AtticEntranceCloseTexture;
	public static Texture AtticEntranceOpenStair1Texture;
	public static Texture AtticEntranceOpenStair2Texture;
	public static Texture AtticEntranceOpenStair3Texture;
	public static Texture AtticEntranceOpenStair4Texture;
	public static Texture AtticEntranceOpenTexture;
	public static Texture AtticExitTexture;
	public static Music AxeHitSound;
	public static Texture AxePart1Texture;
	public static Texture AxePart2Texture;
	public static Texture AxeStickTexture;
	public static Texture AxeTexture;
	public static Texture BackButtonTexture;
	public static Texture BasementBGTexture;
	public static Texture BasementKeyTexture;
	public static Texture BasementStairDoorTexture;
	public static Texture BasementStairDoornewTexture;
	public static Texture BasementStairsBgTexture;
	public static Texture BathCupboardTexture;
	public static Texture BathDoorTexture;
	public static Texture BathroomBgTexture;
	public static Texture BathroomDoorTexture;
	public static Texture BathroomGlassTexture;
	public static Texture BatteryInLockerTexture;
	public static Texture BatteryTexture;
	public static Texture BatteryZoomTexture;
	public static Texture BedTexture;
	public static Texture BedroomBgTexture;
	public static Texture BedroomDoorZoomBgTexture;
	public static Texture Book1Texture;
	public static Texture Book2Texture;
	public static Texture Book3Texture;
	public static Texture Book4Texture;
	public static Texture BootTexture;
	public static Texture BootsTexture;
	public static Texture BowlInSinkTexture;
	public static Texture BowlKitchenToSinkFullTexture;
	public static Texture BowlKitchenToSinkTexture;
	public static Texture BowlTexture;
	public static Texture BowlZoomTexture;
	public static Texture Boxes1Texture;
	public static Texture Boxes2Texture;
	public static Texture Boxes3Texture;
	public static Texture Boxes4Texture;
	public static Texture BoxesTexture;
	public static Texture BraverTexture;
	public static Texture BreakWallTexture;
	public static Music BrickFallSound;
	public static Texture BrickTexture;
	public static Texture BrickWall1Texture;
	public static Texture BrickWall2Texture;
	public static Texture BrickWall3Texture;
	public static Texture BrickWall4Texture;
	public static Texture BunchKeyCorrectTexture;
	public static Texture BunchKeyWrong2Texture;
	public static Texture BunchKeyWrongTexture;
	public static Texture BurntEffectTexture;
	public static Texture CashierCounterBoxOpenZoomTexture;
	public static Texture CashierCounterBoxZoomTexture;
	public static Texture CashierCounterEnterBoxZoomTexture;
	public static Texture CaveWayTexture;
	public static Texture CenterTableTexture;
	public static Texture ChimneyRoomBGTexture;
	public static Texture ChimneyRoomDoorCloseTexture;
	public static Texture ChimneyRoomDoorOpenTexture;
	public static Texture ChimneyWallInsideBGTexture;
	public static Texture ChimneyWallInsideOpeningTexture;
	public static Texture CloseBtnTexture;
	public static Texture CloseButtonTexture;
	public static Texture ClothCoveredToTableTexture;
	public static Texture ClothFallenDownTexture;
	public static Texture ClothOnArrowTexture;
	public static Texture CoatHangerTexture;
	public static Texture CoatKeyTexture;
	public static Texture CoatPocketToBedroomCupboardKeyTexture;
	public static Texture CoatTexture;
	public static Texture ColorImageTexture;
	public static Texture CompTexture;
	public static Texture ContinueDownTexture;
	public static Texture ContinueTexture;
	public static Texture CorrectKeyToCupboardTexture;
	public static Texture CorridorBgTexture;
	public static Texture CorridorStairsBgTexture;
	public static Texture CorridorStairsLightTexture;
	public static Texture CupboardKeyHoleTexture;
	public static Texture CupboardRightOpenTexture;
	public static Texture CupboardTexture;
	public static Texture CupboardZoomBgTexture;
	public static Texture CupboardZoomCloseTexture;
	public static Texture CupboardZoomTexture;
	public static Texture CupboardleftOpenTexture;
	public static Texture CurtainStringTexture;
	public static Texture Dail0Texture;
	public static Texture Dail1Texture;
	public static Texture Dail2Texture;
	public static Texture Dail3Texture;
	public static Texture Dail4Texture;
	public static Texture Dail5Texture;
	public static Texture Dail6Texture;
	public static Texture Dail7Texture;
	public static Texture Dail8Texture;
	public static Texture Dail9Texture;
	public static Texture DiningBgTexture;
	public static Texture DiningCupboardTexture;
	public static Texture DiningTableTexture;
	public static Texture DirectoryTexture;
	public static Texture DoorHandleTexture;
	public static Texture DoorOpen1Texture;
	public static Texture DoorOpen2Texture;
	public static Texture DoorOpen3Texture;
	public static Texture DoorPiece1Texture;
	public static Texture DoorPiece2Texture;
	public static Texture DoorPiece3Texture;
	public static Texture DoorPiece4Texture;
	public static Texture DoorPiece5Texture;
	public static Texture DoorPiece6Texture;
	public static Texture DoorPiece7Texture;
	public static Texture DoorPiece8Texture;
	public static Texture DoorPiece9Texture;
	public static Texture DoorWithStoolTexture;
	public static Texture DustOnDirectoryTexture;
	public static Texture DustTexture;
	public static Texture ExitGameTexture;
	public static Texture ExitMenuTexture;
	public static Texture ExitTextTexture;
	public static Texture ExitTexture;
	public static Texture FinalEscapeSceneBgTexture;
	public static Texture Fire00010Texture;
	public static Texture Fire00011Texture;
	public static Texture Fire00012Texture;
	public static Texture Fire0001Texture;
	public static Texture Fire0002Texture;
	public static Texture Fire0003Texture;
	public static Texture Fire0004Texture;
	public static Texture Fire0005Texture;
	public static Texture Fire0006Texture;
	public static Texture Fire0007Texture;
	public static Texture Fire0008Texture;
	public static Texture Fire0009Texture;
	public static Texture FireBrigadeTextTexture;
	public static Texture FireSuitOnTableTexture;
	public static Texture FireTruckTexture;
	public static Texture FireplaceFrontTexture;
	public static Texture FireplaceFrontzoomTexture;
	public static Texture FireplaceKeyTexture;
	public static Texture FireplaceLogTexture;
	public static Texture FireplaceStickTexture;
	public static Texture FireplaceTexture;
	public static Texture FireplaceZoomBgTexture;
	public static Texture FireplaceZoomTexture;
	public static Texture FlowerPotTexture;
	public static Texture FlowerVaseTexture;
	public static Texture FlowerVasesmTexture;
	public static Texture GlassBreak1Texture;
	public static Texture GlassBreak2Texture;
	public static Texture GlassBreak3Texture;
	public static Texture GlassBreak4Texture;
	public static Texture GloveTexture;
	public static Texture GreatEscapeTexture;
	public static Texture HallBg1536Texture;
	public static Texture HallBg1536x960Texture;
	public static Texture HallCupboardKeyTexture;
	public static Texture HammerBreakWallTexture;
	public static Music HammerHitChainSound;
	public static Music HammerHitWallSound;
	public static Texture HammerSlantTexture;
	public static Texture HammerTexture;
	public static Texture HeatResistantSuitTexture;
	public static Texture HelpDownTexture;
	public static Texture HelpTextTexture;
	public static Texture HelpTexture;
	public static Texture HintsBgTexture;
	public static Texture HintsBtnTexture;
	public static Texture TitlePageTexture;
	public static Texture HotLockBrokenTexture;
	public static Texture HotLockTexture;
	public static Texture IntructionsTextTexture;
	public static Texture InvAxeTexture;
	public static Texture InvCoatHangerTexture;
	public static Texture InvFireplaceStickTexture;
	public static Texture InvGloveTexture;
	public static Texture InvKnifeTexture;
	public static Texture InvMobileTexture;
	public static Texture InvNapkinTexture;
	/**
	 * Atlas read by loadAssets from Inventory/Inventory.pack under the current bucket folder.
	 */
	public static TextureAtlas Inventory;
	public static Texture InventoryCoatHangerHintTexture;
	public static Texture IronStickMoveLogTexture;
	public static Texture KeyBehindPaintingTexture;
	public static Texture KeyBunchTexture;
	public static Texture KeyFireplaceToMetalBoxTexture;
	public static Texture KeyGamePopUp;
	public static Texture KeyGameTimerBox;
	public static Texture KeyToolBoxTexture;
	public static Texture KitchenBgTexture;
	public static Texture KitchenDoorSceen3Texture;
	public static Texture KitchenDoorTexture;
	public static Texture KitchenGloveTexture;
	public static Texture KitchenZoomBgTexture;
	public static Texture KnifeTexture;
	public static Texture LeftChairTexture;
	public static Texture LeftSidePlantPotTexture;
	public static Texture Light0001Texture;
	public static Texture Light0002Texture;
	public static Texture LivingRoomBgTexture;
	public static Texture LoadingTexture;
	public static Texture LockerCloseRefTexture;
	public static Texture LockerOpenRefTexture;
	public static Texture LockerOpenTexture;
	public static Texture LockerTexture;
	public static Music LockernumberChangeSound;
	public static Texture Log1Texture;
	public static Texture LogTexture;
	public static Texture MainDoorKeyOffTexture;
	public static Texture MatTexture;
	public static Texture MenuDownDownTexture;
	public static Texture MenuDownTexture;
	public static Texture MenuTexture;
	public static Texture MetalBoxBurntClothTexture;
	public static Texture MetalBoxHotTexture;
	public static Texture MetalBoxLockTexture;
	public static Texture MetalBoxOpenTexture;
	public static Texture MetalBoxTexture;
	public static Texture MetalBoxThingsinsideTexture;
	public static Texture MetalBoxVaseBurntTexture;
	public static Texture MetalBoxVaseTexture;
	public static Texture MetalBoxVeryHotTexture;
	public static Texture MetalBoxZoomBGTexture;
	public static Texture MetalBoxZoomTexture;
	public static Texture MetalBoxclothTexture;
	public static Texture MetalDoorCloseTexture;
	public static Texture MetalDoorOpenTexture;
	public static Texture MobileBackButtonTexture;
	public static Texture MobileBatteryTexture;
	public static Texture MobileDialingTextTexture;
	public static Texture MobileFireServiceTextTexture;
	public static Texture MobileInvalidTextTexture;
	public static Texture MobileKey0Texture;
	public static Texture MobileKey1Texture;
	public static Texture MobileKey2Texture;
	public static Texture MobileKey3Texture;
	public static Texture MobileKey4Texture;
	public static Texture MobileKey5Texture;
	public static Texture MobileKey6Texture;
	public static Texture MobileKey7Texture;
	public static Texture MobileKey8Texture;
	public static Texture MobileKey9Texture;
	public static Texture MobileKeyHashTexture;
	public static Texture MobileKeyStarTexture;
	public static Texture MobileSimTexture;
	public static Texture MobileTexture;
	public static Texture MobileZoomBackTexture;
	public static Texture MobileZoomBackWithSimTexture;
	public static Texture MobileZoomBgTexture;
	public static Texture MobileZoomTexture;
	public static Texture MobilekeypadRayTexture;
	public static Texture MobilekeypadbgTexture;
	public static Music MovingPaintingSound;
	public static Texture MusicOffDownTexture;
	public static Texture MusicOffTexture;
	public static Texture MusicOnDownTexture;
	public static Texture MusicOnTexture;
	public static Texture N0Texture;
	public static Texture N1Texture;
	public static Texture N2Texture;
	public static Texture N3Texture;
	public static Texture N4Texture;
	public static Texture N5Texture;
	public static Texture N6Texture;
	public static Texture N7Texture;
	public static Texture N8Texture;
	public static Texture N9Texture;
	public static Texture NapkinTexture;
	public static Texture Nd0Texture;
	public static Texture Nd1Texture;
	public static Texture Nd2Texture;
	public static Texture Nd3Texture;
	public static Texture Nd4Texture;
	public static Texture Nd5Texture;
	public static Texture Nd6Texture;
	public static Texture Nd7Texture;
	public static Texture Nd8Texture;
	public static Texture Nd9Texture;
	public static Texture No0Texture;
	public static Texture No1Texture;
	public static Texture No2Texture;
	public static Texture No3Texture;
	public static Texture No4Texture;
	public static Texture No5Texture;
	public static Texture No6Texture;
	public static Texture No7Texture;
	public static Texture No8Texture;
	public static Texture No9Texture;
	public static Texture NoTexture;
	public static Texture ObjectsTexture;
	public static Texture PaintingTexture;
	public static Texture PillarTexture;
	public static Texture PlayAgainDownTexture;
	public static Texture PlayAgainTexture;
	public static Texture PlayDownTexture;
	public static Texture PlayTexture;
	public static Texture PopupCloseTexture;
	public static Texture PopupTexture;
	public static Texture PotKeysTexture;
	public static Texture PotOnRackTexture;
	public static Texture PotPiece1Texture;
	public static Texture PotPiece2Texture;
	public static Texture PotPiece3Texture;
	public static Texture PotPiece4Texture;
	public static Texture PotPiece5Texture;
	public static Texture PotTexture;
	public static Texture RackFrontTexture;
	public static Texture RateUsDownTexture;
	public static Texture RateUsStripTexture;
	public static Texture RateUsTexture;
	public static Texture HintsBedroomDoorZoomBgTexture;
	public static Texture ReloadTexture;
	/**
	 * Atlas read by loadAssets from Render/Render.pack under the current bucket folder.
	 */
	public static TextureAtlas Render;
	public static Texture RightChairTexture;
	public static Texture RodTexture;
	public static Texture RopeFallenDownTexture;
	public static Texture RopeTexture;
	public static Texture RopeTiedToTableTexture;
	public static Texture RopeVisibleTexture;
	public static Texture S0001Texture;
	public static Texture S0002Texture;
	public static Texture S0003Texture;
	public static Texture S0004Texture;
	public static Texture S0005Texture;
	public static Texture S0006Texture;
	public static Texture S0007Texture;
	public static Texture S0008Texture;
	public static Texture S0009Texture;
	public static Texture S0010Texture;
	public static Texture S0011Texture;
	public static Texture S0012Texture;
	public static Texture S0013Texture;
	public static Texture S0014Texture;
	public static Texture Scene6BookOpenTexture;
	public static Texture Scene6GloveTexture;
	public static Texture Scene6HammerTexture;
	public static Texture Scene6KnifeTexture;
	public static Texture Scene6TableTexture;
	public static Texture Scene7RateUsTexture;
	public static Texture Screen2PotTexture;
	public static Texture Screen4CupboardKeyTexture;
	public static Texture Screen4CupboardTexture;
	public static Texture Screen4CupboardZoomTexture;
	public static Texture Screen4DoorTexture;
	public static Texture Screen4TableTexture;
	public static Texture Screen4gloveTexture;
	public static Texture Screen5StoolTexture;
	public static Texture Screen5VacuumTexture;
	public static Texture Screen6DoorTexture;
	public static Texture Scrren6LockTexture;
	public static Texture Scrren6StepsTexture;
	public static Texture SettingsDownTexture;
	public static Texture SettingsTexture;
	public static Texture ShieldArrow1Texture;
	public static Texture ShieldArrow2Texture;
	public static Texture ShieldTexture;
	public static Texture SimTexture;
	public static Texture SinkTexture;
	public static Texture SmarterTexture;
	public static Texture SmokeTexture;
	public static Texture SofaTexture;
	public static Texture SoundOffDownTexture;
	public static Texture SoundOffTexture;
	public static Texture SoundOnDownTexture;
	public static Texture SoundOnTexture;
	public static Texture StairsTexture;
	public static Texture StoolBasementSToBedroomDoorTexture;
	public static Texture StoolStudyRoomToCorridorTexture;
	public static Texture StoolTexture;
	public static Music StoolmovingSound;
	public static Texture StudyDoorCloseTexture;
	public static Texture StudyDoorOpen1Texture;
	public static Texture StudyDoorOpen2Texture;
	public static Texture StudyDoorOpen3Texture;
	public static Texture StudyDoorZoomBgTexture;
	public static Texture StudyLockerCloseTexture;
	public static Texture StudyLockerOpenTexture;
	public static Texture StudyLockerTexture;
	public static Texture StudyRoomBgTexture;
	public static Texture TableFlowerPotTexture;
	public static Texture TableFlowerTexture;
	public static Texture TableTexture;
	public static Texture TapCloseTexture;
	public static Texture TapOpenTexture;
	public static Music TapWaterSound;
	public static Music TelephoneDialingSound;
	public static Music TelephoneDialnumberSound;
	public static Texture TelephoneDirectoryTexture;
	public static Music TelephoneInvalidnumberSound;
	public static Texture ThanksPurchasePlayTexture;
	public static Texture ThanksPurchasePopup;
	public static Texture ToolBoxAxeTexture;
	public static Texture ToolBoxHammerTexture;
	public static Texture ToolBoxTexture;
	public static Texture ToolBoxZoomBgTexture;
	public static Texture ToolBoxZoomTexture;
	public static Texture VaccumCleanerTexture;
	public static Texture VacuumTexture;
	public static Texture VaseWithWaterTexture;
	public static Texture WallBreakTexture;
	public static Texture WaterFlowTexture;
	public static Texture WaterLevel1Texture;
	public static Texture WaterLevel2Texture;
	public static Texture WaterLevel3Texture;
	public static Texture WaterOverflowTexture;
	public static Texture WhiteTexture;
	public static Texture WindowCloseTexture;
	public static Texture WindowOpenTexture;
	public static Texture WoodBoxTexture;
	public static Texture WrongKey1Texture;
	public static Texture WrongKey2Texture;
	public static Texture YesTexture;
	public static Texture ZoomBootsTexture;
	public static Texture ZoomGlovesTexture;
	public static Texture ZoomHandsTexture;
	public static Texture ZoomHeatResistantDressTexture;
	public static Texture ZoomLegsTexture;
	public static Texture ZoomShadeTexture;
	/**
	 * Atlas read last by loadAssets, from Ad/ads.pack.
	 */
	public static TextureAtlas ads;
	public static Texture arrow1Texture;
	public static Texture arrow2Texture;
	public static Texture arrow3Texture;
	public static Texture arrow4Texture;
	/**
	 * Height in pixels of the chosen asset bucket, not of the real screen. For example it is 480
	 * for hdpi whatever the device height is.
	 */
	public static int assumedHeight;
	/**
	 * Width in pixels of the chosen asset bucket. It matches the multiplier in convertWidth: 320,
	 * 480, 800 or 960.
	 */
	public static int assumedWidth;
	public static Music bgSound;
	/**
	 * The only field that dispose releases.
	 */
	public static Texture bgTexture;
	public static Texture closeBtnTexture;
	public static Texture inventoryBgTexture;
	public static Texture inventoryClosebtnTexture;
	public static Texture inventoryNextTexture;
	public static Texture inventoryPrevTexture;
	public static Texture inventorybox1Texture;
	public static Texture inventorybox2Texture;
	public static Texture inventoryicnTexture;
	public static Texture istar10Texture;
	public static Texture istar11Texture;
	public static Texture istar12Texture;
	public static Texture istar1Texture;
	public static Texture istar2Texture;
	public static Texture istar3Texture;
	public static Texture istar4Texture;
	public static Texture istar5Texture;
	public static Texture istar6Texture;
	public static Texture istar7Texture;
	public static Texture istar8Texture;
	public static Texture istar9Texture;
	public static Texture joinBox1Texture;
	public static Texture joinBox2Texture;
	/**
	 * Holds the scene 1 assets between loadScene1, which replaces it with a fresh manager, and
	 * saveDatScene1, which reads from it.
	 */
	public static AssetManager manager1;
	/**
	 * Holds the scene 6 assets between loadScene6 and saveDatScene6, in the same way manager1 does
	 * for scene 1.
	 */
	public static AssetManager manager2;
	public static Texture moreGamesTexture;
	public static Texture ourAdTexture;
	/**
	 * Stays null until saveDatScene1 copies it out of manager1.
	 */
	public static TextureAtlas scene1;
	public static TextureAtlas scene2;
	public static TextureAtlas scene3;
	public static TextureAtlas scene4;
	public static TextureAtlas scene5;
	/**
	 * Stays null until saveDatScene6 copies it out of manager2.
	 */
	public static TextureAtlas scene6;
	/**
	 * Loaded from Hints/singlePacker.pack, so the field name and the file name differ.
	 */
	public static TextureAtlas singlepack;
	public static TextureAtlas startup;
	public static Texture usebox1Texture;
	public static Texture usebox2Texture;
	/**
	 * Folder name under images/ that every asset path is built from. It is null before load or
	 * loadDefaults runs. After either one it always holds one of the four constants below, and it
	 * is compared to them with == throughout.
	 */
	public static String usesDpi;
	/**
	 * The four bucket names are also folder names. Because the checks use ==, only these fields,
	 * or a compile-time string literal with the same text (Java interns literals), select a
	 * bucket. A string built at run time does not.
	 */
	static final String usesHdpi = "hdpi";
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesXdpi = "xdpi";

	/**
	 * Picks the bucket from the screen width alone and then loads the assets. It can run directly,
	 * or from fixAssetResolutions when the density string matches no bucket.
	 */
	public static void loadDefaults() {
		// Gdx.graphics must already exist, so this runs only once the application has started. The
		// width is in pixels.
		float screenWidth = Gdx.graphics.getWidth();
		// Every width picks a bucket, by the same ranges as the splash's: up to 320 ldpi, 480 mdpi,
		// 854 hdpi, and any wider screen, for example 1280, xdpi.
		if (screenWidth <= 320) {
			assumedWidth = 320;
			assumedHeight = 240;
			usesDpi = usesLdpi;
		} else if (screenWidth <= 480) {
			assumedWidth = 480;
			assumedHeight = 320;
			usesDpi = usesMdpi;
		} else if (screenWidth <= 854) {
			// Every width from 481 to 854 gets the 800x480 assets. An 854-wide screen is therefore
			// 54 pixels wider than the assumed width.
			assumedWidth = 800;
			assumedHeight = 480;
			usesDpi = usesHdpi;
		} else {
			assumedWidth = 960;
			assumedHeight = 640;
			usesDpi = usesXdpi;
		}
		// Must come after usesDpi is set, because loadAssets builds every path from it.
		loadAssets();
	}

	/**
	 * Starts from the mdpi design size 480x320, which the bucket chosen then replaces. The density
	 * argument should be one of the usesXxx constants, because fixAssetResolutions compares it by
	 * reference; any other string leaves the choice to the screen width.
	 */
	public static void load(String density) {
		assumedWidth = 480;
		assumedHeight = 320;
		fixAssetResolutions(density);

		// A density that matches no bucket has already loaded the assets through loadDefaults,
		// which leaves usesDpi on a bucket constant other than that string.
		if (usesDpi == density)
			loadAssets();
	}

	public static void dispose() {
		bgTexture.dispose();

	}

	/**
	 * Reads every startup image of the current bucket at once: atlases, menu and title images, and
	 * scene 2 to scene 5 backgrounds. Each new Texture or TextureAtlas uploads to the GPU, so this
	 * runs on the libGDX render thread. A missing file throws a GdxRuntimeException, and no asset
	 * after it in this method is loaded.
	 */
	private static void loadAssets() {
		ThanksPurchasePopup = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/ThanksPurchasePopup.png"));
		ThanksPurchasePlayTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/ThanksPurchasePlay.png"));
		// A TextureAtlas reads the .pack description and then the page images it names, from the
		// same folder as the pack.
		startup = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/startup.pack"));
		Inventory = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Inventory/Inventory.pack"));
		scene2 = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/scene2.pack"));
		scene3 = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Scene3/Scene3.pack"));
		scene4 = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Scene4/Scene4.pack"));
		scene5 = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Scene5/scene5.pack"));
		Render = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Render/Render.pack"));
		singlepack = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Hints/singlePacker.pack"));
		// Loaded here together with everything else. The loading image is therefore not ready any
		// earlier than the other assets.
		LoadingTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/LoadingScreen.jpg"));
		AdsFreeBigTexture = new Texture(Gdx.files.internal("images/" + usesDpi
				+ "/AdsFreeBig.png"));
		HintsBedroomDoorZoomBgTexture = new Texture(Gdx.files.internal("images/"
				+ usesDpi + "/Hints/BedroomDoorZoomBg.jpg"));
		CaveWayTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/CaveWay.png"));
		ourAdTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Ad/GamesPanel.png"));
		HintsBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Hints/HintsBg.png"));
		TitlePageTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/TitlePage.jpg"));
		HelpTextTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/HelpText.png"));
		MenuTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Menu.png"));
		PlayTexture = new Texture(Gdx.files.internal("images/" + usesDpi + "/Play.png"));
		ArrowFireBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Render/ArrowFireBg.png"));
		MetalBoxZoomBGTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/MetalBoxZoomBG.jpg"));
		CupboardZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/CupboardZoomBg.png"));
		CupboardZoomCloseTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/CupboardZoomClose.png"));
		DiningBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/DiningBg.jpg"));
		HallBg1536Texture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/HallBg1536.jpg"));
		MobileZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/MobileZoomBg.png"));
		LivingRoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/LivingRoomBg.jpg"));
		FireplaceZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene2/FireplaceZoomBg.png"));
		KitchenBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene3/KitchenBg.png"));
		KitchenZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene3/KitchenZoomBg.png"));
		BathroomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene4/BathroomBg.png"));
		BedroomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene4/BedroomBg.png"));
		BedroomDoorZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene4/BedroomDoorZoomBg.png"));
		Screen4CupboardZoomTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene4/CupboardZoom.png"));
		// Read eagerly even though it lives in the Scene1 folder; the rest of that folder goes
		// through manager1 in loadScene1.
		ToolBoxZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene1/ToolBoxZoomBg.jpg"));
		StudyRoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene5/StudyRoomBg.png"));
		StudyDoorZoomBgTexture = new Texture(
				Gdx.files.internal("images/" + usesDpi + "/Scene5/StudyDoorZoomBg.png"));
		ads = new TextureAtlas(
				Gdx.files.internal("images/" + usesDpi + "/Ad/ads.pack"));
		// Logs which bucket folder the images came from.
		System.out.println("Graphic assets used :" + usesDpi);
		System.out.println("Load Complete");
	}

	/**
	 * Only queues the scene 1 files. Nothing is read until manager1 is updated or told to finish
	 * loading. Only after that may saveDatScene1 run.
	 */
	public static void loadScene1() {
		System.out.println("AssetsHelper.loadScene1()");
		// A new AssetManager resolves its paths as internal files by default, matching the
		// Gdx.files.internal paths used in loadAssets.
		manager1 = new AssetManager();
		// Loading an atlas through AssetManager also loads its page textures as dependencies of
		// that atlas.
		manager1.load("images/" + usesDpi + "/Scene1/scene1.pack", TextureAtlas.class);
		// The key string here must match the one used by get in saveDatScene1 character for
		// character. This includes usesDpi, so the bucket must not change between queueing and
		// reading.
		manager1.load("images/" + usesDpi + "/Scene1/BasementBG.png", Texture.class);
		manager1.load("images/" + usesDpi + "/Scene1/BasementStairsBg.png", Texture.class);
	}

	/**
	 * Queues eight scene 6 files in a fresh manager2; saveDatScene6 later reads the same eight
	 * keys back.
	 */
	public static void loadScene6() {
		System.out.println("AssetsHelper.loadScene6666()");
		// Replaces any earlier manager2, so assets queued in the previous one can no longer be
		// reached through this field.
		manager2 = new AssetManager();
		manager2.load("images/" + usesDpi + "/Scene6/scene6.pack", TextureAtlas.class);
		manager2.load("images/" + usesDpi + "/Scene6/AtticBg.png", Texture.class);
		manager2.load("images/" + usesDpi + "/Scene6/AtticBlack.png", Texture.class);
		manager2.load("images/" + usesDpi + "/Scene6/ChimneyRoomBG.png", Texture.class);
		manager2.load("images/" + usesDpi + "/Scene6/ChimneyWallInsideBG.jpg", Texture.class);
		manager2.load("images/" + usesDpi + "/Scene6/CorridorStairsBg.png", Texture.class);
		manager2.load("images/" + usesDpi + "/Scene6/FinalEscapeSceneBg.png", Texture.class);
		manager2.load("images/" + usesDpi + "/Scene6/CorridorBg.png", Texture.class);
	}

	// Takes the scene 1 assets out of manager1 once it has finished loading
	public static void saveDatScene1() {
		System.out.println("AssetsHelper.loadScene6666()");
		// AssetManager.get with only a name infers the type from the field it is assigned to. It
		// throws a GdxRuntimeException if that asset has not finished loading.
		BasementBGTexture = manager1.get("images/" + usesDpi + "/Scene1/BasementBG.png");
		BasementStairsBgTexture = manager1.get("images/" + usesDpi + "/Scene1/BasementStairsBg.png");
		// Fetched by the same key that loadScene1 queued, so the atlas's page textures come from
		// manager1 too.
		scene1 = manager1.get("images/" + usesDpi + "/Scene1/scene1.pack");
	}

	// Takes the scene 6 assets out of manager2 once it has finished loading
	public static void saveDatScene6() {
		System.out.println("AssetsHelper.loadScene6666()");
		// The keys are read in a different order from the one loadScene6 queued them in. Order
		// does not matter, because each get looks its asset up by name.
		CorridorBgTexture = manager2.get("images/" + usesDpi + "/Scene6/CorridorBg.png");
		scene6 = manager2.get("images/" + usesDpi + "/Scene6/scene6.pack");
		AtticBlackTexture = manager2.get("images/" + usesDpi + "/Scene6/AtticBlack.png");
		FinalEscapeSceneBgTexture = manager2.get("images/" + usesDpi + "/Scene6/FinalEscapeSceneBg.png");
		CorridorStairsBgTexture = manager2.get("images/" + usesDpi + "/Scene6/CorridorStairsBg.png");
		AtticBgTexture = manager2.get("images/" + usesDpi + "/Scene6/AtticBg.png");
		ChimneyRoomBGTexture = manager2.get("images/" + usesDpi + "/Scene6/ChimneyRoomBG.png");
		// The one .jpg key in scene 6; its extension must match the queued path exactly for get to
		// find it.
		ChimneyWallInsideBGTexture = manager2.get("images/" + usesDpi + "/Scene6/ChimneyWallInsideBG.jpg");
	}

	/**
	 * Sets usesDpi and the assumed size from the density string. Callers reach it only through
	 * load.
	 */
	private static void fixAssetResolutions(String adjustRes) {
		float screenWidth = Gdx.graphics.getWidth();
		float density = Gdx.graphics.getDensity();
		// Stored before the checks. A string that matches no bucket stays in usesDpi only until
		// loadDefaults replaces it with a bucket constant.
		usesDpi = adjustRes;
		// Reference comparison. "ldpi" read from a file or built at run time does not match even
		// though its text is the same.
		if (usesDpi == usesLdpi) {
			assumedWidth = 320;
			assumedHeight = 240;
		} else if (usesDpi == usesMdpi) {
			assumedWidth = 480;
			assumedHeight = 320;
		} else if (usesDpi == usesHdpi) {
			assumedWidth = 800;
			assumedHeight = 480;
		} else if (usesDpi == usesXdpi) {
			assumedWidth = 960;
			assumedHeight = 640;
		} else {
			// Reached for any other string. loadDefaults picks the bucket from the screen width
			// and loads the assets itself, so load does not load them again.
			loadDefaults();
		}
		// Logs the final bucket. When loadDefaults ran, this is the bucket it chose by width, not
		// the string that was passed in.
		System.out.println(usesDpi);
	}

	/**
	 * Scales an x position or width from the 480-wide design to the chosen bucket width. For
	 * example 240 becomes 160 on ldpi, stays 240 on mdpi, becomes 400 on hdpi and 480 on xdpi.
	 */
	public static float convertWidth(float value) {
		// Stays 0 when usesDpi matches no bucket, which is the case before load or loadDefaults
		// has run. Any size converted that early comes out as 0.
		float retValue = 0;
		if (usesDpi == usesLdpi) {
			retValue = (value / 480f) * 320f;
		} else if (usesDpi == usesMdpi) {
			retValue = value;
		} else if (usesDpi == usesHdpi) {
			// The hdpi bucket scales width by 800/480 but height by 480/320. A 30x30 design square
			// therefore becomes 50 wide and 45 high.
			retValue = (value / 480f) * 800f;
		} else if (usesDpi == usesXdpi) {
			retValue = (value / 480f) * 960f;
		}
		return retValue;
	}

	/**
	 * Scales a y position or height from the 320-high design to the chosen bucket height. For
	 * example 160 becomes 120 on ldpi, stays 160 on mdpi, becomes 240 on hdpi and 320 on xdpi.
	 */
	public static float convertHeight(float value) {
		// Like convertWidth, this returns 0 while no bucket has been chosen.
		float retValue = 0;
		if (usesDpi == usesLdpi) {
			retValue = (value / 320f) * 240f;
		} else if (usesDpi == usesMdpi) {
			retValue = value;
		} else if (usesDpi == usesHdpi) {
			retValue = (value / 320f) * 480f;
		} else if (usesDpi == usesXdpi) {
			retValue = (value / 320f) * 640f;
		}
		return retValue;
	}

	/**
	 * Opens the file under the internal sounds/ folder as a new Sound on every call, even for a
	 * name asked for before. Each returned Sound holds audio resources until the caller disposes
	 * of it.
	 */
	public static Sound getSound(String sndName) {
		return Gdx.audio.newSound(Gdx.files.internal("sounds/" + sndName));
	}

}
