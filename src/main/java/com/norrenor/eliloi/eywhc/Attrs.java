/*
 * Holds a fixed table of two integer attribute values and has no behaviour.
 */
package com.norrenor.eliloi.eywhc;

public final class Attrs
{

  public static final int[] values = {
      2130904205, 2130904206};

  public Attrs()
  {
  }
}
