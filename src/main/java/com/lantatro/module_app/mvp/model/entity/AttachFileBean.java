/*
 * Subclass of PictureBean that adds no fields or behaviour of its own.
 */
package com.lantatro.module_app.mvp.model.entity;

import com.lantatro.component.commonsdk.entity.PictureBean;

public class AttachFileBean extends PictureBean {

}
