/*
 * Modifies a stored NetConf template. It decodes the request's template and checks by key that the
 * template exists. It then records a modify in the Context, listing which persistent properties to
 * update, and merges it into "ucommonDB". The password fields are dropped from that list when
 * NetconfParaUtil judges the request's value invalid. Whatever the outcome, the response code is
 * set and one operation-log entry is written with result 0 or 2.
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
import com.huawei.vmf.netconf.para.common.NetconfParaUtil;
import com.huawei.vmf.netconf.para.internal.ModifyNetconfParaTemplateIF;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class ModifyNetconfParaTemplateImpl extends AbstractNetConfParaOper implements
        ModifyNetconfParaTemplateIF
{
    private Logger log = LoggerFactory.getLogger(ModifyNetconfParaTemplateImpl.class);

    @Override
    public void modifyNetconfParaTemplate(AsnConfNetconfTmplReq req, AsnConfNetconfTmplResp rsp,
            Task task, MSGHead head)
    {

        int userID = WriteLog.getUserIDFromTask(task);

        // 转换请求资源对象
        NetconfTemplate template = NetConfParaTranslator.decodeAsnNetconfTemplate(req.oNetconfTmpl);

        int iReturn = 0;
        Context ctx = new Context();

        // The DAO is built from ctx while it is still empty; the modify record is added to that
        // same ctx object later, just before merge.
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", ctx, null);
        Collection<String> fields;
        try
        {
            Collection<NetconfTemplate> old = dao.queryByKey(NetconfTemplate.class,
                    Arrays.asList(template), false);
            if (old.isEmpty())
            {
                // Code returned when no stored template matches the key; no merge is attempted in
                // that case.
                iReturn = 1107498867;
            }
            else
            {
                // Every persistent property name of NetconfTemplate is the starting point for the
                // list of attributes to modify.
                fields = dao.getPersistentProperties(NetconfTemplate.class);
                ctx.addChangeRecord(NetconfTemplate.class).addModify(template,
                        getModifyAttNames(fields, req.oNetconfTmpl));
                dao.merge(NetconfTemplate.class, false);
            }
        }
        catch (VMFException e)
        {
            log.error("Error occurs when modify netconf template.", e);
            iReturn = e.getErrorCode();
        }
        if (iReturn != 0)
        {
            log.error("Error occurs when modify netconf template para.");
        }

        rsp.oResult.iCode = BigInteger.valueOf(iReturn);

        // 0 for success and 2 for any non-zero code, whether it comes from the missing template or
        // from a VMFException.
        int result = (0 == iReturn) ? 0 : 2;
        int cmdID = head.cmdCode;
        String ipAddr = WriteLog.getClientIpFromTask(task);
        String operateDesc = WriteLog.getString("templatename") + template.getTemplateName();

        writeNmsOperLog(userID, cmdID, iReturn, result, ipAddr, operateDesc);

    }

    private List<String> getModifyAttNames(Collection<String> originalAttNames,
            AsnNetconfTemplate asn)
    {
        // A null or empty property list gives an empty modify list.
        if (CollectionUtils.isEmpty(originalAttNames))
        {
            return Collections.emptyList();
        }
        // Copied into a new list so the removals below do not change the collection returned by
        // the DAO.
        List<String> modifyAttNames = new ArrayList<String>(originalAttNames);
        // For example, if only the login password is invalid, "password" is removed and
        // "passwordPhrase" stays, so only the login password is left out of the modified
        // attributes.
        if (NetconfParaUtil.isInvalidPwd(asn.oNetconfBasePara.strLoginPwd))
        {
            modifyAttNames.remove("password");
        }
        
        if (NetconfParaUtil.isInvalidPwd(asn.oNetconfBasePara.passwordPhrase)) {
            modifyAttNames.remove("passwordPhrase");
        }
        
        return modifyAttNames;
    }

}
