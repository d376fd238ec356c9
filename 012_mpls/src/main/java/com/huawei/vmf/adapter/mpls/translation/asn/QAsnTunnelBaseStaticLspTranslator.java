/*
 * Maps a static LSP managed object into the tunnel-base ASN record that the device protocol uses,
 * and turns an ASN change notification back into change flags on that object. Three single-bit
 * constants link each watched ASN field to a StaticLsp property through two parallel mask tables.
 * decode only marks which StaticLsp properties changed; it does not copy field values. encode
 * fills every ASN field, with fixed placeholders for those that a static LSP lacks, and then
 * merges the change bits into the existing operation mask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelBase;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

/**
 * QAsnTunnelBase和StaticLspFdn相关属性转换
 */
public class QAsnTunnelBaseStaticLspTranslator extends AbstractAsnTranslator<QAsnTunnelBase, StaticLsp>
{

    /**
     * Each RI_ value is a distinct power of two, so several can be OR-ed into one operation mask
     * and read back one at a time.
     */
    public static final int RI_DESTINATION_IP_CHG = 1;

    public static final int RI_IMASK = 2;

    public static final int RI_IRUNSTATUS_CHG = 4;

    /**
     * QAsnTunnelBase的所有关注属性，不含key
     */
    public static final Object[][] z_qasnTunnelBaseMasks = new Object[][] {{"strDestinationIP", RI_DESTINATION_IP_CHG},
            {"iMask", RI_IMASK}, {"iRunStatus", RI_IRUNSTATUS_CHG}};

    /**
     * StaticLspFdn的所有关注属性，不含key
     */
    public static final Object[][] z_staticLspMasks = new Object[][] {{"fecAddr", RI_DESTINATION_IP_CHG},
            {"prefixLen", RI_IMASK}, {"lspStatus", RI_IRUNSTATUS_CHG}};

    @Override
    public void decode(QAsnTunnelBase asn, StaticLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A missing object on either side makes decode a no-op, so no change flags are set.
        if (asn == null || mo == null)
        {
            return;
        }
        decodeStaticLsp(asn, mo, context);
        if (isDelete(0, asn.poOperMask, context))
        {
            return;
        }
    }
    
    public void decodeStaticLsp(QAsnTunnelBase asn, StaticLsp mo, IAsnTranslationContext context)
        throws VMFException
    {
        // Only the change flags are derived here, from the ASN operation mask and the StaticLsp
        // mask table.
        setChanged(mo, z_staticLspMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(StaticLsp mo, QAsnTunnelBase asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // The tunnel key is derived from the StaticLsp itself through its FDN parser rather than
        // being read from any stored field.
        IFdnParser<StaticLsp> staticLspFdnParser = new StaticLspFdnParser();
        asn.oTunnelKey = staticLspFdnParser.getUniResID(mo);
        asn.iTransportType = 1;
        asn.iSignalType = 2;
        asn.strIngressLsrID = "--".getBytes();
        // The egress LSR is the FEC address when one is set and otherwise falls back to the
        // destination IP.
        asn.strEgressLsrID = getBytes(null != mo.getFecAddr() ? mo.getFecAddr() : mo.getDestinationIP());
        asn.iTunnelID = 0;
        asn.strTunnelName = getBytes(mo.getLspName());
        
        /*asn映射：1-origin; 2-transit; 3-dest;FDN:Ingress,Transit,Egress,Unknown*/
        asn.iPosition = getLsrTypeByString(mo.getLsrType());
        
        // Fields with no StaticLsp counterpart are filled with -1 or the bytes of "--".
        asn.iNextHop = getBytes(mo.getNextHop());
        asn.iBindingTnlIf = -1;
        asn.strDescription = "--".getBytes();
        asn.strDestinationIP = getBytes(mo.getDestinationIP());
        asn.iMask = intValue(mo.getPrefixLen());
        asn.iEnableStatus = -1;
        // The match is exact and case-sensitive: only "Up" gives 1, and any other text or null
        // gives 0.
        asn.iRunStatus = ("Up".equals(mo.getLspStatus())) ? 1 : 0;
        asn.iCommit = -1;
        asn.iDeployStatus = intValue(mo.getDeployStatus());
        asn.iFRRStatus = -1;
        asn.iPolicyBinding = -1;
        asn.iBackupStatus = -1;

        // The mask starts at zero and collects only the StaticLsp change bits. getOperMask then
        // combines it with whatever mask the record already carries.
        int mask = 0;
        mask |= setChangeMask(mo, context, z_staticLspMasks);
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
        asn.poOperResult = getAsnOperResult(mo, context);
    }

    public Class<QAsnTunnelBase> getAsnClass()
    {
        return QAsnTunnelBase.class;
    }

    public Class<StaticLsp> getMoClass()
    {
        return StaticLsp.class;
    }
    
    /**
     * Only "Transit" (2) and "Egress" (3) are matched exactly. "Ingress", "Unknown", any other
     * text and null all fall through to 1 (origin).
     */
    private int getLsrTypeByString(String lsrType){
        if("Transit".equals(lsrType)){
            return 2;
        }
        if("Egress".equals(lsrType)){
            return 3;
        }
        return 1;
    }
}
