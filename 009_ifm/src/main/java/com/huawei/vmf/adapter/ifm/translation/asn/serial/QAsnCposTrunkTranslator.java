/*
 * Does for a CPOS trunk interface what the CPOS port translator does for a port, except that the
 * trunk is keyed by device, VR and interface name instead of position. Decoding adds to the trunk
 * an E1 info, with its E1 number from the low path and a framed or unframed mode, plus one channel
 * set. Encoding writes the low path, set number and time slots of the first E1 info and its first
 * channel set only.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Info;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.Arrays;

/**
 * The serial channel of a CPOS trunk, as QAsnCposTranslator does for a CPOS port: low path E1
 * number, channel set and time slots ("0-31" when not framed).
 */
public class QAsnCposTrunkTranslator extends AbstractAsnTranslator<QAsnCesLbl, CposTrunkIf>
{
    @Override
    public void decode(QAsnCesLbl asn, CposTrunkIf mo, IAsnTranslationContext context) throws VMFException
    {
        String timeslots = InterfaceUtil.getStringFromSequenceOfInt(asn.timeSlotList);
        boolean framed = InterfaceUtil.isFrame(timeslots);
        E1t1Info e1t1 = new E1t1Info();
        e1t1.setDevID(mo.getDevID());
        e1t1.setVrID(mo.getVrID());
        e1t1.setIfName(mo.getIfName());
        // Here the low path is passed as an int. The channel set carries the same E1 number as its
        // E1 info.
        e1t1.setE1t1Number(asn.lowPath);
        e1t1.setWorkMode(framed ? E1t1.WORK_MODE_ENUM.FRAMED : E1t1.WORK_MODE_ENUM.UNFRAMED);
        CposTrunkChannelSet channel = new CposTrunkChannelSet();
        channel.setDevID(mo.getDevID());
        channel.setVrID(mo.getVrID());
        channel.setIfName(mo.getIfName());
        channel.setE1t1Number(asn.lowPath);
        channel.setSetNumber(asn.channelSetID);
        // Unframed channels get the full 0-31 range; framed ones keep the decoded string.
        channel.setTimeSlot(framed ? timeslots : "0-31");
        e1t1.addCposTrunkChannelSets(Arrays.asList(channel));
        mo.addE1t1Infos(Arrays.asList(e1t1));
    }

    @Override
    public void encode(CposTrunkIf mo, QAsnCesLbl asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == mo.getE1t1Infos() || mo.getE1t1Infos().isEmpty())
        {
            return;
        }
        E1t1Info e1t1 = mo.getE1t1Infos().iterator().next();
        // Null numbers are passed to the inherited intValue helper with -1 as its fallback
        // argument.
        asn.lowPath = intValue(e1t1.getE1t1Number(), -1);
        // Without a channel set only lowPath is written, and an empty E1 info list returns above
        // with the label untouched.
        if (null != e1t1.getCposTrunkChannelSets() && !e1t1.getCposTrunkChannelSets().isEmpty())
        {
            CposTrunkChannelSet channel = e1t1.getCposTrunkChannelSets().iterator().next();
            asn.channelSetID = intValue(channel.getSetNumber(), -1);
            asn.timeSlotList = new QAsnTinyIntList();
            // The slot list is replaced by a new one, not appended to, so slot values already on
            // the label are dropped.
            asn.timeSlotList.addAll(InterfaceUtil.parseSlot(channel.getTimeSlot()));
        }
    }
}
