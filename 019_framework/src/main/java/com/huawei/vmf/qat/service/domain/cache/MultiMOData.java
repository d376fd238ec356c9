package com.huawei.vmf.qat.service.domain.cache;

import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.Map;

/**
 * A row of a data table that joins several MO types: its MOs by MO-type xpath, and its index.
 */
public class MultiMOData
{
    private final Map<String, LightMO> moInfos;

    /**
     * This is the row's index in the whole table, not within its page. QueryServiceImpl passes i,
     * so with start 20 the first row carries 20.
     */
    private final int moTableIndex;

    public MultiMOData(Map<String, LightMO> moInfos, int moTableIndex)
    {
        this.moInfos = moInfos;
        this.moTableIndex = moTableIndex;
    }

    public Map<String, LightMO> getMoInfos()
    {
        return moInfos;
    }

    public int getMoTableIndex()
    {
        return moTableIndex;
    }
}
