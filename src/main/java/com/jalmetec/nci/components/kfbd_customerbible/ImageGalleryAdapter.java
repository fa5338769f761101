/*
 * Supplies a gallery with one zoomable view per ContentRecord, read from the nci folder on
 * external storage. Each getView call decodes the record's file, stretches it to the screen size,
 * and wraps it in a ZoomImageView sized to the bitmap. If the file cannot be decoded, the view
 * gets the screen size and no image.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.jalmetec.nci.common.db.ContentRecord;

import java.util.ArrayList;

public class ImageGalleryAdapter extends BaseAdapter {

	private Context context;
	
	private int imageWidth,imageHeight;
	
	private ArrayList<ContentRecord> images;

	public ImageGalleryAdapter(Context context,ArrayList<ContentRecord> images) {
		this.context = context;
		// The screen size is copied once here, so later changes to ManualBibleActivity's static
		// fields do not reach this adapter.
		this.imageWidth = ManualBibleActivity.screenWidth;
		this.imageHeight = ManualBibleActivity.screenHeight;
		this.images = images;
	}

	public int getCount() {
		return images.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Bitmap src=BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/nci/"+images.get(position).getImageName());
		// The aspect ratio is not kept: a 1000x500 file on a 720x1280 screen becomes 720x1280.
		Bitmap b=src==null?null:Bitmap.createScaledBitmap(src, imageWidth, imageHeight, false);
		ZoomImageView im = new ZoomImageView(context,b==null?imageWidth:b.getWidth(),b==null?imageHeight:b.getHeight());
		im.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		if (b != null) {
			im.setImageBitmap(b);
		}
		return im;
	}

}
