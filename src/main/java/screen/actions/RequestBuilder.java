/*
 * Collects the settings of a request through chained setters that each return this. Most setters
 * store their argument as given. setMaxCount keeps only positive counts, and setOutputFactory
 * rejects a factory that cannot seek unless RuntimeConfig's thirdEnabled flag is set. toString
 * formats five of the settings with a format string read from StringTable. tag, delimiter and mode
 * have plain accessors that sit outside the chain.
 */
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

    public ConnectionCountPolicy connectionCountPolicy;
    public OutputFactory outputFactory;
    public RecordStoreFactory recordStoreFactory;
    /**
     * This field is boxed so that null can mean no count was set, and setMaxCount never stores
     * zero or a negative value in it.
     */
    public Integer maxCount;
    public ConnectionFactory connectionFactory;
    public TaskIdGenerator taskIdGenerator;
    /**
     * tag starts as a StringTable entry read at construction. setTag returns nothing, so it cannot
     * be joined into a chain of calls.
     */
    public String tag = StringTable.decryptTableEntry(1243);
    public ForegroundNotificationConfig notificationConfig;
    public char delimiter = 'b';
    public byte mode = 0;
    public RequestBuilder setTaskIdGenerator(TaskIdGenerator taskIdGenerator) {
        this.taskIdGenerator = taskIdGenerator;
        return this;
    }

    public RequestBuilder setConnectionCountPolicy(ConnectionCountPolicy connectionCountPolicy) {
        this.connectionCountPolicy = connectionCountPolicy;
        return this;
    }

    public RequestBuilder setRecordStoreFactory(RecordStoreFactory recordStoreFactory) {
        this.recordStoreFactory = recordStoreFactory;
        return this;
    }

    /**
     * The int is boxed into the Integer field only when it passes the check below.
     */
    public RequestBuilder setMaxCount(int maxCount) {
        // Non-positive values are dropped without error and any earlier count stays. For example,
        // setMaxCount(4) followed by setMaxCount(0) leaves the count at 4.
        if (maxCount > 0) {
            this.maxCount = maxCount;
        }
        return this;
    }

    public RequestBuilder setOutputFactory(OutputFactory outputFactory) {
        // The field is assigned before the check. If the check throws, the builder still holds the
        // rejected factory. A null factory is accepted and clears the field.
        this.outputFactory = outputFactory;
        // The check fails only when supportsSeek() is false and thirdEnabled is off.
        if (this.outputFactory != null && !this.outputFactory.supportsSeek()
                && !RuntimeConfig.getInstance().thirdEnabled) {
            throw new IllegalArgumentException(StringTable.decryptTableEntry(531));
        }
        return this;
    }

    /**
     * The connection factory is stored with no check, unlike the output factory, and passing null
     * clears it.
     */
    public RequestBuilder setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
        return this;
    }

    public RequestBuilder setNotificationConfig(ForegroundNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
        return this;
    }

    @Override
    public String toString() {
        // Argument order must match the placeholders in the format string. The id generator, notification
        // config and tag are not included.
        return EngineUtils.formatEnglish(StringTable.decryptTableEntry(679), new Object[]{recordStoreFactory, maxCount, outputFactory, connectionFactory,
                connectionCountPolicy});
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
