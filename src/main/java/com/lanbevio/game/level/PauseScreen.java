/*
 * Shows the chosen world's level map once its assets have streamed in. The constructor queues the
 * map assets; update keeps polling the AssetManager and, once it reports done, takes the map
 * regions and builds the buttons, and only then handles input and drawing. Back and any open level
 * switch screens, a level first setting LevelScreen.currentLevel; dispose unloads the map only if
 * it was loaded.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.util.TriggerSprite;

/**
 * The level map of the chosen world: its twelve levels, numbered 1 to 12, locked above
 * Settings.maxLevel and otherwise showing their stars; back returns to the start screen.
 */
public final class PauseScreen extends BaseScreen {

	/**
	 * Index of this world's first level, 0 for world 1 and 12 for world 2, fixed at construction.
	 */
	private final int firstLevel;
	private boolean loaded;
	private TriggerSprite backButton;
	private final TriggerSprite[] levelButtons = new TriggerSprite[12];

	public PauseScreen(ScreenManager handler) {
		super(handler);
		firstLevel = (LevelScreen.worldId - 1) * 12;
		Assets.INSTANCE.queueMap();
	}

	private void build() {
		Assets assets = Assets.INSTANCE;
		backButton = new TriggerSprite(assets.backOff, assets.backOn, 60, 420, 80, 80, camera);
		for (int i = 0; i < levelButtons.length; i++) {
			int level = firstLevel + i;
			int stars = Settings.INSTANCE.levelProgress[level];
			// Levels above maxLevel show the lock; reached levels show 1 to 3 stars, or the plain
			// image when none are saved, e.g. with maxLevel 2, index 3 is locked and index 2 shows
			// offLevel.
			AtlasRegion region = level > Settings.INSTANCE.maxLevel ? assets.lockOffLevel
					: stars == 1 ? assets.oneStarLevel : stars == 2 ? assets.twoStarLevel
					: stars == 3 ? assets.threeStarLevel : assets.offLevel;
			// Only the plain image gets a distinct pressed image; locked and starred buttons look
			// the same when pressed.
			levelButtons[i] = new TriggerSprite(region, region == assets.offLevel ? assets.onLevel : region,
					150 + (i % 6) * 100, 300 - (i / 6) * 130, 80, 80, camera);
			String label = String.valueOf(i + 1);
			levelButtons[i].setLabel(label);
			levelButtons[i].setLabelX(-label.length() * 7);
		}
	}

	@Override
	public void update(float delta) {
		if (!loaded) {
			// update returns true only when every queued asset has finished, so regions are read
			// only after loading completes.
			if (!Assets.INSTANCE.getManager().update()) {
				return;
			}
			Assets.INSTANCE.loadMap();
			build();
			loaded = true;
		}
		backButton.update();
		if (backButton.isTriggered()) {
			handler.switchScreen(83774392);
			return;
		}
		for (int i = 0; i < levelButtons.length; i++) {
			levelButtons[i].update();
			// A press on a locked level is ignored here and its trigger is cleared below, so it
			// cannot act later.
			if (levelButtons[i].isTriggered() && firstLevel + i <= Settings.INSTANCE.maxLevel) {
				LevelScreen.currentLevel = firstLevel + i;
				handler.switchScreen(388031654);
				return;
			}
			levelButtons[i].resetTrigger();
		}
	}

	@Override
	public void draw() {
		if (!loaded) {
			return;
		}
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(LevelScreen.worldId == 2 ? Assets.INSTANCE.map2 : Assets.INSTANCE.map1, 0, 0, 800, 480);
		batch.end();
		backButton.draw(batch);
		for (TriggerSprite button : levelButtons) {
			button.draw(batch);
		}
	}

	@Override
	public void dispose() {
		// unloadMap runs only after loadMap has.
		if (loaded) {
			Assets.INSTANCE.unloadMap();
		}
	}
}
