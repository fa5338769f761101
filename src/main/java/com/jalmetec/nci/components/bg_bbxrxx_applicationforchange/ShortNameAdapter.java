/*
 * Backs a list or spinner with PlaceRecord entries, showing each record's short name in a single
 * TextView per row. The adapter reads the list it was given, so its count and rows follow whatever
 * that list holds when the view asks.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

public class ShortNameAdapter extends BaseAdapter
{
  private ArrayList<PlaceRecord> items = new ArrayList();
  private Context context;
  private ArrayList<Code> codeItems = new ArrayList();

  public ShortNameAdapter(Context context, ArrayList<PlaceRecord> items) {
    this.items = items;
    this.context = context;
  }

  @Override
public int getCount()
  {
    return this.items.size();
  }

  @Override
public Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
public long getItemId(int position)
  {
    return position;
  }

  @Override
public View getView(int position, View convertView, ViewGroup parent)
  {
    // Each call inflates a new row and leaves convertView unused.
    View view = View.inflate(this.context, R.layout.bg_bbxrxx_shortname_spinner_content, null);

    TextView AreaTextView = (TextView)view.findViewById(R.id.bg_bbxrxx_shortname_spinner_tv);

    AreaTextView.setText(this.items.get(position).getShortname());

    return view;
  }
}
