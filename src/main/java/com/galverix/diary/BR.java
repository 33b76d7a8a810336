/*
 * Four int constants numbered 0 to 3, named _all, arrayList, data and model.
 */
package com.galverix.diary;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int data = 2;

  public static final int model = 3;
}
