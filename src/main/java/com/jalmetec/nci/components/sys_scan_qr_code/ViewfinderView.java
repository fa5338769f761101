/*
 * Draws the scanning overlay on top of the camera preview, using a framing rectangle from
 * FlashControl that is shifted 40 px up. Around the frame it draws a dimmed mask. Inside it shows
 * either the captured result bitmap, or green corners, a moving scan line, a hint and candidate
 * result points. While no result bitmap is set, each frame schedules the next redraw after 10 ms,
 * which animates the scan line. Setting a result bitmap stops this loop, and drawViewfinder clears
 * the bitmap to restart it.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.jalmetec.nci.common.image.DebugLog;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {
	/**
	 * The display density is stored in a static field, so the most recently constructed view sets
	 * it for all instances. It scales the corner length and the text sizes.
	 */
	private static float density;
	private Context context;
	private Paint paint;
	private Bitmap resultBitmap;
	private final int maskColor;
	private final int resultMaskColor;
	private final int pointColor;
	private int scanLineY = 0;
	/**
	 * Each corner arm is 20 dp long; at density 2.0 it is 40 px.
	 */
	private int cornerLength;
	/**
	 * Points added since the last draw. onDraw swaps them into lastPossibleResultPoints, which the
	 * next frame draws faded.
	 */
	private Collection<ResultPoint> possibleResultPoints;
	private Collection<ResultPoint> lastPossibleResultPoints;
	private int frameBottom;
	/**
	 * The scan line starts at the frame top only on the first successful draw. After that it keeps
	 * its position across redraws.
	 */
	boolean initialized;
	
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		density = context.getResources().getDisplayMetrics().density;
		this.cornerLength = ((int) (20.0F * density));
		this.paint = new Paint();
		getResources();
		this.maskColor = Color.parseColor("#60000000");
		this.resultMaskColor = Color.parseColor("#b0000000");
		this.pointColor = Color.parseColor("#c0ffff00");
		this.possibleResultPoints = new HashSet<ResultPoint>(5);
	}

	public void addPossibleResultPoint(ResultPoint resultPoint) {
		this.possibleResultPoints.add(resultPoint);
	}

	public void drawResultBitmap(Bitmap barcode) {
		this.resultBitmap = barcode;
		invalidate();
	}

	public void drawViewfinder() {
		this.resultBitmap = null;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The frame is null until the camera has been configured. Nothing is drawn and no redraw
		// is scheduled until another invalidate arrives.
		Rect fram = FlashControl.get().getFramingRect();
		if (fram == null)
			return;
		Log.i("tag", "fram1==" + fram);
		fram = new Rect(fram.left, fram.top-40, fram.right, fram.bottom-40);
		if (fram == null)
			return;

		if (!initialized) {
			initialized = true;
			scanLineY = fram.top;
			frameBottom = fram.bottom;
			
		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();
		paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
		// Four rectangles cover everything outside the frame: the band above, the left and right
		// strips, and the band below, using the inclusive frame edges (+1).
		canvas.drawRect(0.0f, 0.0f, width, fram.top, paint);
		canvas.drawRect(0.0f, fram.top, fram.left, fram.bottom + 1, paint);
		canvas.drawRect(fram.right + 1, fram.top, width, fram.bottom + 1, paint);
		canvas.drawRect(0.0f, fram.bottom + 1, width, height, paint);
		if (resultBitmap != null) {
			paint.setAlpha(255);
			canvas.drawBitmap(resultBitmap, fram.left, fram.top, paint);
		} else {

			paint.setColor(Color.GREEN);
			// Each corner is two 4 px thick bars of cornerLength, forming an L shape inside the
			// frame.
			canvas.drawRect(fram.left, fram.top, this.cornerLength
					+ fram.left, fram.top + 4, paint);
			canvas.drawRect(fram.left, fram.top, fram.left + 4, fram.top
					+ this.cornerLength, paint);
			canvas.drawRect(fram.right - this.cornerLength, fram.top,
					fram.right, fram.top + 4, paint);
			canvas.drawRect(fram.right - 4, fram.top, fram.right, fram.top
					+ this.cornerLength, paint);
			canvas.drawRect(fram.left, fram.bottom - 4, fram.left
					+ this.cornerLength, fram.bottom, paint);
			canvas.drawRect(fram.left, fram.bottom - this.cornerLength, fram.left + 4,
					fram.bottom, paint);
			canvas.drawRect(fram.right - this.cornerLength, fram.bottom - 4,
					fram.right, fram.bottom, paint);
			canvas.drawRect(fram.right - 4, fram.bottom - this.cornerLength,
					fram.right, fram.bottom, paint);
			// The line moves 5 px per frame and wraps to the top at the bottom. For a frame from
			// 100 to 300, one sweep takes 40 redraws, about 400 ms plus draw time.
			scanLineY += 5; // 绿色横线的移动步长
			if (scanLineY >= fram.bottom){
				scanLineY = fram.top;
			}
			// The line is 2 px tall and is inset 5 px from each side of the frame.
			canvas.drawRect(fram.left + 5, scanLineY - 1, // 绿色横线实际左右边界
					fram.right - 5, scanLineY + 1, paint);
			// -1 is opaque white. The alpha of 64 set next makes the hint text faint.
			paint.setColor(-1);
			paint.setTextSize(16.0F * density);
			paint.setAlpha(64);
			paint.setTypeface(Typeface.create("System", 1));
			Rect rect = new Rect();
			DebugLog.Log("log","flag---->"+QRCode_Scan_Activity.flag);
			// The hint depends on the static flag set by QRCode_Scan_Activity. Policy query mode
			// gets a smaller font and a barcode-specific hint.
			if(!QRCode_Scan_Activity.flag.equals("")&&QRCode_Scan_Activity.flag.equals("PolicyScheduleQueryActivity")){
				paint.setTextSize(14.0F * density);
				paint.getTextBounds("请扫描投保书或投保确认书中公司LOGO下方的条形码", 0, "请扫描投保书或投保确认书中公司LOGO下方的条形码".length(), rect);
				// The hint is centred horizontally as half the view width minus half the text
				// width, and placed 30 dp below the frame.
				canvas.drawText("请扫描投保书或投保确认书中公司LOGO下方的条形码", getMeasuredWidth()
						/ 2 - rect.width() / 2, fram.bottom + 30.0F * density,
						paint);
			}else{
			paint.getTextBounds("将二维码/条码放入框内,即可自动扫描", 0, "将二维码/条码放入框内,即可自动扫描".length(), rect);
			canvas.drawText("将二维码/条码放入框内,即可自动扫描", getMeasuredWidth()
					/ 2 - rect.width() / 2, fram.bottom + 30.0F * density,
					paint);}
			// Points gathered since the last frame are drawn as 6 px circles and then kept as the
			// "last" set, and a new empty set starts collecting. The previous set is drawn at half
			// alpha with 3 px radius, so each point shows for two frames.
			Collection<ResultPoint> currentPossible = this.possibleResultPoints;
			Collection<ResultPoint> currentLast = this.lastPossibleResultPoints;
			if (currentPossible.isEmpty()) {
				this.lastPossibleResultPoints = null;
			} else {
				this.possibleResultPoints = new HashSet<ResultPoint>(5);
				this.lastPossibleResultPoints = currentPossible;
				this.paint.setAlpha(255);
				this.paint.setColor(this.pointColor);
				for (ResultPoint point : currentPossible) {
					canvas.drawCircle(fram.left + point.getX(), fram.top + point.getY(), 6.0F,
							this.paint);
				}
			}
			if (currentLast != null) {
				this.paint.setAlpha(127);
				this.paint.setColor(this.pointColor);
				for (ResultPoint point : currentLast) {
					canvas.drawCircle(fram.left + point.getX(), fram.top + point.getY(), 3.0F,
							this.paint);
				}
			}
			// Scheduling the next redraw only in this branch stops the animation while a result
			// bitmap is shown.
			postInvalidateDelayed(10L);
		}
	}
}
