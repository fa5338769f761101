package com.jalmetec.nci.components.jbsc_gold_mall;

/**
 * The prizeDetail object of a getPrizeDetails reply; PrizeDetailCallback reads its fields from
 * the JSON itself.
 */
public class PrizeDetail {
}
