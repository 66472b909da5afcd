/*
 * Holds a process-wide JSON configuration that is parsed lazily from one of two string-table
 * entries and read by section and key, plus helpers that read an asset or any stream fully into a
 * string. The static jsonConfig is shared by every caller: initConfig fills it once, and each
 * lookup calls initConfig first while it is still null, so callers need no set-up order. After
 * initConfig has run it is never null, because a parse failure leaves an empty object instead. The
 * instance fields are plain settings with accessors and take no part in the static flow.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.strings.StringTable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {

    /**
     * Set once by initConfig and never reset in this class, so changing debug or either config
     * string afterwards has no effect on later lookups.
     */
    public static JSONObject jsonConfig;
    public static final String logTag = StringTable.decryptTableEntry(122);
    /**
     * Chooses the config source in initConfig and turns on the extra logging in both lookups.
     */
    public static Boolean debug = false;
    /**
     * The application context rather than the activity, so the stored static reference does not
     * keep a finished activity reachable.
     */
    public static Context appContext;
    public static String defaultConfig = StringTable.decryptTableEntry(388);
    public static String fallbackConfig = StringTable.decryptTableEntry(155);

    public boolean enabled = true;
    public int retryCount = 1543877764;
    public double threshold = 2.772612675E-315d;

    public static void initConfig(Activity activity) {
        if (jsonConfig == null) {
            appContext = activity.getApplicationContext();
            String str = logTag;
            String rawConfig;
            // With debug on, defaultConfig is parsed and the message also appears as a short toast
            // (duration 0 is Toast.LENGTH_SHORT); otherwise fallbackConfig is used.
            if (debug) {
                String msg = StringTable.decryptTableEntry(51);
                Log.d(str, msg);
                Toast.makeText(appContext, msg, 0).show();
                rawConfig = defaultConfig;
            } else {
                Log.d(str, StringTable.decryptTableEntry(500));
                rawConfig = fallbackConfig;
            }
            // TextUtils.isEmpty is true for null as well as "", so either case swaps in a third
            // table entry before parsing.
            if (TextUtils.isEmpty(rawConfig)) {
                rawConfig = StringTable.decryptTableEntry(283);
            }
            try {
                jsonConfig = new JSONObject(rawConfig);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonConfig = new JSONObject();
            }
        }
    }

    public static String loadPrimaryValue(Activity activity) {
        if (jsonConfig == null) {
            initConfig(activity);
        }
        // optString returns an empty string when the key is absent, so a missing value comes back
        // as "" rather than null.
        String str = jsonConfig.optJSONObject(StringTable.decryptTableEntry(445)).optString(StringTable.decryptTableEntry(379));
        if (debug) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringTable.decryptTableEntry(393));
            builder.append(str);
            Log.d(StringTable.decryptTableEntry(122), builder.toString());
        }
        return str;
    }

    public static String getConfigString(Activity activity, String name, String key) {
        if (jsonConfig == null) {
            initConfig(activity);
        }
        // Default result, returned unchanged when the lookup throws; for example, a missing
        // section makes optJSONObject return null, the optString call then throws, and the catch
        // below returns this default.
        String str = StringTable.decryptTableEntry(373);
        try {
            str = jsonConfig.optJSONObject(name).optString(key);
            boolean d = debug;
            String tag = StringTable.decryptTableEntry(122);
            if (d) {
                Log.d(tag, name + StringTable.decryptTableEntry(505) + key + StringTable.decryptTableEntry(230) + str);
            }
            // Empty values are logged at info level even when debug is false, so a key missing
            // from its section is always reported.
            if (TextUtils.isEmpty(str)) {
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append(StringTable.decryptTableEntry(320));
                Log.i(tag, sb.toString());
            }
            return str;
        } catch (Exception ex) {
            if (debug) {
                ex.printStackTrace();
            }
            return str;
        }
    }

    /**
     * Returns the whole asset decoded with charsetName, or null when it cannot be opened or read:
     * readStream rethrows its IOException unchecked, and since that object is still an IOException
     * the catch here receives it too. The stream is closed in finally, and a failure while closing
     * is ignored.
     */
    public static String readAssetText(Context context, String fileName, String charsetName) {
        InputStream open = null;
        try {
            open = context.getAssets().open(fileName);
            InputStream is = open;
            return readStream(is, charsetName);
        } catch (IOException e) {
            return null;
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Buffers the stream to its end in memory and decodes once; it leaves the stream open for the
     * caller, and an unknown charset surfaces as UnsupportedEncodingException, an IOException,
     * through rethrowUnchecked.
     */
    public static String readStream(InputStream inputStream, String charsetName) {
        try {
            // 8196 * 10 = 81960 bytes per read; the size only sets how many reads a large stream
            // needs.
            byte[] buf = new byte[8196 * 10];
            // Decoded once at the end, so a character split between two chunks stays whole.
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            while (true) {
                // read may return fewer bytes than asked, so only numRead bytes are copied; -1
                // marks the end of the stream.
                int numRead = inputStream.read(buf, 0, buf.length);
                if (numRead != -1) {
                    result.write(buf, 0, numRead);
                } else {
                    return result.toString(charsetName);
                }
            }
        } catch (IOException e) {
            // The call itself throws; the throw keyword only tells the compiler that this path
            // ends here.
            throw rethrowUnchecked(e);
        }
    }

    // Passes a checked exception through without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the original checked exception object is thrown unchanged.
        throw (T) thrown;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    public double getThreshold() {
        return this.threshold;
    }

    public void setThreshold(double d) {
        this.threshold = d;
    }
}
