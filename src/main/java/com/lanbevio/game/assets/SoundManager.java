package com.lanbevio.game.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/** Plays sounds and the music as far as Settings allow them. */
public final class SoundManager {

	public static final SoundManager INSTANCE = new SoundManager();

	private SoundManager() {
	}

	public static void play(Sound sound) {
		if (Settings.INSTANCE.soundOn) {
			sound.play();
		}
	}

	/** Loops the music while Settings.musicOn, else stops it. */
	public final void playMusic(Music music) {
		if (Settings.INSTANCE.musicOn) {
			music.setLooping(true);
			music.play();
		} else {
			music.stop();
		}
	}
}
