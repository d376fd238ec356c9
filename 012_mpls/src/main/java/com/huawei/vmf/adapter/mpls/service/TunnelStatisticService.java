package com.huawei.vmf.adapter.mpls.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ITunnelStatisticService;
import com.huawei.vmf.adapter.fservice.mpls.model.TunnelStatistic;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tunnel statistics: the number of ingress tunnels of all devices.
 */
public class TunnelStatisticService implements ITunnelStatisticService
{
    /**
     * Key of the ingress tunnel count in the statistics.
     */
    public static final String INGRESS_TUNNEL_NUM = "mpls_t_ingress_tunnel";

    private static final Logger LOGGER = LoggerFactory.getLogger(TunnelStatisticService.class);

    /**
     * Puts the sum of the stored ingress tunnel counts into the statistics under INGRESS_TUNNEL_NUM;
     * a database error is only logged.
     */
    @Override
    public void queryTunnelStatistic(int priod, Map<String, Long> allStatistic) throws VMFException
    {
        try
        {
            long count = 0;
            for (TunnelStatistic statistic : MplsDao.newInstance().queryAll(TunnelStatistic.class))
            {
                count += null == statistic.getIngressTunnel() ? 0 : statistic.getIngressTunnel();
            }
            allStatistic.put(INGRESS_TUNNEL_NUM, count);
        }
        catch (VMFException e)
        {
            LOGGER.error("get tunnel statistic of period {} DB error", priod, e);
        }
    }
}
