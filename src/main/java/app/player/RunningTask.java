package app.player;

import androidx.legacy.v4.DownloadJob;

import com.google.android.gms.common.api.internal.DownloadListener;

import app.model3.StatusSnapshotHandler;

/**
 * The running side of a download task, as its messenger and the running list see it.
 */
public interface RunningTask {	DownloadJob getAdapter();
	Object getTag();
	int getAttachKey();
	boolean hasId(int id);
	boolean bind(DownloadListener listener);
	StatusSnapshotHandler getStatusHandler();
	void reset();
	boolean isInProgress();
	boolean isPaused();
	boolean isBuffering();
	void start();
	void setAttachKey(int setAttachKey);
	void pause();
	void stop();
	void release();
	boolean hasFinishListeners();
}
