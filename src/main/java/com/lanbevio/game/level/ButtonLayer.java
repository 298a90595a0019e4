package com.lanbevio.game.level;

import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.util.TriggerSprite;

/**
 * A layer of labelled buttons, one under the other in the middle of the screen. The GUI atlas is
 * the one loaded in every state, so these buttons draw inside a level too.
 */
public abstract class ButtonLayer extends BaseScreen {

	private final TriggerSprite[] buttons;

	protected ButtonLayer(ScreenManager handler, String... labels) {
		super(handler);
		buttons = new TriggerSprite[labels.length];
		for (int i = 0; i < labels.length; i++) {
			buttons[i] = new TriggerSprite(Assets.INSTANCE.gui.button, Assets.INSTANCE.gui.buttonPressed,
					400, 280 - i * 100, 200, 70, camera);
			buttons[i].setLabel(labels[i]);
			buttons[i].setLabelX(-labels[i].length() * 7);
		}
	}

	/** Called once when the button at index is pressed. */
	protected abstract void pressed(int index);

	@Override
	public void draw() {
		batch.setProjectionMatrix(camera.combined);
		for (TriggerSprite button : buttons) {
			button.draw(batch);
		}
	}

	@Override
	public void update(float delta) {
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].update();
			if (buttons[i].isTriggered()) {
				buttons[i].resetTrigger();
				pressed(i);
				return;
			}
		}
	}

	@Override
	public void dispose() {
	}
}
