package app.ui2;

import androidx.lifecycle.viewmodel.DownloadServiceRoute;

import app.strings.StringTable;

/**
 * Only DEFAULT_INSTANCE is shared. The other fields belong to each ServiceManagerHolder, and the setters
 * change them without checks.
 */
public final class ServiceManagerHolder {

    /**
     * Created once when the class initializes, so every getDefault call returns this same object.
     */
    public static final DownloadServiceRoute DEFAULT_INSTANCE = new DownloadServiceRoute(null);

    public static DownloadServiceRoute getDefault() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each holder starts with its own copies of these defaults. Changing one holder affects
     * neither the others nor DEFAULT_INSTANCE.
     */
    public String serverName = StringTable.decryptTableEntry(1092);
    public String serverRegion = StringTable.decryptTableEntry(1093);
    public double timeout = 2.21222685E-315;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerRegion() {
        return serverRegion;
    }

    public void setServerRegion(String serverRegion) {
        this.serverRegion = serverRegion;
    }

    public double getTimeout() {
        return timeout;
    }

    public void setTimeout(double timeout) {
        this.timeout = timeout;
    }
}
