/*
 * Draws one bar per walk record in a chart wider than the screen. Bars rise from 70% of the height
 * in proportion to goalValue, above a white date band from 70% to 94% that is split off by a line.
 * dataType "1", "2" or "3" picks the step, distance or calorie field. Both onMeasure and onDraw
 * compute bar spacing from the record count, so the list must be set with updateThisData before
 * the view is first measured. updateThisData also requests a new layout when the list changes.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class WalkBarChartView extends View {

    private Paint backgroundPaint, fillPaint, linePaint, borderPaint, textPaint, barPaint;

    private int viewWidth,viewHeight;

    private float currentValue;
    private float barHeight;
	private String dataType;
	private String goalValue;
    private int screenWidth;
    private int screenHeight;
    private int chartMode;
    private HashMap<String,String> dataMap;
    private int customWidth;
    private ArrayList<WalkRecord> walkRecords;

    /**
     * width_stv and height_stv become screenWidth and screenHeight, which offset the bars and grow
     * the measured size; custom_width sets the bar spacing.
     */
    public WalkBarChartView(Context context, AttributeSet attrs, int width_stv, int height_stv, int custom_width) {
        super(context, attrs);
        this.screenWidth = width_stv;
        this.screenHeight = height_stv;
        this.customWidth = custom_width;
        System.out.println("自定义控件宽:"+custom_width);
        System.out.println("屏幕宽:"+width_stv);
        System.out.println("屏幕高:"+height_stv);
        initPaints(context, attrs);
    }
    
    public WalkBarChartView(Context context, String gValue,String dType,int width_stv, int height_stv, int custom_width, HashMap<String, String> dataMap, int chartMode) {
    	super(context);
    	this.goalValue = gValue;
    	this.dataType = dType;
    	this.screenWidth = width_stv;
        this.screenHeight = height_stv;
        this.customWidth = custom_width;
        this.dataMap = dataMap;
        this.chartMode = chartMode;
        System.out.println("自定义控件宽:"+custom_width);
        System.out.println("屏幕宽:"+width_stv);
        System.out.println("屏幕高:"+height_stv);
        initPaints(context, null);
	}

    
    
    private void initPaints(Context context, AttributeSet attrs) {
        backgroundPaint = new Paint();
        fillPaint = new Paint();
        linePaint = new Paint();
        borderPaint = new Paint();
        textPaint = new Paint();
        barPaint = new Paint();

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.TRANSPARENT);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));

        linePaint.setColor(Color.parseColor("#DFDFDD"));

        borderPaint.setColor(Color.LTGRAY);

        textPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = this.getWidth();
        viewHeight = this.getHeight();
        // Spacing is two-thirds of three times customWidth, i.e. twice customWidth, split over
        // count+1 slots; customWidth 360 with 7 records gives 720/8 = 90 px.
        int width_stv = customWidth*3*2/3;
        int width_bar = width_stv/(walkRecords.size()+1);
        System.out.println("屏幕的宽度："+viewWidth+";"+"屏幕的高度："+viewHeight);
        //-------------------主显示区域--------------------------
        canvas.drawRect(0, 0, walkRecords.size()*width_bar-screenWidth-width_bar, viewHeight * 0.7F, backgroundPaint);
        
        // The white date band is as wide as the measured width.
        canvas.drawRect(0, viewHeight * 0.7F, walkRecords.size()*width_bar+screenWidth-width_bar, viewHeight * 0.94F, fillPaint);
        //画时间栏的上分割线
        canvas.drawLine(0, (int)Math.round((0.7)*viewHeight) + 1, walkRecords.size()*width_bar+screenWidth-width_bar, (int)Math.round((0.7)*viewHeight) + 1, linePaint);
        
        //-------------------画柱内的标记-----------------------
        textPaint.setTextSize(25f);
        for(int i=0;i<walkRecords.size();i++) {
        	// Only the last two characters of each date are drawn, so every date must have at
        	// least two characters or substring throws.
        	int start = walkRecords.get(i).getWalktDate().length()-2;
        	System.out.println("start:"+start);
        	// Each label shares its x with the left edge of its bar, starting at half the screen
        	// width.
        	canvas.drawText(walkRecords.get(i).getWalktDate().substring(start), screenWidth/2+i*width_bar, 0.75F * viewHeight, textPaint);
        }

        //-------------------画柱-------------------------------
		if( walkRecords != null && walkRecords.size() > 0) {
			int iLength = walkRecords.size();
			for (int i = 0; i < iLength; i++) {
				if(dataType.equals("1")) {
					currentValue = Float.parseFloat(walkRecords.get(i).getWalkStep());
				} else if(dataType.equals("2")){
					currentValue = Float.parseFloat(walkRecords.get(i).getDistance());
				} else if(dataType.equals("3")){
					currentValue = Float.parseFloat(walkRecords.get(i).getCalorie());
				}
				// Height is value/goal times 40% of the view height; 5000 steps against 10000 with
				// height 600 gives 0.5*0.4*600 = 120 px. A zero value keeps the previous
				// barHeight, but that height is not used.
				if(currentValue!=0) {
					barHeight = (float)(currentValue/Float.parseFloat(goalValue)*0.4*viewHeight);
				}
				barPaint.setColor(Color.parseColor("#A0D7F6"));
				Rect rect = new Rect();
				rect.left = screenWidth/2+i*width_bar;
				rect.right = screenWidth/2+35+i*width_bar;
				
				if(currentValue != 0) {
					// The limit line is screenHeight*0.82/41*2+100, e.g. 40+100 = 140 for 1000. A
					// bar whose top would rise above it is cut off 20 px below it, at 160.
					if((int)(screenHeight*0.82/41 * 2)+100>(int) (Math.round((0.7) * viewHeight) - barHeight)) {
						rect.top = (int)(screenHeight*0.82/41 * 2)+100+20;
					} else {
						rect.top = (int) (Math.round((0.7) * viewHeight) - barHeight);
					}
					
				} else {
					// A zero value gives a rectangle with top equal to bottom, so no bar is
					// visible.
					rect.top = (int) Math.round((0.7) * viewHeight);
				}
				rect.bottom = (int) Math.round((0.7) * viewHeight);
				canvas.drawRect(rect, barPaint);
			}
		}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is (count-1)*spacing plus a full screen width, leaving half a screen before
        // the first bar and after the last bar's left edge. With 7 bars of 90 px on a 720 px
        // screen it is 540+720 = 1260.
        int width_stv = customWidth*3*2/3;
        int width_bar = width_stv/(walkRecords.size()+1);
        setMeasuredDimension(walkRecords.size()*width_bar+screenWidth-width_bar, (int)(0.82 * screenHeight));
        System.out.println("onMeasure:width_stv:"+customWidth);
    }
    
    /**
     * Replaces the records, asks for a new measure, as the width follows the record count, and
     * schedules a redraw. Call it on the UI thread. The list is kept by reference.
     */
    public void updateThisData(ArrayList<WalkRecord> list) {
        this.walkRecords = list;
        requestLayout();
        postInvalidate();
    }

}
