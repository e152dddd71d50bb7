package com.pm.enterprise;

import com.pm.enterprise.network.HttpLoader;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Starts stubs/server in this process on a free port, with fresh seed data, and points the app's
 * server setting (the system property pm.server) at it for the test. A test ends as the app's process
 * does: the requests still in flight end with it, so that the next test's requests of the same codes
 * are sent (the app keeps its in-flight requests in a static map, and their answers no longer arrive).
 */
public class StubServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("pm.server", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        System.clearProperty("pm.server");
        server.stop();
        inFlight().clear();
    }

    /** The rows that the server keeps in this table. */
    List<Map<String, Object>> table(String name) {
        return server.table(name);
    }

    /** The app's requests not answered yet: HttpLoader keeps each under its request code until its answer. */
    static Map<?, ?> inFlight() {
        try {
            Field inFlight = HttpLoader.class.getDeclaredField("mInFlightRequests");
            inFlight.setAccessible(true);
            return (Map<?, ?>) inFlight.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
