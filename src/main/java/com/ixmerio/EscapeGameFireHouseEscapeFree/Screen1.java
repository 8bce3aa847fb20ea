/*
 * Builds and runs the first room of the escape game as a scene2d stage. It has a pannable room
 * view (table1 inside dragtable inside mainTable), a stairs-door close-up (table3) and a toolbox
 * close-up (table2). show() calls CreateScene, which takes regions from AssetsHelper, lays out the
 * room from the progress values that game.CheckData reports, and wires touch listeners. Picked-up
 * images are moved from their view onto mainTable and handed to the game's inventory by the add
 * methods, which save "present"; using an item saves "used". render draws the stage and steps the
 * fire animation, the painting swing-back and the star effect by counting calls.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import java.util.Arrays;

public class Screen1 implements Screen{
    /**
     * Stage made by CreateScene; a new one replaces it on every show.
     */
    public Stage ui;
    private Skin skin;
    private Group tableGroup;
    private Image Objects,Table,RackFront,Pot,Stairs,AxeStick,ColorImage1,AxeImage,ToolBox,ToolBoxZoomImage,ToolBoxAxeImage,ToolBoxHammerImage,ToolBoxZoomBgImage,BasementBG,BasementStairDoorImage,BasementStairDoornewImage,BasementStairsBgImage,StoolImage,DoorPiece1Image,DoorPiece2Image,DoorPiece3Image,DoorPiece4Image,DoorPiece5Image,DoorPiece6Image,DoorPiece7Image,DoorPiece8Image,DoorPiece9Image,StoolNoteImage,KeyBehindPainting,KeyToolBoxImage,AlphaImage1,AlphaImage2,Painting;   //define images here
    private TextureRegion ToolBoxTexture,KeyToolBoxTexture,ToolBoxZoomTexture,ToolBoxAxeTexture,ToolBoxHammerTexture,AxeTexture,AxeStickTexture,TableTexture,BasementStairDoorTexture,BasementStairDoornewTexture,ObjectsTexture,StairsTexture,PotTexture,RackFrontTexture,StoolTexture,AlphaImageTexture,DoorPiece1Texture,DoorPiece2Texture,DoorPiece3Texture,DoorPiece4Texture,DoorPiece5Texture,DoorPiece6Texture,DoorPiece7Texture,DoorPiece8Texture,DoorPiece9Texture,StoolNoteTexture,KeyBehindPaintingTexture,PaintingTexture;   //define Textures here
    private Texture ColorImageTexture,BasementBGTexture,BasementStairsBgTexture,ToolBoxZoomBgTexture;
    private TextureAtlas scene1;
    public Table mainTable, dragtable,table1,table2,table3,table4,table5,table6,table7;
    private Table Screentable,istarTable;
    /**
     * Set by showistarAnimation and cleared by render once the star run ends; istarX, istarY and
     * istarTable hold where render draws it.
     */
    private boolean istarSet=false;
     /**
      * Guards the fully-broken-door zoom so it is queued at most once, even if more swing actions
      * finish after all three pairs are gone.
      */
     private Boolean StairsDoorHandlerEvent=false;
    public Table[] tableArray={table1,table2,table3,table4,table5,table6,table7,};
    /**
     * Only posx is read here, in debug output, and it stays 0.
     */
    private float posy=0,posx=0,istarX,istarY;
    private int AxeImageFalse=0,hitVal=0;
    private boolean table3Created=false;
    public  int cookieCount=4;
    private float initX,initY;
    private Label CupboardCodeText, noSignText;
    private Image[] DoorPieceImage=new Image[9], ExhaustFanScrewArr,PlankNailArr,Cupboard2CodeArr;
    private Image[][] KeyboardArray=new Image[17][2];
    private String[] pianoArray=new String[17];
    private String pianoEnterString="", pianoString="JINGLE BELL";
    private int FireImageCount=0;
    Touchable touchable = null;
    private Image FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,FireImage12,FireImage13,FireImage14;
    private Image[] FireImage=new Image[]{FireImage1,FireImage2,FireImage3,FireImage4,FireImage5,FireImage6,FireImage7,FireImage8,FireImage9,FireImage10,FireImage11,FireImage12,FireImage13,FireImage14};
    EscapeGameFireHouseEscapeFree game;
    private Boolean initSet=false,PlankNailRemoved=false,TileKeyRemoved=false,PopupWhatsSet=false,Lever11Set=false,ExhaustFanSet=true;
    private int ExhaustFanindx=0,HammerHit=0,ExhaustFanScrewrmv=0,PlankNailrmv=0,PopupWhatsindx=0,codeindx=0;
    private int codeArray[]=new int[10];
    private int codegenertArray[]={1,2,9,3};
    /**
     * True from the fourth painting tap until render has swung the painting back to 0 degrees.
     */
    private Boolean paintingRotate=false;
    /**
     * Render calls counted since paintingRotate was set; reset to 0 at 240.
     */
    private int paintingRotateCount=0;
    /**
     * Stage coordinates where a touch on the stairs began, compared in touchUp to tell a tap from
     * a pan.
     */
    private float ChangeX = 0,ChangeY = 0;
    /**
     * Taps on the painting since the last swing-back; each tap turns it 10 degrees further.
     */
    private int paintingCount=0;
    /**
     * Set when the key is put into the toolbox in this session, so later taps open the close-up
     * before the saved "used" value is read.
     */
    private boolean toolBoxHandlerclick=false;
    /**
     * One flag per pair of door pieces, set to 1 when that pair is knocked out; the door counts as
     * broken when all three are 1.
     */
    private int [] doorBreakCount={0,0,0};
    /**
     * Only stores the game; nothing is built until show.
     */
    public Screen1(EscapeGameFireHouseEscapeFree game) {
        this.game=game;
    }


    @Override
    public void show() {
        // Records this room's name on the shared game object.
        game.curRoom="Screen1";
        System.out.println("createScenecmk");
        initSet=true;
        // CreateScene builds a new stage and skin on every show, so those of the last show,
        // unless already disposed, are released first.
        if (game.screenCreatedArray[0])
            dispose();
        // Marks slot 0 so the next show knows there is a stage and skin to release.
        game.screenCreatedArray[0]=true;
        CreateScene();
        // Added after CreateScene so the CaveWayArray[1] actor is drawn above mainTable; in
        // scene2d, later children are drawn on top.
        ui.addActor(game.CaveWayArray[1]);
        game.addresetScreen(game.screen1);
        // Inventory and help button are added last so they sit above every room view.
        ui.addActor(game.inventoryTable);
        ui.addActor(game.MailHelpBtnImage);
        game.showScreen(game.CaveWayArray[1]);
        Gdx.input.setInputProcessor(ui);
    }

    private void CreateScene() {
        System.out.println("  convertw  "+AssetsHelper.convertWidth(50)+"   heiht  "+AssetsHelper.convertHeight(50));
        // StretchViewport scales the assumed width and height to fill the screen, so layout
        // coordinates never depend on the device size.
        ui = new Stage(new StretchViewport(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight)) {
            @Override
            public boolean keyDown(int key) {
                // BACK opens the menu, and the key is still passed to Stage so its own handling
                // runs.
                if(key== Input.Keys.BACK)
                    game.showMenuOptions();
                return super.keyDown(key);
            }
        };
        System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
        Gdx.input.setInputProcessor(ui);
        skin = new Skin(Gdx.files.internal("data/uiskin.json"));
        mainTable = new Table();
        // Transform is needed for children of mainTable, such as table3, to render scaled or
        // rotated.
        mainTable.setTransform(true);
        dragtable=new Table();
        table1=new Table();
        // Starting pan offset in raw units, inside the allowed range of -96..0 in x and -64..0 in
        // y.
        dragtable.moveBy(-48, -32);

        // x and y are local to dragtable, which moves under the finger, so each drag call measures
        // the offset from the start point within the table as it stands now.
        DragListener dragListener = new DragListener() {
            private float startDragX;
            private float startDragY;
            public void dragStart (InputEvent event, float x, float y, int pointer) {
                startDragX = x;
                startDragY = y;
            }
            public void drag (InputEvent event, float x, float y, int pointer) {
                // A move is taken only when it passes 15 units on its main axis, that axis
                // outweighs the other, and the result stays inside the bounds. For example,
                // dragStart (100,100) then drag (130,110) gives dx 30, which moves right by 30 if
                // getX()+30 stays below convertWidth(0).
                if(y - startDragY>15&&Math.abs(y - startDragY)>Math.abs(x - startDragX)&&dragtable.getY()+(y - startDragY)<AssetsHelper.convertHeight(0))
                {
                    dragtable.moveBy(0,y - startDragY);
                }
                if(y - startDragY<-15&&Math.abs(y - startDragY)>Math.abs(x - startDragX)&&dragtable.getY()+(y - startDragY)>AssetsHelper.convertHeight(-64))
                {
                    dragtable.moveBy(0,y - startDragY);
                }
                if(x - startDragX>15&&Math.abs(x - startDragX)>Math.abs(y - startDragY)&&dragtable.getX()+(x - startDragX)<AssetsHelper.convertWidth(0))
                {
                    dragtable.moveBy(x - startDragX,0);
                }
                if(x - startDragX<-15&&Math.abs(x - startDragX)>Math.abs(y - startDragY)&&dragtable.getX()+(x - startDragX)>AssetsHelper.convertWidth(-96))
                {
                    dragtable.moveBy(x - startDragX,0);
                }
            }
        };
        // Dragging starts once the finger leaves a 2-unit square, so short taps still reach child
        // images.
        dragListener.setTapSquareSize(2);
        dragtable.addListener(dragListener);

        BasementBGTexture= AssetsHelper.BasementBGTexture;
        BasementBG=new Image(BasementBGTexture);
        BasementBG.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
        table1.addActor(BasementBG);

        // Regions come from several atlases owned by AssetsHelper; this screen only references
        // them.
        StoolNoteTexture=AssetsHelper.singlepack.findRegion("CollectStoolNote");
        AlphaImageTexture=AssetsHelper.startup.findRegion("AlphaImage");
        PaintingTexture=AssetsHelper.scene1.findRegion("Painting");
        TableTexture=AssetsHelper.scene1.findRegion("Table");
        AxeStickTexture= AssetsHelper.scene1.findRegion("AxeStick");
        PotTexture=AssetsHelper.scene1.findRegion("Pot");
        RackFrontTexture=AssetsHelper.scene1.findRegion("RackFront");
        StairsTexture=AssetsHelper.scene1.findRegion("Stairs");
        ToolBoxTexture=AssetsHelper.scene1.findRegion("ToolBox");
        ObjectsTexture=AssetsHelper.scene1.findRegion("Objects");
        KeyBehindPaintingTexture=AssetsHelper.scene1.findRegion("KeyBehindPainting");
        KeyToolBoxTexture=AssetsHelper.scene1.findRegion("KeyToolBox");
        ToolBoxZoomBgTexture=AssetsHelper.ToolBoxZoomBgTexture;
        ToolBoxZoomTexture=AssetsHelper.scene1.findRegion("ToolBoxZoom");
        ToolBoxAxeTexture=AssetsHelper.scene1.findRegion("ToolBoxAxe");
        ToolBoxHammerTexture=AssetsHelper.scene1.findRegion("ToolBoxHammer");
        AxeTexture=AssetsHelper.scene1.findRegion("Axe");
        BasementStairsBgTexture=AssetsHelper.BasementStairsBgTexture;
        BasementStairDoorTexture=AssetsHelper.scene1.findRegion("BasementStairDoor");
        StoolTexture=AssetsHelper.scene1.findRegion("Stool");
        DoorPiece1Texture=AssetsHelper.scene1.findRegion("DoorPiece1");
        DoorPiece2Texture=AssetsHelper.scene1.findRegion("DoorPiece2");
        DoorPiece3Texture=AssetsHelper.scene1.findRegion("DoorPiece3");
        DoorPiece4Texture=AssetsHelper.scene1.findRegion("DoorPiece4");
        DoorPiece5Texture=AssetsHelper.scene1.findRegion("DoorPiece5");
        DoorPiece6Texture=AssetsHelper.scene1.findRegion("DoorPiece6");
        DoorPiece7Texture=AssetsHelper.scene1.findRegion("DoorPiece7");
        DoorPiece8Texture=AssetsHelper.scene1.findRegion("DoorPiece8");
        DoorPiece9Texture=AssetsHelper.scene1.findRegion("DoorPiece9");
        BasementStairDoornewTexture=AssetsHelper.scene1.findRegion("BasementStairDoornew");
        // Builds table3 now so it exists before the Stairs listener adds it to mainTable; it stays
        // off-screen until then.
        StairsDoorHandler();

        // Added before the painting so the painting is drawn over the key and hides it until swung
        // aside.
        if (game.CheckData("ToolKeyImage","")) {
            KeyBehindPainting = new Image(KeyBehindPaintingTexture);
            KeyBehindPainting.setPosition(AssetsHelper.convertWidth(350), AssetsHelper.convertHeight(220));
            table1.addActor(KeyBehindPainting);
        }

        Painting=new Image(PaintingTexture);
        Painting.setPosition(AssetsHelper.convertWidth(330),AssetsHelper.convertHeight(210));
        // Origin at top centre, 12 units below the top edge, so rotation swings the painting like
        // one hanging from a nail.
        Painting.setOrigin(Painting.getWidth()/2,Painting.getHeight()-AssetsHelper.convertHeight(12));
        System.out.println(AssetsHelper.convertWidth(Painting.getX()+Painting.getWidth()/2)+"  Screen1.CreateScene()  "+AssetsHelper.convertWidth(330));
        table1.addActor(Painting);

        Table=new Image(TableTexture);
        Table.setPosition(AssetsHelper.convertWidth(170),AssetsHelper.convertHeight(40));
        table1.addActor(Table);

        AxeStick=new Image(AxeStickTexture);
        AxeStick.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(150));
        AxeStick.setZIndex(1000);

        // Shows the assembled axe on its stick when the axe value passes the empty check and the
        // toolbox axe part has been used; this mirrors the piece that axeCreation builds.
        if (game.CheckData("AxeImage","")&&(game.CheckData("ToolBoxAxeImage","used")))
            {
                AxeImage = new Image(AxeTexture);
                AxeImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(170));
                AxeImage.rotateBy(-40);
                AxeImage.setScale(0.5f);
                table1.addActor(AxeImage);

                AxeImage.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        game.playSound(game.buttonClickSound);

                        System.out.println((AxeImage.getX() - dragtable.getX()) - posx + "   " + AxeImage.getY());
                        showistarAnimation(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(150), table1);

                        // Pickup pattern: the image leaves table1, and its position is shifted by
                        // dragtable's offset into mainTable coordinates. For example, a local x of
                        // 300 with dragtable x of -48 becomes 252, so it stays put on screen while
                        // addAxeImage hands it to the inventory.
                        table1.removeActor(AxeImage);
                        AxeImage.setPosition((AxeImage.getX()+dragtable.getX()),(AxeImage.getY()+dragtable.getY()));
                        mainTable.addActor(AxeImage);
                        addAxeImage(AxeImage);
                        // Returning false means this listener gets no later touchUp or drag for
                        // this touch.
                        return false;
                    }
                });
            }
        // The bare stick shows until the axe part has been fitted to it.
        if(!game.CheckData("ToolBoxAxeImage","used"))
        table1.addActor(AxeStick);

        Stairs=new Image(StairsTexture);
        Stairs.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(50));
        table1.addActor(Stairs);

        Pot=new Image(PotTexture);
        Pot.setPosition(AssetsHelper.convertWidth(80),AssetsHelper.convertHeight(100));
        table1.addActor(Pot);

        ToolBox=new Image(ToolBoxTexture);
        ToolBox.setPosition(AssetsHelper.convertWidth(460),AssetsHelper.convertHeight(130));
        table1.addActor(ToolBox);

        // Always created so toolBoxHandler can add it later, but shown only once the key has been
        // used.
        KeyToolBoxImage=new Image(KeyToolBoxTexture);
        KeyToolBoxImage.setPosition(AssetsHelper.convertWidth(470),AssetsHelper.convertHeight(180));
        if (game.CheckData("ToolKeyImage","used"))
            table1.addActor(KeyToolBoxImage);

        KeyToolBoxImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                toolBoxZoomEffect();
                return false;
            }
        });

        RackFront=new Image(RackFrontTexture);
        RackFront.setPosition(AssetsHelper.convertWidth(490),AssetsHelper.convertHeight(0));
        table1.addActor(RackFront);

        Objects=new Image(ObjectsTexture);
        Objects.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(10));
        table1.addActor(Objects);

        // Places fire animations 0 to 3 on table1 at room positions; the back button in the
        // close-up repeats these same calls.
        game.mainFireImageTrailerHandler(370, 180, 0, table1);
        game.mainFireImageTrailerHandler(470, 165, 1, table1);
        game.mainFireImageTrailerHandler(0, 150, 2, table1);
        game.mainFireImageTrailerHandler(150, 220, 3, table1);

        // Nesting lets a pan move everything in table1 together, while close-ups added to
        // mainTable stay fixed.
        dragtable.addActor(table1);
        mainTable.addActor(dragtable);
        ui.addActor(mainTable);

        StoolImage=new Image(StoolTexture);
        StoolImage.setPosition(AssetsHelper.convertWidth(120),AssetsHelper.convertHeight(130));

        // The stool and its pickup listener exist only while the stool value passes the empty
        // check.
        if(game.CheckData("StoolImage",""))
        {
            table1.addActor(StoolImage);
            StoolImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    showistarAnimation(AssetsHelper.convertWidth(125),AssetsHelper.convertHeight(140),table1);

                    table1.removeActor(StoolImage);
                    StoolImage.setPosition((StoolImage.getX()+dragtable.getX()),(StoolImage.getY()+dragtable.getY()));
                    mainTable.addActor(StoolImage);
                    addStoolImage(StoolImage);
                    return false;
                }
            });
        }

        // Each tap turns the painting by -10 degrees. On the fourth tap, at -40, touch is disabled
        // and render takes over the swing back to 0.
        Painting.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.playSound(game.MoveBoxSound);
                Painting.rotateBy(-10);
                paintingCount++;
                if(paintingCount==4)
                {
                    Painting.setTouchable(Touchable.disabled);
                    paintingRotate=true;
                    paintingCount=0;
                    // The key listener is attached only once the painting has been swung. The
                    // check is repeated inside because the key may already be taken by the time it
                    // is tapped.
                    if (game.CheckData("ToolKeyImage","")) {
                        KeyBehindPainting.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                System.out.println("cmk  ");
                                if (game.CheckData("ToolKeyImage","")) {
                                    game.playSound(game.buttonClickSound);

                                    showistarAnimation(KeyBehindPainting.getX()-KeyBehindPainting.getWidth()/2, KeyBehindPainting.getY()-KeyBehindPainting.getHeight()/2, table1);
                                    table1.removeActor(KeyBehindPainting);
                                    KeyBehindPainting.setPosition((KeyBehindPainting.getX() + dragtable.getX()), (KeyBehindPainting.getY() + dragtable.getY()));
                                    mainTable.addActor(KeyBehindPainting);
                                    addToolKey(KeyBehindPainting);
                                }
                                return false;
                            }
                        });
                    }
                }
                return false;
            }
        });

        // Any tap goes to toolBoxHandler, which decides between inserting the key and opening the
        // close-up.
        ToolBox.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.playSound(game.buttonClickSound);
                toolBoxHandler();

                return false;
            }
        });

        Stairs.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ChangeX = event.getStageX();
                ChangeY = event.getStageY();
                // Returning true claims the touch so touchUp is delivered to this listener.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Movement over convertWidth(5) on either axis counts as a pan of the room. For
                // example, down at (200,100) and up at (203,102) stays inside, so the door
                // close-up opens.
                if (Math.abs(ChangeX - event.getStageX()) > AssetsHelper.convertWidth(5) || Math.abs(ChangeY - event.getStageY() ) > AssetsHelper.convertWidth(5)) {
                    System.out.println("weweeweewwe");
                }else{
                    game.playSound(game.DoorOpenSound);
                    StairsDoorZoomHandler();
                }
            }
        });

        // Fitting the axe part only happens in axeCreation when that part is the selected
        // inventory item.
        AxeStick.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.playSound(game.buttonClickSound);
                axeCreation();
                return false;
            }
        });
    }

    /**
     * Makes a fresh inventory icon for the basement key; tapping the icon passes it and 1 to
     * game.selectInventory. The world image is handed to addToInventory, and the key is saved as
     * "present".
     */
    public void addToolKey(Image img)
    {
        game.ToolKeyImage = new Image(game.BasementKeyTexture);
        game.ToolKeyImage.setName("BasementKey");
        game.ToolKeyImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                game.selectInventory(game.ToolKeyImage,1);
                return false;
            }
        });
        game.addToInventory(img, game.ToolKeyImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(2));
        game.SaveData("ToolKeyImage","present");
    }

    /**
     * First matching branch wins. A selected key is consumed and saved as "used", and shows in the
     * lock without opening the close-up. Later taps, flagged this session or saved from an earlier
     * one, open the close-up; otherwise the tap does nothing.
     */
    public void toolBoxHandler() {
        if(game.inventorySelectObj1==game.ToolKeyImage)
        {
            toolBoxHandlerclick=true;
            game.removeFromInventory(game.ToolKeyImage);
            game.SaveData("ToolKeyImage","used");
            table1.addActor(KeyToolBoxImage);
        }else if(toolBoxHandlerclick)
        {
            toolBoxZoomEffect();
        }else if(game.CheckData("ToolKeyImage","used"))
        {
            toolBoxZoomEffect();
        }
    }

    /**
     * Acts only when the toolbox axe part is the selected item. It consumes the part, removes the
     * bare stick, saves "used" and puts the assembled axe in its place with the same pickup
     * listener CreateScene uses.
     */
    public void axeCreation() {
        System.out.println("cmkdfkjkdfg");
        if(game.inventorySelectObj1==game.ToolBoxAxeImage)
        {
            game.removeFromInventory(game.ToolBoxAxeImage);
            table1.removeActor(AxeStick);
            game.SaveData("ToolBoxAxeImage","used");
            AxeImage = new Image(AxeTexture);
            AxeImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(170));
            AxeImage.rotateBy(-40);
            AxeImage.setScale(0.5f);
            table1.addActor(AxeImage);

            AxeImage.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    game.playSound(game.buttonClickSound);
                    System.out.println((AxeImage.getX() - dragtable.getX()) - posx + "   " + AxeImage.getY());
                    showistarAnimation(AssetsHelper.convertWidth(260), AssetsHelper.convertHeight(150), table1);

                    table1.removeActor(AxeImage);
                    AxeImage.setPosition((AxeImage.getX()+dragtable.getX()),(AxeImage.getY()+dragtable.getY()));
                    mainTable.addActor(AxeImage);
                    addAxeImage(AxeImage);
                    return false;
                }
            });
        }
    }

    /**
     * Builds the stairs-door close-up into a new table3. What it holds depends on saved progress:
     * a broken door leads on, while an intact door gets tappable pieces for the axe.
     */
    public void StairsDoorHandler() {
        System.out.println("Screen1.StairsDoorHandler()");
        tableGroup=new Group();

        table3=new Table();
        table3.setTransform(true);
        // Offset so the close-up background covers the view when table3 is added to mainTable.
        table3.setPosition(AssetsHelper.convertWidth(-40),AssetsHelper.convertHeight(-65));
        table3Created=true;

        BasementStairsBgImage=new Image(BasementStairsBgTexture);
        BasementStairsBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
        table3.addActor(BasementStairsBgImage);

        BasementStairDoorImage=new Image(BasementStairDoorTexture);
        BasementStairDoorImage.setPosition(AssetsHelper.convertWidth(210),AssetsHelper.convertHeight(125));
        table3.addActor(BasementStairDoorImage);

        // When the door was broken earlier, a tap on it goes to screen2 unless the stool still
        // passes its empty check. In that case the stool note fades in; that note is created by
        // StairsDoorZoomHandler, which always runs before table3 is seen.
        if(game.CheckData("AxeImage","used"))
        {
            table3.removeActor(BasementStairDoornewImage);
            table3.addActor(BasementStairDoorImage);
            BasementStairDoorImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    game.playSound(game.DoorOpenSound);
                    System.out.println("Screen1.StairsDoorHandler()fdfdff");
                    if(!game.CheckData("StoolImage","")){
                        game.changeScreen(game.screen2,game.CaveWayArray[1]);
                    }else{
                        StoolNoteImage.setVisible(true);
                        StoolNoteImage.addAction(Actions.fadeIn(0.71f));
                    }
                    game.Insidescreen1=true;
                    return false;
                }
            });
        }

        // The field now points to table3's copy; table1 keeps its own instance.
        Objects=new Image(ObjectsTexture);
        Objects.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
        table3.addActor(Objects);

        // Prepares the swinging axe while the axe is in the inventory. The pivot is at its
        // right-bottom corner, and touch is disabled so taps pass through to the pieces. It is
        // only added to table3 on a hit.
        if(game.CheckData("AxeImage","present"))
        {
            AxeImage = new Image(AxeTexture);
            AxeImage.setPosition(AssetsHelper.convertWidth(240),AssetsHelper.convertHeight(170));
            AxeImage.setScale(0.5f);
            AxeImage.setOrigin(AxeImage.getWidth(),0);
            AxeImage.setTouchable(Touchable.disabled);
        }

        // Door pieces are built only while the door is not yet broken. Six of the nine pieces go
        // into DoorPieceImage slots 0 to 5 and take axe hits; pieces 1, 2 and 8 are never put in
        // the array.
        if(!game.CheckData("AxeImage","used"))
        {
            DoorPiece1Image=new Image(DoorPiece1Texture);
            DoorPiece1Image.setPosition(AssetsHelper.convertWidth(255),AssetsHelper.convertHeight(283));
            table3.addActor(DoorPiece1Image);

            DoorPiece2Image=new Image(DoorPiece2Texture);
            DoorPiece2Image.setPosition(AssetsHelper.convertWidth(300),AssetsHelper.convertHeight(280));
            table3.addActor(DoorPiece2Image);

            DoorPiece3Image=new Image(DoorPiece3Texture);
            DoorPiece3Image.setPosition(AssetsHelper.convertWidth(263),AssetsHelper.convertHeight(225));
            table3.addActor(DoorPiece3Image);
            DoorPieceImage[0]=DoorPiece3Image;

            DoorPiece4Image=new Image(DoorPiece4Texture);
            DoorPiece4Image.setPosition(AssetsHelper.convertWidth(284),AssetsHelper.convertHeight(185));
            table3.addActor(DoorPiece4Image);
            DoorPieceImage[1]=DoorPiece4Image;

            DoorPiece5Image=new Image(DoorPiece5Texture);
            DoorPiece5Image.setPosition(AssetsHelper.convertWidth(274),AssetsHelper.convertHeight(284));
            table3.addActor(DoorPiece5Image);
            DoorPieceImage[2]=DoorPiece5Image;

            DoorPiece6Image=new Image(DoorPiece6Texture);
            DoorPiece6Image.setPosition(AssetsHelper.convertWidth(284),AssetsHelper.convertHeight(215));
            table3.addActor(DoorPiece6Image);
            DoorPieceImage[3]=DoorPiece6Image;

            DoorPiece7Image=new Image(DoorPiece7Texture);
            DoorPiece7Image.setPosition(AssetsHelper.convertWidth(251),AssetsHelper.convertHeight(162));
            table3.addActor(DoorPiece7Image);
            DoorPieceImage[4]=DoorPiece7Image;

            DoorPiece8Image=new Image(DoorPiece8Texture);
            DoorPiece8Image.setPosition(AssetsHelper.convertWidth(241),AssetsHelper.convertHeight(206));
            table3.addActor(DoorPiece8Image);

            DoorPiece9Image=new Image(DoorPiece9Texture);
            DoorPiece9Image.setPosition(AssetsHelper.convertWidth(268),AssetsHelper.convertHeight(145));
            table3.addActor(DoorPiece9Image);
            DoorPieceImage[5]=DoorPiece9Image;

            // The intact-door overlay sits above the pieces with touch disabled, so taps reach the
            // pieces below; the first hit removes it.
            BasementStairDoornewImage=new Image(BasementStairDoornewTexture);
            BasementStairDoornewImage.setPosition(AssetsHelper.convertWidth(210),AssetsHelper.convertHeight(125));
            table3.addActor(BasementStairDoornewImage);
            BasementStairDoornewImage.setTouchable(Touchable.disabled);

            // Slots 0 to 5 are filled above, so every listener target is non-null.
            for(int i=0;i<6;i++) {
                DoorPieceImage[i].addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Hits count only while the axe is the selected inventory item.
                        if (game.inventorySelectObj1 == game.AxeImage) {

                            game.playSound(game.AxeHitSound);
                            AxeImage.setVisible(true);
                            table3.removeActor(BasementStairDoornewImage);
                            // A zero-length fadeIn makes the axe opaque at once, undoing the
                            // zero-length fadeOut at the end of the previous swing.
                            AxeImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeIn(0f))));

                            // Index of the tapped piece among slots 0 to 5. For example, tapping
                            // DoorPiece6Image gives 3, which knocks out the second pair, slots 2
                            // and 3.
                            final int hitVal=Arrays.asList(DoorPieceImage).indexOf(event.getTarget());
                            // Swing chain: the axe rotates +10 over 0.1 s, then this action queues
                            // -10 over 0.1 s followed by completeAction1. Each act returns true,
                            // so it runs once.
                            Action completeAction=new Action(){
                                @Override
                                public boolean act(float delta) {
                                    Action completeAction1=new Action(){
                                        @Override
                                        public boolean act(float delta) {
                                            System.out.println(doorBreakCount+"doorBreakCount");
                                            // Pieces go in fixed pairs: index 0 or 1 clears slots
                                            // 0 and 1, 2 or 3 clears 2 and 3, 4 or 5 clears 4 and
                                            // 5, and the matching flag is set.
                                            if(hitVal<2)
                                            {
                                                table3.removeActor(DoorPieceImage[0]);
                                                table3.removeActor(DoorPieceImage[1]);
                                                doorBreakCount[0]=1;
                                            }else if(hitVal<4)
                                            {
                                                table3.removeActor(DoorPieceImage[2]);
                                                table3.removeActor(DoorPieceImage[3]);
                                                doorBreakCount[1]=1;
                                            }else if(hitVal<6)
                                            {
                                                table3.removeActor(DoorPieceImage[4]);
                                                table3.removeActor(DoorPieceImage[5]);
                                                doorBreakCount[2]=1;
                                            }

                                            AxeImage.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0f))));

                                            if(doorBreakCount[0]==1&&doorBreakCount[1]==1&&doorBreakCount[2]==1)
                                                System.out.println("Screen1.cmmcmmcmcmcmmcm()");

                                            if(!StairsDoorHandlerEvent&&(doorBreakCount[0]==1&&doorBreakCount[1]==1&&doorBreakCount[2]==1)) {
                                                // Once the door is broken, the axe sound is released
                                                // and the release is recorded in
                                                // game.Audiodispose[1].
                                                if(game.audioSupported)
                                                {
                                                    game.AxeHitSound.dispose();
                                                    game.Audiodispose[1]=true;
                                                }
                                                StairsDoorHandlerEvent=true;
                                                game.removeFromInventory(game.AxeImage);
                                                Action completeScreen1=new Action(){
                                                    @Override
                                                    public boolean act(float delta) {
                                                            if(!game.CheckData("AxeImage","used"))
                                                                game.SaveData("AxeImage","used");
                                                        if(!game.CheckData("StoolImage","")){
                                                            game.changeScreen(game.screen2,game.CaveWayArray[1]);
                                                        }else{
                                                            StoolNoteImage.setVisible(true);
                                                            StoolNoteImage.addAction(Actions.fadeIn(0.71f));
                                                        }
                                                        table3.setScale(1);
                                                        return true;
                                                    }
                                                };
                                                // Origin at the horizontal centre and two thirds up
                                                // the background, so the zoom heads toward the door.
                                                // For example, a background 300 high gives origin y
                                                // 200.
                                                table3.setOrigin(BasementStairsBgImage.getWidth()/2,BasementStairsBgImage.getHeight()/3*2);
                                                // Zooms to 2x over 0.6 s, then completeScreen1 saves
                                                // "used", leaves or shows the note, and restores
                                                // scale 1.
                                                table3.addAction(Actions.sequence(Actions.scaleTo(2f,2f,0.6f),completeScreen1));
                                            }
                                            return true;
                                        }
                                    };
                                    AxeImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(-10,0.1f)),completeAction1));
                                    return true;
                                }
                            };
                            // Puts the axe on the hit piece, 10 units higher.
                            AxeImage.setPosition(DoorPieceImage[hitVal].getX(),DoorPieceImage[hitVal].getY()+AssetsHelper.convertHeight(10));
                            AxeImage.addAction(Actions.sequence(Actions.parallel(Actions.rotateBy(10,0.1f)),completeAction));

                            // Re-adding moves the axe to the end of table3's children, so it is
                            // drawn over the pieces.
                            table3.addActor(AxeImage);
                        }
                        // The flags are only set after the 0.2 s swing, so this check, made at tap
                        // time, passes only on a tap after the door is already fully broken.
                        if (doorBreakCount[0]==1&&doorBreakCount[1]==1&&doorBreakCount[2]==1) {
                            System.out.println("Screen1.StairsDoorHandler().new InputListener() {...}.touchDown()  " + doorBreakCount);
                            table3.removeActor(BasementStairDoornewImage);
                            BasementStairDoorImage.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    game.playSound(game.DoorOpenSound);
                                    table3.setOrigin(BasementStairsBgImage.getWidth()/2,BasementStairsBgImage.getHeight()/3*2);
                                    System.out.println("Screen1.StairsDoorHanddfm,,dsjcxcx sdkdskdjdkjsk");
                                    Action completeScreen1=new Action(){
                                        @Override
                                        public boolean act(float delta) {
                                            if(!game.CheckData("StoolImage","")){
                                                game.changeScreen(game.screen2,game.CaveWayArray[1]);
                                            }else{
                                                StoolNoteImage.setVisible(true);
                                                StoolNoteImage.addAction(Actions.fadeIn(0.71f));
                                            }
                                            game.Insidescreen1=true;
                                            table3.setScale(1);
                                            mainTable.removeActor(table3);
                                            return true;
                                        }
                                    };
                                    table3.addAction(Actions.sequence(Actions.scaleTo(2f,2f,0.6f),completeScreen1));
                                    return false;
                                }
                            });
                        }
                        // The same later tap also saves the door as broken if the swing chain has
                        // not yet done so.
                        if (doorBreakCount[0]==1&&doorBreakCount[1]==1&&doorBreakCount[2]==1)
                        {
                            if(!game.CheckData("AxeImage","used"))
                                game.SaveData("AxeImage","used");
                        }
                        return false;
                    }
                });
            }
        }

        // The back button is stored on the shared game field, so this close-up owns
        // game.BackButtonImage until another view replaces it.
        game.BackButtonImage=new Image(game.BackButtonTexture);
        game.BackButtonImage.setPosition(AssetsHelper.convertWidth(50),AssetsHelper.convertHeight(215));
        table3.addActor(game.BackButtonImage);
        game.BackButtonImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.playSound(game.BackSound);

                // Closing removes the close-up, hides the note at once and places fire indices 0
                // to 3 back on table1, since the zoom placed indices 0 to 2 on table3.
                mainTable.removeActor(table3);
                StoolNoteImage.addAction(Actions.fadeOut(0));

                game.mainFireImageTrailerHandler(370, 180, 0, table1);
                game.mainFireImageTrailerHandler(470, 165, 1, table1);
                game.mainFireImageTrailerHandler(0, 150, 2, table1);
                game.mainFireImageTrailerHandler(150, 220, 3, table1);

                // Returning true claims the touch so it does not reach the room beneath.
                return true;
            }
        });
    }

    /**
     * Shows the prepared table3 over the room. A fresh door image with a leave-or-note listener is
     * added when the door is saved as broken, and a new hidden stool note is made for the door
     * listeners to reveal.
     */
    private void StairsDoorZoomHandler() {

        mainTable.addActor(table3);
        BasementStairDoorImage=new Image(BasementStairDoorTexture);
        BasementStairDoorImage.setPosition(AssetsHelper.convertWidth(210),AssetsHelper.convertHeight(125));
        if(game.CheckData("AxeImage","used"))
        {
            table3.removeActor(BasementStairDoornewImage);
            table3.addActor(BasementStairDoorImage);
            BasementStairDoorImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    game.playSound(game.DoorOpenSound);

                    game.Insidescreen1=true;
                    System.out.println("Screen1.StairsDoorZoomHandlernew InputListenertouchDown()");
                    if(!game.CheckData("StoolImage","")){
                        game.changeScreen(game.screen2,game.CaveWayArray[1]);
                    }else{
                        System.out.println("cmcmccm");
                        StoolNoteImage.setVisible(true);
                        StoolNoteImage.addAction(Actions.fadeIn(0.71f));
                    }
                    game.Insidescreen1=true;
                    return false;
                }
            });
        }

        // Puts fire indices 0 to 2 on table3 at close-up positions.
        game.mainFireImageTrailerHandler(5, 20, 0, table3);
        game.mainFireImageTrailerHandler(180, 100, 1, table3);
        game.mainFireImageTrailerHandler(290, 80, 2, table3);

        // Raises the inventory table among the stage root's children.
        game.inventoryTable.setZIndex(30);
        StoolNoteImage=new Image(StoolNoteTexture);
        StoolNoteImage.setPosition(AssetsHelper.convertWidth(220),AssetsHelper.convertHeight(240));
        table3.addActor(StoolNoteImage);
        StoolNoteImage.setVisible(false);
        // A zero-length fadeOut sets alpha to 0, so the fadeIn(0.71f) in the door listeners
        // animates from fully transparent.
        StoolNoteImage.addAction(Actions.fadeOut(0f));
    }

    /**
     * Builds a new toolbox close-up on each call. The axe part and hammer appear only while they
     * pass their empty checks, and taking either one takes both.
     */
    public void toolBoxZoomEffect() {

        game.playSound(game.buttonClickSound);

        table2=new Table();
        table2.setTransform(true);
        ToolBoxZoomBgImage=new Image(ToolBoxZoomBgTexture);
        ToolBoxZoomBgImage.setPosition(AssetsHelper.convertWidth(0),AssetsHelper.convertHeight(0));
        table2.addActor(ToolBoxZoomBgImage);

        ToolBoxZoomImage=new Image(ToolBoxZoomTexture);
        ToolBoxZoomImage.setPosition(AssetsHelper.convertWidth(60),AssetsHelper.convertHeight(58));
        table2.addActor(ToolBoxZoomImage);

        if(game.CheckData("ToolBoxAxeImage",""))
        {
            ToolBoxAxeImage=new Image(ToolBoxAxeTexture);
            ToolBoxAxeImage.setPosition(AssetsHelper.convertWidth(260),AssetsHelper.convertHeight(158));
            table2.addActor(ToolBoxAxeImage);
            ToolBoxAxeImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    game.playSound(game.buttonClickSound);
                    ToolBoxHammerImage.setTouchable(null);
                    // table2 sits at mainTable's origin, so both tools keep their positions when
                    // moved to mainTable without any offset, unlike pickups from table1.
                    showistarAnimation(ToolBoxZoomImage.getX()+ToolBoxZoomImage.getWidth()/2,AssetsHelper.convertHeight(95),table2);
                    table2.removeActor(ToolBoxAxeImage);
                    table2.removeActor(ToolBoxHammerImage);
                    mainTable.addActor(ToolBoxAxeImage);
                    addToolBoxAxeImage(ToolBoxAxeImage);
                    mainTable.addActor(ToolBoxHammerImage);
                    addToolBoxHammerImage(ToolBoxHammerImage);
                    return false;
                }
            });
        }

        if(game.CheckData("ToolBoxHammerImage",""))
        {
            ToolBoxHammerImage=new Image(ToolBoxHammerTexture);
            ToolBoxHammerImage.setPosition(AssetsHelper.convertWidth(155),AssetsHelper.convertHeight(103));
            table2.addActor(ToolBoxHammerImage);
            ToolBoxHammerImage.addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    game.playSound(game.buttonClickSound);
                    ToolBoxAxeImage.setTouchable(null);
                    showistarAnimation(ToolBoxZoomImage.getX()+ToolBoxZoomImage.getWidth()/2,AssetsHelper.convertHeight(95),table2);
                    table2.removeActor(ToolBoxAxeImage);
                    table2.removeActor(ToolBoxHammerImage);
                    mainTable.addActor(ToolBoxAxeImage);
                    addToolBoxAxeImage(ToolBoxAxeImage);
                    mainTable.addActor(ToolBoxHammerImage);
                    addToolBoxHammerImage(ToolBoxHammerImage);
                    return false;
                }
            });
        }

        // Closing fades the close-up over 0.5 s and then removes it from mainTable.
        game.PopupCloseImage=new Image(game.BackButtonTexture);
        game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(5),AssetsHelper.convertHeight(145));
        table2.addActor(game.PopupCloseImage);
        game.PopupCloseImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.playSound(game.BackSound);
                Action completeAction=new Action(){
                    @Override
                    public boolean act(float delta) {

                        mainTable.removeActor(table2);
                        return true;
                    }
                };
                table2.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.5f)),completeAction));

                return false;
            }
        });

        // Added last, so it is drawn over the room and any open stairs close-up.
        mainTable.addActor(table2);
    }

    /**
     * Makes the inventory icon for the axe part, named "AxePart2", and saves it as "present";
     * axeCreation later compares the selected item with this icon.
     */
    public void addToolBoxAxeImage(Image img)
    {
        game.ToolBoxAxeImage = new Image(game.ToolBoxAxeTexture);
        game.ToolBoxAxeImage.setName("AxePart2");
        game.ToolBoxAxeImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                game.selectInventory(game.ToolBoxAxeImage,1);
                return false;
            }
        });
        game.addToInventory(img, game.ToolBoxAxeImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(4));
        game.SaveData("ToolBoxAxeImage","present");
    }

    /**
     * Stool icon for the inventory; saving "present" keeps CreateScene from placing the stool in
     * the room again.
     */
    public void addStoolImage(Image img)
    {
        game.StoolImage = new Image(game.StoolTexture);
        game.StoolImage.setName("Stool-BasementSToBedroomDoor");
        game.StoolImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                game.selectInventory(game.StoolImage,1);
                return false;
            }
        });
        game.addToInventory(img, game.StoolImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
        game.SaveData("StoolImage","present");
    }
    /**
     * Axe icon for the inventory; the door-piece listeners compare the selected item with this
     * icon, and saving "present" lets StairsDoorHandler prepare the swinging axe.
     */
    public void addAxeImage(Image img)
    {
        game.AxeImage = new Image(game.AxeTexture);
        game.AxeImage.setName("Axe");
        game.AxeImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                game.selectInventory(game.AxeImage,1);
                return false;
            }
        });
        game.addToInventory(img, game.AxeImage, AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(5));
        game.SaveData("AxeImage","present");
    }

    /**
     * Hammer icon for the inventory, saved as "present" so the toolbox close-up leaves it out.
     */
    public void addToolBoxHammerImage(Image img)
    {
        game.ToolBoxHammerImage = new Image(game.ToolBoxHammerTexture);
        game.ToolBoxHammerImage.setName("Hammer");
        game.ToolBoxHammerImage.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                game.selectInventory(game.ToolBoxHammerImage,1);
                return false;
            }
        });
        game.addToInventory(img, game.ToolBoxHammerImage, AssetsHelper.convertWidth(4), AssetsHelper.convertHeight(6));
        game.SaveData("ToolBoxHammerImage","present");
    }

    /**
     * Only records the request; render plays it through game's star methods, so a second call
     * during a run moves where the remaining steps are drawn.
     */
    private void showistarAnimation(float xval,float yval,Table table)
    {
        istarSet=true;
        istarX=xval;
        istarY=yval;
        istarTable=table;
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The act step is capped at 1/30 s, so after a stall of 0.5 s actions still advance only
        // 0.033 s.
        ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
        ui.draw();

        // Any exception in the fire block is discarded so the painting, star and ad steps below
        // still run.
        try {
            // Fire frames advance once every 5 render calls. FireImageCount runs 0..119, so frame =
            // FireImageCount / 5 runs 0..23: 24 frames per cycle, each held for 5 calls. For
            // example, count 45 gives frame 9, which shows frame 9 and hides frame 8.
            // game.FireImages therefore needs at least 24 rows and one column per entry of
            // game.FireGroupArray.
            if (FireImageCount % 5 == 0)  //for making slower
            {
                int frame = FireImageCount / 5;
                for (int k = 0; k < game.FireGroupArray.length; k++) {
                    // Fire groups are made visible and untouchable on each step, so they never
                    // block taps on the room.
                    game.FireGroupArray[k].setVisible(true);

                    game.FireImages[frame][k].setZIndex(40);
                    game.FireImages[frame][k].setVisible(true);
                    if (frame != 0)
                        game.FireImages[frame - 1][k].setVisible(false);
                    game.FireGroupArray[k].setTouchable(Touchable.disabled);
                    // On the last frame (frame == 23), frame 23 is hidden and frame 0 is shown at once,
                    // so the loop wraps without a blank call. When the count resets to 0, frame 0
                    // is shown again and nothing is hidden, because frame is 0.
                    if (frame == 23) {
                        game.FireImages[23][k].setVisible(false);
                        game.FireImages[0][k].setVisible(true);
                    }
                }
            }
            FireImageCount++;
            // Wrapping at 119 keeps frame at most 23. Raising this limit without adding frames would
            // index past the end of game.FireImages.
            if (FireImageCount > 119)
                FireImageCount = 0;
            // fire interaction
            if(game.inventorySelectObj1==game.ArrowTiedWithClothImage) {
                for (int i = 0; i < game.FireGroupArray.length; i++) {
                    game.FireGroupArray[i].setTouchable(Touchable.enabled);
                    // A listener is added only to groups that have none, so repeated calls never
                    // stack them.
                    if (game.FireGroupArray[i].getListeners().size == 0)
                    game.FireGroupArray[i].addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            // The first tap on a fire with the arrow consumes it, saves "used" and
                            // has screen2 show the burning arrow; later taps do nothing.
                            if (!game.CheckData("ArrowTiedWithClothImage", "used")) {
                                game.removeFromInventory(game.ArrowTiedWithClothImage);
                                game.SaveData("ArrowTiedWithClothImage", "used");
                                game.screen2.addArrowTiedWithClothFireImage(null);

                            }
                            return false;
                        }
                    });
                }
            }
        }catch (Exception e){

        }
        // Swing-back by call count: the painting holds -40 until call 100, then turns 5 degrees
        // every 20 calls, reaching 0 at call 240 when taps are re-enabled. At 60 calls a second
        // that is about 4 s.
        if(paintingRotate)
        {
            paintingRotateCount++;
            if(paintingRotateCount==100)
                Painting.setRotation(-35);
            if(paintingRotateCount==120)
                Painting.setRotation(-30);
            if(paintingRotateCount==140)
                Painting.setRotation(-25);
            if(paintingRotateCount==160)
                Painting.setRotation(-20);
            if(paintingRotateCount==180)
                Painting.setRotation(-15);
            if(paintingRotateCount==200)
                Painting.setRotation(-10);
            if(paintingRotateCount==220)
                Painting.setRotation(-5);
            if(paintingRotateCount==240) {
                Painting.setRotation(0);
                paintingRotateCount = 0;
                Painting.setTouchable(Touchable.enabled);
                paintingRotate=false;
            }
        }
        try {
            if (istarSet) {
                // Every istarTime calls the star is drawn again, and it is removed after
                // istarArray.length steps. For example, with istarTime 4 and length 3 it shows at
                // 0, is redrawn at 4 and 8, and is removed at 12.
                if (game.istarVar % game.istarTime == 0) {
                    if (game.istarVar == 0) {
                        game.showistarAnimation(istarX, istarY, istarTable);
                    } else if (game.istarVar / game.istarTime < game.istarArray.length) {
                        game.removeistarAnimation();
                        game.showistarAnimation(istarX, istarY, istarTable);
                    } else if (game.istarVar / game.istarTime == game.istarArray.length) {
                        game.removeistarAnimation();

                        istarSet = false;
                    }
                }
                game.istarVar++;
            }
        }catch(Exception e){ System.out.println(e); }
        // The counter lives on game, so it carries over between shows; every 10000th call shows a
        // full-screen ad, about every 167 s at 60 calls a second.
        game.fulladdindx++;
        if(game.fulladdindx%10000==0)
        {
            game.ShowFullScreenAdHndlr();
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Only the stage and skin made in CreateScene are released; regions and textures taken from
     * AssetsHelper are not disposed here.
     */
    @Override
    public void dispose() {
        ui.dispose();
        skin.dispose();
    }
}
