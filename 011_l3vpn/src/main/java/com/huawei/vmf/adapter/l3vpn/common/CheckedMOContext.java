/*
 * Extends the transaction context so that each change record it hands out, general or DB, added or
 * looked up, comes wrapped in CheckedMOChangeRecord's validating proxy.
 */
package com.huawei.vmf.adapter.l3vpn.common;

import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;

public class CheckedMOContext extends Context
{

    @Override
    public <T> IMOChangeRecord<T> addChangeRecord(Class<T> aim)
    {
        final IMOChangeRecord<T> ret = super.addChangeRecord(aim);
        
        // Each call builds a new proxy, so two lookups of the same record return distinct proxy
        // objects over one underlying record.
        return CheckedMOChangeRecord.newProxy(ret);
    }

    @Override
    public <T> IMOChangeRecord<T> addDBChangeRecord(Class<T> aim)
    {
        final IMOChangeRecord<T> ret = super.addDBChangeRecord(aim);
        
        return CheckedMOChangeRecord.newProxy(ret);
    }

    @Override
    public <T> IMOChangeRecord<T> getChangeRecord(Class<T> aim)
    {
        final IMOChangeRecord<T> ret = super.getChangeRecord(aim);
        
        // A missing record stays null, since newProxy calls getClass on its argument.
        if(null == ret)
        {
            return ret;
        }
        else
        {
            return CheckedMOChangeRecord.newProxy(ret);
        }
    }

    @Override
    public <T> IMOChangeRecord<T> getDBChangeRecord(Class<T> aim)
    {
        final IMOChangeRecord<T> ret = super.getDBChangeRecord(aim);
        
        if(null == ret)
        {
            return ret;
        }
        else
        {
            return CheckedMOChangeRecord.newProxy(ret);
        }
    }
}
