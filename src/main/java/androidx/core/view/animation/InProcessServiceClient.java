/*
 * Manages the lifetime of a download service connection and what happens before the service is
 * attached. bindDownloadServiceThen queues an optional action and starts SERVICE_CLASS, in
 * foreground mode when EngineUtils asks for it. When onServiceAttached receives the handler, it
 * stores it, runs the queued actions and publishes a connect event on the shared event bus.
 * unbindDownloadService and onServiceDetached clear the handler. From then on, every operation
 * uses DisconnectedService until the next attach.
 */
package androidx.core.view.animation;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.legacy.v4.DownloadServiceClient;
import androidx.slidingpanelayout.DisconnectedService;

import com.bumptech.glide.load.engine.EventBusHolder;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.ads.search.RequestHeaders;
import com.google.android.gms.common.ServiceConnectState;
import com.google.android.gms.common.annotation.LocalServiceLink;
import com.google.android.gms.common.api.internal.hsibic;
import com.google.android.gms.tasks.ServiceConnectEvent;
import com.google.android.material.behavior.EngineLog;
import com.yanzhenjie.SharedServiceHandler;

import app.strings.StringTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy that sends each operation to the attached SharedServiceHandler service while isServiceConnected() is true, and to
 * the static DisconnectedService calls otherwise.
 */
public class InProcessServiceClient implements DownloadServiceClient, LocalServiceLink {

    /**
     * The start intent, the stop intent and both published connect events all name this class.
     */
    public static final Class SERVICE_CLASS = hsibic.class;

    public String hsikeb = "";
    public int hsikec = 0;
    public int hsiked = 0;
    public byte hsikee = 0;
    public int hsikef = 0;

    /**
     * Null whenever no service is attached. Every operation method checks isServiceConnected
     * before it dereferences this field.
     */
    @Nullable
    public SharedServiceHandler attachedService;
    /**
     * Set by each bindDownloadServiceThen call. stopServiceForeground resets it to false only when
     * a service is attached.
     */
    public boolean startedInForeground = false;
    /**
     * Runnables that bindDownloadServiceThen queues until a service attaches; onServiceAttached runs them once and empties the
     * list.
     */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();


    public InProcessServiceClient() {
        // These five fields hold fixed values and are used only by the accessor pairs at the end
        // of the class.
        this.hsikeb = StringTable.decryptTableEntry(1096);
        this.hsikec = 241656269;
        this.hsiked = 1229644985;
        this.hsikee = 0;
        this.hsikef = 1021764038;
    }

    @Override
    public boolean startDownload(String url, String path, boolean pathAsDirectory, int progressTimes, int minInterval, int retries, boolean forceReDownload, RequestHeaders header, boolean wifiRequired) {
        // The fallback receives only url, path and pathAsDirectory. The progress, interval, retry,
        // force, header and wifi settings are not passed to it.
        if (!isServiceConnected()) return DisconnectedService.startDownload(url, path, pathAsDirectory);
        // When a service is attached this path returns true whatever startTask does.
        attachedService.startTask(url, path, pathAsDirectory, progressTimes, minInterval, retries, forceReDownload, header, wifiRequired);
        return true;
    }


    @Override
    public boolean pauseDownload(int id) {
        if (!isServiceConnected()) return DisconnectedService.pauseDownload(id);
        return attachedService.pauseTask(id);
    }

    @Override
    public boolean isDownloading(String url, String path) {
        if (!isServiceConnected()) return DisconnectedService.isDownloading(url, path);
        return attachedService.isTaskDownloading(url, path);
    }

    @Override
    public long getSoFarOf(int id) {
        if (!isServiceConnected()) return DisconnectedService.getSoFarOf(id);
        return attachedService.taskSoFar(id);
    }

    @Override
    public long getTotalOf(int id) {
        if (!isServiceConnected()) return DisconnectedService.getTotalOf(id);
        return attachedService.taskTotal(id);
    }


    @Override
    public byte getStatusOf(int id) {
        if (!isServiceConnected()) return DisconnectedService.getStatusOf(id);
        return attachedService.taskStatus(id);
    }

    @Override
    public void pauseAllDownloads() {
        if (!isServiceConnected()) {
            DisconnectedService.pauseAllDownloads();
            return;
        }
        attachedService.pauseAllTasks();
    }

    @Override
    public boolean isServiceIdle() {
        if (!isServiceConnected())
            return DisconnectedService.isServiceIdle();
        return attachedService.isIdle();
    }


    /**
     * Attachment is tracked only by attachedService being non-null: onServiceAttached sets it, and unbindDownloadService and onServiceDetached
     * clear it.
     */
    @Override
    public boolean isServiceConnected() {
        return attachedService != null;
    }


