package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.error.NetconfErrCode;
import com.huawei.vmf.netconf.error.NetconfException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static, process-wide registry of device communication arguments keyed by IP, plus the IP syntax
 * checks used before storing them.
 */
public class CommunicationArgumentMgr {

    /**
     * Basic IP address where the ":" is used as delimitor.
     */
    public static final int MODE_BASIC = 0;

    /**
     * IPv6 IP address with the prefix length, where the "/" is used as delimitor.
     */
    public static final int MODE_PREFIX = 1;

    /**
     * IPv6 IP address with the IPv4 postfix.
     */
    public static final int MODE_IPV6_4 = 2;

    /**
     * IPv4 IP address.
     */
    public static final int MODE_IPV4 = 3;

    /**
     * 按IP保存的设备通信参数
     */
    private static final Map<String, CommunicateArg> devCommunicateArgs = Collections
            .synchronizedMap(new HashMap<String, CommunicateArg>());

    /**
     * IPv4 address units delimiter. <br>
     */
    private static final String IPV4_SEPARATOR = ".";

    /**
     * The maximum length of one IPv4 unit. <br>
     */
    private static final int IPV4_UNIT_MAX_LENGTH = 3;

    /**
     * The maximum value of one IPv4 unit. <br>
     */
    private static final int IPV4_UNIT_MAX_VALUE = 255;

    /**
     * The number of units in one IPv4 address. <br>
     */
    private static final int IPV4_UNIT_NUM = 4;

    /**
     * IP address delimiter which is invalidate. <br>
     */
    private static final String IPV4_INVALIDATE_SEPARATOR = "..";

    /**
     * IPv6 address units delimiter. <br>
     */
    private static final String IPV6_SEPARATOR = ":";

    /**
     * The delimitor of the omitted part in one IPv6 address. <br>
     */
    private static final String IPV6_OMIT_SEPARATOR = "::";

    /**
     * The maximum length of one IPv6 unit. <br>
     */
    private static final int IPV6_UNIT_MAX_LENGTH = 4;

    /**
     * The basic format of IPv6 only contains 8 units. <br>
     */
    private static final int IPV6_MAX_UNIT_NUM = 8;

    /**
     * The only different postfix of IPv6/IPv4 type with IPv6. <br>
     */
    private static final String IPV6_IPV4_TYPE_DEFAULT_POSTFIX = "0:0";

    /**
     * The minimum units number of a IPv6 address. <br>
     */
    private static final int IPV6_MIN_UNIT_NUM = 6;

    /**
     * The special delimitor ":::". <br>
     */
    private static final String IPV6_OMIT_INVALIDATE_SEPARATOR = IPV6_SEPARATOR + IPV6_OMIT_SEPARATOR;

    /**
     * The max length the mask can define. <br>
     */
    private static final int IPV6_MAX_LENGTH = 128;

    /**
     * The delimiter of the IP and the mask. <br>
     */
    private static final String MASK_SEPARATOR = "/";

    /**
     * The maximum length of the mask part. <br>
     */
    private static final int MASK_MAX_LENGTH = 3;

    /**
     * The special delimitor "//". <br>
     */
    private static final String MASK_INVALIDATE_SEPARATOR = MASK_SEPARATOR + MASK_SEPARATOR;

    /**
     * 添加设备通信参数
     * @param comAgr
     * @throws NetconfException
     */
    public static void addCommunicateArg(CommunicateArg comAgr) throws NetconfException 
    {
        
        // A null argument or IP is reported as INTERNAL_ERROR, which is distinct from ILLEGAL_IP.
        if ((null == comAgr) || (null == comAgr.getIp()))
        {
            throw new NetconfException(NetconfErrCode.INTERNAL_ERROR,
                                           "getSession failed ,because of parameter error");
        }
        
        if (!checkIpAddress(comAgr.getIp()))
        {
            throw new NetconfException(NetconfErrCode.ILLEGAL_IP,
                                           "can't session by illegal ip:" + comAgr.getIp());
        }

        // A second argument with the same IP string replaces the earlier one.
        devCommunicateArgs.put(comAgr.getIp(), comAgr);
    }
    
    /**
     * 检查输入的IP地址是否合法
     *
     * @param address IP地址
     * @return true：合法，false：不合法
     */
    public static boolean checkIpAddress(String address)
    {
        // 1、简单IP地址：FE80::7BA:6EA3:63F5
        if (checkBasicIP(address, true))
        {
            return true;
        }
        
        // 2、前缀加网段：FE80::7BA:6EA3:63F5/16
        if (checkPrefixIP(address, true))
        {
            return true;
        }
        
        // 3、IPv4兼容地址：::172.19.12.0
        if (checkIPv6IPv4(address, true))
        {
            return true;
        }
        
        // 4、IPv4地址：172.19.12.0
        if (checkIPv4(address, true))
        {
            return true;
        }

        return false;
    }
    
