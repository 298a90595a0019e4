package com.a.a;

import com.esotericsoftware.spine.EventData;
import java.util.Map;
import java.util.WeakHashMap;

/** Stands in for the Spine runtime's EventData; one per event data, so the game may compare them by ==. */
public final class y {

	private static final Map<EventData, y> WRAPPERS = new WeakHashMap<>();

	private y() {
	}

	static synchronized y of(EventData data) {
		return data == null ? null : WRAPPERS.computeIfAbsent(data, key -> new y());
	}
}
