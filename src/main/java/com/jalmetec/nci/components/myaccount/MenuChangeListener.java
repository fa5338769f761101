/*
 * Lets a holder of a VerifyMenu add or remove account menu entries.
 */
package com.jalmetec.nci.components.myaccount;

import com.jalmetec.nci.framework.Framework;

public interface MenuChangeListener {

    public void addMenu(Framework menuItem);

    public void removeMenu(Framework menuItem);

}
