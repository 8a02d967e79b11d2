/*
 * Mutable holder that is filled through setters before the question is stored; it has no id, which
 * the database assigns.
 */
package com.garlarix.exam.pmp;

/**
 * One question as parsed from a category's XML: its text, four options, the index (0 to 3) of
 * the correct option and the explanation.
 */
public class Question {
	String qns;
	String op1, op2, op3, op4;
	/**
	 * An int index here, unlike the letter kept by Questions; when never set it stays 0, the first
	 * option.
	 */
	int correctAns;
	String exp;

	public String getQns() {
		return qns;
	}

	public void setQns(String qns) {
		this.qns = qns;
	}

	public String getOp1() {
		return op1;
	}

	public void setOp1(String op1) {
		this.op1 = op1;
	}

	public String getOp2() {
		return op2;
	}

	public void setOp2(String op2) {
		this.op2 = op2;
	}

	public String getOp3() {
		return op3;
	}

	public void setOp3(String op3) {
		this.op3 = op3;
	}

	public String getOp4() {
		return op4;
	}

	public void setOp4(String op4) {
		this.op4 = op4;
	}

	public int getCorrectAns() {
		return correctAns;
	}

	public void setCorrectAns(int correctAns) {
		this.correctAns = correctAns;
	}

	public String getExp() {
		return exp;
	}

	public void setExp(String exp) {
		this.exp = exp;
	}
}
