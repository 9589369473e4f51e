package com.quamenix.data.product.entity

import java.io.FileNotFoundException

/**
 * Read and write both work on one taxonomy tree file, so a successful write is what a later read
 * returns.
 */
interface TaxonomyReaderLocal {

    /**
     * Reads taxonomy tree.
     *
     * @throws FileNotFoundException raised if the file was not found.
     */
    @Throws(FileNotFoundException::class)
    fun readTaxonomyTree(): ProductTaxonomyResult

    /**
     * Stores taxonomy tree entity to taxonomy tree file.
     *
     * @param tree taxonomy tree which will be written into the file.
     * @return true if write was successful.
     */
    fun writeTaxonomyTree(tree: ProductTaxonomyResult): Boolean
}
