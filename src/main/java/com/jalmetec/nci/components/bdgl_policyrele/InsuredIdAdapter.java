/*
 * List adapter that shows one row per entry of the host PolicyReleInfor's customerList, each row
 * giving an ID type name and an ID number.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

/**
 * 被保人证件信息适配器
 */
class InsuredIdAdapter extends BaseAdapter {

	final PolicyReleInfor infor;
	LayoutInflater inflater;

	InsuredIdAdapter(PolicyReleInfor infor) {
		this.infor = infor;
		inflater = LayoutInflater.from(infor.hostActivity);
	}

	@Override
	public int getCount() {
		// customerList must be non-null whenever the list asks for a count. It is read live on
		// each call, so changes appear once the adapter is notified.
		return infor.customerList.size();
	}

	@Override
	public Object getItem(int position) {
		return infor.customerList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InsuredIdInfo info = infor.customerList.get(position);
		// A new row is inflated on every call and convertView is not reused; with a null parent,
		// the layout root's layout parameters are not applied.
		View itemView = inflater.inflate(R.layout.item_policyrele_insuredid, null);
		TextView insuredIdType = (TextView) itemView.findViewById(R.id.policyreleinfor_insuredid_type);
		TextView insuredIdNo = (TextView) itemView.findViewById(R.id.policyreleinfor_insuredid_no);

		insuredIdType.setText(info.getIdtypeName());
		insuredIdNo.setText(info.getIdno());
		return itemView;
	}
}
