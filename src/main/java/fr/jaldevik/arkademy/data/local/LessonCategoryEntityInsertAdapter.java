/*
 * Writes LessonCategoryEntity rows: bind maps the entity's six fields, in column order, to the
 * placeholders of the INSERT OR REPLACE into lesson_categories.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class LessonCategoryEntityInsertAdapter extends EntityInsertAdapter<LessonCategoryEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, LessonCategoryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getSubjectCode());
        String level = entity.getLevel();
        // A null level is bound as SQL NULL, which the categories query matches through level IS
        // NULL.
        if (level == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, level);
        }
        statement.bindText(4, entity.getSlug());
        statement.bindText(5, entity.getTitle());
        statement.bindLong(6, entity.getSortOrder());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_categories` (`id`,`subjectCode`,`level`,`slug`,`title`,`sortOrder`) VALUES (?,?,?,?,?,?)";
    }
}
