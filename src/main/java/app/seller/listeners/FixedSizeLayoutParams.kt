/*
 * RecyclerView layout parameters set to the width and height given at construction.
 */
package app.seller.listeners

import androidx.recyclerview.widget.RecyclerView

class FixedSizeLayoutParams(width: Int, height: Int) : RecyclerView.LayoutParams(width, height)
