/*
 * Three named int compile-time constants, copied into each class that reads them.
 */
package app.databinding;

public final class MipmapIds {
  public static final int ic_launcher = 2131689472;

  public static final int ic_launcher_foreground = 2131689473;

  public static final int ic_launcher_round = 2131689474;
}
