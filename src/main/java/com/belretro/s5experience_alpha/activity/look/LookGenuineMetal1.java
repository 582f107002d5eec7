/*
 * Opens LookGenuineMetal1Black at once with the INIT extra set to true and then finishes. That
 * flag lets the black screen keep its normal opening transition only on this first entry.
 */
package com.belretro.s5experience_alpha.activity.look;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LookGenuineMetal1 extends Activity {

	/**
	 * Metal Touch 1 (360 V) 진입 화면
	 *  : Black 화면을 INIT 플래그와 함께 바로 실행하고 종료한다.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, LookGenuineMetal1Black.class);
		intent.putExtra("INIT", true);
		startActivity(intent);
		finish();
	}
}
