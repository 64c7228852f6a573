/*
 * Keeps SQLite rows in five tables: cached responses keyed by a hash, and per-customer recent
 * searches, recently viewed products, wishlist copies and offline cart items. Writers that must
 * keep one row per item delete the old match before inserting, so the fresh row gets the highest
 * rowid. Readers order by rowid to return newest-first or oldest-first lists. A product view goes
 * both to the response cache, under getProductViewKey, and to the recently viewed list. Each call
 * gets readableDatabase or writableDatabase itself, so callers need only construct the handler.
 */
package com.lorvilia.mobikul.helpers

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The response cache: each response's JSON and its ETag, stored under the request's hash key.
 */
class DataBaseHandler(context: Context) : SQLiteOpenHelper(context, "mobikul.db", null, 1) {

    /**
     * onCreate runs only when the database file is first created, so a new name here does not
     * change the tables of an existing install.
     */
    val tableName = "offlineResponses"
    val recentSearchesTable = "recentSearches"
    val recentlyViewedTable = "recentlyViewed"
    val wishListTable = "wishList"
    val offlineCartTable = "offlineCart"

    override fun onCreate(db: SQLiteDatabase) {
        // hashKey is the primary key, which lets CONFLICT_REPLACE in addOrUpdateIntoOfflineTable
        // swap in a row for the one with the same key; the other tables allow duplicates.
        db.execSQL("CREATE TABLE $tableName (hashKey TEXT PRIMARY KEY, eTag TEXT, response TEXT)")
        db.execSQL("CREATE TABLE $recentSearchesTable (customerId TEXT, query TEXT)")
        db.execSQL("CREATE TABLE $recentlyViewedTable (customerToken TEXT, customerId TEXT, productId TEXT, response TEXT)")
        db.execSQL("CREATE TABLE $wishListTable (customerToken TEXT, currency TEXT, itemId TEXT, response TEXT)")
        db.execSQL("CREATE TABLE $offlineCartTable (customerToken TEXT, productId TEXT, qty TEXT, params TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * A second call with the same hashKey replaces the whole row, eTag and response together.
     */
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

    /**
     * Keeps the customer's copy of a product page, under the key the page caches it by, with its ETag, and records
     * the product as the one the customer viewed last.
     */
    fun saveProductView(customerToken: String, customerId: String, productId: String, response: String) {
        val hashKey = getProductViewKey(customerToken, customerId, productId)
        // Reuses the ETag already stored under this key (or "" when there is none), so rewriting
        // the response does not lose it.
        addOrUpdateIntoOfflineTable(hashKey, getETag(hashKey), response)
        // Deleting first keeps one row per customerId and productId, and the new insert gets the
        // largest rowid, so getRecentlyViewed lists it first. The match ignores customerToken.
        writableDatabase.delete(recentlyViewedTable, "customerId = ? AND productId = ?", arrayOf(customerId, productId))
        val values = ContentValues()
        values.put("customerToken", customerToken)
        values.put("customerId", customerId)
        values.put("productId", productId)
        values.put("response", response)
        writableDatabase.insert(recentlyViewedTable, null, values)
    }

    /** The pages of the products a customer viewed, the last viewed first. */
    fun getRecentlyViewed(customerId: String): ArrayList<String> = newestFirst(recentlyViewedTable, "response", customerId)

    /** A column of a customer's rows in the table, the newest first. */
    private fun newestFirst(table: String, column: String, customerId: String): ArrayList<String> {
        val values = ArrayList<String>()
        // SQLite usually gives a new row a rowid one above the largest in use, so rowid DESC is
        // newest first. For example, the searches "shoes", "hat" and then "shoes" again leave
        // rowids 2 and 3 and return shoes, hat.
        readableDatabase.query(table, arrayOf(column), "customerId = ?", arrayOf(customerId), null, null, "rowid DESC").use {
            while (it.moveToNext()) values.add(it.getString(0))
        }
        return values
    }

    private fun read(hashKey: String, column: String): String {
        readableDatabase.query(tableName, arrayOf(column), "hashKey = ?", arrayOf(hashKey), null, null, null).use {
            // A missing row and a NULL column both give "", so callers cannot tell them apart.
            return if (it.moveToFirst()) it.getString(0) ?: "" else ""
        }
    }

    /** Keeps a customer's search, as the newest when it was made before. */
    fun addSearch(customerId: String, query: String) {
        writableDatabase.delete(recentSearchesTable, "customerId = ? AND query = ?", arrayOf(customerId, query))
        val values = ContentValues()
        values.put("customerId", customerId)
        values.put("query", query)
        writableDatabase.insert(recentSearchesTable, null, values)
    }

    /** A customer's searches, the newest first. */
    fun getSearches(customerId: String): ArrayList<String> = newestFirst(recentSearchesTable, "query", customerId)

    /**
     * There is no customerId filter, so this clears every customer's searches.
     */
    fun clearRecentSearches() {
        writableDatabase.delete(recentSearchesTable, null, null)
    }

    /** Keeps the customer's copy of a product put in the wishlist (its page's JSON), under the item's id. */
    fun addToWishList(customerToken: String, currency: String, itemId: String, response: String) {
        // Removing the matching row first keeps at most one copy per token, currency and item id;
        // adding the item again replaces the stored JSON.
        removeFromWishList(customerToken, currency, itemId)
        val values = ContentValues()
        values.put("customerToken", customerToken)
        values.put("currency", currency)
        values.put("itemId", itemId)
        values.put("response", response)
        writableDatabase.insert(wishListTable, null, values)
    }

    fun removeFromWishList(customerToken: String, currency: String, itemId: String) {
        writableDatabase.delete(wishListTable, "customerToken = ? AND currency = ? AND itemId = ?", arrayOf(customerToken, currency, itemId))
    }

    /** Keeps a product added to the cart while offline, until AddToCartTask sends it to the server. */
    fun addToOfflineCart(customerToken: String, productId: String, qty: String, params: String) {
        // Nothing is deleted first, so adding the same product twice keeps two rows, and
        // getOfflineCart returns both.
        val values = ContentValues()
        values.put("customerToken", customerToken)
        values.put("productId", productId)
        values.put("qty", qty)
        values.put("params", params)
        writableDatabase.insert(offlineCartTable, null, values)
    }

    /** The products the customer (or a guest) added while offline, the first added first. */
    fun getOfflineCart(customerToken: String): ArrayList<OfflineCartItem> {
        val items = ArrayList<OfflineCartItem>()
        // Ascending rowid gives insertion order. The rowid is read out so that
        // removeFromOfflineCart can later delete each item on its own.
        readableDatabase.query(offlineCartTable, arrayOf("rowid", "productId", "qty", "params"), "customerToken = ?", arrayOf(customerToken), null, null, "rowid").use {
            while (it.moveToNext()) items.add(OfflineCartItem(it.getLong(0), it.getString(1), it.getString(2), it.getString(3)))
        }
        return items
    }

    fun removeFromOfflineCart(rowId: Long) {
        writableDatabase.delete(offlineCartTable, "rowid = ?", arrayOf(rowId.toString()))
    }

    class OfflineCartItem(val rowId: Long, val productId: String, val qty: String, val params: String)

    /**
     * getProductViewKey needs no instance, so the page cache key can be built without opening the
     * database.
     */
    companion object {
        /** The cache key of a product page as a customer (or a guest) sees it. */
        fun getProductViewKey(customerToken: String, customerId: String, productId: String): String =
            Utils.generateHash("productPageData$customerToken$customerId$productId")
    }
}
