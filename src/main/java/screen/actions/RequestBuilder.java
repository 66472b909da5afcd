package screen.actions;

import androidx.appcompat.content.res.RecordStoreFactory;
import androidx.constraintlayout.solver.ConnectionCountPolicy;

import com.bumptech.glide.load.resource.file.ConnectionFactory;
import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.gms.common.internal.ForegroundNotificationConfig;
import com.google.android.gms.OutputFactory;
import com.google.android.material.bottomnavigation.TaskIdGenerator;

import app.config.RuntimeConfig;

import app.strings.StringTable;

public class RequestBuilder {

    public ConnectionCountPolicy constraints;
    public OutputFactory request;
    public RecordStoreFactory resources;
    /**
     * Stays null until a positive value is given.
     */
    public Integer maxCount;
    public ConnectionFactory source;
    public TaskIdGenerator navigation;
    public String tag = StringTable.decryptTableEntry(1243);
    public ForegroundNotificationConfig client;
    public char delimiter = 'b';
    public byte mode = 0;
    public RequestBuilder setNavigation(TaskIdGenerator navigation) {
        this.navigation = navigation;
        return this;
    }

    public RequestBuilder setConstraints(ConnectionCountPolicy constraints) {
        this.constraints = constraints;
        return this;
    }

    public RequestBuilder setResources(RecordStoreFactory resources) {
        this.resources = resources;
        return this;
    }

    public RequestBuilder setMaxCount(int maxCount) {
        // Zero and negative values are ignored, so the previous maxCount, or null, is kept.
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
        return this;
    }

    public RequestBuilder setRequest(OutputFactory request) {
        // The field is assigned before the check. If the check throws, the builder still holds the
        // rejected request. A null request is accepted and clears the field.
        this.request = request;
        // The check fails only when supportsSeek() is false and thirdEnabled is off.
        if (this.request != null && !this.request.supportsSeek()
                && !RuntimeConfig.getInstance().thirdEnabled) {
            throw new IllegalArgumentException(StringTable.decryptTableEntry(531));
        }
        return this;
    }

    public RequestBuilder setSource(ConnectionFactory source) {
        this.source = source;
        return this;
    }

    public RequestBuilder setClient(ForegroundNotificationConfig client) {
        this.client = client;
        return this;
    }

    @Override
    public String toString() {
        // Argument order must match the placeholders in the format string. Navigation, client and
        // tag are not included.
        return EngineUtils.formatEnglish(StringTable.decryptTableEntry(679), new Object[]{resources, maxCount, request, source,
                constraints});
    }
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    public void reset() {
    }

    public char getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(char delimiter) {
        this.delimiter = delimiter;
    }

    public byte getMode() {
        return mode;
    }

    public void setMode(byte mode) {
        this.mode = mode;
    }
}
