/*
 * Round-trip tests for the L3VPN ASN translators: the SAP attributes that land on an interface or
 * VRF, the PIM information of a routing instance, and VPN targets. Each test builds its own
 * translation context through context(), so change records never carry over between tests or
 * phases. The decoders hang their results on the interface or VRF as key-ref MOs and record them
 * in the transaction context, where the assertions read them. The encoders write back into fresh
 * ASN objects, whose fields are then compared with the decoded input.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnL3VPNPIMInfo;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTarget;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QasnPimSm;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QasnPimSmList;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.cpudefend.model.SecArpCarValue;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTarget;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsIfCfg;
import com.huawei.vmf.adapter.fservice.mcast.model.PimAfsSiteCfg;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.pwe3.model.ServiceInterface;
import com.huawei.vmf.adapter.fservice.route.model.DrDegradeDelay;
import com.huawei.vmf.adapter.fservice.route.model.DrIfCost;
import com.huawei.vmf.adapter.fservice.route.model.DrTrackPw;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The L3VPN message translators the VRF commands decode and encode with: the SAP's VRF settings,
 * the PIM information and the VPN targets.
 */
class L3vpnTranslatorsTest
{
    /**
     * Every MO built here shares this device and VR 0, so the keys of decoded, stored and
     * re-decoded MOs match one another.
     */
    private static final int DEV = 71;

