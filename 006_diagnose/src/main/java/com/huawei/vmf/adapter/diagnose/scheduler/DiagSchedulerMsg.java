/*
 * Drives one diagnostic test case through its life as a task that keeps scheduling itself on the
 * set and get queues of DiagSchedulerQueue. Each run checks the stopped flag, then the timed-out
 * flag, then branches on iOpStatus: 1 takes a concurrency token from DiagSchedulerCache and issues
 * the set operation, 2 polls the result with the get operation, and 4 only watches the elapsed
 * time. The paths that end a test with a test case present call remove, which deletes the test on
 * the device, releases the token and drops the message from its cache. Stop is a flag set from
 * outside and is checked again after each step; time-out is a flag set by an earlier step and
 * handled on the next run.
 */
package com.huawei.vmf.adapter.diagnose.scheduler;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.service.DiagResultApi;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述 诊断业务的任务<br>
 * 
 * 
 */

public class DiagSchedulerMsg extends TimerTask
{

    private static final Logger LOGGER = LoggerFactory.getLogger(DiagSchedulerMsg.class);

    /** 诊断的消息 **/
    private TestCaseInfo oTestCase;

    /**
     * 诊断消息的操作状态: 1 set操作, 2 get操作, 4 等待结果
     */
    private int iOpStatus;

    /**
     * 该诊断消息有没有被停止
     */
    private Boolean bStopped;

    /**
     * Set by the first remove, so a stop that meets the message's own queued run deletes the test
     * and frees its slot once.
     */
    private boolean bRemoved;

    /**
     * 该诊断消息有没有超时
     */
    private Boolean bTimeOut;

    /**
     * 模式为不需要回复，如果该模式置为true
     */
    private Boolean bNoReplyMode;

    private int iDevID;

    final DiagResultApi result = new DiagResultApi();

    /**
     * Error code reported when a smart-ping test targets a device that DiagCommon reports as not
     * supported.
     */
    private static final int VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT = 1107497888;

    /**
     * 构造函数
     */
    public DiagSchedulerMsg()
    {
        // Status 1 makes the first run take the set path.
        this.iOpStatus = 1;
        this.bStopped = false;
        this.bTimeOut = false;
        this.bNoReplyMode = false;
        // Stays -1 until setDevID is called; the token counters in DiagSchedulerCache are keyed by
        // this value.
        this.iDevID = -1;
    }

    /**
     * @param iDevID
     *            设备Id
     * @param oTestCase
     *            待执行的诊断任务
     */
    public DiagSchedulerMsg(final int iDevID, final TestCaseInfo oTestCase, final boolean isNoReplyMode)
    {
        // iDevID keys the token counters, while processGet builds its query context from the test
        // case's own device ID.
        this.oTestCase = oTestCase;
        this.iOpStatus = 1;
        this.bStopped = false;
        this.bTimeOut = false;
        this.bNoReplyMode = isNoReplyMode;
        this.iDevID = iDevID;
    }

    /**
     * 
     * 描述 :<br>
     * 执行消息<br>
     */
    public void run()
    {
        doMsg();
    }

    /**
     * 
     * 描述 :<br>
     * 处理消息<br>
     */
    private void doMsg()
    {
        LOGGER.info("Enter into doMsg(), " + "m_bStopped is " + this.bStopped
                + " ,m_bTimeOut is " + this.bTimeOut + " ,iOpStatus is " + this.iOpStatus);

        // Stop is checked before time-out, so a message that is both goes down the stop path and
        // reports no time-out error.
        if (this.bStopped)
        {
            // 停止测试
            processStop();

            return;
        }

        if (this.bTimeOut)
        {
            // 处理超时任务
            processTimeOut();

            return;
        }

        // Any status other than 1, 2 or 4 falls through to processOther, which ends the test.
        if (1 == this.iOpStatus)
        {
            // 设置命令
            processSet();

        }
        else if (2 == this.iOpStatus)
        {
            // 执行命令
            processGet();

        }
        else if (4 == this.iOpStatus)
        {
            // 等待返回结果
            processWait();

        }
        else
        {
            // 异常
            processOther();

        }

    }

    /**
     * 
     * 描述 :<br>
     * 测试超时<br>
     */
    public void timeOut()
    {
        // Only sets the flag; the report and teardown happen in processTimeOut on a later run.
        this.bTimeOut = true;
        LOGGER.info("Test case timeout {}.", this.oTestCase);

    }

