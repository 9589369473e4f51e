/*
 * Contract for converting entities singly, as lists, or one into a list. IDENTITY returns the
 * input unchanged, keeps the same list instance, and wraps one entity in a one-element list.
 */
package com.quamenix.data.common

interface Mapper<From, To> {

    companion object {
        val IDENTITY = object : Mapper<Any, Any> {
            override fun transform(entity: Any): Any {
                return entity
            }

            override fun transformList(entities: List<Any>): List<Any> {
                return entities
            }

            override fun transformToList(entity: Any): List<Any> {
                return listOf(entity)
            }
        }
    }

    fun transform(entity: From): To

    fun transformList(entities: List<From>): List<To>

    fun transformToList(entity: From): List<To>
}
