// Plain stand-in for the Baidu trace SDK (contacts no service): a distance answer (no distance query is made here).
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseResponse;

public class DistanceResponse extends BaseResponse {
}
