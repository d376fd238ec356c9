/*
 * Checks the equality contracts of the feature models. For pairs the test expects to be equal even
 * though one field differs, assertSameKey requires both equals and an equal hashCode. For SrRoute,
 * two routes that differ only in prefix must hash alike yet stay unequal, and hashCode must leave
 * the prefix as it was set. Each test builds fresh pairs from default constructors and setters, so
 * no state is shared between tests.
 */
package com.huawei.vmf.adapter.fservice.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.huawei.vmf.adapter.fservice.cgn.model.DisNATAddrUsageNode;
import com.huawei.vmf.adapter.fservice.devicemgr.event.DeviceStateInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.FlexEMode;
import com.huawei.vmf.adapter.fservice.inventory.model.Laser;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.nqa.model.NqaIfInfoOnFlow;
import com.huawei.vmf.adapter.fservice.qos.model.HqosProCar;
import com.huawei.vmf.adapter.fservice.route.model.IsHelloAuthtication;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.fservice.security.model.MirrorStatistic;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.DualLmEnable;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.DualLmThreshold;
import com.huawei.vmf.adapter.fservice.tpoam.model.lm.SingleLmThreshold;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

/**
 * Models that equals calls equal share a hash, hashing changes no field, and code constants stay distinct.
 */
class ModelContractsTest {

    /**
     * Equality is asserted before the hash, so a failing pair reports its equals mismatch first. A
     * pair needs both checks to act as one key in a hash map or set.
     */
    private static void assertSameKey(Object a, Object b) {
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    void codeConstantsAreDistinct() {
        // Each pair of code constants must differ. Equal codes would make the two kinds of entry
        // indistinguishable.
        assertNotEquals(DisNATAddrUsageNode.CPU_TYPE_ENUM.CARD, DisNATAddrUsageNode.CPU_TYPE_ENUM.ENGINE);
        assertNotEquals(HqosProCar.CAR_TYPE_ENUM.MULTICAST, HqosProCar.CAR_TYPE_ENUM.UNKNOW_MULTICAST);
    }

    @Test
    void equalInventoryEntitiesShareAHash() {
        // The positions are the same and the slots differ, and the pair is still expected equal
        // with one hash. So the slot ID is expected to take no part in FlexEMode's equality.
        FlexEMode m1 = new FlexEMode(), m2 = new FlexEMode();
        m1.setPosition("1/0/1");
        m2.setPosition("1/0/1");
        m2.setSlotID(2);
        assertSameKey(m1, m2);
        // Two otherwise default lasers that differ only in slot ID are expected equal.
        Laser l1 = new Laser(), l2 = new Laser();
        l2.setSlotID(2);
        assertSameKey(l1, l2);
        // The Port, SubCard, Board and Chassis pairs all share entity index 7 and differ in a slot
        // or chassis ID. Each pair is expected equal with one hash.
        Port p1 = new Port(), p2 = new Port();
        p1.setEntIndex(7);
        p2.setEntIndex(7);
        p2.setChassisID(2);
        assertSameKey(p1, p2);
        SubCard s1 = new SubCard(), s2 = new SubCard();
        s1.setEntIndex(7);
        s2.setEntIndex(7);
        s2.setSlotID(2);
        assertSameKey(s1, s2);
        Board b1 = new Board(), b2 = new Board();
        b1.setEntIndex(7);
        b2.setEntIndex(7);
        b2.setSlotID(2);
        assertSameKey(b1, b2);
        Chassis c1 = new Chassis(), c2 = new Chassis();
        c1.setEntIndex(7);
        c2.setEntIndex(7);
        c2.setChassisID(2);
        assertSameKey(c1, c2);
    }

    @Test
    void recordsEqualOnTheirKeysShareAHash() {
        // Device states with the same device ID 1 are expected equal, even though the second also
        // carries an IP address and a state.
        DeviceStateInfo d1 = new DeviceStateInfo(), d2 = new DeviceStateInfo();
        d1.setDevID(1);
        d2.setDevID(1);
        d2.setDevIP("10.0.0.2");
        d2.setStates(1);
        assertSameKey(d1, d2);
        // From here on, each pair is one default object against one with a single field set, and
        // every pair is still expected equal with one hash.
        NqaIfInfoOnFlow n1 = new NqaIfInfoOnFlow(), n2 = new NqaIfInfoOnFlow();
        n2.setRunningIndex(3L);
        assertSameKey(n1, n2);
        IsHelloAuthtication h1 = new IsHelloAuthtication(), h2 = new IsHelloAuthtication();
        h2.setServiceType(IsHelloAuthtication.SERVICE_TYPE_ENUM.OSI);
        assertSameKey(h1, h2);
        MirrorStatistic ms1 = new MirrorStatistic(), ms2 = new MirrorStatistic();
        ms2.setInBoundPackes(5);
        assertSameKey(ms1, ms2);
        DualLmEnable e1 = new DualLmEnable(), e2 = new DualLmEnable();
        e2.setDlmEnable(true);
        assertSameKey(e1, e2);
        SingleLmThreshold t1 = new SingleLmThreshold(), t2 = new SingleLmThreshold();
        t2.setSlmThreshold1(BigInteger.TEN);
        assertSameKey(t1, t2);
        DualLmThreshold u1 = new DualLmThreshold(), u2 = new DualLmThreshold();
        u2.setDlmThreshold1(BigInteger.TEN);
        assertSameKey(u1, u2);
    }

    @Test
    void hashingARouteKeepsItsPrefix() {
        // Both routes share the IPv4 unicast family and mask length 24, so the prefix is the only
        // difference between them.
        SrRoute r1 = new SrRoute(), r2 = new SrRoute();
        for (SrRoute r : new SrRoute[] {r1, r2}) {
            r.setAfType(SrRoute.AF_TYPE_ENUM.IPV4UNICAST);
            r.setMaskLength(24L);
        }
        r1.setPrefix("10.0.0.1");
        r2.setPrefix("10.0.0.2");
        // The hashes must match even though the prefixes differ.
        assertEquals(r1.hashCode(), r2.hashCode());
        // Hashing must not alter the prefix: it still reads as set after hashCode has run.
        assertEquals("10.0.0.1", r1.getPrefix());
        // Equal hashes do not mean equality here: the differing prefix keeps the routes unequal.
        assertNotEquals(r1, r2);
    }
}
