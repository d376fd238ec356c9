/*
 * Handles the trunk-member query inside executeTask. Each requested port resource ID is parsed
 * into a TrunkIf key, and the stored trunks are read by key. Each trunk found becomes one
 * port-and-members entry, whose members are encoded through one shared translation context. A
 * requested port that has no stored trunk produces no entry. A VMFException is logged and its code
 * goes into the result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortAndMember;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortMemberInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortMemberRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.TrunkIfFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.ifm.translation.asn.trunk.QAsnPortMemberInfoTranslator;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询聚合端口成员: the member ports of each requested trunk the database holds.
 */
public class QAsnGetAggrPortMemberTask extends AbstractQTask<QAsnGetAggrPortMemberReq, QAsnGetAggrPortMemberRsp>
{
    /**
     * Used in both directions: it builds keys from the request IDs and turns each trunk it finds
     * back into the resource ID put in the response.
     */
    private final TrunkIfFdnParser fdnParser = new TrunkIfFdnParser();

    private final QAsnPortMemberInfoTranslator memTranslator = new QAsnPortMemberInfoTranslator();

    @Override
    protected void executeTask(QAsnGetAggrPortMemberReq req, QAsnGetAggrPortMemberRsp rsp, Task task)
    {
        // Success is set first, and only a VMFException changes it. A null port list therefore
        // returns success with no entries.
        rsp.result.result = 0;
        if (null == req.portIndexList)
        {
            return;
        }
        List<TrunkIf> keys = new ArrayList<TrunkIf>();
        for (QAsnUniResID portIndex : req.portIndexList)
        {
            keys.add(fdnParser.getIndexMo(portIndex));
        }
        // One context is shared by every member encoding in this request.
        AsnTranslationContext context = new AsnTranslationContext();
        try
        {
            // Only stored trunks come back, so a key with no record is dropped instead of being
            // reported.
            for (TrunkIf trunk : DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(TrunkIf.class, keys, false))
            {
                QAsnPortAndMember asn = new QAsnPortAndMember();
                asn.portIndex = fdnParser.getUniResID(trunk);
                // A trunk whose member list is null still gets an entry, with no members added.
                if (null != trunk.getTrunkMemberIfs())
                {
                    for (TrunkMemberIf member : trunk.getTrunkMemberIfs())
                    {
                        QAsnPortMemberInfo info = new QAsnPortMemberInfo();
                        memTranslator.encode(member, info, context);
                        asn.memberInfoList.add(info);
                    }
                }
                rsp.memberInfoList.add(asn);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("QAsnGetAggrPortMemberTask query failed.", e);
            rsp.result.result = e.getErrorCode();
        }
    }
}
