// Plain stand-in for the Baidu trace SDK (contacts no service): how the tracked one moves.
package com.baidu.trace.model;

public enum TransportMode {
    driving, riding, walking
}
