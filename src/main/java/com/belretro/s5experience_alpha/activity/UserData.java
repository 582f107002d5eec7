/*
 * Static helpers that keep track of where the user is, stored in SharedPreferences. Two places are
 * saved: the menu screen to go back to and the task screen to restart, each as a display name plus
 * an activity class. Classes are stored by their fully qualified name and loaded back with
 * Class.forName. A key that was never written reads as an empty string. The activities read these
 * values when the back popup asks for home, retry or sub menu.
 */
package com.belretro.s5experience_alpha.activity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/* 
 * 현재 위치 정보를 저장하는 클래스입니다.
 * - 메뉴 이름 / 메뉴 액티비티 : 메뉴 화면으로 돌아갈 때 사용합니다.
 * - 테스크 이름 / 테스크 액티비티 : 현재 작업을 다시 시작할 때 사용합니다.
 * 
 * */

public class UserData {
	
	public static ArrayList<String> items = new ArrayList<String>();
	
	public static SharedPreferences getSharedPreferences( Context context ) {
		
		// Every key lives in the same private "s5" file, so the values persist across app
		// restarts.
		return context.getSharedPreferences( "s5", Context.MODE_PRIVATE );
		
	}
	
	public static void setValue( Context context, String key, String value ) {
		
		SharedPreferences pref = getSharedPreferences( context );
		
		SharedPreferences.Editor prefsEditor = pref.edit();
		prefsEditor.putString( key, value );
		// commit writes the change synchronously before returning.
		prefsEditor.commit();
		
	}
	
	public static String getValue( Context context, String key ) {
		
		return getSharedPreferences( context ).getString( key, "" );
		
	}

	// 1. Menu
	
	// menuName
	public static void setMenuName( Context context, String value ) {
		
		setValue( context, "menuName", value );
		
	}
	
	public static String getMenuName( Context context ) {
		
		return getValue( context, "menuName" );
		
	}

	// menuActivity
	public static void setMenuActivity( Context context, Class<?> cls ) {
		
		// A null class is stored as an empty string, which getMenuActivity cannot load as a class.
		String value = "";
		if ( cls != null ) {
			
			value = cls.getName();
			
		}
		
		setValue( context, "menuActivity", value );
		
	}
	
	public static Class<?> getMenuActivity( Context context ) {
		
		String value =  getValue( context, "menuActivity" );
		Class<?> cls = MainMenuActivity.class;
		// If the stored name is empty or no longer resolves, the exception is swallowed and
		// MainMenuActivity is returned. Callers therefore always get a class.
		try {

			cls = Class.forName( value );
			
		} catch (Exception e) {}
		
		return cls;
		
	}
	

	// 2. Task
	
	// taskName
	public static void setTaskName( Context context, String value ) {
		
		setValue( context, "taskName", value );
		
	}
	
	public static String getTaskName( Context context ) {

		return getValue( context, "taskName" );
		
	}

	// taskActivity
	public static void setTaskActivity( Context context, Class<?> cls ) {
		
		String value = "";
		if ( cls != null ) {
			
			value = cls.getName();
			
		}
		
		setValue( context, "taskActivity", value );
		
	}
	
	public static Class<?> getTaskActivity( Context context ) {
		
		String value =  getValue( context, "taskActivity" );
		Class<?> cls = MainMenuActivity.class;
		// Same fallback as getMenuActivity: a name that fails to load yields MainMenuActivity.
		try {

			cls = Class.forName( value );
			
		} catch (Exception e) {}

		return cls;
		
	}
	
	
	// 3. 편의를 위해 자주 사용되는 명령 모음

	// setMenu
	public static void setMenu( Context context, String menuName, Class<?> menuActivity ) {
		
		setMenuName( context, menuName );
		setMenuActivity( context, menuActivity );
		
	}
	
	// setTask
	public static void setTask( Context context, String taskName, Class<?> taskActivity ) {

		setTaskName( context, taskName );
		setTaskActivity( context, taskActivity );
		
		
	}
	
}
