/*
 * Shows the PerfectGrip entry screen of the Grasp section, whose four menu icons each open the
 * PerfectGrip image pager at a chosen page. The page travels as the POSITION int extra, 0 to 3 for
 * ic_menu1 to ic_menu4, and GraspPerfectGrip2 reads it back. Every navigation finishes this
 * activity, and back returns to GraspMenu by starting it afresh.
 */
package com.belretro.s5experience_alpha.activity.grasp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.belretro.s5experience_alpha.R;
import com.belretro.s5experience_alpha.activity.BaseActivity;
import com.belretro.s5experience_alpha.activity.MainMenuActivity;

/**
 * Grasp 전시 두번째 화면 
 *
 */
public class GraspPerfectGrip1 extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.grasp_pg_1);
		
	}
	
	/**
	 * Home opens MainMenuActivity and finishes; close takes the same path as the back key.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_home:
			Intent homeIntent = new Intent(this, MainMenuActivity.class);
			startActivity(homeIntent);
			finish();
			break;
		case R.id.btn_close:
			onBackPressed();
			break;
		// The POSITION value is one less than the icon number, so ic_menu1 opens page 0 and
		// ic_menu4 opens page 3.
		case R.id.ic_menu1:
			Intent pg_view0_Intent = new Intent(this, GraspPerfectGrip2.class);
			pg_view0_Intent.putExtra("POSITION", 0);
			startActivity(pg_view0_Intent);
			finish();
			break;
		case R.id.ic_menu2:
			Intent pg_view1_Intent = new Intent(this, GraspPerfectGrip2.class);
			pg_view1_Intent.putExtra("POSITION", 1);
			startActivity(pg_view1_Intent);
			finish();
			break;
		case R.id.ic_menu3:
			Intent pg_view2_Intent = new Intent(this, GraspPerfectGrip2.class);
			pg_view2_Intent.putExtra("POSITION", 2);
			startActivity(pg_view2_Intent);
			finish();
			break;
		case R.id.ic_menu4:
			Intent pg_view3_Intent = new Intent(this, GraspPerfectGrip2.class);
			pg_view3_Intent.putExtra("POSITION", 3);
			startActivity(pg_view3_Intent);
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Starts GraspMenu explicitly instead of popping the stack, because GraspMenu finished itself
	 * when it opened this screen.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, GraspMenu.class);
		startActivity(intent);
		finish();
	}
	
}
