/*
 * Fixed integer ids for data binding variable names, numbered in order from zero.
 */
package cn.calnevel.cxlevee;

public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int message = 2;
  public static final int num = 3;
  public static final int percent = 4;
  public static final int size = 5;
  public static final int status = 6;
}
