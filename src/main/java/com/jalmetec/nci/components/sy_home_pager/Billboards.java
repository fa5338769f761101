/*
 * Shows a paged banner with one dot per advert, switches pages on a timer and offers a close
 * button. onCreateView inflates the layout. It then either hides the wrapper, when the static
 * hideBoard flag is set, or runs init. init builds the dots from AppConfig.adverts, wires the
 * pager's listener and adapter, starts a single-thread scheduler that runs the switch task after 3
 * seconds and then every 10 seconds, and sets the close image. onDestroyView shuts the scheduler
 * down.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Billboards extends BaseFragment {
	View rootView;
	ViewPager viewPager;
	ImageLoader imageLoader;
	LinearLayout indicatorContainer;
	int currentIndex = 0;
	private WrapContentHeightLayout wrapLayout;
	private ScheduledExecutorService switchExecutor;
	/**
	 * Static, so it is shared by every instance. When true, init never runs, and no pager, dots or
	 * scheduler are set up.
	 */
	static boolean hideBoard = false;

	@Override
	protected void init(View root, String tag) {
		super.init(root, tag);
		// Reads the rootView field, which onCreateView assigns before it calls init.
		indicatorContainer = (LinearLayout) rootView
				.findViewById(R.id.id_12_7_1);
		indicatorContainer.removeAllViews();
		// Dots are added only for two or more adverts. With zero or one advert the container stays
		// empty.
		if (AppConfig.adverts.size() > 1) {
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			params.setMargins(5, 0, 5, 0);

			for (int i = 0; i < AppConfig.adverts.size(); i++) {
				// The local variable holds the new view strongly until it is added, so get()
				// returns it here.
				WeakReference<ImageView> viewRef = new WeakReference<ImageView>(
						new ImageView(hostActivity));
				ImageView imageView = viewRef.get();
				if (imageView != null) {
					imageView.setLayoutParams(params);
					// Only the first dot gets the highlighted image, which matches currentIndex
					// starting at 0.
					if (i == 0) {
						SoftReference<Bitmap> image = BitmapCache
								.getSoftBitmap(hostActivity,
										R.drawable.ss4_dotover);
						imageView.setImageBitmap(image.get());
					} else {
						SoftReference<Bitmap> image = BitmapCache
								.getSoftBitmap(hostActivity,
										R.drawable.ss4_dot);
						imageView.setImageBitmap(image.get());
					}
					indicatorContainer.addView(imageView);
				}
			}
		}
		viewPager = (ViewPager) rootView.findViewById(R.id.id_12_7);
		viewPager.setOnPageChangeListener(new BillboardPageListener(this));
		viewPager.setAdapter(new BillboardAdapter(this));
		// The switch task runs on the executor's own thread, not on the UI thread.
		switchExecutor = Executors.newSingleThreadScheduledExecutor();
		switchExecutor.scheduleAtFixedRate(
				new BillboardsSwitchTask(this), 3, 10, TimeUnit.SECONDS);

		ImageView imageView = (ImageView) rootView.findViewById(R.id.id_12_7_2);
		SoftReference<Bitmap> image = BitmapCache.getSoftBitmap(hostActivity,
				R.drawable.ss4_close_btn);
		Bitmap bitmap = image.get();
		// If the cached bitmap has already been cleared, the close button gets neither an image
		// nor a click listener.
		if (bitmap != null) {
			hostActivity.runOnUiThread(new BillboardsBitmapUpdater(this, imageView, bitmap));
			imageView.setOnClickListener(new BillboardsCloseListener(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageLoader = ImageLoader.getNewInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
		rootView = inflater.inflate(R.layout.ss4_billboard, null);
		try {
			wrapLayout = (WrapContentHeightLayout) rootView.findViewById(R.id.wrap_board_item);
			if (hideBoard == true) {
				wrapLayout.setVisibility(View.GONE);
			} else {
			init(rootView, null);
			}
		} catch (Exception e) {
			e.getStackTrace();
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// The null check covers the hidden case, where init never created the executor.
		// shutdownNow also interrupts a task that is running.
		if (switchExecutor != null) {
			switchExecutor.shutdownNow();
			switchExecutor = null;
		}
		super.onDestroyView();
	}

}
