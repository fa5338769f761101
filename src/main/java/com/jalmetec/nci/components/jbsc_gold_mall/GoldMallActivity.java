/*
 * Hosts the gold mall screens in one fragment container and handles the back key. onCreate reads
 * the launch extras: a prizeId opens a LotteryDetail, and otherwise a GoldMall opens with the
 * given or default entry type, each added to the back stack. onKeyDown uses the static active
 * flags of the address and task screens to choose between a confirmation dialog, popping the
 * stack, or resetting DailyTask.active.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.KeyEvent;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 金币商城入口
 *
 */
public class GoldMallActivity extends BaseFragmentActivity {

	MessageDialog dialog;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// A repeated back event fails this test and goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// The first screen is itself on the back stack, so a count of 1 or less means it is
			// the only screen, and the activity finishes.
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				this.activity.finish();
			} else {
				// 抽奖返回提示
				if (LotteryRecieverAddress.active) {
					dialog = new MessageDialog(this.activity,
							2, "是", "否",
							new GoldMallExitClickListener(this), new GoldMallCloseClickListener(this),
							"提示", "您是否确定放弃奖品");
					dialog.show();
				} else if (KillReceiverAddress.active) {
					// 秒杀返回
					dialog = new MessageDialog(this.activity,
							2, "是", "否",
							new SeckillExitClickListener(this), new DismissDialogListener(this),
							"提示", "您是否确定放弃奖品");
					dialog.show();
				} else if (DailyTask.active) {
					// 我的任务返回
					fragmentManager.popBackStackImmediate();
				} else {
					// 其他页面返回
					DailyTask.active = true;
				}
			}
			// Every first back press is consumed here, so the base class never receives it.
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle;
		// Without extras, no fragment is added.
		if ((bundle = this.getIntent().getExtras()) != null) {
			String prizeId = bundle.getString("prizeId");
			if (prizeId != null) {
				PrizeBean prizeBean = new PrizeBean();
				prizeBean.setPrizeId(prizeId);
				// Prize ids 4 and 7 open the detail in exchange mode, and every other id opens it
				// in luckDraw mode.
				if (prizeId.equals("4") || prizeId.equals("7")) {
					fragmentManager.beginTransaction()
							.replace(R.id.MainFragmentLayout,
									new LotteryDetail(prizeBean, "exchange"))
							.addToBackStack("GoldMallActivity").commit();
				} else {
					fragmentManager.beginTransaction()
							.replace(R.id.MainFragmentLayout,
									new LotteryDetail(prizeBean, "luckDraw"))
							.addToBackStack("GoldMallActivity").commit();
				}
			} else {
				String entryType = bundle.getString("entryType");
				// A missing entryType falls back to 20, the same default GoldMall uses.
				if (entryType == null) {
					entryType = "20";
				}
				fragmentManager
						.beginTransaction()
						.replace(R.id.MainFragmentLayout,
								new GoldMall(entryType)).addToBackStack("GoldMallActivity").commit();
			}
		}
	}

}
