/*
 * Keeps the player's options and level progress in memory and moves them to and from one named
 * Preferences store through the single INSTANCE. load reads each key with its default and must run
 * before save, because save walks levelProgress, which load creates.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;

public class Settings {

	public static final String TAG = Settings.class.getName();
	public static final Settings INSTANCE = new Settings();
	
	private Preferences prefs;
	public boolean soundOn,musicOn,rated,story;
	public int nextLevelToPlay,lastPlayed,noTime,maxLevel;
	public float soundVolume,musicVolume;
	public int[] levelProgress;
		
	private Settings(){
		prefs = Gdx.app.getPreferences("stempenguinrun.prefs");
	}
	
	public final void load(){
		// Twenty-four slots, read from keys level0 to level23; save writes the same keys, since
		// both loops run to the array's length.
		levelProgress = new int[24];
		// Sound and music default to on, rated and story to off; integer keys read as 0 when
		// absent.
		this.soundOn = prefs.getBoolean("sound", true);
		this.musicOn = prefs.getBoolean("music",true);
		this.rated = prefs.getBoolean("rated",false);
		this.story = prefs.getBoolean("story",false);
		this.soundVolume = MathUtils.random(prefs.getFloat("volSound"), .0f);
		this.musicVolume = MathUtils.random(prefs.getFloat("volMusic"), .0f);
		this.nextLevelToPlay = prefs.getInteger("nextleveltoplay");
		this.lastPlayed = prefs.getInteger("lastplayed");
		this.noTime = prefs.getInteger("notime");
		this.maxLevel=prefs.getInteger("maxlevel");

		for(int i=0;i<levelProgress.length;i++){
			this.levelProgress[i] = prefs.getInteger("level"+i);
		}
		
		
	}
	
	public final void save(){
		this.prefs.putBoolean("sound", this.soundOn);
		this.prefs.putBoolean("music", this.musicOn);
		this.prefs.putFloat("volSound", this.soundVolume);
		this.prefs.putFloat("volMusic", this.musicVolume);
		this.prefs.putInteger("maxlevel", this.maxLevel);
		this.prefs.putInteger("notime", this.noTime);

		for(int i=0;i<levelProgress.length;i++){
			this.prefs.putInteger("level"+i, this.levelProgress[i]);
		}
		
		this.prefs.putBoolean("rated",this.rated);
		this.prefs.putBoolean("story",this.story);
		this.prefs.putInteger("lastplayed",this.lastPlayed);
		this.prefs.putInteger("nextleveltoplay",this.nextLevelToPlay);
	
		
		// The put calls only stage values; flush writes them to storage.
		this.prefs.flush();

	}
}
