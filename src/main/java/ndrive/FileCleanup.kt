/*
 * Deletes the given file when run; FavoritesRepository.refresh runs it once the old favorites.db
 * has been loaded, so that file is read only once. A missing file is left as it is.
 */
package ndrive

import io.reactivex.rxjava3.functions.Action
import java.io.File

class FileCleanup(val file: File) : Action {
    override fun run() {
        file.delete()
    }
}
