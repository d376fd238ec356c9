/*
 * Runs an MPLS fault-to-report path end to end inside a launched program. A TE-down fault for
 * tunnel Tunnel1 on device 81 is dispatched through the default fault configuration. The tunnel
 * run-status report it leads to is caught by a message listener and read back from a queue. The
 * launcher is started once before all tests and stopped once after them, and the helper relies on
 * the listener being registered before any fault is dispatched.
 */
package com.huawei.vmf.adapter.mpls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRunStatusChangeTunnelRpt;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.trapadmin.FaultConfiguration;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.fault.LspFault;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.launcher.Launcher;

/**
 * MPLS jobs that rest on the adapter framework, run once the launcher has started the parts.
 */
class FrameworkJobsTest
{
    private static final int DEV = 81;

    /**
     * Static so that a single launched program serves every test in the class, and both lifecycle
     * hooks share it.
     */
    private static final Launcher LAUNCHER = new Launcher();

    @BeforeAll
    static void start() throws Exception
    {
        LAUNCHER.start();
    }

    @AfterAll
    static void stop()
    {
        LAUNCHER.stop();
    }

    private static int reportedRunStatus(int faultFlag, BlockingQueue<Object> reports) throws Exception
    {
        // The tunnel is never stored; only its FDN and name are sent, built from device 81, VR 0
        // and the name Tunnel1.
        RsvpTeTunnel tunnel = new RsvpTeTunnel();
        tunnel.setDevID(DEV);
        tunnel.setVrID(0);
        tunnel.setTunnelName("Tunnel1");
        AsnForwardFaultRptStrc fault = new AsnForwardFaultRptStrc();
        fault.sFaultID = LspFault.NE_MPLS_TE_DOWN;
        fault.cFaultFlag = faultFlag;
        fault.strFdn = StringUtil.globalByte(new RsvpTeTunnelFdnParser().getFdn(tunnel));
        fault.strPara = StringUtil.globalByte("Tunnel1");
        FaultConfiguration.getDefaultConfiguration().dispatch(Collections.singletonList(fault));
        // Waits up to five seconds. If no report arrives, poll returns null and the next line
        // fails with a NullPointerException. Exactly one status entry is expected per fault.
        QAsnRunStatusChangeTunnelRpt report = (QAsnRunStatusChangeTunnelRpt) reports.poll(5, TimeUnit.SECONDS);
        assertEquals(1, report.lstTunnelStatusInfo.size());
        return ((QAsnTunnelRunStatusInfo) report.lstTunnelStatusInfo.get(0)).iRunStatus;
    }

    @Test
    void clearedTeDownFaultReportsTheTunnelUpAgain() throws Exception
    {
        BlockingQueue<Object> reports = new LinkedBlockingQueue<Object>();
        // Registered before either fault is sent, so no report is missed; the body of every
        // message it gets goes into the queue.
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(65690,
            msg -> reports.add(msg.body));
        int raised = reportedRunStatus(1, reports);
        // Flag 1 is sent first, then flag 2 for the same tunnel. The test only asserts that the
        // two reported run statuses differ, not what their values are.
        assertNotEquals(raised, reportedRunStatus(2, reports));
    }
}
