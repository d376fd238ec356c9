/*
 * Static helpers that parse, check and convert IPv4 and IPv6 address strings and masks. IPv4
 * addresses move between dotted text and 32-bit long values through ipAsLong and longAsIp, and
 * getNetAddress combines the two to AND an address with a dotted mask. dotMask2Int and
 * intMask2DotMask convert between dotted masks and prefix lengths. transitIPv6Addr expands IPv6
 * text to the 39-character form of eight four-digit groups, which getIPv6NetAddress relies on
 * before masking, and transitIPv6AddrToShort compresses that form again. The remaining helpers
 * detect plain IPv4 and the ::FFFF: IPv4-mapped form and convert between them.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.springframework.util.StringUtils;

/**
 * ip地址处理类
 * 
 */
public abstract class IpAddressUtil
{
    private static final Logger logger = RunLogger.getLogger(IpAddressUtil.class);
    
    /**
     * 零掩码
     */
    private static final String QASN_ZERO_MASK = "0";
    
    /**
     * 第一段下标
     */
    private static final int FIRST_TUPLE = 0;
    
    /**
     * 第二段下标
     */
    private static final int SECOND_TUPLE = 1;
    
    /**
     * 第三段下标
     */
    private static final int THIRD_TUPLE = 2;
    
    /**
     * 最后一段下标
     */
    private static final int LAST_TUPLE = 3;
    
    /**
     * IPV4地址的字段数
     */
    public static final int IP_TUPLE_SIZE = 4;
    
    /**
     * <IPV6完整格式字符串长度>
     */
    private static final int IPV6_MAX_LENGTH = 39;
    
    /**
     * <IPV6字符串>
     */
    public static final String IPV6_ADDR = "0000:0000:0000:0000:0000:0000:0000:0000";
    
    /**
     * IPV6标识符
     */
    public static final String IPV6_IDENTIFY = ":";
    
    /**
     * IPV4地址格式正则
     */
    private static final Pattern addressPattern = Pattern.compile("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");
    
    /**
     * ipv4映射ipv6 缩略格式正则
     */
    private static final Pattern v4MapV6addressPattern = Pattern.compile("::FFFF:((25[0-5]|2[0-4]\\d|[0-1]?\\d{1,2})\\.){3}(25[0-5]|2[0-4]\\d|[0-1]?\\d{1,2})");
    
    /**
     * ipv4映射ipv6 完全格式正则
     */
    private static final Pattern v4MapV6addressPattern_complete = Pattern.compile("0000:0000:0000:0000:0000:FFFF:((25[0-5]|2[0-4]\\d|[0-1]?\\d{1,2})\\.){3}(25[0-5]|2[0-4]\\d|[0-1]?\\d{1,2})");
    
    /**
     * V4映射关键字
     */
    private static final String IPV4MAPV6KEY = "::FFFF:";
    
    /**
     * <点分掩码转int掩码>
     * @param mask
     * @return 点分掩码转int掩码 int int掩码，默认返回0
     */
    public static int dotMask2Int(String mask) throws IllegalArgumentException
    {
        // The literal "0" is accepted as a zero-length mask before splitting, since it has no four
        // dotted groups.
        if ("0".equals(mask))
        {
            return 0;
        }
        long s1 = 0;
        long s2 = 0;
        long s3 = 0;
        long s4 = 0;
        // A mask that does not split into exactly four dotted groups is rejected; a non-numeric
        // group makes Long.parseLong throw NumberFormatException, which is itself an
        // IllegalArgumentException.
        String[] ss = mask.split("\\.");
        if (ss.length != IP_TUPLE_SIZE)
        {
            throw new IllegalArgumentException("invalid mask " + mask);
        }
        
        s1 = Long.parseLong(ss[0]);
        s2 = Long.parseLong(ss[1]);
        s3 = Long.parseLong(ss[2]);
        s4 = Long.parseLong(ss[3]);
        
        long m = 0;
        m = (s1 << 24) + (s2 << 16) + (s3 << 8) + s4;
        int bitCount = Long.bitCount(m);
        int trailingZeros = Long.numberOfTrailingZeros(m);
        
        if (trailingZeros == 64)
        {
            return 0;
        }
        
        if ((bitCount + trailingZeros) != 32)
        {
            throw new IllegalArgumentException("invalid mask " + mask);
        }
        
        return Long.bitCount(m);
    }

