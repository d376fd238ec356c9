/*
 * Chooses a conflict checker from the MO class when constructed and forwards checkPreDeploy to it:
 * EthSubIf gets EthKeyRefConflictChecker and AtmInterface gets AtmKeyRefConflictChecker.
 */
package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * KeyRefMoConflictCheckProxy.
 *
 */
public class KeyRefMoConflictCheckProxy implements IKeyRefMoConflictChecker
{
    /**
     * Stays null for any other class, and then checkPreDeploy does nothing.
     */
    private IKeyRefMoConflictChecker checker = null;
    
    public KeyRefMoConflictCheckProxy(Class<? extends VmfMO> clazz)
    {
        if (clazz.equals(EthSubIf.class))
        {
            checker = new EthKeyRefConflictChecker();
        }
        
        if (clazz.equals(AtmInterface.class))
        {
            checker = new AtmKeyRefConflictChecker();
        }
    }
    
    @Override
    public void checkPreDeploy(Interface mo, VmfMO keyRefMo, OperResult operResult)
    {
        if (null == checker)
        {
            return;
        }
        
        checker.checkPreDeploy(mo, keyRefMo, operResult);
    }
    
}
