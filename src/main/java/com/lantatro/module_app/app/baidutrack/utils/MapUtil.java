package com.lantatro.module_app.app.baidutrack.utils;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TraceLocation;
import com.lantatro.module_app.app.base.NewApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Draws on the track maps: the current position (kept as the map's centre for the next visit),
 * the people of the live map as markers that report a tap, a history track as a line from a
 * start to an end marker, and its replay. The app's com.pm.enterprise.baidutrack.utils.MapUtil
 * is this class under its other name.
 */
public class MapUtil {

    /** trackConf key of the last position shown, "latitude;longitude". */
    private static final String LAST_LOCATION = "last_location";
    private static final float DEFAULT_ZOOM = 16f;
    /** Steps of a replayed segment, and the pause between them. */
    private static final int MOVE_STEPS = 20;
    private static final long MOVE_STEP_MILLIS = 10;

    private static MapUtil INSTANCE = new MapUtil();

    public MapView mapView = null;
    public BaiduMap baiduMap = null;
    private NewApplication trackApp;
    private Marker mMoveMarker = null;
    private final List<Overlay> entityMarkers = new ArrayList<Overlay>();
    private MyEntityLocationListener myEntityLocationListener;

    protected MapUtil() {
    }

    public static MapUtil getInstance() {
        return INSTANCE;
    }

    public interface MyEntityLocationListener {
        /** A person's marker was tapped; us_tel is the person's entity name. */
        void onMarkClick(String us_name, String us_tel);
    }

    public void setMyEntityLocationListener(MyEntityLocationListener listener) {
        this.myEntityLocationListener = listener;
    }

    public void init(MapView view) {
        mapView = view;
        baiduMap = mapView.getMap();
        mMoveMarker = null;
        entityMarkers.clear();
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle info = marker.getExtraInfo();
                if (info == null || !info.containsKey("us_tel")) {
                    return false;
                }
                if (myEntityLocationListener != null) {
                    myEntityLocationListener.onMarkClick(info.getString("us_name"), info.getString("us_tel"));
                }
                return true;
            }
        });
    }

    public void onPause() {
        if (null != mapView) {
            mapView.onPause();
        }
    }

    public void onResume() {
        if (null != mapView) {
            mapView.onResume();
        }
    }

    /** Clears the map and lets go of it; the screen that showed it is closing. */
    public void clear() {
        clearMap();
        if (null != mapView) {
            mapView.onDestroy();
        }
        mapView = null;
        baiduMap = null;
        myEntityLocationListener = null;
    }

    /** Removes every marker and line. */
    public void clearMap() {
        if (null != baiduMap) {
            baiduMap.clear();
        }
        mMoveMarker = null;
        entityMarkers.clear();
    }

    /** Removes the marker of the current position (or of a replay). */
    public void clearLocation() {
        if (null != mMoveMarker) {
            mMoveMarker.remove();
            mMoveMarker = null;
        }
    }

    public static LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        if (null == traceLatLng) {
            return null;
        }
        return new LatLng(traceLatLng.latitude, traceLatLng.longitude);
    }

    public static LatLng convertTraceLocation2Map(TraceLocation location) {
        if (null == location) {
            return null;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (Math.abs(latitude) < 1e-6 && Math.abs(longitude) < 1e-6) {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * Centres the map on the last position shown, which trackConf keeps between visits; without
     * one the map stays where it is. The application is kept to save later positions.
     */
    public void setCenter(NewApplication trackApp) {
        this.trackApp = trackApp;
        if (null == trackApp || null == trackApp.trackConf) {
            return;
        }
        LatLng last = parse(trackApp.trackConf.getString(LAST_LOCATION, ""));
        if (null != last) {
            animateTo(last, DEFAULT_ZOOM);
        }
    }

    /**
     * Moves the map to the current position and, with showMarker, the position's marker too.
     */
    public void updateStatus(LatLng currentPoint, boolean showMarker) {
        if (null == currentPoint) {
            return;
        }
        if (null != trackApp && null != trackApp.trackConf) {
            SharedPreferences.Editor editor = trackApp.trackConf.edit();
            editor.putString(LAST_LOCATION, currentPoint.latitude + ";" + currentPoint.longitude);
            editor.apply();
        }
        if (null == baiduMap) {
            return;
        }
        if (showMarker) {
            if (null == mMoveMarker) {
                mMoveMarker = addMarker(currentPoint, BitmapUtil.bmArrow, null);
            } else {
                mMoveMarker.setPosition(currentPoint);
            }
        }
        animateTo(currentPoint, baiduMap.getMapStatus() != null ? baiduMap.getMapStatus().zoom : DEFAULT_ZOOM);
    }

    /**
     * Adds the marker of a person on the live map. A tap on it gives the listener the person's
     * name (the entity's "us_name" column) and tel (the entity name).
     */
    public void addMarker(LatLng point, EntityInfo entityInfo) {
        if (null == baiduMap || null == point) {
            return;
        }
        Bundle info = new Bundle();
        if (null != entityInfo) {
            Map<String, String> columns = entityInfo.getColumns();
            String name = null == columns ? null : columns.get("us_name");
            info.putString("us_name", TextUtils.isEmpty(name) ? entityInfo.getEntityName() : name);
            info.putString("us_tel", entityInfo.getEntityName());
        }
        entityMarkers.add(addMarker(point, BitmapUtil.bmPeople, info));
        animateTo(point, baiduMap.getMapStatus() != null ? baiduMap.getMapStatus().zoom : DEFAULT_ZOOM);
    }

    public void setMyLocationData(MyLocationData locationData) {
        if (null != baiduMap) {
            baiduMap.setMyLocationData(locationData);
        }
    }

    /**
     * Draws a history track: its line, a start and an end marker, and the replay marker at the
     * start. With descending order the first point is the end.
     */
    public void drawHistoryTrack(List<LatLng> points, SortType sortType) {
        clearMap();
        if (null == baiduMap || null == points || points.isEmpty()) {
            return;
        }
        LatLng startPoint;
        LatLng endPoint;
        if (sortType == SortType.asc) {
            startPoint = points.get(0);
            endPoint = points.get(points.size() - 1);
        } else {
            startPoint = points.get(points.size() - 1);
            endPoint = points.get(0);
        }
        if (points.size() == 1) {
            addMarker(startPoint, BitmapUtil.bmStart, null);
            animateTo(startPoint, DEFAULT_ZOOM);
            return;
        }
        addMarker(startPoint, BitmapUtil.bmStart, null);
        addMarker(endPoint, BitmapUtil.bmEnd, null);
        baiduMap.addOverlay(new PolylineOptions().width(10).color(Color.rgb(3, 123, 255)).points(points));
        mMoveMarker = addMarker(startPoint, BitmapUtil.bmArrow, null);
        animateTo(midPoint(points), DEFAULT_ZOOM);
    }

    /**
     * Moves the replay marker along one segment of the track, step by step (on the replay's
     * thread). Returns true when the replay cannot go on because the marker or map is gone.
     */
    public boolean move(LatLng startPoint, LatLng endPoint) {
        if (null == startPoint || null == endPoint) {
            return false;
        }
        if (null == baiduMap) {
            return true;
        }
        if (null == mMoveMarker) {
            mMoveMarker = addMarker(startPoint, BitmapUtil.bmArrow, null);
        }
        for (int i = 1; i <= MOVE_STEPS; i++) {
            Marker marker = mMoveMarker;
            if (null == marker || null == baiduMap) {
                return true;
            }
            double fraction = (double) i / MOVE_STEPS;
            marker.setPosition(new LatLng(
                    startPoint.latitude + (endPoint.latitude - startPoint.latitude) * fraction,
                    startPoint.longitude + (endPoint.longitude - startPoint.longitude) * fraction));
            try {
                Thread.sleep(MOVE_STEP_MILLIS);
            } catch (InterruptedException e) {
                return true;
            }
        }
        return false;
    }

    private Marker addMarker(LatLng point, com.baidu.mapapi.map.BitmapDescriptor icon, Bundle info) {
        MarkerOptions options = new MarkerOptions().position(point).icon(icon).zIndex(9);
        if (null != info) {
            options.extraInfo(info);
        }
        return (Marker) baiduMap.addOverlay(options);
    }

    private void animateTo(LatLng point, float zoom) {
        if (null == baiduMap || null == point) {
            return;
        }
        MapStatus status = new MapStatus.Builder().target(point).zoom(zoom).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(status));
    }

    private static LatLng midPoint(List<LatLng> points) {
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        return new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
    }

    private static LatLng parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] parts = value.split(";");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
