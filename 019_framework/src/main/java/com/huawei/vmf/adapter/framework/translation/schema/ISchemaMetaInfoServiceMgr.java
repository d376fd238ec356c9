package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.common.exception.VMFException;

/**
 * Gives the schema meta information service of an MO type on a device.
 */
public interface ISchemaMetaInfoServiceMgr
{
    /**
     * The default implementation never throws and gives null for a value with no constant.
     */
    ISchemaMetaInfoService getAdapterService(SchemaTranslatorAdapterInfo info) throws VMFException;
}
