/*
 * Wraps a connection or transport I/O failure as a NetconfException with code SESSION_IOEXCEPTION,
 * keeping the original exception as cause.
 */
package com.huawei.vmf.netconf.error;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;

import java.io.IOException;

public class TransportIOException extends NetconfException {

    private static final long serialVersionUID = -7054178443869887703L;
    
    public TransportIOException(CommunicateArg arg, IOException e){
        super(NetconfErrCode.SESSION_IOEXCEPTION, exceptionInfo(arg), e);
    }
    
    public TransportIOException(String exceptionInfo, Throwable e){
        super(NetconfErrCode.SESSION_IOEXCEPTION, exceptionInfo, e);
    }

    /**
     * The message is the fixed prefix followed by the argument's toString(); a null argument
     * appends "null".
     */
    private static String exceptionInfo(CommunicateArg arg){
        final StringBuilder sb = new StringBuilder("device connection exception:"); 
        sb.append(arg);
        return sb.toString();
    }

}
