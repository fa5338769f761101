/*
 * Renders order rows and wires each row's buttons to payment or cancellation. convert picks one of
 * four button layouts from the order's indent status and pay flag. Payable rows get a
 * PayClickListener and a CancelOrderClickListener, and cancelling goes through the confirmation
 * dialog held in the dialog field before cancelOrder runs. loadOrders and cancelOrder send JSON
 * built from the current UserSession through ServiceEngine. The helper listeners read orders,
 * activity and dialog directly, so those package fields are shared state.
 */
package com.jalmetec.nci.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.ui.adapter.BaseListAdapter;
import com.jalmetec.nci.common.ui.adapter.ViewHolder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.bean.IndentInfo;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists IndentInfo orders, with buttons that confirm payment or cancel an order depending on its
 * status.
 */
public class IndentAdapter extends BaseListAdapter<IndentInfo>{
    /**
     * Set by convert from indentStatus codes "1" to "4", and empty for any other code; it holds
     * the value of the last row converted.
     */
    private String statusText;
    private String payText;
    List<IndentInfo> list;
    /**
     * The confirmation dialog opened last; CancelOrderClickListener replaces it on each click, and
     * both dialog buttons dismiss whatever it holds.
     */
    MessageDialog dialog;
    /**
     * The same list passed to the base class. convert and the listeners index it by row position,
     * so captured positions assume the list is not reordered or shrunk in between.
     */
    List<IndentInfo> orders;
    FragmentActivity activity;
    private String queryStatus;

    /**
     * Sets none of this class's own fields, so orders, activity and queryStatus stay null with
     * this constructor.
     */
    public IndentAdapter(FragmentActivity activity, int layoutId, List<IndentInfo> datas) {
        super(activity, layoutId, datas);
    }

    public IndentAdapter(FragmentActivity activity,
                         int layoutId, List<IndentInfo> datas,
                         String queryStatus) {
        super(activity, layoutId, datas);
        this.orders = datas;
        this.activity = activity;
        this.queryStatus = queryStatus;
    }


