// Plain stand-in for MobSDK: the marker interface that the application class implements.
package com.mob.tools.proguard;

public interface ProtectedMemberKeeper {
}
