package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import java.util.ArrayList;
import java.util.Arrays;

public class EscapeGameFireHouseEscapeFree extends Game
{
	public Table inventoryTable;
	public int purchaseNo;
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
	public Image HintsBgImage,HintsBtnImage,HintsBtnsImage,HintsDownBtnImage,AnswersBtnImage,AnswersDownBtnImage,CloseImage,inventorySelectObj1,
	UnlockAnswersTextImage,BuyImage;
	public TextureRegion HintsBtnsTexture,HintsDownBtnTexture,AnswersBtnTexture,AnswersDownBtnTexture,CloseTexture,
	UnlockAnswersTextTexture,UnlockHintsTextTexture,BuyTexture;
	public Texture HintsBgTexture;
	public Music buttonClickSound;
	public Table Table1=new Table();
	Table HintPanel=new Table();
	public String curRoom="";
	public boolean musicSet=false;
	public boolean soundSet=false;
	public Image[] FireImageTrailer=new Image[24];
	public Group[] FireGroupArray={FireGroup,FireGroup1,FireGroup2,FireGroup3,FireGroup4,FireGroup5,FireGroup6};
	public boolean audioSupported=true;
	public int unlckAVr=194;
	public int unlckHVr=192,unlckXVr=230;
	public boolean PaidHint=false,PaidAnswer=false,AdsFree=false,FullScreenAdSet=false,getallPurchase=false;
	public Image[][] FireImages;
	private Image[] HintArray=new Image[100];
	private Image[] AnswerArray=new Image[100];
	private Image[] InvetoryArray=new Image[100];
	public boolean hintBtnBol;
	static interface PurchaseCallback
	{
		int setPurchaseResult(String[] result);
	}
	static public class Config {
		private ArrayList inventoryitems;
		private String name;
		}
	static public class InventoryItems {
		private String status,type;
		}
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
            	AnswersBtnImage.setVisible(true);
            	Table1.clear();
            	Table1.reset();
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
	public void AnswerHandler()
	{
		Table1.clear();
		for(int i=0;i<NameArray.length;i++)
		{
			if(NameArray[i]==inventorySelectObj1.getName())
			{
				int selectedVal=Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()));
				if(selectedVal!=19&&selectedVal!=20)AnswerArray[selectedVal].setPosition(AssetsHelper.convertWidth(240)-(AnswerArray[selectedVal].getWidth()/2), AssetsHelper.convertWidth(140)-(AnswerArray[selectedVal].getHeight()+AssetsHelper.convertWidth(10)));
				else	AnswerArray[selectedVal].setPosition(AssetsHelper.convertWidth(240)-(AnswerArray[selectedVal].getWidth()/2), AssetsHelper.convertWidth(155)-(AnswerArray[selectedVal].getHeight()));
				System.out.println("dfgfg  "+selectedVal);
				Table1.addActor(AnswerArray[selectedVal]);  
			HintPanel.addActor(Table1);
			}
			
		}	

	}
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

	public void HintInventoryItemList()
	{
		for(int i=0;i<NameArray.length;i++)
		{
			if(NameArray[i]==inventorySelectObj1.getName())
			{
				int selcetedVal=Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()));
				InvetoryArray[selcetedVal].setPosition(AssetsHelper.convertWidth(240)-(InvetoryArray[selcetedVal].getWidth()/2), AssetsHelper.convertHeight(200)-(InvetoryArray[selcetedVal].getHeight()/2));
				Table1.addActor(InvetoryArray[Arrays.asList(NameArray).indexOf((inventorySelectObj1.getName()))]);
				HintPanel.addActor(Table1);
			}
		}
	}
	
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
	public void mainFireImageTrailerHandler(float xval,float yval,int index,Table tabnum)
	{
		for(int i=0;i<FireImageTrailer.length;i++)
		{
			FireImages[i][index].setPosition(AssetsHelper.convertWidth(xval), AssetsHelper.convertHeight(yval));
			FireGroupArray[index].setTouchable(null);
			FireGroupArray[index].addActor(FireImages[i][index]);
			tabnum.addActor(FireGroupArray[index]);
			FireImages[i][index].setVisible(false);
		}
	}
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
	public IActivityRequestHandler myRequestHandler;     
	public void ShowFullScreenAdHndlr()
	{
		
		if(!AdsFree)
		{
		myRequestHandler.showFullAd(true);
		FullScreenAdSet=true;
		}
	}
	public void SetPurchaseResult(String[] result) 
	{
		System.out.println("Result is "+result[0]+" "+result[1]+" "+result[2]);
		
		if(result[0]=="1")
		{
			AdsFree=true;
			UnlockAnswersTextTexture = AssetsHelper.singlepack.findRegion("UnlockAnswersTextPaid",-1);
			UnlockHintsTextTexture = AssetsHelper.singlepack.findRegion("UnlockHintsTextPaid",-1);
			unlckAVr=197;	unlckHVr=170;	unlckXVr=220;
			
		}
		if(result[1]=="1")
		{
			PaidAnswer=true;
			AdsFree=true;
			UnlockHintsTextTexture = AssetsHelper.singlepack.findRegion("UnlockHintsTextPaid",-1);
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
		
		if(purchaseNo==3){Hintslist();addThanksPurchase();}
		if(purchaseNo==2){AnswerHandler();addThanksPurchase();}
	}

//------------------------dialog message--------
	private Group ThanxTable;
	    
		    public void addThanksPurchase()
			{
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
				char[]s=getString1();
				char[] temp=new char[392];
				int tempindx=0;
				int tempVr=1;
				for(int i=0;i<s.length;i++) 
				{
					if(i==tempVr) {
						tempVr=tempVr+6;
					}
					else {
				 temp[tempindx]=s[i];
				 tempindx=tempindx+1;
					}
				}
				 for(int i=0;i<temp.length;i++)Msg=Msg+temp[i];
				 
				return Msg;
			}
		    // Returns the encoded key string reversed
		    public char [] getString1() 
			{
		    	String Msg="BrAQADIqwk6zkpphkBFohMXVKnJvUBFmPN9UPlKAJ1Sktk17ijhznW2ivaXEWh96CQzgDL9KhfrjurgekkLfWd3BbfZchj/uubPYtj+a6Au/4`oGqkJ_B8JaX^SU3vw]CpE2s[8P9bHZgvObsYpDz10X2+b8vWCOPhzVeRvZRURZKolT3W+yWSS42lDRl0P58QgqGjCPrSkG6OymHeiN+BZ0hMBl4dHLshCWjKTkasHJfMmmHI3gv9GHMAX45GWfwv+F8z7MvEIZGMKDbcDlyCSEqOBBeJS/hAw7HMN@DopOe?dMaoC>gvKFw=h26vV<kUQZV;O2DZ6:IR5nx9Whgrv88oE5z7VZ9as65Vx+Z5oDfde47wjwp3niBDI2LdGs61wPRC60IoFIM.+SbO6-IIj4o,40udC+ZpAEQ*ACKgC)BIIMA(8QACO'AAFEQ&AB0w9%Gikhq$kgBNA#jIBII!M";
		    	
		    	
		    	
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
				 return s;
			}
	}
