/*
 * Abstract VmfMO base that adds only a method name; it overrides neither equals nor hashCode, so
 * the name is not part of identity.
 */
package com.huawei.vmf.adapter.fservice.model;

/**
 * MethodMO <br/>
 * <p>Description: 方法对象，携带方法名和方法参数，下发给设备执行的动作
 */
public abstract class MethodMO extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 方法名称
     */
    private String methodName;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
