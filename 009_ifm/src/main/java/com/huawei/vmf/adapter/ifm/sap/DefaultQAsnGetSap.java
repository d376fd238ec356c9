package com.huawei.vmf.adapter.ifm.sap;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 获取接口完整信息的缺省实现: the stored interfaces of the keys, with the MOs they refer to as the
 * interface type's adaptor adds them in getRefMos (none here). Keys not stored are left out.
 */
public class DefaultQAsnGetSap implements IQAsnGetSap
{
    @Override
    public Collection<Interface> getSapDetailInfo(List<Interface> lstKeys, IAsnTranslationContext context)
        throws VMFException
    {
        // The two-argument form always loads the referred MOs.
        return getSapDetailInfo(lstKeys, context, true);
    }

    @Override
    public Collection<Interface> getSapDetailInfo(List<Interface> lstKeys, IAsnTranslationContext context,
        boolean isQueryRefMo) throws VMFException
    {
        // Copied into a new ArrayList that the caller and getRefMos own.
        Collection<Interface> infs = new ArrayList<Interface>(
            DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, lstKeys, true));
        // getRefMos is skipped when no key was stored, so an override never receives an empty
        // collection.
        if (isQueryRefMo && !infs.isEmpty())
        {
            getRefMos(infs, context);
        }
        return infs;
    }

    /**
     * Adds to the interfaces the MOs they refer to; none by default.
     *
     * @param infs the stored interfaces
     * @param context the translation context, may be null
     * @throws VMFException DB操作异常
     */
    public void getRefMos(Collection<Interface> infs, IAsnTranslationContext context) throws VMFException
    {
    }
}
