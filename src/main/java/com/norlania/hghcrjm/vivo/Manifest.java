/*
 * Holds two permission name strings as constants in a nested class named permission.
 */
package com.norlania.hghcrjm.vivo;

public final class Manifest {
    public static final class permission {
    public static final String KW_SDK_BROADCAST="com.norlania.hghcrjm.vivo.permission.KW_SDK_BROADCAST";
    public static final String TT_PANGOLIN="com.norlania.hghcrjm.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
