/*
 * Implements TaskIdGenerator by hashing. remapTaskId ignores the old id and returns exactly what
 * hashOf computes for the same strings and flag, so a stored id is always replaced by a fresh
 * hash. hashOf uses the flag to pick one of two format templates from the string table, fills in
 * both strings, digests the formatted text and returns the hashCode of that digest. The four text
 * fields and the tag are only stored for their getters and setters.
 */
package com.google.android.material;

import com.facebook.ads.internal.bridge.gms.EngineUtils;
import com.google.android.material.bottomnavigation.TaskIdGenerator;

import app.strings.StringTable;

public class DefaultTaskIdGenerator implements TaskIdGenerator {
    public String textOne = StringTable.decryptTableEntry(1239);
    public String textTwo = StringTable.decryptTableEntry(1240);
    public char tag = 'q';
    public String textThree = StringTable.decryptTableEntry(1241);
    public String textFour = StringTable.decryptTableEntry(1242);

    @Override
    public int remapTaskId(int index, String first, String second, boolean alternate) {
        // The index is not read, so two calls with equal strings and flag give the same id
        // whatever index is passed.
        return hashOf(first, second, alternate);
    }

    // Formats both values with one of two templates and hashes the digest.
    @Override
    public int hashOf(String first, String second, boolean alternate) {
        if (alternate) {
            return EngineUtils.digest(EngineUtils.formatEnglish(StringTable.decryptTableEntry(395), new Object[]{first, second})).hashCode();
        }
        return EngineUtils.digest(EngineUtils.formatEnglish(StringTable.decryptTableEntry(615), new Object[]{first, second})).hashCode();
    }

    public String getTextOne() {
        return textOne;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    public char getTag() {
        return tag;
    }

    public void setTag(char tag) {
        this.tag = tag;
    }

    public String getTextThree() {
        return textThree;
    }

    public void setTextThree(String textThree) {
        this.textThree = textThree;
    }

    public String getTextFour() {
        return textFour;
    }

    public void setTextFour(String textFour) {
        this.textFour = textFour;
    }
}
