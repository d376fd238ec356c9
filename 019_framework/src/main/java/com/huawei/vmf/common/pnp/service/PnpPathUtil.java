package com.huawei.vmf.common.pnp.service;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpPath;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which package folder each managed device uses, by device IP and by device id. The folder of a
 * package is PNP_DIR/regular type/version.
 */
public final class PnpPathUtil
{
    /**
     * Two maps, since a device may be known by IP, by id or by both. Neither map takes null
     * values, so a null pnpPath throws NullPointerException.
     */
    private static final Map<String, PnpPath> BY_IP = new ConcurrentHashMap<String, PnpPath>();

    private static final Map<Integer, PnpPath> BY_ID = new ConcurrentHashMap<Integer, PnpPath>();

    private PnpPathUtil()
    {
    }

    /**
     * Records the package of a device once it is loaded.
     *
     * @param devId device id, null when unknown
     * @param devIp device IP, null when unknown
     * @param pnpPath the package
     */
    public static void addPnpPath(Integer devId, String devIp, PnpPath pnpPath)
    {
        // A later record for the same id or IP replaces the earlier one; a null key is skipped
        // rather than stored.
        if (null != devId)
        {
            BY_ID.put(devId, pnpPath);
        }
        if (null != devIp)
        {
            BY_IP.put(devIp, pnpPath);
        }
    }

    /**
     * @return the package of the device, null if none is recorded
     */
    public static PnpPath getPnpPathByIp(String devIp)
    {
        // The null check is needed because ConcurrentHashMap.get(null) throws
        // NullPointerException.
        return null == devIp ? null : BY_IP.get(devIp);
    }

    /**
     * @return the package of the device, null if none is recorded
     */
    public static PnpPath getPnpPathById(int devId)
    {
        return BY_ID.get(devId);
    }

    /**
     * @return the package folder of the device, null if none is recorded
     */
    public static String getPnppPathByDevIp(String devIp)
    {
        return toFolder(getPnpPathByIp(devIp));
    }

    /**
     * @return the package folder of the device, looked up by id and then by IP; null if none is
     *         recorded
     */
    public static String getPnpPathByDevIdOrIp(int devId, String devIp)
    {
        PnpPath pnpPath = getPnpPathById(devId);
        // The id wins; the IP is tried only when no record exists for the id.
        return toFolder(null == pnpPath ? getPnpPathByIp(devIp) : pnpPath);
    }

    private static String toFolder(PnpPath pnpPath)
    {
        // For example, PNP_DIR "run/pnpp", type "typeA" and version "v1" give "run/pnpp/typeA/v1".
        return null == pnpPath ? null
            : PnpConstants.PNP_DIR + File.separator + pnpPath.getRegularDevType() + File.separator
                + pnpPath.getDevVersion();
    }
}
