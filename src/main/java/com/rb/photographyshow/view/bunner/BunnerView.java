/*
 * Banner carousel whose view the caller places through getContentView. setData installs a new
 * adapter over the given list, and each page is an image loaded by ImageLoader with the app's
 * shared options. Clicking a page opens WebActy with that banner's getImageURL value as the "url"
 * extra.
 */
package com.rb.photographyshow.view.bunner;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.WebActy;
import com.rb.photographyshow.model.Bunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图：每张幻灯片一页，点击打开其链接
 */
public class BunnerView {

	private Context context;
	private View contentView;
	private ViewPager pager;
	private List<Bunner> bunners = new ArrayList<Bunner>();

	public BunnerView(Context context) {
		this.context = context;
		// Inflated without a parent, so the layout root's own layout params are ignored.
		contentView = LayoutInflater.from(context).inflate(R.layout.view_bunner, null);
		pager = (ViewPager) contentView.findViewById(R.id.pager);
	}

	public void setData(List<Bunner> list) {
		bunners = list;
		// A new adapter per call makes the pager rebuild its pages from the new list.
		pager.setAdapter(new BunnerAdapter());
	}

	public View getContentView() {
		return contentView;
	}

	class BunnerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return bunners.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			final Bunner bunner = bunners.get(position);
			ImageView image = (ImageView) LayoutInflater.from(context).inflate(
					R.layout.view_bunner_item_image, container, false);
			ImageLoader.getInstance().displayImage(bunner.getImage(), image,
					((BaseApplication) context.getApplicationContext()).getImageOptions());
			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context, WebActy.class).putExtra("url", bunner.getImageURL()));
				}
			});
			// A PagerAdapter must add the page itself; returning the same view lets
			// isViewFromObject match by identity and destroyItem remove it.
			container.addView(image);
			return image;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
