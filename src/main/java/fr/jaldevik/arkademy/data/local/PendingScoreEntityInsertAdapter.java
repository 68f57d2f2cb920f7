/*
 * Writes PendingScoreEntity rows into pending_scores with INSERT OR REPLACE, binding seven fields
 * in column order; only level may be null.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PendingScoreEntityInsertAdapter extends EntityInsertAdapter<PendingScoreEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, PendingScoreEntity entity) {
        statement.bindText(1, entity.getClientId());
        statement.bindText(2, entity.getSubjectCode());
        String level = entity.getLevel();
        // A null level is bound with bindNull, storing SQL NULL, which queryPendingScores reads
        // back as null.
        if (level == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, level);
        }
        statement.bindLong(4, entity.getScore());
        statement.bindLong(5, entity.getTotal());
        statement.bindLong(6, entity.getCreatedAt());
        statement.bindText(7, entity.getAnswersJson());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `pending_scores` (`clientId`,`subjectCode`,`level`,`score`,`total`,`createdAt`,`answersJson`) VALUES (?,?,?,?,?,?,?)";
    }
}
