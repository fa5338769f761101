/*
 * Spinner adapter that shows organisation names from the complaint page's orgList, reading that
 * list on every call rather than keeping its own. Closed rows and drop-down rows inflate the same
 * layout and cache the name TextView in an ItemHolder stored on the view tag. The drop-down
 * version also gives new rows a full-width layout with 20-pixel margins. Observer registration
 * does nothing, so this adapter keeps no observers to tell about changes.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class OrgSpinnerAdapter
  implements SpinnerAdapter
{
  /**
   * Scratch holder used by both view methods. Each call resets or replaces it, so it carries no
   * state between calls.
   */
  private ItemHolder holder;
 final Setting_Complaint complaint;

  OrgSpinnerAdapter(Setting_Complaint complaint)
  {
    this.complaint = complaint;
  }

  public int getCount()
  {
    // orgList must be non-null whenever the spinner asks for the count.
    return this.complaint.orgList.size();
  }

  public View getDropDownView(int position, View view, ViewGroup parent)
  {
    this.holder = null;
    // 如果当前的view为空，重新初始化一个view
    if (view == null)
    {
      this.holder = new ItemHolder(this.complaint);
      view = LayoutInflater.from(this.complaint.activity).inflate(
		      R.layout.employee_organ_selector_child, null);
      RelativeLayout relateLayout = (RelativeLayout)view.findViewById(R.id.orgcomp2);
      // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT, so the row is full width and as
      // tall as its content.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,-2);
      layoutParams.setMargins(20, 20, 20, 20);
      // Only newly inflated rows get these params. A recycled row keeps what it was given when it
      // was first inflated.
      relateLayout.setLayoutParams(layoutParams);
      this.holder.contNoView = ((TextView)view.findViewById(R.id.sPolicyNoValue));
      view.setTag(this.holder);
    } else {
		this.holder = ((ItemHolder)view.getTag());
	}
    // 取出机构名称给标签赋值
    this.holder.contNoView.setText(((OrgInfo)this.complaint.orgList.get(position)).getOrgName());
    return view;
  }

  public Object getItem(int position)
  {
    // 取出机构名称
	return ((OrgInfo)this.complaint.orgList.get(position)).getOrgName();
  }

  public long getItemId(int position)
  {
    return position;
  }

  public int getItemViewType(int position)
  {
    // Each position uses the single view type reported by getViewTypeCount, so any recycled row
    // fits any position.
    return 0;
  }

  public View getView(int position, View view, ViewGroup parent)
  {
    this.holder = null;
    // 如果当前的view为空，重新初始化一个view
    if (view == null)
    {
      this.holder = new ItemHolder(this.complaint);
      view = LayoutInflater.from(this.complaint.activity).inflate(
		      R.layout.employee_organ_selector_child, null);
      this.holder.contNoView = ((TextView)view.findViewById(R.id.sPolicyNoValue));
      view.setTag(this.holder);
    } else{
    	this.holder = ((ItemHolder)view.getTag());
    }
    // 取出机构名称给标签赋值
    this.holder.contNoView.setText(((OrgInfo)this.complaint.orgList.get(position)).getOrgName());
    return view;
  }

  public int getViewTypeCount() {
	  return 1;
  }

  public boolean hasStableIds() {
	  return false;
  }

  public boolean isEmpty() {
	  // Reports non-empty even when orgList holds no items.
	  return false;
  }

  /**
   * Observers are not kept, so this adapter never signals a change in orgList to the spinner.
   */
  public void registerDataSetObserver(DataSetObserver observer) {
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
  }
}
