/*
 * Translates port types and status enums between device-side values and united-interface values.
 * Port types go through two static tables filled once when the class loads: one maps a device type
 * to a united type, the other maps a united type to its device types. Admin and operational status
 * use fixed if-chains, where null and any unlisted value fall to a not-supported or unknown
 * result.
 */
package com.huawei.vmf.adapter.common.global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统一配置比较关键的东西，将映射关系写进配置里面
 */
public class UnitedConfiguration
{
    public static final int VMF_ADMIN_NOTSUPPORTED = 1;

    public static final int VMF_ADMIN_INACTIVE = 3;
    
    public static final int VMF_ADMIN_ACTIVE = 4;
    
    public static final int INV_ADMIN_ACTIVE = 1;

    public static final int INV_ADMIN_INACTIVE = 0;
    
    public static final int INV_ADMIN_NOTSUPPORTED = 2;
    
    public static final int VMF_OPER_UNKNOW = 1;
    
    public static final int VMF_OPER_NORMAL = 2;
    
    public static final int VMF_OPER_FAULT = 3;
    
    public static final int VMF_OPER_OFFLINE = 4;
    
    public static final int INV_OPER_NORMAL = 1;
    
    public static final int INV_OPER_FAULT = 0;
    
    public static final int INV_OPER_OFFLINE = 6;
    
    public static final int INV_OPER_UNKNOW = 100;

    private static Map<Integer, Integer> properties = new HashMap<Integer, Integer>();

    private static Map<Integer, Integer[]> valueproperties = new HashMap<Integer, Integer[]>();

    static
    {
        // Device types 0 and 2 both map to 1025, so the reverse table lists both under 1025.
        properties.put(0, 1025);
        properties.put(2, 1025);
        properties.put(3, 65540);
        properties.put(1, 2049);
        properties.put(5, 65547);
        properties.put(7, 65562);
        valueproperties.put(1025, new Integer[] { 0, 2 });
        // 65539 has a reverse entry only, so getUnitedPortType(2) gives 1025, not 65539.
        valueproperties.put(65539, new Integer[] { 2 });
        valueproperties.put(65540, new Integer[] { 3 });
        valueproperties.put(2049, new Integer[] { 1 });
        valueproperties.put(65547, new Integer[] { 5 });
        valueproperties.put(65562, new Integer[] { 7 });
    }

    /**
     * 获取统一接口端口类型相对应的设备接口端口类型
     * 
     * @param unitedType
     * @return
     */
    public static List<Integer> getRealPortType(int unitedType)
    {
        List<Integer> rs = new ArrayList<Integer>();
        Integer[] types = valueproperties.get(unitedType);
        if (null == types)
        {
            return rs;
        }
        // For a known type this list is a fixed-size view over the array stored in the table.
        // Adding to it throws, and setting an element changes the table for every later call.
        // Example: 1025 gives [0, 2], while an unknown type gives an empty list.
        rs = Arrays.asList(types);
        return rs;
    }

    /**
     * 获取设备接口端口类型相对应的统一接口端口类型
     * 
     * @param devReal
     * @return
     */
    public static int getUnitedPortType(int devReal)
    {
        Integer unitedType = properties.get(devReal);
        if (null == unitedType)
        {
            // -1 marks a device type with no united mapping, for example 4.
            return -1;
        }
        return unitedType;
    }

    /**
     * 将EMFENUM中的管理状态的枚举值，转化成统一接口对应的枚举值
     * 
     * @param iAdminStatus
     * @return
     */
    public static int encodeAdminStatus(Integer iAdminStatus)
    {
        if (null == iAdminStatus)
        {
            return INV_ADMIN_NOTSUPPORTED;
        }

        if (VMF_ADMIN_ACTIVE == iAdminStatus)
        {
            return INV_ADMIN_ACTIVE;
        }
        else if (VMF_ADMIN_INACTIVE == iAdminStatus)
        {
            return INV_ADMIN_INACTIVE;
        }
        else
        {
            // Example: 1, the not-supported value, and any other unlisted value both map to 2.
            return INV_ADMIN_NOTSUPPORTED;
        }
    }

    /**
     * 将emf枚举中的操作状态值，转化成统一接口对应的枚举值
     * 
     * @param iOperStatus
     * @return
     */
    public static int encodeOperStatus(Integer iOperStatus)
    {
        if (null == iOperStatus)
        {
            return INV_OPER_UNKNOW;
        }
        if (VMF_OPER_NORMAL == iOperStatus)
        {
            return INV_OPER_NORMAL;
        }
        else if (VMF_OPER_FAULT == iOperStatus)
        {
            return INV_OPER_FAULT;
        }
        else if (VMF_OPER_OFFLINE == iOperStatus)
        {
            return INV_OPER_OFFLINE;
        }
        else
        {
            // VMF_OPER_UNKNOW (1) and any unlisted value, such as 9, end here as 100; by contrast,
            // 4 maps to 6.
            return INV_OPER_UNKNOW;
        }
    }
}
