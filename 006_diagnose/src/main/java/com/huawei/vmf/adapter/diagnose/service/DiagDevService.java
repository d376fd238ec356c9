/*
 * Builds and runs diagnostic jobs for one device: reading a stored ping or trace test result, and
 * deleting that test case. Each public method maps an integer test type to one model object,
 * tagged with the DGNTL feature, and puts it in a fresh translator context for the device. It
 * hands that context to a new DefaultMOService and runs it. Nothing is kept between calls apart
 * from the shared singleton, so the two methods can be called in any order.
 */
package com.huawei.vmf.adapter.diagnose.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.translation.schema.ActionSchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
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
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Single shared instance with no mutable fields; every call builds its own context and service
 * locally.
 */
public final class DiagDevService{

    private static final Logger LOGGER = LoggerFactory.getLogger(DiagDevService.class);

    /**
     * Eagerly created and public, so callers may use this field directly or go through
     * getInstance; both give the same object.
     */
    public static final DiagDevService INSTANCE = new DiagDevService();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private DiagDevService()
    {

    }


    public static DiagDevService getInstance() {
        return INSTANCE;
    }


    /**
     * Returns the query context for the device, even when the type is unknown or the poll fails,
     * so the caller reads whatever the poll left in it. For example, type 101 with test name "t1"
     * adds one Ipv4TraceResult carrying the device id and "t1", then polls.
     */
    public QuerySchemaTranslatorContext queryTestResult(int iDevID,int iTestType,String strTestName) {

        // The device id is given both here and on each result object, so a query is tied to one
        // device twice.
        QuerySchemaTranslatorContext queryContext = new QuerySchemaTranslatorContext(iDevID);

        // A new service per call means no job queue is shared between concurrent queries.
        IMOService queryService = new DefaultMOService();
        // Ping and trace types use separate codes; some codes share a branch, so 6 and 100, 43 and
        // 11111, and 44 and 22222 each build the same result type.
        switch (iTestType) {
            case 6:
            case 100:
            {
                Ipv4PingResult ipPingResult = new Ipv4PingResult();
                ipPingResult.setDevID(iDevID);
                ipPingResult.setTestName(strTestName);
                // The null third argument is passed as is for every branch in this method.
                queryContext.addQueryAttributes(FeatureName.DGNTL,ipPingResult,null);

            }break;
            case 9:
            {
                LspPingResult lspPingResult = new LspPingResult();
                lspPingResult.setDevID(iDevID);
                lspPingResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,lspPingResult,null);

            }break;
            case 14:
            {
                Pwe3PingResult pwe3PingResult = new Pwe3PingResult();
                pwe3PingResult.setDevID(iDevID);
                pwe3PingResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,pwe3PingResult,null);

            }break;
            case 32:{

                VplsPingResult vplsPingResult = new VplsPingResult();

                vplsPingResult.setDevID(iDevID);
                vplsPingResult.setTestName(strTestName);

                queryContext.addQueryAttributes(FeatureName.DGNTL,vplsPingResult,null);

            }break;
            case 43:
            case 11111:
            {
                Ipv6PingResult ip6PingResult = new Ipv6PingResult();

                ip6PingResult.setDevID(iDevID);
                ip6PingResult.setTestName(strTestName);

                queryContext.addQueryAttributes(FeatureName.DGNTL,ip6PingResult,null);

            }break;

