/*
 * Maps a DHCP snooping interface's static bind table between the model and the device-side record,
 * where it travels as a JSON string inside the name/value extension list. Decoding finds the entry
 * whose name matches the caller's bind type, parses its JSON into a list of QAsnIfStaticBindTbl,
 * and builds one model per element from the parent interface's IDs and name. Encoding serializes
 * the models to JSON under the name "poIfStaticBindTbl". A VLAN or CE VLAN ID of 0 in the model
 * corresponds to -1 on the device side.
 */
package com.huawei.vmf.adapter.dhcp.translation.asn;

import com.fasterxml.jackson.core.type.TypeReference;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpSnooping;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIfStaticBindTbl;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.dhcp.common.Utility;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpIfStaticBindTbl;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnDhcpSnpIfStaticBindTblTranslator
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnDhcpSnpIfStaticBindTblTranslator.class);

    /**
     * qasnDhcpSnooping must be non-null. The method returns Collections.emptyList(), which cannot
     * be modified, when the extension list is null, when no entry matches, when the value is
     * empty, or when the JSON yields no elements.
     */
    public Collection<DhcpSnpIfStaticBindTbl> decode(String dhcpSnpIfBindType, QAsnDhcpSnooping qasnDhcpSnooping,
        Interface parent, IAsnTranslationContext context)
    {
        if (qasnDhcpSnooping.poExAttrList == null)
        {
            return Collections.emptyList();
        }

        String values = null;
        // Only the first entry whose name matches is used; the loop stops there.
        for (Object nameAndValue : qasnDhcpSnooping.poExAttrList)
        {
            QAsnNameAndValueString nameAndValueStirng = (QAsnNameAndValueString)nameAndValue;
            String name = StringUtil.globalString(nameAndValueStirng.name);
            if (dhcpSnpIfBindType.equals(name))
            {
                values = StringUtil.globalString(nameAndValueStirng.value);
                break;
            }
        }
        if (StringUtil.isEmpty(values))
        {
            LOGGER.warn("decode values is null or empty, dhcpSnpIfBindType={}", dhcpSnpIfBindType);
            return Collections.emptyList();
        }

        // A TypeReference is needed so the JSON is parsed as a list of QAsnIfStaticBindTbl and not
        // as generic maps.
        List<QAsnIfStaticBindTbl> list = JsonUtil.fromJson(values, new TypeReference<List<QAsnIfStaticBindTbl>>()
        {
        });
        if (list == null || list.isEmpty())
        {
            LOGGER.warn("decode unMarshal values is null or empty, dhcpSnpIfBindType={}", dhcpSnpIfBindType);
            return Collections.emptyList();
        }

        // The VPN instance is optional, and its deploy status is copied to each model only when
        // present.
        L3vpnInstance vpnInstance = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());

        Collection<DhcpSnpIfStaticBindTbl> mos = new ArrayList<DhcpSnpIfStaticBindTbl>();
        for (QAsnIfStaticBindTbl element : list)
        {
            DhcpSnpIfStaticBindTbl mo = new DhcpSnpIfStaticBindTbl();

            AsnTranslatorUtil.copyDevAndVrId(parent, mo);
            // The interface name comes from the parent, not from the element's own strIfName.
            mo.setIfName(parent.getIfName());
            mo.setIpAddress(StringUtil.globalString(element.strIpAddr));
            // A value of -1 becomes 0 and any other value is kept; for example iVlanID -1 gives 0,
            // while 100 stays 100.
            mo.setVlanId(element.iVlanID == -1 ? 0 : element.iVlanID);
            mo.setCeVlanId(element.iCeID == -1 ? 0 : element.iCeID);
            if (vpnInstance != null)
            {
                mo.setDeployStatus(vpnInstance.getDeployStatus());
            }

            mos.add(mo);
        }
        return mos;
    }

    public void encode(Collection<DhcpSnpIfStaticBindTbl> mos, QAsnDhcpSnooping qasnDhcpSnooping)
    {
        // A null or empty collection adds no "poIfStaticBindTbl" entry at all.
        if (mos == null || mos.isEmpty())
        {
            return;
        }

        List<QAsnIfStaticBindTbl> list = new ArrayList<QAsnIfStaticBindTbl>();
        for (DhcpSnpIfStaticBindTbl mo : mos)
        {
            QAsnIfStaticBindTbl element = new QAsnIfStaticBindTbl();
            element.strIfName = StringUtil.globalByte(mo.getIfName());
            element.strIpAddr = StringUtil.globalByte(mo.getIpAddress());
            // A missing VLAN ID, read with default 0, and an explicit 0 both become -1, which
            // decode turns back into 0.
            int vlanId = AsnUtil.intValue(mo.getVlanId(), 0);
            element.iVlanID = vlanId == 0 ? -1 : vlanId;
            int ceVlanId = AsnUtil.intValue(mo.getCeVlanId(), 0);
            element.iCeID = ceVlanId == 0 ? -1 : ceVlanId;
            list.add(element);
        }

        // The entry is stored under the fixed name "poIfStaticBindTbl", so decode finds it only
        // when the caller passes that same bind type.
        Utility.INSTANCE.addPoExAttrList(qasnDhcpSnooping,
            "poIfStaticBindTbl",
            JsonUtil.toJson(list));
    }
}
