/*
 * Routes diagnostic commands from the task manager to handler objects, one handler class per kind
 * of operation. Each public method carries a TaskDes annotation with task manager ID 5, its own
 * command code and cmdForServer 1. Most methods follow the same three steps: they call
 * taskBeginCallBack on the shared TrackerWrapper singleton, build a fresh handler and call execute
 * with the request, the response object and the Task, and then report the return code that the
 * handler left in the response. The two report methods call receiveResult instead, take no
 * response object, and end with null. The class keeps no state between calls, so the response
 * object is the only link between a handler and the end callback.
 */
package com.huawei.vmf.adapter.diagnose.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.commextend.taskmgr.TaskDes;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnDisableTMReq;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMReq;
import com.huawei.network.qasn.m_q_ip_8021ag_op.QAsnStartTMRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnAddContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnDelContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnDelContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnGetCurPingResultRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnModifyContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnModifyContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwNoReplyRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartEvpnMacPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartEvpnMacPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartL3vpnTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartPwe3PwTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSPRingTracertRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSmartPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartSmartPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartVrfFrrPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartVrfFrrPingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopEvpnMacPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopL3vpnTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopPwe3PwTracertReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopSPRingPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStopVrfFrrPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSynContinuePingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSynContinuePingRsp;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnTunnelNoReplyRpt;
import com.huawei.vmf.adapter.common.exception.TrackerWrapper;

/**
 * Has no fields, and every method creates its handler with new, so no handler instance is shared
 * between two requests. Several command codes reuse the same handler class or the same request and
 * response types, so changing one of those classes changes every command listed against it below.
 */
