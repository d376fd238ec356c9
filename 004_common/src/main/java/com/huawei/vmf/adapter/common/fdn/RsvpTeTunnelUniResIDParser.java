package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * 
 * RSVP TE Tunnel Parser.
 * 
 */
public class RsvpTeTunnelUniResIDParser extends AbstractUniResIDParser
{
    /** Moc Type for RsvpTeTunnel. */
    public static final String MOC_TYPE = "TUNNEL";
    
    /** Egress LSR ID of the tunnel. */
    private String egressLSRId;
    
    /** Ingress LSR ID of the tunnel. */
    private String ingressLSRId;
    
    /** Position of the tunnel. */
    private Integer position;
    
    /** Signal Protocol of the tunnel. */
    private String signalProtocol;
    
    /** Tunnel ID. */
    private Integer tunnelID;
    
    /** Tunnel name. */
    private String tunnelName;

    public RsvpTeTunnelUniResIDParser()
    {

    }

    public RsvpTeTunnelUniResIDParser(int devID, String egressLSRId, String ingressLSRId, Integer position,
            String signalProtocol, Integer tunnelID, String tunnelName, int vrID)
    {
        this.devID = devID;

        this.egressLSRId = egressLSRId;
        this.ingressLSRId = ingressLSRId;
        this.position = position;
        this.signalProtocol = signalProtocol;

        this.tunnelID = tunnelID;
        this.tunnelName = tunnelName;
        this.vrID = vrID;

    }

    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        // Throws IllegalArgumentException for empty input, not UIDParseException, and does not
        // call checkFDN.
        if (fdn == null || fdn.isEmpty())
        {
            throw new IllegalArgumentException("can't parse null or empty fdn.");
        }

        StrUIDParser uid = parseFdn(fdn, MOC_TYPE);
        this.setDevID(intValue(uid.strValue("NE"), -1));
        this.setVrID(intValue(uid.strValue("VR"), 0));

        StrSpliter strAsn = parseFragment(uid.strValue(MOC_TYPE));
        // Each item is read only if it exists, so a short fragment leaves the later fields as they
        // were.
        if (strAsn.next())
        {
            signalProtocol = strAsn.strValue();
        }

        if (strAsn.next())
        {
            ingressLSRId = strAsn.strValue();
        }

        if (strAsn.next())
        {
            egressLSRId = strAsn.strValue();
        }

        if (strAsn.next())
        {
            // A value that is missing or cannot be parsed gives -1, not null.
            tunnelID = intValue(strAsn, -1);
        }

        if (strAsn.next())
        {
            tunnelName = strAsn.strValue();
        }
        if (strAsn.next())
        {
            position = intValue(strAsn, -1);
        }

        // Unlike the other parsers here, this returns itself instead of null.
        return this;
    }

    /**
     * Get egress LSR ID.
     * 
     * @return egress LSR ID
     */
    public String getEgressLSRId()
    {
        return egressLSRId;
    }

    /**
     * Get ingress LSR ID.
     * 
     * @return ingress LSR ID
     */
    public String getIngressLSRId()
    {
        return ingressLSRId;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public String getMOType()
    {
        return MOC_TYPE;
    }

    /**
     * Get tunnel position.
     * 
     * @return position
     */
    public Integer getPosition()
    {
        return position;
    }

    /**
     * Get tunnel signal protocol.
     * 
     * @return signal protocol
     */
    public String getSignalProtocol()
    {
        return signalProtocol;
    }

    /**
     * Get tunnel ID.
     * 
     * @return tunnel ID
     */
    public Integer getTunnelID()
    {
        return tunnelID;
    }

    /**
     * Get tunnel name.
     * 
     * @return tunnel name
     */
    public String getTunnelName()
    {
        return tunnelName;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public String serialize() throws UIDParseException
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        // VR is always written, even when it is 0.
        descFact.append("VR", this.vrID);

        StrLinker tunnel = new StrLinker();
        tunnel.append(this.signalProtocol);
        // Null IDs become empty items so later fields keep their positions. signalProtocol and
        // tunnelName are passed as they are, even when null.
        tunnel.append(ingressLSRId == null ? "" : ingressLSRId);
        tunnel.append(egressLSRId == null ? "" : egressLSRId);
        tunnel.append(tunnelID == null ? "" : String.valueOf(tunnelID));
        tunnel.append(this.tunnelName);
        tunnel.append(position == null ? "" : String.valueOf(position));
        descFact.append("TUNNEL", tunnel.getStr());
        return descFact.getStr();
    }

    /**
     * Set egress LSR Id.
     * 
     * @param id
     *            egress LSR Id.
     */
    public void setEgressLSRId(String id)
    {
        this.egressLSRId = id;
    }

    /**
     * Set ingress LSR Id.
     * 
     * @param id
     *            ingress LSR Id.
     */
    public void setIngressLSRId(String id)
    {
        this.ingressLSRId = id;
    }

    /**
     * Set tunnel position.
     * 
     * @param position
     *            tunnel position
     */
    public void setPosition(Integer position)
    {
        this.position = position;
    }

    /**
     * Set signal protocol.
     * 
     * @param signalProtocol
     *            signal protocol
     */
    public void setSignalProtocol(String signalProtocol)
    {
        this.signalProtocol = signalProtocol;
    }

    /**
     * Set tunnel ID.
     * 
     * @param tunnelID
     *            tunnel ID
     */
    public void setTunnelID(Integer tunnelID)
    {
        this.tunnelID = tunnelID;
    }

    /**
     * Set tunnel name
     * 
     * @param tunnelName
     *            tunnel name
     */
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }

}
