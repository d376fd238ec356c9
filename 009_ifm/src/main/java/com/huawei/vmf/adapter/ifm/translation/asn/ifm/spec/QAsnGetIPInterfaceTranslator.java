/*
 * Encodes an interface model into the IP interface record. The record is first reset to defaults.
 * The resource ID is then filled from the device ID and from an FDN built from the device, VR and
 * interface name. Three flags follow: whether IPv6 is enabled, and whether the IPv4 and IPv6
 * address lists are non-empty. The two class getters report the record and model types this
 * translator pairs.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_ip_link_model.QAsnIPInterface;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.OnlyEncodeAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import org.springframework.util.CollectionUtils;

/**
 * This class mapping IPInterface and Interface
 *  
 */
public class QAsnGetIPInterfaceTranslator
        extends OnlyEncodeAsnTranslator<QAsnIPInterface, com.huawei.vmf.adapter.fservice.ifm.model.Interface>
{
    private static final int ENABLEIPV6 = 1;
    private static final int DISABLEIPV6 = 2;
    private static final int ISIPV4ADDRNO = 0;
    private static final int ISIPV4ADDRYES = 1;
    private static final int ISIPV6ADDRNO = 0;
    private static final int ISIPV6ADDRYES = 1;
    
    @Override
    public void encode(Interface inf, QAsnIPInterface asn, IAsnTranslationContext context)
            throws VMFException
    {
        // The reset runs before any field is written, so the assignments below take precedence
        // over the defaults.
        this.setDefaultAsnValue(asn);

        asn.resID.neID = inf.getDevID();
        asn.resID.strFDN = getBytes(InterfaceUtil.getInterfaceFdn(inf.getDevID(), inf.getVrID(), inf.getIfName()));        
        // Only an explicit true enables IPv6 (1); false or null gives 2, and checking null first
        // avoids unboxing a null Boolean.
        asn.iEnableIpv6 = null != inf.getIpv6Enable() && inf.getIpv6Enable() ? ENABLEIPV6 : DISABLEIPV6;
        asn.isIpv4Addr = encodeIsIpv4(inf);
        asn.isIpv6Addr = encodeIsIpv6(inf);

    }

    protected int encodeIsIpv4(Interface inf)
    {
       // Spring's isEmpty is true for null or empty, so a missing list reports 0 and any address
       // at all reports 1.
       return !CollectionUtils.isEmpty(inf.getIpv4Addresss()) ? ISIPV4ADDRYES : ISIPV4ADDRNO;
    }

    protected int encodeIsIpv6(Interface inf)
    {
        return !CollectionUtils.isEmpty(inf.getIpv6Addresss()) ? ISIPV6ADDRYES : ISIPV6ADDRNO;
    }

    @Override
    public Class<QAsnIPInterface> getAsnClass()
    {
        return QAsnIPInterface.class;
    }

    @Override
    public Class<com.huawei.vmf.adapter.fservice.ifm.model.Interface> getMoClass()
    {
        return com.huawei.vmf.adapter.fservice.ifm.model.Interface.class;
    }


}
