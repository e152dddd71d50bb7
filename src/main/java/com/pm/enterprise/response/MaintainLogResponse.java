/*
 * Adds no members to MaintainListResponse, so it has exactly the same fields and accessors under a
 * separate type name.
 */
package com.pm.enterprise.response;

public class MaintainLogResponse extends MaintainListResponse {
}
