package com.google.android.gms.common.logging;

/** The owner that SoFarBytesQuery (a query on the download service) is built with; nothing builds one yet. */
public class SizeTrackerOwner {
}
