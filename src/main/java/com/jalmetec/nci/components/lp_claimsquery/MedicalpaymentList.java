/*
 * Shows the medical fee items of one claim. onCreateView inflates the layout, sets the title
 * through the base init and sends medicalInfoQuery with the session fields and claimNumber. A
 * MedicalPaymentListCallback built with this fragment receives the reply. parseMedicalResponse
 * takes reply text and turns each MedicalFeeList entry into a map of strings. renderFeeItems then
 * inflates one row per map into medicaPaymentItems. initPageElement fills the summary header from
 * medicalFee, which holds the last entry rendered. The many String and TextView fields are scratch
 * state shared between these methods rather than per-row data.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Suppresses the lint check on fragment constructors; the claim number arrives through the
 * one-argument constructor.
 */
@SuppressLint("ValidFragment")
public class MedicalpaymentList extends BaseFragment {
   
    
    /**
     * Set in onCreateView. renderFeeItems and initPageElement look up views in it, so neither may
     * run before onCreateView.
     */
    private View rootView;
    String statusText;
    /**
     * Replaced by a new empty list on every parseMedicalResponse call, even one whose code is not
     * 0; it holds one map per MedicalFeeList entry, in reply order.
     */
    private ArrayList<HashMap<String, String>> feeMapList;
    /**
     * Null until renderFeeItems renders at least one entry. With several entries it ends as the
     * last one, so the summary header shows the last entry's contract, claim and total fields.
     */
    private ClaimFeeInfo medicalFee;
    /**
     * Scratch map for the entry being converted in parseMedicalResponse; a new map is created for
     * each element and added to feeMapList.
     */
    private HashMap<String, String> currentFeeMap;
    /**
     * Scratch reference to the array element being converted; overwritten on each pass.
     */
    private JSONObject currentFeeItem;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 赔案号
     */
    private String claimNo;
    /**
     * 被保险人
     */
    private String insuredName;
    /**
     * 费用金额合计
     */
    private String sumBillFee;
    /**
     * 第三方支付金额
     */
    private String thirdFee;
    /**
     * 社保支付金额
     */
    private String socialInsuranceFee;
    /**
     * 免赔额合计
     */
    private String sumInDutyFee;
    /**
     * 自付金额合计
     */
    private String sumOutDutyFee;
    /**
     * 最终理算计算结论
     */
    private String payMoney;
    /**
     * 出院日期
     */
    private String endCaseDate;
    /**
     * 费用项目名称
     */
    private String feeItemName;
    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 费用金额
     */
    private String billFee;
    /**
     * 免赔额
     */
    private String inDutyFee;
    /**
     * 自付金额
     */
    private String outDutyFee;
    /**
     * 备注
     */
    private String mark;
    /**
     * 赔案号
     */
    private String claimNumber;
    /**合同号*/
    private TextView contNoView;
    /**赔案号*/
    private TextView clmNoView;
    /**被保险人*/
    private TextView nameView;
    /**费用金额合计*/
    private TextView sumBillFeeView;
    /**第三方支付金额*/
    private TextView thirdFeeView;
    /**社保支付金额*/
    private TextView socialInsuranceFeeView;
    /**免赔额合计*/
    private TextView sumInDutyFeeView;
    /**自付金额合计*/
    private TextView sumOutDutyFeeView;
    /**最终理算计算结论*/
    private TextView payMoneyView;
    /**出院日期*/
    private TextView endCaseDateView;
    /**费用项目名称*/
    private TextView feeItemNameView;
    /**开始日期*/
    private TextView startDateView;
    /**结束日期*/
    private TextView endDateView;
    /**费用金额*/
    private TextView billFeeView;
    /**免赔额*/
    private TextView inDutyFeeView;
    /**自付金额*/
    private TextView outDutyFeeView;
    /**备注*/
    private TextView markView;
    
    /**
     * Leaves claimNumber null. The framework uses a no-argument constructor when it re-creates a
     * fragment.
     */
    public MedicalpaymentList() {
    }

    /**
     * Claim whose fees are queried; OpenMedicalPaymentListener passes ClaimInformation's clmNo
     * here.
     */
    public MedicalpaymentList(String clmNo) {
        this.claimNumber = clmNo;
    }
    
