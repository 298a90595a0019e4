package com.lanbevio.game.level;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;

/**
 * The level's touch input: a tap on the fire icon starts the player's attack, once per press; any
 * other tap jumps. The pause button is left to its TriggerSprite. Nothing happens while the level
 * is not loaded (or disposed) or lies under a dimmed layer.
 */
public final class LevelInputProcessor extends InputAdapter {

	private final LevelScreen level;
	private final Vector3 touchPoint = new Vector3();

	public LevelInputProcessor(LevelScreen level) {
		this.level = level;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (!level.loaded || level.handler.isDimmed()) {
			return false;
		}
		touchPoint.set(screenX, screenY, 0f);
		level.hudCamera.unproject(touchPoint);
		if (touchPoint.x > 745f && touchPoint.y > 425f) {
			return false;
		}
		if (touchPoint.x > 700f && touchPoint.y > 10f && touchPoint.y < 110f) {
			if (!level.fireHeld && !level.player.isDying()) {
				level.fireHeld = true;
				level.player.attack();
			}
			return true;
		}
		level.jump();
		return true;
	}
}
