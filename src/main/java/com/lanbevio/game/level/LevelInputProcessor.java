package com.lanbevio.game.level;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.k;

/**
 * The level's touch input: a tap on the fire icon starts the player's attack, once per press; any
 * other tap jumps. The pause button is left to its TriggerSprite. Nothing happens while the level
 * is not loaded (or disposed) or lies under a dimmed layer.
 */
public final class LevelInputProcessor extends InputAdapter {

	private final LevelScreen level;
	private final k touchPoint = new k();

	public LevelInputProcessor(LevelScreen level) {
		this.level = level;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (!level.loaded || level.handler.isDimmed()) {
			return false;
		}
		touchPoint.a(screenX, screenY, 0f);
		level.hudCamera.a(touchPoint);
		if (touchPoint.a > 745f && touchPoint.b > 425f) {
			return false;
		}
		if (touchPoint.a > 700f && touchPoint.b > 10f && touchPoint.b < 110f) {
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
