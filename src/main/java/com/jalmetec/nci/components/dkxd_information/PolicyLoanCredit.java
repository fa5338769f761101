/*
 * Fragment for renewing a policy loan. onCreateView inflates the layout and sends the
 * renewloanQuery request for contractNo; parseLoanInfo turns a reply into two display rows, the
 * previous loan and a renewal summary summed over RenewloanList, then builds both sections plus
 * back and next buttons. Other result codes, selected-series risks and parse errors end in a
 * dialog instead of sections. shouldPopOnResume lets onResume pop the back stack when the user
 * comes back.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The lint suppression allows the contract-number constructor; Android recreates fragments through
 * the no-argument one, which leaves contractNo null.
 */
@SuppressLint("ValidFragment")
public class PolicyLoanCredit extends BaseFragment
{
    //创建一对键值对用于展示信息，原始信息依此对应，为原始从后台返回的json数据，
    //格式化信息依此对应，为从后台返回json数据经过格式化后的数据，在页面中展示的数据
    ArrayList<HashMap<String, String>> rawRowList = new ArrayList<HashMap<String, String>>();
    /**
     * Each list gets the previous-loan row at index 0 and the renewal summary at index 1;
     * rendering needs both entries.
     */
    ArrayList<HashMap<String, String>> displayRowList = new ArrayList<HashMap<String, String>>();
    //    Info部分
    HashMap<String, String> rawRow = new HashMap<String, String>();
    /**
     * rawRow and displayRow are replaced with new maps after the first pair is stored, so the two
     * list entries never share a map.
     */
    HashMap<String, String> displayRow = new HashMap<String, String>();
    // 前次贷款信息标签
    String[][] previousLoanLabels = new String[][]{
            {"保单号", "contNo"},
            {"险种名称", "riskName"},
            {"初始利息", "beginInterest"},
            {"初始利率", "beginRate"},
            {"贷款开始日期", "loanBeginDate"},
            {"贷款本金", "loanCapital"},
            {"逾期期间贷款利息", "overdueTimeLoanInterest"},
            {"逾期期间利率", "overdueTimeRate"},
            {"贷款结束日期", "renewLastDate"},
            {"应清偿金额", "repayAmount"},
            {"印花税税率", "withholdStampRate"}
    };
    //续贷信息标签
    String[][] renewLabels = new String[][]{
            {"当前现金价值", "moneyValue"},
            {"当前贷款限额", "loanLimit"},
            {"当前贷款利率", "loanRate"}
    };
    // JSON数据 从后台返回数据一一对应
    private String beginInterest;   //初始利息
    private String beginRate;       //初始利率
    private String loanCapital;    //贷款本金
    private String overdueTimeLoanInterest;     //逾期期间贷款利息
    private String overdueTimeRate;     //逾期期间利率
    private String renewLastDate;       //贷款结束日期
    private String loanRate;            //当前贷款利率
    private String loanBeginDate;       //贷款开始日期
    private String repayAmount;         //应清偿金额
    private String withholdStampRate;       //印花税税率
    /**
     * The four totals start at 0 and are summed over the RenewloanList entries in parseLoanInfo.
     */
    private double totalStandardPremium;      //保费标准
    private double totalBasicPremium;         //基本保额
    private double totalLoanLimit;            //当前贷款限额
    private double totalMoneyValue;               //当前现金价值
    private String riskCode;            //险种编码，用于判断是否是精选系列险种
    String riskName;                  //险种名，对应当前险种
    private DecimalFormat decimalFormat;        //金额格式化处理
    MessageDialog dialog;                       //弹出层
    MessageDialog bankCardDialog;               //绑定银行卡弹出层
    private LinearLayout lineLayout, contentLayout;   //所用布局对象声明
    private View rootView;                          //根布局
    String contractNo;                              //保单号
    /**
     * Checked in onResume; while true, every resume pops the top back-stack entry.
     */
    boolean shouldPopOnResume = false;            //是否返回标志

    public PolicyLoanCredit(String contNo)          //带参构造方法
    {
        contractNo = contNo;
    }

    public PolicyLoanCredit()
    {
    }

