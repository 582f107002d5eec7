/*
 * A two-phase step: btn1 stays hidden until pointImg is tapped. The tap then stops the pulse,
 * shows btn1 and the next description, and after 1500 ms SecurityWeb07 starts and this screen
 * finishes.
 */
package com.belretro.s5experience_alpha.activity.security;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;

public class SecurityWeb05 extends BaseActivity{
	private ImageView pointImg;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.security_setting3_exe5);
		final ImageView point1 = (ImageView)findViewById(R.id.pointImg);
		final ImageView btn1   = (ImageView)findViewById(R.id.btn1);
		
		showDescription(R.string.desc_sec_3_boo05);
		startClickAnimation(point1);
		// GONE rather than INVISIBLE, so btn1 takes no layout space until the tap reveals it.
		btn1.setVisibility(View.GONE);
		point1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				stopClickAnimation(point1);
				btn1.setVisibility(View.VISIBLE);
				showDescription(R.string.desc_sec_3_boo06);
				// The delay keeps the revealed button and new text on screen for 1500 ms before
				// the next step replaces them.
				handler.postDelayed(new Runnable() {
					public void run() {
						Intent intent = new Intent(SecurityWeb05.this, SecurityWeb07.class);
						startActivity(intent);
						finish();
					}
				}, 1500);
			}
		});
	}
}
