/*
 * Declares an empty marker class with no members or behavior.
 */
package com.quamenix.design.paging

class LoadMoreSignal
