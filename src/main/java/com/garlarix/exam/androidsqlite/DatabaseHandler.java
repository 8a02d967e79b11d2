/*
 * Keeps two SQLite tables: questions, filled per category, and exam_answers. Each exam run first
 * gets one exam_answers row per question holding the correct letter, and the user's pick is added
 * to that row later. saveAllCorrectAnswerToExamAnswersTable must run before updateExamAnswer and
 * getSelectedAnswer, since those only find rows it wrote, matched by question id and exam id
 * together. Every public method opens the database and closes it before returning, so no handle
 * outlives a call. The readers map cursor columns by position, which ties the column order in
 * onCreate to the argument order of the Questions and ExamAnswers constructors.
 */
package com.garlarix.exam.androidsqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite store: the questions of every category, and one exam answer row per question
 * of each exam run. The constructor only keeps the context, so activities may create the handler
 * in a field initializer; the database opens on first use.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	/**
	 * Raising this number makes onUpgrade run on the next open, which drops both tables, so stored
	 * questions and all exam history are lost.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "examManager";

	private static final String TABLE_QUESTIONS = "questions";
	/**
	 * Both tables use this column name for their AUTOINCREMENT key, which the deletes and every
	 * ORDER BY rely on.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_CATEGORY = "category";
	private static final String KEY_QUESTION = "question";
	private static final String KEY_ANSWER1 = "answer1";
	private static final String KEY_ANSWER2 = "answer2";
	private static final String KEY_ANSWER3 = "answer3";
	private static final String KEY_ANSWER4 = "answer4";
	private static final String KEY_CORRECT_ANS = "correct_ans";
	private static final String KEY_EXPLANATION = "explanation";

	private static final String TABLE_EXAM_ANSWERS = "exam_answers";
	/**
	 * Kept as TEXT; every row of one exam run carries the same value, and
	 * getAllExamAnswers(String) reads a run back by it.
	 */
	private static final String KEY_EXAM_ID = "exam_id";
	private static final String KEY_QUESTION_ID = "question_id";
	private static final String KEY_CORRECT_ANSWER = "correct_answer";
	private static final String KEY_SELECTED_ANSWER = "selected_answer";
	/**
	 * Example: category key "KK" and date "today" give "KK - today".
	 */
	private static final String KEY_CATDATE = "catdate";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column positions fixed here are the indexes queryQuestions reads: 0 id, 1 category, 2
		// question, 3 to 6 the four answers, 7 correct_ans, 8 explanation; adding a column in
		// between shifts them all.
		db.execSQL("CREATE TABLE " + TABLE_QUESTIONS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ KEY_CATEGORY + " TEXT," + KEY_QUESTION + " TEXT," + KEY_ANSWER1 + " TEXT," + KEY_ANSWER2
				+ " TEXT," + KEY_ANSWER3 + " TEXT," + KEY_ANSWER4 + " TEXT," + KEY_CORRECT_ANS + " TEXT,"
				+ KEY_EXPLANATION + " TEXT)");
		// Positions read by queryExamAnswers: 0 id, 1 exam_id, 2 question_id, 3 correct_answer, 4
		// selected_answer, 5 catdate. question_id holds a questions id with no foreign key, so
		// deleting a question leaves its exam rows.
		db.execSQL("CREATE TABLE " + TABLE_EXAM_ANSWERS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ KEY_EXAM_ID + " TEXT," + KEY_QUESTION_ID + " INTEGER," + KEY_CORRECT_ANSWER + " TEXT,"
				+ KEY_SELECTED_ANSWER + " TEXT," + KEY_CATDATE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No migration: both tables are dropped and rebuilt empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTIONS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_EXAM_ANSWERS);
		onCreate(db);
	}

	/** Stores the question under a new id of the table's own; the question's id is not used. */
	public void addQuestion(Questions question) {
		ContentValues values = new ContentValues();
		values.put(KEY_CATEGORY, question.getCategory());
		values.put(KEY_QUESTION, question.getQuestion());
		values.put(KEY_ANSWER1, question.getAnswer1());
		values.put(KEY_ANSWER2, question.getAnswer2());
		values.put(KEY_ANSWER3, question.getAnswer3());
		values.put(KEY_ANSWER4, question.getAnswer4());
		values.put(KEY_CORRECT_ANS, question.getCorrectAns());
		values.put(KEY_EXPLANATION, question.getExplanation());
		SQLiteDatabase db = getWritableDatabase();
		db.insert(TABLE_QUESTIONS, null, values);
		db.close();
	}

	public List<Questions> getAllQuestions() {
		return queryQuestions(null, null);
	}

	/** The category's questions in id order. */
	public List<Questions> getQuestionsByCategory(String category) {
		return queryQuestions(KEY_CATEGORY + "=?", new String[] { category });
	}

	public void deleteQuestion(Questions question) {
		SQLiteDatabase db = getWritableDatabase();
		// Matches on the stored id, so the Questions must come from a query; one made with the
		// no-argument constructor has id 0, which no AUTOINCREMENT row carries, since those start
		// at 1.
		db.delete(TABLE_QUESTIONS, KEY_ID + "=?", new String[] { String.valueOf(question.getQuestionid()) });
		db.close();
	}

	/**
	 * Writes one row per question of this exam run: its correct letter, no pick yet, and catdate =
	 * the question's category key + " - " + date.
	 */
	public void saveAllCorrectAnswerToExamAnswersTable(List<Questions> questionsList, String examid, String date) {
		// One open covers the whole loop, so all rows of the run are written before the close; an
		// empty list writes nothing.
		SQLiteDatabase db = getWritableDatabase();
		for (Questions question : questionsList) {
			ContentValues values = new ContentValues();
			values.put(KEY_EXAM_ID, examid);
			// selected_answer is never put, so it stays NULL until updateExamAnswer sets it.
			values.put(KEY_QUESTION_ID, question.getQuestionid());
			values.put(KEY_CORRECT_ANSWER, question.getCorrectAns());
			values.put(KEY_CATDATE, question.getCategory() + " - " + date);
			db.insert(TABLE_EXAM_ANSWERS, null, values);
		}
		db.close();
	}

	/** Stores the pick ("A" to "D", or "N" when cleared) for one question of one exam run. */
	public void updateExamAnswer(int questionid, String examid, String selectedAnswer) {
		ContentValues values = new ContentValues();
		values.put(KEY_SELECTED_ANSWER, selectedAnswer);
		SQLiteDatabase db = getWritableDatabase();
		// Both ids must match, so a pick in exam "2" leaves the same question's row in exam "1"
		// untouched; with no matching row nothing changes, and duplicate rows for the pair are all
		// updated.
		db.update(TABLE_EXAM_ANSWERS, values, KEY_QUESTION_ID + "=? AND " + KEY_EXAM_ID + "=?",
				new String[] { String.valueOf(questionid), examid });
		db.close();
	}

	public ExamAnswers getSelectedAnswer(int questionid, String examid) {
		// Ordered by id, so if the run was saved twice under the same exam id, the earliest row is
		// returned.
		List<ExamAnswers> rows = queryExamAnswers(KEY_QUESTION_ID + "=? AND " + KEY_EXAM_ID + "=?",
				new String[] { String.valueOf(questionid), examid }, KEY_ID);
		// Throws IndexOutOfBoundsException when the run has no row for this question, so the run
		// must be saved first.
		return rows.get(0);
	}

	public List<ExamAnswers> getAllExamAnswers() {
		return queryExamAnswers(null, null, KEY_ID);
	}

	public List<ExamAnswers> getAllExamAnswers(String examid) {
		return queryExamAnswers(KEY_EXAM_ID + "=?", new String[] { examid }, KEY_ID);
	}

	/** Every exam answer row, newest first. */
	public List<ExamAnswers> getAllExamAnswersDESC() {
		// AUTOINCREMENT ids only grow, so descending id order is reverse insertion order.
		return queryExamAnswers(null, null, KEY_ID + " DESC");
	}

	public void deleteExamAnswer(ExamAnswers examAnswers) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete(TABLE_EXAM_ANSWERS, KEY_ID + "=?", new String[] { String.valueOf(examAnswers.getId()) });
		db.close();
	}

	private List<Questions> queryQuestions(String selection, String[] selectionArgs) {
		List<Questions> questionsList = new ArrayList<Questions>();
		SQLiteDatabase db = getReadableDatabase();
		// A null column list returns every column in table order, which the positional getters
		// below depend on; ordering by id keeps insertion order.
		Cursor cursor = db.query(TABLE_QUESTIONS, null, selection, selectionArgs, null, null, KEY_ID);
		while (cursor.moveToNext()) {
			questionsList.add(new Questions(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
					cursor.getString(7), cursor.getString(8)));
		}
		cursor.close();
		db.close();
		return questionsList;
	}

	private List<ExamAnswers> queryExamAnswers(String selection, String[] selectionArgs, String orderBy) {
		List<ExamAnswers> examAnswersList = new ArrayList<ExamAnswers>();
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.query(TABLE_EXAM_ANSWERS, null, selection, selectionArgs, null, null, orderBy);
		while (cursor.moveToNext()) {
			// question_id is read as an int and the rest as strings, so a NULL selected_answer
			// comes back as null.
			examAnswersList.add(new ExamAnswers(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
					cursor.getString(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		db.close();
		return examAnswersList;
	}
}
