/*
 * Answers a global DHCP snooping query for a list of NE IDs. executeTask turns each ID into a
 * DhcpSnpGlobal key that holds only devID and reads the matching rows through the default DAO.
 * putDhcpSnpGlobalInfoList then copies those rows into the response in request order. The result
 * code starts at 0 and only a DAO VMFException changes it, so an empty request or an empty query
 * still reports success with an empty list.
 */
package com.huawei.vmf.adapter.dhcp.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNEDhcpSnoopingAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNEDhcpSnoopingAttrList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetDhcpSnoopingRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpGlobal;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

/**
 * 没有查询到则不返回数据，不抛出异常；字段为空时返回默认值
 */
public class GetGolbalDhcpSnpTask
        extends AbstractQTask<QAsnGetDhcpSnoopingReq, QAsnGetDhcpSnoopingRsp>
{
    /**
     * Used when a stored row has a null enable value, so a missing column reads as 0.
     */
    private static final int NBI_DHCPSNOOPING_GLOBAL_ENABLE_DEFAULT = 0;
    /**
     * Used when a stored row has a null alarm threshold, e.g. a null column yields 100 in
     * poAlarmThreshold.
     */
    private static final int NBI_DHCPSNOOPING_GLOBAL_ALARM_THRESHOLD_DEFAULT = 100;
    @Override
    protected void executeTask(QAsnGetDhcpSnoopingReq req, QAsnGetDhcpSnoopingRsp rsp, Task task)
    {
        rsp.result.result=0;
        if (CollectionUtils.isEmpty(req.neIDList))
        {
            getLogger().error("QAsnGetDhcpSnoopingReq is empty");
            return;
        }

        Collection<DhcpSnpGlobal> dhcpSnpGlobalIndexs = new ArrayList<DhcpSnpGlobal>(req.neIDList.size());
        for (Object obj : req.neIDList)
        {
            // Each list element must be an Integer; any other type makes this cast throw
            // ClassCastException.
            Integer neID = (Integer) obj;
            DhcpSnpGlobal dhcpSnpGlobal = new DhcpSnpGlobal();

            dhcpSnpGlobal.setDevID(neID);

            dhcpSnpGlobalIndexs.add(dhcpSnpGlobal);
        }

        // Only devID is matched, so each key object selects the rows of one NE.
        String[] fieldNames = {"devID"};
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try
        {
            Collection<DhcpSnpGlobal> dhcpSnpGlobals = dao.queryByFields(DhcpSnpGlobal.class, fieldNames, dhcpSnpGlobalIndexs, false);

            if (CollectionUtils.isEmpty(dhcpSnpGlobals))
            {
                getLogger().info("dhcpSnpGlobals in db is empty.");
                return;
            }
            putDhcpSnpGlobalInfoList(req.neIDList, rsp.reDhcpAttrList, dhcpSnpGlobals);
        }
        catch (VMFException e)
        {
            // Copies the DAO's error code into the response; nothing is added to
            // rsp.reDhcpAttrList because the fill step never runs.
            rsp.result.result = e.getErrorCode();
            getLogger().error("GetIfDhcpSnpTask queryDhcpSnpInterfaces error.", e);
        }

    }

    private void putDhcpSnpGlobalInfoList(QAsnNEIDList neIndexList, QAsnNEDhcpSnoopingAttrList neDhcpSnpList, Collection<DhcpSnpGlobal> dhcpSnpGlobals)
    {
        // The outer loop follows req.neIDList, so the reply keeps the request's NE order, and an
        // NE with no matching row adds nothing.
        for (Object obj : neIndexList)
        {
            Integer neID = (Integer) obj;
            QAsnNEDhcpSnoopingAttr neDhcpSnp = new QAsnNEDhcpSnoopingAttr();
            for (DhcpSnpGlobal dhcpSnpGlobal : dhcpSnpGlobals)
            {
                // Integer.equals compares values, so boxed IDs above 127 still match.
                if(!dhcpSnpGlobal.getDevID().equals(neID))
                {
                    continue;
                }

                QAsnUniResID resID = new QAsnUniResID();

                resID.neID = neID;
                // The resource ID is built from the NE number alone, e.g. neID 12 gives FDN
                // "NE=12" with MOC "NE".
                resID.strFDN = AsnUtil.getBytes("NE="+neID);
                resID.strMOC = AsnUtil.getBytes("NE");

                neDhcpSnp.neID = resID;
                neDhcpSnp.dhcpSnoopingEnable = (null != dhcpSnpGlobal.getDhcpSnpEnable() ? dhcpSnpGlobal.getDhcpSnpEnable().intValue() : NBI_DHCPSNOOPING_GLOBAL_ENABLE_DEFAULT);
                neDhcpSnp.poAlarmThreshold =  (null !=dhcpSnpGlobal.getAlarmThreshold() ? dhcpSnpGlobal.getAlarmThreshold().intValue() : NBI_DHCPSNOOPING_GLOBAL_ALARM_THRESHOLD_DEFAULT);

                neDhcpSnpList.add(neDhcpSnp);
            }
        }
    }
}
