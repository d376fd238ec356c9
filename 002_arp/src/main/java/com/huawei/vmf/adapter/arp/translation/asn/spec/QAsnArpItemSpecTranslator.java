/*
 * Conversion helpers for QAsnArpItemTranslator that move the outgoing interface and the MAC
 * address between a QAsnArpItem and an ArpStaticTable. On decode, the interface resource ID
 * becomes a name through InterfaceFdnParser, and the MAC is normalized to the three-group dash
 * form. On encode, the resource ID is rebuilt from the device id, VR id and interface name, and
 * the MAC is expanded to six groups through Utility.
 */
package com.huawei.vmf.adapter.arp.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArpItem;
import com.huawei.vmf.adapter.arp.common.Utility;
import com.huawei.vmf.adapter.arp.translation.asn.QAsnArpItemTranslator;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

/**
 * ARP转换中的特殊属性转换方法
 */
public class QAsnArpItemSpecTranslator extends AbstractAsnSpecTranslator<QAsnArpItemTranslator> {

    /*
     * 解码ASN.1转ARP信息关键属性和接口之间的关系
     */
    public void decodeKeyProperties(QAsnArpItem asn, ArpStaticTable mo, IAsnTranslationContext context) {
        // Without poOutIf the model's ifName is left unchanged.
        if (asn.poOutIf != null) {
            InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
            mo.setIfName(interfaceFdnParser.getIndexMo(asn.poOutIf).getIfName());
        }
    }

    /**
     * 解码ASN.1转ARP信息中MAC地址
     */
    public void decodeMacAddr(QAsnArpItem asn, ArpStaticTable mo, IAsnTranslationContext context) {
        String mac6 = StringUtil.globalString(asn.macAddr);
        // Null, empty, a single space or "--" all decode to an empty MAC.
        if (null == mac6 || mac6.isEmpty() || " ".equals(mac6) || "--".equals(mac6)) {
            mo.setMacAddr("");
        } else {
            // 兼容两种分隔符：12:34:56:78:12:43和1234-5678-1243
            if (-1 != mac6.lastIndexOf(":")) {
                mac6 = mac6.replace(':', '-');
            }
            // After the colons are replaced, "1234-5678-1243" has three parts and is kept.
            // "12-34-56-78-12-43" has six and goes through formate6MacTo3Mac.
            if (mac6.split("-").length == 3) {
                mo.setMacAddr(mac6);
            } else {
                mo.setMacAddr(Utility.INSTANCE.formate6MacTo3Mac(mac6));
            }
        }
    }

    /*
     * 编码ARP信息MO转ASN.1关键属性和接口之间的关系
     */
    public void encodeKeyProperties(ArpStaticTable mo, QAsnArpItem asn, IAsnTranslationContext context) {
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

    /*
     * 编码ARP信息MO转ASN.1中MAC地址
     */
    public void encodeMacAddr(ArpStaticTable mo, QAsnArpItem asn, IAsnTranslationContext context) {
        // The raw bytes are written first, so "", " " and "--" pass through unchanged; any other
        // value is replaced by the six-group form.
        asn.macAddr = mo.getMacAddr().getBytes();
        if (null != mo.getMacAddr() && !mo.getMacAddr().isEmpty() && !" ".equals(mo.getMacAddr())
            && !"--".equals(mo.getMacAddr())) {
            asn.macAddr = Utility.INSTANCE.format3MacTo6Mac(mo.getMacAddr()).getBytes();
        }
    }
}
