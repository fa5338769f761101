/*
 * Routes a tap on a policy list row to the screen chosen by the PolicyListView's tipType string,
 * using its policies, preferences, adapter and fragmentManager. Each branch saves the tapped row
 * under the preference key position_click_po. It then either replaces the content identified by
 * policyListView.getId() with a fragment built from the policy's contNo (often with riskName) and
 * adds it to the back stack, or starts an activity, or sends a server request whose callback hands
 * the decoded reply back to the list view. Some branches treat row 0 as a header and subtract one;
 * the rest index policies by the raw position.
 */
package com.jalmetec.nci.common.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.bddk_information.PolicyPledgeLoans;
import com.jalmetec.nci.components.bdfx_information.PolicyReinstatement;
import com.jalmetec.nci.components.bdgs_information.PolicyDetails;
import com.jalmetec.nci.components.bdqy_information.PolicyTransfer;
import com.jalmetec.nci.components.bg_bbxrxx_applicationforchange.InsuredInfoChangeDetail;
import com.jalmetec.nci.components.bg_bdjfxx_applicationforchange.ChangeInfor;
import com.jalmetec.nci.components.bg_lqfs_applicationforchange.WayChange;
import com.jalmetec.nci.components.bg_lqnl_applicationforchange.AgeChange;
import com.jalmetec.nci.components.bg_lqrq_applicationforchange.DateChange;
import com.jalmetec.nci.components.bg_lqxs_applicationforchange.InsuredGetStyleChangeDetail;
import com.jalmetec.nci.components.bg_tbrdh_applicationforchange.TelchangeInfor;
import com.jalmetec.nci.components.bg_tbrxx_applicantinforchange.ApplicantInfoChangeDetail;
import com.jalmetec.nci.components.dkqc_information.PolicyLoanRepaymentBaseInformation;
import com.jalmetec.nci.components.dkxd_information.PolicyLoanCredit;
import com.jalmetec.nci.components.fjxmq_information.AccessoryRiskNotRenewal;
import com.jalmetec.nci.components.fjxmq_low_information.AccessoryRiskLowCoverageRenewal;
import com.jalmetec.nci.components.lq_ljsx_toreceive.AccumulatedInterestReceive;
import com.jalmetec.nci.components.lq_wnxlq_toreceive.UniversalInsuranceReceive;
import com.jalmetec.nci.components.scmq_receiveinforquery.ReceiveInforQueryActivity;
import com.jalmetec.nci.components.wdbd_policyinforquery.PolicyInforQuery;
import com.jalmetec.nci.components.xqjf_renewalpayment.ReneInfor;
import com.jalmetec.nci.components.zxxb_information.MainRisksRenewal;

import java.util.HashMap;

/**
 * 保单列表Item点击监听
 */
class PolicyItemClickListener implements AdapterView.OnItemClickListener
{
	PolicyItemClickListener(PolicyListView listView)
	{
		this.policyListView = listView;
	}
	
	final PolicyListView policyListView;
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Every non-header tap first highlights the row at position - 1, e.g. position 3 stores
		// "2"; branches that use the raw position later overwrite both the preference and the
		// highlight.
		if (position != 0) 
		{
			// The preference value is the row as a decimal string; commit writes it synchronously
			// before any screen change starts.
			policyListView.preferences.edit().putString("position_click_po", "" + (position - 1)).commit();
			policyListView.adapter.setPosition(""+(position-1));
			// notifyDataSetChanged makes the adapter rebind the visible rows so the new highlight
			// shows.
			policyListView.adapter.notifyDataSetChanged();
		}
		
