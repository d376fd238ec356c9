/*
 * Checks, one rule per test, the inventory helpers that the commands, listeners and fault handling
 * rely on. Covered are decoding a packed port index into a Port, the range of one WDM attribute,
 * ESN prefixes read from a system property, and static cross connections built from stored
 * add/drop port relations. Also covered are type IDs for new boards and sub-cards, native-ID
 * mapping, the sub-card cache following change records, refresh messages for changed VC members,
 * and port faults updating stored ports. Data reaches the code through DeviceTestSupport.store,
 * Context change records or direct calls, and each test reads the outcome back through the same
 * helpers.
 */
package com.huawei.vmf.adapter.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPair;
import com.huawei.network.qasn.m_q_otnxc.QAsnOTNXCPairList;
import com.huawei.vmf.adapter.asn.AsnViewPerformancePara;
import com.huawei.vmf.adapter.common.fdn.PortUniResIDParser;
import com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.BoardType;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCardType;
import com.huawei.vmf.adapter.fservice.inventory.model.VCNeMember;
import com.huawei.vmf.adapter.inventory.cache.InventorySubCardCache;
import com.huawei.vmf.adapter.inventory.common.GetIdMappingService;
import com.huawei.vmf.adapter.inventory.common.IDMappingModel;
import com.huawei.vmf.adapter.inventory.compatibility.BoardTypeMgr;
import com.huawei.vmf.adapter.inventory.compatibility.SubCardTypeMgr;
import com.huawei.vmf.adapter.inventory.fault.InventoryFaultListener;
import com.huawei.vmf.adapter.inventory.notify.RuModuleChangeListener;
import com.huawei.vmf.adapter.inventory.notify.SubCardChangeListener;
import com.huawei.vmf.adapter.inventory.notify.VCNeMemberChangeListener;
import com.huawei.vmf.adapter.inventory.task.WDMPortAttrUtil;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnPortIndexTranslator;
import com.huawei.vmf.adapter.inventory.util.OTNXCPairUtil;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

/**
 * The rules the inventory commands, listeners and fault handling rest on.
 */
class InventoryRulesTest
{
    /**
     * Device ID carried by every stored record, change record, FDN and expected message in this
     * class.
     */
    private static final int DEV = 62;

    @Test
    void portIndexUnpacksSplitPortsAndStopsAtAnInvalidSlot() throws Exception
    {
        QAsnPortIndex index = new QAsnPortIndex();
        index.neID = DEV;
        index.shelfID = 0;
        index.slotID = 3;
        index.subSlotID = -1;
        // The packed value is (4095 << 16) + (1 << 8) + 5 = 268370181. The asserts below expect
        // the low byte 5 as the parent relative position and the next byte 1 as the split ID.
        index.portID = (4095 << 16) + (1 << 8) + 5;
        Port port = new Port();
        // decode fills the given Port in place and is passed no translation context here.
        new QAsnPortIndexTranslator().decode(index, port, null);
        assertEquals(5, port.getParentRelPosition().intValue());
        assertEquals(1, port.getSplitID().intValue());
        // A sub-slot of -1 is kept as -1, not turned into null.
        assertEquals(-1, port.getSubSlotID().intValue());

        // The same index is reused with only the slot made -1 and a CLI name added, so any
        // difference in the result comes from the slot.
        index.slotID = -1;
        index.cliname = "GigabitEthernet3/0/5".getBytes();
        Port named = new Port();
        new QAsnPortIndexTranslator().decode(index, named, null);
        assertEquals("GigabitEthernet3/0/5", named.getName());
        // With an invalid slot the decoder keeps the name but sets neither slot nor position.
        assertNull(named.getSlotID());
        assertNull(named.getParentRelPosition());
    }

    @Test
    void wdmAttributesAreKnownByIdAndSetWithinTheirRange() throws Exception
    {
        // An attribute ID with no handler makes getAttr throw rather than return null.
        assertThrows(WDMPortAttrUtil.NotSupportedParaException.class, () -> WDMPortAttrUtil.getAttr(1));
        WDMPortAttrUtil.Attr270393 status = new WDMPortAttrUtil.Attr270393();
        Laser laser = new Laser();
        // 0 is inside the attribute's range, so it is stored on the laser and read back by
        // createAttrInfo along with ID 270393.
        status.setValue(laser, 0);
        assertEquals(0, status.createAttrInfo(laser).attrValue);
        assertEquals(270393, status.createAttrInfo(laser).attrID);
        // 2 is outside the range and is refused with InvalidRangeException.
        assertThrows(WDMPortAttrUtil.InvalidRangeException.class, () -> status.setValue(laser, 2));
        // A laser whose value was never set reports -1.
        assertEquals(-1, status.createAttrInfo(new Laser()).attrValue);
    }

