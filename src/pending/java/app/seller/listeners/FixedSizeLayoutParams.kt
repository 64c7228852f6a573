package app.seller.listeners

import c.v.a.u

/**
 * Passes width and height straight to the parent constructor unchanged.
 */
class FixedSizeLayoutParams(width: Int, height: Int) : u(width, height)
