package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;

import net.commustru.fstru.FStruct;

/**
 * Subclasses supply the FDN and the MOC byte values for an only-encode resource request.
 */
public abstract class AbstractQAsnResTranslator<AsnType extends FStruct, MOType> extends
        OnlyEncodeAsnTranslator<AsnType, MOType> {
    
    
    /**
     * Creates the FDN of the given object.
     * 
     * @param mo
     * @return byte[]
     */
    protected abstract byte[] creatFDN(Object mo);
    
    
    /**
     * Creates the default MOC.
     * 
     * @return byte[]
     */
    protected abstract byte[] creatMOC();
        
    /**
     * Creates the MOC of the given object.
     * 
     * @param mo
     * @return byte[]
     */
    protected abstract byte[] creatMOC(Object mo);
}
