/*
 * Collects the time-difference measurement result for each requested TDM interface by reading it
 * from its device. It reports one entry per interface, with a result for its main and its second
 * pseudowire path. executeTask resolves each key to an interface, queries the device for the
 * measurement attributes, and passes either the device record or the error to
 * encodeTDMeasureResult. That method chooses between a failed, a not-in-test and a finished entry.
 * The overall result code is chosen from how many keys failed.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPathTDMeasureResult;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnTDMeasureResult;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnQueryTDMeasureResultReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnQueryTDMeasureResultRsp;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* 查询时间差参数
*/
public class QAsnQueryTDMeasureResultTask extends AbstractQTask<QAsnQueryTDMeasureResultReq, QAsnQueryTDMeasureResultRsp>
{

    private final Logger logger = LoggerFactory.getLogger(QAsnQueryTDMeasureResultTask.class);

    /**
     * Values sent in isFinish: an entry whose device query failed is marked unfinished, and every
     * other entry is marked finished.
     */
    private static final int MEASURE_UNFINISHED = 0;

    private static final int MEASURE_FINISHED = 1;

    /**
     * A path's samples count only when its failure reason is exactly "NA"; a null or any other
     * reason marks the path as failed.
     */
    private boolean isMainPathMeasureValid(TdmIf tdmIf) {
        return "NA".equals(tdmIf.getMainPwFailedReason());
    }

    private boolean isSecondPathMeasureValid(TdmIf tdmIf) {
        return "NA".equals(tdmIf.getSecPwFailedReson());
    }

    @Override
    protected void executeTask(QAsnQueryTDMeasureResultReq req, QAsnQueryTDMeasureResultRsp rsp, Task task)
    {
        rsp.result.result = 0;
        if (CollectionUtils.isEmpty(req.lstCtpKey)) {
            logger.error("QAsnStartTDMeasureReq.lstCtpKey is empty");
            return;
        }
        // Counts keys whose device query failed; keys that resolve to no interface are skipped
        // without being counted.
        int errorSize = 0;
        InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
        for (Object obj : req.lstCtpKey)
        {
            QAsnUniResID resID = (QAsnUniResID) obj;
            Interface inf = interfaceFdnParser.getIndexMo(resID);
            if (inf == null) {
                logger.error("no interface found for the request ID, skipped");
                continue;
            }
            // Probe record carrying only the device ID and interface name that identify the TdmIf
            // to read.
            TdmIf tdmIf = new TdmIf();
            tdmIf.setDevID(inf.getDevID());
            tdmIf.setIfName(inf.getIfName());
            Collection<String> queryAttributes = java.util.Arrays.asList("testTime", "currentActivePw",
                    "mainPwFailedReason", "mainPwSample1", "mainPwSample2",
                    "mainPwSample3", "secPwFailedReson", "secPwSample1",
                    "secPwSample2", "secPwSample3");
            // Filled in by the device query with any error it hits.
            ErrorInfo devError = new ErrorInfo();
            Collection<TdmIf> devTdmIfs = InterfaceUtil.queryFromDevice(TdmIf.class, tdmIf, queryAttributes, devError);
            // An empty result without an error code is still a failure. It gets code 1107499878 so
            // its entry is not encoded as a success, and the probe record is encoded because no
            // device record exists.
            if (CollectionUtils.isEmpty(devTdmIfs) || devError.getErrorCode() != 0) {
                errorSize++;
                if (devError.getErrorCode() == 0) {
                    devError.setErrorCode(1107499878);
                }
                encodeTDMeasureResult(resID, tdmIf, devError, rsp);
                continue;
            }
            // Only the first record returned is used.
            encodeTDMeasureResult(resID, devTdmIfs.iterator().next(), devError, rsp);
        }
        // With three keys, zero failures give 0, three give 1107499878, and one or two give
        // 1107499879. When keys are skipped for having no interface, errorSize cannot reach the
        // list size, so the all-failed code needs every key to resolve and fail.
        if (errorSize == 0) {
            rsp.result.result = 0;
        } else if (errorSize == req.lstCtpKey.size()) {
            rsp.result.result = 1107499878;
        } else {
            rsp.result.result = 1107499879;
        }
    }

