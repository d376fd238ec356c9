/*
 * Exercises the MPLS adapter against a simulated device with ID 81. Setup starts the device
 * support, builds a Spring context with the capability and MPLS service beans, starts the
 * Activator on it and keeps the process's task dispatcher. Each test then takes one of three
 * routes: it dispatches a request under a command code, publishes a change Context through
 * MOChangePublisher, or calls a handler or task directly. It then checks the response, the objects
 * stored for the device, or the reports caught by listeners. A listener must be registered through
 * events before the change is published, or the report is missed.
 */
package com.huawei.vmf.adapter.mpls;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPwOamAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyKey;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnDelLDPPeerReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnDelLDPPeerRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnMplsInfoChangeRpt;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ModifyPwOam;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnModifyPwOamRsp;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCheckTnlPolicyNameReq;
import com.huawei.network.qasn.m_q_ip_tnl_policy.QAsnCheckTnlPolicyNameRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnStaticTunnelChangeAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAutoFRRReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnAutoFRRRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteProtectionGroupRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyProtectionGroupRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnModifyStaticTunnelRpt;
import com.huawei.network.qasn.m_q_ipbase.QAsnNeJsonRpt;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.capability.DefaultCapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.capability.ICapabilityInfoMgr;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.MplsRingFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpInstance;
import com.huawei.vmf.adapter.fservice.mpls.model.LdpRemotePeer;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsCommonCfg;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsInterface;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamPw;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsRing;
import com.huawei.vmf.adapter.fservice.mpls.model.Ring;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelPolicy;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.adapter.fservice.pwe3.fdn.VpwsPwFdnParser;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;
import com.huawei.vmf.adapter.fservice.segr.model.StaticIpv4Adj;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.mpls.fdn.StaticTunnelFdnParserExt;
import com.huawei.vmf.adapter.mpls.notify.AddMplsTeKeyRefPreHandler;
import com.huawei.vmf.adapter.mpls.service.MplsService;
import com.huawei.vmf.adapter.mpls.task.ConfigOamPwInfoForModifyDBTask;
import com.huawei.vmf.adapter.mpls.task.MplsTask;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The MPLS commands, dispatched as the program runs them once the Activator has registered its
 * tasks, and the reactions of the listeners the Activator registers to changes and faults.
 */
class MplsTaskTest
{
    /**
     * Every MO, request key and storage query in the class uses this device ID, so they all match
     * one another.
     */
    private static final int DEV = 81;

    /**
     * Set once in start and shared by all tests; it is used only after the Activator has run.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
        spring.registerBean(ICapabilityInfoMgr.class, DefaultCapabilityInfoMgr::new);
        spring.registerBean(IMplsService.class, MplsService::new);
        // Both beans are registered before refresh, so the context creates them together with the
        // others; the Activator is then given the refreshed context.
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        // Must run before any dispatch or notification, since the command tasks and change
        // listeners that the tests reach are registered here.
        activator.start(null);
        // Uses the same runtime process info as the message proxy in events, so commands and
        // broadcasts go through the same process.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static <T> Collection<T> stored(Class<T> clazz) throws Exception
    {
        // Returns every object of the class stored for device 81 in the default DAO; the tests use
        // it to check what a command or listener left in storage.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(clazz, Arrays.asList(DEV), false);
    }

    /**
     * @return the queue receiving the events broadcast under the code
     */
    private static BlockingQueue<Object> events(int eventId)
    {
        // An unbounded queue that stores only each message body. Tests poll it with a 5-second
        // timeout, and poll returns null on timeout, so a report that never arrives fails the next
        // cast or assertion. Every call adds another listener, and none is removed.
        BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(eventId,
            msg -> queue.add(msg.body));
        return queue;
    }

    private static <T extends VmfMO> T onDev(T mo)
    {
        // VR 0 and device 81 are set on every MO so that FDN parsers and storage queries resolve
        // it to the test device.
        mo.setDevID(DEV);
        mo.setVrID(0);
        return mo;
    }

