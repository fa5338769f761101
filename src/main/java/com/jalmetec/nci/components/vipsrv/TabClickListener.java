/*
 * Handles clicks on a group of views in the activity. Most of the ids are tied to one flag, one
 * cardText view and one channelRecord, so that a click opens at most one card. A click clears
 * every other id's flag. If the clicked id's own flag was already set, it calls
 * activity.allGone(). Otherwise it sets the flag, hides every other card in the group, shows its
 * own card only when the record body is non-blank, and fills that card with the body text. Two ids
 * also post a scroll runnable to bring the end of the page into view, and two more open a dialog
 * or a web page, with all state held in fields of the shared VipSrvActivity.
 */
package com.jalmetec.nci.components.vipsrv;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * Holds no state of its own beyond the activity reference, so one instance can serve every id in
 * the switch; behaviour depends only on the clicked view's id.
 */
class TabClickListener implements View.OnClickListener {

	/**
	 * Activity whose flags, cards, records, pageIndex and scroll views the branches read and
	 * write; the scroll runnables reach it through this listener.
	 */
	final VipSrvActivity activity;

	TabClickListener(VipSrvActivity vipsrvactivity) {
		super();
		activity = vipsrvactivity;
	}

	/**
	 * Dispatches on the clicked view's id; every branch ends in return, so exactly one branch runs
	 * per click.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		// Ids not handled below land here and the click is ignored; putting default first does not
		// change matching, since Java case labels match regardless of order.
		default:
			return;
		// View for flag1, cardText1 and channelRecord1. Clearing the other eleven flags first
		// means that after another view is clicked, this view's next click opens its card again
		// rather than closing it.
		case R.id.new_layoutId_03354335:
			// Because the other flags are cleared before this view's own flag is tested, at most
			// one flag can be true after any click in the card group.
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			// A repeat click while this flag is still set counts as a close, and allGone() runs;
			// this code does not reset flag1 itself.
			if (activity.flag1)
				activity.allGone();
			else {
				// Marks this view as open, so its next click takes the allGone() path above.
				activity.flag1 = true;
				// The card is shown only when the record exists and its body is non-blank after
				// trim. For example, a body of three spaces trims to empty and keeps the card
				// GONE, though its text is still set below.
				if (activity.channelRecord1 != null && !"".equals(activity.channelRecord1.getBody().trim()))
					activity.cardText1.setVisibility(View.VISIBLE);
				else
					activity.cardText1.setVisibility(View.GONE);
				// Every other card in the group is hidden so only this view's card can remain
				// visible.
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				// Text is set after visibility and independently of it, and a null record gives an
				// empty string. replace turns each two-character sequence of backslash and b into
				// a single backspace character.
				activity.cardText1.setText(activity.channelRecord1 == null ? "" :
					activity.channelRecord1.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag2, cardText2 and channelRecord2, with the same toggle and show-if-non-blank
		// steps as the first case.
		case R.id.new_layoutId_033540:
			activity.flag1 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag2)
				activity.allGone();
			else {
				activity.flag2 = true;
				activity.cardText1.setVisibility(View.GONE);
				if (activity.channelRecord2 != null && !"".equals(activity.channelRecord2.getBody().trim()))
					activity.cardText2.setVisibility(View.VISIBLE);
				else
					activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText2.setText(activity.channelRecord2 == null ? "" : activity.channelRecord2.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag5, cardText5 and channelRecord5, although it appears third in the switch;
		// case order carries no meaning here.
		case R.id.new_layoutId_033545:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag5)
				activity.allGone();
			else {
				activity.flag5 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				if (activity.channelRecord5 != null && !"".equals(activity.channelRecord5.getBody().trim()))
					activity.cardText5.setVisibility(View.VISIBLE);
				else
					activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText5.setText(activity.channelRecord5 == null ? "" : activity.channelRecord5.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag3, cardText3 and channelRecord3.
		case R.id.new_layoutId_033555:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag3)
				activity.allGone();
			else {
				activity.flag3 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				if (activity.channelRecord3 != null && !"".equals(activity.channelRecord3.getBody().trim()))
					activity.cardText3.setVisibility(View.VISIBLE);
				else
					activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText3.setText(activity.channelRecord3 == null ? "" : activity.channelRecord3.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag4, cardText4 and channelRecord4.
		case R.id.new_layoutId_0335550:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag4)
				activity.allGone();
			else {
				activity.flag4 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				if (activity.channelRecord4 != null && !"".equals(activity.channelRecord4.getBody().trim()))
					activity.cardText4.setVisibility(View.VISIBLE);
				else
					activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText4.setText(activity.channelRecord4 == null ? "" : activity.channelRecord4.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag6 and cardText6, whose visibility test and text both come from
		// channelRecord7.
		case R.id.new_layoutId_0335560:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag6)
				activity.allGone();
			else {
				activity.flag6 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				if (activity.channelRecord7 != null && !"".equals(activity.channelRecord7.getBody().trim()))
					activity.cardText6.setVisibility(View.VISIBLE);
				else
					activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText6.setText(activity.channelRecord7 == null ? "" : activity.channelRecord7.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag7 and cardText7, filled from channelRecord6. Card and record numbers are
		// crossed between this case and the previous one, so an edit to one of them needs checking
		// against the other.
		case R.id.new_layoutId_0335565:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag7)
				activity.allGone();
			else {
				activity.flag7 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				if (activity.channelRecord6 != null && !"".equals(activity.channelRecord6.getBody().trim()))
					activity.cardText7.setVisibility(View.VISIBLE);
				else
					activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText7.setText(activity.channelRecord6 == null ? "" : activity.channelRecord6.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag8, cardText8 and channelRecord8.
		case R.id.new_layoutId_0335570:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag8)
				activity.allGone();
			else {
				activity.flag8 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				// Same visibility rule written the other way round: the card is GONE when the
				// record is null or its trimmed body is empty, and VISIBLE otherwise.
				if (activity.channelRecord8 == null || activity.channelRecord8.getBody().trim().equals(""))
					activity.cardText8.setVisibility(View.GONE);
				else
					activity.cardText8.setVisibility(View.VISIBLE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText8.setText(activity.channelRecord8 == null ? "" : activity.channelRecord8.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag9 and channelRecord9, but its card is cardText10. From here on, card
		// numbers run one ahead of flag numbers.
		case R.id.new_layoutId_033575:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag9)
				activity.allGone();
			else {
				activity.flag9 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				if (activity.channelRecord9 != null && !"".equals(activity.channelRecord9.getBody().trim()))
					activity.cardText10.setVisibility(View.VISIBLE);
				else
					activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText10.setText(activity.channelRecord9 == null ? "" : activity.channelRecord9.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag10, channelRecord10 and cardText11.
		case R.id.new_layoutId_033580:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag11 = false;
			activity.flag12 = false;
			if (activity.flag10)
				activity.allGone();
			else {
				activity.flag10 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				if (activity.channelRecord10 != null && !"".equals(activity.channelRecord10.getBody().trim()))
					activity.cardText11.setVisibility(View.VISIBLE);
				else
					activity.cardText11.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				activity.cardText13.setVisibility(View.GONE);
				activity.cardText11.setText(activity.channelRecord10 == null ? "" : activity.channelRecord10.getBody().replace("\\b", "\b"));
			}
			return;
		// View for flag12, channelRecord12 and cardText13; unlike the earlier cases, it also
		// scrolls the page after toggling.
		case R.id.new_BtnZHDQ:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag11 = false;
			// On a repeat click allGone() runs, but the pageIndex update and scroll after the
			// if/else still happen.
			if (activity.flag12)
				activity.allGone();
			else {
				activity.flag12 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				activity.cardText11.setVisibility(View.GONE);
				// cardText13 is visible only if channelRecord12 is non-null and its body is
				// non-blank after trim.
				if (activity.channelRecord12 != null && !"".equals(activity.channelRecord12.getBody().trim()))
					activity.cardText13.setVisibility(View.VISIBLE);
				else
					activity.cardText13.setVisibility(View.GONE);
				activity.cardText12.setVisibility(View.GONE);
				// This card also converts the two-character text of backslash and n into a
				// newline. For example, a body of a, backslash, n, b shows a and b on separate
				// lines.
				activity.cardText13.setText(activity.channelRecord12 == null ? "" :
					activity.channelRecord12.getBody().replace("\\b", "\b").replace("\\n", "\n"));
			}
			// remaining scroll distance, used to bring the bottom panel into view
			activity.pageIndex = activity.containerLayout.getMeasuredHeight() - activity.scrollView.getHeight();
			// With a 2000 px container and an 800 px scrollView, pageIndex is 1200, so the target
			// is the container's run-time height plus 1200. Posting defers the scroll to a later
			// turn of the UI message queue, after this click's visibility changes.
			activity.scrollView.post(new DetailScrollRunnable(this));
			return;
		// View for flag11, channelRecord11 and cardText12; it mirrors the previous case but posts
		// PanelScrollRunnable.
		case R.id.new_BtnJSQ_New_UI:
			activity.flag1 = false;
			activity.flag2 = false;
			activity.flag3 = false;
			activity.flag4 = false;
			activity.flag5 = false;
			activity.flag6 = false;
			activity.flag7 = false;
			activity.flag8 = false;
			activity.flag9 = false;
			activity.flag10 = false;
			activity.flag12 = false;
			if (activity.flag11)
				activity.allGone();
			else {
				activity.flag11 = true;
				activity.cardText1.setVisibility(View.GONE);
				activity.cardText2.setVisibility(View.GONE);
				activity.cardText3.setVisibility(View.GONE);
				activity.cardText4.setVisibility(View.GONE);
				activity.cardText5.setVisibility(View.GONE);
				activity.cardText6.setVisibility(View.GONE);
				activity.cardText7.setVisibility(View.GONE);
				activity.cardText8.setVisibility(View.GONE);
				activity.cardText10.setVisibility(View.GONE);
				// cardText11 is hidden with the rest because flag11's own card is cardText12.
				activity.cardText11.setVisibility(View.GONE);
				// A null record or a blank body keeps cardText12 GONE.
				if (activity.channelRecord11 == null || activity.channelRecord11.getBody().trim().equals(""))
					activity.cardText12.setVisibility(View.GONE);
				else
					activity.cardText12.setVisibility(View.VISIBLE);
				activity.cardText13.setVisibility(View.GONE);
				// Applies the same backspace and newline unescaping as cardText13.
				activity.cardText12.setText(activity.channelRecord11 == null ? "" :
					activity.channelRecord11.getBody().replace("\\b", "\b").replace("\\n", "\n"));
			}
			// Recomputed from current measurements on each click, so pageIndex holds whatever the
			// last scrolling case wrote; both runnables read it from the activity.
			activity.pageIndex = activity.containerLayout.getMeasuredHeight() - activity.scrollView.getHeight();
			activity.scrollView.post(new PanelScrollRunnable(this));
			return;
		// Hands off to the activity's myDialog(); no flags or cards change.
		case R.id.new_BtnSYRT:
			activity.myDialog();
			return;
		// Opens a fixed web page through activity.openWebPage and leaves flags and cards as they
		// are.
		case R.id.new_BtnTZPL1:
			activity.openWebPage("http://www.insurer.example/Channel/673424");
			return;
		}
	}
}