    /**
     * 
     * 描述 :<br>
     * 执行set命令并且设置相应的状态<br>
     */
    private void processSet()
    {
        LOGGER.info("Enter into processSet() {}.", this.oTestCase);

        if (null == this.oTestCase)
        {
            this.remove(this, VmfErrorCode.FAIL);
            return;
        }
        Boolean isValidToken = true;
        // Test names containing "Smart" are smart-ping tests: they need device support and take
        // the smart-ping token rather than the per-device one.
        if (this.oTestCase.getTestName().contains("Smart"))
        {
            
            if (!DiagCommon.getInstance().isSupport(this.iDevID))
            {
                try
                {
                    // Wrapped in try/finally, so the test is removed even if the report throws.
                    result.notifyTestCaseError(this.oTestCase, VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT,
                            new byte[0]);

                }
                finally
                {
                    this.remove(this, VmfErrorCode.FAIL);
                }

                return;
            }
            // The session ID is the smart-ping key, so the cap of 5 applies per session on this
            // device and the cap of 96 to the device as a whole.
            isValidToken = DiagSchedulerCache.getInstance().getSmartPingToken(this.iDevID,
                    this.oTestCase.getSessionID());

        }
        else
        {
            isValidToken = DiagSchedulerCache.getInstance().getToken(this.iDevID);
        }

        if (isValidToken)
        {
            /*
             * 横向：每个设备最多50个业务并发 纵向：smartping每个设备最多96个并发，同一类型最多5个并发
             */
            int errorCode = 0;
            String errMsg = null;
            boolean isSuccess = true;
            try
            {
                // A token is held from here on; a set failure, whether returned or thrown, ends in
                // remove, which also returns the token.
                ErrorInfo errorInfo = this.oTestCase.setOp();
                if (!AsnTranslatorUtil.isSuccess(errorInfo))
                {
                    isSuccess = false;
                    DiagResultApi result = new DiagResultApi();
                    errorCode = errorInfo.getErrorCode();

                    if (null != errorInfo.getErrorMessage())
                    {
                        errMsg = errorInfo.getErrorMessage();
                        result.notifyTestCaseError(this.oTestCase, errorInfo
                                .getErrorCode(), errorInfo.getErrorMessage().getBytes());
                    }
                    else
                    {
                        result.notifyTestCaseError(this.oTestCase, errorInfo.getErrorCode(), ("").getBytes());
                    }

                    // This extra diag log entry is written only in exec mode 1, whereas the
                    // execute entry in finally is written for every test sent from diag.
                    if ((oTestCase.getIsSendFromDiag()) && (this.oTestCase.getiExcuteMode() == 1))
                    {
                        DiagCommon.getInstance().writeLogDiag(8585291, null,
                                errorInfo.getErrorCode(), errMsg, this.oTestCase);
                    }
                }
            }
            catch (final VMFException e)
            {
                LOGGER.error("oTestCase.setOp() error, ", e);

                isSuccess = false;
                byte[] errorMsg = (e.getErrorMessage() == null) ? "".getBytes() : e.getErrorMessage().getBytes();
                this.result.notifyTestCaseError(oTestCase, e.getErrorCode(), errorMsg);
            }
            finally
            {
                if (!isSuccess)
                {
                    // The failure code makes remove skip its stop log entry for a failed set.
                    this.remove(this, VmfErrorCode.FAIL);
                }

                if (this.oTestCase.getIsSendFromDiag())
                {
                    // Command 51721, or 51722 in exec mode 1, chosen the same way as for the stop
                    // entry in remove.
                    int cmd = 51721;

                    if (this.oTestCase.getiExcuteMode() == 1)
                    {
                        cmd = 51722;
                    }
                    DiagCommon.getInstance().writeLogDiag(cmd, "operType.execute",
                            errorCode, errMsg, this.oTestCase);
                }

            }

            if (!isSuccess)
            {
                return;
            }

            // Start time for the elapsed-time check in processWait, recorded only after a
            // successful set.
            this.oTestCase.setiExecBeginTime(System.currentTimeMillis());

            // A stop that arrived during setOp is caught here, before any get is scheduled; remove
            // with 0 writes the stop log entry.
            if (this.bStopped)
            {
                try
                {
                    if (this.oTestCase.getIsSendFromDiag()
                            && (this.oTestCase.getiExcuteMode() == 1))
                    {
                        DiagCommon.getInstance()
                                .writeLogDiag(8585291, null,
                                        555798774, null, this.oTestCase);
                    }
                }
                finally
                {
                    this.remove(this, 0);
                }
                return;
            }

            // The status is set to 2, in no-reply mode to 4 so later runs only wait, before the
            // run is scheduled (a trace's first run comes at once).
            this.setiOpStatus(2);

            if (this.bNoReplyMode)
            {
                this.setiOpStatus(4);
            }
            // The first poll runs getGetFirstTime seconds later on the get queue.
            DiagSchedulerQueue.getInstance().getGetQueue()
                    .schedule(this, this.getTestCase().getGetFirstTime(), TimeUnit.SECONDS);
        }
        else
        {
            /* 没有获取到执行的token，需要将该业务放回队列中调度 */
            LOGGER.info("processSet getToken() failed {}.", this.oTestCase);

            // No token was taken, so the message retries the set step every 3 seconds until a slot
            // frees; if it is stopped meanwhile, the next run takes the stop path instead.
            DiagSchedulerQueue.getInstance().getSetQueue().schedule(this, 3L, TimeUnit.SECONDS);

        }
    }

