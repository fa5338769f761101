/*
 * Handles clicks on the five header rows of StrengthNciActivity as an accordion. Opening a section
 * loads that channel's HTML into its WebView, shows it and highlights its header, while hiding and
 * un-highlighting the other four. Clicking an already open section collapses it. State lives in
 * the activity's tab selection flags, which this listener keeps so that at most one is true. For
 * sections two to five, a scroll runnable is posted to the content ScrollView after the views
 * change.
 */
package com.jalmetec.nci.components.slxh_strengthnci;

import android.view.View;

import com.jalmetec.nci.R;

/**
 * Tab栏点击监听事件
 */

class StrengthNciClickListener implements View.OnClickListener {
	/**
	 * Back-reference through which every field read and written here is reached. The scroll
	 * runnables also use it to find contentScroll.
	 */
	final StrengthNciActivity activity;

	/**
	 * Instantiates a new StrengthNciClickListener.
	 */
	StrengthNciClickListener(StrengthNciActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Dispatches on the clicked view's id; ids other than the five header rows match no case and
	 * do nothing. Each case checks its own flag first, so a second click on the same header takes
	 * the collapse branch.
	 */
	public void onClick(View v) {
		// Expand the clicked section and collapse the others, or collapse it if already open
		switch (v.getId()) {
		case R.id.tr_strengthnci_tab1:
			// Opening a section clears the four other flags, so only this section counts as
			// selected afterwards.
			if (!activity.tab1Selected) {
				activity.tab1Selected = true;
				activity.tab2Selected = false;
				activity.tab3Selected = false;
				activity.tab4Selected = false;
				activity.tab5Selected = false;
				// Only the first section sets the WebView's default text encoding. Every branch
				// also passes UTF-8 directly to loadDataWithBaseURL.
				activity.tab1WebView.getSettings().setDefaultTextEncodingName(
						"UTF-8");
				// The body is reloaded on every open. A channel with no database row (null data)
				// shows an empty page instead of throwing.
				activity.tab1WebView.loadDataWithBaseURL(null,
						activity.channel1Data == null ? "" : activity.channel1Data
								.getBody(), "text/html", "UTF-8", null);
				// The selected drawable marks the open header. All four others are reset to the
				// plain item drawable, since any of them may have been the open one.
				activity.tab1Layout
						.setBackgroundResource(R.drawable.preference_single_selected);
				activity.tab2Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab3Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab4Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab5Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				// Hiding every other WebView keeps just one section expanded at a time.
				activity.tab1WebView.setVisibility(View.VISIBLE);
				activity.tab2WebView.setVisibility(View.GONE);
				activity.tab3WebView.setVisibility(View.GONE);
				activity.tab4WebView.setVisibility(View.GONE);
				activity.tab5WebView.setVisibility(View.GONE);
			} else {
				// Collapsing touches only this section, since the others are already closed.
				// Afterwards no flag is true and the scroll position is left as it is.
				activity.tab1Selected = false;
				activity.tab1Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab1WebView.setVisibility(View.GONE);
			}

			break;
		case R.id.tr_strengthnci_tab2:
			if (!activity.tab2Selected) {
				activity.tab1Selected = false;
				activity.tab2Selected = true;
				activity.tab3Selected = false;
				activity.tab4Selected = false;
				activity.tab5Selected = false;
				activity.tab2WebView.loadDataWithBaseURL(null,
						activity.channel2Data == null ? "" : activity.channel2Data
								.getBody(), "text/html", "UTF-8", null);
				activity.tab2WebView.setVisibility(View.VISIBLE);
				activity.tab1WebView.setVisibility(View.GONE);
				activity.tab3WebView.setVisibility(View.GONE);
				activity.tab4WebView.setVisibility(View.GONE);
				activity.tab5WebView.setVisibility(View.GONE);
				activity.tab2Layout
						.setBackgroundResource(R.drawable.preference_single_selected);
				activity.tab1Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab3Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab4Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab5Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				// The scroll is posted rather than done inline, so it runs later on the UI thread
				// after this handler returns. Target offsets grow by 75 per section: section 2
				// gives 75, 3 gives 150, 4 gives 225 and 5 gives 300. Section 1 posts no scroll.
				activity.contentScroll.post(new ScrollToFirstSectionRunnable(this));
			} else {
				activity.tab2Selected = false;
				activity.tab2Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab2WebView.setVisibility(View.GONE);
			}
			break;
		case R.id.tr_strengthnci_tab3:
			if (!activity.tab3Selected) {
				activity.tab1Selected = false;
				activity.tab2Selected = false;
				activity.tab3Selected = true;
				activity.tab4Selected = false;
				activity.tab5Selected = false;
				activity.tab3WebView.loadDataWithBaseURL(null,
						activity.channel3Data == null ? "" : activity.channel3Data
								.getBody(), "text/html", "UTF-8", null);
				activity.tab3WebView.setVisibility(View.VISIBLE);
				activity.tab1WebView.setVisibility(View.GONE);
				activity.tab2WebView.setVisibility(View.GONE);
				activity.tab4WebView.setVisibility(View.GONE);
				activity.tab5WebView.setVisibility(View.GONE);
				activity.tab3Layout
						.setBackgroundResource(R.drawable.preference_single_selected);
				activity.tab1Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab2Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab4Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab5Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				// Section 3 posts the runnable that scrolls to offset 150.
				activity.contentScroll.post(new ScrollToSecondSectionRunnable(this));
			} else {
				activity.tab3Selected = false;
				activity.tab3Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab3WebView.setVisibility(View.GONE);
			}
			break;
		case R.id.tr_strengthnci_tab4:
			if (!activity.tab4Selected) {
				activity.tab1Selected = false;
				activity.tab2Selected = false;
				activity.tab3Selected = false;
				activity.tab4Selected = true;
				activity.tab5Selected = false;
				activity.tab4WebView.loadDataWithBaseURL(null,
						activity.channel4Data == null ? "" : activity.channel4Data
								.getBody(), "text/html", "UTF-8", null);
				activity.tab4WebView.setVisibility(View.VISIBLE);
				activity.tab1WebView.setVisibility(View.GONE);
				activity.tab2WebView.setVisibility(View.GONE);
				activity.tab3WebView.setVisibility(View.GONE);
				activity.tab5WebView.setVisibility(View.GONE);
				activity.tab4Layout
						.setBackgroundResource(R.drawable.preference_single_selected);
				activity.tab1Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab2Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab3Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab5Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				// Section 4 posts the runnable that scrolls to offset 225.
				activity.contentScroll.post(new ScrollToThirdSectionRunnable(this));
			} else {
				activity.tab4Selected = false;
				activity.tab4Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab4WebView.setVisibility(View.GONE);
			}
			break;
		case R.id.tr_strengthnci_tab5:
			if (!activity.tab5Selected) {
				activity.tab1Selected = false;
				activity.tab2Selected = false;
				activity.tab3Selected = false;
				activity.tab4Selected = false;
				activity.tab5Selected = true;
				activity.tab5WebView.loadDataWithBaseURL(null,
						activity.channel5Data == null ? "" : activity.channel5Data
								.getBody(), "text/html", "UTF-8", null);
				activity.tab5WebView.setVisibility(View.VISIBLE);
				activity.tab1WebView.setVisibility(View.GONE);
				activity.tab2WebView.setVisibility(View.GONE);
				activity.tab3WebView.setVisibility(View.GONE);
				activity.tab4WebView.setVisibility(View.GONE);
				activity.tab5Layout
						.setBackgroundResource(R.drawable.preference_single_selected);
				activity.tab1Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab2Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab3Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab4Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				// The last section uses the largest offset, 300. ScrollView clamps scrollTo to its
				// scrollable range, so a short page simply scrolls to its end.
				activity.contentScroll.post(new ScrollToFourthSectionRunnable(this));
			} else {
				activity.tab5Selected = false;
				activity.tab5Layout
						.setBackgroundResource(R.drawable.preference_single_item);
				activity.tab5WebView.setVisibility(View.GONE);
			}
			break;
		}
	}

}
