/*
 * Writes QuizQuestionEntity rows: createQuery inserts or replaces into quiz_questions, and bind
 * fills its eleven placeholders in column order, using bindNull for the three optional fields
 * level, categoryId and explanation.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class QuizQuestionEntityInsertAdapter extends EntityInsertAdapter<QuizQuestionEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, QuizQuestionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getSubjectCode());
        String level = entity.getLevel();
        if (level == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, level);
        }
        Long categoryId = entity.getCategoryId();
        // categoryId is a boxed Long: when present it is unboxed for bindLong, and when null the
        // question is stored with no category.
        if (categoryId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, categoryId);
        }
        statement.bindText(5, entity.getQuestion());
        statement.bindText(6, entity.getChoicesJson());
        statement.bindLong(7, entity.getAnswerIndex());
        String explanation = entity.getExplanation();
        if (explanation == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, explanation);
        }
        statement.bindLong(9, entity.getSortOrder());
        statement.bindText(10, entity.getQuestionType());
        statement.bindText(11, entity.getAcceptedAnswersJson());
    }
    
    @Override
    public String createQuery() {
        // The column order here fixes the placeholder numbers: level is 3, categoryId 4 and
        // explanation 8, the positions bind checks for null.
        return "INSERT OR REPLACE INTO `quiz_questions` (`id`,`subjectCode`,`level`,`categoryId`,`question`,`choicesJson`,`answerIndex`,`explanation`,`sortOrder`,`questionType`,`acceptedAnswersJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
