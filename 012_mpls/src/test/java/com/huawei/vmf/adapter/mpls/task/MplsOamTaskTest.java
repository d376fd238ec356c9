/*
 * Checks that the clear-OAM command removes a tunnel's OAM settings both from the object store and
 * from the device. The test puts the same tunnel OAM object on the device and in the store, and
 * builds the request key from that object with its FDN parser. It then dispatches the command
 * through the dispatcher obtained once before all tests and queries both sides to confirm nothing
 * is left for the device.
 */
package com.huawei.vmf.adapter.mpls.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deploy;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnClearOAMInfoReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnClearOAMInfoRsp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.mpls.model.MplsOamTunnelExt;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.adapter.mpls.fdn.MplsOamTunnelExtFdnParser;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The MPLS OAM commands, on the device stand-in.
 */
class MplsOamTaskTest
{
    /**
     * Device id used for every object and query here; the store and device checks filter on it, so
     * objects held under other ids do not affect the emptiness assertions.
     */
    private static final int DEV = 89;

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
     * Builds a fresh object on each call with identical fields, so the deployed copy, the stored
     * copy and the one turned into the request key all describe the same tunnel.
     */
    private static MplsOamTunnelExt oam(String tunnelName)
    {
        MplsOamTunnelExt oam = new MplsOamTunnelExt();
        oam.setDevID(DEV);
        oam.setVrID(0);
        oam.setTunnelName(tunnelName);
        oam.setDetectFrequence(3);
        oam.setDeployStatus(1);
        return oam;
    }

    @Test
    void tunnelOamIsClearedFromStoreAndDevice() throws Exception
    {
        deploy(DEV, FeatureName.MPLSOAM, oam("Tunnel401"));
        store(oam("Tunnel401"));
        QAsnClearOAMInfoReq req = new QAsnClearOAMInfoReq();
        req.lstTunnelOAMKey = new QAsnUniResIDList();
        req.lstTunnelOAMKey.add(new MplsOamTunnelExtFdnParser().getUniResID(oam("Tunnel401")));

        QAsnClearOAMInfoRsp rsp = (QAsnClearOAMInfoRsp) dispatcher.dispatch(MplsTask.QCMD_CLEAR_OAM_INFO, req);

        assertEquals(0, rsp.oResult.result);
        // Beyond the overall result, the single key in the response must carry error code 0, so a
        // per-key failure is caught even when the overall result is 0.
        assertEquals(0, rsp.lstTunnelOAMKey.get(0).result.errCode);
        assertTrue(DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByNeID(MplsOamTunnelExt.class, Arrays.asList(DEV), false).isEmpty());
        assertTrue(onDevice(DEV, FeatureName.MPLSOAM, new MplsOamTunnelExt()).isEmpty());
    }
}
