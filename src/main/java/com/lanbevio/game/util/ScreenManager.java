/*
 * Holds the game's base screen and an overlay layer on two stacks, and builds each screen or layer
 * from an integer code. The constructor pushes the start screen and then the menu layer. render
 * clears to white and draws the base screen, grayed when dimmed, and then the layer on top. update
 * freezes the base screen while dimmed and always updates the layer. switchScreen and switchState
 * dispose the top entry before building its replacement, and a coin count and coin total are kept
 * for the screens to share.
 */
package com.lanbevio.game.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.lanbevio.game.app.StemGame;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.ending.CreditsScreen;
import com.lanbevio.game.ending.DeathScreen;
import com.lanbevio.game.ending.EndScreen;
import com.lanbevio.game.ending.IntroScreen;
import com.lanbevio.game.ending.LevelStartScreen;
import com.lanbevio.game.ending.MenuScreen;
import com.lanbevio.game.ending.OptionsScreen;
import com.lanbevio.game.ending.ShopScreen;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.PauseScreen;
import com.lanbevio.game.level.ScoreScreen;
import com.lanbevio.game.level.StartScreen;
import java.util.Stack;

public final class ScreenManager {
	
	private StemGame game;
	/**
	 * screenStack holds the base screen and layerStack the overlay drawn over it; pushes happen
	 * only through pushScreen and pushState, and each switch pops one entry before pushing one, so
	 * each stack keeps a single entry after construction.
	 */
	private Stack screenStack;
	private Stack layerStack;
	/**
	 * Only pushState sets this: true for every layer except the one that builds MenuScreen, which
	 * sets it false.
	 */
	private boolean dimmed = false;
	/**
	 * Set to 1 for the start screen, 2 for LevelScreen, 3 for PauseScreen and 0 when the
	 * LevelStartScreen or DeathScreen layer is pushed.
	 */
	public int stateId;
	private int coins;
	private int coinTotal;

	public int levelCount;
	LevelScreen mainScreen;
	StartScreen startScreen;
	IntroScreen introState;
	LevelStartScreen levelState;
	DeathScreen deathState;
	MenuScreen menuState;
	ShopScreen shopState;
	OptionsScreen optionsState;
	ScoreScreen scoreState;
	EndScreen overState;

	public ScreenManager(StemGame game) {
			
		this.game = game;
		screenStack = new Stack();
		layerStack = new Stack();
		// The base screen must exist before the layer, since render and update peek both stacks;
		// stateId is set to 1 again after the menu layer is pushed.
		pushScreen(83774392);
		pushState(7952612);
		stateId = 1;
	}


	private void pushScreen(int screenCode) {
		BaseScreen newScreen = null;
		if (screenCode == 83774392) {
			Assets.INSTANCE.loadStartScreen();
			stateId=1;
			startScreen = new StartScreen(this);
			newScreen = startScreen;
		} else if (screenCode == 388031654) {
			// Leaving the start screen releases its assets before the level or pause screen is
			// built.
			Assets.INSTANCE.unloadStart();
			stateId=2;
			mainScreen = new LevelScreen(this);
			newScreen = mainScreen;
		} else if (screenCode == 9947551) {
			Assets.INSTANCE.unloadStart();
			stateId=3;
			newScreen = new PauseScreen(this);
		}
		screenStack.push(newScreen);
	}

	private void pushState(int stateCode) {
		BaseScreen newState = null;
		if (stateCode == 4852677) {
			dimmed = true;
			introState = new IntroScreen(this);
			newState = introState;
		} else if (stateCode == 94571679) {
			dimmed = true;
			// Counts every push of the LevelStartScreen layer; reset does not clear it.
			levelCount++;
			stateId = 0;
			levelState = new LevelStartScreen(this);
			newState = levelState;
		} else if (stateCode == 957178) {
			dimmed = true;
			stateId =0;
			deathState = new DeathScreen(this);
			newState = deathState;
		} else if (stateCode == 7952612){
			dimmed = false;
			menuState = new MenuScreen(this);
			newState = menuState;
		} else if (stateCode == 9955716){
			dimmed = true;
			scoreState = new ScoreScreen(this);
			newState = scoreState;
		} else if (stateCode == 9927716){
			dimmed = true;
			overState = new EndScreen(this);
			newState = overState;
		} else if (stateCode == 3561610){
			dimmed = true;
			shopState = new ShopScreen(this);
			newState = shopState;
		} else if (stateCode == 999777555){
			dimmed = true;
			optionsState = new OptionsScreen(this);
			newState = optionsState;
		} else if (stateCode == 7971911){
			dimmed = true;
			newState = new CreditsScreen(this);
		}
		layerStack.push(newState);
	}
	
	public final void render() {
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		// The base screen draws with the renderer tinted to half gray, and the color goes back to
		// white before the layer draws, so only the screen underneath looks dimmed.
		if (dimmed)
			game.getRenderer().setColor(0.5f, 0.5f, 0.5f, 1f);
		((BaseScreen) screenStack.peek()).render();
		if (dimmed)
			game.getRenderer().setColor(1f, 1f, 1f, 1f);
		((BaseScreen) layerStack.peek()).render();
	}

	public final void update(float deltatime) {
		// While a dimmed layer is up, the base screen gets no updates and stays paused beneath it.
		if (!dimmed)
			((BaseScreen) screenStack.peek()).update(deltatime);
		((BaseScreen) layerStack.peek()).update(deltatime);
	}

	public final void switchScreen(int screenCode) {
		((BaseScreen) screenStack.pop()).dispose();
		pushScreen(screenCode);
	}

	public final StemGame getGame() {
		return game;
	}

	public final void switchState(int stateCode) {
		((BaseScreen) layerStack.pop()).dispose();
		pushState(stateCode);
	}

	
	public final void setCoinTotal(int total){
		coinTotal = total;
	}
	
	public final boolean isDimmed(){
		return dimmed;
	}

	public final void addCoin() {
		coins++;
	}

	public final int getCoins() {
		return coins;
	}

	public final int getCoinTotal() {
		return coinTotal;
	}

	public final void reset(){
		// Clears both coin counters; levelCount and stateId keep their values.
		coinTotal = 0;
		coins = 0;
	}

}
