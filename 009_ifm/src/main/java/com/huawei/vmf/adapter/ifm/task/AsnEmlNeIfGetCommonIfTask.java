/*
 * Answers an interface-list request for a device by reading every stored interface of that device
 * and encoding each into the common ASN.1 information. The static encode is shared with the
 * single-interface detail task, so both answers describe an interface the same way. A read failure
 * is passed to EmlQueryHelper.setResult, which otherwise gets null.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_ip_if_ext.AsnEmlNeIfGetCommonIfReq;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfCommonInfo;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfCommonLinkProtocolInfo;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfCommonPhysicalInfo;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetCommonIfRsp;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfNetLayerEnum;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfIPProtocolInfo;

import java.util.Collections;

/**
 * 查询网元的通用接口列表: the interfaces the database holds for a device, each with its base
 * information, speed and MAC, layer and primary IPv4 address.
 */
public class AsnEmlNeIfGetCommonIfTask extends AbstractQTask<AsnEmlNeIfGetCommonIfReq, AsnEmlRouterNeIfGetCommonIfRsp>
{
    @Override
    protected void executeTask(AsnEmlNeIfGetCommonIfReq req, AsnEmlRouterNeIfGetCommonIfRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            for (Interface inf : DaoFactory.getInstance().getDefaultVmfDao(null).queryByNeID(Interface.class,
                Collections.singletonList(req.iDevID.intValue()), false))
            {
                rsp.lstIfInfo.add(encode(inf));
            }
        }
        catch (VMFException e)
        {
            getLogger().error("AsnEmlNeIfGetCommonIfTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }

    /**
     * @return the common information of an interface
     */
    static AsnEmlRouterNeIfCommonInfo encode(Interface inf)
    {
        AsnEmlRouterNeIfCommonInfo info = new AsnEmlRouterNeIfCommonInfo();
        info.oBaseInfo = EmlQueryHelper.baseInfo(inf);
        info.iCommonInfoCRC = EmlQueryHelper.crc(inf);
        info.poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo();
        // A missing speed or MAC is sent as an empty string rather than left null, since the
        // physical block is always filled.
        info.poIfCommonPhysicalInfo.iSpeed = StringUtil.globalByte(
            null == inf.getIfOperSpeed() ? "" : inf.getIfOperSpeed().toString());
        info.poIfCommonPhysicalInfo.strMacAddr = StringUtil.globalByte(null == inf.getIfMac() ? "" : inf.getIfMac());
        info.poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo();
        // Only an explicit true marks the port as layer 2; false and null both give layer 3.
        info.poIfCommonLinkProtocolInfo.iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum(
            Boolean.TRUE.equals(inf.getIsL2SwitchPort()) ? AsnEmlRouterNeIfNetLayerEnum.L2
                : AsnEmlRouterNeIfNetLayerEnum.L3);
        // The IP block is sent only when an address is stored; a missing mask then stays null
        // inside it.
        if (null != inf.getIfIpAddr())
        {
            info.poIfCommonLinkProtocolInfo.poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo();
            info.poIfCommonLinkProtocolInfo.poIfIPProtocolInfo.postrIpAddress = StringUtil.globalByte(inf.getIfIpAddr());
            info.poIfCommonLinkProtocolInfo.poIfIPProtocolInfo.postrSubnetMask = null == inf.getSubnetMask() ? null
                : StringUtil.globalByte(inf.getSubnetMask());
        }
        // Unlike speed and MAC, the memo stays null when absent.
        info.postrMemo = null == inf.getStrMemo() ? null : StringUtil.globalByte(inf.getStrMemo());
        return info;
    }
}
