/*
 * Fills a package-private ArrayList with seven fixed labels, held by Constant.MENU_LIST.
 */
package com.taltator.healthrun.sport.app;

import java.util.ArrayList;

class MenuList extends ArrayList<String> {

	MenuList() {
		add("健康行");
		add("健康测评");
		add("心理测评");
		add("一键呼");
		add("积分乐园");
		add("场馆预定");
		add("团购");
	}

}