    /**
     * 删除IP设备信息
     * 
     * @param ip IP地址
     */
    public static void delCommunicateArg(String ip)
    {
        devCommunicateArgs.remove(ip);
    }

    /**
     * 获取所有设备通信参数
     * @return
     */
    public static CommunicateArg[] getAllCommunicateArg() 
    {
        Collection<CommunicateArg> comms = devCommunicateArgs.values();
        // The synchronized map's values view is copied without holding the map lock, so a
        // concurrent add or remove can race with the copy.
        return comms.toArray(new CommunicateArg[comms.size()]);
    }

    /**
     * 按IP获取设备通信参数
     * @param ip
     * @return
     */
    public static CommunicateArg getCommunicateArg(String ip) 
    {
        return devCommunicateArgs.get(ip);
    }

    
    /**
     * 查找字符串是否有空格字符
     *
     * @param ipAddress IP地址
     * @return true：有空格字符，false：没有空格字符
     */
    private static boolean hasBlankIn(final String ipAddress)
    {
        // Spaces only at the ends are ignored; an inner space such as "1 2" makes the lengths
        // differ and returns true.
        return ipAddress.trim().length() != ipAddress.trim().replaceAll(" ", "").length();
    }

    /**
     * 基本的IPv6地址校验
     *
     * @param address IP地址
     * @param fromAddress 是否允许空白段
     * @return true：合法，false：不合法
     */
    private static boolean checkBasicIP(String address, boolean fromAddress)
    {
        // 判断字符集是否合法，字符集应该为[0-9a-f:' ']*
        if (!checkIpChar(address, MODE_BASIC))
        {
            return false;
        }

        // 以":"为分隔符计算段数
        StringTokenizer st = new StringTokenizer(address, IPV6_SEPARATOR);
        // StringTokenizer drops empty tokens, so "::" adds no unit; for example "fe80::1" counts 2
        // units.
        int unitNum = st.countTokens();

        // 没有出现::，且标记数量不等于8 ，或出现::，且标记数量大于6，都是非法的
        boolean intputEqualsIPV6_OMIT_SEPARATOR = !address.contains(IPV6_OMIT_SEPARATOR);
        boolean inputNotEqualsIPV6_MAX_UNIT_NUM = unitNum != IPV6_MAX_UNIT_NUM;
        boolean inputBiggerThanIPV6_MIN_UNIT_NUM = unitNum > IPV6_MIN_UNIT_NUM;

        // Without "::" exactly 8 units are required; with "::" at most 6 are allowed, so "::"
        // always stands for at least two zero units.
        if ((intputEqualsIPV6_OMIT_SEPARATOR && inputNotEqualsIPV6_MAX_UNIT_NUM)
            || (!intputEqualsIPV6_OMIT_SEPARATOR && inputBiggerThanIPV6_MIN_UNIT_NUM))
        {
            return false;
        }

        while (st.hasMoreTokens())
        {
            // 段内出现空格则非法
            String tempIP = st.nextToken();
            String trimTempIP = tempIP.trim();
            int len = trimTempIP.length();
            // 0到FFFF为合法范围
            if (hasBlankIn(tempIP) || len > IPV6_UNIT_MAX_LENGTH)
            {
                return false;
            }
            // 空段非法；不允许空白时全空白段也非法
            if ((tempIP.length() == 0) || (!fromAddress && len == 0))
            {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 判断IP地址字符集是否合法，即只包含"0"-"9"，"a"-"f"，":"，" "等字符，简单IPv6地址，"/","."不合法
     *
     * @param address IP地址
     * @param mode IP地址的模式（IPv6或IPv6/IPv4）
     * @return true：合法，false：不合法
     */
    // CHECKSTYLE:OFF : 不可拆分
    private static boolean checkIpChar(String address, int mode)
    {
        // CHECKSTYLE:ON
        String type = null;
        
        if (address == null)
        {
            return false;
        }
        
        // 是否出现非法分隔符
        boolean slash = address.contains(MASK_INVALIDATE_SEPARATOR)// 是否出现//
                || address.contains(IPV4_INVALIDATE_SEPARATOR) // 是否出现..
                || address.contains(IPV6_OMIT_INVALIDATE_SEPARATOR) // 是否出现:::
                || address.replaceFirst(IPV6_OMIT_SEPARATOR, "").contains(IPV6_OMIT_SEPARATOR) // 是否出现多个::
                || address.replaceFirst(MASK_SEPARATOR, "").contains(MASK_SEPARATOR) // 是否出现多个/
                || ((mode != MODE_BASIC) && address.endsWith(IPV6_OMIT_SEPARATOR));
        
        if (slash)
        {
            return false;
        }
        
        if (mode == MODE_BASIC)
        {
            type = "[0-9a-f: ]*";
        }
        else if (mode == MODE_PREFIX)
        {
            type = "[0-9a-f:/ ]*";
        }
        else if (mode == MODE_IPV6_4)
        {
            type = "[0-9a-f:/. ]*";
        }
        else
        {
            type = "[0-9. ]*";
        }
        
        Pattern pattern = Pattern.compile(type);
        // The lowercased text is matched in full, so any character outside the class for the mode
        // fails.
        Matcher matcher = pattern.matcher(address.toLowerCase());
        return matcher.matches();
    }

    /**
     * IPv4地址校验
     *
     * @param address IP地址
     * @param fromAddress 是否允许空白段
     * @return true：合法，false：不合法
     */
    private static boolean checkIPv4(String address, boolean fromAddress)
    {
        // The ".." check is needed because StringTokenizer would otherwise merge the empty unit,
        // so "1..2.3.4" would count 4 units.
        if (null == address || address.contains(IPV4_INVALIDATE_SEPARATOR))
        {
            return false;
        }
        
        // 使用.区分每个段
        StringTokenizer st = new StringTokenizer(address, IPV4_SEPARATOR);
        int unitNum = st.countTokens();
        // 数字部分的数量 必须等于4
        if (unitNum != IPV4_UNIT_NUM)
        {
            return false;
        }
        
        try
        {
            while (st.hasMoreTokens())
            {
                // 段内出现空格则非法
                String tempIP = st.nextToken();
                int len = tempIP.trim().length();
                if (hasBlankIn(tempIP) || len > IPV4_UNIT_MAX_LENGTH)
                {
                    return false;
                }
                
                // 空段非法；不允许空白时全空白段也非法
                if ((tempIP.length() == 0) || (!fromAddress && len == 0))
                {
                    return false;
                }
                
                // 每段数值不得大于255
                if (!fromAddress || len != 0)
                {
                    // Signs are accepted by parseInt, but a leading "-" already fails checkIpChar
                    // in other paths; here only values above 255 are rejected.
                    if (Integer.parseInt(tempIP.trim()) > IPV4_UNIT_MAX_VALUE)
                    {
                        return false;
                    }
                }
            }
        }
        catch (NumberFormatException e)
        {
            return false;
        }
        return true;
    }

    /**
     * IPv6/IPv4地址校验
     *
     * @param address IP地址
     * @param fromAddress 是否允许空白段
     * @return true：合法，false：不合法
     */
    private static boolean checkIPv6IPv4(String address, boolean fromAddress)
    {
        if (address == null || !address.contains(IPV6_SEPARATOR))
        {
            return false;
        }
        // 最后一个 : 之后的部分按IPv4校验
        String ipv4Address = address.substring(address.lastIndexOf(IPV6_SEPARATOR) + 1);
        
        // 最后一个 : 及之前的部分按IPv6校验
        String ipv6Address = address.substring(0, address.lastIndexOf(IPV6_SEPARATOR) + 1);

        // 将前面的IPv6地址加上IPv6/IPv4分界线转变为一个基本IPv6地址
        ipv6Address += IPV6_IPV4_TYPE_DEFAULT_POSTFIX;
        return checkBasicIP(ipv6Address, fromAddress) && checkIPv4(ipv4Address, fromAddress);
    }

    /**
     * 带前缀长度的IPv6地址校验
     *
     * @param address IP地址
     * @param fromAddress 是否允许空白段
     * @return true：合法，false：不合法
     */
    private static boolean checkPrefixIP(String address, boolean fromAddress)
    {
        if (null == address || !address.contains(MASK_SEPARATOR))
        {
            return false;
        }
        
        // 前缀地址
        String ipAddressPrefix = address.substring(0, address.indexOf(MASK_SEPARATOR));
        // 判断IP合法性
        if (!checkBasicIP(ipAddressPrefix, fromAddress))
        {
            return false;
        }

        String mask = address.substring(address.indexOf(MASK_SEPARATOR) + 1);
        int maskLenth = mask.length();
        int trimMaskLength = mask.trim().length();
        // 允许空白时，全为空白的mask视为合法
        boolean addressLength0 = fromAddress && trimMaskLength == 0 && maskLenth != 0;
        if (addressLength0)
        {
            return true;
        }

        // 有空格，或者有效长度超过3一律返回失败
        if (hasBlankIn(mask) || trimMaskLength > MASK_MAX_LENGTH)
        {
            return false;
        }
        
        // mask为空，或不允许空白时mask全为空白，均非法
        if (maskLenth != 0 && (fromAddress || trimMaskLength != 0))
        {
            if (!fromAddress || trimMaskLength != 0)
            {
                try
                {
                    // 数值不合法 大于128
                    if (Integer.parseInt(mask.trim()) > IPV6_MAX_LENGTH)
                    {
                        return false;
                    }
                    
                }
                catch (NumberFormatException parameterError)
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
        return true;
    }
    
}
