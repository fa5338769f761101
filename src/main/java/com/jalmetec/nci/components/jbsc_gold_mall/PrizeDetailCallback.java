/*
 * Fills the lottery detail screen from the server's prize-detail reply. After decoding and JSON
 * parsing, a ResultCode of 0 copies fields of the prizeDetail object into the screen's text views
 * and loads its picture into the prize image with Glide. Fixed suffixes are appended to the gold
 * and remaining counts. Any other code except 99 shows ResultMsg in a failure dialog, and 99 shows
 * nothing.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class PrizeDetailCallback extends RequestCallback {
	final LotteryDetail lotteryDetail;

	PrizeDetailCallback(LotteryDetail lotteryDetail,
			FragmentActivity hostActivity) {
		super(hostActivity);
		this.lotteryDetail = lotteryDetail;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		super.onFailure(exception, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = (String) responseInfo.result;
		try {
			result = ResponseDecoder.decode(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("result=" + result);
		if (result != null) {
			JSONObject json = JSONObject.parseObject(result);
			String resultCode = json.getString("ResultCode");
			// ResultMsg is read before the branch and is used only by the failure dialog.
			String message = (String) json.get("ResultMsg");
			if (resultCode.equals("0")) {
				JSONObject detail = json.getJSONObject("prizeDetail");
				PrizeDetail prizeDetail = JSONObject.parseObject(
						detail.toJSONString(), PrizeDetail.class);
				// The JSON key decides what each view shows, not the view's name. remainingNum
				// goes to prizeTotalView, prizeExplain goes to prizeStockView and prizeMatter goes
				// to prizeRemainView. The peopleNum count is wrapped into the sentence on
				// hideView.
				lotteryDetail.prizeNameView.setText(detail
						.getString("prizeName"));
				lotteryDetail.prizeGoldView.setText(detail
						.getString("goldNum") + "\u91d1\u5e01");
				lotteryDetail.prizeTotalView.setText(detail
						.getString("remainingNum")
						+ "\u4e2a");
				lotteryDetail.prizeStockView.setText(detail
						.getString("prizeExplain"));
				lotteryDetail.prizeRemainView.setText(detail
						.getString("prizeMatter"));
				lotteryDetail.hideView.setText("已有"
						+ detail.getString("peopleNum") + "人参与了抽奖");

				Glide.with(lotteryDetail.hostActivity.getApplicationContext())
						.load(detail.getString("pictureUrl"))
						.into(lotteryDetail.prizeImage);

			} else {
				if (!"99".equals(resultCode)) {
					new MessageDialog(
							lotteryDetail.hostActivity, 1, "确定", null, null,
							null, "请求失败", message).show();
				}

			}
		}
	}
}
