/*
 * Answers the device access query by reading the DeviceMMLInfo stored for the request's NE IDs
 * through queryByNeID. Each record is turned into one QAsnDeviceProperties appended to the
 * response list. Names are converted with AsnUtil.getBytes, and numbers go through
 * AsnUtil.intValue with -1 as the default. The response error code starts at zero and takes the
 * VMFException's code on failure.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDeviceProperties;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDevicePropertiesLstReq;
import com.huawei.network.qasn.m_q_inventory_dctools.QAsnDevicePropertiesLstRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.inventory.model.DeviceMMLInfo;

/**
 * Queries the MML access stored for the listed devices: name, account, protocol, gateway and port; the
 * password is not answered. A missing number is answered as -1.
 */
public class QQueryDCMMLInfoTask extends AbstractQTask<QAsnDevicePropertiesLstReq, QAsnDevicePropertiesLstRsp>
{
    @Override
    protected void executeTask(QAsnDevicePropertiesLstReq req, QAsnDevicePropertiesLstRsp rsp, Task task)
    {
        // Zero stays as the answer unless the catch below replaces it.
        rsp.iErrorCode = 0;
        try
        {
            // One response entry per stored record, in the order the DAO returns them; a device
            // with no record gives no entry.
            for (DeviceMMLInfo mml : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(DeviceMMLInfo.class,
                req.neIDList, false))
            {
                QAsnDeviceProperties properties = new QAsnDeviceProperties();
                properties.neID = AsnUtil.intValue(mml.getDevID(), -1);
                properties.neName = AsnUtil.getBytes(mml.getNeName());
                properties.userName = AsnUtil.getBytes(mml.getUserName());
                properties.devProtocol = AsnUtil.intValue(mml.getDevProtocol(), -1);
                // The gateway is checked for null directly instead of through AsnUtil.intValue; a
                // present value is unboxed as stored.
                properties.gatewayIP = null == mml.getGatewayIP() ? -1 : mml.getGatewayIP();
                properties.port = AsnUtil.intValue(mml.getiPPort(), -1);
                rsp.lstDeviceProperties.add(properties);
            }
        }
        catch (VMFException e)
        {
            getLogger().error("query device MML info failed.", e);
            // Entries appended before the failure are left in the list.
            rsp.iErrorCode = e.getErrorCode();
        }
    }
}
