/*
 * Cached text views for one policy picker row, stored in the row's tag by ContractListAdapter.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.widget.TextView;

class ContractViewHolder{
	TextView contNoView; // 保单号.
	TextView riskNameView; // 产品信息
}
