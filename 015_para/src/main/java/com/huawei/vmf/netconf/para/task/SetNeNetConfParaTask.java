/*
 * Applies a batch of NetConf connection parameters from a request. decode turns each request entry
 * into a NetConfPara with its secrets re-encrypted and an autosync flag. execute then records each
 * one as a create or a modify, merges them into the database, and opens a session pool per device,
 * starting a manual sync where autosync was asked for. Failures are collected into the response's
 * error list and summed up as an overall all-failed, partly-failed or success code. The operation
 * log is written in the finally block, so it runs for every call, including the empty-request
 * early return.
 */
package com.huawei.vmf.netconf.para.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeNetConfPara;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetNeNetConfParaRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.adapter.fservice.sync.service.ISyncService;
import com.huawei.vmf.adapter.fservice.sync.service.ISynchronizeJobProgressListener;
import com.huawei.vmf.common.tool.FrameCihperTool;
import com.huawei.vmf.netconf.tool.PlatformCipherTool;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.para.common.NetconfParaUtil;
import com.huawei.vmf.netconf.para.service.impl.AbstractNetConfParaOper;
import com.huawei.vmf.netconf.para.service.impl.NetconfCommHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * <br>
 * <p>
 * 功能说明：批量修改NetConf参数
 * </p>
 * 
 */
