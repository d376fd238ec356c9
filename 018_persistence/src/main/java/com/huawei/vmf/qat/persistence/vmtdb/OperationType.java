package com.huawei.vmf.qat.persistence.vmtdb;

/**
 * The operations a data processor is registered for in {@link VmtDataProcessFactory}.
 */
public enum OperationType
{
    /**
     * Reordering constants changes their ordinal() values, so new ones go at the end.
     */
    QUERY,
    CREATE,
    MODIFY,
    DELETE
}
