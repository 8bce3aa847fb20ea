/*
 * Picks the image folder for the splash image and derives the virtual screen size from it, sharing
 * both through static fields. load sets a 480x320 default, then loadAssets tries the folders and
 * sets usesDpi, assumedWidth and assumedHeight. convertWidth and convertHeight then scale
 * positions given for a 480x320 base into that size. getSound loads a sound file, and dispose
 * frees the splash texture.
 */
package com.ixmerio.EscapeGameFireHouseEscapeFree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

/**
 * Helps with managing of the assets loaded into game
 */
public class SplashAssetsHelper {
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";
	/**
	 * Current folder name; the convert methods compare it against the four folder literals.
	 */
	static String usesDpi;
	public static int assumedWidth;
	public static int assumedHeight;

	public static Texture bgTexture;
	
	
	public static void load() {
		assumedWidth = 480;
		assumedHeight =320;
		loadAssets();
	}

	public static void dispose() {
		// Requires load to have run, since bgTexture is set only by loadAssets.
		bgTexture.dispose();
	}
	

	/**
	 * Tries the image folders from smallest to largest and keeps the first one that holds
	 * Ixmerio.png. If none loads, the app exits. The assumed size then follows that folder, e.g.
	 * hdpi gives 800x480.
	 */
	private static void loadAssets() {
		try{
			usesDpi = "ldpi";
			bgTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ixmerio.png"));
		}
		catch(Exception e ){
			try{
				usesDpi = "mdpi";
				bgTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ixmerio.png"));
			}
			catch(Exception f ){
				try{
					usesDpi = "hdpi";
					bgTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ixmerio.png"));
				}
				catch(Exception g){
					try{
						usesDpi = "xdpi";
						bgTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ixmerio.png"));
					}
					catch(Exception g2){
						// If every folder fails, exit is only requested and usesDpi is left as
						// "xdpi", so the size below becomes 960x640.
						Gdx.app.exit();
					}
				}
			}
		}
			if(usesDpi =="ldpi" ){
				assumedWidth = 320;
				assumedHeight =240;
			}
			else if(usesDpi =="mdpi" ){
				assumedWidth = 480;
				assumedHeight=320;
			}
			else if(usesDpi =="hdpi" ){
				assumedWidth = 800;
				assumedHeight =480;
			}
			else if(usesDpi =="xdpi" ){
				assumedWidth = 960;
				assumedHeight =640;
			}
		System.out.println (usesDpi);
	}
	
	/**
	 * Chooses a folder from the window width and density when screenSz is "", or else from the
	 * size and density class strings. Each folder it picks maps to an assumed size, and a name
	 * matching none of the four falls to loadDefaults.
	 */
	private static void fixAssetResolutions(String screenSz,String screenDnst) {
		float landscapeWidth = Gdx.graphics.getWidth(); 
		
		float screenDensity=Gdx.graphics.getDensity();
if(screenSz==""){
		// Within each width band every density branch gives the same folder, so only the width
		// decides: up to 320 gives ldpi, up to 480 mdpi, up to 854 hdpi, and anything above gives
		// xdpi.
		if (landscapeWidth <= 320) {
			
				if(screenDensity<=1){
					usesDpi = "ldpi"; 
				}else{
					usesDpi = "ldpi"; 
				}
			} else if (landscapeWidth <= 480) {
		
				if(screenDensity<1){
					usesDpi= "mdpi";
				}else if(screenDensity==1){
					usesDpi= "mdpi";
				}else if(screenDensity>=2){
					usesDpi= "mdpi";
				}else{
					usesDpi= "mdpi";
				}
				
			} else if (landscapeWidth <= 854) {
				if(screenDensity<=1){
					usesDpi = "hdpi";
				}else{
					usesDpi = "hdpi" ;
				}
			} else{
				if(screenDensity<1){
					usesDpi = "xdpi" ;
				}else{
					usesDpi = "xdpi";
				}
			}
}else{
	
	System.out.println ("screenSz "+screenSz+" screenDnst "+screenDnst);
	
	
	if(screenSz=="small"){
		usesDpi= "ldpi";
	}else if(screenSz == "normal"){
		// For "normal" screens, "xhdpi" and any unlisted density both give xdpi.
		if(screenDnst=="mdpi"){
			usesDpi = "mdpi";
		}else if(screenDnst=="hdpi"){
			usesDpi = "hdpi";
		}else if(screenDnst=="xhdpi"){
			usesDpi = "xdpi";
		}else{
			usesDpi = "xdpi";
		}
		
	}else if(screenSz == "large"){
		usesDpi="xdpi";
	}else if(screenSz == "xlarge"){
		usesDpi="xdpi";
	}
	
	
}
			
			if(usesDpi =="ldpi" ){
				assumedWidth = 320;
				assumedHeight =240;
			}
			else if(usesDpi =="mdpi" ){
				assumedWidth = 480;
				assumedHeight=320;
			}
			else if(usesDpi =="hdpi" ){
				assumedWidth = 800;
				assumedHeight =480;
			}
			else if(usesDpi =="xdpi" ){
				assumedWidth = 960;
				assumedHeight =640;
			}else{
				loadDefaults();
			}
		System.out.println (usesDpi);
	}
	
	
	/**
	 * Scales from the 480-wide base: with hdpi, x = 240 gives 240/480*800 = 400. Any other usesDpi
	 * value returns 0.
	 */
	public static float convertWidth(float x) {
		
		float retValue = 0f;
		if(usesDpi =="ldpi" ){
			retValue=((x / 480f) * (320f));
		}
		else if(usesDpi =="mdpi"){
			retValue=((x));
		}
		else if(usesDpi =="hdpi"){
			retValue=((x / 480f) * (800f));
		}else if(usesDpi =="xdpi"){
			retValue=((x / 480f) * (960f));
		}

		return retValue;
	}

	/**
	 * Scales height from a 320 base: with xdpi, y = 160 gives 160/320*640 = 320.
	 */
	public static float convertHeight(float y) {
		
		float retValue = 0f;
		
		if(usesDpi =="ldpi" ){
			retValue=((y / 320f) * (240f));
		}else if(usesDpi =="mdpi"){
			retValue=((y ));
		}else if(usesDpi =="hdpi"){
			retValue=((y / 320f) * (480f));
		}else if(usesDpi =="xdpi"){
			retValue=((y / 320f) * (640f));
		}

		return retValue;
	}

	/**
	 * Each call makes a new Sound, which the caller must dispose.
	 */
	public static Sound getSound(String sndName){
		return Gdx.audio.newSound(Gdx.files.internal("sounds/"+sndName));
	}
	


	/**
	 * After mdpi is set, loadAssets runs the folder search again, which sets usesDpi and the
	 * assumed size anew.
	 */
	public static void loadDefaults() {
		assumedWidth = 480;
		assumedHeight =320;
		usesDpi="mdpi";
		loadAssets();
	}	
	
}
