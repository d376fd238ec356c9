package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpath;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathHop;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnExpathKey;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRemoteTnlLabelInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabel;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabelList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBulkCreateExPathReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnBulkCreateExPathRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRemoteTnlLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateRemoteTnlLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRLinkageLabelRsp;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDelExPathReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDelExPathRsp;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mpls.model.ExplicitPath;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeRemoteTnlLabel;
import com.huawei.vmf.adapter.fservice.segr.model.SrStaticAdjSid;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS commands that create or delete MOs and deploy them to the device stand-in.
 */
class MplsConfigTaskTest
{
    /**
     * Single device; start is given it as both the first and the last device.
     */
    private static final int DEV = 83;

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
     * Reads every stored MO of the class for this device's NE from the default DAO.
     */
    private static <T> Collection<T> stored(Class<T> clazz) throws Exception
    {
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(clazz, Arrays.asList(DEV), false);
    }

    /**
     * Keys an explicit path by NE and name, with the name encoded through StringUtil.globalByte,
     * the counterpart of the globalString the test uses to read answers.
     */
    private static QAsnExpathKey pathKey(String name)
    {
        QAsnExpathKey key = new QAsnExpathKey();
        key.neID = DEV;
        key.strName = StringUtil.globalByte(name);
        return key;
    }

    @Test
    void explicitPathIsCreatedWithItsHopsOnTheDeviceAndDeletedAgain() throws Exception
    {
        QAsnExpathHop hop = new QAsnExpathHop();
        // One hop, index 1, to 127.0.0.7.
        hop.iIndex = 1;
        hop.strIpAddr = StringUtil.globalByte("127.0.0.7");
        QAsnExpath path = new QAsnExpath();
        path.oExpathKey = pathKey("path1");
        path.lstHop = new Vector<QAsnExpathHop>(Arrays.asList(hop));
        QAsnBulkCreateExPathReq create = new QAsnBulkCreateExPathReq();
        create.lstExpath = new Vector<QAsnExpath>(Arrays.asList(path));

        QAsnBulkCreateExPathRsp created = (QAsnBulkCreateExPathRsp) dispatcher.dispatch(MplsTask.QCMD_BULK_CREATE_EX_PATH, create);

        assertEquals(0, created.oResult.result);
        // The answer echoes the created path's key, which decodes back to "path1".
        assertEquals("path1", StringUtil.globalString(created.lstResult.get(0).oExpathKey.strName));
        ExplicitPath onDevice = onDevice(DEV, FeatureName.MPLS, new ExplicitPath()).iterator().next();
        assertEquals("path1", onDevice.getExplicitPathName());

        QAsnDelExPathReq delete = new QAsnDelExPathReq();
        // The delete key is built fresh from the same NE and name, so deletion goes by key and not
        // by the object that was created.
        delete.lstExpath = new Vector<QAsnExpathKey>(Arrays.asList(pathKey("path1")));
        QAsnDelExPathRsp deleted = (QAsnDelExPathRsp) dispatcher.dispatch(MplsTask.QCMD_DEL_EX_PATH, delete);

        assertEquals(0, deleted.oResult.result);
        // After deletion the path is gone from both the store and the device.
        assertTrue(stored(ExplicitPath.class).isEmpty());
        assertTrue(onDevice(DEV, FeatureName.MPLS, new ExplicitPath()).isEmpty());
    }

    @Test
    void remoteTunnelLabelIsStoredAndAnswered() throws Exception
    {
        QAsnCreateRemoteTnlLabelReq req = new QAsnCreateRemoteTnlLabelReq();
        req.remoteTnlLabel = new QAsnRemoteTnlLabelInfo();
        req.remoteTnlLabel.neID = DEV;
        req.remoteTnlLabel.strRemoteIngress = StringUtil.globalByte("127.0.0.8");
        // Tunnel ID 12 and label 330 are sent; the test checks only the ingress and ID of the
        // stored label.
        req.remoteTnlLabel.iRemoteTnlId = 12;
        req.remoteTnlLabel.iRemoteLabel = 330;

        QAsnCreateRemoteTnlLabelRsp rsp =
            (QAsnCreateRemoteTnlLabelRsp) dispatcher.dispatch(MplsTask.QCMD_CREATE_REMOTE_TNL_LABEL, req);

        // This response reports success through isSuccess rather than a numeric result.
        assertTrue(rsp.oResult.isSuccess);
        SrTeRemoteTnlLabel label = stored(SrTeRemoteTnlLabel.class).iterator().next();
        assertEquals("127.0.0.8", label.getRemoteIngress());
        assertEquals(Integer.valueOf(12), label.getRemoteTnlId());
    }

    @Test
    void srLabelOfAnInterfaceIsStoredAsAdjacencySid() throws Exception
    {
        Interface ifm = new Interface();
        ifm.setDevID(DEV);
        ifm.setVrID(0);
        ifm.setIfName("GE0/0/4");
        QAsnSRLinkageLabel label = new QAsnSRLinkageLabel();
        // The interface key is the unique resource ID from the interface FDN parser for GE0/0/4 on
        // this device; the interface itself is not stored.
        label.oInterfaceKey = new InterfaceFdnParser().getUniResID(ifm);
        label.remoteAddress = StringUtil.globalByte("127.0.0.9");
        // This SID label comes back as the stored adjacency SID, held as a Long.
        label.sidLabel = 48002;
        QAsnCreateSRLinkageLabelReq req = new QAsnCreateSRLinkageLabelReq();
        req.lstSRLinkageLabel = new QAsnSRLinkageLabelList();
        req.lstSRLinkageLabel.add(label);

        QAsnCreateSRLinkageLabelRsp rsp = (QAsnCreateSRLinkageLabelRsp) dispatcher.dispatch(MplsTask.QCMD_CREATE_SR_LABEL, req);

        assertEquals(0, rsp.oResult.result);
        SrStaticAdjSid sid = stored(SrStaticAdjSid.class).iterator().next();
        // The stored SID names GE0/0/4, the interface taken from the request key.
        assertEquals("GE0/0/4", sid.getIfName());
        assertEquals(Long.valueOf(48002), sid.getAdjSid());
    }
}
