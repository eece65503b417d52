/*
 * Shows a menu of five groups, each a white title above four buttons, with labels taken from the
 * five string arrays HQ1 to HQ5. All buttons share one touch listener that swaps the background
 * while a button is held. Each button also has its own click listener, which calls toTemplate with
 * a key made of "HQ_", the group digit and the item digit. toTemplate stores step 1 and that key
 * on the application object Config and then starts Template, so the key travels through shared
 * application state rather than through the Intent. onCreate must call prepareListeners before
 * attaching listeners, because the listener fields stay null until then.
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

public class Content extends Activity {
	/**
	 * Title views for the five groups; the title of group n shows HQn[0].
	 */
	TextView tvTitle1,tvTitle2,tvTitle3,tvTitle4,tvTitle5;
	/**
	 * Each button name is btn plus the group digit plus the item digit; btn23, for example, is
	 * item 3 of group 2 and is labelled with HQ2[3].
	 */
	Button btn11,btn12,btn13,btn14,btn21,btn22,btn23,btn24,btn31,btn32,btn33,btn34,btn41,btn42,btn43,btn44,
	btn51,btn52,btn53,btn54;
	/**
	 * One touch listener shared by all twenty buttons; it acts on the view passed to it, so it
	 * needs no state for a particular button.
	 */
	View.OnTouchListener onTouchListener;
	/**
	 * One click listener per button; they differ only in the key they hand to toTemplate.
	 */
	View.OnClickListener onClickListener11,onClickListener12,onClickListener13,onClickListener14,
	onClickListener21,onClickListener22,onClickListener23,onClickListener24,
	onClickListener31,onClickListener32,onClickListener33,onClickListener34,
	onClickListener41,onClickListener42,onClickListener43,onClickListener44,
	onClickListener51,onClickListener52,onClickListener53,onClickListener54;
	/**
	 * Application object shared with other screens; toTemplate writes the step and the key here so
	 * that Template can read them.
	 */
	Config config;
	Integer number;
	String tvTitleName;
	/**
	 * Index 0 is the group title and indexes 1 to 4 label the four buttons in order. Each array
	 * needs at least five entries: with fewer, onCreate throws ArrayIndexOutOfBoundsException, and
	 * any extra entries are never shown.
	 */
	String[] HQ1=new String[]{"  自我保健 :  "," 获得身心健康的方法 "," 对待疾病与不适的措施 "," 身体和情感状态的意识 "," 积极的个性 "};
	String[] HQ2=new String[]{"  健康知识 :  "," 健康知识 "," 关于医疗保健系统的知识 "," 维护健康的知识 "," 危害健康的因素和健康监测工具的知识 "};
	String[] HQ3=new String[]{"  生活方式 :  "," 抽烟、喝酒、吸毒 "," 饮食、营养与饮食习 "," 锻炼与健身 "," 日常生活 "};
	String[] HQ4=new String[]{"  精神状态 :  "," 精神与心理状态 "," 情感状态 "," 个人信仰 "," 压力 "};
	String[] HQ5=new String[]{"  生活技能 :  "," 主要生活技能 "," 环境与工作 "," 社会关怀、支持与行为 "," 人际关系 "};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast succeeds only when Config is the application class declared for this app;
		// otherwise a ClassCastException ends onCreate.
		config=(Config)getApplicationContext();
		// The layout must be set before any findViewById call, because the views below are looked
		// up inside it.
		setContentView(R.layout.content);
		tvTitle1=(TextView)findViewById(R.id.tvContent1);
		tvTitle2=(TextView)findViewById(R.id.tvContent2);
		tvTitle3=(TextView)findViewById(R.id.tvContent3);
		tvTitle4=(TextView)findViewById(R.id.tvContent4);
		tvTitle5=(TextView)findViewById(R.id.tvContent5);
		tvTitle1.setTextColor(Color.WHITE);
		tvTitle2.setTextColor(Color.WHITE);
		tvTitle3.setTextColor(Color.WHITE);
		tvTitle4.setTextColor(Color.WHITE);
		tvTitle5.setTextColor(Color.WHITE);
		btn11=(Button)findViewById(R.id.btnContent11);
		btn12=(Button)findViewById(R.id.btnContent12);
		btn13=(Button)findViewById(R.id.btnContent13);
		btn14=(Button)findViewById(R.id.btnContent14);
		btn21=(Button)findViewById(R.id.btnContent21);
		btn22=(Button)findViewById(R.id.btnContent22);
		btn23=(Button)findViewById(R.id.btnContent23);
		btn24=(Button)findViewById(R.id.btnContent24);
		btn31=(Button)findViewById(R.id.btnContent31);
		btn32=(Button)findViewById(R.id.btnContent32);
		btn33=(Button)findViewById(R.id.btnContent33);
		btn34=(Button)findViewById(R.id.btnContent34);
		btn41=(Button)findViewById(R.id.btnContent41);
		btn42=(Button)findViewById(R.id.btnContent42);
		btn43=(Button)findViewById(R.id.btnContent43);
		btn44=(Button)findViewById(R.id.btnContent44);
		btn51=(Button)findViewById(R.id.btnContent51);
		btn52=(Button)findViewById(R.id.btnContent52);
		btn53=(Button)findViewById(R.id.btnContent53);
		btn54=(Button)findViewById(R.id.btnContent54);
		
		// Fills the titles and buttons from the arrays; a button's digits name the array and the
		// index it reads, so btn31 gets HQ3[1].
		tvTitle1.setText(HQ1[0]);
		btn11.setText(HQ1[1]);
		btn12.setText(HQ1[2]);
		btn13.setText(HQ1[3]);
		btn14.setText(HQ1[4]);
		tvTitle2.setText(HQ2[0]);
		btn21.setText(HQ2[1]);
		btn22.setText(HQ2[2]);
		btn23.setText(HQ2[3]);
		btn24.setText(HQ2[4]);
		tvTitle3.setText(HQ3[0]);
		btn31.setText(HQ3[1]);
		btn32.setText(HQ3[2]);
		btn33.setText(HQ3[3]);
		btn34.setText(HQ3[4]);
		tvTitle4.setText(HQ4[0]);
		btn41.setText(HQ4[1]);
		btn42.setText(HQ4[2]);
		btn43.setText(HQ4[3]);
		btn44.setText(HQ4[4]);
		tvTitle5.setText(HQ5[0]);
		btn51.setText(HQ5[1]);
		btn52.setText(HQ5[2]);
		btn53.setText(HQ5[3]);
		btn54.setText(HQ5[4]);
		
		// Builds the listener objects. If this ran after the set calls below, those calls would
		// register null and the buttons would not respond.
		prepareListeners();
		btn11.setOnTouchListener(onTouchListener);
		btn12.setOnTouchListener(onTouchListener);
		btn13.setOnTouchListener(onTouchListener);
		btn14.setOnTouchListener(onTouchListener);
		btn21.setOnTouchListener(onTouchListener);
		btn22.setOnTouchListener(onTouchListener);
		btn23.setOnTouchListener(onTouchListener);
		btn24.setOnTouchListener(onTouchListener);
		btn31.setOnTouchListener(onTouchListener);
		btn32.setOnTouchListener(onTouchListener);
		btn33.setOnTouchListener(onTouchListener);
		btn34.setOnTouchListener(onTouchListener);
		btn41.setOnTouchListener(onTouchListener);
		btn42.setOnTouchListener(onTouchListener);
		btn43.setOnTouchListener(onTouchListener);
		btn44.setOnTouchListener(onTouchListener);
		btn51.setOnTouchListener(onTouchListener);
		btn52.setOnTouchListener(onTouchListener);
		btn53.setOnTouchListener(onTouchListener);
		btn54.setOnTouchListener(onTouchListener);
		
		// Each button gets its own click listener so that the key passed on identifies which
		// button was pressed.
		btn11.setOnClickListener(onClickListener11);
		btn12.setOnClickListener(onClickListener12);
		btn13.setOnClickListener(onClickListener13);
		btn14.setOnClickListener(onClickListener14);
		btn21.setOnClickListener(onClickListener21);
		btn22.setOnClickListener(onClickListener22);
		btn23.setOnClickListener(onClickListener23);
		btn24.setOnClickListener(onClickListener24);
		btn31.setOnClickListener(onClickListener31);
		btn32.setOnClickListener(onClickListener32);
		btn33.setOnClickListener(onClickListener33);
		btn34.setOnClickListener(onClickListener34);
		btn41.setOnClickListener(onClickListener41);
		btn42.setOnClickListener(onClickListener42);
		btn43.setOnClickListener(onClickListener43);
		btn44.setOnClickListener(onClickListener44);
		btn51.setOnClickListener(onClickListener51);
		btn52.setOnClickListener(onClickListener52);
		btn53.setOnClickListener(onClickListener53);
		btn54.setOnClickListener(onClickListener54);
	}
	private void prepareListeners(){
		// Pressed-state feedback shared by every button.
		onTouchListener=new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// On press, show the pressed background on the touched view.
				if(event.getAction()==MotionEvent.ACTION_DOWN){
					v.setBackgroundResource(R.drawable.btnmainclick);
				}
				// The background is also reset on ACTION_CANCEL, which arrives when the gesture is
				// taken over, for example by a scrolling parent. Without this, the button would
				// keep its pressed look.
				if(event.getAction()==MotionEvent.ACTION_UP||event.getAction()==MotionEvent.ACTION_CANCEL){
					v.setBackgroundResource(R.drawable.btn);
				}
				// Returning false leaves the event unconsumed, so the button's own touch handling
				// still runs and the click listener fires on release.
				return false;
			}
			
		};
		// For example, tapping btn11 passes "HQ_11"; the listeners below follow the same pattern
		// of group digit then item digit.
		onClickListener11=new View.OnClickListener(){
			public void onClick(View v) {
				toTemplate("HQ_11");
			}
			
		};
		onClickListener12=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_12");
				
			}
			
		};
		onClickListener13=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_13");
				
			}
			
		};
		onClickListener14=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_14");
				
			}
			
		};
		onClickListener21=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_21");
				
			}
			
		};
		onClickListener22=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_22");
				
			}
			
		};
		onClickListener23=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_23");
				
			}
			
		};
		onClickListener24=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_24");
				
			}
			
		};
		onClickListener31=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_31");
				
			}
			
		};
		onClickListener32=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_32");
				
			}
			
		};
		onClickListener33=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_33");
				
			}
			
		};
		onClickListener34=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_34");
				
			}
			
		};
		onClickListener41=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_41");
				
			}
			
		};
		onClickListener42=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_42");
				
			}
			
		};
		onClickListener43=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_43");
				
			}
			
		};
		onClickListener44=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_44");
				
			}
			
		};
		onClickListener51=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_51");
				
			}
			
		};
		onClickListener52=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_52");
				
			}
			
		};
		onClickListener53=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_53");
				
			}
			
		};
		onClickListener54=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				toTemplate("HQ_54");
				
			}
			
		};
		
	}
	/**
	 * Records step 1 and the chosen key on Config before starting Template, so both values are in
	 * place when the new activity starts; the Intent itself carries nothing.
	 */
	public void toTemplate(String xmlName){
		config.setStep(1);
		config.setXmlName(xmlName);
		Intent intent=new Intent(Content.this,Template.class);
		startActivity(intent);
	}
	
}
