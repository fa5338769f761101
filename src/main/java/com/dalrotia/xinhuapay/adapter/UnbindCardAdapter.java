/*
 * Lists bound cards with an unbind button each. getView reuses recycled rows through an
 * UnbindCardHolder tag, shows the bank name with the last four card digits and a default marker,
 * loads the bank icon, and attaches a fresh UnbindClickListener for the row's card. A click calls
 * back into unbindCard, which opens UnbindCardPage for that card using the account id given to the
 * constructor.
 */
package com.dalrotia.xinhuapay.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.model.CardList;
import com.dalrotia.xinhuapay.ui.UnbindCardPage;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.List;

public class UnbindCardAdapter extends ArrayAdapter<CardList> {

	private LayoutInflater inflater;
	
	private int layoutRes;
	
	private Activity activity;
	
	private int acctId;
	
	private BitmapUtils imageLoader;
	
	public UnbindCardAdapter(Activity activity, List<CardList> list, int layoutRes, int acctId) {
		super(activity, layoutRes, list);
		this.layoutRes = layoutRes;
		this.inflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.acctId = acctId;
		this.imageLoader = new BitmapUtils(activity);
	}

	/**
	 * Passes the account id under key acctID plus the card's cardNo and bizProcessType as extras,
	 * and registers the current activity with ActivityStack before starting UnbindCardPage.
	 */
	final void unbindCard(CardList card) {
		Intent intent = new Intent(activity, UnbindCardPage.class);
		intent.putExtra("acctID", acctId);
		intent.putExtra("cardNo", card.cardNo);
		intent.putExtra("bizProcessType", card.bizProcessType);
		
		ActivityStack.pushBackActivity(activity);
		activity.startActivity(intent);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UnbindCardHolder holder = null;
		
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new UnbindCardHolder(this);
			holder.icon = (ImageView) convertView.findViewById(ResourceUtil.getResId(activity, "id", "pay_item_bind_card_icon"));
			holder.numberView = (TextView) convertView.findViewById(ResourceUtil.getResId(activity, "id", "pay_item_bind_card_number"));
			holder.unbindButton = (Button) convertView.findViewById(ResourceUtil.getResId(activity, "id", "pay_item_bind_card_btnUnbind"));
			holder.isDefaultView = (TextView) convertView.findViewById(ResourceUtil.getResId(activity, "id", "pay_item_bind_card_isDefault"));
			convertView.setTag(holder);
		} else {
			holder = (UnbindCardHolder) convertView.getTag();
		}
		
		CardList item = getItem(position);
		String bankName = item.bankName;
		String cardNo = item.cardNo;
		// E.g. cardNo ending in 3456 gives bankName(尾号3456); cardNo must have at least four
		// characters.
		bankName += "(尾号" + cardNo.substring(cardNo.length()-4, cardNo.length()) + ")";
		holder.numberView.setText(bankName);
		
		// A new listener on each bind replaces the one a recycled row had, so the button always
		// acts on the card now shown.
		holder.unbindButton.setOnClickListener(new UnbindClickListener(this, item));
		
		if ("Y".equals(item.defaultInd)) {
			holder.isDefaultView.setVisibility(View.VISIBLE);
		} else {
			holder.isDefaultView.setVisibility(View.GONE);
		}
		
		imageLoader.display(holder.icon, item.bankPath);
		
		return convertView;
	}

}
