/*
 * Base model carrying an LMSP group id, which its subclass LmspGroup inherits; getFeatureName
 * always reports FeatureName.LMSP.
 */
package com.huawei.vmf.adapter.fservice.ptnlmsp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class LmspComInfo extends VmfMO {

    protected Integer groupID;
    /**
     * Key string that spells the field's name.
     */
    public static final String GROUP_ID = "groupID";

    public void setGroupID(Integer groupID) {
        this.groupID = groupID;
    }

    public Integer getGroupID() {
        return groupID;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.LMSP;
    }
}
