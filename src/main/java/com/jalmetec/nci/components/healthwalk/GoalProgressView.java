/*
 * Draws the value of one selected walk record against a goal. A white background covers the top
 * 70% of the view. On the pass for the selected index, it adds a highlight bar, the value with its
 * unit beside the goal, and the record's date. goalType "1", "2" or "3" picks the step, distance
 * or calorie field and its unit label. The measured size comes from the constructor's custom width
 * and height, and any exception during drawing is caught and printed.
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

public class GoalProgressView extends View {

    private Paint backgroundPaint;
    private Paint fillPaint;
    private Paint gridPaint;
    private Paint borderPaint;
  //日期文字的画笔
    private Paint dateTextPaint;
    private Paint highlightPaint;
    
    private String goalValueText;
    private String goalType;
    private int viewWidth,viewHeight;
    private int customWidth;
	private int customHeight;
	private String unitLabel;
	private String currentValue;
	private int dataIndex;
	private ArrayList<WalkRecord> walkRecords;
	private HashMap<String,String> dataMap;
    
    
    /**
     * This constructor leaves goalValueText and goalType unset; only the other constructor fills
     * them.
     */
    public GoalProgressView(Context context, AttributeSet attrs, int custom_width, int custom_height) {
        super(context, attrs);
        this.customWidth = custom_width;
        this.customHeight = custom_height;
        initPaints(context, attrs);
    }
    
    /**
     * gValueText is drawn as the goal after a "|", and gType selects which record field and unit
     * are shown.
     */
    public GoalProgressView(Context context, String gValueText, String gType, int custom_width, int custom_height, HashMap<String, String> dataMap, int index) {
    	super(context);
    	this.goalValueText = gValueText;
    	this.goalType = gType;
    	this.customWidth = custom_width;
        this.customHeight = custom_height;
        this.dataMap = dataMap;
        System.out.println("屏幕宽:"+custom_width);
        System.out.println("屏幕高:"+custom_height);
        initPaints(context, null);
	}




    
    
    /**
     * context and attrs are not read here; highlightPaint gets its color later in onDraw.
     */
    private void initPaints(Context context, AttributeSet attrs) {
        backgroundPaint = new Paint();
        fillPaint = new Paint();
        gridPaint = new Paint();
        borderPaint = new Paint();
         
      //日期文字的画笔
        dateTextPaint = new Paint();
        
        highlightPaint = new Paint();

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.WHITE);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));

        gridPaint.setColor(Color.parseColor("#DFDFDD"));

        borderPaint.setColor(Color.LTGRAY);
        
        dateTextPaint.setColor(Color.parseColor("#3fafee"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
        	viewWidth = this.getWidth();
            viewHeight = this.getHeight();
            System.out.println("控件的宽度："+viewWidth+";"+"控件的高度："+viewHeight);
            canvas.drawRect(0, 0, viewWidth, viewHeight * 0.7F, backgroundPaint);
        	int width_bar = viewWidth*2/3/(walkRecords.size()+1);

            dateTextPaint.setTextSize(35f);
            //文字
            if( walkRecords != null && walkRecords.size() > 0) {
    			int iLength = walkRecords.size();
    			for (int i = 0; i < iLength; i++) {
    				// Drawing happens only on the pass for dataIndex, the record the values come from.
    				if(i==dataIndex) {
    					highlightPaint.setColor(Color.parseColor("#3fafee"));
    				 	Rect rect = new Rect();
    		        	// The highlight is 35 px wide, starting at the center of customWidth and
    		        	// spanning 30% to 70% of the height; with a height of 500 it runs from y
    		        	// 150 to 350.
    		        	rect.left = customWidth/2;
    		        	rect.right = customWidth/2+35;
    					rect.top = (int) Math.round((0.3) * viewHeight);
    					rect.bottom = (int) Math.round((0.7) * viewHeight);
    					
    					System.out.println("goalType:"+goalType);
    					// For any other goalType, currentValue and unitLabel keep whatever the
    					// previous draw left, which is null on the first draw.
    					if(goalType.equals("1")) {
    						currentValue = walkRecords.get(dataIndex).getWalkStep();
    						unitLabel = "步数";
    					} else if(goalType.equals("2")){
    						currentValue = walkRecords.get(dataIndex).getDistance();
    						unitLabel = "公里";
    					} else if(goalType.equals("3")){
    						currentValue = walkRecords.get(dataIndex).getCalorie();
    						unitLabel = "卡路里";
    					}
    					canvas.drawRect(rect, highlightPaint);
    					
    					Paint paint =  new  Paint(Paint.ANTI_ALIAS_FLAG);
    					paint.setColor(Color.parseColor("#ffa827"));
    					paint.setTextSize(40f);
    					float textWidth = paint.measureText(currentValue+unitLabel);
    					System.out.println("textWidth:"+textWidth);
    					// Subtracting the measured width right-aligns the value at the center,
    					// while the goal text starts at the center. The baseline is
    					// customHeight*0.82/41*2; for example, 1000 gives 820/41 = 20, times 2 =
    					// 40.
    					canvas.drawText(currentValue+unitLabel, customWidth/2-textWidth, (int)(customHeight*0.82/41 * 2), paint);
    					canvas.drawText("|"+goalValueText+unitLabel, customWidth/2, (int)(customHeight*0.82/41 * 2), paint);
    					//---画日期----
    			    	canvas.drawText(walkRecords.get(dataIndex).getWalktDate(), customWidth/2-60, (int)(customHeight*0.82/41 * 2)+100, dateTextPaint);
    				}
    			}
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	// The measure specs are ignored: the width is three times customWidth and the height is
    	// 82% of customHeight, so 360 by 1000 measures 1080 by 820.
    	setMeasuredDimension((customWidth)*3, (int)(0.82 * customHeight));
        
    }
    
    /**
     * The list is kept by reference, and postInvalidate schedules a redraw from any thread. No new
     * layout is requested because the size does not depend on the data.
     */
    public void updateThisData(ArrayList<WalkRecord> list, int index) {
    	try {
    		this.walkRecords = list;
            this.dataIndex = index;
        	postInvalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

}
