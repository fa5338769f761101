/*
 * Shows one line of text at a time and swaps it for the next with vertical scroll animations, as a
 * TextSwitcher that makes its own children. The constructor registers this view as its own view
 * factory, then builds one entering and one leaving animation and installs them on the switcher.
 * makeView supplies each child as a single-line, red, size-15, end-ellipsized TextView. next()
 * only puts those two animations back if others have replaced them; it does not change the text.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

public class AutoVerticalScrollTextView extends TextSwitcher implements
        ViewSwitcher.ViewFactory {
	
    /**
     * Holds only the most recently built child, because the switcher calls makeView once for each
     * of its two children.
     */
    private TextView textView;
    /**
     * Kept from the constructor because makeView needs a Context to build children, and the
     * switcher can call it before any other member runs.
     */
    private Context context;
    
    private VerticalScrollAnimation inAnimation;
    private VerticalScrollAnimation outAnimation;
    
    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        
        setupAnimations();
    }

    /**
     * Both animations get the same 1200 ms accelerating timing and differ only in the in flag,
     * since every shown call passes vertical as true. With setFillAfter(false) a child does not
     * stay in its final transformed position once the animation ends.
     */
    private VerticalScrollAnimation createAnimation(boolean in, boolean vertical) {
    	VerticalScrollAnimation animation = new VerticalScrollAnimation(this, in, vertical);
        animation.setDuration(1200);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }
    
    private void setupAnimations() {
        // setFactory builds both children at once through makeView, so context must already be
        // assigned, as the constructor does on the line before it calls this method.
        setFactory(this);
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);        
    }

    @Override
    public View makeView() {
        textView = new TextView(context);
        textView.setGravity(Gravity.LEFT);
        textView.setTextSize(15);
        textView.setTextColor(Color.RED);
        textView.setSingleLine(true);
        // This call replaces the LEFT gravity set above, so the child ends up with CENTER_VERTICAL
        // alone.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        
        return textView;
    }

    public void next() {
    	// Compares references, so the animations are reinstalled only when a different animation
    	// object has been set.
    	if (getInAnimation() != inAnimation) {
    		setInAnimation(inAnimation);
    	}
    	
    	if (getOutAnimation() != outAnimation) {
    		setOutAnimation(outAnimation);
    	}    	
    }        
}
