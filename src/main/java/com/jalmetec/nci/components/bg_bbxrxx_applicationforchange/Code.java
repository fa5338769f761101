package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

/**
 * A row of the local "code" dictionary table. The place adapters hold a list of them that stays
 * empty.
 */
public class Code {
}
