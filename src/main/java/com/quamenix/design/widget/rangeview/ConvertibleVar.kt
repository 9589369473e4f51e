package com.quamenix.design.widget.rangeview

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] class used to allow users to define properties of limited type.
 *
 * Usage example:
 *     var myVar: Any? by ConvertibleVar(0f)
 *
 * @param initialValue intial value of type T? to set
 * @param getCallback callback to trigger when the value is read
 * @param setCallback callback to trigger when the value is set
 */
open class ConvertibleVar<T> internal constructor(
    initialValue: T? = null,
    private val getCallback: ((T?) -> Unit)? = null,
    private val setCallback: ((T?) -> Unit)? = null
) : ReadWriteProperty<Any?, T?> {

    /**
     * Reading goes through getCallback when one was supplied.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = TODO()

    /**
     * Writing goes through setCallback when one was supplied.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = TODO()
}
