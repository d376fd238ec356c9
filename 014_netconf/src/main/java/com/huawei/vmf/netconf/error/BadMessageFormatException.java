/*
 * NetconfException for a malformed message that always carries INTERNAL_ERROR and prefixes the
 * given text.
 */
package com.huawei.vmf.netconf.error;

public class BadMessageFormatException extends NetconfException {

    private static final long serialVersionUID = -4793220444053738352L;

    public BadMessageFormatException(String msg, Throwable error) {
        super(NetconfErrCode.INTERNAL_ERROR, "Messge formate illegal:" + msg, error);
    }
}
