package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EscapeGameFireHouseEscapeFree extends Game {
	
	 public Boolean callhandlerCompleted = false;
	 public Boolean callHandlerInfun = false;
	 private int fwardMotion = 0;
    public Music BrickFallSound;
    public Music AxeHitSound;
    public Music PotBreakSound;
    public Music GlassBreakingSound;

    public Music HammerHitChainSound;
    public Music LadderOpenSound;
    public Music FireEngineSound;
    public Music ClimaxSound;
    public Music StudyRoomSlideSound;
    
    	public Boolean[] Audiodispose = {false, false, false, false, false};
    	public Boolean HammernoteImageUsed = false;
    	public Boolean [] screenCreatedArray = {false, false, false, false, false, false, false} ;
    	public Boolean MobileBatteryImageUsed = false;
    	
    	HomeScreen homeScreen;
    	SettingsScreen settingsScreen;

    	HelpScreen helpScreen;
    	Screen1 screen1;
    	Screen2 screen2;
    	Screen3 screen3;
    	Screen4 screen4;
    	Screen5 screen5;
    	Screen6 screen6;
    	Screen7 screen7;
    	public Screen[] screenArray;
    	
    	private Boolean simZoomHandler = false;
    	
    	
    	public Boolean BowlInSinkImageUesd = false;
    	public int Arrowselected = 0;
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
			private int MobileBackButtonImageClick = 0;
			public boolean NapkinImageClick = false;
			public boolean CurtainStringImageClick = false;
		
			public int inventoryboxIndex = 0;
			public Boolean hammerLock = true;
	    	public int inventoryTableIndex = 0;
	    	public int inventoryTableCurrIndex = 0;
			public IActivityRequestHandler myRequestHandler;
	    	public int inventoryMoveIndex = 0;
	    	public int roomIndex = 0;
			public  int resetScreenIndex = 0;
			public Image MailUsImage;
			public TextureRegion MailUsTexture;
			public TextureRegion RatingPanelTexture;
			private TextureRegion AlphaImageTexture;
			private Image MailUsPanelImage;
			private Image RatingNoImage;
			private Image RatingYesImage;
			private Image contactusImage;
			private Group likeGroup;
			private Table MailusGroup;
			private Image MailusBgImage;
			private Table RatingGroup;
			private TextureRegion ColorImageTexture;
			private Image RatingBgImage;
			private Image RatingPanelImage;
			public TextureRegion RateUs_01Texture;
			private Image RateUs_01Image;
			public TextureRegion FeedbackTexture;
			private Image FeedbackImage;
			private Image FeedbackBtnImage;
			private Image FeedbackNoImage;
			public Boolean Insidescreen3 = false;
			public Boolean Insidescreen1 = false;
			public Boolean Insidescreen4 = false;
			public Boolean Insidescreen5 = false;
	        public String curRoom = "";
			public boolean OurAdSet = false;
	    	public Boolean MobileFireServiceExist = false;
	    	public Image[] FireImageTrailer = new Image[24];
	    	public Image[][] FireImages;
	    	public boolean hintBtnBol;
			public Table ourAdBg;
			public Image inventorySelectObj1;

			public Image inventorySelectObj2;

			private Group feedbackGroup;
			/**
			 * Filled from the FireGroup fields when this object is constructed; later reassigning
			 * one of those fields does not change this array.
			 */
			public Group[] FireGroupArray = {FireGroup, FireGroup1, FireGroup2, FireGroup3, FireGroup4 , FireGroup5, FireGroup6};
			public boolean audioSupported = true;
			public boolean SimImageClick = false;
			public boolean ArrowCloseHandler = false;
			public Image inventorySelectObj3;
			public Image inventorySelectObj4;
    
    public void disposeGame()
    {

        // screenArray and screenCreatedArray are read in parallel, so screenArray must be no
        // longer than 7; every flag is a Boolean that must not be null, or unboxing throws.
        for (int i =0; i < screenArray.length; i++)
        {
        	System.out.println(i + "   " + screenCreatedArray[i]);
        	if (screenCreatedArray[i])
        	{
        		screenArray[i].dispose();
        		// Clearing the flag makes a second call skip screens that are already disposed.
        		screenCreatedArray[i] = false;
        	}
        }

    }
    
    public void showMailus()
    {

    	// MailusGroup must already exist (CreateMailus), and curRoom decides which stage gets it;
    	// removeMailus must later resolve the same stage.
    	Stage scrn = getCurrentScreen();
    	scrn.addActor(MailusGroup);
    	
    }
    public void removeMailus()
    {

    	// Resolves the stage from curRoom again, so if curRoom changed while the panel was open,
    	// the removal targets a different stage and the group stays on the old one.
    	Stage scrn = getCurrentScreen();
    	scrn.getRoot().removeActor(MailusGroup);
    	
    }
    /**
     * Builds the mail panel once; show and remove only attach and detach this same Table, so its
     * listeners are added only here.
     */
    private void CreateMailus()
    {
    	MailusGroup = new Table();
    	MailusBgImage = new Image(ColorImageTexture);
    	// Background spans the whole 480 by 320 layout, so every tap outside the contact area
    	// lands on it and closes the panel.
    	MailusBgImage.setBounds(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0), AssetsHelper.convertWidth(480), AssetsHelper.convertHeight(320));
    	MailusGroup.addActor(MailusBgImage);
    	
    	MailUsPanelImage = new Image(RatingPanelTexture);
    	MailUsPanelImage.setPosition(AssetsHelper.convertWidth(114), AssetsHelper.convertHeight(114));
    	MailusGroup.addActor(MailUsPanelImage);
    	
    	MailUsImage = new Image(MailUsTexture);
    	MailUsImage.setPosition(AssetsHelper.convertWidth(162), AssetsHelper.convertHeight(128));
    	MailusGroup.addActor(MailUsImage);
    	
    	contactusImage = new Image(AlphaImageTexture);
    	// Hit area placed with setBounds over the panel artwork; it is added after the art, so it
    	// sits on top and receives the touch first.
    	contactusImage.setBounds(AssetsHelper.convertWidth(186), AssetsHelper.convertHeight(120), AssetsHelper.convertWidth(110), AssetsHelper.convertHeight(50));
    	MailusGroup.addActor(contactusImage);
    	
    	contactusImage.addListener(new InputListener()
     	{
     		public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
     	   {
     			// Mail is sent before the panel is removed; returning false means this listener
     			// gets no touchUp for the touch.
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

    	Stage scrn = getCurrentScreen();
    	System.out.println("scrn: " + scrn);
    	scrn.getRoot().removeActor(RatingGroup);
    	
    }
    
    /**
     * Builds the rating overlay once: likeGroup asks for a rating, and feedbackGroup, hidden at
     * first, replaces it after a No.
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
      	// Feedback buttons use negative y offsets, so they extend below the feedbackGroup origin.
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
      			// Rating Yes opens the store page for this package and then closes the overlay;
      			// the Feedback choice does not appear on this path.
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
      			// The overlay stays open here; only the visible group is swapped.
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
     * indx is not read. Visibility is reset on every show, so reopening always starts at the
     * rating question, even if it was left on feedback.
     */
    public void showRatingScreen(int indx) 
    {
    	Stage scrn = getCurrentScreen();
    	scrn.addActor(RatingGroup);
    	
    	if (OurAdSet)
    	{
    		// RatingGroup has just been added as the last child, so this reorders ourAdBg among
    		// its siblings; setZIndex puts an index past the end at the last slot.
    		ourAdBg.setZIndex(30);	
    	}
			feedbackGroup.setVisible(false);
			likeGroup.setVisible(true);
    	
    }
    
    /**
     * Names are compared with ==, so a match needs curRoom to hold one of these same string
     * literals; any other value, including the initial "", falls back to screen1.ui.
     */
    private Stage getCurrentScreen()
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
   
    public void resetGame()
    {
    	  // Screens are disposed first; the flags and objects below are then cleared, and initGame
    	  // runs last, after all state is reset.
    	  disposeGame();
    	  hintBtnBol = false;
	        if (audioSupported)
	        {
	        	// Each Audiodispose slot marks a sound that was disposed earlier and has to be
	        	// reloaded before a new game; the flags are only read here.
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
	            	// These four are disposed here without being reloaded in this method.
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
    	callHandlerInfun = false;
    	 fwardMotion = 0;
 	    MobileFireServiceExist = false;
 	    ArrowCloseHandler = false;
        HammernoteImageUsed = false;
        MobileBatteryImageUsed = false;
        BowlInSinkImageUesd = false;
        Arrowselected = 0;
          TapClose = false;
          MobileKeyImageCount = 0;
          ArrowTiedWithClothFireUsed = 0;
    	 MobileBatteryImageCloseHandler = false;
    	 SimImageClick = false;
    	 MobileZoomBackWithSimImageDone = false;
        MobileImageSelceted = 0;
     	 MobileImageClick = false;
     	 ShieldArrowImageClick = false;
     	 ShieldArrowImageC = false;
     	 MobileCloseHandler = false;
     	 MobileBatteryImageClick = false;
          ArrowTiedWithClothFireImageUsed = 0;
         MobileBatteryImageselected = 0;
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
        	// Indexed [row][group]: FireImages needs at least 24 rows, one for each
        	// FireImageTrailer slot, and each row needs an entry for every fire group, 7 here.
        	for (int j = 0; j < FireImageTrailer.length; j++)
        	{
        		FireGroupArray[i].removeActor(FireImages[j][i]);
        	}
        	
        }
        // Runs after the old fire images are detached from their groups, while FireImages still
        // holds the old references.
        createData();
        inventoryboxIndex = 0;
        inventoryTableIndex = 0;
        inventoryTableCurrIndex = 0;
        inventoryMoveIndex = 0;
        inventoryMove = false;
        resetScreenIndex = 0;
        roomIndex = 0;
        // Clears the inventory selection slots so no selection carries over into the new game.
        inventorySelectObj1 = null;
        inventorySelectObj2 = null;
        inventorySelectObj3 = null;
        inventorySelectObj4 = null;
        initGame();
    }
}
