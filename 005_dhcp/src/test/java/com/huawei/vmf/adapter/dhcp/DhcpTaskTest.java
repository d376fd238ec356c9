/*
 * The device is started once for all tests, its system info is stored under DEV, and the Activator
 * is run so the dispatcher can find the DHCP tasks. Each test builds an ASN request, dispatches it
 * with a command number and checks the result code. It then reads the data back through a query
 * request or straight from the device's configuration. The tests share the device and its stored
 * data, but each one writes to its own interface name or NE, so no test sets what another reads.
 */
package com.huawei.vmf.adapter.dhcp;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.IP;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.onDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.startDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.stopDevice;
import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpAddress;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnDhcpRelay;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIfDhcpSnoopingAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIfDhcpSnoopingAttrList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNEDhcpSnoopingAttr;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnNEDhcpSnoopingAttrList;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetIfDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetIfDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetIfDhcpSnoopingReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnSetIfDhcpSnoopingRsp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnoopingInfo;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnpInterface;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnDhcpSnpList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnIfStaticBindTbl;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAPList;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetDhcpSnpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnGetDhcpSnpRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyDhcpRelayReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnModifyDhcpRelayRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnQueryDhcpRelayReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnQueryDhcpRelayRsp;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetDhcpSnpReq;
import com.huawei.network.qasn.m_q_ip_ctp_op.QAsnSetDhcpSnpRsp;
import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.dhcp.task.SetGlobalDhcpSnpTask;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpRelayIfCfg;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpGlobal;
import com.huawei.vmf.adapter.fservice.dhcp.model.DhcpSnpInterface;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The DHCP relay and snooping commands, dispatched as the program runs them once the Activator has
 * registered its tasks; the device is the NETCONF stand-in on the loopback address.
 */
class DhcpTaskTest
{
    /**
     * Every stored object and request uses this device ID. The error test depends on no device
     * info being stored under 999.
     */
    private static final int DEV = 41;

