/*
 * Round-trip tests for generated FStruct classes. A value is serialized through an Encoder, the
 * bytes are deserialized into a fresh target through a Decoder, and the two are compared by
 * toString. The first test covers nested binding lists, an empty byte string, a 200-byte array,
 * Long.MIN_VALUE and optional QinQ fields left null. The second cuts a valid encoding at every
 * shorter length and also feeds bytes to a type they were not made for. The third checks that the
 * attribute-list copy constructor gives the copy its own value bytes.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfAttributePair;
import com.huawei.vmf.adapter.ifm.asn.emlifoper.AsnEmlNeIfAttributePairList;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

import org.junit.jupiter.api.Test;

/**
 * Generated structs encode to bytes that decode back to equal structs, nested lists and optional
 * fields included, and bytes that are cut short or not a struct are rejected.
 */
class CodecRoundTripTest
{
    @Test
    void structWithNestedListsAndOptionalFieldsRoundTrips() throws FStruException
    {
        // The group holds two nested bindings, one with weight -1, so signed integers are encoded
        // inside a list that is itself inside a list.
        AsnEmlRouterMGrpWithBTInfo group = new AsnEmlRouterMGrpWithBTInfo();
        group.strGroupName = "mg1".getBytes(StandardCharsets.US_ASCII);
        group.iGroupState = BigInteger.ONE;
        group.iDelayTime = new byte[] {0, (byte) 0x90};
        group.lstBinding.add(binding("GE0/1/1", 300));
        group.lstBinding.add(binding("GE0/1/2", -1));
        // Edge values in one struct: a zero-length name, the smallest long as a BigInteger, and
        // 200 zero bytes.
        AsnEmlRouterMGrpWithBTInfo empty = new AsnEmlRouterMGrpWithBTInfo();
        empty.strGroupName = new byte[0];
        empty.iGroupState = BigInteger.valueOf(Long.MIN_VALUE);
        empty.iDelayTime = new byte[200];
        AsnEmlRouterMGrpWithBTInfoList groups = new AsnEmlRouterMGrpWithBTInfoList();
        groups.add(group);
        groups.add(empty);

        AsnEmlRouterMGrpWithBTInfoList groupsBack = roundTrip(groups, new AsnEmlRouterMGrpWithBTInfoList());
        // Comparing toString output covers every field without relying on an equals method in the
        // generated classes.
        assertEquals(groups.toString(), groupsBack.toString());
        // The string check alone would not prove the nested list was rebuilt as two entries rather
        // than printed from something else, so the count is asserted directly.
        assertEquals(2, ((AsnEmlRouterMGrpWithBTInfo) groupsBack.get(0)).lstBinding.size());

        // The three blocks set all, one and none of the three optional fields, so every presence
        // pattern of the optional part is encoded.
        AsnEmlRouterNeIfEthQinQBlock full = qinq(10, 20);
        full.poiCEToVlanID = BigInteger.valueOf(30);
        full.poiPEProtocol = BigInteger.valueOf(0x8100);
        full.poiCEProtocol = BigInteger.valueOf(0x9100);
        AsnEmlRouterNeIfEthQinQBlock middleOnly = qinq(11, 21);
        middleOnly.poiPEProtocol = BigInteger.valueOf(0x88A8);
        AsnEmlRouterNeIfEthQinQBlockList blocks = new AsnEmlRouterNeIfEthQinQBlockList();
        blocks.add(full);
        blocks.add(middleOnly);
        blocks.add(qinq(12, 22));

        AsnEmlRouterNeIfEthQinQBlockList blocksBack = roundTrip(blocks, new AsnEmlRouterNeIfEthQinQBlockList());
        assertEquals(blocks.toString(), blocksBack.toString());
        AsnEmlRouterNeIfEthQinQBlock middleBack = (AsnEmlRouterNeIfEthQinQBlock) blocksBack.get(1);
        // Optional fields that were null before encoding must come back null, not as zero.
        assertNull(middleBack.poiCEToVlanID);
        assertEquals(BigInteger.valueOf(0x88A8), middleBack.poiPEProtocol);
        assertNull(middleBack.poiCEProtocol);
    }

    @Test
    void truncatedOrForeignBytesAreRejected() throws FStruException
    {
        AsnEmlRouterNeIfEthQinQBlockList blocks = new AsnEmlRouterNeIfEthQinQBlockList();
        blocks.add(qinq(10, 20));
        Encoder enc = new Encoder();
        blocks.serialize(enc);
        byte[] bytes = enc.toByteArray();

        // Every strict prefix must fail, from zero bytes to one short of the whole; for a 12-byte
        // encoding that is lengths 0 through 11.
        for (int len = 0; len < bytes.length; len++)
        {
            Decoder cut = new Decoder(Arrays.copyOf(bytes, len));
            assertThrows(FStruException.class, () -> new AsnEmlRouterNeIfEthQinQBlockList().deserialize(cut));
        }
        // The bytes are complete here but belong to a block list, so decoding them as a group must
        // still fail.
        Decoder foreign = new Decoder(bytes);
        assertThrows(FStruException.class, () -> new AsnEmlRouterMGrpWithBTInfo().deserialize(foreign));
        Decoder garbage = new Decoder(new byte[] {0x30, 0x03, 0x04, 0x7F, 0x01});
        assertThrows(FStruException.class, () -> new AsnEmlRouterNeIfEthQinQBlock().deserialize(garbage));
    }

    @Test
    void copiedAttributeListSharesNoPairWithItsSource()
    {
        AsnEmlNeIfAttributePair pair = new AsnEmlNeIfAttributePair();
        pair.strName = "mtu".getBytes(StandardCharsets.US_ASCII);
        pair.strValue = "1500".getBytes(StandardCharsets.US_ASCII);
        AsnEmlNeIfAttributePairList pairs = new AsnEmlNeIfAttributePairList();
        pairs.add(pair);

        ((AsnEmlNeIfAttributePair) new AsnEmlNeIfAttributePairList(pairs).get(0)).strValue[0] = '9';
        // Writing into the first value byte of the copy must leave the source pair's "1500"
        // unchanged.
        assertEquals("1500", new String(pair.strValue, StandardCharsets.US_ASCII));
    }

    /**
     * Encodes value, decodes the bytes into target and returns target filled in; value and target
     * may be different types, and a decode failure propagates as FStruException.
     */
    private static <T extends FStruct> T roundTrip(FStruct value, T target) throws FStruException
    {
        Encoder enc = new Encoder();
        value.serialize(enc);
        target.deserialize(new Decoder(enc.toByteArray()));
        return target;
    }

    /**
     * The group name is fixed to "mg1", the same as the group these bindings are added to.
     */
    private static AsnEmlRouterBindingMGrpInfo binding(String ifName, long weight)
    {
        AsnEmlRouterBindingMGrpInfo binding = new AsnEmlRouterBindingMGrpInfo();
        binding.strGroupName = "mg1".getBytes(StandardCharsets.US_ASCII);
        binding.strIfName = ifName.getBytes(StandardCharsets.US_ASCII);
        binding.iWeight = BigInteger.valueOf(weight);
        return binding;
    }

    private static AsnEmlRouterNeIfEthQinQBlock qinq(long peVlan, long ceVlan)
    {
        AsnEmlRouterNeIfEthQinQBlock block = new AsnEmlRouterNeIfEthQinQBlock();
        block.iPEVlanID = BigInteger.valueOf(peVlan);
        block.iCEVlanID = BigInteger.valueOf(ceVlan);
        return block;
    }
}
