package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class EscapeGameFireHouseEscapeFree extends Game {

    private static Config data;
    private static Json json;

    public IActivityRequestHandler myRequestHandler;
    public int purchaseNo;
    public Table Table1 = new Table();

    public Image inventorySelectObj1;
    Table HintPanel = new Table();
    public TextureRegion UnlockInTextTexture;

    public boolean firsTimePlay = true;
    public TextureRegion Unlock1FreehintTextTexture;

    public TextureRegion UnlockHintsTextTexture;

    public TextureRegion UseTexture;
    public Image UseImage;

    public TextureRegion BuyTexture;
    public Image BuyImage;

    public Image Unlock1FreehintTextImage;

    public Image UnlockHintsTextImage;


    public Image MysteryBannerImage;
    public TextureRegion MysteryBannerTexture;

    public int unlckHVr = 192;

    public int unlckXVr = 230;

    public Table initAdTable;

    public TextureRegion smallMysteryTexture;
    public TextureRegion smallGrandOakTexture;
    public TextureRegion smallHospitalTexture;
    public TextureRegion smallBankTexture;
    public TextureRegion smallGymTexture;
    private Image smallAdImage;
    public TextureRegion smallAdTexture;
    public TextureRegion smallHauntedHouseTexture;
    public TextureRegion smallHospital2Texture;
    public TextureRegion smallLibraryTexture;
    public TextureRegion smallChristmasTexture;
    public TextureRegion smallGarageTexture;
    public TextureRegion smallDarkCaveTexture;
    public TextureRegion smallToyStoreTexture;
    private Image[] initAdImageArr;

    private Image smallMysteryImage;
    private Image smallGrandOakImage;
    private Image smallGymImage;
    private Image smallHauntedHouseImage;
    private Image smallHospital2Image;
    private Image smallLibraryImage;
    private Image smallBankImage;
    private Image smallChristmasImage;
    private Image smallGarageImage;
    private Image smallDarkCaveImage;
    private Image smallToyStoreImage;
    private Image smallHospitalImage;

    /**
     * Key of the item whose free hint is in use; empty while a free hint is available.
     */
    public String DefaultHint = "";
    /**
     * Every unlocked key, concatenated.
     */
    public String DefaultHints = "";
    public boolean PaidHint = false;
    public String ZoomString = "InventoryCoatHangerHintImage";

    private Group initAdGroup;
    private int smallAdindx;
    private float smladx;
    private boolean timerRunning = false;
    /**
     * Countdown state, starting at 4:59. gameTimerVar holds the extra minutes added after each
     * expiry.
     */
    private int gameTimerMin = 4;
    private int gameTimerSec = 59;
    private int gameTimerVar = 0;
    private int totTime;
    private Label timerText;

    HomeScreen homeScreen;

    /**
     * Delay 0 and interval 1 give one call at once and then one per second. totTime is the repeat
     * count, set from the remaining time by the Use listener.
     */
    private void startTimer() {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1, totTime);
    }

    /**
     * Each tick lowers the seconds before formatting, so a fresh 4:59 first shows "04 : 58". When
     * the seconds reach 0 the minute drops and the seconds become 60, so the next tick shows 59.
     */
    private void updateTimer() {
        System.out.println("updateTimer " + gameTimerSec);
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
        if (gameTimerSec <= 0) {
            gameTimerMin--;
            gameTimerSec = 60;
            // On expiry, clearing DefaultHint makes a free hint available again. Each wait grows:
            // gameTimerVar goes 0, 2, 4, 8, 12, so the following waits are 6, 8, 12 and 16
            // minutes, plus 59 seconds.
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
                // Clearing timerRunning lets the next Use tap schedule a new countdown. The panel
                // is rebuilt so it offers the free hint again.
                timerRunning = false;
                HintsBtnHndlr();
            }

        }
    }

    private void HintsBtnHndlr() {

        // Cleared first so each rebuild replaces the panel contents instead of stacking onto the
        // previous ones.
        Table1.clear();
        if (PaidHint == true) {
            Hintslist();
            HintInventoryItemList();
        } else {
            System.out.println(">>>>>>>>>>" + DefaultHint);
            // DefaultHints is the unlocked keys joined with no separator, and contains() is a
            // substring test, so a key found anywhere in it counts as unlocked.
            if (inventorySelectObj1 != null && DefaultHints.contains(inventorySelectObj1.getName())) {
                Hintslist();
                HintInventoryItemList();
            } else if (inventorySelectObj1 == null && DefaultHints.contains(ZoomString)) {
                Hintslist();
                HintInventoryItemList();
            } else {
                // An empty DefaultHint means a free hint can be used; otherwise the countdown is
                // shown in its place.
                if (DefaultHint.equals("")) {

                    Unlock1FreehintTextImage = new Image(Unlock1FreehintTextTexture);
                    Unlock1FreehintTextImage.setPosition(AssetsHelper.convertWidth(68), AssetsHelper.convertHeight(155));
                    Table1.addActor(Unlock1FreehintTextImage);

                    UseImage = new Image(UseTexture);
                    UseImage.setPosition(AssetsHelper.convertWidth(86), AssetsHelper.convertHeight(72));
                    Table1.addActor(UseImage);
                    HintPanel.addActor(Table1);

                    UseImage.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            // With no inventory item selected, ZoomString serves as the hint key.
                            // DefaultHint marks the free hint as spent until the countdown ends,
                            // while DefaultHints keeps every unlocked key.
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
                            if (!timerRunning) {
                                // This is the remaining time minus one, e.g. 4:59 gives 4 * 60 +
                                // 59 - 1 = 298. The timerRunning guard keeps a second tap from
                                // scheduling a second task that would also lower the clock.
                                totTime = gameTimerMin * 60 + gameTimerSec - 1;
                                startTimer();
                                timerRunning = true;
                            }

                            // Returning false means this listener gets no touchUp for this touch.
                            return false;

                        }

                    });

                    UnlockHintsTextImage = new Image(UnlockHintsTextTexture);
                    // y counts down from 320, so an unlckHVr of 192 places the text at 128.
                    UnlockHintsTextImage.setPosition(AssetsHelper.convertWidth(unlckXVr), AssetsHelper.convertHeight(320 - unlckHVr));
                    Table1.addActor(UnlockHintsTextImage);

                    BuyImage = new Image(BuyTexture);
                    BuyImage.setPosition(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(72));
                    Table1.addActor(BuyImage);

                    // Adding Table1 a second time is harmless, because addActor detaches it from
                    // its current parent first.
                    HintPanel.addActor(Table1);

                    BuyImage.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            purchaseNo = 3;
                            myRequestHandler.requestIabPurchase(OutputVal(), 3, homeScreen);
                            return false;
                        }

                    });


                } else {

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
     * Filled by Json from inventory.json. The field names must match the JSON keys, and
     * inventoryitems holds InventoryItems through setElementType.
     */
    public static class Config {

        private ArrayList inventoryitems;
        private String name;

    }

    /**
     * One saved record: type names the setting and status holds its value as text.
     */
    public static class InventoryItems {

        private String status;
        private String type;

    }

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


        // Thumbnails sit 60 units apart starting at x = 5, so the twelfth starts at 665. The group
        // begins at -243 and slides to 0.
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


        // This order sets the index used to look up ourAdLinkArr.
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
                    // This runs when the touch hits a thumbnail, before the event bubbles to
                    // initAdGroup, so touchUp there reads the index of the touched game. Returning
                    // false leaves the touch to the group.
                    smallAdindx = Arrays.asList(initAdImageArr).indexOf(event.getListenerActor());
                    return false;
                }
            });
        }
        initAdGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                smladx = x;
                // Returning true keeps the group as the touch target, so touchUp fires with the
                // release position.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A horizontal drag scrolls the strip; a tap opens the store page of the tapped game
                if (Math.abs(smladx - x) > AssetsHelper.convertWidth(10)) {
                    // The strip has only two resting positions: a left drag moves it to -243 and a
                    // right drag moves it back to 0.
                    if (smladx > x)
                        initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(-243), AssetsHelper.convertHeight(0), 0.8f, Interpolation.swingOut));
                    else
                        initAdGroup.addAction(Actions.moveTo(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), 0.8f, Interpolation.swingOut));
                } else {
                    System.out.println("smallAdindx " + smallAdindx);
                    // ourAdLinkArr must list the games in the same order as initAdImageArr, 12
                    // entries.
                    Gdx.net.openURI("market://details?id=com.ixmerio." + ourAdLinkArr[smallAdindx] + "&hl=en");

                }
            }
        });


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
     * A saved file means the game has been played before; without one, createData() starts fresh.
     */
    private void LoadSavedData() {
        try {
            FileHandle handle = Gdx.files.local("inventory.json");
            if (handle.exists()) {
                firsTimePlay = false;
                String fileContent = handle.readString();
                json = new Json();
                json.setElementType(Config.class, "inventoryitems", InventoryItems.class);

                data = new Config();
                data = json.fromJson(Config.class, fileContent);
                Iterator it = data.inventoryitems.iterator();
                while (it.hasNext()) {

                    InventoryItems p = (InventoryItems) it.next();
                    // Records with no type are skipped.
                    if (p.type != null) {
                        if (p.type.equals("present")) {
                            firsTimePlay = false;
                        }
                        if (p.type.equals("DefaultHint")) {
                            DefaultHint = p.status;
                            System.out.println("DefaultHint Read" + DefaultHint);
                        }

                        if (p.type.equals("DefaultHints")) {
                            DefaultHints = p.status;
                            System.out.println("DefaultHints Read" + DefaultHints);
                        }
                        if (p.type.equals("gameTimerMin")) {
                            // Integer.valueOf throws on non-numeric text. The outer catch then
                            // skips ShowSavedInventories and keeps only the fields read so far.
                            gameTimerMin = Integer.valueOf(p.status);
                            System.out.println("DefaultHint Read" + DefaultHint);
                        }

                        if (p.type.equals("gameTimerSec")) {
                            gameTimerSec = Integer.valueOf(p.status);
                            System.out.println("DefaultHint Read" + DefaultHint);
                        }


                    }

                }

                ShowSavedInventories();
            } else {

                createData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
