/*
 * Parcelable tree node with an id, label, sort order, selection flag and child list. It implements
 * b_2 for its own type: a() returns children, and b() always returns false.
 */
package app.model.order

import android.os.Parcel
import android.os.Parcelable
import d.e.a.a.b_2

class TreeNode() : b_2<TreeNode>, Parcelable {

    var nodeId = 0

    @JvmField
    var label = ""

    var children = ArrayList<TreeNode>()

    var sortOrder = 0

    @JvmField
    var selected = false

    /**
     * Reads the fields in writeToParcel's order. Children are not in the parcel, so a restored
     * node starts with an empty children list.
     */
    constructor(parcel: Parcel) : this() {
        nodeId = parcel.readInt()
        label = parcel.readString()!!
        sortOrder = parcel.readInt()
        selected = parcel.readByte() != 0.toByte()
    }

    override fun b(): Boolean {
        return false
    }

    override fun a(): List<TreeNode> {
        return children
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nodeId)
        parcel.writeString(label)
        parcel.writeInt(sortOrder)
        // selected travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreeNode> {
        override fun createFromParcel(parcel: Parcel): TreeNode {
            return TreeNode(parcel)
        }

        override fun newArray(size: Int): Array<TreeNode?> {
            return arrayOfNulls(size)
        }
    }
}
