/*
 * Feeds a list view with paper entries. Each row shows a title, content text, publish time and a
 * cover image that App's image loader fetches asynchronously. Rows are inflated once, and their
 * child views are kept in a holder stored as the view's tag, so recycled rows skip the view
 * lookups. Callers append entries with setData and empty the list with clearList. Neither method
 * calls notifyDataSetChanged, so the caller must trigger the refresh after changing the data.
 */
package com.taltator.healthrun.sport.adapt;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.AppConfig;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.taltator.healthrun.sport.activity.MyResource;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.enity.AboutGetPaperLst;

import java.util.ArrayList;
import java.util.List;

public class AboutGetPaperLstAdater extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Backing store that getCount, getItem and getView all index into, so positions are simply
	 * indexes into this list.
	 */
	List<AboutGetPaperLst> ListAboutGetPaperLst;
	/**
	 * Scratch field that getView overwrites on every call. It only holds the entry bound most
	 * recently.
	 */
	AboutGetPaperLst aboutGetPaperLst;
	Context context;
	/**
	 * Cover URL built for the row bound most recently, and passed straight to the image loader.
	 */
	String Url_pho;
	// R.drawable.addmenu_button is the drawable shown when the cover is missing or fails to load
	private DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.addmenu_button)
			.showImageOnFail(R.drawable.addmenu_button)
			.resetViewBeforeLoading()
			.cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();

	public AboutGetPaperLstAdater(Context context) {
		mInflater = LayoutInflater.from(context);
		this.context = context;
		ListAboutGetPaperLst = new ArrayList<AboutGetPaperLst>();
	}

	public void clearList() {
		this.ListAboutGetPaperLst.clear();
	}

	@Override
	public int getCount() {
		return ListAboutGetPaperLst.size();
	}

	@Override
	public Object getItem(int position) {
		return ListAboutGetPaperLst.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id belongs to a slot rather than an entry and
		// changes after clearList or setData.
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		AboutGetPaperLstAdaterViewHolder holder;
		// A null convertView means there is no recycled row to reuse, so the layout is inflated
		// and its four child views are looked up once.
		if (convertView == null) {
			convertView = mInflater.inflate(
					MyResource.getIdByName(context, "layout", "about_healthpaper_item"), null);
			holder = new AboutGetPaperLstAdaterViewHolder(this);
			holder.tv_healpaper_title = (TextView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "tv_healpaper_title"));
			holder.tv_healpaper_content = (TextView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "tv_healpaper_content"));
			holder.tv_healpaper_time = (TextView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "tv_healpaper_time"));
			holder.iv_healpaper_item = (ImageView) convertView.findViewById(MyResource.getIdByName(
					context, "id", "iv_healpaper_item"));
			convertView.setTag(holder);
		} else {
			holder = (AboutGetPaperLstAdaterViewHolder) convertView.getTag();
		}

		aboutGetPaperLst = new AboutGetPaperLst();
		aboutGetPaperLst = ListAboutGetPaperLst.get(position);
		// Runs before either branch below binds the image, so a request still attached to a
		// recycled ImageView is dropped before the view is given new content.
		App.getIns().cancel(holder.iv_healpaper_item);

		// A null or empty cover name skips the network load and shows the placeholder instead.
		if (aboutGetPaperLst.getCover() != null && aboutGetPaperLst.getCover().length() > 0) {
			if (Constant.DEVELOP_FLG) {
				Url_pho = "http://192.168.2.114:8080/VHS-RUNS/" + "/VHS-RUN/uploads/paper/"
						+ aboutGetPaperLst.getPaper_id() + "/" + aboutGetPaperLst.getCover();
			} else {
				// The base URL is joined to the paper id and the cover file name. For example, id
				// 12 and cover a.jpg give baseUrl + "/VHS-RUN/uploads/paper/12/a.jpg".
				Url_pho = AppConfig.baseUrl + "/VHS-RUN/uploads/paper/"
						+ aboutGetPaperLst.getPaper_id() + "/" + aboutGetPaperLst.getCover();
			}
			App.getIns().display(Url_pho, holder.iv_healpaper_item, options);
		} else {
			// Set directly because no load starts in this branch. Without it, a recycled row would
			// keep the previous entry's cover, since resetViewBeforeLoading only acts when display
			// is called.
			holder.iv_healpaper_item.setImageResource(R.drawable.addmenu_button);
		}
		holder.tv_healpaper_title.setText(aboutGetPaperLst.getTitle());
		holder.tv_healpaper_content.setText(aboutGetPaperLst.getContent());
		holder.tv_healpaper_time.setText(aboutGetPaperLst.getPublish_time());
		return convertView;
	}

	public void setData(List<AboutGetPaperLst> data) {
		// Appends rather than replaces, so calling it twice with the same list shows every entry
		// twice unless clearList runs first.
		ListAboutGetPaperLst.addAll(data);
	}

}