    @Test
    void atomModulesAreKnownByTheirEsnPrefix()
    {
        // Two comma-separated prefixes, the second after a space. "39AE0001" still matches, so the
        // space does not stop the match.
        System.setProperty(RuModuleChangeListener.ATOM_ESN_PREFIXES, "21AT, 39AE");
        assertTrue(RuModuleChangeListener.isAtomEsn("39AE0001"));
        assertFalse(RuModuleChangeListener.isAtomEsn("2102310001"));
        // A null ESN is not an atom ESN and does not throw.
        assertFalse(RuModuleChangeListener.isAtomEsn(null));
        // Clearing the property makes the same ESN stop matching, so the prefixes are read at each
        // call. Clearing also keeps them from reaching other tests.
        System.clearProperty(RuModuleChangeListener.ATOM_ESN_PREFIXES);
        assertFalse(RuModuleChangeListener.isAtomEsn("39AE0001"));
    }

    @Test
    void staticCrossConnectionsFollowTheAddDropPortRelations() throws Exception
    {
        // Two ADM ports on slot 4, sub-slot 0. Only port 1 names a peer ("4/0/3"). Port 2 has an
        // empty relation and must yield no pair, which is why the size below is 1.
        for (int portID = 1; portID <= 2; portID++)
        {
            AdmPort port = new AdmPort();
            port.setDevID(DEV);
            port.setChassisID(0);
            port.setSlotID(4);
            port.setSubSlotID(0);
            port.setPortID(portID);
            port.setPosition("4/0/" + portID);
            port.setConectRelation(1 == portID ? "4/0/3" : "");
            DeviceTestSupport.store(port);
        }
        SubCard subCard = new SubCard();
        subCard.setDevID(DEV);
        subCard.setSlotID(4);
        subCard.setSubSlotID(0);
        QAsnOTNXCPairList pairs = new QAsnOTNXCPairList();
        // The sub-card's device, slot and sub-slot pick the ADM ports. Pairs are appended to the
        // list passed in.
        OTNXCPairUtil.getStaticOTNXC(Arrays.asList(subCard), pairs);
        assertEquals(1, pairs.size());
        QAsnOTNXCPair pair = (QAsnOTNXCPair) pairs.get(0);
        assertEquals(1, pair.srcPort.portID);
        assertEquals(3, pair.dstPort.portID);
        // Port 3 and sub-slot 0 are parsed from the relation string "4/0/3".
        assertEquals(0, pair.dstPort.subSlotID.intValue());
    }

    @Test
    void newCardTypeIdsPutTheMainTypeBeforeTheType() throws Exception
    {
        // Type 7 becomes 400000007 for a board and 500000007 for a sub-card: the leading digit
        // comes first and 7 fills the low digits.
        BoardTypeMgr boards = new BoardTypeMgr(new BoardType(7, "board7"));
        BoardType board = boards.getNewType();
        assertEquals(400000007, board.getBoardTypeID().intValue());
        // For boards, isNewType is per manager and stays false until saveNewType is called. For
        // sub-cards it is static and keyed by type 7, so the saved state outlives the manager
        // object.
        assertFalse(boards.isNewType());
        boards.saveNewType(board);
        assertTrue(boards.isNewType());

        SubCardTypeMgr subCards = new SubCardTypeMgr(new SubCardType(7, "sub7"));
        SubCardType subCard = subCards.getNewType();
        assertEquals(500000007, subCard.getSubCardTypeID().intValue());
        assertFalse(SubCardTypeMgr.isNewType(7));
        subCards.saveNewType(subCard);
        assertTrue(SubCardTypeMgr.isNewType(7));
    }

