/*
 * Answers a request for board configuration. queryMoInfo reads Board MOs from the default DAO and
 * encodes them with QAsnAddBoardInfoTranslator, and setQueryResults appends the encoded entries to
 * the response's card list. Result initialisation and error handling go to the framework's
 * versions that take the response's result field.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetAllCardCfgInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetAllCardCfgInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnAddBoardInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Query task for the configuration of the boards installed in the listed devices (all devices when
 * none is listed): index, type, versions, description and extended attributes.
 */
public class queryAddBoardInfosTask
    extends AbstractQQuerySingleMoTypeTask<QAsnGetAllCardCfgInfoReq, QAsnGetAllCardCfgInfoRsp, Card>
{
    queryAddBoardInfosTask()
    {
        super(new QAsnAddBoardInfoTranslator());
    }

    @Override
    protected void initRspResult(QAsnGetAllCardCfgInfoRsp rsp)
    {
        initRspResult(rsp.result);
    }

    @Override
    protected void handleErrorResult(VMFException e, QAsnGetAllCardCfgInfoRsp rsp)
    {
        handleErrorResult(e, rsp.result);
    }

    @Override
    protected Collection<?> queryMoInfo(QAsnGetAllCardCfgInfoReq req, QAsnGetAllCardCfgInfoRsp rsp, Task task)
        throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // A null or empty neIDList selects every stored board, and otherwise only boards of the
        // listed NEs are read; copying into a List<Card> fits the task's Card type parameter.
        List<Card> boards = new ArrayList<Card>(null == req.neIDList || req.neIDList.isEmpty()
            ? dao.queryAll(Board.class) : dao.queryByNeID(Board.class, req.neIDList, false));
        // Each call encodes with a new translation context of its own.
        return encode(boards, new AsnTranslationContext());
    }

    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetAllCardCfgInfoRsp rsp)
    {
        // addAll appends, so any entries already in the list are kept.
        rsp.cardCfgInfoList.addAll(queryAsns);
    }
}
