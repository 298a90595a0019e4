package com.a.a;

import com.esotericsoftware.spine.Slot;

/** Stands in for the Spine runtime's Slot; wraps it. */
public final class v {

	final Slot slot;

	v(Slot slot) {
		this.slot = slot;
	}
}
