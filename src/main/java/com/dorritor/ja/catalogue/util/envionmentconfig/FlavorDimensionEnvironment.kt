/*
 * Lists five environments in a sealed hierarchy, so a when over it can cover every case.
 */
package com.dorritor.ja.catalogue.util.envionmentconfig

sealed class FlavorDimensionEnvironment {
    /**
     * Staging is a class rather than an object, so each instance is distinct and must be matched
     * with is rather than by equality.
     */
    class Staging : FlavorDimensionEnvironment()

    object StgCanary : FlavorDimensionEnvironment()
    object Production : FlavorDimensionEnvironment()
    object ProdCanary : FlavorDimensionEnvironment()

    object Local : FlavorDimensionEnvironment()

    companion object
}