    /**
     * Serialises the session cid, sessionId and loginId plus the stored queryStatus into a JSON
     * object, then issues the queryOrder request with a LoadOrdersCallback bound to this adapter.
     */
    final void loadOrders() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", UserSession.getInstance().getCid());
        params.put("sessionId", UserSession.getInstance().getSessionId());
        params.put("loginId", UserSession.getInstance().getUserName());
        params.put("queryStatus", queryStatus);
        final String para = JSON.toJSONString(params);
        final String skey = "01_00_04_01_I01";
        ServiceEngine.Request(activity, skey, "queryOrder",
                para, new LoadOrdersCallback(this, activity));
    }

    /**
     * Reached from CancelConfirmListener after the dialog closes. It sends the session fields plus
     * indentId, set to the given order number, as a cancelOrder request.
     */
    final void cancelOrder(String no) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", UserSession.getInstance().getCid());
        params.put("loginId", UserSession.getInstance().getUserName());
        params.put("sessionId", UserSession.getInstance().getSessionId());
        params.put("indentId", no);
        final String para = JSON.toJSONString(params);
        String skey = "";
        ServiceEngine.Request(activity, skey, "cancelOrder",
                para, new CancelOrderCallback(this, activity));
    }

    /**
     * Fills one row from orders.get(position) rather than from item, then picks a button layout:
     * status 4, status 2, status 1 with isPay "1", or anything else.
     */
    @Override
    protected void convert(ViewHolder helper, IndentInfo item, final int position){
        // Status "3" gives the third label. A null or unknown code such as "5" falls through to
        // empty, since "1".equals(null) is false rather than throwing.
        if ("1".equals(orders.get(position).getIndentStatus())) {
            statusText = "未完成";
        } else if ("2".equals(orders.get(position).getIndentStatus())) {
            statusText = "已失效";
        } else if ("3".equals(orders.get(position).getIndentStatus())) {
            statusText = "待失效";
        } else if ("4".equals(orders.get(position).getIndentStatus())) {
            statusText = "已完成";
        } else {
            statusText = "";
        }
        // 支付状态
        if ("1".equals(orders.get(position).getPayStatus())) {
            payText = "待支付";
        } else if ("2".equals(orders.get(position).getPayStatus())) {
            payText = "支付成功";
        } else if ("3".equals(orders.get(position).getPayStatus())) {
            payText = "支付失败";
        } else {
            payText = "";
        }
        //订单号
        if (orders.get(position).getIndentNo() != null) {
            helper.setText(R.id.tv_indent_no,orders.get(position).getShortIndentNo());
        } else {
            helper.setText(R.id.tv_indent_no,"");
        }
        //金额
        if (orders.get(position).getPaySum() != null) {
            helper.setText(R.id.tv_sum,
                    new DecimalFormat("#,###.##").format(Math.abs(Double.parseDouble(orders.get(position).getPaySum()))));
        } else {
            helper.setText(R.id.tv_sum,
                    "0.00");
        }
        //下单日期
        if (orders.get(position).getCreatedDate() != null) {
            helper.setText(R.id.tv_date,orders.get(position).getCreatedDate());
        } else {
            helper.setText(R.id.tv_date,"");
        }
        //商品
        if (orders.get(position).getGoodName() != null) {
            helper.setText(R.id.tv_goodName,orders.get(position).getGoodName());
        } else {
            helper.setText(R.id.tv_goodName, "");
        }
        //订单状态
        if (orders.get(position).getIndentStatusName() != null) {
            helper.setText(R.id.tv_indent_status_name,orders.get(position).getIndentStatusName());
        } else {
            helper.setText(R.id.tv_indent_status_name, "");
        }
        //支付状态
        helper.setText(R.id.tv_pay_status_name,payText);
        // Reset before branching, so a reused row view keeps neither the invalid-time block nor
        // the pay handler of an earlier order. Only the status 2 branch shows the block again, and
        // only the payable branch sets a new handler.
        helper.getView(R.id.rl_invaild_time).setVisibility(View.GONE);
        helper.getView(R.id.bt_confirm_pay).setOnClickListener(null);
        // Completed orders hide cancel, and the pay button becomes a label with no click handler,
        // since its handler was cleared just above.
        if ("4".equals(orders.get(position).getIndentStatus())) {
            helper.getView(R.id.bt_cancel_order).setVisibility(View.INVISIBLE);
            if (orders.get(position).getPaySum() != null) {
                helper.setText(R.id.tv_sum,
                        new DecimalFormat("#,###.##").format(Math.abs(Double.parseDouble(orders.get(position).getPaySum()))));
            } else {
                helper.setText(R.id.tv_sum,
                        "0.00");
            }
            helper.setText(R.id.bt_confirm_pay, "交易完成");
            helper.setTextColor(R.id.bt_confirm_pay,
                    Color.parseColor("#FF6364"));
            helper.getView(R.id.bt_confirm_pay).setBackgroundResource(
                    R.drawable.btn_red_and_background);
        }
        else {
            // Status 2 shows the failure date in the invalid-time block, or empty text when the
            // date is null.
            if ("2".equals(orders.get(position).getIndentStatus())) {
                helper.getView(R.id.bt_cancel_order).setVisibility(View.INVISIBLE);
                helper.getView(R.id.rl_invaild_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.bt_confirm_pay, "已失效  ");
                helper.setTextColor(R.id.bt_confirm_pay,
                        Color.parseColor("#C0C0C0"));
                helper.getView(R.id.bt_confirm_pay).setBackgroundResource(
                        R.drawable.btn_red_and_background);
                helper.setText(R.id.tv_pay_status_name,payText);
                if (orders.get(position).getPaySum() != null) {
                    helper.setText(R.id.tv_sum,
                            new DecimalFormat("#,###.##").format(Math.abs(Double.parseDouble(orders.get(position).getPaySum()))));
                } else {
                    helper.setText(R.id.tv_sum,
                            "0.00");
                }
                if (orders.get(position).getFailureDate() != null) {
                    helper.setText(R.id.tv_invaild_time,orders.get(position).getFailureDate());
                } else {
                    helper.setText(R.id.tv_invaild_time,"");
                }
            }
            else {
                // Both tests must pass: status "1" with isPay "0" or null goes to the in-progress
                // branch below.
                if ("1".equals(orders.get(position).getIndentStatus())
                        && "1".equals(orders.get(position).getIsPay())) {
                    helper.setText(R.id.bt_confirm_pay, "确认付款");
                    helper.setTextColor(R.id.bt_confirm_pay,
                            Color.parseColor("#3fafee"));
                    helper.getView(R.id.bt_confirm_pay).setBackgroundResource(
                            R.drawable.p_btn_bule_and_background);
                    helper.getView(R.id.bt_cancel_order).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt_cancel_order, "取消订单");
                    helper.setTextColor(R.id.bt_cancel_order,
                            Color.parseColor("#FF6364"));
                    helper.getView(R.id.bt_cancel_order).setBackgroundResource(
                            R.drawable.btn_red_order_bg);
                    // The captured position is read again only when the dialog's confirm button is
                    // pressed.
                    helper.setOnClickListener(R.id.bt_cancel_order, new CancelOrderClickListener(this, position));
                    if (orders.get(position).getPaySum() != null) {
                        helper.setText(R.id.tv_sum,
                                new DecimalFormat("#,###.##").format(Math.abs(Double.parseDouble(orders.get(position).getPaySum()))));


                    } else {
                        helper.setText(R.id.tv_sum,
                                "0.00");
                    }
                    //确认支付交易
                    helper.getView(R.id.bt_confirm_pay).setOnClickListener(new PayClickListener(this, position));
                }
                else {
                    // Status 1 without the pay flag, status 3 and any unknown status land here,
                    // with cancel hidden and the pay button showing an in-progress label.
                    if (orders.get(position).getPaySum() != null) {
                        helper.setText(R.id.tv_sum,
                                new DecimalFormat("#,###.##").format(Math.abs(Double.parseDouble(orders.get(position).getPaySum()))));
                    } else {
                        helper.setText(R.id.tv_sum,
                                "0.00");
                    }
                    helper.getView(R.id.bt_cancel_order).setVisibility(View.INVISIBLE);
                    helper.setText(R.id.bt_confirm_pay, "交易中...");
                    helper.setTextColor(R.id.bt_confirm_pay,
                            Color.parseColor("#FF6100"));
                    helper.getView(R.id.bt_confirm_pay).setBackgroundResource(
                            R.drawable.btn_red_and_background);
                }
            }
        }
    }
}
