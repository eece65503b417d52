/*
 * Robolectric tests that drive the quiz screens: start menu, test menu, answering a test, result
 * bands and restarting from the result screen. All tests share the Config application, so each one
 * sets the step and XML name itself before a Template starts. Helpers answer a test by clicking
 * buttons, check which activity was started last, simulate touches and check the resulting
 * background, and resolve view ids by name.
 */
package com.garberia.hq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class HQTest {
	/**
	 * Robolectric creates the application from the manifest, so this cast holds only while Config
	 * is the declared application class.
	 */
	Config config=(Config)RuntimeEnvironment.getApplication();

	@Test
	public void startScreenOpensTheMenu() {
		Intent launch=config.getPackageManager().getLaunchIntentForPackage("com.garberia.hq");
		HQ hq=Robolectric.buildActivity(HQ.class, launch).setup().get();
		Button btnCenter=hq.findViewById(R.id.btnCenter);
		assertEquals("开始", btnCenter.getText().toString());
		// Pressing is expected to swap in the pressed drawable with white text, and releasing to
		// restore both.
		touch(btnCenter, MotionEvent.ACTION_DOWN, R.drawable.btncenter1);
		assertEquals(Color.WHITE, btnCenter.getCurrentTextColor());
		touch(btnCenter, MotionEvent.ACTION_UP, R.drawable.btncenter);
		assertEquals(Color.BLACK, btnCenter.getCurrentTextColor());
		btnCenter.performClick();
		assertStarted(hq, Content.class);
	}

	@Test
	public void menuOpensEachTest() {
		Content content=Robolectric.buildActivity(Content.class).setup().get();
		// Entry 0 of each menu array is the heading and entries 1 to 4 label the buttons, matching
		// the ids tvContentX and btnContentXY.
		String[][] menu={content.HQ1, content.HQ2, content.HQ3, content.HQ4, content.HQ5};
		for(int x=1;x<=5;x++){
			TextView heading=content.findViewById(id("tvContent"+x));
			assertEquals(menu[x-1][0], heading.getText().toString());
			assertEquals(Color.WHITE, heading.getCurrentTextColor());
			for(int y=1;y<=4;y++){
				Button button=content.findViewById(id("btnContent"+x+y));
				assertEquals(menu[x-1][y], button.getText().toString());
				// A nonzero step before the click checks that opening a test resets it to 1 and
				// names its asset HQ_xy.
				config.setStep(3);
				button.performClick();
				assertEquals(1, config.getStep());
				assertEquals("HQ_"+x+y, config.getXmlName());
				assertStarted(content, Template.class);
			}
		}
		View button=content.findViewById(R.id.btnContent54);
		touch(button, MotionEvent.ACTION_DOWN, R.drawable.btnmainclick);
		// A cancelled touch must also restore the normal background.
		touch(button, MotionEvent.ACTION_CANCEL, R.drawable.btn);
	}

	@Test
	public void takingATestShowsTheBandItsScoreReaches() {
		Content content=Robolectric.buildActivity(Content.class).setup().get();
		// Opens test 11 and reuses its started intent for each run below.
		content.findViewById(R.id.btnContent11).performClick();
		Intent intent=shadowOf(content).getNextStartedActivity();
		// Choosing the first answer to all three questions totals 6, which reaches the top band.
		assertEquals("得分: 6\n很好，请继续保持。", answer(intent, 0, 0, 0));
		// Finishing a test leaves Config's step past the end, so each run sets it back to question
		// 1.
		config.setStep(1);
		assertEquals("得分: 3\n一般，还有提高的空间。", answer(intent, 1, 0, 1));
		config.setStep(1);
		assertEquals("得分: 0\n较差，需要多加注意和改善。", answer(intent, 2, 1, 1));
		config.setStep(1);
		// Answers one question, then recreates the activity: the score returns from saved state
		// and the step from Config, so two more clicks end at the same 6 as an uninterrupted run.
		ActivityController<Template> controller=Robolectric.buildActivity(Template.class, intent).setup();
		controller.get().llTemplate.getChildAt(1).performClick();
		Template template=controller.recreate().get();
		template.llTemplate.getChildAt(1).performClick();
		template.llTemplate.getChildAt(1).performClick();
		assertEquals("得分: 6\n很好，请继续保持。", assertStarted(template, ShowResult.class).getStringExtra("result"));
	}

	@Test
	public void everyTestOfTheMenuHoldsQuestionsAndBands() {
		for(int x=1;x<=5;x++){
			for(int y=1;y<=4;y++){
				config.setXmlName("HQ_"+x+y);
				config.setStep(1);
				Template template=Robolectric.buildActivity(Template.class).setup().get();
				int questions=0;
				// Clicks the first answer until ToResult finishes the activity; each of the 20
				// tests must take exactly three questions, each showing at least two answers.
				while(!template.isFinishing()){
					assertTrue(template.tvQuestion.getText().length()>0);
					assertTrue(template.llTemplate.getChildCount()>=3);
					template.llTemplate.getChildAt(1).performClick();
					questions++;
				}
				assertEquals(3, questions);
				String result=shadowOf(template).getNextStartedActivity().getStringExtra("result");
				// Checks only the shape of the text: a score line, then a nonempty band text.
				assertTrue(result, result.matches("得分: \\d+\n.+"));
			}
		}
	}

	@Test
	public void resultScreenStartsTheSameTestAgain() {
		config.setXmlName("HQ_32");
		// Step 4 is past a three-question test; the back button is expected to start the same test
		// again from its first question.
		config.setStep(4);
		Intent intent=new Intent(config, ShowResult.class).putExtra("result", "得分: 4\n一般");
		ShowResult result=Robolectric.buildActivity(ShowResult.class, intent).setup().get();
		assertEquals("结 果", ((TextView)result.findViewById(R.id.tvResult1)).getText().toString());
		assertEquals("得分: 4\n一般", ((TextView)result.findViewById(R.id.tvResult3)).getText().toString());
		Button btnBack=result.findViewById(R.id.btnBack);
		assertEquals(Color.WHITE, btnBack.getCurrentTextColor());
		touch(btnBack, MotionEvent.ACTION_DOWN, R.drawable.answerxml);
		touch(btnBack, MotionEvent.ACTION_UP, R.drawable.btnmain);
		btnBack.performClick();
		assertTrue(result.isFinishing());
		Intent again=assertStarted(result, Template.class);
		Template template=Robolectric.buildActivity(Template.class, again).setup().get();
		assertEquals("你每天吃早餐吗？", template.tvQuestion.getText().toString());
	}

	/**
	 * Each value is an answer index; child 1+answer skips the question text at child 0, and the
	 * answers given must finish the test.
	 */
	private String answer(Intent intent, int... answers) {
		Template template=Robolectric.buildActivity(Template.class, intent).setup().get();
		for(int answer:answers){
			template.llTemplate.getChildAt(1+answer).performClick();
		}
		assertTrue(template.isFinishing());
		return assertStarted(template, ShowResult.class).getStringExtra("result");
	}

	/**
	 * Pops the next started intent, so each call consumes one start, and fails if a different
	 * activity was started.
	 */
	private Intent assertStarted(Activity from, Class<? extends Activity> screen) {
		Intent intent=shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/**
	 * Sends a touch at 0,0 with the given action and checks which drawable resource the view's
	 * background was created from.
	 */
	private void touch(View view, int action, int background) {
		long now=SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
		assertEquals(background, shadowOf(view.getBackground()).getCreatedFromResId());
	}

	/**
	 * Resolves an id by name so loop-built ids need no R constants; an unknown name gives 0.
	 */
	private int id(String name) {
		return config.getResources().getIdentifier(name, "id", config.getPackageName());
	}
}
