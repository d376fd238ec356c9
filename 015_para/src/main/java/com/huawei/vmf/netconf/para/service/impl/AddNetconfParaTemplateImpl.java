/*
 * Handles a request to add a NetConf template: it decodes the request's template, records it as a
 * create in a new Context and merges it into "ucommonDB". The finally block fills the response
 * code and template ID and writes one operation-log entry whether the insert succeeded or threw.
 * An insert that throws VMFException is still reported as success when a template with the same
 * key is found stored afterwards.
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
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplReq;
import com.huawei.vmf.nemgr.asn.netconf.AsnConfNetconfTmplResp;
import com.huawei.vmf.nemgr.asn.netconf.AsnNetconfTemplate;
import com.huawei.vmf.netconf.para.asn.translator.NetConfParaTranslator;
import com.huawei.vmf.netconf.para.internal.AddNetconfParaTemplateIF;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddNetconfParaTemplateImpl extends AbstractNetConfParaOper implements
        AddNetconfParaTemplateIF
{

    private static final Logger log = LoggerFactory.getLogger(AddNetconfParaTemplateImpl.class);

    @Override
    public void addNetconfTemplate(AsnConfNetconfTmplReq req, AsnConfNetconfTmplResp rsp,
            Task task, MSGHead head)
    {
        int userID = WriteLog.getUserIDFromTask(task);

        AsnNetconfTemplate anstemplate = req.oNetconfTmpl;
        NetconfTemplate template = NetConfParaTranslator.decodeAsnNetconfTemplate(anstemplate);

        // 构造框架接口参数
        Context ctx = new Context();
        ctx.addChangeRecord(NetconfTemplate.class).addCreate(template);

        // 执行增加模板的操作
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
        // Initial non-zero code; it stays in the response if merge throws something other than
        // VMFException, because only that type is caught before finally runs.
        int ret = 1107498880;
        try
        {
            dao.merge(NetconfTemplate.class, false);
            ret = 0;
        }
        catch (VMFException e)
        {
            ret = e.getErrorCode();
            log.error("Error occurs when insert template data into database.", e);

            // 查询数据库中是否存在该模板
            Collection<NetconfTemplate> dbDatas = getNetconfTemplates(template, dao);

            // 如果数据库中存在该模板，则返回成功
            if (!dbDatas.isEmpty())
            {
                // For example, if merge fails but the key query finds the template already stored,
                // ret becomes 0 and the caller sees success instead of the error code.
                ret = 0;
            }

            // Returning here still runs the finally block, so the response and the log use the ret
            // set above.
            return;
        }
        finally
        {
            // 结果数据赋值
            rsp.oResult.iCode = BigInteger.valueOf(ret);
            // The ID is copied only when the decoded template carries one; otherwise iTemplID is
            // left as it was.
            if (null != template.getTemplateID())
            {
                rsp.iTemplID = BigInteger.valueOf(template.getTemplateID());
            }

            // 操作日志
            int result = (0 == ret) ? 0 : 2;
            // The log result is 0 on success and 2 on any failure, while the raw code goes in the
            // iReturn argument.
            int cmdID = head.cmdCode;
            String ipAddr = WriteLog.getClientIpFromTask(task);
            String operateDesc = WriteLog.getString("templatename") + template.getTemplateName();

            writeNmsOperLog(userID, cmdID, ret, result, ipAddr, operateDesc);
        }
    }

    private Collection<NetconfTemplate> getNetconfTemplates(NetconfTemplate template, IDao dao)
    {
        // Starting from an empty list means a failed query yields an empty result, which the
        // caller treats as no stored template.
        Collection<NetconfTemplate> dbDatas = new ArrayList<NetconfTemplate>();
        try
        {
            dbDatas = dao.queryByKey(NetconfTemplate.class,
                        Collections.singletonList(template), false);
            log.warn("getNetconfTemplates dbDatas: {}", dbDatas);
        }
        catch (VMFException e)
        {
            log.error("Error occurs when getNetconfTemplates.", e);
        }
        return dbDatas;
    }

}
