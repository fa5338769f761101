/*
 * Callback that LoginCallback invokes after a successful login, before launching the target
 * module.
 */
package com.jalmetec.nci.framework;

public interface ExitLoginCallback {

    public void exitLogin();

}
