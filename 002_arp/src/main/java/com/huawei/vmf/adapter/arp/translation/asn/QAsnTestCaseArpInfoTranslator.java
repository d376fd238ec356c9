/*
 * Translates between an ASN.1 test-case ARP record (QAsnTestCaseArpInfo) and an ArpStaticTable
 * model object, in both directions. decode copies the device id, IP and test-case key, and lets
 * the spec translator fill the interface and MAC. It then registers the model in the context and
 * asks setAddOrDeleted for the operation type. For non-deletes it goes on to fill the VLANs and
 * the VRF, querying IVrfService when no VRF name is supplied, and writes the recomputed FDN back
 * into the ASN key. encode builds every ASN key from the model's fields.
 */
package com.huawei.vmf.adapter.arp.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnInterfaceSrvInfo;
import com.huawei.network.qasn.m_q_nml_arp_model.QAsnTestCaseArpInfo;
import com.huawei.vmf.adapter.arp.Activator;
import com.huawei.vmf.adapter.arp.common.ArpStaticInfoFdnParser;
import com.huawei.vmf.adapter.arp.translation.asn.spec.QAsnTestCaseArpInfoSpecTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.service.IVrfService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class QAsnTestCaseArpInfoTranslator extends AbstractAsnTranslator<QAsnTestCaseArpInfo, ArpStaticTable> {
    private Logger logger = LoggerFactory.getLogger(QAsnTestCaseArpInfoTranslator.class);

    /**
     * Handles the interface key and MAC address conversions for this record type.
     */
    private QAsnTestCaseArpInfoSpecTranslator qasnTestArpSpecTranslator = new QAsnTestCaseArpInfoSpecTranslator();

    /**
     * Builds the ARP FDN string from the model's fields; decode and encode both use it for
     * oArpFdnKey.
     */
    private ArpStaticInfoFdnParser arpFdnParser = new ArpStaticInfoFdnParser();

    @Override
    public void decode(QAsnTestCaseArpInfo asn, ArpStaticTable mo, IAsnTranslationContext context) throws VMFException {
        // Null input on either side leaves both objects untouched.
        if (asn == null || mo == null) {
            return;
        }
        mo.setDevID(asn.oArpFdnKey.neID);
        qasnTestArpSpecTranslator.decodeKeyProperties(asn, mo, context);
        mo.setIpAddr(strValue(asn.ipAddr));
        // StringUtils.isEmpty is true for both null and "", so a missing IP is stored as an empty
        // string.
        if (StringUtils.isEmpty(strValue(asn.ipAddr))) {
            mo.setIpAddr("");
        }
        qasnTestArpSpecTranslator.decodeMacAddr(asn, mo, context);
        mo.setIsTestCase(1);
        mo.setTestCaseName(strValue(asn.oCaseKey.strFDN));
        // This overwrites any name decodeKeyProperties derived from poOutIf. A missing name
        // becomes "--", which the spec translator's encodeKeyProperties treats as "no interface".
        if (null != asn.poOutIfName) {
            mo.setIfName(AsnUtil.strValue(asn.poOutIfName));
        } else {
            mo.setIfName("--");
        }
        // Stores the model in the context under ArpStaticTable's class name, before the operation
        // type is decided.
        context.addProperty(ArpStaticTable.class.getName(), mo);
        EOperationType operType = this.setAddOrDeleted(mo, 0, 0, context);
        // A DELETE returns here, so the VLAN, VRF and FDN rewrite steps are skipped and the ASN
        // key keeps its incoming FDN.
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // Only VLAN ids 1..4094 are kept. For example, 100 stays 100, while null, 0 or 4095 become
        // the -1 sentinel.
        if (null != asn.poCVlan && asn.poCVlan.intValue() > 0 && asn.poCVlan.intValue() <= 4094) {
            mo.setCeVid(asn.poCVlan);
        } else {
            mo.setCeVid(-1);
        }
        if (null != asn.poPVlan && asn.poPVlan.intValue() > 0 && asn.poPVlan.intValue() <= 4094) {
            mo.setPeVid(asn.poPVlan);
        } else {
            mo.setPeVid(-1);
        }
        // A VRF name of "--" counts as absent, so the VRF is looked up from the interface instead.
        if (null != asn.poVrfName && !"--".equals(strValue(asn.poVrfName))) {
            mo.setVrfName(strValue(asn.poVrfName));
        } else {
            String ifName = mo.getIfName();
            Interface moIf = new Interface();
            moIf.setDevID(mo.getDevID());
            moIf.setVrID(mo.getVrID());
            Integer vlanId = mo.getPeVid();
            // For a main interface (no '.') with a valid PE VLAN, the VLAN interface is queried.
            // For example, "GE0/0/1" with peVid 100 queries "Vlanif100", while "GE0/0/1.10", or
            // any name with peVid -1, is queried as is.
            if (null != ifName && !ifName.contains(".") &&
                null != vlanId && vlanId.intValue() > 0) {
                moIf.setIfName("Vlanif" + vlanId);
            } else {
                moIf.setIfName(mo.getIfName());
            }
            IVrfService vrfservice = Activator.getService(IVrfService.class);
            Map<Interface, QAsnInterfaceSrvInfo> vrfSrvInfos = vrfservice.queryVrfByInterfaces(Arrays.asList(moIf));
            // Only the first result is used. A null or empty map, or a null service name, yields
            // "_public_".
            if (null != vrfSrvInfos && !vrfSrvInfos.isEmpty()) {
                QAsnInterfaceSrvInfo ifSrvInfo = vrfSrvInfos.values().iterator().next();
                String vrfName = (ifSrvInfo.poServiceName == null) ? "_public_" : new String(ifSrvInfo.poServiceName);
                logger.info("vrfName = " + vrfName + ", ifName = " + moIf.getIfName());
                mo.setVrfName(vrfName);
            } else {
                mo.setVrfName("_public_");
            }
        }
        // When the key is absent or "--", the model's existing vrfKey is left as it was.
        if (null != asn.poVrfKey && !"--".equals(strValue(asn.poVrfKey.strFDN))) {
            mo.setVrfKey(strValue(asn.poVrfKey.strFDN));
        }
        // update FDN
        String fdn = arpFdnParser.getFdn(mo);
        asn.oArpFdnKey.strFDN = fdn.getBytes();
        asn.oArpFdnKey.strMOC = FDNUtil.getFdnType(fdn).getBytes();
    }

    @Override
    public void encode(ArpStaticTable mo, QAsnTestCaseArpInfo asn, IAsnTranslationContext context) throws VMFException {
        if (asn == null || mo == null) {
            return;
        }
        // The FDN is derived from the model before the spec translator runs, using the same parser
        // as decode.
        asn.oArpFdnKey.neID = mo.getDevID();
        String fdn = arpFdnParser.getFdn(mo);
        asn.oArpFdnKey.strFDN = fdn.getBytes();
        asn.oArpFdnKey.strMOC = FDNUtil.getFdnType(fdn).getBytes();
        qasnTestArpSpecTranslator.encodeKeyProperties(mo, asn, context);
        asn.ipAddr = mo.getIpAddr().getBytes();
        qasnTestArpSpecTranslator.encodeMacAddr(mo, asn, context);
        if (null != mo.getTestCaseName()) {
            String strFdn = mo.getTestCaseName();
            // The test-case name is an FDN whose first comma-separated part is "name=neid". For
            // example, "NE=12,..." gives neID 12; a non-numeric id makes parseInt throw
            // NumberFormatException.
            String[] fdns = strFdn.split(",");
            String[] neidStr = fdns[0].split("=");
            asn.oCaseKey.neID = Integer.parseInt(neidStr[1]);
            asn.oCaseKey.strFDN = strFdn.getBytes();
            asn.oCaseKey.strMOC = FDNUtil.getFdnType(mo.getTestCaseName()).getBytes();
        }
        // A "--" placeholder is copied as is, so decoding it again gives "--" back.
        if (null != mo.getIfName()) {
            asn.poOutIfName = mo.getIfName().getBytes();
        }
        // VLANs are copied raw, including the -1 sentinel that decode produces.
        asn.poCVlan = mo.getCeVid();
        asn.poPVlan = mo.getPeVid();
        // A null or "--" VRF name is sent as "_public_", the same default decode uses.
        if (null != mo.getVrfName() && !"--".equals(mo.getVrfName())) {
            asn.poVrfName = mo.getVrfName().getBytes();
        } else {
            asn.poVrfName = "_public_".getBytes();
        }
        if (null != mo.getVrfKey()) {
            // A fresh QAsnUniResID gets only FDN and MOC; its neID is not set here.
            asn.poVrfKey = new QAsnUniResID();
            asn.poVrfKey.strFDN = mo.getVrfKey().getBytes();
            asn.poVrfKey.strMOC = FDNUtil.getFdnType(mo.getVrfKey()).getBytes();
        }
    }

    @Override
    public Class<QAsnTestCaseArpInfo> getAsnClass() {
        return QAsnTestCaseArpInfo.class;
    }

    @Override
    public Class<ArpStaticTable> getMoClass() {

        return ArpStaticTable.class;
    }

}
