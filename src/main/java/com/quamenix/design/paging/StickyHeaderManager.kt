/*
 * Declares a class with no members, state or behavior.
 */
package com.quamenix.design.paging

class StickyHeaderManager {

}
