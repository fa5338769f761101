/*
 * List adapter that renders ranking rows from a WalkRankItem list. Count and items come straight
 * from that list, and each row's position serves as its id. getView inflates a row only when no
 * recycled view is offered and caches the row's widgets in a WalkRankViewHolder tag. It refills
 * the rank number, nickname and distance on every call.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

public class WalkRankAdapter extends BaseAdapter
{
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Held by reference, so after changing the list the caller needs notifyDataSetChanged to make
	 * the ListView redraw.
	 */
	private ArrayList<WalkRankItem> items;
	private ListView listView;

	
	public WalkRankAdapter(Context context,ArrayList<WalkRankItem> item,ListView listView)
	{
		super();
		this.listView=listView;
		this.context = context;
		this.items = item;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{

		return items.size();
	}

	@Override
	public WalkRankItem getItem(int position)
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
		WalkRankViewHolder holder;
		// A null convertView means no recycled row is available, so a new row and holder are
		// built; otherwise the holder is read back from the tag.
		if (convertView==null)
		{
			holder=new WalkRankViewHolder(this);
			convertView = inflater.inflate(R.layout.healthwalk_rank_item, null);
			holder.noText = (TextView) convertView.findViewById(R.id.healthwalk_rank_item_no_tv);
			holder.imageView = (ImageView)convertView.findViewById(R.id.healthwalk_rank_item_user_iv);
			holder.nickNameText = (TextView) convertView.findViewById(R.id.healthwalk_rank_item_nickname_tv);
			holder.distanceText = (TextView) convertView.findViewById(R.id.healthwalk_rank_item_km_tv);
			convertView.setTag(holder);
		}
		else
		{
			holder=(WalkRankViewHolder)convertView.getTag();
		}
		holder.noText.setText(getItem(position).getNo());
		holder.nickNameText.setText(getItem(position).getNickName());
		// Distance gets the kilometre suffix appended, so "3.5" is shown as "3.5公里".
		holder.distanceText.setText(getItem(position).getDistance()+"公里");
		return convertView;
	}

}
