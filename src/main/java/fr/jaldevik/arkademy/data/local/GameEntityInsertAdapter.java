/*
 * Writes one game as a row of the games table for the Room inserts that use this adapter.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds a game. Every text column is bound as non-null, and active is stored as 1 or 0.
 */
public final class GameEntityInsertAdapter extends EntityInsertAdapter<GameEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, GameEntity entity) {
        statement.bindText(1, entity.getCode());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, entity.getDescription());
        statement.bindText(4, entity.getPath());
        statement.bindText(5, entity.getIcon());
        statement.bindText(6, entity.getType());
        // SQLite has no boolean type, so the flag is bound as an integer.
        statement.bindLong(7, entity.getActive() ? 1 : 0);
        statement.bindLong(8, entity.getSortOrder());
    }
    
    @Override
    public String createQuery() {
        // Inserting a game whose key is already stored replaces the old row, so repeated inserts
        // overwrite games instead of failing.
        return "INSERT OR REPLACE INTO `games` (`code`,`title`,`description`,`path`,`icon`,`type`,`active`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
