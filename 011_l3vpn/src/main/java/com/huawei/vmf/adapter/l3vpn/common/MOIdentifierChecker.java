/*
 * Checks that every identifier property of a VmfMO holds a non-null value, using the identifier
 * names SQLHelper reports for the default VMF DAO's getSf() result. On the first null it throws
 * VMFException with INTERNAL_ERROR naming the class and key.
 */
package com.huawei.vmf.adapter.l3vpn.common;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.dao.SQLHelper;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

public final class MOIdentifierChecker
{
    private MOIdentifierChecker()
    {
        
    }
    
    public static void valid(final VmfMO mo) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] keys = SQLHelper.getIdentifierPropertyName(mo.getClass(), dao.getSf());
        
        for(String key : keys)
        {
            // vrID不做非空校验
            if("vrID".equals(key))
            {
                continue;
            }
            
            // Keys are checked in the order SQLHelper returns them and the loop stops at the first
            // null, e.g. keys vrID, name, id with name null reports name.
            Object ret = ReflectHelper.getInstance().getPropertyValue(mo, key);

            if(null == ret)
            {
                throw new VMFException(VmfErrorCode.INTERNAL_ERROR, 
                        mo.getClass() + "." + key + "==null");
            }
        }
    }
}
