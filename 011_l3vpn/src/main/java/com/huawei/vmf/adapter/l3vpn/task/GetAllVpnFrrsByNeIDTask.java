/*
 * Answers a query for all static VPN FRR objects on one network element. queryMoInfo wraps the
 * request's NE ID in a one-element list and asks the default DAO for StaticFrr objects on it.
 * encodeForAsn then converts each object into a new ASN structure with the QAsnVpnFrr translator
 * given to the base class, and setQueryResults appends those structures to the response's frrList.
 * Result initialisation and error reporting are handed to the base-class overloads that act on
 * rsp.result.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetAllVpnFrrsByNeIDReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetAllVpnFrrsByNeIDRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import net.commustru.fstru.FStruct;

import org.springframework.util.CollectionUtils;

/**
 * 
 * 根据网元ID查询VPN FRR对象
 * 
 * Task processor:GetAllVpnFrrsByNeIDTask
 * 
 */
public class GetAllVpnFrrsByNeIDTask extends AbstractQQuerySingleMoTypeTask<QAsnGetAllVpnFrrsByNeIDReq, QAsnGetAllVpnFrrsByNeIDRsp, StaticFrr>
{
    protected GetAllVpnFrrsByNeIDTask()
    {
        // This translator is the one that encodeForAsn later retrieves through getAsnTranslator.
        super(new QAsnVpnFrrTranslator());
    }
    protected Class<? extends FStruct> getQueryAsnType()
    {
        return QAsnVpnFrr.class;
    }
    @Override
    protected void handleErrorResult(VMFException e, QAsnGetAllVpnFrrsByNeIDRsp rsp)
    {
        // Delegates to the base overload so that the exception's error is written into rsp.result.
        this.handleErrorResult(e, rsp.result);
    }
    @Override
    protected void initRspResult(QAsnGetAllVpnFrrsByNeIDRsp rsp)
    {
        this.initRspResult(rsp.result); 
    }
    @Override
    protected Collection<?> queryMoInfo(QAsnGetAllVpnFrrsByNeIDReq req, QAsnGetAllVpnFrrsByNeIDRsp rsp, Task task)
            throws VMFException
    {
        // The NE ID is used as the device ID, the single index passed to the DAO.
        int devID = req.neID;
        //调用dao层查询Frr
        Collection<Integer> indexList = new ArrayList<Integer>();
        indexList.add(devID);
        Collection<StaticFrr> resList = new ArrayList<StaticFrr>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // A fresh translation context, not linked to any transaction, is used only for the
        // encoding below.
        IAsnTranslationContext context = new AsnTranslationContext();
        try
        {
            // A DAO failure is logged and thrown again, so the caller receives an error result.
            resList = dao.queryByNeID(StaticFrr.class,indexList,true);
        }
        catch (VMFException e)
        {
            getLogger().error("GetAllVpnFrrsByNeIDTask queryMoInfo error.", e);
            // Rethrown after logging, so the caller sees the failure and can build an error result
            // through handleErrorResult.
            throw e;
        }
        return encodeForAsn(resList,context);
    }
    protected Collection<FStruct> encodeForAsn(Collection<StaticFrr> mos,
            IAsnTranslationContext context) throws VMFException
    {
        if(CollectionUtils.isEmpty(mos))
        {
            // A null or empty DAO result yields an immutable empty list, and setQueryResults then
            // adds nothing.
            return Collections.emptyList();
        }
        Collection<FStruct> destAsns = new ArrayList<FStruct>(mos.size());
        for(StaticFrr mo:mos)
        {
            // Each StaticFrr gets its own new structure, so the output list has exactly one entry
            // per input object.
            FStruct asn = this.createQueryAsnTypeInstance();
            this.getAsnTranslator().encode(mo, asn, context);
            destAsns.add(asn);
        }
        return destAsns;
    }
    @Override
    protected void setQueryResults(Collection<?> queryAsns, QAsnGetAllVpnFrrsByNeIDRsp rsp)
    {
        // Appends to any entries already in frrList rather than replacing them.
        rsp.frrList.addAll(queryAsns);
    }

}
