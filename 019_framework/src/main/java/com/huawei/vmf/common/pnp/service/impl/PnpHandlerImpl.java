/*
 * Finds device packages as folders PNP_DIR/type/version on disk. A successful getPackage records
 * that folder in PnpPathUtil under the device id and IP, so later lookups by device resolve to it.
 * getPackage relies on existPackage as its only check and returns NO_PACKAGE when the folder is
 * absent. Patch requests are only logged.
 */
package com.huawei.vmf.common.pnp.service.impl;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPatchForm;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.domain.PnpResult;
import com.huawei.vmf.common.pnp.service.PnpHandler;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The packages of the device types, each in its folder PNP_DIR/device type/version; loading one records it as the
 * package of the device.
 */
public class PnpHandlerImpl implements PnpHandler
{
    /**
     * Result code of a package that is not at hand.
     */
    static final int NO_PACKAGE = 1107525700;

    private static final Logger LOGGER = LoggerFactory.getLogger(PnpHandlerImpl.class);

    @Override
    public boolean existPackage(String deviceType, String deviceVersion, String deviceIp, Integer devId)
    {
        // Type and version form a relative path under PNP_DIR; for example, type "T" and version
        // "1.0" give PNP_DIR/T/1.0, and a plain file there does not count.
        return new File(PnpConstants.PNP_DIR, deviceType + File.separator + deviceVersion).isDirectory();
    }

    @Override
    public PnpResult getPackage(String deviceType, String deviceVersion, String deviceIp, Integer devId,
        String pnpVersion)
    {
        if (!existPackage(deviceType, deviceVersion, deviceIp, devId))
        {
            return new PnpResult(NO_PACKAGE, null, "no package " + deviceType + " " + deviceVersion);
        }
        // The path is recorded only after the existence check passes; PnpPathUtil skips a null id
        // or IP.
        PnpPathUtil.addPnpPath(devId, deviceIp, new PnpPath(deviceType, deviceVersion));
        return new PnpResult(0, new PnpForm(deviceType, deviceVersion), "");
    }

    @Override
    public void pnppPatch(PnpPatchForm pnpPatchForm)
    {
        LOGGER.info("device {} runs patch {}; packages carry no patches", pnpPatchForm.getDeviceIp(),
            pnpPatchForm.getPatchVersion());
    }

    @Override
    public Map<String, List<String>> getDeviceTypesAndVersions()
    {
        Map<String, List<String>> typesAndVersions = new HashMap<String, List<String>>();
        // listFiles gives null when PNP_DIR is missing or unreadable; the loop then runs over an
        // empty array and the map stays empty.
        File[] types = new File(PnpConstants.PNP_DIR).listFiles(File::isDirectory);
        for (File type : null == types ? new File[0] : types)
        {
            // Every entry in the type folder, plain files included, is listed as a version.
            typesAndVersions.put(type.getName(), new ArrayList<String>(Arrays.asList(type.list())));
        }
        return typesAndVersions;
    }
}
