/*
 * Answers a client query for one Ethernet interface of a device. The interface is read by device
 * ID and name and gets the shared base information and CRC. Its layer and MAC address are also
 * added. A VLAN is then looked up by the same name, first as an Ethernet sub-interface and then as
 * an Ethernet interface. Any VMFException from the three lookups ends in the same catch and result
 * code.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.FlowDot1q;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfGetDetailDefaultReq;
import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfNetLayerEnum;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfEthInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfEthLinkProtocolCtp;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfEthVlanInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfGetEthDetailRsp;

import java.math.BigInteger;

/**
 * 查询以太接口详情: one Ethernet interface of a device with its MAC, layer and the VLAN it maps: the
 * first dot1q VLAN of a sub-interface, else the port VLAN of the interface.
 */
public class AsnNeInterfaceCmdGetEthernetifDetailTask
    extends AbstractQTask<AsnEmlRouterNeIfGetDetailDefaultReq, AsnEmlNeIfGetEthDetailRsp>
{
    @Override
    protected void executeTask(AsnEmlRouterNeIfGetDetailDefaultReq req, AsnEmlNeIfGetEthDetailRsp rsp, Task task)
    {
        rsp.iUserID = req.iUserID;
        rsp.iDevID = req.iDevID;
        VMFException error = null;
        try
        {
            Interface inf = EmlQueryHelper.queryInterface(req.iDevID, req.strIfName);
            if (null == inf)
            {
                throw EmlQueryHelper.notFound("interface");
            }
            AsnEmlRouterNeIfEthInfo info = new AsnEmlRouterNeIfEthInfo();
            info.oBaseInfo = EmlQueryHelper.baseInfo(inf);
            info.iEthInfoCRC = EmlQueryHelper.crc(inf);
            info.poLinkProtocolCtp = new AsnEmlRouterNeIfEthLinkProtocolCtp();
            // A switch-port flag of TRUE reports layer 2; false or null reports layer 3.
            info.poLinkProtocolCtp.iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum(Boolean.TRUE.equals(
                inf.getIsL2SwitchPort()) ? AsnEmlRouterNeIfNetLayerEnum.L2 : AsnEmlRouterNeIfNetLayerEnum.L3);
            // A missing MAC address goes out as empty bytes rather than null.
            info.poLinkProtocolCtp.strMacAddress = StringUtil.globalByte(null == inf.getIfMac() ? "" : inf.getIfMac());
            Long vlan = queryVlan(req);
            // When neither lookup yields a VLAN, poIfVlanInfo is left unset, not filled with zero.
            if (null != vlan)
            {
                info.poLinkProtocolCtp.poIfVlanInfo = new AsnEmlRouterNeIfEthVlanInfo();
                info.poLinkProtocolCtp.poIfVlanInfo.iVlanID = BigInteger.valueOf(vlan);
            }
            rsp.oEthIfInfo = info;
        }
        catch (VMFException e)
        {
            getLogger().error("AsnNeInterfaceCmdGetEthernetifDetailTask query failed.", e);
            error = e;
        }
        EmlQueryHelper.setResult(rsp.oResult, error);
    }

    /**
     * Returns the VLAN for the requested name, or null. If a sub-interface with that name exists
     * and has a non-null dot1q flow set, the begin VLAN of the first flow in iteration order is
     * returned, even if that value is null. A sub-interface with an empty or null flow set falls
     * through to the Ethernet interface of the same name, whose PVID is widened to Long.
     */
    private Long queryVlan(AsnEmlRouterNeIfGetDetailDefaultReq req) throws VMFException
    {
        EthSubIf subIf = EmlQueryHelper.queryByName(EthSubIf.class, new EthSubIf(), EthSubIf::setIfName, req.iDevID,
            req.strIfName, "ifName");
        if (null != subIf && null != subIf.getFlowDot1qs())
        {
            for (FlowDot1q flow : subIf.getFlowDot1qs())
            {
                return flow.getVlanIdBgn();
            }
        }
        EthernetIf ethIf = EmlQueryHelper.queryByName(EthernetIf.class, new EthernetIf(), EthernetIf::setIfName,
            req.iDevID, req.strIfName, "ifName");
        return null == ethIf || null == ethIf.getPvid() ? null : ethIf.getPvid().longValue();
    }
}