            // Ring ping uses code 1009, and its matching trace further down uses 1010.
            case 1009:
            {
                RingPingResult ringPingResult = new RingPingResult();
                ringPingResult.setDevID(iDevID);
                ringPingResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,ringPingResult,null);

            }break;
            /*********************************Trace**********************************/
            case 101:
            {
                Ipv4TraceResult ipTraceResult = new Ipv4TraceResult();
                ipTraceResult.setDevID(iDevID);
                ipTraceResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,ipTraceResult,null);

            }break;
            case 10:
            {
                LspTraceResult lspTraceResult = new LspTraceResult();
                lspTraceResult.setDevID(iDevID);
                lspTraceResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,lspTraceResult,null);

            }break;
            case 15:
            {
                Pwe3TraceResult pwe3TraceResult = new Pwe3TraceResult();
                pwe3TraceResult.setDevID(iDevID);
                pwe3TraceResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,pwe3TraceResult,null);

            }break;
            case 33:
            {
                VplsTraceResult vplsTraceResult = new VplsTraceResult();
                vplsTraceResult.setDevID(iDevID);
                vplsTraceResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,vplsTraceResult,null);

            }break;
            case 44:
            case 22222:
            {
                Ipv6TraceResult ip6TraceResult = new Ipv6TraceResult();
                ip6TraceResult.setDevID(iDevID);
                ip6TraceResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,ip6TraceResult,null);

            }break;

            case 1010:
            {
                RingTraceResult ringTraceResult = new RingTraceResult();
                ringTraceResult.setDevID(iDevID);
                ringTraceResult.setTestName(strTestName);
                queryContext.addQueryAttributes(FeatureName.DGNTL,ringTraceResult,null);

            }break;
        // An unmatched test type adds no attributes, but the empty context is still queued and
        // polled below.
        default: break;

        }
        // The context must be registered as a job before poll is called on the same service.
        queryService.addQueryJob(queryContext);

        try {

            // Poll is where the query actually runs; it is the only call here that can throw
            // VMFException.
            queryService.poll();

        }catch (VMFException e){

            // The failure is only logged, so the caller gets no exception and cannot tell a failed
            // poll from an empty result except through the context itself.
            LOGGER.error("Query ipPingResult failed,",e);

        }

        return queryContext;
    }

    /**
     * Mirrors queryTestResult with the same type codes and shared branches, but builds delete
     * actions and executes them instead of polling; it returns nothing, so the outcome is not
     * reported to the caller.
     */
    public void deleteTestCase(int iDevID,int iTestType,String strTestName) {

        // The device is named only here, because the delete action objects below carry just the
        // test name.
        ActionSchemaTranslatorContext deleteContext = new ActionSchemaTranslatorContext(iDevID);
        IMOService deleteService = new DefaultMOService();
        // The case list must stay in step with the one in queryTestResult so that every type that
        // can be queried can also be deleted.
        switch (iTestType) {
            case 6:
            case 100:
            {
                // Only the test name identifies which case to remove on the device picked by the
                // context.
                DeleteIpPing deleteIpPing = new DeleteIpPing();
                deleteIpPing.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteIpPing);

            }break;
            case 9:
            {
                DeleteLspPing deleteLspPing = new DeleteLspPing();
                deleteLspPing.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteLspPing);

            }break;
            case 14:
            {
                DeletePwe3Ping deletePwe3Ping = new DeletePwe3Ping();
                deletePwe3Ping.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deletePwe3Ping);

            }break;
            case 32:{

                DeleteVplsPing deleteVplsPing = new DeleteVplsPing();
                deleteVplsPing.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteVplsPing);
            }break;
            case 43:
            case 11111:
            {
                DeleteIp6Ping deleteIp6Ping = new DeleteIp6Ping();
                deleteIp6Ping.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteIp6Ping);

            }break;

            case 1009:
            {
                DeleteRingPing deleteRingPing = new DeleteRingPing();
                deleteRingPing.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteRingPing);

            }break;
                /*********************************Trace**********************************/
            case 101:
            {
                DeleteIpTrace deleteIpTrace = new DeleteIpTrace();
                deleteIpTrace.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteIpTrace);

            }break;
            case 10:
            {
                DeleteLspTrace deleteLspTrace = new DeleteLspTrace();
                deleteLspTrace.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteLspTrace);

            }break;
            case 15:
            {
                DeletePwe3Trace deletePwe3Trace = new DeletePwe3Trace();
                deletePwe3Trace.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deletePwe3Trace);

            }break;
            case 33:
            {
                DeleteVplsTrace deleteVplsTrace = new DeleteVplsTrace();
                deleteVplsTrace.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteVplsTrace);

            }break;
            case 44:
            case 22222:
            {
                DeleteIp6Trace deleteIp6Trace = new DeleteIp6Trace();
                deleteIp6Trace.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteIp6Trace);

            }break;

            case 1010:
            {
                DeleteRingTrace deleteRingTrace = new DeleteRingTrace();
                deleteRingTrace.setTestName(strTestName);
                deleteContext.addAction(FeatureName.DGNTL,deleteRingTrace);

            }break;
            // For an unknown type no action is added, yet the context is still submitted and
            // executed.
            default: break;

        }

        // The action job must be added before execute, mirroring addQueryJob followed by poll in
        // the query path.
        deleteService.addActionJob(deleteContext);
        try {

            // Runs all queued actions, which here is at most one, since each branch adds a single
            // action.
            deleteService.execute();

        }catch (VMFException e)
        {
            // Errors are logged and swallowed, so a failed delete is visible only in the log.
            LOGGER.error("DeleteIpPing execute failed",e);
        }



    }
}
