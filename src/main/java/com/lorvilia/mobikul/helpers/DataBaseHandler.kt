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

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $tableName (hashKey TEXT PRIMARY KEY, eTag TEXT, response TEXT)")
        db.execSQL("CREATE TABLE $recentSearchTable (customerId TEXT, query TEXT, PRIMARY KEY (customerId, query))")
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

    val recentSearchTable = "recentSearches"

    /** Keeps a customer's search, as the newest when it was made before. */
    fun addSearch(customerId: String, query: String) {
        writableDatabase.delete(recentSearchTable, "customerId = ? AND query = ?", arrayOf(customerId, query))
        val values = ContentValues()
        values.put("customerId", customerId)
        values.put("query", query)
        writableDatabase.insert(recentSearchTable, null, values)
    }

    /** A customer's searches, the newest first. */
    fun getSearches(customerId: String): ArrayList<String> {
        val searches = ArrayList<String>()
        readableDatabase.query(recentSearchTable, arrayOf("query"), "customerId = ?", arrayOf(customerId), null, null, "rowid DESC").use {
            while (it.moveToNext()) searches.add(it.getString(0))
        }
        return searches
    }
}
