package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * Maintenance entity of a MEG; the subclasses add the entity's own settings and key their
 * equality on the MEG name.
 */
public abstract class Me extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /** MEG名称*/
    public static final String MEG_NAME = "megName";

    /** MEG名称*/
    private String megName;

    /**
     * The MEG name, together with the device and VR ID, forms the key that TpoamService builds to
     * find the MEG.
     */
    public String getMegName()
    {
        return megName;
    }

    public void setMegName(String megName)
    {
        this.megName = megName;
    }
}
