/*
 * Renders each row of a category summary list as a title, a colored bar and a count of the
 * policies in one of five fixed categories. Rows recycle their views through a ClassifyViewHolder
 * stored as the view tag. The category is chosen only by the row's position, so the items' order
 * must match the case order below.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.yjts_complain.BaseListAdapter;

public class ClassifyAdapter extends BaseListAdapter<ClassifyBean> {
	
	final ClassifyPolicyInfoQuery query;

	public ClassifyAdapter(ClassifyPolicyInfoQuery query, FragmentActivity activity) {
		super(activity);
		this.query = query;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ClassifyViewHolder holder = null;
		// A new row is inflated and its holder saved as the tag; a recycled row takes its holder
		// back from the tag instead of looking up views again.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.wdbd_classify_item, null);
			holder = new ClassifyViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ClassifyViewHolder) convertView.getTag();
		}
		
		ClassifyBean item = getItem(position);
		// A row whose classify list is null is left untouched, so a recycled view keeps the title,
		// color and count it last showed.
		if (item.getClassifyList() != null) {
			
			final int size = item.getClassifyList().size();
			// Position picks the label and the bar color; any position above 4 sets nothing, so
			// only the first five rows are filled in.
			switch (position) {
				
				case 0:
					holder.title.setText("理财类保单");
					holder.colorBar.setBackgroundColor(Color.parseColor("#55ABD7"));
					// The count is the list size plus a unit suffix, e.g. a list of 3 policies
					// shows "3份".
					holder.countText.setText(size + "份");
					break;
					
				case 1:
					holder.title.setText("养老类保单");
					holder.colorBar.setBackgroundColor(Color.parseColor("#72B23C"));
					holder.countText.setText(size + "份");
					break;
					
				case 2:
					holder.title.setText("保障类保单");
					holder.colorBar.setBackgroundColor(Color.parseColor("#F3AC27"));
					holder.countText.setText(size + "份");
					break;
					
				case 3:
					holder.title.setText("健康类保单");
					holder.colorBar.setBackgroundColor(Color.parseColor("#E0534E"));
					holder.countText.setText(size + "份");
					break;
					
				case 4:
					holder.title.setText("其他类保单");
					holder.colorBar.setBackgroundColor(Color.parseColor("#4FBCB8"));
					holder.countText.setText(size + "份");
					break;
			
			}
		}
		
		return convertView;
		
	}
	
}
