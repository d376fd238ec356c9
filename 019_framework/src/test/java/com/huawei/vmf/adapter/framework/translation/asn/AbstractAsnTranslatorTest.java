/*
 * Tests a translator between a port object and a flat message whose poOperMask carries bits for
 * add, delete and each changed field. encode copies the port's fields into the message and folds
 * the change record kept in the context into the mask. decode does the reverse and records the
 * port as created, modified or deleted in the context's transaction change record. The first test
 * round-trips single ports and lists, and the second turns a mask into a change record and encodes
 * it back.
 */
package com.huawei.vmf.adapter.framework.translation.asn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.TestMOs.TestPort;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.fservice.model.EOperationType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

/**
 * Encode and decode through AbstractAsnTranslator, and the change masks between messages and change
 * records.
 */
class AbstractAsnTranslatorTest
{
    /**
     * The four values are distinct powers of two, so they combine in one mask; DESCR | SPEED = 12
     * would mark both fields as changed.
     */
    private static final int ADD = 1;

    private static final int DEL = 2;

    private static final int DESCR = 4;

    private static final int SPEED = 8;

    /**
     * Pairs each field name with its mask bit; setChangeMask, integerValue and setChanged all read
     * this one table, so a new tracked field needs an entry here.
     */
    private static final Object[][] MASKS = {{"descr", DESCR}, {"speed", SPEED}};

    /**
     * A port message.
     */
    public static class PortAsn
    {
        public byte[] name;

        public byte[] descr;

        public Integer speed;

        public Integer poOperMask;
    }

    /**
     * Translates ports.
     */
    private static final class PortTranslator extends AbstractAsnTranslator<PortAsn, TestPort>
    {
        @Override
        public void encode(TestPort mo, PortAsn asn, IAsnTranslationContext context)
        {
            asn.name = getBytes(mo.getName());
            asn.descr = getBytes(mo.getDescr());
            asn.speed = intValue(mo.getSpeed());
            // The mask built from the context's change record for this port goes to getOperMask
            // together with the mask already in the message; after decoding a DESCR-only modify,
            // the test expects 4 back here.
            asn.poOperMask = getOperMask(asn.poOperMask, setChangeMask(mo, context, MASKS, ADD, DEL));
        }

        @Override
        public void decode(PortAsn asn, TestPort mo, IAsnTranslationContext context) throws VMFException
        {
            // The name is set before the add/delete check, so a deleted port still has its name
            // while descr and speed stay unset.
            mo.setName(strValue(asn.name));
            if (EOperationType.DELETE == setAddOrDeleted(mo, ADD, DEL, asn.poOperMask, context))
            {
                return;
            }
            mo.setDescr(strValue(asn.descr));
            // The second test sends -1 with only the DESCR bit set and expects a null speed and no
            // speed change recorded.
            mo.setSpeed(integerValue(asn.speed, "speed", MASKS, mo, context));
            setChanged(mo, MASKS, asn.poOperMask, context);
        }
    }

    /**
     * Each call gives a fresh context, so a test's change record holds only the decode made with
     * it.
     */
    private static IAsnTranslationContext context(EOperationType operType)
    {
        IAsnTranslationContext context = new AsnTranslationContext();
        context.setOperType(operType);
        return context;
    }

    @Test
    void encodeThenDecodeKeepsTheMappedFields() throws VMFException
    {
        PortTranslator translator = new PortTranslator();
        TestPort port = new TestPort(3, "GE1", "uplink");
        port.setSpeed(1000);
        // The two-argument encode returns a filled PortAsn; under GET the name goes out as bytes.
        PortAsn asn = translator.encode(port, context(EOperationType.GET));
        assertEquals("GE1", new String(asn.name));
        assertEquals(1000, asn.speed.intValue());

        IAsnTranslationContext create = context(EOperationType.CREATE);
        TestPort decoded = translator.decode(asn, create);
        assertEquals("GE1", decoded.getName());
        assertEquals("uplink", decoded.getDescr());
        assertEquals(1000, decoded.getSpeed().intValue());
        // Decoding under CREATE records the port as created in the context's transaction change
        // record.
        assertTrue(create.getTransactionContext().getChangeRecord(TestPort.class).isCreated(decoded));

        // The second port has no description and no speed, so the list round trip checks that a
        // null speed comes back null.
        TestPort other = new TestPort(3, "GE2", null);
        Collection<PortAsn> asns = translator.encode(Arrays.asList(port, other), context(EOperationType.GET));
        Iterator<TestPort> back = translator.decode(asns, context(EOperationType.GET)).iterator();
        // The decoded ports are expected in the order they were encoded, GE1 then GE2.
        assertEquals("GE1", back.next().getName());
        TestPort second = back.next();
        assertEquals("GE2", second.getName());
        assertNull(second.getSpeed());
    }

    @Test
    void modifyMaskBecomesChangeRecordAndBack() throws VMFException
    {
        PortTranslator translator = new PortTranslator();
        PortAsn asn = new PortAsn();
        asn.name = "GE1".getBytes();
        asn.descr = "core".getBytes();
        // Speed is given as -1 while its mask bit is absent.
        asn.speed = -1;
        asn.poOperMask = DESCR;
        IAsnTranslationContext modify = context(EOperationType.MODIFY);
        TestPort mo = translator.decode(asn, modify);

        IMOChangeRecord<TestPort> record = modify.getTransactionContext().getChangeRecord(TestPort.class);
        assertTrue(record.isModified(mo, "descr"));
        assertFalse(record.isModified(mo, "speed"));
        assertNull(mo.getSpeed());
        assertEquals(DESCR, translator.encode(mo, modify).poOperMask.intValue());

        // The same message is reused with only the delete bit, in a new context, so this record
        // does not also hold the modification above.
        asn.poOperMask = DEL;
        IAsnTranslationContext delete = context(EOperationType.MODIFY);
        TestPort deleted = translator.decode(asn, delete);
        assertTrue(delete.getTransactionContext().getChangeRecord(TestPort.class).isDeleted(deleted));
        assertEquals(DEL, translator.encode(deleted, delete).poOperMask.intValue());
    }
}
