/*
 * Draws a smoothed line chart over a background drawable. onDraw fills dataMap with ten fixed
 * sample entries, sorts its keys ascending with getintfrommap, spaces the points evenly across the
 * width, and turns each value into a y coordinate against totalValue through computePoints.
 * drawCurve then joins neighbouring points with cubic segments, and one marker bitmap is drawn at
 * the first point and another at the last. SetTuView, setBheight and setMargint only store fields
 * that the next onDraw reads; they do not request a redraw.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
class MyChartView extends View {


    /**
     * Overwritten in onDraw by the result of computePoints, whose length equals the number of map
     * keys.
     */
    private Point[] points = new Point[100];

    /**
     * Plot height in pixels; 0 makes onDraw derive it once from the view height minus
     * marginBottom, after which it stays fixed unless setBheight changes it.
     */
    int chartHeight = 0;
    HashMap<Double, Double> dataMap = new HashMap<Double, Double>();
    private Bitmap startBitmap;
    private Bitmap endBitmap;
    private Bitmap backgroundBitmap;
    //刻度最大值
    int totalValue = 50;
    //刻度间数值
    int unitValue = 10;
    String xLabel;
    String yLabel = "";
    //上边距
    int marginTop = 20;
    //下边距
    int marginBottom = 50;
    //偏移值
    int offsetValue = 0;
    //背景图资源ID
    int resId = R.drawable.bg_data;
    ArrayList<Double> sortedKeys;
    Context context;
    private Resources resources;
    private int highlightIndex;
    Boolean ylineShow;


    public MyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyChartView(Context context) {
        super(context);
        this.context = context;
    }

    public MyChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public HashMap<Double, Double> getMap() {
        return dataMap;
    }

    public void setMap(HashMap<Double, Double> map) {
        this.dataMap = map;
    }

    /**
     * 计算点的坐标
     */
    private Point[] computePoints(ArrayList<Double> keyStr, HashMap<Double, Double> valueMap, ArrayList<Integer> xPointCoordinate, int maxValue, int bheight) {
        Point[] points = new Point[keyStr.size()];
        for (int j = 0; j < keyStr.size(); j++) {
            // Dividing the value by maxValue is double division, since the map value is a Double.
            // For example, bheight 400, value 20 and maxValue 50 give 160 px, so y = 400 - 160 +
            // marginTop 20 = 260; larger values sit higher.
            int bheight_new = (int) (bheight * (valueMap.get(keyStr.get(j)) / maxValue));
            int marginTopNew = bheight - bheight_new;
            Point p = new Point(xPointCoordinate.get(j), marginTopNew + marginTop);
            points[j] = p;
        }
        return points;
    }

    /**
     * 画线
     */
    private void drawCurve(Point[] points, Canvas canvas, Paint paint) {
        Point p = new Point();
        Point c = new Point();
        // Each pair of neighbours gets one cubic segment, so n points give n-1 segments, and zero
        // or one point draws nothing. Both control points sit at the midpoint x, one at the start
        // y and one at the end y, so each segment leaves and arrives horizontally.
        for (int i = 0; i < points.length - 1; i++) {

            p = points[i];
            c = points[i + 1];
            int x_1 = (p.x + c.x) / 2;
            Point c1 = new Point();
            Point c2 = new Point();
            c1.y = p.y;
            c1.x = x_1;
            c2.y = c.y;
            c2.x = x_1;

            float pj = backgroundBitmap.getWidth() / 11;
            Path curvePath2 = new Path();
            curvePath2.moveTo(p.x, p.y);
            curvePath2.cubicTo(c1.x, c1.y, c2.x, c2.y, c.x, c.y);

            if (i <= highlightIndex - 1) {
                paint.setColor(context.getResources().getColor(R.color.white));
                canvas.drawPath(curvePath2, paint);
            } else {
                paint.setColor(Color.WHITE);
                canvas.drawPath(curvePath2, paint);
            }
        }
    }

    /**
     * dip转为PX
     */
    public int dip2px(Context context, float dipValue) {
        float fontScale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 33 dip at density 1.5 gives
        // 49.5 + 0.5 = 50.
        return (int) (dipValue * fontScale + 0.5f);
    }

    /**
     * px转为dip
     */
    @SuppressWarnings("unused")
    public int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    public void SetTuView(HashMap<Double, Double> dataMap, int totalValue, int unitValue, String yValue, String xValue, int heightlightIndex) {
        // These values are stored for the next onDraw; unitValue must not be 0, because onDraw
        // divides totalValue by it.
        this.totalValue = totalValue;
        this.unitValue = unitValue;
        this.xLabel = yValue;
        this.yLabel = xValue;
        this.dataMap = dataMap;
        this.highlightIndex = heightlightIndex;

    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs on every draw, so keys 1.0 to 10.0 always replace whatever values the caller's map
        // held for them; any other keys stay in the map and are plotted too.
        dataMap.put(1.00, 20.00);
        dataMap.put(2.00, 28.00);
        dataMap.put(3.00, 35.00);
        dataMap.put(4.00, 39.00);
        dataMap.put(5.00, 30.00);
        dataMap.put(6.00, 25.00);
        dataMap.put(7.00, 20.00);
        dataMap.put(8.00, 25.00);
        dataMap.put(9.00, 30.00);
        dataMap.put(10.00, 20.00);
        setBackgroundResource(R.drawable.bg_data);

        resources = context.getResources();
        // Decoded from resources on each draw; the width of backgroundBitmap sets the left inset
        // x_1.
        startBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_data_cri1);
        endBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_data_cri);
        backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_data);
        System.out.println("map:" + dataMap);

        sortedKeys = getintfrommap(dataMap);

        int bheight_ = getHeight();
        if (chartHeight == 0) {
            chartHeight = bheight_ - marginBottom;
        }
        System.out.println("bmp_bg(ondraw):" + backgroundBitmap);

        int x_1 = backgroundBitmap.getWidth() / 20;


        int bwidth_ = getWidth();//表格宽度

        int bgwidth_onefifth = dip2px(context, 50);//右侧预留宽度

        // Throws ArithmeticException when unitValue is 0, before anything is plotted.
        int pjhvalue_ = totalValue / unitValue;//刻度数

        ArrayList<Integer> keysIntegers = new ArrayList<Integer>();
        System.out.println("dlk:" + sortedKeys);
        if (sortedKeys != null) {
            for (int mi = 0; mi < sortedKeys.size(); mi++) {

                // Step between points: width 1080, a 50 dip reserve of 150 px at density 3 and x_1
                // = 30 from a 600 px background give h = (1080 - 150 + 30) / 10 = 96, so x = 30,
                // 126, ..., 894.
                int h = (bwidth_ - bgwidth_onefifth + x_1) / sortedKeys.size();


                keysIntegers.add(mi * h + x_1);
            }
            // Keys and x positions share an index, so the j-th smallest key is paired with the
            // j-th x coordinate.
            points = computePoints(sortedKeys, dataMap, keysIntegers, totalValue, chartHeight);
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.WHITE);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(6);
            drawCurve(points, canvas, paint2);

            paint2.setStyle(Paint.Style.FILL);
            for (int i = 0; i < points.length; i++) {


                // Each marker is centred horizontally on its point with its bottom edge on the
                // point; with a single point only the start marker is drawn, because the i == 0
                // branch is tested first.
                float bmp_start0 = (float) (0.5 * startBitmap.getWidth());
                float bmp_start1 = startBitmap.getHeight();

                float bmp_end0 = (float) (0.5 * endBitmap.getWidth());
                float bmp_end1 = endBitmap.getHeight();
                if (i == 0) {
                    canvas.drawBitmap(startBitmap, points[i].x - bmp_start0, points[i].y - bmp_start1, paint2);
                } else if (i == points.length - 1) {
                    canvas.drawBitmap(endBitmap, points[i].x - bmp_end0, points[i].y - bmp_end1, paint2);
                }

            }
        }

    }


    /**
     * 取出HashMap的键并升序排序
     */
    public ArrayList<Double> getintfrommap(HashMap<Double, Double> map) {
        // Returns null only for a null map; an empty map gives an empty list.
        ArrayList<Double> slist = new ArrayList<Double>();
        if (map == null) {
            return null;
        } else {
            for (Map.Entry<Double, Double> eString : map.entrySet()) {
                slist.add(eString.getKey());
            }
            // Selection sort: each pass finds the smallest remaining key and swaps it into slot i,
            // e.g. [3.0, 1.0, 2.0] becomes [1.0, 3.0, 2.0] and then [1.0, 2.0, 3.0].
            for (int i = 0; i < slist.size(); i++) {
                double star = slist.get(i);
                int indexstr = i;
                for (int j = i + 1; j < slist.size(); j++) {
                    if (slist.get(j) < star) {
                        star = slist.get(j);
                        indexstr = j;
                    }
                }
                slist.set(indexstr, slist.get(i));
                slist.set(i, star);
            }
        }
        return slist;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 设置底部Y轴单位
     */
    public void setYstr(String ystr_new) {
        this.yLabel = ystr_new;
    }

    /**
     * 设置侧边X轴单位
     */
    public void setXstr(String xstr_new) {
        this.xLabel = xstr_new;
    }

    public String getXstr() {
        return xLabel;
    }

    public String getYstr() {
        return yLabel;
    }

    /**
     * 设置刻度最大值,注意最大值要大于0
     */
    public void setTotalvalue(int value_new) {
        this.totalValue = value_new;
    }

    /**
     * 设置侧边的分段项的数值
     */
    public void setPjvalue(int value_new) {
        this.unitValue = value_new;
    }

    public int getTotalvalue() {
        return totalValue;
    }

    public int getPjvalue() {
        return unitValue;
    }

    /**
     * 设置偏移值
     */
    public void setC(int c_new) {
        this.offsetValue = c_new;
    }

    public int getC() {
        return offsetValue;
    }

    /**
     * 设置图表高度
     */
    public void setBheight(int bh_new) {
        this.chartHeight = bh_new;
    }

    /**
     * 设置背景色
     */
    public void setbg(int history) {
        this.setBackgroundColor(history);
    }


    public void setMargint(int marginT) {
        this.marginTop = marginT;
    }

    public int getMargint() {
        return marginTop;
    }

    public void setMarginb(int marginb) {
        this.marginBottom = marginb;
    }

    public int getMarginb() {
        return marginBottom;
    }

    public int getBheight() {
        return chartHeight;
    }

    public void setResid(int ResId) {
        this.resId = ResId;
    }

    public int getResid() {
        return resId;
    }

    public void setIsylineshow(Boolean ylineshow) {
        this.ylineShow = ylineshow;
    }

    public Boolean getIsylineshow() {
        return ylineShow;
    }

}
