/*
 * Shows the security_setting3_exe15 layout with the desc_sec_3_boo15 description, everything else
 * coming from BaseActivity.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.os.Bundle;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb15 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting3_exe15);
		showDescription(R.string.desc_sec_3_boo15);
	}
}
