/*
 * Writes one etymology root as a row of etymology_roots for the Room inserts that use this
 * adapter.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds an etymology root at positions 1 to 6, in createQuery order.
 */
public final class EtymologyRootEntityInsertAdapter extends EntityInsertAdapter<EtymologyRootEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, EtymologyRootEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getSubjectCode());
        statement.bindText(3, entity.getRoot());
        // Of the six columns, origin is the only one checked for null.
        String origin = entity.getOrigin();
        // A null origin is stored as NULL.
        if (origin == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, origin);
        }
        statement.bindText(5, entity.getMeaning());
        statement.bindText(6, entity.getExamplesJson());
    }
    
    @Override
    public String createQuery() {
        // OR REPLACE makes inserting a row whose key is already stored replace that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `etymology_roots` (`id`,`subjectCode`,`root`,`origin`,`meaning`,`examplesJson`) VALUES (?,?,?,?,?,?)";
    }
}
