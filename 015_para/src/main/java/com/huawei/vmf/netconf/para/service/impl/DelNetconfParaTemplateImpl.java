/*
 * Deletes NetConf templates by the IDs in the request. Each BigInteger ID becomes a key-only
 * NetconfTemplate, and all of them are queued as deletes in one Context and merged into
 * "ucommonDB". The stored templates are read before the merge so their names can go into one
 * operation-log entry per template: result 0 on success, or 2 with the error code when a
 * VMFException is caught.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.nemgr.asn.netconf.AsnDelTemplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnResIDLst;
import com.huawei.vmf.nemgr.asn.netconf.AsnResult;
import com.huawei.vmf.netconf.para.internal.DelNetconfParaTemplateIF;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelNetconfParaTemplateImpl extends AbstractNetConfParaOper implements
        DelNetconfParaTemplateIF
{
    private Logger log =  LoggerFactory.getLogger(DelNetconfParaTemplateImpl.class);

	@Override
    public void delNetconfParaTemplate(AsnDelTemplReq req, AsnResult rsp, Task task, MSGHead head)
	{
	    // The response starts as success and is overwritten only when a VMFException is caught.
	    rsp.iCode = BigInteger.valueOf(0L);
		AsnResIDLst templateIDlist = req.lstTemplateID;
		Collection<NetconfTemplate> templateIDs = new ArrayList<NetconfTemplate>(templateIDlist.size());
		for (Object object : templateIDlist)
        {
            NetconfTemplate template = new NetconfTemplate();
            // intValue keeps only the low 32 bits of the BigInteger, matching the int template IDs
            // used elsewhere.
            template.setTemplateID(((BigInteger)object).intValue());
            templateIDs.add(template);
        }
		
        int userID = WriteLog.getUserIDFromTask(task);
        String ipAddr = WriteLog.getClientIpFromTask(task);
        int cmdID = head.cmdCode;
		Collection<NetconfTemplate> templates = null;
        Context ctx = new Context();
        ctx.addChangeRecord(NetconfTemplate.class).addDelete(templateIDs);
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
		
		try {
		    // The query runs first so the names of the templates about to be deleted are available
		    // for the logs; IDs with no stored template produce no log entry.
		    templates = dao.queryByKey(NetconfTemplate.class, templateIDs, false);
			dao.merge(NetconfTemplate.class, false);
	        for (NetconfTemplate netconfTemplate : templates)
            {

                String operateDesc = WriteLog.getString("templatename") + netconfTemplate.getTemplateName();
                writeNmsOperLog(userID, cmdID, 0, 0,
                        ipAddr, operateDesc);
            }
		} catch (VMFException e) {
            log.error("Error occurs when delete netconf template.", e);
	        rsp.iCode = BigInteger.valueOf(e.getErrorCode());
	        // templates is still null when queryByKey itself threw, so no entry is logged; if
	        // merge threw instead, each queried template is logged as failed with the error code.
	        if (templates != null)
	        {
	        	for (NetconfTemplate netconfTemplate : templates)
                {
                    String operateDesc = WriteLog.getString("templatename") + netconfTemplate.getTemplateName();
                    writeNmsOperLog(userID, cmdID, e.getErrorCode(), 2,
                            ipAddr, operateDesc);	  
                }
	        }
		}		
	}
	
}
