/*
 * Offers one shared entry point for three SR-TE tunnel queries to the AC side: configuration,
 * status and LSP data. Each method looks up the ITeTunnelService extension point, passes the
 * caller's TunnelConditions through unchanged and returns the service's result. When no service is
 * registered, the method logs and throws VMFException instead of returning null.
 */
package com.huawei.vmf.adapter.mpls.business;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.mpls.service.ITeTunnelService;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModels;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.condition.TunnelConditions;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * TE隧道相关业务的入口
 *
 */
public class TeTunnelBusiness
{
    private static final Logger logger = LoggerFactory.getLogger(TeTunnelBusiness.class);

    /**
     * 静态内部类实现单例
     */
    private static final class TeTunnelBusinessSingleton
    {
        /**
         * The holder class is initialized only when INSTANCE is first read, so JVM class
         * initialization builds the single instance lazily without explicit locking.
         */
        private static final TeTunnelBusiness INSTANCE = new TeTunnelBusiness();
    }

    public static final TeTunnelBusiness getInstance()
    {
        return TeTunnelBusinessSingleton.INSTANCE;
    }


    /**
     * 查询隧道配置
     * @param tvs 查询条件
     * @return 隧道配置信息
     * @throws VMFException 扩展点服务不存在时抛出
     */
    public SrTeTunnelAcModels queryTeTunnelsCfgFromAC(TunnelConditions tvs)
            throws VMFException
    {
        // The service is looked up again on every call rather than cached, so whichever
        // implementation is registered at call time is used.
        ITeTunnelService teTunnelService = (ITeTunnelService) ExtendPointServiceMgr.getInstance().getExtendPoitService(ITeTunnelService.class);
        if (null != teTunnelService)
        {
            return teTunnelService.queryTeTunnelsCfgFromAC(tvs);
        }
        else
        {
            logger.error("teTunnelService is null.");
            // All three query methods throw the same code and message, so the exception alone does
            // not show which query failed.
            throw new VMFException(1107498880, "teTunnelService is null.");
        }
    }

    /**
     * 查询隧道状态
     * @param tvs 查询条件
     * @return 隧道状态信息
     * @throws VMFException 扩展点服务不存在时抛出
     */
    public SrTeTunnelAcModels queryTeTunnelsStatusFromAC(TunnelConditions tvs)
            throws VMFException
    {
        ITeTunnelService teTunnelService = (ITeTunnelService) ExtendPointServiceMgr.getInstance().getExtendPoitService(ITeTunnelService.class);
        if (null != teTunnelService)
        {
            return teTunnelService.queryTeTunnelsStatusFromAC(tvs);
        }
        else
        {
            logger.error("teTunnelService is null.");
            throw new VMFException(1107498880, "teTunnelService is null.");
        }
    }

    /**
     * 查询LSP状态
     * @param tvs 查询条件
     * @return 隧道LSP信息
     * @throws VMFException 扩展点服务不存在时抛出
     */
    public SrTeTunnelAcModels queryTeTunnelsLspFromAC(TunnelConditions tvs)
            throws VMFException
    {
        ITeTunnelService teTunnelService = (ITeTunnelService) ExtendPointServiceMgr.getInstance().getExtendPoitService(ITeTunnelService.class);
        if (null != teTunnelService)
        {
            return teTunnelService.queryTeTunnelsLspFromAC(tvs);
        }
        else
        {
            logger.error("teTunnelService is null.");
            throw new VMFException(1107498880, "teTunnelService is null.");
        }
    }
}
