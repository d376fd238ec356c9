/*
 * Answers a run-status query for a list of interfaces by reading each interface's operational
 * status from its device and reporting failures per interface. executeTask turns each requested
 * resource ID into an Interface key. getRunStatusFormDev groups those keys into one poll job per
 * device, runs the poll and fills the status list. encodeErr then turns the collected per-object
 * errors into the response's error list. The error map filled by the poll is copied into a
 * Context, the only form encodeErr reads, so the poll must finish before encoding.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusList;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnQryRunStatusRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnQryRunStatusTask extends AbstractQTask<QAsnQryRunStatusReq, QAsnQryRunStatusRsp>
{

    private Logger logger = LoggerFactory.getLogger(QAsnQryRunStatusTask.class);

    /**
     * Converts both ways between request resource IDs and Interface keys: getIndexMo on the way
     * in, and getUniResID when each status entry is written back out.
     */
    final InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();


    public QAsnQryRunStatusTask() {
    }


    @Override
    protected void executeTask(QAsnQryRunStatusReq req, QAsnQryRunStatusRsp rsp, Task task)
    {
        // Success is preset, so an empty request returns result 0 with no status list.
        rsp.oResult.result = 0;
        if(CollectionUtils.isEmpty(req.keyList)) {
            logger.info("req.keyList is empty.");
            return;
        }

        // Sized to the request; the order follows keyList.
        Collection<Interface> ifms = new ArrayList<Interface>(req.keyList.size());
        for (Object obj : req.keyList)
        {
            QAsnUniResID resID = (QAsnUniResID) obj;
            Interface mo = interfaceFdnParser.getIndexMo(resID);
            ifms.add(mo);
        }

        try
        {
            // Filled by getRunStatusFormDev with the per-object error infos the poll service
            // collected, keyed by the polled objects.
            Map<VmfMO, ErrorInfo> moOperResults = new HashMap<VmfMO, ErrorInfo>();
            getRunStatusFormDev(ifms, rsp, moOperResults);
            Context context = new Context();

            for(Map.Entry<VmfMO, ErrorInfo> entry : moOperResults.entrySet()) {
                context.addMoOperResult(entry.getKey(), entry.getValue());
            }

            // encodeErr resets result to 0 and raises it only from the aggregated errors, so any
            // statuses already read stay in rsp.statusList even when some devices failed.
            encodeErr(ifms, rsp, context);
        }
        catch (VMFException e)
        {
            logger.error("queryFromDB failed.", e);
            // The exception's code replaces the result; status entries written before the
            // exception stay in the response.
            rsp.oResult.result = e.getErrorCode();
        }
    }

    private void getRunStatusFormDev(Collection<Interface> ifms, QAsnQryRunStatusRsp rsp, Map<VmfMO, ErrorInfo> moOperResults) throws VMFException
    {
        // One service instance holds every device's query job for this request, so poll() below
        // runs them together.
        IMOService pollService = new DefaultMOService();
        Set<Integer> devIDs = new HashSet<Integer>();
        for(Interface ifm : ifms) {
            // Interfaces on the same device share one query context: the first creates and
            // registers it, and later ones only add their attribute. For example, interfaces on
            // devices 7, 7 and 9 give two jobs.
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(ifm.getDevID());
            if (queryContext == null) {
                queryContext = new QuerySchemaTranslatorContext(ifm.getDevID());
                pollService.addQueryJob(queryContext);
            }

            // Only ifOperStatus is requested, the single value copied into totalStatus below.
            queryContext.addQueryAttributes(FeatureName.IFM, ifm, Arrays.asList("ifOperStatus"));
            devIDs.add(ifm.getDevID());
        }

        // Must run after every attribute has been added; results and error infos are read only
        // after this call.
        pollService.poll();
        moOperResults.putAll(pollService.getAllErrorInfos());

        Collection<Interface> results = new ArrayList<Interface>(ifms.size());
        // The set holds each device ID once, so each context's results are collected once.
        for (int devID : devIDs){
            QuerySchemaTranslatorContext queryContext = pollService.getQueryContext(devID);
            Collection<Interface> queryResults = queryContext.getQueryResult(Interface.class);
            results.addAll(queryResults);
        }
        // When no device returned anything, statusList is left as it was rather than set to an
        // empty list.
        if(!CollectionUtils.isEmpty(results)) {
            rsp.statusList = new QAsnObjRunStatusList();
            for(Interface result : results) {
                QAsnObjRunStatus runStatusInfo = new QAsnObjRunStatus();
                runStatusInfo.objKey = interfaceFdnParser.getUniResID(result);

                runStatusInfo.totalStatus = result.getIfOperStatus();
                rsp.statusList.add(runStatusInfo);
            }
        }
    }


    /**
     * 
     * 将错误码和错误信息打包进异常列表里面
     * 
     * @param ifms 接口列表
     * @param rsp 返回参数
     * @param context 操作结果上下文
     * @throws VMFException 转换失败
     */
    public static void encodeErr(Collection<Interface> ifms, QAsnQryRunStatusRsp rsp, Context context) throws VMFException
    {
        // Clears any earlier result; it is raised again only by a nonzero aggregate below.
        rsp.oResult.result = 0;
        if (ifms.isEmpty()) {
            return;
        }

        QAsnErrInfoList errList = new QAsnErrInfoList();
        // Aggregates the outcome for all interfaces from the context's operation results;
        // per-interface entries are built only when this aggregate is nonzero.
        QAsnErrInfoReturn ifResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(ifms, context.getOperResult());
        if (0 != ifResult.result)
        {
            rsp.oResult.result = ifResult.result;
            for (Interface ifm : ifms)
            {
                ErrorInfo errorInfo = AsnTranslatorUtil.getMoWithRefOperResult(ifm, context.getOperResult());
                // Interfaces with no error entry, or with code 0, are left out of the list.
                if ((null == errorInfo) || (0 == errorInfo.getErrorCode()))
                {
                    continue;
                }
                QAsnErrInfo errInfo = new QAsnErrInfo();
                String objName = ifm.getIfName();
                errInfo.objName = StringUtil.globalByte(objName);
                errInfo.errCode = errorInfo.getErrorCode();
                // A missing message becomes an empty byte array; getBytes() uses the platform
                // default charset.
                errInfo.strOperDesc = (null == errorInfo.getErrorMessage() ? "".getBytes()
                        : errorInfo.getErrorMessage().getBytes());
                // objID carries the device ID of the failing interface.
                errInfo.objID.add(ifm.getDevID());
                errList.add(errInfo);
            }
        }

        // Errors are appended to any list already in the response, which is created only when
        // there is something to add.
        if(!CollectionUtils.isEmpty(errList)) {
            if(null == rsp.oResult.errList){
                rsp.oResult.errList = new QAsnErrInfoList();
            }
            rsp.oResult.errList.addAll(errList);
        }
    }
}
