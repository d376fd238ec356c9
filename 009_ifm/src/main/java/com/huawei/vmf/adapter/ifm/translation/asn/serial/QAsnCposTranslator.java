/*
 * Maps one CES label onto the CPOS port model and back. Decoding turns the label's time slot list
 * into a string and decides framed or unframed from it. It then hangs a new E1, numbered by the
 * low path, under the port, and that E1 carries one channel with the set number and time slots.
 * Both objects are keyed by the port's device, VR and position. Encoding reads only the first E1
 * of the port and the first channel of that E1, so nothing further is sent.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.CposChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;

import java.util.Arrays;

/**
 * The serial channel of a CPOS port: the label's low path is the E1 number in the port, its
 * channel set and time slots the channel of that E1. A time slot list that isn't framed stands for
 * the whole E1 ("0-31", unframed).
 */
public class QAsnCposTranslator extends AbstractAsnTranslator<QAsnCesLbl, CposPort>
{
    @Override
    public void decode(QAsnCesLbl asn, CposPort mo, IAsnTranslationContext context) throws VMFException
    {
        String timeslots = InterfaceUtil.getStringFromSequenceOfInt(asn.timeSlotList);
        // The framed test runs on the string form, so a framed channel keeps that same string as
        // its time slots.
        boolean framed = InterfaceUtil.isFrame(timeslots);
        E1t1 e1t1 = new E1t1();
        e1t1.setDevID(mo.getDevID());
        e1t1.setVrID(mo.getVrID());
        e1t1.setPosition(mo.getPosition());
        // The int low path is cast to long because this model stores the E1 number as a Long; the
        // channel below copies it from the E1 so that both carry the same number.
        e1t1.setE1t1Number((long) asn.lowPath);
        e1t1.setWorkMode(framed ? E1t1.WORK_MODE_ENUM.FRAMED : E1t1.WORK_MODE_ENUM.UNFRAMED);
        CposChannel channel = new CposChannel();
        channel.setDevID(mo.getDevID());
        channel.setVrID(mo.getVrID());
        channel.setPosition(mo.getPosition());
        channel.setE1t1Number(e1t1.getE1t1Number());
        channel.setSetNumber((long) asn.channelSetID);
        // An unframed E1 is stored as the full range 0-31, whatever slots the label listed.
        channel.setTimeslotList(framed ? timeslots : "0-31");
        e1t1.addCposChannels(Arrays.asList(channel));
        mo.addE1t1s(Arrays.asList(e1t1));
    }

    @Override
    public void encode(CposPort mo, QAsnCesLbl asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == mo.getE1t1s() || mo.getE1t1s().isEmpty())
        {
            return;
        }
        E1t1 e1t1 = mo.getE1t1s().iterator().next();
        // A null E1 number is sent as -1. With no E1 at all the method returns above and leaves
        // every label field as it was.
        asn.lowPath = null == e1t1.getE1t1Number() ? -1 : e1t1.getE1t1Number().intValue();
        // If the E1 has no channel, only lowPath is written, and channelSetID and timeSlotList
        // keep their earlier values.
        if (null != e1t1.getCposChannels() && !e1t1.getCposChannels().isEmpty())
        {
            CposChannel channel = e1t1.getCposChannels().iterator().next();
            asn.channelSetID = null == channel.getSetNumber() ? -1 : channel.getSetNumber().intValue();
            asn.timeSlotList = new QAsnTinyIntList();
            asn.timeSlotList.addAll(InterfaceUtil.parseSlot(channel.getTimeslotList()));
        }
    }
}
