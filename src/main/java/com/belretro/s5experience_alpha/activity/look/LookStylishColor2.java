/*
 * Pages through five stylish color images and starts on the index sent in the POSITION extra;
 * close and back both return to LookStylishColor1 and finish this screen.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import com.belretro.s5experience_alpha.R;

/**
 * Stylish color images, opened by LookStylishColor1 at POSITION 0..4.
 */
public class LookStylishColor2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.look_sc_2);

		// No extra means page 0; an index past the last page is clamped by ViewPager.
		int launchIdx = getIntent().getIntExtra("POSITION", 0);

		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		int[] imgRes = { R.drawable.look_sc_img_01, R.drawable.look_sc_img_02, R.drawable.look_sc_img_03,
				R.drawable.look_sc_img_04, R.drawable.look_sc_img_05 };
		viewPager.setAdapter(new ImageViewAdapter(this, imgRes));
		// Must follow setAdapter, since the pager needs the page count to move.
		viewPager.setCurrentItem(launchIdx);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_close:
			onBackPressed();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// The new LookStylishColor1 gets no POSITION.
		Intent intent = new Intent(this, LookStylishColor1.class);
		startActivity(intent);
		finish();
	}
}
