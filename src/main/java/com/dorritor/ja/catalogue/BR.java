/*
 * Empty class with only a public no-argument constructor and no binding ids.
 */
package com.dorritor.ja.catalogue;

public class BR {
  public BR() {}
}
