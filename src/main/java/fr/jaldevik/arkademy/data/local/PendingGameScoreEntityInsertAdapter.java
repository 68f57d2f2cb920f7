/*
 * Writes PendingGameScoreEntity rows: bind fills the eight placeholders of an INSERT OR REPLACE
 * into pending_game_scores, switching to bindNull for the two nullable fields.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class PendingGameScoreEntityInsertAdapter extends EntityInsertAdapter<PendingGameScoreEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, PendingGameScoreEntity entity) {
        statement.bindText(1, entity.getClientId());
        statement.bindText(2, entity.getGameCode());
        statement.bindLong(3, entity.getScore());
        statement.bindLong(4, entity.getTotal());
        Integer timeSeconds = entity.getTimeSeconds();
        // timeSeconds is a boxed Integer: null becomes SQL NULL, and any other value is unboxed
        // and widened to long for bindLong.
        if (timeSeconds == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, timeSeconds.intValue());
        }
        statement.bindLong(6, entity.getCreatedAt());
        String tab = entity.getTab();
        // tab is also optional and is read back through an isNull check.
        if (tab == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, tab);
        }
        statement.bindText(8, entity.getAnswersJson());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `pending_game_scores` (`clientId`,`gameCode`,`score`,`total`,`timeSeconds`,`createdAt`,`tab`,`answersJson`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
