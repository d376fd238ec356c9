/*
 * Tests the ifm jobs that change port settings: admin status, statistic VLANs, and the statistic
 * switch and interval. Each test first stores the interface records in the database with store,
 * then sends an ASN request through the dispatcher from IfmJobs.start. It checks the reply, reads
 * the record back through the DAO with stored, and searches the device's XML with onDeviceIf. The
 * admin status test also registers MsgProxy listeners before dispatching, so it can catch the
 * reports the job sends. The device is started once before all tests and stopped after them.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.deviceData;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatus;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatusList;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResult;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortResultRsp;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfg;
import com.huawei.network.qasn.m_q_interface_model.QAsnTPStatisticCfgList;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetIfStatisticReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetIfStatisticRsp;
import com.huawei.network.qasn.m_q_interface_op.QAsnPortDetailInfoChgRpt;
import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortStatusReq;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatus;
import com.huawei.network.qasn.m_q_ipbase.QAsnObjRunStatusRpt;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StatsEnableVlan;
import com.huawei.vmf.adapter.ifm.asn.QAsnGetInterfaceStatisticCfgReq;
import com.huawei.vmf.adapter.ifm.asn.QAsnGetInterfaceStatisticCfgRsp;
import com.huawei.vmf.adapter.ifm.asn.QAsnInterfaceStatisticCfg;
import com.huawei.vmf.adapter.ifm.asn.QAsnSetInterfaceStatisticCfgReq;
import com.huawei.vmf.adapter.ifm.asn.QAsnSetInterfaceStatisticCfgRsp;

import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The settings of ports that are deployed to the device stand-in and kept in the database.
 */
