/*
 * Collects byte arrays in order, joins them into one array, and can overwrite the held arrays with
 * zeros. addByteArray stores a non-empty array and adds its length to the running total.
 * getTotalArray copies the held arrays, in insertion order, into a new array of that size. clear
 * zeroes the held arrays in place.
 */
package com.huawei.vmf.netconf.transport;

import java.util.ArrayList;
import java.util.List;

/*
 * 将字节数组合并
 */
class ByteArrayMerger
{
    private static final byte INVALID_BYTE_VALUE = 0;
    private List<byte[]> byteArrays = new ArrayList<byte[]>();
    private int totalLength = 0;
    
    /**
     * <p description="清空字节数组">
     * </p>
     */
    static void clearBytes(byte[] bytes)
    {
        if(null == bytes)
        {
            return;
        }
        for(int i = 0, length = bytes.length; i < length; i++)
        {
            bytes[i] = INVALID_BYTE_VALUE;
        }
    }
    
    void addByteArray(byte[] byteArray)
    {
        // Null and empty arrays are skipped, so totalLength stays equal to the summed lengths of
        // the stored arrays.
        if(null == byteArray || byteArray.length <= 0)
        {
            return;
        }
        byteArrays.add(byteArray);
        totalLength = totalLength + byteArray.length;
    }
    
    void clear()
    {
        if(0 == totalLength)
        {
            return;
        }
        for (byte[] byteArray : byteArrays)
        {
            clearBytes(byteArray);
        }
    }
    byte[] getTotalArray()
    {
        if(0 == totalLength)
        {
            return new byte[0];
        }
        int index = 0;
        // For example, {1,2} then {3} give totalLength 3 and the result {1,2,3}.
        byte[] totalByteArray = new byte[totalLength];
        for (byte[] byteArray : byteArrays)
        {
            int tmpLength = byteArray.length;
            for(int i = 0; i < tmpLength; i++)
            {
                totalByteArray[index++] = byteArray[i];
            }
        }
        return totalByteArray;
    }
}
