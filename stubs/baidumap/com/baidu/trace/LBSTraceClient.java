// Plain stand-in for the Baidu trace SDK: a trace client that contacts no service and answers from the points it was given.
// While a trace gathers, the device's location fixes (Android's LocationManager) are recorded as the points of the
// trace's entity, kept in this process; the queries answer from those points and from the entities added, on the main
// thread. Positions are kept as the device gives them (no coordinate conversion, no map matching).
package com.baidu.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.entity.AddEntityRequest;
import com.baidu.trace.api.entity.AddEntityResponse;
import com.baidu.trace.api.entity.EntityInfo;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.FilterCondition;
import com.baidu.trace.api.entity.LatestLocation;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.entity.UpdateEntityRequest;
import com.baidu.trace.api.entity.UpdateEntityResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointRequest;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.OnCustomAttributeListener;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.SortType;
import com.baidu.trace.model.TraceLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the Baidu tracking service, which keeps entities and their tracks on its servers, this
 * client keeps them in a static in-memory map. Every client in the process shares that map, and it
 * is empty again once the process restarts. Fixes are added only while a started trace gathers,
 * and stopTrace also ends gathering. queryRealTimeLoc does not locate afresh: it answers with the
 * newest last-known fix among the enabled providers, the passive one included, so that fix can be
 * old.
 */
public class LBSTraceClient {
    private static final int SUCCESS = 0;
    private static final int FAILED = 1;
    private static final long GATHER_INTERVAL_MS = 5000;

    /** The service's entities and their points, by service id and entity name. */
    private static final Map<String, EntityRecord> entities = new LinkedHashMap<>();

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnTraceListener traceListener;
    private OnCustomAttributeListener customAttributeListener;
    private Trace trace;
    private boolean gathering;
    private final LocationListener recorder = this::record;

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnTraceListener(OnTraceListener listener) {
        traceListener = listener;
    }

    public void setOnCustomAttributeListener(OnCustomAttributeListener listener) {
        customAttributeListener = listener;
    }

    /**
     * Starts the trace of trace's entity (the service knows the entity from then on).
     */
    public void startTrace(Trace trace, OnTraceListener listener) {
        final OnTraceListener l = listener != null ? listener : traceListener;
        if (trace == null) {
            answer(() -> l.onStartTraceCallback(FAILED, "trace is null"), l);
            return;
        }
        this.trace = trace;
        synchronized (entities) {
            entity(trace.getServiceId(), trace.getEntityName(), true);
        }
        answer(() -> l.onStartTraceCallback(SUCCESS, "start trace success"), l);
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        final OnTraceListener l = listener != null ? listener : traceListener;
        stopLocationUpdates();
        this.trace = null;
        answer(() -> l.onStopTraceCallback(SUCCESS, "stop trace success"), l);
    }

