package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import java.util.Arrays;

/**
 * Root Game object. It holds every screen, the shared textures and sounds, the exit and replay
 * dialogs and the "more games" overlay. curRoom decides which screen's stage the dialogs and the
 * overlay are attached to and removed from.
 */
public class EscapeGameFireHouseEscapeFree extends Game {

	Screen1 screen1;
	Screen2 screen2;
	Screen3 screen3;	
	Screen4 screen4;
	Screen5 screen5;
	Screen6 screen6;
	Screen7 screen7;
	
	HomeScreen homeScreen;
	SettingsScreen settingsScreen;
	HelpScreen helpScreen;
	
	AssetsSplashScreen assetsSplashScreen;
	
	public IActivityRequestHandler myRequestHandler;
	
	public TextureRegion DarkCaveTexture,GarageTexture,GrandOakTexture,
	HospitalTexture,GymTexture,HauntedHouseTexture,BankTexture,
	Hospital2Texture,MysteryTexture,NorthPoleTexture,LibraryTexture,
	ToyStoreTexture, LeftPartTexture, RightPartTexture, ReplayTextTexture;
  
	public Image DarkCaveImage,GarageImage,GrandOakImage,
	HospitalImage,GymImage,HauntedHouseImage,BankImage,Hospital2Image,
	MysteryImage,NorthPoleImage,LibraryImage,ToyStoreImage,LeftPartImage,
	RightPartImage, AdsFree1Image, ourAdPrevImage, ReplayTextImage;
	
	private TextureRegion PanelTexture,NoTexture,YesTexture,ExitTextTexture,
			QuitBtnTexture,ContinueBtnTexture;
	
    private Image CloseBtnImage,PanelImage,ExitTextImage,NoImage,YesImage;
    
	private Texture AdsFree1Texture;
	public Texture ourAdTexture;
	
	public Table exitPanel;
	public Table ourAdBg;
	public Group gameIconsGroup;
	
	/**
	 * Names the active screen, e.g. "Screen5" or "HomeScreen". It must not change while the exit
	 * panel or the overlay is showing, because removal looks up the stage by this value; otherwise
	 * the actors stay on the old stage.
	 */
	public String curRoom = "";
	public boolean exitPanelSet = false, OurAdSet = false,gameComplete = false, AdsFree = false;
	public int purchaseNo;
	
	public Music bgSound,buttonClickSound,ClimaxSound,TimerSound,FireEngineSound;
	
	/**
	 * adSetindx is the page of the icon strip and stays within 0, -1 and -2.
	 */
	float[] xval = new float[12]; private float adx,adSetindx =0;
	public Image ourAdImage; private Image [] ourAdImageArr;

	private int ourAdClickedindx;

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
	    
