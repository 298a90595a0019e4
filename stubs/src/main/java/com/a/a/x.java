package com.a.a;

import com.esotericsoftware.spine.Event;

/** Stands in for the Spine runtime's Event; wraps it. */
public final class x {

	private final Event event;

	x(Event event) {
		this.event = event;
	}

	public y a() {
		return y.of(event.getData());
	}
}
