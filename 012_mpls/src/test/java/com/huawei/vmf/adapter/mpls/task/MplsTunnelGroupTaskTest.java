/*
 * Tests the commands that bind split tunnels to an associated tunnel group, delete such groups and
 * modify a protection group, all on device 87. Groups are stored first and addressed by keys
 * derived from them through their FDN parsers. After dispatch, the tests read the store by device
 * id to see what was added, removed or changed. Because the tests share the store, the associated
 * group checks test properties that hold for every stored group rather than counting groups.
 */
package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSplitTunnelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSplitTunnelInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBindAssociateTunnelGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBindAssociateTunnelGroupRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteAssociateTunnelGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteAssociateTunnelGroupRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.AssociateTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.PtnTunnelGroupFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.AssociateTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.SplitTunnel;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS commands on associated and protection tunnel groups.
 */
class MplsTunnelGroupTaskTest
{
    private static final int DEV = 87;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        dispatcher = MplsJobs.start(DEV, DEV);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    /**
     * Returns every object of the class stored under this device, including those left by other
     * tests of the class.
     */
    private static <T> Collection<T> stored(Class<T> clazz) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(clazz, Arrays.asList(DEV), false);
    }

    /**
     * Each call builds a new group with the given id, so the stored group and the one turned into
     * a key are equal by content, not the same object.
     */
    private static AssociateTunnelGroup group(long id)
    {
        AssociateTunnelGroup group = onDev(new AssociateTunnelGroup());
        group.setGroupId(BigInteger.valueOf(id));
        return group;
    }

    @Test
    void splitTunnelsAreBoundToTheStoredGroup() throws Exception
    {
        store(group(7));
        QAsnSplitTunnelInfo split = new QAsnSplitTunnelInfo();
        split.strTunnelName = StringUtil.globalByte("Tunnel201");
        QAsnBindAssociateTunnelGroupReq req = new QAsnBindAssociateTunnelGroupReq();
        // The key is derived from group 7, which is stored just before; the bound split tunnel
        // must then be stored with name Tunnel201 and group id 7.
        req.tunnelGroupKey = new AssociateTunnelGroupFdnParser().getUniResID(group(7));
        req.lstSplitTunnelInfo = new QAsnSplitTunnelInfoList();
        req.lstSplitTunnelInfo.add(split);

        QAsnBindAssociateTunnelGroupRsp rsp =
            (QAsnBindAssociateTunnelGroupRsp) dispatcher.dispatch(MplsTask.QCMD_BIND_ASSOCIATE_TUNNEL_GROUP, req);

        assertEquals(0, rsp.oResult.result);
        SplitTunnel bound = stored(SplitTunnel.class).iterator().next();
        assertEquals("Tunnel201", bound.getTunnelName());
        assertEquals(BigInteger.valueOf(7), bound.getGroupId());
        // Binding must not leave any stored group without its id.
        assertTrue(stored(AssociateTunnelGroup.class).stream().allMatch(g -> null != g.getGroupId()));
    }

    @Test
    void storedGroupIsDeletedAndAnUnknownOneFails() throws Exception
    {
        store(group(8));
        AssociateTunnelGroupFdnParser parser = new AssociateTunnelGroupFdnParser();
        QAsnDeleteAssociateTunnelGroupReq req = new QAsnDeleteAssociateTunnelGroupReq();
        req.lstTunnelGroupKey = new QAsnUniResIDList();
        // Group 8 is stored and group 9 is not, so one of the two keys succeeds and the other
        // fails.
        req.lstTunnelGroupKey.add(parser.getUniResID(group(8)));
        req.lstTunnelGroupKey.add(parser.getUniResID(group(9)));

        QAsnDeleteAssociateTunnelGroupRsp rsp =
            (QAsnDeleteAssociateTunnelGroupRsp) dispatcher.dispatch(MplsTask.QCMD_DELETE_ASSOCIATE_TUNNEL_GROUP, req);

        // The fail entry is decoded back through the parser, giving group id 9, the unknown one.
        assertEquals(BigInteger.valueOf(9), parser.getIndexMo(rsp.lstFail.get(0)).getGroupId());
        assertTrue(stored(AssociateTunnelGroup.class).stream().noneMatch(g -> BigInteger.valueOf(8).equals(g.getGroupId())
            || null == g.getGroupId()));
    }

    @Test
    void onlyUnknownGroupsToDeleteAllFail() throws Exception
    {
        AssociateTunnelGroupFdnParser parser = new AssociateTunnelGroupFdnParser();
        QAsnDeleteAssociateTunnelGroupReq req = new QAsnDeleteAssociateTunnelGroupReq();
        req.lstTunnelGroupKey = new QAsnUniResIDList();
        req.lstTunnelGroupKey.add(parser.getUniResID(group(19)));

        QAsnDeleteAssociateTunnelGroupRsp rsp =
            (QAsnDeleteAssociateTunnelGroupRsp) dispatcher.dispatch(MplsTask.QCMD_DELETE_ASSOCIATE_TUNNEL_GROUP, req);

        // With no group found, the single key fails and the overall result is non-zero, unlike the
        // mixed case above, where only the failing key is checked.
        assertEquals(1, rsp.lstFail.size());
        assertNotEquals(0, rsp.oResult.result);
    }

    @Test
    void protectionGroupSettingsAreModifiedInStore() throws Exception
    {
        PtnTunnelGroup group = onDev(new PtnTunnelGroup());
        group.setWorkTnlName("Tunnel301");
        group.setWtrValue(5);
        // The group is stored with WTR 5 and its key is derived from the same object, so the
        // modify request targets it; afterwards exactly one protection group must remain, with WTR
        // 12, showing the update changed the stored group instead of adding a second one.
        store(group);
        QAsnTunnelPGInfo info = new QAsnTunnelPGInfo();
        info.oProtectionGrouplKey = new PtnTunnelGroupFdnParser().getUniResID(group);
        info.iWtr = 12;
        QAsnModifyProtectionGroupReq req = new QAsnModifyProtectionGroupReq();
        req.lstProtectionGroupInfo = new QAsnTunnelPGInfoList();
        req.lstProtectionGroupInfo.add(info);

        QAsnModifyProtectionGroupRsp rsp =
            (QAsnModifyProtectionGroupRsp) dispatcher.dispatch(MplsTask.QCMD_MODIFY_PROTECTION_GROUP, req);

        assertEquals(0, rsp.oReturn.result);
        assertEquals(1, stored(PtnTunnelGroup.class).size());
        assertEquals(Integer.valueOf(12), stored(PtnTunnelGroup.class).iterator().next().getWtrValue());
    }
}
