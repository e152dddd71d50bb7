package com.pm.enterprise;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * JPush message permission name. Its prefix differs from this class's package.
     */
    public static final String JPUSH_MESSAGE="com.insthub.pmmaster.permission.JPUSH_MESSAGE";
  }
}
