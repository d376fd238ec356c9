/*
 * Reads every stored interface of the requested NEs and keeps those whose name-derived type equals
 * LOOPBACK_TYPE. The base class, given the port-detail translator and the response list and result
 * field, calls queryFromDB and encodes the matches.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetLoopBackIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetLoopBackIfRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoQueryQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 批量查询LoopBack接口: the LoopBack interfaces the database holds for the requested NEs.
 */
public class QAsnGetLoopBackIfTask extends AbstractSingleMoQueryQTask<QAsnGetLoopBackIfReq, QAsnGetLoopBackIfRsp, Interface>
{
    /**
     * Compared with the type that the name mapping returns for each interface name.
     */
    private static final int LOOPBACK_TYPE = 65562;

    private final QAsnGetLoopBackIfReq req;

    public QAsnGetLoopBackIfTask(QAsnGetLoopBackIfReq req, QAsnGetLoopBackIfRsp rsp)
    {
        super(new QAsnPortDetailInfoTranslator(), rsp.lstIf, rsp.oResult, true, false);
        this.req = req;
    }

    @Override
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        Collection<Interface> loopBacks = new ArrayList<Interface>();
        // A null or empty NE list returns nothing and skips the database read.
        if (null == req.lstNe || req.lstNe.isEmpty())
        {
            return loopBacks;
        }
        for (Interface inf : getDao().queryByNeID(Interface.class, req.lstNe, false))
        {
            // An interface is kept only on an exact type match; any other mapped type is dropped.
            if (LOOPBACK_TYPE == U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(inf.getIfName()))
            {
                loopBacks.add(inf);
            }
        }
        return loopBacks;
    }
}
