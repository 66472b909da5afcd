/*
 * Collects header values per name, keeping each value at most once. The whole map crosses a Parcel
 * as one serializable object, with CREATOR rebuilding it through the Parcel constructor.
 */
package com.google.android.gms.ads.search;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.search.HeaderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Extra request headers of a task, each name with one or more values. */
public class RequestHeaders implements Parcelable {
    public static final Parcelable.Creator CREATOR = new HeaderCreator();
    public HashMap<String, List<String>> headerValues = new HashMap<>();

    public RequestHeaders() {
    }

    public RequestHeaders(Parcel in) {
        // The unchecked cast relies on writeToParcel having written this same HashMap of lists.
        headerValues = (HashMap<String, List<String>>) in.readSerializable();
    }

    public void addHeaderValue(String name, String value) {
        List<String> values = headerValues.get(name);
        // Creates the name's list on its first value.
        if (values == null) headerValues.put(name, values = new ArrayList<>());
        // A repeated value is ignored: adding "gzip" twice under one name keeps a single entry.
        if (!values.contains(value)) values.add(value);
    }

    public void removeHeaderValues(String name) {
        headerValues.remove(name);
    }

    public Map<String, List<String>> getHeaderValues() {
        // Returns the live map, so changes made by the caller alter this object.
        return headerValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(headerValues);
    }
}
