/*
 * Wraps the error as an ErrorBean with one text string, so the message sits at
 * getError().getText(), and either level can be null.
 */
package com.pm.enterprise.response;

/**
 * 服务器返回的错误信息，HttpLoader 取其 text 提示
 */
public class ErrorResponse extends ECResponse {

    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {

        private String text;

        public String getText() {
            return text;
        }
    }
}
