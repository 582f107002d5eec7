/*
 * Closing screen of the fingerprint sequence. It reuses the first screen's layout with the pointer
 * hidden and passes 2000 to onBackTimer.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.os.Bundle;
import android.view.View;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityFinger7 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dataspeed_booster1);

		findViewById(R.id.pointImg).setVisibility(View.INVISIBLE);

		onBackTimer(2000);
	}
}
