package com.quamenix.design.widget.rangeview

import kotlin.properties.ReadWriteProperty

/**
 * Creates a [ConvertibleVar] delegate holding [initialValue].
 *
 * @param initialValue initial value to set
 *
 * @returns [ReadWriteProperty]
 */
fun convertible(
    initialValue: Any?
): ReadWriteProperty<Any?, Any?> = object : ConvertibleVar<Any?>(initialValue) {}
