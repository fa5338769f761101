/*
 * Callback with one no-argument method, called to signal readiness.
 */
package com.jalmetec.nci.components.onlineserver;

public interface WellPreparedListener {
    void wellPrepared();
}
