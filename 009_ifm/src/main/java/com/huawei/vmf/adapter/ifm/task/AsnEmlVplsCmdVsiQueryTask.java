/*
 * Answers a client query for the VSIs the database holds for one device, one base record per VSI.
 * The static encode, which the single-VSI query reuses, maps a stored VplsInstance to the wire
 * record and replaces missing values with zeros or empty bytes. The result code is set once the
 * loop ends or fails.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlAdminStateEnum;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRunStateEnum;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsQueryVsiBaseReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsQueryVsiBaseRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsVsiBase;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlVplsVsiEncapTypeEnum;

import java.math.BigInteger;
import java.util.Collections;

/**
 * 查询网元的VSI列表: the VSIs the database holds for a device, each with its base information.
 */
public class AsnEmlVplsCmdVsiQueryTask extends AbstractQTask<AsnEmlVplsQueryVsiBaseReq, AsnEmlVplsQueryVsiBaseRsp>
{
    @Override
    protected void executeTask(AsnEmlVplsQueryVsiBaseReq req, AsnEmlVplsQueryVsiBaseRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            // The DAO is queried with the device ID as the only NE ID. If the query throws,
            // entries added before the failure stay in lstVsiBase and the result code carries the
            // error.
            for (VplsInstance vsi : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(VplsInstance.class,
                Collections.singletonList(req.iDevID.intValue()), false))
            {
                rsp.lstVsiBase.add(encode(vsi));
            }
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlVplsCmdVsiQueryTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }

    /**
     * @return the base information of a VSI; texts the VSI hasn't are empty
     */
    static AsnEmlVplsVsiBase encode(VplsInstance vsi)
    {
        AsnEmlVplsVsiBase base = new AsnEmlVplsVsiBase();
        base.iDevID = BigInteger.valueOf(vsi.getDevID());
        base.strVsiName = StringUtil.globalByte(vsi.getInstanceName());
        // The VSI ID, RD and VPLS ID texts are always sent as empty byte arrays, never taken from
        // the VSI.
        base.strVsiID = new byte[0];
        // Missing numbers map to zero: a null encapsulation type or VSI state becomes enum value
        // 0, and a null MTU or deploy status becomes BigInteger.ZERO.
        base.iEncapType = new AsnEmlVplsVsiEncapTypeEnum(null == vsi.getEncapsulateType() ? 0 : vsi.getEncapsulateType());
        base.iMtu = null == vsi.getMtuValue() ? BigInteger.ZERO : BigInteger.valueOf(vsi.getMtuValue());
        // Only a shutdown flag of TRUE gives DEACTIVE; both false and null give ACTIVE.
        base.iAdminState = new AsnEmlAdminStateEnum(Boolean.TRUE.equals(vsi.getVsiShutdown())
            ? AsnEmlAdminStateEnum.DEACTIVE : AsnEmlAdminStateEnum.ACTIVE);
        base.iOperState = new AsnEmlRunStateEnum(null == vsi.getVsiState() ? 0 : vsi.getVsiState());
        base.strTunnelPolicy = StringUtil.globalByte(null == vsi.getTnlPolicyName() ? "" : vsi.getTnlPolicyName());
        base.iDeployStatus = null == vsi.getDeployStatus() ? BigInteger.ZERO : BigInteger.valueOf(vsi.getDeployStatus());
        base.strVsiRd = new byte[0];
        base.strDescription = StringUtil.globalByte(null == vsi.getDescription() ? "" : vsi.getDescription());
        base.strVplsID = new byte[0];
        return base;
    }
}
