package com.huawei.vmf.common.tool;

import java.util.BitSet;
import java.util.List;

/**
 * Value sets (VLANs, priorities) between the network manager's list form ("1,3-5,10") and the
 * device's bitmap form: one bit per value, value 0 the highest bit of the first hex digit, written
 * as length / 4 hex digits.
 */
public final class BitMapUtil
{
    private BitMapUtil()
    {
    }

    /**
     * @param nmsValue values in list form, may be null or empty
     * @param oldBitmap bitmap the values are added to, or null
     * @param length number of values the bitmap holds
     * @return the bitmap
     * @throws NumberFormatException when the list holds something that isn't a number
     */
    public static String convertToNeValue(String nmsValue, String oldBitmap, int length)
    {
        // Bits of oldBitmap are kept. Values are only ever added, never cleared.
        BitSet bits = toBits(oldBitmap, length);
        if (null != nmsValue)
        {
            for (String range : nmsValue.split(","))
            {
                if (range.trim().isEmpty())
                {
                    continue;
                }
                // Example, length 16: "1,3-5,10" sets bits 1, 3, 4, 5 and 10, written as "5C20".
                String[] ends = range.split("-");
                int from = Integer.parseInt(ends[0].trim());
                int to = ends.length > 1 ? Integer.parseInt(ends[1].trim()) : from;
                // The ends are clamped to 0 and length - 1 before the bits are set.
                bits.set(Math.max(from, 0), Math.min(to, length - 1) + 1);
            }
        }
        StringBuilder sb = new StringBuilder();
        // A length not divisible by 4 pads the last digit with clear bits, so length 10 gives
        // three digits.
        for (int i = 0; i < length; i += 4)
        {
            int digit = 0;
            for (int b = 0; b < 4; b++)
            {
                digit = (digit << 1) | (bits.get(i + b) ? 1 : 0);
            }
            sb.append(Character.toUpperCase(Character.forDigit(digit, 16)));
        }
        return sb.toString();
    }

    /**
     * @param bitmap bitmap, may be null
     * @param length number of values the bitmap holds
     * @return the set values in list form, "" when none is set
     */
    public static String convertToNmsValue(String bitmap, int length)
    {
        BitSet bits = toBits(bitmap, length);
        StringBuilder sb = new StringBuilder();
        // Each pass writes one run of set bits and jumps past it: bits 1, 3, 4, 5, 10 give
        // "1,3-5,10".
        for (int from = bits.nextSetBit(0); from >= 0; from = bits.nextSetBit(from))
        {
            int to = bits.nextClearBit(from) - 1;
            sb.append(sb.length() > 0 ? "," : "").append(from).append(to > from ? "-" + to : "");
            from = to + 1;
        }
        return sb.toString();
    }

    /**
     * @param length number of values the bitmap holds
     * @param values the set values
     * @return the bitmap
     */
    public static String digitVlan2BitMapVlan(int length, List<Integer> values)
    {
        StringBuilder sb = new StringBuilder();
        for (Integer value : values)
        {
            sb.append(sb.length() > 0 ? "," : "").append(value);
        }
        return convertToNeValue(sb.toString(), null, length);
    }

    /**
     * @param bitmap bitmap of as many values as its digits hold
     * @return the set values in list form
     */
    public static String bitMapVlan2NmVlan(String bitmap)
    {
        // Each digit holds four values, so "F0" is read with length 8 and gives "0-3".
        return convertToNmsValue(bitmap, null == bitmap ? 0 : bitmap.length() * 4);
    }

    private static BitSet toBits(String bitmap, int length)
    {
        BitSet bits = new BitSet(length);
        if (null == bitmap)
        {
            return bits;
        }
        // Only the first ceil(length / 4) digits are read. A shorter bitmap leaves the remaining
        // bits clear.
        for (int i = 0; i < bitmap.length() && i * 4 < length; i++)
        {
            int digit = Character.digit(bitmap.charAt(i), 16);
            // Character.digit gives -1 for a non-hex character, which, like 0, leaves the four
            // bits clear.
            for (int b = 0; b < 4 && digit > 0; b++)
            {
                bits.set(i * 4 + b, ((digit >> (3 - b)) & 1) == 1);
            }
        }
        return bits;
    }
}