    /**
     * 费用清单
     */
    private void renderFeeItems(ArrayList<HashMap<String, String>> medicalPaymentList)
    {
        // Rows are appended to this layout without clearing it, so a second call adds to the rows
        // already there.
        LinearLayout layout = (LinearLayout)rootView.findViewById(R.id.medicaPaymentItems);
        /**查询无数据时，弹出提示*/
        if(medicalPaymentList.size()==0){
        	// An empty list shows a short toast only. No row is added and medicalFee keeps its
        	// previous value, so the header is not filled on a first load.
        	Toast.makeText(hostActivity, "没有数据", Toast.LENGTH_SHORT).show();
        	
        }else if(medicalPaymentList.size()==1){
        	
        	// As in the loop below, a field absent from the reply is passed on as null.
        	contractNo = medicalPaymentList.get(0).get("contNo");
        	claimNo = medicalPaymentList.get(0).get("clmNo");
        	insuredName = medicalPaymentList.get(0).get("name");
        	sumBillFee = medicalPaymentList.get(0).get("sumBillFee");
        	thirdFee = medicalPaymentList.get(0).get("thirdFee");
        	socialInsuranceFee = medicalPaymentList.get(0).get("socialInsuranceFee");
        	sumInDutyFee = medicalPaymentList.get(0).get("sumInDutyFee");
        	sumOutDutyFee = medicalPaymentList.get(0).get("sumOutDutyFee");
        	payMoney = medicalPaymentList.get(0).get("payMoney");
        	endCaseDate = medicalPaymentList.get(0).get("endCaseDate");
        	feeItemName = medicalPaymentList.get(0).get("feeItemName");
        	startDate = medicalPaymentList.get(0).get("startDate");
        	endDate = medicalPaymentList.get(0).get("endDate");
        	billFee = medicalPaymentList.get(0).get("billFee");
        	inDutyFee = medicalPaymentList.get(0).get("inDutyFee");
        	outDutyFee = medicalPaymentList.get(0).get("outDutyFee");
        	mark = medicalPaymentList.get(0).get("mark");
        	
        	// A new ClaimFeeInfo is built from the scratch fields; it stays in medicalFee after
        	// the method for initPageElement to read.
        	medicalFee = new ClaimFeeInfo();
            medicalFee.setContNo(contractNo);
            medicalFee.setClmNo(claimNo);
            medicalFee.setName(insuredName);
            medicalFee.setSumBillFee(sumBillFee);
            medicalFee.setThirdFee(thirdFee);
            medicalFee.setSocialInsuranceFee(socialInsuranceFee);
            medicalFee.setSumInDutyFee(sumInDutyFee);
            medicalFee.setSumOutDutyFee(sumOutDutyFee);
            medicalFee.setPayMoney(payMoney);
            medicalFee.setEndCaseDate(endCaseDate);
            medicalFee.setFeeItemName(feeItemName);
            medicalFee.setStartDate(startDate);
            medicalFee.setEndDate(endDate);
            medicalFee.setBillFee(billFee);
            medicalFee.setInDutyFee(inDutyFee);
            medicalFee.setOutDutyFee(outDutyFee);
            medicalFee.setMark(mark);
        	
            // Each entry gets its own inflated layout_payment_detail view. The TextView fields are
            // re-pointed at the views of this row, so afterwards they refer to the most recent
            // row.
            View feeView =  View.inflate(hostActivity, R.layout.layout_payment_detail, null);
            
            /**费用项目名称*/
            feeItemNameView = (TextView)feeView.findViewById(R.id.feeItemNameView);
            // A row shows only the per-item fields: item name, start and end date, fee,
            // deductible, self-paid amount and remark. The claim-level totals and the discharge
            // date go to the header instead.
            feeItemNameView.setText(medicalFee.getFeeItemName());
            
            /**开始日期*/
            startDateView = (TextView)feeView.findViewById(R.id.startDate);
            startDateView.setText(medicalFee.getStartDate());
            
            /**结束日期*/
            endDateView = (TextView)feeView.findViewById(R.id.endDate);
            endDateView.setText(medicalFee.getEndDate());
            
            /**费用金额*/
            billFeeView = (TextView)feeView.findViewById(R.id.billFee);
            billFeeView.setText(medicalFee.getBillFee());
           
            /**免赔额*/
            inDutyFeeView = (TextView)feeView.findViewById(R.id.inDutyFee);
            inDutyFeeView.setText(medicalFee.getInDutyFee());
            
            /**自付金额*/
            outDutyFeeView = (TextView)feeView.findViewById(R.id.outDutyFee);
            outDutyFeeView.setText(medicalFee.getOutDutyFee());
            
            /**备注*/
            markView = (TextView)feeView.findViewById(R.id.mark);
            markView.setText(medicalFee.getMark());
            
            // The row is attached only after all its texts are set.
            layout.addView(feeView);
        	
        }
        else if(medicalPaymentList.size()>1){
        	
           
            
            // Each pass builds the same kind of row as the single-entry branch. For example, three
            // maps give three rows, and medicalFee ends holding the third.
            for (int i = 0; i < medicalPaymentList.size(); i++)
            {
            	
            	// The shared fields are overwritten on every pass, so after the loop they hold the
            	// last entry's values.
            	contractNo = medicalPaymentList.get(i).get("contNo");
            	claimNo = medicalPaymentList.get(i).get("clmNo");
            	insuredName = medicalPaymentList.get(i).get("name");
            	sumBillFee = medicalPaymentList.get(i).get("sumBillFee");
            	thirdFee = medicalPaymentList.get(i).get("thirdFee");
            	socialInsuranceFee = medicalPaymentList.get(i).get("socialInsuranceFee");
            	sumInDutyFee = medicalPaymentList.get(i).get("sumInDutyFee");
            	sumOutDutyFee = medicalPaymentList.get(i).get("sumOutDutyFee");
            	endCaseDate = medicalPaymentList.get(i).get("endCaseDate");
            	feeItemName = medicalPaymentList.get(i).get("feeItemName");
            	payMoney = medicalPaymentList.get(i).get("payMoney");
            	startDate = medicalPaymentList.get(i).get("startDate");
            	endDate = medicalPaymentList.get(i).get("endDate");
            	billFee = medicalPaymentList.get(i).get("billFee");
            	inDutyFee = medicalPaymentList.get(i).get("inDutyFee");
            	outDutyFee = medicalPaymentList.get(i).get("outDutyFee");
            	mark = medicalPaymentList.get(i).get("mark");
            	Log.i("MainActivity", "&&&&&&&&43443rd3qrfq34到的MAP："+nameView);
            	
                // A new object on each pass; only the one from the final pass remains in
                // medicalFee.
                medicalFee = new ClaimFeeInfo();
                medicalFee.setContNo(contractNo);
                medicalFee.setClmNo(claimNo);
                medicalFee.setName(insuredName);
                medicalFee.setSumBillFee(sumBillFee);
                medicalFee.setThirdFee(thirdFee);
                medicalFee.setSocialInsuranceFee(socialInsuranceFee);
                medicalFee.setSumInDutyFee(sumInDutyFee);
                medicalFee.setSumOutDutyFee(sumOutDutyFee);
                medicalFee.setPayMoney(payMoney);
                medicalFee.setEndCaseDate(endCaseDate);
                medicalFee.setFeeItemName(feeItemName);
                medicalFee.setStartDate(startDate);
                medicalFee.setEndDate(endDate);
                medicalFee.setBillFee(billFee);
                medicalFee.setInDutyFee(inDutyFee);
                medicalFee.setOutDutyFee(outDutyFee);
                medicalFee.setMark(mark);
            	
                View feeView =  View.inflate(hostActivity, R.layout.layout_payment_detail, null);
                
                /**费用项目名称*/
                feeItemNameView = (TextView)feeView.findViewById(R.id.feeItemNameView);
                feeItemNameView.setText(medicalFee.getFeeItemName());
                
                /**开始日期*/
                startDateView = (TextView)feeView.findViewById(R.id.startDate);
                startDateView.setText(medicalFee.getStartDate());
                
                /**结束日期*/
                endDateView = (TextView)feeView.findViewById(R.id.endDate);
                endDateView.setText(medicalFee.getEndDate());
                
                /**费用金额*/
                billFeeView = (TextView)feeView.findViewById(R.id.billFee);
                billFeeView.setText(medicalFee.getBillFee());
               
                /**免赔额*/
                inDutyFeeView = (TextView)feeView.findViewById(R.id.inDutyFee);
                inDutyFeeView.setText(medicalFee.getInDutyFee());
                
                /**自付金额*/
                outDutyFeeView = (TextView)feeView.findViewById(R.id.outDutyFee);
                outDutyFeeView.setText(medicalFee.getOutDutyFee());
                
                /**备注*/
                markView = (TextView)feeView.findViewById(R.id.mark);
                markView.setText(medicalFee.getMark());
                
                // Rows appear in list order, which matches the order of the reply's
                // MedicalFeeList.
                layout.addView(feeView);
            }
        	
        }
       
       
    }
    
    
    /**查询医疗清单**/
	private void queryMedicalPayment(){

		// Parameters are read from UserSession at call time, together with claimNumber from the
		// constructor.
		HashMap<String, String> params = new HashMap<String, String>();
		String cid = UserSession.getInstance().getCid();
		String loginId = UserSession.getInstance().getUserName();
		String sessionId = UserSession.getInstance().getSessionId();
		
		params.put("cid", cid);
		params.put("loginId", loginId);
		params.put("sessionId", sessionId);
		params.put("clmNo", claimNumber);
		
		String servicePara = JSON.toJSONString(params);//请求参数序列化
		
		// Asynchronous: returns at once, and the rows appear only when the reply is handled.
		ServiceEngine.Request(hostActivity,"02_00_04_01_03_I01","medicalInfoQuery" ,
				servicePara, new MedicalPaymentListCallback(this, hostActivity));
		
	}
	
