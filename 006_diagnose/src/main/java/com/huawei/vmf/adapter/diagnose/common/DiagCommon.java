/*
 * Shared singleton helper for the diagnose adapter, used by ping, trace and LSP test handlers. It
 * sends reports back to the requesting process, either through an extension-point channel or
 * through a message proxy obtained when the class loads. It turns millisecond test parameters into
 * waiting times in seconds and fills success, failure or partial-success return structures. It
 * also looks up device names, LSR IDs, localized NE error messages and version support through the
 * device and MPLS services, writes operation logs, and checks LSP reply labels. Reply labels flow
 * from setReplyLabels through processReplyLabels and validateAndConvertReplyLabels to
 * convertLabel2String, and the resulting string is stored on the request model.
 */
package com.huawei.vmf.adapter.diagnose.common;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.IProxyService;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnReplyLabel;
import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfoList;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspPingReq;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnStartLspTracertReq;
import com.huawei.uflight.platformadapter.SystemUtil;
import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MessageSessionFactory;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.diagnose.Activator;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StartLspTrace;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.huawei.vmf.common.commonutil.MessageUtil;
import com.huawei.vmf.extendpoint.framework.IMessageCommMgr;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public final class DiagCommon
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DiagCommon.class);
    
    /**
     * Created eagerly when the class initializes, so the constructor runs then and fills the
     * static proxy before any caller can reach getInstance.
     */
    private static final DiagCommon INSTANCE = new DiagCommon();
    
    /**
     * Assigned by the constructor while INSTANCE is being built; it has no initializer of its own,
     * so the later static-field step does not overwrite it. Every send method goes through this
     * proxy except the extension-point branch of sendAsysMessage.
     */
    private static IProxyService mdpproxy;
    
    /**
     * Filled lazily by getDeviceService and reused afterwards; stays null and is fetched again on
     * the next call while the activator returns null.
     */
    private IDeviceService deviceService = null;
    
    /**
     * Next value handed out by assignResID; it starts at 1 and lives only as long as the class.
     */
    private static int iResID = 1;
    
    /**
     * Cache of localized NE error text keyed only by error code, shared by all callers for the
     * life of the class. The first message found for a code is returned for later calls, whatever
     * device they name.
     */
    private static Map<Integer, String> errorMap = new HashMap<Integer, String>();

    /**
     * Group 1 is the whole VxxxRxxxCxx prefix, and groups 2, 3 and 4 are the three-, three- and
     * two-digit V, R and C numbers. Group 5 is whatever follows. isDevVersionSupport uses find, so
     * the pattern may match anywhere in the string.
     */
    private static final String VERSION_REGEX = "(V([0-9]{3})R([0-9]{3})C([0-9]{2}))((.*)?)";
    
    /**
     * Keys are regex group numbers of VERSION_REGEX and values are the thresholds they are
     * compared with, so together they describe V100R008C00.
     */
    private static Map<Integer, Integer> PROD_VERSION_MAP_79 = new HashMap<Integer, Integer>();
    
    static {
        PROD_VERSION_MAP_79.put(2, 100);// V
        PROD_VERSION_MAP_79.put(3, 8);// R
        PROD_VERSION_MAP_79.put(4, 0);// C
    }
    
    /**
     * The proxy is bound to the process info of the running process, so messages sent through it
     * carry this process as sender.
     */
    private DiagCommon()
    {
        ProcessInfo procInfo =
            ProcessInfoHelper.getRuntimeProcessInfo();
        mdpproxy = MsgProxy.getProxyService(procInfo);
    }
    
    /**
     * 
     * @return 实例
     */
    public static DiagCommon getInstance()
    {
        return INSTANCE;
    }
    
    /**
     * 分配ResID
     * 
     * @return 不重复的值
     */
    public synchronized static int assignResID()
    {
        // Synchronized on the class so that concurrent callers each get a distinct value; the
        // sequence is 1, 2, 3 and so on across all callers.
        return iResID++;
    }
    
    /**
     * @param cmdCode
     *            命令字
     * @param fstruct
     *            发送的广播消息
     */
    public void sendBroadcastMessage(int cmdCode, FStruct fstruct)
    {
        LOGGER.info("Enter into sendBroadcastMessage:[cmdCode={}, fstruct={}]",
            cmdCode,
            AsnUtil.toString(fstruct));
        // Broadcasts need no reply head, so the struct goes straight through the proxy with only
        // the command code.
        mdpproxy.sendBroadcastMessage(cmdCode, fstruct);
    }
    
    public void sendAsysMessage(int cmdCode, Task task, FStruct req)
    {
    	// When an IMessageCommMgr extension is registered, the request goes to it and the task is
    	// not used at all. A send failure there is logged and swallowed, so callers get no error
    	// either way.
    	IMessageCommMgr messageCommon = (IMessageCommMgr) FrameExtendPointServiceMgr.getInstance()
				.getExtendPoitService(IMessageCommMgr.class);
		if (messageCommon != null) {
			try {
				messageCommon.sendMessageToE2E(cmdCode, req);
			} catch (Exception e) {
				LOGGER.error("Failed to send diagnose result from weblct!", e);
			}
			
		} else {
        // Fallback path: the head is addressed back to the sender of the task's original message,
        // with message type 6 passed as is.
        MSGHead msgHead = getMSGHead(task, (byte)6, cmdCode);
        LOGGER.info("NEDiag Send rpt asn:[head={}, cmdCode={}, class={}, rpt={}]",
            msgHead.toString(),
            cmdCode,
            req.getClass().getName(),
            AsnUtil.toString(req));
        mdpproxy.sendAsyncMessage(msgHead, req, null);
		}
    }
    
    private MSGHead getMSGHead(Task task, byte messageType, int cmdCode)
    {
        // Copies the sender's process ID, handle and desk ID from the incoming message into the
        // receiver fields of a new head, so the reply reaches the process that issued the task.
        // The task must carry a message, since its header is read directly.
        MSGPacketExt msg = task.getMsg();
        char senderProcID = msg.mheader.senderProcID;
        char senderProcHandle = msg.mheader.senderProcHandle;
        char senderDeskID = msg.mheader.senderDeskID;
        
        MSGHead msgHead = new MSGHead();
        msgHead.receiverDeskID = senderDeskID;
        msgHead.receiverProcHandle = senderProcHandle;
        msgHead.receiverProcID = senderProcID;
        msgHead.msgType = messageType;
        msgHead.cmdCode = cmdCode;
        return msgHead;
    }
    
    /**
     * 计算Ping的超时时间
     * 
     * @param packetCount
     *            包个数
     * @param interval
     *            发包间隔 单位ms
     * @param timeOut
     *            超时时间 单位ms
     * @return 发送Ping的超时时间 单位s
     */
    public int getPingTimeOut(int packetCount, int interval, int timeOut)
    {
        int iTimeOut = 0;
        // Multiplication comes before the integer division, so a 500 ms interval over 4 packets
        // gives 3*500/1000 = 1. With 5 packets, 1000 ms interval and 2000 ms timeout the result is
        // 4 + 2 + 3 = 9 seconds.
        iTimeOut = ((packetCount - 1) * interval / 1000) + (timeOut / 1000) + 3;
        return iTimeOut;
    }
    
    /**
     * 计算Smart Ping的超时时间，单个用例的超时时间乘以用例个数
     * 
     * @param packetCount
     *            包个数
     * @param interval
     *            发包间隔 单位ms
     * @param timeOut
     *            超时时间 单位ms
     * @param iCaseNum
     *            智能解包检测用例个数
     * @return 发送smartPing的超时时间 单位s
     */
    public int getSmartPingTimeOut(int packetCount, int interval, int timeOut,
            int iCaseNum)
    {
        int iTimeOut = 0;
        // Unlike getPingTimeOut there is no fixed 3-second margin. With 5 packets, 1000 ms, 2000
        // ms and 3 cases: single = 4 + 2 = 6, total = 6 * 3 = 18 seconds, and zero cases gives 0.
        int iSingleTimeOut = ((packetCount - 1) * interval / 1000) + (timeOut / 1000);
        iTimeOut = iSingleTimeOut * iCaseNum;
        return iTimeOut;
    }
    
    /**
     * 全不通的Ping的超时计算方式，设置更长一点的超时等待
     * 
     * @param packetCount
     *            包个数
     * @param interval
     *            发包间隔 单位ms
     * @param timeOut
     *            超时时间 单位ms
     * @return 发送全不通Ping的超时时间 单位s
     */
    public int getNoReplyPingTimeOut(int packetCount, int interval, int timeOut)
    {
        int iTimeOut = 0;
        // Same formula as getPingTimeOut but with a 10-second margin, so 5 packets, 1000 ms, 2000
        // ms give 4 + 2 + 10 = 16 seconds.
        iTimeOut = ((packetCount - 1) * interval / 1000) + (timeOut / 1000) + 10;
        return iTimeOut;
    }
    
    /**
     * @param packetCount
     *            包个数
     * @param interval
     *            发包间隔 单位ms
     * @return 取第一个报文的超时结果返回时间
     */
    public int getFirstPingResultTime(int packetCount, int interval)
    {
        int iTimeOut = 0;
        // The per-packet timeout is left out here; 5 packets at 1000 ms give 4 + 3 = 7 seconds.
        iTimeOut = ((packetCount - 1) * interval / 1000) + 3;
        return iTimeOut;
    }
    
    /**
     * @param timeOut
     *            超时时间 单位ms
     * @return Ping结果返回间隔 单位s，超时时间为0时为3秒
     */
    public int getPingResultInterval(int timeOut)
    {
        int iTimeOut = 3;
        if (0 != timeOut)
        {
            // Integer division means any non-zero timeout under 1000 ms yields 0, not the 3-second
            // default; 2500 ms yields 2.
            iTimeOut = timeOut / 1000;
        }
        return iTimeOut;
    }
    
    /**
     * @param packetCount
     *            包个数
     * @param timeOut
     *            超时时间 单位ms
     * @return Tracer返回结果的时间 单位s
     */
    public int getTraceResultTime(int packetCount, int timeOut)
    {
        int iTimeOut = 0;
        iTimeOut = ((packetCount * timeOut) / 1000);
        // Floors the result at 3 seconds: 3 packets with a 500 ms timeout give 1500/1000 = 1,
        // which is raised to 3.
        if (3 > iTimeOut)
        {
            iTimeOut = 3;
        }
        return iTimeOut;
    }
    
    /**
     * 计算Trace超时等待时间
     * 
     * @param packetCount
     *            包个数
     * @param timeOut
     *            超时时间 单位ms
     * @return Tracer的超时时间 单位s
     */
    public int getTraceTimeOut(int firstTtl, int maxTtl, int packetCount,
            int timeOut)
    {
        int iTimeOut = 0;
        // Counts the hops from firstTtl to maxTtl plus a margin of 3 hops, each costing
        // packetCount timeouts. For TTL 1 to 30, 3 packets and 5000 ms: (30 - 1 + 3) * 3 * 5000 /
        // 1000 = 480 seconds.
        iTimeOut = (maxTtl - firstTtl + 3) * packetCount * timeOut / 1000;
        return iTimeOut;
    }
    
    /**
     * 计算全不通tracert的超时等待时间
     * 
     * @param packetCount
     *            包个数
     * @param timeOut
     *            超时时间 单位ms
     * @return Tracer的超时时间 单位s
     */
    public int getNoReplyTraceTimeOut(int firstTtl, int maxTtl, int packetCount,
            int timeOut)
    {
        int iTimeOut = 0;
        // Same as getTraceTimeOut with a 10-hop margin, so TTL 1 to 30, 3 packets and 5000 ms give
        // 39 * 3 * 5000 / 1000 = 585 seconds.
        iTimeOut = (maxTtl - firstTtl + 10) * packetCount * timeOut / 1000;
        return iTimeOut;
    }
    
    /**
     * 创建IAsnTranslationContext，用于下发A口
     * 
     * @return IAsnTranslationContext
     */
    public IAsnTranslationContext getContext()
    {
        // A fresh context is built on each call with operation type CREATE and its own transaction
        // context, so callers never share translation state.
        IAsnTranslationContext asnTransContext = new AsnTranslationContext();
        asnTransContext.setOperType(EOperationType.CREATE);
        Context context = new Context();
        asnTransContext.setTransactionContext(context);
        
        return asnTransContext;
    }
    
    /**
     * 填入成功标志
     * 
     * @param singleReturn
     *            返回信息
     */
    public void execSuccess(QAsnSingleReturn singleReturn)
    {
        singleReturn.isSuccess = true;
        // Success leaves an empty reason and return code 0, the value fillResultByNum relies on
        // for the all-passed case.
        singleReturn.reason = AsnUtil.getBytes("");
        singleReturn.retCode = 0;
    }
    
    /**
     * 填入失败标志
     * 
     * @param singleReturn
     *            返回信息
     */
    public void execFail(QAsnSingleReturn singleReturn)
    {
        singleReturn.isSuccess = false;
        // The reason text is encoded with the platform default charset, unlike the AsnUtil
        // conversion used for success; the return code is used as is.
        singleReturn.reason = ("TestCase execute fail").getBytes();
        singleReturn.retCode = 0x42031B66;
    }
    
    /**
     * 填入部分成功标志
     * 
     * @param singleReturn
     *            返回信息
     */
    public void execPartialSuccess(QAsnSingleReturn singleReturn)
    {
        // isSuccess stays true here; only the reason and the return code tell a partial result
        // apart from full success.
        singleReturn.isSuccess = true;
        singleReturn.reason = ("TestCase execute partial success").getBytes();
        singleReturn.retCode = 0x42031B67;
    }
    
    /**
     * 按照设备ID查询对应的设备LSR
     * 
     * @param iDevID
     *            设备ID
     * @return 设备LSR
     */
    public String queryLsrIDByDevID(int iDevID)
    {
        Collection<Integer> devIds = new ArrayList<>();
        IMplsService mplsService = Activator.getService(IMplsService.class);
        devIds.add(iDevID);
        Map<Integer, String> mapDevIDLsrID =
                new HashMap<Integer, String>();
        try
        {
            // Any exception from the MPLS query, including one raised because the service lookup
            // gave nothing, is logged and leaves the empty map in place.
            mapDevIDLsrID = mplsService.queryLsrIDByDevID(devIds);
        }
        catch (Exception e)
        {
            LOGGER.error("queryLsrIDByDevID failed!", e);
        }
        // Result is the mapped LSR ID, or null when the device is missing from the map or the
        // query failed; the empty string comes back only when the service itself returned a null
        // map.
        String strLsrID = "";
        if (null != mapDevIDLsrID)
        {
            strLsrID = mapDevIDLsrID.get(iDevID);
        }
        return strLsrID;
    }
    
    /**
     * 发送无可靠事件给前端
     * 
     * @param eventID
     *            无可靠事件标识
     * @param content
     *            事件所携带参数信息
     */
    public void sendNoReliableEvent(int eventID, FStruct content)
    {
        try
        {
            // Session failures are logged with the event ID and not rethrown, so a lost event
            // never interrupts the caller.
            IMessageSession session = MessageSessionFactory.getSession();
            session.sendNoReliableEvent(eventID, content);
        }
        catch (Exception e)
        {
            LOGGER.error("sendNoReliableEvent error." + e.getMessage()
                    + "eventID = " + eventID);
        }
    }
    
    /**
     * 按照整类的失败个数给出结果
     * 
     * @param result
     *            执行结果
     * @param size
     *            总个数
     * @param failNum
     *            失败个数
     */
    public void fillResultByNum(QAsnSingleReturn result, int size, int failNum)
    {
        if (null == result)
        {
            result = new QAsnSingleReturn();
        }
        
        // Chooses the outcome from the counts: 0 failures is success, failures equal to size is
        // failure, anything else is partial success. For size 5 with 2 failures the result is
        // partial success; size 0 with 0 failures is success.
        if (0 == failNum)
        {
            execSuccess(result);
        }
        else
        {
            if (size == failNum)
            {
                execFail(result);
            }
            else
            {
                execPartialSuccess(result);
            }
        }
    }
    
    /**
     * 获取设备管理的service
     * 
     * @return IDeviceService
     * @throws VMFException
     *             设备知识服务异常
     */
    public IDeviceService getDeviceService()
        throws VMFException
    {
        // Lazy lookup without locking: concurrent first calls may each query the activator, and
        // the last assignment wins.
        if (deviceService == null)
        {
            deviceService = Activator.getService(IDeviceService.class);
        }
        return deviceService;
    }
    
    /**
     * 获取设备名称
     * 
     * @param neIDs
     *            网元ID列表
     * @return 设备名称列表
     */
    public Map<Integer, String> queryDevNameByDevID(Collection<Integer> neIDs)
    {
        Map<Integer, String> devNameMap = new HashMap<Integer, String>();
        try
        {
            // The IDs are copied into a list because the device service takes one. A VMFException
            // from the service lookup or the query is logged and an empty map is returned.
            Collection<DevSysInfo> infos =
                    getDeviceService()
                            .getDevices(new ArrayList<Integer>(neIDs));
            if (CollectionUtils.isEmpty(infos))
            {
                return devNameMap;
            }
            
            for (DevSysInfo info : infos)
            {
                // Keyed by the device ID reported in each DevSysInfo, so IDs the service does not
                // know are simply absent from the result.
                devNameMap.put(info.getDevID(), info.getDevName());
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("DiagCommon queryDevNameByDevID(), query device name failed, the device ids are "
                    + neIDs + e.getErrorMessage());
        }
        return devNameMap;
    }
    
    /**
     * 获取设备管理服务中的设备信息
     * 
     * @param neIDs
     *            设备ID集合
     * @return 设备信息集合
     */
    public Map<Integer, DevSysInfo> queryDevSysInfoByDevID(
            Collection<Integer> neIDs)
    {
        Map<Integer, DevSysInfo> devNameMap = new HashMap<Integer, DevSysInfo>();
        try
        {
            // Same lookup as queryDevNameByDevID but keeps the whole DevSysInfo; missing devices
            // or a failed query leave the map without those entries.
            Collection<DevSysInfo> infos =
                    getDeviceService()
                            .getDevices(new ArrayList<Integer>(neIDs));
            if (CollectionUtils.isEmpty(infos))
            {
                return devNameMap;
            }
            
            for (DevSysInfo info : infos)
            {
                devNameMap.put(info.getDevID(), info);
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("DiagCommon queryDevSysInfoByDevID(), query DevSysInfo failed, the device ids are "
                    + neIDs + e.getErrorMessage());
        }
        return devNameMap;
    }
    
    /**
     * 生成带VRF的FRR Ping 时用到的生成key。
     * 
     * @param lsrid
     *            LSRID
     * @param vrfName
     *            Vrf名称
     * @param destIpAddr
     *            目的地址
     * @return 用于缓存中的key
     */
    public String generateFrrPingKey(String lsrid, String vrfName,
            String destIpAddr)
    {
        StringBuilder sb = new StringBuilder();
        String spliter = "|";
        sb.append(lsrid).append(spliter).append(vrfName).append(spliter).append(destIpAddr);
        return sb.toString();
    }
    
    /**
     * 生成resKey
     * 
     * @param lsrid
     *            lsrID
     * @param iResID
     *            ResID
     * @param destIp
     *            destIp
     * @param mask
     *            mask
     * @return 存储的key
     */
    public String generateResKey(String lsrid, int iResID, String destIp,
            String mask)
    {
        StringBuilder sb = new StringBuilder();
        String spliter = "|";
        sb.append(lsrid)
                .append(spliter)
                .append(iResID)
                .append(spliter)
                .append(destIp)
                .append(spliter)
                .append(mask);
        return sb.toString();
    }
    
    /**
     * 计算VRF FRR ping超时时间
     * 
     * @param packetCount
     *            报文个数
     * @param interval
     *            间隔
     * @param messageOvertime
     *            超时时间
     * @return 超时时间 单位s
     */
    public long getFrrTimeOutTime(long packetCount, int interval, int messageOvertime)
    {
        long iTimeOut = 0;
        int iOverTime = 0;
        // The larger of the send interval and the per-message timeout is charged for each packet
        // after the first.
        if (interval >= messageOvertime)
        {
            iOverTime = interval;
        }
        else
        {
            iOverTime = messageOvertime;
        }
        // packetCount is a long, so the product is computed in long arithmetic. With 5 packets,
        // interval 1000 and overtime 2000: 4 * 2000 / 1000 + 3 = 11 seconds.
        iTimeOut = (((packetCount -1) * iOverTime) / 1000) + (3L);
        
        LOGGER.info("iTimeOut is :" + iTimeOut);
        return iTimeOut;
    }
    
    /**
     * 根据设备ID获取设备名称，通过TestInfoList查找。用于批量设置的信息构造
     * 
     * @param lstTestInfo
     *            testInfoList
     * @return 查询到的设备名称
     */
    public Map<Integer, String> queryDevNameByTestInfoList(
            QAsnSetTestInfoList lstTestInfo)
    {
        // A HashSet removes repeated NE IDs before the single device query.
        Collection<Integer> neIds = new HashSet<Integer>();
        for (Object obj : lstTestInfo)
        {
            // Every element of the list is expected to be a QAsnSetTestInfo; any other element
            // type fails the cast.
            QAsnSetTestInfo testInfo = (QAsnSetTestInfo)obj;
            neIds.add(testInfo.neID);
        }
        return queryDevNameByDevID(neIds);
    }
    
    /**
     * 根据设备ID获取设备名称，通过neidList查找。
     * 
     * @param neIDList
     *            neidList
     * @return 查询到的设备名称
     */
    public Map<Integer, String> queryDevNameByNeIdList(QAsnNEIDList neIDList)
    {
        Collection<Integer> neIds = new HashSet<Integer>();
        for (Object obj : neIDList)
        {
            // Elements must be Integer values; they are deduplicated by the set as in
            // queryDevNameByTestInfoList.
            Integer neID = (Integer)obj;
            neIds.add(neID);
        }
        return queryDevNameByDevID(neIds);
    }
    
    /**
     * 写日志函数。
     * 
     * @param cmd
     *            命令字
     * @param operType
     *            操作类型
     * @param errorCode
     *            错误码
     * @param errMsg
     *            错误信息
     * @param oTestCase
     *            测试用例信息
     */
    public void writeLogDiag(int cmd, String operType, int errorCode,
            String errMsg, TestCaseInfo oTestCase)
    {
        StringBuilder logDetailInfo = new StringBuilder();
        
        // Error text leads the detail only when the call failed and a message was given; a
        // non-zero code with a null message adds nothing.
        if (errorCode != 0 && null != errMsg)
        {
            logDetailInfo.append(errMsg);
            logDetailInfo.append("\r\n");
        }
        
        Collection<Integer> devIDs = new ArrayList<Integer>();
        devIDs.add(oTestCase.getDevID());
        // Looks the device up through the same service helper; a device that cannot be found
        // leaves the name and IP blank and does not stop the log entry.
        Map<Integer, DevSysInfo> devInfos = getInstance().queryDevSysInfoByDevID(devIDs);
        DevSysInfo devInfo = devInfos.get(oTestCase.getDevID());
        
        // 设备名称
        logDetailInfo.append(VMFResourceManger.getLogString("devname"));
        logDetailInfo.append(null == devInfo ? "" : devInfo.getDevName());
        // 设备IP地址
        logDetailInfo.append(VMFResourceManger.getLogString("syncdevip"));
        logDetailInfo.append(null == devInfo ? "" : devInfo.getDevIP());
        logDetailInfo.append("\r\n");
        
        // For command 8585291 the operation-type line is left out; every other command adds the
        // localized operType entry.
        if (cmd != 8585291)
        {
            logDetailInfo.append(VMFResourceManger.getLogString("operType"));// 操作类型
            logDetailInfo.append(VMFResourceManger.getLogString(operType));
        }
        
        // Result code 0 is recorded for success and 2 for any non-zero error code; 201 and 12
        // below are passed to WriteLog unchanged.
        int operResult = 0;
        if (errorCode != 0)
        {
            operResult = 2;
        }
        
        WriteLog.writeLog(oTestCase.getUserID(),
            cmd,
            errorCode,
            operResult,
            oTestCase.getUserIPAddr(),
            201,
            12,
            VMFResourceManger.getLogString("RES_VAS_DIAG_DIAGNOSIS"),
            logDetailInfo.toString());
    }
    
    /**
     * 获取错误码的描述信息.
     * 
     * @param devID
     *            设备ID
     * @param error
     *            错误码
     * @return 错误描述
     */
    public String getNeErrorMsg(int devID, int error)
    {
        // 获取errorCode对应的error描述
        if (errorMap.containsKey(error))
        {
            // A cached text is returned without consulting the device, so the first device that
            // resolves a code decides its text.
            return errorMap.get(error);
        }
        
        String lang = SystemUtil.getLanguage();
        
        try
        {
            // Builds the resource name from the device; a null from getNeErrorRes turns into
            // "null.xml" here.
            String neErrorRes = getNeErrorRes(devID);
            String errorMsg =
                    MessageUtil.getI18NNeErrorMsg(neErrorRes + ".xml",
                            String.valueOf(error),
                            lang);
            // Only non-empty messages are cached, so a code without text is looked up again on
            // each call and returns null.
            if (errorMsg != null && !errorMsg.isEmpty())
            {
                errorMap.put(error, errorMsg);
                return errorMsg;
            }
            
            return null;
        }
        catch (VMFException e)
        {
            LOGGER.error("getNeErrorRes error." + devID, e);
            return null;
        }
    }
    
    /**
     * 
     * @param devID
     *            设备ID
     * @return 错误描述
     * @throws VMFException
     *             异常
     */
    private String getNeErrorRes(int devID)
        throws VMFException
    {
        DevSysInfo dev = getDevSysInfo(devID);
        if (null == dev)
        {
            // Null when the device cannot be found, including when getDevSysInfo swallowed a
            // service error.
            return null;
        }
        // A missing patch version is treated as an empty string so that "null" does not appear in
        // the resource name.
        String devPatchVersion = null;
        if (null == dev.getDevPatchVersion()) {
            devPatchVersion = "";
        } else {
            devPatchVersion = dev.getDevPatchVersion();
        }
        // The patch version is appended directly to the product version with no separator,
        // followed by the fixed suffix _neerrorinfo.
        return dev.getDevProductName() + "_" + dev.getDevTypeID() + "_"
                + dev.getDevVersionID() + "_" + dev.getDevProductVersion()
                + devPatchVersion + "_neerrorinfo";
    }
    
    /**
     * 设备管理接口，获取设备信息DevSysInfo
     * 
     * @param devID
     *            设备ID
     * @return DevSysInfo
     */
    private DevSysInfo getDevSysInfo(int devID)
    {
        // Every failure path returns null after logging, so callers only need a null check.
        try
        {
            IDeviceService service = getDeviceService();
            if (null == service)
            {
                return null;
            }
            return service.getDevSysInfo(devID);
        }
        catch (ServiceNotAvailableException e)
        {
            LOGGER.error("Get deviceService error.");
            return null;
        }
        catch (VMFException e)
        {
            LOGGER.error("Get deviceSysInfo error.");
            return null;
        }
    }

    /**
     * 根据设备ID判断版本是否支持诊断
     * @param iDevId 设备ID
     * @return true:支持 false:不支持
     */
    public boolean isSupport(int iDevId) {
        try {
            IDeviceService devService = getDeviceService();
            DevSysInfo devInfo = devService.getDevSysInfo(iDevId);
            // Unknown devices count as unsupported rather than raising an error.
            if (null == devInfo)
                return false;
            String strDevVersion = devInfo.getRealProductVersion();
            LOGGER.info("the device version is:{}.the device is:{}", devInfo.getRealProductVersion(), iDevId);
            // Support is decided only from the real product version string; any VMFException below
            // is logged and also yields false.
            return isDevVersionSupport(strDevVersion);
        } catch (VMFException e) {
            LOGGER.error("get service failed:", e);
        }
        return false;
    }

    /**
     * 产品版本不支持检查
     * @param  productVer String
     * @return boolean true:支持 false:不支持
     */
    private boolean isDevVersionSupport(String productVer) {
        // Despite its name, this flag is the return value and true means the version is above the
        // threshold; a null version or a string without a match yields false.
        boolean notSupport = false;
        if (null == productVer)
            return notSupport;

        Pattern pattern = Pattern.compile(VERSION_REGEX);
        Matcher prodMatcher = pattern.matcher(productVer);
        if (prodMatcher.find()) {
            // Iterating this HashMap with the small keys 2, 3 and 4 visits V, then R, then C. The
            // first group that differs from its threshold decides the result, and equal groups
            // pass to the next one.
            for (Map.Entry<Integer, Integer> entry : PROD_VERSION_MAP_79.entrySet()) {
                // The regex groups hold only digits, so parseInt succeeds whenever find matched.
                Integer value = Integer.parseInt(prodMatcher.group(entry.getKey()));
                // For "V100R009C00", V equals 100 and R 9 exceeds 8, giving true. "V100R008C00"
                // matches on every group and ends with false. "V100R007C10" stops at R 7 below 8
                // and gives false.
                if (value.intValue() > entry.getValue().intValue()) {
                    notSupport = true;
                    break;
                } else if (value.intValue() == entry.getValue().intValue()) {
                    continue;
                }
                notSupport = false;
                break;
            }
        }
        return notSupport;
    }

    /**
     * 将填入简单标签列表、替换标签，Tnl Label并转换格式
     * @param req Request
     * @param mo
     *            请求任务信息
     * @return
     *            设置是否有异常
     */
    public boolean setReplyLabels(FStruct req, VmfMO mo) {
        boolean setResult = true;
        if (req instanceof QAsnStartLspPingReq) {
            QAsnStartLspPingReq reqPing = (QAsnStartLspPingReq) req;
            // Labels are processed only when the LSP address type is 4 and a reply label list is
            // present; any other ping or trace request, or another request type, returns true
            // unchanged.
            if (null != reqPing.poLspPingConfInfo && null!= reqPing.poLspPingConfInfo.poiLspAddressType
                    && 4 == reqPing.poLspPingConfInfo.poiLspAddressType.intValue() && null != reqPing.poLspPingConfInfo.poReplyLabelList) {
                Enumeration e = reqPing.poLspPingConfInfo.poReplyLabelList.elements();
                // The method's result is whatever processReplyLabels returns, false meaning the
                // labels failed validation.
                return processReplyLabels(e, mo);
            }
        } else if (req instanceof QAsnStartLspTracertReq) {
            QAsnStartLspTracertReq reqTracert = (QAsnStartLspTracertReq) req;
            if (null != reqTracert.poLspTracertConfInfo && null != reqTracert.poLspTracertConfInfo.iLspAddressType
                && 4 == reqTracert.poLspTracertConfInfo.iLspAddressType.intValue() && null != reqTracert.poLspTracertConfInfo.poReplyLabelList) {
                Enumeration e = reqTracert.poLspTracertConfInfo.poReplyLabelList.elements();
                return processReplyLabels(e, mo);
            }
        }
        return true;
    }

    private boolean processReplyLabels(Enumeration e, VmfMO mo) {
        LOGGER.info("start setting the replyLabels from SRTE tunnel !");
        // Each ASN label is copied into a ReplyLabel with plain ints. An empty enumeration
        // produces an empty list, which validation rejects, so the method returns false.
        List<ReplyLabel> labelList = new ArrayList<ReplyLabel>(10);
        while (e.hasMoreElements()) {
            QAsnReplyLabel qAsnlabel = (QAsnReplyLabel) e.nextElement();
            ReplyLabel label = new ReplyLabel();
            label.setLabelType(qAsnlabel.labelType.intValue());
            label.setLabelValue(qAsnlabel.labelValue.intValue());
            label.setTtl(qAsnlabel.ttl.intValue());
            labelList.add(label);
        }
        // Null means the label set was rejected; the string is never empty when validation passes
        // because it always ends with the TNL label.
        String replyLabels = validateAndConvertReplyLabels(labelList);
        if (null != replyLabels && 0 != replyLabels.length()) {
            // The string is stored only on StartLspPing or StartLspTrace models; for any other
            // model the method still returns true without storing it.
            if (mo instanceof StartLspPing)
                ((StartLspPing) mo).setReplyLabels(replyLabels);
            else if (mo instanceof StartLspTrace)
                ((StartLspTrace) mo).setReplyLabels(replyLabels);
            LOGGER.info(replyLabels);
            return true;
        }
        return false;
    }

    /**
     * 将Reply标签进行校验并转化格式
     * @param labelList 待校验的label标签列表
     * @return String 格式化后的Label列表
     */
    private String validateAndConvertReplyLabels(List<ReplyLabel> labelList) {
        String setResult = null;
        // An empty or null list is rejected, since at least one simple label and one TNL label are
        // needed.
        if (null == labelList || 0 == labelList.size())
            return setResult;

        List<ReplyLabel> simpleLabels = new ArrayList<ReplyLabel>();
        List<ReplyLabel> replaceLabels = new ArrayList<ReplyLabel>();
        ReplyLabel tnlLabel = null;
        int countTnl = 0;
        for (ReplyLabel item : labelList) {
            // Every field must be present and the checks below unbox them, so any null rejects the
            // whole set.
            if (null == (item) || null == item.getLabelType() || null == item.getLabelValue() || null == item.getTtl()) {
                LOGGER.error("There may be null values in replyLabels !");
                return null; //有空参直接返回
            } else if (!((item.getLabelType() <= 2 && item.getLabelType() >= 0) && item.getLabelValue() >= 0 && item.getTtl() >= 0)) {
                LOGGER.error("There may be wrong values in replyLabels !");
                return null; //有非法值直接返回
            }
            // Types 0 and 1 are collected separately; the range check above guarantees that any
            // other value is 2, the TNL type.
            if (item.getLabelType().equals(ReplyLabel.SIMPLE_LABEL)) {
                simpleLabels.add(item);
            } else if (item.getLabelType().equals(ReplyLabel.REPLACE_LABEL)) {
                replaceLabels.add(item);
            } else {
                // A second type-2 label rejects the set, so at most one TNL label is ever kept.
                if (countTnl >= 1) {
                    LOGGER.error("Over one TNL labels !");
                    return null;
                }
                tnlLabel = item;
                countTnl++;
            }
        }

            // Sorting uses compareTo on the TTL; nulls were rejected above, so no TTL is unboxed
            // as null. Labels with equal TTL keep their input order because the list sort is
            // stable.
            Collections.sort(simpleLabels);//按照ttl从小到大排序
            Collections.sort(replaceLabels);
            // 简单标签列表连续性
            Set<Integer> checkDuplicate = new HashSet<Integer>();
            int countReplace = 0;
            int simpleSize = simpleLabels.size();
            // Both a TNL label and at least one simple label are required. Simple labels sorted by
            // TTL must then read 0, 1, 2 and so on with no gap or repeat; TTLs 0, 2 would fail at
            // index 1.
            if (simpleSize > 0 && null != tnlLabel) {
                for (int i = 0; i < simpleSize; i++) {
                    if (!simpleLabels.get(i).getTtl().equals(i)) {
                        LOGGER.error("Discontinuous labels exist in simple labels!");
                        return null;
                    }
                }
            } else {
                LOGGER.error("Wrong quantities of reply labels !");
                return null;
            }
            // The TNL label must sit directly after the simple labels, so three simple labels
            // require a TNL TTL of 3.
            if (!tnlLabel.getTtl().equals(simpleLabels.size())) {
                LOGGER.error("Wrong ttl value of TNL label !");
                return null;
            }
            int replaceSize = replaceLabels.size();
            // Replace labels come in pairs, so an odd count is rejected. The largest replace TTL
            // must also be below the simple-label count; with three simple labels, a TTL of 3 is
            // too high.
            if (replaceSize % 2 != 0) {
                LOGGER.error("Wrong quantities value of replace labels !");
                return null;
            } else if (0 < replaceSize && replaceLabels.get(replaceSize - 1).getTtl() >= simpleLabels.size()) {
                LOGGER.error("Incorrect ttl value in replaceLabels owing to exceeding of the maxValue!");
                return null;
            }
            // Consecutive labels after sorting form pairs (0,1), (2,3) and so on. Each pair must
            // share a label value and have different TTLs, a pair may not start at the TTL where
            // the previous one ended, and no two pairs may use the same value.
            for (int i = 0; i < replaceSize - 1; i += 2) {
                if (!(replaceLabels.get(i).getLabelValue().equals(replaceLabels.get(i + 1).getLabelValue()))) {
                    LOGGER.error("Wrong label or tnl value exists in replace labels !");
                    return null;
                }
                if (replaceLabels.get(i).getTtl().equals(replaceLabels.get(i + 1).getTtl())) {
                    LOGGER.error("Same ttl value in a pair of replace labels !");
                    return null;
                }
                if (i < replaceSize - 2 && replaceLabels.get(i + 2).getTtl().equals(replaceLabels.get(i + 1).getTtl())) {
                    LOGGER.error("Intersection of ttl values in replace labels !");
                    return null;
                }
                if (checkDuplicate.contains(replaceLabels.get(i).getLabelValue())) {
                    LOGGER.error("Same label exist in replace labels!");
                    return null;
                } else {
                    checkDuplicate.add(replaceLabels.get(i).getLabelValue());
                }
                countReplace = replaceLabels.get(i + 1).getTtl() - replaceLabels.get(i).getTtl() + 1;
            }
        // Example that passes: simple values a, b, c with TTL 0, 1, 2, a replace pair of value 500
        // with TTL 0 and 2, and TNL value t with TTL 3, giving
        // "a_0_0;b_1_0;c_2_0;500_0_1;500_2_1;t_3_2".
        setResult = convertLabel2String(simpleLabels, replaceLabels, tnlLabel);
        return setResult;
    }

    /**
     * 将已校验合法的Reply标签进行格式转换
     * @param simpleLabels 简单标签
     * @param replaceLabels 替换标签
     * @param tnlLabel TNL标签
     * @return Reply标签串
     */
    private String convertLabel2String(List<ReplyLabel> simpleLabels, List<ReplyLabel> replaceLabels, ReplyLabel tnlLabel)
    {
        // Each label becomes value_ttl_type followed by ';', simple labels first in TTL order,
        // then replace labels. The TNL label closes the string with no trailing separator.
        String setResult = "";
        for (ReplyLabel item : simpleLabels) {
            String element = item.getLabelValue() + "_" + item.getTtl() + "_" + item.getLabelType() + ";";
            setResult = setResult + element;
        }
        for (ReplyLabel item : replaceLabels) {
            String element = item.getLabelValue() + "_" + item.getTtl() + "_" + item.getLabelType() + ";";
            setResult = setResult + element;
        }
        setResult = setResult + tnlLabel.getLabelValue() + "_" + tnlLabel.getTtl() + "_" + tnlLabel.getLabelType();
        return setResult;
    }

    /**
     *  内置Reply标签格式
     *  {labelValue ;  ttl  ;labelType}
     */
    static class ReplyLabel implements Comparable {

        /**
         * Label type codes checked by validateAndConvertReplyLabels; TNL_LABEL is not compared
         * directly, as type 2 is whatever remains after the other two.
         */
        public static final Integer SIMPLE_LABEL = 0;
        public static final Integer REPLACE_LABEL = 1;
        public static final Integer TNL_LABEL = 2;

        public ReplyLabel() {
        }

        /**
         * Public fields mirror the getters; null means unset, and validation rejects any label
         * with a null field.
         */
        public Integer labelValue = null;

        public Integer labelType = null;

        public Integer ttl = null;

        public Integer getLabelValue() {
            return labelValue;
        }

        public void setLabelValue(Integer labelValue) {
            this.labelValue = labelValue;
        }

        public Integer getLabelType() {
            return labelType;
        }

        public void setLabelType(Integer labelType) {
            this.labelType = labelType;
        }

        public Integer getTtl() {
            return ttl;
        }

        public void setTtl(Integer ttl) {
            this.ttl = ttl;
        }
        
        /**
         * Orders labels by ascending TTL and ignores value and type, so labels with the same TTL
         * compare as equal. The fields are unboxed, so a null TTL on either side fails the
         * comparison.
         */
        @Override
        public int compareTo(Object o) {
            ReplyLabel label = (ReplyLabel)o;
            if (label.ttl < this.ttl)
                return 1;
            else if (label.ttl > this.ttl)
                return -1;
            else
                return 0;
        }
    }
}
