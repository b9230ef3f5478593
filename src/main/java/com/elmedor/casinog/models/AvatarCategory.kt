/*
 * Parcelable tree of avatar categories, each holding nested subcategories and avatars, with
 * data-class equality over all fields. Children are written inline after a count, and Creator
 * reads them back recursively in the same order.
 */
package com.elmedor.casinog.models

import android.os.Parcel
import android.os.Parcelable
import com.elmedor.mpsrv.PYRAvatarCategoryType
import java.util.UUID

data class AvatarCategory(
    val id: UUID,
    val title: String,
    val type: PYRAvatarCategoryType,
    val subcategories: ArrayList<AvatarCategory> = arrayListOf(),
    val avatars: ArrayList<Avatar> = arrayListOf()
) : Parcelable {

    fun isApprovedCustom(): Boolean {
        return type == PYRAvatarCategoryType.PYRAGT_ApprovedCustom
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(title)
        // The type is stored by enum name, so reading throws valueOf's IllegalArgumentException if
        // the name matches no PYRAvatarCategoryType constant.
        parcel.writeString(type.name)

        // Each count precedes its items so the reader knows how many to consume; for one
        // subcategory holding two avatars this writes 1, then that child's full record with its
        // own counts 0 and 2, then the parent's avatar count.
        parcel.writeInt(subcategories.size)
        for (item in subcategories) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(avatars.size)
        for (item in avatars) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AvatarCategory> {
        override fun createFromParcel(parcel: Parcel): AvatarCategory {
            val id = parcel.readSerializable() as UUID
            val title = parcel.readString()!!
            val type = PYRAvatarCategoryType.valueOf(parcel.readString()!!)
            val subcategoryCount = parcel.readInt()
            val subcategories = ArrayList<AvatarCategory>(subcategoryCount)
            for (index in 0 until subcategoryCount) {
                subcategories.add(CREATOR.createFromParcel(parcel))
            }
            val avatarCount = parcel.readInt()
            val avatars = ArrayList<Avatar>(avatarCount)
            for (index in 0 until avatarCount) {
                avatars.add(Avatar.CREATOR.createFromParcel(parcel))
            }
            return AvatarCategory(id, title, type, subcategories, avatars)
        }

        override fun newArray(size: Int): Array<AvatarCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarCategory> = Creator()
    }

}
