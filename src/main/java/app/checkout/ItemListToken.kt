/*
 * Captures the generic type ArrayList<AddressEntry> for Gson, which type erasure would otherwise
 * lose.
 */
package app.checkout

import app.store.model.AddressEntry

class ItemListToken : com.google.gson.reflect.TypeToken<ArrayList<AddressEntry>>() {
}
