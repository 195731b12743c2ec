package com.oblevan.android.app.a20110712163;

public class MyAnswer {
	public int nowIndex = 0;
	public String title = "";// 题干
	public String[] answers_list = null;
	public int[] answers_Index = null;// 各答案对应的后续题号

	String[] tlist1 = null;
	String[] tlist2 = null;
	String[] tlist3 = null;

	public MyAnswer(String info) {
		tlist1 = info.trim().split(MyAnswerSign.answer_ta);
		title = tlist1[0];

		tlist2 = tlist1[1].split(MyAnswerSign.answer_daan);
		answers_list = new String[tlist2.length];
		answers_Index = new int[tlist2.length];
		for (int i = 0; i < tlist2.length; i++) {
			tlist3 = tlist2[i].split(MyAnswerSign.answer_houti);
			answers_list[i] = tlist3[0];
			answers_Index[i] = Integer.parseInt(tlist3[1]);
		}
	}
}
