/*
 * Feeds ChangeInfor's bank spinner and shows each item's code name. It reads the fragment's
 * bankItems field on every call, so it always follows that field. Rows are recycled through a
 * ViewHolder stored as the view's tag.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class BankNameAdapter extends BaseAdapter
{
  final ChangeInfor fragment;
  private LayoutInflater inflater;

  BankNameAdapter(ChangeInfor fragment)
  {
    this.fragment = fragment;
    this.inflater = LayoutInflater.from(fragment.hostActivity);
  }

  @Override
  public int getCount() {
    // A null list counts as zero rows instead of throwing.
    return this.fragment.bankItems == null ? 0 : this.fragment.bankItems.size();
  }

  @Override
  public Object getItem(int position) {
    // Returns the boxed position, not the bank item; SpinnerSelectListener looks the item up in
    // bankItems itself.
    return Integer.valueOf(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;

    if (convertView == null) {
      holder = new ViewHolder(this.fragment);
      convertView = this.inflater.inflate(R.layout.bg_bdjfxx_item_shortname, null);
      holder.nameView = ((TextView)convertView.findViewById(R.id.area_spinner_name));

      convertView.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)convertView.getTag();
    }

    holder.nameView.setText(this.fragment.bankItems.get(position).getCodeName());

    return convertView;
  }
}