    /**
     * Records the device's location fixes for the started trace's entity until stopGather.
     */
    public void startGather(OnTraceListener listener) {
        final OnTraceListener l = listener != null ? listener : traceListener;
        if (trace == null) {
            answer(() -> l.onStartGatherCallback(FAILED, "trace not started"), l);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            List<String> providers = new ArrayList<>(manager.getProviders(true));
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            if (providers.isEmpty()) {
                answer(() -> l.onStartGatherCallback(FAILED, "no location provider enabled"), l);
                return;
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, GATHER_INTERVAL_MS, 0, recorder, Looper.getMainLooper());
            }
            gathering = true;
            answer(() -> l.onStartGatherCallback(SUCCESS, "start gather success"), l);
        } catch (SecurityException e) {
            stopLocationUpdates();
            answer(() -> l.onStartGatherCallback(FAILED, "no location permission"), l);
        }
    }

    public void stopGather(OnTraceListener listener) {
        final OnTraceListener l = listener != null ? listener : traceListener;
        stopLocationUpdates();
        answer(() -> l.onStopGatherCallback(SUCCESS, "stop gather success"), l);
    }

    public void addEntity(final AddEntityRequest request, final OnEntityListener listener) {
        final int status;
        final String message;
        synchronized (entities) {
            EntityRecord record = entity(request.getServiceId(), request.getEntityName(), false);
            if (record != null) {
                status = FAILED;
                message = "entity already exists";
            } else {
                record = entity(request.getServiceId(), request.getEntityName(), true);
                record.desc = request.getEntityDesc();
                putColumns(record, request.getColumns());
                status = SUCCESS;
                message = "success";
            }
        }
        main.post(() -> listener.onAddEntityCallback(new AddEntityResponse(request.getTag(), status,
                message, request.getEntityName())));
    }

    public void updateEntity(final UpdateEntityRequest request, final OnEntityListener listener) {
        final int status;
        final String message;
        synchronized (entities) {
            EntityRecord record = entity(request.getServiceId(), request.getEntityName(), false);
            if (record == null) {
                status = FAILED;
                message = "entity does not exist";
            } else {
                if (request.getEntityDesc() != null) {
                    record.desc = request.getEntityDesc();
                }
                putColumns(record, request.getColumns());
                status = SUCCESS;
                message = "success";
            }
        }
        main.post(() -> listener.onUpdateEntityCallback(new UpdateEntityResponse(request.getTag(), status,
                message, request.getEntityName())));
    }

    /**
     * The service's entities that pass the filter: named in it (all when it names none) and, when
     * it sets an active time, with a point gathered since then.
     */
    public void queryEntityList(final EntityListRequest request, final OnEntityListener listener) {
        FilterCondition filter = request.getFilterCondition();
        List<String> names = filter == null ? null : filter.getEntityNames();
        long activeTime = filter == null ? 0 : filter.getActiveTime();
        final List<EntityInfo> infos = new ArrayList<>();
        synchronized (entities) {
            for (EntityRecord record : entities.values()) {
                if (record.serviceId != request.getServiceId()
                        || (names != null && !names.isEmpty() && !names.contains(record.name))) {
                    continue;
                }
                TrackPoint last = record.points.isEmpty() ? null : record.points.get(record.points.size() - 1);
                if (activeTime > 0 && (last == null || last.getLocTime() < activeTime)) {
                    continue;
                }
                LatestLocation latest = last == null ? null : new LatestLocation(last.getLocation(), last.getLocTime());
                infos.add(new EntityInfo(record.name, record.desc, new HashMap<>(record.columns), latest));
            }
        }
        main.post(() -> listener.onEntityListCallback(new EntityListResponse(request.getTag(), SUCCESS,
                infos.isEmpty() ? "no entity found" : "success", infos)));
    }

    /**
     * The device's newest known location fix.
     */
    public void queryRealTimeLoc(final LocRequest request, final OnEntityListener listener) {
        Location best = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        final TraceLocation answer = best == null
                ? new TraceLocation(request.getTag(), FAILED, "no location", 0, 0, 0, 0)
                : new TraceLocation(request.getTag(), SUCCESS, "success", best.getLatitude(),
                best.getLongitude(), best.getAccuracy(), best.getTime() / 1000);
        main.post(() -> listener.onReceiveLocation(answer));
    }

    public void queryLatestPoint(final LatestPointRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = points(request.getServiceId(), request.getEntityName(),
                0, Long.MAX_VALUE, request.getProcessOption());
        final LatestPointResponse answer;
        if (points == null) {
            answer = new LatestPointResponse(request.getTag(), FAILED, "entity does not exist", null);
        } else if (points.isEmpty()) {
            answer = new LatestPointResponse(request.getTag(), FAILED, "no point", null);
        } else {
            TrackPoint last = points.get(points.size() - 1);
            answer = new LatestPointResponse(request.getTag(), SUCCESS, "success",
                    new LatestPoint(last.getLocation(), last.getLocTime()));
        }
        main.post(() -> listener.onLatestPointCallback(answer));
    }

    /**
     * The entity's points from startTime to endTime (seconds), when processed without those above
     * the radius threshold, in the asked order, one page of pageSize from pageIndex (from 1).
     */
    public void queryHistoryTrack(final HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> points = points(request.getServiceId(), request.getEntityName(),
                request.getStartTime(), request.getEndTime(),
                request.isProcessed() ? request.getProcessOption() : null);
        final HistoryTrackResponse answer;
        if (points == null) {
            answer = new HistoryTrackResponse(request.getTag(), FAILED, "entity does not exist",
                    request.getEntityName(), 0, 0, new ArrayList<TrackPoint>(), null, null);
        } else {
            double distance = 0;
            for (int i = 1; i < points.size(); i++) {
                distance += distance(points.get(i - 1), points.get(i));
            }
            TrackPoint first = points.isEmpty() ? null : points.get(0);
            TrackPoint last = points.isEmpty() ? null : points.get(points.size() - 1);
            int total = points.size();
            if (request.getSortType() == SortType.desc) {
                Collections.reverse(points);
            }
            int from = Math.min(total, Math.max(0, (request.getPageIndex() - 1) * request.getPageSize()));
            int to = Math.min(total, from + request.getPageSize());
            answer = new HistoryTrackResponse(request.getTag(), SUCCESS, "success", request.getEntityName(),
                    total, distance, new ArrayList<>(points.subList(from, to)), first, last);
        }
        main.post(() -> listener.onHistoryTrackCallback(answer));
    }

    private void record(Location location) {
        Trace current = trace;
        if (current == null || !gathering) {
            return;
        }
        synchronized (entities) {
            entity(current.getServiceId(), current.getEntityName(), true).points.add(new TrackPoint(
                    new com.baidu.trace.model.LatLng(location.getLatitude(), location.getLongitude()),
                    location.getTime() / 1000, location.getAccuracy()));
        }
    }

    private void stopLocationUpdates() {
        if (gathering) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(recorder);
            gathering = false;
        }
    }

    /**
     * The entity's points in [start, end] by time, or null when the entity does not exist.
     */
    private static List<TrackPoint> points(long serviceId, String name, long start, long end,
                                           ProcessOption option) {
        int radiusThreshold = option == null ? 0 : option.getRadiusThreshold();
        List<TrackPoint> found = new ArrayList<>();
        synchronized (entities) {
            EntityRecord record = entity(serviceId, name, false);
            if (record == null) {
                return null;
            }
            for (TrackPoint point : record.points) {
                if (point.getLocTime() >= start && point.getLocTime() <= end
                        && (radiusThreshold <= 0 || point.getRadius() <= radiusThreshold)) {
                    found.add(point);
                }
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(a.getLocTime(), b.getLocTime()));
        return found;
    }

    private static double distance(TrackPoint a, TrackPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLocation().getLatitude(), a.getLocation().getLongitude(),
                b.getLocation().getLatitude(), b.getLocation().getLongitude(), result);
        return result[0];
    }

    private static EntityRecord entity(long serviceId, String name, boolean create) {
        String key = serviceId + "/" + name;
        EntityRecord record = entities.get(key);
        if (record == null && create) {
            record = new EntityRecord(serviceId, name);
            entities.put(key, record);
        }
        return record;
    }

    private static void putColumns(EntityRecord record, Map<String, String> columns) {
        if (columns != null) {
            record.columns.putAll(columns);
        }
    }

    private void answer(Runnable call, OnTraceListener listener) {
        if (listener != null) {
            main.post(call);
        }
    }

    private static class EntityRecord {
        final long serviceId;
        final String name;
        String desc;
        final Map<String, String> columns = new HashMap<>();
        final List<TrackPoint> points = new ArrayList<>();

        EntityRecord(long serviceId, String name) {
            this.serviceId = serviceId;
            this.name = name;
        }
    }
}
