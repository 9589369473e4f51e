/*
 * Implements the Mapper contract from CmsBusinessModelMap to Any, with transform for a single
 * entity and two variants that produce lists.
 */
package com.dorritor.ja.catalogue.screen.category

import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.home.businessmodel.CmsBusinessModelMap

class CmsToCategoryMapper : Mapper<CmsBusinessModelMap, Any> {
    override fun transform(entity: CmsBusinessModelMap): Any {
        throw NullPointerException()
    }

    /**
     * Both list-producing conversions reject every call with UnsupportedOperationException, so
     * callers can only use transform.
     */
    override fun transformList(entities: List<CmsBusinessModelMap>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: CmsBusinessModelMap): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
