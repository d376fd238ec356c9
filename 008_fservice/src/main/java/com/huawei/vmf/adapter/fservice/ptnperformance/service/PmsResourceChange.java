/*
 * Turns collections of changed managed objects into resource delete and attribute change reports,
 * and sends each report as one event to the performance monitoring side. Both notify methods map
 * each object to a resource ID through resID, skip objects that yield none, and hand the finished
 * report to send. Interfaces get their ID from their FDN; other types need an ASN translator
 * registered for their class. Send failures are logged, not thrown, so callers never see them.
 */
package com.huawei.vmf.adapter.fservice.ptnperformance.service;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResAttrChangeRpt;
import com.huawei.network.qasn.m_q_pms_reschg.QAsnResDeleteRpt;
import com.huawei.network.qasn.q_pms_base.QAsnResAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.fdn.FDNUtil;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.common.AbstractBundleActivator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.BasicEntity;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import net.commustru.fstru.FStruct;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tells the performance monitoring process of removed and renamed resources, with the resource
 * delete (65546) and attribute change (65549) reports the inventory listeners send it.
 */
public class PmsResourceChange implements IPmsResourceChange
{
    private static final Logger LOGGER = LoggerFactory.getLogger(PmsResourceChange.class);

    /**
     * Reports the MOs that have a resource ID as deleted.
     */
    @Override
    public void notifyPmsResourceRemove(Collection<? extends VmfMO> mos)
    {
        QAsnResDeleteRpt rpt = new QAsnResDeleteRpt();
        for (VmfMO mo : mos)
        {
            QAsnUniResID resID = resID(mo);
            if (null != resID)
            {
                rpt.deletedResIDList.add(resID);
            }
        }
        // The report goes out even when no object had a resource ID, and then carries an empty
        // list.
        send(65546, rpt);
    }

    /**
     * Reports the names of the MOs that have a resource ID.
     */
    @Override
    public void notifyPmsResourceNameChange(Collection<? extends VmfMO> mos)
    {
        QAsnResAttrChangeRpt rpt = new QAsnResAttrChangeRpt();
        for (VmfMO mo : mos)
        {
            QAsnResAttr attr = new QAsnResAttr();
            attr.resID = resID(mo);
            if (null != attr.resID)
            {
                // Interfaces report their interface name. Every other object with a resource ID is
                // cast to BasicEntity, so such an object of any other type throws
                // ClassCastException here.
                attr.resName = StringUtil.globalByte(mo instanceof Interface ? ((Interface) mo).getIfName()
                    : ((BasicEntity) mo).getName());
                rpt.changedResAttrList.add(attr);
            }
        }
        send(65549, rpt);
    }

    /**
     * @return the resource ID of an interface (its FDN), or the one the translator registered for the
     *     MO type encodes; null when there is none
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static QAsnUniResID resID(VmfMO mo)
    {
        QAsnUniResID resID = new QAsnUniResID();
        if (mo instanceof Interface)
        {
            // Interface IDs come straight from the FDN, without the translator: the device ID, the
            // FDN itself, and the managed object class that FDNUtil derives from the FDN.
            String fdn = new InterfaceFdnParser().getFdn((Interface) mo);
            resID.neID = mo.getDevID();
            resID.strFDN = StringUtil.globalByte(fdn);
            resID.strMOC = StringUtil.globalByte(FDNUtil.getFdnType(fdn));
            return resID;
        }
        IAsnTranslator translator = AbstractBundleActivator.getAsnTranslator(QAsnUniResID.class, mo.getClass());
        try
        {
            if (null != translator)
            {
                // With no translator, or when encoding throws, strFDN may stay unset; the check
                // below then yields null, and the caller skips the object.
                translator.encode(mo, resID, null);
            }
        }
        catch (VMFException e)
        {
            LOGGER.error("encode the resource ID of {} failed", mo, e);
        }
        return null == resID.strFDN ? null : resID;
    }

    /**
     * Each report opens a new MdpSessionImpl. A VMFException is logged with the event ID and
     * swallowed.
     */
    private static void send(int eventID, FStruct rpt)
    {
        try
        {
            new MdpSessionImpl().sendNoReliableEvent(eventID, rpt);
        }
        catch (VMFException e)
        {
            LOGGER.error("send report {} to performance monitoring failed", eventID, e);
        }
    }
}
