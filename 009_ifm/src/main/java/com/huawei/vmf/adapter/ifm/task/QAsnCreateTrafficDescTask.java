/*
 * Turns a create-traffic-descriptor request into a new AtmGlobalService on the request's device.
 * decode builds the service key from the device ID, VR ID 0 and the descriptor name, and queries
 * the default DAO by that key, stopping when a match exists. Otherwise it maps the request's
 * service type to an ATM service type, copies selected entries of the parameter list into PCR,
 * SCR, MBS and CDVT, and records a create in the transaction context. encode builds the error
 * return from the AtmGlobalService change record and, on success, echoes the index and attributes
 * of the request that decode kept in a field.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateTrafficDescriptorRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmGlobalService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnCreateTrafficDescTask extends
        AbstractConfigQTask<QAsnCreateTrafficDescriptorReq, QAsnCreateTrafficDescriptorRsp> {

    /**
     * Indices into req.tdAttr.paraList; only the positions held by these four constants are read,
     * and every other entry is skipped.
     */
    private static final int CLP_ZERO_PCR = 2;

    private static final int CLP_ZERO_SCR = 3;

    private static final int CLP_MBS_VALUE = 5;

    private static final int CLP_CDVT_VALUE = 6;

    /**
     * Stored at the start of decode, before any early return, so that encode can copy the index
     * and attributes from it.
     */
    private QAsnCreateTrafficDescriptorReq req;

    private static final int DEFAULT_VRID = 0;

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    public QAsnCreateTrafficDescTask() {
        super(EOperationType.CREATE);

        addMoCompositeService(AtmGlobalService.class, new DefaultCompositeService(
                AtmGlobalService.class));
    }

    @Override
    protected void decode(QAsnCreateTrafficDescriptorReq req, Task task,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        this.req = req;
        // Without a descriptor name no key can be built. Returning here records nothing, so encode
        // sees no AtmGlobalService changes.
        if (null == req.poTdIndex || null == req.poTdIndex.poTrafficDescriptorName) {
            logger.error("req.poTdIndex or req.poTdIndex.poTrafficDescriptorName is null.");
            return;
        }
        AtmGlobalService atmService = new AtmGlobalService();
        atmService.setDevID(req.neID);
        atmService.setVrID(DEFAULT_VRID);
        atmService.setAtmServiceName(StringUtil.globalString(req.poTdIndex.poTrafficDescriptorName));

        // 判断当前qos是否已经存在,若存在返回
        try {

            Collection<AtmGlobalService> fiterIndexs = new ArrayList<AtmGlobalService>();
            // The new object, holding only key fields so far, serves as the lookup condition.
            fiterIndexs.add(atmService);

            // 查找是否存在DB中
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<AtmGlobalService> atmServices = dao.queryByKey(AtmGlobalService.class,
                    fiterIndexs, false);
            if (!CollectionUtils.isEmpty(atmServices)) {
                logger.info("The AtmGlobalService exist.");
                return;
            }

        } catch (VMFException e) {
            logger.error("query failed!", e);
            // A query failure is logged and rethrown, so the task fails instead of creating a
            // possible duplicate.
            throw e;
        }

        // Codes map as 2 to CBR, 3 to RT_VBR, 4 to NRT_VBR, 6 to UBR and 8 to UBR_PLUS. Any other
        // code logs an error and returns with nothing recorded.
        Integer serviceType = -1;
        if (2 == req.tdAttr.serviceType) {
            serviceType = AtmGlobalService.ATM_SERVICE_TYPE_ENUM.CBR;
        } else if (4 == req.tdAttr.serviceType) {
            serviceType = AtmGlobalService.ATM_SERVICE_TYPE_ENUM.NRT_VBR;
        } else if (3 == req.tdAttr.serviceType) {
            serviceType = AtmGlobalService.ATM_SERVICE_TYPE_ENUM.RT_VBR;
        } else if (6 == req.tdAttr.serviceType) {
            serviceType = AtmGlobalService.ATM_SERVICE_TYPE_ENUM.UBR;
        } else if (8 == req.tdAttr.serviceType) {
            serviceType = AtmGlobalService.ATM_SERVICE_TYPE_ENUM.UBR_PLUS;
        } else {
            logger.error("Invalid req.tdAttr.serviceType.");
            return;
        }
        atmService.setAtmServiceType(serviceType);

        // The position counts from 0 across the list. For example, [a, b, 1000, 500, c, 32, 10]
        // sets pcr 1000, scr 500, mbs 32 and cdvt 10. Each element is cast to Integer, so a
        // non-Integer entry throws ClassCastException.
        int position = 0;
        for (Object obj : req.tdAttr.paraList) {
            Integer value = (Integer) obj;
            if (CLP_ZERO_PCR == position) {
                atmService.setPcr(value.longValue());
            } else if (CLP_ZERO_SCR == position) {
                atmService.setScr(value.longValue());
            } else if (CLP_MBS_VALUE == position) {
                atmService.setMbs(value.longValue());
            } else if (CLP_CDVT_VALUE == position) {
                atmService.setCdvt(value.longValue());
            }
            position++;
        }

        Context context = asnTranslatorContext.getTransactionContext();
        IMOChangeRecord<AtmGlobalService> atmRec = context.addChangeRecord(AtmGlobalService.class);

        // The create is recorded only once every field is set, so the change record holds the
        // complete service.
        atmRec.addCreate(atmService);

    }

    @Override
    protected void encode(QAsnCreateTrafficDescriptorRsp rsp,
            IAsnTranslationContext asnTranslatorContext) throws VMFException {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();

        Set<AtmGlobalService> atmServices = context.getChangeRecord(AtmGlobalService.class)
                .getAllChanges();
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(atmServices,
                operResult);
        rsp.result = oResult;

        // On failure tdInfo is left as it was; only rsp.result reports the error.
        if (0 == oResult.result) {
            rsp.tdInfo.tdIndex = req.poTdIndex;
            rsp.tdInfo.tdAttr = req.tdAttr;
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateTrafficDescriptorReq req) {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateTrafficDescriptorReq req) {
        return null;
    }

}
