package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.assumedHeight;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.assumedWidth;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.convertHeight;
import static com.ixmerio.EscapeGameFireHouseEscapeFree.AssetsHelper.convertWidth;

/**
 * Main game class; also owns the shared inventory bar, the floating star effect and the purchase
 * thank-you popup used by all screens.
 */
public class EscapeGameFireHouseEscapeFree extends Game {

    // For Inventory
    private int cm = 0;
    public Table inventoryboxContainer;
    private Group ThanxTable;
    /**
     * One Group per inventory slot, indexed by slot number. This caps the bar at 40 slots; a 41st
     * call to addInvBoxes would throw ArrayIndexOutOfBoundsException.
     */
    private Group[] group = new Group[40];
    private Image inventorybox1Image;
    private Image inventoryNextImage;
    private Image inventoryPrevImage;
    public Actor[] inventoryObjArray;
    public int[][] inventoryPosArr;
    public Image[][] inventoryboxArray;
    private Image currInvImg;

    private boolean inventoryMove = false;
    public int inventoryboxIndex = 0;
    public int inventoryTableIndex = 0;
    public int inventoryTableCurrIndex = 0;
    public int inventoryMoveIndex = 0;

    // Thanx Image Purchase
    public Image ThanksPurchasePlayImage;
    public Texture ThanksPurchasePlayTexture;
    public Image ThanksPurchasePopupImage;
    public Texture ThanksPurchasePopupTexture;

    //Images for Inventory
    public Image PaperImage;
    public Image VacuumImage;
    public Image CorrectKeyToCupboardImage;
    public Image CurtainStringImage;
    public Image AccessCardImage;
    public Image ToolKeyImage;
    public Image AxeImage;
    public Image NapkinImage;
    public Image ArrowWithClothImage;
    public Image ArrowTiedWithClothFireImage;
    public Image ArrowTiedWithClothImage;
    public TextureRegion FlowerPotTexture;

    public Image HammerImage;
    public Image KnifeImage;
    public Image TableFlowerPotImage;
    public Image FireplaceStickImage;
    public Image FireplaceKeyImage;
    public Image StoolImage;
    public Image ShieldArrowImage;
    public Image GloveImage;
    public Image BowlImage;
    public Image BowlInSinkImage;

    public Image CoatKeyImage;
    public Image MobileImage;
    public Image SimImage;
    public Image MobileBatteryImage;
    public Image StudyStoolImage;

    public Image ToolBoxAxeImage;
    public Image ToolBoxHammerImage;

    public Image FireSuitOnTableImage;
    public Image BootImage;
    public Image HeatGloveImage;
    public Image CoatHangerImage;

    // Textures for Inventory
    public TextureRegion ArrowTiedWithClothFireTexture;
    public TextureRegion ArrowTiedWithClothTexture;
    public TextureRegion ArrowToMakeFireTexture;
    public TextureRegion ArrowWithClothTexture;
    public TextureRegion AxeTexture;
    public TextureRegion BasementKeyTexture;
    public TextureRegion BootsTexture;
    public TextureRegion BowlInSinkTexture;
    public TextureRegion BowlKitchenToSinkTexture;
    public TextureRegion CoatHangerTexture;
    public TextureRegion CoatPocketToBedroomCupboardKeyTexture;
    public TextureRegion CorrectKeyToTexture;
    public TextureRegion FireplaceStickTexture;
    public TextureRegion HammerBreakWallTexture;
    public TextureRegion HeatResistantSuitTexture;
    public TextureRegion InvAccessCardTexture;
    public TextureRegion InvGloveTexture;
    public TextureRegion InvKnifeTexture;
    public TextureRegion InvMobileTexture;
    public TextureRegion InvNapkinTexture;
    public TextureRegion InvPaperTexture;
    public TextureRegion KeyFireplaceToMetalBoxTexture;
    public TextureRegion KitchenGloveTexture;
    public TextureRegion MobileBatteryTexture;
    public TextureRegion MobileSimTexture;
    public TextureRegion RopeTexture;
    public TextureRegion StoolStudyRoomToCorridorTexture;
    public TextureRegion StoolTexture;
    public TextureRegion ToolBoxAxeTexture;
    public TextureRegion ToolBoxHammerTexture;
    public TextureRegion VaccumCleanerTexture;

