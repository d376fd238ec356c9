/*
 * Translates an unnumbered IP message into an Ipv4Address for an Interface that borrows its
 * address from another interface. Decode keys the address on the Interface stored in the context
 * and lets the spec translator work on the unnumbered source name. It then copies IP, mask and
 * network address from the source interface's main address in the database, recording an address
 * create and an Interface modify. Encode, after reloading the Interface when a context flag asks
 * for it, writes the source interface through the spec translator and the address through a nested
 * QAsnIPAddressTranslator.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnIPAddress;
import com.huawei.network.qasn.m_q_common.QAsnIPUnnumbered;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnIPUnnumberedSpecTranslator;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class QAsnIPUnnumberedTranslator extends AbstractAsnTranslator<QAsnIPUnnumbered, Ipv4Address> {
    /**
     * Reused to write the borrowed address into the unnumberedAddr part of the message.
     */
    private IAsnTranslator<QAsnIPAddress, Ipv4Address> qasnIPAddressTranslator = new QAsnIPAddressTranslator();

    private QAsnIPUnnumberedSpecTranslator qasnIPUnnumberedSpecTranslator = new QAsnIPUnnumberedSpecTranslator();

    private static final Object[][] qasnIPUnnumberedMasks = {};

    private static final Object[][] Ipv4AddressMasks = {};

    @Override
    public void decode(QAsnIPUnnumbered asn, Ipv4Address mo, IAsnTranslationContext context) throws VMFException {
        decodeIpv4Address(asn, mo, context);
    }

    public void decodeIpv4Address(QAsnIPUnnumbered asn, Ipv4Address mo, IAsnTranslationContext context)
            throws VMFException {

        // Without an Interface in the context nothing is decoded and the Ipv4Address is not
        // published.
        Interface inf = (Interface) context.getProperty(Interface.class.getName());
        if (null == inf) {
            return;
        }

        mo.setDevID(inf.getDevID());
        mo.setVrID(inf.getVrID());
        mo.setIfName(inf.getIfName());

        // Runs before the source-name check below, which reads inf after this call has had the
        // chance to fill it.
        qasnIPUnnumberedSpecTranslator.decodeUnnumberedIf(asn, inf, context);

        if ((null != inf.getUnNumIfName())) {
            // Query key: same device and VR, the source interface's name and MAIN type, so the
            // lookup finds the address being borrowed.
            Ipv4Address moDb = new Ipv4Address();
            moDb.setDevID(inf.getDevID());
            moDb.setVrID(inf.getVrID());
            moDb.setIfName(inf.getUnNumIfName());
            moDb.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.MAIN);
            Collection<Ipv4Address> oIpv4Address = DaoFactory.getInstance().getDefaultVmfDao(null).queryByKeyNoCheck(
                    Ipv4Address.class, Arrays.asList(moDb), false);
            // When the source has no stored main address, mo keeps only its keys and no change is
            // recorded.
            if (!CollectionUtils.isEmpty(oIpv4Address)) {
                moDb = oIpv4Address.iterator().next();
                mo.setAddrType(Ipv4Address.ADDR_TYPE_ENUM.UNNUMBER);
                mo.setIpAddr(moDb.getIpAddr());
                mo.setSubnetMask(moDb.getSubnetMask());
                mo.setNetAddr(moDb.getNetAddr());
                IMOChangeRecord<Ipv4Address> ipv4DBRec = context.getTransactionContext().addChangeRecord(
                        Ipv4Address.class);
                ipv4DBRec.addCreate(mo);
                IMOChangeRecord<Interface> ifmRec = context.getTransactionContext().addChangeRecord(Interface.class);
                // Old and new values are null, so the modify only flags the ipv4Addresss property
                // as changed.
                ifmRec.addModify(inf, new PropertyChangeItem("ipv4Addresss", null, null));
            }
        }
        // Published even when no source address was found, so later steps can read it by class
        // name.
        context.addProperty(Ipv4Address.class.getName(), mo);
    }

    @Override
    public void encode(Ipv4Address mo, QAsnIPUnnumbered asn, IAsnTranslationContext context) throws VMFException {

        Interface ifm = (Interface) context.getProperty(Interface.class.getName());
        String isNeedQuery = (String) context.getProperty("isIPUnNeedQueryIf");
        // The flag is compared as the string "true"; any other value, or none, skips the reload.
        if ("true".equals(isNeedQuery)) {
            // 重新查表
            IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            Collection<Interface> ifmsDB = dao.queryByKey(Interface.class, Arrays.asList(ifm), false);
            if (CollectionUtils.isEmpty(ifmsDB)) {
                // If the reload finds nothing, the message is left unencoded.
                return;
            }
            ifm = ifmsDB.iterator().next();
        }
        // Only interfaces with an unnumbered source are encoded; otherwise the message is left as
        // passed in.
        if (null == ifm || null == ifm.getUnNumIfName()) {
            return;
        }
        qasnIPUnnumberedSpecTranslator.encodeUnnumberedIf(asn, ifm, context);
        encodeIpv4Address(mo, asn, context);
    }

    public void encodeIpv4Address(Ipv4Address mo, QAsnIPUnnumbered asn, IAsnTranslationContext context)
            throws VMFException {
        setChangeMask(mo, context, Ipv4AddressMasks);

        encodeUnnumberedAddr(mo, asn, context);

        // Marks unnumberedAddr in the message mask after it has been filled.
        setChangeMask(0, qasnIPUnnumberedMasks, "unnumberedAddr");
    }

    private void encodeUnnumberedAddr(Ipv4Address mo, QAsnIPUnnumbered asn, IAsnTranslationContext context)
            throws VMFException {
        // unnumberedAddr
        if (null == asn.unnumberedAddr) {
            // Created with ASN defaults when missing so the nested translator has an object to
            // fill.
            asn.unnumberedAddr = new QAsnIPAddress();
            AsnUtil.setDefaultAsnValue(asn.unnumberedAddr);
        }

        qasnIPAddressTranslator.encode(mo, asn.unnumberedAddr, context);
    }

    public Class<QAsnIPUnnumbered> getAsnClass() {
        return QAsnIPUnnumbered.class;
    }

    public Class<Ipv4Address> getMoClass() {
        return Ipv4Address.class;
    }
}
