/*
 * Holds one list group. riskInfo feeds the group row, and policies holds one map per child row.
 * Both are created in the constructor so handleQueryResult can fill them straight away.
 */
package com.jalmetec.nci.components.fjxmq_information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RiskGroup {
	
	final AccessoryRiskNotRenewal fragment;
	
	public RiskGroup(AccessoryRiskNotRenewal frag) {
		this.fragment = frag;
		riskInfo = new HashMap<String, String>();
		policies = new ArrayList<Map<String,String>>();
	}
	
	Map<String, String> riskInfo;
	
	List<Map<String, String>> policies;
}
