/*
 * Exercises the MPLS query and label commands that answer from objects already in the store. Each
 * test stores its input objects under device 82, builds the request by hand, dispatches it through
 * the one dispatcher set up before all tests and checks fields of the response. All tests in the
 * class share that device id and the store, so a query by device may also see objects another test
 * of the class stored earlier. The assertions that read the first list entry rely on that entry
 * being the one the test itself placed.
 */
package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.asnutil.AsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeIDAndVrID;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetUsePwe3PwIDReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnGetUsePwe3PwIDRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetLspInfoReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlGetLspInfoRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnEmlLspInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabel;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabelKey;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabelList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetUseTunnelIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnGetUseTunnelIDRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryOccupiedLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryOccupiedLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupByNeIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupByNeIDRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySRLinkageLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySignalTypeByTunnelKeyReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySignalTypeByTunnelKeyRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticBypassLabel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.mpls.Activator;

import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS commands that answer from the stored MOs, dispatched once the Activator has registered its tasks.
 */
class MplsQueryTaskTest
{
    private static final int DEV = 82;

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

    /**
     * Sets DevID and VrID on the given object itself and returns it, so creating an object and
     * placing it on this device fit in one expression.
     */
    private static <T extends VmfMO> T onDev(T mo)
    {
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    /**
     * The index may be null, as in the protection group test, where only the tunnel names matter.
     */
    private static RsvpTeTunnel rsvp(String name, Integer index)
    {
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName(name);
        tunnel.setMplsTunnelIndex(index);
        return tunnel;
    }

    @Test
    void usedTunnelIdsAreJoinedIntoRanges() throws Exception
    {
        // Indexes stored out of order, 3, 1, 2, 7, must come back sorted with consecutive runs
        // collapsed: 1, 2 and 3 become 1-3, and 7, with no neighbour, stands alone, giving 1-3,7.
        store(rsvp("Tunnel11", 3), rsvp("Tunnel12", 1), rsvp("Tunnel13", 2), rsvp("Tunnel14", 7));
        QAsnGetUseTunnelIDReq req = new QAsnGetUseTunnelIDReq();
        req.neID = DEV;

        QAsnGetUseTunnelIDRsp rsp = (QAsnGetUseTunnelIDRsp) dispatcher.dispatch(MplsTask.QCMD_GET_USE_TUNNEL_ID, req);

        assertEquals("1-3,7", StringUtil.globalString(rsp.strTunnelID));
    }

    @Test
    void usedPwIdsAreJoinedIntoRanges() throws Exception
    {
        // Each PW gets its own instance name and the same peer, so only the ids vary; 10, 12, 11
        // sort into the run 10-12 and 20 stays separate, giving 10-12,20.
        for (long id : new long[] {10, 12, 11, 20})
        {
            VpwsPw pw = onDev(new VpwsPw());
            pw.setInstanceName("vpws" + id);
            pw.setPwId(id);
            pw.setPeerIp("127.0.0.2");
            store(pw);
        }
        QAsnGetUsePwe3PwIDReq req = new QAsnGetUsePwe3PwIDReq();
        req.neID = DEV;

        QAsnGetUsePwe3PwIDRsp rsp = (QAsnGetUsePwe3PwIDRsp) dispatcher.dispatch(MplsTask.QCMD_GET_USE_PWE3_PW_ID, req);

        assertEquals("10-12,20", StringUtil.globalString(rsp.strPwID));
    }

    @Test
    void lspsAreTheStaticTunnelsWithTheirEgressAsHostAddress() throws Exception
    {
        StaticTunnel tunnel = onDev(new StaticTunnel());
        tunnel.setTunnelName("Tunnel21");
        tunnel.setEgressLsrId("127.0.0.5");
        store(tunnel);
        QAsnEmlGetLspInfoReq req = new QAsnEmlGetLspInfoReq();
        req.iDevID = DEV;

        QAsnEmlGetLspInfoRsp rsp = (QAsnEmlGetLspInfoRsp) dispatcher.dispatch(MplsTask.QCMD_EML_GET_LSP_INFO, req);

        QAsnEmlLspInfo lsp = (QAsnEmlLspInfo) rsp.lstLspInfo.get(0);
        assertEquals("Tunnel21", StringUtil.globalString(lsp.strLspName));
        assertEquals("127.0.0.5", StringUtil.globalString(lsp.strIp));
        assertEquals("255.255.255.255", StringUtil.globalString(lsp.strMask));
    }

    @Test
    void protectionGroupsOfTheNeAreListedWithTheirSettings() throws Exception
    {
        PtnTunnelGroup group = onDev(new PtnTunnelGroup());
        group.setWorkTnlName("Tunnel31");
        group.setProtTnlName("Tunnel32");
        group.setWtrValue(9);
        // The group names its working and protection tunnels, and both RSVP tunnels are stored
        // alongside it under the same device; their indexes play no part here.
        store(group, rsvp("Tunnel31", null), rsvp("Tunnel32", null));
        QAsnNeIDAndVrID ne = new QAsnNeIDAndVrID();
        ne.iNeID = DEV;
        QAsnQueryProtectionGroupByNeIDReq req = new QAsnQueryProtectionGroupByNeIDReq();
        req.lstNeIDAndVrID = new Vector<QAsnNeIDAndVrID>();
        req.lstNeIDAndVrID.add(ne);

        QAsnQueryProtectionGroupByNeIDRsp rsp =
            (QAsnQueryProtectionGroupByNeIDRsp) dispatcher.dispatch(MplsTask.QCMD_QUERY_PROTECTION_GROUP_BY_NE_ID, req);

        // The test expects overall success and exactly one group with WTR value 9, while the first
        // fail entry still names this device.
        assertEquals(0, rsp.oResult.result);
        assertEquals(1, rsp.lstProtectionGroup.size());
        assertEquals(9, rsp.lstProtectionGroup.get(0).iWtr);
        assertEquals(DEV, rsp.lstFail.get(0).oNeID);
    }

    @Test
    void signalTypeIsReadFromEachTunnelKeyAndAKeyWithoutFdnFailsPartly() throws Exception
    {
        QAsnQuerySignalTypeByTunnelKeyReq req = new QAsnQuerySignalTypeByTunnelKeyReq();
        // With best effort set to 1, the request carries one key built from an RSVP tunnel and one
        // empty resource id that has no FDN.
        req.bestEffort = 1;
        req.lstTunnelKey = new QAsnUniResIDList();
        req.lstTunnelKey.add(new RsvpTeTunnelFdnParser().getUniResID(rsvp("Tunnel41", 41)));
        req.lstTunnelKey.add(new QAsnUniResID());

        QAsnQuerySignalTypeByTunnelKeyRsp rsp =
            (QAsnQuerySignalTypeByTunnelKeyRsp) dispatcher.dispatch(MplsTask.QCMD_QUERY_SIGNAL_TYPE_BY_TUNNEL_KEY, req);

        // Only the valid key produces an entry, with signal type 4, and the overall result is the
        // fixed non-zero code this test expects rather than 0, marking the partial failure.
        assertEquals(1107499879, rsp.oResult.result);
        assertEquals(1, rsp.lstTnlKeyAndSignalType.size());
        assertEquals(Integer.valueOf(4),
            ((QAsnTunnelKeyAndSignalTypeInfo) rsp.lstTnlKeyAndSignalType.get(0)).iSignalType);
    }

    @Test
    void occupiedBypassLabelsAreGroupedByNe() throws Exception
    {
        // Two bypass labels, 100 and 101, are stored in device group g1 on the same device; the
        // request asks for that group on that device, and both must come back in one entry for the
        // device.
        for (long value : new long[] {100, 101})
        {
            StaticBypassLabel label = onDev(new StaticBypassLabel());
            label.setDevGroupName("g1");
            label.setBypassLabel(value);
            store(label);
        }
        QAsnQueryOccupiedLabelReq req = new QAsnQueryOccupiedLabelReq();
        req.lstNeID = new AsnNEIDList();
        req.lstNeID.add(DEV);
        req.strDevGroupName = StringUtil.globalByte("g1");

        QAsnQueryOccupiedLabelRsp rsp =
            (QAsnQueryOccupiedLabelRsp) dispatcher.dispatch(MplsTask.QCMD_QUERY_OCCUPIED_LABEL, req);

        assertEquals(0, rsp.oResult.result);
        assertEquals(Integer.valueOf(DEV), rsp.lstNeLabelInfo.get(0).iNeID);
        assertEquals("g1", StringUtil.globalString(rsp.lstNeLabelInfo.get(0).strNeGroupName));
        assertEquals(2, rsp.lstNeLabelInfo.get(0).bypassLabelList.size());
    }

    @Test
    void srLabelCreatedForAnInterfaceAndRemoteAddressIsFound() throws Exception
    {
        Interface ifm = onDev(new Interface());
        ifm.setIfName("GE0/0/3");
        QAsnSRLinkageLabel created = new QAsnSRLinkageLabel();
        created.oInterfaceKey = new InterfaceFdnParser().getUniResID(ifm);
        created.remoteAddress = StringUtil.globalByte("127.0.0.9");
        // The label is created through its own command first, not stored directly, so the query
        // that follows reads back what the create command wrote.
        created.sidLabel = 48001;
        QAsnCreateSRLinkageLabelReq create = new QAsnCreateSRLinkageLabelReq();
        create.lstSRLinkageLabel = new QAsnSRLinkageLabelList();
        create.lstSRLinkageLabel.add(created);
        dispatcher.dispatch(MplsTask.QCMD_CREATE_SR_LABEL, create);
        // The query key repeats the interface key and remote address of the created label; the
        // answer must carry SID label 48001, the remote address and this device as NE id, which
        // the created label never set itself.
        QAsnSRLinkageLabelKey key = new QAsnSRLinkageLabelKey();
        key.oInterfaceKey = new InterfaceFdnParser().getUniResID(ifm);
        key.remoteAddress = StringUtil.globalByte("127.0.0.9");
        QAsnQuerySRLinkageLabelReq req = new QAsnQuerySRLinkageLabelReq();
        req.lstSRLinkageLabelKey = new Vector<QAsnSRLinkageLabelKey>();
        req.lstSRLinkageLabelKey.add(key);

        QAsnQuerySRLinkageLabelRsp rsp = (QAsnQuerySRLinkageLabelRsp) dispatcher.dispatch(MplsTask.QCMD_QUERY_SR_LABEL, req);

        QAsnSRLinkageLabel label = (QAsnSRLinkageLabel) rsp.lstSRLinkageLabel.get(0);
        assertEquals(48001, label.sidLabel);
        assertEquals(DEV, label.iNeID);
        assertEquals("127.0.0.9", StringUtil.globalString(label.remoteAddress));
    }
}