    /**
     * Parses a renewloanQuery reply. ResultCode "0" fills both row pairs and renders them; any
     * other code except "99" shows a dialog, the bind-card one if ResultMsg says the card is
     * unbound; "99" adds nothing and shows nothing.
     */
    void parseLoanInfo(String response)         //解析json数据
    {
        try
        {
            // A missing key makes getString throw JSONException. It is caught below, the rows stay
            // incomplete, and only an error dialog is displayed.
            JSONObject jsonObject = new JSONObject(response);
            String resultCode = jsonObject.getString("ResultCode");
            String resultMsg = jsonObject.getString("ResultMsg");
            // getString never yields null, so only equals("0") decides this branch; codes compare
            // as text, so "00" does not count as success.
            if (resultCode.equals("0") && resultCode != null)
            {

                // The previous-loan object supplies the first row; RenewloanList supplies the
                // entries summed into the second.
                JSONObject preLoanObj = jsonObject.getJSONObject("PreviousLoanInfo");
                JSONArray renAryObj = jsonObject.getJSONArray("RenewloanList");
                beginInterest = preLoanObj.getString("beginInterest");
                beginRate = preLoanObj.getString("beginRate");
                riskName = preLoanObj.getString("riskName");
                loanBeginDate = preLoanObj.getString("loanBeginDate");
                loanCapital = preLoanObj.getString("loanCapital");
                overdueTimeLoanInterest = preLoanObj.getString("overdueTimeLoanInterest");
                overdueTimeRate = preLoanObj.getString("overdueTimeRate");
                renewLastDate = preLoanObj.getString("renewLastDate");
                repayAmount = preLoanObj.getString("repayAmount");
                withholdStampRate = preLoanObj.getString("withholdStampRate");

                //原始信息
                rawRow.put("contNo", contractNo);
                rawRow.put("riskName", riskName);
                rawRow.put("beginInterest", beginInterest);
                rawRow.put("beginRate", beginRate);
                rawRow.put("loanBeginDate", loanBeginDate);
                rawRow.put("loanCapital", loanCapital);
                rawRow.put("overdueTimeLoanInterest", overdueTimeLoanInterest);
                rawRow.put("overdueTimeRate", overdueTimeRate);
                rawRow.put("renewLastDate", renewLastDate);
                rawRow.put("repayAmount", repayAmount);
                rawRow.put("withholdStampRate", withholdStampRate);
                //格式化信息
                decimalFormat = new DecimalFormat("#,###.##"); // 千分位分隔，最多保留两位小数
                displayRow.put("contNo", contractNo);
                displayRow.put("riskName", riskName);
                displayRow.put("beginInterest", decimalFormat.format(Double.parseDouble(beginInterest)));
                // Rates arrive as fractions and are scaled to percent: beginRate "0.055" gives 5.5
                // and shows "5.5%"; amounts use #,###.##, so 12345.678 shows "12,345.68".
                displayRow.put("beginRate", "" + decimalFormat.format(Double.parseDouble(beginRate) * 100) + "%");
                displayRow.put("loanBeginDate", loanBeginDate);
                // Of the first row's amounts only the principal is shown as an absolute value, so
                // "-10000" displays as "10,000".
                displayRow.put("loanCapital", decimalFormat.format(Math.abs(Double.parseDouble(loanCapital))));
                displayRow.put("overdueTimeLoanInterest", decimalFormat.format(Double.parseDouble(overdueTimeLoanInterest)));
                displayRow.put("overdueTimeRate", "" + decimalFormat.format(Double.parseDouble(overdueTimeRate) * 100) + "%");
                displayRow.put("renewLastDate", renewLastDate);
                displayRow.put("repayAmount", decimalFormat.format(Double.parseDouble(repayAmount)));
                // The stamp-duty rate is shown per mille: "0.0005" times 1000 gives 0.5, displayed
                // as "0.5‰".
                displayRow.put("withholdStampRate", "" + decimalFormat.format(Double.parseDouble(withholdStampRate) * 1000) + "‰");
                Log.e("保单号", contractNo);
                Log.e("险种名称", riskName);
                Log.e("初始利息", beginInterest);
                Log.e("初始利率", beginRate);
                Log.e("贷款开始日期", loanBeginDate);
                Log.e("贷款本金", loanCapital);
                Log.e("逾期期间贷款利息", overdueTimeLoanInterest);
                Log.e("逾期期间利率", overdueTimeRate);
                Log.e("贷款结束日期", renewLastDate);
                Log.e("应清偿金额", repayAmount);
                Log.e("印花税税率", withholdStampRate);


                // The first pair is stored before the renewal loop, so a selected-series return
                // below leaves one entry in each list and renders nothing.
                rawRowList.add(rawRow);
                displayRowList.add(displayRow);

                for (int i = 0; i < renAryObj.length(); i++)
                {
                    // optJSONObject gives null for a non-object element, and the getString call
                    // then throws into the catch, showing the load-failure dialog.
                    JSONObject rowObj = renAryObj.optJSONObject(i);
                    riskCode = rowObj.getString("riskCode");
                    // A match returns at once, even after earlier entries were summed, so no
                    // section is drawn and only the notice dialog appears.
                    if (riskCode.equals("00913000") || riskCode.equals("00912000") || riskCode.equals("00912100"))
                    {
                        dialog = new MessageDialog(hostActivity, 1, "确定", null, new CreditDismissPopClickListener(this), null, "提示\t", "暂不支持精选系列险种贷款续贷，如有需要请至我公司柜面申请"); //提示语
                        dialog.show(); //显示提示语
                        return;             //不再继续解析
                    }
                    // Each entry's string amounts are parsed and added; e.g. loanLimit "1000.5"
                    // and "2000" give totalLoanLimit 3000.5.
                    totalBasicPremium += Double.parseDouble(rowObj.getString("basicBaoE"));
                    totalLoanLimit += Double.parseDouble(rowObj.getString("loanLimit"));
                    // Only the first entry's rate is kept; later entries' rates do not affect the
                    // display.
                    if (i == 0)
                    {
                        loanRate = rowObj.getString("loanRate");
                    }
                    totalStandardPremium += Double.parseDouble(rowObj.getString("moneyStand"));
                    totalMoneyValue += Double.parseDouble(rowObj.getString("moneyValue"));
                }
                // Info部分
                rawRow = new HashMap<String, String>();
                // Totals are stored as double text, so 3000.5 stays "3000.5" and 2000 becomes
                // "2000.0".
                rawRow.put("basicBaoE", totalBasicPremium + "");
                rawRow.put("loanRate", loanRate);
                rawRow.put("loanLimit", totalLoanLimit + "");
                rawRow.put(" moneyStand", totalStandardPremium + "");
                rawRow.put("moneyValue", totalMoneyValue + "");
                Log.e("当前现金价值", totalMoneyValue + "");

                displayRow = new HashMap<String, String>();
                // All summed amounts are shown as absolute values; renewLabels reads only
                // moneyValue, loanLimit and loanRate, so basicBaoE and " moneyStand" are stored
                // but not displayed by this class.
                displayRow.put("basicBaoE", decimalFormat.format(Math.abs(totalBasicPremium)));
                // An empty RenewloanList leaves loanRate null. parseDouble then throws, and the
                // load-failure dialog shows instead of the rows.
                displayRow.put("loanRate", "" + decimalFormat.format(Double.parseDouble(loanRate) * 100) + "%");
                displayRow.put("loanLimit", decimalFormat.format(Math.abs(totalLoanLimit)));
                displayRow.put(" moneyStand", decimalFormat.format(Math.abs(totalStandardPremium)));
                displayRow.put("moneyValue", decimalFormat.format(Math.abs(totalMoneyValue)));
                Log.e("当前现金价值", totalMoneyValue + "");
                Log.e("当前贷款利率", loanRate);
                Log.e("当前贷款限额", totalLoanLimit + "");
                Log.e("保费标准", totalStandardPremium + "");
                Log.e("基本保额", totalBasicPremium + "");

                rawRowList.add(rawRow);
                displayRowList.add(displayRow);
            }
            else if (jsonObject.get("ResultCode") != null && !jsonObject.get("ResultCode").toString().equals("99"))
            {
                // Reached for any code other than "0" and "99"; ResultMsg is the dialog text in
                // both branches.
                if (resultMsg.contains("未绑定银行卡"))   //是否绑定银行卡
                {
                    bankCardDialog = new MessageDialog(
                            hostActivity,
                            2,
                            "确定",
                            "取消",
                            new CreditAccountInfoClickListener(this),
                            (new CreditDismissClickListener(this)),
                            "提示",
                            resultMsg);
                    bankCardDialog.show();
                }
                else
                {
                    dialog = new MessageDialog(hostActivity, 1, "确定", null, new CreditCancelPopClickListener(this), null, "提示\t", resultMsg); //提示语
                    dialog.show(); //显示提示语
                }
                return;
            }
        }
        catch (Exception e1)
        {
            // Every exception during parsing ends here, including ones after rows were added, so a
            // half-parsed reply never reaches the layout.
            e1.printStackTrace();
            dialog = new MessageDialog(hostActivity, 1, "确定", null, new CreditCancelPopClickListener(this), null, "提示\t", "数据加载失败，请稍后重试"); //提示语
            dialog.show(); //显示提示语
            return;
        }
        //数据不完整时不展示
        if (displayRowList.size() < 2)
        {
            // On a first call this is reached only for ResultCode "99", which leaves the screen
            // empty with no dialog.
            return;
        }
        //前次贷款信息展示
        addContentLineGone("前次贷款信息", previousLoanLabels, displayRowList.get(0), View.GONE);
        // This must come after the first addContentLineGone call, because that call sets
        // contentLayout.
        ImageView iv_line = new ImageView(hostActivity);
        // Separator between the two sections, full width and 20 pixels high.
        iv_line.setBackgroundColor(Color.parseColor("#e9ecf1"));
        iv_line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20));
        contentLayout.addView(iv_line);

        //续贷信息展示
        addContentLineGone("续贷信息", renewLabels, displayRowList.get(1), View.GONE);
        // Holds the back and next buttons below the renewal section; 40-pixel side margins inset
        // it from the screen edges.
        LinearLayout llContainer = new LinearLayout(hostActivity);
        llContainer.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams paramContainer = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        paramContainer.setMargins(40, 20, 40, 10);
        llContainer.setLayoutParams(paramContainer);

        Button button1 = new Button(hostActivity);
        button1.setBackgroundResource(R.drawable.action_button_bg_selector);
        button1.setText("上一步");
        button1.setTextColor(Color.WHITE);
        // Both buttons share params2 with weight 1 and wrap width, so they split the row's
        // leftover width equally.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params2.setMargins(10, 0, 10, 0);
        button1.setLayoutParams(params2);
        llContainer.addView(button1);

        Button button2 = new Button(hostActivity);
        button2.setBackgroundResource(R.drawable.action_button_bg_selector);
        button2.setText("下一步");
        button2.setTextColor(Color.WHITE);
        params2.setMargins(10, 0, 10, 0);
        button2.setLayoutParams(params2);
        llContainer.addView(button2);

        contentLayout.addView(llContainer);
        button1.setOnClickListener(new CreditPopBackClickListener(this));       //返回
        button2.setOnClickListener(new CreditCalculationClickListener(this));       //下一步
    }


    /**
     * Sends the session cid, login name, session ID and contractNo as a hand-built JSON string;
     * PolicyLoanCreditCallback is given this fragment to handle the reply.
     */
    private void requestLoanInfo()          //获取网络数据
    {
        ServiceEngine.Request(hostActivity,
                "02_00_03_07_01_I01",
                "renewloanQuery",
                "{"
                        + "\"cid\":\"" + UserSession.getInstance().getCid() + "\","
                        + "\"loginId\":\"" + UserSession.getInstance().getUserName() + "\","
                        + "\"sessionId\":\"" + UserSession.getInstance().getSessionId() + "\","
                        + "\"contNo\":\"" + contractNo + "\"" + "}",
                new PolicyLoanCreditCallback(this, hostActivity));
    }

    /**
     * Appends one titled section to content_layout17: a cred_info layout with one KeyValueView row
     * per label pair. An empty type hides the title text and title_layout; defineSure is applied
     * to title7's visibility. A label whose key is absent from values gets a null value.
     */
    public void addContentLineGone(String type, String[][] labels, Map<String, String> values, int defineSure)      //自定义控件
    {
        LayoutInflater inflater = LayoutInflater.from(hostActivity);

        // contentLayout is looked up again on every call. Views added outside this method depend
        // on that lookup having run.
        contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout17);
        // Inflating with a null parent drops any layout params on cred_info's root, so the section
        // takes the container's defaults when added.
        lineLayout = (LinearLayout) inflater.inflate(R.layout.cred_info, null);
        lineLayout.setPadding(0, 20, 0, 0);
        TextView textView = (TextView) lineLayout.findViewById(R.id.title_info);
        LinearLayout linearLayout = (LinearLayout) lineLayout.findViewById(R.id.title_layout);
        TextView tv_title7 = (TextView) lineLayout.findViewById(R.id.title7);
        tv_title7.setVisibility(defineSure);

        if (type.equals(""))
        {
            textView.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
        else
        {
            textView.setText(type);
        }

        LinearLayout linearLayout2 = (LinearLayout) lineLayout.findViewById(R.id.line_layout2);
        for (int i = 0; i < labels.length; ++i)
        {
            //添加一行数据
            KeyValueView keyValueView = new KeyValueView(hostActivity);
            // labels[i][0] is the caption and labels[i][1] the key into values; e.g. {"当前贷款利率",
            // "loanRate"} shows the formatted rate.
            keyValueView.setValue(labels[i][0], values.get(labels[i][1]));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(50, 0, 0, 20);
            keyValueView.setLayoutParams(params);
            linearLayout2.addView(keyValueView);
        }
        contentLayout.addView(lineLayout);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // rootView must be set before any section is rendered, since addContentLineGone looks up
        // content_layout17 in it.
        rootView = inflater.inflate(R.layout.fragment_loan_repayment, null);
        ViewUtils.inject(this, rootView);

        init(rootView, "贷款续贷");
        // Runs on every view creation, so coming back to this fragment from the back stack sends
        // the query again.
        requestLoanInfo();
        return rootView;
    }


    @Override
    public void onResume()              //获取焦点时触发
    {
        super.onResume();
        // Pops the top back-stack entry on every resume while the flag is set; the flag is never
        // set back to false in this class.
        if (shouldPopOnResume)          //是否返回继续
            fragmentManager.popBackStackImmediate();    //弹出回退栈
    }
}
