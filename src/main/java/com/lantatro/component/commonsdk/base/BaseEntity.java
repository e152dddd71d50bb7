package com.lantatro.component.commonsdk.base;

import java.io.Serializable;

/**
 * Marker of the module's entities. Serializable, because screens hand entities on as Intent
 * extras (e.g. the picked department) and ACache stores them.
 */
public interface BaseEntity extends Serializable {
}
