package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

/**
 * Created by AgeChange.setupSpinner before it splits the age lists; it holds nothing.
 */
class AgeChangeHelper {
}
