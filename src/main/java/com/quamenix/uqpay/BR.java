/*
 * Empty class with no members, so nothing is read or stored through it.
 */
package com.quamenix.uqpay;

public class BR {
}