    /**
     * 
     * 描述 :<br>
     * 停止诊断消息<br>
     */
    private void processStop()
    {
        LOGGER.info("Enter into processStop() {};", this.oTestCase);

        if (this.oTestCase.getIsSendFromDiag()
                && (this.oTestCase.getiExcuteMode() == 1))
        {
            DiagCommon.getInstance().writeLogDiag(8585291, null, 555798774,
                    null, this.oTestCase);
        }

        // With the failure code remove writes no stop log entry; the entry above covers exec mode
        // 1.
        this.remove(this, VmfErrorCode.FAIL);

        return;

    }

    /**
     * 
     * 描述 :<br>
     * 进行get操作<br>
     */
    private void processGet()
    {
        LOGGER.info("Enter into processGet() {}.", this.oTestCase);

        if (null == this.oTestCase)
        {

            this.remove(this, VmfErrorCode.FAIL);
            return;
        }

        // The flag is only set here; this run still polls, and if the test is not finished the
        // next run goes to processTimeOut.
        if (this.oTestCase.isTimeOut())
        {
            // 超时的话则支持超时处理流程
            this.timeOut();

        }

        // The same context is later passed to notifyTestCaseResult when the test finishes.
        final QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(this.oTestCase
                .getDevID());

        int errorCode = 0;
        String errMsg = null;
        boolean isSuccess = true;
        try
        {
            final ErrorInfo errorInfo = this.oTestCase.getOp(queryContext);
            if (!AsnTranslatorUtil.isSuccess(errorInfo))
            {
                errorCode = errorInfo.getErrorCode();
                errMsg = errorInfo.getErrorMessage();
                byte[] errorMsg = (errMsg == null) ? "".getBytes() : errMsg.getBytes();

                this.result.notifyTestCaseError(this.oTestCase, errorCode, errorMsg);

                if (this.oTestCase.getIsSendFromDiag()
                        && (this.oTestCase.getiExcuteMode() == 1))
                {
                    DiagCommon.getInstance().writeLogDiag(8585291, null, errorCode,
                            errMsg, this.oTestCase);
                }
                isSuccess = false;
            }
        }
        catch (final VMFException e)
        {
            LOGGER.error("TestCaseInfo do getOp() error,", e.getErrorMessage());

            final DiagResultApi result = new DiagResultApi();

            byte[] errorMsg = (e.getErrorMessage() == null) ? "".getBytes() : e.getErrorMessage().getBytes();

            result.notifyTestCaseError(this.oTestCase, e.getErrorCode(), errorMsg);
            isSuccess = false;
        }
        finally
        {
            if (!isSuccess)
            {
                // Any get failure, returned or thrown, ends the test with the failure code.
                this.remove(this, VmfErrorCode.FAIL);
            }
        }

        if (!isSuccess)
        {
            return;
        }

        // A finished test reports its result and is removed with 0 even if the report throws,
        // which writes the stop log entry.
        if (this.oTestCase.isFinished())
        {
            try
            {
                LOGGER.info("The testCase " + this.oTestCase.getTestName()
                        + " is finished.");

                final int errCode = this.result.notifyTestCaseResult(queryContext, this.oTestCase);

                if (this.oTestCase.getIsSendFromDiag()
                        && (this.oTestCase.getiExcuteMode() == 1))
                {
                    DiagCommon.getInstance().writeLogDiag(8585291, null,
                            errCode, null, this.oTestCase);
                }
            }
            finally
            {
                this.remove(this, 0);
            }

        }
        else
        {
            // A stop seen between polls ends the test with the failure code.
            if (this.bStopped)
            {
                try
                {
                    if (this.oTestCase.getIsSendFromDiag()
                            && (this.oTestCase.getiExcuteMode() == 1))
                    {
                        DiagCommon.getInstance().writeLogDiag(8585291, null,
                                555798774, null, this.oTestCase);
                    }

                }
                finally
                {
                    this.remove(this, VmfErrorCode.FAIL);

                }

                return;
            }
            // Not finished and not stopped: poll again after getGetIntevalTime seconds.
            DiagSchedulerQueue.getInstance().getGetQueue()
                    .schedule(this, this.oTestCase.getGetIntevalTime(), TimeUnit.SECONDS);

        }

    }

