/*
 * Cache of one ranking row's widgets, stored as the row's tag so WalkRankAdapter skips repeated
 * findViewById lookups.
 */
package com.jalmetec.nci.components.healthwalk;

import android.widget.ImageView;
import android.widget.TextView;

public class WalkRankViewHolder
{
	final WalkRankAdapter adapter;
	
	public TextView noText;
	public TextView distanceText;
	public ImageView imageView;
	public TextView nickNameText;
	
	public WalkRankViewHolder(WalkRankAdapter walkRankAdapter)
	{
		adapter = walkRankAdapter;
	}
}
