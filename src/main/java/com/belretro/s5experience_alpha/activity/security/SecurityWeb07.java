/*
 * A tutorial step: a tap on pointImg stops its pulse, starts SecurityWeb08 and finishes this
 * screen. The description is shown with the extra value 120.0f.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb07 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting3_exe7);
		// Final so the click listener can capture it; start and stop both act on this one view.
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg);
		showDescription(R.string.desc_sec_3_boo07, 120.0f);
		startClickAnimation(point1);

		point1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopClickAnimation(point1);
				Intent intent = new Intent(SecurityWeb07.this, SecurityWeb08.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