    private static MplsRing ring(int ringId)
    {
        // Only the ring ID is set, so two calls with the same ID give objects with the same key;
        // the tests rely on this to name a stored ring by building it again.
        MplsRing ring = onDev(new MplsRing());
        ring.setRingId(ringId);
        return ring;
    }

    @Test
    void checkTnlPolicyNameMarksOnlyStoredPoliciesFound() throws Exception
    {
        // Only p1 is stored, and the request asks for p1 then p2, so the answer must be found for
        // p1 and not found for p2.
        TunnelPolicy policy = onDev(new TunnelPolicy());
        policy.setTnlPolicyName("p1");
        store(policy);
        QAsnCheckTnlPolicyNameReq req = new QAsnCheckTnlPolicyNameReq();
        req.tnlPolicyNamelst = new Vector<QAsnTnlPolicyKey>();
        for (String name : Arrays.asList("p1", "p2"))
        {
            QAsnTnlPolicyKey key = new QAsnTnlPolicyKey();
            key.neID = DEV;
            key.strTnlPolicyName = StringUtil.globalByte(name);
            req.tnlPolicyNamelst.add(key);
        }

        QAsnCheckTnlPolicyNameRsp rsp =
            (QAsnCheckTnlPolicyNameRsp) dispatcher.dispatch(MplsTask.QCMD_CHECK_TNL_POLICY_NAME, req);

        // The overall result is 0 even though one name is missing; the per-name outcome sits in
        // each item, in request order, and the missing name carries the return code checked below.
        assertEquals(0, rsp.reslut.result);
        assertTrue(rsp.tnlPolicyNamelst.get(0).poOperResult.isSuccess);
        assertFalse(rsp.tnlPolicyNamelst.get(1).poOperResult.isSuccess);
        assertEquals(555803139, rsp.tnlPolicyNamelst.get(1).poOperResult.retCode);
    }

    @Test
    void ldpPeerDeleteIsRefusedWhileAPwGoesToItsAddress() throws Exception
    {
        // This PW's peer address equals the first LDP peer, which is what blocks deleting that
        // peer.
        VpwsPw pw = onDev(new VpwsPw());
        pw.setPwType(5);
        pw.setPwId(200L);
        pw.setPeerIp("127.0.0.3");
        LdpInstance ldp = onDev(new LdpInstance());
        ldp.setVrfName("_public_");
        store(ldp, peer("127.0.0.3"), peer("127.0.0.4"), pw);

        assertEquals(603980280, delLdpPeer("127.0.0.3").oResult.result);
        assertEquals(0, delLdpPeer("127.0.0.4").oResult.result);
        assertEquals(Arrays.asList("127.0.0.3"),
            stored(LdpRemotePeer.class).stream().map(LdpRemotePeer::getRemoteIp).collect(Collectors.toList()));
    }

    private static LdpRemotePeer peer(String ip)
    {
        LdpRemotePeer peer = onDev(new LdpRemotePeer());
        // The VRF name matches the LdpInstance stored with the peers.
        peer.setVrfName("_public_");
        peer.setRemoteIp(ip);
        peer.setRemotePeerName(ip);
        return peer;
    }

    private static QAsnDelLDPPeerRsp delLdpPeer(String ip) throws Exception
    {
        QAsnDelLDPPeerReq req = new QAsnDelLDPPeerReq();
        req.iNeID = DEV;
        req.peerIP = StringUtil.globalByte(ip);
        return (QAsnDelLDPPeerRsp) dispatcher.dispatch(MplsTask.QCMD_DEL_LDP_PEER, req);
    }

    @Test
    void modifyProtectionGroupOfARingSetsTheRingLabel() throws Exception
    {
        // The ring is stored with ID 3, and the group key is built from an equal ring object, so
        // the request names the stored ring.
        store(ring(3));
        QAsnTunnelPGInfo group = new QAsnTunnelPGInfo();
        group.oProtectionGrouplKey = new MplsRingFdnParser().getUniResID(ring(3));
        group.userLabel = 7;
        QAsnModifyProtectionGroupReq req = new QAsnModifyProtectionGroupReq();
        req.lstProtectionGroupInfo = new QAsnTunnelPGInfoList();
        req.lstProtectionGroupInfo.add(group);

        QAsnModifyProtectionGroupRsp rsp =
            (QAsnModifyProtectionGroupRsp) dispatcher.dispatch(MplsTask.QCMD_MODIFY_PROTECTION_GROUP, req);

        assertEquals(0, rsp.oReturn.result);
        // The numeric user label 7 from the request is stored as the string "7" on the ring.
        assertEquals("7", stored(MplsRing.class).iterator().next().getUserLabel());
    }

