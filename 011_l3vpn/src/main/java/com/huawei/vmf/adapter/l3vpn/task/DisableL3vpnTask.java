/*
 * Disables L3VPN configuration for the instances named in a request, then reports a result for
 * each instance. decode turns the request's resource IDs into FDN strings and loads the matching
 * instances. For every interface bound to each instance, it puts a CTP disable into the
 * transaction context and links the interface to its instance. encode runs afterwards on the same
 * task object and reads the instance list and FDN list that decode kept in fields. It looks up
 * each interface's operation result and builds one response entry per instance plus an overall
 * result code.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnDisableL3vpnRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnIf;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstanceTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

/**
 * L3vpn配置去使能Task
 *
 */
public class DisableL3vpnTask extends AbstractConfigQTask<QAsnDisableL3vpnReq, QAsnDisableL3vpnRsp> {
    
    /**
     * Instances loaded by decode; encode iterates over it, so decode must run first. The field
     * stays null if the query throws.
     */
    private Collection<L3vpnInstance> l3vpnInstanceList;
    
    /**
     * FDNs parsed from the request, kept so that encode can look up the error map with an equal
     * key.
     */
    private List<String> fdnList;
    
    /**
     * Property name under which the error map is stored in the transaction context.
     */
    private static final String VMF_EXCEPTION_ERROR_CODE = "errorCode";
    
    /**
     * Result code sent back when no instance matches the requested FDNs.
     */
    private static final Integer VRF_NOT_EXIT_ERROR_CODE = 555799286;
    
    /**
     * Maps the whole FDN list to one error code. List equality compares elements, so encode finds
     * the entry again through fdnList.
     */
    private Map<List<String>, Integer> errorCodeMap = new HashMap<>();

    public DisableL3vpnTask() {
        super(EOperationType.MODIFY);
        // The work queued in decode is on Interface objects, so a composite service for Interface
        // is registered along with the MODIFY operation type.
        addMoCompositeService(Interface.class, new DefaultCompositeService(Interface.class));
    }

    @Override
    protected void decode(QAsnDisableL3vpnReq req, Task task, IAsnTranslationContext asnTranslatorContext) {
        L3vpnDao dao = L3vpnDao.newInstance();
        // Parsed before the try block, so fdnList can serve as the error-map key even when the
        // query fails.
        fdnList = parseFdns(req.l3vpnKeyList);
        try {
            l3vpnInstanceList = dao.queryL3vpnInstanceByFdns(fdnList);
            Context context = asnTranslatorContext.getTransactionContext();
            // CollectionUtils.isEmpty also treats null as empty. With no instances nothing is
            // disabled, and only the not-exist code is published for encode.
            if (CollectionUtils.isEmpty(l3vpnInstanceList)) {
                errorCodeMap.put(fdnList, VRF_NOT_EXIT_ERROR_CODE);
                context.addProperty(VMF_EXCEPTION_ERROR_CODE, errorCodeMap);
                return;
            }
            disableSap(l3vpnInstanceList, context);
        } catch (VMFException e) {
            getLogger().error("QAsnDisableL3vpnReq decode failed!", e);
            // The exception's own code replaces any earlier value for this FDN list. The map is
            // published again so that encode returns this code as the response result.
            errorCodeMap.put(fdnList, e.getErrorCode());
            asnTranslatorContext.getTransactionContext().addProperty(VMF_EXCEPTION_ERROR_CODE, errorCodeMap);
        }
    }

