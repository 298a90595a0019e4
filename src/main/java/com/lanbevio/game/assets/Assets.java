package com.lanbevio.game.assets;

import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.d.b.j;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.h;

/**
 * Holds the game's texture, sound and font references; use INSTANCE, since the constructor is
 * private.
 */
public class Assets implements com.badlogic.gdx.a.b,h{
	
	public static final String TAG = Assets.class.getName();
	public static final Assets INSTANCE = new Assets();
    private f manager;
    int worldNumber=1;
    public GuiAssets gui;
    public Fonts fonts; 
    public z story;
    public z playOn, playOff;
    public MapAssets maps;
    public LevelAssets levels;
    //ANIMS
    public ac penguinAnim,yeti1Anim,mammothAnim,yeti2Anim;
    //SOUNDS
    public c jumpSound, winSound, failedSound, iceHitSound,enemyDeadSound, coinSound,spikeSound,animalHitSound,jumperSound;

    
    private Assets() {

    }

    public final com.badlogic.gdx.d.b.a_2 loadScene(String sceneName) {
        manager.a(com.badlogic.gdx.d.b.a_2.class, new j(new com.badlogic.gdx.a.a.a.a_2()));
        manager.b(sceneName, com.badlogic.gdx.d.b.a_2.class);
        // Only queued: the scene exists once the manager has loaded it, and getScene returns it then.
        loadedScene = null;
        return loadedScene;
    };
    

	public final void loadGui(){
		

		// Replaces the previous manager, so anything queued on the old one is no longer reachable
		// through getManager. MapAssets and LevelAssets receive this new instance.
		manager = new f();
		manager.b("images/gui.pack", x.class);
		manager.b("music/music.mp3", com.badlogic.gdx.b.a_2.class);
		manager.b("sounds/click.mp3", c.class);

		manager.b();
	
		x guiAtlas = manager.a("images/gui.pack");

	    gui = new GuiAssets(this,guiAtlas);
	    fonts = new Fonts(this);
	    maps = new MapAssets(this, manager);
	    levels = new LevelAssets(this, manager);
		

	}
	/**
	 * Queue only; loadWorld reads from the manager created here, so call both with the same level.
	 * A level other than 1 or 2 queues no world pack.
	 */
	public final void queueWorld(int level){
		// Disposes the current manager, the map's or the previous level's, with what it loaded.
		manager.d();
		manager = new f();
		if(level==1){
			manager.b("images/worldone.pack", x.class);
		}
		if(level==2){
			manager.b("images/worldtwo.pack", x.class);
		}
		
		
	    
		manager.b("images/items.pack", x.class);
		manager.b("images/yeti2.atlas", x.class);
		manager.b("images/yeti1.atlas", x.class);
		manager.b("images/mammoth.atlas", x.class);
		manager.b("images/penguin.atlas", x.class);
		
		
		
		manager.b("sounds/jump.mp3", c.class);
		manager.b("sounds/win.mp3", c.class);
		manager.b("sounds/coin.wav", c.class);
		manager.b("sounds/failed.mp3", c.class);
		manager.b("sounds/enemydead.mp3", c.class);
		manager.b("sounds/jumper.wav", c.class);
		manager.b("sounds/icehit.wav", c.class);
		manager.b("sounds/animalhit.wav", c.class);
		manager.b("sounds/playeronspike.wav", c.class);
		
		
		

	}
	
	x penguinAtlas;
	public z map1,map2,backOff,backOn,penguinLayer1;
	
	public z[] coins = new z[4];
	public z[] fires = new z[6];
	public z shootIcon;
	public z springOff, springOn;
	public com.badlogic.gdx.graphics.g2d.a_2 fireAnim,coinAnim;
	
	public final com.badlogic.gdx.d.b.a_2 getScene(String sceneName) {
        loadedScene = manager.a(sceneName);
        return loadedScene;
    }

	 x yeti1Atlas;
	 x mammothAtlas;
	 x yeti2Atlas;
	 com.badlogic.gdx.d.b.a_2 loadedScene;
	
