/*
 * Maps each diagnose test type code to the MO classes used to read its result, delete it on the
 * device and, for some types, stop it. The private constructor fills the three maps once, and no
 * other code here changes them. getStopMo and getDeleteMO build an action MO for the context's
 * device and the test name, then add it to an action context. getResultMo builds a result MO, adds
 * it to a query context and polls the device. isTestFinished then reads the rows that poll left in
 * the same query context, so it must follow getResultMo on that context.
 */
package com.huawei.vmf.adapter.diagnose.common;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnMacPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnVpwsPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.EvpnVpwsTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv4TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv6PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Ipv6TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.LspPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.LspTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Pwe3PingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.Pwe3TraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.RingTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.VplsPingResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.VplsTraceResult;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteIp6Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteIp6Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteIpPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteIpTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteLspPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteLspTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeletePwe3Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeletePwe3Trace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteRingPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteRingTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteVplsPing;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.DeleteVplsTrace;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StopIp6Ping;
import com.huawei.vmf.adapter.fservice.diagnose.model.act.StopIp6Trace;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The device MOs of each diagnose test type (the type codes of TestCaseInfo): the result the test
 * writes, the action deleting the test and, for the kinds that have one, the action stopping it. All
 * are named by the test name.
 */
public final class TestCaseFactory
{
    /**
     * Built eagerly, so the maps are complete before getInstance can return.
     */
    private static final TestCaseFactory INSTANCE = new TestCaseFactory();

    /**
     * Name of the property newMo sets by reflection on every MO it builds, so each mapped class
     * must have it.
     */
    private static final String TEST_NAME = "testName";

    /**
     * Status of a result whose test has ended (the same code in every result MO).
     */
    private static final Integer FINISHED = 1;

    /**
     * Result MO class by test type code. Several codes can share one class: for example 6 and 100
     * both map to Ipv4PingResult.
     */
    private final Map<Integer, Class<? extends VmfMO>> resultMos = new HashMap<Integer, Class<? extends VmfMO>>();

    /**
     * Delete action class by test type code. Codes 40, 41 and 42 have no entry because they are
     * registered with a null delete class.
     */
    private final Map<Integer, Class<? extends VmfMO>> deleteMos = new HashMap<Integer, Class<? extends VmfMO>>();

    /**
     * Stop action class by test type code. Only 43 and 44 are filled.
     */
    private final Map<Integer, Class<? extends VmfMO>> stopMos = new HashMap<Integer, Class<? extends VmfMO>>();

    private TestCaseFactory()
    {
        // Each trailing code gets both classes. Here codes 6 and 100 each map to Ipv4PingResult
        // and DeleteIpPing.
        add(Ipv4PingResult.class, DeleteIpPing.class, 6, 100);
        add(Ipv4TraceResult.class, DeleteIpTrace.class, 101);
        add(Ipv6PingResult.class, DeleteIp6Ping.class, 43);
        add(Ipv6TraceResult.class, DeleteIp6Trace.class, 44);
        add(LspPingResult.class, DeleteLspPing.class, 9, 1008);
        add(LspTraceResult.class, DeleteLspTrace.class, 10);
        add(Pwe3PingResult.class, DeletePwe3Ping.class, 14);
        add(Pwe3TraceResult.class, DeletePwe3Trace.class, 15);
        add(VplsPingResult.class, DeleteVplsPing.class, 32);
        add(VplsTraceResult.class, DeleteVplsTrace.class, 33);
        add(RingPingResult.class, DeleteRingPing.class, 1009);
        add(RingTraceResult.class, DeleteRingTrace.class, 1010);
        // A null delete class still registers the result, so these types can be polled but
        // getDeleteMO returns null for them.
        add(EvpnMacPingResult.class, null, 40);
        add(EvpnVpwsPingResult.class, null, 41);
        add(EvpnVpwsTraceResult.class, null, 42);
        // Stop actions are put directly because add fills only the result and delete maps.
        stopMos.put(43, StopIp6Ping.class);
        stopMos.put(44, StopIp6Trace.class);
    }

