/*
 * Keeps the state of one diagnostic ping or trace test on a device and drives it through MO
 * service jobs. A caller fills in the device ID, numeric test type, test name and the request
 * object for that type. setOp picks that request object by type and submits it, getOp fetches
 * results and refreshes the finished flag, and stopOp and delOp have TestCaseFactory build stop or
 * delete actions for the same type and name. Each of these calls builds a fresh DefaultMOService
 * and context, so no service state carries over between calls, and isTimeOut judges expiry from
 * the start time and timeout.
 */
package com.huawei.vmf.adapter.diagnose.common;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnMacPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnVpwsPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartEvpnVpwsTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIp6Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartIpTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartPwe3Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartRingTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartVplsTrace;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestCaseInfo
{
    private static final Logger LOGGER = LoggerFactory.getLogger(TestCaseInfo.class);

    private Task task;//任务
    private String testName;                     // 测试名称
    private int iResID;

    private String sessionID;                    // mo session值
    private int devID;                           // 单板devid
    private String fdn;                          // mo路径
    private int testType;                        // 诊断的命令类型
    private int iTimeOut;                      // 测试请求设置的超时时间
    /**
     * Held as a long, unlike iTimeOut, and not consulted by isTimeOut, which uses only iTimeOut.
     */
    private long iFrrTimeOut;                 // FRR强制设置过时时间

    private int iGetFirstTime;                 // 首次获取结果的时间
    private int iGetIntevalTime;                 // 获取结果的间隔时间
    /**
     * isTimeOut subtracts this from System.currentTimeMillis(), so it must be a millisecond epoch
     * time; left at 0 it makes isTimeOut report true.
     */
    private long iExecBeginTime;                // 开始执行测试的时间，当前时间
    /**
     * Starts at -1 until setiExcuteMode is called; nothing in this class branches on it.
     */
    private int iExcuteMode = -1;                // 执行测试方式

    // ping/trace
    private String keyID;
    private int pingOrTraceType;
    private int probeCount;                      // 每一TTL值的探针个数
    private int maxTtl;                          // 最大Ping/Trace长度
    /**
     * A long here, while NoReplyPingResultInfo holds the destination LSR ID as an int, so copying
     * into that class needs a narrowing cast.
     */
    private long iDestLsrID;                // lsp ping & vpws ping destid

    private String strDestIP;                    // 目的ip;
    private int iTunnelID = -1;

    /**
     * Request objects, one per kind of test; setOp submits only the one matching testType, so that
     * field must be set before setOp or null is what reaches addAction.
     */
    private StartIpPing moIpPing = null;
    private StartIpTrace moIpTrace = null;

    private StartIp6Ping moIp6Ping = null;
    private StartIp6Trace moIp6Trace = null;
    private StartLspTrace moLspTrace = null;
    private StartLspPing moLspPing = null;
    private StartPwe3Ping moPwe3Ping = null;
    private StartPwe3Trace moPwe3Trace = null;
    private StartVplsPing moVplsPing = null;
    private StartVplsTrace moVplsTrace = null;
    private StartRingPing moRingPing = null;
    private StartRingTrace moRingTrace = null;
    private StartEvpnMacPing moEvpnMacPing = null;
    private StartEvpnVpwsPing moEvpnVpwsPing = null;
    private StartEvpnVpwsTrace moEvpnVpwsTrace = null;
    /**
     * Overwritten on every getOp call with the answer from TestCaseFactory.isTestFinished;
     * setIsFinished can also set it directly.
     */
    private Boolean isFinished = false;
    private Integer userID;
    private String userIPAddr;
    private Boolean isSendFromDiag = false;

    /**
     * Treats two tests as the same when both testName and sessionID are equal by String.equals; it
     * does not override Object.equals, so collections ignore it, and a null name or session on
     * this object, or a null argument, throws NullPointerException.
     */
    public Boolean equal(TestCaseInfo aTestCase)
    {
        return (this.testName.equals(aTestCase.getTestName())) && sessionID.equals(aTestCase.getSessionID());
    }

    /**
     * Submits the request object chosen by testType and returns the error info reported for it;
     * several codes share one object (6 and 100 use the IP ping request, 9 and 1008 the LSP ping
     * request), and a code with no case, such as 7, skips submission entirely.
     */
    public ErrorInfo setOp() throws VMFException
    {
        LOGGER.info("Enter into setOp().");
        IMOService moService = new DefaultMOService();
        ErrorInfo errorInfo = null;
        // The context is bound to devID, so devID has to be set before this call.
        ActionSchemaTranslatorContext actionContext = new ActionSchemaTranslatorContext(devID);
        LOGGER.info("Enter into setOp().testType "+testType );
        switch (testType)
        {

            case 6:
            case 100:
                errorInfo = setMO(moIpPing, actionContext, moService);
                break;
            case 9:
            case 1008:
                errorInfo = setMO(moLspPing, actionContext, moService);
                break;
            case 10:
                errorInfo = setMO(moLspTrace, actionContext, moService);
                break;
            case 14:
                errorInfo = setMO(moPwe3Ping, actionContext, moService);
                break;
            case 15:
                errorInfo = setMO(moPwe3Trace, actionContext, moService);
                break;
            case 1009:
                errorInfo = setMO(moRingPing, actionContext, moService);
                break;
            case 1010:
                errorInfo = setMO(moRingTrace, actionContext, moService);
                break;
            case 43:
                errorInfo = setMO(moIp6Ping, actionContext, moService);
                break;
            case 44:
                errorInfo = setMO(moIp6Trace, actionContext, moService);
                break;
            case 101:
                errorInfo = setMO(moIpTrace, actionContext, moService);
                break;
            case 40:
                errorInfo = setMO(moEvpnMacPing, actionContext, moService);
                break;
            case 41:
                errorInfo = setMO(moEvpnVpwsPing, actionContext, moService);
                break;
            case 42:
                errorInfo = setMO(moEvpnVpwsTrace, actionContext, moService);
                break;
            // Unlisted types leave errorInfo at its initial null, so callers must handle a null
            // result.
            default:
                break;
        }
        return errorInfo;
    }

    /**
     * Registers the object as a DGNTL feature action, queues the context as one job and executes
     * it; a VMFException from execute is only logged, and the error info for the object is still
     * read afterwards, so the outcome reaches the caller through the returned ErrorInfo. The
     * throws clause covers the calls other than execute.
     */
    private <T extends VmfMO> ErrorInfo setMO(T object, ActionSchemaTranslatorContext actionContext, IMOService moService) throws VMFException
    {
        actionContext.addAction(FeatureName.DGNTL, object);
        moService.addActionJob(actionContext);
        try
        {
            moService.execute();
        }
        catch (VMFException e)
        {
            LOGGER.error("moService.execute() failed", e.getErrorMessage());
        }
        return moService.getErrorInfo(object);
    }

    /**
     * Has TestCaseFactory fill a fresh context with the stop action for this testType and
     * testName, then runs it; returns 0 when execute completes and the VMFException's error code
     * when it throws.
     */
    public int stopOp()
    {
        LOGGER.info("Enter into stopOp().");
        ActionSchemaTranslatorContext deleteContext = new ActionSchemaTranslatorContext(devID);
        IMOService stopService = new DefaultMOService();
        // The factory call's result is discarded, so only the exception path reports failure here,
        // unlike delOp.
        TestCaseFactory.getInstance().getStopMo(deleteContext, testType, testName);

        stopService.addActionJob(deleteContext);
        try
        {
            stopService.execute();
            
        }
        catch (VMFException e)
        {
            LOGGER.error("stopOp stopService.execute() failed", e.getErrorMessage());
            return e.getErrorCode();
        }
        return 0;
    }

    /**
     * Same flow as stopOp but keeps the MO the factory returns so its error info can be read after
     * execute; on VMFException it returns a new ErrorInfo carrying the exception's code and
     * message instead of throwing.
     */
    public ErrorInfo delOp()
    {
        LOGGER.info("Enter into delOp().");
        ActionSchemaTranslatorContext deleteContext = new ActionSchemaTranslatorContext(devID);
        IMOService deleteService = new DefaultMOService();
        // Created up front so the catch branch has an object to fill; the success path replaces it
        // with the service's result.
        ErrorInfo errorInfo = new ErrorInfo();
        VmfMO deleteTargetMO = TestCaseFactory.getInstance().getDeleteMO(deleteContext, testType, testName);
        deleteService.addActionJob(deleteContext);
        try
        {
            deleteService.execute();
            errorInfo = deleteService.getErrorInfo(deleteTargetMO);
            return errorInfo;
        }
        catch (VMFException e)
        {
            LOGGER.error("delOp deleteService.execute() failed", e.getErrorMessage());
            errorInfo.setErrorCode(e.getErrorCode());
            errorInfo.setErrorMessage(e.getErrorMessage());
            return errorInfo;
        }

    }

    /**
     * Has TestCaseFactory run the result query for this type, device and name, then asks it, with
     * the same queryContext, whether the test is done and stores that in isFinished; the result
     * fetch runs first, and VMFException from either call propagates to the caller.
     */
    public ErrorInfo getOp(QuerySchemaTranslatorContext queryContext) throws VMFException
    {
        ErrorInfo errorInfo = TestCaseFactory.getInstance().getResultMo(queryContext, testType, devID, testName); 
        
        isFinished = TestCaseFactory.getInstance().isTestFinished(queryContext, testType);
        return errorInfo;
    }

    //----------------------------------------------------------------------------
    // @Function : isTimeOut
    // @Description:    判断当前测试是否超时
    // @return:  true 超时             false 没超时
    public Boolean isTimeOut()
    {
        // Example: with iTimeOut 30 the limit is 90 seconds; 90,999 ms after the start the integer
        // division gives 90, which is not above 90, so false, while at 91,000 ms it gives 91 and
        // returns true.
        long iNowTime = System.currentTimeMillis();
        // 在设置的超时时间上额外加1分钟缓冲
        if ((iNowTime - iExecBeginTime) / 1000 > (getiTimeOut() + 60))
        {
            //超时
            LOGGER.error("TestCaseInfo isTimeOut(), timeout is true.");
            return true;
        }
        return false;
    }

    public Task getTask()
    {
        return task;
    }

    public void setTask(Task task)
    {
        this.task = task;
    }

    /**
     * @return the moRingPing
     */
    public StartRingPing getMoRingPing()
    {
        return moRingPing;
    }

    /**
     * @param moRingPing the moRingPing to set
     */
    public void setMoRingPing(StartRingPing moRingPing)
    {
        this.moRingPing = moRingPing;
    }

    /**
     * @return the moRingTrace
     */
    public StartRingTrace getMoRingTrace()
    {
        return moRingTrace;
    }

    /**
     * @param moRingTrace the moRingTrace to set
     */
    public void setMoRingTrace(StartRingTrace moRingTrace)
    {
        this.moRingTrace = moRingTrace;
    }

    public int getResID()
    {
        return iResID;
    }

    public void setResID(int iResID)
    {
        this.iResID = iResID;
    }

    public StartIpTrace getMoIpTrace()
    {
        return moIpTrace;
    }

    public void setMoIpTrace(StartIpTrace moIpTrace)
    {
        this.moIpTrace = moIpTrace;
    }

    public StartIp6Trace getMoIp6Trace()
    {
        return moIp6Trace;
    }

    public void setMoIp6Trace(StartIp6Trace moIp6Trace)
    {
        this.moIp6Trace = moIp6Trace;
    }

    public StartLspTrace getMoLspTrace()
    {
        return moLspTrace;
    }

    public void setMoLspTrace(StartLspTrace moLspTrace)
    {
        this.moLspTrace = moLspTrace;
    }

    public StartLspPing getMoLspPing()
    {
        return moLspPing;
    }

    public void setMoLspPing(StartLspPing moLspPing)
    {
        this.moLspPing = moLspPing;
    }

    public StartPwe3Ping getMoPwe3Ping()
    {
        return moPwe3Ping;
    }

    public void setMoPwe3Ping(StartPwe3Ping moPwe3Ping)
    {
        this.moPwe3Ping = moPwe3Ping;
    }

    public StartPwe3Trace getMoPwe3Trace()
    {
        return moPwe3Trace;
    }

    public void setMoPwe3Trace(StartPwe3Trace moPwe3Trace)
    {
        this.moPwe3Trace = moPwe3Trace;
    }

    public StartVplsPing getMoVplsPing()
    {
        return moVplsPing;
    }

    public void setMoVplsPing(StartVplsPing moVplsPing)
    {
        this.moVplsPing = moVplsPing;
    }

    public StartVplsTrace getMoVplsTrace()
    {
        return moVplsTrace;
    }

    public void setMoVplsTrace(StartVplsTrace moVplsTrace)
    {
        this.moVplsTrace = moVplsTrace;
    }

    public StartIpPing getMoIpPing()
    {
        return moIpPing;
    }

    public void setMoIpPing(StartIpPing moIpPing)
    {
        this.moIpPing = moIpPing;
    }

    public StartIp6Ping getMoIp6Ping()
    {
        return moIp6Ping;
    }

    public void setMoIp6Ping(StartIp6Ping moIp6Ping)
    {
        this.moIp6Ping = moIp6Ping;
    }

    public Boolean isFinished()
    {
        return isFinished;
    }

    public void setIsFinished(Boolean isFinished)
    {
        this.isFinished = isFinished;
    }

    /**
     * Read by isTimeOut as a count of seconds.
     */
    public int getiTimeOut()
    {
        return iTimeOut;
    }

    public void setiTimeOut(int iTimeOut)
    {
        this.iTimeOut = iTimeOut;
    }

    public int getGetFirstTime()
    {
        return this.iGetFirstTime;
    }

    public void setGetFirstTime(int iGetFirstTime)
    {
        this.iGetFirstTime = iGetFirstTime;
    }

    public int getGetIntevalTime()
    {
        return this.iGetIntevalTime;
    }

    public void setGetIntevalTime(int iGetIntevalTime)
    {
        this.iGetIntevalTime = iGetIntevalTime;
    }

    public long getiExecBeginTime()
    {
        return iExecBeginTime;
    }

    /**
     * Should carry System.currentTimeMillis() taken at the start of the run, since isTimeOut
     * measures against that clock.
     */
    public void setiExecBeginTime(long iExecBeginTime)
    {
        this.iExecBeginTime = iExecBeginTime;
    }

    public int getiExcuteMode()
    {
        return iExcuteMode;
    }

    public void setiExcuteMode(int iExcuteMode)
    {
        this.iExcuteMode = iExcuteMode;
    }

    public String getTestName()
    {
        return testName;
    }

    /**
     * testName together with testType selects the stop, delete and result actions, and together
     * with sessionID decides equal().
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getSessionID()
    {
        return sessionID;
    }

    public void setSessionID(String sessionID)
    {
        this.sessionID = sessionID;
    }

    public String getFdn()
    {
        return fdn;
    }

    public void setFdn(String fdn)
    {
        this.fdn = fdn;
    }

    public int getDevID()
    {
        return devID;
    }

    /**
     * Every operation builds its context for this device ID, so set it before setOp, stopOp, delOp
     * or getOp.
     */
    public void setDevID(int devID)
    {
        this.devID = devID;
    }

    public int getTestType()
    {
        return testType;
    }

    /**
     * Selects which request object setOp submits and which stop, delete and result actions
     * TestCaseFactory builds, so it must agree with the request object that was set.
     */
    public void setTestType(int testType)
    {
        this.testType = testType;
    }

    public int getPingOrTraceType()
    {
        return pingOrTraceType;
    }

    public void setPingOrTraceType(int pingOrTraceType)
    {
        this.pingOrTraceType = pingOrTraceType;
    }

    public String getKeyID()
    {
        return keyID;
    }

    public void setKeyID(String keyID)
    {
        this.keyID = keyID;
    }

    public int getProbeCount()
    {
        return probeCount;
    }

    public void setProbeCount(int probeCount)
    {
        this.probeCount = probeCount;
    }

    public int getMaxTtl()
    {
        return maxTtl;
    }

    public void setMaxTtl(int maxTtl)
    {
        this.maxTtl = maxTtl;
    }

    public void setDestLsrID(long iDestLsrID)
    {
        this.iDestLsrID = iDestLsrID;
    }

    public long getDestLsrID()
    {
        return this.iDestLsrID;
    }

    public void setDestIP(String m_strDestIP)
    {
        this.strDestIP = m_strDestIP;
    }

    public String getDestIP()
    {
        return this.strDestIP;
    }

    public void setTunnelID(int m_iTunnelID)
    {
        this.iTunnelID = m_iTunnelID;
    }

    public int getTunnelID()
    {
        return iTunnelID;
    }

    public void setFrrTimeOut(long aFrrTimeOutTime)
    {
        iFrrTimeOut = aFrrTimeOutTime;
    }

    public long getFrrTimeOut()
    {
        return iFrrTimeOut;
    }

    public Integer getUserID()
    {
        return userID;
    }

    public void setUserID(Integer userID)
    {
        this.userID = userID;
    }

    public String getUserIPAddr()
    {
        return userIPAddr;
    }

    public void setUserIPAddr(String userIPAddr)
    {
        this.userIPAddr = userIPAddr;
    }

    public Boolean getIsSendFromDiag()
    {
        return isSendFromDiag;
    }

    public void setIsSendFromDiag(Boolean isSendFromDiag)
    {
        this.isSendFromDiag = isSendFromDiag;
    }

    /**
     * @return the moEvpnMacPing
     */
    public StartEvpnMacPing getMoEvpnMacPing()
    {
        return moEvpnMacPing;
    }

    /**
     * @param moEvpnMacPing the moEvpnMacPing to set
     */
    public void setMoEvpnMacPing(StartEvpnMacPing moEvpnMacPing)
    {
        this.moEvpnMacPing = moEvpnMacPing;
    }

    /**
     * @return the moEvpnVpwsPing
     */
    public StartEvpnVpwsPing getMoEvpnVpwsPing()
    {
        return moEvpnVpwsPing;
    }

    /**
     * @param moEvpnVpwsPing the moEvpnVpwsPing to set
     */
    public void setMoEvpnVpwsPing(StartEvpnVpwsPing moEvpnVpwsPing)
    {
        this.moEvpnVpwsPing = moEvpnVpwsPing;
    }

    /**
     * @return the moEvpnVpwsTrace
     */
    public StartEvpnVpwsTrace getMoEvpnVpwsTrace()
    {
        return moEvpnVpwsTrace;
    }

    /**
     * @param moEvpnVpwsTrace the moEvpnVpwsTrace to set
     */
    public void setMoEvpnVpwsTrace(StartEvpnVpwsTrace moEvpnVpwsTrace)
    {
        this.moEvpnVpwsTrace = moEvpnVpwsTrace;
    }

    /**
     * 重写toString方法
     */
    @Override
    public String toString()
    {
        // Prints only device ID, test name and type, for example TestCase[DEVID=3, NAME=t1,
        // TYPE=6].
        StringBuilder sb = new StringBuilder("TestCase[");
        sb.append("DEVID=").append(devID);
        sb.append(", NAME=").append(testName);
        sb.append(", TYPE=").append(testType);
        sb.append("]");
        return sb.toString();
    }

}
