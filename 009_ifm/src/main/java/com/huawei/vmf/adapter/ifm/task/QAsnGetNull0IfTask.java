/*
 * Looks up the NULL0 interface of each requested network element from the database only:
 * getQueryConditionFromDev returns null, and queryFromDB builds one key per NE ID with the name
 * "NULL0" and queries the DAO by key.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnGetNull0IfReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetNull0IfRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.AbstractSingleMoQueryQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 批量查询NULL0接口的ID
 * 
 */
public class QAsnGetNull0IfTask extends
        AbstractSingleMoQueryQTask<QAsnGetNull0IfReq, QAsnGetNull0IfRsp, Interface>
{

    /**
     * 批量查询请求的结构 
     */
    private final QAsnGetNull0IfReq req;
    
    /**
     * 
     *构造函数
     * 
     * @param req 批量查询请求的结构 
     * @param rsp 批量查询回应的结构 
     */
    public QAsnGetNull0IfTask(QAsnGetNull0IfReq req, QAsnGetNull0IfRsp rsp)
    {
       super(new QAsnPortDetailInfoTranslator(), rsp.lstIf, rsp.oResult, true, false);
       this.req = req;
    }
    
    /** 
     * @return 构造从网元上查询的条件，由于本业务的所需数据全部从数据库取，因此返回NULL。
     */
    @Override
    protected Map<Integer, Collection<Interface>> getQueryConditionFromDev() throws VMFException
    {
        // With no device conditions, queryFromDB is the only source of interfaces.
        return null;
    }
    
    /** 
     * 
     * 重载AbstractSingleMoQueryQTask中的queryFromDB。
     * 
     * 从DB中查询返回的接口。
     * 
     * @exception VMFException 底层异常
     * 
     * @return 端口MO
     */
    @Override
    protected Collection<Interface> queryFromDB() throws VMFException
    {
        Iterator<Integer> iterNe = req.lstNe.iterator();        
        List<Interface> resids = new ArrayList<Interface>(req.lstNe.size());
        while(iterNe.hasNext()) 
        {
            Integer ne = iterNe.next();
            String ifname = "NULL0";
            Interface mo = new Interface();
            mo.setDevID(ne);
            mo.setIfName(ifname);
            resids.add(mo);
        }
        // Each key carries only device ID and name; an NE listed twice yields two identical keys,
        // and an empty lstNe gives an empty key list.
        return super.getDao().queryByKey(Interface.class, resids, true);
    }
}