    /**
     * <给定ip和掩码int，返回网络地址>
     * @param strIpAddress
     * @param iPrefixLength
     * @return 给定ip和掩码int，返回网络地址
     */
    public static String getIPv6NetAddress(String strIpAddress, int iPrefixLength)
    {
        /** 请求的IP地址串为空或位数错误返回空 */
        if (StringUtil.isEmpty(strIpAddress) || (iPrefixLength < 0) || (iPrefixLength > 128))
        {
            return null;
        }
        
        String strNetAddress = strIpAddress;
        // 大写
        strNetAddress = strNetAddress.toUpperCase();
        // 去除空格
        strNetAddress = strNetAddress.trim();
        // Expands the address to eight four-digit groups; an address containing a dot comes back
        // with its dotted IPv4 tail instead, which the next step strips.
        strNetAddress = transitIPv6Addr(strNetAddress);
        String v4Ip = "";
        String[] temp = strNetAddress.split(":");
        if (ArrayUtils.isNotEmpty(temp))
        {
        	if (IpAddressUtil.isIPV4(temp[temp.length - 1]))
        	{
        		// The IPv4 tail covers the last 32 bits, so a prefix of 120 gives 120 - 96 = 24
        		// bits of IPv4 mask, and a prefix below 96 gives none.
        		int v4Mask = Math.max(iPrefixLength - 96, 0);
                v4Ip = getNetAddress(temp[temp.length - 1],
                        IpAddressUtil.intMask2DotMask(v4Mask));
                strNetAddress = strNetAddress.replace(temp[temp.length - 1],
                        "0000:0000");
        	}
        }
        /** 字符串长度不等于39返回空 */
        if (strNetAddress.length() != IPV6_MAX_LENGTH)
        {
            return null;
        }
        
        // A /128 keeps every bit, so the input is returned exactly as given, neither upper-cased
        // nor expanded; this return also keeps the group index computed below from reaching 8,
        // past the end of numbers.
        if (iPrefixLength == 128)
        {
            return strIpAddress;
        }
        
        int[] numbers = new int[8];
        
        int iArry = 0;
        int iMask = 0;
        /** IP地址的掩码表 */
        int[] mapMask = { 0x0, 0x8000, 0xC000, 0xE000, 0xF000, 0xF800,
                0xFC00, 0xFE00, 0xFF00, 0xFF80, 0xFFC0, 0xFFE0, 0xFFF0, 0xFFF8,
                0xFFFC, 0xFFFE };
        
        /** IP地址的字符串数组 */
        String[] tokens = strNetAddress.split(":");
        if (tokens.length != 8)
        {
            return null;
        }
        
        int i = 0;
        
        for (String str : tokens)
        {
            numbers[i++] = Integer.parseInt(str, 16);
        }
        
        // The prefix is split into whole groups and leftover bits: /52 keeps groups 0 to 2, masks
        // group 3 with mapMask[4] = 0xF000 and clears groups 4 to 7.
        iArry = iPrefixLength / 16;
        iMask = iPrefixLength % 16;
        numbers[iArry] &= mapMask[iMask];
        iArry++;
        
        /** 剩余的位置为0 */
        for (; iArry < 8; iArry++)
        {
            numbers[iArry] = 0;
        }
        
        /** 构造网络地址 */
        StringBuffer buf = new StringBuffer();
        
        // Groups are written without leading zeros, so the result goes through transitIPv6Addr
        // again to pad each group back to four digits.
        for (int j = 1; j < 8; j++)
        {
            buf.append(":");
            buf.append(Integer.toHexString(numbers[j]));
        }
        
        strNetAddress = Integer.toHexString(numbers[0]) + buf.toString();
        
        strNetAddress = strNetAddress.toUpperCase();
        
        strNetAddress = transitIPv6Addr(strNetAddress);
        
        if (!StringUtils.isEmpty(v4Ip))
        {
        	StringBuffer buffer = new StringBuffer(strNetAddress);
        	// In the 39-character form the last two groups occupy characters 30 to 38, so they are
        	// replaced by the masked IPv4 text; with a prefix of 96 or less that text is 0.0.0.0.
        	buffer.replace(30, 39, v4Ip);
        	strNetAddress = buffer.toString();
        }
        
        return strNetAddress;
    }
    
