/*
 * A draggable round image button. init decodes one drawable and cuts two round-clipped bitmaps
 * from it, a normal one and a larger pressed one; onDraw picks between them by isPressed. The
 * owner passes touch events to down, move and up in that order. down records where the finger
 * landed, and move shifts the view by the finger's offset from that point. up lays the view out at
 * normal size, pins it inside the screen and its top and bottom margins, and sets isClicked.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;

public class FloatBtn extends ImageView {
	float downX;
	float downY;
	float rawDownX;
	float rawDownY;
	public int screenHeight;
	public int screenWidth;
	public boolean isPressed;
	public boolean isClicked;
	float moveDx;
	float moveDy;

	private Paint paint;
	/**
	 * These keep-out bands come from the AppConfig screen height: with 1920 px, the top band is
	 * 160 px and the bottom band 240 px.
	 */
	private int bottomMargin = AppConfig.screenHeight / 8;
	private int topMargin = AppConfig.screenHeight / 12;

	public Bitmap sourceBitmap;
	public Bitmap normalBitmap;
	public Bitmap pressedBitmap;
	/**
	 * The starting size is an eighth of the AppConfig width; init replaces both values with the
	 * normal bitmap's real size.
	 */
	public int buttonWidth = AppConfig.screenWidth / 8;
	public int buttonHeight = AppConfig.screenWidth / 8;

	private int shadowOffset = 10;

	public FloatBtn(Context context) {
		super(context);
		init();
	}

	public FloatBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * This constructor runs init(), so the bitmaps and screen size are set.
	 */
	public FloatBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		paint = new Paint();
		paint.setAntiAlias(true);// 设置去掉锯齿
		paint.setStyle(Paint.Style.STROKE);// 设置空心
		paint.setColor(Color.BLUE);

		DisplayMetrics dm = new DisplayMetrics();
		dm = this.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;

		sourceBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.float_button);

		// Divisor 2 makes the corner radii half the width and height, so the clip is a full circle
		// or ellipse. The pressed copy is shadowOffset px larger on each axis.
		normalBitmap = toRoundCorner(sourceBitmap, 2, buttonWidth, buttonHeight);
		pressedBitmap = toRoundCorner(sourceBitmap, 2, buttonWidth
				+ shadowOffset, buttonHeight + shadowOffset);

		buttonWidth = normalBitmap.getWidth();
		buttonHeight = normalBitmap.getHeight();

	}

	public static Bitmap resizeImage(Bitmap bitmap, int w, int h) {
		Bitmap BitmapOrg = bitmap;

		int width = BitmapOrg.getWidth();
		int height = BitmapOrg.getHeight();
		int newWidth = w;
		int newHeight = h;

		// Scale factors per axis: a 200 x 100 source drawn to 50 x 50 gives 0.25 and 0.5.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width,
				height, matrix, true);
		return resizedBitmap;
	}

	public static Bitmap toRoundCorner(Bitmap bitmap, float pixels, int w, int h) {

		// A transparent ARGB target of exactly w x h receives the clip shape.
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

		bitmap = resizeImage(bitmap, w, h);// 将原来的原图片按照shadow之后的宽高对bitmap进行缩小或者放大。不然bitmap和newBitmap
											// 长宽比例不一样当在paint
											// xfermode时，就不能正确描述bitmap.

		Canvas canvas = new Canvas(output);

		final int color = 0xff0000ff;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, w, h);
		final RectF rectF = new RectF(rect);
		paint.setColor(color);
		paint.setAntiAlias(true);

		canvas.drawARGB(0, 0, 0, 0);

		canvas.drawRoundRect(rectF, w / pixels, h / pixels, paint);// 根据shadow之后的宽高，来画处一个最大的圆，这样不管图片多大都可以满足。
		// SRC_IN keeps the bitmap only where the rounded shape was painted, so everything outside
		// it stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		paint.setStyle(Paint.Style.STROKE);// 设置填充方式为描边
		paint.setStrokeWidth(4);// 设置边框宽度
		// The outline reuses the same paint, so SRC_IN still applies and the ring shows only over
		// painted pixels.
		canvas.drawCircle(w / 2, w / 2, w / 2, paint);
		return output;
	}

	/** 点中返回 */
	public void down(MotionEvent event) {
		rawDownX = event.getRawX();
		rawDownY = event.getRawY();
		downX = event.getX();
		downY = event.getY();
		isPressed = true;
	}

	/** 移动过程中触发方法 */
	public void move(MotionEvent event) {
		// The finger's offset from its landing point, in view coordinates; the view moves by it
		// and grows by shadowOffset to fit the pressed bitmap.
		moveDx = event.getX() - downX;
		moveDy = event.getY() - downY;
		Log.i("tag", "distanceX==" + moveDx);
		Log.i("tag", "distanceY==" + moveDy);
		layout(getLeft() + (int) moveDx, getTop() + (int) moveDy, getLeft()
				+ (int) moveDx + buttonWidth + shadowOffset, getTop()
				+ (int) moveDy + buttonHeight + shadowOffset);

	}

	/** 绘制 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isPressed) {
			canvas.drawBitmap(pressedBitmap, 0, 0, paint);
		} else {
			canvas.drawBitmap(normalBitmap, 0, 0, paint);
		}
	}

	/**
	 * Only later move layouts use the new value; the bitmaps built in init keep their size.
	 */
	public void setScape(int shadowOffset) {
		this.shadowOffset = shadowOffset;

	}

	/** 手指抬起 */
	public void up(MotionEvent event) {
		// First places the view at the dragged position with normal size. Each edge check below
		// lays it out again, pinned to the limit it crossed.
		layout(getLeft() + (int) moveDx, getTop() + (int) moveDy, getLeft()
				+ (int) moveDx + buttonWidth, getTop() + (int) moveDy
				+ buttonHeight);
		// 左边界控制
		if (getLeft() + (int) moveDx < 0) {
			layout(0, getTop() + (int) moveDy, buttonWidth, getTop()
					+ (int) moveDy + buttonHeight);
		}
		// 右边界控制
		if (getLeft() + (int) moveDx + buttonWidth > screenWidth) {
			layout(screenWidth - buttonWidth, getTop() + (int) moveDy,
					screenWidth, getTop() + (int) moveDy + buttonHeight);
		}
		// 上边界控制
		if (getTop() + (int) moveDy < topMargin) {
			layout(getLeft() + (int) moveDx, topMargin, getLeft()
					+ (int) moveDx + buttonWidth, topMargin + buttonHeight);
		}
		// 下边界控制
		if (getTop() + (int) moveDy + getHeight() > screenHeight - bottomMargin) {
			layout(getLeft() + (int) moveDx, screenHeight - getHeight()
					- bottomMargin, getLeft() + (int) moveDx + buttonWidth,
					screenHeight - bottomMargin);
		}

		// isClicked ends true when the finger moved more than 5 px on either screen axis since
		// down, such as 8 px across. It ends false for smaller movement.
		if (Math.abs(event.getRawX() - rawDownX) > 5
				|| Math.abs(event.getRawY() - rawDownY) > 5) {
			isClicked = true;
		} else {
			isClicked = false;
		}
		downX = 0;
		downY = 0;
		isPressed = false;
	}
}
