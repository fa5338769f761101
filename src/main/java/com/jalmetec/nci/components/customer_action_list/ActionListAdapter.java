/*
 * Backs the activity list with one image row per ActivityItem. getView asks ImageLoader for each
 * item's picture under the row position as a string. It also tags the row's ImageView with that
 * same string, which is how ImageLoadedListener later finds the row. When a bitmap comes back at
 * once, the row shows it in colour, or in grey for isEnabled "0", and gets a click listener chosen
 * by activityType "1" or "2". Otherwise a default drawable shows. currentBitmap only carries the
 * result of the latest getView call.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

public class ActionListAdapter extends BaseAdapter {

	private ImageLoader imageLoader;
	private Bitmap currentBitmap;
	Context context;
	private ArrayList<ActivityItem> items;
	private ListView listView;
	private LayoutInflater inflater;
	
	//# 将彩色图转换成黑白图
	public Bitmap bitmap2Gray(Bitmap bmSrc){
		//# 得到图片的长和宽
		int width=bmSrc.getWidth();
		int height=bmSrc.getHeight();
		//# 创建目标灰度图像
		Bitmap bmpGray=null;
		// The copy is the same size as the source but RGB_565, which has no alpha channel.
		bmpGray=Bitmap.createBitmap(width, height,Bitmap.Config.RGB_565);
		//# 创建画布
		Canvas c=new Canvas(bmpGray);
		Paint paint=new Paint();
		ColorMatrix cm=new ColorMatrix();
		//# 设置饱和度
		cm.setSaturation(0);
		// A saturation of 0 makes the filter draw each pixel as its luminance grey.
		ColorMatrixColorFilter f=new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		//# 在Canvas上绘制一个图像
		c.drawBitmap(bmSrc,0,0,paint);
		return bmpGray;
	}


	/**
	 * Keeps the caller's list itself, not a copy, so getCount and getItem see later changes to it;
	 * the ImageLoader gets a listener that points back at this adapter and list view.
	 */
	public ActionListAdapter(Context context, ArrayList<ActivityItem> items,
			ListView listView) {
		this.listView = listView;
		this.context = context;
		this.items = items;
		System.out.println("adapterlist:"+this.items.size());
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = new ImageLoader(context, new ImageLoadedListener(
				this, listView));
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ActivityItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// Rows are recycled: a new row is inflated and its holder stored in the view tag only when
		// there is no view to reuse.
		if (convertView == null) {
			vh = new ViewHolder(this);
			convertView = inflater.inflate(R.layout.action_list_item, null);
			vh.imageView = (ImageView) convertView.findViewById(R.id.image_view);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		currentBitmap = imageLoader.loadImage(getItem(position)
				.getActivityUrl(), String.valueOf(position), listView);
		
		System.out.println("vh.action_iv:"+vh.imageView);
		System.out.println("getItem(position):"+getItem(position));
		// Re-tagging with the current position, e.g. "7" for row 7, means a late callback for the
		// row's previous position no longer finds this view.
		vh.imageView.setTag(position+"");
		System.out.println("getviewposition:"+position);
		Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.activity_default);
		if (null != currentBitmap) {
			// The default image is set first; only activityType "1" or "2" replaces it below, so
			// any other type keeps the default.
			vh.imageView.setImageBitmap(defaultBitmap);
			if (getItem(position).getActivityType().equals("1")) {
				// activityType为1时，打开webview网页
				if (getItem(position).getIsEnabled().equals("0")) {
					//当活动过期的时候，给出提示
					vh.imageView.setImageBitmap(bitmap2Gray(currentBitmap));//过期活动设置成灰色图标  
					vh.imageView
							.setOnClickListener(new ExpiredAdapterClickListener(this));
				} else {
					vh.imageView.setImageBitmap(currentBitmap);
					vh.imageView.setOnClickListener(new OpenUrlClickListener(this,position));
				}
			} else if(getItem(position).getActivityType().equals("2")){
				// activityType为2时，跳转到本地模块中去
				if (getItem(position).getIsEnabled().equals("0")) {
					vh.imageView.setImageBitmap(bitmap2Gray(currentBitmap));//过期活动设置成灰色图标  
					vh.imageView
					        .setOnClickListener(new ExpiredActivityClickListener(this));
				} else {
	
					vh.imageView.setImageBitmap(currentBitmap);
					vh.imageView.setOnClickListener(new ActivityLaunchClickListener(this,position));
				}
			}
		} else {
			// No bitmap yet: the default stays until ImageLoadedListener.imageLoaded is called for
			// this position while the row still carries this tag, which sets the picture and its
			// own click listener.
			vh.imageView.setImageBitmap(defaultBitmap);
			if (getItem(position).getActivityType().equals("1")) {
				if (getItem(position).getIsEnabled().equals("0")) {
					//当活动过期的时候，给出提示
					vh.imageView.setOnClickListener(new ExpiredNoticeClickListener(this));
				} else {
					vh.imageView.setOnClickListener(new WebUrlClickListener(this,position));
				}
			}else if(getItem(position).getActivityType().equals("2")){
				 if (getItem(position).getIsEnabled().equals("0")) {
					vh.imageView.setOnClickListener(new ExpiredToastClickListener(this));
					}else{
				vh.imageView.setOnClickListener(new DebugActivityLaunchClickListener(this,position));
					}
			}
		}
		return convertView;
	}

}
