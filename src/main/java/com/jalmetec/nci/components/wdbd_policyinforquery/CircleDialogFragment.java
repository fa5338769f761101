/*
 * Bottom dialog-style fragment shown after a policy is picked. It has a CircleLayout of
 * CircleImageView items whose selected name is mirrored into a text label, plus cancel, confirm,
 * submit and name-click listeners that are each given this fragment. The package-private fields
 * and the handleRiskResponse, handleSurrenderResponse and checkCertification methods turn a server
 * JSON reply into a Bundle and launch the next module through ModuleLauncher, or show a
 * MessageDialog or toast instead. onCreateView must run before any of this, because it injects the
 * views and sets the first selectedName.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import com.jalmetec.nci.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.view.CircleImageView;
import com.jalmetec.nci.common.view.CircleLayout;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.OnItemClickListener;
import com.jalmetec.nci.common.view.OnItemSelectedListener;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选定保单后弹出的圆形选择对话框(名称显示、提交按钮动画、选定和取消功能)
 */

@SuppressLint("ValidFragment")
public class CircleDialogFragment extends BaseFragment implements OnItemClickListener, OnItemSelectedListener {
	/**
	 * Label that shows the name of the circle's current selection; it is set in onCreateView and
	 * again in onItemSelected.
	 */
	@ViewInject(2131166778)
	private TextView nameText;
	// 取消键
	@ViewInject(2131166763)
	private View cancelView;
	// 选定键
	@ViewInject(2131166764)
	private View confirmView;
	/**
	 * Slid in by startButtonAnimation when the view is created; its click goes to a
	 * CircleDialogPopBackListener.
	 */
	@ViewInject(2131166779)
	private Button submitButton;
	// 圆形布局
	@ViewInject(2131166765)
	private CircleLayout circleLayout;
	// 显示界面类型
	private int viewType;
	// 保单号
	String policyNo;
	// 险种
	String riskName;

	private String cid;

	/**
	 * Name of the current circle item, kept in step with nameText; it starts as the layout's
	 * selected item in onCreateView and changes in onItemSelected.
	 */
	String selectedName;

	/**
	 * Holds the most recent MessageDialog created by any handler here; each new dialog replaces
	 * the reference.
	 */
	MessageDialog dialog;

	/**
	 * Rebuilt as a new Bundle before each module launch, so extras from one launch never carry
	 * into the next.
	 */
	Bundle activityArgs;

	/**
	 * State arrives through this non-default constructor rather than fragment arguments, which the
	 * ValidFragment lint suppression on the class covers; viewType chooses the layout in
	 * onCreateView.
	 */
	public CircleDialogFragment(int viewType, String policyNo, String riskName,String cid) {
		this.viewType = viewType;
		this.policyNo = policyNo;
		this.riskName = riskName;
		this.cid = cid;
	}


	/**
	 * 获取保单领取详情回调
	 */

