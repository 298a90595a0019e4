package com.badlogic.gdx.utils;

import java.util.Arrays;

/** Stands in for the engine's Array: an ordered list of objects whose field b is its size. */
public final class a_2 {

	private Object[] items = new Object[16];
	public int b;

	public void a(Object value) {
		if (b == items.length) {
			items = Arrays.copyOf(items, b * 2);
		}
		items[b++] = value;
	}

	public Object a(int index) {
		if (index >= b) {
			throw new IndexOutOfBoundsException(index + " >= " + b);
		}
		return items[index];
	}

	public Object b(int index) {
		Object value = a(index);
		System.arraycopy(items, index + 1, items, index, b - index - 1);
		items[--b] = null;
		return value;
	}

	public boolean c(Object value) {
		for (int i = 0; i < b; i++) {
			if (items[i] == value) {
				b(i);
				return true;
			}
		}
		return false;
	}

	public void d() {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}

	public Object c() {
		return a(0);
	}
}
