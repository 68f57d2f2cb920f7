/*
 * Tells Room how to write a CrosswordGridEntity: createQuery supplies an INSERT OR REPLACE into
 * crossword_grids, and bind fills its ten placeholders from the entity in the same column order.
 */
package fr.jaldevik.arkademy.data.local;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public final class CrosswordGridEntityInsertAdapter extends EntityInsertAdapter<CrosswordGridEntity> {
    
    @Override
    public void bind(SQLiteStatement statement, CrosswordGridEntity entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getLevel());
        statement.bindText(3, entity.getTitle());
        statement.bindLong(4, entity.getRows());
        statement.bindLong(5, entity.getCols());
        statement.bindText(6, entity.getGridJson());
        statement.bindText(7, entity.getCellNumbersJson());
        statement.bindText(8, entity.getAcrossJson());
        statement.bindText(9, entity.getDownJson());
        statement.bindLong(10, entity.getSortOrder());
    }
    
    @Override
    public String createQuery() {
        // With OR REPLACE, a grid whose key conflicts with a stored row overwrites that row;
        // positions 1 to 10 in bind have to stay aligned with this column list.
        return "INSERT OR REPLACE INTO `crossword_grids` (`id`,`level`,`title`,`rows`,`cols`,`gridJson`,`cellNumbersJson`,`acrossJson`,`downJson`,`sortOrder`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
