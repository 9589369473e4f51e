/*
 * Persists a taxonomy tree as JSON in one file via Gson: reads parse the whole file, and writes
 * replace its contents.
 */
package com.quamenix.data.product.entity

import com.google.gson.Gson
import java.io.File
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

class TaxonomyReaderLocalImpl(
    private val taxonomyTreeFile: File,
    private val gson: Gson
) : TaxonomyReaderLocal {

    @Throws(FileNotFoundException::class)
    override fun readTaxonomyTree(): ProductTaxonomyResult {
        return FileReader(taxonomyTreeFile).use { fileReader ->
            gson.fromJson(fileReader,
                ProductTaxonomyResult::class.java)
        }
    }

    override fun writeTaxonomyTree(tree: ProductTaxonomyResult): Boolean {
        return try {
            // Append flag false truncates first, so each write replaces the previous tree
            // entirely.
            FileWriter(taxonomyTreeFile, false).use { fileWriter ->

                val jsonWriter = gson.newJsonWriter(fileWriter)
                gson.toJson(tree, ProductTaxonomyResult::class.java, jsonWriter)
            }
            true
        } catch (e: IOException) {
            // I/O failures while opening or writing become a false result rather than an
            // exception.
            false
        }
    }
}
