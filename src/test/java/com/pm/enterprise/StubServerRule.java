package com.pm.enterprise;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * Starts stubs/server in this process on a free port, with fresh seed data, and points the app's
 * server setting (the system property pm.server) at it for the test.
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
    }
}
