/*
 * Builds one ProjectObj per request element, each carrying the request's operType, and hands them
 * all to ProjectObjService.operate in a single call; storing and notifying happen there. The
 * result starts at 0 with an empty error list. A VMFException from the service is logged and added
 * to the result.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfo;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnSetProjectAlarmObjStatusRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;
import com.huawei.vmf.adapter.inventory.service.ProjectObjService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Puts objects into (operType 1), changes (2) or takes out of (3) project maintenance: the objects,
 * named by FDN, are stored with their maintenance status (16 for operType 1, else the request's) and
 * the topology and fault management are told.
 */
public class QSetProjectObjTask implements IQSetTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QSetProjectObjTask.class);

    private final QAsnSetProjectAlarmObjStatusReq req;

    private final QAsnSetProjectAlarmObjStatusRsp rsp;

    public QSetProjectObjTask(QAsnSetProjectAlarmObjStatusReq req, QAsnSetProjectAlarmObjStatusRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    @Override
    public void execute()
    {
        rsp.result.result = 0;
        // A new error list is set before the work starts, so any error added later goes into this
        // list.
        rsp.result.errList = new QAsnErrInfoList();
        List<ProjectObj> objs = new ArrayList<ProjectObj>();
        for (Object obj : req.objStatusList)
        {
            QAsnProjectAlarmObjInfo info = (QAsnProjectAlarmObjInfo) obj;
            ProjectObj projectObj = new ProjectObj();
            projectObj.setDevID(info.objIndex.neID);
            // FDN bytes become a string through StringUtil.globalString, the reverse of globalByte
            // in QQueryProjectObjTask.
            projectObj.setObjIndexFdn(StringUtil.globalString(info.objIndex.strFDN));
            projectObj.setOperType(req.operType);
            // For operType 1, every object gets ProjectObjService.MASTATUS_MAINTAIN whatever the
            // element says; for other types the element's own status is kept. For example,
            // operType 2 with maStatus 5 stores 5.
            projectObj.setMaStatus(1 == req.operType ? ProjectObjService.MASTATUS_MAINTAIN : info.maStatus);
            objs.add(projectObj);
        }
        try
        {
            // One service call covers the whole batch, so a failure is reported once for all
            // objects.
            new ProjectObjService().operate(objs);
        }
        catch (VMFException e)
        {
            LOGGER.error("set project objects failed.", e);
            AsnTranslatorUtil.addRspResultError(rsp.result, e);
        }
    }
}
