/*
 * Prize detail screen for either a lottery draw (type "luckDraw") or a gold exchange (any other
 * type). The type chooses the title, the button text and whether the apply label shows.
 * onCreateView inflates the layout, sets the title, finds the views, attaches
 * LotteryDetailClickListener to the action button, and then asks getPrizeDetails about the prize.
 * PrizeDetailCallback handles that reply. submitPrize sends submitPrizeForUser with the same
 * identity, prize id and type, and its reply goes to UserPrizeCallback.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

//抽奖（兑换）详情页
public class LotteryDetail extends BaseFragment {

    private View rootView;

    ImageView prizeImage;
    TextView prizeNameView;
    TextView prizeTotalView;
    TextView prizeStockView;
    TextView prizeGoldView;
    TextView prizeRemainView;
    TextView hideView;
    private Button actionButton;

    PrizeBean prize;
    /**
     * Compared with equals on a literal, so a null type throws NullPointerException in
     * onCreateView. The type is also sent as prizeType in both requests.
     */
    String prizeType;
    MessageDialog loadingDialog;

    public LotteryDetail(PrizeBean prize, String type){
        this.prize = prize;
        prizeType = type;
    }

    private void initViews(){
        prizeImage = (ImageView)rootView.findViewById(R.id.prize_image);
        prizeNameView = (TextView)rootView.findViewById(R.id.prize_name);
        prizeTotalView = (TextView)rootView.findViewById(R.id.prize_total);
        prizeStockView = (TextView)rootView.findViewById(R.id.tv1);
        prizeGoldView = (TextView)rootView.findViewById(R.id.prize_gold);
        prizeRemainView = (TextView)rootView.findViewById(R.id.prize_remain);
        hideView = (TextView)rootView.findViewById(R.id.apply_label);
        actionButton = (Button)rootView.findViewById(R.id.action_button);
        // Only the exact string "luckDraw" selects the lottery texts. Anything else is treated as
        // an exchange.
        if (prizeType.equals("luckDraw")){
            actionButton.setText("参与抽奖");
            hideView.setVisibility(View.VISIBLE);
        } else {
            actionButton.setText("兑换");
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // between the two types.
            hideView.setVisibility(View.INVISIBLE);
        }
        actionButton.setOnClickListener(new LotteryDetailClickListener(this));
    }

    /**
     * Called after initViews, so the view fields are already set when the request goes out.
     */
    private void requestPrizeDetails(){
        JSONObject info = new JSONObject();
        info.put("cid", UserSession.getInstance().getCid());
        info.put("sessionId", UserSession.getInstance().getSessionId());
        info.put("loginId", UserSession.getInstance().getUserName());
        info.put("prizeId",prize.getPrizeId());
        info.put("prizeType",prizeType);

        ServiceEngine.Request(hostActivity, "", "getPrizeDetails", info.toJSONString(), new PrizeDetailCallback(this,hostActivity));
    }

    /**
     * Package-visible so LotteryDetailClickListener, which holds this fragment, can call it.
     */
    final void submitPrize(){
        JSONObject info = new JSONObject();
        info.put("cid", UserSession.getInstance().getCid());
        info.put("sessionId", UserSession.getInstance().getSessionId());
        info.put("loginId", UserSession.getInstance().getUserName());
        info.put("prizeId", prize.getPrizeId());
        info.put("prizeType", prizeType);

        ServiceEngine.Request(hostActivity, "", "submitPrizeForUser", info.toJSONString(), new UserPrizeCallback(this,hostActivity));
    }
    @Override
    protected void init(View rootView, String title)
    {
        super.init(rootView, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(hostActivity).inflate(R.layout.jbsc_gold_mall_lottery_detail,null);
        // The same type check as initViews picks the title "抽奖有礼" or "金币兑换".
        if (prizeType.equals("luckDraw")){
            init(rootView, "抽奖有礼");
        } else {
            init(rootView, "金币兑换");
        }
        initViews();
        requestPrizeDetails();
        return rootView;
    }
}
