/*
 * Translates between the VLAN mapping termination message and an Ethernet sub-interface. decode
 * builds one QinqMapping per section, keyed by the sub-interface's device, VR and name, then
 * replaces the sub-interface's mappings and marks that field changed. encode writes one section
 * per stored mapping into a fresh list.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSection;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingSectionList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnMappingTerministation;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnVlanGroup;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.QinqMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * VLAN mapping termination of an Ethernet sub-interface: each mapping section maps an outer VLAN
 * (sVlanID) to another (iMapSVlanID), in the VLAN group of the section if it has one. The decoded
 * mappings replace the sub-interface's mappings.
 */
public class QAsnMappingTerministationTranslator extends AbstractAsnTranslator<QAsnMappingTerministation, EthSubIf>
{
    @Override
    public void decode(QAsnMappingTerministation asn, EthSubIf mo, IAsnTranslationContext context) throws VMFException
    {
        List<QinqMapping> mappings = new ArrayList<QinqMapping>();
        // A null section list decodes as empty, so the sub-interface ends up with no mappings
        // rather than keeping its old ones.
        for (QAsnMappingSection section : null == asn.mappingList ? new QAsnMappingSectionList() : asn.mappingList)
        {
            QinqMapping mapping = new QinqMapping();
            mapping.setDevID(mo.getDevID());
            mapping.setVrID(mo.getVrID());
            mapping.setIfName(mo.getIfName());
            mapping.setVlanId(section.sVlanID);
            mapping.setMappingVid(section.iMapSVlanID);
            // A section without a VLAN group gives a mapping with a null group ID.
            mapping.setGroupId(null == section.poVlanGroup ? null : section.poVlanGroup.vlanGrpID);
            mappings.add(mapping);
        }
        mo.setQinqMappings(mappings);
        // Besides storing the list, the field is marked changed in the context under the name
        // qinqMappings.
        setChanged(mo, "qinqMappings", mappings, context);
    }

    @Override
    public void encode(EthSubIf mo, QAsnMappingTerministation asn, IAsnTranslationContext context) throws VMFException
    {
        // A new list is always set, so the message never carries a previous or null list, even
        // when the sub-interface has no mappings.
        asn.mappingList = new QAsnMappingSectionList();
        Collection<QinqMapping> mappings = mo.getQinqMappings();
        for (QinqMapping mapping : null == mappings ? new ArrayList<QinqMapping>() : mappings)
        {
            QAsnMappingSection section = new QAsnMappingSection();
            // Defaults are filled in first, so any field not set below still holds a default
            // value.
            AsnUtil.setDefaultAsnValue(section);
            // -1 is passed as the default for an unset VLAN ID or mapped VLAN.
            section.sVlanID = intValue(mapping.getVlanId(), -1);
            section.iMapSVlanID = intValue(mapping.getMappingVid(), -1);
            // The group is only created when the mapping has a group ID. Otherwise poVlanGroup
            // keeps whatever the defaulting gave it.
            if (null != mapping.getGroupId())
            {
                section.poVlanGroup = new QAsnVlanGroup();
                section.poVlanGroup.vlanGrpID = mapping.getGroupId();
            }
            asn.mappingList.add(section);
        }
    }
}
