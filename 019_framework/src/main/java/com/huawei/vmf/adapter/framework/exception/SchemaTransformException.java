package com.huawei.vmf.adapter.framework.exception;

import com.huawei.vmf.adapter.common.exception.VMFException;

/**
 * A translation between MOs and device configuration data failed.
 */
public class SchemaTransformException extends VMFException
{
    private static final long serialVersionUID = 1L;

    public SchemaTransformException(int errorCode, String details, Throwable cause)
    {
        // The caller chooses the error code.
        super(errorCode, details, cause);
    }
}
