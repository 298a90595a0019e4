package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Music;

/** Stands in for the engine's Music; wraps a libGDX Music. */
public final class a_2 {

	private final Music music;

	public a_2(Music music) {
		this.music = music;
	}

	public void a(boolean looping) {
		music.setLooping(looping);
	}

	public void a() {
		music.play();
	}

	public void b() {
		music.stop();
	}
}
