package com.huawei.vmf.adapter.diagnose.util;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helpers of the diagnose tasks: test names, the request codes they read, tunnel lookups, IPv4 text
 * and the extra attributes of a test request.
 */
public final class DiagnoseUtil
{
    private static final Logger LOGGER = LoggerFactory.getLogger(DiagnoseUtil.class);

    /**
     * Prefix of the names of the tests on the devices; the scheduler finds tests by it.
     */
    private static final String TEST_NAME_PREFIX = "NEDiag";

    /**
     * Part of a smart ping test's name; the scheduler tells smart pings by it.
     */
    private static final String SMART_TEST_NAME_PREFIX = "Smart";

    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    /**
     * Stored tunnels are matched on device and tunnel name only.
     */
    private static final String[] TUNNEL_KEY = {"devID", "tunnelName"};

    private DiagnoseUtil()
    {
    }

    /**
     * LSP version codes of a ping or trace request.
     */
    public static final class AsnDiagLspVersionEnum
    {
        public static final int DRAFT2 = 2;
    }

    /**
     * Address type codes of a ping or trace request (absent means IPv4).
     */
    public static final class AsnDiagIpAddrTypeEnum
    {
        public static final int IPV6 = 1;
    }

    /**
     * @return the device name of the test of a resource ID, e.g. "NEDiag12"
     */
    public static String combineTestName(int resID)
    {
        return TEST_NAME_PREFIX + resID;
    }

    /**
     * @return the device name of a smart ping test of a session and resource ID, e.g. "Smart1a_3"
     */
    public static String combineSmartTestName(byte[] sessionID, Integer resID)
    {
        return SMART_TEST_NAME_PREFIX + AsnUtil.strValue(sessionID) + "_" + resID;
    }

    /**
     * @return the name of the interface of an interface FDN, null when the FDN names none
     */
    public static String getIfName(String fdn)
    {
        Interface ifm = new InterfaceFdnParser().getIndexMo(fdn);
        return null == ifm ? null : ifm.getIfName();
    }

    /**
     * @return the stored RSVP TE or static tunnel of a tunnel FDN, null when there is none
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static DeployableMO getTunnelInfo(String fdn)
    {
        // RSVP TE is tried before static, and the first stored match wins. A null key gives no
        // match.
        for (DeployableMO key : Arrays.<DeployableMO> asList(new RsvpTeTunnelFdnParser().getIndexMo(fdn),
            new StaticTunnelFdnParser().getIndexMo(fdn)))
        {
            Collection found = findTunnel(key);
            if (!found.isEmpty())
            {
                return (DeployableMO) found.iterator().next();
            }
        }
        return null;
    }

    /**
     * @return the stored SR TE tunnel of a tunnel FDN; one with no name when there is none
     */
    @SuppressWarnings("unchecked")
    public static SrTeTunnel getSRTunnelInfo(String fdn)
    {
        Collection<SrTeTunnel> found =
            findTunnel(new SRTeTunnelFdnParser<SrTeTunnel>(SRTeTunnelFdnParser.SBI_TYPE.ROUTER).getIndexMo(fdn));
        // This never returns null: with no stored tunnel the result is a new SrTeTunnel with no
        // fields set.
        return found.isEmpty() ? new SrTeTunnel() : found.iterator().next();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Collection findTunnel(VmfMO key)
    {
        // A null key gives an empty result without any query.
        if (null == key)
        {
            return Collections.emptyList();
        }
        try
        {
            // A failed query is logged and treated as no stored tunnel. Callers then get null or
            // an empty tunnel, not an exception.
            return DaoFactory.getInstance().getDefaultVmfDao(null).queryByFields((Class) key.getClass(), TUNNEL_KEY,
                Collections.singletonList(key), false);
        }
        catch (VMFException e)
        {
            LOGGER.error("query tunnel failed", e);
            return Collections.emptyList();
        }
    }

    /**
     * @return the name of an RSVP TE or static tunnel, "" for no tunnel or no name
     */
    public static String getTunnelName(DeployableMO mo)
    {
        String name = null;
        if (mo instanceof RsvpTeTunnel)
        {
            name = ((RsvpTeTunnel) mo).getTunnelName();
        }
        else if (mo instanceof StaticTunnel)
        {
            name = ((StaticTunnel) mo).getTunnelName();
        }
        return null == name ? "" : name;
    }

    /**
     * @return the ID of an RSVP TE or static tunnel, null for no tunnel
     */
    public static Integer getTunnelID(DeployableMO mo)
    {
        if (mo instanceof RsvpTeTunnel)
        {
            return ((RsvpTeTunnel) mo).getMplsTunnelIndex();
        }
        return mo instanceof StaticTunnel ? ((StaticTunnel) mo).getTunnelId() : null;
    }

    /**
     * @return whether the text is a dotted IPv4 address
     */
    public static boolean isValidIp(String ip)
    {
        return null != ip && IPV4.matcher(ip).matches();
    }

    /**
     * @return the dotted IPv4 address as a number, e.g. 1.0.0.2 gives 16777218
     */
    public static long ipToNumber(String ip)
    {
        long number = 0;
        for (String part : ip.split("\\."))
        {
            number = (number << 8) + Long.parseLong(part);
        }
        return number;
    }

    /**
     * @return whether the text is a dotted IPv4 mask of contiguous ones
     */
    public static boolean isValidMaskIp(String mask)
    {
        try
        {
            // isValidIp runs first so dotMask2Int only sees dotted text. A negative length or an
            // IllegalArgumentException both mean the text is not a mask.
            return isValidIp(mask) && IpAddressUtil.dotMask2Int(mask) >= 0;
        }
        catch (IllegalArgumentException e)
        {
            return false;
        }
    }

    /**
     * @return the length of a valid dotted mask, e.g. 255.255.255.0 gives 24
     */
    public static Integer maskIpToMaskLen(String mask)
    {
        // Nothing is checked here; this expects a mask that isValidMaskIp accepted.
        return IpAddressUtil.dotMask2Int(mask);
    }

    /**
     * Takes the extra attributes of a test request into the test case: "isSendFromDiag" (true when
     * the diagnosis tool sent the test, which then logs it), "excuteMode" and "userIPAddr".
     */
    public static void setTestCaseByQAsn(QAsnNVSList exAttrList, TestCaseInfo testCase)
    {
        if (null == exAttrList)
        {
            return;
        }
        // Unknown names are skipped, and when a name repeats, the last value wins.
        for (Object obj : exAttrList)
        {
            // Every entry must be a name and value pair, or the cast throws ClassCastException.
            QAsnNameAndValueString attr = (QAsnNameAndValueString) obj;
            String name = AsnUtil.strValue(attr.name);
            String value = AsnUtil.strValue(attr.value);
            if ("isSendFromDiag".equals(name))
            {
                // Any text other than "true", in any case, gives false.
                testCase.setIsSendFromDiag(Boolean.valueOf(value));
            }
            else if ("excuteMode".equals(name))
            {
                // A non-numeric mode throws NumberFormatException out of this method, after the
                // attributes before it were already set.
                testCase.setiExcuteMode(Integer.parseInt(value));
            }
            else if ("userIPAddr".equals(name))
            {
                testCase.setUserIPAddr(value);
            }
        }
    }
}
