/*
 * Converts between the ASN.1 record for a BFD session bound to a VRF and the BfdCfgSession model,
 * in both directions. Decoding resolves the VRF and interface FDNs through the two FDN parsers to
 * fill in the device, VRF name and interface names, and it copies the remote and source addresses.
 * Encoding rebuilds those FDNs from the session's names and writes the addresses as bytes. Each
 * method checks its inputs and returns without changes when a part it needs is null, so those
 * fields are left untouched.
 */
package com.huawei.vmf.adapter.bfd.translation.asn.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdBindVrfIp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdBindVrfIpTranslator;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

import java.util.ArrayList;
import java.util.Collection;

public class QAsnBfdBindVrfIpSpecTranslator extends AbstractAsnSpecTranslator<QAsnBfdBindVrfIpTranslator>
{
    
    /**
     * Used in both directions. It maps an interface FDN to an Interface, and it maps an Interface
     * that holds a device ID and name back to an FDN string.
     */
    private IFdnParser<Interface> interfaceFdnParser = (IFdnParser<Interface>)new InterfaceFdnParser();
    
    /**
     * Resolves the VRF FDN to an L3vpnInstance, whose VRF name is copied to the session. When
     * encoding, it builds the VRF FDN from an L3vpnInstance.
     */
    private IFdnParser<L3vpnInstance> l3vpnInstanceFdnParser = (IFdnParser<L3vpnInstance>)new L3vpnInstanceFdnParser();
    
    public void decodeKeyProperties(QAsnBfdBindVrfIp asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.strVrfFdn)
        {
            return;
        }
        
        // The device ID and VR ID 0 are set before the VRF lookup. If the FDN does not resolve,
        // the session keeps them, while the VRF and interface names stay unset.
        mo.setDevID(asn.strVrfFdn.neID);
        mo.setVrID(0);
        
        L3vpnInstance vrfMo =
            l3vpnInstanceFdnParser.getIndexMo(AsnUtil.strValue(asn.strVrfFdn.strFDN));
        if (null == vrfMo)
        {
            return;
        }
        mo.setVrfName(vrfMo.getVrfName());
        
        if (null != asn.poOutInfFdn)
        {
            // getIndexMo is called here with the QAsnUniResID itself, not its FDN string. An
            // unresolved result leaves the outgoing interface unset.
            Interface vrfIf = interfaceFdnParser.getIndexMo(asn.poOutInfFdn);
            if (null != vrfIf)
            {
                mo.setOutIfName(AsnTranslatorUtil.strValue(vrfIf.getIfName(),
                    "outIfName",
                    QAsnBfdBindVrfIpTranslator.z_qasnBfdBindVrfIpMasks,
                    mo,
                    context));
            }
        }
        
