/*
 * Adapter over the policies list held by ClassifyPolicyListView, reading that list directly rather
 * than keeping its own copy. Each row shows contract number, risk name and effective date, plus a
 * contract-state section and a pay-to-date section that are hidden when their value is empty. The
 * selected row is kept as a string index set through setPosition, and its title gets a highlighted
 * background. PolicyItemClickListener calls notifyDataSetChanged after setPosition so that the
 * change is drawn.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

public class PolicyListAdapter extends BaseAdapter {
	
	final ClassifyPolicyListView listView;
	
	private LayoutInflater inflater;
	/**
	 * One holder field is shared across getView calls and is reset to the holder of the row being
	 * bound on each call.
	 */
	private PolicyItemHolder holder;
	/**
	 * Stored as text and compared with the decimal string of a row position; null means no row is
	 * highlighted.
	 */
	private String selectedPosition;
	
	public PolicyListAdapter(ClassifyPolicyListView listView, Context context, String selectedPosition) {
		this.listView = listView;
		inflater = LayoutInflater.from(context);
		this.selectedPosition = selectedPosition;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown before policies are set.
		return listView.policies == null ? 0 : listView.policies.size();
	}

	@Override
	public ClassifyPolicyBean getItem(int position) {
		return listView.policies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		holder = null;
		// New rows are inflated and all child views looked up once; recycled rows get the holder
		// back from their tag.
		if (convertView == null) {
			
			holder = new PolicyItemHolder(this);
			convertView = inflater.inflate(R.layout.wdbd_boadcast_ellipsize_item, null);
			holder.valueView = (TextView) convertView.findViewById(R.id.wdbd_classify_listview_item_value);
			holder.statusView = (TextView) convertView.findViewById(R.id.wdbd_classify_listview_item_status);
			holder.dateView = (TextView) convertView.findViewById(R.id.wdbd_classify_listview_item_date);
			holder.amountView = (TextView) convertView.findViewById(R.id.wdbd_classify_listview_item_amount);
			holder.premiumView = (TextView) convertView.findViewById(R.id.wdbd_classify_listview_item_premium);
			holder.titleView = (TextView) convertView.findViewById(R.id.wdbd_classify_listview_item_title);
			holder.detailButton = (Button) convertView.findViewById(R.id.wdbd_classify_listview_item_button);
			holder.headerLayout = (LinearLayout) convertView.findViewById(R.id.wdbd_classify_listview_item_header_layout);
			holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.wdbd_classify_listview_item_content_layout);
			convertView.setTag(holder);
			
		} else {
			holder = (PolicyItemHolder) convertView.getTag();
		}
		
		// Binds straight from listView.policies, so that list must still hold at least position+1
		// entries when the row is drawn.
		final ClassifyPolicyBean item = listView. policies.get(position);
		holder.detailButton.setVisibility(View.VISIBLE);
		holder.detailButton.setBackgroundDrawable(new BitmapDrawable(listView. hostActivity.getResources(), BitmapCache.getSoftBitmap(listView.hostActivity, R.drawable.com_btn_click_down).get()));
		// A fresh listener on each bind keeps the button tied to this row's position and bean even
		// after the view is recycled.
		holder.detailButton.setOnClickListener(new PolicyItemButtonListener(this, position, item));
		
		holder.valueView.setText(item.getContNo());
		holder.statusView.setText(item.getRiskName());
		holder.dateView.setText(item.getEffectDate());
		
		final String contState = item.getContState();
		final String payToDate = item.getPayToDate();
		// Each optional section is set both ways, visible with text or gone, because a recycled
		// row may still carry the previous row's state.
		if (!TextUtils.isEmpty(contState)) {
			holder.headerLayout.setVisibility(View.VISIBLE);
			holder.amountView.setText(item.getContState());
		} else {
			holder.headerLayout.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(payToDate)) {
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.premiumView.setText(item.getPayToDate());
		} else {
			holder.contentLayout.setVisibility(View.GONE);
		}
		
		// E.g. with selectedPosition "2", only the row at position 2 gets the chosen title
		// background, and every other row gets the normal one.
		if (selectedPosition != null && ("" + position).equals(selectedPosition)) {
			holder.titleView.setBackgroundResource(R.drawable.com_wdbd_classify_listview_title_choosed);
		} else {
			holder.titleView.setBackgroundResource(R.drawable.com_wdbd_classify_listview_title_normal);
		}

		return convertView;
		
	}
	
	/**
	 * Only stores the index; rows show the new highlight after notifyDataSetChanged redraws them.
	 */
	public void setPosition(String position) {
		this.selectedPosition = position;
	}

}
