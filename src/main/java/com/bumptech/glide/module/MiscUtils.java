/*
 * Static helpers: running a task on the main looper after a delay, reading an asset or stream into
 * a string in a named charset, testing a value against one string-table entry, and asking for
 * missing runtime permissions in one request. The instance fields are plain values kept for their
 * getters and setters; no static method reads them.
 */
package com.bumptech.glide.module;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.RunnableHandlerCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.strings.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MiscUtils {

    public static final int DEFAULT_LIMIT = 14;
    public static boolean debugLogging = false;

    public double scale = 8.19619467E-316d;
    public int offset = 623035217;
    public long timestamp = 208672119;
    public int flags = 2118428559;

    /**
     * Sends an empty message (what 0) to the main looper after delay milliseconds; RunnableHandlerCallback gets it
     * there. Keep the returned handler to cancel it with removeMessages(0).
     */
    public static Handler postDelayedOnMain(long delay, Runnable runnable){
        Handler handler = new Handler(Looper.getMainLooper(), new RunnableHandlerCallback(runnable));
        // Android treats a negative delay as zero, so the message is then queued at once.
        handler.sendEmptyMessageDelayed(0,delay);
        return handler;
    }

    /**
     * A read failure inside readStream comes back as the same IOException, so this catch also
     * handles it and null is returned; the stream is closed in every case.
     */
    public static String readAssetString(Context context, String name,String encode){
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(name);
            return readStream(inputStream,encode);
        } catch (IOException ioException) {
            // an unreadable asset yields null
        } finally {
            if(inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioException) {
                    // ignored
                }
            }
        }
        return null;
    }

    /**
     * The stream is read until read returns -1 and is not closed here; the caller owns it. Any
     * exception, such as UnsupportedEncodingException for an unknown charset name, is rethrown as
     * is without being declared.
     */
    public static String readStream(InputStream inputStream,String encode) {
        try {
            int length;
            // The bytes are decoded once at the end, so a multi-byte character split across an
            // 81960-byte boundary still decodes whole.
            byte[] buf = new byte[81960];
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while ((length = inputStream.read(buf, 0, buf.length)) != -1) {
                bytes.write(buf, 0, length);
            }
            return bytes.toString(encode);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    public static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        final String stringValue = value.toString();
        return StringTable.decryptTableEntry(373).equalsIgnoreCase(stringValue);
    }

    /**
     * Not the exact negation of isEmptyValue, as both return false for null; true only for a
     * non-null value whose text differs from entry 373 ignoring case.
     */
    public static boolean isNotEmptyValue(Object value) {
        if (value == null) {
            return false;
        }
        final String stringValue = value.toString();
        return !StringTable.decryptTableEntry(373).equalsIgnoreCase(stringValue);
    }

    /**
     * The missing permissions are asked for in one request with code 11, as a request made while
     * another is pending is refused. Below API 23 nothing is requested.
     */
    public static void requestPermissions(Activity activity) {
        String[] PERMISSIONS = {
                StringTable.decryptTableEntry(583),
                StringTable.decryptTableEntry(184),
                StringTable.decryptTableEntry(32),
                StringTable.decryptTableEntry(335),
                StringTable.decryptTableEntry(115)};


        // The activity receives this code in onRequestPermissionsResult, so its result handling
        // must match on 11.
        int PERMISSION_REQUEST_CODE = 11;

        List<String> missing = new ArrayList<>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permission = ContextCompat.checkSelfPermission(activity,
                        PERMISSIONS[i]);


                if (permission != PackageManager.PERMISSION_GRANTED) {

                    missing.add(PERMISSIONS[i]);
                }
            }
        }
        // Only permissions not yet granted are listed, so once all five are granted no request is
        // made.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]),
                    PERMISSION_REQUEST_CODE);
        }
    }

    public double getScale() { return scale; }
    public void setScale(double scale) { this.scale = scale; }
    public int getOffset() { return offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public int getFlags() { return flags; }
    public void setFlags(int flags) { this.flags = flags; }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and nothing is
        // ever returned; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