    @Test
    void deletedRingLosesItsOamAndIsReportedAsDeletedProtectionGroup() throws Exception
    {
        // The Ring shares ring ID 5 with the MplsRing, held as a BigInteger here against an int
        // there; this shared ID is what ties it to the deleted ring.
        Ring oam = onDev(new Ring());
        oam.setRingId(BigInteger.valueOf(5));
        oam.setRingDirection(1);
        store(ring(5), oam);
        // Registered before notifyChanges so the delete report, sent under 65701, is caught.
        BlockingQueue<Object> reports = events(65701);
        Context context = new Context();
        // The deleted ring only has to equal the stored one by key; it is a new object built with
        // the same ID.
        context.addChangeRecord(MplsRing.class).addDelete(ring(5));

        MOChangePublisher.getInstance().notifyChanges(context);

        assertTrue(stored(Ring.class).isEmpty());
        QAsnDeleteProtectionGroupRpt report = (QAsnDeleteProtectionGroupRpt) reports.poll(5, TimeUnit.SECONDS);
        // The report carries the ring's key, and its FDN must equal the one the ring parser
        // derives for ring 5.
        assertEquals(new MplsRingFdnParser().getFdn(ring(5)),
            StringUtil.globalString(((QAsnUniResID) report.lstProtectionGroupKey.get(0)).strFDN));
    }

    @Test
    void deletedInterfaceLosesItsMplsSettings() throws Exception
    {
        MplsInterface mplsIf = onDev(new MplsInterface());
        mplsIf.setInterfaceName("GE0/0/1");
        TeLink teLink = onDev(new TeLink());
        teLink.setInterfaceName("GE0/0/1");
        // Both objects are tied to the interface only through the name GE0/0/1; the Interface
        // itself is never stored, only named in the change record.
        store(mplsIf, teLink);
        Interface ifm = onDev(new Interface());
        ifm.setIfName("GE0/0/1");
        Context context = new Context();
        context.addChangeRecord(Interface.class).addDelete(ifm);

        MOChangePublisher.getInstance().notifyChanges(context);

        assertTrue(stored(MplsInterface.class).isEmpty());
        assertTrue(stored(TeLink.class).isEmpty());
    }

    @Test
    void lsrIdChangeReportsTheAdjacencySidsAgainWithTheNewLsrId() throws Exception
    {
        StaticIpv4Adj adj = onDev(new StaticIpv4Adj());
        adj.setLocalIpAddress("127.0.0.1");
        adj.setRemoteIpAddress("127.0.0.2");
        adj.setSegmentId(16001L);
        store(adj);
        // Two listeners: 69974 receives the adjacency SIDs as JSON, and 69771 receives the MPLS
        // info change. Both must exist before the change is published.
        BlockingQueue<Object> reports = events(69974);
        BlockingQueue<Object> mplsReports = events(69771);
        MplsCommonCfg cfg = onDev(new MplsCommonCfg());
        cfg.setMplsLsrID("127.0.0.9");
        store(cfg);
        Context context = new Context();
        // The change item names only the property, with no old or new value; the new LSR ID is
        // read from the stored configuration.
        context.addChangeRecord(MplsCommonCfg.class).addModify(cfg, new PropertyChangeItem("mplsLsrID"));

        MOChangePublisher.getInstance().notifyChanges(context);

        QAsnNeJsonRpt report = (QAsnNeJsonRpt) reports.poll(5, TimeUnit.SECONDS);
        assertNotNull(report);
        // The adjacency report is checked only for containing the new LSR ID somewhere in its JSON
        // text.
        assertTrue(new String(report.lstNeJson.get(0).strJson).contains("127.0.0.9"));
        QAsnMplsInfoChangeRpt mplsReport = (QAsnMplsInfoChangeRpt) mplsReports.poll(5, TimeUnit.SECONDS);
        assertEquals("127.0.0.9", StringUtil.globalString(mplsReport.get(0).poiLSRID));
    }

