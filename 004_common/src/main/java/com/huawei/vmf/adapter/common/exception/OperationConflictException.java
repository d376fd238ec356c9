/*
 * VMF exception for an operation conflict; each constructor forwards its arguments to the matching
 * VMFException constructor, then calls addTrackerInfo with this class.
 */
package com.huawei.vmf.adapter.common.exception;

/**
 * 操作冲突异常
 */
public class OperationConflictException extends VMFException {

    private static final long serialVersionUID = 1L;

    /**
     * @param errorCode
     * @param details
     * @param cause
     */
    public OperationConflictException(int errorCode, String details, Throwable cause) {
        super(errorCode, details, cause);
        // TrackerWrapper skips stack frames of this class when locating the caller, so a recorded
        // entry points at a frame outside these constructors.
        addTrackerInfo(OperationConflictException.class);
    }

    /**
     * @param errorCode
     * @param details
     */
    public OperationConflictException(int errorCode, String details) {
        super(errorCode, details);
        addTrackerInfo(OperationConflictException.class);
    }

    /**
     * @param errorCode
     * @param cause
     */
    public OperationConflictException(int errorCode, Throwable cause) {
        super(errorCode, cause);
        addTrackerInfo(OperationConflictException.class);
    }

    /**
     * @param errorCode
     */
    public OperationConflictException(int errorCode) {
        super(errorCode);
        addTrackerInfo(OperationConflictException.class);
    }
    
}