    /**
     * 获取网络地址
     * @param ip IP地址
     * @param mask 掩码
     * @return 网络地址
     */
    public static String getNetAddress(String ip, String mask) 
    {
        // A null or blank address or mask yields an empty string, as does an address that cannot
        // be resolved, so callers must test for empty rather than null.
        if (!StringUtils.hasText(ip) || !StringUtils.hasText(mask)) 
        {
            logger.debug("ip address is null or mask is null.");
            return "";
        }
        try
        {
	        long ipValue = IpAddressUtil.ipAsLong(ip);
	        long maskValue = IpAddressUtil.ipAsLong(mask);
	        long netAddValue = ipValue & maskValue;
	        return IpAddressUtil.longAsIp(netAddValue);
        }
        catch(UnknownHostException e)
        {
        	logger.warn("illegal ip address:" + com.huawei.vmf.common.tool.StringUtil.filterLog(ip), e);
        	return "";
        }
    }
    
    /**
     * 掩码int转掩码支持IPV4
     * @param mask int掩码
     * @return 掩码int转点分掩码支持IPV4
     */
    public static String intMask2DotMask(Integer mask) throws IllegalArgumentException
    {
        // A null prefix returns null rather than throwing; only 0 to 32 passes the range check.
        if (null == mask)
        {
            return null;
        }
        
        if ((mask < 0) || (mask > 32))
        {
            throw new IllegalArgumentException("invalid mask " + mask);
        }
        
        long i = 1L << mask;
        i = i - 1;
        i = i << (32 - mask);
        int s1 = (int)((i & 0xff000000) >> 24);
        int s2 = (int)((i & 0xff0000) >> 16);
        int s3 = (int)((i & 0xff00) >> 8);
        int s4 = (int)(i & 0xff);
        return new StringBuilder().append(s1).append('.').append(s2).append('.').append(s3).append('.').append(s4).toString();
    }
    
    /**
     * <get ip address as long>
     * @param ip
     * @return long
     * @throws java.net.UnknownHostException [EXCEPTION]
     */
    public static long ipAsLong(String ip) throws UnknownHostException 
    {
        // InetAddress.getByName accepts literal addresses and host names; a host name may be
        // resolved through DNS, and a failure surfaces as UnknownHostException.
        InetAddress inetAddress = InetAddress.getByName(ip);
        byte[] tuples = inetAddress.getAddress();
        
        long address = 0;
        address = tuples[LAST_TUPLE] & 0xFF;
        address |= ((tuples[THIRD_TUPLE] << 8) & 0xFF00);
        address |= ((tuples[SECOND_TUPLE] << 16) & 0xFF0000);
        address |= ((tuples[FIRST_TUPLE] << 24) & 0xFF000000L);
        return address;
    }

    /**
     * 是否是IPV6地址
     * @param ipAddress
     * @return 是否是IPV6地址
     */
    public static boolean isIPV6(String ipAddress)
    {    	
    	if (null == ipAddress)
    	{
    		return false;
    	}
    	
    	int position = ipAddress.indexOf(IpAddressUtil.IPV6_IDENTIFY);

    	if (position >= 0)
    	{
    		return true;
    	}
    	
    	return false;
    }

    /**
     * 将long转成ip
     * @param ip
     * @return 将long转成ip
     */
    public static String long2Ip (long ip) throws VMFException
    {
    	// Only the low 32 bits of the value are used, taken most significant byte first, so
    	// 0xC0A80001 becomes 192.168.0.1.
    	byte[] tuples = new byte[IP_TUPLE_SIZE];
    	
    	tuples[LAST_TUPLE] = (byte)(ip & 0xff);
    	tuples[THIRD_TUPLE] = (byte)((ip & 0xff00) >>> 8);
    	tuples[SECOND_TUPLE] = (byte)((ip & 0xff0000) >>> 16);
    	tuples[FIRST_TUPLE] = (byte)((ip & 0xff000000) >>> 24);
    	
    	try
    	{
    		InetAddress inetAddress = InetAddress.getByAddress(tuples);
    		return inetAddress.getHostAddress();
    		
    	}catch(UnknownHostException e)
    	{
    		// A failure is wrapped in VMFException with a fixed error code, whereas longAsIp
    		// throws IllegalArgumentException.
    		throw new VMFException(603979967,e);
    	}
    }
    
