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
 * Proxy that sends each operation to the attached SharedServiceHandler service while hsijke() is true, and to
 * the static DisconnectedService calls otherwise.
 */
public class InProcessServiceClient implements DownloadServiceClient, LocalServiceLink {

    public static final Class hsikeg = hsibic.class;

    public String hsikeb = "";
    public int hsikec = 0;
    public int hsiked = 0;
    public byte hsikee = 0;
    public int hsikef = 0;

    @Nullable
    public SharedServiceHandler hsikei;
    public boolean hsikek = false;
    /**
     * Runnables that hsijjm queues until a service attaches; onServiceAttached runs them once and empties the
     * list.
     */
    public final ArrayList<Runnable> hsikeh = new ArrayList<>();


    public InProcessServiceClient() {
        this.hsikeb = StringTable.decryptTableEntry(1096);
        this.hsikec = 241656269;
        this.hsiked = 1229644985;
        this.hsikee = 0;
        this.hsikef = 1021764038;
    }

    @Override
    public boolean hsiize(String category, String queueName, boolean withReceipt, int delay, int requestCode, int priority, boolean deliverViaTargetPackage, RequestHeaders content, boolean enableMultiDex) {
        // The fallback gets only the first three arguments; the rest take effect only when a
        // service is attached.
        if (!hsijke()) return DisconnectedService.hsikfu(category, queueName, withReceipt);
        hsikei.hsikfv(category, queueName, withReceipt, delay, requestCode, priority, deliverViaTargetPackage, content, enableMultiDex);
        return true;
    }


    @Override
    public boolean hsiiyx(int priority) {
        if (!hsijke()) return DisconnectedService.hsikfo(priority);
        return hsikei.hsikfp(priority);
    }

    @Override
    public boolean hsikdz(String reason, String category) {
        if (!hsijke()) return DisconnectedService.hsikfi(reason, category);
        return hsikei.hsikfj(reason, category);
    }

    @Override
    public long hsijjv(int priority) {
        if (!hsijke()) return DisconnectedService.hsikfc(priority);
        return hsikei.hsikfd(priority);
    }

    @Override
    public long hsijjz(int priority) {
        if (!hsijke()) return DisconnectedService.hsikfg(priority);
        return hsikei.hsikfh(priority);
    }


    @Override
    public byte hsiiyd(int priority) {
        if (!hsijke()) return DisconnectedService.hsikfe(priority);
        return hsikei.hsikff(priority);
    }

    @Override
    public void hsijkl() {
        if (!hsijke()) {
            DisconnectedService.hsikfq();
            return;
        }
        hsikei.hsikfr();
    }

    @Override
    public boolean hsijlg() {
        if (!hsijke())
            return DisconnectedService.hsikfk();
        return hsikei.hsikfl();
    }


    /**
     * Attachment is tracked only by hsikei being non-null: onServiceAttached sets it, and hsijle and onServiceDetached
     * clear it.
     */
    @Override
    public boolean hsijke() {
        return hsikei != null;
    }


    @Override
    public void hsijjk(Context context) {
        hsijjm(context, null);
    }


    @Override
    public void hsijjm(Context context, @Nullable Runnable pendingAction) {
        // A null action queues nothing, and an action already queued (by equals) is not added
        // twice.
        if (pendingAction != null && !hsikeh.contains(pendingAction)) {
            this.hsikeh.add(pendingAction);
        }

        Intent intent = new Intent(context, hsikeg);
        // The flag is stored for hsijup and also sent as an extra, so the started service sees the
        // same choice.
        hsikek = EngineUtils.needsForegroundStart(context);
        intent.putExtra(StringTable.decryptTableEntry(331), hsikek);

        if (hsikek) {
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
    public void hsijle(Context context) {
        // hsikei is cleared right away instead of waiting for onServiceDetached, so later calls go to the
        // fallback.
        Intent intent = new Intent(context, hsikeg);
        context.stopService(intent);
        hsikei = null;
    }


    @Override
    public void hsijla(int priority, Notification notification) {
        if (!hsijke()) {
            DisconnectedService.hsikfw(priority, notification);
            return;
        }
        this.hsikei.hsikfx(priority, notification);
    }


    @Override
    public void hsijlc(boolean foreground) {
        // The flag is cleared only on the attached path; the fallback leaves hsikek unchanged.
        if (hsijke()) {
            this.hsikei.hsikfz(foreground);
            this.hsikek = false;
            return;
        }
        DisconnectedService.hsikfy(foreground);
    }

    @Override
    public boolean hsijkt(int priority) {
        if (!hsijke()) return DisconnectedService.hsikfs(priority);
        return hsikei.hsikft(priority);
    }


    @Override
    public boolean hsijjo(int priority) {
        if (!hsijke()) return DisconnectedService.hsikfa(priority);
        return hsikei.hsikfb(priority);
    }


    @Override
    public void hsijjq() {
        if (!hsijke()) {
            DisconnectedService.hsikey();
            return;
        }
        hsikei.hsikez();
    }


    @Override
    public boolean hsijup() {
        return hsikek;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public void onServiceAttached(SharedServiceHandler service) {
        this.hsikei = service;
        // Work on a copy and clear the list first, so a task that queues another runnable adds it
        // to the new list instead of the one being iterated.
        List<Runnable> clone = (List<Runnable>) hsikeh.clone();
        hsikeh.clear();
        for (Runnable task : clone) {
            task.run();
        }

        // The attach event is posted only after every queued task has run; onServiceDetached posts the
        // matching hsijbs event.
        EventBusHolder.getEventBus().publishLater(new ServiceConnectEvent(ServiceConnectState.hsijbr, hsikeg));
    }


    @Override
    public void onServiceDetached() {
        this.hsikei = null;
        EventBusHolder.getEventBus().publishLater(new ServiceConnectEvent(ServiceConnectState.hsijbs, hsikeg));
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
