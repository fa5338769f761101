/*
 * Shows four collection amounts for the logged-in user and lets the user open a further module for
 * three of them. onCreateView binds the views and sends the session values as JSON through
 * ServiceEngine. ReceiveInforCallback decodes the reply and calls parseResponse, which fills the
 * text views and only then attaches the segment click listeners, so onClick reads amount strings
 * that a successful parse has already set. Error replies and segments whose amount is zero are
 * reported through MessageDialog.
 */
package com.jalmetec.nci.components.lqxx_receiveinfor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class ReceiveInforFragment extends BaseFragment implements
		OnClickListener
{
	private View rootView;
	//保单金额
	private TextView sumAmountView;
	private TextView annuityAmountView;
	private TextView accInterestAmountView;
	private TextView ulfiAmountView;
	//保单金额
	private String sumAmount;
	private String ulfiAmount;
	private String accInterestAmount;
	private String annuityAmount;
	//segment
	private RelativeLayout annuityLayout;
	private RelativeLayout accInterestLayout;
	private RelativeLayout ulfiLayout;
	private HashMap<String, String> requestParams;
	//请求结果输出
	private DecimalFormat amountFormat;
	
	//对话框
	MessageDialog dialog;

	/**
	 * 获取该项目的信息
	 */
	private void loadCollectInfo()
	{
		requestParams = new HashMap<String, String>();
		requestParams.put("cid", UserSession.getInstance().getCid());
		requestParams.put("loginId", UserSession.getInstance().getUserName());
		requestParams.put("sessionId", UserSession.getInstance().getSessionId());
		requestParams.put("password", UserSession.getInstance().getPassword());

		String params = JSON.toJSONString(requestParams);
		// The reply arrives asynchronously in ReceiveInforCallback, which holds this fragment so
		// it can call parseResponse.
		ServiceEngine.Request(hostActivity, "01_00_02_01_I01",
				"getCollectQueryByPage", params,
				new ReceiveInforCallback(this, hostActivity));
	}

	protected void parseResponse(String result)
	{
		try
		{
			JSONObject responseJson = new JSONObject(result);
			String resultCode = responseJson.getString("ResultCode");
			String resultMsg = responseJson.getString("ResultMsg");
			// Success is ResultCode "0". Any missing key makes getString throw, and the catch
			// below swallows it, leaving the views unchanged.
			if (resultCode.equals("0") && (resultCode != null))
			{
				annuityAmount = responseJson.getString("AnnuityAmount");
				accInterestAmount = responseJson.getString("AccInterestAmount");
				ulfiAmount = responseJson.getString("ULFIAmount");
				sumAmount = responseJson.getString("SumAmount");

				// Amounts are shown without sign, grouped by thousands with up to two decimals:
				// "-1234.567" becomes 1234.567 and then "1,234.57". A non-numeric amount throws
				// here, so later views and the listeners stay unset.
				amountFormat = new DecimalFormat("#,###.##");
				sumAmountView.setText(amountFormat.format(Math.abs(Double
						.parseDouble(sumAmount))));
				annuityAmountView.setText(amountFormat.format(Math.abs(Double
						.parseDouble(annuityAmount))));
				accInterestAmountView.setText(amountFormat.format(Math.abs(Double
						.parseDouble(accInterestAmount))));
				ulfiAmountView.setText(amountFormat.format(Math.abs(Double
						.parseDouble(ulfiAmount))));

				// Listeners are attached only after all four amounts have parsed, so onClick never
				// sees a null amount string.
				annuityLayout.setOnClickListener(this);
				accInterestLayout.setOnClickListener(this);
				ulfiLayout.setOnClickListener(this);
			} else
			{
				if (responseJson.get("ResultCode") != null)
				{
					// Code "99" gets no dialog. Every other non-zero code shows the server's
					// message and finishes the activity on confirm.
					if (!responseJson.get("ResultCode").toString()
							.equals("99"))
					{
						dialog = new MessageDialog(hostActivity,
								1, "确定", null,
								new FinishOnClickListener(this), null,
								"提示\t", resultMsg);
						dialog.show();
					}
				}

			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Each segment opens its own module through ModuleLauncher unless its amount is zero. In
		// that case a dialog with no confirm listener reports that there is nothing to show; "-0"
		// also counts as zero.
		switch (v.getId())
		{
		case R.id.collect_annuity_segment:
			if (Double.parseDouble(annuityAmount) == 0.0)
			{
				dialog = new MessageDialog(hostActivity, 1, "确定",
						null, null, null, "提示", "该项目没有领取信息");
				dialog.show();
			} else
			{
				ModuleLauncher.launchActivity(hostActivity, "43");

			}
			break;
		case R.id.collect_bonus_segment:
			if (Double.parseDouble(accInterestAmount) == 0.0)
			{
				dialog = new MessageDialog(hostActivity, 1, "确定",
						null, null, null, "提示", "该项目没有领取信息");
				dialog.show();
			} else
			{
				ModuleLauncher.launchActivity(hostActivity, "44");
			}
			break;
		case R.id.collect_ulfi_segment:
			if (Double.parseDouble(ulfiAmount) == 0.0)
			{
				dialog = new MessageDialog(hostActivity, 1, "确定",
						null, null, null, "提示", "该项目没有领取信息");
				dialog.show();
			} else
			{
				ModuleLauncher.launchActivity(hostActivity, "45");
			}
			break;
		}
	}

	/**
	 * 初始化
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.collect_info, null);
		/** 保单金额 **/
		sumAmountView = (TextView) rootView.findViewById(R.id.collect_amount);
		annuityAmountView = (TextView) rootView
				.findViewById(R.id.collect_annuityamount_tv);
		accInterestAmountView = (TextView) rootView
				.findViewById(R.id.collect_bonusamount_tv);
		ulfiAmountView = (TextView) rootView
				.findViewById(R.id.collect_ulfi_tv);

		/** segment **/
		annuityLayout = (RelativeLayout) rootView
				.findViewById(R.id.collect_annuity_segment);
		accInterestLayout = (RelativeLayout) rootView
				.findViewById(R.id.collect_bonus_segment);
		ulfiLayout = (RelativeLayout) rootView
				.findViewById(R.id.collect_ulfi_segment);
		init(rootView, "领取信息");
		// Sent last, after every view is bound, since parseResponse writes into them.
		loadCollectInfo();
		return rootView;

	}

}
