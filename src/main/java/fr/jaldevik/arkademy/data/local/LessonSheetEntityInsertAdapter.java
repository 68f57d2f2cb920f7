/*
 * Writes LessonSheetEntity rows into lesson_sheets with INSERT OR REPLACE, binding id, category
 * id, title, HTML content and sort order to placeholders 1 to 5 in that order.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LessonSheetEntityInsertAdapter extends EntityInsertAdapter<LessonSheetEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, LessonSheetEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        statement.bindText(3, entity.getTitle());
        statement.bindText(4, entity.getContentHtml());
        statement.bindLong(5, entity.getSortOrder());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_sheets` (`id`,`categoryId`,`title`,`contentHtml`,`sortOrder`) VALUES (?,?,?,?,?)";
    }
}
