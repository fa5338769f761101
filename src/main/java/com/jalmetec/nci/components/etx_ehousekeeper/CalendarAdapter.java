/*
 * Supplies one grid cell per calendar slot for a single month: startOffset leading blank cells,
 * then count day cells numbered from 1. getView styles each day cell from state set before
 * display: the per-day notes map from setSt_month, the selected day from setchoiceday and the
 * marked-date string from setmarks. The lunar line comes from ChineseDate unless a note exists for
 * that day. A holiday badge comes from a lookup in a local "Holiday" database keyed by the day's
 * yyyy-MM-dd string.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import com.jalmetec.nci.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class CalendarAdapter extends BaseAdapter{


    private ChineseDate lunarCalendar = null;
    private DbUtils dbHelper;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int choiceDay;
    private int year;
    private int month;

    private TextView solarDayText;
    private TextView lunarText;
    private TextView holidayText;
    private LinearLayout cellLayout;
    private int day;
    private int count;
    private ImageView markImage;
    private int startOffset;
    private HolidayEntity holiday;
    /**
     * Notes keyed by 1-based day of month; a non-null entry replaces the lunar text for that day.
     */
    private HashMap<Integer,String> monthNotes;
    /**
     * Marked dates held as one string; a day shows the mark icon when this string contains its
     * yyyy-MM-dd form.
     */
    private String marks;
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-M");
    private Context context;

    private int selectedIndex = 0;

    /**
     * Defaults are captured from a freshly inflated cell so that recycled cells can be reset to
     * them; one copy is shared by all cells.
     */
    private ColorStateList solarDefaultColors;
    private ColorStateList lunarDefaultColors;
    private ColorStateList holidayDefaultColors;
    private int holidayDefaultVisibility;
    private int markDefaultVisibility;

    /*
    * 初始化参数
     */
    public CalendarAdapter(int year ,int month , int day, Context context,int count,int startOffset) {
        lunarCalendar = new ChineseDate();
        this.context = context;
        this.year = year;
        this.month = month;
        this.day  = day;
        this.count = count;
        this.startOffset = startOffset;
        Date date = new Date();
        // Date counts years from 1900 and months from 0, so both are adjusted to match the 1-based
        // month passed in.
        this.currentYear = date.getYear()+1900;
        this.currentMonth = date.getMonth()+1;
        this.currentDay =  date.getDate();
        Log.e("传递信息", "year" + year + "month" + month+"day"+day+"count"+ count+"start"+startOffset);


    }

    @Override
    public int getCount() {
        // Leading blanks plus the month's days, e.g. an offset of 3 and 30 days gives 33 cells.
        return count + startOffset;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    /*
    * 为单个日期填充样式
     */
    public View getView(int position, View view, ViewGroup parent) {

        // Only a freshly inflated view still holds the layout's default colors and visibility; a
        // recycled one may carry weekend colors or a shown mark from another position.
        boolean inflated = view == null;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.calendar_item,null);
        }


        solarDayText= (TextView) view.findViewById(R.id.tv_solar_day);
        lunarText = (TextView) view.findViewById(R.id.tv_lunar_day);
        holidayText = (TextView) view.findViewById(R.id.tv_holiday);
        markImage = (ImageView) view.findViewById(R.id.iv_day_mark);
        cellLayout = (LinearLayout) view.findViewById(R.id.cell_layout);

        if (inflated) {
            solarDefaultColors = solarDayText.getTextColors();
            lunarDefaultColors = lunarText.getTextColors();
            holidayDefaultColors = holidayText.getTextColors();
            holidayDefaultVisibility = holidayText.getVisibility();
            markDefaultVisibility = markImage.getVisibility();
        }

        /*
        * 为某些日期添加特别样式
         */
        if (position >= startOffset){
            // Remainders 5 and 6 are the last two columns of each seven-cell row; under
            // CalendarUtil's Monday=0 numbering these are Saturday and Sunday.
            if (position % 7 == 5 || position % 7 == 6) {
                solarDayText.setTextColor(context.getResources().getColor(R.color.weekend_color));
                lunarText.setTextColor(context.getResources().getColor(R.color.weekend_color));
                holidayText.setTextColor(context.getResources().getColor(R.color.weekend_color));

            } else {
                solarDayText.setTextColor(solarDefaultColors);
                lunarText.setTextColor(lunarDefaultColors);
                holidayText.setTextColor(holidayDefaultColors);
            }
            holidayText.setVisibility(holidayDefaultVisibility);
            markImage.setVisibility(markDefaultVisibility);

            // The selected day sits at position startOffset + choiceDay - 1, e.g. offset 2 and
            // choiceDay 10 match position 11; the selection background takes precedence over the
            // today highlight.
            if ((position+1)==(int)(startOffset+this.choiceDay)){
                cellLayout.setBackgroundResource(R.drawable.choice_calendar_bg);
            }else{
                cellLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                if ((year==this.currentYear) && (month==this.currentMonth) && ((position+1-startOffset)==this.currentDay)) {
                    cellLayout.setBackgroundResource(R.drawable.current_calendar_bg);
                }
            }

            // The day number is position + 1 - startOffset, so with offset 2, position 2 shows day
            // 1.
            solarDayText.setText(String.valueOf(position + 1-startOffset));
            if (monthNotes.get(position+1-startOffset)!=null){
                lunarText.setText(monthNotes.get(position+1-startOffset));
            }else{
                lunarText.setText(lunarCalendar.getLunarDate(year, month, position-startOffset + 1, false));
            }

            dbHelper = DbUtils.create(context, "Holiday");
            dbHelper.configAllowTransaction(true);
            dbHelper.configDebug(true);

            if (dbHelper != null) {
                try {
                    // Parsing and then formatting with yyyy-MM-dd zero-pads the built string, so
                    // year-3-5 becomes year-03-05 before it is compared with holidayDate.
                    holiday = dbHelper.findFirst(com.lidroid.xutils.db.sqlite.Selector.from(HolidayEntity.class).where
                            ("holidayDate", "=", fullDateFormat.format(fullDateFormat.parse(new StringBuilder().append(year).append("-").append(month).append("-").append(position + 1-startOffset).toString()))));
                    if (holiday != null){
                        holidayText.setVisibility(View.VISIBLE);
                        // Type 1 shows a rest badge and type 2 a working-day badge; any other type
                        // leaves the badge visible with whatever text the view already had.
                        if (holiday.getType()==1){
                            holidayText.setText("休");
                        }else if (holiday.getType()==2){
                            holidayText.setText("班");
                        }
                    }

                    if (marks!=null){
                        if (marks.contains(fullDateFormat.format(fullDateFormat.parse(new StringBuilder().append(year).append("-").append(month).append("-").append(position-startOffset+1).toString())))){
                            markImage.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (com.lidroid.xutils.exception.DbException e) {
                    e.printStackTrace();
                }
            }
        }
        return view;
    }

    /**
     * Must be called before any day cell is drawn, because getView reads this map without a null
     * check.
     */
    public void setSt_month(HashMap<Integer,String> monthNotes){
        this.monthNotes = monthNotes;
    }

    /**
     * Day of month to highlight; 0 matches position startOffset - 1, which is a blank, so no day
     * cell is highlighted.
     */
    public void setchoiceday(int choiceDay){
        this.choiceDay = choiceDay;
    }

    /**
     * null turns off day marks; otherwise each day is matched by substring against its yyyy-MM-dd
     * form.
     */
    public void setmarks(String marks){
        this.marks = marks;
    }

}
