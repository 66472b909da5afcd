package app.notify.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.legacy.v4.DownloadServiceClient;

import com.bumptech.glide.load.engine.EventBusHolder;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.common.ServiceConnectState;
import com.google.android.gms.tasks.ServiceConnectEvent;
import com.google.android.material.behavior.EngineLog;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds any number of Context clients to one service class. The stored service is cleared only
 * when the last registered context leaves.
 */
public abstract class ServiceConnector implements DownloadServiceClient, ServiceConnection {

    /**
     * Marked volatile so a write in onServiceConnected or handleDisconnect is visible to isServiceConnected
     * callers on other threads. Null means not connected.
     */
    public volatile IInterface mService;
    /**
     * Keyed by toString(), so two values with equal strings overwrite each other.
     */
    public final HashMap mRegistry = new HashMap();
    public final List mContexts = new ArrayList(); // clients of this connector

    public final ArrayList mCallbacks = new ArrayList(); // invoked once on next connection, then cleared
    public final Binder mBinder;
    public boolean mForeground = false;

    public final Class mServiceClass;

    public ServiceConnector(Class serviceClass) {
        mServiceClass = serviceClass;
        // createBinder runs inside this constructor, before subclass field initializers, so
        // overrides must not depend on subclass fields.
        mBinder = createBinder();
        id = 1776488395;
        ratio = 3.81562814E-315D;
        tag = StringTable.decryptTableEntry(1238);
    }

    public Binder getBinder() {
        return mBinder;
    }

    public abstract Binder createBinder();

    public abstract IInterface toInterface(IBinder service);

    public abstract void registerBinder(IInterface service, Binder binder) throws RemoteException;

    public abstract void unregisterBinder(IInterface service, Binder binder) throws RemoteException;

    public IInterface getService() {
        return mService;
    }

    @Override
    public void onServiceConnected(ComponentName cn, IBinder service) {
        mService = toInterface(service);

        if (EngineLog.logDebugEnabled)
            EngineLog.logDebug(this, StringTable.decryptTableEntry(222), new Object[]{cn, mService});
        try {
            // A RemoteException is only logged. The queued callbacks and the connect event still
            // run.
            registerBinder(mService, mBinder);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Run any startup actions once the service is connected.
        List callbacks = (List) mCallbacks.clone();
        // The shared list is emptied before any callback runs. A callback queued during the run
        // waits for the next connection, and none runs twice.
        mCallbacks.clear();
        for (Runnable callback : (List<Runnable>) callbacks) callback.run();

        // Dispatch the connect event.
        EventBusHolder.getEventBus().publishLater(new ServiceConnectEvent(ServiceConnectState.hsijbr, mServiceClass));
    }

    @Override
    public void onServiceDisconnected(ComponentName cn) {
        if (EngineLog.logDebugEnabled)
            EngineLog.logDebug(this, StringTable.decryptTableEntry(38), new Object[]{cn, mService});

        handleDisconnect(true);
    }

    /**
     * Clears the locally stored {@link #mService} and dispatches the disconnect event.
     *
     * @param remoteDown set this if you know the remote is down, and that you shouldn't try to access
     *                   it.
     */
    public void handleDisconnect(boolean remoteDown) {
        // Skips unregisterBinder when the remote is known to be down, because a dead binder cannot
        // take the call.
        if (!remoteDown && mService != null) {
            try {
                unregisterBinder(mService, mBinder);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        if (EngineLog.logDebugEnabled)
            EngineLog.logDebug(this, StringTable.decryptTableEntry(194), new Object[]{mService});
        mService = null;

        // Dispatch the disconnect event.
        EventBusHolder.getEventBus().publishLater(new ServiceConnectEvent(remoteDown ? ServiceConnectState.hsijbt : ServiceConnectState.hsijbs, mServiceClass));
    }

    /**
     * Same as {@link #bindDownloadServiceThen(Context, Runnable)} without a callback.
     */
    @Override
    public void bindDownloadService(Context cxt) {
        bindDownloadServiceThen(cxt, null);
    }

    @Override
    public void bindDownloadServiceThen(Context cxt, Runnable callback) {
        // Throws IllegalStateException whenever EngineUtils.isDownloaderProcess accepts the context, before anything
        // is queued or bound.
        if (EngineUtils.isDownloaderProcess(cxt)) {
            throw new IllegalStateException(StringTable.decryptTableEntry(154));
        }
        if (EngineLog.logDebugEnabled) {
            EngineLog.logDebug(this, StringTable.decryptTableEntry(670), new Object[]{cxt.getClass().getSimpleName()});
        }
        Intent cn = new Intent(cxt, mServiceClass);

        // Runnables are explicitly ordered--first added, first started.
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);

        // Multiple contexts are allowed and accounted for.
        if (!mContexts.contains(cxt))
            mContexts.add(cxt);

        // Pass the foreground flag to the service.
        mForeground = EngineUtils.needsForegroundStart(cxt);
        // The flag goes into the intent before both bindService and the start call, so the service
        // receives it either way.
        cn.putExtra(StringTable.decryptTableEntry(331), mForeground);

        // Bind to the service, creating it if needed.
        cxt.bindService(cn, this, Context.BIND_AUTO_CREATE);
        if (mForeground) {
            // Start as a foreground service on Android O and newer.
            if (EngineLog.logDebugEnabled) {
                EngineLog.logDebug(this, StringTable.decryptTableEntry(410), new Object[0]);
            }
            // Below Android O a foreground request issues no start call at all, and only the
            // BIND_AUTO_CREATE binding creates the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) cxt.startForegroundService(cn);
        } else {
            cxt.startService(cn);
        }
    }

    @Override
    public void unbindDownloadService(Context cxt) {
        // A context never passed to bindDownloadServiceThen, or one already removed, returns here, so a second call
        // for the same context does nothing.
        if (!mContexts.contains(cxt)) {
            return;
        }
        if (EngineLog.logDebugEnabled)
            EngineLog.logDebug(this, StringTable.decryptTableEntry(635), new Object[]{cxt});
        mContexts.remove(cxt);

        // If there are no associated clients left, drop the connection.
        if (mContexts.isEmpty()) {
            // The remote is assumed up here, so unregisterBinder runs before mService is cleared.
            handleDisconnect(false/*remoteUp*/);
        }

        Intent cn = new Intent(cxt, mServiceClass);
        // Every departing context unbinds and calls stopService. The service still stays alive
        // while other contexts remain bound.
        cxt.unbindService(this);
        cxt.stopService(cn);
    }

    public Object removeValue(String key) {
        return mRegistry.remove(key);
    }

    public String putValue(Object data) {
        // Null data is not stored and yields a null key.
        if (data == null) return null;
        String key = data.toString();
        mRegistry.put(key, data);
        return key;
    }

    @Override
    public boolean isRunningForeground() {
        return mForeground;
    }

    @Override
    public boolean isServiceConnected() {
        return getService() != null;
    }
	
	
	public int id;
    public double ratio;
    public String tag;
	
	
	public int getId() {
		return this.id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public double getRatio() {
		return this.ratio;
	}
	public void setRatio(double ratio) {
		this.ratio = ratio;
	}
	public String getTag() {
		return this.tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	
}
