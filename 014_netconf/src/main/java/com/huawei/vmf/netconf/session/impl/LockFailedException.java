package com.huawei.vmf.netconf.session.impl;

import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;

/**
 * The session pool could not be locked before the deadline; code SESSION_UNAVAILABLE.
 */
class LockFailedException extends NetconfException
{
    private static final long serialVersionUID = -2400921455472744427L;

    /**
     * Both constructors set SESSION_UNAVAILABLE, so callers can't tell a lock timeout from other
     * unavailability by code.
     */
    LockFailedException(String message)
    {
        super(NetconfErrCode.SESSION_UNAVAILABLE, message);
    }

    LockFailedException(Throwable cause)
    {
        super(NetconfErrCode.SESSION_UNAVAILABLE, cause);
    }
}
