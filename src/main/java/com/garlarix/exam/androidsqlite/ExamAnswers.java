/*
 * Plain holder with getters only, built by DatabaseHandler.queryExamAnswers from one exam_answers
 * row; a pick is changed through DatabaseHandler.updateExamAnswer, not through this object.
 */
package com.garlarix.exam.androidsqlite;

/**
 * One question's row in one exam run: the correct letter, the letter picked (null before any
 * pick, "N" once cleared) and catdate, the category key + " - " + the exam's date.
 */
public class ExamAnswers {
	int id;
	String exam_id;
	int questionid;
	String correctAnswer;
	String selectedAnswer;
	String catdate;

	/**
	 * Arguments follow the table's column order, id through catdate, which the positional cursor
	 * reads depend on.
	 */
	public ExamAnswers(int id, String exam_id, int questionid, String correctAnswer,
			String selectedAnswer, String catdate) {
		this.id = id;
		this.exam_id = exam_id;
		this.questionid = questionid;
		this.correctAnswer = correctAnswer;
		this.selectedAnswer = selectedAnswer;
		this.catdate = catdate;
	}

	public int getId() {
		return id;
	}

	public String getExam_id() {
		return exam_id;
	}

	public int getQuestionid() {
		return questionid;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public String getSelectedAnswer() {
		return selectedAnswer;
	}

	public String getCatdate() {
		return catdate;
	}
}
