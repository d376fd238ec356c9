/*
 * Deletes VE groups named by resource IDs and also removes the interfaces that belong to them.
 * decode turns each resource ID into a GveGroupInstance and records a delete. encode puts the
 * transaction's result in the response. When that result is 0, encode returns the IDs of the
 * deleted groups, then deletes the matching Interface rows from the database and publishes those
 * changes.
 */
package com.huawei.vmf.adapter.ifm.task.sptn;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnDeleteGveGroupReq;
import com.huawei.network.qasn.m_q_ip_nemgr_sptn_op.QAsnDeleteGveGroupRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.GveGroupFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.GveGroupInstance;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class QAsnDeleteVeGroupTask extends
        AbstractConfigQTask<QAsnDeleteGveGroupReq, QAsnDeleteGveGroupRsp>
{

    /**
     * Converts between VE group resource IDs and GveGroupInstance objects in both directions.
     */
    private GveGroupFdnParser fdnparse = new GveGroupFdnParser();
    
    public QAsnDeleteVeGroupTask()
    {
        super(EOperationType.DELETE);
        addMoCompositeService(GveGroupInstance.class,
                new DefaultCompositeService(GveGroupInstance.class));
    }

    @Override
    protected void decode(QAsnDeleteGveGroupReq req, Task task,
            IAsnTranslationContext asnTranslatorContext)
    {
        IMOChangeRecord<GveGroupInstance> moChangeRecord = asnTranslatorContext
                .getTransactionContext().addChangeRecord(
                        GveGroupInstance.class);
        for (Object object : req.lstGveGroupInfo)
        {
            QAsnUniResID uniResID = (QAsnUniResID)object;
            // IDs that do not parse to an instance are skipped without an error entry, so they
            // neither fail the task nor appear in the response.
            GveGroupInstance gveInfo = fdnparse.getIndexMo(uniResID);
            if(null != gveInfo)
            {
	            moChangeRecord.addDelete(gveInfo);
            }
        }
    }

    @Override
    protected void encode(QAsnDeleteGveGroupRsp rsp,
            IAsnTranslationContext asnTranslatorContext)
    {
        Set<GveGroupInstance> interfaces = asnTranslatorContext
                .getTransactionContext()
                .getChangeRecord(GveGroupInstance.class).getAllChanges();
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(
                interfaces, asnTranslatorContext.getTransactionContext()
                        .getOperResult());
        // The result is set before the success check, so a failure still returns its error
        // information, with an empty group list.
        rsp.result = oResult;
        if (0 == oResult.result)
        {
            for (GveGroupInstance inf : interfaces)
            {
            	QAsnUniResID uniResID = fdnparse.getUniResID(inf);
            	rsp.lstGveGroupInfo.add(uniResID);
            }
            // Interface cleanup runs only after the group deletes succeeded.
            processInterfaceDB(interfaces);
        }

    }

    @Override
    protected Integer getAsnBestEffort(QAsnDeleteGveGroupReq req)
    {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnDeleteGveGroupReq req)
    {
        return null;
    }
    
    /**
     * Finds interfaces whose devID, vrID and veGroupId match a deleted group and deletes them in a
     * context of their own. A failed query is only logged and leaves rs null, which ends the
     * method as if nothing matched.
     */
    private void processInterfaceDB(Set<GveGroupInstance> deletes)
    {
    	if(CollectionUtils.isEmpty(deletes))
    	{
    		return;
    	}
        int devID = -1;

        Collection<Interface> indexs = new ArrayList<Interface>(deletes.size());
        for(GveGroupInstance gve : deletes)
        {     
            devID = gve.getDevID();
            Interface ifm = new Interface();
            ifm.setDevID(devID);
            ifm.setVrID(gve.getVrID());
            ifm.setVeGroupId(gve.getVeGroupId());
            indexs.add(ifm);
        }
        if (CollectionUtils.isEmpty(indexs))
        {
            return;
        }
        // These names must match the Interface fields set on each probe object above.
        String[] fieldNames={"devID","vrID","veGroupId"};
        //返回的接口对象
        Collection<Interface> rs = null;
        // The DAO and the change record share ctx, so merge writes the deletes recorded on it;
        // only rows returned by the query are deleted, not the probe objects.
        Context ctx = new Context();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        try {
        	
			rs = dao.queryByFields(Interface.class, fieldNames, indexs, false);
		} catch (VMFException e) {
			getLogger().error("[processInterfaceDB]query Interface DB failed! Exception Occurs! processInterfaceDB neids are :" + deletes +";errorCode is:"+e.getErrorCode());
		}
        //如果list为空则表示数据库中不存在该IFM对象,不需要删除
        if (CollectionUtils.isEmpty(rs))
        {
            return;
        }
        //删除指定的IFM对象
        ctx.addChangeRecord(Interface.class).addDelete(rs);
        try
        {
            // notifyChanges runs only when merge succeeds; a merge failure is logged and nothing
            // is published.
            dao.merge(true,Interface.class);
            MOChangePublisher.getInstance().notifyChanges(ctx);
        }
        catch (VMFException e)
        {
                getLogger().error("[processInterfaceDB]delete Ifm By Gve failed!", e);
        }
    }
}
