package com.lanbevio.game.app;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.util.InputHandler;
import com.lanbevio.game.util.ScreenManager;

/**
 * The application the backend runs: loads the settings and the GUI assets, shares one batch with
 * every screen and hands each frame to the ScreenManager.
 */
public class StemGame extends ApplicationAdapter {

	private PolygonSpriteBatch renderer;
	private ScreenManager screenManager;

	@Override
	public void create() {
		Settings.INSTANCE.load();
		Assets.INSTANCE.loadGui();
		renderer = new PolygonSpriteBatch();
		screenManager = new ScreenManager(this);
	}

	@Override
	public void render() {
		InputHandler.poll(0);
		screenManager.update(Gdx.graphics.getDeltaTime());
		screenManager.render();
	}

	public final PolygonSpriteBatch getRenderer() {
		return renderer;
	}

	@Override
	public void dispose() {
		Assets.INSTANCE.dispose();
	}
}