    @Test
    void deletedStaticCrTunnelIsReportedWithItsSignalType() throws Exception
    {
        // The tunnel is never stored; the delete exists only in the change record, which is enough
        // for the handler to encode the key from the object.
        BlockingQueue<Object> reports = events(65696);
        StaticTunnel tunnel = onDev(new StaticTunnel());
        tunnel.setTunnelName("Tunnel9");
        Context context = new Context();
        context.addChangeRecord(StaticTunnel.class).addDelete(tunnel);

        MOChangePublisher.getInstance().notifyChanges(context);

        QAsnDeleteTunnelRpt report = (QAsnDeleteTunnelRpt) reports.poll(5, TimeUnit.SECONDS);
        // Expects signal type 1, the static CR value the delete translator sets on every item.
        assertEquals(1, ((QAsnTunnelKeyAndSignalTypeInfo) report.lstNotifyTnlKeyAndSignalType.get(0)).iSignalType);
    }

    @Test
    void modifiedStaticCrTunnelIsReportedWithItsOldValues() throws Exception
    {
        BlockingQueue<Object> reports = events(65694);
        StaticTunnel tunnel = onDev(new StaticTunnel());
        tunnel.setTunnelName("Tunnel8");
        tunnel.setUserLabel("new");
        Context context = new Context();
        // The item gives userLabel with "new" and "old", so the old half of the report must show
        // "old" while the tunnel object, and the new half, show "new".
        context.addChangeRecord(StaticTunnel.class).addModify(tunnel, new PropertyChangeItem("userLabel", "new", "old"));

        MOChangePublisher.getInstance().notifyChanges(context);

        QAsnStaticTunnelChangeAttr change = (QAsnStaticTunnelChangeAttr) ((QAsnModifyStaticTunnelRpt) reports.poll(5,
            TimeUnit.SECONDS)).lstStaticTunnelChangeAttr.get(0);
        assertEquals("old", StringUtil.globalString(change.oStaticTunnelInfoOld.oTunnelBase.userLabel));
        assertEquals("new", StringUtil.globalString(change.oStaticTunnelInfoNew.oTunnelBase.userLabel));
    }

    @Test
    void teDownFaultOfAnRsvpTunnelIsPublishedAsItsOperStatus() throws Exception
    {
        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName("Tunnel1");
        // The fault's FDN is derived from the RSVP TE tunnel, and its parameter repeats the tunnel
        // name.
        String fdn = new RsvpTeTunnelFdnParser().getFdn(tunnel);
        BlockingQueue<Object> reports = events(65690);
        AsnForwardFaultRptStrc fault = new AsnForwardFaultRptStrc();
        fault.sFaultID = com.huawei.vmf.adapter.mpls.fault.LspFault.NE_MPLS_TE_DOWN;
        fault.strFdn = StringUtil.globalByte(fdn);
        fault.strPara = StringUtil.globalByte("Tunnel1");

        // The fault handler is called directly with one fault, without dispatching through the
        // framework; the report is expected under 65690.
        new com.huawei.vmf.adapter.mpls.fault.TunnelFault().handle(Collections.singletonList(fault));

        assertNotNull(reports.poll(5, TimeUnit.SECONDS));
        // The RSVP tunnel's FDN must not resolve to a static tunnel.
        assertNull(new StaticTunnelFdnParserExt().getIndexMo(fdn));
    }

