/*
 * Room data access for the tags attached to pieces of work (table worktag); WorkTagDaoImpl is the
 * generated implementation.
 */
package ndrive;

import java.util.List;

public interface WorkTagDao {
    /** The distinct tags stored for the work with the given id. */
    List<String> getTags(String workSpecId);
}