        // The track interface resolves the same way as the outgoing interface, but on its own. One
        // can be set while the other stays empty.
        if (null != asn.poTrackIfFdn)
        {
            Interface trackIf = interfaceFdnParser.getIndexMo(asn.poTrackIfFdn);
            if (null != trackIf)
            {
                mo.setTrackIfName(AsnTranslatorUtil.strValue(trackIf.getIfName(),
                    "trackIfName",
                    QAsnBfdBindVrfIpTranslator.z_qasnBfdBindVrfIpMasks,
                    mo,
                    context));
            }
        }
    }
    
    public void decodePoRemoteIp(QAsnBfdBindVrfIp asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poRemoteIp)
        {
            return;
        }
        
        // The remote IP goes to destAddr through the shared string conversion, with the same mask
        // table used for the interface names.
        mo.setDestAddr(AsnTranslatorUtil.strValue(asn.poRemoteIp,
            "destAddr",
            QAsnBfdBindVrfIpTranslator.z_qasnBfdBindVrfIpMasks,
            mo,
            context));
        
    }
    
    public void decodePoSourceIp(QAsnBfdBindVrfIp asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == asn.poSourceIp)
        {
            return;
        }
        
        mo.setSrcAddr(AsnTranslatorUtil.strValue(asn.poSourceIp,
            "srcAddr",
            QAsnBfdBindVrfIpTranslator.z_qasnBfdBindVrfIpMasks,
            mo,
            context));
        
    }
    
    public void decodeQAsnBfdBindVrfIpSpecKeys(QAsnBfdBindVrfIp asn, BfdCfgSession mo, IAsnTranslationContext context)
    {
        
    }
    
    /**
     * asn.strVrfFdn must already exist, because its fields are assigned without creating it. The
     * two interface identifiers, by contrast, are created here only when an FDN is produced.
     */
    public void encodeKeyProperties(BfdCfgSession mo, QAsnBfdBindVrfIp asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getDevID())
        {
            return;
        }
        
        asn.strVrfFdn.neID = mo.getDevID();
        asn.strVrfFdn.strMOC = "BFD".getBytes();
        
        L3vpnInstance vrfMo = new L3vpnInstance();
        vrfMo.setDevID(mo.getDevID());
        vrfMo.setVrID(0);
        
        vrfMo.setVrfName(mo.getVrfName());
        // The VRF FDN comes from an instance that carries one L3vpnIf. That L3vpnIf holds the
        // device, the session's VR ID and, when present, the outgoing interface name, so the
        // outgoing name also feeds into the VRF FDN.
        Collection<L3vpnIf> lstVrfIf = new ArrayList<L3vpnIf>();
        L3vpnIf vrfIfMo = new L3vpnIf();
        vrfIfMo.setDevID(mo.getDevID());
        vrfIfMo.setVrID(mo.getVrID());
        if (null != mo.getOutIfName())
        {
            vrfIfMo.setIfName(mo.getOutIfName());
        }
        lstVrfIf.add(vrfIfMo);
        vrfMo.setL3vpnIfs(lstVrfIf);
        String fdn = l3vpnInstanceFdnParser.getFdn(vrfMo);
        // The VRF FDN is converted with StringUtil.globalByte. The interface FDNs below use
        // String.getBytes, which encodes with the platform's default charset.
        asn.strVrfFdn.strFDN = StringUtil.globalByte(fdn);
        
        String strIFFdn = "--";
        // A null name or the literal "Invalid0" skips the lookup and leaves poOutInfFdn as it was.
        // A null FDN from the parser has the same effect.
        if (null != mo.getOutIfName() && !"Invalid0".equals(mo.getOutIfName()))
        {
            Interface ifMo = new Interface();
            ifMo.setDevID(mo.getDevID());
            ifMo.setIfName(mo.getOutIfName());
            strIFFdn = interfaceFdnParser.getFdn(ifMo);
            if (null != strIFFdn)
            {
                asn.poOutInfFdn = new QAsnUniResID();
                asn.poOutInfFdn.neID = mo.getDevID();
                asn.poOutInfFdn.strFDN = strIFFdn.getBytes();
                asn.poOutInfFdn.strMOC = "SUBIF".getBytes();
            }
        }
        
        String strTrackIFFdn = "--";
        // The track interface follows the same rule. Both interface identifiers get the session's
        // device ID and the MOC "SUBIF".
        if (null != mo.getTrackIfName() && !"Invalid0".equals(mo.getTrackIfName()))
        {

            Interface ifMo = new Interface();
            ifMo.setDevID(mo.getDevID());
            ifMo.setIfName(mo.getTrackIfName());
            strTrackIFFdn = interfaceFdnParser.getFdn(ifMo);
            if (null != strTrackIFFdn)
            {
                asn.poTrackIfFdn = new QAsnUniResID();
                asn.poTrackIfFdn.neID = mo.getDevID();
                asn.poTrackIfFdn.strFDN = strTrackIFFdn.getBytes();
                asn.poTrackIfFdn.strMOC = "SUBIF".getBytes();
            }
        }
    }
    
    /**
     * The address string is written as its getBytes output. A null address leaves the ASN field
     * unchanged.
     */
    public void encodePoRemoteIp(BfdCfgSession mo, QAsnBfdBindVrfIp asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getDestAddr())
        {
            return;
        }
        asn.poRemoteIp = mo.getDestAddr().getBytes();
    }
    
    public void encodePoSourceIp(BfdCfgSession mo, QAsnBfdBindVrfIp asn, IAsnTranslationContext context)
    {
        if (null == asn || null == mo || null == mo.getSrcAddr())
        {
            return;
        }
        asn.poSourceIp = mo.getSrcAddr().getBytes();
    }
}