	final void handleRiskResponse(String response, String policyNo, String riskName) {

		// Only a ResultCode of 0 can lead to a launch; a missing ResultCode or 99 does nothing,
		// and any other code shows ResultMsg in a dialog.
		JSONObject jsonObject = JSON.parseObject(response);

		if (jsonObject.get("ResultCode") != null && Integer.parseInt(jsonObject.get("ResultCode").toString()) == 0) {

			JSONArray riskList = jsonObject.getJSONArray("RiskList");
			List<Object> listObject = new ArrayList<Object>();
			for (int i = 0; i < riskList.size(); i++) {
				// Each risk becomes a two-element list holding its annuity list first and its risk
				// map second. For example, one risk with two annuity entries yields [[[annuity1,
				// annuity2], riskMap]].
				List<Object> riskObjectList = new ArrayList<Object>();
				JSONObject riskInfo = riskList.getJSONObject(i);
				JSONArray annuityDetail = riskInfo.getJSONArray("getAnnuityList");
				List<Object> annuityList = new ArrayList<Object>();
				for (int j = 0; j < annuityDetail.size(); j++) {
					JSONObject annuityObject = annuityDetail.getJSONObject(j);
					// Only these five annuity fields are copied; any other fields in the reply are
					// dropped.
					Map<String, String> annuityMap = new HashMap<String, String>();
					annuityMap.put("itemName", annuityObject.getString("itemName"));
					annuityMap.put("dutyCode", annuityObject.getString("dutyCode"));
					annuityMap.put("getDate", annuityObject.getString("getDate"));
					annuityMap.put("payMoney", annuityObject.getString("payMoney"));
					annuityMap.put("payType", annuityObject.getString("payType"));
					annuityList.add(annuityMap);
				}

				Map<String, String> riskMap = new HashMap<String, String>();
				riskMap.put("riskCode", riskInfo.getString("riskCode"));
				riskMap.put("riskName", riskInfo.getString("riskName"));
				riskMap.put("getMoney", riskInfo.getString("getMoney"));
				riskObjectList.add(annuityList);
				riskObjectList.add(riskMap);
				listObject.add(riskObjectList);
			}

			// The launch goes ahead only when the CoreCid in the reply equals the customer's
			// stored unified id; otherwise a no-permission dialog is shown.
			final String coreCid = jsonObject.getString("CoreCid");
			String uniCustmorId = CustomerInfo.getInstance(hostActivity, null).getUniCustmorId();
			// 拿到服务端返回的用户信息对比之前的信息是否一致，一致才可以做账户变更业务
			if (!uniCustmorId.equals(coreCid)) {

				dialog = new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", "您无权申请此变更业务");
				dialog.show();
			} else {
				activityArgs = new Bundle();
				activityArgs.putString("policyNo", policyNo);
				activityArgs.putString("coreCid", coreCid);
				// The cast holds because ArrayList and HashMap are both Serializable.
				activityArgs.putSerializable("list", (Serializable) listObject);
				activityArgs.putString("riskName", riskName);
				ModuleLauncher.launchActivity(hostActivity, "43", activityArgs);
			}

			// 错误码不为99时弹框显示ResultMsg
		} else if (jsonObject.get("ResultCode") != null && !jsonObject.get("ResultCode").toString().equals("99")) {
			dialog = new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", jsonObject.get("ResultMsg").toString());
			dialog.show();
		}
	}

	private void startButtonAnimation() {
		// The button starts offset to the right by three quarters of its own width and slides to
		// its laid-out position. fillAfter keeps it there after the 300 ms run. setAnimation only
		// attaches the animation, so it plays when the button is next drawn.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 3 / 4f, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		translateAnimation.setDuration(300);
		translateAnimation.setFillAfter(true);
		submitButton.setAnimation(translateAnimation);
	}

