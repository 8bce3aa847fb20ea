package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import java.util.ArrayList;

/**
 * Extends the libGDX Game class. The inventory state lives in the static data field, and the
 * screen fields are what ShowSavedInventories restores items into.
 */
public class EscapeGameFireHouseEscapeFree extends Game {
    /**
     * This field is static, so every instance shares one inventory. It stays null until createData
     * runs, and CheckData, CheckStautsData and ShowSavedInventories all throw NullPointerException
     * before that.
     */
    private static Config data;
    private static Json json;
    Screen1 screen1;
    Screen2 screen2;
    Screen3 screen3;
    Screen4 screen4;
    Screen5 screen5;
    Screen6 screen6;
    /**
     * ShowSavedInventories sets this to 1 or 2 when it restores a CurtainStringImage entry. It
     * stays 0 when no such entry is present or used.
     */
    public  int CurtainStringImageNum = 0;
    /**
     * Set when the ArrowWithClothImage entry has already put the tied arrow into screen2. The
     * ArrowTiedWithClothImage branch checks it so the same image is not added twice in one
     * restore.
     */
    private Boolean jsonArrowTiedWithClothImage = false;
    public String DefaultHint = "";
    public String DefaultHints = "";
    /**
     * The timer starts at 4 minutes 59 seconds. createData writes it out as decimal strings, for
     * example "4" and "59".
     */
    private int gameTimerMin = 4;
    private int gameTimerSec = 59;
    private int gameTimerVar = 0;

    /**
     * Root object written to inventory.json. libGDX Json writes the field names inventoryitems and
     * name as keys, so renaming either field changes the file format.
     */
    public static class Config {
        private ArrayList<InventoryItems> inventoryitems;
        private String name;
    }

    /**
     * One saved entry. The type names an item or flag, and status is free text. Values seen here
     * are "", "present", "used", "false", "0", hint text and timer numbers.
     */
    public static class InventoryItems {
        private String type;
        private String status;
    }

