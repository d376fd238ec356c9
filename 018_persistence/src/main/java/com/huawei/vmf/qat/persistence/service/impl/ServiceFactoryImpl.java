/*
 * Supplies the persistence services. Each factory keeps one policy-query service and one
 * device-change service and returns them to every caller, while each request for common database
 * operations or data sync builds a new object.
 */
package com.huawei.vmf.qat.persistence.service.impl;

import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.ServiceFactory;
import com.huawei.vmf.qat.persistence.service.SyncData;
import com.huawei.vmf.qat.persistence.syncdata.SyncDataImpl;

public class ServiceFactoryImpl implements ServiceFactory
{
    public DBCommonOper getDBCommonOperService()
    {
        return new DBCommonOper1Cfg1DB();
    }

    public PolicyQuery getPolicyQueryService()
    {
        return plicyIF;
    }
    
    public DevChange getDevChangeService()
    {
        return devChgIF;
    }

    public SyncData getSyncDataService()
    {
        return new SyncDataImpl();
    }

    private PolicyQuery1Cfg1DB plicyIF = new PolicyQuery1Cfg1DB();
    private DevChangeImpl devChgIF = new DevChangeImpl();
}
