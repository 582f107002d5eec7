/*
 * Extends ImageViewAdapter so that every page it builds gets top padding of a dp amount scaled to
 * pixels by the screen density, while the base class still creates and attaches the image.
 */
package com.belretro.s5experience_alpha.activity.accessory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belretro.s5experience_alpha.activity.look.ImageViewAdapter;
import com.belretro.s5experience_alpha.util.Util;

/**
 * ImageViewAdapter whose page images sit lower by a top margin, given in dp (74 in AccView1..3, 30
 * in AccView4) and applied as top padding, since pager pages take no margins.
 */
public class AccImageViewAdapter extends ImageViewAdapter {

	private int marginTopDP;

	public AccImageViewAdapter( Context context, int[] drawables, int marginTopDP ) {

		super( context, drawables );
		this.marginTopDP = marginTopDP;

	}

	@Override
	public Object instantiateItem( ViewGroup container, int position ) {

		View imageView = (View) super.instantiateItem( container, position );
		// The cast truncates: 30 dp at density 1.75 is 52.5 and becomes 52 px.
		imageView.setPadding( 0, (int) Util.convertDpToPixel( marginTopDP, context ), 0, 0 );
		return imageView;

	}

}
