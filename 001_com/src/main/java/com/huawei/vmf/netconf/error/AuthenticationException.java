/*
 * Signals that a device's communication arguments failed verification, carrying
 * COMMUNICATEARG_VERIFY_FAIL as code and the argument's toString() as message.
 */
package com.huawei.vmf.netconf.error;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;

public class AuthenticationException extends NetconfException
{
    private static final long serialVersionUID = -349161128684295780L;
    
    public AuthenticationException(CommunicateArg arg)
    {
        super(NetconfErrCode.COMMUNICATEARG_VERIFY_FAIL, arg.toString());
    }
    
}
