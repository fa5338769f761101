/*
 * Ties an unbind button to one card: a click hands that card to the adapter's unbindCard, which
 * starts the unbind page.
 */
package com.dalrotia.xinhuapay.adapter;

import android.view.View;

import com.dalrotia.xinhuapay.model.CardList;

class UnbindClickListener implements View.OnClickListener {
	
	private final CardList card;
	
	final UnbindCardAdapter adapter;
	
	UnbindClickListener(UnbindCardAdapter adapter, CardList card) {
		this.adapter = adapter;
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		adapter.unbindCard(card);
	}

}
