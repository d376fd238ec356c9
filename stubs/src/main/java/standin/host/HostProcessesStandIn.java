// Stand-in for the host's processes the adapters send to: the fault process, the port-change receiver, the IP allocator
// and licence server, the inventory and topology processes, the client process and the other receivers of notices.
package standin.host;

import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MSGHeadBuilder;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfDataReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfDataRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfRecord;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardDataRsp;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnBoardRecord;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataReq;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSubBoardDataRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnGetPortIpInfoReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnGetPortIpInfoRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnOccupyIPReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnOccupyIPRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnPortIpInfo;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnReleasePortIpReq;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.inventory.service.ProjectObjService;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseReq;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseRsp;
import com.swimap.imap.common.asn1.common.AsnTopoRespMsg;
import com.swimap.imap.common.asn1.common.LicenseApplyInfo;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plain receivers of the host processes the adapters send to: the fault process takes the command to refresh
 * project alarms (2270); process 960 and the inventory process (3023) take the port, board and slot notices, process
 * 1024 the shelf changes, process 99 the IP interface changes, the client process (3003) the refresh notices, the NE
 * state agent (4043) the poll states, process 4061 the new AE notices and the topology process (51) the resource
 * notices, each logging what it took; the inventory process answers the inserts of shelf, board and sub-board types
 * (11536873, 11536231, 11536237), taking each record with its ID and name, the topology process the frame nodes and
 * type registrations (10, 14, 259); and the IP allocator answers the port IPs of devices (11545840) with each
 * device's stored IPv4 address, of a loopback interface where it has one. As the IP resource manager it keeps the
 * addresses ports occupy (11537564): a free one is taken, one another port holds is a conflict; a release (11536371)
 * frees the addresses the port holds. As the licence server (module 11) it refuses every licence asked (11536329).
 */
public final class HostProcessesStandIn
{
    private static final Logger LOGGER = LoggerFactory.getLogger(HostProcessesStandIn.class);

    private static final char IP_ALLOCATOR = '\u0bce';

    private static final char INVENTORY = '\u0bcf';

    private static final char TOPOLOGY = '3';

    /** Status of an address another port holds: the adapters' IP address conflict (009 ErrorCode). */
    private static final int IP_CONFLICT = 1107492865;

    /** The failure of a licence request as the adapters give it (009 PortLicenseService). */
    private static final int LICENCE_REFUSED = 1107499878;

    /** Occupied addresses, each with the FDN of the port holding it. */
    private static final Map<BigInteger, String> OCCUPIED = new HashMap<>();

    private HostProcessesStandIn()
    {
    }

    /**
     * Registers the receivers with the messaging.
     */
    public static void start()
    {
        MsgProxy.getProxyService(new ProcessInfo('8')).addListener(ProjectObjService.DSM_TRAP_REOCESS_CMDCODE,
            msg -> LOGGER.info("fault process: refresh of project alarms asked"));
        notices('\u03c0', 2621633, 65550, 65555, 2191397, 2191375, 2621936, 2621937);
        notices(INVENTORY, 2621633, 65550, 2191397, 2191375);
        notices('\u0400', 65553);
        notices('c', 11536107);
        notices('\u0bbb', 32304);
        notices('\u0fcb', 264);
        notices('\u0fdd', 11537722);
        notices(TOPOLOGY, 17, 12, 15, 1636, 1539);
        for (int cmdCode : new int[] {11536873, 11536231, 11536237})
        {
            MsgProxy.getProxyService(new ProcessInfo(INVENTORY)).addListener(cmdCode, HostProcessesStandIn::insertTypes);
        }
        for (int cmdCode : new int[] {10, 14, 259})
        {
            MsgProxy.getProxyService(new ProcessInfo(TOPOLOGY)).addListener(cmdCode, msg -> {
                LOGGER.info("process 51 took {}: {}", cmdCode, msg.body.getClass().getSimpleName());
                AsnTopoRespMsg rsp = new AsnTopoRespMsg();
                rsp.iReturnCode = 0;
                answer(TOPOLOGY, msg, rsp);
            });
        }
        MsgProxy.getProxyService(new ProcessInfo(IP_ALLOCATOR)).addListener(11545840, HostProcessesStandIn::portIps);
        MsgProxy.getProxyService(new ProcessInfo(IP_ALLOCATOR)).addListener(11537564, HostProcessesStandIn::occupyIps);
        MsgProxy.getProxyService(new ProcessInfo(IP_ALLOCATOR)).addListener(11536371, HostProcessesStandIn::releaseIps);
        MsgProxy.getProxyService(new ProcessInfo(IP_ALLOCATOR)).addListener(11536329, msg -> {
            for (Object item : ((AsnApplyLicenseReq) msg.body).oLicenseApplyInfo)
            {
                LicenseApplyInfo asked = (LicenseApplyInfo) item;
                LOGGER.info("licence server refused {} {}", new String(asked.item), new String(asked.value));
            }
            AsnApplyLicenseRsp rsp = new AsnApplyLicenseRsp();
            rsp.result = BigInteger.valueOf(LICENCE_REFUSED);
            answer(IP_ALLOCATOR, msg, rsp);
        });
    }

    private static void notices(char procID, int... cmdCodes)
    {
        for (int cmdCode : cmdCodes)
        {
            MsgProxy.getProxyService(new ProcessInfo(procID)).addListener(cmdCode, msg -> LOGGER
                .info("process {} took {}: {}", (int) procID, cmdCode, msg.body.getClass().getSimpleName()));
        }
    }