    /**
     * Set once in start, after the Activator has registered its tasks; every test sends its
     * requests through it.
     */
    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        // The device has to be running before anything is stored or dispatched, because the tasks
        // and onDevice both work against it.
        startDevice();
        DevSysInfo info = new DevSysInfo();
        info.setDevID(DEV);
        info.setDevIP(IP);
        // The tasks can reach the device only once its system info, with ID DEV and address IP,
        // has been stored.
        store(info);
        // Registers the tasks with the dispatcher. The start method is called directly, with a
        // null argument.
        new Activator().start(null);
        // The dispatcher is looked up for the current process, so the test gets the same instance
        // the Activator registered with.
        dispatcher = TaskDispatcherMgr.getInstance(ProcessInfoHelper.getRuntimeProcessInfo());
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Stops the device once, after every test in the class has finished.
        stopDevice();
    }

    /**
     * @return the key of a stored interface of the device
     */
    private static QAsnUniResID port(String ifName) throws Exception
    {
        // The interface must be stored before its key is built, so that the tasks can resolve the
        // key back to the interface. The virtual router is 0.
        Interface port = new Interface();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setIfName(ifName);
        store(port);
        // Requests name the port by this resource ID, not by its name, so the test gets the key
        // the same way the tasks expect it.
        return new InterfaceFdnParser().getUniResID(port);
    }

    private static QAsnNEDhcpSnoopingAttr globalSnooping(int neID)
    {
        QAsnNEDhcpSnoopingAttr attr = new QAsnNEDhcpSnoopingAttr();
        attr.neID = new QAsnUniResID();
        attr.neID.neID = neID;
        // The first test reads back the enable value 1 and the threshold 50 set here; the mask is
        // sent exactly as given.
        attr.poOperMask = 3;
        attr.dhcpSnoopingEnable = 1;
        attr.poAlarmThreshold = 50;
        return attr;
    }

    @Test
    void globalSnoopingIsSetAndReadBack() throws Exception
    {
        // Global settings must already exist for the device. They are stored here disabled, so
        // reading back 1 shows the set changed them.
        DhcpSnpGlobal global = new DhcpSnpGlobal();
        global.setDevID(DEV);
        global.setDhcpSnpEnable(0);
        store(global);

        QAsnSetDhcpSnoopingReq set = new QAsnSetDhcpSnoopingReq();
        set.dhcpAttrList = new QAsnNEDhcpSnoopingAttrList();
        set.dhcpAttrList.add(globalSnooping(DEV));
        // A result of 0 is the success case; any other result fails this test before the read.
        assertEquals(0, ((QAsnSetDhcpSnoopingRsp) dispatcher.dispatch(11538009, set)).result.result);

        QAsnGetDhcpSnoopingReq get = new QAsnGetDhcpSnoopingReq();
        get.neIDList = new QAsnNEIDList();
        get.neIDList.add(DEV);
        QAsnGetDhcpSnoopingRsp got = (QAsnGetDhcpSnoopingRsp) dispatcher.dispatch(11538010, get);
        // Only DEV was requested, so the test reads the first entry.
        QAsnNEDhcpSnoopingAttr read = (QAsnNEDhcpSnoopingAttr) got.reDhcpAttrList.get(0);
        assertEquals(1, read.dhcpSnoopingEnable);
        assertEquals(50, read.poAlarmThreshold.intValue());
    }

    @Test
    void globalSnoopingOfADeviceWithoutSettingsIsReportedPerDevice() throws Exception
    {
        QAsnSetDhcpSnoopingReq set = new QAsnSetDhcpSnoopingReq();
        set.dhcpAttrList = new QAsnNEDhcpSnoopingAttrList();
        // Nothing was stored for NE 999, so the set must fail for that NE alone.
        set.dhcpAttrList.add(globalSnooping(999));
        QAsnSetDhcpSnoopingRsp rsp = (QAsnSetDhcpSnoopingRsp) dispatcher.dispatch(11538009, set);
        QAsnErrInfo error = (QAsnErrInfo) rsp.result.errList.get(0);
        // The NOTEXIST code appears both in the per-NE error entry and as the overall result, and
        // the error names its object as "NE=999".
        assertEquals(SetGlobalDhcpSnpTask.EML_SECURITY_ERROR_DHCPSNP_SECU_SYS_CONFIG_NOTEXIST, error.errCode);
        assertEquals(SetGlobalDhcpSnpTask.EML_SECURITY_ERROR_DHCPSNP_SECU_SYS_CONFIG_NOTEXIST, rsp.result.result);
        assertEquals("NE=999", new String(error.objName));
    }

    @Test
    void interfaceSnoopingIsSetAndReadBack() throws Exception
    {
        QAsnIfDhcpSnoopingAttr attr = new QAsnIfDhcpSnoopingAttr();
        attr.portIndex = port("GigabitEthernet0/0/5");
        // chaddrCheck is 2 while the other flags are 1, so reading back 2 shows the value is kept
        // as given and not collapsed to a yes or no.
        attr.poOperMask = 15;
        attr.dhcpSnoopingEnable = 1;
        attr.trusted = 1;
        attr.chaddrCheck = 2;
        attr.dhcpRequestCheck = 1;
        QAsnSetIfDhcpSnoopingReq set = new QAsnSetIfDhcpSnoopingReq();
        set.dhcpAttrList = new QAsnIfDhcpSnoopingAttrList();
        set.dhcpAttrList.add(attr);
        // The same attribute's portIndex is reused in the get, so the read targets the interface
        // that was just set.
        assertEquals(0, ((QAsnSetIfDhcpSnoopingRsp) dispatcher.dispatch(11538011, set)).result.result);

        QAsnGetIfDhcpSnoopingReq get = new QAsnGetIfDhcpSnoopingReq();
        get.portIndexList = new QAsnUniResIDList();
        get.portIndexList.add(attr.portIndex);
        QAsnGetIfDhcpSnoopingRsp got = (QAsnGetIfDhcpSnoopingRsp) dispatcher.dispatch(11538012, get);
        QAsnIfDhcpSnoopingAttr read = (QAsnIfDhcpSnoopingAttr) got.reDhcpAttrList.get(0);
        assertEquals(1, read.dhcpSnoopingEnable);
        assertEquals(1, read.trusted);
        assertEquals(2, read.chaddrCheck);
        assertEquals(1, read.dhcpRequestCheck);
    }

    @Test
    void relayIsConfiguredOnAnInterfaceAndReadBack() throws Exception
    {
        QAsnSAP sap = new QAsnSAP();
        sap.ctpKey = port("GigabitEthernet0/0/6");
        // The SAP and the relay each carry their own mask. Each address below uses 1, which
        // QAsnDhcpAddressTranslator defines as ADDRESS_ADD, so both servers are added.
        sap.poOperMask = 8192;
        sap.poDhcpRelay = new QAsnDhcpRelay();
        sap.poDhcpRelay.enableState = 1;
        sap.poDhcpRelay.poOperMask = 3;
        for (String ip : Arrays.asList("10.8.8.8", "10.8.8.9"))
        {
            QAsnDhcpAddress server = new QAsnDhcpAddress();
            server.poOperMask = 1;
            server.strIpAddress = ip.getBytes();
            sap.poDhcpRelay.serverAddrList.add(server);
        }
        QAsnModifyDhcpRelayReq modify = new QAsnModifyDhcpRelayReq();
        modify.olstDhcpRelayInfo = new QAsnSAPList();
        modify.olstDhcpRelayInfo.add(sap);
        assertEquals(0, ((QAsnModifyDhcpRelayRsp) dispatcher.dispatch(11536999, modify)).result.result);
        // The test checks the device's configuration as well as the result code, looking for an
        // enabled relay on GigabitEthernet0/0/6.
        assertTrue(onDevice(DEV, FeatureName.DHCP, new DhcpRelayIfCfg()).stream()
            .anyMatch(r -> "GigabitEthernet0/0/6".equals(r.getInterfaceName()) && r.getIsEnable()));

        QAsnQueryDhcpRelayReq query = new QAsnQueryDhcpRelayReq();
        query.portIndexList = new QAsnUniResIDList();
        query.portIndexList.add(sap.ctpKey);
        // The relay is queried by the same port key that was used in the modify.
        QAsnQueryDhcpRelayRsp rsp = (QAsnQueryDhcpRelayRsp) dispatcher.dispatch(11536998, query);
        QAsnDhcpRelay relay = ((QAsnSAP) rsp.dhcpRelayInfoList.get(0)).poDhcpRelay;
        assertEquals(1, relay.enableState);
        assertEquals(2, relay.serverAddrList.size());
        assertEquals("10.8.8.8", new String(((QAsnDhcpAddress) relay.serverAddrList.get(0)).strIpAddress));
    }

    /**
     * Wraps one interface record in the nested request: a list holding one device entry for DEV,
     * which holds one snooping info. That info's static bind table is present but has a
     * zero-length interface name, so only the interface record carries settings.
     */
    private static QAsnDhcpSnpList snooping(QAsnDhcpSnpInterface snpInterface)
    {
        QAsnDhcpSnoopingInfo info = new QAsnDhcpSnoopingInfo();
        info.dhcpSnpInterface = snpInterface;
        info.ifStaticBindTbl = new QAsnIfStaticBindTbl();
        info.ifStaticBindTbl.strIfName = new byte[0];
        QAsnDhcpSnp snp = new QAsnDhcpSnp();
        snp.iDevID = DEV;
        snp.lstDhcpSnoopingInfo.add(info);
        QAsnDhcpSnpList list = new QAsnDhcpSnpList();
        list.add(snp);
        return list;
    }

    @Test
    void snoopingOfAnInterfaceIsDeployedByNameAndReadBack() throws Exception
    {
        QAsnDhcpSnpInterface snpInterface = new QAsnDhcpSnpInterface();
        snpInterface.strIfName = "GigabitEthernet0/0/7".getBytes();
        snpInterface.iSnpEnable = 1;
        snpInterface.iCheckArpEnable = 2;
        // The four alarm fields are set to -1, and iAlarmIpEnable is later read back as -1, so the
        // test expects that value to pass through unchanged.
        snpInterface.iAlarmCheckIpEnable = -1;
        snpInterface.iAlarmIpEnable = -1;
        snpInterface.iAlarmMacEnable = -1;
        snpInterface.iAlarmArpEnable = -1;
        // The maximum user count of 64 is also checked after the read.
        snpInterface.iMaxUserNum = 64;
        QAsnSetDhcpSnpReq set = new QAsnSetDhcpSnpReq();
        set.lstDhcpSnp = snooping(snpInterface);
        // This reply's result field is named oresult, not result.
        assertEquals(0, ((QAsnSetDhcpSnpRsp) dispatcher.dispatch(11545668, set)).oresult.result);
        // The device's configuration must show snooping enabled on GigabitEthernet0/0/7.
        assertTrue(onDevice(DEV, FeatureName.DHCP, new DhcpSnpInterface()).stream()
            .anyMatch(i -> "GigabitEthernet0/0/7".equals(i.getIfName()) && i.getDhcpSnpEnable()));

        // The get names the interface only; every other field is left at its default, and the
        // settings come back in the reply.
        QAsnDhcpSnpInterface byName = new QAsnDhcpSnpInterface();
        byName.strIfName = snpInterface.strIfName;
        QAsnGetDhcpSnpReq get = new QAsnGetDhcpSnpReq();
        get.lstDhcpSnp = snooping(byName);
        QAsnGetDhcpSnpRsp got = (QAsnGetDhcpSnpRsp) dispatcher.dispatch(11545669, get);
        // The reply keeps the request's nesting: the first device entry, then its first snooping
        // info, then its interface record.
        QAsnDhcpSnpInterface read = ((QAsnDhcpSnoopingInfo) ((QAsnDhcpSnp) got.lstDhcpSnp.get(0))
            .lstDhcpSnoopingInfo.get(0)).dhcpSnpInterface;
        assertEquals(1, read.iSnpEnable);
        assertEquals(2, read.iCheckArpEnable);
        assertEquals(-1, read.iAlarmIpEnable);
        assertEquals(64, read.iMaxUserNum);
    }
}
