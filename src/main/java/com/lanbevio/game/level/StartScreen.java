/*
 * Fills the whole 800 by 480 view with the start picture every frame and has no update or disposal
 * of its own.
 */
package com.lanbevio.game.level;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.util.ScreenManager;

/** The start picture; the menu layer is drawn over it. */
public final class StartScreen extends BaseScreen {

	public StartScreen(ScreenManager handler) {
		super(handler);
	}

	@Override
	public void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		batch.draw(Assets.INSTANCE.startScreen, 0, 0, 800, 480);
		batch.end();
	}

	@Override
	public void update(float delta) {
	}

	@Override
	public void dispose() {
	}
}
