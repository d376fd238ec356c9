/*
 * Looks up SR linkage labels (adjacency SIDs) for a list of interface-and-remote-address keys.
 * Each request key whose device the device service can resolve becomes one SrStaticAdjSid
 * condition carrying device ID, interface name and remote IP. All conditions go to MplsDao in a
 * single query, and each stored record that comes back is turned into a response label with its
 * interface key rebuilt from the record. The result code stays 0 unless the DAO throws a
 * VMFException, in which case the exception's error code is returned.
 */
package com.huawei.vmf.adapter.mpls.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoList;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabel;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabelKey;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRLinkageLabelList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySRLinkageLabelReq;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnQuerySRLinkageLabelRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.segr.model.SrStaticAdjSid;
import com.huawei.vmf.adapter.mpls.Activator;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class QuerySRLabelTask
        extends AbstractQTask<QAsnQuerySRLinkageLabelReq, QAsnQuerySRLinkageLabelRsp>
{

    @Override
    protected void executeTask(QAsnQuerySRLinkageLabelReq req, QAsnQuerySRLinkageLabelRsp rsp, Task task)
    {
        // The list is sized to the request, but keys with an unknown device are skipped, so it can
        // end up shorter.
        ArrayList<SrStaticAdjSid> conditions = new ArrayList<SrStaticAdjSid>(req.lstSRLinkageLabelKey.size());
        rsp.oResult = new QAsnErrInfoReturn();
        rsp.oResult.errList = new QAsnErrInfoList();
        rsp.oResult.result = 0;
        rsp.lstSRLinkageLabel = new QAsnSRLinkageLabelList();
        // The response objects are created before the loop, so a request whose keys are all
        // skipped still returns result 0 with an empty label list.
        for (Object obj : req.lstSRLinkageLabelKey)
        {
            QAsnSRLinkageLabelKey qAsnSRLinkageLabelKey = (QAsnSRLinkageLabelKey) obj;
            // A null device means the key is dropped without any error being recorded in the
            // response.
            DevSysInfo cacheDevById = getCacheDevById(qAsnSRLinkageLabelKey.oInterfaceKey.neID);
            if (cacheDevById == null) {
                continue;
            }
            SrStaticAdjSid srStaticAdjSid = new SrStaticAdjSid();
            srStaticAdjSid.setDevID(qAsnSRLinkageLabelKey.oInterfaceKey.neID);
            InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();

            // The FDN is parsed into an interface object only to get its name; the VR ID is not
            // put into the query condition.
            Interface moIndex = interfaceFdnParser.getIndexMo(StringUtil.globalString(qAsnSRLinkageLabelKey.oInterfaceKey.strFDN));
            srStaticAdjSid.setIfName(moIndex.getIfName());
            srStaticAdjSid.setRemoteIpAddr(AsnUtil.strValue(qAsnSRLinkageLabelKey.remoteAddress));
            conditions.add(srStaticAdjSid);
        }

        try
        {
            getLogger().info("Query conditions is {}", conditions);
            // These names must match SrStaticAdjSid property names, because the DAO matches each
            // condition on exactly these three fields.
            String[] fieldNames = new String[]{"devID", "ifName", "remoteIpAddr"};
            Collection<SrStaticAdjSid> srStaticAdjSids = MplsDao.newInstance().queryByFields(SrStaticAdjSid.class, fieldNames, conditions, false);
            // A null or empty result is logged as an error, but the response still has result 0
            // and an empty label list.
            if (CollectionUtils.isEmpty(srStaticAdjSids))
            {
                getLogger().error("QAsnSRLinkageLabelKey is empty.");
                return;
            }
            for (SrStaticAdjSid srStaticAdjSid : srStaticAdjSids)
            {
                QAsnSRLinkageLabel srLinkageLabel = new QAsnSRLinkageLabel();
                srLinkageLabel.iNeID = AsnUtil.intValue(srStaticAdjSid.getDevID());

                InterfaceFdnParser fdnParser = new InterfaceFdnParser();
                Interface ifMo = new Interface();
                ifMo.setDevID(srStaticAdjSid.getDevID());
                // The VR ID comes from the stored record, so the rebuilt interface key can carry a
                // VR that the request key did not name.
                ifMo.setVrID(srStaticAdjSid.getVrID());
                ifMo.setIfName(srStaticAdjSid.getIfName());
                srLinkageLabel.oInterfaceKey = fdnParser.getUniResID(ifMo);

                srLinkageLabel.remoteAddress = AsnUtil.getBytes(srStaticAdjSid.getRemoteIpAddr());
                srLinkageLabel.sidLabel = AsnUtil.intValue(srStaticAdjSid.getAdjSid());
                rsp.lstSRLinkageLabel.add(srLinkageLabel);
            }
            rsp.oResult.result = 0;
        }
        catch (VMFException e)
        {
            getLogger().error("QuerySRLabelTask failed!", e);
            // Labels already added before the exception stay in the response next to the error
            // code.
            rsp.oResult.result = e.getErrorCode();
        }
    }


    /**
     * Returns null both when the device service is not registered and when the lookup throws; both
     * cases are logged at info level, and the caller treats null as "skip this key".
     */
    public DevSysInfo getCacheDevById(int devID)
    {
        IDeviceService deviceService = Activator.getDeviceService();
        DevSysInfo dev;
        try
        {
            if (deviceService == null)
            {
                getLogger().info("getCacheDevById fail: deviceService = null.");
                return null;
            }
            dev = deviceService.getDevSysInfo(devID);
            return dev;
        }
        catch (VMFException e)
        {
            getLogger().info("getCacheDevById fail: ", e);
            return null;
        }
    }

}
