/*
 * Handles a link BFD modify request. When oBfdInfo is present, decode passes it to
 * AsnEmlBfdBfdInfoTranslator together with the translation context. encode sets the total error
 * code to 0 and fills the result through BfdUtil.encodeLinkBfdErrCode. The overload that also
 * takes the transaction context is used when any operation failed.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResultRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdOperReq;
import com.huawei.vmf.adapter.bfd.translation.asn.AsnEmlBfdBfdInfoTranslator;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.math.BigInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModifyLinkBfdTask extends AbstractConfigQTask<AsnEmlBfdBfdOperReq, AsnDmsUtilResultRsp>
{
    private final static Logger logger = LoggerFactory.getLogger(DeleteLinkBfdTask.class);
    
    public ModifyLinkBfdTask()
    {
        super(EOperationType.MODIFY);
        // Registers the composite service that handles BfdCfgSession objects for this task.
        this.addMoCompositeService(BfdCfgSession.class,
            new DefaultCompositeService(BfdCfgSession.class));
    }
    
    @Override
    protected void decode(AsnEmlBfdBfdOperReq asn, Task task, IAsnTranslationContext asnTranslatorContext)
        throws VMFException
    {
        // A request without oBfdInfo is logged and decodes nothing, so this task records no
        // change.
        if(null == asn.oBfdInfo)
        {
            logger.info("req.oBfdInfo is empty!");
            return;
        }
        
        AsnEmlBfdBfdInfoTranslator translator = new AsnEmlBfdBfdInfoTranslator();
        // A translation failure is only logged, so decode still returns normally.
        try
        {
            translator.decode(asn.oBfdInfo, asnTranslatorContext);
        }
        catch (VMFException e)
        {
            logger.error("ModifyLinkBfdTask tranlator BfdCfgSession failed,reason:{}", e);
        }
    }
    
    @Override
    protected void encode(AsnDmsUtilResultRsp asn, IAsnTranslationContext asnTranslationContext)
        throws VMFException
    {
        // The total error code starts at 0; when no operation failed, it is still 0 at the check
        // below.
        asn.oResult.poiTotalErrCode = BigInteger.valueOf(0);
        Context context = asnTranslationContext.getTransactionContext();
        
        IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context
            .getChangeRecord(BfdCfgSession.class);
        bfdCfgSessionRecord.getAllChanges();
        
        OperResult operResult = context.getOperResult();
        // On failure the context-aware overload fills the error code, and the success path is
        // skipped.
        if(operResult.hasFailed())
        {
            BfdUtil.encodeLinkBfdErrCode(asn, context);
            return;
        }
        
        if(0 ==asn.oResult.poiTotalErrCode.intValue())
        {
            BfdUtil.encodeLinkBfdErrCode(asn);
        }
        
    }
    
    /**
     * Neither a best-effort value nor a task flag is taken from this request.
     */
    @Override
    protected Integer getAsnBestEffort(AsnEmlBfdBfdOperReq asn)
    {
        return null;
    }
    
    @Override
    protected byte[] getAsnTaskFlag(AsnEmlBfdBfdOperReq asn)
    {
        return null;
    }
    
}
