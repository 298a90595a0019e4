package com.lanbevio.game.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.lanbevio.game.app.DesktopLauncher;
import com.lanbevio.game.app.StemGame;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.lang.reflect.Field;
import java.util.Stack;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The real game in a real window (under Xvfb in CI), started once through DesktopLauncher, with
 * real mouse clicks at game coordinates and reads of its state on the game's own thread.
 */
public final class GameWindow {

	private static Robot robot;
	/** The screen, the layer and the stateId that the game showed once it had started. */
	public static String atStart;

	private GameWindow() {
	}

	public static synchronized void start() throws Exception {
		if (robot != null) {
			return;
		}
		Thread game = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
		game.setDaemon(true);
		game.start();
		long end = System.currentTimeMillis() + 30000;
		while (Gdx.app == null || Gdx.graphics == null) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("the game did not start");
			}
			Thread.sleep(100);
		}
		waitFor(() -> screens() != null);
		atStart = call(() -> base().getClass().getSimpleName() + " " + layer().getClass().getSimpleName() + " "
				+ screens().stateId);
		robot = new Robot();
	}

	/** Runs the call on the game's thread between two frames and returns its result. */
	public static <T> T call(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable e) {
				result.completeExceptionally(e);
			}
		});
		return result.get(20, TimeUnit.SECONDS);
	}

	public static void run(Runnable action) throws Exception {
		call(() -> {
			action.run();
			return null;
		});
	}

	/** Waits up to 20 seconds until the condition, read on the game's thread, holds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!call(condition)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the game");
			}
			Thread.sleep(50);
		}
	}

	public static ScreenManager screens() {
		return (ScreenManager) read(Gdx.app.getApplicationListener(), StemGame.class, "screenManager");
	}

	/** The base screen shown. */
	public static BaseScreen base() {
		return (BaseScreen) ((Stack<?>) read(screens(), ScreenManager.class, "screenStack")).peek();
	}

	/** The layer shown over the base screen. */
	public static BaseScreen layer() {
		return (BaseScreen) ((Stack<?>) read(screens(), ScreenManager.class, "layerStack")).peek();
	}

	public static LevelScreen level() {
		return screens().mainScreen;
	}

	private static Object read(Object owner, Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Presses and releases the left button at x, y of the 800 x 480 game screen (y up). */
	public static void click(float x, float y) throws Exception {
		int[] window = call(() -> new int[] {((Lwjgl3Graphics) Gdx.graphics).getWindow().getPositionX(),
				((Lwjgl3Graphics) Gdx.graphics).getWindow().getPositionY()});
		robot.mouseMove(window[0] + Math.round(x), window[1] + 480 - Math.round(y));
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(100);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(150);
	}

	/** Starts a level as the game does and waits until it is loaded. */
	public static LevelScreen play(int world, int level) throws Exception {
		run(() -> {
			LevelScreen.worldId = world;
			LevelScreen.currentLevel = level;
			screens().switchScreen(388031654);
			screens().switchState(7952612);
		});
		waitFor(() -> level().controls != null);
		return level();
	}

	/** Presses and releases a key (a java.awt.event.KeyEvent code). */
	public static void press(int keyCode) throws Exception {
		robot.keyPress(keyCode);
		Thread.sleep(100);
		robot.keyRelease(keyCode);
		Thread.sleep(150);
	}

	/** Back to the start screen with its menu, as the game leaves a level for it. */
	public static void toStart() throws Exception {
		waitFor(() -> !(base() instanceof LevelScreen) || level().controls != null);
		run(() -> {
			screens().switchScreen(83774392);
			screens().switchState(7952612);
		});
	}
}