    public static TestCaseFactory getInstance()
    {
        return INSTANCE;
    }

    private void add(Class<? extends VmfMO> result, Class<? extends VmfMO> delete, int... testTypes)
    {
        // If a code is listed twice across add calls, the later call's classes replace the earlier
        // ones.
        for (int testType : testTypes)
        {
            resultMos.put(testType, result);
            if (null != delete)
            {
                deleteMos.put(testType, delete);
            }
        }
    }

    /**
     * Adds the action stopping the test to the context; a kind with no stop action adds none.
     */
    public void getStopMo(ActionSchemaTranslatorContext context, int testType, String testName)
    {
        // For a code with no stop entry the lookup yields null, and addAction then adds nothing to
        // the context.
        addAction(context, stopMos.get(testType), testName);
    }

    /**
     * Adds the action deleting the test to the context.
     *
     * @return the action, null for a kind with none
     */
    public VmfMO getDeleteMO(ActionSchemaTranslatorContext context, int testType, String testName)
    {
        // The built MO is returned as well as added to the context, so the caller can keep it.
        return addAction(context, deleteMos.get(testType), testName);
    }

    /**
     * Reads the test's result from the device into the query context.
     *
     * @return the error of the read, null when it succeeded or the kind has no result
     * @throws VMFException the read failed
     */
    public ErrorInfo getResultMo(QuerySchemaTranslatorContext queryContext, int testType, int devID, String testName)
        throws VMFException
    {
        // An unmapped type returns null, the same value as a successful read.
        Class<? extends VmfMO> type = resultMos.get(testType);
        if (null == type)
        {
            return null;
        }
        // The device ID and test name set on this MO pick the record to be read.
        VmfMO result = newMo(type, devID, testName);
        queryContext.addQueryAttributes(FeatureName.DGNTL, result, null);
        // Each call creates a new service; the job is queued on the context and then polled, so
        // the read results end up in queryContext.
        IMOService pollService = new DefaultMOService();
        pollService.addQueryJob(queryContext);
        pollService.poll();
        // Error info is looked up for this specific MO, the one added to the context above.
        return pollService.getErrorInfo(result);
    }

    /**
     * @return whether the result read says the test ended; true for a kind with no result
     */
    public Boolean isTestFinished(QuerySchemaTranslatorContext queryContext, int testType)
    {
        // An unmapped type counts as finished, so a loop waiting on this method ends for it.
        Class<? extends VmfMO> type = resultMos.get(testType);
        if (null == type)
        {
            return true;
        }
        Collection<? extends VmfMO> results = queryContext.getQueryResult(type);
        // If the poll left no rows of the result class, the test is taken as still running.
        if (null == results || results.isEmpty())
        {
            return false;
        }
        for (VmfMO result : results)
        {
            // One row whose status is not Integer 1, including a null status, makes the whole test
            // unfinished.
            if (!FINISHED.equals(ReflectHelper.getInstance().getPropertyValue(result, "status")))
            {
                return false;
            }
        }
        return true;
    }

    private static VmfMO addAction(ActionSchemaTranslatorContext context, Class<? extends VmfMO> type,
        String testName)
    {
        // A null class means the type has no such action, so nothing is built or added.
        if (null == type)
        {
            return null;
        }
        // The device comes from the context, not from the caller, unlike newMo's call in
        // getResultMo.
        VmfMO action = newMo(type, context.getDevID(), testName);
        context.addAction(FeatureName.DGNTL, action);
        return action;
    }

    private static VmfMO newMo(Class<? extends VmfMO> type, Integer devID, String testName)
    {
        // Both the instance and its testName are handled reflectively, so the class needs no
        // setter known to this code.
        VmfMO mo = ReflectHelper.getInstance().newInstance(type);
        mo.setDevID(devID);
        ReflectHelper.getInstance().setPropertyValue(mo, TEST_NAME, testName);
        return mo;
    }
}
