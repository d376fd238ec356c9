package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyList;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByKeyReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBfdInfoByKeyRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.fdn.BfdKeyParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Answers the configured BFD sessions of the requested keys (device ID and the session name in the
 * FDN) from the database; keys of no session give no entry.
 */
public class GetBfdInfoByKeyTask extends AbstractQTask<QAsnGetBfdInfoByKeyReq, QAsnGetBfdInfoByKeyRsp>
{
    @Override
    protected void executeTask(QAsnGetBfdInfoByKeyReq req, QAsnGetBfdInfoByKeyRsp rsp, Task task)
    {
        rsp.oResult.isSuccess = true;
        rsp.oResult.retCode = 0;
        try
        {
            // A malformed key or a failed query fails the whole answer, and nothing at all is
            // added.
            rsp.lstBfdInfo.addAll(new QAsnBfdInfoTranslator().encode(queryBfdInfo(req.lstBfdKey),
                new AsnTranslationContext()));
        }
        catch (VMFException e)
        {
            getLogger().error("query bfd by key failed", e);
            rsp.oResult.isSuccess = false;
            rsp.oResult.retCode = e.getErrorCode();
        }
    }

    /**
     * @param keyList the session keys
     * @return the configured sessions of the keys
     * @throws VMFException a key is malformed or the database query failed
     */
    public Collection<BfdCfgSession> queryBfdInfo(QAsnBfdKeyList keyList) throws VMFException
    {
        List<BfdCfgSession> conditions = new ArrayList<BfdCfgSession>();
        for (QAsnUniResID key : keyList)
        {
            try
            {
                // toSession can throw UIDParseException for a malformed FDN, and the remaining
                // keys are then not parsed.
                conditions.add(toSession(key));
            }
            catch (UIDParseException e)
            {
                throw new VMFException(VmfErrorCode.VMF_COMMON_INVALID_PARA, e);
            }
        }
        // Keys that match no session simply add nothing; they do not fail the result.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(BfdCfgSession.class,
            new String[] {"devID", "sessName"}, conditions, false);
    }

    /**
     * @return a session holding the key's device ID, VR 0 and the session name of its FDN
     */
    static BfdCfgSession toSession(QAsnUniResID key)
    {
        // Only the session name is taken from the FDN; the device comes from the key's neID.
        BfdKeyParser parser = new BfdKeyParser();
        parser.deserialize(AsnUtil.strValue(key.strFDN));
        BfdCfgSession mo = new BfdCfgSession();
        mo.setDevID(key.neID);
        mo.setVrID(0);
        mo.setSessName(parser.getBfdName());
        return mo;
    }
}
