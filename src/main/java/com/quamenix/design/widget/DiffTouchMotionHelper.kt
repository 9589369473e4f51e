/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.quamenix.design.widget

class DiffTouchMotionHelper
