package com.lorvilia.mobikul.helpers

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The response cache: each response's JSON and its ETag, stored under the request's hash key.
 */
class DataBaseHandler(context: Context) : SQLiteOpenHelper(context, "mobikul.db", null, 1) {

    val tableName = "offlineResponses"
    val recentSearchesTable = "recentSearches"
    val recentlyViewedTable = "recentlyViewed"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $tableName (hashKey TEXT PRIMARY KEY, eTag TEXT, response TEXT)")
        db.execSQL("CREATE TABLE $recentSearchesTable (customerId TEXT, query TEXT)")
        db.execSQL("CREATE TABLE $recentlyViewedTable (customerToken TEXT, customerId TEXT, productId TEXT, response TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun addOrUpdateIntoOfflineTable(hashKey: String, eTag: String, response: String) {
        val values = ContentValues()
        values.put("hashKey", hashKey)
        values.put("eTag", eTag)
        values.put("response", response)
        writableDatabase.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The cached JSON under the key, or "" when there is none. */
    fun getCachedResponse(hashKey: String): String = read(hashKey, "response")

    /** The ETag of the cached response under the key, or "" when there is none. */
    fun getETag(hashKey: String): String = read(hashKey, "eTag")

    private fun read(hashKey: String, column: String): String {
        readableDatabase.query(tableName, arrayOf(column), "hashKey = ?", arrayOf(hashKey), null, null, null).use {
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    fun clearRecentSearches() {
        writableDatabase.delete(recentSearchesTable, null, null)
    }
}
