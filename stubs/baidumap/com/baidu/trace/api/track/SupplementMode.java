// Plain stand-in for the Baidu trace SDK (contacts no service): how gaps in a track are filled.
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement, straight, driving, riding, walking
}