    /**
     * A new transaction Context each call keeps the change records of a create phase out of a
     * later modify phase; the operation type picks the create or modify behaviour the translators
     * check.
     */
    private static IAsnTranslationContext context(EOperationType operType)
    {
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());
        context.setOperType(operType);
        return context;
    }

    private static L3vpnInstance vrf(String name)
    {
        L3vpnInstance vrf = new L3vpnInstance();
        vrf.setDevID(DEV);
        vrf.setVrID(0);
        vrf.setVrfName(name);
        return vrf;
    }

    private static Interface ifm(String name)
    {
        Interface ifm = new Interface();
        ifm.setDevID(DEV);
        ifm.setVrID(0);
        ifm.setIfName(name);
        return ifm;
    }

    /**
     * Names and values are turned into bytes in the default charset, and the assertions read them
     * back with new String in the same charset.
     */
    private static QAsnNameAndValueString nvs(String name, String value)
    {
        QAsnNameAndValueString nvs = new QAsnNameAndValueString();
        nvs.name = name.getBytes();
        nvs.value = value.getBytes();
        return nvs;
    }

    @Test
    void sapSettingsAreDecodedOntoTheInterfaceAndVrfAndEncodedBack() throws Exception
    {
        IAsnTranslationContext context = context(EOperationType.CREATE);
        L3vpnInstance vrf = vrf("sapvpn");
        Interface ifm = ifm("GigabitEthernet0/0/1");
        QAsnSAP sap = new QAsnSAP();
        sap.poAttrNVSList = new QAsnNVSList();
        sap.poAttrNVSList.add(nvs("ServiceInterface.trackPwState", "true"));
        sap.poAttrNVSList.add(nvs("DrIfCost.cost", "20"));
        sap.poAttrNVSList.add(nvs("DrDegradeDelay.timeDelay", "30"));
        // An ifName entry whose value is "ignored"; the assertion on cost.getIfName() shows the
        // decoded DrIfCost takes its interface name from the interface and not from this list.
        sap.poAttrNVSList.add(nvs("DrIfCost.ifName", "ignored"));
        sap.poArp = new QAsnArp();
        sap.poArp.poRateLimit = 100;
        QAsnSapTranslator translator = new QAsnSapTranslator();
        // One decoder per MO type, and each reads the same SAP; the order of the calls does not
        // matter here.
        translator.decodeServiceInterface(context, vrf, ifm, sap);
        translator.decodeDrIfCost(context, vrf, ifm, sap);
        translator.decodeDrDegradeDelay(context, vrf, ifm, sap);
        translator.decodeDrTrackPw(context, vrf, ifm, sap);
        translator.decodePoRateLimit(context, vrf, ifm, sap);

        assertTrue(ifm.getKeyRefMos(ServiceInterface.class).get(0).getTrackPwState());
        DrIfCost cost = ifm.getKeyRefMos(DrIfCost.class).get(0);
        assertEquals(20L, cost.getCost().longValue());
        assertEquals("GigabitEthernet0/0/1", cost.getIfName());
        assertEquals(30L, vrf.getKeyRefMos(DrDegradeDelay.class).get(0).getTimeDelay().longValue());
        // The list has no DrTrackPw entry, so decodeDrTrackPw attaches nothing.
        assertTrue(ifm.getKeyRefMos(DrTrackPw.class).isEmpty());
        // The context is a CREATE, so the decoded cost is recorded as created in the transaction.
        assertTrue(context.getTransactionContext().getChangeRecord(DrIfCost.class).isCreated(cost));
        assertEquals(100, ifm.getKeyRefMos(SecArpCarValue.class).get(0).getSecRateLimit().intValue());

        // The encoders are handed only the VRF, so the interface carrying its decoded MOs is
        // attached to it first.
        vrf.addKeyRefMo(ifm);
        // The encoders write into the SAP found under the interface's name in this map.
        Map<String, QAsnSAP> saps = new HashMap<String, QAsnSAP>();
        QAsnSAP encoded = new QAsnSAP();
        saps.put("GigabitEthernet0/0/1", encoded);
        Map<String, Boolean> flags = new HashMap<String, Boolean>();
        translator.encodeServiceInterface(vrf, saps, context, flags);
        translator.encodeDrIfCost(vrf, saps, context, flags);
        translator.encodeDrDegradeDelay(vrf, saps, context, flags);
        translator.encodePoRateLimit(vrf, saps, context, flags);
        // Collecting the pairs into a map lets the asserts ignore the order the encoders appended
        // them in.
        Map<String, String> attrs = new HashMap<String, String>();
        for (Object ob : encoded.poAttrNVSList)
        {
            attrs.put(new String(((QAsnNameAndValueString) ob).name), new String(((QAsnNameAndValueString) ob).value));
        }
        assertEquals("true", attrs.get("ServiceInterface.trackPwState"));
        assertEquals("20", attrs.get("DrIfCost.cost"));
        assertEquals("30", attrs.get("DrDegradeDelay.timeDelay"));
        assertEquals(100, encoded.poArp.poRateLimit.intValue());
        // Encoding a rate limit also sets its bit in the component operation mask.
        assertEquals(QAsnSapTranslator.RATE_LIMIT_MASK, encoded.poArp.poCompOperMask.intValue());
    }

    /**
     * In a MODIFY, a rate limit counts only when its mask bit is set, and -1 turns ARP CAR off
     * instead of giving a limit.
     */
    @Test
    void rateLimitOfAModifyNeedsItsMaskBitAndMinusOneDisablesIt() throws Exception
    {
        IAsnTranslationContext context = context(EOperationType.MODIFY);
        Interface ifm = ifm("GigabitEthernet0/0/2");
        QAsnSAP sap = new QAsnSAP();
        sap.poArp = new QAsnArp();
        sap.poArp.poRateLimit = -1;
        new QAsnSapTranslator().decodePoRateLimit(context, vrf("modvpn"), ifm, sap);
        // Without the mask bit, decoding attaches no SecArpCarValue at all.
        assertTrue(ifm.getKeyRefMos(SecArpCarValue.class).isEmpty());

        sap.poArp.poCompOperMask = QAsnSapTranslator.RATE_LIMIT_MASK;
        new QAsnSapTranslator().decodePoRateLimit(context, vrf("modvpn"), ifm, sap);
        SecArpCarValue car = ifm.getKeyRefMos(SecArpCarValue.class).get(0);
        assertEquals(Boolean.FALSE, car.getSecEnable());
        // With the mask bit, -1 gives secEnable FALSE and leaves the rate limit null.
        assertNull(car.getSecRateLimit());
    }

    @Test
    void pimOfACreateIsCreatedAndAModifyDropsTheStoredInterfacesNoLongerGiven() throws Exception
    {
        L3vpnInstance vrf = vrf("pimvpn");
        QAsnRoutingInstance asn = new QAsnRoutingInstance();
        asn.poPimInfo = new QAsnL3VPNPIMInfo();
        asn.poPimInfo.poPimSmList = new QasnPimSmList();
        QasnPimSm sm = new QasnPimSm();
        // The PIM-SM entry names its interface by the FDN InterfaceFdnParser builds for
        // GigabitEthernet0/0/3.
        sm.poInterface = new InterfaceFdnParser().getUniResID(ifm("GigabitEthernet0/0/3"));
        asn.poPimInfo.poPimSmList.add(sm);

        IAsnTranslationContext create = context(EOperationType.CREATE);
        new QAsnPimInfoTranslator().decodePoPimInfo(asn, vrf, create);
        PimAfsIfCfg ifCfg = vrf.getKeyRefMos(PimAfsIfCfg.class).get(0);
        assertEquals("GigabitEthernet0/0/3", ifCfg.getIfName());
        assertEquals(PimAfsIfCfg.PIMSM_ENABLE_ENUM.TRUE, ifCfg.getPimsmEnable());
        // Besides the interface config, a create records exactly one PimAfsSiteCfg for the VRF.
        assertEquals(1, create.getTransactionContext().getChangeRecord(PimAfsSiteCfg.class).getCreates().size());

        // The clone renamed to 0/0/9 stands for an interface stored earlier but no longer listed
        // in the ASN.
        PimAfsIfCfg old = (PimAfsIfCfg) ifCfg.clone();
        old.setIfName("GigabitEthernet0/0/9");
        Context db = new Context();
        db.addDBChangeRecord(PimAfsIfCfg.class).addCreate(old);
        db.addDBChangeRecord(PimAfsIfCfg.class).addCreate(ifCfg);
        // Both configs are merged into the default DAO, so the modify below finds them as the
        // stored state.
        DaoFactory.getInstance().getDefaultVmfDao(db).merge(PimAfsIfCfg.class, false);
        IAsnTranslationContext modify = context(EOperationType.MODIFY);
        // A fresh VRF with the same name is decoded, so nothing is carried over from the create
        // phase.
        new QAsnPimInfoTranslator().decodePoPimInfo(asn, vrf("pimvpn"), modify);
        // GigabitEthernet0/0/3 is already stored, so the modify records no create for it.
        assertTrue(modify.getTransactionContext().getChangeRecord(PimAfsIfCfg.class).getCreates().isEmpty());
        // 0/0/9 is stored but absent from the ASN list, so it is the config the modify deletes.
        assertEquals(old, modify.getTransactionContext().getChangeRecord(PimAfsIfCfg.class).getDeletes().iterator().next());

        QAsnRoutingInstance encoded = new QAsnRoutingInstance();
        // The create-phase VRF still holds its PimAfsIfCfg, and encoding turns it back into the
        // same interface FDN.
        new QAsnPimInfoTranslator().encodePoPimInfo(vrf, encoded, create);
        assertEquals(new String(sm.poInterface.strFDN),
            new String(((QasnPimSm) encoded.poPimInfo.poPimSmList.get(0)).poInterface.strFDN));
    }

    @Test
    void vpnTargetTypeTwoIsExportAndIsEncodedBackAsTwo() throws Exception
    {
        IAsnTranslationContext context = context(EOperationType.CREATE);
        VpnInstAF af = new VpnInstAF();
        af.setDevID(DEV);
        af.setVrID(0);
        af.setVrfName("rtvpn");
        af.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        // The address family is put in the context under its class name, and the decoded target
        // takes its VRF name "rtvpn" from it.
        context.addProperty(VpnInstAF.class.getName(), af);
        QAsnVpnTarget asn = new QAsnVpnTarget();
        // Type 2 decodes to EXPORT_EXTCOMMUNITY, and encoding maps it back to 2.
        asn.type = 2;
        asn.value = "100:1".getBytes();
        VpnTarget rt = new QAsnVpnTargetTranslator().decode(asn, context);
        assertEquals(VpnTarget.VRF_RTTYPE_ENUM.EXPORT_EXTCOMMUNITY, rt.getVrfRTType());
        assertEquals("rtvpn", rt.getVrfName());
        assertTrue(context.getTransactionContext().getChangeRecord(VpnTarget.class).isCreated(rt));

        QAsnVpnTarget encoded = new QAsnVpnTargetTranslator().encode(rt, context);
        assertEquals(2, encoded.type);
        assertEquals("100:1", new String(encoded.value));
    }
}
