package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.base.BaseEntity;

/**
 * A greening record (70). No screen reads its fields yet.
 */
public class LotusBean implements BaseEntity {

}