	public final void loadStartScreen(){
		// Disposes the atlas from an earlier call before it is loaded again.
		if(startAtlas!=null){
			startAtlas.d();
		}
		manager = new f();
		startAtlas = new x();
		
		
		manager.b("images/startscreen.pack", x.class);
		manager.b();
	
		startAtlas = manager.a("images/startscreen.pack");
        
		startScreen = startAtlas.a("startscreen");
		story = startAtlas.a("story");
	
		musicOn = startAtlas.a("musicon");
		musicOff = startAtlas.a("musicoff");
		soundOff = startAtlas.a("soundoff");
		soundOn = startAtlas.a("soundon");
		playOn = startAtlas.a("playon");
		playOff = startAtlas.a("playoff");
		stop = startAtlas.a("stop");
		yesOn = startAtlas.a("yeson");
		yesOff = startAtlas.a("yesoff");
		noOn = startAtlas.a("noon");
		noOff = startAtlas.a("nooff");
		storyOn = startAtlas.a("storyon");
		storyOff = startAtlas.a("storyoff");
		
		monkeyRun2 = startAtlas.a("monkeyrun2");
		bunny2= startAtlas.a("bunny2");
		monkey = startAtlas.a("monkey");
		panda = startAtlas.a("panda");
		chicken = startAtlas.a("chicken");
		caveman = startAtlas.a("caveman");
		zombie = startAtlas.a("zombie");
		bunny = startAtlas.a("bunny");
		attackAnim2 = startAtlas.a("za2");
		crocodile = startAtlas.a("crocodile");
		moreOff =startAtlas.a("moreoff");
		moreOn =startAtlas.a("moreon");
		facebookOn =startAtlas.a("facebookon");
		facebookOff =startAtlas.a("facebookoff");
		world1Off =startAtlas.a("world1off");
		world1On =startAtlas.a("world1on");
		world2Off =startAtlas.a("world2off");
		world2On =startAtlas.a("world2on");
		bigLock =startAtlas.a("biglock");
		worldSelect =startAtlas.a("worldselect");

	}
	
	 public final void loadWorld(int level){
		 
			// Only level 1 or 2 replaces this blank worldAtlas; any other level leaves the
			// background, midground and foreground regions from an earlier call.
			worldAtlas = new x();
			penguinAtlas = new x();
			yeti1Atlas = new x();
			itemsAtlas = new x();

		    if(level==1){
		    	worldAtlas = manager.a("images/worldone.pack");
		    	background1 = worldAtlas.a("background1");
		        midground1 = worldAtlas.a("midground1");
		        foreground1 = worldAtlas.a("forground1");
				worldNumber = 1;

		    } if(level==2){
		    	worldAtlas = manager.a("images/worldtwo.pack");
		    	background2 = worldAtlas.a("background2");
		        midground2 = worldAtlas.a("midground2");
		        foreground2 = worldAtlas.a("forground2");
				worldNumber = 2;
		    }
			
		    // penguinAnim is also built in loadMap with 0.2 instead of 0.3, so whichever of the
		    // two ran last decides the animation.
		    penguinAtlas = manager.a("images/penguin.atlas");
	        ad loader = new ad(penguinAtlas);        
	        loader.a(.3f);
	        penguinAnim = loader.a(com.badlogic.gdx.g.e.b("images/penguin.json"));
	        penguinLayer1 = penguinAtlas.a("Layer atck1");
			
		
		    yeti1Atlas = manager.a("images/yeti1.atlas");
	        ad loader2 = new ad(yeti1Atlas);        
	        loader2.a(.6f);
	        yeti1Anim = loader2.a(com.badlogic.gdx.g.e.b("images/yeti1.json"));
	        
	        mammothAtlas = manager.a("images/mammoth.atlas");
	        ad loaderMomoth = new ad(mammothAtlas);        
	        loaderMomoth.a(.35f);
	        mammothAnim = loaderMomoth.a(com.badlogic.gdx.g.e.b("images/mammoth.json"));
	        
	        yeti2Atlas = manager.a("images/yeti2.atlas");
	        ad loader2y = new ad(yeti2Atlas);        
	        loader2y.a(.6f);
	        yeti2Anim = loader2y.a(com.badlogic.gdx.g.e.b("images/yeti2.json"));
	        
	        

		    itemsAtlas = manager.a("images/items.pack");
			
			// Indices are tied to the array sizes (4 coins, 6 fires); adding a frame means
			// enlarging the array too.
			coins[0] = itemsAtlas.a("c1");
			coins[1] = itemsAtlas.a("c2");
			coins[2] = itemsAtlas.a("c3");
			coins[3] = itemsAtlas.a("c4");
			coinAnim = new com.badlogic.gdx.graphics.g2d.a_2(coins);
			shootIcon = itemsAtlas.a("shooticon");

			fires[0] = itemsAtlas.a("fire1");
			fires[1] = itemsAtlas.a("fire2");
			fires[2] = itemsAtlas.a("fire3");
			fires[3] = itemsAtlas.a("fire4");
			fires[4] = itemsAtlas.a("fire5");
			fires[5] = itemsAtlas.a("fire6");
			springOff = itemsAtlas.a("springoff");
			springOn = itemsAtlas.a("springon");
			fireAnim = new com.badlogic.gdx.graphics.g2d.a_2(fires);
			
			 
			// Paths must match queueWorld exactly, or the lookup fails.
			jumpSound = manager.a("sounds/jump.mp3",c.class);
			winSound = manager.a("sounds/win.mp3",c.class);
			failedSound = manager.a("sounds/failed.mp3",c.class);
			coinSound = manager.a("sounds/coin.wav",c.class);
			enemyDeadSound = manager.a("sounds/enemydead.mp3",c.class);
			iceHitSound = manager.a("sounds/icehit.wav",c.class);
			jumperSound = manager.a("sounds/jumper.wav",c.class);
			spikeSound = manager.a("sounds/playeronspike.wav",c.class);
			animalHitSound = manager.a("sounds/animalhit.wav",c.class);
	
		
	 }
	 
