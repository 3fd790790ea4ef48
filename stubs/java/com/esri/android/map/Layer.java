/* Stand-in for ArcGIS Runtime for Android 10.2.x (renders nothing): a map layer with an id and a status. */
package com.esri.android.map;

import com.esri.android.map.event.OnStatusChangedListener.STATUS;
import com.esri.core.geometry.Envelope;
import com.esri.core.geometry.SpatialReference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Layer {
    private static final AtomicLong IDS = new AtomicLong();
    private static final ExecutorService SERVICE_EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "esri-layer");
        t.setDaemon(true);
        return t;
    });

    protected long nativeHandle;
    private volatile STATUS status;

    protected Layer() {
        nativeHandle = create();
    }

    /** Allocates a new non-zero layer id (a native handle in the real runtime). */
    protected long create() {
        return IDS.incrementAndGet();
    }

    public long getID() {
        return nativeHandle;
    }

    protected ExecutorService getServiceExecutor() {
        return SERVICE_EXECUTOR;
    }

    protected void initLayer() {
        changeStatus(STATUS.INITIALIZED);
    }

    protected void changeStatus(STATUS status) {
        this.status = status;
    }

    public boolean isInitialized() {
        return status == STATUS.INITIALIZED;
    }

    /** Nothing is drawn, so the spatial reference and the extent below are not kept. */
    protected void setDefaultSpatialReference(SpatialReference sr) {
    }

    protected void setFullExtent(Envelope extent) {
    }
}
