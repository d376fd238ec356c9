/*
 * Encodes an address-family VPN instance's VRF status into a run-status report; decoding does
 * nothing. encode derives the object key from a VRF built from the AF's device, VR and VRF name.
 * It copies the VRF status as the total status. For IPv4 or IPv6 unicast it then appends one
 * sub-object entry carrying the same status and key.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfo;
import com.huawei.network.qasn.m_q_ipbase.QAsnRunStatusInfoList;
import com.huawei.network.qasn.m_q_ipbase.QAsnSubObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnSubObjRunStatusList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnInstanceFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;

public class QAsnL3vpnVrfRunStatusRptTranslator extends AbstractAsnTranslator<QAsnObjRunStatus, VpnInstAF>
{
    @Override
    public void decode(QAsnObjRunStatus asn, VpnInstAF mo, IAsnTranslationContext context)
            throws VMFException
    {
    }
    @Override
    public void encode(VpnInstAF mo, QAsnObjRunStatus asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Only the three key fields are copied, because this instance exists solely as input to
        // the FDN parser that produces the object key.
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(mo.getDevID());
        vrf.setVrID(mo.getVrID());
        vrf.setVrfName(mo.getVrfName());
        // Get FDN
        L3vpnInstanceFdnParser parser = new L3vpnInstanceFdnParser();
        asn.objKey =parser.getUniResID(vrf);
        asn.totalStatus =AsnUtil.intValue(mo.getVrfStatus());
        //Add VRF sub status
        //只考虑IPv4和IPv6
        if (mo.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI))
        {
            addVrfSubStatus(asn, mo.getVrfStatus(), "L3VPN_IPV4");
        }
        else if (mo.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI))
        {
            addVrfSubStatus(asn, mo.getVrfStatus(), "L3VPN_IPV6");
        }
    }
    
    /**
     * Appends one sub-object entry whose detail reuses status.objKey, so encode must set the key
     * before calling this. A null afStatus adds nothing, and the sub-object list is created on
     * first use so repeated calls accumulate entries.
     */
    private void addVrfSubStatus(QAsnObjRunStatus status, Integer afStatus, String subObjType)
    {
        if (null == afStatus)
        {
            return;
        }
        
        if (null == status.poSubObjList)
        {
            status.poSubObjList = new QAsnSubObjRunStatusList();
        }
        
        QAsnSubObjRunStatus subStatus = new QAsnSubObjRunStatus();
        // The sub-object type names are ASCII, so the byte form does not depend on the default
        // charset.
        subStatus.subObjType = subObjType.getBytes();
        
        QAsnRunStatusInfo subStatusInfo = new QAsnRunStatusInfo();
        subStatusInfo.iRunStatus = afStatus;
        // The detail shares the parent's key object rather than a separate one.
        subStatusInfo.oStatusKey = status.objKey;
        if (null == subStatus.subObjDetailList)
        {
            subStatus.subObjDetailList = new QAsnRunStatusInfoList();
        }
        subStatus.subObjDetailList.add(subStatusInfo);
        status.poSubObjList.add(subStatus);
    }
    
    //	获取抽象类型中的ASN类型
    public Class<QAsnObjRunStatus> getAsnClass()
    {
        return QAsnObjRunStatus.class;
    }
    
    //	获取抽象类型的MO类型
    public Class<VpnInstAF> getMoClass()
    {
        return VpnInstAF.class;
    }
}
