/*
 * Method object for the FlexE feature, named by METHOD_NAME, whose only payload is a group index
 * count that stays null until set; it adds nothing beyond a getter and setter.
 */
package com.huawei.vmf.adapter.fservice.flexe.method;

import com.huawei.vmf.adapter.fservice.model.MethodMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class GetGroupIndexNums extends MethodMO {
    public static final String METHOD_NAME = "getGroupIndexNums";
    private Integer groupIndexNums;
    public Integer getGroupIndexNums() {
        return groupIndexNums;
    }

    public void setGroupIndexNums(Integer groupIndexNums) {
        this.groupIndexNums = groupIndexNums;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXE;
    }
}
