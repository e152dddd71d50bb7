/*
 * Keeps a map moved to the tracked entity's latest position. Each constructor builds the Baidu
 * track and entity listeners, takes the shared MapUtil singleton and centres it on the app. The
 * second constructor also binds the singleton to a MapView. Each listener callback checks a
 * response's status, nulls and CommonUtil.isZeroPoint, converts the trace coordinate to a map
 * LatLng and passes it to MapUtil.updateStatus.
 */
package com.pm.enterprise.baidutrack;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.LatestLocation;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.TraceLocation;
import com.pm.enterprise.EcmobileApp;
import com.pm.enterprise.baidutrack.utils.CommonUtil;
import com.pm.enterprise.baidutrack.utils.MapUtil;
import com.pm.enterprise.utils.ECToastUtils;

import java.util.List;

import org.seny.android.utils.ALog;

/**
 * 轨迹工具类。
 */

public class MyTraceUtils {

    private EcmobileApp trackApp = null;
    private MapUtil mapUtil ;
    private OnTraceListener traceListener ;
    private OnTrackListener trackListener ;
    private OnEntityListener entityListener ;

    /**
     * Used when there is no map view: the singleton is only centred, not bound to a view.
     */
    public MyTraceUtils(EcmobileApp trackApp ){
        // The listeners are built before mapUtil is assigned. This works because they read mapUtil
        // only when a callback fires, not when they are created.
        initListener();
        this.trackApp = trackApp ;
        mapUtil =  MapUtil.getInstance();
        mapUtil.setCenter(trackApp);
    }

    /**
     * Binds the MapUtil singleton to the given view before centring it, so the later updateStatus
     * calls act on that view.
     */
    public MyTraceUtils(EcmobileApp trackApp ,MapView bmapView) {
        this.initListener();
        this.trackApp = trackApp ;
        mapUtil = MapUtil.getInstance();
        mapUtil.init(bmapView);
        mapUtil.setCenter(trackApp);
    }

    private void initListener(){
        trackListener  = new OnTrackListener() {

            // 获取轨迹点回调
            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                // A non-zero status is treated as a failed query, and the callback returns without
                // touching the map.
                if (0 != response.getStatus()) {
                    return;
                }
                LatestPoint point = response.getLatestPoint();
                // Stops on a missing point or on coordinates that CommonUtil.isZeroPoint rejects.
                if (null == point || CommonUtil.isZeroPoint(point.getLocation().getLatitude(),
                        point.getLocation().getLongitude())) {
                    return;
                }

                // The conversion can yield null, in which case the map is left as it is.
                LatLng currentLatLng = MapUtil.convertTrace2Map(point.getLocation());
                if (null == currentLatLng) {
                    return;
                }
                if (mapUtil != null) {
                    mapUtil.updateStatus(currentLatLng, true);
                }
            }
        };

        entityListener = new OnEntityListener() {

            // 查询实体列表回调
            @Override
            public void onEntityListCallback(EntityListResponse response) {
                // The total, status and message are logged, and the message is toasted, before the
                // status check, so the toast also appears for failed queries.
                super.onEntityListCallback(response);
                int total = response.getTotal();
                int status = response.getStatus();
                String message = response.getMessage();
                ALog.i("total: " + total);
                ALog.i("status: " + status);
                ALog.i("message: " + message);
                ECToastUtils.showCommonToast(message);
                if (0 != status) {
                    return;
                }

                List<EntityInfo> entities = response.getEntities();
                if (null == entities || entities.size() == 0) {
                    return;
                }
                // Only the first entity in the list is used; any further entities are ignored.
                EntityInfo entityInfo = entities.get(0);
                if (null == entityInfo) {
                    return;
                }

                // Each nested value from the entity down to its coordinate is checked for null
                // before conversion.
                LatestLocation latestInfo = entityInfo.getLatestLocation();
                if (null == latestInfo) {
                    return;
                }
                com.baidu.trace.model.LatLng traceLatLng = latestInfo.getLocation();
                if (null == traceLatLng) {
                    return;
                }
                LatLng currentLatLng = MapUtil.convertTrace2Map(traceLatLng);
                if (mapUtil != null) {
                    mapUtil.updateStatus(currentLatLng, true);
                }
            }

            // 实时定位回调
            @Override
            public void onReceiveLocation(TraceLocation location) {
                // A fix is used only when its status is 0 and isZeroPoint does not reject its
                // latitude and longitude.
                int status = location.getStatus();
                ALog.i("status: " + status);
                if (0 != status || CommonUtil.isZeroPoint(location.getLatitude(),
                        location.getLongitude())) {
                    return;
                }


                // This callback uses convertTraceLocation2Map because its input is a TraceLocation
                // rather than a trace LatLng.
                LatLng currentLatLng = MapUtil.convertTraceLocation2Map(location);
                if (null == currentLatLng) {
                    return;
                }
                if (mapUtil != null) {
                    mapUtil.updateStatus(currentLatLng, true);
                }
            }

        };


    }

}
