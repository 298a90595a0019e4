package com.badlogic.gdx;

/** Stands in for the engine's Preferences; hands on to libGDX's Preferences. */
public final class r {

	private final Preferences prefs;

	r(Preferences prefs) {
		this.prefs = prefs;
	}

	public boolean b(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public float b(String key) {
		return prefs.getFloat(key);
	}

	public int a(String key) {
		return prefs.getInteger(key);
	}

	public void a(String key, boolean value) {
		prefs.putBoolean(key, value);
	}

	public void a(String key, float value) {
		prefs.putFloat(key, value);
	}

	public void a(String key, int value) {
		prefs.putInteger(key, value);
	}

	public void a() {
		prefs.flush();
	}
}
