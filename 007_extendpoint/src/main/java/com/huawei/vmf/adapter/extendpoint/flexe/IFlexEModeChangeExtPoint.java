/*
 * Hook that updates resources according to the FlexE mode of a set of PTN physical interfaces.
 */
package com.huawei.vmf.adapter.extendpoint.flexe;

import com.huawei.vmf.adapter.fservice.flexe.model.PtnPhyInterface;

import java.util.Set;

public interface IFlexEModeChangeExtPoint {
    public void updateResByFlexeMode(Set<PtnPhyInterface> phyIfs);
}
