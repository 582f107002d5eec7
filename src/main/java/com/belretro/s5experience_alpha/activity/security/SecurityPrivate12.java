/*
 * Shows a tutorial step whose tap target stops its pulse when tapped, opens SecurityPrivate13 and
 * finishes this screen. Its description is the same string that the drag in SecurityPrivate11
 * switches to.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityPrivate12 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called right after super.onCreate, so R.anim.hold replaces the default transition
		// animations as this screen opens.
		overridePendingTransition(R.anim.hold, R.anim.hold);
		setContentView(R.layout.security_setting2_exe12);
		pointImg = (ImageView)findViewById(R.id.pointImg);
		startClickAnimation(pointImg);
		showDescription(R.string.desc_sec_2_boo12);
		pointImg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopClickAnimation(pointImg);
				Intent intent = new Intent(SecurityPrivate12.this, SecurityPrivate13.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
