package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.lanbevio.game.util.LightRenderer;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.util.TriggerSprite;

/**
 * A screen or layer of the ScreenManager: an 800 by 480 camera for the scene and one for the HUD,
 * both drawn with the game's shared batch.
 */
public abstract class BaseScreen {

	protected final ScreenManager handler;
	protected final LightRenderer camera;
	protected final LightRenderer hudCamera;
	protected final w batch;
	protected final u actorBatch;

	public BaseScreen(ScreenManager handler) {
		this.handler = handler;
		camera = new LightRenderer();
		camera.a(800, 480);
		hudCamera = new LightRenderer();
		hudCamera.a(800, 480);
		batch = handler.getGame().getRenderer();
		actorBatch = batch;
	}

	/** A button on this screen's camera with its label centred on it. */
	protected final TriggerSprite button(ae idle, ae active, float x, float y, float width, float height, String label) {
		TriggerSprite button = new TriggerSprite(idle, active, x, y, width, height, camera);
		button.setLabel(label);
		button.setLabelX(-label.length() * 7);
		return button;
	}

	public void render() {
		draw();
	}

	public void draw() {
	}

	public abstract void update(float delta);

	public abstract void dispose();
}