    /**
     * Puts saved items back into the screens, walking entries in list order. data and every screen
     * field used below must be set first. A null screen throws at the first entry routed to it.
     */
    private void ShowSavedInventories() {
        for (InventoryItems inventoryItems : data.inventoryitems) {
            // Only one branch runs per entry, and most act only on status "present". The two wrong
            // keys match with an empty body, so nothing is added for them and they never reach a
            // later branch.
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
                // A present curtain string goes back into screen2's inventory. A used one, in the
                // next branch, only sets CurtainStringImageNum.
                screen2.addCurtainStringImage(null);
                if (inventoryItems.type.equals("CurtainStringImage1") && inventoryItems.status.equals("used")) {
                    CurtainStringImageNum = 2;
                } else {
                    CurtainStringImageNum = 1;
                }
            } else if (inventoryItems.type.equals("CurtainStringImage") && inventoryItems.status.equals("used")) {
                if (inventoryItems.type.equals("CurtainStringImage1") && inventoryItems.status.equals("used")) {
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
                // The cloth arrow is restored only while the fire arrow is neither present nor
                // used and the tied arrow is not present. If the curtain string was used, the tied
                // form replaces the plain one.
                if(CheckData("ArrowTiedWithClothFireImage","") && !CheckData("ArrowTiedWithClothImage","present") ){
                    if (CheckData("CurtainStringImage","used")) {
                        System.out.println( "  fjjdffjj fdfgfd" );
                        // ArrowWithClothImage comes before ArrowTiedWithClothImage in the list
                        // createData builds, so this flag is set before the tied-arrow entry is
                        // reached.
                        jsonArrowTiedWithClothImage = true;
                        screen2.addArrowTiedWithClothImage(null);
                    } else {
                        System.out.println( "    fdfgfd" );
                        screen2.addArrowWithClothImage(null);
                    }

                }

            } else if (inventoryItems.type.equals("ArrowTiedWithClothImage") && inventoryItems.status.equals("present")) {
                System.out.println( jsonArrowTiedWithClothImage+ "  fireHouseEscape.ShowSavedInventories()" );
                // This skips the add when the ArrowWithClothImage branch already placed the tied
                // arrow.
                if (!jsonArrowTiedWithClothImage) {
                    screen2.addArrowTiedWithClothImage(null);
                }

            } else if (inventoryItems.type.equals("ShieldArrowImage") && inventoryItems.status.equals("present")) {
                System.out.println( !CheckData( "ArrowWithClothImage", "present" )+"    cchjdgdg" );
                // A present ArrowWithClothImage entry restores the arrow through its own branch.
                // In that case the shield entry adds nothing, so one arrow is not shown twice.
                if (!CheckData( "ArrowWithClothImage", "present" )) {
                    // Rebuilds the furthest stage reached. Napkin and curtain string both used
                    // gives the tied arrow, napkin alone gives the cloth arrow, and neither gives
                    // the bare shield arrow.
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
     * inventory.json. List order matters: CheckData and CheckStautsData stop at the first entry of
     * a type, and ShowSavedInventories acts in this order.
     */
    private void createData() {
        data = new Config();
        data.inventoryitems = new ArrayList<InventoryItems>();
        data.name = "Inventory items";

        // Items start with an empty status. Flags further down start at "false" and Fireuse at
        // "0"; later checks compare against these exact strings.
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

        // The stored type is "MetalHeatImageUsed", not the variable's name, and lookups must use
        // that string.
        InventoryItems inventoryItemsMetalHeatImage = new InventoryItems();
        inventoryItemsMetalHeatImage.type = "MetalHeatImageUsed";
        inventoryItemsMetalHeatImage.status = "";
        data.inventoryitems.add(inventoryItemsMetalHeatImage);

        InventoryItems inventoryItemsMobileBatteryImage = new InventoryItems();
        inventoryItemsMobileBatteryImage.type = "MobileBatteryImage";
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

        // CurtainStringImage1 and CurtainStringImage2 are entries separate from
        // CurtainStringImage, each with its own status.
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
        // Copies the current DefaultHint text at call time. Later changes to the field do not
        // reach this entry until createData runs again.
        DefaultHintDark.status = DefaultHint;
        data.inventoryitems.add(DefaultHintDark);

        InventoryItems DefaultHints = new InventoryItems();
        DefaultHints.type = "DefaultHints";
        DefaultHints.status = this.DefaultHints;
        data.inventoryitems.add(DefaultHints);

        // The timer is saved as three entries in the order minutes, var, seconds. With the
        // defaults they hold "4", "0" and "59".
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

        for (InventoryItems inventoryItems : data.inventoryitems){
            inventoryItems.status = inventoryItems.status;
        }

        // The path is relative to the platform's local storage, so each install keeps its own
        // inventory.json.
        FileHandle file = Gdx.files.local("inventory.json");
        json = new Json();

        // The whole Config is serialized, including private fields, through libGDX reflection.
        String text = json.toJson(data);

        // false means the file is overwritten, not appended to, so any earlier save is lost.
        file.writeString(text, false);
    }

    // With an empty status: true unless the first item of that type is present or used.
    // Otherwise: true when an item of that type has the given status.
    public boolean CheckData(String typ,String stats) {
        // A type that never appears yields false for any status, including the empty one.
        boolean check = true;
        for (InventoryItems inventoryItems : data.inventoryitems) {
            if (!inventoryItems.type.equals(typ)) {
                continue;
            }
            // With an empty status, only the first entry of this type is looked at, and the method
            // returns at once.
            if (stats == "") {
                if (inventoryItems.status.equals("present") || inventoryItems.status.equals("used")) {
                    check = false;
                }
                return check;
            }
            // With a status given, entries of the same type that do not match are passed over. Any
            // duplicate holding that status makes the result true.
            if (inventoryItems.status.equals(stats)) {
                return check;
            }
        }
        check = false;
        return check;
    }

    /**
     * Returns the status of the first entry with this type, or "0" if none exists. Fireuse starts
     * at "0", so a missing entry and a fresh one read the same.
     */
    public String CheckStautsData(String typ) {
        String status = "0";
        for (InventoryItems inventoryItems : data.inventoryitems) {
            if (inventoryItems.type.equals(typ)) {
                status = inventoryItems.status;
                // The first match wins, so a later duplicate of the same type is never read here.
                break;
            }
        }

        return status;
    }
}
