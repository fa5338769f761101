package com.jalmetec.nci.framework;

/**
 * Receives the registered module and the new account's user name and password when registration is
 * confirmed.
 */
public interface RegisterFinishListener {

    void registerFinish(Framework module, String userName, String passWord);
}
