/*
 * Lists bound cards to choose from, each row showing the bank icon, bank name with last four card
 * digits, and a default marker. getView reuses recycled rows through a ShiftCardHolder tag, builds
 * the label, toggles the marker from defaultInd and loads the icon from bankPath with one shared
 * BitmapUtils.
 */
package com.dalrotia.xinhuapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.dalrotia.xinhuapay.model.CardList;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.List;

public class ShiftCardAdapter extends ArrayAdapter<CardList> {
	
	private LayoutInflater inflater;
	
	private int layoutRes;

	private Context context;
	
	private BitmapUtils imageLoader;
	
	public ShiftCardAdapter(Context context, List<CardList> list, int layoutRes) {
		super(context, layoutRes, list);
		this.layoutRes = layoutRes;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.imageLoader = new BitmapUtils(context);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShiftCardHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new ShiftCardHolder(this);
			holder.icon = (ImageView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_shift_to_imgIcon"));
			holder.cardTextView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_shift_to_txtCard"));
			holder.defaultView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_item_shift_to_txtIsDefault"));
			convertView.setTag(holder);
		} else {
			holder = (ShiftCardHolder) convertView.getTag();
		}
		CardList card = getItem(position);
		String cardNo = card.cardNo;
		// Keeps the last four characters, e.g. 1234567890123456 becomes 3456 and the label reads
		// bankName(尾号3456); cardNo must have at least four characters.
		cardNo = cardNo.substring(cardNo.length()-4, cardNo.length());
		holder.cardTextView.setText(card.bankName+"(尾号"+cardNo+")");
		// Visibility is set in both branches because a recycled row may still show the previous
		// card's marker; only the exact string Y counts as default.
		if ("Y".equals(card.defaultInd)) {
			holder.defaultView.setVisibility(View.VISIBLE);
		} else {
			holder.defaultView.setVisibility(View.GONE);
		}
		imageLoader.display(holder.icon, card.bankPath);
		return convertView;
	}

}
