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
    public HashMap<String, List<String>> hsimsk = new HashMap<>();

    public RequestHeaders() {
    }

    public RequestHeaders(Parcel in) {
        hsimsk = (HashMap<String, List<String>>) in.readSerializable();
    }

    public void hsimsl(String name, String value) {
        List<String> values = hsimsk.get(name);
        if (values == null) hsimsk.put(name, values = new ArrayList<>());
        if (!values.contains(value)) values.add(value);
    }

    public void hsimsm(String name) {
        hsimsk.remove(name);
    }

    public Map<String, List<String>> hsimsn() {
        return hsimsk;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(hsimsk);
    }
}
