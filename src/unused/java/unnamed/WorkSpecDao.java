/*
 * Declares WorkSpec bulk insertion, deletion by id and a pending-work check.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecDao {

    void insertAll(WorkSpec... workSpecs);

    void deleteById(String id);

    boolean hasPendingWork();
}
