/*
 * Builds the points-system landing screen from a fixed layout: a banner sized to a drawable's
 * height, an icon, styled title and intro texts, four small icons and an exchange button.
 * onCreateView stores the host activity as context before calling initViews, which needs both
 * rootView and context. Each clickable view routes to onClick, which maps its id to a for_flag
 * string and launches module "10026" through ModuleLauncher with that flag in a Bundle.
 */
package com.jalmetec.nci.components.jf_system;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.BaseFragment;

public class JfSystemFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private Context context;

    private void initViews() {
        LinearLayout bannerLayout = (LinearLayout) rootView.findViewById(R.id.ll_jf_system_banner);

        // Only the decoded size is used: the banner's height is set to options.outHeight for this
        // drawable, in pixels, while its width fills the parent.
        BitmapFactory.Options options = BitmapCache.getImageOption(context, R.drawable.healthwalk_personnal_information_man_select);

        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, options.outHeight));

        ImageView icon = (ImageView) rootView.findViewById(R.id.iv_jf_system_icon);

        // getSoftBitmap returns a holder whose get() yields the image; it is cast to Bitmap and
        // wrapped in a drawable for the icon background.
        icon.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) BitmapCache.getSoftBitmap(context, R.drawable.home_pager_activty_icon3).get()));

        TextView title = (TextView) rootView.findViewById(R.id.tv_jf_system_title);
        title.setText("VIP臻爱积分");
        // setTextSize takes scaled pixels, so the pixel figure is first converted with px2dip; the
        // intro text below uses the same conversion.
        title.setTextSize(BitmapCache.px2dip(context, 58.0F));
        title.setTextColor(Color.parseColor("#4d4d4d"));


        ImageView hbSmallIcon = (ImageView) rootView.findViewById(R.id.iv_jf_hb_small_icon);
        hbSmallIcon.setImageBitmap((Bitmap) BitmapCache.getSoftBitmap(context, R.drawable.jbsc_gold_mall_prompt).get());
        // Each small icon uses this fragment as its listener, so onClick needs a case for that id
        // or the tap is ignored.
        hbSmallIcon.setOnClickListener(this);

        ImageView jfSmallIcon = (ImageView) rootView.findViewById(R.id.iv_jf_small_icon);
        jfSmallIcon.setImageBitmap((Bitmap) BitmapCache.getSoftBitmap(context, R.drawable.jbsc_gold_mall_myprize_listview_item_seckill).get());
        jfSmallIcon.setOnClickListener(this);

        ImageView baigoujiSmallIcon = (ImageView) rootView.findViewById(R.id.iv_jf_baigouji_small_icon);
        baigoujiSmallIcon.setImageBitmap((Bitmap) BitmapCache.getSoftBitmap(context, R.drawable.jbsc_gold_mall_notsign).get());
        baigoujiSmallIcon.setOnClickListener(this);

        ImageView dgzSmallIcon = (ImageView) rootView.findViewById(R.id.iv_jf_dgz_small_icon);
        dgzSmallIcon.setImageBitmap((Bitmap) BitmapCache.getSoftBitmap(context, R.drawable.jbsc_gold_mall_myprize_listview_item_dui).get());
        dgzSmallIcon.setOnClickListener(this);

        ImageView introIcon = (ImageView) rootView.findViewById(R.id.iv_intro_icon);
        introIcon.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) BitmapCache.getSoftBitmap(context, R.drawable.jbsc_gold_mall_myprize_listview_item_chou).get()));

        TextView introText = (TextView) rootView.findViewById(R.id.tv_jf_intro);
        introText.setText("在这里，您可以使用积分兑换多重好礼。");
        introText.setTextSize(BitmapCache.px2dip(context, 38.0F));
        introText.setTextColor(Color.parseColor("#E73168"));


        FrameLayout exchangeBtn = (FrameLayout) rootView.findViewById(R.id.fl_jf_exchange_btn);
        exchangeBtn.setOnClickListener(this);
    }

    /**
     * Puts the flag under for_flag, the key that JfSystemActivity reads from its extras in
     * onCreate.
     */
    private void launchExchangeActivity(String forFlag) {
        Bundle bundle = new Bundle();
        bundle.putString("for_flag", forFlag);
        ModuleLauncher.launchActivity(context, "10026", bundle);
    }

    @Override
    public void onClick(View v) {
        // Maps each view to a fixed flag: hb icon 3, jf icon 4, baigouji icon 2, dgz icon 1 and
        // the exchange button 5; any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_jf_hb_small_icon:
                launchExchangeActivity("3");
                break;
            case R.id.iv_jf_small_icon:
                launchExchangeActivity("4");
                break;
            case R.id.iv_jf_baigouji_small_icon:
                launchExchangeActivity("2");
                break;
            case R.id.iv_jf_dgz_small_icon:
                launchExchangeActivity("1");
                break;
            case R.id.fl_jf_exchange_btn:
                launchExchangeActivity("5");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.jf_system_fragment, null);
        // context must be set before initViews, which passes it to every BitmapCache call; later
        // clicks also pass it to ModuleLauncher.
        context = hostActivity;

        initViews();

        return rootView;
    }
}
