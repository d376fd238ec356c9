/*
 * Tests the port translation helpers directly, without a dispatcher. ConvertEnumUtil maps
 * northbound values to model values, puts changed attribute names into a list the caller supplies,
 * and maps them back. TranslatorUtil encodes attribute pairs and resource ids, using -1 for absent
 * values. ItemChangedUtil compares a new item list with the items already stored for an owner and
 * records creates, modifies and deletes in the translation context's transaction. Only the last
 * test writes to the DAO, and it must do so before the comparison.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_common.QAsnIDAndValueInt;
import com.huawei.network.qasn.m_q_common.QAsnIVIList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.ifm.common.CommonDefine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * How the port translators convert enumerations, fill attribute lists and record item list changes.
 */
class TranslationUtilTest
{
    @Test
    void qinqLinkTypeIsTheModelsDot1qTunnelAndOtherTypesPassUnchanged()
    {
        EthernetIf ethIf = new EthernetIf();
        List<String> changes = new ArrayList<String>();
        // QinQ becomes the model's DOT1QTUNNEL, and the LINK_TYPE attribute name is added to
        // changes; getEthLinkType maps it back to QinQ.
        ConvertEnumUtil.setLinkType(ethIf, CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_QINQ, changes);
        assertEquals(EthernetIf.LINK_TYPE_ENUM.DOT1QTUNNEL, ethIf.getLinkType());
        assertEquals(Arrays.asList(EthernetIf.LINK_TYPE), changes);
        assertEquals(CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_QINQ, ConvertEnumUtil.getEthLinkType(ethIf).intValue());

        // TAGAWARE is stored as the same number and read back unchanged; the changes list is
        // reused here and not checked again.
        ConvertEnumUtil.setLinkType(ethIf, CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE, changes);
        assertEquals(CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE, ethIf.getLinkType().intValue());
        assertEquals(CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE, ConvertEnumUtil.getEthLinkType(ethIf).intValue());
    }

    @Test
    void unchangedOrUnknownLinkTypeRecordsNoChange()
    {
        EthernetIf ethIf = new EthernetIf();
        ethIf.setLinkType(CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE);
        List<String> changes = new ArrayList<String>();
        // The link type is already TAGAWARE, so setting it again records no change.
        ConvertEnumUtil.setLinkType(ethIf, CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE, changes);
        // The value one past QinQ, and 0, are ignored: nothing is recorded and the stored TAGAWARE
        // stays in place.
        ConvertEnumUtil.setLinkType(ethIf, CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_QINQ + 1, changes);
        ConvertEnumUtil.setLinkType(ethIf, 0, changes);
        assertTrue(changes.isEmpty());
        assertEquals(CommonDefine.EthLinkTypeTag.NBI_ETHERNETL2TAG_TAGAWARE, ethIf.getLinkType().intValue());
    }

    @Test
    void workModeIsConvertedBothWaysUnlessTheExtensionConvertedIt()
    {
        EthernetPort port = new EthernetPort();
        List<String> changes = new ArrayList<String>();
        // With a null fifth argument, the northbound 7 is converted to model value 10, and
        // getEthWorkMode maps 10 back to 7.
        ConvertEnumUtil.setEthWorkMode(port, null, 7, changes, null);
        assertEquals(10, port.getWorkMode().intValue());
        assertEquals(Arrays.asList(EthernetPort.WORK_MODE), changes);
        assertEquals(7, ConvertEnumUtil.getEthWorkMode(port).intValue());

        // A northbound 5 leaves the stored 10 untouched.
        ConvertEnumUtil.setEthWorkMode(port, null, 5, changes, null);
        assertEquals(10, port.getWorkMode().intValue());

        // With a non-null fifth argument the 7 is stored unconverted, and reading it back gives -1
        // instead of a northbound value.
        ConvertEnumUtil.setEthWorkMode(port, null, 7, changes, new Object());
        assertEquals(7, port.getWorkMode().intValue());
        assertEquals(-1, ConvertEnumUtil.getEthWorkMode(port).intValue());
    }

    @Test
    void portSelectionIsShiftedBetweenNorthboundAndModelValues()
    {
        // SPEED and PRORITY are checked in both directions, model from northbound and northbound
        // from model.
        assertEquals(TrunkIf.SELECT_PORT_STD_ENUM.SPEED,
            ConvertEnumUtil.getSelectPortSTD(TrunkIf.NBI_SELECT_PORT_STD_ENUM.SPEED));
        assertEquals(TrunkIf.SELECT_PORT_STD_ENUM.PRORITY,
            ConvertEnumUtil.getSelectPortSTD(TrunkIf.NBI_SELECT_PORT_STD_ENUM.PRORITY));
        assertEquals(TrunkIf.NBI_SELECT_PORT_STD_ENUM.SPEED,
            ConvertEnumUtil.getSelectPortSTD4NBI(TrunkIf.SELECT_PORT_STD_ENUM.SPEED));
        assertEquals(TrunkIf.NBI_SELECT_PORT_STD_ENUM.PRORITY,
            ConvertEnumUtil.getSelectPortSTD4NBI(TrunkIf.SELECT_PORT_STD_ENUM.PRORITY));
    }

