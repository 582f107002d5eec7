/*
 * A tutorial step where a tap on pointImg stops its pulse, switches btn1 to the setting-on image,
 * starts SecurityWeb03 and finishes this screen. The description is set before the pulse starts.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb02 extends BaseActivity{

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView: the new screen enters with slide_in_down while the one it
		// replaces uses fade_out.
		overridePendingTransition(R.anim.slide_in_down, R.anim.fade_out);
		setContentView(R.layout.security_setting3_exe2);
		// Both views are final locals so the anonymous click listener can capture them.
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg);
		final ImageView btn1   = (ImageView)findViewById(R.id.btn1);
		
		point1.setVisibility(View.INVISIBLE);
		showDescription(R.string.desc_sec_3_boo02);
		startClickAnimation(point1);
		
		point1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopClickAnimation(point1);
				btn1.setImageResource(R.drawable.sec_set_02_img02_btn_setting_on);
				Intent intent = new Intent(SecurityWeb02.this, SecurityWeb03.class);
				startActivity(intent);
				finish();
			}
		});
	}
}
