/*
 * Loads one properties asset on each construction and turns its entries into final typed settings:
 * five on/off flags, a minimum byte count, a minimum interval in milliseconds and a level clamped
 * to 1..12. The constructor first fetches every key string from StringTable, then reads the asset
 * through EngineContext's app context and closes the stream in finally. Read failures fall back to
 * built-in defaults, but a value that is present and malformed aborts construction with
 * IllegalStateException or NumberFormatException. The HolderMarker constructor runs the same load
 * and then sets four extra mutable fields.
 */
package app.config;

import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.material.behavior.EngineLog;
import com.google.android.material.shape.EngineContext;
import com.google.RuntimeConfigHolder;
import com.yanzhenjie.permission.checker.HolderMarker;

import app.strings.StringTable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads runtime configuration properties from assets and exposes strongly typed values.
 */
public class RuntimeConfig {

    public static final String CONFIG_KEY_1 = null;
    public static final String CONFIG_KEY_2 = null;
    public static final String CONFIG_KEY_3 = null;
    public static final String CONFIG_KEY_4 = null;
    public static final String CONFIG_KEY_5 = null;
    public static final String CONFIG_KEY_6 = null;
    public static final String CONFIG_KEY_7 = null;
    public static final String CONFIG_KEY_8 = null;
    public static final String CONFIG_KEY_9 = null;
    /**
     * Each final field is assigned exactly once on every path through the constructor that returns
     * normally. A missing key leaves a flag false.
     */
    public final boolean firstEnabled;
    public final boolean serviceInAppProcess;
    /**
     * Used when the key is absent: 65536 bytes, 2000 ms and level 3. Negative parsed numbers are
     * raised to 0 by Math.max.
     */
    public final int syncMinBytes;
    public final long syncMinMillis;
    public final int level;
    public final boolean thirdEnabled;
    public final boolean broadcastCompleted;
    public final boolean fifthEnabled;
    public int sampleCount; public long lastUpdate; public char separator; public int mode;
    public static final String CONFIG_KEY_0 = null;

    /**
     * Delegates to RuntimeConfigHolder.hsimtq.
     */
    public static RuntimeConfig getInstance() {
        return RuntimeConfigHolder.hsimtq();
    }

    public RuntimeConfig(HolderMarker instance) {
        // this() must run first, so the full asset load and validation finish before the four
        // extra fields are set.
        this(); this.sampleCount = 715348052; this.lastUpdate = 1929271372L; this.separator = 'c'; this.mode = 1648444554;
    }

