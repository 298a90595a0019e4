/*
 * A touch button drawn from a texture region, with an optional text label. update maps the current
 * touch into camera coordinates and hit-tests it against a box centered on the position; a new
 * touch inside plays a click and sets triggered, which stays set until resetTrigger. A held touch
 * either swaps to the active region or, in pulsing mode, grows the scale, and draw renders the
 * current region at that scale.
 */
package com.lanbevio.game.util;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.SoundManager;

public final class TriggerSprite {
	private TextureRegion idleRegion;
	private TextureRegion activeRegion;
	private TextureRegion currentRegion;
	
	private float positionX;
	private float positionY;
	private float width;
	private float height;
	
	boolean pulsing;
	Vector3 touchPoint;
	private OrthographicCamera camera;
	private boolean triggered;
	BitmapFont font;
	float scale;
	private String label;
	private float labelOffsetY;
	private float labelOffsetX;

	// for pulsing
	public TriggerSprite(TextureRegion idleRegion, float positionX, OrthographicCamera camera) {
		// Pulsing variant: idle and active regions are the same, so only the scale shows a press;
		// size is fixed at 180 by 180 and y starts at -100 until setPosition is called.
		this.idleRegion = idleRegion;
		this.currentRegion = idleRegion;
		this.activeRegion = idleRegion;
		this.positionX = positionX;
		this.positionY = -100;
		this.camera = camera;
		pulsing = true;
		width = 180;
		height = 180;
		touchPoint = new Vector3();
		scale = 1.0f;
		font = Assets.INSTANCE.fonts.titleFont;
	}

	// for non-pulsing
	public TriggerSprite(TextureRegion idleRegion, TextureRegion activeRegion,
			float positionX, float positionY, float width, float height, OrthographicCamera camera) {
		this.idleRegion = idleRegion;
		this.currentRegion = idleRegion;
		this.activeRegion = activeRegion;
		this.positionX = positionX;
		this.positionY = positionY;
		this.camera = camera;
		this.width = width;
		this.height = height;
		touchPoint = new Vector3();
		pulsing = false;
		scale = 1.0f;
		font = Assets.INSTANCE.fonts.titleFont;
		
	}
	
	public final void setLabelX(float labelX){
		labelOffsetX = labelX;
		// The vertical label offset is fixed at 10 here; until this is called both offsets are 0.
		labelOffsetY = 10.0f;
	}
	
	public final void setPosition(float x, float y){
		positionX = x;
		positionY = y;
	}

	public final void draw(PolygonSpriteBatch spriteBatch) {
		// The batch is begun and ended inside this method, so the caller must not already have it
		// begun, or libGDX throws IllegalStateException.
		spriteBatch.begin();
		// positionX and positionY mark the center, and the origin at half the size makes scaling
		// grow about that center.
		spriteBatch.draw(currentRegion, positionX - width / 2,
				positionY - height / 2, width / 2, height / 2, width, height,
				scale, scale, 0.0f);
		if (label != null)
			font.draw(spriteBatch, label, positionX + 
					labelOffsetX, positionY + labelOffsetY);
		spriteBatch.end();
		
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final boolean isTriggered() {
		return triggered;
	}
	
	public final void resetTrigger(){
		triggered = false;
	}
	
	public final void setFontColor(float red, float green){
		// font refers to the shared titleFont from Assets, so this color, with blue and alpha
		// fixed at 1, also applies wherever else that font is drawn.
		font.setColor(red, green, 1.0f, 1f);
	}

	public final void update() {
		// The hit tests below use touchPoint after camera.unproject has been applied to it.
		touchPoint.set(InputHandler.touchX, InputHandler.touchY, 0.0f);
	    camera.unproject(touchPoint);
	    
		// when "pressed"
		if (InputHandler.isJustTouched() && touchPoint.x > positionX
				- width / 2f
				&& touchPoint.x < positionX
						+ width / 2f
				&& touchPoint.y > positionY
						- height / 2f
				&& touchPoint.y < positionY
						+ height / 2f) {
			
			// isJustTouched fires once per new touch, so the sound plays once and triggered
			// latches true until resetTrigger.
			SoundManager.play(Assets.INSTANCE.maps.buttonClick);
			triggered = true;
		}

		if (!pulsing) {
			if (InputHandler.isTouched() && touchPoint.x > positionX
					- width / 2f
					&& touchPoint.x < positionX
							+ width / 2f
					&& touchPoint.y > positionY
							- height / 2f
					&& touchPoint.y < positionY
							+ height / 2f) {
				// While the touch is held inside the box the active region shows, and any other
				// frame shows the idle region.
				currentRegion = activeRegion;
				scale = 1.0f;
			} else
				currentRegion = idleRegion;

		} else {
			if (InputHandler.isTouched() && touchPoint.x > positionX
					- width / 2f
					&& touchPoint.x < positionX
							+ width / 2f
					&& touchPoint.y > positionY
							- height / 2f
					&& touchPoint.y < positionY
							+ height / 2f) {
				// Grows by 0.02 per update while held, e.g. 1.00, 1.02, 1.04, 1.06, then stops
				// once the scale is no longer below 1.05.
				if (scale < 1.05f)
					scale += 0.02f;
			} else {
				// Released or outside the box, the scale steps back down by 0.02 per update while
				// it is above 1.00.
				if (scale > 1.00f)
					scale -= 0.02f;

			}
		}
	}
	
	public final void halveFontScale(){
		// Halves the shared titleFont, which affects every other label drawn with it.
		font.getData().setScale(0.5f, 0.5f);
	}
 }
