package app.player;

import androidx.legacy.v4.hsicqw;

import com.google.android.gms.common.api.internal.hsictb;

import app.model3.StatusItemHandler;

/**
 * Playback control contract. This interface does not fix the units of position and seekTo.
 */
public interface RunningTask {	hsicqw getAdapter();
	Object getTag();
	int getState();
	boolean isAvailable(int position);
	boolean bind(hsictb metadataCallback);
	StatusItemHandler getInfo();
	void reset();
	boolean isPlaying();
	boolean isPaused();
	boolean isBuffering();
	void start();
	void seekTo(int seekTo);
	void pause();
	void stop();
	void release();
	boolean isOffline();
}