public class DiagnoseTask
{
    /**
     * Starts an L3VPN ping. The response type wraps its status in a result member, so the end
     * callback reads oOutput.result.retCode. The stop commands, which answer with a bare
     * QAsnSingleReturn, read retCode directly instead.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006AE, cmdForServer = 1)
    public void startL3vpnPingTask(QAsnStartL3vpnPingReq oInput, QAsnStartL3vpnPingRsp oOutput, Task oTask)
    {
        // Called before the handler is built, so the begin and end callbacks bracket the whole
        // execute call.
        TrackerWrapper.getInstance().taskBeginCallBack();
        // Any value execute returns is ignored here. The handler reports its outcome only by
        // writing into oOutput, which the next line reads.
        new StartL3vpnPingTask().execute(oInput, oOutput, oTask);
        // Reads the code only after execute has finished, so it reports the status the handler
        // set, not whatever the response held on entry.
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Same three steps as the L3VPN ping, with a tracert handler and response type of its own.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006B0, cmdForServer = 1)
    public void startL3vpnTracertTask(QAsnStartL3vpnTracertReq oInput, QAsnStartL3vpnTracertRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartL3vpnTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * The StartLspPingTask handler and these request and response types are also used by
     * startSrTeBePingTask further down, under a different command code.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006B5, cmdForServer = 1)
    public void startLspPingTask(QAsnStartLspPingReq oInput, QAsnStartLspPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartLspPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * The StartLspTracertTask handler is shared with startSrTeBeTracertTask, which takes the same
     * request and response types.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006B7, cmdForServer = 1)
    public void startLspTracertTask(QAsnStartLspTracertReq oInput, QAsnStartLspTracertRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartLspTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * The PWE3 ping request and response types are also accepted by startEvpnVpwsPingTask, but
     * that method passes them to a different handler class.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006A7, cmdForServer = 1)
    public void startPwe3PwPingTask(QAsnStartPwe3PwPingReq oInput, QAsnStartPwe3PwPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartPwe3PwPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * The PWE3 tracert types are shared with startEvpnVpwsTracertTask, which uses its own handler.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006A9, cmdForServer = 1)
    public void startPwe3PwTracertTask(QAsnStartPwe3PwTracertReq oInput, QAsnStartPwe3PwTracertRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartPwe3PwTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * SPRing ping start, following the same begin, execute, end sequence and reading
     * result.retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB008F1, cmdForServer = 1)
    public void startSPRingPingTask(QAsnStartSPRingPingReq oInput, QAsnStartSPRingPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartSPRingPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * SPRing tracert start, which has its own request, response and handler types.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB008F3, cmdForServer = 1)
    public void startSPRingTracertTask(QAsnStartSPRingTracertReq oInput, QAsnStartSPRingTracertRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartSPRingTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Stop commands answer with QAsnSingleReturn, whose retCode is read straight from the output
     * object.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006AF, cmdForServer = 1)
    public void stopL3vpnPingTask(QAsnStopL3vpnPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopL3vpnPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Stops an L3VPN tracert and reports the plain retCode from QAsnSingleReturn.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006B1, cmdForServer = 1)
    public void stopL3vpnTracertTask(QAsnStopL3vpnTracertReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopL3vpnTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * StopLspPingTask also serves stopSrTeBePingTask, under a separate command code.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006B6, cmdForServer = 1)
    public void stopLspPingTask(QAsnStopLspPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopLspPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Takes the same QAsnStopLspPingReq type as the LSP ping stop but hands it to
     * StopLspTracertTask. The operation that is stopped is therefore chosen by the command code
     * and the handler, not by the request type. stopSrTeBeTracertTask reuses this pairing.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006B8, cmdForServer = 1)
    public void stopLspTracertTask(QAsnStopLspPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopLspTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Stops a PWE3 ping and replies through QAsnSingleReturn.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006A8, cmdForServer = 1)
    public void stopPwe3PwPingTask(QAsnStopPwe3PwPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopPwe3PwPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Stops a PWE3 tracert, with its own request type and handler.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB006AA, cmdForServer = 1)
    public void stopPwe3PwTracertTask(QAsnStopPwe3PwTracertReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopPwe3PwTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Stops an SPRing ping and reads the plain retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB008F2, cmdForServer = 1)
    public void stopSPRingPingTask(QAsnStopSPRingPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopSPRingPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Accepts QAsnStopSPRingPingReq, the same request type as the SPRing ping stop, but routes it
     * to StopSPRingTracertTask.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB008F4, cmdForServer = 1)
    public void stopSPRingTracertTask(QAsnStopSPRingPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopSPRingTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Handles an incoming tunnel no-reply report. There is no response parameter, the handler is
     * driven through receiveResult rather than execute, and taskEndCallBack gets null because no
     * return code exists to pass on.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB008C9, cmdForServer = 1)
    public void noReplyLspTask(QAsnTunnelNoReplyRpt oInput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new NoReplyLspTask().receiveResult(oInput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(null);
    }
    
    /**
     * Same pattern as the tunnel report but for QAsnPwNoReplyRpt. Again no response is filled, and
     * the end callback receives null.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00B22, cmdForServer = 1)
    public void noReplyPwTask(QAsnPwNoReplyRpt oInput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new NoReplyPwTask().receiveResult(oInput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(null);
    }
    
    /**
     * Its response is QAsnStartTMRsp, whose status sits in oRetrun.result instead of
     * result.retCode. The end callback therefore reads a different field path than the ping and
     * tracert starts do.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00A2B, cmdForServer = 1)
    public void startAutoTestTask(QAsnStartTMReq oInput, QAsnStartTMRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartPwe3AutoTestTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.oRetrun.result);
    }
    
    /**
     * Reuses QAsnStartTMRsp as its response type, so, like the auto test start, it reports
     * oOutput.oRetrun.result after DisableTMTask runs.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00A2A, cmdForServer = 1)
    public void disableTMTask(QAsnDisableTMReq oInput, QAsnStartTMRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new DisableTMTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.oRetrun.result);
    }

    /**
     * Starts a continuous ping. This and the next six methods cover adding, starting, stopping,
     * modifying, deleting, syncing and fetching results for continuous pings, each with its own
     * command code and handler. All seven read result.retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DC0, cmdForServer = 1)
    public void startContinuePingTask(QAsnStartContinuePingReq oInput, QAsnStartContinuePingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartContinuePingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Stops a continuous ping. Unlike the other stop commands, it has a dedicated response type,
     * so its code comes from result.retCode rather than a bare retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DC1, cmdForServer = 1)
    public void stopContinuePingTask(QAsnStopContinuePingReq oInput, QAsnStopContinuePingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopContinuePingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Modifies a continuous ping, passing the modify request and response to
     * ModifyContinuePingTask and reporting result.retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DBE, cmdForServer = 1)
    public void modifyContinuePingTask(QAsnModifyContinuePingReq oInput, QAsnModifyContinuePingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new ModifyContinuePingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Deletes a continuous ping, with its own request and response types and the result.retCode
     * status path.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DBF, cmdForServer = 1)
    public void deleteContinuePingTask(QAsnDelContinuePingReq oInput, QAsnDelContinuePingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new DeleteContinuePingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Adds a continuous ping. Its status is read from oOutput.result.retCode after
     * AddContinuePingTask returns.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DBC, cmdForServer = 1)
    public void addContinuePingTask(QAsnAddContinuePingReq oInput, QAsnAddContinuePingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new AddContinuePingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Fetches the current ping results. The handler fills QAsnGetCurPingResultRsp, and only its
     * result.retCode is passed to the tracker.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DCB, cmdForServer = 1)
    public void getCurPingResultTask(QAsnGetCurPingResultReq oInput, QAsnGetCurPingResultRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new GetCurPingResultTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Syncs continuous pings through SynContinuePingTask, reporting result.retCode like the rest
     * of the continuous-ping group.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00DC2, cmdForServer = 1)
    public void synContinuePingTask(QAsnSynContinuePingReq oInput, QAsnSynContinuePingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new SynContinuePingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Starts a VRF FRR ping with its own request, response and handler types.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00D69, cmdForServer = 1)
    public void startVrfFrrPingTask(QAsnStartVrfFrrPingReq oInput, QAsnStartVrfFrrPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartVrfFrrPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }

    /**
     * Pairs with the VRF FRR ping start by using StopVrfFrrPingTask, and replies through
     * QAsnSingleReturn.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00D6A, cmdForServer = 1)
    public void stopVpnFrrPingTask(QAsnStopVrfFrrPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopVrfFrrPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }

    /**
     * Starts a smart ping and reads the status from result.retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00F88, cmdForServer = 1)
    public void startSmartPingTask(QAsnStartSmartPingReq oInput, QAsnStartSmartPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartSmartPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Accepts QAsnStopL3vpnPingReq, the same type as stopL3vpnPingTask, but routes it to
     * StopSmartPingTask. The command code decides which stop logic runs.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB00CD1, cmdForServer = 1)
    public void stopSmartPingTask(QAsnStopL3vpnPingReq oInput, QAsnSingleReturn oOutput, Task oTask) {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopSmartPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }

    /**
     * Starts an EVPN MAC ping with dedicated request and response types.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C73, cmdForServer = 1)
    public void startEvpnMacPingTask(QAsnStartEvpnMacPingReq oInput, QAsnStartEvpnMacPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartEvpnMacPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Stops an EVPN MAC ping and reports the bare retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C74, cmdForServer = 1)
    public void stopEvpnMacPingTask(QAsnStopEvpnMacPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopEvpnMacPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Has its own command code but the same request, response and handler as startLspPingTask.
     * Both commands therefore run identical start logic.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C86, cmdForServer = 1)
    public void startSrTeBePingTask(QAsnStartLspPingReq oInput, QAsnStartLspPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartLspPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Mirrors startLspTracertTask under a separate command code, using the same
     * StartLspTracertTask handler.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C8C, cmdForServer = 1)
    public void startSrTeBeTracertTask(QAsnStartLspTracertReq oInput, QAsnStartLspTracertRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartLspTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Runs StopLspPingTask, the same handler as stopLspPingTask, under a separate command code.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C87, cmdForServer = 1)
    public void stopSrTeBePingTask(QAsnStopLspPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopLspPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Like stopLspTracertTask, it takes QAsnStopLspPingReq and hands it to StopLspTracertTask.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C8D, cmdForServer = 1)
    public void stopSrTeBeTracertTask(QAsnStopLspPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopLspTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
    
    /**
     * Reuses the PWE3 ping request and response types but runs StartEvpnVpwsPingTask. The start
     * logic therefore differs from startPwe3PwPingTask even though the data types match.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C83, cmdForServer = 1)
    public void startEvpnVpwsPingTask(QAsnStartPwe3PwPingReq oInput, QAsnStartPwe3PwPingRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartEvpnVpwsPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Takes QAsnStopPwe3PwPingReq and hands it to StopEvpnVpwsPingTask, replying with a bare
     * retCode.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C84, cmdForServer = 1)
    public void stopEvpnVpwsPingTask(QAsnStopPwe3PwPingReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopEvpnVpwsPingTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }

    /**
     * Uses the PWE3 tracert request and response types with the StartEvpnVpwsTracertTask handler.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C89, cmdForServer = 1)
    public void startEvpnVpwsTracertTask(QAsnStartPwe3PwTracertReq oInput, QAsnStartPwe3PwTracertRsp oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StartEvpnVpwsTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.result.retCode);
    }
    
    /**
     * Stops an EVPN VPWS tracert through StopEvpnVpwsTracertTask, reading retCode from
     * QAsnSingleReturn.
     */
    @TaskDes (taskmgrID = 5, cmdCode = 0xB02C8A, cmdForServer = 1)
    public void stopEvpnVpwsTracertTask(QAsnStopPwe3PwTracertReq oInput, QAsnSingleReturn oOutput, Task oTask)
    {
        TrackerWrapper.getInstance().taskBeginCallBack();
        new StopEvpnVpwsTracertTask().execute(oInput, oOutput, oTask);
        TrackerWrapper.getInstance().taskEndCallBack(oOutput.retCode);
    }
 }
