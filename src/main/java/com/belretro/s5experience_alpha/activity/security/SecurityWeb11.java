/*
 * Like the previous step, opened with the hold transition. Tapping pointImg stops its pulse,
 * launches SecurityWeb12 and finishes this screen.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb11 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// R.anim.hold is given for both the entering and the exiting side of this transition.
		overridePendingTransition(R.anim.hold, R.anim.hold);
		setContentView(R.layout.security_setting3_exe11);
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg);
		showDescription(R.string.desc_sec_3_boo11);
		startClickAnimation(point1);

		point1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopClickAnimation(point1);
				Intent intent = new Intent(SecurityWeb11.this, SecurityWeb12.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
