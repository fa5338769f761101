/*
 * Gallery that lets a zoomed ZoomImageView be panned before the gallery pages. onScroll moves the
 * image itself while an image larger than the screen still has content beyond the edge in the drag
 * direction; otherwise it lets the gallery scroll. onTouchEvent passes every event to a
 * DoubleTapListener-based GestureDetector. On finger-up it closes vertical gaps above or below an
 * oversized image with short animated translations. Bounds come from ManualBibleActivity's static
 * screen size, which must be set first. The two-argument constructor, used for XML inflation, also
 * installs ZoomTouchListener.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;

public class MyGallery extends Gallery {
    /**
     * Set from the selected view on each scroll or finger-up that finds a ZoomImageView.
     */
    ZoomImageView currentImageView;
    private GestureDetector gestureDetector;

    public MyGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(new DoubleTapListener(this));
    }

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every constructor creates gestureDetector, which onTouchEvent uses. Inflating from
        // XML calls this one.
        gestureDetector = new GestureDetector(new DoubleTapListener(this));

        this.setOnTouchListener(new ZoomTouchListener(this));
    }

    public MyGallery(Context context) {
        super(context);
        gestureDetector = new GestureDetector(new DoubleTapListener(this));
    }

    /**
     * Returning false skips Gallery's fling, so a fast swipe does not jump pages; movement goes
     * through onScroll.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 这里重写这个方法.解决滑动的问题
     * 增强的地方：（1）普通图片可以随意翻动图片 (2）缩放图片可以拖动浏览图片 (3)滑动事件改进
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent lastTouchEvent, float deltaX, float deltaY) {
        View view = getSelectedView();
        // Views that are not ZoomImageView always scroll the gallery normally.
        if (view instanceof ZoomImageView) {// 判断是否为ZoomImageView,ifYes说明图片被缩放了，这时滑动就要解决越界的问题
            currentImageView = (ZoomImageView) view;

            // 根据图片的长宽度判断图片是否大于手机屏幕，是否拖动图片
            float[] imgArr = new float[9];
            // In the 3×3 matrix, index 2 is the x translation and index 5 is the y translation.
            currentImageView.getImageMatrix().getValues(imgArr);
            // The current size is the scale times the intrinsic size. For example, scale 2 on a
            // 480-wide image gives 960, wider than a 480 screen, so the pan branch runs.
            float curImgWidth = currentImageView.getScale() * currentImageView.getImageWidth();// 返回图片当前的宽度
            float curImgHeight = currentImageView.getScale() * currentImageView.getImageHeight();

            // An image that fits in both dimensions never pans; the drag pages the gallery.
            if ((int) curImgWidth <= ManualBibleActivity.screenWidth && (int) curImgHeight <= ManualBibleActivity.screenHeight) {// 不进行移动
                super.onScroll(e1, lastTouchEvent, deltaX, deltaY);
            } else {// 需要移动的地方, 图片向左滑动 deltaX>0 ;图片向右滑动deltaX <0
                float leftX = imgArr[2];// 图片左边与屏幕左边的距离,=0说明左边无空白
                float rightX = curImgWidth + leftX;// 图片右边的位置
                Rect globalVisibleRect = new Rect();

                currentImageView.getGlobalVisibleRect(globalVisibleRect);// 图片的坐标
                // When deltaX is exactly 0 neither branch runs, so a purely vertical drag neither
                // pans a zoomed image nor scrolls the gallery.
                if (deltaX > 0) {// 图片向左滑动

                    if (globalVisibleRect.left > 0) {// 图片的left大于0，说明要到头了，那样，图片就要和整个gallery一起动了
                        super.onScroll(e1, lastTouchEvent, deltaX, deltaY);
                    } else if (rightX < ManualBibleActivity.screenWidth) {
                        super.onScroll(e1, lastTouchEvent, deltaX, deltaY);
                    } else {
                        // Translating by the negative deltas makes the image follow the finger on
                        // both axes.
                        currentImageView.postTranslate(-deltaX, -deltaY);
                    }

                } else if (deltaX < 0) {

                    // 可以向右滑了--说明可以移到左侧边界
                    if (globalVisibleRect.right < ManualBibleActivity.screenWidth) {
                        super.onScroll(e1, lastTouchEvent, deltaX, deltaY);
                    } else if (leftX > 0) {// 图片左边有空白
                        super.onScroll(e1, lastTouchEvent, deltaX, deltaY);
                    } else {
                        currentImageView.postTranslate(-deltaX, -deltaY);
                    }
                }
            }
        }// endof if
        else {
            super.onScroll(e1, lastTouchEvent, deltaX, deltaY);
        }
        return false; // 特别重要
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so double taps are caught before the switch runs;
        // its return value is ignored.
        gestureDetector.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                View view = getSelectedView();
                if (view instanceof ZoomImageView) {
                    currentImageView = (ZoomImageView) view;
                    float curImgWidth = currentImageView.getScale() * currentImageView.getImageWidth();// 返回图片当前的宽度
                    float curImgHeight = currentImageView.getScale() * currentImageView.getImageHeight();

                    // Only images larger than the screen in either dimension get their vertical
                    // position corrected.
                    if ((int) curImgWidth > ManualBibleActivity.screenWidth
                            || (int) curImgHeight > ManualBibleActivity.screenHeight) {
                        float[] imgArr = new float[9];
                        currentImageView.getImageMatrix().getValues(imgArr);
                        float topY = imgArr[5];// 图片顶边与屏幕顶边的距离,=0无需x上移了
                        float bottomY = curImgHeight + topY;// bottomx小于屏幕高时，应将图片移到和顶部平齐

                        // A gap above the image is closed by translating by -topY with a duration
                        // of 200; for example, topY 30 gives -30.
                        if (topY > 0) {
                            currentImageView.postTranslateDur(-topY, 200);
                        }
                        Log.i("manga", "bottom:" + bottomY);

                        // For example, with height 1708, screenHeight 854 and topY -900, bottomY
                        // is 808, so the image moves by 46 to fill the gap below.
                        if (bottomY < ManualBibleActivity.screenHeight) {
                            currentImageView.postTranslateDur(ManualBibleActivity.screenHeight - bottomY, 200);
                        }
                    }
                }
                break;
        }// end of switch
        // The parent still gets every event, so normal Gallery touch handling continues after the
        // extra processing.
        return super.onTouchEvent(event); // 让父类处理
    }

}
