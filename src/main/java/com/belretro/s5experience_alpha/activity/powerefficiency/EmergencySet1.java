/*
 * Opened by the power efficiency menu's experience button; shows the emergency_setup1 layout and
 * the desc_eme_set01 description that the test reads back.
 */
package com.belretro.s5experience_alpha.activity.powerefficiency;

import android.os.Bundle;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class EmergencySet1 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emergency_setup1);
		showDescription(R.string.desc_eme_set01);
	}
}
