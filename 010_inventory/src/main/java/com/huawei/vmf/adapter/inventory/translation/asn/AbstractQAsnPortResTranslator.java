/*
 * Supplies the FDN and MOC bytes for port resources. The FDN is a serialized PortUniResIDParser
 * ID, and the MOC is "PP" in both forms.
 */
package com.huawei.vmf.adapter.inventory.translation.asn;

import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;

import net.commustru.fstru.FStruct;

public abstract class AbstractQAsnPortResTranslator<AsnType extends FStruct, MOType> extends
        AbstractQAsnResTranslator<AsnType, MOType> {
    
    @Override
    protected byte[] creatFDN(Object mo) {
        String strFDN = null;
        // mo must be a non-null Port.
        Port port = (Port) mo;
        
        // Returns null, not an invalid marker, when any of the six ID parts is missing. For
        // example, a port without a name gets no FDN.
        if (null == port.getDevID() || null == port.getChassisID() || null == port.getSlotID()) {
            return null;
        }
        
        if (null == port.getSubSlotID() || null == port.getParentRelPosition() || null == port.getName()) {
            return null;
        }
        
        strFDN = new PortUniResIDParser(port.getDevID(), port.getChassisID(), port.getSlotID(), port.getSubSlotID(),
                port.getParentRelPosition(), port.getName()).serialize();

        
        return null == strFDN ? null : strFDN.getBytes();
    }

    @Override
    protected byte[] creatMOC() {
        return "PP".getBytes();
    }
    
    @Override
    protected byte[] creatMOC(Object mo) {
        
        return "PP".getBytes();
    }
}
