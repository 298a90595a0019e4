/*
 * Draws the heads-up display: an animated coin, an icon, the collected-coin count over the total
 * from the screen manager, and a world and level label from LevelScreen's static state.
 */
package com.lanbevio.game.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.level.LevelScreen;

public final class Hud {
	
	ScreenManager handler;
	BitmapFont font;
	
	/**
	 * Running sum of frame times that picks the coin frame; it only grows.
	 */
	private float timer = 0.0f;

	
	public Hud(ScreenManager handler) {
		this.handler = handler;
		this.font = Assets.INSTANCE.fonts.bodyFont;
	}


	public final void draw(PolygonSpriteBatch spriteBatch) {
		
		// Opens and closes its own batch pass, so it must be called outside any other begin/end on
		// the same batch.
		spriteBatch.begin();
		timer += Gdx.graphics.getDeltaTime();
		spriteBatch.draw(Assets.INSTANCE.coinAnim.getKeyFrame(timer, true), 7, 405, 50, 64);
		
		spriteBatch.draw(Assets.INSTANCE.gui.hudIcon, 370, 410, 50, 50);

		font.setColor(1f, 1f, 1f, 1f);
		font.draw(spriteBatch, this.handler.getCoins() + " / " + this.handler.getCoinTotal(), 70, 440);
		
		// Level labels are shown per world: world 1 adds one, so currentLevel 0 shows ".1"; world
		// 2 subtracts 11, so currentLevel 12 shows ".1". Any other world id shows no level label.
		if(LevelScreen.worldId == 1) {
			font.draw(spriteBatch, "." + String.valueOf(LevelScreen.currentLevel + 1), 470, 450);
		}
		
		if(LevelScreen.worldId == 2) {
			font.draw(spriteBatch, "." + String.valueOf(LevelScreen.currentLevel - 11), 470, 450);
		}
		
		font.draw(spriteBatch, ":" + String.valueOf(LevelScreen.worldId), 430, 450);
		
		spriteBatch.end();
	}

}