	/**
	 * Takes reply text, parses it with fastjson and branches on ResultCode. Code 0 converts every
	 * MedicalFeeList element to a map, renders all the rows, then fills the header if any entry
	 * was rendered. A failing code shows a dialog.
	 */
	protected void parseMedicalResponse(String result)
    {
        JSONObject obj = JSON.parseObject(result);
        // Done before the code is checked, so a reply with any code drops the maps from the
        // previous call.
        feeMapList = new ArrayList<HashMap<String, String>>();
        // The code is compared as a number, so the string "0" and the integer 0 both pass. "99"
        // fails here and is also skipped by the else branch, so nothing is shown. A non-numeric
        // code makes parseInt throw NumberFormatException out of this method.
        if(obj.get("ResultCode")!=null&&Integer.parseInt(obj.get("ResultCode").toString()) == 0){
     
        	// Each element of this array is read as a JSONObject with the seventeen keys below.
        	JSONArray customerJson = obj.getJSONArray("MedicalFeeList");
        	 for (int i = 0; i < customerJson.size(); i++)
             {
             	// getString gives null for a key the element lacks. That null is stored in the map
             	// as it is and later shown as an empty field.
             	currentFeeItem = customerJson.getJSONObject(i);
             	currentFeeMap = new HashMap<String, String>();
             	
             	 /**合同号*/
                 String contNo = currentFeeItem.getString("contNo");
                 /**赔案号*/
                 String clmNo = currentFeeItem.getString("clmNo");
                 /**被保险人*/
                 String name = currentFeeItem.getString("name");
                 /**费用金额合计*/
                 String sumBillFee = currentFeeItem.getString("sumBillFee");
                 /**第三方支付金额*/
                 String thirdFee = currentFeeItem.getString("thirdFee");
                 /**社保支付金额*/
                 String socialInsuranceFee = currentFeeItem.getString("socialInsuranceFee");
                 /**免赔额合计*/
                 String sumInDutyFee = currentFeeItem.getString("sumInDutyFee");
                 /**自付金额合计*/
                 String sumOutDutyFee = currentFeeItem.getString("sumOutDutyFee");
                 /**最终理算计算结论*/
                 String payMoney = currentFeeItem.getString("payMoney");
                 /**出院日期*/
                 String endCaseDate = currentFeeItem.getString("endCaseDate");
                 /**费用项目名称*/
                 String feeItemName = currentFeeItem.getString("feeItemName");
                 /**开始日期*/
                 String startDate = currentFeeItem.getString("startDate");
                 /**结束日期*/
                 String endDate = currentFeeItem.getString("endDate");
                 /**费用金额*/
                 String billFee = currentFeeItem.getString("billFee");
                 /**免赔额*/
                 String inDutyFee = currentFeeItem.getString("inDutyFee");
                 /**自付金额*/
                 String outDutyFee = currentFeeItem.getString("outDutyFee");
                 /**备注*/
                 String mark = currentFeeItem.getString("mark");
                 
              	 // Map keys are the same as the reply keys, and renderFeeItems reads them back
              	 // under these names.
              	 currentFeeMap.put("contNo", contNo);//合同号
                 currentFeeMap.put("clmNo", clmNo);//赔案号
                 currentFeeMap.put("name", name);//被保险人
                 currentFeeMap.put("sumBillFee", sumBillFee);//费用金额合计
                 currentFeeMap.put("thirdFee", thirdFee);//第三方支付金额
                 currentFeeMap.put("socialInsuranceFee", socialInsuranceFee);//社保支付金额
                 currentFeeMap.put("sumInDutyFee", sumInDutyFee);//免赔额合计
                 currentFeeMap.put("sumOutDutyFee", sumOutDutyFee);//自付金额合计
                 currentFeeMap.put("payMoney", payMoney);//最终理算计算结论
                 currentFeeMap.put("endCaseDate", endCaseDate);//出院日期
                 currentFeeMap.put("feeItemName", feeItemName);//费用项目名称
                 currentFeeMap.put("startDate", startDate);//开始日期
                 currentFeeMap.put("endDate", endDate);//结束日期
                 currentFeeMap.put("billFee", billFee);//费用金额
                 currentFeeMap.put("inDutyFee", inDutyFee);//免赔额
                 currentFeeMap.put("outDutyFee", outDutyFee);//自付金额
                 currentFeeMap.put("mark", mark);//备注
                 
                 

                 // One map per element, in array order.
                 feeMapList.add(currentFeeMap);
             }
                 // Rendering starts only after the whole array has been converted.
                 renderFeeItems(feeMapList);
                 // with no fee items there is nothing to show in the summary
                 if (medicalFee != null) {
                     initPageElement();
                 }
        }else if(obj.get("ResultCode")!=null && !obj.get("ResultCode").toString().equals("99")){
        	// Any other non-null code, e.g. 1, shows ResultMsg in a dialog titled 请求失败 with no
        	// button listener, so the screen stays open. A null ResultCode shows nothing.
        	MessageDialog mBdialog=new MessageDialog(hostActivity, 1,
        			"确定", null,null,null,"请求失败",obj.get("ResultMsg").toString());
        	mBdialog.show();
        }
    }
	/**页面详情的元素初始化
	 * 
	 */
	public void initPageElement() {
		/**合同号*/
		contNoView = (TextView)rootView.findViewById(R.id.contNoView);
		// Requires medicalFee, which parseMedicalResponse guarantees by calling this only when it
		// is non-null. The views are found in rootView, so the header sits in the fragment layout
		// and not in a row.
		contNoView.setText(medicalFee.getContNo());
		
		/**赔案号*/
		clmNoView = (TextView)rootView.findViewById(R.id.clmNoView);
		clmNoView.setText(medicalFee.getClmNo());
		
		/**被保险人*/
		nameView = (TextView)rootView.findViewById(R.id.nameView);
		nameView.setText(medicalFee.getName());
		
		/**费用金额合计*/
		sumBillFeeView = (TextView)rootView.findViewById(R.id.sumBillFeeView);
		sumBillFeeView.setText(medicalFee.getSumBillFee());
		
		/**第三方支付金额*/
		thirdFeeView = (TextView)rootView.findViewById(R.id.thirdFeeView);
		thirdFeeView.setText(medicalFee.getThirdFee());
		
		/**社保支付金额*/
		socialInsuranceFeeView = (TextView)rootView.findViewById(R.id.socialInsuranceFeeView);
		socialInsuranceFeeView.setText(medicalFee.getSocialInsuranceFee());
		
		/**免赔额合计*/
		sumInDutyFeeView = (TextView)rootView.findViewById(R.id.sumInDutyFeeView);
		sumInDutyFeeView.setText(medicalFee.getSumInDutyFee());
		
		/**自付金额合计*/
		sumOutDutyFeeView = (TextView)rootView.findViewById(R.id.sumOutDutyFeeView);
		sumOutDutyFeeView.setText(medicalFee.getSumOutDutyFee());
		
		/**最终理算计算结论*/
		payMoneyView = (TextView)rootView.findViewById(R.id.payMoneyView);
		payMoneyView.setText(medicalFee.getPayMoney());
		
		/**出院日期*/
		endCaseDateView = (TextView)rootView.findViewById(R.id.endCaseDateView);
		// The header shows ten claim-level fields; the per-item fields appear only in the rows.
		endCaseDateView.setText(medicalFee.getEndCaseDate());
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Inflated with a null parent; rootView must be set before init and before any reply is
		// handled.
		rootView = inflater.inflate(R.layout.fragment_medicalpayment_list, null);
		// This class does not override init, so the base version only sets up the page with this
		// title; the data comes later.
		init(rootView, "医疗给付清单");
		// The query is started last, after rootView exists for the reply handling to use.
		queryMedicalPayment();
		return rootView;
	}

}
