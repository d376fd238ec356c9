package com.huawei.vmf.adapter.framework.device;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;

/**
 * Reads MOs from a device over NETCONF.
 */
public interface INetconfPoller
{
    /**
     * Gets the MOs the context asks for; they become its query result.
     */
    void query(QuerySchemaTranslatorContext context) throws VMFException;
}
