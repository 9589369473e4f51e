/*
 * Declares an empty class with no members or behavior.
 */
package com.quamenix.data;

public class MyObjectBox {
}
