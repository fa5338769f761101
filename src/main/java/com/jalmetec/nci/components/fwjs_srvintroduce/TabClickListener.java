/*
 * Toggles the four service tabs of SrvIntroduceActivity. Clicking an unselected tab makes it the
 * only selected one, loads its channel record's HTML body into its web view, shows that view,
 * hides the other three, and highlights its header while resetting the rest. Tabs two to four then
 * post a scroll to a fixed offset. Clicking the selected tab again only clears its own flag,
 * background and web view, which leaves every tab closed.
 */
package com.jalmetec.nci.components.fwjs_srvintroduce;

import android.view.View;

import com.jalmetec.nci.R;

class TabClickListener implements View.OnClickListener {

	final SrvIntroduceActivity activity;
	
	TabClickListener(SrvIntroduceActivity parent) {
		activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		// Ids other than the four tab layouts match no case, so the click does nothing.
		switch (v.getId()) { 
			case R.id.two_linearlayout_one: {
				// The activity's flag decides between opening and closing, and because the flags
				// start false, the first click on a tab always opens it.
				if(!activity.tabOneSelected) {
					activity.tabOneSelected = true;
					activity.tabTwoSelected = false;
					activity.tabThreeSelected = false;
					activity.tabFourSelected = false;
					
					activity.webOne.getSettings().setDefaultTextEncodingName("UTF-8");
					// The body is reloaded on every open; a null record loads an empty string, and
					// with a null base URL relative links have nothing to resolve against.
					activity.webOne.loadDataWithBaseURL(null, activity.firstRecord==null? "": activity.firstRecord.getBody()
						, "text/html", "UTF-8", null);
					
					activity.tabOneLayout.setBackgroundResource(R.drawable.button_two_selected_bg);
					activity.tabTwoLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabThreeLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabFourLayout.setBackgroundResource(R.drawable.button_two_bg);
					
					activity.webOne.setVisibility(View.VISIBLE);
					activity.webTwo.setVisibility(View.GONE);
					activity.webThree.setVisibility(View.GONE);
					activity.webFour.setVisibility(View.GONE);
					
				} else {
					// Closing touches only this tab: when it opened, the others were hidden and
					// unselected, and opening any of them since would have cleared this flag.
					activity.tabOneSelected = false;
					activity.tabOneLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.webOne.setVisibility(View.GONE);
				}
				break;
				
			} case R.id.two_linearlayout_two: {
				if(!activity.tabTwoSelected) {
					activity.tabOneSelected = false;
					activity.tabTwoSelected = true;
					activity.tabThreeSelected = false;
					activity.tabFourSelected = false;
					
					activity.webTwo.loadDataWithBaseURL(null, activity.secondRecord==null? "": activity.secondRecord.getBody()
						, "text/html", "UTF-8", null);
					
					activity.webTwo.setVisibility(View.VISIBLE);
					activity.webOne.setVisibility(View.GONE);
					activity.webThree.setVisibility(View.GONE);
					activity.webFour.setVisibility(View.GONE);
					
					activity.tabTwoLayout.setBackgroundResource(R.drawable.button_two_selected_bg);
					activity.tabOneLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabThreeLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabFourLayout.setBackgroundResource(R.drawable.button_two_bg);
					
					// post queues the scroll on the view's thread so it runs after this handler
					// returns; tabs further down scroll further, to 75, 150 and 225 for tabs two
					// to four.
					activity.scrollView.post(new ScrollTo75Runnable(this));
					
				} else {
					activity.tabTwoSelected = false;
					activity.tabTwoLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.webTwo.setVisibility(View.GONE);
				}
				break;
				
			} case R.id.two_linearlayout_three: {
				if(!activity.tabThreeSelected) {
					activity.tabOneSelected = false;
					activity.tabTwoSelected = false;
					activity.tabThreeSelected = true;
					activity.tabFourSelected = false;
					
					activity.webThree.loadDataWithBaseURL(null, activity.thirdRecord==null? "": activity.thirdRecord.getBody()
						, "text/html", "UTF-8", null);
					
					activity.webThree.setVisibility(View.VISIBLE);
					activity.webOne.setVisibility(View.GONE);
					activity.webTwo.setVisibility(View.GONE);
					activity.webFour.setVisibility(View.GONE);
					
					activity.tabThreeLayout.setBackgroundResource(R.drawable.button_two_selected_bg);
					activity.tabOneLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabTwoLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabFourLayout.setBackgroundResource(R.drawable.button_two_bg);
					
					activity.scrollView.post(new ScrollTo150Runnable(this));
					
				} else {
					// As with the other tabs, closing leaves the scroll position where it was and
					// posts nothing.
					activity.tabThreeSelected = false;
					activity.tabThreeLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.webThree.setVisibility(View.GONE);
				}
				break;
				
			} case R.id.two_linearlayout_four: {
				if(!activity.tabFourSelected) {
					activity.tabOneSelected = false;
					activity.tabTwoSelected = false;
					activity.tabThreeSelected = false;
					activity.tabFourSelected = true;
					
					activity.webFour.loadDataWithBaseURL(null, activity.fourthRecord==null? "": activity.fourthRecord.getBody()
						, "text/html", "UTF-8", null);
					
					activity.webFour.setVisibility(View.VISIBLE);
					activity.webOne.setVisibility(View.GONE);
					activity.webTwo.setVisibility(View.GONE);
					activity.webThree.setVisibility(View.GONE);
					
					activity.tabFourLayout.setBackgroundResource(R.drawable.button_two_selected_bg);
					activity.tabOneLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabTwoLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.tabThreeLayout.setBackgroundResource(R.drawable.button_two_bg);
					
					activity.scrollView.post(new ScrollTo225Runnable(this));
					
				} else {
					activity.tabFourSelected = false;
					activity.tabFourLayout.setBackgroundResource(R.drawable.button_two_bg);
					activity.webFour.setVisibility(View.GONE);
				}
				break;
			}
		}
	}
}
