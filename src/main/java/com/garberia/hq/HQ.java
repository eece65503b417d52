/*
 * Entry screen with one centre button labelled "开始". Pressing the button swaps its background and
 * text colour, and a click opens Content. prepareListeners runs before the button is looked up and
 * wired, so both listener fields are set when they are attached.
 */
package com.garberia.hq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public class HQ extends Activity {
	Button btnCenter;
	View.OnClickListener onClickListener;
	/**
	 * Touch feedback that changes btnCenter directly instead of the view passed in.
	 */
	View.OnTouchListener onTouchListener1;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
		prepareListeners();
        btnCenter=(Button)findViewById(R.id.btnCenter);
        btnCenter.setText("开始");
        btnCenter.setOnClickListener(onClickListener);
        btnCenter.setOnTouchListener(onTouchListener1);
	}
    public void prepareListeners(){
		onClickListener=new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				ToContent();
			}
			
		};
		onTouchListener1=new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While the button is held it shows white text on btncenter1; on ACTION_UP it goes
				// back to black text on btncenter.
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					btnCenter.setBackgroundResource(R.drawable.btncenter1);
					btnCenter.setTextColor(Color.rgb(255, 255, 255));
				}
				if(event.getAction()==MotionEvent.ACTION_UP){
					btnCenter.setBackgroundResource(R.drawable.btncenter);
					btnCenter.setTextColor(Color.rgb(0, 0, 0));
				}
				// Returning false lets the button handle the touch itself, so the click listener
				// still fires.
				return false;
			}
			
		};
    }
	/**
	 * Starts Content on top of this activity without finishing it, so Back returns here.
	 */
	public void ToContent(){
		Intent intent=new Intent(HQ.this,Content.class);
		startActivity(intent);
	}
}
