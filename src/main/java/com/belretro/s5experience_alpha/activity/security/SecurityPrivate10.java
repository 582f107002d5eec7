/*
 * Shows one tutorial step: the layout with a pulsing tap target and its description. Tapping the
 * target stops the pulse, opens SecurityPrivate11 and finishes this screen, so Back never returns
 * to it.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate10 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting2_exe10);
		pointImg = (ImageView)findViewById(R.id.pointImg);
		// The pulse started here is stopped in the click handler on the same view before the next
		// screen opens.
		startClickAnimation(pointImg);
		showDescription(R.string.desc_sec_2_boo10);
		pointImg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopClickAnimation(pointImg);
				Intent intent = new Intent(SecurityPrivate10.this, SecurityPrivate11.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