    @Test
    void absentValuesAreSentAsMinusOne()
    {
        // null becomes -1 and true becomes 1.
        assertEquals(-1, ConvertEnumUtil.getQSupportPrmpt(null).intValue());
        assertEquals(1, ConvertEnumUtil.getQSupportPrmpt(true).intValue());
        assertEquals(-1, ConvertEnumUtil.getQLoopbackMode(null).intValue());
        assertEquals(-1, ConvertEnumUtil.getMediumType(null).intValue());
        assertEquals(CommonDefine.QMediumType.FIBER, ConvertEnumUtil.getMediumType(Port.MEDIUM_TYPE_ENUM.FIBER).intValue());

        QAsnIVIList list = new QAsnIVIList();
        // Each call appends an id-and-value pair in call order: null is encoded as -1, TRUE as 1
        // and the Long 5 as 5.
        TranslatorUtil.encodePoSpecialAttr(1, null, list);
        TranslatorUtil.encodePoSpecialAttr(2, Boolean.TRUE, list);
        TranslatorUtil.encodePoSpecialAttr(3, 5L, list);
        assertEquals(-1, ((QAsnIDAndValueInt) list.get(0)).value);
        assertEquals(1, ((QAsnIDAndValueInt) list.get(1)).value);
        assertEquals(5, ((QAsnIDAndValueInt) list.get(2)).value);
    }

    @Test
    void resourceIdOfAnInterfaceCarriesItsDeviceAndFdn()
    {
        Interface inf = new Interface();
        inf.setDevID(71);
        inf.setVrID(0);
        inf.setIfName("GigabitEthernet0/0/1");
        QAsnUniResID uid = new QAsnUniResID();
        // Fills neID from the devID, strFDN from InterfaceFdnParser and a non-empty strMOC.
        TranslatorUtil.encodePortUniResID(inf, uid);
        assertEquals(71, uid.neID);
        assertEquals(new InterfaceFdnParser().getFdn(inf), new String(uid.strFDN));
        assertTrue(uid.strMOC.length > 0);
    }

    /**
     * Every flow is on device 72 with VR 0; begin and end give the VLAN range, and priority is the
     * 802.1p value.
     */
    private static FlowDot1q flow(String ifName, long begin, int end, Integer priority)
    {
        FlowDot1q flow = new FlowDot1q();
        flow.setDevID(72);
        flow.setVrID(0);
        flow.setIfName(ifName);
        flow.setVlanIdBgn(begin);
        flow.setVlanIdEnd(end);
        flow.setDot1q8021p(priority);
        return flow;
    }

    @Test
    void itemsOfAnOwnerAreRecordedAsCreatesModifiesAndDeletesAgainstTheStoredOnes() throws Exception
    {
        String name = "GigabitEthernet0/0/1.5";
        EthSubIf sub = new EthSubIf();
        sub.setDevID(72);
        sub.setVrID(0);
        sub.setIfName(name);
        // Three stored flows: VLANs 10 to 12 with priority 1, VLAN 20, and VLAN 40 with priority
        // 2.
        List<FlowDot1q> stored = Arrays.asList(flow(name, 10, 12, 1), flow(name, 20, 20, null), flow(name, 40, 40, 2));
        sub.setFlowDot1qs(stored);
        // The owner and its flows are put in the store through create records and merge, so that
        // ItemChangedUtil has stored items to compare against.
        Context store = new Context();
        store.addDBChangeRecord(EthSubIf.class).addCreate(sub);
        store.addDBChangeRecord(FlowDot1q.class).addCreate(stored);
        DaoFactory.getInstance().getDefaultVmfDao(store).merge(false, EthSubIf.class, FlowDot1q.class);

        // A fresh transaction context, kept apart from the one used for storing, receives the
        // recorded changes.
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());
        // In the new list, 10 to 12 changes priority from 1 to 3, VLAN 30 is new, VLAN 20 is
        // missing and VLAN 40 is unchanged.
        ItemChangedUtil.setItemChangedInList(
            Arrays.asList(flow(name, 10, 12, 3), flow(name, 30, 30, null), flow(name, 40, 40, 2)), FlowDot1q.class,
            EthSubIf.class, sub, context);

        IMOChangeRecord<FlowDot1q> record = context.getTransactionContext().getChangeRecord(FlowDot1q.class);
        // The expected flows are built with a null priority and still match, because FlowDot1q's
        // equality ignores dot1q8021p, as the modify check on 10 to 12 shows.
        assertEquals(Collections.singleton(flow(name, 30, 30, null)), record.getCreates());
        assertEquals(Collections.singleton(flow(name, 20, 20, null)), record.getDeletes());
        assertEquals(Collections.singleton(flow(name, 10, 12, null)), record.getModifies());
        // The modify record names dot1q8021p as the changed attribute; the unchanged VLAN 40 flow
        // is not recorded at all.
        assertTrue(record.isModified(flow(name, 10, 12, null), "dot1q8021p"));
        assertFalse(record.isChanged(flow(name, 40, 40, null)));
    }
}
