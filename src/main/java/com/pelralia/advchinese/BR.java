/*
 * Static integer ids for data-binding variables, with _all as zero.
 */
package com.pelralia.advchinese;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
