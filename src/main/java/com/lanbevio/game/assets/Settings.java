package com.lanbevio.game.assets;

import com.badlogic.gdx.r;

/**
 * Saved options and level progress, read from and written to the fixed preference name below;
 * changing that name leaves old saves behind.
 */
public class Settings {

	public static final String TAG = Settings.class.getName();
	public static final Settings INSTANCE = new Settings();
	
	private r prefs;
	public boolean soundOn,musicOn,rated,story;
	public int nextLevelToPlay,lastPlayed,noTime,maxLevel;
	public float soundVolume,musicVolume;
	public int[] levelProgress;
		
	private Settings(){
		prefs = com.badlogic.gdx.g.a.a("stempenguinrun.prefs");
	}
	
	public final void load(){
		// Replaced on every load, so arrays held from an earlier load go stale. Keys run level0 to
		// level23.
		levelProgress = new int[24];
		this.soundOn = prefs.b("sound", true);
		this.musicOn = prefs.b("music",true);
		this.rated = prefs.b("rated",false);
		this.story = prefs.b("story",false);
		this.soundVolume = com.badlogic.gdx.math.c.a(prefs.b("volSound"), .0f);
		this.musicVolume = com.badlogic.gdx.math.c.a(prefs.b("volMusic"), .0f);
		this.nextLevelToPlay = prefs.a("nextleveltoplay");
		this.lastPlayed = prefs.a("lastplayed");
		this.noTime = prefs.a("notime");
		this.maxLevel=prefs.a("maxlevel");

		for(int i=0;i<levelProgress.length;i++){
			this.levelProgress[i] = prefs.a("level"+i);
		}
		
		
	}
	
	/**
	 * Call load first: levelProgress is null until then and the loop below would throw. Every key
	 * must match its spelling in load.
	 */
	public final void save(){
		this.prefs.a("sound", this.soundOn);
		this.prefs.a("music", this.musicOn);
		this.prefs.a("volSound", this.soundVolume);
		this.prefs.a("volMusic", this.musicVolume);
		this.prefs.a("maxlevel", this.maxLevel);
		this.prefs.a("notime", this.noTime);

		for(int i=0;i<levelProgress.length;i++){
			this.prefs.a("level"+i, this.levelProgress[i]);
		}
		
		this.prefs.a("rated",this.rated);
		this.prefs.a("story",this.story);
		this.prefs.a("lastplayed",this.lastPlayed);
		this.prefs.a("nextleveltoplay",this.nextLevelToPlay);
	
		
		this.prefs.a();

	}
}
