/*
 * Translates interface-level DHCP snooping switches between QAsnDhcpSnooping and DhcpSnpInterface.
 * The snooping enable flag uses the record's enableState field. The ARP check and IP check flags
 * travel as string values in the extension name/value list under "iCheckArpEnable" and
 * "iCheckIpEnable". A value of -1 marks a setting as unset: decode skips it, and encode leaves the
 * extension entry out.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpSnooping;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

public class QAsnDhcpSnpInterfaceTranslator extends AbstractAsnTranslator<QAsnDhcpSnooping, DhcpSnpInterface>
{
    @Override
    public void decode(QAsnDhcpSnooping qasnDhcpSnooping, DhcpSnpInterface dhcpSnpInterface,
        IAsnTranslationContext context) throws VMFException
    {
        // Only values above -1 are copied, so -1 leaves the model's current flag unchanged.
        if (qasnDhcpSnooping.enableState > -1)
        {
            dhcpSnpInterface.setDhcpSnpEnable(AsnUtil.parseBoolean(qasnDhcpSnooping.enableState));
        }
        if (qasnDhcpSnooping.poExAttrList != null)
        {
            // Every entry is checked against both names without stopping, so if a name appears
            // twice the later value wins.
            for (Object nameAndValue : qasnDhcpSnooping.poExAttrList)
            {
                QAsnNameAndValueString nameAndValueStirng = (QAsnNameAndValueString)nameAndValue;
                if ("iCheckArpEnable".equals(StringUtil.globalString(nameAndValueStirng.name)))
                {
                    // The value string is converted to an int; -1 means unset and is skipped.
                    int checkArpEnable = AsnUtil.intValue(nameAndValueStirng.value);
                    if (checkArpEnable != -1)
                    {
                        dhcpSnpInterface.setCheckArpEnable(AsnUtil.parseBoolean(checkArpEnable));
                    }
                }
                if ("iCheckIpEnable".equals(StringUtil.globalString(nameAndValueStirng.name)))
                {
                    int checkIpEnable = AsnUtil.intValue(nameAndValueStirng.value);
                    if (checkIpEnable != -1)
                    {
                        dhcpSnpInterface.setCheckIpEnable(AsnUtil.parseBoolean(checkIpEnable));
                    }
                }
            }
        }

        // The VPN instance is optional; the deploy status is copied only when it is present.
        L3vpnInstance vpnInstance = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        if (vpnInstance != null)
        {
            dhcpSnpInterface.setDeployStatus(vpnInstance.getDeployStatus());
        }
    }

    @Override
    public void encode(DhcpSnpInterface dhcpSnpInterface, QAsnDhcpSnooping qasnDhcpSnooping,
        IAsnTranslationContext context) throws VMFException
    {
        // enableState is written unconditionally, while the two check flags are appended only when
        // intValue does not return -1.
        qasnDhcpSnooping.enableState = AsnUtil.intValue(dhcpSnpInterface.getDhcpSnpEnable());
        int checkArpEnable = AsnUtil.intValue(dhcpSnpInterface.getCheckArpEnable());
        if (checkArpEnable != -1)
        {
            // The flag is stored as the string form of its int value, which decode converts back
            // with AsnUtil.intValue.
            Utility.INSTANCE.addPoExAttrList(qasnDhcpSnooping,
                "iCheckArpEnable",
                AsnUtil.strValue(checkArpEnable));
        }

        int checkIpEnable = AsnUtil.intValue(dhcpSnpInterface.getCheckIpEnable());
        if (checkIpEnable != -1)
        {
            Utility.INSTANCE.addPoExAttrList(qasnDhcpSnooping,
                "iCheckIpEnable",
                AsnUtil.strValue(checkIpEnable));
        }
    }

    public Class<QAsnDhcpSnooping> getAsnClass()
    {
        return QAsnDhcpSnooping.class;
    }

    public Class<DhcpSnpInterface> getMoClass()
    {
        return DhcpSnpInterface.class;
    }

}
