/*
 * Turns a server avatar gallery tree into app-side AvatarCategory lists, then trims and inspects
 * those lists for display. createCategories is the entry point: it builds one AvatarCategory per
 * gallery subcategory, or one for the root if it has none, through buildSubcategories and
 * buildAvatars. limitAvatarCategories then flattens each category to a capped avatar list.
 * findCategoryName and mapCategoryOverflow look categories up by the UUIDs assigned during
 * building. Those ids are random on every build, so lookups only match lists produced by the same
 * build.
 */
package com.elmedor.casinog.utils

import com.elmedor.casinog.fragments.lobby.AvatarSelectionFragment
import com.elmedor.casinog.models.Avatar
import com.elmedor.casinog.models.AvatarCategory
import com.elmedor.mpsrv.AvatarGalleryCategory
import com.elmedor.mpsrv.PYRAvatarCategoryType
import com.elmedor.mpsrv.VectorAvatarGalleryImage
import java.util.UUID

class AvatarCategoryHelper {

    /**
     * Process-wide avatar selection state shared by every instance; nothing in this class reads or
     * writes it.
     */
    companion object {
        var selectedAvatar: Avatar? = null
        var pendingAvatar: Avatar? = null
        var avatarDirty = false
    }


    /**
     * Linear scan where the first matching imageId wins; when no image matches, the avatar gets an
     * empty description rather than failing.
     */
    private fun findDescriptionById(id: Long, images: VectorAvatarGalleryImage): String {
        for (i in 0 until images.size){
            if (images[i].imageId == id)
                return images[i].description
        }
        return ""
    }

    /**
     * Keeps the category's imageIds order; the third Avatar argument is true only when the
     * category type is PYRAGT_ApprovedCustom.
     */
    private fun buildAvatars(images: VectorAvatarGalleryImage, category: AvatarGalleryCategory): ArrayList<Avatar> {

        val avatars = ArrayList<Avatar>()

        for (i in category.imageIds.indices){
            avatars.add(Avatar(findDescriptionById(category.imageIds[i],images),category.imageIds[i],category.type == PYRAvatarCategoryType.PYRAGT_ApprovedCustom))
        }

        return avatars
    }

    /**
     * A maxSize of -1 means no limit. With subcategories, avatars are interleaved round by round.
     * Example: [a1,a2] and [b1] with maxSize 2 gives a1,b1 in round 0; round 1 adds nothing, so
     * the loop ends.
     */
    private fun flattenAvatars(category: AvatarCategory, maxSize: Int): ArrayList<Avatar> {

        if (category.subcategories.isEmpty())
            return if (maxSize == -1) category.avatars else ArrayList(category.avatars.take(maxSize))

        val avatars = ArrayList<Avatar>()

        // Takes one avatar from each subcategory per round until all are used or the limit is reached
        var continueIteration = true
        var counter = 0
        while (continueIteration){
            // Stays false only when a whole round added nothing, either because the subcategories
            // ran out or because the cap was reached.
            continueIteration = false
            for (subcat in category.subcategories){
                if (counter < subcat.avatars.size) {
                    if (avatars.size < maxSize || maxSize == -1) {
                        avatars.add(subcat.avatars[counter])
                        continueIteration = true
                    }
                }
            }
            counter++
        }
        return avatars
    }

    /**
     * Recurses through nested gallery subcategories, but returns only the level directly below the
     * given category; deeper levels hang off each result's subcategories.
     */
    private fun buildSubcategories(images: VectorAvatarGalleryImage, category: AvatarGalleryCategory): ArrayList<AvatarCategory> {

        val list = ArrayList<AvatarCategory>()
        for (i in category.subcategories.indices){
            if (category.subcategories[i].subcategories.size > 0)
                list.add(
                    AvatarCategory(UUID.randomUUID(),
                        category.subcategories[i].name,
                        category.subcategories[i].type,
                        buildSubcategories(images, category.subcategories[i]),
                        buildAvatars(images, category.subcategories[i])
                    )
                ) else
                list.add(
                    AvatarCategory(UUID.randomUUID(),
                        category.subcategories[i].name,
                        category.subcategories[i].type,
                        ArrayList<AvatarCategory>(),
                        buildAvatars(images, category.subcategories[i])
                    )
                )
        }
        return list
    }

    /**
     * Categories with blank titles are dropped. Each kept one keeps its original id, so
     * findCategoryName and mapCategoryOverflow still match on the trimmed list.
     */
    fun limitAvatarCategories(input: ArrayList<AvatarCategory>, limit: Int): ArrayList<AvatarCategory> {

        val categories = ArrayList<AvatarCategory>()
        for (category in input){
            if (!category.title.isBlank())
                categories.add(AvatarCategory(category.id,
                    category.title,
                    category.type,
                    avatars = flattenAvatars(category, limit)))
        }
       return categories
    }

    fun findCategoryName(categories: ArrayList<AvatarCategory>, categoryId: UUID, default: String): String {
        for (category in categories){
            if (category.id == categoryId) return category.title
        }
        return default
    }

    /**
     * Counts a category's own avatars, or, when it has subcategories, only the avatars of those
     * direct subcategories. Example: subcategories of 3 and 4 with a categoryLimit of 6 give 7 >
     * 6, so true.
     */
    fun mapCategoryOverflow(categories: ArrayList<AvatarCategory>) : HashMap<UUID, Boolean> {
        val overflowMap = HashMap<UUID, Boolean>()
        for (category in categories){
            var numAvatars = 0
            if (category.subcategories.size == 0)
                numAvatars = category.avatars.size else
                for (subcategory in category.subcategories)
                    numAvatars += subcategory.avatars.size
            overflowMap[category.id] = numAvatars > AvatarSelectionFragment.categoryLimit
        }
        return overflowMap
    }

    /**
     * Null inputs yield an empty list. A root with subcategories is replaced by them, and the
     * root's own images are not included.
     */
    fun createCategories(images: VectorAvatarGalleryImage?, category: AvatarGalleryCategory?): ArrayList<AvatarCategory> {
        val list = ArrayList<AvatarCategory>()
        if (images != null && category != null) {
            if (category.subcategories.size > 0) {
                return buildSubcategories(images, category)
            }
            list.add(AvatarCategory(UUID.randomUUID(), category.name, category.type, subcategories = ArrayList(), avatars = buildAvatars(images, category)))
        }
        return list
    }

}
