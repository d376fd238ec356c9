/*
 * Refreshes the state of the BFD sessions named by the request FDNs by polling each session from
 * its device, then encodes all the polled sessions into QAsnBfdInfo entries for the response. Each
 * poll also merges the session's adminDown and sessState into the database. The overall result
 * starts at 0 and becomes FAIL if any single FDN fails or encoding fails. A failing FDN is
 * skipped, and the remaining FDNs are still processed.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdInfo;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBfdRefreshSessionReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnBfdRefreshSessionRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public class BfdRefreshSessionTask extends 
                                  AbstractQTask<QAsnBfdRefreshSessionReq, QAsnBfdRefreshSessionRsp>
{

    @Override
    protected void executeTask(QAsnBfdRefreshSessionReq req, QAsnBfdRefreshSessionRsp rsp, Task task)
    {
        rsp.oResult = new QAsnErrInfoReturn();
        
        rsp.oResult.result = 0;
        
        // A HashSet, so sessions returned for more than one FDN are collapsed according to
        // BfdCfgSession equality.
        Collection<BfdCfgSession> results =  new HashSet<BfdCfgSession>();
        
        for(Object obj : req.lstBfdFdn){
            QAsnUniResID uniResID = (QAsnUniResID) obj;

            // The shared result object is passed in so a per-FDN failure can set FAIL while the
            // loop continues.
            Collection<BfdCfgSession> instances = queryBfdSessionFromDev(uniResID, rsp.oResult);
            
            if (instances != null)
            {
                results.addAll(instances);
            }
        }
        
        QAsnBfdInfoTranslator translator = new QAsnBfdInfoTranslator();
        
        IAsnTranslationContext context = new AsnTranslationContext();
        
        Collection<QAsnBfdInfo> asns = null;
        try
        {
            asns = translator.encode(results, context);
        }
        catch (VMFException e)
        {
            getLogger().error("tranlator bfdcfgsession failed", e);
            rsp.oResult.result = VmfErrorCode.FAIL;
            // On encoding failure, nothing is added to lstBfdInfo, even for sessions polled
            // successfully.
            return ;
        }
        
        rsp.lstBfdInfo.addAll(asns);
    }
    
    private Collection<BfdCfgSession> queryBfdSessionFromDev(QAsnUniResID uniResID,QAsnErrInfoReturn oResult){
        BfdKeyParser parser = new BfdKeyParser();
        
        // The FDN gives the device ID and session name that form the session key for the poll.
        parser.deserialize(AsnUtil.strValue(uniResID.strFDN));
        
        BfdCfgSession mo = new BfdCfgSession();
        
        mo.setDevID(parser.getDevID());
        mo.setSessName(parser.getBfdName());
        
        IMOService pollService = new DefaultMOService();
        
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(mo.getDevID());
        
        queryContext.addQueryAttributes(FeatureName.BFD, mo,  null);

        pollService.addQueryJob(queryContext);
        
        try
        {
            pollService.poll();
            
            // Only these two fields are listed as modified, so the database merge concerns just
            // the session's admin and running state.
            String []fieldNames = {"adminDown","sessState"};
            
            Context ctx = new Context();
            
            IMOChangeRecord<BfdCfgSession> record = ctx.addChangeRecord(BfdCfgSession.class);
            
            record.addModify(mo, Arrays.asList(fieldNames));
            
            DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, ctx).merge(false, BfdCfgSession.class);
        }
        catch (Exception e)
        {
            // Poll and merge errors are both caught here. The FDN then contributes no sessions,
            // and the overall result becomes FAIL.
            getLogger().error("query bfd sessionstatus["+mo.getDevID()+"] failed", e);
            
            oResult.result = VmfErrorCode.FAIL;
            
            return null;
        }
        
        // Returns whatever the query context gathered for BfdCfgSession. A null here is skipped by
        // the caller.
        return queryContext.getQueryResult(BfdCfgSession.class);
    }
}
