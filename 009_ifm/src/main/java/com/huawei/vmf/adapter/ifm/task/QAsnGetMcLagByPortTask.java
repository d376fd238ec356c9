/*
 * Answers a request for MC-LAG data by port. It looks up the requested ports in the database and
 * keeps only interfaces whose type code is 65570. The constructor passes the request's port list,
 * an interface FDN parser, a port-to-MC-LAG translator and the response's list and result fields
 * to the inherited query-by-FDN task. It also keeps the request so the database lookup can check
 * its port list.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetMCLAGByPortReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetMCLAGByPortRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByFDNTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortMCLAGTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class QAsnGetMcLagByPortTask extends
        DefaultQueryByFDNTask<QAsnGetMCLAGByPortReq, QAsnGetMCLAGByPortRsp, Interface> {

    private QAsnGetMCLAGByPortReq req = null;

    public QAsnGetMcLagByPortTask(QAsnGetMCLAGByPortReq req, QAsnGetMCLAGByPortRsp rsp) {
        super(req.lstPort, (IFdnParser) new InterfaceFdnParser(), null, new QAsnPortMCLAGTranslator(),
                rsp.lstMCLAG, rsp.result, true, true);
        this.setDao(DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, InterfaceDao.class));
        this.req = req;
    }

    @Override
    protected Collection<Interface> queryFromDB() throws VMFException {
        // Hands the base task's filter objects to queryPortInfoFromDB as the keys to look up.
        return queryPortInfoFromDB(getFilterMos());
    }

    /**
     * 从数据库中查询端口
     * 
     */

    private Collection<Interface> queryPortInfoFromDB(Collection<Interface> indexes) {
        Collection<Interface> interfaces = new ArrayList<Interface>();
        // Returns an empty list rather than null, and skips the database, when either the request
        // names no ports or there are no keys.
        if (CollectionUtils.isEmpty(req.lstPort) || CollectionUtils.isEmpty(indexes)) {
            return interfaces;
        }

        // only interfaces of this type code are kept
        Set<Integer> filtrateType = new HashSet<Integer>();
        filtrateType.add(65570);

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        try {

            Collection<Interface> interfaceins = dao.queryByKey(Interface.class, indexes, true);

            if (CollectionUtils.isEmpty(interfaceins)) {
                return interfaces;
            }

            for (Interface ifm : interfaceins) {
                // Filters on the numeric type code, so an interface with type 65570 is added and
                // every other type is dropped.
                if (filtrateType.contains(ifm.getiQIfType().intValue())) {
                    interfaces.add(ifm);
                }

            }
        } catch (VMFException e) {
            // A failed query is logged, not rethrown, so the caller still receives whatever list
            // was built, which is empty if queryByKey itself failed.
            this.getLogger().error("QAsnQueryVlanAggIfTask queryPortInfoFromDB error.", e);
        }

        return interfaces;
    }


}
