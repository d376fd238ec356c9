/*
 * Tests the translator between the backup profile name of a QAsnArp and an RbsProfile bound to the
 * interface held in the translation context. The first test decodes a new name, checks the change
 * records and the interface's key reference, then encodes it back. The second stores a binding
 * first, then checks that repeating its name changes nothing and that leaving the name out deletes
 * the binding.
 */
package com.huawei.vmf.adapter.arp.translation.asn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnArp;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.rbs.model.RbpInterface;
import com.huawei.vmf.adapter.fservice.rbs.model.RbsProfile;

import org.junit.jupiter.api.Test;

/**
 * The backup profile named on an interface's ARP becomes the interface's binding to that profile.
 */
class QAsnArpRbsProfileTranslatorTest
{
    private static final int DEV = 31;

    /**
     * Puts the Interface that the translator binds into the context. A fresh transaction Context
     * per call keeps each decode's change records apart.
     */
    private static AsnTranslationContext context(String ifName, EOperationType operType)
    {
        Interface port = new Interface();
        port.setDevID(DEV);
        port.setVrID(0);
        port.setIfName(ifName);
        AsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(operType);
        context.setTransactionContext(new Context());
        context.addProperty(Interface.class.getName(), port);
        return context;
    }

    /**
     * Builds a binding with the same device, vrID and names the translator uses, so it matches the
     * records the translator made.
     */
    private static RbpInterface binding(String rbpName, String ifName)
    {
        RbpInterface rbpIf = new RbpInterface();
        rbpIf.setDevID(DEV);
        rbpIf.setVrID(0);
        rbpIf.setIfName(ifName);
        rbpIf.setRbpName(rbpName);
        return rbpIf;
    }

    @Test
    void namedProfileBindsTheInterface() throws Exception
    {
        AsnTranslationContext context = context("GigabitEthernet0/0/1", EOperationType.CREATE);
        QAsnArp asn = new QAsnArp();
        // The name is supplied as bytes, the form the ASN field holds.
        asn.poArpBackupProfileStr = "rbp1".getBytes();
        RbsProfile profile = new RbsProfile();
        new QAsnArpRbsProfileTranslator().decode(asn, profile, context);

        Context cxt = context.getTransactionContext();
        assertEquals("rbp1", profile.getRbpName());
        // Decoding marks the profile's rpbInterfaces as modified and records the new binding.
        assertTrue(cxt.getChangeRecord(RbsProfile.class).isModified(profile, "rbpInterfaces"));
        RbpInterface created = binding("rbp1", "GigabitEthernet0/0/1");
        assertTrue(cxt.getChangeRecord(RbpInterface.class).isCreated(created));
        // The binding also appears as a created DB change, not only in the session change record.
        assertTrue(cxt.getDBChangeRecord(RbpInterface.class).isCreated(created));
        Interface port = (Interface) context.getProperty(Interface.class.getName());
        // The decoded profile becomes the first RbsProfile key reference of the interface.
        assertEquals(profile, port.getKeyRefMos(RbsProfile.class).get(0));

        QAsnArp encoded = new QAsnArp();
        new QAsnArpRbsProfileTranslator().encode(profile, encoded, context);
        // Encoding the decoded profile gives the same name bytes back, so decode and encode
        // round-trip.
        assertEquals("rbp1", new String(encoded.poArpBackupProfileStr));
    }

    @Test
    void emptyNameRemovesTheStoredBindingAndUnchangedNameDoesNothing() throws Exception
    {
        Context store = new Context();
        store.addDBChangeRecord(RbpInterface.class).addCreate(binding("rbp2", "GigabitEthernet0/0/2"));
        // Stores a binding of rbp2 to the port through the default DAO, so the decodes below find
        // an existing binding.
        DaoFactory.getInstance().getDefaultVmfDao(store).merge(RbpInterface.class, false);

        AsnTranslationContext same = context("GigabitEthernet0/0/2", EOperationType.CREATE);
        QAsnArp asn = new QAsnArp();
        asn.poArpBackupProfileStr = "rbp2".getBytes();
        new QAsnArpRbsProfileTranslator().decode(asn, new RbsProfile(), same);
        // Repeating the stored name yields no RbpInterface change at all.
        assertFalse(same.getTransactionContext().getChangeRecord(RbpInterface.class).hasChanges());

        AsnTranslationContext removed = context("GigabitEthernet0/0/2", EOperationType.CREATE);
        // A QAsnArp with no profile name set deletes the stored binding and creates nothing in its
        // place.
        new QAsnArpRbsProfileTranslator().decode(new QAsnArp(), new RbsProfile(), removed);
        Context cxt = removed.getTransactionContext();
        assertTrue(cxt.getChangeRecord(RbpInterface.class).isDeleted(binding("rbp2", "GigabitEthernet0/0/2")));
        assertFalse(cxt.getChangeRecord(RbpInterface.class).hasCreate());
    }
}