    /**
     * <将long转成ip>
     * @param ip
     * @return String
     */
    public static String longAsIp(long ip) 
    {
        // The byte split matches long2Ip, but a failure becomes an unchecked exception, so
        // getNetAddress can call this without handling a checked one.
        byte[] tuples = new byte[IP_TUPLE_SIZE];
        tuples[LAST_TUPLE] = (byte)(ip & 0xff);
        tuples[THIRD_TUPLE] = (byte)((ip & 0xff00) >>> 8);
        tuples[SECOND_TUPLE] = (byte)((ip & 0xff0000) >>> 16);
        tuples[FIRST_TUPLE] = (byte)((ip & 0xff000000) >>> 24);
        
        try 
        {
            InetAddress inetAddress = InetAddress.getByAddress(tuples);
            return inetAddress.getHostAddress();
        } 
        catch(UnknownHostException e) 
        {
            throw new IllegalArgumentException("input ip is not illegal.", e);
        }
    }

    /**
     * 转换IPV6格式为标准格式(32位16进制分组)
     * 支持双冒号&ipv6映射ipv4
     * @param ipV6Addr ipV6地址
     * @return 转换IPV6格式为标准格式
     */
    public static String transitIPv6Addr(String ipV6Addr)
    {
        String strRet = ipV6Addr;
        String strtmp = "::";
        StringBuffer replaceStr = new StringBuffer();
        int iCount = 0;
        char ch = ':';
        char ip[] = new char[IPV6_MAX_LENGTH + 1];
        
        // 处理ipv4 映射地址
        if (ipV6Addr.indexOf(".") >= 0)
        {
        	// 先处理双冒号格式
        	return IpAddressUtil.getFullIPV6FromDoubleColnContainIPV4(ipV6Addr);
        }

        if ((null != ipV6Addr) && !StringUtil.isEmpty(ipV6Addr))
        {
        	// 特殊处理双冒号
        	if (ipV6Addr.equals("::"))
        	{
        		return IpAddressUtil.IPV6_ADDR;
        	}
            // ip为标准格式返回
            if (IpAddressUtil.IPV6_MAX_LENGTH == ipV6Addr.length())
            {
                // Input already 39 characters long is taken to be in full form and returned
                // unchanged, without upper-casing or checking.
                return strRet;
            }
            
            // 非标准格式则进行补零操作
            for (int i = 0; i < ipV6Addr.length(); i++)
            {
                // Counting colons tells how many zero groups the "::" must stand for: with n
                // colons present, the filler holds its base groups plus 7 - n more.
                ip[i] = strRet.charAt(i);
                // 计算:的个数，e.g ::2,":"的个数为2
                if (ip[i] == ch)
                {
                    iCount++;
                }
            }
            
            // 检测是否为双冒号，如果是双冒号，则把双冒号替换成补零
            int Ret = strRet.indexOf("::", 0);
            // The filler depends on where "::" sits so that the separators line up. At the start
            // it is "0000:0000:" plus one "0000:" per missing group, so "::1" with 2 colons gets 2
            // + 5 zero groups before the 1.
            if (0 == Ret)
            {
                replaceStr = completeIpv6Addr(replaceStr, iCount, IpAddressUtil.IPV6_ADDR.substring(0, 10),
                		IpAddressUtil.IPV6_ADDR.substring(0, 5));
            }
            else if (ipV6Addr.length() == Ret + strtmp.length())
            {
                // At the end the filler is ":0000:0000" plus ":0000" per missing group, so "1::"
                // becomes 1 followed by seven zero groups.
                replaceStr = completeIpv6Addr(replaceStr, iCount, IpAddressUtil.IPV6_ADDR.substring(4, 14),
                		IpAddressUtil.IPV6_ADDR.substring(4, 9));
            }
            else
            {
                // In the middle the filler is ":0000:" plus "0000:" per missing group, so "1::2"
                // gets six zero groups between 1 and 2. This branch is also reached when there is
                // no "::", and the check below then leaves the filler unused.
                replaceStr = completeIpv6Addr(replaceStr, iCount, IpAddressUtil.IPV6_ADDR.substring(4, 10),
                		IpAddressUtil.IPV6_ADDR.substring(5, 10));
            }
            // strRet标识原始字符串：strtmp替换字符串
            if (-1 != Ret)
            {
                // Only the first "::" is replaced.
                strRet = ipV6Addr.replaceFirst("::", replaceStr.toString());
            }
        }
        String[] tokens = strRet.split(":");
        StringBuffer strEnd = new StringBuffer();
        // 逐个字符串查看长度，补零到四位并重新组合
        for (String str : tokens)
        {
            // Each group is left-padded with zeros to four digits; groups of four or more
            // characters are kept as they are.
            if (1 == str.length())
            {
                str = "000" + str;
            }
            else if (2 == str.length())
            {
                str = "00" + str;
            }
            else if (3 == str.length())
            {
                str = "0" + str;
            }
            else {
                logger.debug("str.length() is not 1, 2 or 3.");
            }
            strEnd.append(str);
            strEnd.append(":");
        }
        // Eight four-digit groups, each followed by a colon, give 40 characters. Fewer than 38
        // means too few groups, as with 1:2:3 without "::", and that input is rejected.
        if (strEnd.length() < IPV6_MAX_LENGTH - 1)
        {
        	logger.error("invalid ipV6 Address " + strEnd);
        	throw new IllegalArgumentException("invalid ipV6 Address " + ipV6Addr);
        }
        // Cutting to 39 characters drops the trailing colon.
        return strEnd.substring(0, IPV6_MAX_LENGTH);
        
    }
    
