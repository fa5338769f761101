/*
 * Draws a chart of average speed against elapsed time for the current session. onActivityCreated
 * copies the step records and GPS points from App and picks a source: step records when there are
 * any, otherwise GPS points, otherwise an empty chart with a 0:00:00 label. For each record it
 * derives elapsed seconds from the record time, a cumulative distance in metres and the average
 * speed so far in km/h. It plots only about thirty of these points, plus fixed start and end
 * points. The bottom label shows the session length as h:mm:ss.
 */
package com.taltator.healthrun.sport.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.taltator.healthrun.sport.adapt.HorizontalValueLabelAdapter;
import com.taltator.healthrun.sport.adapt.VerticalValueLabelAdapter;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.chartview.ChartView;
import com.taltator.healthrun.sport.chartview.LinearSeries;
import com.taltator.healthrun.sport.chartview.LinearSeries.LinearPoint;
import com.taltator.healthrun.sport.enity.ActionDetail;
import com.taltator.healthrun.sport.enity.ActionStep;
import com.taltator.healthrun.sport.util.AMapUtil;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StatisticalAnalysisFragment extends Fragment {
	private static final CommonLog log = LogFactory.createLog();
	private View mView;

	private ArrayList<ActionDetail> actionDetail_lst;
	private ArrayList<ActionStep> actionStep_lst;
	private LatLng point;
	private LatLng prePoint;
	private float distance = 0;// 每点之间的距离
	private float preDistance = 0;// 前段点的距离
	private float sport_distance = 0;// 当前点的总距离

	private double geoLat = 0;
	private double geoLng = 0;
	/**
	 * Seconds between the current and previous GPS record, used to reject jumps in the GPS branch.
	 */
	private long duration;
	
	private float thisPointTime;// 中间时间
	private float prePointTime;// 当前点的中间时间
	private long this_time;
	private long pre_time;// 从开始到当前点的秒数

	private float ave_speed = 0;// 平均速度
	private float pre_speed = 0;
	private float highest_speed = 0;
	/**
	 * 最高速度的时间
	 */
	private long highest_speed_time;

	/**
	 * Treated as the total step count up to the current step record.
	 */
	private int step = 0;
	/**
	 * 每隔多少秒取一个点
	 */
	private int between_by_everyPoint; 
	/**
	 * 总的时间
	 */
	private long all_time; 

	private SharedPreferences userinfo;
	private String height;
	/**
	 * Height from preferences, parsed as an integer and used as the stride factor in
	 * step*height/400.
	 */
	private Integer height_number;

	private SimpleDateFormat df;// 创建格式化日期对象
	private Date start_time;
	private Date last_time;

	private int num;
	private int num_point;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		actionDetail_lst = new ArrayList<ActionDetail>();
		actionDetail_lst.addAll(App.getIns().getActionDetailList());

		actionStep_lst = new ArrayList<ActionStep>();
		actionStep_lst.addAll(App.getIns().getActionStepList());

		// Record times carry whole seconds only; every elapsed time below is a difference of
		// parsed dates divided by 1000.
		df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		userinfo = getActivity().getSharedPreferences("user_info", Context.MODE_PRIVATE);
		// A missing height defaults to "170"; Integer.valueOf throws NumberFormatException if the
		// stored value is not numeric.
		height = userinfo.getString("height", "170");
		height_number = Integer.valueOf(height);
		ChartView chartView = (ChartView) mView.findViewById(MyResource.getIdByName(getActivity(), "id", "chart_view"));

		LinearSeries seriesRight = new LinearSeries();
		seriesRight.setLineColor(0xFF00B4FF);// 设置的线的颜色
		seriesRight.setLineWidth(2f);// 设置线的宽度
		
		num = actionStep_lst.size();
		num_point = actionDetail_lst.size();
		
		if (num > 0) {
			try {
				last_time = df.parse(actionStep_lst.get(num - 1).getRecord_time());
				start_time = df.parse(actionStep_lst.get(0).getRecord_time());
			} catch (Exception e) {
				e.printStackTrace();
			}
			log.i("num为" + num);
			log.i("last_time为" + last_time);
			log.i("start_time为" + start_time);
			// Session length comes from the first and last record, and dividing it by 30 gives the
			// minimum gap between plotted points: 1800 s gives 60 s, so about 30 points are drawn.
			// A session shorter than 30 s gives a gap of 0, so every record with a later time is
			// plotted.
			all_time = (last_time.getTime() - start_time.getTime()) / 1000;
			between_by_everyPoint = (int) (all_time / 30);
			seriesRight.addPoint(new LinearPoint(0,0));
			for (int i = 0; i < num; i++) {
				
			
				try {
					if (i == 0) {
						pre_time = 0;
						thisPointTime = 0;
						prePointTime = 0;
					} else {
						pre_time = (df.parse(actionStep_lst.get(i).getRecord_time()).getTime() - df
								.parse(actionStep_lst.get(0).getRecord_time()).getTime()) / 1000;
						thisPointTime = pre_time;
					}
					
				} catch (ParseException e) {
					e.printStackTrace();
				}			
				if (i == 0) {
					step = actionStep_lst.get(0).getStep();
					sport_distance = 0;
					
				} else {
					step = actionStep_lst.get(i).getStep();
					// Distance from steps uses integer arithmetic and is truncated: 1000 steps at
					// height 170 give 1000*170/400 = 425 m.
					sport_distance = step*height_number/400;
				}

				if (i == 0) {
					ave_speed = 0;
				} else {
					// Average speed since the start, in km/h: 425 m after 300 s is 425/300 m/s
					// times 3.6, which is 5.1 km/h.
					ave_speed = sport_distance / (pre_time) * 3600 / 1000;
				}
				// highest_speed holds the larger of this record's and the previous record's
				// average speed, paired with this record's time.
				if (ave_speed >= pre_speed) {
					highest_speed = ave_speed;
					highest_speed_time = pre_time;
				} else {
					highest_speed = pre_speed;
					highest_speed_time = pre_time;
				}
				pre_speed = ave_speed;

				// A point is plotted only when more than between_by_everyPoint seconds have passed
				// since the last plotted one, and plotting moves that reference forward.
				if (thisPointTime - prePointTime > between_by_everyPoint) {
					prePointTime = thisPointTime;
					seriesRight.addPoint(new LinearPoint(thisPointTime, ave_speed));
				}
			}
			// The line ends at the session length with the final average speed, whether or not the
			// last record was plotted above.
			seriesRight.addPoint(new LinearPoint(all_time, ave_speed));
			chartView.addSeries(seriesRight);

			int time_hour = 0;
			// Splits the length into h:mm:ss; for example 3725 s is 62 minutes and 5 seconds,
			// which becomes 1:02:05.
			int time_all_minutes = (int) all_time / 60;
			int time_seconds = (int) all_time % 60;
			if (time_all_minutes >= 60) {
				time_hour = time_all_minutes / 60;
				time_all_minutes = time_all_minutes % 60;
			}
			chartView.setBottomLabelAdapter(new HorizontalValueLabelAdapter(getActivity(), String.format("%1$01d:%2$02d:%3$02d",
					time_hour, time_all_minutes, time_seconds)));
			chartView.setLeftLabelAdapter(new VerticalValueLabelAdapter(getActivity()));
		} else if(num_point > 0) {
			try {
				last_time = df.parse(actionDetail_lst.get(num_point - 1).getRecord_time());
				start_time = df.parse(actionDetail_lst.get(0).getRecord_time());
			} catch (Exception e) {
				e.printStackTrace();
			}
			all_time = (last_time.getTime() - start_time.getTime()) / 1000;
			between_by_everyPoint = (int) (all_time / 30);
			seriesRight.addPoint(new LinearPoint(0,0));
			for (int i = 0; i < num_point; i++) {
				
			
				try {
					if (i == 0) {
						pre_time = 0;
						thisPointTime = 0;
						prePointTime = 0;
					} else {
						pre_time = (df.parse(actionDetail_lst.get(i).getRecord_time()).getTime() - df
								.parse(actionDetail_lst.get(0).getRecord_time()).getTime()) / 1000;
						thisPointTime = pre_time;
					}
					
				} catch (ParseException e) {
					e.printStackTrace();
				}			
				if (i == 0) {
					geoLat = actionDetail_lst.get(i).getLat();
					geoLng = actionDetail_lst.get(i).getLon();
					point = AMapUtil.convertToLatLng(new LatLonPoint(geoLat, geoLng));
					distance = 0;
					preDistance = 0;
					sport_distance = 0;
					
				} else {
					geoLat = actionDetail_lst.get(i).getLat();
					geoLng = actionDetail_lst.get(i).getLon();
					point = AMapUtil.convertToLatLng(new LatLonPoint(geoLat, geoLng));

					distance = AMapUtils.calculateLineDistance(point, prePoint);
					try {

						duration = (df.parse(actionDetail_lst.get(i).getRecord_time()).getTime() - df
								.parse(actionDetail_lst.get(i - 1).getRecord_time()).getTime()) / 1000;
					} catch (ParseException e1) {
						e1.printStackTrace();
					}

					// 速度不低于10米/秒的点视为漂移，不计入距离
					if (duration != 0 && distance / duration < 10) {
						// A rejected segment adds nothing, so sport_distance keeps the previous
						// total; 50 m in 10 s (5 m/s) counts, while 150 m in 10 s does not.
						sport_distance = distance + preDistance;
						preDistance = sport_distance;
					}
				}
				// prePoint moves to every point, rejected ones included, so the next segment is
				// measured from the latest fix.
				prePoint = point;
				if (i == 0) {
					ave_speed = 0;
				} else {
					ave_speed = sport_distance / (pre_time) * 3600 / 1000;
				}
				if (ave_speed >= pre_speed) {
					highest_speed = ave_speed;
					highest_speed_time = pre_time;
				} else {
					highest_speed = pre_speed;
					highest_speed_time = pre_time;
				}
				pre_speed = ave_speed;

				if (thisPointTime - prePointTime > between_by_everyPoint) {
					prePointTime = thisPointTime;
					seriesRight.addPoint(new LinearPoint(thisPointTime, ave_speed));
				}
			}
			seriesRight.addPoint(new LinearPoint(all_time, ave_speed));
			chartView.addSeries(seriesRight);

			int time_hour = 0;
			int time_all_minutes = (int) all_time / 60;
			int time_seconds = (int) all_time % 60;
			if (time_all_minutes >= 60) {
				time_hour = time_all_minutes / 60;
				time_all_minutes = time_all_minutes % 60;
			}
			chartView.setBottomLabelAdapter(new HorizontalValueLabelAdapter(getActivity(), String.format("%1$01d:%2$02d:%3$02d",
					time_hour, time_all_minutes, time_seconds)));
			chartView.setLeftLabelAdapter(new VerticalValueLabelAdapter(getActivity()));
		} else {
			chartView.setBottomLabelAdapter(new HorizontalValueLabelAdapter(getActivity(), String.format("%1$01d:%2$02d:%3$02d", 0, 0, 0)));
			chartView.setLeftLabelAdapter(new VerticalValueLabelAdapter(getActivity()));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(MyResource.getIdByName(getActivity(), "layout", "fragment_statistical_analysis"), container, false);

		return mView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
