package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

/**
 * Step with no input: after 1500 ms it opens SecurityWeb14 and finishes itself.
 */
public class SecurityWeb13 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting3_exe13);
		showDescription(R.string.desc_sec_3_boo13);

		// The activity's handler runs the delayed start on the UI thread and drops it when the
		// activity is destroyed.
		handler.postDelayed(new Runnable() {
			public void run() {
				Intent intent = new Intent(SecurityWeb13.this, SecurityWeb14.class);
				startActivity(intent);
				finish();
			}
		}, 1500);
	}
}