    @Test
    void changedTeAttributesAreReportedAsAModifyOfTheirTunnel()
    {
        RsvpTeTunnelAdv adv = onDev(new RsvpTeTunnelAdv());
        adv.setTunnelName("Tunnel2");
        Context context = new Context();
        // Only the advanced TE attributes change; no RsvpTeTunnel change is recorded before the
        // pre-handler runs.
        context.addChangeRecord(RsvpTeTunnelAdv.class).addModify(adv, new PropertyChangeItem("bandwidth"));

        // Runs the pre-handler on the context alone, without publishing, so the test sees only the
        // records it adds.
        new AddMplsTeKeyRefPreHandler().prepareChangeRecord(context);

        RsvpTeTunnel tunnel = onDev(new RsvpTeTunnel());
        tunnel.setTunnelName("Tunnel2");
        // The pre-handler must add a modify of the tunnel with the same name under the property
        // "rsvpTeTunnelAdv", and carry the changed adv object as its key-referenced MO.
        assertTrue(context.getChangeRecord(RsvpTeTunnel.class).isModified(tunnel, "rsvpTeTunnelAdv"));
        assertEquals(Arrays.asList(adv),
            context.getChangeRecord(RsvpTeTunnel.class).getModifies().iterator().next().getKeyRefMos(RsvpTeTunnelAdv.class));
    }

    @Test
    void oamOfAPwNotDeployedIsOnlyStored() throws Exception
    {
        VpwsPw pw = onDev(new VpwsPw());
        pw.setPwType(5);
        pw.setPwId(100L);
        pw.setPeerIp("127.0.0.2");
        QAsnPwe3ModifyPwOam item = new QAsnPwe3ModifyPwOam();
        item.pwKey = new VpwsPwFdnParser().getUniResID(pw);
        item.newPwOamAttr = new QAsnPwOamAttr();
        item.newPwOamAttr.poOperBit = 1;
        item.newPwOamAttr.oamState = 1;
        item.newPwOamAttr.poPeerPWID = 100;
        item.newPwOamAttr.poPeerIP = StringUtil.globalByte("127.0.0.2");
        QAsnModifyPwOamRsp rsp = new QAsnModifyPwOamRsp();

        // The task runs directly with a bare request and a null third argument. The PW is never
        // stored, so the task only has the PW object it is given.
        new ConfigOamPwInfoForModifyDBTask(item, StringUtil.globalString(item.pwKey.strFDN), pw)
            .execute(new QAsnModifyPwOamReq(), rsp, null);

        assertEquals(0, rsp.result.result);
        MplsOamPw oam = stored(MplsOamPw.class).iterator().next();
        // The PW ID and the peer PW ID in the request are both 100, so this check does not tell
        // which of them supplies the stored VC ID.
        assertEquals(Long.valueOf(100), oam.getVcId());
        // The stored OAM record is marked not deployed.
        assertFalse(oam.isDeployed());
    }

    @Test
    void autoFrrIsConfiguredOnTheTeLinksOfTheDevice() throws Exception
    {
        TeLink teLink = onDev(new TeLink());
        teLink.setInterfaceName("GE0/0/9");
        // The TE link is stored for GE0/0/9, and the request names the interface of the same name
        // by its key.
        store(teLink);
        Interface ifm = onDev(new Interface());
        ifm.setIfName("GE0/0/9");
        QAsnAutoFRRReq req = new QAsnAutoFRRReq();
        req.iAutoFRR = 1;
        req.lstInterfaceKey = new QAsnUniResIDList();
        req.lstInterfaceKey.add(new InterfaceFdnParser().getUniResID(ifm));

        QAsnAutoFRRRsp rsp = (QAsnAutoFRRRsp) dispatcher.dispatch(MplsTask.QCMD_AUTO_FRR, req);

        // The fail list holds an entry even on success, with error code 0.
        assertEquals(0, rsp.lstInterfaceKeyFail.get(0).result.errCode);
        // Reads the TE link back from the simulated device instead of storage, so the check covers
        // what was sent to the device; request value 1 must give NODE mode.
        TeLink onDevice = onDevice(DEV, FeatureName.MPLS, onDev(new TeLink())).iterator().next();
        assertEquals(TeLink.AUTO_FRR_MODE_ENUM.NODE, onDevice.getAutoFrrMode());
    }
}
