/*
 * Builds list rows from news.newsItems. Each row shows a thumbnail, a title and a subtitle, taken
 * from the item's pictureUrl, title and subTitle. Recycled rows reuse the views cached in a
 * NewsItemHolder kept as the row's tag. Each time a row is shown, its image file name is recorded
 * in News.cachedNews and ImageLoader loads the picture.
 */
package com.jalmetec.nci.components.health_workout;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;

class NewsListAdapter extends BaseAdapter {
    final News news;

    NewsListAdapter(News aNews) {
        super();
        news = aNews;
    }

    @Override
    public int getCount() {
        int count = news.newsItems.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the item's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        NewsItemHolder holder;
        // A new row is inflated only when there is no recycled view. Its holder is attached with
        // setTag so later calls can read it back.
        if (contentView == null) {
            holder = new NewsItemHolder();
            contentView = LayoutInflater.from(news.hostActivity).inflate(R.layout.ty_news_list_item, null);

            holder.thumbnail = (ImageView)contentView.findViewById(R.id.ty_sq_result_list_item_imgone);
            // The thumbnail is fixed to the width and height reported for the gw_empty_pic
            // placeholder, so rows keep one image size before and after loading.
            BitmapFactory.Options opts = BitmapCache.getImageOption(news.hostActivity, R.drawable.gw_empty_pic);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(opts.outWidth, opts.outHeight);
            holder.thumbnail.setLayoutParams(lp);

            holder.title = (TextView)contentView.findViewById(R.id.ty_sq_result_list_item_tvone);
            holder.subtitle = (TextView)contentView.findViewById(R.id.ty_sq_result_list_item_tvtwo);

            contentView.setTag(holder);
        } else {
            holder = (NewsItemHolder)contentView.getTag();
        }

        String imageUrl = news.newsItems.getJSONObject(position).getString("pictureUrl");
        if (imageUrl != null) {
            int fileNameIndex = imageUrl.lastIndexOf("/") + 1;
            String destinationName = imageUrl.substring(fileNameIndex, imageUrl.length());
            News.cachedNews.add(destinationName);
            ImageLoader.getInstance().loadImage(imageUrl, holder.thumbnail, AppConfig.iconDrawableId3);
        }

        // Text styles are set again on every call, because a recycled view may come from any row.
        holder.title.setTextColor(Color.BLACK);
        holder.title.setTextSize(15f);
        holder.title.setText(news.newsItems.getJSONObject(position).getString("title"));

        holder.subtitle.setTextColor(Color.parseColor("#b3b3b3"));
        holder.subtitle.setTextSize(11f);
        holder.subtitle.setText(news.newsItems.getJSONObject(position).getString("subTitle"));

        return contentView;
    }
}
