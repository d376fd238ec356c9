package com.huawei.vmf.adapter.framework.service;

import com.huawei.vmf.adapter.framework.transaction.Context;

/**
 * Carries out an operation on the MOs of one type recorded in a context: checks, configuration of the
 * devices and the database, results per MO in the context, and the change report.
 */
public interface ICompositeService
{
    /**
     * Returns nothing; the outcome of each operation is left in the context.
     */
    void create(Context context);

    void modify(Context context);

    void delete(Context context);

    void deploy(Context context);

    void undeploy(Context context);

    void predeploy(Context context);
}
