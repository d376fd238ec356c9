/*
 * Error codes thrown by the VMT data processor utilities.
 */
package com.huawei.vmf.qat.persistence.vmtdb.common;

public class VmtDataProcessorErrorCode {

    // 参数错误
    public final static int VMT_DATA_PROCESSOR_PARA_FAIL = 0X42030BB8;
}
