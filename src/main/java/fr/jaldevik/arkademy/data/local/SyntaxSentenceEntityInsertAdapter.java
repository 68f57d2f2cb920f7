/*
 * Writes SyntaxSentenceEntity rows into syntax_sentences with INSERT OR REPLACE, binding id,
 * subject code, the optional level and the groups JSON in column order.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SyntaxSentenceEntityInsertAdapter extends EntityInsertAdapter<SyntaxSentenceEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, SyntaxSentenceEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getSubjectCode());
        // A null level becomes SQL NULL; syntaxSentences returns such rows only when its level
        // argument is null, unlike rows with an empty level.
        String level = entity.getLevel();
        if (level == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, level);
        }
        statement.bindText(4, entity.getGroupsJson());
    }
    
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `syntax_sentences` (`id`,`subjectCode`,`level`,`groupsJson`) VALUES (?,?,?,?)";
    }
}
