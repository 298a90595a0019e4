package com.a.a;

import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;

/** Stands in for the Spine runtime's AnimationState; it is AnimationState, played on track 0. */
public final class o extends AnimationState {

	public o(t data) {
		super(data);
	}

	public void a() {
		clearTracks();
	}

	public void a(String animationName, boolean loop) {
		setAnimation(0, animationName, loop);
	}

	public void b(float timeScale) {
		setTimeScale(timeScale);
	}

	/** Whether the animation on track 0 has played through; true when none is set. */
	public boolean c() {
		TrackEntry current = getCurrent(0);
		return current == null || current.isComplete();
	}

	public void a(float delta) {
		update(delta);
	}

	public void a(ab skeleton) {
		apply(skeleton);
	}

	public void a(final q listener) {
		addListener(new AnimationStateAdapter() {
			@Override
			public void event(TrackEntry entry, Event event) {
				listener.a(new x(event));
			}
		});
	}
}
