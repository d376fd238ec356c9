/*
 * Drives PnpServiceImpl.loadPnpPackage and existPnpPackage with every collaborator replaced: a
 * DeviceMgr subclass that knows one device for session s1, and proxies for the integration, the
 * hard-spec manager and the package handler. Every collaborator call is appended to calls, so the
 * first test can assert the whole order: fetch by the device's version, patch, hard-spec index
 * query, device record update, then the listener. packageResult is an instance field, so a test
 * can change what the handler returns before it calls the service.
 */
package com.huawei.vmf.qat.capabilitymgr.pnpservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.common.pnp.domain.PnpPatchForm;
import com.huawei.vmf.common.pnp.domain.PnpResult;
import com.huawei.vmf.common.pnp.service.PnpHandler;
import com.huawei.vmf.qat.capabilitymgr.domain.PnpModel;
import com.huawei.vmf.qat.capabilitymgr.harddiff.HardSpecDiffMgr;
import com.huawei.vmf.qat.capabilitymgr.pnpservice.LoadPnpFinishListener;
import com.huawei.vmf.qat.common.json.JSONRPCContextHolder;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;
import com.huawei.vmf.qat.devicemgr.devmgr.DeviceMgr;
import com.huawei.vmf.qat.extendpoint.devmgr.domain.DeviceInfo;
import com.huawei.vmf.qat.extendpoint.devmgr.external.DeviceMgrIntegration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Loading the package of the device a session works on: the package of the device's registered type
 * and version is fetched and patched to the device's patch, the device record updated and the
 * listeners told; a package that can't be had is an error.
 */
class PnpServiceImplTest
{
    /**
     * Each collaborator call in the order it was made, with its arguments.
     */
    final List<String> calls = new ArrayList<String>();

    /**
     * What the handler returns for every call except existPackage: code 0, a DEVTYPE V1 form with
     * 12 as its last value, and the text ok.
     */
    PnpResult packageResult = new PnpResult(0, new PnpForm("DEVTYPE", "V1", false, 12), "ok");

    PnpServiceImpl newService()
    {
        DeviceInfo device = new DeviceInfo();
        device.setDeviceID(5);
        // The session's device has a type with a suffix in brackets and a version with the patch
        // appended; the expected calls show the package fetched by V1SPH001, the patch form built
        // from this type, and the record updated to DEVTYPE V1.
        device.setDeviceType("DEVTYPE(V8)");
        device.setDeviceVersion("V1SPH001");
        device.setDevPatchVersion("SPH001");
        DeviceInfo registered = new DeviceInfo();
        registered.setDeviceType("DEVTYPE");
        PnpServiceImpl service = new PnpServiceImpl();
        service.setDeviceMgr(new DeviceMgr()
        {
            @Override
            public DeviceInfo getCurrentDeviceInfo(String httpSessionId, String deviceIp)
            {
                // Only session s1 has a current device; any other session gets null.
                return "s1".equals(httpSessionId) ? device : null;
            }

            @Override
            public void updateDevInStub(String deviceIp, int devId, String deviceType, String deviceVersion)
            {
                calls.add("updateDevInStub:" + deviceIp + "," + devId + "," + deviceType + "," + deviceVersion);
            }
        });
        // getDevIDByDevIP answers 5, and every other integration call answers the registered
        // record of type DEVTYPE.
        service.setDeviceMgrIntegration(proxy(DeviceMgrIntegration.class, (name, args) -> "getDevIDByDevIP"
            .equals(name) ? Integer.valueOf(5) : registered));
        // Records each hard-spec call with its arguments.
        service.setHardSpecMgr(proxy(HardSpecDiffMgr.class, (name, args) -> calls.add(name + Arrays.toString(args))));
        service.setPnpHandler(proxy(PnpHandler.class, (name, args) -> {
            // Strips the @hex suffix of the default toString, so argument objects print by class
            // name only and the expected string is the same on every run.
            calls.add(name + Arrays.toString(args).replaceAll("@[0-9a-f]+", ""));
            if ("pnppPatch".equals(name))
            {
                PnpPatchForm patch = (PnpPatchForm) args[0];
                calls.add("patch:" + patch.getDeviceType() + "," + patch.getProductVersion() + ","
                    + patch.getPatchVersion());
            }
            // existPackage answers false, so existPnpPackage reports a missing package; every
            // other handler call gets the current packageResult.
            return "existPackage".equals(name) ? Boolean.FALSE : packageResult;
        }));
        return service;
    }

