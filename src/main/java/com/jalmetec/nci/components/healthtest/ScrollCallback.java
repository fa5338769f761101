/*
 * Callback interface with onScroll and onViewScrollFinished, each taking one int.
 */
package com.jalmetec.nci.components.healthtest;

public interface ScrollCallback {

	public abstract void onScroll(int i);

	public abstract void onViewScrollFinished(int i);
}