    @Override
    public void bindDownloadService(Context context) {
        // With a null action nothing is queued, so this only starts the service.
        bindDownloadServiceThen(context, null);
    }


    @Override
    public void bindDownloadServiceThen(Context context, @Nullable Runnable pendingAction) {
        // contains uses equals, so a given Runnable instance is queued at most once, however often
        // bind is called before attachment.
        if (pendingAction != null && !pendingActions.contains(pendingAction)) {
            this.pendingActions.add(pendingAction);
        }

        Intent intent = new Intent(context, SERVICE_CLASS);
        // The flag is stored for isRunningForeground and also sent as an extra, so the started service sees the
        // same choice.
        startedInForeground = EngineUtils.needsForegroundStart(context);
        intent.putExtra(StringTable.decryptTableEntry(331), startedInForeground);

        if (startedInForeground) {
            // Logging happens only when EngineLog.logDebugEnabled is set.
            if (EngineLog.logDebugEnabled)
                EngineLog.logDebug(this, StringTable.decryptTableEntry(410));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }
        } else {
            context.startService(intent);
        }
    }


    @Override
    public void unbindDownloadService(Context context) {
        // attachedService is cleared right away instead of waiting for onServiceDetached, so later calls go to the
        // fallback.
        Intent intent = new Intent(context, SERVICE_CLASS);
        // The pending action queue is left as it is, so actions queued before unbinding still run
        // on the next attachment.
        context.stopService(intent);
        attachedService = null;
    }


    @Override
    public void startServiceForeground(int id, Notification notification) {
        if (!isServiceConnected()) {
            DisconnectedService.startServiceForeground(id, notification);
            return;
        }
        // startedInForeground is not set here. Only bindDownloadServiceThen sets it to true.
        this.attachedService.startForegroundNotice(id, notification);
    }


    @Override
    public void stopServiceForeground(boolean removeNotification) {
        // The flag is cleared only on the attached path; the fallback leaves startedInForeground unchanged.
        if (isServiceConnected()) {
            this.attachedService.stopForegroundNotice(removeNotification);
            this.startedInForeground = false;
            return;
        }
        DisconnectedService.stopServiceForeground(removeNotification);
    }

    @Override
    public boolean setMaxThreadCount(int count) {
        if (!isServiceConnected()) return DisconnectedService.setMaxThreadCount(count);
        return attachedService.setMaxThreads(count);
    }


    @Override
    public boolean clearTask(int id) {
        if (!isServiceConnected()) return DisconnectedService.clearTask(id);
        return attachedService.clearTaskData(id);
    }


    @Override
    public void clearAllTasks() {
        if (!isServiceConnected()) {
            DisconnectedService.clearAllTasks();
            return;
        }
        attachedService.clearAllTaskData();
    }


    @Override
    public boolean isRunningForeground() {
        // Reports the last bind decision, adjusted by stopServiceForeground on the attached path.
        // It is not a query of the running service.
        return startedInForeground;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public void onServiceAttached(SharedServiceHandler service) {
        // The handler is stored before the queued actions run, so any operation they call goes to
        // the service and not to the fallback.
        this.attachedService = service;
        // The actions run from a copy made before the list is cleared. An action that calls
        // bindDownloadServiceThen adds to the emptied list without disturbing the loop, and that
        // new action waits for the next attach.
        List<Runnable> clone = (List<Runnable>) pendingActions.clone();
        pendingActions.clear();
        for (Runnable task : clone) {
            task.run();
        }

        // The attach event is posted only after every queued task has run; onServiceDetached posts the
        // matching hsijbs event.
        EventBusHolder.getEventBus().publishLater(new ServiceConnectEvent(ServiceConnectState.hsijbr, SERVICE_CLASS));
    }


    @Override
    public void onServiceDetached() {
        // Clearing the handler sends later calls to the fallback. Queued actions are left in
        // place.
        this.attachedService = null;
        EventBusHolder.getEventBus().publishLater(new ServiceConnectEvent(ServiceConnectState.hsijbs, SERVICE_CLASS));
    }

	public String hsikem() {
		return hsikeb;
	}

	public void hsiken(String name) {
		this.hsikeb = name;
	}

	public int hsikeo() {
		return hsikec;
	}

	public void hsikep(int keyOne) {
		this.hsikec = keyOne;
	}

	public int hsikeq() {
		return hsiked;
	}

	public void hsiker(int keyTwo) {
		this.hsiked = keyTwo;
	}

	public byte hsikes() {
		return hsikee;
	}

	public void hsiket(byte keyFour) {
		this.hsikee = keyFour;
	}

	public int hsikeu() {
		return hsikef;
	}

	public void hsikev(int keyThree) {
		this.hsikef = keyThree;
	}
}
