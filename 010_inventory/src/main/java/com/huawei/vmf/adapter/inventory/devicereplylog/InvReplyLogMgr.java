package com.huawei.vmf.adapter.inventory.devicereplylog;

import com.huawei.vmf.netconf.devicereplylog.DeviceReplyLogMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers with the shared DeviceReplyLogMgr the paths of the "devm" (inventory) attributes of the
 * device replies: the identity and state leaves of the chassis, boards, subcards and ports.
 */
public class InvReplyLogMgr
{
    /**
     * Leaves every entity has. Each entity then adds its own type leaves after these.
     */
    private static final String[] ENTITY_LEAVES = {"position", "entClass", "name", "operStatus", "adminStatus",
        "standbyStatus", "hardwareVersion", "softwareVersion", "serialNum"};

    /**
     * Builds the path list and registers it under the key "devm"; each path names a leaf under
     * /devm/&lt;list&gt;/&lt;entry&gt;.
     */
    public void addDispDeviceAttrPara()
    {
        List<String> dispDeviceAttrParas = new ArrayList<String>();
        addEntity(dispDeviceAttrParas, "chassiss/chassis", "chassisType");
        addEntity(dispDeviceAttrParas, "boards/board", "boardType");
        addEntity(dispDeviceAttrParas, "subcards/subcard", "subCardType");
        // A port gets 9 common leaves plus 3 type leaves, 12 paths in all. Each other entity gets
        // 10.
        addEntity(dispDeviceAttrParas, "ports/port", "portType", "physicalbw", "opticalIsEquipped");
        DeviceReplyLogMgr.getInstance().addDispDeviceAttrPara("devm", dispDeviceAttrParas);
    }

    /**
     * Each path is /devm/<entry>/<leaf>. For example, entry "ports/port" with leaf "portType"
     * gives "/devm/ports/port/portType".
     */
    private static void addEntity(List<String> paras, String entry, String... typeLeaves)
    {
        for (String leaf : ENTITY_LEAVES)
        {
            paras.add("/devm/" + entry + "/" + leaf);
        }
        for (String leaf : typeLeaves)
        {
            paras.add("/devm/" + entry + "/" + leaf);
        }
    }
}
