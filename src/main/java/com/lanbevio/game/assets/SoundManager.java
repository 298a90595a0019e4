package com.lanbevio.game.assets;

import com.badlogic.gdx.b.c;

/** Plays sounds and the music as far as Settings allow them. */
public final class SoundManager {

	public static final SoundManager INSTANCE = new SoundManager();

	private SoundManager() {
	}

	public static void play(c sound) {
		if (Settings.INSTANCE.soundOn) {
			sound.a();
		}
	}

	/** Loops the music while Settings.musicOn, else stops it. */
	public final void playMusic(com.badlogic.gdx.b.a_2 music) {
		if (Settings.INSTANCE.musicOn) {
			music.a(true);
			music.a();
		} else {
			music.b();
		}
	}
}
