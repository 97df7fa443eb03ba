package com.telronex.comic;

import server.ApiServer;

/** Starts the replacement API server once and points the app's base URL at it. */
public final class TestServer {
    private static ApiServer server;

    /**
     * synchronized so that concurrent callers share one server. The property is set only at the
     * first start.
     */
    public static synchronized ApiServer get() {
        if (server == null) {
            server = ApiServer.start();
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }
}
