/*
 * Holds state shared across the SDK: the application context set during SDK initialization and a
 * SynchronousQueue of web view status values. One instance is created by the holder class when
 * getInstance is first called, and JVM class initialization makes that creation thread-safe.
 */
package jp.cyvotec.sppay.sdk.common;

import android.content.Context;

import java.util.concurrent.SynchronousQueue;

import jp.cyvotec.sppay.sdk.connector.transfer.CSPWebViewStatus;

public class CSPContextManager {

    /**
     * volatile, so a context set on one thread is visible to others. It stays null until
     * setContext is called.
     */
    private volatile Context applicationContext;
    /**
     * A SynchronousQueue has no capacity, so each put waits for a matching take, handing one
     * status directly from one thread to another.
     */
    private volatile SynchronousQueue<CSPWebViewStatus> queue;

    private CSPContextManager() {
        queue = new SynchronousQueue<CSPWebViewStatus>();
    }

    public static CSPContextManager getInstance() {
        return CSPContextManagerHolder.INSTANCE;
    }

    public static class CSPContextManagerHolder {
        private static final CSPContextManager INSTANCE = new CSPContextManager();

        private CSPContextManagerHolder() {}
    }

    public Context getContext() {
        return applicationContext;
    }

    public SynchronousQueue<CSPWebViewStatus> getQueue() {
        return queue;
    }

    public void setContext(Context context) {
        applicationContext = context;
    }

}
