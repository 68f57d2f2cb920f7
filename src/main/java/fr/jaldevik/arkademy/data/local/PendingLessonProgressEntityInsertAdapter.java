/*
 * Turns one queued lesson-progress entity into the three bound arguments of an insert that
 * replaces any row whose key conflicts.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds queued lesson progress for one sheet.
 */
public final class PendingLessonProgressEntityInsertAdapter extends EntityInsertAdapter<PendingLessonProgressEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, PendingLessonProgressEntity entity) {
        // Positions 1 to 3 must stay in the order of the column list in createQuery.
        statement.bindLong(1, entity.getSheetId());
        // isDone is stored as 1 or 0.
        statement.bindLong(2, entity.isDone() ? 1 : 0);
        statement.bindLong(3, entity.getCreatedAt());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `pending_lesson_progress` (`sheetId`,`isDone`,`createdAt`) VALUES (?,?,?)";
    }
}
