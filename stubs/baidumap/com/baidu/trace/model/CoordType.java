// Plain stand-in for the Baidu trace SDK (contacts no service): coordinate systems.
package com.baidu.trace.model;

public enum CoordType {
    wgs84, gcj02, bd09ll
}
