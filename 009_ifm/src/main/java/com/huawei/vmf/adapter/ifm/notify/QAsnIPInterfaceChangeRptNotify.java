/*
 * Reports interfaces whose IP addresses changed. Three kinds of record are collected into one set.
 * The first two are modified interfaces matched to any IPv4 change and modified interfaces matched
 * to any IPv6 change, a match meaning the same device ID and interface name. The third is created
 * interfaces that already carry an IPv4 or IPv6 address. The base class fills `lstIpInterface`
 * using `QAsnGetIPInterfaceTranslator`. Sending is overridden to go through `sendNotification`
 * with this notifier's event ID.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.network.qasn.m_q_ip_link_op.QAsnIPInterfaceChangeRpt;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv6Address;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec.QAsnGetIPInterfaceTranslator;

import java.util.Collection;
import java.util.HashSet;

import net.commustru.fstru.FStruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnIPInterfaceChangeRptNotify extends AbstractQAsnRptNotify{
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnIPInterfaceChangeRptNotify.class);
    public QAsnIPInterfaceChangeRptNotify() {
        // Both main and sub-interfaces, with `QAsnGetIPInterfaceTranslator`, event ID 11536107.
        super(Interface.class, new QAsnIPInterfaceChangeRpt(), new QAsnGetIPInterfaceTranslator(), InterfaceType.BOTH, 11536107, true);
    }

    @Override
    protected Collection<VmfMO> getChangeRecords(Context context) {
        // The set holds an interface only once even when several address changes point to it, as
        // far as `Interface` equality allows.
        Collection<VmfMO> changeMos = new HashSet<>();
        Collection<Interface> interfaces = context.getChangeRecord(Interface.class).getModifies();
        Collection<Ipv4Address> ipv4Addresses = context.getChangeRecord(Ipv4Address.class).getAllChanges();
        Collection<Ipv6Address> ipv6Addresses = context.getChangeRecord(Ipv6Address.class).getAllChanges();

        if (!CollectionUtils.isEmpty(ipv4Addresses)) {
            // Each address is checked against every modified interface, so the cost grows with
            // addresses times interfaces.
            ipv4Addresses.forEach(ipv4Address -> interfaces.forEach(ifm -> {
                if (ipv4Address.getDevID().equals(ifm.getDevID()) && ipv4Address.getIfName().equals(ifm.getIfName())) {
                    changeMos.add(ifm);
                }
            }));
        }


        if (!CollectionUtils.isEmpty(ipv6Addresses)) {
            ipv6Addresses.forEach(ipv6Address -> interfaces.forEach(ifm -> {
                if (ipv6Address.getDevID().equals(ifm.getDevID()) && ipv6Address.getIfName().equals(ifm.getIfName())) {
                    changeMos.add(ifm);
                }
            }));
        }

        // Created interfaces are not among the modifies checked above, so they are picked up here
        // by whether they hold any address.
        Collection<VmfMO> createInfs = context.getChangeRecord(getClazz()).getCreates();
        for (VmfMO inf : createInfs) {
            LOGGER.info("createInfs.  inf is : {}", inf);
            if (!CollectionUtils.isEmpty(((Interface) inf).getIpv4Addresss()) || !CollectionUtils.isEmpty(((Interface) inf).getIpv6Addresss())) {
                LOGGER.info("interfaces.ip has Changed");
                changeMos.add(inf);
            }
        }

        return changeMos;
    }

    @Override
    protected FStruct getResultAsn() {
        return ((QAsnIPInterfaceChangeRpt)(this.rptAsn)).lstIpInterface;
    }

    @Override
    protected void sendReport() {
        LOGGER.info("sendReport to 99. rptAsn is {}",rptAsn);
        // Sends through `sendNotification` with the fixed arguments 'c' and 7 rather than the base
        // `sendReport`.
        sendNotification(rptAsn, 'c', (byte) 7,eventId);
    }
}
