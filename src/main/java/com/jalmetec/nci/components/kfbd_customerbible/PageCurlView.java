/*
 * Draws a page-turn effect over screen-sized page bitmaps. Touch events record where a drag starts
 * and ends; on release, the page index moves one step and a Scroller runs for 1000 ms.
 * computeScroll copies the scroller's position into touchPoint and asks for a redraw. onDraw
 * paints the current page and, while touchPoint is set, a fold at touchPoint.x: the mirrored,
 * tinted back of the page up to a second fold line, shadows along both lines, and the next page
 * beyond that line.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

/**
 * 翻页视图
 */

class PageCurlView extends View {
	private int pageIndex = 0;// 当前页序号
	/**
	 * The value (-1, -1) means no fold; drawCurl checks both coordinates against -1 before drawing
	 * one.
	 */
	private PointF touchPoint = new PointF(-1, -1);// 触摸点
	private Bitmap currentPage;// 当前页
	private Bitmap nextPage;// 下一页
	private int[] pageResIds;// 图片页资源
	/**
	 * downX and moveX are compared on release to choose the turn direction.
	 */
	float downX;// 按下
	float moveX;// 移动
	private GradientDrawable leftShadow;// 左阴影
	private GradientDrawable rightShadow;// 右阴影
	private ColorMatrixColorFilter backFilter;// 背面颜色过滤
	private Scroller scroller;// 滚动
	private int screenWidth;
	private int screenHeight;

