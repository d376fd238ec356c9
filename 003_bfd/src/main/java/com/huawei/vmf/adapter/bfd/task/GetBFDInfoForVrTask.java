/*
 * Looks up, for each tracking key of the request, the configured sessions it names in the database
 * and encodes them into the response's BFD info list. A key with a BFD key is matched on device
 * and session name, the same way the key query does it; otherwise it is matched on device and
 * local discriminator. Keys are handled one by one and none stops the loop, so the sessions of
 * good keys are still answered when another key fails.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_model.QAsnBfdKeyForVr;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBFDInfoForVrReq;
import com.huawei.network.qasn.m_q_ip_bfd_vrrp_op.QAsnGetBFDInfoForVrRsp;
import com.huawei.vmf.adapter.bfd.translation.asn.QAsnBfdInfoTranslator;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.util.Collection;
import java.util.Collections;

/**
 * Answers the configured BFD sessions a VRRP backup group tracks: each key names its session by the
 * BFD key when it has one, else by the device and the session's local discriminator. A key of no
 * session fails the result (the others are still answered).
 */
public class GetBFDInfoForVrTask extends AbstractQTask<QAsnGetBFDInfoForVrReq, QAsnGetBFDInfoForVrRsp>
{
    /**
     * Return code put in the result when a key matches no configured session.
     */
    private static final int NSERR_BFD_NOT_EXIST = 1107498867;

    @Override
    protected void executeTask(QAsnGetBFDInfoForVrReq req, QAsnGetBFDInfoForVrRsp rsp, Task task)
    {
        // The result starts as success, and each failing key overwrites it, so a later good key
        // never restores success and the code of the last failure is the one returned.
        rsp.oResult.isSuccess = true;
        rsp.oResult.retCode = 0;
        QAsnBfdInfoTranslator translator = new QAsnBfdInfoTranslator();
        for (QAsnBfdKeyForVr key : req.lstBfdVrKey)
        {
            BfdCfgSession condition;
            String[] fields;
            // A null BFD key selects the discriminator match; the int local ID is widened to the
            // long the session stores.
            if (null != key.poBfdKey)
            {
                condition = GetBfdInfoByKeyTask.toSession(key.poBfdKey);
                fields = new String[] {"devID", "sessName"};
            }
            else
            {
                condition = new BfdCfgSession();
                condition.setDevID(key.neID);
                condition.setLocalDiscr((long) key.iLocalID);
                fields = new String[] {"devID", "localDiscr"};
            }
            try
            {
                Collection<BfdCfgSession> sessions = DaoFactory.getInstance().getDefaultVmfDao(null)
                    .queryByFields(BfdCfgSession.class, fields, Collections.singletonList(condition), false);
                // An empty match flags the failure, but the loop goes on; encoding the empty
                // collection below adds nothing.
                if (sessions.isEmpty())
                {
                    getLogger().error("bfd of vr key {}/{} not exist", condition.getDevID(), key.iLocalID);
                    rsp.oResult.isSuccess = false;
                    rsp.oResult.retCode = NSERR_BFD_NOT_EXIST;
                }
                rsp.lstBfdInfo.addAll(translator.encode(sessions, new AsnTranslationContext()));
            }
            catch (VMFException e)
            {
                getLogger().error("query bfd for vr failed", e);
                // A query failure only marks this key; the loop goes on to the next key.
                rsp.oResult.isSuccess = false;
                rsp.oResult.retCode = e.getErrorCode();
            }
        }
    }
}
