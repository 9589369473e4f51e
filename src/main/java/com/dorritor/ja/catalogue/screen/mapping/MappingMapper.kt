/*
 * Converts a Mapping entity into ProductCategoryKeyBusinessModel objects, one per section of its
 * result, copying gender, class and category keys plus class and category names in constructor
 * order. Only transformToList works; the single and list transforms always throw
 * UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.mapping

import com.quamenix.data.common.Mapper
import com.quamenix.data.mapping.Mapping
import com.quamenix.data.mapping.MappingSection
import com.dorritor.ja.catalogue.screen.mapping.businessmodel.ProductCategoryKeyBusinessModel

class MappingMapper : Mapper<Mapping, ProductCategoryKeyBusinessModel> {
    override fun transform(entity: Mapping): ProductCategoryKeyBusinessModel
    {
        return throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformList(entities: List<Mapping>): List<ProductCategoryKeyBusinessModel>
    {
        return throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: Mapping): List<ProductCategoryKeyBusinessModel>
    {
        // Section order is kept, and an empty sections list yields an empty list.
        return entity.result.sections.map { section: MappingSection ->
            ProductCategoryKeyBusinessModel(
                section.genderKey,
                section.classKey,
                section.categoryKey,
                section.className,
                section.categoryName
            )
        }
    }
}
