/*
 * Maps a CES label onto an E1/T1 port and back, with no E1 number involved. Decoding sets the
 * port's own work mode from whether the decoded time slot string is framed. It then adds one
 * channel set keyed by the port's device, VR and position. Encoding sends the set number and time
 * slots of the first channel set only.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.ChannelSet;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.Arrays;

/**
 * The serial channel of an E1/T1 port: the label's channel set and time slots ("0-31", unframed,
 * when not framed).
 */
public class QAsnE1T1Translator extends AbstractAsnTranslator<QAsnCesLbl, E1t1Port>
{
    @Override
    public void decode(QAsnCesLbl asn, E1t1Port mo, IAsnTranslationContext context) throws VMFException
    {
        String timeslots = InterfaceUtil.getStringFromSequenceOfInt(asn.timeSlotList);
        boolean framed = InterfaceUtil.isFrame(timeslots);
        ChannelSet channel = new ChannelSet();
        channel.setDevID(mo.getDevID());
        channel.setVrID(mo.getVrID());
        channel.setPosition(mo.getPosition());
        channel.setSetNumber((long) asn.channelSetID);
        // An unframed port keeps 0-31 as the slots of its channel set.
        channel.setTimeslotList(framed ? timeslots : "0-31");
        mo.setIntWorkMode(framed ? E1t1Port.WORK_MODE_ENUM.FRAMED : E1t1Port.WORK_MODE_ENUM.UNFRAMED);
        mo.addChannelSets(Arrays.asList(channel));
    }

    @Override
    public void encode(E1t1Port mo, QAsnCesLbl asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == mo.getChannelSets() || mo.getChannelSets().isEmpty())
        {
            // Without channel sets the label is left exactly as it was.
            return;
        }
        ChannelSet channel = mo.getChannelSets().iterator().next();
        // A null set number is sent as -1, and the slot list is rebuilt from the stored string
        // into a fresh list.
        asn.channelSetID = null == channel.getSetNumber() ? -1 : channel.getSetNumber().intValue();
        asn.timeSlotList = new QAsnTinyIntList();
        asn.timeSlotList.addAll(InterfaceUtil.parseSlot(channel.getTimeslotList()));
    }
}
