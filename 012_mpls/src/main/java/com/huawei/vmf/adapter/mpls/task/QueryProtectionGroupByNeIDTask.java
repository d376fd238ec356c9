/*
 * Answers a query for tunnel protection groups by NE and VR. For each requested pair it reads the
 * matching PtnTunnelGroup rows through MplsDao, loads their tunnels, translates the groups to ASN
 * protection-group entries and appends them to the response. Every processed pair also gets a
 * QAsnNeIDResult in rsp.lstFail, which is added in the finally block whether the pair succeeded
 * with code 0 or failed.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNeIDAndVrID;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnNeIDResult;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupByNeIDReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQueryProtectionGroupByNeIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.PtnTunnelGroup;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;
import com.huawei.vmf.adapter.mpls.translation.asn.aps.QAsnTunnelPGInfoTranslator;

import java.util.Arrays;
import java.util.Collection;

/**
 * 按NE查询保护组task.
 */
public class QueryProtectionGroupByNeIDTask extends
        AbstractQTask<QAsnQueryProtectionGroupByNeIDReq, QAsnQueryProtectionGroupByNeIDRsp> {

    /**
     * executeTask.
     * 
     * @param req 请求参数
     * @param rsp 响应参数
     * @param task task
     * @see com.huawei.vmf.adapter.framework.task.AbstractQTask#executeTask(Object, Object, Task)
     */
    @Override
    protected void executeTask(QAsnQueryProtectionGroupByNeIDReq req,
            QAsnQueryProtectionGroupByNeIDRsp rsp, Task task) {

        rsp.oResult.result = 0;

        QAsnTunnelPGInfoTranslator translator = new QAsnTunnelPGInfoTranslator();

        MplsDao dao = MplsDao.newInstance();

        IAsnTranslationContext context = new AsnTranslationContext();
        context.setTransactionContext(new Context());

        // Groups are matched on these two fields, with their values taken from the template object
        // built per pair.
        String[] fieldNames = new String[] { "devID", "vrID" };

        for (Object neIDAndVrIDObj : req.lstNeIDAndVrID) {
            QAsnNeIDAndVrID neIDAndVrID = (QAsnNeIDAndVrID) neIDAndVrIDObj;
            QAsnNeIDResult result = new QAsnNeIDResult();
            result.oNeID = neIDAndVrID.iNeID;
            result.poVrID = neIDAndVrID.poVrID;
            try {
                PtnTunnelGroup temp = new PtnTunnelGroup();
                temp.setDevID(neIDAndVrID.iNeID);
                // A missing VR ID is queried as VR 0.
                temp.setVrID(neIDAndVrID.poVrID == null ? 0 : neIDAndVrID.poVrID.intValue());
                Collection<PtnTunnelGroup> tunnelGroups =
                        dao.queryByFields(PtnTunnelGroup.class, fieldNames, Arrays
                                .asList(temp), true);
                // Loads the groups' tunnels before the groups are translated.
                dao.loadTunnels(tunnelGroups);
                Collection<QAsnTunnelPGInfo> asns = translator.encode(tunnelGroups, context);
                rsp.lstProtectionGroup.addAll(asns);

                result.oResult.errCode = 0;

            } catch (VMFException e) {
                getLogger().error("QueryProtectionGroupByNeIDTask executeTask error,", e);
                // The overall result records the error, and the per-pair result receives its code
                // and message.
                AsnTranslatorUtil.addRspResultError(rsp.oResult, e);

                result.oResult.errCode = e.getErrorCode();
                result.oResult.strOperDesc = AsnUtil.getBytes(e.getMessage());

                // Processing stops after a failure only when bestEffort is present and not 1; a
                // null bestEffort continues. The finally block still runs on return, so with
                // bestEffort 0 and a failure on the second of three pairs, lstFail holds two
                // entries and the third pair is never queried.
                if (req.bestEffort != null && req.bestEffort.intValue() != 1) {
                    return;
                }
            } finally {
                // Appended on success as well, so lstFail has one entry per processed pair, not
                // only for the failed ones.
                rsp.lstFail.add(result);
            }
        }
    }
}
