package com.huawei.vmf.adapter.framework.res;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.common.res.IResLockerExecutor;

/**
 * Gives the executor confirming the resources of an MO type that a context holds locked.
 */
public class ResLockerExecutorFactory
{
    /**
     * @return the executor of the type's locked resources in the context, null when the context
     *         holds none
     */
    public IResLockerExecutor getResLockerExecutor(Class<?> type, Context context)
    {
        // The key is the interface name, a colon, then the type name; a type a.B gives a key
        // ending in ":a.B".
        Object executor = context.getProperty(IResLockerExecutor.class.getName() + ":" + type.getName());
        // A property of another kind under that key also reads as none.
        return executor instanceof IResLockerExecutor ? (IResLockerExecutor) executor : null;
    }
}
