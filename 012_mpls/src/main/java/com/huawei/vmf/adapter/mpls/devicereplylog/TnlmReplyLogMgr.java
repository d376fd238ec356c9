/*
 * Collects attribute paths under /tnlm and hands them, keyed by "tnlm", to the shared
 * DeviceReplyLogMgr singleton through its addDispDeviceAttrPara method. The paths cover three
 * branches: tunnel policies with their selection sequences and next hops, sub tunnel policies, and
 * tunnel information entries.
 */
package com.huawei.vmf.adapter.mpls.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 从设备处查询数据的记录
 */
public class TnlmReplyLogMgr
{
    /**
     * 设置查询某些管理对象时包含的属性
     */
    public void addDispDeviceAttrPara()
    {
        // A new list is built on each call, so calling this method again passes a fresh list for
        // the same key. What happens to an earlier registration is decided by DeviceReplyLogMgr.
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tnlPolicyName");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tnlPolicyType");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tnlSelSeqs/tnlSelSeq/loadBalanceNum");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tnlSelSeqs/tnlSelSeq/selTnlType1");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tnlSelSeqs/tnlSelSeq/selTnlType2");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tnlSelSeqs/tnlSelSeq/selTnlType3");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tpNexthops/tpNexthop/nexthopIPaddr");
        dispDeviceAttrParaSet.add("/tnlm/tunnelPolicys/tunnelPolicy/tpNexthops/tpNexthop/tpTunnels/tpTunnel/tunnelName");
        dispDeviceAttrParaSet.add("/tnlm/subTnlPolicys/subTnlPolicy/tnlPolicyName");
        dispDeviceAttrParaSet.add("/tnlm/subTnlPolicys/subTnlPolicy/tnlPolicyExist");
        dispDeviceAttrParaSet.add("/tnlm/subTnlPolicys/subTnlPolicy/tpSubCount");
        dispDeviceAttrParaSet.add("/tnlm/tunnelInfos/tunnelInfo/tunnelID");
        dispDeviceAttrParaSet.add("/tnlm/tunnelInfos/tunnelInfo/tunnelName");
        dispDeviceAttrParaSet.add("/tnlm/tunnelInfos/tunnelInfo/tunnelType");
        dispDeviceAttrParaSet.add("/tnlm/tunnelInfos/tunnelInfo/destination");
        dispDeviceAttrParaSet.add("/tnlm/tunnelInfos/tunnelInfo/tunnelStatus");
        dispDeviceAttrParaSet.add("/tnlm/tunnelInfos/tunnelInfo/tunnelCost");
        // The key matches the module name that prefixes every path above. The list is handed over
        // only after all entries have been added.
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("tnlm", dispDeviceAttrParaSet);
    }
}
