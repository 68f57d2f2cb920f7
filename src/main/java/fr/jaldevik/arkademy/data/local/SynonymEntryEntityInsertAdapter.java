/*
 * Writes one synonym entry into the six placeholders of an insert-or-replace on synonym_entries,
 * with bind filling each position in the order createQuery lists its columns.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds a synonym entry at positions 1 to 6, in createQuery order.
 */
public final class SynonymEntryEntityInsertAdapter extends EntityInsertAdapter<SynonymEntryEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, SynonymEntryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getSubjectCode());
        statement.bindText(3, entity.getWord());
        String definition = entity.getDefinition();
        // A null definition is stored as NULL.
        if (definition == null) {
            // NULL here keeps a missing definition apart from an empty string.
            statement.bindNull(4);
        } else {
            statement.bindText(4, definition);
        }
        statement.bindText(5, entity.getSynonym());
        statement.bindText(6, entity.getDistractorsJson());
    }
    
    @Override
    public String createQuery() {
        // OR REPLACE means a second entry with the same key overwrites the first instead of
        // failing.
        return "INSERT OR REPLACE INTO `synonym_entries` (`id`,`subjectCode`,`word`,`definition`,`synonym`,`distractorsJson`) VALUES (?,?,?,?,?,?)";
    }
}
