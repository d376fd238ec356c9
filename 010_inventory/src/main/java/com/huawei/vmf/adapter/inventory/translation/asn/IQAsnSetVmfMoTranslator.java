package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.List;

import net.commustru.fstru.FStruct;

/**
 * Set to VMFMO list Translator
 *
 *
 * @param <T> Asn object
 */
public interface IQAsnSetVmfMoTranslator<T extends FStruct>
{
    /**
     * Translation method, Convert to VMFMO list
     * 
     * @param t Asn object
     * @param tCtx Context
     * @return VMFMo list
     * @throws VMFException
     */
    List<? extends VmfMO> decode(T t, IAsnTranslationContext tCtx)
            throws VMFException;
}
