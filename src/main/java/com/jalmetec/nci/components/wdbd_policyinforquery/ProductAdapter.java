/*
 * Builds the rows of a product list, each with a name, a description, a spacer and an icon loaded
 * from a URL. Views are recycled through a ProductViewHolder kept as the row tag. Spacer and icon
 * sizes come from ImageSizeUtil using the query fragment's activity, so the fragment must be
 * attached while rows are drawn.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.common.image.ImageSizeUtil;
import com.jalmetec.nci.components.yjts_complain.BaseListAdapter;
import com.jalmetec.nci.framework.AppConfig;

public class ProductAdapter extends BaseListAdapter<ProductInfo> {
	
	final ClassifyPolicyInfoQuery query;
	
	public ProductAdapter(ClassifyPolicyInfoQuery query, FragmentActivity activity) {
		super(activity);
		this.query = query;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.wdbd_product_info_item, null);
			holder = new ProductViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ProductViewHolder) convertView.getTag();
		}
		
		ProductInfo item = getItem(position);
		holder.nameText.setText(item.getProductName());
		holder.descText.setText(item.getProductDesc());
		
		// Spacer size comes from ImageSizeUtil with the factors 0.16 and 0.35.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ImageSizeUtil.getImageViewSize(query.getActivity(), 
				0.16f, 0.35f));
		// The top margin is 10 dp turned into pixels; the outer pixel-unit conversion leaves the
		// value unchanged, e.g. at density 3 the margin is 30 px.
		layoutParams.setMargins(0, 
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 
						TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, query.getResources().getDisplayMetrics()),
						query.getResources().getDisplayMetrics()),
				0, 0);
		holder.spaceView.setLayoutParams(layoutParams);
		
		// The icon uses the larger factors 0.25 and 0.84 through the same helper.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ImageSizeUtil.getImageViewSize(query.getActivity(), 
				0.25f, 0.84f));
		holder.iconView.setLayoutParams(params);
		// Loads the icon from its URL into the icon view, passing AppConfig.iconDrawableId3 as the
		// third argument.
		ImageLoader.getInstance().loadImage(item.getIconUrl(), holder.iconView, AppConfig.iconDrawableId3);
		
		return convertView;
		
	}

}
