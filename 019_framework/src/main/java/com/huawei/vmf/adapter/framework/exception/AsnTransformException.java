package com.huawei.vmf.adapter.framework.exception;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;

/**
 * A translation between a message struct and an MO failed.
 */
public class AsnTransformException extends VMFException
{
    private static final long serialVersionUID = 1L;

    public AsnTransformException(String details, Throwable cause)
    {
        // The error code is fixed; only the details and cause vary.
        super(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_ASN_TRANSFORM_EXCEPTION, details, cause);
    }
}
