package app.login.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HostConfig {

    /**
     * Two host names in fixed order. The array reference is final, but its elements can still be
     * replaced.
     */
    public final String[] hosts = new String[]{"node1.service.example","node2.service.example"};
    /**
     * A single thread runs submitted tasks one at a time, in the order they are submitted.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Where account messages are uploaded. The system property "account.msg.url" points it at
     * another server (a run on this machine points it at its own).
     */
    public static String accountMsgUrl() {
        return System.getProperty("account.msg.url", "https://collect.ux.21cn.com/collect/custom/accountMsg");
    }

}
