/*
 * Value object passed both ways through DatabaseHandler: addQuestion writes everything except
 * questionid, and the query methods rebuild it with the stored id. questionid has no setter, so
 * only the nine-argument constructor sets it; the no-argument one leaves it 0 and every text null.
 */
package com.garlarix.exam.androidsqlite;

/**
 * One stored question of a category, with its four answers, the letter (A to D) of the correct
 * one and its explanation.
 */
public class Questions {
	int questionid;
	String category;
	String question;
	String answer1, answer2, answer3, answer4;
	String correctAns;
	String explanation;

	public Questions() {
	}

	/**
	 * Parameter order matches the questions table's column order, which queryQuestions relies on
	 * when it passes cursor columns 0 to 8 in turn.
	 */
	public Questions(int questionid, String category, String question, String answer1,
			String answer2, String answer3, String answer4, String correctAns, String explanation) {
		this.questionid = questionid;
		this.category = category;
		this.question = question;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
		this.answer4 = answer4;
		this.correctAns = correctAns;
		this.explanation = explanation;
	}

	public int getQuestionid() {
		return questionid;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer1() {
		return answer1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}

	public String getCorrectAns() {
		return correctAns;
	}

	public void setCorrectAns(String correctAns) {
		this.correctAns = correctAns;
	}

	public String getExplanation() {
		return explanation;
	}

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}
}
