/*
 * Gives the set-task base the shelves to update. Each shelf in the request is found in storage by
 * its device ID and by its shelf ID taken as parentRelPosition. It is then filled from the request
 * by QAsnShelfInfoTranslator and listed with userLabel as its only changed property. Errors are
 * reported through the response's oErrResult.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnSetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnSetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnShelfInfoTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sets the user label of shelves (chassis).
 */
public class QSetChassisInfoTask extends AbstractQSetTask
{
    private final QAsnSetShelfInfoReq req;

    private final QAsnSetShelfInfoRsp rsp;

    public QSetChassisInfoTask(QAsnSetShelfInfoReq req, QAsnSetShelfInfoRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    @Override
    protected QAsnErrInfoReturn getResult()
    {
        return rsp.oErrResult;
    }

    @Override
    protected Map<Object, Collection<String>> decode(IDao dao) throws VMFException
    {
        Map<Object, Collection<String>> changes = new LinkedHashMap<Object, Collection<String>>();
        QAsnShelfInfoTranslator translator = new QAsnShelfInfoTranslator();
        for (Object obj : req.shelfInfoList)
        {
            QAsnShelfInfo shelf = (QAsnShelfInfo) obj;
            Chassis key = new Chassis();
            key.setDevID(shelf.neID);
            // The shelf ID is matched against the chassis's position under its device.
            key.setParentRelPosition(shelf.shelfID);
            Chassis chassis = findStored(dao, key, "devID", "parentRelPosition");
            translator.decode(shelf, chassis, null);
            // userLabel is listed for every shelf in the request, whether or not the label
            // actually changed.
            changes.put(chassis, Arrays.asList("userLabel"));
        }
        return changes;
    }
}
