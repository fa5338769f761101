/*
 * Fills the gold mall page from its load response. After the base callback runs, the body is
 * decoded and parsed as JSON. Only when ResultCode is "0" does it write the user's gold and sign
 * state, the exchange prizes, the lucky draw prizes, the seckill banners and the notices into the
 * fields and views of the shared GoldMall. Pager and banner pages are rebuilt from the new lists
 * before their adapters are notified. An exception at any step ends the remaining steps and leaves
 * earlier updates in place. Failures go only to the base callback.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * Fills the gold mall page with the user's gold, prizes, seckill items and notices.
 */
class GoldMallLoadCallback extends RequestCallback {
	final GoldMall mall;

	GoldMallLoadCallback(GoldMall mall, FragmentActivity activity) {
		super(activity);
		this.mall = mall;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);

		String result = (String) responseInfo.result;
		try {
			result =  ResponseDecoder.decode(result);
			System.out.println("GoldMall----->result=" + result);

			// A null decoded result skips every update.
			if (result != null) {
				JSONObject jo = JSONObject.parseObject(result);
				// Any other ResultCode leaves the page as it was.
				if (jo.getString("ResultCode").equals("0")) {
					JSONObject userGold =  jo
							.getJSONObject("userGold");
					mall. goldCountView.setText(userGold.getString("goldTotal")
							+ "个");
					// goldTotal is kept as an int and is later handed to the seckill detail page.
					// A non-numeric value throws here and ends the update.
					mall. goldTotal = Integer.parseInt(userGold
							.getString("goldTotal"));
					mall. signDaysView.setText("您已连续签到"
							+ userGold.getString("continousSignDays") + "天");
					// When the field is absent, the tomorrow-sign label keeps its old text.
					if (userGold.getString("tomorrowSignGolds") != null) {
						mall. tomorrowSignView.setText("明日签到+"
								+ userGold.getString("tomorrowSignGolds"));
					}
					// Setting signedToday makes the sign button skip further sign-in requests.
					// Nothing here sets it back to false.
					if (userGold.getString("isTodaySign").equals("1")) {
						mall.signedToday = true;
						mall.tomorrowSignView
								.setBackgroundResource(R.drawable.gold_sign_bg);
					}

					// A non-empty message is shown once, in a one-button dialog.
					if (userGold.getString("message") != null
							&& !userGold.getString("message").equals("")) {
						MessageDialog dialog = new MessageDialog(mall.hostActivity,
								1,
								"确定",
								null,
								null,
								null,
								"提示",
								userGold.getString("message")
								);
						dialog.show();
					}
					JSONObject goldMaintainMap = jo
							.getJSONObject("goldMaintainMap");
					JSONArray goldMaintainPrizes = goldMaintainMap
							.getJSONArray("goldMaintainPrizes");
					mall. exchangePrizes = JSONArray.parseArray(
							goldMaintainPrizes.toJSONString(),
							PrizeBean.class);

					mall. gridAdapter.notifyDataSetChanged();
					String isMore = goldMaintainMap.getString("isMore");
					// An isMore of "1" shows the exchange button; any other value hides it.
					if (isMore.equals("1")) {
						mall. hasMore = true;
						mall. exchangeButton.setVisibility(View.VISIBLE);
					} else {
						mall. hasMore = false;
						mall. exchangeButton.setVisibility(View.GONE);
					}
					JSONArray luckDrawPrizes = jo
							.getJSONArray("luckDrawPrizes");
					mall. prizeList = JSONArray.parseArray(
							luckDrawPrizes.toJSONString(), PrizeBean.class);
					// buildPagerPages runs before the adapter is notified, and neither runs when the
					// prize list parses to null.
					if (mall.prizeList != null) {
						mall. buildPagerPages();
						mall.  pagerAdapter.notifyDataSetChanged();
					}

					// Seckill banners are shown only when ResSeckillFlg is "0". Otherwise the
					// banner box and banner list are left as they were.
					if (jo.getString("ResSeckillFlg").equals("0")) {

						mall. bannerBox.setVisibility(View.VISIBLE);
						String seckillTime = jo.getString("SeckillTime");
						// SeckillTime is parsed as an int into countdownSeconds; a non-numeric
						// value throws and ends the update.
						mall. countdownSeconds = Integer.parseInt(seckillTime);

						JSONArray seckillPrizeList = jo
								.getJSONArray("seckillPrizeList");
						mall. bannerList = JSONArray.parseArray(
								seckillPrizeList.toJSONString(),
								PrizeBean.class);
						if (mall.bannerList != null) {

							mall. buildBannerPages();
							mall.  bannerAdapter.notifyDataSetChanged();
						}
					}
					JSONArray listNoticeTextViewTextBeans = jo
							.getJSONArray("bulletinBoardNotices");
					Log.d("GoldMall", "noticeJSONArray---->"+listNoticeTextViewTextBeans.toJSONString());
					mall.  noticeList = JSONArray.parseArray(
							listNoticeTextViewTextBeans.toJSONString(),
							BulletinInfo.class);
					Log.d("GoldMall", "listNoticeTextViewTextBeans---->"+mall.noticeList.isEmpty());
					// Notice names are joined into one string with a run of spaces between
					// neighbours and none after the last. For example, notices A and B give "A",
					// the spaces, then "B".
					if (!mall. noticeList.isEmpty()) {
						mall.  noticeBuilder = new StringBuilder();
						for (int i = 0; i < mall.noticeList.size(); i++) {
							Log.i("GoldMall",
									"Notice---->"
											+  mall.noticeList.get(i)
													.getBulletinName());
							mall.  noticeBuilder.append( mall.noticeList.get(i)
									.getBulletinName());
							if (i < mall.noticeList.size() - 1) {
								mall.  noticeBuilder.append("                ");
							}
							Log.i("GoldMall",
									i
											+ "---->"
											+ mall. noticeBuilder
													.substring(
															0,
															mall.noticeBuilder
																	.length()));

						}


						mall. marqueeText
								.setText(mall. noticeBuilder);

					} else {
						// With no notices the marquee is hidden, and nothing here makes it visible
						// again.
						mall. marqueeText
								.setVisibility(View.GONE);
					}
				}
			}

		} catch (Exception e) {
			// Parse and view errors are only printed.
			e.printStackTrace();
		}
	}
}
