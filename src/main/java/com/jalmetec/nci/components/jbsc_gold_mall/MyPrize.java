/*
 * "My prizes" list screen. onCreateView inflates the layout, creates an empty prizes list and a
 * PrizeAdapter bound to this fragment, attaches the adapter to the list view, and then sends the
 * session's cid, sessionId and user name to queryMyBabyBySeckillPrizeList. The reply goes to
 * PrizeListCallback, which receives this fragment.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//我的奖品页
public class MyPrize extends BaseFragment {
    private View rootView;

    private ListView prizeListView;
    /**
     * Starts empty for each new view. The adapter is given the fragment rather than this list.
     */
    List<PrizeBean> prizes;

    MessageDialog loadingDialog;

    PrizeAdapter prizeAdapter;

    private void initListView(){
        prizeListView = (ListView)rootView.findViewById(R.id.prize_list);
        prizes = new ArrayList<PrizeBean>();
        // Created after prizes, so the list exists before the adapter is attached and first asked
        // for its count.
        prizeAdapter = new PrizeAdapter(this);
        prizeListView.setAdapter(prizeAdapter);
    }

    private void requestPrizeList(){
        JSONObject info = new JSONObject();
        info.put("cid",UserSession.getInstance().getCid());
        info.put("sessionId",UserSession.getInstance().getSessionId());
        info.put("loginId",UserSession.getInstance().getUserName());
        ServiceEngine.Request(hostActivity,"","queryMyBabyBySeckillPrizeList",info.toJSONString(),new PrizeListCallback(this,hostActivity));
    }
    @Override
    protected void init(View rootView,String title){
        super.init(rootView, title);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(hostActivity).inflate(R.layout.jbsc_gold_mall_my_prize,null);
        init(rootView, "我的宝贝");
        // Runs before requestPrizeList, so prizes and prizeAdapter are already set when the
        // request is sent.
        initListView();
        requestPrizeList();
        return rootView;
    }

}
