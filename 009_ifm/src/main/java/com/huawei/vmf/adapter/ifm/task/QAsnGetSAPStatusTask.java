/*
 * Fetches the admin and operational status of the interfaces named in a create-CTP request, either
 * from the database or from devices. The response's success list and result holder are handed to
 * the base task, and QAsnSapTranslator is the translator it receives. The constructor reduces each
 * SAP in the request to its ctpKey resource ID and registers the two status attributes to read
 * from devices. Both query methods decode those IDs into Interface index objects with the FDN
 * parser, so the ID list must be filled before either runs.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnCreateCTPInfoRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.CommonUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoQueryQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class QAsnGetSAPStatusTask
    extends AbstractSingleMoQueryQTask<QAsnCreateCTPInfoReq, QAsnCreateCTPInfoRsp, Interface>
{
    /**
     * Built from the request's ctpKey values rather than kept as the request itself; it is the
     * only input both query methods decode.
     */
    private final QAsnUniResIDList req;

    private final InterfaceFdnParser parser = new InterfaceFdnParser();

    private final Collection<String> queryAttributes = new ArrayList<String>();

    public QAsnGetSAPStatusTask(QAsnCreateCTPInfoReq req, QAsnCreateCTPInfoRsp resp, boolean quryFromDB)
    {
        super(new QAsnSapTranslator(), resp.polstSucCtp, resp.result, quryFromDB, false);

        queryAttributes.add("ifAdminStatus");
        queryAttributes.add("ifOperStatus");
        
        this.req = new QAsnUniResIDList();
        // Presized to the SAP count because every SAP contributes exactly one ctpKey.
        Collection<QAsnUniResID> resids = new ArrayList<QAsnUniResID>(req.olstCtpInfo.size());
        Iterator<QAsnSAP> iter = req.olstCtpInfo.iterator();
        while (iter.hasNext())
        {
            resids.add(iter.next().ctpKey);
        }
        this.req.addAll(resids);
        
        // Called after both names are added, so the device query covers ifAdminStatus and
        // ifOperStatus.
        super.setQueryAttributeNamesFromDev(queryAttributes);
    }
    
    @Override
    protected Map<Integer, Collection<Interface>> getQueryConditionFromDev() throws VMFException
    {
        // Groups index objects by device ID; for example, objects on devices 5, 5 and 7 give {5:
        // [a, b], 7: [c]}. An empty map means there is nothing to query.
        Map<Integer, Collection<Interface>> map_conditions = new HashMap<Integer, Collection<Interface>>();
        
        Collection<Interface> mos = parser.getIndexMos(req);
        
        // 无查询条件
        if (CollectionUtils.isEmpty(mos))
        {
            return map_conditions;
        }
        
        for (Interface mo : mos)
        {
            if (map_conditions.containsKey(mo.getDevID()))
            {
                map_conditions.get(mo.getDevID()).add(mo);
            }
            else
            {
                // The collection created here must accept further adds, because a later object
                // with the same device ID is appended to it.
                map_conditions.put(mo.getDevID(), CommonUtil.genList(mo));
            }
        }
        
        return map_conditions;
    }
    
    @Override
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        Collection<Interface> mos = parser.getIndexMos(req);
        // 无查询条件
        if (CollectionUtils.isEmpty(mos))
        {
            // Returns the decode result unchanged, empty or null, without touching the DAO.
            return mos;
        }
        
        // The decoded index objects serve as lookup keys; only interfaces stored under those keys
        // come back.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class, mos, false);
    }

    
}
