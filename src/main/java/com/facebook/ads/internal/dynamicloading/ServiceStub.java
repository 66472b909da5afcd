/*
 * Carries DownloadServiceInterface calls across processes through a Binder. The service side
 * subclasses ServiceStub, and onTransact checks the interface token, reads each call's arguments
 * in a fixed order and writes the result after writeNoException. On the caller side, Proxy writes
 * the same token and arguments in the same order and then reads the reply. The two sides must
 * therefore change together: codes 1 to 15, and the field order within each code, are the whole
 * protocol.
 */
package com.facebook.ads.internal.dynamicloading;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.DownloadServiceInterface;

import com.bumptech.glide.load.resource.gifbitmap.SnapshotCallback;
import com.google.android.gms.ads.search.RequestHeaders;

import app.ads.search.HeaderCreator;
import app.callbacks2.RemoteStub;

/**
 * Binder stub of DownloadServiceInterface: onTransact unpacks each call for the service-side implementation, and
 * asServiceInterface gives callers either that implementation (same process) or a proxy that packs the calls.
 */
public abstract class ServiceStub extends Binder implements DownloadServiceInterface {

    /**
     * Proxy.args writes this token first in every request, and onTransact checks it with
     * enforceInterface, so both ends must agree on this class name.
     */
    public static final String SERVICE_DESCRIPTOR = DownloadServiceInterface.class.getName();

    public ServiceStub() {
        // Registering this object under the token lets queryLocalInterface find it when the binder
        // is used in its own process, which is what lets asServiceInterface skip the proxy.
        attachInterface(this, SERVICE_DESCRIPTOR);
    }