    public Image[][] FireImages;
    public int istarindex = 0;
    public int istarVar = 0;
    public Image istar1Image;
    public TextureRegion S0001Texture;
    public Image istar2Image;
    public TextureRegion S0002Texture;
    public Image istar3Image;
    public TextureRegion S0003Texture;
    public Image istar4Image;
    public TextureRegion S0004Texture;
    public Image istar5Image;
    public TextureRegion S0005Texture;
    public Image istar6Image;
    public TextureRegion S0006Texture;
    public Image istar7Image;
    public TextureRegion S0007Texture;
    public Image istar8Image;
    public TextureRegion S0008Texture;
    public Image istar9Image;
    public TextureRegion S0009Texture;
    public Image istar10Image;
    public TextureRegion S0010Texture;
    public Image istar11Image;
    public TextureRegion S0011Texture;
    public Image istar12Image;
    public TextureRegion S0012Texture;
    public Image istar13Image;
    public TextureRegion S0013Texture;
    public Image istar14Image;
    public TextureRegion S0014Texture;
    public Image[] istarArray;

    public Image[] FireImageTrailer = new Image[24];
    public TextureRegion FireTexture[] = new TextureRegion[24];
    /**
     * Holds the references the seven group fields have when this object is constructed.
     * Reassigning those fields later does not change the array.
     */
    public Group[] FireGroupArray = {FireGroup, FireGroup1, FireGroup2, FireGroup3, FireGroup4, FireGroup5, FireGroup6};

