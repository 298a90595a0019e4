package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

/** The regions of images/gui.pack, loaded for the whole game. */
public final class GuiAssets {

	public final z hudIcon, pause, pausePressed, button, buttonPressed;

	public GuiAssets(final Assets assets, x atlas) {
		hudIcon = atlas.a("hudicon");
		pause = atlas.a("pause");
		pausePressed = atlas.a("pausepressed");
		button = atlas.a("button");
		buttonPressed = atlas.a("buttonpressed");
	}
}
