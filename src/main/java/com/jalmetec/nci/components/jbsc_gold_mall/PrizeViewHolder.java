/*
 * Caches one prize row's image, type icon and text views, so PrizeAdapter can rebind a recycled
 * row without looking them up again.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.widget.ImageView;
import android.widget.TextView;

class PrizeViewHolder {
	final MyPrize prize;
	ImageView prizeImage;
	ImageView typeIcon;
	TextView prizeName;
	TextView exchangeTime;
	TextView secKillTime;

	PrizeViewHolder(MyPrize prize) {
		this.prize = prize;
	}
}
