package com.jalmetec.nci.components.jbsc_gold_mall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The bulletin line: a one-line text that scrolls (marquee) without needing the focus.
 */
public class MarqueeText extends TextView {

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScroll() {
        setSelected(true);
    }
}
