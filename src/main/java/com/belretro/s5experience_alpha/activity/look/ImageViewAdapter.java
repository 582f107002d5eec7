/*
 * Feeds a ViewPager one freshly built ImageView per drawable id: getCount gives the page total,
 * instantiateItem creates and attaches a page and returns the view itself as its key, destroyItem
 * removes it, and isViewFromObject matches by identity.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager adapter that shows one ImageView per drawable id.
 */
public class ImageViewAdapter extends PagerAdapter {

	protected Context context;
	private int[] drawables;

	public ImageViewAdapter( Context context, int[] drawables ) {

		this.context = context;
		this.drawables = drawables;

	}

	@Override
	public int getCount() {
		return drawables.length;
	}

	@Override
	public Object instantiateItem( ViewGroup container, int position ) {

		ImageView imageView = new ImageView( context );
		imageView.setImageResource( drawables[position] );
		// Adding to the container is this method's job; subclasses get the attached view back and
		// can adjust it.
		container.addView( imageView );
		return imageView;

	}

	@Override
	public void destroyItem( ViewGroup container, int position, Object object ) {
		container.removeView( (View) object );
	}

	@Override
	public boolean isViewFromObject( View view, Object object ) {
		return view == object;
	}

}
