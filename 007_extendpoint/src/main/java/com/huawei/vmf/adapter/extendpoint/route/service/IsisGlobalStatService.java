package com.huawei.vmf.adapter.extendpoint.route.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.device.DeviceAccessorFactory;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.fservice.route.model.IsisGlobalStat;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Map;

/**
 * The IS-IS statistics of a device, read from the device: the nodes and peers its IS-IS publishes.
 */
public class IsisGlobalStatService implements IIsisGlobalStatService
{
    /**
     * Key of the IS-IS node count in the resource statistics.
     */
    public static final String NODE_NUM = "nodeNum";

    /**
     * Key of the IS-IS peer count in the resource statistics.
     */
    public static final String ISIS_PEER_NUM = "isisPeerNum";

    /**
     * Registers the service as the extension point the network resource statistics look up.
     */
    public IsisGlobalStatService()
    {
        // Every new instance registers itself, and it does so before construction finishes.
        ExtendPointServiceMgr.getInstance().registerExtendPoitService(IIsisGlobalStatService.class, this);
    }

    /**
     * Puts the node and peer counts the device (isid) publishes under NODE_NUM and ISIS_PEER_NUM; nothing
     * when the device holds no IS-IS statistics.
     *
     * @throws VMFException the device could not be read
     */
    @Override
    public void queryISISStatistic(int isid, Map<String, Long> struct) throws VMFException
    {
        // Only the device id is set, so all IS-IS statistics of the device are read.
        IsisGlobalStat all = new IsisGlobalStat();
        all.setDevID(isid);
        QuerySchemaTranslatorContext query = new QuerySchemaTranslatorContext(isid);
        query.addQueryAttributes(FeatureName.ISISCOMM, all, null);
        DeviceAccessorFactory.getNetconfPoller(isid).query(query);
        // With several results, the last one's counts win. With none, struct is left as it was.
        for (IsisGlobalStat stat : query.getQueryResult(IsisGlobalStat.class))
        {
            // The counts are stored as the device returned them.
            struct.put(NODE_NUM, stat.getGlobalPubNodeNumber());
            struct.put(ISIS_PEER_NUM, stat.getGlobalPubPeerNumber());
        }
    }
}