    /**
     * 补零逻辑
     * @param replaceStr
     * @param iCount
     * @param str1
     * @param str2
     * @return 补零结果
     */
    public static StringBuffer completeIpv6Addr(StringBuffer replaceStr, int iCount, String str1, String str2)
    {
    	// Mutates and returns the caller's buffer: str1 once, then str2 once for each count from
    	// iCount up to 6, so only str1 is added when iCount is 7 or more.
    	replaceStr.append(str1);
        for (; iCount < 7; iCount++)
        {
            replaceStr.append(str2);
        }
        return replaceStr;
    }
    
    /**
     * 支持双冒号，IPV4映射IPV6地址
     * ::ffff:255.255.255.255 -> 0000:0000:0000:0000:0000:ffff:255.255.255.255
     * @param sipAddr
     * @return 支持双冒号，IPV映射IPV6地址
     */
    public static String getFullIPV6FromDoubleColnContainIPV4(String sipAddr)
    {
    	// Null gives an empty string; text that matches none of the prefixes comes back unchanged.
    	String result = "";
    	if (null == sipAddr)
    	{
    		
    		return result;
    	}
    	if ( (sipAddr.indexOf("::FFFF") == 0 && sipAddr.indexOf(".") > 0)
    			|| sipAddr.indexOf("::ffff") == 0 && sipAddr.indexOf(".") > 0)
    	{
    		sipAddr = sipAddr.replace("::", "0000:0000:0000:0000:0000:");
    	}
    	else if((sipAddr.indexOf("0:0:0:0:0:FFFF") == 0 && sipAddr.indexOf(".") > 0)
    			|| sipAddr.indexOf("0:0:0:0:0:ffff") == 0 && sipAddr.indexOf(".") > 0)
    	{
    		sipAddr = sipAddr.replace("0:0:0:0:0:", "0000:0000:0000:0000:0000:");
    	}
    	else if (sipAddr.indexOf("::") == 0 && sipAddr.indexOf(".") > 0)
    	{
    		sipAddr = sipAddr.replace("::", "0000:0000:0000:0000:0000:0000:");
    	}
    	else if(sipAddr.indexOf("0:0:0:0:0:0:") == 0 && sipAddr.indexOf(".") > 0)
    	{
    		sipAddr = sipAddr.replace("0:0:0:0:0:0:", "0000:0000:0000:0000:0000:0000:");
    	}
    	
    	result = sipAddr;
    	return result;
    }
    
