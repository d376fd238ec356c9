package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ITunnelStatisticService;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelStatistic;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.Collections;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tunnel statistics: the number of ingress tunnels of a device.
 */
public class TunnelStatisticService implements ITunnelStatisticService
{
    /**
     * Key of the ingress tunnel count in the statistics, as the network resource report reads it.
     */
    public static final String INGRESS_TUNNEL_NUM = "tunnelNum";

    private static final Logger LOGGER = LoggerFactory.getLogger(TunnelStatisticService.class);

    /**
     * Puts the stored ingress tunnel count of the device (the caller passes its ID) into the statistics
     * under INGRESS_TUNNEL_NUM; a database error is only logged.
     */
    @Override
    public void queryTunnelStatistic(int priod, Map<String, Long> allStatistic) throws VMFException
    {
        try
        {
            // Stays 0 when the device has no statistic rows, so the key is still written with 0.
            long count = 0;
            for (TunnelStatistic statistic : MplsDao.newInstance().queryByNeID(TunnelStatistic.class,
                Collections.singletonList(priod), false))
            {
                // A row without an ingress count adds nothing, so it neither fails on unboxing nor
                // changes the sum.
                count += null == statistic.getIngressTunnel() ? 0 : statistic.getIngressTunnel();
            }
            // On a database error this put is never reached, so the map keeps any earlier value
            // under the key.
            allStatistic.put(INGRESS_TUNNEL_NUM, count);
        }
        catch (VMFException e)
        {
            LOGGER.error("get tunnel statistic of period {} DB error", priod, e);
        }
    }
}
