/*
 * Receives the module picked in Addmenu; Menu implements it to fill the selected slot.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import com.jalmetec.nci.framework.Framework;

/**
 * 回调
 */
public interface MenuSelectionListener{

	void selected(Framework framework);
}
