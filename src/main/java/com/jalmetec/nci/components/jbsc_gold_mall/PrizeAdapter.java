package com.jalmetec.nci.components.jbsc_gold_mall;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetec.nci.common.image.BitmapCache;

/**
 * Rows come from MyPrize.prizes, read on every call, so a replaced list shows after
 * notifyDataSetChanged.
 */
class PrizeAdapter extends BaseAdapter {
	final MyPrize prize;

	PrizeAdapter(MyPrize prize) {
		this.prize = prize;
	}

	@Override
	public int getCount() {
		return prize.prizes.size();
	}

	@Override
	public Object getItem(int position) {
		return prize.prizes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PrizeViewHolder holder;
		// Views are looked up once per inflated row and cached in the row's tag for reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(prize.hostActivity).inflate(
					2130903219, null);
			holder = new PrizeViewHolder(prize);
			holder.prizeImage = (ImageView) convertView
					.findViewById(2131166336);
			holder.typeIcon =  (ImageView) convertView
					.findViewById(2131166340);
			holder.prizeName = (TextView) convertView
					.findViewById(2131166337);
			holder.exchangeTime = (TextView) convertView
					.findViewById(2131166339);
			holder.secKillTime = (TextView) convertView
					.findViewById(2131166338);
			holder.secKillTime.setTag(holder.secKillTime.getText());
			convertView.setTag(holder);
		} else
			holder = (PrizeViewHolder) convertView.getTag();
		PrizeBean prizeBean = (PrizeBean) prize.prizes.get(position);
		// type icon by prize type
		if(prizeBean.getPrizeType().equals("luckDraw")){
			Glide.with(prize.getContext()).load(2130837969)
			.into(holder.typeIcon);
		}
		if(prizeBean.getPrizeType().equals("secKill")){
			// secKill rows set this label; other rows get back the text the layout gave it.
			holder.secKillTime.setText("秒杀时间：");
			Glide.with(prize.getContext()).load(2130837971)
			.into(holder.typeIcon);
		} else {
			holder.secKillTime.setText((CharSequence) holder.secKillTime.getTag());
		}
		if(prizeBean.getPrizeType().equals("exchange")){
			Glide.with(prize.getContext()).load(2130837970)
			.into(holder.typeIcon);
		}
		if (prizeBean != null) {
			
			Glide.with(prize.getContext()).load(prizeBean.getPictureUrl())
					.into(holder.prizeImage);
			// Sizes come from one bundled drawable's bounds, so every prize image gets the same
			// layout size.
			BitmapFactory.Options options = BitmapCache.getImageOption(
					prize.hostActivity, 2130837506);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					options.outWidth, options.outHeight);
			holder.prizeImage.setLayoutParams(params);
			
			holder.prizeName.setText(prizeBean.getPrizeName());
			holder.exchangeTime.setText(prizeBean.getExchangeTime());
		}
		return convertView;
	}
}
