/*
 * Resource id constants; changing a value here makes it point at a different resource, or at none.
 */
package kr.co.sysavan.sspatcher;

/**
 * Boolean resource IDs; pass them to Resources.getBoolean, never use them as flag values.
 */
public final class SspatcherBools
{
  public static final int sspatcher_ssipdp_use_check_signature = 2131296256;
  public static final int sspatcher_ssudid_use_external_force = 2131296257;
  public static final int sspatcher_ssudid_use_external_under_android_m = 2131296258;
}
