package com.huawei.vmf.adapter.diagnose.translation.asn;

import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnSetTestInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIcmp;

/**
 * Translator of a continuous ping test and the NQA ICMP test of the device: the test of suite S and
 * case C is the device test "C" of the admin "_diagEx.S"; addresses with a colon are IPv6.
 */
public class QAsnContinuePingParamTranslator extends AbstractAsnTranslator<QAsnSetTestInfo, NqaIcmp>
{
    /**
     * Result codes of a continuous ping run.
     */
    public static final class RESULT_ENUM
    {
        public static final int SUCCESS = 0;

        public static final int FAIL = 1;
    }

    /**
     * Admin name of a suite's tests, before the suite's resource ID.
     */
    private static final String ADMIN_PREFIX = "_diagEx.";

    /**
     * The NQA ICMP property of each bit of the request's operation mask.
     */
    private static final Object[][] z_qasnSetTestInfoMasks = {{NqaIcmp.DEST_ADDR, 0x1}, {NqaIcmp.SOURCE_ADDR, 0x2},
        {NqaIcmp.VRF_NAME, 0x4}, {NqaIcmp.INTERVAL, 0x8}, {NqaIcmp.PACKET_COUNT, 0x10}, {NqaIcmp.PACKET_SIZE, 0x20},
        {NqaIcmp.TIMEOUT, 0x40}, {NqaIcmp.TTL, 0x80}, {NqaIcmp.TOS, 0x100}, {NqaIcmp.FREQUENCY, 0x200},
        {NqaIcmp.FAIL_PERCENT, 0x400}, {NqaIcmp.DESCRIPTION, 0x800}};

    /**
     * @return the NQA ICMP property and mask bit pairs of the request's operation mask
     */
    public static Object[][] getMasks()
    {
        // The copy is shallow. Callers can't swap rows in the table, but the row arrays themselves
        // are shared.
        return z_qasnSetTestInfoMasks.clone();
    }

    @Override
    public void decode(QAsnSetTestInfo asn, NqaIcmp mo, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        mo.setDevID(asn.neID);
        // Suite 7 and case 12 give the admin "_diagEx.7" and the test "12"; encode parses them
        // back to 7 and 12.
        mo.setAdminName(ADMIN_PREFIX + asn.iSuiteResID);
        mo.setTestName(String.valueOf(asn.iCaseResID));
        mo.setDescription(AsnUtil.strValue(asn.strCaseName));
        String dest = AsnUtil.strValue(asn.destIp);
        String source = AsnUtil.strValue(asn.postrSourceIp);
        // Only the destination decides the address family; the source is put in the same family.
        if (IpAddressUtil.isIPV6(dest))
        {
            mo.setIpv6DestAddr(dest);
            mo.setIpv6SourceAddr(source);
        }
        else
        {
            mo.setDestAddr(dest);
            mo.setSourceAddr(source);
        }
        mo.setVrfName(AsnUtil.strValue(asn.postrVrfName));
        mo.setInterval((long) asn.interval);
        mo.setPacketCount((long) asn.packetCount);
        mo.setPacketSize((long) asn.packetSize);
        mo.setTimeout((long) asn.replyTimeOut);
        mo.setTtl(asn.ttl);
        mo.setTos(asn.poTos);
        mo.setFrequency((long) asn.iFrequency);
        mo.setFailPercent((long) asn.failPercent);
    }

    /**
     * A device test not named as a suite's case gets the resource IDs -1.
     */
    @Override
    public void encode(NqaIcmp mo, QAsnSetTestInfo asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn || null == mo)
        {
            return;
        }
        asn.neID = AsnUtil.intValue(mo.getDevID());
        asn.iSuiteResID = resID(mo.getAdminName(), ADMIN_PREFIX);
        // With an empty prefix the whole test name must be a number: "12" gives 12, "abc" gives
        // -1.
        asn.iCaseResID = resID(mo.getTestName(), "");
        asn.strCaseName = AsnUtil.getBytes(mo.getDescription());
        // IPv6 is chosen whenever no IPv4 destination is set.
        boolean ipv6 = null == mo.getDestAddr();
        asn.destIp = AsnUtil.getBytes(ipv6 ? mo.getIpv6DestAddr() : mo.getDestAddr());
        asn.postrSourceIp = AsnUtil.getBytes(ipv6 ? mo.getIpv6SourceAddr() : mo.getSourceAddr());
        asn.postrVrfName = AsnUtil.getBytes(mo.getVrfName());
        asn.interval = AsnUtil.intValue(mo.getInterval());
        asn.packetCount = AsnUtil.intValue(mo.getPacketCount());
        asn.packetSize = AsnUtil.intValue(mo.getPacketSize());
        asn.replyTimeOut = AsnUtil.intValue(mo.getTimeout());
        asn.ttl = AsnUtil.intValue(mo.getTtl());
        asn.poTos = mo.getTos();
        asn.iFrequency = AsnUtil.intValue(mo.getFrequency());
        asn.failPercent = AsnUtil.intValue(mo.getFailPercent());
    }

    /**
     * @return the number after the prefix of a name, -1 when the name is not the prefix and a number
     */
    private static int resID(String name, String prefix)
    {
        if (null == name || !name.startsWith(prefix))
        {
            return -1;
        }
        try
        {
            // "_diagEx." alone leaves an empty string, which parseInt rejects, so it gives -1; a
            // number beyond the int range gives -1 too.
            return Integer.parseInt(name.substring(prefix.length()));
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }
}
