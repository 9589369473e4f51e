/*
 * Describes category navigation as a three-level tree: keys hold parent items, which hold child
 * items, and each level carries a displayOrder for sorting.
 */
package com.dorritor.ja.catalogue.screen.category.businessmodel

data class NewCategoryBusinessModel(
    val keyList: List<Key>
) {


    data class Key(
        val value: String,
        val displayOrder: Int,
        val parentItems: List<ParentItem>
    )

    /**
     * Unlike ChildItem, the type here is nullable, so parent entries may arrive without one.
     */
    data class ParentItem(
        val value: String,
        val type: String?,
        val displayOrder: Int,
        val childItems: List<ChildItem>
    )

    /**
     * Both link fields are nullable, so a child may have neither a collection link nor an image.
     */
    data class ChildItem(
        val key: String,
        val value: String,
        val displayOrder: Int,
        val type: String,
        val collectionUrllinkUrl: String?,
        val imageUrl: String?
    )

}
