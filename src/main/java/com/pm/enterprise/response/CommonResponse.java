/*
 * Adds nothing to ECResponse; its only state is the inherited response string.
 */
package com.pm.enterprise.response;

public class CommonResponse extends ECResponse {
}
