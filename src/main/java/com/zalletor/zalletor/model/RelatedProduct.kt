/*
 * Describes a related product with its amount, quantity limit, name, selection state and count,
 * and makes it Parcelable so it can move between Android components. The nested Amount is written
 * first through its own writeToParcel and read back through Amount.CREATOR, then the other fields
 * follow in a fixed order.
 */
package com.zalletor.zalletor.model

import android.os.Parcel
import android.os.Parcelable

data class RelatedProduct(
    var amount: Amount = Amount(),
    var max_quantity: Int = 0,
    var name:String = "",
    var provider_product_id: Int = 0,
    var selected: Boolean = false,
    var count: Int = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedProduct> = Creator()
    }

    class Creator : Parcelable.Creator<RelatedProduct> {
        override fun createFromParcel(source: Parcel): RelatedProduct = source.run {
            RelatedProduct(
                Amount.CREATOR.createFromParcel(source),
                readInt(),
                readString()!!,
                readInt(),
                readInt() != 0,
                readInt()
            )
        }
        override fun newArray(size: Int): Array<RelatedProduct?> = arrayOfNulls(size)
    }

    val itemCount: String
        get() = count.toString()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        amount.writeToParcel(this,flags)
        this.writeInt(max_quantity)
        this.writeString(name)
        this.writeInt(provider_product_id)
        // Booleans are stored as 1 or 0, and reading treats any nonzero int as true.
        if (selected){
            this.writeInt(1)
        } else{
            this.writeInt(0)
        }
        this.writeInt(count)

    }


}
