/*
 * Shows the text passed in the Intent extra "result" under the heading "结 果", with one back
 * button. Pressing that button sets step 1 on Config, starts Template and finishes this screen,
 * which removes ShowResult from the back stack.
 */
package com.garberia.hq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ShowResult extends Activity {
	Button btnBack;
	TextView tvResult;
	TextView tvResultContent;
	View.OnTouchListener onTouchListener1;
	View.OnClickListener onClickListener1;
	Config config;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
		config=(Config)getApplicationContext();
		tvResult=(TextView)findViewById(R.id.tvResult1);
		tvResultContent=(TextView)findViewById(R.id.tvResult3);
		btnBack=(Button)findViewById(R.id.btnBack);
		// The starting Intent must carry extras: getExtras returns null without them, and the
		// getString call then throws a NullPointerException. A missing "result" key gives null,
		// and the content view then shows empty.
		Bundle b=this.getIntent().getExtras();
		String result=b.getString("result");
		tvResult.setText("结 果");
		tvResultContent.setText(result);
		prepareListeners();
		btnBack.setTextColor(Color.WHITE);
		btnBack.setOnTouchListener(onTouchListener1);
		btnBack.setOnClickListener(onClickListener1);
	}
	
	public void prepareListeners(){
		onTouchListener1=new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					// The pressed look uses answerxml, and release restores btnmain.
					v.setBackgroundResource(R.drawable.answerxml);
				}
				if(event.getAction()==MotionEvent.ACTION_UP){
					v.setBackgroundResource(R.drawable.btnmain);
				}
				return false;
			}
			
		};
		onClickListener1=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate();
			}
			
		};
	}
	/**
	 * Only the step is reset here; the XML name on Config keeps whatever value was stored earlier,
	 * such as the key that Content last set.
	 */
	public void toTemplate(){
		config.setStep(1);
		Intent intent=new Intent(ShowResult.this,Template.class);
		startActivity(intent);
		this.finish();
	}
	
}