	    // Yes closes the panel, resets progress and returns to the first room. No only closes the
	    // panel.
	    YesImage.addListener(new InputListener(){
	    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		ExitCloseHndlr();
	    		resetGame();
	    	setScreen(screen1);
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
	    		// Background music resumes only in game rooms, not on the menu, settings or help
	    		// screens.
	    		if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") playMusic(bgSound);
	    		ExitCloseHndlr();
			return false;
			}});
	    
	    // The exit dialog also opens the overlay, unless one is already showing.
	    if (!OurAdSet)ShowOurAdHndlr();
		 
		  
	}
	 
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
			 
			 // The Screen5 timer track resumes only while "DirectoryBurnt" is not yet "used".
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
		 // Cleared for every room, including ones with no stage branch above.
		 exitPanelSet = false;
	 }
	 
		public void ShowOurAdHndlr() 
		{
			// Hides the platform banner while the overlay is up. hideOurAdHndlr turns it back on
			// only in game rooms and only when not AdsFree.
			myRequestHandler.showAds(false);
			
	    	ourAdBg = new Table();
	    	if (curRoom == "HomeScreen")
	    		homeScreen.ui.addActor(ourAdBg);
	    	if (curRoom == "SettingsScreen")
	    		settingsScreen.ui.addActor(ourAdBg);
	    	if (curRoom == "HelpScreen")
		 		helpScreen.ui.addActor(ourAdBg);
	    	// If curRoom matches none of these, e.g. "PetrolScreen" or the initial "", the overlay
	    	// is built but not added to any stage.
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
		    
		    // Starts off screen to the left at -890. The animation at the end of this method
		    // slides it to 9.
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
		    
		    
		    // This order must match ourAdLinkArr, because the touched icon's index here selects
		    // the link opened on tap.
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
		    
		    // Buyers of the ad-free option do not see the purchase button.
		    if (AdsFree)AdsFree1Image.setVisible(false);
		    
		    AdsFree1Image.addListener(new InputListener(){

		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		purchaseNo = 3;myRequestHandler.requestIabPurchase(OutputVal(),1,homeScreen);
		    		
					return false;
				}});
		    
		    
		    // Remember which icon was touched; the link is opened on touch up of the group
		    for(int i = 0; i<ourAdImageArr.length; i++)
		    {
		    	ourAdImageArr[i].addListener(new InputListener(){

			    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
			    	{
		
			    		// Runs before the group's touchUp, since the touch bubbles from the icon
			    		// up to gameIconsGroup. Returning false still lets the group receive the
			    		// touch.
			    		ourAdClickedindx = Arrays.asList(ourAdImageArr).indexOf(event.getListenerActor());
			    		return false;
					}});
		    }
		    
		    ourAdPrevImage.addListener(new InputListener(){

		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		// Closes the exit panel first, which also clears exitPanelSet. Then it removes
		    		// the overlay, which restores music and ads and clears OurAdSet.
		    		ExitCloseHndlr();
		    		hideOurAdHndlr();
					return false;
				}});
		    
		    CloseBtnImage.addListener(new InputListener(){
		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		    		
		    		
		    		
		    		// Progress is saved only for a completed game, and before disposal, so nothing
		    		// is lost on exit.
		    		if (gameComplete)createData();
		    		
		    		disposeGame();
		    		Gdx.app.exit();
				return false;
				}});
		    

		    gameIconsGroup.addListener(new InputListener(){

		    	public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		// Returning true makes the stage send the matching touchUp to this listener.
		    		// adx is kept so the drag distance can be measured there.
		    		adx = x; return true;
		    	}
		    
		    
		    	public void touchUp (InputEvent event, float x, float y, int pointer, int button) 
		    	{
		    		// A horizontal drag scrolls the icon strip between pages 0 and -2; a tap opens the touched game
		    		if (Math.abs(adx-x) > AssetsHelper.convertWidth(10))
		    		{
		    			if (adx > x)
		    				{if (adSetindx > -2)adSetindx--;}
		    			else
		    				{if (adSetindx < 0)adSetindx++;}
		    			
		    			System.out.println("adSetindx " + adSetindx);
		    			// Target x for each page. With a 442 step: page 0 gives 9, page -1 gives
		    			// -442, and page -2 uses -888 instead of -884 so the last icon, at 1248,
		    			// lines up.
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
		    
		    // The slide to x 9 starts only after the 0.7 s fade ends. This is the same position as
		    // page 0 but does not reset adSetindx.
		    gameIconsGroup.addAction(Actions.sequence(Actions.fadeIn(0.7f),
		    		Actions.moveTo(AssetsHelper.convertWidth(9), AssetsHelper.convertHeight(60), 0.7f,Interpolation.linear)));		
			
			// Blocks a second overlay from being stacked by ExitGameHndlr until hideOurAdHndlr
			// clears it.
			OurAdSet = true;	
		}
	 
		public void hideOurAdHndlr() 
		{
			if (curRoom != "HomeScreen" && curRoom != "SettingsScreen" && curRoom != "HelpScreen") 
			{
				playMusic(bgSound);
				if(!AdsFree)
					myRequestHandler.showAds(true);
			}
	  		
			// Uses the same room lookup as ShowOurAdHndlr, so curRoom must not have changed while
			// the overlay was up.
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
	
}
