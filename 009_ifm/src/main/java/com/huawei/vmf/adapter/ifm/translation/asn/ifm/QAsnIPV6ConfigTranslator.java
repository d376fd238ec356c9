/*
 * Translates an interface's IPv6 settings between the ASN config message and the Interface model
 * with its Ipv6Address children, in both directions. Decoding copies the enable flag and running
 * state, then turns each ASN address into an Ipv6Address. Entries with scope type 1 are skipped as
 * addresses and only set the auto link-local flag. The operation masks then decide whether the
 * list is recorded as additions or modifications, as deletions, or through extra change records in
 * the transaction context. decodeIpv6Address reads the parent Interface from the context under its
 * class name, so that entry must exist before addresses are decoded. Encoding writes enable, state
 * and addresses back, and emits a lone scope-type-1 entry when there are no addresses but auto
 * link-local is set.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm;

import com.huawei.network.qasn.m_q_common.QAsnIPV6Address;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnIPV6Config;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.util.ItemChangedUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class QAsnIPV6ConfigTranslator extends AbstractAsnTranslator<QAsnIPV6Config, Interface> {

    /**
     * Holds no property-to-bit pairs, so setChanged for a decoded address is given an empty table.
     */
    private static final Object[][] IPV6_ADDRESS_MASKS = {};

    /**
     * Pairs each Interface property with its bit in poOperMask: ipv6Enable 1, ipv6Addresss 2,
     * ifV6State 4. The same table drives setChanged when decoding and setChangeMask when encoding,
     * and the 0x02 test in decodeInterface is the ipv6Addresss bit.
     */
    private static final Object[][] Z_INTERFACE_MASKS = {{"ipv6Enable", 1},
            {"ifV6State", 4},
            {"ipv6Addresss", 2}};

    @Override
    public void decode(QAsnIPV6Config asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        getLogger().info("decode ipv6Addresss beign.");
        decodeInterface(asn, mo, context);

    }

    public void decodeInterface(QAsnIPV6Config asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        // A null message, model or interface name ends decoding before anything is changed or
        // recorded.
        if (asn == null || mo == null || mo.getIfName() == null) {
            getLogger().info("decodeInterface null return.");
            return;
        }
        // Only positive values are applied, so 0 or the encoder's -1 for "unset" leave the model's
        // flag as it was.
        if (asn.ipv6Enable > 0) {
            mo.setIpv6Enable(AsnUtil.parseBoolean(asn.ipv6Enable));
        }
        mo.setIfV6State(intValue(asn.ipv6RunningStatus));
        // Sized for every entry, but scope-type-1 entries are skipped, so the list can end up
        // shorter or empty.
        Collection<Ipv6Address> ipv6Addresss = new ArrayList<Ipv6Address>(asn.ipv6AddrestList.size());
        for (QAsnIPV6Address qIp : asn.ipv6AddrestList) {
            // A scope-type-1 entry is the form the encoder uses for auto link-local, so it becomes
            // a flag and not an address.
            if (qIp.scopeType == 1) {
                mo.setAutoLinkLocal(true);
                continue;
            }
            Ipv6Address ipv6 = new Ipv6Address();
            decodeIpv6Address(qIp, ipv6, context);
            ipv6Addresss.add(ipv6);
        }
        getLogger().info("decodeInterface ipv6Addresss.size is {}.", ipv6Addresss.size());
        // If the ipv6Addresss bit is set, a non-empty list means add or modify and an empty one
        // means delete. For example, poOperMask 3 gives 3 & 2 = 2, so this branch runs, while
        // poOperMask 1 gives 0 and falls to the else branch.
        if (asn.poOperMask != null && ((Integer) asn.poOperMask & 0x02) > 0) {
            if (!ipv6Addresss.isEmpty()) {
                composeAddOrModIPV6(mo, context, ipv6Addresss);
            } else {
                composedelIPV6(mo, context, ipv6Addresss);
            }
        }

        else {
            getLogger().info("decodeInterface else branch.");
            final int operMaskCreate = 1;
            // Objects.equals against the boxed int 1 only matches an Integer 1, so a value stored
            // as another number type takes neither create path.
            Object sapPoOperMask = context.getProperty("QAsnSAP_IPV6_poOperMask");
            // create.
            if (Objects.equals(sapPoOperMask, operMaskCreate)
                    || (Objects.equals(asn.poOperMask, operMaskCreate) && !ipv6Addresss.isEmpty())) {
                // Runs when the SAP-level mask says create, or when this message's own mask is
                // exactly 1 and at least one address was decoded.
                constructContext(mo, context, ipv6Addresss);
            }
            // from z inftname.
            Object ifmExtPoint = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IInterfaceUtilExtPoint.class);
            // This path needs the IInterfaceUtilExtPoint service to be registered and a SAP mask
            // of 0. When both tests hold, constructContext can run twice in one decode.
            if (null != ifmExtPoint) {
                if (Objects.equals(sapPoOperMask, 0) && !ipv6Addresss.isEmpty()) {
                    // modify from z inftname.
                    constructContext(mo, context, ipv6Addresss);
                }
            }
        }
        // Every path past the null check ends here, so the interface-level mask bits are applied
        // whichever branch ran.
        setChanged(mo, Z_INTERFACE_MASKS, asn.poOperMask, context);
    }

    /**
     * Composes the list onto mo first, so the Ipv6Address change record it then reads reflects
     * these addresses.
     */
    private void constructContext(Interface mo, IAsnTranslationContext context, Collection<Ipv6Address> ipv6Addresss) {

        getLogger().info("constructContext begin.");
        composeAddOrModIPV6(mo, context, ipv6Addresss);
        IMOChangeRecord<Ipv6Address> dbRecode = context.getTransactionContext()
                .getChangeRecord(Ipv6Address.class);
        context.getTransactionContext().getChangeRecord(Interface.class).getCreates();
        // Only when some address change exists is the parent Interface given modify entries for
        // ipv6Addresss and ipv6Enable, so address changes also show up as interface changes.
        if (dbRecode != null && !CollectionUtils.isEmpty(dbRecode.getAllChanges())) {
            getLogger().info("constructContext change is not null.");
            IMOChangeRecord recorder = context.getTransactionContext().addChangeRecord(mo.getClass());
            recorder.addModify(mo, new PropertyChangeItem("ipv6Addresss"));
            recorder.addModify(mo, new PropertyChangeItem("ipv6Enable"));
        }
    }

    private void composeAddOrModIPV6(Interface mo, IAsnTranslationContext context,
            Collection<Ipv6Address> ipv6Addresss) {

        // The list is passed to ItemChangedUtil with mo and context before it replaces mo's
        // address list.
        ItemChangedUtil.setItemChangedInList(ipv6Addresss, Ipv6Address.class, Interface.class, mo, context);
        mo.setIpv6Addresss(ipv6Addresss);
    }

    private void composedelIPV6(Interface mo, IAsnTranslationContext context, Collection<Ipv6Address> ipv6Addresss) {

        // The decoded list is empty here, so the addresses to delete come back from
        // ItemChangedUtil and not from the message.
        Collection<Ipv6Address> ipv6AddresssDels = ItemChangedUtil.cofItemChangedInListForDelIPV6(ipv6Addresss,
                Ipv6Address.class, Interface.class, mo, context);
        sortIpv6AddresssDels(ipv6AddresssDels);
        mo.setIpv6Addresss(ipv6AddresssDels);
    }

    /**
     * Sorts by ipv6 address type: type 0 first, the rest by descending type.
     */
    private void sortIpv6AddresssDels(Collection<Ipv6Address> ipv6AddresssDels) {
        if (CollectionUtils.isEmpty(ipv6AddresssDels)) {
            return;
        }
        ((List<Ipv6Address>) ipv6AddresssDels).sort(new Comparator<Ipv6Address>() {
            @Override
            public int compare(Ipv6Address arg0, Ipv6Address arg1) {
                if (Objects.equals(arg0.getAddrType6(), 0)) {
                    return -1;
                }
                if (Objects.equals(arg1.getAddrType6(), 0)) {
                    return 1;
                }
                return arg1.getAddrType6() - arg0.getAddrType6();
            }
        });
    }

    public void decodeIpv6Address(QAsnIPV6Address qIp, Ipv6Address mo, IAsnTranslationContext context)
            throws VMFException {

        // Key fields come from the parent Interface in the context, so every decoded address
        // shares its device, VR and interface name.
        Interface inf = (Interface) context.getProperty(Interface.class.getName());
        mo.setDevID(inf.getDevID());
        mo.setVrID(inf.getVrID());
        mo.setIfName(inf.getIfName());

        String ipAddrS = strValue(qIp.address);
        if (StringUtils.isNotEmpty(ipAddrS)) {
            // Hex digits are stored in upper case, so "fe80::a" and "FE80::A" produce the same
            // address text.
            ipAddrS = ipAddrS.toUpperCase();
        }
        mo.setIpAddr(ipAddrS);

        final int operMaskDelete = 2;
        // Create mask 0 and delete mask 2 are checked against the entry's own poOperMask. A DELETE
        // result returns with only the key fields and address set.
        EOperationType operType = setAddOrDeleted(mo, 0, operMaskDelete, qIp.poOperMask, context);
        getLogger().info("decodeIpv6Address operType is {}", operType);
        if (operType.equals(EOperationType.DELETE)) {
            return;
        }
        // Looks up an already stored address with the same key.
        Collection<Ipv6Address> oIpv6Address = DaoFactory.getInstance().getDefaultVmfDao(null)
                .queryByKeyNoCheck(Ipv6Address.class, Arrays.asList(mo), false);
        if (operType.equals(EOperationType.CREATE)) {
            getLogger().info("operType is create.");
            IMOChangeRecord<Ipv6Address> moRecode = context.getTransactionContext()
                    .getChangeRecord(Ipv6Address.class);
            // A create for an address that is already stored is cancelled, so the change record
            // does not hold a second create for it.
            if (!CollectionUtils.isEmpty(oIpv6Address) && moRecode != null) {
                getLogger().info("operType is create. db exit.");
                moRecode.cancelCreate(mo);
            }
        }

        mo.setAddrPrefixLen(qIp.prefixLength);
        // Scope type and anycast flag together give the model type; see the mapping in
        // getV6AddrType(int, int).
        mo.setAddrType6(getV6AddrType(qIp.scopeType, qIp.anycastFlag));
        mo.setIpAddr(ipAddrS);

        getLogger().info("decodeIpv6Address mo is {}.", mo);
        if (qIp.poOperMask != null && ((Integer) qIp.poOperMask) > 0) {
            setChanged(mo, IPV6_ADDRESS_MASKS, qIp.poOperMask, context);
        }

        // An explicit operation type adds a record on top of any mask handling: 1 adds a create
        // and 2 adds a delete. Any other value is only logged.
        if (qIp.poOperType != null) {
            getLogger().info("qIp.poOperType is {}.", qIp.poOperType);
            if (qIp.poOperType == 1) {
                context.getTransactionContext().addChangeRecord(Ipv6Address.class).addCreate(mo);
            } else if (qIp.poOperType == 2) {
                context.getTransactionContext().addChangeRecord(Ipv6Address.class).addDelete(mo);
            } else {
                getLogger().error("invalid opertype");
            }
        }
    }

    @Override
    public void encode(Interface mo, QAsnIPV6Config asn, IAsnTranslationContext context) throws VMFException {
        encodeIpv6Addresslist(mo, asn, context);
    }

    public void encodeIpv6Address(Ipv6Address mo, QAsnIPV6Address ipv6asn, IAsnTranslationContext context)
            throws VMFException {
        // Anycast is encoded by the flag alone, so scopeType keeps whatever default
        // setDefaultAsnValue gave it.
        if (Ipv6Address.ADDR_TYPE6_ENUM.ANYCAST == intValue(mo.getAddrType6())) {
            ipv6asn.anycastFlag = 1;
        } else {
            ipv6asn.scopeType = getV6AddrType(mo.getAddrType6());
        }

        if (mo.getIpAddr() != null) {
            // The address text is sent as its UTF-8 bytes.
            ipv6asn.address = mo.getIpAddr().getBytes(StandardCharsets.UTF_8);
        }

        if (mo.getAddrPrefixLen() != null) {
            ipv6asn.prefixLength = intValue(mo.getAddrPrefixLen());
        }

        if (mo.getAddrType6() != null) {
            ipv6asn.addressType = mo.getAddrType6();
        }
        // Each address entry goes out with an operation mask of 0.
        ipv6asn.poOperMask = 0;
    }

    public void encodeIpv6Addresslist(Interface mo, QAsnIPV6Config asn, IAsnTranslationContext context)
            throws VMFException {
        // A null enable flag is sent as -1, which decodeInterface ignores because it only applies
        // positive values.
        asn.ipv6Enable = mo.getIpv6Enable() == null ? -1 : intValue(mo.getIpv6Enable());
        asn.ipv6RunningStatus = intValue(mo.getIfV6State());
        if (!CollectionUtils.isEmpty(mo.getIpv6Addresss())) {
            for (Ipv6Address ipv6 : mo.getIpv6Addresss()) {
                QAsnIPV6Address ipv6asn = new QAsnIPV6Address();
                AsnUtil.setDefaultAsnValue(ipv6asn);
                encodeIpv6Address(ipv6, ipv6asn, context);
                asn.ipv6AddrestList.add(ipv6asn);
            }
        } else if (mo.getAutoLinkLocal()) {
            QAsnIPV6Address ipv6asn = new QAsnIPV6Address();
            AsnUtil.setDefaultAsnValue(ipv6asn);
            ipv6asn.scopeType = 1;
            asn.ipv6AddrestList.add(ipv6asn);
        }
        // Bits come from Z_INTERFACE_MASKS, the same table decodeInterface uses.
        asn.poOperMask = setChangeMask(mo, context, Z_INTERFACE_MASKS);
    }

    public Class<QAsnIPV6Config> getAsnClass() {
        return QAsnIPV6Config.class;

    }

    public Class<Interface> getMoClass() {
        return Interface.class;
    }

    /**
     * Any anycast flag other than 0 or -1 gives ANYCAST whatever the scope. Otherwise scope 3
     * gives GLOBAL, 4 gives EUI64 and 2 gives LINK_LOCAL; for example, scope 4 with flag -1 gives
     * EUI64. Any other scope is logged and returns -1.
     */
    private Integer getV6AddrType(int addressType, int anycastFlag) {
        if (0 == anycastFlag || -1 == anycastFlag) {
            // global
            if (3 == addressType) {
                return Ipv6Address.ADDR_TYPE6_ENUM.GLOBAL;
            } else if (4 == addressType) {
                return Ipv6Address.ADDR_TYPE6_ENUM.EUI64;
            } else if (2 == addressType) {
                return Ipv6Address.ADDR_TYPE6_ENUM.LINK_LOCAL;
            }
        } else {
            return Ipv6Address.ADDR_TYPE6_ENUM.ANYCAST;
        }
        getLogger().error("getV6AddrType failed! addressType:" + addressType + "; anycastFlag:" + anycastFlag);
        return -1;
    }

    /**
     * Reverses the scope mapping and also sends ND_PREFIX as 6, which the decode side does not map
     * back. ANYCAST is handled by the caller first, and any other type returns -1.
     */
    private int getV6AddrType(Integer addrType6) {

        if (Ipv6Address.ADDR_TYPE6_ENUM.GLOBAL.equals(addrType6)) {
            return 3;
        } else if (Ipv6Address.ADDR_TYPE6_ENUM.EUI64.equals(addrType6)) {
            return 4;
        } else if (Ipv6Address.ADDR_TYPE6_ENUM.LINK_LOCAL.equals(addrType6)) {
            return 2;
        } else if (Ipv6Address.ADDR_TYPE6_ENUM.ND_PREFIX.equals(addrType6)) {
            // network prefix address
            return 6;
        } else { // error.
            getLogger().error("getV6AddrType failed! addrType6:" + addrType6);
            return -1;
        }
    }
}
