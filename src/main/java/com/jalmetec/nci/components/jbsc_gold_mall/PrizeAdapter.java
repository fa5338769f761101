/*
 * Feeds the prizes list held by MyPrize into a list view, one row per PrizeBean. Each row is
 * inflated once, and its views are cached in a PrizeViewHolder stored as the row's tag, so
 * recycled rows skip findViewById. Each bind picks a type icon by prize type, loads the picture
 * with Glide, sizes the image and fills in the name and exchange time.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.R;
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

class PrizeAdapter extends BaseAdapter {
	final MyPrize prize;

	PrizeAdapter(MyPrize prize) {
		this.prize = prize;
	}

	@Override
	public int getCount() {
		// Reads prize.prizes on every call, so replacing that list and then calling
		// notifyDataSetChanged, as PrizeListCallback does, is enough to show new data.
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
		if (convertView == null) {
			convertView = LayoutInflater.from(prize.hostActivity).inflate(
					R.layout.jbsc_gold_mall_myprize_listview_item, null);
			holder = new PrizeViewHolder(prize);
			holder.prizeImage = (ImageView) convertView
					.findViewById(R.id.jbsc_myprize_item_image);
			holder.typeIcon =  (ImageView) convertView
					.findViewById(R.id.jbsc_myprize_item_type);
			holder.prizeName = (TextView) convertView
					.findViewById(R.id.jbsc_myprize_item_name);
			holder.exchangeTime = (TextView) convertView
					.findViewById(R.id.jbsc_myprize_item_exchange_time);
			holder.secKillTime = (TextView) convertView
					.findViewById(R.id.jbsc_myprize_item_seckill_time);
			// The label text from the layout is saved in the view's tag, so a row recycled from a
			// secKill item can get its original label back.
			holder.secKillTime.setTag(holder.secKillTime.getText());
			convertView.setTag(holder);
		} else
			holder = (PrizeViewHolder) convertView.getTag();
		// Rows are bound by position straight from prize.prizes, whose elements are cast to
		// PrizeBean.
		PrizeBean prizeBean = (PrizeBean) prize.prizes.get(position);
		// type icon by prize type
		if(prizeBean.getPrizeType().equals("luckDraw")){
			Glide.with(prize.getContext()).load(R.drawable.jbsc_gold_mall_myprize_listview_item_chou)
			.into(holder.typeIcon);
		}
		if(prizeBean.getPrizeType().equals("secKill")){
			// secKill rows set this label; other rows get back the text the layout gave it.
			holder.secKillTime.setText("秒杀时间：");
			Glide.with(prize.getContext()).load(R.drawable.jbsc_gold_mall_myprize_listview_item_seckill)
			.into(holder.typeIcon);
		} else {
			holder.secKillTime.setText((CharSequence) holder.secKillTime.getTag());
		}
		if(prizeBean.getPrizeType().equals("exchange")){
			Glide.with(prize.getContext()).load(R.drawable.jbsc_gold_mall_myprize_listview_item_dui)
			.into(holder.typeIcon);
		}
		if (prizeBean != null) {
			
			Glide.with(prize.getContext()).load(prizeBean.getPictureUrl())
					.into(holder.prizeImage);
			// Every row's image gets the pixel size that BitmapCache reports for the abc2
			// drawable, whatever the size of the downloaded picture.
			BitmapFactory.Options options = BitmapCache.getImageOption(
					prize.hostActivity, R.drawable.abc2);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					options.outWidth, options.outHeight);
			holder.prizeImage.setLayoutParams(params);
			
			holder.prizeName.setText(prizeBean.getPrizeName());
			holder.exchangeTime.setText(prizeBean.getExchangeTime());
		}
		return convertView;
	}
}
