package com.huawei.vmf.qat.common.rsp;

/**
 * Whether an operation of the configuration tool succeeded.
 */
public enum OperResultType
{
    /**
     * The default of a new OperResult, whatever errors it gathers.
     */
    OPER_OK,
    OPER_NOK
}
