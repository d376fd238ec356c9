/*
 * Builds the project-alarm object status list. The stored ProjectObj rows for the device IDs
 * captured at construction become elements that hold the device ID, the FDN bytes and the
 * maintenance status, and these are added to the response's status list. The static lookup
 * queryProjectObjs is also called by QQueryProjectObjFdnTask, so a change to it affects both
 * queries.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoReq;
import com.huawei.network.qasn.m_q_projectalm.QAsnGetProjectAlarmObjInfoRsp;
import com.huawei.network.qasn.m_q_projectalm.QAsnProjectAlarmObjInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQueryTask;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Query task for the objects in project maintenance, with their maintenance status: those of the
 * request's devices, or all when it names none.
 */
public class QQueryProjectObjTask extends AbstractQQueryTask<QAsnGetProjectAlarmObjInfoReq, QAsnGetProjectAlarmObjInfoRsp>
{
    /**
     * Device IDs taken from the request when the task is built; queryMoInfo reads these rather
     * than its own req argument.
     */
    private final Collection<Integer> neIDs;

    QQueryProjectObjTask(QAsnGetProjectAlarmObjInfoReq req)
    {
        this.neIDs = req.neIDList;
    }

    @Override
    protected void initRspResult(QAsnGetProjectAlarmObjInfoRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetProjectAlarmObjInfoRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetProjectAlarmObjInfoReq req, QAsnGetProjectAlarmObjInfoRsp rsp, Task task)
        throws VMFException
    {
        List<QAsnProjectAlarmObjInfo> infos = new ArrayList<QAsnProjectAlarmObjInfo>();
        // Each stored object yields one element, in the order the DAO returns them.
        for (ProjectObj projectObj : queryProjectObjs(neIDs))
        {
            QAsnProjectAlarmObjInfo info = new QAsnProjectAlarmObjInfo();
            info.objIndex = new QAsnUniResID();
            info.objIndex.neID = projectObj.getDevID();
            // The stored FDN string is turned into bytes by StringUtil.globalByte, the reverse of
            // the globalString call in QSetProjectObjTask.
            info.objIndex.strFDN = StringUtil.globalByte(projectObj.getObjIndexFdn());
            // A stored object with no maintenance status is reported as 0.
            info.maStatus = null == projectObj.getMaStatus() ? 0 : projectObj.getMaStatus();
            infos.add(info);
        }
        return infos;
    }

    /**
     * @return the stored project objects of the devices, all when none is named
     */
    static Collection<ProjectObj> queryProjectObjs(Collection<Integer> neIDs) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // A null or empty ID list means all devices, so queryAll is used; otherwise rows are
        // filtered by device ID. For example, IDs [3, 7] return only those two devices' objects,
        // while [] returns every stored object.
        return null == neIDs || neIDs.isEmpty() ? dao.queryAll(ProjectObj.class)
            : dao.queryByNeID(ProjectObj.class, neIDs, false);
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetProjectAlarmObjInfoRsp rsp)
    {
        // Encoded elements are appended to the response's objStatusList.
        rsp.objStatusList.addAll(queryAsns);
    }
}
