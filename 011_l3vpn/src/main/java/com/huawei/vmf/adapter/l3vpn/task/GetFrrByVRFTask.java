/*
 * Looks up static FRR entries in the VMF database by the FDNs given in the request and returns
 * each one encoded by QAsnVpnFrrTranslator. A database failure sets the result to
 * VmfErrorCode.FAIL; otherwise the result stays 0, even when nothing is found.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrr;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnFrrList;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetFrrByVRFReq;
import com.huawei.network.qasn.m_q_ip_l3vpn_op.QAsnGetFrrByVRFRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.fdn.L3vpnStaticFrrFdnParser;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnVpnFrrTranslator;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class GetFrrByVRFTask
    extends AbstractQTask<QAsnGetFrrByVRFReq, QAsnGetFrrByVRFRsp>
{
    @Override
    protected void executeTask(QAsnGetFrrByVRFReq req, QAsnGetFrrByVRFRsp rsp, Task task)
    {
        L3vpnStaticFrrFdnParser fdnParser = new L3vpnStaticFrrFdnParser();
        QAsnVpnFrrTranslator translator = new QAsnVpnFrrTranslator();      
        Collection<StaticFrr> staticFrrIndexs = new ArrayList<StaticFrr>(req.lstFrrKey.size());
        
        for (Object asn : req.lstFrrKey)
        {
            QAsnUniResID frrResID = (QAsnUniResID)asn;
            // Each resource ID's FDN is converted to a string and parsed into an index StaticFrr
            // whose keys drive queryByKey below.
            StaticFrr staticFrr = fdnParser.getIndexMo(StringUtil.globalString(frrResID.strFDN));
            staticFrrIndexs.add(staticFrr);                 
        }
        
        try
        {
            // Success is recorded before the query, so an empty result still returns 0.
            rsp.oResult.result = 0;
            IDao dao = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB,null);
            Collection<StaticFrr> staticFrrs = dao.queryByKey(StaticFrr.class, staticFrrIndexs, false);
            
            // With no matches, the method returns before lstFrr is created, so it may remain null.
            if (CollectionUtils.isEmpty(staticFrrs))
            {
                getLogger().error("GetFrrByVRFTask executeTask error, srroute is empty.");
                return;
            }           
            
            // The list is created only when absent, so entries already present are kept and
            // appended to.
            if (null == rsp.lstFrr)
                rsp.lstFrr = new QAsnVpnFrrList();
            
            for (StaticFrr staticFrr : staticFrrs)
            {
                // Each entry is encoded with a fresh translation context.
                QAsnVpnFrr qasnVpnFrr = translator.encode(staticFrr, new AsnTranslationContext());      
                rsp.lstFrr.add(qasnVpnFrr);                             
            }
        }catch (VMFException e)
        {
            rsp.oResult.result = VmfErrorCode.FAIL;
            getLogger().error("GetFrrByVRFReqTask executeTask failed!", e);         
        }       
    }
}
