/*
 * Dialog button handler that closes the dialog, then deletes the rows of the table named by
 * BaseActivity.instance.tableName through its writable database.
 */
package app.listeners

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import com.lorvilia.mobikul.activities.BaseActivity

object ClearDatabaseListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        val databaseHelper = BaseActivity.instance
        val db: SQLiteDatabase = databaseHelper.writableDatabase
        // There is no WHERE clause, so every row is removed while the table itself remains.
        db.execSQL("DELETE FROM " + databaseHelper.tableName)
    }
}