    @Test
    void nativeIdsMapToStableDistinctIds()
    {
        GetIdMappingService service = new GetIdMappingService();
        // Three inputs give two mappings because the null entry is dropped. "NE=1" and "NE=2"
        // receive different IDs.
        List<IDMappingModel> first = (List<IDMappingModel>) service.getIdByNativeID(Arrays.asList("NE=1", "NE=2", null))
            .getIdMappings();
        assertEquals(2, first.size());
        assertNotEquals(first.get(0).getId(), first.get(1).getId());
        // A second call for "NE=1" on the same service returns the first call's ID.
        assertEquals(first.get(0).getId(),
            service.getIdByNativeID(Arrays.asList("NE=1")).getIdMappings().iterator().next().getId());
    }

    @Test
    void subcardCacheFollowsCreatedAndDeletedSubcards() throws Exception
    {
        SubCard subCard = new SubCard();
        subCard.setDevID(DEV);
        subCard.setChassisID(0);
        subCard.setSlotID(7);
        subCard.setSubSlotID(1);
        Context created = new Context();
        // A change record for SubCard holds the created sub-card on slot 7, sub-slot 1.
        created.addChangeRecord(SubCard.class).addCreate(subCard);
        // Creation goes through the static handleEvent and deletion through the instance
        // handleChanges. Both are expected to update the one cache instance.
        SubCardChangeListener.handleEvent(created);
        // The cache is asked by device and slot only; the sub-slot is not part of the query.
        assertTrue(InventorySubCardCache.getInstance().hasSubCardBoard(DEV, 7));
        Context deleted = new Context();
        deleted.addChangeRecord(SubCard.class).addDelete(subCard);
        new SubCardChangeListener().handleChanges(deleted);
        assertFalse(InventorySubCardCache.getInstance().hasSubCardBoard(DEV, 7));
    }

    @Test
    void clientsRefreshTheDevicesOfChangedMembers() throws Exception
    {
        // The listener adds from the messaging thread while this thread reads, hence a
        // copy-on-write list.
        List<AsnViewPerformancePara> refreshes = new CopyOnWriteArrayList<AsnViewPerformancePara>();
        // The listener is registered before the change is handled so that the refresh message
        // cannot arrive unheard.
        MsgProxy.getProxyService(new ProcessInfo('\u0bbb')).addListener(0x7E30,
            msg -> refreshes.add((AsnViewPerformancePara) msg.body));
        VCNeMember member = new VCNeMember();
        member.setDevID(DEV);
        Context context = new Context();
        context.addChangeRecord(VCNeMember.class).addCreate(member);
        new VCNeMemberChangeListener().handleChanges(context);
        // Waits at most 100 × 10 ms, about one second, for the asynchronous message. If none
        // comes, get(0) below throws.
        for (int i = 0; i < 100 && refreshes.isEmpty(); i++)
        {
            Thread.sleep(10);
        }
        // The resource ID lists each changed member's device ID followed by a comma, so one member
        // on device 62 gives "62,".
        assertEquals(DEV + ",", new String(refreshes.get(0).strResID));
    }

    @Test
    void portFaultsSetTheStoredPortsOpticalState() throws Exception
    {
        // The stored port at position 6 starts with its optical module equipped (1). The matching
        // fault is expected to make it 0.
        Port port = InventoryTaskTest.port(6, "GigabitEthernet1/0/6");
        port.setDevID(DEV);
        port.setOpticalIsEquipped(1);
        DeviceTestSupport.store(port);
        AsnForwardFaultRptStrc fault = new AsnForwardFaultRptStrc();
        fault.sFaultID = 1100353;
        fault.cFaultFlag = 1;
        // The FDN names device 62, chassis 0, slot 1, sub-slot -1, port 6 and the port name. It is
        // sent serialized as bytes.
        fault.strFdn = new PortUniResIDParser(DEV, 0, 1, -1, 6, "GigabitEthernet1/0/6").serialize().getBytes();
        // A fault with another ID on the same FDN comes first in the batch. The port still ends at
        // 0, so it does not stop the matching fault.
        AsnForwardFaultRptStrc other = new AsnForwardFaultRptStrc();
        other.sFaultID = 1;
        other.strFdn = fault.strFdn;
        new InventoryFaultListener().handle(Arrays.asList(other, fault));
        Port key = new Port();
        key.setDevID(DEV);
        key.setParentRelPosition(6);
        // The stored port is found again by device and position alone.
        assertEquals(0, InventoryTaskTest.stored(Port.class, key, "devID", "parentRelPosition").iterator().next()
            .getOpticalIsEquipped().intValue());
    }
}