    private void encodeTDMeasureResult(QAsnUniResID resID, TdmIf tdmIf, ErrorInfo error, QAsnQueryTDMeasureResultRsp rsp)
    {
        QAsnTDMeasureResult tdMeasure = new QAsnTDMeasureResult();
        tdMeasure.ctpKey = resID;
        // Looked up once because all three outcomes below put devName,ifName into the error object
        // name.
        String devName = InterfaceUtil.getDevNameByDevID(tdmIf.getDevID());
        logger.info("Get TDMeasure result from device, {}", tdmIf);
        // A device error produces an unfinished entry with no path results.
        if (error.getErrorCode() != 0 ) {
            tdMeasure.isFinish = BigInteger.valueOf(MEASURE_UNFINISHED);
            tdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo(error.getErrorCode(), tdmIf.getDevID(),
                    devName + "," + tdmIf.getIfName(), error.getErrorMessage());
            rsp.lstTDMeasureResult.add(tdMeasure);
            return;
        }
        // A record with no test time is marked finished but carries code 1107499878 with the text
        // below, and it has no path results.
        if(StringUtil.isEmpty(tdmIf.getTestTime())) {
            tdMeasure.isFinish = BigInteger.valueOf(MEASURE_FINISHED);
            tdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo(
                    1107499878, tdmIf.getDevID(), devName + "," + tdmIf.getIfName(),
                    "Not in test or Function unsupported");
            rsp.lstTDMeasureResult.add(tdMeasure);
            return;
        }

        tdMeasure.isFinish = BigInteger.valueOf(MEASURE_FINISHED);
        // A successful entry carries code 0 with device ID -1 and no name or message.
        tdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo( 0, -1, null, null);
        QAsnPathTDMeasureResult mainPathTdMeasure = new QAsnPathTDMeasureResult();
        mainPathTdMeasure.iPathType = BigInteger.valueOf(TdmIf.CURRENT_ACTIVE_PW_ENUM.MAIN);
        if (isMainPathMeasureValid(tdmIf)) {
            QAsnIntList mainTimeDelays = new QAsnIntList();
            // Missing samples count as zero, so samples 5, null and 9 give delays [5, 0, 9] and a
            // maximum of 9.
            mainTimeDelays.addAll(Arrays.asList(  
                tdmIf.getMainPwSample1() != null? BigInteger.valueOf(tdmIf.getMainPwSample1()) : BigInteger.ZERO,
                tdmIf.getMainPwSample2() != null? BigInteger.valueOf(tdmIf.getMainPwSample2()) : BigInteger.ZERO,
                tdmIf.getMainPwSample3() != null? BigInteger.valueOf(tdmIf.getMainPwSample3()) : BigInteger.ZERO));
            mainPathTdMeasure.lstTimeDelay = mainTimeDelays;
            mainPathTdMeasure.iMaxTimeDelay = (BigInteger) Collections.max(mainTimeDelays);
            mainPathTdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo( 0, -1, null, null);
        } else {
            // A failed path gets an empty delay list, a maximum of -1 and the device's failure
            // reason as its message; the path label is appended straight after the interface name
            // with no separator.
            mainPathTdMeasure.lstTimeDelay = new QAsnIntList();
            mainPathTdMeasure.iMaxTimeDelay = BigInteger.valueOf(-1);
            mainPathTdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo(
                    1107499878, tdmIf.getDevID(),
                    devName + "," + tdmIf.getIfName() + "Main Pw",
                    tdmIf.getMainPwFailedReason());
        }
        // The main path is always added before the second, so lstPathTDResult keeps that order.
        tdMeasure.lstPathTDResult.add(mainPathTdMeasure);

        QAsnPathTDMeasureResult secPathTdMeasure = new QAsnPathTDMeasureResult();
        secPathTdMeasure.iPathType = BigInteger.valueOf(TdmIf.CURRENT_ACTIVE_PW_ENUM.SECOND);
        if (isSecondPathMeasureValid(tdmIf)) {
            QAsnIntList secTimeDelays = new QAsnIntList();
            // Same zero substitution and maximum as the main path, applied to the second-path
            // samples.
            secTimeDelays.addAll( Arrays.asList(
                tdmIf.getSecPwSample1() != null? BigInteger.valueOf(tdmIf.getSecPwSample1()) : BigInteger.ZERO,
                tdmIf.getSecPwSample2() != null? BigInteger.valueOf(tdmIf.getSecPwSample2()) : BigInteger.ZERO,
                tdmIf.getSecPwSample3() != null? BigInteger.valueOf(tdmIf.getSecPwSample3()) : BigInteger.ZERO));
            secPathTdMeasure.lstTimeDelay = secTimeDelays;
            secPathTdMeasure.iMaxTimeDelay = (BigInteger) Collections.max(secTimeDelays);
            secPathTdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo( 0, -1, null, null);
        } else {
            secPathTdMeasure.lstTimeDelay = new QAsnIntList();
            secPathTdMeasure.iMaxTimeDelay = BigInteger.valueOf(-1);
            secPathTdMeasure.poResult = InterfaceUtil.buildQAsnErrInfo(1107499878, tdmIf.getDevID(),
                devName + "," + tdmIf.getIfName() + "Second Pw",
                tdmIf.getSecPwFailedReson());
        }
        tdMeasure.lstPathTDResult.add(secPathTdMeasure);
        rsp.lstTDMeasureResult.add(tdMeasure);
    }

}