    private static void answer(char procID, MSGPacketExt msg, FStruct rsp)
    {
        MsgProxy.getProxyService(new ProcessInfo(procID))
            .sendResponseMessage(MSGHeadBuilder.convertToResoponseMSGHead(msg.mheader), rsp);
    }

    private static void insertTypes(MSGPacketExt msg)
    {
        QAsnErrInfoReturn result = new QAsnErrInfoReturn();
        Collection<?> records = msg.body instanceof QAsnShelfDataReq ? ((QAsnShelfDataReq) msg.body).recordList
            : msg.body instanceof QAsnBoardDataReq ? ((QAsnBoardDataReq) msg.body).recordList
                : ((QAsnSubBoardDataReq) msg.body).recordList;
        for (Object record : records)
        {
            BigInteger id = record instanceof QAsnShelfRecord ? ((QAsnShelfRecord) record).iShelfID
                : ((QAsnBoardRecord) record).iBoardID;
            byte[] name = record instanceof QAsnShelfRecord ? ((QAsnShelfRecord) record).strShelfName
                : ((QAsnBoardRecord) record).strBoardName;
            if (null == id || null == name)
            {
                QAsnErrInfo error = new QAsnErrInfo();
                error.objName = name;
                error.errCode = 1;
                result.errList.add(error);
                result.result = 1;
            }
            else
            {
                LOGGER.info("inventory process took type {} {} ({})", id, new String(name), msg.mheader.cmdCode);
            }
        }
        if (msg.body instanceof QAsnShelfDataReq)
        {
            QAsnShelfDataRsp rsp = new QAsnShelfDataRsp();
            rsp.result = result;
            answer(INVENTORY, msg, rsp);
        }
        else if (msg.body instanceof QAsnBoardDataReq)
        {
            QAsnBoardDataRsp rsp = new QAsnBoardDataRsp();
            rsp.result = result;
            answer(INVENTORY, msg, rsp);
        }
        else
        {
            QAsnSubBoardDataRsp rsp = new QAsnSubBoardDataRsp();
            rsp.result = result;
            answer(INVENTORY, msg, rsp);
        }
    }

    private static void portIps(MSGPacketExt msg)
    {
        QAsnGetPortIpInfoRsp rsp = new QAsnGetPortIpInfoRsp();
        try
        {
            for (Object item : ((QAsnGetPortIpInfoReq) msg.body).olstPortIp)
            {
                QAsnUniResID ne = (QAsnUniResID) item;
                Collection<Ipv4Address> addresses = DaoFactory.getInstance().getDefaultVmfDao(null)
                    .queryByNeID(Ipv4Address.class, Collections.singletonList(ne.neID), false);
                Ipv4Address chosen = addresses.stream()
                    .filter(address -> String.valueOf(address.getIfName()).toLowerCase().startsWith("loopback"))
                    .findFirst().orElse(addresses.stream().findFirst().orElse(null));
                if (null != chosen)
                {
                    QAsnPortIpInfo info = new QAsnPortIpInfo();
                    info.portIp = new BigInteger(1, InetAddress.getByName(chosen.getIpAddr()).getAddress());
                    info.ipMask = null == chosen.getSubnetMask() ? null
                        : new BigInteger(1, InetAddress.getByName(chosen.getSubnetMask()).getAddress());
                    info.portIndex = new QAsnUniResID(ne);
                    rsp.olstPortIpInfo.add(info);
                }
            }
        }
        catch (Exception e)
        {
            LOGGER.error("port IPs not read", e);
            rsp.result.result = 1;
        }
        answer(IP_ALLOCATOR, msg, rsp);
    }

    private static void occupyIps(MSGPacketExt msg)
    {
        QAsnOccupyIPRsp rsp = new QAsnOccupyIPRsp();
        synchronized (OCCUPIED)
        {
            for (Object item : ((QAsnOccupyIPReq) msg.body).olstOccuIP)
            {
                QAsnPortIpInfo asked = (QAsnPortIpInfo) item;
                String port = new String(asked.portIndex.strFDN);
                String holder = OCCUPIED.putIfAbsent(asked.portIp, port);
                QAsnPortIpInfo status = new QAsnPortIpInfo();
                status.portIp = asked.portIp;
                status.ipMask = asked.ipMask;
                status.portIndex = asked.portIndex;
                if (null != holder && !holder.equals(port))
                {
                    status.allocErrCode = IP_CONFLICT;
                    rsp.result = IP_CONFLICT;
                }
                LOGGER.info("IP resource manager: {} asked by {}, held by {}", asked.portIp, port,
                    null == holder ? port : holder);
                rsp.olstOccuIPSta.add(status);
            }
        }
        answer(IP_ALLOCATOR, msg, rsp);
    }

    private static void releaseIps(MSGPacketExt msg)
    {
        QAsnErrInfoReturn rsp = new QAsnErrInfoReturn();
        synchronized (OCCUPIED)
        {
            for (Object item : ((QAsnReleasePortIpReq) msg.body).olstPortIp)
            {
                QAsnPortIpInfo asked = (QAsnPortIpInfo) item;
                String port = new String(asked.portIndex.strFDN);
                String holder = OCCUPIED.get(asked.portIp);
                if (null == holder || OCCUPIED.remove(asked.portIp, port))
                {
                    LOGGER.info("IP resource manager: {} freed by {}", asked.portIp, port);
                    continue;
                }
                QAsnErrInfo error = new QAsnErrInfo();
                error.objName = asked.portIndex.strFDN;
                error.errCode = IP_CONFLICT;
                error.strOperDesc = (asked.portIp + " held by " + holder).getBytes();
                rsp.errList.add(error);
                rsp.result = IP_CONFLICT;
            }
        }
        answer(IP_ALLOCATOR, msg, rsp);
    }
}
