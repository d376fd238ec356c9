/*
 * Tests two query jobs over stored interfaces: the primary IPv6 addresses of one device, and the
 * names of termination point keys. Both tests use the dispatcher created once in start. Each test
 * stores Interface objects before it dispatches, and then reads the answer back into plain values
 * for the comparison.
 */
package com.huawei.vmf.adapter.ifm.task;

import static com.huawei.vmf.adapter.framework.testsupport.DeviceTestSupport.store;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.fdn;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.index;
import static com.huawei.vmf.adapter.ifm.task.IfmJobs.inf;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.commextend.taskmgr.TaskDispatcherMgr;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnTPNamePair;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetTPNameReq;
import com.huawei.network.qasn.m_q_ip_common_op.QAsnGetTPNameRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPLstByDevIDReq;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnGetIfPrimaryIPv6LstByDevIDRsp;
import com.huawei.network.qasn.m_q_ip_resquery.QAsnResIfIPv6;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs that answer the stored interfaces of a device: their IPv6 addresses and the names of termination points.
 */
class IfmResourceQueryJobsTest
{
    /**
     * Both tests use devices DEV and DEV + 1, which are the two numbers passed to IfmJobs.start.
     */
    private static final int DEV = 141;

    private static TaskDispatcherMgr dispatcher;

    @BeforeAll
    static void start() throws Exception
    {
        dispatcher = IfmJobs.start(DEV, DEV + 1);
    }

    /**
     * Every address is put on DEV with VR 0 and a prefix length of 64; type selects link-local or
     * global.
     */
    private static Ipv6Address ipv6(String ifName, String ip, int type)
    {
        Ipv6Address address = new Ipv6Address();
        address.setDevID(DEV);
        address.setVrID(0);
        address.setIfName(ifName);
        address.setIpAddr(ip);
        address.setAddrPrefixLen(64);
        address.setAddrType6(type);
        return address;
    }

    /**
     * A link-local address is not answered, so an interface holding only one is left out.
     */
    @Test
    void ipv6AddressesOfTheDeviceLeaveOutLinkLocalOnes() throws Exception
    {
        Interface global = inf(DEV, "GigabitEthernet0/0/1");
        // Expected back as iResID; local below never gets an ifIndex, and it holds only a
        // link-local address.
        global.setIfIndex(11L);
        global.addIpv6Addresss(Arrays.asList(ipv6("GigabitEthernet0/0/1", "FE80::1",
            Ipv6Address.ADDR_TYPE6_ENUM.LINK_LOCAL), ipv6("GigabitEthernet0/0/1", "2001:DB8::1",
            Ipv6Address.ADDR_TYPE6_ENUM.GLOBAL)));
        Interface local = inf(DEV, "GigabitEthernet0/0/2");
        local.addIpv6Addresss(Arrays.asList(ipv6("GigabitEthernet0/0/2", "FE80::2",
            Ipv6Address.ADDR_TYPE6_ENUM.LINK_LOCAL)));
        store(global, local);
        QAsnGetIfPrimaryIPLstByDevIDReq req = new QAsnGetIfPrimaryIPLstByDevIDReq();
        req.iDevID = DEV;
        QAsnGetIfPrimaryIPv6LstByDevIDRsp rsp =
            (QAsnGetIfPrimaryIPv6LstByDevIDRsp) dispatcher.dispatch(0x00b00af0, req);
        assertEquals(1, rsp.lstIfIP.size());
        QAsnResIfIPv6 ip = rsp.lstIfIP.get(0);
        assertEquals(BigInteger.valueOf(11), ip.iResID);
        // The address comes back in full form, with eight uppercase four-digit hex groups, so
        // 2001:DB8::1 is expanded with its zeros written out.
        assertEquals("2001:0DB8:0000:0000:0000:0000:0000:0001", new String(ip.strIPv6Addr));
        // The 64 set by the ipv6 helper, answered as a BigInteger.
        assertEquals(BigInteger.valueOf(64), ip.iIPv6AddrPfxLength);
    }

    /**
     * An interface key is answered by the name it holds; a device key by the names of the device's stored interfaces.
     */
    @Test
    void namesOfAnInterfaceKeyAndOfADeviceKeyAreAnswered() throws Exception
    {
        store(inf(DEV + 1, "GigabitEthernet0/0/3"), inf(DEV + 1, "LoopBack1"));
        QAsnGetTPNameReq req = new QAsnGetTPNameReq();
        req.lstTPKey = new QAsnUniResIDList();
        // GigabitEthernet0/0/9 on DEV is never stored, yet the expected map still gives it its own
        // name, because it is taken from the key.
        req.lstTPKey.add(index(DEV, "GigabitEthernet0/0/9"));
        // A device key is built by hand: neID is set and the FDN is "NE=" followed by the device
        // number, with no interface part.
        QAsnUniResID ne = new QAsnUniResID();
        ne.neID = DEV + 1;
        ne.strFDN = ("NE=" + (DEV + 1)).getBytes();
        req.lstTPKey.add(ne);
        QAsnGetTPNameRsp rsp = (QAsnGetTPNameRsp) dispatcher.dispatch(0x00b00b3b, req);
        assertEquals(0, rsp.result.retCode.intValue());
        // A TreeMap keyed by FDN makes the comparison independent of the order of pairs in the
        // response.
        Map<String, String> names = new TreeMap<String, String>();
        for (Object obj : rsp.lstTPNameParir)
        {
            QAsnTPNamePair pair = (QAsnTPNamePair) obj;
            names.put(new String(pair.tpKey.strFDN), new String(pair.tpName));
        }
        Map<String, String> expected = new TreeMap<String, String>();
        expected.put(fdn(DEV, "GigabitEthernet0/0/9"), "GigabitEthernet0/0/9");
        expected.put(fdn(DEV + 1, "GigabitEthernet0/0/3"), "GigabitEthernet0/0/3");
        expected.put(fdn(DEV + 1, "LoopBack1"), "LoopBack1");
        assertEquals(expected, names);
    }
}
