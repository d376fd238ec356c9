package com.huawei.vmf.qat.service.domain.cache;

import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

/**
 * An MO of a data table and the index of its row.
 */
public class MOData
{
    /**
     * The reference is kept as given, so later changes to the MO show here.
     */
    private final LightMO mo;

    private final int moTableIndex;

    public MOData(LightMO mo, int moTableIndex)
    {
        this.mo = mo;
        this.moTableIndex = moTableIndex;
    }

    public LightMO getMO()
    {
        return mo;
    }

    public int getMoTableIndex()
    {
        return moTableIndex;
    }
}
