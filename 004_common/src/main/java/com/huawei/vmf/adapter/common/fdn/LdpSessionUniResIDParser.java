/*
 * Converts an LDP session identity (device ID, VR ID, ingress and egress LSR IDs) to and from an
 * FDN made of an NE fragment, an optional VR fragment and an LDPSESSION fragment that holds the
 * two LSR IDs. serialize writes the egress ID first and the ingress ID second, and deserialize
 * reads them in that same order, so changing the order on one side alone would swap the two IDs.
 * deserialize updates this object and returns it, and toString prints all four fields for logging.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class LdpSessionUniResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "LDPSESSION";
    
    private String ingressLsrID;
    
    private String egressLsrID;
    
    public LdpSessionUniResIDParser()
    {
    }
    
    public LdpSessionUniResIDParser(int devID, int vrID, String ingressLsrID, String egressLsrID)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.ingressLsrID = ingressLsrID;
        this.egressLsrID = egressLsrID;
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        StrUIDParser parser = parseFdn(fdn, TYPE);
        // A missing NE value gives -1 and a missing VR value gives 0, which serialize then leaves
        // out.
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        StrSpliter spliter = parseFragment(parser.strValue(TYPE));
        // Each next() moves on by one field, so a fragment with a single field sets only the
        // egress ID and leaves the ingress ID at its previous value.
        if (spliter.next())
        {
            setEgressLsrID(spliter.strValue());
        }
        if (spliter.next())
        {
            setIngressLsrID(spliter.strValue());
        }
        return this;
    }
    
    public String getEgressLsrID()
    {
        return egressLsrID;
    }
    
    public String getIngressLsrID()
    {
        return ingressLsrID;
    }
    
    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        
        // append ne
        factory.append("NE", devID);
        
        // append vr
        if (0 != vrID)
        {
            // Only 0 suppresses the VR fragment here, so a vrID of -1 is written out.
            factory.append("VR", vrID);
        }
        
        // append ldp session
        StrLinker linker = new StrLinker();
        // The egress-then-ingress order must match the order in which deserialize reads the
        // fields.
        linker.append(egressLsrID).append(ingressLsrID);
        factory.append(TYPE, linker.getStr());
        
        return factory.getStr();
    }
    
    public void setEgressLsrID(String egressLsrID)
    {
        this.egressLsrID = egressLsrID;
    }
    
    public void setIngressLsrID(String ingressLsrID)
    {
        this.ingressLsrID = ingressLsrID;
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("LdpSessionUniResIDParser [devID=");
        builder.append(this.devID);
        builder.append(", vrID=");
        builder.append(this.vrID);
        builder.append(", ingressLsrID=");
        builder.append(this.ingressLsrID);
        builder.append(", egressLsrID=");
        builder.append(this.egressLsrID);
        builder.append("]");
        return builder.toString();
    }
    
}
