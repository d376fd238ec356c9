/*
 * Tests NETCONF connectivity for one device. It resolves the device's name and IP, then recreates
 * the session pool from the stored parameters. Next it runs the device's session-check messages
 * through the handler. Finally it writes the outcome code to rsp.iCode and records an operation
 * log.
 */
package com.huawei.vmf.netconf.para.service.impl;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.communicate.core.MSGHead;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.WriteLog;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;
import com.huawei.vmf.common.mediation.AdapterInfo;
import com.huawei.vmf.common.mediation.MessageTempletInfo;
import com.huawei.vmf.nemgr.asn.netconf.AsnResult;
import com.huawei.vmf.nemgr.asn.netconf.AsnTestParaReq;
import com.huawei.vmf.netconf.para.Activator;
import com.huawei.vmf.netconf.para.internal.TestNetconfParaIF;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public class TestNetconfParaImpl extends AbstractNetConfParaOper implements TestNetconfParaIF {
    private static final Logger log = LoggerFactory.getLogger(TestNetconfParaImpl.class);

    /**
     * Marker value of the request's device IP meaning the IP must be looked up by device ID.
     */
    private static final String UNKNOWN = "unknown";

    /**
     * handler
     */
    private NetconfCommHandler netConfHandler = null;

    /**
     * Creates the handler on first use unless setNetConfHandler has already supplied one.
     */
    public NetconfCommHandler getNetConfHandler() {
        if (netConfHandler == null) {
            netConfHandler = new NetconfCommHandler();
        }
        return netConfHandler;
    }

    public void setNetConfHandler(NetconfCommHandler netConfHandler) {
        this.netConfHandler = netConfHandler;
    }

    /**
     * A failed name or IP lookup sets the error code, logs it and returns before any session work.
     * A test result is logged with status 2 when nonzero and 0 when zero, and rsp.iCode carries
     * that result.
     */
    @Override
    public void testNetconfPara(AsnTestParaReq req, AsnResult rsp, Task task, MSGHead head) {
        boolean isV5V8Test = false;
        // Only the value 1 enables the V5/V8 test, which is not supported: it answers the
        // invalid-parameter code of the communication handler without testing.
        if (null != req.iV5V8TestLogo && req.iV5V8TestLogo.intValue() == 1) {
            isV5V8Test = true;
        }
        int devId = req.iDevID.intValue();
        int userID = WriteLog.getUserIDFromTask(task);
        int result = 0;
        int cmdID = head.cmdCode;
        String ipAddr = WriteLog.getClientIpFromTask(task);
        String operateDesc = null;
        String devIp = new String(req.strDevIP);
        String label = null;
        try {
            // Assert.notNull throws IllegalArgumentException, which the VMFException catch below
            // does not handle.
            Assert.notNull(Activator.getDeviceService(), "getDeviceService is null");
            label = Activator.getDeviceService().getDevNameByID(devId);
            if (devIp.equals(UNKNOWN)) {
                devIp = Activator.getDeviceService().getDevIPByID(devId);
            }
            operateDesc = WriteLog.getString("devname") + label + "," + WriteLog.getString("devip") + devIp;
        } catch (VMFException e) {
            log.error("queryDevIPbyDevID fail", e);
            rsp.iCode = BigInteger.valueOf(e.getErrorCode());
            result = 2;
            String errorCodeDesc = WriteLog.getString(String.valueOf(rsp.iCode));
            writeDeviceOperLog(userID, cmdID, e.getErrorCode(), result, ipAddr, errorCodeDesc);
            return;
        }
        // Errors while refreshing the pool are only logged, and the test then goes ahead with the
        // pool as it stands.
        createSessionFromDB(devId, devIp);
        AdapterInfo adapterInfo = new AdapterInfo(devId);
        List<MessageTempletInfo> infos = Activator.getMessageTempletService().getSessionCheckMessages(adapterInfo);
        int ireturn = 0;

        // for V5's check command
        if (isV5V8Test) {
            log.info("not support isV5V8Test");
            ireturn = 1107498880;
        }
        else {

            // Passes null parameters, unlike setNetconfParaForTrans, which passes the parameters
            // under test.
            ireturn = getNetConfHandler().testPoolCommunicate(devId, devIp, null, infos);

        }

        if (0 != ireturn) {
            log.error("test NETCONFPara fail");
            rsp.iCode = BigInteger.valueOf(ireturn);
            result = 2;
            writeDeviceOperLog(userID, cmdID, ireturn, result, ipAddr, operateDesc);
            return;
        }
        else {
            rsp.iCode = BigInteger.valueOf(0L);
            result = 0;
            writeDeviceOperLog(userID, cmdID, ireturn, result, ipAddr, operateDesc);
        }

    }

    /**
     * Loads the stored record by device ID and recreates its pool under the stored IP, while a
     * missing record only logs a warning. A stored IP that differs from devIp is logged, but the
     * pool stays keyed by the stored IP.
     */
    private void createSessionFromDB(int devId, String devIp) {
        IDao dao = DaoFactory.getInstance().getExtendDao("ucommonDB", null, null);
        NetConfPara para = new NetConfPara();
        para.setDevID(devId);
        NetConfPara netConfPara = null;
        try {
            Collection<NetConfPara> netConfParas =
                    (Collection<NetConfPara>) dao.queryByKey(NetConfPara.class, Arrays.asList(para), false);
            if (CollectionUtils.isEmpty(netConfParas)) {
                log.warn("cannot find netconf para for devID={}.", devId);
            }
            else {
                netConfPara = netConfParas.iterator().next();
                getNetConfHandler().createSessionPool(netConfPara.getDevIP(), netConfPara);
                log.info("refresh netconf communicate argments, {}.", netConfPara);
            }
            if (null != netConfPara && !devIp.equals(netConfPara.getDevIP())) {
                log.error("netconf para from db doesn't match with devIP = {}.", devIp);
            }
        } catch (VMFException e) {
            log.error("qurey netconf para for devID={} exception.", devId, e);
        }
    }

}
