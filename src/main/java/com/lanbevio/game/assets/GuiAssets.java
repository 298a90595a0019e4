/*
 * Looks up five regions by name in the given atlas once, at construction, and keeps them as final
 * fields; ButtonLayer takes its button and pressed images from here, and findRegion gives null for
 * a name the atlas lacks.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/** The regions of images/gui.pack, loaded for the whole game. */
public final class GuiAssets {

	public final AtlasRegion hudIcon, pause, pausePressed, button, buttonPressed;

	public GuiAssets(final Assets assets, TextureAtlas atlas) {
		hudIcon = atlas.findRegion("hudicon");
		pause = atlas.findRegion("pause");
		pausePressed = atlas.findRegion("pausepressed");
		button = atlas.findRegion("button");
		buttonPressed = atlas.findRegion("buttonpressed");
	}
}
