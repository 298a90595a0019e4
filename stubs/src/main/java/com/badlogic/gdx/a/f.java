package com.badlogic.gdx.a;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.maps.tiled.TiledMap;

/**
 * Stands in for the engine's AssetManager; hands on to libGDX's AssetManager. Assets are asked for
 * by the engine's types (atlas, sound, music, Tiled map), queued as the real types and wrapped
 * again when they are fetched.
 */
public final class f {

	private final AssetManager manager = new AssetManager();

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void a(Class type, AssetLoader loader) {
		manager.setLoader(real(type), loader);
	}

	public void b(String path, Class<?> type) {
		manager.load(path, real(type));
	}

	public void b() {
		manager.finishLoading();
	}

	public boolean a() {
		return manager.update();
	}

	public float c() {
		return manager.getProgress();
	}

	@SuppressWarnings("unchecked")
	public <T> T a(String path) {
		Object asset = manager.get(path);
		if (asset instanceof TextureAtlas) {
			return (T) new x((TextureAtlas) asset);
		}
		if (asset instanceof Sound) {
			return (T) new com.badlogic.gdx.b.c((Sound) asset);
		}
		if (asset instanceof Music) {
			return (T) new com.badlogic.gdx.b.a_2((Music) asset);
		}
		return (T) new com.badlogic.gdx.d.b.a_2((TiledMap) asset);
	}

	public <T> T a(String path, Class<T> type) {
		return a(path);
	}

	public void b(String path) {
		manager.unload(path);
	}

	public void d() {
		manager.dispose();
	}

	private static Class<?> real(Class<?> type) {
		if (type == x.class) {
			return TextureAtlas.class;
		}
		if (type == com.badlogic.gdx.b.c.class) {
			return Sound.class;
		}
		if (type == com.badlogic.gdx.b.a_2.class) {
			return Music.class;
		}
		return TiledMap.class;
	}
}