    /**
     * 将ipv6地址压缩成短格式
     * 将ipv6地址压缩成短格式，需要满足短格式的基本要求，所有
     * 的0序列用一对冒号表示，并且这种符号不能出现两次。例如：0:0:3:4:0:0:0:5变成::3:4:0:0:0:5。不能产生::3::4:0:0:5的
     * 
     * @param ipV6Addr
     * @return 转换后的ipv6地址的短格式
     */
    public static String transitIPv6AddrToShort(String ipV6Addr)
    {
    	if (null == ipV6Addr)
    	{
    		return null;
    	}
    	String[] strNum = ipV6Addr.split(":");
    	
    	StringBuffer strRet = new StringBuffer();
    	/**
    	 * 前一个字符串是否为全零
    	 */
    	boolean bPreisNull = false;
    	boolean bShorted = false;
    	boolean bFirst = true;
    	for (String str : strNum)
    	{
    	    // Only the first run of zero groups, including empty tokens from an existing "::", is
    	    // collapsed. Once a nonzero group follows that run, bShorted makes later zero groups
    	    // print as "0", so "::" never appears twice.
    	    if (!bShorted && ("".equals(str) || "0".equals(str) || "00".equals(str) || "000".equals(str) || "0000".equals(str)))
    		{
			if (!bPreisNull)
			{
			    //第一个冒号已经拼完了，所以就没有必要再去判断了
			    if (bFirst)
			    {
				// At the start the run needs both colons; elsewhere the previous group already
				// ended with one, so a single colon completes "::".
				strRet.append("::");
			    }
			    else
			    {
				strRet.append(":");
			    }

			    bPreisNull = true;
			}
			bFirst = false;
    		}
    		else
    		{
    			// Groups are printed in hex without leading zeros and upper-cased, so 00ab becomes
    			// AB.
    			strRet.append(Integer.toHexString(Integer.parseInt(str, 16)).toUpperCase() + ":");
    			if (bPreisNull)
    			{
    				bPreisNull = false;
    				bShorted = true;
    			}
    			bFirst = false;
    		}
 			
    	}
    	// 去掉结尾的:号
    	if (!bPreisNull)
    	{
    		// The trailing colon is dropped unless the address ends in the collapsed run. So
    		// 1:0:0:0:0:0:0:0 becomes 1::, and 0000:0000:0003:0004:0000:0000:0000:0005 becomes
    		// ::3:4:0:0:0:5.
    		strRet.setLength(strRet.length() - 1);
    	}
		return strRet.toString();
    }

	/**
	 * 是否是IPV4格式
	 * 
	 * @param ip
	 *            ip
	 * @return 是否是IPV4格式
	 */
	public static boolean isIPV4(String ip) {
		// Only the shape is checked, four groups of one to three digits; unlike the mapped-address
		// patterns, this pattern does not limit a group to 255.
		Matcher matcher = addressPattern.matcher(ip);
		if (matcher.matches()) {
			return true;
		} else
			return false;
	}

	/**
	 * 是否是IPV4映射IPV6格式(::FFFF:192.168.0.1)
	 * @param ip
	 * @return 是否是IPV4映射IPV6格式
	 */
	public static boolean isIPV4MapIPV6(String ip) {
		// Both patterns are applied to the upper-cased text, so ::ffff: also matches. They accept
		// the short ::FFFF: form or the form with five 0000 groups, and each octet must be 0 to
		// 255.
		Matcher matcher1 = v4MapV6addressPattern.matcher(ip.toUpperCase());
		Matcher matcher2 = v4MapV6addressPattern_complete.matcher(ip
				.toUpperCase());
		if (matcher1.matches() || matcher2.matches()) {
			return true;
		} else
			return false;
	}

	/**
	 * 返回了::FFFF:192.168.0.1 格式的值
	 * 
	 * @param ip
	 *            ip地址
	 * @return ::FFFF:192.168.0.1 格式的值
	 */
	public static String transIPV4MapIPV6(String ip) {
		// 先判断是否是ipv6的地址，如果是直接返回
		if (isIPV6(ip)) {
			// Any text containing a colon is returned as given, whether or not it is IPv4-mapped.
			return ip;
		}
		// 判断是否是ipv4的地址
		if (IpAddressUtil.isIPV4(ip)) {
			return IPV4MAPV6KEY + ip;
		} else
			return null;
	}

	/**
	 * 返回v4的地址(兼容::FFFF: 和 ::ffff: 大小写的方式)
	 * 
	 * @param ip
	 *            ip
	 * @return 返回v4的地址(兼容::FFFF: 和 ::ffff: 大小写的方式)
	 */
	public static String transIPV6MapIPV4(String ip) {
		if (IpAddressUtil.isIPV4MapIPV6(ip)) {
			String[] temp = ip.split(":");
			if (ArrayUtils.isNotEmpty(temp)) {
				return temp[temp.length - 1];
			}
		}

		if (IpAddressUtil.isIPV4(ip)) {
			return ip;
		} else
			return null;
	}
   
}
