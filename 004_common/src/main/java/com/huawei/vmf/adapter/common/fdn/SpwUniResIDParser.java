/*
 * Serializes a pseudowire that also carries a peer IP, reusing the pseudowire fields of its parent
 * class.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class SpwUniResIDParser
    extends PwUniResIDParser
{
    public SpwUniResIDParser()
    {
    }
    
    public SpwUniResIDParser(int devID, int vrID, Long pwID, int pwType, Long transmitLabel, Long receiveLabel,
        String peerIp)
    {
        // The pseudowire fields go to the parent constructor; only the peer IP is set here.
        super(devID, vrID, pwID, pwType, transmitLabel, receiveLabel);
        setPeerIP(peerIp);
    }
    
    @Override
    public String serialize()
        throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", getDevID());
        
        // A VR ID of 0 leaves the VR part out.
        if (0 != getVrID())
        {
            factory.append("VR", getVrID());
        }
        
        StrLinker linker = new StrLinker();
        
        // The fragment order is PW ID, PW type, transmit label, receive label, then peer IP. It is
        // positional, so a reader must take the values back in this order.
        AsnUtil.linkFdnFragment(linker, getPwID());
        AsnUtil.linkFdnFragment(linker, Integer.valueOf(getPwType()));
        AsnUtil.linkFdnFragment(linker, getTransmitLabel());
        AsnUtil.linkFdnFragment(linker, getReceiveLabel());
        AsnUtil.linkFdnFragment(linker, getPeerIP());
        linker.append("");
        
        factory.append(getMOType(), linker.getStr());
        return factory.getStr();
    }
}