    public RuntimeConfig() {
        // The key names are fetched once up front so the same strings serve both the property
        // lookup and the error and debug messages.
        String SYNC_MILLIS_KEY = StringTable.decryptTableEntry(565);
        String SYNC_BYTES_KEY = StringTable.decryptTableEntry(108);
        String FIFTH_KEY = StringTable.decryptTableEntry(350);
        String FOURTH_KEY = StringTable.decryptTableEntry(298);
        String THIRD_KEY = StringTable.decryptTableEntry(66);
        String SECONDARY_KEY = StringTable.decryptTableEntry(127);
        String FIRST_KEY = StringTable.decryptTableEntry(281);
        // Fails early when getAppContext() returns null, since the assets are opened through it.
        if (EngineContext.getAppContext() == null) {
            throw new IllegalStateException(StringTable.decryptTableEntry(211));
        }

        // Start time for the elapsed-time value in the debug log at the end.
        long start = System.currentTimeMillis();

        // Each raw value stays null unless the asset is read and holds that key.
        // Properties.getProperty returns null for an absent key, and null later selects the
        // default.
        String first;
        String secondary;
        String syncBytes;
        String syncMillis;
        String threadCount;
        String third;
        String fourth;
        String fifth;

        Properties properties = new Properties();
        InputStream inputStream = null;
        try {
            inputStream = EngineContext.getAppContext().getAssets().open(StringTable.decryptTableEntry(517));
            if (inputStream == null) {
                first = null;
                secondary = null;
                syncBytes = null;
                syncMillis = null;
                threadCount = null;
                third = null;
                fourth = null;
                fifth = null;
            } else {
                // properties.load parses key=value lines. The level key is looked up inline here
                // and looked up again for logging.
                properties.load(inputStream);
                first = properties.getProperty(FIRST_KEY);
                secondary = properties.getProperty(SECONDARY_KEY);
                syncBytes = properties.getProperty(SYNC_BYTES_KEY);
                syncMillis = properties.getProperty(SYNC_MILLIS_KEY);
                threadCount = properties.getProperty(StringTable.decryptTableEntry(478));
                third = properties.getProperty(THIRD_KEY);
                fourth = properties.getProperty(FOURTH_KEY);
                fifth = properties.getProperty(FIFTH_KEY);
            }
        } catch (IOException e) {
            // On any read failure all values fall back to defaults instead of aborting. A missing
            // file is logged only when EngineLog.logDebugEnabled is set; other errors are printed.
            first = null;
            secondary = null;
            syncBytes = null;
            syncMillis = null;
            threadCount = null;
            third = null;
            fourth = null;
            fifth = null;
            if (e instanceof FileNotFoundException) {
                if (EngineLog.logDebugEnabled) {
                    EngineLog.logDebug(RuntimeConfig.class, StringTable.decryptTableEntry(25));
                }
            } else {
                e.printStackTrace();
            }
        } finally {
            // Runs whether or not load succeeded. A failure on close is only printed, so values
            // already read are kept.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignore) {
                    ignore.printStackTrace();
                }
            }
        }

        // x is the message template for a bad flag value. z is the accepted string meaning
        // enabled, and y is the accepted string meaning disabled.
        String x = StringTable.decryptTableEntry(121);
        String y = StringTable.decryptTableEntry(371);
        String z = StringTable.decryptTableEntry(235);

        // The same rule applies to all five flags. Absent means false, a value equal to z means
        // true, and a value equal to y means false. Anything else throws IllegalStateException
        // naming the key and both accepted values, including case or whitespace variants, since
        // String.equals is exact.
        if (first != null) {
            if (!first.equals(z) && !first.equals(y)) {
                String message = EngineUtils.formatEnglish(
                        x, FIRST_KEY,
                        z,
                        y
                );
                throw new IllegalStateException(message);
            } else {
                firstEnabled = first.equals(z);
            }
        } else {
            firstEnabled = false;
        }

        if (secondary != null) {
            if (!secondary.equals(z) && !secondary.equals(y)) {
                String message = EngineUtils.formatEnglish(
                        x, SECONDARY_KEY,
                        z,
                        y
                );
                throw new IllegalStateException(message);
            } else {
                serviceInAppProcess = secondary.equals(z);
            }
        } else {
            serviceInAppProcess = false;
        }

        if (syncBytes != null) {
            // Integer.valueOf throws NumberFormatException for non-numeric text, and that
            // exception escapes the constructor. As examples, -10 becomes 0 and 100000 stays
            // 100000.
            syncMinBytes = Math.max(0, Integer.valueOf(syncBytes));
        } else {
            syncMinBytes = 65536;
        }

        if (syncMillis != null) {
            // Same rule using Long.valueOf: "-1" gives 0, "500" gives 500, and an absent key gives
            // 2000.
            syncMinMillis = Math.max(0, Long.valueOf(syncMillis));
        } else {
            syncMinMillis = 2000;
        }

        if (threadCount != null) {
            // The parsed value is clamped, so "20" yields 12 with a warning and "0" yields 1.
            level = clampLevel(Integer.valueOf(threadCount));
        } else {
            level = 3;
        }

        if (third != null) {
            if (!third.equals(z) && !third.equals(y)) {
                String message = EngineUtils.formatEnglish(
                        x, THIRD_KEY,
                        z,
                        y
                );
                throw new IllegalStateException(message);
            } else {
                thirdEnabled = third.equals(z);
            }
        } else {
            thirdEnabled = false;
        }

        if (fourth != null) {
            if (!fourth.equals(z) && !fourth.equals(y)) {
                String message = EngineUtils.formatEnglish(
                        x, FOURTH_KEY,
                        z,
                        y
                );
                throw new IllegalStateException(message);
            } else {
                broadcastCompleted = fourth.equals(z);
            }
        } else {
            broadcastCompleted = false;
        }

        if (fifth != null) {
            if (!fifth.equals(z) && !fifth.equals(y)) {
                String message = EngineUtils.formatEnglish(
                        x, FIFTH_KEY,
                        z,
                        y
                );
                throw new IllegalStateException(message);
            } else {
                fifthEnabled = fifth.equals(z);
            }
        } else {
            fifthEnabled = false;
        }

        // When EngineLog.logDebugEnabled is set, logs the elapsed load time in milliseconds and each key with
        // its resolved value.
        if (EngineLog.logDebugEnabled) {
            long end = System.currentTimeMillis();
            String activity = StringTable.decryptTableEntry(362);
            Object[] args = new Object[] {
                    end - start,
                    FIRST_KEY,
                    firstEnabled,
                    SECONDARY_KEY,
                    serviceInAppProcess,
                    SYNC_BYTES_KEY,
                    syncMinBytes,
                    SYNC_MILLIS_KEY,
                    syncMinMillis,
                    StringTable.decryptTableEntry(478),
                    level,
                    THIRD_KEY,
                    thirdEnabled,
                    FOURTH_KEY,
                    broadcastCompleted,
                    FIFTH_KEY,
                    fifthEnabled
            };
            EngineLog.logInfo(RuntimeConfig.class, activity, args);
        }
    }

    /**
     * Bounds a level to 1..12 and logs a warning with the input and the bound whenever it clamps.
     * For example, 15 returns 12, -3 returns 1, and 7 returns 7 without logging.
     */
    public static int clampLevel(int value) {
        Number max = 12;
        Number min = 1;
        if (value > max.intValue()) {
            Object[] args = new Object[] {value, max, max};
            EngineLog.logWarn(RuntimeConfig.class, StringTable.decryptTableEntry(593), args);
            return max.intValue();
        }
        if (value < min.intValue()) {
            Object[] args = new Object[] {value, min, min};
            EngineLog.logWarn(RuntimeConfig.class, StringTable.decryptTableEntry(10), args);
            return min.intValue();
        }
        return value;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public char getSeparator() {
        return separator;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
