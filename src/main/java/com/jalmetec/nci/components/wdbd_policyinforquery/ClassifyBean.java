/*
 * Holds one policy category as a list of ClassifyPolicyBean. ClassifyItemClickListener treats a
 * null or empty list as a category with no policies.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import java.util.List;

public class ClassifyBean {
	private  List<ClassifyPolicyBean> classifyList;

	public List<ClassifyPolicyBean> getClassifyList() {
		return classifyList;
	}

	public void setClassifyList(List<ClassifyPolicyBean> classifyList) {
		this.classifyList = classifyList;
	}

	@Override
	public String toString() {
		return "ClassifyBean [classifyList=" + classifyList + "]";
	}

}
