package com.pm.enterprise.request;

/**
 * 所有 json 请求的基类，GsonUtils 序列化后作为 json 参数提交
 */
public class BaseRequest {
}
