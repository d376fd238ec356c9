package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;

import java.util.List;

import net.commustru.fstru.FStruct;

/**
 * translator for {@link FStruct} container.
 * 
 * @param <T>
 *            the concrete ASN container.
 */
public interface IQAsnSetTranslator<T extends FStruct> {
    /**
     * translated to collection of MO instances.
     * 
     * @param asn
     * @param context
     * @return
     */
    List<? extends PhyEntity> decode(T asn, IAsnTranslationContext context);
}
