/*
 * Holds the literal markers that split the answers text into questions, titles, choices and target
 * numbers.
 */
package com.oblevan.android.app.a20110712163;

public class MyAnswerSign {
	public static String answer_ti = "####";// 题目之间的分隔符
	public static String answer_ta = "aaaa";// 题干与答案之间的分隔符
	public static String answer_daan = "bbbb";// 答案之间的分隔符
	public static String answer_houti = "cccc";// 答案与后续题号之间的分隔符
}
