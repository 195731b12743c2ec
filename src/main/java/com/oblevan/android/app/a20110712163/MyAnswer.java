/*
 * Parses one question record. Text before answer_ta is the title. The rest is split on answer_daan
 * into choices, and each choice splits on answer_houti into a label and an integer target. For
 * example, "Q?aaaaYescccc2bbbbNocccc1000" gives choices Yes→2 and No→1000.
 */
package com.oblevan.android.app.a20110712163;

public class MyAnswer {
	public int nowIndex = 0;
	public String title = "";// 题干
	public String[] answers_list = null;
	public int[] answers_Index = null;// 各答案对应的后续题号

	String[] titleAndAnswers = null;
	String[] answerItems = null;
	String[] answerAndNext = null;

	public MyAnswer(String info) {
		titleAndAnswers = info.trim().split(MyAnswerSign.answer_ta);
		title = titleAndAnswers[0];

		answerItems = titleAndAnswers[1].split(MyAnswerSign.answer_daan);
		answers_list = new String[answerItems.length];
		answers_Index = new int[answerItems.length];
		for (int i = 0; i < answerItems.length; i++) {
			answerAndNext = answerItems[i].split(MyAnswerSign.answer_houti);
			answers_list[i] = answerAndNext[0];
			answers_Index[i] = Integer.parseInt(answerAndNext[1]);
		}
	}
}
