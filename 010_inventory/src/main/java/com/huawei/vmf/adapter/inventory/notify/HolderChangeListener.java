/*
 * Turns slot (Holder) creations and deletions into slot reports and topology notifications. Each
 * changed holder is translated into a QAsnSlotInfo by the translator registered in
 * initTranslators. That entry is filed under a QAsnNESlotInfo for its device and chassis, so one
 * report lists slots grouped per NE and shelf. The change hook here is empty, so holder
 * modifications produce no report from this class.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_inventory_slot.QAsnCreateSlotRpt;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnDelSlotRpt;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnNESlotInfo;
import com.huawei.network.qasn.m_q_inventory_slot.QAsnSlotInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.fservice.inventory.model.Holder;
import com.huawei.vmf.adapter.inventory.translation.asn.AsnResReqHolderTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnNESlotInfoTranslator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

/**
 * 槽位上报监听器<br/>
 */
public class HolderChangeListener extends AbstractPhyEntityChangeListener<Holder> {

    private static final Collection moTypes = Arrays.asList(new Class[]{Holder.class});

    @Override
    public Collection getTrackMoType() {
        return moTypes;
    }

    @Override
    protected void doChange(IMOChangeRecord<Holder> moChangeRecord) throws VMFException {
    }

    @Override
    protected void doCreate(Set<Holder> createMos) throws VMFException {
        // All holders are encoded before the topology batch call and the single report send. A
        // holder whose encoding fails is left out of the report but is still in the set passed to
        // nofifyTopoBatchAddRes.
        QAsnCreateSlotRpt rpt = new QAsnCreateSlotRpt();
        for (Holder createMo : createMos) {
            encodeNeSlotInfo(rpt.neSlotInfoList, createMo);
        }
        nofifyTopoBatchAddRes(createMos);
        sendNotification(rpt, '\u03c0', (byte) 0x0,
                          2621936);
    }

    @Override
    protected void doDelete(Set<Holder> deleteMos) throws VMFException {
        QAsnDelSlotRpt rpt = new QAsnDelSlotRpt();
        for (Holder deleteMo : deleteMos) {
            encodeNeSlotInfo(rpt.neSlotInfoList, deleteMo);
            // Deletions notify topology once per holder inside the loop, unlike creation's single
            // batch call; the report is sent once after all holders.
            notifyTopoResource(deleteMo, 1539, '3', (byte) 2, false);
        }
        sendNotification(rpt, '\u03c0', (byte) 0x0,
                          2621937);
    }

    @Override
    protected void initAsnResReqTranslator() {
        setAsnResReqTranslator(new AsnResReqHolderTranslator());
    }

    @Override
    protected void initChangeNotifiedAttributeNames() {
    }

    @Override
    protected void initTranslators() {
        // The translator is keyed by QAsnSlotInfo.class, the same class encodeNeSlotInfo passes to
        // encode.
        setTranslator(QAsnSlotInfo.class, new QAsnNESlotInfoTranslator());
    }

    private void encodeNeSlotInfo(Collection<QAsnNESlotInfo> neSlotAsns, Holder mo) throws VMFException {
        QAsnNESlotInfo neSlotAsn = null;
        // A holder without a device id makes getNeSlotAsn throw. The error is logged and only this
        // holder is skipped, so the rest of the set is still reported.
        try {
            neSlotAsn = getNeSlotAsn(neSlotAsns, mo);
        } catch (VMFException e) {
            logger.error("get neSlotAsn error.", e);
            return;
        }
        neSlotAsn.slotInfoList.add(encode(QAsnSlotInfo.class, mo, null));
    }

    private QAsnNESlotInfo getNeSlotAsn(Collection<QAsnNESlotInfo> neSlotAsns, Holder holder) throws VMFException {
        Integer devID = holder.getDevID();
        if (null == devID) {
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR,
                "DevID is null. holder=" + holder);
        }

        // The chassis id may be null, so it is compared null-safely against each entry.
        Integer shelfID = holder.getChassisID();
        // Linear search for an existing entry with the same device and chassis. For example,
        // holders (5,1), (5,1), (5,2) give two entries, the first holding two slots.
        for (QAsnNESlotInfo neSlotAsn : neSlotAsns) {
            if (devID.intValue() == neSlotAsn.neID && Objects.equals(shelfID, neSlotAsn.shelfID)) {
                return neSlotAsn;
            }
        }

        QAsnNESlotInfo newNeSlotAsn = new QAsnNESlotInfo();
        newNeSlotAsn.neID = devID;
        newNeSlotAsn.shelfID = shelfID;

        // The new entry is added to the caller's list so later holders of the same NE and shelf
        // find it.
        neSlotAsns.add(newNeSlotAsn);
        return newNeSlotAsn;
    }
}
