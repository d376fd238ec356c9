/*
 * Checks CapabilityInfoMgrImpl's answers for device type CimNE V1, whose package holds an empty
 * vs.xsd schema and an empty admintreeinfo.xml and is bound to device 11 at one IP. The device
 * manager integration and the PNP service are dynamic proxies, so each answer can be traced either
 * to a file in the package or to one proxy's rule.
 */
package com.huawei.vmf.qat.capabilitymgr.info.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.constants.PnpConstants;
import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPath;
import com.huawei.vmf.common.pnp.service.PnpPathUtil;
import com.huawei.vmf.qat.capabilitymgr.domain.PnpModel;
import com.huawei.vmf.qat.capabilitymgr.pnpservice.PnpService;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

/**
 * What a device type and version can do: virtual systems only where the package has their schema,
 * an admin tree where the package has one, and the package state the client is shown.
 */
class CapabilityInfoMgrImplTest
{
    static final File PACKAGE = new File(PnpConstants.PNP_DIR, "CimNE" + File.separator + "V1");

    @BeforeAll
    static void writePackage() throws IOException
    {
        // Empty files are enough here: the checks below depend only on the files existing.
        new File(PACKAGE, "schema").mkdirs();
        new File(PACKAGE, "schema" + File.separator + "vs.xsd").createNewFile();
        new File(PACKAGE, "admintreeinfo.xml").createNewFile();
        PnpPathUtil.addPnpPath(11, "127.0.0.5", new PnpPath("CimNE", "V1"));
    }

    @AfterAll
    static void removePackage()
    {
        FileSystemUtils.deleteRecursively(PACKAGE.getParentFile());
    }

    @Test
    void capabilitiesComeFromThePackageAndTheDeviceManager()
    {
        CapabilityInfoMgrImpl mgr = new CapabilityInfoMgrImpl();
        // Every method of this proxy answers true only when its first argument is CimNE.
        mgr.setDeviceMgrIntegration((DeviceMgrIntegration) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DeviceMgrIntegration.class}, (proxy, method, args) -> "CimNE".equals(args[0])));
        // The PNP service reports the package as existing only when the fourth argument is 5, with
        // a form that is not compatible, reason 3.
        mgr.setPnpService((PnpService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {PnpService.class}, (proxy, method, args) -> new OperResult<PnpModel, Void>(
                new PnpModel("5".equals(args[3]), new PnpForm("CimNE", "V1", false, 3)))));

        // With three arguments the answer follows the type and the package bound at the IP:
        // another type, or an IP with no bound package, gives false.
        assertTrue(mgr.isSupportMultiVR("CimNE", "V1", "127.0.0.5"));
        assertFalse(mgr.isSupportMultiVR("Other", "V1", "127.0.0.5"));
        assertFalse(mgr.isSupportMultiVR("CimNE", "V1", "127.0.0.6"));
        // With a device id given, the answer follows the PNP service's exist flag, whatever type
        // and version are passed.
        assertTrue(mgr.isSupportMultiVR("x", "y", "127.0.0.5", "5"));
        assertFalse(mgr.isSupportMultiVR("x", "y", "127.0.0.5", "6"));
        assertTrue(mgr.isAdminTreeFileExist("CimNE", "V1", "127.0.0.5"));
        assertTrue(mgr.isSupportMultiLR("CimNE", "V1"));
        // The XML carries the exist flag and the form the service returned, with compatible false
        // and reason 3 taken from it.
        assertEquals("<pnpInfo isExist=\"true\" compatible=\"false\" compatibleReasonId=\"3\" deviceType=\"CimNE\" "
            + "deviceVersion=\"V1\"/>", mgr.getPnpExistInfo("x", "y", "127.0.0.5", "5"));
    }
}
