package app.checkout

import app.store.model.AddressEntry

/**
 * The subclass fixes ArrayList<AddressEntry> as the superclass type argument.
 */
class ItemListToken : d.j.f.c.a_2<ArrayList<AddressEntry>>() {
}