    /**
     * 
     * 描述 :<br>
     * 完成此消息处理动作<br>
     */
    private void processWait()
    {
        LOGGER.info("Enter into processWait() {}.", this.oTestCase);

        if (null == this.oTestCase)
        {
            LOGGER.error("do processWait(), " + "this this.oTestCase is null.");

            this.remove(this, VmfErrorCode.FAIL);
            return;
        }

        /**
         * 计算超时时间
         */
        final long iNowTime = System.currentTimeMillis();

        // Whole seconds since the set succeeded, truncated by integer division.
        final long iTotalTime = (iNowTime - this.oTestCase.getiExecBeginTime()) / 1000;
        LOGGER.info("iTotalTime is :"
                + iTotalTime
                + "; this.oTestCase.getiTimeOut()"
                + this.oTestCase.getiTimeOut());

        long iTestCaseTimeOut;

        // Test type 1008 takes its limit from getFrrTimeOut, every other type from getiTimeOut; 60
        // seconds of grace are added, or 10 in no-reply mode. Example: a 30-second limit in
        // no-reply mode times out only when more than 40 whole seconds have passed, so 40999 ms
        // (40 s) does not, while 41 s does.
        if (1008 == this.oTestCase.getTestType())
        {
            iTestCaseTimeOut = this.oTestCase.getFrrTimeOut();

            if (!this.bNoReplyMode)
            {
                if (iTotalTime > iTestCaseTimeOut + 60L)
                {
                    // timeOut already sets bTimeOut; this run still goes on to reschedule below,
                    // and the next run reports the time-out.
                    this.timeOut();
                    this.bTimeOut = true;
                }
            }
            else
            {
                if (iTotalTime > iTestCaseTimeOut + 10L)
                {
                    this.timeOut();
                    this.bTimeOut = true;
                }
            }

        }
        else
        {
            iTestCaseTimeOut = this.oTestCase.getiTimeOut();

            if (!this.bNoReplyMode)
            {
                if (iTotalTime > iTestCaseTimeOut + 60L)
                {
                    this.timeOut();
                    this.bTimeOut = true;
                }
            }
            else
            {
                if (iTotalTime > iTestCaseTimeOut + 10L)
                {
                    this.timeOut();
                    this.bTimeOut = true;
                }

            }

        }
        LOGGER.info("iTestCaseTimeOut is :" + iTestCaseTimeOut);

        // Only a stop ends the message here; a timed-out message is rescheduled like any other and
        // doMsg routes its next run to processTimeOut.
        if (this.bStopped)
        {
            try
            {
                if (this.oTestCase.getIsSendFromDiag()
                        && (this.oTestCase.getiExcuteMode() == 1))
                {
                    DiagCommon.getInstance().writeLogDiag(8585291, null,
                            555798774, null, this.oTestCase);
                }

            }
            finally
            {
                this.remove(this, VmfErrorCode.FAIL);

            }

        }
        else
        {
            DiagSchedulerQueue.getInstance().getGetQueue()
                    .schedule(this, this.oTestCase.getGetIntevalTime(), TimeUnit.SECONDS);

        }

    }

    /**
     * 
     * 描述 :<br>
     * 超时处理流程<br>
     */
    public void processTimeOut()
    {
        LOGGER.info("Enter into processTimeOut() {}.", this.oTestCase);

        // With no test case there is nothing to report or delete, and the message stays in its
        // cache.
        if (null == this.oTestCase)
        {
            LOGGER.error("do processTimeOut(), " + "this this.oTestCase is null.");

            return;
        }

        final DiagResultApi result = new DiagResultApi();
        // After the time-out error, remove with 0 writes the stop log entry as for a normal
        // finish.
        result.notifyTestCaseError(this.oTestCase, 555798758, ("").getBytes());

        if (this.oTestCase.getIsSendFromDiag()
                && (this.oTestCase.getiExcuteMode() == 1))
        {
            DiagCommon.getInstance().writeLogDiag(8585291, null,
                    555798758, null, this.oTestCase);
        }

        this.remove(this, 0);

    }

