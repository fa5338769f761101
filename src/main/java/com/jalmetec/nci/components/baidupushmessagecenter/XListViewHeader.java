/*
 * Pull-down header for the list: a content layout is added at zero height and bottom-aligned, and
 * setVisiableHeight grows or shrinks it. setState moves among pull (0), release (1) and refreshing
 * (2), swapping arrow and progress bar and flipping the arrow with two 180-degree rotations that
 * keep their end position.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class XListViewHeader extends LinearLayout {
	
    private LinearLayout contentLayout;
    
    private ImageView arrowImage;
    
    private ProgressBar progressBar;
    
    private TextView statusText;
    
    /**
     * Starts at 0, so an initial setState(0) returns at once and keeps the layout's own texts.
     */
    private int state = 0;
    
    //向上转180度动画
    private Animation rotateUp;
    //向下转180度动画
    private Animation rotateDown;
    
    //动画时间
    private final int rotateDuration = 180;
    
    public XListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    /**
     * 初始化顶部view
     */
    private void initView(Context context){
    	//顶部Container
    	LayoutParams headerParams = new LayoutParams(LayoutParams.FILL_PARENT, 0);
    	contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.list_item_listview_header, null);
    	addView(contentLayout, headerParams);
    	setGravity(Gravity.BOTTOM);
    	arrowImage = (ImageView)findViewById(R.id.xlistview_header_arrow);
    	statusText = (TextView)findViewById(R.id.xlistview_header_hint_textview);
    	progressBar = (ProgressBar)findViewById(R.id.xlistview_header_progressbar);
    	
    	//下拉动画
    	rotateUp = new RotateAnimation(0, -180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
    	rotateUp.setDuration(rotateDuration);
    	// Fill-after leaves the arrow at -180 degrees, which is where rotateDown starts.
    	rotateUp.setFillAfter(true);
    	
    	//上拉动画
    	rotateDown = new RotateAnimation(-180, 0,
    			Animation.RELATIVE_TO_SELF, 0.5f,
    			Animation.RELATIVE_TO_SELF, 0.5f);
    	rotateDown.setDuration(rotateDuration);
    	rotateDown.setFillAfter(true);
    	
    }
    
    public int getVisiableHeight() {
        // The laid-out height, which stays 0 until a layout pass has run.
        return contentLayout.getHeight();
    }

    /**
     * 设置view状态
     * @param newState 0: 下拉状态, 1: 释放刷新状态, 2: 正在刷新状态
     */
    public void setState(int newState){  
        // Calls with the current state are ignored, so animations are not restarted.
        if (newState == state) return;
        
        // Only state 2 hides the arrow; every other value, unknown ones included, shows it and
        // hides the progress bar.
        if (newState == 2) {	
        	arrowImage.clearAnimation();
        	arrowImage.setVisibility(View.INVISIBLE);
        	progressBar.setVisibility(View.VISIBLE);
        } else {
        	arrowImage.setVisibility(View.VISIBLE);
        	progressBar.setVisibility(View.INVISIBLE);
        }
        
        switch (newState) {
		case 0:
			// 下拉状态
			if (state == 1) {
				// Going from 1 to 0 turns the arrow back down; going from 2 to 0 just clears it,
				// leaving it unrotated.
				arrowImage.startAnimation(rotateDown);
			}
			if (state == 2) {
				arrowImage.clearAnimation();
			}
			statusText.setText(R.string.xlistview_header_hint_normal);
			break;
		case 1:
			// 释放刷新状态
			if (state != 1) {
				// Clearing first drops any leftover rotation so the up turn starts from 0 degrees.
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateUp);
				statusText.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case 2:
			// 正在刷新状态
			statusText.setText(R.string.xlistview_header_hint_loading);
			break;

		default:
			break;
		}
        // Unknown values are stored too, so the next call compares against them.
        state = newState;     
    }
  
    public void setVisiableHeight(int height) {
        // Negative heights clamp to 0, fully hiding the content.
        if (height < 0)
        	height = 0;
        LayoutParams lp = (LayoutParams) contentLayout.getLayoutParams();
        lp.height = height;
        contentLayout.setLayoutParams(lp);
    }
    
}
