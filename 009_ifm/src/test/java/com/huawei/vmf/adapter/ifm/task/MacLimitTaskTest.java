/*
 * Starts the test device, wires the interface Activator into a Spring context for device DEV, and
 * sends MAC-limit set requests through the process-wide TaskDispatcherMgr. The port, entry and
 * request helpers build a one-port request whose entries carry an operation, a maximum, a rate and
 * a VLAN range. results then maps each answered limit's result code by its first VLAN. Order in
 * start matters: the device is up, the context refreshed and the Activator started before the
 * dispatcher is fetched.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.withDevices;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimit;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimitList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimitMaxEntry;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnPtpMacLimitMaxEntryList;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetPtpMacLimitReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetPtpMacLimitRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.mac.model.IfVlanMacLimit;
import com.huawei.vmf.adapter.ifm.Activator;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The setting of port MAC limits, run against the NETCONF stand-in on the loopback address.
 */
class MacLimitTaskTest
{
    /**
     * The only device; withDevices gets it as both bounds.
     */
    private static final int DEV = 61;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        startDevice();
        GenericApplicationContext spring = withDevices(DEV, DEV);
        // Refreshed before the Activator receives it, so the context's beans exist when start
        // runs.
        spring.refresh();
        Activator activator = new Activator();
        activator.setApplicationContext(spring);
        activator.start(null);
        // Fetched only after the Activator has started, from the running process.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Stops the device started in start once every test has run.
        stopDevice();
    }

    /**
     * Builds a port's index the way InterfaceFdnParser derives an FDN from device, VR 0 and name;
     * the Interface is used only for that and is not stored. Two calls with one name give equal
     * FDNs, which the first test compares.
     */
    private static QAsnUniResID port(String name)
    {
        Interface inf = new Interface();
        inf.setDevID(DEV);
        inf.setVrID(0);
        inf.setIfName(name);
        QAsnUniResID index = new QAsnUniResID();
        index.neID = DEV;
        index.strFDN = new InterfaceFdnParser().getFdn(inf).getBytes();
        return index;
    }

    /**
     * The VLAN list holds just two values, the first and last VLAN. poOperMask stays 0 unless a
     * caller sets it, as the modify test does.
     */
    private static QAsnPtpMacLimitMaxEntry entry(int operType, int maximum, int rate, int vlanBegin, int vlanEnd)
    {
        QAsnPtpMacLimitMaxEntry entry = new QAsnPtpMacLimitMaxEntry();
        entry.iOperType = BigInteger.valueOf(operType);
        entry.iMaxEntryCount = BigInteger.valueOf(maximum);
        entry.iRate = BigInteger.valueOf(rate);
        entry.poOperMask = 0;
        entry.poVlanIDList = new QAsnTinyIntList();
        entry.poVlanIDList.add(vlanBegin);
        entry.poVlanIDList.add(vlanEnd);
        return entry;
    }

    /**
     * Puts every entry under one limit for the given port, and makes that limit the only one in
     * the request.
     */
    private static QAsnSetPtpMacLimitReq request(QAsnUniResID port, QAsnPtpMacLimitMaxEntry... entries)
    {
        QAsnPtpMacLimit limit = new QAsnPtpMacLimit();
        limit.uniResID = port;
        limit.maxEntryCfgList = new QAsnPtpMacLimitMaxEntryList();
        limit.maxEntryCfgList.addAll(Arrays.asList(entries));
        QAsnSetPtpMacLimitReq req = new QAsnSetPtpMacLimitReq();
        req.ptpMacLimitList = new QAsnPtpMacLimitList();
        req.ptpMacLimitList.add(limit);
        return req;
    }

    /**
     * @return the result code of each answered limit, by its first VLAN
     */
    private static Map<Integer, Integer> results(QAsnSetPtpMacLimitRsp rsp)
    {
        // Each answered limit is read through its first entry only, and a later limit with the
        // same first VLAN replaces an earlier one in the map.
        Map<Integer, Integer> results = new HashMap<Integer, Integer>();
        for (Object o : rsp.ptpMacLimitList)
        {
            QAsnPtpMacLimit limit = (QAsnPtpMacLimit) o;
            QAsnPtpMacLimitMaxEntry entry = (QAsnPtpMacLimitMaxEntry) limit.maxEntryCfgList.get(0);
            results.put((Integer) entry.poVlanIDList.get(0), limit.poResult.retCode);
        }
        return results;
    }

    /**
     * The device runs the create action, so the limit set is found when the device is read back.
     */
    @Test
    void limitTheDeviceReportsAfterwardsIsAnsweredAsDone() throws Exception
    {
        QAsnSetPtpMacLimitRsp rsp = (QAsnSetPtpMacLimitRsp) dispatcher.dispatch(MacLimitTask.QCMD_SET_PTP_MAC_LIMIT,
            request(port("GigabitEthernet0/0/1"), entry(QAsnSetIfMacLimitTask.MASK_ADD, 100, 10, 10, 12)));
        assertEquals(0, rsp.oResult.result);
        assertEquals(1, rsp.ptpMacLimitList.size());
        QAsnPtpMacLimit limit = (QAsnPtpMacLimit) rsp.ptpMacLimitList.get(0);
        assertEquals(0, limit.poResult.retCode);
        assertEquals(new String(port("GigabitEthernet0/0/1").strFDN), new String(limit.uniResID.strFDN));
        // The range 10 to 12 is sent as two values and answered expanded into every VLAN it
        // covers: 10, 11, 12.
        assertEquals(Arrays.asList(10, 11, 12),
            ((QAsnPtpMacLimitMaxEntry) limit.maxEntryCfgList.get(0)).poVlanIDList);
    }

    /**
     * A delete is done when the device no longer reports the limit; an empty limit (maximum and rate 0)
     * is done when no limit of the device covers its first VLAN.
     */
    @Test
    void deletedAndEmptyLimitsTheDeviceDoesNotReportAreAnsweredAsDone() throws Exception
    {
        // Two entries go in one limit: a delete of VLAN 20, which no earlier step created, and an
        // add with maximum and rate 0 over VLANs 30 to 31.
        QAsnSetPtpMacLimitRsp rsp = (QAsnSetPtpMacLimitRsp) dispatcher.dispatch(MacLimitTask.QCMD_SET_PTP_MAC_LIMIT,
            request(port("GigabitEthernet0/0/2"), entry(QAsnSetIfMacLimitTask.MASK_DEL, 100, 10, 20, 20),
                entry(QAsnSetIfMacLimitTask.MASK_ADD, 0, 0, 30, 31)));
        assertEquals(0, rsp.oResult.result);
        Map<Integer, Integer> results = results(rsp);
        // The two entries come back as separate limits, found by their first VLANs 20 and 30.
        assertEquals(0, results.get(20).intValue());
        assertEquals(0, results.get(30).intValue());
    }

    /**
     * A modify of the maximum is done when the device reports the limit afterwards, and the new maximum is stored.
     */
    @Test
    void modifiedLimitTheDeviceReportsIsAnsweredAsDoneAndStored() throws Exception
    {
        QAsnUniResID port = port("GigabitEthernet0/0/3");
        // Creates the limit for VLANs 40 to 41 with maximum 100 first, so the modify has a limit
        // to change; this answer is not checked.
        dispatcher.dispatch(MacLimitTask.QCMD_SET_PTP_MAC_LIMIT,
            request(port, entry(QAsnSetIfMacLimitTask.MASK_ADD, 100, 10, 40, 41)));
        QAsnPtpMacLimitMaxEntry modify = entry(QAsnSetIfMacLimitTask.MASK_MOD, 200, 10, 40, 41);
        // The mask marks only the maximum as changed, so the rate of 10 is sent but is not the
        // field being changed.
        modify.poOperMask = QAsnSetIfMacLimitTask.MASK_MOD_NAX_ENTRY_COUNT;

        QAsnSetPtpMacLimitRsp rsp = (QAsnSetPtpMacLimitRsp) dispatcher.dispatch(
            MacLimitTask.QCMD_SET_PTP_MAC_LIMIT, request(port, modify));

        assertEquals(0, rsp.oResult.result);
        assertEquals(0, results(rsp).get(40).intValue());
        // The stored limit is matched on device, interface name and first VLAN. iterator().next()
        // throws if nothing matched, so a missing row fails the test with an error.
        IfVlanMacLimit stored = new IfVlanMacLimit();
        stored.setDevID(DEV);
        stored.setVrID(0);
        stored.setIfName("GigabitEthernet0/0/3");
        stored.setVlanBegin(40);
        assertEquals(200, DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields(IfVlanMacLimit.class,
            new String[] {"devID", "ifName", "vlanBegin"}, Arrays.asList(stored), false).iterator().next()
            .getMaximum().intValue());
    }
}