public class SetNeNetConfParaTask extends AbstractNetConfParaOper
    implements IQTask<QAsnSetNeNetConfParaReq, QAsnSetNeNetConfParaRsp>
{
    /**
     * Shared by all instances, like netConfHandler below, so every task run uses the same logger
     * and session-pool handler.
     */
    private static Logger logger = LoggerFactory.getLogger(SetNeNetConfParaTask.class);

    private static final String AUTO_SYNC_KEY = "autosync";

    private static final String EMPTY_PRIVATE_KEY = " ";

    private static NetconfCommHandler netConfHandler = new NetconfCommHandler();

    /**
     * Attributes passed to addModify for rows that already exist. The LinkedHashSet keeps the
     * order in which the static block adds them.
     */
    private static Set<String> netconfParaNoKeyAttrNames = new LinkedHashSet<String>();
    static
    {
        (netconfParaNoKeyAttrNames).add("devIP");
        (netconfParaNoKeyAttrNames).add("userName");
        (netconfParaNoKeyAttrNames).add("password");
        (netconfParaNoKeyAttrNames).add("port");
        (netconfParaNoKeyAttrNames).add("privateKey");
        (netconfParaNoKeyAttrNames).add("passwordPhrase");
        (netconfParaNoKeyAttrNames).add("authMode");
        (netconfParaNoKeyAttrNames).add("loginTimeout");
        (netconfParaNoKeyAttrNames).add("responseTimeout");
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void execute(QAsnSetNeNetConfParaReq req, QAsnSetNeNetConfParaRsp rsp, Task task)
    {
        // Starts as a non-zero failure code, so if an exception other than VMFException escapes,
        // the finally block logs this value.
        rsp.result.result = 1107498880;
        Map<NetConfPara, Boolean> netconfParas = null;

        Integer userID = WriteLog.getUserIDFromTask(task);
        int cmdID = task.getMsg().mheader.cmdCode;
        String ipAddr = WriteLog.getClientIpFromTask(task);
        int errorCode = 0;
        try
        {
            netconfParas = decode(req);
            // An empty request counts as success: result becomes 0 and errorCode stays 0 for the
            // operation log.
            if (CollectionUtils.isEmpty(netconfParas))
            {
                logger.info("createNetconfParas is empty.");
                rsp.result.result = 0;
                return;
            }

            Context context = new Context();
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", context, null);

            // 先判断哪些是新建，哪些是修改
            Collection<NetConfPara> tmpExistNetconfParas = dao.queryByKey(NetConfPara.class,
                netconfParas.keySet(), false);
            // Copied into a HashSet so the contains check below uses NetConfPara's equals and
            // hashCode, not a linear scan of the DAO result.
            Set<NetConfPara> existNetconfParas = new HashSet<NetConfPara>();
            if (!CollectionUtils.isEmpty(tmpExistNetconfParas))
            {
                existNetconfParas.addAll(tmpExistNetconfParas);
            }
            // Each parameter is recorded as a modify if the query found it and as a create
            // otherwise, so the one merge call below handles both.
            IMOChangeRecord<NetConfPara> moChangeRecord = context.addChangeRecord(NetConfPara.class);
            for (NetConfPara netconfPara : netconfParas.keySet())
            {
                if (existNetconfParas.contains(netconfPara))
                {
                    moChangeRecord.addModify(netconfPara, netconfParaNoKeyAttrNames);
                }
                else
                {
                    moChangeRecord.addCreate(netconfPara);
                }
            }

            // 先更新数据库
            dao.merge(NetConfPara.class, false);

            // The database is already merged at this point. A session-pool failure below does not
            // undo the stored row; it only adds an error entry.
            boolean success = true;
            int failNum = 0;
            for (Map.Entry<NetConfPara, Boolean> netconfParaEntry : netconfParas.entrySet())
            {
                NetConfPara netconfPara = netconfParaEntry.getKey();
                // 创建会话池
                int result = netConfHandler.createSessionPool(netconfPara.getDevIP(), netconfPara);
                if (0 == result)
                {
                    // A sync is started only when the pool came up and autosync was exactly
                    // "true". Other entries just move on to the next one.
                    if (Boolean.TRUE.equals(netconfParaEntry.getValue()))
                    {
                        notifySyncData(netconfPara);
                    }
                    else
                    {
                        continue;
                    }
                }
                else
                {
                    failNum++;
                    success = false;
                    // The message is null here, so the error entry carries only the device ID, IP
                    // and handler result code.
                    addErrorInfo(rsp.result, netconfPara, result, null);
                }
            }

            // Outcome by count, e.g. 3 entries with 1 pool failure gives failNum 1, not 3, so the
            // partly-failed code is used; 3 failures give the all-failed code.
            if (success)
            {
                rsp.result.result = 0;
            }
            else if (failNum == netconfParas.size())
            {
                rsp.result.result = 1107499878;
                errorCode = 1107499878;
            }
            else
            {
                rsp.result.result = 1107499879;
                errorCode = 1107499879;
            }
        }
        catch (VMFException e)
        {
            logger.error("setNeNetConfParaTask VMFException.", e);
            // Replaces any error list built so far with one entry per parameter, all carrying the
            // exception's code and message.
            setErrorResults(rsp, netconfParas.keySet(), e.getErrorCode(), e.getErrorMessage());
            errorCode = e.getErrorCode();
        }finally {
            writeDeviceOperLog(userID, cmdID, errorCode, rsp.result.result,ipAddr, null);
		}
    }

    /**
     * Asks the sync service to sync the device by ID with an empty list and a listener that
     * ignores progress. Any exception is logged and swallowed, so a sync failure never changes the
     * response.
     */
    private void notifySyncData(NetConfPara netConfPara)
    {
        try
        {
            ISyncService service = Activator.getService(ISyncService.class);
            service.manualSyncDevice(netConfPara.getDevID(), new ArrayList<>(),
                new ISynchronizeJobProgressListener[] {new ISynchronizeJobProgressListener()
                {
                    public void handleProgress(int neID, int progress, int errorCode, String detail)
                    {
                        return;
                    }
                }});
        }
        catch (Exception e)
        {
            logger.error("notifySyncData failed." + netConfPara.getDevID(), e);
        }
    }

    /**
     * Creates errList on first use, then appends one entry keyed by device ID and named by device
     * IP.
     */
    private void addErrorInfo(QAsnErrInfoReturn errInfo, NetConfPara netconfPara, int errorCode,
        String errorMessage)
    {
        if (null == errInfo.errList)
        {
            errInfo.errList = new QAsnErrInfoList();
        }
        QAsnErrInfo errorInfo = new QAsnErrInfo();
        errorInfo.objID.add(netconfPara.getDevID());
        errorInfo.objName = AsnUtil.getBytes(netconfPara.getDevIP());
        errorInfo.errCode = errorCode;
        errorInfo.strOperDesc = AsnUtil.getBytes(errorMessage);
        errInfo.errList.add(errorInfo);
    }

    /**
     * Builds a LinkedHashMap so entries keep request order. If two entries are equal as
     * NetConfPara, the first key object stays and the later autosync flag replaces the earlier
     * one.
     */
    private Map<NetConfPara, Boolean> decode(QAsnSetNeNetConfParaReq req)
    {
        Map<NetConfPara, Boolean> netConfParas = new LinkedHashMap<NetConfPara, Boolean>();
        for (Object obj : req.lstNetConfPara)
        {
            QAsnNeNetConfPara asn = (QAsnNeNetConfPara)obj;

            NetConfPara netConfPara = new NetConfPara();
            netConfPara.setDevID(asn.neID);
            netConfPara.setDevIP(StringUtil.globalString(asn.devIP));

            // intValue is called on authMode, loginTimeout, port and responseTimeout with no null
            // check, so the request must carry all four.
            netConfPara.setAuthMode(asn.authMode.intValue());
            netConfPara.setLoginTimeout(asn.loginTimeout.intValue());
            netConfPara.setPort(asn.port.intValue());
            netConfPara.setResponseTimeout(asn.responseTimeout.intValue());
            netConfPara.setUserName(StringUtil.globalString(asn.userName));
            // Skipped for an invalid password, which leaves the password unset on this new object.
            if (!NetconfParaUtil.isInvalidPwd(asn.password))
            {
                // 先解密，再使用平台密钥进行加密
                byte[] tmpPassword = FrameCihperTool.decrypt(asn.password);
                String platformEnPassword = PlatformCipherTool.encrypt(tmpPassword);
                com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPassword);

                netConfPara.setPassword(platformEnPassword);
            }

            // A valid private key selects key authentication, and only then is a passphrase
            // considered.
            if (!NetconfParaUtil.isInvalidPwd(asn.privateKey))
            {
                // 先解密，再使用平台密钥进行加密
                byte[] tmpPriKey = FrameCihperTool.decrypt(asn.privateKey);
                String platformKey = PlatformCipherTool.encrypt(tmpPriKey);
                com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPriKey);

                netConfPara.setPrivateKey(platformKey);
                // 密钥加密时才处理secureKey
                if (!NetconfParaUtil.isInvalidPwd(asn.passwordPhrase))
                {
                    // 先解密，再使用平台密钥进行加密
                    byte[] tmpPhrase = FrameCihperTool.decrypt(asn.passwordPhrase);
                    String platformPhrase = PlatformCipherTool.encrypt(tmpPhrase);
                    com.huawei.vmf.common.tool.StringUtil.clearBytes(tmpPhrase);
                    netConfPara.setPasswordPhrase(platformPhrase);
                }
            }
            else
            {
                // 使用密码加密，需要把私钥和密钥短语清空
                netConfPara.setPrivateKey(EMPTY_PRIVATE_KEY);
                netConfPara.setPasswordPhrase("");
            }

            String autoSyncStr = null;
            // Only the first autosync attribute counts (break). Null entries are skipped, and if
            // none is found autoSyncStr stays null, which maps to false.
            if (null != asn.poExAttrList)
            {
                for (Object o : asn.poExAttrList)
                {
                    if (null == o)
                    {
                        continue;
                    }
                    QAsnNameAndValueString entry = (QAsnNameAndValueString)o;
                    if (AUTO_SYNC_KEY.equals(StringUtil.globalString(entry.name)))
                    {
                        autoSyncStr = StringUtil.globalString(entry.value);
                        break;
                    }
                }
            }

            logger.info("QAsnNeNetConfPara={},{}", netConfPara, autoSyncStr);
            // The comparison with Boolean.TRUE.toString() is case-sensitive, so "TRUE" or "yes"
            // give false.
            netConfParas.put(netConfPara, Boolean.TRUE.toString().equals(autoSyncStr));
        }
        return netConfParas;
    }

    private void setErrorResults(QAsnSetNeNetConfParaRsp rsp, Collection<NetConfPara> netconfParas,
        int errorCode, String errorMessage)
    {
        // Always sets the all-failed code, even when the collection is empty and no error entries
        // are added.
        rsp.result.result = 1107499878;
        if (CollectionUtils.isEmpty(netconfParas))
        {
            return;
        }

        // A new list is assigned, so entries that addErrorInfo added earlier in execute are
        // dropped.
        rsp.result.errList = new QAsnErrInfoList();
        for (NetConfPara netconfPara : netconfParas)
        {
            addErrorInfo(rsp.result, netconfPara, errorCode, errorMessage);

        }
    }

}
