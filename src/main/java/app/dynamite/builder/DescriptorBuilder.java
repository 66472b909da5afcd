package app.dynamite.builder;

import com.google.android.gms.common.internal.hsihei;
import com.google.android.gms.dynamite.descriptors.com.google.hsiijy;
import com.google.android.gms.dynamite.hsihtc;
import com.google.android.material.chip.hsiieo;

import app.net.ProgressListener;

import app.strings.StringTable;

/**
 * Collects arguments for hsiijy. Every field except chipStyle must be set before build().
 */
public class DescriptorBuilder {
    public hsihei context;
    public hsihtc session;
    public ProgressListener sender;
    public String key;
    /**
     * Boxed types let null stand for a value that was never set. The primitive setters autobox.
     */
    public Boolean visible;
    public hsiieo chipStyle;
    public Integer height;
    public Integer width;
    public double scale = 5.663196665e-315;
    public String prefix = StringTable.decryptTableEntry(1024);

    public DescriptorBuilder setContext(hsihei context) {
        this.context = context;
        return this;
    }

    public DescriptorBuilder setSession(hsihtc session) {
        this.session = session;
        return this;
    }

    public DescriptorBuilder setSender(ProgressListener sender) {
        this.sender = sender;
        return this;
    }

    public DescriptorBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public DescriptorBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public DescriptorBuilder setChipStyle(hsiieo chipStyle) {
        this.chipStyle = chipStyle;
        return this;
    }

    public DescriptorBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public DescriptorBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public hsiijy build() {
        // Only null is checked, so an empty key passes.
        if (visible == null || context == null || session == null
                || sender == null || key == null
                || width == null || height == null) {
            // Thrown without a message, so it does not say which field is missing.
            throw new IllegalArgumentException();
        }
        // Width comes before height here, unlike the setter order. The last argument is always
        // null.
        return new hsiijy(context, session, chipStyle,
                width, height, visible, sender, key, null);
    }
    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
