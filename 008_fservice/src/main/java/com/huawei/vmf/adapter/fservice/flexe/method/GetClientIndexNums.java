/*
 * Method object for the FlexE feature, named by METHOD_NAME, whose only payload is a client index
 * count that stays null until set; it adds nothing beyond a getter and setter.
 */
package com.huawei.vmf.adapter.fservice.flexe.method;

import com.huawei.vmf.adapter.fservice.model.MethodMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class GetClientIndexNums extends MethodMO {
    public static final String METHOD_NAME = "getClientIndexNums";
    private Integer clientIndexNums;

    public Integer getClientIndexNums() {
        return clientIndexNums;
    }

    public void setClientIndexNums(Integer clientIndexNums) {
        this.clientIndexNums = clientIndexNums;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXE;
    }
}