    /**
     * Scrolls the bar one slot to the left. The caller must have already incremented
     * inventoryMoveIndex, so it is at least 1 here.
     */
    private void moveNextInventory(){
        inventoryMove = true;
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                // The old leftmost slot is hidden only after the slide ends, so it stays drawn
                // while it moves out of view.
                cm++;
                group[inventoryMoveIndex-1].setVisible(false);
                ChkInventoryMoveComplt();
                return true;
            }
        };
        // Shows the slot that enters on the right. Example: inventoryMoveIndex 2 shows group[7]
        // and later hides group[1].
        group[inventoryMoveIndex+5].setVisible(true);
        inventoryboxContainer.addAction(sequence(
                parallel(
                        moveTo(-inventoryMoveIndex * convertWidth(53), inventoryboxContainer.getY(), 0.7f, Interpolation.linear)
                ),completeAction));
        group[6].setVisible(true);
    }
    public Music inventorySound;
    // Add to inventory code
    public void addToInventory(Image img, Actor inventoryObj, float inventoryx, float inventoryy) {
        if (img != null) {
            playSound(inventorySound);
            currInvImg = img;
            currInvImg.setTouchable(null);
            Action completeAction = new Action() {
                @Override
                public boolean act(float delta) {
                    removeInvClickFromDisp((Image) getActor());
                    // Reveals every filled slot, including the new one hidden below, once the fade
                    // has finished.
                    for (int i = 0; i < inventoryboxIndex; i++) {
                        inventoryObjArray[i].setVisible(true);
                    }

                    System.out.println("Ad inventoryboxIndex: "+inventoryboxIndex+" inventoryTableIndex "+inventoryTableIndex+" inventoryTableCurrIndex "+inventoryTableCurrIndex);

                    // Up to six items fit without scrolling. Past that, the window jumps so the
                    // newest item is the last of the six visible slots.
                    if (inventoryboxIndex>6) {
                        if (inventoryTableCurrIndex + 5 < inventoryboxIndex) {
                            // Example: after the 8th item, inventoryboxIndex is 8, so the window
                            // starts at slot 2 and shows slots 2 to 7.
                            inventoryTableCurrIndex = inventoryboxIndex - 6;
                            // While a slide is running, no second slide is started and
                            // inventoryMoveIndex is not advanced.
                            if (!inventoryMove) {
                                inventoryMoveIndex++;
                                moveNextInventory();
                            }
                        }
                    }
                    showhideInvemtorybtns();
                    return true;
                }
            };
            // Keeps the fading room image drawn above neighbouring actors.
            img.setZIndex(30);
            img.addAction(sequence(parallel(fadeOut(0.5f)),
                    completeAction));
        }
            // Restarts the star frames at istarArray[0] for the next pickup.
            istarindex = 0;
            istarVar = 0;
            // From the 7th item on, the slot it goes into does not exist yet, so one slot is
            // created first.
            if (inventoryboxIndex>5) {
                addInvBoxes(1);
            }
            // Offsets are relative to the slot group. The %6 keeps the lookup within the first six
            // rows of inventoryboxArray.
            inventoryObj.setPosition(inventoryboxArray[inventoryboxIndex%6][0].getX() + inventoryx, inventoryboxArray[inventoryboxIndex%6][0].getY() + inventoryy);
            group[inventoryboxIndex].addActor(inventoryObj);
            inventoryObjArray[inventoryboxIndex] = inventoryObj;
            // Offsets are kept truncated to int.
            inventoryPosArr[inventoryboxIndex][0] = (int)inventoryx;
            inventoryPosArr[inventoryboxIndex][1] = (int)inventoryy;
            inventoryboxIndex++;
            if(img!=null){
                inventoryObj.setVisible(false);
            }else {
                if (inventoryboxIndex>6) {
                    if (inventoryTableCurrIndex + 5 < inventoryboxIndex) {
                        inventoryTableCurrIndex++;
                        if (!inventoryMove) {
                            inventoryMoveIndex++;
                            moveNextInventory();
                        }
                    }
                }
                showhideInvemtorybtns();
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
            inventoryboxArray[inventoryTableIndex][0] = inventorybox2Image;
            // A slot created beyond the six-slot window starts hidden.
            if(inventoryTableCurrIndex+5<inventoryTableIndex) {
                group[inventoryTableIndex].setVisible(false);
            }
            inventorybox2Image.setVisible(false);
            inventoryTableIndex++;
        }
        // Keeps the next and previous buttons above the slot groups just added to the container.
        inventoryNextImage.setZIndex(30);
        inventoryPrevImage.setZIndex(30);
    }
    // Hide the Inventory Table Groups outside the six visible slots
    private void hideInventoryTableGrps(){
        for (int i = 0; i < inventoryboxIndex; i++) {
            if((i<inventoryTableCurrIndex) || (i>inventoryTableCurrIndex+5)) {
                group[i].setVisible(false);
            }
        }
    }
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
            // Screen7 keeps its pickable images in table1 rather than mainTable.
            screen7.table1.removeActor(rmimg);
        } else if (curRoom == "PetrolScreen") {
        }
    }

    // Enable the next/prev buttons depending on the visible inventory window
    private void showhideInvemtorybtns() {
        // Next is enabled only while items exist past the six-slot window. Example: start 2 and 9
        // items gives 8 < 9, so next is on.
        if (inventoryTableCurrIndex + 6 < inventoryboxIndex) {
            inventoryNextEnable = true;
        } else {
            inventoryNextEnable = false;
        }
        // Previous is enabled whenever the window is not at the first slot.
        if (inventoryTableCurrIndex == 0) {
            inventoryPrevEnable = false;
        } else {
            inventoryPrevEnable = true;
        }
    }

    /**
     * Builds every Image from its texture. The textures must already be loaded when this runs.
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

        // Indexed [frame][group]: 24 frames for each of the seven fire groups. Each group needs
        // its own Image instances, because adding an actor to a second Group removes it from the
        // first.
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
        // The play button sits at (200, 100) in design units inside the popup group.
        ThanksPurchasePlayImage.setPosition(convertWidth(200), convertHeight(100));
        ThanxTable.addActor(ThanksPurchasePlayImage);
        ThanksPurchasePlayImage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                removeThanksPurchase();
                // Returning false means this listener gets no touchUp or drag for this touch; the
                // popup is dismissed on touchDown alone.
                return false;
            }
        });

    }

    public void showistarGroup() {
        // Random spot kept clear of the edges: x from 20 up to assumedWidth minus 100, y from 0 up
        // to assumedHeight minus 120, so the 160-unit rise starts on screen.
        istarX = MathUtils.random(convertWidth(20), assumedWidth - convertWidth(100));
        istarY = MathUtils.random(0, assumedHeight - convertHeight(120));
        istarGroup.setPosition(istarX, istarY);

        // The star group is attached only on Screen1 to Screen4; other rooms show no star.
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

        // Rises for 1.6 s, fades for 0.6 s, then removes the current star frame before removing
        // the group.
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

        } else if (curRoom == "Screen4") {
            screen4.ui.getRoot().removeActor(istarGroup);
        }
    }

    /**
     * Places the frame at istarindex on the given table. istarindex must stay below 14, the length
     * of istarArray.
     */
    public void showistarAnimation(float xvals, float yvals, Table tabn) {
        istarArray[istarindex].setPosition(xvals,
                yvals);
        // The table is remembered so removeistarAnimation detaches the frame from the same parent.
        tableName = tabn;
        tableName.addActor(istarArray[istarindex]);
    }

    /**
     * Removes the current frame and advances to the next one; addToInventory resets the index to
     * 0.
     */
    public void removeistarAnimation() {
        tableName.removeActor(istarArray[istarindex]);
        istarindex++;
    }

}
