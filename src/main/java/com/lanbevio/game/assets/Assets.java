/*
 * Central store of the game's textures, sounds, fonts, skeleton data and maps, reached through the
 * single INSTANCE. One AssetManager at a time holds the loaded files, and loadGui,
 * loadStartScreen, queueWorld and queueMap each replace it. Screens pair a queue step with a fetch
 * step: queueWorld then loadWorld, queueMap then loadMap, loadScene then getScene. The manager's
 * loading must finish in between, since AssetManager.get throws for a file that is not yet loaded.
 * loadGui and loadStartScreen instead block on finishLoading and fetch at once, and all fetched
 * regions, sounds and skeleton data land in public fields.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class Assets implements AssetErrorListener,Disposable{
	
	public static final String TAG = Assets.class.getName();
	/**
	 * Built when the class is first used; the private constructor keeps it the only instance, and
	 * nothing is loaded until loadGui or loadStartScreen runs.
	 */
	public static final Assets INSTANCE = new Assets();
    /**
     * Replaced, not cleared, by each load and queue method, so it always means the manager of the
     * most recent such call.
     */
    private AssetManager manager;
    /**
     * Set by loadWorld to 1 or 2; any other level leaves the previous value, which starts at 1.
     */
    int worldNumber=1;
    public GuiAssets gui;
    public Fonts fonts; 
    public AtlasRegion story;
    public AtlasRegion playOn, playOff;
    public MapAssets maps;
    public LevelAssets levels;
    //ANIMS
    public SkeletonData penguinAnim,yeti1Anim,mammothAnim,yeti2Anim;
    //SOUNDS
    public Sound jumpSound, winSound, failedSound, iceHitSound,enemyDeadSound, coinSound,spikeSound,animalHitSound,jumperSound;

    
    private Assets() {

    }

    /**
     * Logs the failing file's name and the cause under the class name as tag.
     */
    @Override
    public final void error(AssetDescriptor asset, Throwable throwable) {
        Gdx.app.error(TAG, "Couldn't load asset '" + asset.fileName + "'", throwable);
    }

    /**
     * Installs a TMX loader that resolves internal files before queuing, so the manager can turn
     * the name into a TiledMap; the loader is set again on every call.
     */
    public final TiledMap loadScene(String sceneName) {
        manager.setLoader(TiledMap.class, new TmxMapLoader(new InternalFileHandleResolver()));
        manager.load(sceneName, TiledMap.class);
        // Only queued: the scene exists once the manager has loaded it, and getScene returns it then.
        loadedScene = null;
        return loadedScene;
    };
    

	public final void loadGui(){
		

		manager = new AssetManager();
		manager.load("images/gui.pack", TextureAtlas.class);
		manager.load("music/music.mp3", Music.class);
		manager.load("sounds/click.mp3", Sound.class);

		// Blocks until all three files are loaded, so the get below and the helpers built next see
		// a loaded atlas.
		manager.finishLoading();
	
		TextureAtlas guiAtlas = manager.get("images/gui.pack");

	    // MapAssets and LevelAssets receive the manager created just above.
	    gui = new GuiAssets(this,guiAtlas);
	    fonts = new Fonts(this);
	    maps = new MapAssets(this, manager);
	    levels = new LevelAssets(this, manager);
		

	}
	/**
	 * Queues what loadWorld reads without loading it, so the manager's loading must finish before
	 * loadWorld. Only levels 1 and 2 queue a world atlas; any other value queues just the shared
	 * files. A manager must already exist, since the old one is disposed first.
	 */
	public final void queueWorld(int level){
		// Disposes the current manager, the map's or the previous level's, with what it loaded.
		manager.dispose();
		manager = new AssetManager();
		if(level==1){
			manager.load("images/worldone.pack", TextureAtlas.class);
		}
		if(level==2){
			manager.load("images/worldtwo.pack", TextureAtlas.class);
		}
		
		
	    
		// These shared atlases and the sounds below are queued for every level.
		manager.load("images/items.pack", TextureAtlas.class);
		manager.load("images/yeti2.atlas", TextureAtlas.class);
		manager.load("images/yeti1.atlas", TextureAtlas.class);
		manager.load("images/mammoth.atlas", TextureAtlas.class);
		manager.load("images/penguin.atlas", TextureAtlas.class);
		
		
		
		manager.load("sounds/jump.mp3", Sound.class);
		manager.load("sounds/win.mp3", Sound.class);
		manager.load("sounds/coin.wav", Sound.class);
		manager.load("sounds/failed.mp3", Sound.class);
		manager.load("sounds/enemydead.mp3", Sound.class);
		manager.load("sounds/jumper.wav", Sound.class);
		manager.load("sounds/icehit.wav", Sound.class);
		manager.load("sounds/animalhit.wav", Sound.class);
		manager.load("sounds/playeronspike.wav", Sound.class);
		
		
		

	}
	
	/**
	 * Shared by loadWorld and loadMap, each of which overwrites it with the penguin atlas from the
	 * current manager.
	 */
	TextureAtlas penguinAtlas;
	public AtlasRegion map1,map2,backOff,backOn,penguinLayer1;
	
	/**
	 * Sized to the four coin frames and six fire frames loadWorld fills; each loadWorld overwrites
	 * the slots in place.
	 */
	public AtlasRegion[] coins = new AtlasRegion[4];
	public AtlasRegion[] fires = new AtlasRegion[6];
	public AtlasRegion shootIcon;
	public AtlasRegion springOff, springOn;
	public Animation<TextureRegion> fireAnim,coinAnim;
	
	/**
	 * Needs the map queued by loadScene to be fully loaded, or manager.get throws; the result is
	 * also kept in loadedScene.
	 */
	public final TiledMap getScene(String sceneName) {
        loadedScene = manager.get(sceneName);
        return loadedScene;
    }

	 TextureAtlas yeti1Atlas;
	 TextureAtlas mammothAtlas;
	 TextureAtlas yeti2Atlas;
	 TiledMap loadedScene;
	
	/**
	 * Disposes any previous start atlas first, then loads synchronously and looks up each region
	 * by name. A name missing from the atlas leaves its field null, since findRegion returns null.
	 */
	public final void loadStartScreen(){
		if(startAtlas!=null){
			startAtlas.dispose();
		}
		manager = new AssetManager();
		startAtlas = new TextureAtlas();
		
		
		manager.load("images/startscreen.pack", TextureAtlas.class);
		manager.finishLoading();
	
		// Replaces the empty atlas made above with the loaded one; every region below points into
		// it, and unloadStart frees it.
		startAtlas = manager.get("images/startscreen.pack");
        
		startScreen = startAtlas.findRegion("startscreen");
		story = startAtlas.findRegion("story");
	
		musicOn = startAtlas.findRegion("musicon");
		musicOff = startAtlas.findRegion("musicoff");
		soundOff = startAtlas.findRegion("soundoff");
		soundOn = startAtlas.findRegion("soundon");
		playOn = startAtlas.findRegion("playon");
		playOff = startAtlas.findRegion("playoff");
		stop = startAtlas.findRegion("stop");
		yesOn = startAtlas.findRegion("yeson");
		yesOff = startAtlas.findRegion("yesoff");
		noOn = startAtlas.findRegion("noon");
		noOff = startAtlas.findRegion("nooff");
		storyOn = startAtlas.findRegion("storyon");
		storyOff = startAtlas.findRegion("storyoff");
		
		monkeyRun2 = startAtlas.findRegion("monkeyrun2");
		bunny2= startAtlas.findRegion("bunny2");
		monkey = startAtlas.findRegion("monkey");
		panda = startAtlas.findRegion("panda");
		chicken = startAtlas.findRegion("chicken");
		caveman = startAtlas.findRegion("caveman");
		zombie = startAtlas.findRegion("zombie");
		bunny = startAtlas.findRegion("bunny");
		attackAnim2 = startAtlas.findRegion("za2");
		crocodile = startAtlas.findRegion("crocodile");
		moreOff =startAtlas.findRegion("moreoff");
		moreOn =startAtlas.findRegion("moreon");
		facebookOn =startAtlas.findRegion("facebookon");
		facebookOff =startAtlas.findRegion("facebookoff");
		world1Off =startAtlas.findRegion("world1off");
		world1On =startAtlas.findRegion("world1on");
		world2Off =startAtlas.findRegion("world2off");
		world2On =startAtlas.findRegion("world2on");
		bigLock =startAtlas.findRegion("biglock");
		worldSelect =startAtlas.findRegion("worldselect");

	}
	
	 /**
	  * Reads the files queueWorld put in the current manager, so queueWorld with the same level
	  * must run first and its loading must be done. Level 1 fills the three layer fields ending in
	  * 1, level 2 those ending in 2; the other set keeps its earlier value.
	  */
	 public final void loadWorld(int level){
		 
			worldAtlas = new TextureAtlas();
			penguinAtlas = new TextureAtlas();
			yeti1Atlas = new TextureAtlas();
			itemsAtlas = new TextureAtlas();

		    if(level==1){
		    	worldAtlas = manager.get("images/worldone.pack");
		    	background1 = worldAtlas.findRegion("background1");
		        midground1 = worldAtlas.findRegion("midground1");
		        // The atlas names this region "forground1", so the lookup uses that spelling.
		        foreground1 = worldAtlas.findRegion("forground1");
				worldNumber = 1;

		    } if(level==2){
		    	worldAtlas = manager.get("images/worldtwo.pack");
		    	background2 = worldAtlas.findRegion("background2");
		        midground2 = worldAtlas.findRegion("midground2");
		        foreground2 = worldAtlas.findRegion("forground2");
				worldNumber = 2;
		    }
			
		    penguinAtlas = manager.get("images/penguin.atlas");
	        // Each SkeletonJson resolves attachments from its own atlas, and setScale scales the
	        // skeleton's coordinates as they are read. The penguin is read at 0.3 here and at 0.2
	        // in loadMap.
	        SkeletonJson loader = new SkeletonJson(penguinAtlas);        
	        loader.setScale(.3f);
	        penguinAnim = loader.readSkeletonData(Gdx.files.internal("images/penguin.json"));
	        penguinLayer1 = penguinAtlas.findRegion("Layer atck1");
			
		
		    yeti1Atlas = manager.get("images/yeti1.atlas");
	        SkeletonJson yeti1Loader = new SkeletonJson(yeti1Atlas);        
	        // Both yeti skeletons use 0.6, twice the penguin's world scale.
	        yeti1Loader.setScale(.6f);
	        yeti1Anim = yeti1Loader.readSkeletonData(Gdx.files.internal("images/yeti1.json"));
	        
	        mammothAtlas = manager.get("images/mammoth.atlas");
	        SkeletonJson mammothLoader = new SkeletonJson(mammothAtlas);        
	        mammothLoader.setScale(.35f);
	        mammothAnim = mammothLoader.readSkeletonData(Gdx.files.internal("images/mammoth.json"));
	        
	        yeti2Atlas = manager.get("images/yeti2.atlas");
	        SkeletonJson yeti2Loader = new SkeletonJson(yeti2Atlas);        
	        yeti2Loader.setScale(.6f);
	        yeti2Anim = yeti2Loader.readSkeletonData(Gdx.files.internal("images/yeti2.json"));
	        
	        

		    itemsAtlas = manager.get("images/items.pack");
			
			coins[0] = itemsAtlas.findRegion("c1");
			coins[1] = itemsAtlas.findRegion("c2");
			coins[2] = itemsAtlas.findRegion("c3");
			coins[3] = itemsAtlas.findRegion("c4");
			// Four frames at 0.1 s each gives a 0.4 s coin cycle; the six-frame fire animation
			// below cycles in 0.6 s.
			coinAnim = new Animation<TextureRegion>(0.1f, coins);
			shootIcon = itemsAtlas.findRegion("shooticon");

			fires[0] = itemsAtlas.findRegion("fire1");
			fires[1] = itemsAtlas.findRegion("fire2");
			fires[2] = itemsAtlas.findRegion("fire3");
			fires[3] = itemsAtlas.findRegion("fire4");
			fires[4] = itemsAtlas.findRegion("fire5");
			fires[5] = itemsAtlas.findRegion("fire6");
			springOff = itemsAtlas.findRegion("springoff");
			springOn = itemsAtlas.findRegion("springon");
			fireAnim = new Animation<TextureRegion>(0.1f, fires);
			
			 
			// The sounds stay owned by the manager, so when queueWorld or queueMap disposes it,
			// these fields hold freed sounds until the next loadWorld.
			jumpSound = manager.get("sounds/jump.mp3",Sound.class);
			winSound = manager.get("sounds/win.mp3",Sound.class);
			failedSound = manager.get("sounds/failed.mp3",Sound.class);
			coinSound = manager.get("sounds/coin.wav",Sound.class);
			enemyDeadSound = manager.get("sounds/enemydead.mp3",Sound.class);
			iceHitSound = manager.get("sounds/icehit.wav",Sound.class);
			jumperSound = manager.get("sounds/jumper.wav",Sound.class);
			spikeSound = manager.get("sounds/playeronspike.wav",Sound.class);
			animalHitSound = manager.get("sounds/animalhit.wav",Sound.class);
	
		
	 }
	 
	 /**
	  * Like queueWorld, it disposes the current manager, and with it any world atlases and sounds
	  * fetched from it. It then queues only what loadMap reads.
	  */
	 public final void queueMap(){
		 manager.dispose();
		 manager = new AssetManager();
		 mapAtlas = new TextureAtlas();
		 manager.load("images/map.pack", TextureAtlas.class);
		 manager.load("images/penguin.atlas", TextureAtlas.class);
		 
	 }

    /**
     * loadGui must have run first, because fonts is dereferenced without a null check. The fonts
     * are freed here because Fonts builds them directly rather than through the manager.
     */
    @Override
    public final void dispose() {
		unloadStart();
        manager.dispose();
        if(fonts.tinyFont!=null){
        	fonts.tinyFont.dispose();
        }
        if(fonts.bodyFont!=null){
        	fonts.bodyFont.dispose();
        }
        if(fonts.largeFont!=null){
        	fonts.largeFont.dispose();
        }
        if(fonts.titleFont!=null){
        	fonts.titleFont.dispose();
        }
    }
    
	TextureAtlas worldAtlas,itemsAtlas,startAtlas,mapAtlas;
	public AtlasRegion background1,midground1,foreground1,background2,midground2,foreground2,startScreen,musicOn,musicOff,soundOff,soundOn;
	public AtlasRegion stop,yesOn,yesOff,noOn,noOff,storyOn,storyOff,crocodile,attackAnim2,bunny,monkey,monkeyRun2, bunny2,panda,
	chicken,zombie,caveman;
    public AtlasRegion moreOn,moreOff,facebookOn,facebookOff;
    
    public AtlasRegion worldSelect,bigLock;
	public AtlasRegion world1Off, world1On,world2Off,world2On;
	
	/**
	 * Reads the two files queueMap queued, once loading has finished: map and level-button
	 * regions, and a penguin skeleton at scale 0.2.
	 */
	public final void loadMap(){
		
		mapAtlas = manager.get("images/map.pack");
		
		
		map1 = mapAtlas.findRegion("map1");
		map2 = mapAtlas.findRegion("map2");
		backOff = mapAtlas.findRegion("backoff");
		backOn = mapAtlas.findRegion("backon");
		
		offLevel = mapAtlas.findRegion("offlevel");
		onLevel = mapAtlas.findRegion("onlevel");
		lockOffLevel = mapAtlas.findRegion("lockofflevel");
		oneStarLevel = mapAtlas.findRegion("onestarlevel");
		twoStarLevel = mapAtlas.findRegion("twostarlevel");
		threeStarLevel = mapAtlas.findRegion("threestarlevel");
		
		penguinAtlas = manager.get("images/penguin.atlas");
        SkeletonJson loader = new SkeletonJson(penguinAtlas);        
        loader.setScale(.2f);
        penguinAnim = loader.readSkeletonData(Gdx.files.internal("images/penguin.json"));
		
	}
	
	/**
	 * Drops the two files queueMap added; regions and penguinAnim read in loadMap must not be used
	 * after this call.
	 */
	public final void unloadMap(){
		manager.unload("images/map.pack");
		manager.unload("images/penguin.atlas");
		penguinAtlas.dispose();
		mapAtlas.dispose();
	
		
	}
	
	public final void unloadStart(){
		if(startAtlas!=null){
			startAtlas.dispose();
			// Nulled so a later unloadStart or dispose() does not dispose it twice.
			startAtlas=null;
		}
	}
	
    public AtlasRegion offLevel;
    public AtlasRegion onLevel;
    public AtlasRegion lockOffLevel;
    public AtlasRegion oneStarLevel;
    public AtlasRegion twoStarLevel;
    public AtlasRegion threeStarLevel;
	/**
	 * Load and queue calls swap the manager, and queueWorld and queueMap dispose the old one, so a
	 * reference kept across those calls can point to a disposed manager.
	 */
	public final AssetManager getManager() {
		return manager;
	}

}
