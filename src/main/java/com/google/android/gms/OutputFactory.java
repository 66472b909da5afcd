/*
 * Opens a file for random read-write access and wraps it as a DownloadOutput, so the engine can
 * seek to a resume offset, set the file length and write at the current position. I/O errors on
 * open, seek, setting the length and write are rethrown as IllegalStateException. Errors on sync
 * and close are dropped.
 */
package com.google.android.gms;

import androidx.cardview.DownloadOutput;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** Makes the output of a download: a file written at any position. */
public class OutputFactory {
    public DownloadOutput createOutput(File file) {
        try {
            // Mode "rw" creates the file when it is missing and keeps any existing content, which
            // lets a resumed download continue the same file.
            return new Output(new RandomAccessFile(file, "rw"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the output can seek, so a download can resume into it. */
    public boolean supportsSeek() {
        return true;
    }

    public static class Output implements DownloadOutput {
        public final RandomAccessFile file;

        public Output(RandomAccessFile file) {
            this.file = file;
        }

        /** Flush and sync to the device. */
        @Override
        public void flushAndSync() {
            try {
                // Syncs through the file descriptor; RandomAccessFile keeps no buffer of its own,
                // so no separate flush is needed.
                file.getFD().sync();
            } catch (IOException ignore) {
            }
        }

        /** Close. */
        @Override
        public void closeOutput() {
            try {
                file.close();
            } catch (IOException ignore) {
            }
        }

        /** Seek. */
        @Override
        public void seekOutput(long position) {
            try {
                file.seek(position);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Set the length. */
        @Override
        public void setOutputLength(long length) {
            try {
                // Shortening the length truncates the file, and lengthening it adds bytes whose
                // content is undefined.
                file.setLength(length);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void writeBytes(byte[] buffer, int offset, int length) {
            try {
                file.write(buffer, offset, length);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