    @SuppressWarnings("unchecked")
    static <T> T proxy(Class<T> type, Answer answer)
    {
        // Routes every method of the interface to the Answer by method name and arguments.
        return (T) Proxy.newProxyInstance(PnpServiceImplTest.class.getClassLoader(), new Class<?>[] {type},
            (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    interface Answer
    {
        /**
         * Receives the method name and its arguments; the value it returns is what the proxied
         * call returns.
         */
        Object answer(String method, Object[] args);
    }

    @Test
    void packageOfTheSessionsDeviceIsLoadedAndPatched() throws Exception
    {
        JSONRPCContextHolder.setContext("s1", "token");
        PnpServiceImpl service = newService();
        CountDownLatch told = new CountDownLatch(1);
        service.addLoadPnpFinishListener(new LoadPnpFinishListener()
        {
            @Override
            public void loadPnpFinish(String deviceType, String deviceVersion, String deviceIP)
            {
                calls.add("loadPnpFinish:" + deviceType + "," + deviceVersion + "," + deviceIP);
                told.countDown();
            }

            @Override
            public void preGenDataTableView(String deviceType, String deviceVersion, String deviceIP,
                String featureName)
            {
            }
        });

        // The device id is passed as null; getPackage's arguments show id 5 taken from the
        // integration instead.
        OperResult<PnpModel, String> result = service.loadPnpPackage("DEVTYPE", "V1", "127.0.0.1", null);

        assertEquals(OperResultType.OPER_OK, result.getResultType());
        assertTrue(result.getReturnObj().isExist());
        // Even a successful load reports one error entry built from the package result.
        assertEquals("[[12,127.0.0.1,ok]]", result.getErrors().toString());
        // The latch lets the test wait up to five seconds for the listener before it checks the
        // call order.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals("[getPackage[DEVTYPE, V1SPH001, 127.0.0.1, 5, null], pnppPatch[com.huawei.vmf.common.pnp"
            + ".domain.PnpPatchForm], patch:DEVTYPE(V8),V1,SPH001, queryHardSpecIndexList[DEVTYPE, V1, "
            + "127.0.0.1, 5], updateDevInStub:127.0.0.1,5,DEVTYPE,V1, loadPnpFinish:DEVTYPE,V1,127.0.0.1]",
            calls.toString());
    }

    @Test
    void packageThatCantBeHadIsAnErrorAndAMissingOneDoesNotExist()
    {
        JSONRPCContextHolder.setContext("s1", "token");
        PnpServiceImpl service = newService();
        // Set before the call, so the handler reports a failure code with no form.
        packageResult = new PnpResult(1107525700, null, "no package");

        OperResult<PnpModel, String> result = service.loadPnpPackage("DEVTYPE", "V1", "127.0.0.1", "5");
        // Asked after the failed load, and answered from existPackage's false.
        PnpModel model = service.existPnpPackage("DEVTYPE", "V1", "127.0.0.1", "5").getReturnObj();

        assertEquals(OperResultType.OPER_NOK, result.getResultType());
        assertNull(result.getReturnObj());
        assertEquals("[[1107525700,127.0.0.1,no package]]", result.getErrors().toString());
        // A package that doesn't exist gives a model with no form.
        assertFalse(model.isExist());
        assertNull(model.getPnpForm());
        // A failed load stops before the hard-spec index is queried.
        assertFalse(calls.stream().anyMatch(call -> call.startsWith("queryHardSpec")));
    }
}
