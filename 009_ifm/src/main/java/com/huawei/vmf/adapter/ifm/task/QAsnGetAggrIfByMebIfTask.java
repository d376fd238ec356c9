/*
 * Finds, for each member-port resource ID in the request, the stored trunk-member records matched
 * on device ID and member interface name. The constructor hands the base class the
 * member-to-aggregate translator and the response's list and result fields, and queryFromDB
 * supplies the records the base class encodes.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrIfByMebIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrIfByMebIfRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoQueryQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkMemberIf;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnMebIfAggrIfInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 根据成员接口查询聚合接口: for each requested member port, the trunk it is a member of.
 */
public class QAsnGetAggrIfByMebIfTask
    extends AbstractSingleMoQueryQTask<QAsnGetAggrIfByMebIfReq, QAsnGetAggrIfByMebIfRsp, TrunkMemberIf>
{
    /**
     * Kept for queryFromDB, which reads the member list from it.
     */
    private final QAsnGetAggrIfByMebIfReq req;

    public QAsnGetAggrIfByMebIfTask(QAsnGetAggrIfByMebIfReq req, QAsnGetAggrIfByMebIfRsp rsp)
    {
        super(new QAsnMebIfAggrIfInfoTranslator(), rsp.lstAggrIfInfo, rsp.result, true, false);
        this.req = req;
    }

    @Override
    protected Collection<TrunkMemberIf> queryFromDB() throws VMFException
    {
        List<TrunkMemberIf> keys = new ArrayList<TrunkMemberIf>();
        // A null member list gives an empty result and no database read.
        if (null == req.lstMemberIf)
        {
            return keys;
        }
        for (Interface member : new InterfaceFdnParser().getIndexMos(req.lstMemberIf))
        {
            // Only devID and memberIfName are set, the two fields queryByFields matches on below.
            TrunkMemberIf key = new TrunkMemberIf();
            key.setDevID(member.getDevID());
            key.setMemberIfName(member.getIfName());
            keys.add(key);
        }
        // With no parsed keys the query is skipped; otherwise each stored record matching any
        // key's devID and memberIfName is returned.
        return keys.isEmpty() ? keys
            : getDao().queryByFields(TrunkMemberIf.class, new String[] {"devID", "memberIfName"}, keys, false);
    }
}
