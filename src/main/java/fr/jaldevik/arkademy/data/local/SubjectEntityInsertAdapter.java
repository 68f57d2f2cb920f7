/*
 * Writes SubjectEntity rows into subjects with INSERT OR REPLACE, binding seven fields in column
 * order and storing the two booleans as integers.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SubjectEntityInsertAdapter extends EntityInsertAdapter<SubjectEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, SubjectEntity entity) {
        statement.bindText(1, entity.getCode());
        statement.bindText(2, entity.getLabel());
        statement.bindText(3, entity.getKind());
        String parentCode = entity.getParentCode();
        if (parentCode == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, parentCode);
        }
        // hasLevels and active become 1 or 0; the read side treats any non-zero value as true, and
        // activeSubjects filters on active = 1.
        statement.bindLong(5, entity.getHasLevels() ? 1 : 0);
        statement.bindLong(6, entity.getActive() ? 1 : 0);
        statement.bindLong(7, entity.getSortOrder());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `subjects` (`code`,`label`,`kind`,`parentCode`,`hasLevels`,`active`,`sortOrder`) VALUES (?,?,?,?,?,?,?)";
    }
}
