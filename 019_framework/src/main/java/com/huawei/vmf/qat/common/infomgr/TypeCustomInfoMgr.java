package com.huawei.vmf.qat.common.infomgr;

import com.huawei.vmf.common.schemaprocessor.infomodel.SchemaId;
import com.huawei.vmf.common.schemaprocessor.infomodel.TypeCustomInfo;
import com.huawei.vmf.qat.common.domain.GUIType;

import java.util.List;

/**
 * The GUI customisations of the MO types of the feature schemas.
 */
public interface TypeCustomInfoMgr
{
    /**
     * @param moType xpath of the MO type
     * @param guiType the page kind
     * @return the customisations of the type on that kind of page, null or empty if none
     */
    List<TypeCustomInfo> getTypeCustomInfos(SchemaId schemaId, String moType, GUIType guiType);
}
