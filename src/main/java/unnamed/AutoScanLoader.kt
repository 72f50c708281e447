/*
 * Loads every stored auto-scan entry through Room, using the application context held by the view
 * model.
 */
package unnamed

import android.app.Application
import androidx.room.util.performBlocking
import com.velveza.airemote.autoscan.database.AutoScanInfoDatabase
import com.velveza.airemote.autoscan.database.AutoScanInfoEntity

class AutoScanLoader(private val owner: ServerSearchViewModel) {

    // Reads the auto-scan entries from the database.
    suspend fun load(): ArrayList<AutoScanInfoEntity> {
        val application = owner.getApplication<Application>()
        // Room's performBlocking runs the block read-only, outside a transaction, blocking the
        // calling coroutine's thread.
        val list = performBlocking(AutoScanInfoDatabase.getInstance(application).autoScanInfoDao().db, true, false, DispatchFunction(18))
        // Throws ClassCastException if the block's result is not an ArrayList.
        return list as ArrayList<AutoScanInfoEntity>
    }
}
