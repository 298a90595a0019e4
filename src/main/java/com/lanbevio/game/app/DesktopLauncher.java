/*
 * Starts the game on the desktop backend in a fixed, non-resizable 800 by 480 window capped at 60
 * frames per second, with StemGame as the application.
 */
package com.lanbevio.game.app;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public final class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		config.setWindowedMode(800, 480);
		config.setResizable(false);
		config.setForegroundFPS(60);
		new Lwjgl3Application(new StemGame(), config);
	}
}
