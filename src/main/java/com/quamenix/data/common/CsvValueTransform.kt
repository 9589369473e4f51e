/*
 * Function that turns any value into its toString() text.
 */
package com.quamenix.data.common

internal class CsvValueTransform : (Any) -> String {
    override fun invoke(it: Any): String {
        return it.toString();
    }
}
