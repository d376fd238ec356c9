/*
 * Holds mask values for network operations in protocol messages, with ADD as 1 and DELETE as 2.
 */
package com.huawei.vmf.adapter.common.global;

/**
 * 
 * 协议消息，mask掩码常量表
 */
public abstract class AsnMaskConstant
{
    /**
     *  network具体枚举值
     * 
     */
    public static final class QASN_NETWORK
    {
        public static final int ADD = 1;
        public static final int DELETE = 2;
    }
    
}
