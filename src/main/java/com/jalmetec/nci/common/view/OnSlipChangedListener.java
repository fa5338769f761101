package com.jalmetec.nci.common.view;

/**
 * OnValueChangedListener as SlipButton's users name it.
 */
public interface OnSlipChangedListener extends OnValueChangedListener {
}