    /**
     * 
     * 描述 :<br>
     * 异常处理流程<br>
     */
    private void processOther()
    {
        LOGGER.info("Enter into processOther() {}.", this.oTestCase);

        if (null == this.oTestCase)
        {
            LOGGER.error("do processOther(), " + "this this.oTestCase is null.");

            return;
        }

        // Reports the unexpected status with a fixed code; remove gets that nonzero code, so it
        // writes no stop log entry.
        this.result.notifyTestCaseError(this.oTestCase, 555798665, ("").getBytes());

        if (this.oTestCase.getIsSendFromDiag()
                && (this.oTestCase.getiExcuteMode() == 1))
        {
            DiagCommon.getInstance().writeLogDiag(8585291, null,
                    555798665, null, this.oTestCase);
        }

        this.remove(this, 555798665);

    }

    /**
     * 根据类型对缓存进行处理
     * 
     * @param oMsg
     */
    public void remove(final DiagSchedulerMsg oMsg, int errorCode)
    {

        if (null == oMsg)
        {
            return;
        }
        // Every caller passes this message, so the guard is per message; the flag is set before
        // any teardown starts, so a second call returns even if the first fails partway.
        synchronized (this)
        {
            if (this.bRemoved)
            {
                return;
            }
            this.bRemoved = true;
        }
        final TestCaseInfo testCase = oMsg.getTestCase();

        // A message without a test case is marked removed but releases no token and stays in its
        // cache.
        if (null == testCase)
        {
            return;
        }

        final int iResID = testCase.getResID();

        // Clears the no-reply counter keyed by the resource ID as text, in either mode.
        DiagNoReplyScheduleCache.NOREPLYCOUNT.remove(String.valueOf(iResID));

        // delOp runs on every removal that gets this far; its result is read only for the diag
        // stop log entry.
        final ErrorInfo errorInfo = testCase.delOp();

        int errCode = 0;
        String errMsg = null;

        // Only a zero code writes the stop log entry: a finish, a time-out, or a stop caught right
        // after the set.
        if (errorCode == 0)
        {

            if (this.oTestCase.getIsSendFromDiag())
            {
                if (!AsnTranslatorUtil.isSuccess(errorInfo))
                {
                    errCode = errorInfo.getErrorCode();
                    errMsg = errorInfo.getErrorMessage();
                }

                int cmd = 51721;

                if (this.oTestCase.getiExcuteMode() == 1)
                {
                    cmd = 51722;
                }
                DiagCommon.getInstance().writeLogDiag(cmd, "operType.stop",
                        errCode, errMsg, this.oTestCase);
            }

        }

        // Released by the same "Smart" name test used in processSet, under this message's iDevID
        // and, for smart-ping tests, the session ID.
        if (testCase.getTestName().contains("Smart"))
        {

            DiagSchedulerCache.getInstance().releaseSmartPingToken(this.iDevID, testCase.getSessionID());
        }
        else
        {

            DiagSchedulerCache.getInstance().releaseToken(this.iDevID);
        }

        // The message is removed from the cache matching its mode; in no-reply mode that cache
        // also drops it from DiagSchedulerCache's map.
        if (this.bNoReplyMode)
        {
            DiagNoReplyScheduleCache.getInstance().remove(oMsg);

        }
        else
        {
            DiagSchedulerCache.getInstance().remove(oMsg);
        }

    }

    public int getDevID()
    {
        return iDevID;
    }

    public void setDevID(int iDevID)
    {
        this.iDevID = iDevID;
    }

    public final Boolean getNoReplyMode()
    {
        return bNoReplyMode;
    }

    public void setNoReplyMode(Boolean bNoReplyMode)
    {
        this.bNoReplyMode = bNoReplyMode;
    }

    public TestCaseInfo getTestCase()
    {
        return oTestCase;
    }

    public void setoTestCase(TestCaseInfo oTestCase)
    {
        this.oTestCase = oTestCase;
    }

    public Boolean getStopped()
    {
        return bStopped;
    }

    public void setStopped(Boolean bStopped)
    {
        this.bStopped = bStopped;
    }

    public Boolean getTimeOut()
    {
        return bTimeOut;
    }

    public void setTimeOut(Boolean bTimeOut)
    {
        this.bTimeOut = bTimeOut;
    }

    public int getiOpStatus()
    {
        return iOpStatus;
    }

    public void setiOpStatus(int iOpStatus)
    {
        this.iOpStatus = iOpStatus;
    }

}
