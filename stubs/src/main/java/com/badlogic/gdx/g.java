package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

/** Stands in for the engine's static entry (Gdx); each field hands on to libGDX's Gdx of the running application. */
public final class g {

	public static final Application a = new Application();
	public static final Graphics b = new Graphics();
	public static final Input d = new Input();
	public static final Files e = new Files();

	private g() {
	}

	public static final class Application {
		public r a(String name) {
			return new r(Gdx.app.getPreferences(name));
		}
	}

	public static final class Graphics {
		public GL20 a() {
			return Gdx.gl;
		}

		public float d() {
			return Gdx.graphics.getDeltaTime();
		}
	}

	public static final class Input {
		public boolean a() {
			return Gdx.input.isTouched();
		}

		public boolean a(int pointer) {
			return Gdx.input.isTouched(pointer);
		}

		public boolean b() {
			return Gdx.input.justTouched();
		}

		public boolean c() {
			return Gdx.input.isKeyPressed(com.badlogic.gdx.Input.Keys.ANY_KEY);
		}

		public int b(int pointer) {
			return Gdx.input.getX(pointer);
		}

		public int c(int pointer) {
			return Gdx.input.getY(pointer);
		}

		public void a(o processor) {
			Gdx.input.setInputProcessor(processor);
		}
	}

	public static final class Files {
		public FileHandle b(String path) {
			return Gdx.files.internal(path);
		}
	}
}
