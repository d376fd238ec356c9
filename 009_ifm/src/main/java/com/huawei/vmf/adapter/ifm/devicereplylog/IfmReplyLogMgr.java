package com.huawei.vmf.adapter.ifm.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers under the key "ifm" the interface attribute paths that DeviceReplyLogMgr shows in
 * device reply logs: the attributes the interface list reports.
 */
public class IfmReplyLogMgr
{
    /**
     * Registers the ifm paths; each call hands the manager a new list.
     */
    public void addDispDeviceAttrPara()
    {
        List<String> dispDeviceAttrParaSet = new ArrayList<String>();
        for (String leaf : new String[] {"ifName", "ifIndex", "ifPhyType", "ifNumber", "ifAdminStatus", "ifMtu",
            "ifDescr", "ifDynamicInfo/ifOperStatus", "ifDynamicInfo/ifOperSpeed"})
        {
            // Each leaf becomes a full path, e.g. "ifName" gives
            // "/ifm/interfaces/interface/ifName"; nested leaves such as
            // "ifDynamicInfo/ifOperStatus" keep their own slash.
            dispDeviceAttrParaSet.add("/ifm/interfaces/interface/" + leaf);
        }
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("ifm", dispDeviceAttrParaSet);
    }
}