	public PageCurlView(Context context, int w, int h) {
		super(context);
		SetScreen(w, h);
		// With 34 entries the valid indexes are 0 to 33. Both pageIndex and pageIndex + 1 index
		// this array.
		pageResIds = new int[34];
		currentPage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), pageResIds[pageIndex]), w, h, false);
		nextPage = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(),
						pageResIds[pageIndex + 1]), w, h, false);
		// The first colour has alpha 0xB0 and the second has alpha byte 0, so each shadow fades
		// from translucent grey to transparent.
		int[] colors = { 0xB0333333, 0x333333 };
		leftShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		// 用颜色数组来创建阴影，LINEAR_GRADIENT 是线性渐变
		leftShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		rightShadow = new GradientDrawable(
				GradientDrawable.Orientation.LEFT_RIGHT, colors);
		rightShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		ColorMatrix cMatrix = new ColorMatrix();
		// Each of R, G and B is scaled by 0.55 and raised by 80, and alpha is scaled by 0.2. A red
		// of 255 becomes about 220, so the back shows as a pale, faint copy.
		cMatrix.set(new float[] { 0.55f, 0, 0, 0, 80.0f, 0, 0.55f, 0, 0, 80.0f,
				0, 0, 0.55f, 0, 80.0f, 0, 0, 0, 0.2f, 0 });
		backFilter = new ColorMatrixColorFilter(cMatrix);
		scroller = new Scroller(context);
	}

	/**
	 * 画出当前页
	 * 
	 * @param canvas
	 */
	private void drawCurrentPage(Canvas canvas) {
		Paint paint = new Paint();
		if (currentPage != null) {
			canvas.drawBitmap(currentPage, 0, 0, paint);
		}
	}

	/**
	 * 画出下一页
	 * 
	 * @param canvas
	 */
	private void drawNextPageClipped(Canvas canvas, Path pathNext) {
		Paint paint = new Paint();
		if (nextPage != null) {
			canvas.save();
			canvas.clipPath(pathNext, Region.Op.INTERSECT);
			canvas.drawBitmap(nextPage, 0, 0, paint);
			canvas.restore();
		}
	}

	/**
	 * 画卷曲的页：当前页、折线与阴影、翻过来的背面，以及折线右侧露出的下一页
	 * 
	 * @param canvas
	 */
	private void drawCurl(Canvas canvas) {
		// 画当前页
		drawCurrentPage(canvas);
		// Later draws cover earlier ones. The second fold sits halfway from touchPoint.x to the
		// right edge: with width 800 and touch 200 it is at 500, so the back fills 200 to 500 and
		// the next page 500 to 800.
		Paint paint = new Paint();
		// 如果有触摸点
		if (touchPoint.x != -1 && touchPoint.y != -1) {
			
			// 画左侧折进去的阴影
			//画一条线
			canvas.drawLine(touchPoint.x, 0, touchPoint.x, screenHeight, paint);
			//左阴影设置位置
			leftShadow.setBounds((int) touchPoint.x - 20, 0, (int) touchPoint.x,
					screenHeight);
			//画左阴影
			leftShadow.draw(canvas);

			//计算右侧折线位置
			float rightFlodX = touchPoint.x + (screenWidth - touchPoint.x) / 2;
			//画右侧折线
			canvas.drawLine(rightFlodX, 0, rightFlodX, screenHeight, paint);
			
			//下一面背面需要显示的矩形
			Rect nextOnTop = new Rect((int) touchPoint.x, 0, (int) rightFlodX, screenHeight);
			
			Paint whitePaint = new Paint();
			whitePaint.setColor(0xFFDACAB0);
			//画出背面颜色
			canvas.drawRect(nextOnTop, whitePaint);

			//上面页需要过滤的点颜色
			Paint piePaint = new Paint();
			piePaint.setColorFilter(backFilter);
			Matrix matrix = new Matrix();
			// A point x of the current page maps to width + touchPoint.x - x, so the page's right
			// edge lands at touchPoint.x, reflected. The clip keeps only the part up to the fold.
			matrix.preScale(-1, 1);
			matrix.postTranslate(currentPage.getWidth() + touchPoint.x, 0);
			// save and restore bound the clip so the later shadows and next page are not limited
			// to the back rectangle.
			canvas.save();
			//画出折叠的页面
			canvas.clipRect(nextOnTop);
			//把当前页镜像画在背面区域
			canvas.drawBitmap(currentPage, matrix, piePaint);
			canvas.restore();

			//折线左侧阴影设置位置
			leftShadow.setBounds((int) rightFlodX - 50, 0, (int) rightFlodX,
					screenHeight);
			// The same leftShadow is reused with new bounds and drawn over the back, next to the
			// second fold.
			leftShadow.draw(canvas);

			//画出翻转后要显示的下一页图片
			Path pathNext = new Path();
			//折线右侧的区域
			pathNext.addRect(new RectF(rightFlodX, 0, screenWidth, screenHeight),
					Path.Direction.CW);
			
			//根据翻转要显示的下一页
			drawNextPageClipped(canvas, pathNext);

			//画折线右侧阴影
			rightShadow.setBounds((int) rightFlodX, 0, (int) rightFlodX + 50, screenHeight);
			// Drawn last so this shadow lies over the next page's edge.
			rightShadow.draw(canvas);

		}
	}

	/**
	 * 设置屏幕
	 * 
	 * @param w
	 *            宽
	 * @param h
	 *            高
	 */
	public void SetScreen(int w, int h) {
		screenWidth = w;
		screenHeight = h;
	}

	@Override
	public void computeScroll() {

		// computeScrollOffset turns false once the scroll ends; touchPoint then keeps its last
		// position.
		if (scroller.computeScrollOffset()) {
			// 滚动未结束时用当前滚动位置更新触摸点并重绘
			touchPoint.x = scroller.getCurrX();
			touchPoint.y = scroller.getCurrY();
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawCurl(canvas);
		super.onDraw(canvas);
	}

	/**
	 * 触屏事件
	 * 
	 * @param event
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Bitmaps are decoded again for the current pageIndex on each touch event, so an index
		// change made on release shows from the next event.
		currentPage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), pageResIds[pageIndex]), screenWidth,
				screenHeight, false);
		nextPage = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
				getResources(), pageResIds[pageIndex + 1]), screenWidth,
				screenHeight, false);
		// Returning true consumes ACTION_DOWN, which Android needs before the gesture's MOVE and
		// UP events reach this view.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			moveX = downX;
			postInvalidate();
		}
		// 如果手指滑动
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			moveX = event.getX();
			postInvalidate();
		}
		// 如果手指擡起
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			// 向左翻页

			if (downX > moveX) {
				// The index stops at 32 so that pageIndex + 1 stays at 33 or below. A drag that
				// ends where it started changes nothing.
				if (pageIndex != 32) {
					// The scroll runs touchPoint.x from 0 to -screenWidth; the previous-page
					// branch runs it to +screenWidth.
					pageIndex += 1;
					// 设置滚动的起始位置、滚动距离和持续时间
					scroller.startScroll(0, 0, -screenWidth, 0, 1000);
				}
			} else if (moveX > downX) {
				// 向右翻页
				if (pageIndex != 0) {
					pageIndex -= 1;
					scroller.startScroll(0, 0, screenWidth, 0, 1000);
				}
			}
			postInvalidate();
		}

		return true;
	}
}
