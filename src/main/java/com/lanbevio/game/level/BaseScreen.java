package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.lanbevio.game.util.LightRenderer;
import com.lanbevio.game.util.ScreenManager;

/**
 * A screen or layer of the ScreenManager: an 800 by 480 camera for the scene and one for the HUD,
 * both drawn with the game's shared batch.
 */
public abstract class BaseScreen {

	protected final ScreenManager handler;
	protected final LightRenderer camera;
	protected final LightRenderer hudCamera;
	protected final PolygonSpriteBatch batch;
	protected final PolygonSpriteBatch actorBatch;

	public BaseScreen(ScreenManager handler) {
		this.handler = handler;
		camera = new LightRenderer();
		camera.setToOrtho(false, 800, 480);
		hudCamera = new LightRenderer();
		hudCamera.setToOrtho(false, 800, 480);
		batch = handler.getGame().getRenderer();
		actorBatch = batch;
	}

	public void render() {
		draw();
	}

	public void draw() {
	}

	public abstract void update(float delta);

	public abstract void dispose();
}