	 /**
	  * Queue only; loadMap fetches from this new manager, so run it first. The blank mapAtlas is
	  * replaced in loadMap.
	  */
	 public final void queueMap(){
		 manager.d();
		 manager = new f();
		 mapAtlas = new x();
		 manager.b("images/map.pack", x.class);
		 manager.b("images/penguin.atlas", x.class);
		 
	 }

    @Override
    public final void d() {
		// Runs first so the start atlas is disposed and nulled before the manager goes.
		unloadStart();
        manager.d();
        if(fonts.tinyFont!=null){
        	fonts.tinyFont.d();
        }
        if(fonts.bodyFont!=null){
        	fonts.bodyFont.d();
        }
        if(fonts.largeFont!=null){
        	fonts.largeFont.d();
        }
        if(fonts.titleFont!=null){
        	fonts.titleFont.d();
        }
    }
    
	x worldAtlas,itemsAtlas,startAtlas,mapAtlas;
	public z background1,midground1,foreground1,background2,midground2,foreground2,startScreen,musicOn,musicOff,soundOff,soundOn;
	public z stop,yesOn,yesOff,noOn,noOff,storyOn,storyOff,crocodile,attackAnim2,bunny,monkey,monkeyRun2, bunny2,panda,
	chicken,zombie,caveman;
    public z moreOn,moreOff,facebookOn,facebookOff;
    
    public z worldSelect,bigLock;
	public z world1Off, world1On,world2Off,world2On;
	
	public final void loadMap(){
		
		mapAtlas = manager.a("images/map.pack");
		
		
		map1 = mapAtlas.a("map1");
		map2 = mapAtlas.a("map2");
		backOff = mapAtlas.a("backoff");
		backOn = mapAtlas.a("backon");
		
		offLevel = mapAtlas.a("offlevel");
		onLevel = mapAtlas.a("onlevel");
		lockOffLevel = mapAtlas.a("lockofflevel");
		oneStarLevel = mapAtlas.a("onestarlevel");
		twoStarLevel = mapAtlas.a("twostarlevel");
		threeStarLevel = mapAtlas.a("threestarlevel");
		
		penguinAtlas = manager.a("images/penguin.atlas");
        ad loader = new ad(penguinAtlas);        
        loader.a(.2f);
        penguinAnim = loader.a(com.badlogic.gdx.g.e.b("images/penguin.json"));
		
	}
	
	public final void unloadMap(){
		manager.b("images/map.pack");
		manager.b("images/penguin.atlas");
		penguinAtlas.d();
		mapAtlas.d();
	
		
	}
	
	public final void unloadStart(){
		if(startAtlas!=null){
			startAtlas.d();
			// Nulled so a later unloadStart or d() does not dispose it twice.
			startAtlas=null;
		}
	}
	
    public z offLevel;
    public z onLevel;
    public z lockOffLevel;
    public z oneStarLevel;
    public z twoStarLevel;
    public z threeStarLevel;
	public final f getManager() {
		return manager;
	}

}