class IfmPortConfigJobsTest
{
    /**
     * Base device number; the tests use DEV to DEV+3, inside the range DEV to DEV+4 given to
     * IfmJobs.start.
     */
    private static final int DEV = 101;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        dispatcher = IfmJobs.start(DEV, DEV + 4);
    }

    @AfterAll
    static void stop() throws Exception
    {
        stopDevice();
    }

    private static Interface stored(int dev, String name) throws Exception
    {
        // Looks up the record by the key built with inf and takes the first match; an empty result
        // makes next() throw NoSuchElementException, which fails the test.
        return DaoFactory.getInstance().getDefaultVmfDao(null).queryByKey(Interface.class,
            Collections.singletonList(inf(dev, name)), false).iterator().next();
    }

    /**
     * @return the data of the interface the device holds, as XML
     */
    static String onDeviceIf(String name) throws Exception
    {
        // The filter selects the Interface whose id is "0|" followed by the name, and callers
        // search the returned text with contains.
        return deviceData("<ifm xmlns=\"urn:vmf:adapter\"><Interface><id>0|" + name + "</id></Interface></ifm>");
    }

    @Test
    void adminStatusOfAPortIsSetOnTheDeviceAndStored() throws Exception
    {
        // The record is stored with admin status 1 first, so the job has a stored record that it
        // changes to 2.
        Interface port = inf(DEV, "GigabitEthernet0/0/1");
        port.setIfAdminStatus(1);
        store(port);
        QAsnPortOAMStatus status = new QAsnPortOAMStatus();
        status.portIndex = index(DEV, "GigabitEthernet0/0/1");
        status.adminStatus = 2;
        QAsnSetPortStatusReq req = new QAsnSetPortStatusReq();
        req.portStatusList = new QAsnPortOAMStatusList();
        req.portStatusList.add(status);
        // The queues are filled by listeners registered before the dispatch, so reports sent while
        // the job runs are kept for the polls below.
        BlockingQueue<Object> details = new LinkedBlockingQueue<Object>();
        BlockingQueue<Object> runs = new LinkedBlockingQueue<Object>();
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(65670, msg -> details.add(msg.body));
        MsgProxy.getProxyService(ProcessInfoHelper.getRuntimeProcessInfo()).addListener(70009, msg -> runs.add(msg.body));
        QAsnPortResultRsp rsp = (QAsnPortResultRsp) dispatcher.dispatch(0x00b00644, req);
        assertEquals(0, rsp.result.result);
        QAsnPortResult result = (QAsnPortResult) rsp.portResultList.get(0);
        assertEquals(fdn(DEV, "GigabitEthernet0/0/1"), new String(result.portIndex.strFDN));
        // poll waits up to 5 seconds and returns null if no report came, which then fails the test
        // when it is read.
        QAsnPortDetailInfoChgRpt detail = (QAsnPortDetailInfoChgRpt) details.poll(5, TimeUnit.SECONDS);
        assertEquals(fdn(DEV, "GigabitEthernet0/0/1"),
            new String(((QAsnPortDetailInfo) detail.portInfoList.get(0)).portIndex.strFDN));
        QAsnObjRunStatusRpt run = (QAsnObjRunStatusRpt) runs.poll(5, TimeUnit.SECONDS);
        assertEquals(fdn(DEV, "GigabitEthernet0/0/1"),
            new String(((QAsnObjRunStatus) run.statusList.get(0)).objKey.strFDN));
        // The new status 2 must be both in the database and in the device's interface XML.
        assertEquals(2, stored(DEV, "GigabitEthernet0/0/1").getIfAdminStatus().intValue());
        assertTrue(onDeviceIf("GigabitEthernet0/0/1").contains("<ifAdminStatus>2</ifAdminStatus>"));
    }

    @Test
    void statisticVlansOfAnEthernetPortAreSetAndReadBack() throws Exception
    {
        // The Ethernet record is stored together with the plain Interface under the same device,
        // VrID and name.
        EthernetIf eth = new EthernetIf();
        eth.setDevID(DEV + 1);
        eth.setVrID(0);
        eth.setIfName("GigabitEthernet0/0/2");
        store(inf(DEV + 1, "GigabitEthernet0/0/2"), eth);
        QAsnInterfaceStatisticCfg cfg = new QAsnInterfaceStatisticCfg();
        cfg.portIndex = index(DEV + 1, "GigabitEthernet0/0/2");
        // The VLAN range is sent as the text "10-20" in bytes and must come back unchanged when
        // read with the get command.
        cfg.vlanID = "10-20".getBytes();
        QAsnSetInterfaceStatisticCfgReq set = new QAsnSetInterfaceStatisticCfgReq();
        set.statisticInfoList.add(cfg);
        QAsnSetInterfaceStatisticCfgRsp done = (QAsnSetInterfaceStatisticCfgRsp) dispatcher.dispatch(0x00b02c3e, set);
        assertEquals(0, done.result.result);
        // One configuration was sent, so exactly one per-port result is expected.
        assertEquals(1, done.resultList.size());

        QAsnGetInterfaceStatisticCfgReq get = new QAsnGetInterfaceStatisticCfgReq();
        get.portIndexList.add(index(DEV + 1, "GigabitEthernet0/0/2"));
        QAsnGetInterfaceStatisticCfgRsp read = (QAsnGetInterfaceStatisticCfgRsp) dispatcher.dispatch(0x00b02c3d, get);
        assertEquals(0, read.result.result);
        assertEquals("10-20", new String(((QAsnInterfaceStatisticCfg) read.statisticInfoList.get(0)).vlanID));
    }

    @Test
    void onlyTheEnabledStoredStatisticVlansAreReadBack() throws Exception
    {
        // Of the two stored VLAN subinterfaces, .10 is enabled ("1") and .11 is not ("0").
        EthernetIf eth = new EthernetIf();
        eth.setDevID(DEV + 3);
        eth.setVrID(0);
        eth.setIfName("GigabitEthernet0/0/3");
        eth.setStatsEnableVlans(Arrays.asList(vlan("GigabitEthernet0/0/3.10", "1"), vlan("GigabitEthernet0/0/3.11", "0")));
        store(eth);
        QAsnGetInterfaceStatisticCfgReq get = new QAsnGetInterfaceStatisticCfgReq();
        get.portIndexList.add(index(DEV + 3, "GigabitEthernet0/0/3"));
        QAsnGetInterfaceStatisticCfgRsp read = (QAsnGetInterfaceStatisticCfgRsp) dispatcher.dispatch(0x00b02c3d, get);
        // Only the enabled entry is answered, as the number after the dot in its name:
        // GigabitEthernet0/0/3.10 gives "10".
        assertEquals("10", new String(((QAsnInterfaceStatisticCfg) read.statisticInfoList.get(0)).vlanID));
    }

    private static StatsEnableVlan vlan(String ifName, String enable)
    {
        // Always uses device DEV+3 and VrID 0, matching the Ethernet port in the test that calls
        // it.
        StatsEnableVlan vlan = new StatsEnableVlan();
        vlan.setDevID(DEV + 3);
        vlan.setVrID(0);
        vlan.setIfName(ifName);
        vlan.setStatisEnable(enable);
        return vlan;
    }

    private static QAsnTPStatisticCfg statistic(int dev, String name, int status, int interval)
    {
        QAsnTPStatisticCfg cfg = new QAsnTPStatisticCfg();
        cfg.portIndex = index(dev, name);
        cfg.iStatisticStatus = status;
        cfg.iStatisticInterval = interval;
        return cfg;
    }

    @Test
    void statisticOfAPortIsSetAndAMissingPortRefused() throws Exception
    {
        // A plain Interface is stored first, because the job needs an existing record to update.
        store(inf(DEV + 2, "GigabitEthernet0/0/3"));
        QAsnSetIfStatisticReq req = new QAsnSetIfStatisticReq();
        req.lstStatisticCfg = new QAsnTPStatisticCfgList();
        req.lstStatisticCfg.add(statistic(DEV + 2, "GigabitEthernet0/0/3", 1, 15));
        QAsnSetIfStatisticRsp rsp = (QAsnSetIfStatisticRsp) dispatcher.dispatch(0x00b00843, req);
        assertEquals(0, rsp.iErrorCode);
        Interface stored = stored(DEV + 2, "GigabitEthernet0/0/3");
        // Status 1 and interval 15 from the request end up in ifStatiEnable and ifStatItvl of the
        // stored record.
        assertEquals(1, stored.getIfStatiEnable().intValue());
        assertEquals(15, stored.getIfStatItvl().intValue());
        assertTrue(onDeviceIf("GigabitEthernet0/0/3").contains("15</ifStatItvl>"));

        // The same request is reused with its only entry replaced by a port that was never stored,
        // and it is refused with VMF_RECORD_NOT_EXIST.
        req.lstStatisticCfg.set(0, statistic(DEV + 2, "GigabitEthernet9/9/9", 1, 15));
        assertEquals(ErrorCode.VMF_RECORD_NOT_EXIST, ((QAsnSetIfStatisticRsp) dispatcher.dispatch(0x00b00843, req)).iErrorCode);
    }
}
