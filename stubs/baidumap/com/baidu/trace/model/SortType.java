// Plain stand-in for the Baidu trace SDK (contacts no service): the order of track points.
package com.baidu.trace.model;

public enum SortType {
    asc, desc
}
