/*
 * Carries a map from physical entity to RU module info inside an ASN translation context: the
 * constructor stores it under one property key, and getCardRuModel reads it back.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;

import java.util.Map;

public class PhyEntityAsnTranslationContextWithRuModule extends
        AsnTranslationContext
{
    private static final String CONTEXT_RUMODULE = "CONTEXT_RUMODULE";

    /**
     * Stores the entity to RU module mapping in the context.
     */
    public <T> PhyEntityAsnTranslationContextWithRuModule(
            Map<T, RuModuleInfo> mapping)
    {
        super();
        addProperty(CONTEXT_RUMODULE, mapping);
    }

    /**
     * Looks up the RU module info of the given entity.
     */
    @SuppressWarnings("unchecked")
    public RuModuleInfo getCardRuModel(PhyEntity phyEntity)
    {
        // The map is stored with an unchecked key type, so this cast expects PhyEntity keys;
        // lookup then depends on PhyEntity equality.
        Map<PhyEntity, RuModuleInfo> mapping = (Map<PhyEntity, RuModuleInfo>) getProperty(CONTEXT_RUMODULE);
        // Null comes back both when no map was stored and when the entity has no entry.
        if (mapping == null)
        {
            return null;
        }

        return mapping.get(phyEntity);
    }
}