	/**
	 * 从服务端获取保单详情回调
	 */
	final void handleSurrenderResponse(String response, String policyNmber, String riskName) {

		// Everything runs inside one try, so a parse failure or a missing PolicySurrender or
		// terminateState lands in the catch, which only prints the stack trace and shows nothing.
		try {
			JSONObject jsonObject;
			JSONObject surrenderInfo;
			JSONArray riskMessages;
			String ResultCode;
			String ResultMsg;
			List<Object> list = new ArrayList<Object>();
			jsonObject = JSONObject.parseObject(response);
			ResultCode = jsonObject.getString("ResultCode");
			ResultMsg = jsonObject.getString("ResultMsg");
			if (ResultCode != null && ResultCode.equals("0")) {
				{
					surrenderInfo = jsonObject.getJSONObject("PolicySurrender");
					riskMessages = jsonObject.getJSONArray("riskMessages");
					// Only a policy whose terminateState is 未终止 moves on to the launch; any other
					// state shows a long toast instead.
					if (surrenderInfo.getString("terminateState").equals("未终止")) {
						String appName = surrenderInfo.getString("appName");
						String contNo = surrenderInfo.getString("contNo");
						String loanState = surrenderInfo.getString("loanState");
						String insName = surrenderInfo.getString("insName");
						// The list holds the policy-level map first, then one map per risk
						// message. For example, two risk messages give a three-entry list with the
						// policy map at index 0.
						Map<String, String> map = new HashMap<String, String>();
						map.put("appName", appName);
						map.put("contNo", contNo);
						map.put("loanState", loanState);
						map.put("insName", insName);
						list.add(map);
						for (int i = 0; i < riskMessages.size(); i++) {
							JSONObject riskMessage = riskMessages.getJSONObject(i);
							String riskCode = riskMessage.getString("riskCode");
							String messageRiskName = riskMessage.getString("riskName");
							String standPrem = riskMessage.getString("standPrem");
							Map<String, String> riskMap = new HashMap<String, String>();
							riskMap.put("riskCode", riskCode);
							riskMap.put("riskName", messageRiskName);
							riskMap.put("standPrem", standPrem);
							list.add(riskMap);
						}
						activityArgs = new Bundle();
						activityArgs.putString("policyNo", policyNmber);
						activityArgs.putSerializable("list", (Serializable) list);
						activityArgs.putString("riskName", riskName);
						ModuleLauncher.launchActivity(hostActivity, "47", activityArgs);
					} else {

						Toast.makeText(hostActivity, "此保单已经终止,无法申请退保业务!", Toast.LENGTH_LONG).show();
					}

				}

			} else {
				// 错误码不为99时弹框显示ResultMsg
				if (jsonObject.get("ResultCode") != null && !jsonObject.get("ResultCode").toString().equals("99")) {

					// A null or 99 code shows nothing; any other code shows ResultMsg with a
					// dismiss listener that is given this fragment.
					dialog = new MessageDialog(hostActivity, 1, "确定", null, new CircleDialogDismissPopListener(
							CircleDialogFragment.this), null, "提示\t", ResultMsg);
					dialog.show();
				}

			}

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Returns true when the customer's certification status is set. Otherwise it shows the
	 * certification string in a dialog whose listener is given this fragment, and returns false so
	 * the caller can stop.
	 */
	final boolean checkCertification() {
		CustomerInfo customerInfo = CustomerInfo.getInstance(hostActivity,null);
		if (customerInfo.sertificationStatus() == false) {

			dialog = new MessageDialog(hostActivity, 1, "确定", null, new CircleDialogDismissListener(CircleDialogFragment.this), null, "提示",
					getResources().getString(R.string.policylist_sertificationStatus));
			dialog.show();
			return false;
		} else {
			return true;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = null;
		// A viewType of 12 inflates one layout, and every other value inflates the second.
		if (viewType == 12) {

			view = inflater.inflate(2130903316, container, false);
		} else {
			view = inflater.inflate(2130903317, container, false);
		}
		// Injection must come before everything below, since every view field is filled here.
		ViewUtils.inject(this, view);
		startButtonAnimation();
		// 取消键绑定事件
		cancelView.setOnClickListener(new CircleDialogBackListener(CircleDialogFragment.this));
		// 选定键绑定事件
		confirmView.setOnClickListener(new CircleDialogNavigateBackListener(CircleDialogFragment.this));
		// 设置圆形的监听事件和选择实体名称表示
		circleLayout.setOnItemSelectedListener(this);
		circleLayout.setOnItemClickListener(this);
		// The first label and selectedName come from the layout's selected item, which must be a
		// CircleImageView for the cast to succeed.
		nameText.setText(((CircleImageView) circleLayout.getSelectedItem()).getName());
		selectedName = ((CircleImageView) circleLayout.getSelectedItem()).getName();

		submitButton.setOnClickListener(new CircleDialogPopBackListener(CircleDialogFragment.this));

		nameText.setOnClickListener(new CircleDialogItemClickListener(CircleDialogFragment.this));
		return view;
	}

	@Override
	public void onItemClick(View view, int position, long id, String name) {

	}

	@Override
	public void onItemSelected(View view, int position, long id, String name) {
		// Keeps selectedName and the label matched to the item the circle selects.
		selectedName = name;
		nameText.setText(name);
	}

}
