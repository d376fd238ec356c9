package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAECreateInfo;
import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAECreateInfoList;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnNewAeNotify;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.inventory.Activator;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Announces the new AEs: an RU module created whose serial number (ESN) is an atom module's makes the
 * AE management learn of a new AE on the device.
 */
public class RuModuleChangeListener extends AbstractMOChangeListener
{
    /**
     * The setting listing, comma separated, the ESN prefixes of the atom modules.
     */
    public static final String ATOM_ESN_PREFIXES = "inventory.atomEsnPrefixes";

    private static final Logger LOGGER = LoggerFactory.getLogger(RuModuleChangeListener.class);

    private static final Collection<Class<RuModuleInfo>> MOTYPES = Arrays.asList(RuModuleInfo.class);

    @Override
    public Collection<Class<RuModuleInfo>> getTrackMoType()
    {
        return MOTYPES;
    }

    @Override
    public void handleChanges(Context context) throws VMFException
    {
        IMOChangeRecord<RuModuleInfo> record = context.getChangeRecord(RuModuleInfo.class);
        if (null != record)
        {
            // Only created modules count. Modifications and deletions never announce an AE.
            newAeNotify(record.getCreates());
        }
    }

    /**
     * Sends one new-AE notification holding each of the RU modules whose ESN is an atom module's, with
     * its device's name and address; nothing when there is none.
     *
     * @param createMos the RU modules created
     * @throws VMFException the device of a module cannot be read
     */
    public static void newAeNotify(Collection<RuModuleInfo> createMos) throws VMFException
    {
        // A null or empty collection sends nothing.
        if (CollectionUtils.isEmpty(createMos))
        {
            return;
        }
        QAsnNewAeNotify notify = new QAsnNewAeNotify();
        notify.lstCreateAEInfo = new QAsnAECreateInfoList();
        for (RuModuleInfo module : createMos)
        {
            // Non-atom modules are skipped before their device is read.
            if (!isAtomEsn(module.getSerialNum()))
            {
                continue;
            }
            // The device is read once per atom module, so several modules of one device read it
            // several times.
            DevSysInfo devInfo = Activator.getDeviceService().getDevSysInfo(module.getDevID());
            QAsnAECreateInfo aeInfo = new QAsnAECreateInfo();
            aeInfo.iDevID = BigInteger.valueOf(module.getDevID());
            // Strings are sent as bytes in the platform's default charset.
            aeInfo.strDevName = devInfo.getDevName().getBytes();
            aeInfo.strDevIP = devInfo.getDevIP().getBytes();
            aeInfo.strESN = module.getSerialNum().getBytes();
            notify.lstCreateAEInfo.add(aeInfo);
        }
        // No atom module among the created ones, so nothing is sent.
        if (notify.lstCreateAEInfo.isEmpty())
        {
            return;
        }
        LOGGER.info("notify {} new AE(s)", notify.lstCreateAEInfo.size());
        // All atom modules go in one asynchronous message.
        new MdpSessionImpl().sendAyncMessage('\u0fdd', (byte) 1, 11537722, notify);
    }

    /**
     * @param esn a module's serial number
     * @return whether it starts with one of the atom ESN prefixes of the setting {@value #ATOM_ESN_PREFIXES}
     */
    public static boolean isAtomEsn(String esn)
    {
        // A null or empty ESN is never an atom ESN.
        if (null == esn || esn.isEmpty())
        {
            return false;
        }
        // The setting is read on every call. When unset it is empty, so no ESN matches. Prefixes
        // are trimmed and empty ones skipped, so " AB, ,CD" gives AB and CD.
        for (String prefix : System.getProperty(ATOM_ESN_PREFIXES, "").split(","))
        {
            if (!prefix.trim().isEmpty() && esn.startsWith(prefix.trim()))
            {
                return true;
            }
        }
        return false;
    }
}
