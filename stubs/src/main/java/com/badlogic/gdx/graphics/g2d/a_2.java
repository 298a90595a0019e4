package com.badlogic.gdx.graphics.g2d;

/** Stands in for the engine's Animation of regions; it is libGDX's Animation, looping. */
public final class a_2 extends Animation<TextureRegion> {

	public a_2(z[] frames) {
		super(0.1f, frames);
		setPlayMode(PlayMode.LOOP);
	}

	public ae a(float stateTime) {
		return (ae) getKeyFrame(stateTime);
	}

	public void a(z[] frames, float frameDuration) {
		setKeyFrames(frames);
		setFrameDuration(frameDuration);
	}
}
