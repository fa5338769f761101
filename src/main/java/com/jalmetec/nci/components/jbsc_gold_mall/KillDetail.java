/*
 * Flash-sale detail screen for one prize, built from a PrizeBean and the user's gold total.
 * onCreateView inflates the layout, sends querySeckillPrizeInfo to a SeckillDetailCallback, fills
 * the hh:mm:ss clock and the grey "立刻秒杀" button, then starts a Timer that runs a CountdownTask
 * every second. The task and the CountdownHandler in handler both receive this fragment and act on
 * its package-visible fields. onPause cancels and drops the timer. onResume sees the null timer,
 * re-sends the same query to a SeckillTimeCallback and starts a fresh timer. requestUserInfo sends
 * getSeckillUserInfo, and its reply goes to WinPrizeCallback.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.Random;
import java.util.Timer;

//秒杀抢购详情页
public class KillDetail extends BaseFragment {

    private View rootView;

    private RelativeLayout rootLayout;
    ImageView prizeImage;
    TextView prizeNameView;
    private TextView prizeTotalLabel;
    TextView prizeTotalView;
    private TextView hideView;
    /**
     * Left unclickable by initViews while the countdown is positive.
     */
    Button killButton;
    private LinearLayout countdownLayout;
    TextView hourView;
    TextView minuteView;
    TextView secondView;

    private CountdownTask countdownTask;
    /**
     * Set to null while the fragment is paused. onResume uses that null to rebuild the timer,
     * because a cancelled java.util.Timer cannot schedule again.
     */
    Timer timer;

    /**
     * initViews shows this value as it is when onCreateView reaches it. With the default 3600,
     * that is 01:00:00.
     */
    int countdownSeconds = 3600;
    int seconds;
    int minutes;
    int hours;
    /**
     * Set in onCreateView to a value from 500 to 1999.
     */
    int randomCount;
    boolean finished;

    PrizeBean prize;

    TextView goldView;

    TextView stockView;
    TextView remainView;

    /**
     * goldTotal is set by the constructor, while prizeGold is not assigned in this class.
     */
    int prizeGold;
    int goldTotal;

    MessageDialog loadingDialog;

    //倒计时消息处理
    final Handler handler = new CountdownHandler(this);

    /**
     * goldTotal is the user's gold, checked against the prize's gold before a seckill.
     */
    public KillDetail(PrizeBean prize, int goldTotal){
        // Both values come from the caller, and onCreateView needs prize for prize.getPrizeId().
        this.prize = prize;
        this.goldTotal = goldTotal;
    }

    /**
     * Looks up every view, fills the countdown clock, and styles the page white with a grey action
     * button.
     */
    private void initViews(){
        prizeImage = (ImageView)rootView.findViewById(R.id.prize_image);
        prizeNameView = (TextView)rootView.findViewById(R.id.prize_name);
        prizeTotalView = (TextView)rootView.findViewById(R.id.prize_total);
        prizeTotalLabel = (TextView)rootView.findViewById(R.id.prize_total_label);
        stockView = (TextView)rootView.findViewById(R.id.tv1);
        goldView = (TextView)rootView.findViewById(R.id.prize_gold);
        remainView = (TextView)rootView.findViewById(R.id.prize_remain);
        hideView = (TextView)rootView.findViewById(R.id.apply_label);
        killButton = (Button)rootView.findViewById(R.id.action_button);
        rootLayout = (RelativeLayout)rootView.findViewById(R.id.root_layout);
        //倒计时布局
        countdownLayout = (LinearLayout)rootView.findViewById(R.id.countdown_panel);
        hourView = (TextView)rootView.findViewById(R.id.countdown_hour);
        minuteView = (TextView)rootView.findViewById(R.id.countdown_minute);
        secondView = (TextView)rootView.findViewById(R.id.countdown_second);
        if (countdownSeconds>0){
            // Example: for 3725 seconds, hours = 1, minutes = (3725 - 3600) / 60 = 2 and seconds =
            // 125 - 120 = 5, shown as 01, 02 and 05.
            hours = countdownSeconds/3600;
            minutes = (countdownSeconds-hours*3600)/60;
            seconds = (countdownSeconds-hours*3600-minutes*60);
            // Values below 10 get a leading "0". Values of 10 and above are appended as plain
            // ints, so 100 or more hours shows three digits.
            hourView.setText(new StringBuilder().append(hours<10?"0"+hours:hours).toString());
            minuteView.setText(new StringBuilder().append(minutes<10?"0"+minutes:minutes).toString());
            secondView.setText(new StringBuilder().append(seconds<10?"0"+seconds:seconds).toString());
        } else{
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");
        }

        rootLayout.setBackgroundColor(Color.WHITE);
        prizeTotalLabel.setText("奖品总数：");
        killButton.setText("立刻秒杀");
        killButton.setTextSize(16);
        killButton.setTextColor(Color.WHITE);
        // The button is grey whatever the countdown value.
        killButton.setBackgroundColor(Color.GRAY);
        // Clickability is only turned off here. When countdownSeconds is zero or below, this
        // method leaves the button's existing clickability as it is.
        if (countdownSeconds>0){
            killButton.setClickable(false);
        }
        hideView.setVisibility(View.GONE);
        // The apply label is removed from layout (GONE), and the countdown panel takes its place.
        countdownLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the session's cid, sessionId and user name plus the prize id.
     */
    private void requestPrizeInfo(){
        JSONObject info = new JSONObject();
        info.put("cid",UserSession.getInstance().getCid());
        info.put("sessionId",UserSession.getInstance().getSessionId());
        info.put("loginId",UserSession.getInstance().getUserName());
        info.put("prizeId",prize.getPrizeId());

        ServiceEngine.Request(hostActivity, "", "querySeckillPrizeInfo", info.toJSONString(), new SeckillDetailCallback(this,hostActivity));
    }
    /**
     * Same payload and service as requestPrizeInfo, but the reply goes to SeckillTimeCallback.
     * onResume sends this one.
     */
    private void refreshPrizeInfo(){
        JSONObject info = new JSONObject();
        info.put("cid",UserSession.getInstance().getCid());
        info.put("sessionId",UserSession.getInstance().getSessionId());
        info.put("loginId",UserSession.getInstance().getUserName());
        info.put("prizeId",prize.getPrizeId());

        ServiceEngine.Request(hostActivity, "", "querySeckillPrizeInfo", info.toJSONString(), new SeckillTimeCallback(this,hostActivity));
    }

    /**
     * Uses the same identity and prize payload against getSeckillUserInfo.
     */
    final void requestUserInfo(){
        JSONObject info = new JSONObject();
        info.put("cid",UserSession.getInstance().getCid());
        info.put("sessionId",UserSession.getInstance().getSessionId());
        info.put("loginId",UserSession.getInstance().getUserName());
        info.put("prizeId",prize.getPrizeId());

        ServiceEngine.Request(hostActivity, "", "getSeckillUserInfo", info.toJSONString(), new WinPrizeCallback(this,hostActivity));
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
        // Inflated from hostActivity with no parent. The inflater passed in is not used.
        rootView = LayoutInflater.from(hostActivity).inflate(R.layout.jbsc_gold_mall_kill_detail,null);
        init(rootView, "限时秒杀");
        requestPrizeInfo();
        initViews();
        countdownTask = new CountdownTask(this);
        timer = new Timer();
        // The first run comes after one second and then every second, on the Timer's background
        // thread.
        timer.schedule(countdownTask,1000,1000);
        Random random = new Random();
        // nextInt(1500) returns 0 to 1499, so adding 500 gives 500 to 1999.
        randomCount = random.nextInt(1500) + 500;
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only cancels and forgets the timer. The next onResume uses the null to tell that a
        // restart is needed.
        if (timer!=null){
            timer.cancel();
            timer = null;
            if (countdownTask!=null){
                countdownTask = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only true after onPause, because onCreateView has already created a timer before the
        // first onResume. So the first resume does not send refreshPrizeInfo.
        if (timer==null){
            refreshPrizeInfo();
            timer= new Timer();
            countdownTask = new CountdownTask(this);
            timer.schedule(countdownTask,1000,1000);
        }
    }
}
