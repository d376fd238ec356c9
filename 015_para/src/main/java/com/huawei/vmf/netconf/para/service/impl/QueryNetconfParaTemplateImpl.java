/*
 * Answers a request for every stored NETCONF parameter template. Each NetconfTemplate row read
 * from ucommonDB is encoded and appended to the response list. The result code is set to 0 only
 * after all rows are added. On a VMFException, the code becomes that exception's error code.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetconfTemplate;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplate;
import com.huawei.vmf.nemgr.asn.netconf.AsnNullMsgReq;
import com.huawei.vmf.netconf.para.asn.translator.NetConfParaTranslator;
import com.huawei.vmf.netconf.para.internal.QueryNetconfParaTemplateIF;

import java.math.BigInteger;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QueryNetconfParaTemplateImpl extends AbstractNetConfParaOper implements QueryNetconfParaTemplateIF
{

    private Logger log = LoggerFactory.getLogger(QueryNetconfParaImpl.class);

    /*
     * (non-Javadoc)
     * @see com.huawei.vmf.netconf.para.internal.QueryNetconfParaTemplateIF
     * #queryNetconfParaTemplate
     * (com.huawei.vmf.nemgr.asn.netconf.AsnNullMsgReq,
     * com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplResp,
     * com.huawei.commextend.taskmgr.Task, com.huawei.communicate.core.MSGHead)
     */
    @Override
    public void queryNetconfParaTemplate(AsnNullMsgReq req, AsnNetconfTemplResp rsp, Task task, MSGHead header)
    {
        try
        {
            IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);
            // The suppression covers queryAll's untyped collection, which is assumed to hold
            // NetconfTemplate rows.
            @SuppressWarnings("unchecked")
            Collection<NetconfTemplate> templatelist =
                dao.queryAll(NetconfTemplate.class, false);
            for (NetconfTemplate template : templatelist)
            {
                AsnNetconfTemplate temp = NetConfParaTranslator.encodeAsnNetconfTemplatesn(template);
                rsp.oNetconfTmplLst.add(temp);
            }
            // Set only after the loop, so a VMFException raised partway leaves the catch's code
            // rather than 0.
            rsp.oResult.iCode = BigInteger.valueOf(0L);
        }
        catch (VMFException e)
        {
            log.error("Error occurs when query netconf para info.", e);
            // Entries appended before the failure are not removed from the response list.
            rsp.oResult.iCode = BigInteger.valueOf(e.getErrorCode());
        }

    }

}
