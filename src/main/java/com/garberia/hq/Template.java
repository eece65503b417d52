/*
 * Runs one quiz loaded from the asset XML named in the shared Config, showing a question at a time
 * and summing the score tags of the chosen answers. onCreate parses the question and result
 * elements and builds a vertical layout whose first child is the question text. prepareListeners
 * must run before showQuestion, because every answer button takes the one shared listener. Each
 * click advances Config's 1-based step, and past the last question ToResult picks a band and opens
 * ShowResult.
 */
package com.garberia.hq;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Template extends Activity {
	LinearLayout llTemplate;
	TextView tvQuestion;
	View.OnClickListener onClickListener;
	Config config;
	NodeList questions;
	NodeList results;
	int score;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config=(Config)getApplicationContext();
		if(savedInstanceState!=null){
			// Only the score is restored here; the step lives in Config, so a recreated screen
			// resumes at the same question.
			score=savedInstanceState.getInt("score");
		}
		try {
			Element test=DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(getAssets().open(config.getXmlName()+".xml")).getDocumentElement();
			questions=test.getElementsByTagName("question");
			results=test.getElementsByTagName("result");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		llTemplate=new LinearLayout(this);
		llTemplate.setOrientation(LinearLayout.VERTICAL);
		tvQuestion=new TextView(this);
		llTemplate.addView(tvQuestion);
		setContentView(llTemplate);
		prepareListeners();
		showQuestion();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("score", score);
	}
	public void prepareListeners(){
		onClickListener=new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				score+=(Integer)v.getTag();
				config.setStep(config.getStep()+1);
				if(config.getStep()>questions.getLength()){
					ToResult();
				}else{
					showQuestion();
				}
			}
			
		};
	}
	public void showQuestion(){
		Element question=(Element)questions.item(config.getStep()-1);
		tvQuestion.setText(question.getAttribute("title"));
		// Keeps child 0, the question text, and drops the previous question's buttons.
		llTemplate.removeViews(1, llTemplate.getChildCount()-1);
		NodeList answers=question.getElementsByTagName("answer");
		for(int i=0;i<answers.getLength();i++){
			Element answer=(Element)answers.item(i);
			Button btnAnswer=new Button(this);
			btnAnswer.setBackgroundResource(R.drawable.btn);
			btnAnswer.setText(answer.getTextContent());
			// The score attribute must parse as an integer; the listener adds this tag to the
			// total on click.
			btnAnswer.setTag(Integer.valueOf(answer.getAttribute("score")));
			btnAnswer.setOnClickListener(onClickListener);
			llTemplate.addView(btnAnswer);
		}
	}
	public void ToResult(){
		int band=0;
		// Bands are scanned in document order and the first whose min the score reaches wins, so
		// they need descending mins; e.g. mins 5, 2, 0 with score 3 stop at band 1.
		while(score<Integer.parseInt(((Element)results.item(band)).getAttribute("min"))){
			band++;
		}
		Intent intent=new Intent(Template.this,ShowResult.class);
		intent.putExtra("result", "得分: "+score+"\n"+results.item(band).getTextContent());
		startActivity(intent);
		this.finish();
	}
}
