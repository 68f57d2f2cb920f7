/*
 * Writes a group and version pair into sync_state with INSERT OR REPLACE.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SyncStateEntityInsertAdapter extends EntityInsertAdapter<SyncStateEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, SyncStateEntity entity) {
        statement.bindText(1, entity.getGroup());
        statement.bindText(2, entity.getVersion());
    }
    
    @Override
    public String createQuery() {
        // The group column is backquoted because GROUP is an SQL keyword; without the quotes the
        // statement would not parse.
        return "INSERT OR REPLACE INTO `sync_state` (`group`,`version`) VALUES (?,?)";
    }
}
