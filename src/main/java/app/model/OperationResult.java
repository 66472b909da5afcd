/*
 * Records an operation's outcome: a success flag, exception, error code, retry count, grade char,
 * message and visibility flag. Every field is public and also has a plain accessor. Fields are not
 * linked to each other, so setting an exception or error code leaves succeeded unchanged.
 */
package app.model;

import app.strings.StringTable;

public class OperationResult {
    public boolean succeeded;
    public Exception error;
    public int retryCount;
    public int errorCode;
    public char grade;
    public String message;
    public boolean visible;

    /**
     * succeeded, error and errorCode keep Java defaults (false, null, 0), while the other fields
     * get preset values. message is filled from StringTable entry 1020 at construction time.
     */
    public OperationResult() {
        retryCount = 239125393;
        grade = 'r';
        message = StringTable.decryptTableEntry(1020);
        visible = true;
    }

    public void setSucceeded(boolean value) {
        this.succeeded = value;
    }

    public boolean getSucceeded() {
        return this.succeeded;
    }

    public void setException(Exception value) {
        this.error = value;
    }

    public void setErrorCode(int value) {
        this.errorCode = value;
    }

    public Exception getError() {
        return this.error;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setRetryCount(int value) {
        this.retryCount = value;
    }

    public char getGrade() {
        return this.grade;
    }

    public void setGrade(char value) {
        this.grade = value;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public void setVisible(boolean value) {
        this.visible = value;
    }
}
