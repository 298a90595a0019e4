/*
 * Picks the closing image from the level just played: beyond level 23 it loads its own end
 * texture, otherwise it borrows the story region from Assets, which loadStartScreen must have
 * filled. draw places that image at panelY. update moves panelY and the button, then chooses the
 * switch calls from phase and the handler's state id.
 */
package com.lanbevio.game.ending;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.util.InputHandler;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.util.TriggerSprite;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;

/**
 * Closing panel that drops in from above, waits for the continue button or skip, then slides back
 * up. On reaching 600 on the way out it acts once on the ScreenManager.
 */
public final class EndScreen extends BaseScreen {

	boolean exiting;
	private float panelY = 480;
	int phase = 0;
	boolean ready = false;
	int maxLevel;
	Texture endTexture;
	private TextureRegion endRegion;
	private TriggerSprite continueButton;

	public EndScreen(final ScreenManager sManager) {
		super(sManager);

		Settings.INSTANCE.load();
		maxLevel=Settings.INSTANCE.maxLevel;

		if(LevelScreen.currentLevel>23){
			endTexture= new Texture(Gdx.files.internal("images/end.jpg"));
			endTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// 800 by 480 matches the camera set below, so the image fills the view.
			endRegion= new TextureRegion(endTexture,0,0,800,480);
		}
		else{
			endRegion=Assets.INSTANCE.story;
		}
		
		// Created off screen at -100,-100; update moves it beside the panel every frame.
		continueButton=new TriggerSprite(Assets.INSTANCE.yesOff,Assets.INSTANCE.yesOn,-100,-100,70,70,this.camera);
		this.camera.setToOrtho(false, 800, 480);
		ready=true;
	}

	@Override
	public final void draw() {
		this.batch.setProjectionMatrix(camera.combined);
		this.batch.begin();
		this.batch.draw(endRegion, 0, panelY, 800, 480);
		this.batch.end();
		continueButton.draw(batch);

	}

	@Override
	public final void update(float delta) {
		
		if(continueButton.isTriggered()||InputHandler.skipPressed){
			this.exiting=true;
			this.phase=2;
			continueButton.resetTrigger();
		}
		// slide the panel in, and out again once exiting
		if (!this.exiting && this.panelY > 0) {
			// Steps of 15 from 480 keep panelY a multiple of 15, so it reaches 0 after 32 updates
			// and hits 600 exactly on the way out.
			this.panelY -= 15;
		}
		if (this.exiting && this.panelY <= 600) {
			this.panelY += 15;
		}
		// Only the update that brings panelY to 600 acts; the next moves it to 615, so the
		// switches run once. A stateId other than 1 or 2 triggers nothing.
		if (this.panelY == 600) {
			if (this.phase==1) {
				handler.switchScreen(388031654);
				handler.switchState(7952612);
			} else if (this.phase==2) {
				if (handler.stateId == 1) {
					handler.switchState(7952612);
				} else if (handler.stateId == 2) {
					handler.switchState(7952612);
					handler.switchScreen(83774392);
				}
			}
		}
		continueButton.update();
		continueButton.setPosition(735, panelY+50);

	}

	@Override
	public final void dispose() {
		endRegion = null;
		if (endTexture != null)
			endTexture.dispose();

	}

}
