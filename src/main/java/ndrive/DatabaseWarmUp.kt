/*
 * Warms up a freshly opened navigation-info database (DatabaseProvider.openDatabase): opening its
 * writable connection creates or checks the schema now, not on the first query. guess: the warm-up
 * is only the name; opening the connection is the plainest work it can mean.
 */
package ndrive

import com.melvolor.karta.gps.NavigationInfoDatabase

class DatabaseWarmUp(private val database: NavigationInfoDatabase) : Runnable {
    override fun run() {
        database.openHelper.writableDatabase
    }
}
