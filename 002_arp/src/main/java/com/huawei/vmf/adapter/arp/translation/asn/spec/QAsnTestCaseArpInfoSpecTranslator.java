/*
 * Conversion helpers for QAsnTestCaseArpInfoTranslator that move the outgoing interface and the
 * MAC address between a QAsnTestCaseArpInfo and an ArpStaticTable. Interface handling matches the
 * ordinary ARP item: resource ID to name on decode, and device, VR id and name back to a resource
 * ID on encode. MAC handling is narrower: only "--" is treated as a placeholder. A "--" value
 * leaves the model's MAC untouched on decode and is sent unchanged on encode.
 */
package com.huawei.vmf.adapter.arp.translation.asn.spec;

import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnTestCaseArpInfoTranslator;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

public class QAsnTestCaseArpInfoSpecTranslator extends AbstractAsnSpecTranslator<QAsnTestCaseArpInfoTranslator> {

    public void decodeKeyProperties(QAsnTestCaseArpInfo asn, ArpStaticTable mo, IAsnTranslationContext context) {
        // Without poOutIf the model's ifName is left unchanged.
        if (asn.poOutIf != null) {
            InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
            mo.setIfName(interfaceFdnParser.getIndexMo(asn.poOutIf).getIfName());
        }
    }

    public void decodeMacAddr(QAsnTestCaseArpInfo asn, ArpStaticTable mo, IAsnTranslationContext context) {
        String mac6 = StringUtil.globalString(asn.macAddr);
        // Colons are replaced unconditionally. For example, "12:34:56:78:12:43" becomes six dash
        // groups and is then passed to formate6MacTo3Mac.
        mac6 = mac6.replace(':', '-');
        // "--" contains no colon, so it survives the replace, and the model's MAC is not set at
        // all.
        if (!"--".equals(mac6)) {
            if (mac6.split("-").length == 3) {
                mo.setMacAddr(mac6);
            } else {
                mo.setMacAddr(Utility.INSTANCE.formate6MacTo3Mac(mac6));
            }
        }
    }

    public void encodeKeyProperties(ArpStaticTable mo, QAsnTestCaseArpInfo asn, IAsnTranslationContext context) {
        // A null or "--" name means no interface, so poOutIf keeps its previous value.
        if (mo.getIfName() != null && !"--".equals(mo.getIfName())) {
            InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
            Interface ifObject = new Interface();
            ifObject.setDevID(mo.getDevID());
            ifObject.setVrID(mo.getVrID());
            ifObject.setIfName(mo.getIfName());
            asn.poOutIf = interfaceFdnParser.getUniResID(ifObject);
        }
    }

    public void encodeMacAddr(ArpStaticTable mo, QAsnTestCaseArpInfo asn, IAsnTranslationContext context) {
        asn.macAddr = mo.getMacAddr().getBytes();
        // Only "--" is sent raw. Any other value, such as "1234-5678-1243", is expanded by
        // format3MacTo6Mac.
        if (!"--".equals(mo.getMacAddr())) {
            asn.macAddr = Utility.INSTANCE.format3MacTo6Mac(mo.getMacAddr()).getBytes();
        }
    }
}
