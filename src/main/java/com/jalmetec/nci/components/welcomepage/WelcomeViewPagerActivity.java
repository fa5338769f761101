/*
 * Launcher activity that runs AppConfig.initDate first, then builds four guide pages from parallel
 * drawable tables and shows them in a ViewPager with a dot indicator. onCreate inflates one
 * GuidePageHolder per page and wires the next, start and skip buttons, the pager adapter and a
 * page-change listener, each of which is handed this activity. The guide button either turns to
 * the next page or calls finish(). finish() starts TabActivity once before closing, so leaving the
 * guide through it lands on the tab screen.
 */
package com.jalmetec.nci.components.welcomepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.TabActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: sets the app up (AppConfig.initDate), then shows the four guide pages. Leaving the
 * guide, by its last button or by finishing it, opens the tab screen.
 */
public class WelcomeViewPagerActivity extends FragmentActivity {

	/**
	 * The four tables are parallel: index i of each describes guide page i. They must keep the
	 * same length, because the loop in onCreate takes its bound from PAGE_DOTS.
	 */
	private static final int[] PAGE_BACKGROUNDS = { R.drawable.framework_splash_1, R.drawable.framework_splash_2,
			R.drawable.framework_splash_3, R.drawable.framework_splash_4 };
	/**
	 * A 0 marks a page without a title image, here the second one; the loop then leaves that title
	 * view's background untouched.
	 */
	private static final int[] PAGE_TITLES = { R.drawable.framework_splash_1_text_up, 0,
			R.drawable.framework_splash_3_text_up, R.drawable.framework_splash_4_text_up };
	private static final int[] PAGE_IMAGES = { R.drawable.framework_splash_1_text_down, R.drawable.framework_splash_2_text,
			R.drawable.framework_splash_3_text_down, R.drawable.framework_splash_4_text_down };
	/**
	 * Dot indicator images, one per page, loaded as soft-referenced bitmaps into pages.
	 */
	private static final int[] PAGE_DOTS = { R.drawable.framework_splash_bottom_dot, R.drawable.framework_splash_2_bottom_dot,
			R.drawable.framework_splash_3_bottom_dot, R.drawable.framework_splash_4_bottom_dot };

	/** The page indicator bitmap of each page. */
	List<SoftReference<Bitmap>> pages = new ArrayList<SoftReference<Bitmap>>();
	/**
	 * Filled by onCreate in page order, so index i holds the views of page i.
	 */
	List<GuidePageHolder> pageHolders = new ArrayList<GuidePageHolder>();
	Context context;
	ViewPager viewPager;
	ImageView dotsImage;
	Button nextButton, startButton;
	/**
	 * Created once in onCreate. Each Left/Right pair slides its view in from one own width to the
	 * left or to the right.
	 */
	Animation imageAnimation, backgroundLeftAnim, backgroundRightAnim, titleLeftAnim, titleRightAnim;
	boolean dragging, swipeLeft, swipeRight;
	int lastOffset;
	/**
	 * Guards finish(), so TabActivity is started only once even if finish() runs again.
	 */
	private boolean leaving;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// App setup runs before any layout is set or any guide view is built.
		AppConfig.initDate(this);
		setContentView(R.layout.f_welcome);
		context = this;
		// Fades from 10% to full opacity.
		imageAnimation = new AlphaAnimation(0.1f, 1f);
		backgroundLeftAnim = slide(-1f);
		backgroundRightAnim = slide(1f);
		titleLeftAnim = slide(-1f);
		titleRightAnim = slide(1f);
		// Each pass loads page i's dot bitmap, then inflates, fills and stores page i's views. The
		// views are inflated with no parent, so they are not attached to anything here.
		for (int i = 0; i < PAGE_DOTS.length; i++) {
			pages.add(BitmapCache.getSoftBitmap(this, PAGE_DOTS[i]));
			GuidePageHolder holder = new GuidePageHolder(this);
			holder.itemView = getLayoutInflater().inflate(R.layout.f_welcome_view, null);
			holder.backgroundView = (ImageView) holder.itemView.findViewById(R.id.welcome_background);
			holder.backgroundView.setBackgroundResource(PAGE_BACKGROUNDS[i]);
			holder.titleView = (ImageView) holder.itemView.findViewById(R.id.welcome_title);
			if (PAGE_TITLES[i] != 0) {
				holder.titleView.setBackgroundResource(PAGE_TITLES[i]);
			}
			holder.pageImage = (ImageView) holder.itemView.findViewById(R.id.welcome_image);
			holder.pageImage.setImageResource(PAGE_IMAGES[i]);
			pageHolders.add(holder);
		}
		// Only the last page's view reacts to a tap: it finishes the guide, which opens the tab
		// screen through finish().
		pageHolders.get(pageHolders.size() - 1).itemView.setOnClickListener(new FinishClickListener(this));

		dotsImage = (ImageView) findViewById(R.id.welcome_dots);
		// Page 0's dot image is shown at start; get() would give null if the soft reference had
		// already been cleared.
		dotsImage.setImageBitmap(pages.get(0).get());
		nextButton = (Button) findViewById(R.id.welcome_next);
		nextButton.setOnClickListener(new ShowNextClickListener(this));
		startButton = (Button) findViewById(R.id.welcome_start);
		startButton.setOnClickListener(new ShowStartClickListener(this));
		findViewById(R.id.welcome_skip).setOnClickListener(new SkipClickListener(this));
		viewPager = (ViewPager) findViewById(R.id.welcome_pager);
		viewPager.setAdapter(new GuidePagerAdapter(this));
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}

	/**
	 * Slides from fromX times the view's own width back to its place, with no vertical move. -1
	 * starts one width to the left, 1 one width to the right.
	 */
	private static Animation slide(float fromX) {
		return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
	}

	/** "Next" turns the page; on the last page the guide is left. */
	void onGuideButtonClick() {
		// Example: with four pages, positions 0 to 2 move on by one with a smooth scroll, and at
		// position 3 the guide finishes.
		int position = viewPager.getCurrentItem();
		if (position < pages.size() - 1) {
			viewPager.setCurrentItem(position + 1, true);
		} else {
			finish();
		}
	}

	@Override
	public void finish() {
		// The first call starts TabActivity; later calls only finish, so a repeated tap cannot
		// open the tab screen twice.
		if (!leaving) {
			leaving = true;
			startActivity(new Intent(this, TabActivity.class));
		}
		super.finish();
	}
}
