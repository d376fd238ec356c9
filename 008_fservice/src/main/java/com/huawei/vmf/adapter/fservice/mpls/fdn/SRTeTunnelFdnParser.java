/*
 * Converts SR-TE tunnel objects to and from tunnel FDN strings, in one of two model flavours
 * chosen once at construction. The sbi_type field decides, in every method, whether the object is
 * a SrTeTunnelAcModel keyed by its symTunnelName or a SrTeTunnel keyed by its tunnelName. getFdn
 * packs device ID, VrID and that name into a TunnelUniResIDParser tagged with protocol type 7, and
 * getIndexMo reverses it. getMoClass reports the class that matches the mode, so callers must pick
 * T to agree with the type they pass in.
 */
package com.huawei.vmf.adapter.fservice.mpls.fdn;

import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.fdn.TunnelUniResIDParser;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnelBase;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

public class SRTeTunnelFdnParser<T extends SrTeTunnelBase> extends AbstractFdnParser<T>
{
    /**
     * Mode codes for sbi_type; any other value makes getFdn, getIndexMo and getMoClass return
     * null.
     */
    public static final class SBI_TYPE
    {
        public static final Integer AC = 0;
        public static final Integer ROUTER = 1;;
    }
    
    /**
     * The type must not be null, since every method calls sbi_type.equals and would throw
     * NullPointerException.
     */
    public SRTeTunnelFdnParser(Integer type)
    {
        sbi_type = type;
    }
    
    /**
     * Defaults to AC, so the object model is SrTeTunnelAcModel.
     */
    public SRTeTunnelFdnParser()
    {
        sbi_type = SBI_TYPE.AC;
    }
    
    private Integer sbi_type;
    public static final int PROTOCOL_TYPE_SR_TE = 7;

    

    /**
     * The passed object must be the subclass that matches the mode, or the cast throws
     * ClassCastException, and its DevID and VrID must be non-null for intValue.
     */
    public String getFdn(SrTeTunnelBase mo)
    {
        
        if(sbi_type.equals(SBI_TYPE.AC)) {
        	SrTeTunnelAcModel acMo = (SrTeTunnelAcModel) mo;
            TunnelUniResIDParser parser = new TunnelUniResIDParser(mo.getDevID().intValue(),
                    mo.getVrID().intValue(), acMo.getSymTunnelName());
            parser.setProtocolType(PROTOCOL_TYPE_SR_TE);
            return parser.serialize();
        }else if(sbi_type.equals(SBI_TYPE.ROUTER)) {
        	SrTeTunnel  routerMO = (SrTeTunnel) mo;
            TunnelUniResIDParser parser = new TunnelUniResIDParser(mo.getDevID().intValue(),
                    mo.getVrID().intValue(), routerMO.getTunnelName());
            parser.setProtocolType(PROTOCOL_TYPE_SR_TE);
            return parser.serialize();
        }

        // Reached only when sbi_type is neither AC nor ROUTER.
        return null;

    }

    /**
     * Returns null when the FDN is of type TUNNEL but carries no tunnel name; for any other FDN
     * type it returns a fresh object of the mode's class with no fields set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getIndexMo(String fdn)
    {
        if(sbi_type.equals(SBI_TYPE.AC)) {
        	SrTeTunnelAcModel tunnel = new SrTeTunnelAcModel();
            String moType = FDNUtil.getFdnType(fdn);
            if ("TUNNEL".equals(moType))
            {
                TunnelUniResIDParser parser = new TunnelUniResIDParser();
                parser.deserialize(fdn);
                if (null == parser.getTunnelName())
                {
                    return null;
                }
                
                // The name, device, VrID and FDN are restored, as in the static LSP parser.
                tunnel.setSymTunnelName(parser.getTunnelName());
                tunnel.setDevID(parser.getDevID());
                tunnel.setVrID(parser.getVrID());
                tunnel.setFdn(fdn);
            }
            return (T) tunnel;
        }else if(sbi_type.equals(SBI_TYPE.ROUTER)) {
        	SrTeTunnel tunnel = new SrTeTunnel();
            String moType = FDNUtil.getFdnType(fdn);
            if ("TUNNEL".equals(moType))
            {
                TunnelUniResIDParser parser = new TunnelUniResIDParser();
                parser.deserialize(fdn);
                if (null == parser.getTunnelName())
                {
                    return null;
                }
                
                tunnel.setTunnelName(parser.getTunnelName());
                tunnel.setDevID(parser.getDevID());
                tunnel.setVrID(parser.getVrID());
                tunnel.setFdn(fdn);
            }
            return (T) tunnel;
        }
        
        return null;
        
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getMoClass()
    {
        if(sbi_type.equals(SBI_TYPE.AC)) {
        	return (Class<T>) SrTeTunnelAcModel.class;
        }else if(sbi_type.equals(SBI_TYPE.ROUTER)) {
        	return (Class<T>) SrTeTunnel.class;
        }

        return null;
    }

    
}
