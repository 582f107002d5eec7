/*
 * Closes this sequence: it shows a description with the value 250.0f and, 1500 ms after creation,
 * calls onBackPressed to leave with no input from the user.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.os.Bundle;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate15 extends BaseActivity{
	private ImageView pointImg;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe15);
		showDescription(R.string.desc_sec_2_boo15, 250.0f);
		handler.postDelayed(new Runnable() {
			public void run() {
				onBackPressed();
			}
		}, 1500);
	}
}
