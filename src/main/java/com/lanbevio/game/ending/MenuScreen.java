/*
 * Runs the main menu and its world choice as a layer over the start picture. update does nothing
 * unless stateId is 1, and builds every button again whenever Assets holds a different start
 * region from the one last built against, which also closes the world choice. Play opens the world
 * choice, story switches state, and the music and sound toggles flip Settings, save them and
 * rebuild just those two buttons. Choosing a world sets LevelScreen.worldId and switches screen;
 * world 2 stays locked until maxLevel reaches 12.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.assets.SoundManager;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.util.TriggerSprite;

/**
 * The main menu over the start picture (play, story, music and sound) and the world choice that
 * play opens. It acts only while the start screen is shown (stateId 1); its buttons are made from
 * the start atlas each time that is loaded again.
 */
public final class MenuScreen extends BaseScreen {

	/**
	 * The start region the buttons were built against; a reference mismatch with
	 * Assets.startScreen means the buttons may hold stale regions and must be built again.
	 */
	private AtlasRegion shownStart;
	/**
	 * True while the world buttons replace the main ones; build sets it back to false.
	 */
	private boolean choosingWorld;
	private TriggerSprite playButton, storyButton, musicButton, soundButton, world1Button, world2Button;

	public MenuScreen(ScreenManager handler) {
		super(handler);
	}

	private void build() {
		Assets assets = Assets.INSTANCE;
		shownStart = assets.startScreen;
		choosingWorld = false;
		playButton = button(assets.playOff, assets.playOn, 400, 240, 180, "play");
		storyButton = button(assets.storyOff, assets.storyOn, 90, 70, 100, "story");
		buildToggles();
		world1Button = button(assets.world1Off, assets.world1On, 280, 250, 180, "1");
		world2Button = button(assets.world2Off, assets.world2On, 520, 250, 180, "2");
	}

	private void buildToggles() {
		Assets assets = Assets.INSTANCE;
		Settings settings = Settings.INSTANCE;
		// Idle and pressed images swap with the setting, so each toggle shows its current state
		// and shows the other one while pressed.
		musicButton = button(settings.musicOn ? assets.musicOn : assets.musicOff,
				settings.musicOn ? assets.musicOff : assets.musicOn, 600, 70, 100, "music");
		soundButton = button(settings.soundOn ? assets.soundOn : assets.soundOff,
				settings.soundOn ? assets.soundOff : assets.soundOn, 720, 70, 100, "sound");
	}

	private TriggerSprite button(AtlasRegion idle, AtlasRegion active, float x, float y, float size, String label) {
		TriggerSprite button = new TriggerSprite(idle, active, x, y, size, size, camera);
		button.setLabel(label);
		// Centres the label roughly by moving it left 7 pixels per character, e.g. "music" gives
		// -35.
		button.setLabelX(-label.length() * 7);
		return button;
	}

	private boolean isShown() {
		// False until build has run against the current start region, and whenever another state
		// is shown.
		return handler.stateId == 1 && shownStart == Assets.INSTANCE.startScreen;
	}

	@Override
	public void update(float delta) {
		// Outside the start state the menu neither builds nor reads input.
		if (handler.stateId != 1) {
			return;
		}
		if (!isShown()) {
			build();
		}
		if (choosingWorld) {
			updateWorldChoice();
			return;
		}
		playButton.update();
		storyButton.update();
		musicButton.update();
		soundButton.update();
		// Only the first triggered button in this order is handled in a frame.
		if (playButton.isTriggered()) {
			playButton.resetTrigger();
			choosingWorld = true;
		} else if (storyButton.isTriggered()) {
			storyButton.resetTrigger();
			handler.switchState(9927716);
		} else if (musicButton.isTriggered() || soundButton.isTriggered()) {
			Settings settings = Settings.INSTANCE;
			// The trigger is read again to tell which toggle fired; it needs no reset because
			// buildToggles replaces both buttons.
			if (musicButton.isTriggered()) {
				settings.musicOn = !settings.musicOn;
			} else {
				settings.soundOn = !settings.soundOn;
			}
			settings.save();
			// Applies the new musicOn to the level music at once.
			SoundManager.INSTANCE.playMusic(Assets.INSTANCE.levels.music);
			buildToggles();
		}
	}

	private boolean isWorld2Locked() {
		// Each world has twelve levels, so world 2 opens once maxLevel reaches 12, the index of
		// its first level.
		return Settings.INSTANCE.maxLevel < 12;
	}

	private void updateWorldChoice() {
		world1Button.update();
		world2Button.update();
		int world = 0;
		// A click on a locked world 2 leaves world at 0, so nothing happens and the choice stays
		// open.
		if (world1Button.isTriggered()) {
			world = 1;
		} else if (world2Button.isTriggered() && !isWorld2Locked()) {
			world = 2;
		}
		// Both triggers are cleared every frame, so a press on a locked world 2 is dropped rather
		// than acting later.
		world1Button.resetTrigger();
		world2Button.resetTrigger();
		if (world != 0) {
			// worldId is set before the switch; PauseScreen reads it in its constructor to find
			// its first level.
			LevelScreen.worldId = world;
			handler.switchScreen(9947551);
		}
	}

	@Override
	public void draw() {
		// Nothing is drawn until build has run for the current start region, so stale buttons are
		// never shown.
		if (!isShown()) {
			return;
		}
		batch.setProjectionMatrix(camera.combined);
		if (choosingWorld) {
			batch.begin();
			batch.draw(Assets.INSTANCE.worldSelect, 100, 40, 600, 400);
			batch.end();
			world1Button.draw(batch);
			world2Button.draw(batch);
			if (isWorld2Locked()) {
				batch.begin();
				batch.draw(Assets.INSTANCE.bigLock, 470, 200, 100, 100);
				Assets.INSTANCE.fonts.bodyFont.draw(batch, "Complete level 12 to unlock world 2", 180, 120);
				batch.end();
			}
			return;
		}
		playButton.draw(batch);
		storyButton.draw(batch);
		musicButton.draw(batch);
		soundButton.draw(batch);
	}

	@Override
	public void dispose() {
	}
}
