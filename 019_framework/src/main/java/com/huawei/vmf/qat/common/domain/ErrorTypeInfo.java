package com.huawei.vmf.qat.common.domain;

/**
 * Detail of an operation error shown to the user: the object the failed operation worked on.
 */
public class ErrorTypeInfo
{
    /**
     * null until set.
     */
    private String operObject;

    public String getOperObject()
    {
        return operObject;
    }

    public void setOperObject(String operObject)
    {
        this.operObject = operObject;
    }
}
