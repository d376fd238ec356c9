/*
 * Mutable record of one tracked error: code, description, thread name, and the class, line and
 * method of the caller. Equality and hash use the error code alone, so a contains check treats
 * entries with the same code as duplicates whatever their other fields. toString prints every
 * field for logging.
 */
package com.huawei.vmf.adapter.common.exception;

import java.util.Objects;

class TrackerInfo {
    public int errCode;
    public String errDesc;
    public String threadName;
    public String className;
    public int lineNum;
    public String methodName;

    public TrackerInfo(int errCode) {
        this.errCode = errCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackerInfo)) {
            return false;
        }
        TrackerInfo that = (TrackerInfo) o;
        return errCode == that.errCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(errCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("errCode:").append(errCode).append(" errDesc:").append(errDesc).append(" threadName:")
                .append(threadName).append(" className:").append(className).append(" lineNum:").append(lineNum)
                .append(" methodName:").append(methodName);
        return sb.toString();
    }
}
