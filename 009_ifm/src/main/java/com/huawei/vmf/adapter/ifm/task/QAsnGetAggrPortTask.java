/*
 * Lists the trunk interfaces of the requested NEs. queryFromDB reads every stored interface of
 * those NEs and keeps those whose name-derived type is ETH_TRUNK or IP_TRUNK. The base class
 * encodes them with the port-detail translator into the response port list. The base class gets no
 * result field, so doAfterEncodeRsp copies the query's error code into the response result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetAggrPortRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.service.QueryResult;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoQueryQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 查询聚合端口: the Eth-Trunk and IP-Trunk interfaces the database holds for the requested NEs.
 */
public class QAsnGetAggrPortTask extends AbstractSingleMoQueryQTask<QAsnGetAggrPortReq, QAsnGetAggrPortRsp, Interface>
{
    private final QAsnGetAggrPortReq req;

    public QAsnGetAggrPortTask(QAsnGetAggrPortReq req, QAsnGetAggrPortRsp rsp)
    {
        // The null stands in the result-field position, which is why doAfterEncodeRsp fills
        // rsp.result by hand.
        super(new QAsnPortDetailInfoTranslator(), rsp.portInfoList, null, true, false);
        this.req = req;
    }

    @Override
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        Collection<Interface> trunks = new ArrayList<Interface>();
        // A null or empty NE list returns no interfaces and skips the database.
        if (null == req.lstNe || req.lstNe.isEmpty())
        {
            return trunks;
        }
        for (Interface inf : getDao().queryByNeID(Interface.class, req.lstNe, false))
        {
            // The type comes from the interface name, not from a stored field, so an interface
            // counts as a trunk only if its name maps to one of the two trunk types.
            int type = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(inf.getIfName());
            if (Interface.IF_PHY_TYPE_ENUM.ETH_TRUNK == type || Interface.IF_PHY_TYPE_ENUM.IP_TRUNK == type)
            {
                trunks.add(inf);
            }
        }
        return trunks;
    }

    @Override
    protected void doAfterEncodeRsp(QAsnGetAggrPortReq req, QAsnGetAggrPortRsp rsp, QueryResult queryResult)
    {
        rsp.result.retCode = queryResult.getErrorCode();
        // isSuccess is true only when the error code is 0, and retCode carries the same code.
        rsp.result.isSuccess = 0 == queryResult.getErrorCode();
    }
}