		// tipType is compared by calling equals on each literal title, so a null or unmatched
		// tipType falls through every branch and only the highlight step above runs.
		if ("投保人电话变更".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				// Row 0 is skipped here, so index maps list position to policies: position 1 reads
				// policies.get(0).
				int index = position - 1;
				// The preference is rewritten with the same index stored above, and it stays set
				// even when the certification check then fails.
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				// The fragment opens only when checkCertification returns true; otherwise this tap
				// pushes nothing.
				if (policyListView.checkCertification()) 
				{
					// Adding the transaction to the back stack under fragmentTag lets a back press
					// restore the list.
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(), new TelchangeInfor(policyListView.policies.get(index).getContNo(),policyListView.policies.get(index).getRiskName()))
					.addToBackStack(PolicyListView.fragmentTag).commit();					
				}
			}
		}
		else if ("累计生息领取".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(), new AccumulatedInterestReceive(policyListView.policies.get(index).getContNo(),policyListView.policies.get(index).getRiskName()))
					.addToBackStack(PolicyListView.fragmentTag).commit();
				}
			}
		}
		else if ("年金/满期金领取".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					// contNo and riskName are captured now because the reply arrives later, and
					// the callback passes them on unchanged.
					String contNo = policyListView.policies.get(index).getContNo();
					String riskName = policyListView.policies.get(index).getRiskName();
					
					// The request body is the session's cid, login name and session id plus the
					// policy number, serialized to a JSON object string by fastjson.
					final HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("cid", UserSession.getInstance().getCid());
					map.put("loginId", UserSession.getInstance().getUserName());
					map.put("sessionId", UserSession.getInstance().getSessionId());
					map.put("contNo", policyListView.policies.get(index).getContNo());					
					String strParams = JSON.toJSONString(map);
					// The service code and method name select the server operation;
					// AnnuityQueryCallback decodes the reply and calls
					// policyListView.handleRiskResult with the saved contNo and riskName, or shows
					// a failure toast.
					ServiceEngine.Request(policyListView.hostActivity, "02_00_03_10_01_I01", "getAnnuityQuery", strParams, new AnnuityQueryCallback(this, policyListView.hostActivity,
							contNo, riskName));
				}
			}
			
		}
		else if ("投保人基本信息变更".equals(policyListView.tipType))
		{
			// This branch has no header offset: position itself is stored, highlighted and used as
			// the policies index, so position 2 stores "2" and reads policies.get(2).
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			// checkEffectDate decides from the chosen row whether the change screen may open; when
			// it returns false no fragment is pushed.
			if (policyListView.checkEffectDate(position)) {
				policyListView.fragmentManager.beginTransaction()
						.replace(policyListView.getId(),
								new ApplicantInfoChangeDetail(policyListView.policies
										.get(position).getContNo(),policyListView.policies
										.get(position).getRiskName()))
						.addToBackStack(PolicyListView.fragmentTag).commit();
			}
		}
		else if ("被保险人基本信息变更".equals(policyListView.tipType))
		{
			// Same raw-position handling as the branch above, but no certification or effect-date
			// check runs before the change screen opens.
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new InsuredInfoChangeDetail(policyListView.policies.get(position).getContNo(),policyListView.policies.get(position).getRiskName())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}
		else if ("我的保单".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				// The highlight is set to index, the same value the first step already set for
				// this tap.
				policyListView.adapter.setPosition(""+index);
				policyListView.adapter.notifyDataSetChanged();
				// This screen is pushed under the back stack name PolicyInforList rather than
				// fragmentTag, and it opens without a certification check.
				policyListView.fragmentManager.beginTransaction().replace(policyListView.getId(), new PolicyInforQuery(policyListView.policies.get(index).getContNo(),policyListView.policies.get(index).getRiskName()))
				.addToBackStack("PolicyInforList").commit();
			}
		}				
		else if ("贷款续贷".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					// The three-argument replace also tags the new fragment with fragmentTag, so
					// findFragmentByTag can locate it; only contNo is passed to this screen.
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(), new PolicyLoanCredit(policyListView.policies.get(index).getContNo()), PolicyListView.fragmentTag)
					.addToBackStack(PolicyListView.fragmentTag).commit();
				}
			}
			
		}
		else if ("贷款清偿".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					// Same tagged replace as the branch above, with the target screen built from
					// contNo alone.
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(), new PolicyLoanRepaymentBaseInformation(policyListView.policies.get(index).getContNo()), PolicyListView.fragmentTag)
					.addToBackStack(PolicyListView.fragmentTag).commit();
				}
			}
			
		}
		else if ("保单贷款".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					// Tagged replace like the two loan branches above, but this screen also
					// receives riskName.
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(), new PolicyPledgeLoans(policyListView.policies.get(index).getContNo(),policyListView.policies.get(index).getRiskName())
					, PolicyListView.fragmentTag)
					.addToBackStack(PolicyListView.fragmentTag).commit();
				}
			}
			
		}
		else if ("保单复效".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(),  new PolicyReinstatement(policyListView.policies.get(index).getContNo(),policyListView.policies.get(index).getRiskName()))
					.addToBackStack(PolicyListView.fragmentTag).commit();
				}
			}
			
		}
		else if ("整单退保".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				// currentIndex records the tapped row before the request goes out; unlike the
				// other header-offset branches that send a request or open a screen, there is no
				// certification check here.
				policyListView.currentIndex = index;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				
				// The row's contNo and riskName are read now and carried by the callback, since
				// the reply is handled after this method returns.
				String contNo = policyListView.policies.get(index).getContNo();
				String riskName = policyListView.policies.get(index).getRiskName();
				
				final HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("cid", UserSession.getInstance().getCid());
				map.put("loginId", UserSession.getInstance().getUserName());
				map.put("sessionId", UserSession.getInstance().getSessionId());
				map.put("contNo", policyListView.policies.get(index).getContNo());					
				String strParams = JSON.toJSONString(map);
				// SurrenderCallback decodes the reply and passes it with contNo and riskName to
				// policyListView.handleSurrenderResult, or shows a failure toast.
				ServiceEngine.Request(policyListView.hostActivity, "02_00_03_13_01_I01", "allPolicySurrenderQuery", strParams, new SurrenderCallback(this, policyListView.hostActivity,
						contNo, riskName));
			}
		}
		else if ("领取形式变更".equals(policyListView.tipType))
		{
			// Raw position again: the preference, the highlight and the policies lookup all use
			// position without subtracting one.
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			// replace swaps out the fragment occupying the container, and the back stack entry
			// lets a back press bring the list back.
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new InsuredGetStyleChangeDetail(policyListView.policies.get(position).getContNo(),policyListView.policies.get(position).getRiskName())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}
		else if ("生存/满期领取查询".equals(policyListView.tipType))
		{
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			// The query screen opens in its own activity, which shows RecQueFragment for the
			// policyNo extra. It does not join the fragment back stack.
			Intent intent=new Intent(policyListView.hostActivity,ReceiveInforQueryActivity.class);
			intent.putExtra("policyNo", policyListView.policies.get(position).getContNo());
			policyListView.startActivity(intent);
		}
		else if ("续期缴费".equals(policyListView.tipType))
		{
			
			// Among the raw-position branches, only this one checks certification before opening
			// its screen; the highlight is updated either way.
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			if (policyListView.checkCertification()) 
			{
				policyListView.fragmentManager.beginTransaction().
				replace(policyListView.getId(), new ReneInfor(
						policyListView.policies.get(position).getContNo(),policyListView.policies.get(position).getRiskName())).addToBackStack(PolicyListView.fragmentTag)
				.commit();
			}
		}
		else if ("保单缴费信息变更".equals(policyListView.tipType))
		{
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new ChangeInfor(policyListView.policies.get(position).getContNo(),policyListView.policies.get(position).getRiskName())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}
		else if ("万能险领取".equals(policyListView.tipType))
		{
			if (position != 0)
			{
				int index = position - 1;
				policyListView.preferences.edit().putString("position_click_po", "" + index).commit();
				if (policyListView.checkCertification()) 
				{
					// Same header-offset, certification-gated pattern as the loan and
					// reinstatement branches above.
					policyListView.fragmentManager.beginTransaction()
					.replace(policyListView.getId(),  new UniversalInsuranceReceive(policyListView.policies.get(index).getContNo(),policyListView.policies.get(index).getRiskName()))
					.addToBackStack(PolicyListView.fragmentTag).commit();
				}
			}
		}
		else if ("保单挂失".equals(policyListView.tipType)) 
		{
			// The branches from here on all use the raw position, run no check, and pass only
			// contNo to the new fragment.
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new PolicyDetails(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}
		else if ("附加险满期不续保".equals(policyListView.tipType)) {
			// Both 附加险 branches follow the raw-position pattern and push their screen under
			// fragmentTag.
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new AccessoryRiskNotRenewal(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}
		else if("附加险满期低保额续保".equals(policyListView.tipType)){
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new AccessoryRiskLowCoverageRenewal(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}else if("领取年龄变更".equals(policyListView.tipType)){
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new AgeChange(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}else if("领取日期变更".equals(policyListView.tipType)){
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new DateChange(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}else if("领取方式变更".equals(policyListView.tipType)){
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new WayChange(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}else if("保单迁移".equals(policyListView.tipType)){
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new PolicyTransfer(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}else if("主险续保".equals(policyListView.tipType)){
			policyListView.preferences.edit().putString("position_click_po", "" + position).commit();
			policyListView.adapter.setPosition(""+position);
			policyListView.adapter.notifyDataSetChanged();
			policyListView.fragmentManager.beginTransaction()
			.replace(policyListView.getId(), new MainRisksRenewal(policyListView.policies.get(position).getContNo())).addToBackStack(PolicyListView.fragmentTag)
			.commit();
		}
	}
}
