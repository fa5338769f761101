/*
 * Renders a list of Framework modules as rows of insurance_list_class, reusing rows through a
 * ViewHolder kept as each row's tag. Each getView call sets the title and subtitle from the
 * Framework at that position and toggles the tag, marker, section header and divider by position.
 * It then asks ImageLoader to load the thumbnail from AppConfig.imageDownloadUrl plus the item's
 * thumbnail name into the icon.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.Framework;

import java.util.List;

class InsuranceListAdapter extends BaseAdapter {
	private FragmentActivity activity;

	private List<Framework> frameworks;

	private ImageLoader imageLoader;

	public InsuranceListAdapter(FragmentActivity activity,
			List<Framework> frameworks, ImageLoader imageLoader) {
		this.activity = activity;
		this.frameworks = frameworks;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getCount() {
		return frameworks.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer rather than the Framework, so code that needs
		// the data reads frameworks by position itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = LayoutInflater.from(activity).inflate(
					R.layout.insurance_list_class, null);

			viewHolder.sectionHeader = convertView
					.findViewById(R.id.section_header);
			viewHolder.newTag = convertView.findViewById(R.id.listTag);
			viewHolder.oddMark = convertView.findViewById(R.id.oddMark);
			viewHolder.divider = convertView.findViewById(R.id.item_split);
			viewHolder.icon = ((ImageView) convertView
					.findViewById(R.id.list_item_image));

			// The icon is sized to the width and height BitmapCache reports for
			// AppConfig.iconDrawableId, so every thumbnail occupies the default icon's box.
			BitmapFactory.Options options = BitmapCache.getImageOption(activity,
					AppConfig.iconDrawableId);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					options.outWidth, options.outHeight);
			viewHolder.icon.setLayoutParams(layoutParams);
			viewHolder.title = ((TextView) convertView
					.findViewById(R.id.list_full_item_text));
			viewHolder.countText = ((TextView) convertView
					.findViewById(R.id.list_count_text));
			viewHolder.subtitle = ((TextView) convertView
					.findViewById(R.id.subtitle));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// first child
		if (position == 0) {
			// Each visibility below is set in both branches because a recycled row keeps whatever
			// state it had for the position it last showed.
			viewHolder.newTag.setVisibility(View.VISIBLE);
		} else {
			viewHolder.newTag.setVisibility(View.GONE);
		}

		// Alpha 150 out of 255 partly fades the divider background.
		viewHolder.divider.getBackground().setAlpha(150);
		// (position - 1) % 3 is 0 for positions 1, 4, 7 and so on. For position 0 Java's remainder
		// is -1, so row 0 takes the else branch. Matching rows show the marker and section header
		// and hide the divider.
		if ((position - 1) % 3 == 0) {
			viewHolder.oddMark.setVisibility(View.VISIBLE);
			viewHolder.divider.setVisibility(View.GONE);
			viewHolder.sectionHeader.setVisibility(View.VISIBLE);
		} else {
			viewHolder.divider.setVisibility(View.VISIBLE);
			viewHolder.oddMark.setVisibility(View.GONE);
			viewHolder.sectionHeader.setVisibility(View.GONE);
		}

		// The last row hides its divider whatever the branch above chose.
		if (position == (frameworks.size() - 1)) {
			viewHolder.divider.setVisibility(View.GONE);
		}

		viewHolder.title.setText(frameworks.get(position).getModuleName());

		// countText is not set here, so its visibility follows the text the view already holds. It
		// is shown only for a positive number; when empty or zero it is INVISIBLE and still takes
		// space.
		if (!"".equals(viewHolder.countText.getText().toString())
				&& Integer.parseInt(viewHolder.countText.getText().toString()) > 0) {
			viewHolder.countText.setVisibility(View.VISIBLE);
		} else {
			viewHolder.countText.setVisibility(View.INVISIBLE);
		}

		viewHolder.subtitle.setText(frameworks.get(position).getSubModuleName());

		// An empty subtitle is GONE, so it takes no space in the row.
		if ("".equals(viewHolder.subtitle.getText().toString())) {
			viewHolder.subtitle.setVisibility(View.GONE);
		} else {
			viewHolder.subtitle.setVisibility(View.VISIBLE);
		}

		String extraFormatName = frameworks.get(position).getThumbnailName();
		String imageUrl = AppConfig.imageDownloadUrl + extraFormatName;

		imageLoader.loadImage(imageUrl,
				viewHolder.icon, AppConfig.iconDrawableId);

		return convertView;
	}

}
