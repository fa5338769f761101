/*
 * Fragment, despite its name, that shows the content-id-3 images from the app database in a
 * full-screen MyGallery through ImageGalleryAdapter. onCreateView hides the base contentLayout and
 * stores the screen size in static fields, which MyGallery reads for its bounds checks. onTouch
 * implements two-finger scaling: a pointer-down records the finger distance, and each move of more
 * than 5 px turns the change into a scale step applied to the selected view's layout size.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.Gallery;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.db.ContentRecord;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;

public class ManualBibleActivity extends BaseFragment implements View.OnTouchListener {
    /**
     * Written in onCreateView and read by MyGallery; both stay 0 until this fragment's view has
     * been created.
     */
    public static int screenWidth;
    public static int screenHeight;

    private MyGallery gallery;
    /**
     * Finger distance at the last applied scale step; it is updated only when a step is applied.
     */
    float oldDist = 0;
    float newDist = 0;
    boolean isScale = false;
    /**
     * Cumulative scale factor, starting at 1 and multiplied into the 480 by 854 base size.
     */
    float scale = 1;

    /**
     * Determine the space between the first two fingers
     */
    private float spacing(MotionEvent event) {
        // Distance between pointers 0 and 1; for example, (0,0) and (300,400) give 500. The event
        // needs at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.component_kfbd_customerbible_manual, null);
        Window myWindow = hostActivity.getWindow();
        myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        contentLayout.setVisibility(View.GONE);

        // 2.获取屏幕尺寸
        screenWidth = hostActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = hostActivity.getWindow().getWindowManager().getDefaultDisplay().getHeight();

        // 3.导入图片
        gallery = (MyGallery) layoutView.findViewById(R.id.galleryImage);
        gallery.setVerticalFadingEdgeEnabled(false);
        gallery.setHorizontalFadingEdgeEnabled(false);
        // 取得所有内容图片信息
        ArrayList<ContentRecord> content = ContentRecord.findByContentId(
                ((MyApplication) hostActivity.getApplicationContext()).db, 3);
        // The adapter gets the same content-id-3 records that CustomerBibleActivity checked on
        // disk.
        gallery.setAdapter(new ImageGalleryAdapter(hostActivity, content));
        return layoutView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean flag = true;
        // Masking removes the pointer-index bits, so secondary pointer down and up match their
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) { // 获取事件的前8位

            /**
             * 主点按下
             */
            case MotionEvent.ACTION_DOWN:
                break;
            /**
             * 副点按下
             */
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Only fingers more than 5 px apart start a pinch, which ignores nearly coincident
                // touches.
                if (oldDist > 5f) {
                    isScale = true;
                }
                break;
            /**
             * 副点抬起
             */
            case MotionEvent.ACTION_POINTER_UP:
                isScale = false;
                break;
            /**
             * 主点抬起
             */
            case MotionEvent.ACTION_UP:

                break;
            /**
             * 移动
             */
            case MotionEvent.ACTION_MOVE:

                if (isScale) {
                    newDist = spacing(event);
                    if (newDist < 5) {
                        break;
                    }

                    float incDec = newDist - oldDist;
                    if (incDec == 0) {
                        break;
                    }
                    // The distance change is divided by 854, the base height. For example, a
                    // spread from 300 to 385.4 gives 85.4, a step of 0.1, and a scale of 1.1.
                    float scaleFlag = incDec / 854;
                    // Changes of 5 px or less are not applied, and oldDist is kept, so small
                    // movements add up until they pass the threshold.
                    if (Math.abs(incDec) > 5f) {

                        ScaleAnimation scaleAnimation = new ScaleAnimation(scale, scale + scaleFlag, scale, scale
                                + scaleFlag, 1, 0.5f, 1, 0.5f);
                        scaleAnimation.setDuration(100);
                        scaleAnimation.setFillAfter(true);
                        scaleAnimation.setFillEnabled(true);
                        scale += scaleFlag;
                        View view = gallery.getSelectedView();
                        // With scale 1.1 the selected view becomes 528 by 939 (480 × 1.1, and 854
                        // × 1.1 = 939.4 truncated).
                        view.setLayoutParams(new Gallery.LayoutParams((int) (480 * scale), (int) (854 * scale)));

                        oldDist = newDist;
                    }
                    // While pinching, a move event is consumed; every other case returns false so
                    // the view still receives the event.
                    return flag;

                }
                break;
        }
        return false;

    }

}
