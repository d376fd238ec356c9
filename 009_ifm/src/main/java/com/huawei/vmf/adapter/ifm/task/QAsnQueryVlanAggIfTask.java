/*
 * Selects, for the requested NEs, the stored interfaces whose name maps to interface type 65570.
 * It hands them to the single-MO query base class, which encodes them with
 * QAsnPortDetailInfoTranslator into the response's VLAN aggregation list and result. The request
 * is kept from construction because queryFromDB takes no arguments.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnQueryVlanAggIfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnQueryVlanAggIfRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoQueryQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 查询VLAN聚合接口: the VLAN aggregation interfaces, the sub-interfaces of layer 2 VE interfaces,
 * that the database holds for the requested NEs.
 */
public class QAsnQueryVlanAggIfTask extends AbstractSingleMoQueryQTask<QAsnQueryVlanAggIfReq, QAsnQueryVlanAggIfRsp, Interface>
{
    /**
     * Type code compared with the value U2KInterfaceTypeMapping derives from an interface name.
     */
    private static final int VE_SUB_IF_TYPE = 65570;

    private final QAsnQueryVlanAggIfReq req;

    public QAsnQueryVlanAggIfTask(QAsnQueryVlanAggIfReq req, QAsnQueryVlanAggIfRsp rsp)
    {
        super(new QAsnPortDetailInfoTranslator(), rsp.lstVlanAggIf, rsp.result, true, false);
        this.req = req;
    }

    @Override
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        Collection<Interface> aggIfs = new ArrayList<Interface>();
        // A missing or empty NE list returns an empty collection without querying the database.
        if (null == req.lstNe || req.lstNe.isEmpty())
        {
            return aggIfs;
        }
        for (Interface inf : getDao().queryByNeID(Interface.class, req.lstNe, false))
        {
            // The type is derived from the interface name, not read from a stored field, so an
            // interface is kept only when its name maps to 65570.
            if (VE_SUB_IF_TYPE == U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(inf.getIfName()))
            {
                aggIfs.add(inf);
            }
        }
        return aggIfs;
    }
}
