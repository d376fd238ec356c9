// Stand-in for the host's processes the adapters send to: the fault process, the port-change receiver, the IP allocator.
package standin.host;

import com.huawei.communicate.core.MSGPacketExt;
import com.huawei.communicate.core.info.ProcessInfo;
import com.huawei.communicate.proxy.MSGHeadBuilder;
import com.huawei.communicate.proxy.MsgProxy;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnGetPortIpInfoReq;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnGetPortIpInfoRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ipalloc.QAsnPortIpInfo;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plain receivers of the host processes the adapters send to: the fault process takes the command to refresh
 * project alarms (2270), process 960 takes the port-change notifications (2621633), and the IP allocator answers
 * the port IPs of devices (11545840) with each device's stored IPv4 address, of a loopback interface where it has one.
 */
public final class HostProcessesStandIn
{
    private static final Logger LOGGER = LoggerFactory.getLogger(HostProcessesStandIn.class);

    private static final char IP_ALLOCATOR = '\u0bce';

    private HostProcessesStandIn()
    {
    }

    /**
     * Registers the receivers with the messaging.
     */
    public static void start()
    {
        MsgProxy.getProxyService(new ProcessInfo('8')).addListener(2270,
            msg -> LOGGER.info("fault process: refresh of project alarms asked"));
        MsgProxy.getProxyService(new ProcessInfo('\u03c0')).addListener(2621633,
            msg -> LOGGER.info("port change notified: {}", msg.body.getClass().getSimpleName()));
        MsgProxy.getProxyService(new ProcessInfo(IP_ALLOCATOR)).addListener(11545840, HostProcessesStandIn::portIps);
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
        MsgProxy.getProxyService(new ProcessInfo(IP_ALLOCATOR))
            .sendResponseMessage(MSGHeadBuilder.convertToResoponseMSGHead(msg.mheader), rsp);
    }
}