    /** Null for a null binder; the local object itself in its own process; else a proxy. */
    public static DownloadServiceInterface asServiceInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface(SERVICE_DESCRIPTOR);
        // For a binder from another process queryLocalInterface gives null, so the check fails and
        // a Proxy is built around the binder.
        if (local instanceof DownloadServiceInterface) {
            return (DownloadServiceInterface) local;
        }
        return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The framework sends this descriptor query without an interface token, so it is answered
        // before enforceInterface would reject it.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(SERVICE_DESCRIPTOR);
            return true;
        }
        // Codes outside 1 to 15 go to Binder's own handling, so the switch only ever sees this
        // interface's codes and its default branch can only mean code 15.
        if (code < 1 || code > 15) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the request's token is not SERVICE_DESCRIPTOR, before any
        // argument is read.
        data.enforceInterface(SERVICE_DESCRIPTOR);
        switch (code) {
            case 1: registerCallback(RemoteStub.asInterface(data.readStrongBinder())); reply.writeNoException(); break;
            case 2: unregisterCallback(RemoteStub.asInterface(data.readStrongBinder())); reply.writeNoException(); break;
            // Booleans travel as ints: the reply gets 1 or 0, and on reading any nonzero int
            // counts as true.
            case 3: { boolean r = isTaskDownloading(data.readString(), data.readString()); reply.writeNoException(); reply.writeInt(r ? 1 : 0); break; }
            case 4: {
                String url = data.readString();
                String path = data.readString();
                boolean pathAsDirectory = data.readInt() != 0;
                int times = data.readInt();
                int interval = data.readInt();
                int retry = data.readInt();
                boolean force = data.readInt() != 0;
                // A flag int says whether a RequestHeaders follows: 0 means null and no header
                // bytes, anything else means HeaderCreator reads the header. The wifi flag is
                // written after the header, so it has to be read last, matching the write order in
                // Proxy.startTask.
                RequestHeaders header = data.readInt() != 0 ? new HeaderCreator().createFromParcel(data) : null;
                startTask(url, path, pathAsDirectory, times, interval, retry, force, header, data.readInt() != 0);
                reply.writeNoException();
                break;
            }
            case 5: { boolean r = pauseTask(data.readInt()); reply.writeNoException(); reply.writeInt(r ? 1 : 0); break; }
            case 6: pauseAllTasks(); reply.writeNoException(); break;
            case 7: { boolean r = setMaxThreads(data.readInt()); reply.writeNoException(); reply.writeInt(r ? 1 : 0); break; }
            // Byte counts go back as longs, which Proxy.readLong reads.
            case 8: { long r = taskSoFar(data.readInt()); reply.writeNoException(); reply.writeLong(r); break; }
            case 9: { long r = taskTotal(data.readInt()); reply.writeNoException(); reply.writeLong(r); break; }
            case 10: { byte r = taskStatus(data.readInt()); reply.writeNoException(); reply.writeByte(r); break; }
            case 11: { boolean r = isIdle(); reply.writeNoException(); reply.writeInt(r ? 1 : 0); break; }
            case 12: {
                int id = data.readInt();
                // Uses the same nullable encoding as the header in code 4: a flag int, then the
                // Notification only when the flag is nonzero.
                startForegroundNotice(id, data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                break;
            }
            case 13: stopForegroundNotice(data.readInt() != 0); reply.writeNoException(); break;
            case 14: { boolean r = clearTaskData(data.readInt()); reply.writeNoException(); reply.writeInt(r ? 1 : 0); break; }
            // Code 15, clearAllTaskData, is the only code left after the range check.
            default: clearAllTaskData(); reply.writeNoException(); break;
        }
        // Returning true tells the binder the call was handled and the reply is sent back.
        return true;
    }

    /** Packs each call into a transaction with the code onTransact expects. */
    public static class Proxy implements DownloadServiceInterface {
        /**
         * This binder may live in another process, so every call through it can throw
         * RemoteException.
         */
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /** Sends one call; the reply is returned for reading and must be recycled by the caller. */
        public Parcel call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes a blocking two-way call. readException rethrows an exception the
                // service wrote into the reply; otherwise it reads past the no-exception header,
                // so the result is the next thing in the reply.
                remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                // On failure no caller will receive the reply, so it is recycled here; on success
                // the caller owns it.
                reply.recycle();
                throw e;
            } finally {
                // The request is recycled in every case, so callers must not touch data after
                // calling call.
                data.recycle();
            }
            return reply;
        }

        public Parcel args() {
            Parcel data = Parcel.obtain();
            // Every request starts with the token that onTransact enforces.
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            return data;
        }

        public Parcel args(int value) {
            Parcel data = args();
            data.writeInt(value);
            return data;
        }

        /**
         * Reads one int result and recycles the reply, so it suits calls whose whole reply is a
         * single boolean.
         */
        public boolean readBoolean(Parcel reply) {
            boolean r = reply.readInt() != 0;
            reply.recycle();
            return r;
        }

        /**
         * Like readBoolean, but for replies made of one long.
         */
        public long readLong(Parcel reply) {
            long r = reply.readLong();
            reply.recycle();
            return r;
        }

        @Override
        public void registerCallback(SnapshotCallback callback) throws RemoteException {
            Parcel data = args();
            // A null callback is sent as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(1, data).recycle();
        }

        @Override
        public void unregisterCallback(SnapshotCallback callback) throws RemoteException {
            Parcel data = args();
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(2, data).recycle();
        }

        @Override
        public boolean isTaskDownloading(String url, String path) throws RemoteException {
            Parcel data = args();
            data.writeString(url);
            data.writeString(path);
            return readBoolean(call(3, data));
        }

        @Override
        public void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, RequestHeaders header, boolean wifiRequired) throws RemoteException {
            Parcel data = args();
            data.writeString(url);
            data.writeString(path);
            data.writeInt(pathAsDirectory ? 1 : 0);
            data.writeInt(callbackProgressTimes);
            data.writeInt(callbackProgressMinInterval);
            data.writeInt(autoRetryTimes);
            data.writeInt(forceReDownload ? 1 : 0);
            // The flag int and then the header mirror the reads in code 4 of onTransact, so
            // header.writeToParcel must write exactly what HeaderCreator reads.
            if (header != null) {
                data.writeInt(1);
                header.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Written after the header, because it is the last field that code 4 reads.
            data.writeInt(wifiRequired ? 1 : 0);
            call(4, data).recycle();
        }

        @Override
        public boolean pauseTask(int id) throws RemoteException {
            return readBoolean(call(5, args(id)));
        }

        @Override
        public void pauseAllTasks() throws RemoteException {
            call(6, args()).recycle();
        }

        @Override
        public boolean setMaxThreads(int count) throws RemoteException {
            return readBoolean(call(7, args(count)));
        }

        @Override
        public long taskSoFar(int id) throws RemoteException {
            return readLong(call(8, args(id)));
        }

        @Override
        public long taskTotal(int id) throws RemoteException {
            return readLong(call(9, args(id)));
        }

        @Override
        public byte taskStatus(int id) throws RemoteException {
            // The status is a single byte, matching writeByte on the service side, and the reply
            // is freed once it is read.
            Parcel reply = call(10, args(id));
            byte r = reply.readByte();
            reply.recycle();
            return r;
        }

        @Override
        public boolean isIdle() throws RemoteException {
            return readBoolean(call(11, args()));
        }

        @Override
        public void startForegroundNotice(int id, Notification notification) throws RemoteException {
            Parcel data = args(id);
            if (notification != null) {
                data.writeInt(1);
                notification.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            call(12, data).recycle();
        }

        @Override
        public void stopForegroundNotice(boolean removeNotification) throws RemoteException {
            // The boolean goes as an int through args(int), and code 13 reads any nonzero value as
            // true.
            call(13, args(removeNotification ? 1 : 0)).recycle();
        }

        @Override
        public boolean clearTaskData(int id) throws RemoteException {
            return readBoolean(call(14, args(id)));
        }

        @Override
        public void clearAllTaskData() throws RemoteException {
            // Code 15 is handled by the default branch of onTransact.
            call(15, args()).recycle();
        }
    }
}