    /**
     * 编码QAsnDisableL3vpnRsp响应
     * 
     * @param rsp
     *            QAsnDisableL3vpnRsp
     * @param asnTranslatorContext
     *            IAsnTranslationContext
     */
    @Override
    protected void encode(QAsnDisableL3vpnRsp rsp, IAsnTranslationContext asnTranslatorContext) {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        QAsnRoutingInstanceTranslator translator = new QAsnRoutingInstanceTranslator();
        try {
            // Takes the early exit only when no instances were loaded and decode stored a code for
            // this exact FDN list. For example, a query that finds nothing makes the not-exist
            // code the whole response result, with an empty l3vpnList.
            if (CollectionUtils.isEmpty(l3vpnInstanceList)) {
                Map<List<String>, Integer> errorCode = (Map<List<String>, Integer>) context.getProperty(VMF_EXCEPTION_ERROR_CODE);
                if (errorCode != null && errorCode.get(fdnList) != null) {
                    rsp.result.result = errorCode.get(fdnList);
                    return;
                }
            }
            for (L3vpnInstance l3vpnInstance : l3vpnInstanceList) {
                // error ends as the first interface result with a non-zero code, or else as the
                // last interface's result, which may be null or zero. With interfaces A (code 0)
                // and B (code 7), the loop stops at B and the entry carries B's message. An
                // instance with no interfaces keeps null and counts as success.
                ErrorInfo error = null;
                if (!CollectionUtils.isEmpty(l3vpnInstance.getL3vpnIfs())) {
                    for (L3vpnIf l3vpnIf : l3vpnInstance.getL3vpnIfs()) {
                        // Built exactly as disableSap built the object it queued: device ID, VR ID
                        // and interface name.
                        Interface ifm = translateL3vpnIF2Interface(l3vpnIf);
                        error = operResult.getMoOperResult(ifm);
                        if (error != null && error.getErrorCode() != 0) {
                            break;
                        }
                    }
                }
                QAsnRoutingInstance asn = (QAsnRoutingInstance) translator.encode(l3vpnInstance, asnTranslatorContext);
                boolean isSuccess = (error == null || error.getErrorCode() == 0);
                asn.poOperResult.isSuccess = isSuccess;
                if (!isSuccess) {
                    // The reason is set only on failure, and error cannot be null here because
                    // isSuccess is false.
                    asn.poOperResult.reason = StringUtil.globalByte(error.getErrorMessage());
                }
                rsp.l3vpnList.add(asn);
            }
            // The overall code comes from the whole operation result, not from the per-instance
            // flags above.
            int result = context.getOperResult().hasFailed() ? VmfErrorCode.FAIL : 0;
            rsp.result.result = result;
        } catch (VMFException e) {
            // Any translation failure replaces the overall result with the exception's code.
            // Entries already added to l3vpnList stay in the response.
            rsp.result.result = e.getErrorCode();
            getLogger().error("DisableL3vpnTask failed!", e);
        }
    }

    /**
     * The best-effort flag and the task flag are passed straight from the request to the base
     * class.
     */
    @Override
    protected Integer getAsnBestEffort(QAsnDisableL3vpnReq req) {
        return req.poBestEffort;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDisableL3vpnReq req) {
        return req.poTaskFlg;
    }

    /**
     * For each instance that has interfaces, queues a CTP disable per interface and registers that
     * interface as a key reference of the instance. Instances without interfaces are skipped.
     */
    private void disableSap(Collection<L3vpnInstance> l3vpnInstanceList, Context context) {
        for (L3vpnInstance l3vpnInstance : l3vpnInstanceList) {
            if (CollectionUtils.isEmpty(l3vpnInstance.getL3vpnIfs())) {
                continue;
            }
            for (L3vpnIf l3vpnIf : l3vpnInstance.getL3vpnIfs()) {
                Interface ifm = translateL3vpnIF2Interface(l3vpnIf);
                // 对接口的CTP进行去使能处理
                DisableL3vpnCtpTask.disableCTP2Context(ifm, context);
                l3vpnInstance.addKeyRefMo(ifm);
            }
        }
    }

    /**
     * Converts each resource ID's FDN with StringUtil.globalString, keeping request order and
     * duplicates. Every element is cast to QAsnUniResID, so any other element type throws
     * ClassCastException.
     */
    private List<String> parseFdns(QAsnUniResIDList l3vpnKeyList) {
        List<String> fdnList = new ArrayList<>(l3vpnKeyList.size());
        for (Object resIdObj : l3vpnKeyList) {
            String fdn = StringUtil.globalString(((QAsnUniResID) resIdObj).strFDN);
            fdnList.add(fdn);
        }
        return fdnList;
    }

    /**
     * Builds a bare Interface that carries only device ID, VR ID and interface name; all other
     * fields keep their defaults.
     */
    private Interface translateL3vpnIF2Interface(L3vpnIf l3vpnIf) {
        Interface ifm = new Interface();
        ifm.setDevID(l3vpnIf.getDevID());
        ifm.setVrID(l3vpnIf.getVrID());
        ifm.setIfName(l3vpnIf.getIfName());
        return ifm;
    }
}
