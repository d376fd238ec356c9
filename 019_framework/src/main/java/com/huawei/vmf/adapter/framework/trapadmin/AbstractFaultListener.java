package com.huawei.vmf.adapter.framework.trapadmin;

/**
 * Base of the fault listeners that update one MO type from the faults.
 */
public abstract class AbstractFaultListener implements IFaultListener
{
    /**
     * @return the MO type the faults update
     */
    protected abstract Class<?> getEffectedMOType();
}
