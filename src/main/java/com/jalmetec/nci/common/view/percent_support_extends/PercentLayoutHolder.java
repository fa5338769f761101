package com.jalmetec.nci.common.view.percent_support_extends;

/**
 * Layout params that carry percent sizes.
 */
public interface PercentLayoutHolder {

	PercentLayoutInfo getPercentLayoutInfo();
}
