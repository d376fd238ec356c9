/*
 * Converts between nullable numbers, strings and byte arrays, and uses -1 as the sentinel for
 * missing or unparseable values. It also renders FStruct objects as indented text for logs. Path
 * strings passed to regPrintAsnAttr are queued, and the next toString moves them into the tree
 * under printAsnRoot while holding the write lock. printAsn then walks public fields under the
 * read lock, builds child paths as parent + "_" + field name, and prints a mask wherever getXpath
 * returns null. MyStringBuild caps the output, which may also be compressed, per settings read
 * once at class load. setDefaultAsnValue separately replaces byte[] fields of nested FStructs with
 * empty arrays.
 */
package com.huawei.vmf.adapter.common.utilty;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnArea;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpPeer;
import com.huawei.network.qasn.m_q_ip_route_model.QAsnBgpPg;
import com.huawei.vmf.common.util.StringZipUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.commustru.fstru.FStruct;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 *  Asn (fstruct) 工具类
 */
public abstract class AsnUtil {

    
	/**
	 * 代表ASN 中默认属性值, 老协议中 -1 表示该属性是非法
	 */
	public static final int DEFAULT_ATTRIBUTE_VALUE = -1;

	
    public static final byte[] BYTE_ARRAY_INVALID_VALUE = new byte[0];

    public static final String HEX_PREFIX = "0x";

    /**
     * Equals BigInteger -1, which is what bigIntegerValue returns for a null Integer.
     */
    public static final BigInteger INVALID_BIGINTEGER_VALUE = BigInteger.valueOf(DEFAULT_ATTRIBUTE_VALUE);

    public static final int INVALID_INT_VALUE = -1;

    public static final int ZERO_INT_VALUE = 0;

    public static final Integer INVALID_INTEGER_VALUE = (Integer) INVALID_INT_VALUE;

    public static final long INVALID_LONG_VALUE = -1L;

    public static final int RADIX_HEX = 16;

    /**
     * Default content cap of 10240000 characters for toString(FStruct); at class load it is
     * replaced by DEFAULT_ASN_PRINT_TRUNCATE when the settings provide that key.
     */
    private static final int ASN_PRINT_DEFAULT_TRUNCATE = 10240000;

    private static int asnPrintTruncateSize = ASN_PRINT_DEFAULT_TRUNCATE;
    /**
     * Default for requestAsnPrintTruncateSize (52428800, that is 50 × 1024 × 1024), which can be
     * overridden by DEFAULT_REQUEST_ASN_PRINT_TRUNCATE; within this class it is only exposed
     * through its getter.
     */
    private static final int DEFAULT_REQUEST_ASN_PRINT_TRUNCATE = 52428800;
    
    /**
     * Length of the "0x" prefix, which is stripped before the hex digits are parsed.
     */
    private static final int HEX_PREFIX_SIZE = 2;

    /**
     * matches() tests the whole input, so the text must be 0x or 0X followed only by one or more
     * hex digits; "0x" alone does not match.
     */
    private static final String HEX_RE = "^0[Xx][0-9A-Fa-f]+";

    /**
     * asn打印中不需要打印的  Field
     */
    private static final Map<Class<?>, Set<String>> ignoreAsnFieldOnLog = new ConcurrentHashMap<Class<?>, Set<String>>(
            new HashMap<Class<?>, Set<String>>());

    private static final Logger LOGGER = LoggerFactory.getLogger(AsnUtil.class);
    /**
     * 当递归层数小于 MAX_RECURSIVE_DEEP 时,继续递归 fstruct 字段
     * */
    private static final int MAX_RECURSIVE_DEEP = 10;
    /**
     * Printed in place of any value whose path has no node in the print tree, so only registered
     * paths show real content.
     */
    private static final String DEFAULT_PASSWORD = "........";

    private static final Map<Class<? extends FStruct>, Set<String>> pwdFields = new ConcurrentHashMap<Class<? extends FStruct>, Set<String>>();
    
    //请求ASN打印长度，50M
    private static int requestAsnPrintTruncateSize = DEFAULT_REQUEST_ASN_PRINT_TRUNCATE;
    
    //ASN打印是否压缩
    private static boolean compressAsn = false;
    
    static {
		// Runs at class load, so the truncate sizes and the compression flag are set before any
		// toString call can read them.
		loadAsnPrintConfig();
		pwdFields.put(QAsnArea.class, new HashSet<String>(Arrays.asList("authType", "passwd", "passwdType")));
		pwdFields.put(QAsnBgpPeer.class, new HashSet<String>(Arrays.asList("passwordType".intern(), "passwordText".intern())));
		pwdFields.put(QAsnBgpPg.class, new HashSet<String>(Arrays.asList("passwordType".intern(), "passwordText".intern())));
	}

	/**
     * 要打印的asn属性String类型，例如：传“Bgppeer/bindAddr”，表示在打印bgp peer节点时显示其bindAddr属性。
     * 例如：qasn对象 Bgpps本身只有一个属性为Bgppeer类型，
     * 这个Bgppeer属性本身只有一个属性bindAddr
     * */
    private static List<String> printAsnAttrs = new ArrayList<String>();
    /**
     * Guards only the printAsnAttrs queue; the tree itself is guarded by LOCK.
     */
    private static Object printAsnAttrsMutex = new Object();
    /**
     *     asn需要打印属性的前缀树根节点
     */
    private static AsnNode printAsnRoot = new AsnNode();
	/**
	 * The readers are concurrent toString calls, and the only writer is parsePrintAsnAttrs adding
	 * paths to printAsnRoot.
	 */
	private final static ReadWriteLock LOCK = new ReentrantReadWriteLock();

	private final static Lock R = LOCK.readLock();

	private final static Lock W = LOCK.writeLock();
	
	private static final String ASN_NAME_SEPARATOR = "/";

    /**
     * An append goes through while leftCap() is zero or more, so the output can overshoot cap by
     * one append. With cap 10 and 8 characters held, appending "abcde" gives 13, and every later
     * append is dropped.
     */
    private static class MyStringBuild {
    	private final int cap;
    	private final StringBuilder stringBuilder = new StringBuilder();
    	public MyStringBuild(int cap) {
    		this.cap = cap;
    	}
    	public MyStringBuild append(char c) {
    		if (leftCap() < 0) {
    			return this;
    		}
    		stringBuilder.append(c);
    		return this;
    	}

    	public MyStringBuild append(String ss) {
    		if (leftCap() < 0) {
    			return this;
    		}
    		stringBuilder.append(ss);
    		return this;
    	}
    	public int leftCap() {
    		return cap - stringBuilder.length();
    	}
    	@Override
    	public String toString() {
    		return stringBuilder.toString();
    	}
    }

    /**
     * Reads one path per line, and duplicate lines collapse in the HashSet. A missing or empty
     * file registers nothing, and a read failure is logged rather than thrown.
     */
    public static void regPrintAsnAttr(File asnAttrFile) {
        if (null == asnAttrFile || !asnAttrFile.exists()) {
            LOGGER.info("file not exist.{}", null == asnAttrFile ? null : asnAttrFile.getName());
            return;
        }
        try {
            List<String> attrFullXpaths = FileUtils.readLines(asnAttrFile);
            if (CollectionUtils.isEmpty(attrFullXpaths)) {
            	return;
            }
			regPrintAsnAttr(new HashSet<String>(attrFullXpaths));
		} catch (IOException e) {
			LOGGER.error("read file ex. name is : {} {}", asnAttrFile.getName(), e);
	        }
    }

    /**
     * Only queues the paths; they take effect at the next toString(FStruct, int), which builds
     * them into the tree.
     */
    public static void regPrintAsnAttr(Set<String> asnAttrFullPaths) {
    	LOGGER.info("---regPrintAsnAttr:{}", asnAttrFullPaths.size());
        if (CollectionUtils.isEmpty(asnAttrFullPaths)) {
        	return;
        }
        for (String asnAttrFullPath : asnAttrFullPaths) {
        	LOGGER.debug("regPrintAsnAttr:{}", asnAttrFullPath);
        }
        // The queue may be drained at the same time by tryInitPrintAsnAttrTree, hence the shared
        // mutex.
        synchronized (printAsnAttrsMutex) {
            printAsnAttrs.addAll(asnAttrFullPaths);
        }
    }

    /**
     * Copies and clears the queue inside the mutex, then parses outside it. A registration that
     * arrives during parsing therefore stays queued for the following call rather than being lost.
     */
    private static void tryInitPrintAsnAttrTree() {
        List<String> tmpPrintAsnAttrs = null;
        synchronized (printAsnAttrsMutex) {
            if (printAsnAttrs.isEmpty()) {
            	return;
            }
            tmpPrintAsnAttrs = new ArrayList<String>(printAsnAttrs);
            printAsnAttrs.clear();
        }
        LOGGER.info("---start parsePrintAsnAttrs");
        parsePrintAsnAttrs(tmpPrintAsnAttrs);
        LOGGER.info("---end parsePrintAsnAttrs");
    }

    private static void parsePrintAsnAttrs(Collection<String> printAsnAttrs) {
        if (CollectionUtils.isEmpty(printAsnAttrs)) {
        	return;
        }
        // The write lock keeps toString readers from walking the tree while nodes are being added.
        W.lock();
        try {
	        for (String printAsnAttr : printAsnAttrs) {
	            if (StringUtils.isEmpty(printAsnAttr)) {
	                continue;
	            }
	            printAsnRoot.addXpath(printAsnAttr);
	        }
        } finally {
        	W.unlock();
        }
    }

    /**
     * 数据由Integer 转为 BigInteger 类型
     * 
     * @param i Integer 类型值
     * @return
     *
     */
    public static BigInteger bigIntegerValue(Integer i) {
    	return null == i ? INVALID_BIGINTEGER_VALUE : BigInteger.valueOf(i);
    }

    public static BigInteger bigIntegerValue(Long l) {
        return bigIntegerValue(l, INVALID_LONG_VALUE);
    }

    public static BigInteger bigIntegerValue(Long l, long defaultValue) {
        return null == l ? BigInteger.valueOf(defaultValue) : BigInteger.valueOf(l);
    }

    /**
     * Empty or non-numeric text gives -1 through longValue(String), so "abc" and "-1" both yield
     * BigInteger -1.
     */
    public static BigInteger bigIntegerValue(String s) {
        return BigInteger.valueOf(longValue(s));
    }

    /**
     * 如果String型为Empty, 则返回 defaultValue, 否则使用longValue 解析String型值为Long.
     * 适用场景:<br/>
     * 有时需要将String 型转为 Long型, 但是针对不同的项目, 其中一些项目中, 即使String 型值为Empty, 但是需要把该字段值设置为0,
     * 例如Plmn属性, 在自适应项目中,需要设置为0<br/>
     * 有时候不需要设置为0, 例如SnSSai属性<br/>
     * chooseLongvalue函数提供这种选择功能
     * @param snssai String值
     * @param invalidDefault 默认无效值
     */

    public static BigInteger chooseBigIntegerValue(byte[] snssai, int invalidDefault) {
    	long ll = chooseLongValue(snssai, invalidDefault);
        return bigIntegerValue(ll);
    }

    public static long chooseLongValue(byte[] snssai, int invalidDefault) {
        // The bytes are decoded here only to test for emptiness; longValue decodes them again
        // through strValue.
        final String ss = StringUtil.globalString(snssai);
        // Empty text gives invalidDefault, for example 0. Non-empty but unparseable text still
        // gives -1 from longValue.
        return StringUtil.isEmpty(ss) ? invalidDefault : longValue(snssai);
    }

    /**
     * 获取Asn打印长度
     * 
     * @return
     *
     */
    public static int getAsnPrintTruncateSize() {
        // Set at class load; toString(FStruct) uses it as its cap.
        return asnPrintTruncateSize;
    }

    public static byte[] getBytes(Integer value) {
        if (null == value) {
            // Null yields a new empty array instead of null.
            return new byte[0];
        }
        return StringUtil.globalByte(value.toString());
    }

    /**
     * Uses the decimal text from toString, so BigInteger 255 gives the bytes of "255".
     */
    public static byte[] getBytes(Number value) {
        if (null == value) {
            return new byte[0];
        }
        return StringUtil.globalByte(value.toString());
    }
    
    public static byte[] getBytes(String str) {
    	if (null == str) {
            return new byte[0];
        }
    	return StringUtil.globalByte(str);
    }
    
    
    public static int getRequestAsnPrintTruncateSize() {
        return requestAsnPrintTruncateSize;
    }

    /**
     * Unlike intValue(String), this returns null rather than -1 for empty or unparseable text, so
     * callers can tell a missing value from a literal -1.
     */
    public static Integer integerValue(String s) {
        if (StringUtils.isEmpty(s)) {
            return null;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static int intValue(BigInteger b) {
        // BigInteger.intValue keeps only the low 32 bits, so values beyond int range wrap instead
        // of failing.
        return b == null ? INVALID_INT_VALUE : b.intValue();
    }

    public static int intValue(Boolean b) {
        // Maps true to 1 and false to 0, with -1 for null.
        return null == b ? INVALID_INT_VALUE : (b ? 1 : 0);
    }

    /**
     * The String overload never returns null, so this gives a boxed -1 for empty or non-numeric
     * bytes.
     */
    public static Integer intValue(byte[] bytes) {
        return intValue(strValue(bytes));
    }
    
    public static int intValue(Integer i) {
        return intValue(i, INVALID_INT_VALUE);
    }

    public static int intValue(Integer i, int defaultValue) {
        return i == null ? defaultValue : i.intValue();
    }

    /**
     * The offset applies only to a present value: (5, -1, 1) gives 6, while (null, -1, 1) gives
     * -1.
     */
    public static int intValue(Integer i, int defaultValue, int offset) {
        return i == null ? defaultValue : i.intValue() + offset;
    }
    
    public static int intValue(Long l) {
        return intValue(l, INVALID_INT_VALUE);
    }

    public static int intValue(Long l, int defaultValue) {
        // Long.intValue keeps only the low 32 bits.
        return null == l ? defaultValue : l.intValue();
    }

    /**
     * Empty and unparseable text both map to -1, which is the same result as parsing "-1".
     */
    public static int intValue(String s) {
        if (StringUtils.isEmpty(s)) {
            return INVALID_INT_VALUE;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return INVALID_INT_VALUE;
        }
    }
    
    public static int intValue(String s, int defaultValue) {
        if (StringUtils.isEmpty(s)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static void linkFdnFragment(StrLinker linker, Integer fragment) {
        // Null and the -1 sentinel both append an empty fragment, so an invalid value renders the
        // same as an absent one.
        if (null == fragment || fragment.intValue() == INVALID_INT_VALUE) {
            linker.append("");
        } else {
            linker.append(fragment.intValue());
        }
    }

    public static void linkFdnFragment(StrLinker linker, Long fragment) {
        if (null == fragment || fragment.longValue() == INVALID_LONG_VALUE) {
            linker.append("");
        } else {
            linker.append(fragment.longValue());
        }
    }

    public static void linkFdnFragment(StrLinker linker, String fragment) {
        linker.append(fragment != null ? fragment : "");
    }

    public static long longValue(BigInteger i) {
        return longValue(i, INVALID_LONG_VALUE);
    }

    public static long longValue(BigInteger i, long defaultValue) {
        // BigInteger.longValue keeps only the low 64 bits.
        return null == i ? defaultValue : i.longValue();
    }

    /**
     * Decodes through strValue, so empty or non-numeric bytes give -1.
     */
    public static long longValue(byte[] snssai) {
        final String ss = strValue(snssai);
        return longValue(ss);
    }

    public static long longValue(String s) {
        if (StringUtils.isEmpty(s)) {
            return INVALID_LONG_VALUE;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return INVALID_LONG_VALUE;
        }
    }

    /**
     * 将整数i转成Boolean类型
     * 
     * @param i
     * @return
     *
     */
    public static Boolean parseBoolean(Integer i) {
        // Null maps to false; any nonzero value, including -1, maps to true.
        if (null == i) {
            return false;
        }
        return 0 == i ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * 将byte[] 解析为Integer
     * 
     * @param bytes
     * @return
     *
     */
    public static Integer parseInt(byte[] bytes) {
        // Null and empty arrays return null before any decoding.
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        String s = strValue(bytes);
        try {
            // "0x1F" matches and parses as 31, while "31" takes the decimal path. "0xFFFFFFFF"
            // exceeds int range, so parseInt throws and null is returned.
            return s.matches(HEX_RE) ? Integer.parseInt(s.substring(HEX_PREFIX_SIZE), RADIX_HEX)
                    : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 将32位Int类型转换为IPv4的字符串形式。 32位变为4组8位，以点分十进制表示。
     * 
     * @param ip 32位整数形式的IPv4地址
     * @return 4组8位格式的IPv4地址
     *
     */
    public static String parseIntToIP(int ip) {
        // Widens to the unsigned value so that >>> 24 yields 0 to 255 for the top octet instead of
        // a negative number.
        long longIP = parseOverflowIntToLong(ip);
        StringBuffer sb = new StringBuffer("");
        sb.append(String.valueOf(longIP >>> 24));
        sb.append('.');
        sb.append(String.valueOf((longIP & 0x00FFFFFF) >>> 16));
        sb.append('.');
        sb.append(String.valueOf((longIP & 0x0000FFFF) >>> 8));
        sb.append('.');
        sb.append(String.valueOf(longIP & 0x000000FF));
        return sb.toString();
    }

    /**
     * 将byte[] 解析为Long
     * 
     * @param bytes
     * @return
     *
     */
    public static Long parseLong(byte[] bytes) {
        if (ArrayUtils.isEmpty(bytes)) {
            return null;
        }
        String s = strValue(bytes);
        try {
            // Same rules as parseInt(byte[]) but with long range, so "0xFFFFFFFF" gives 4294967295
            // here.
            return s.matches(HEX_RE) ? Long.parseLong(s.substring(HEX_PREFIX_SIZE), RADIX_HEX)
                    : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 将溢出整型转装成长整型，网管接口中，存在个别变量属于无符号整型，此类变量最高位表示数值，而不代表符号。
     * Java不存在无符号整型，故使用长整型避免数据错误。<br>
     * 在调用params.setInt( 'ratio', 0xfffffffe )时，发现解析出来是-2。<br>
     * 使用parseOverflowIntToLong函数，可以还原形参原始值4294967294。
     * 
     * @param i
     * @return
     *
     */
    public static long parseOverflowIntToLong(int i) {
        // toBinaryString returns the 32 bits without a sign, and they are read back in base 2.
        // Integer.MIN_VALUE gives 2147483648, and non-negative inputs come back unchanged.
        return Long.valueOf(Integer.toBinaryString(i), 2);
    }

    /**
     * Asn对象注册不需要打印的属性
     * 
     * @param clazz Asn对象类
     * @param fieldName 属性名称
     *
     */
    public static synchronized void registerIgnoreAsnFieldOnLog(Class<?> clazz, String fieldName) {
        // Because the method is synchronized, the lookup and the put happen as one step, so two
        // callers registering the same class share one set. Repeated names collapse in the set.
        Set<String> ff = ignoreAsnFieldOnLog.get(clazz);
        if (ff == null) {
            ff = new HashSet<String>();
            ignoreAsnFieldOnLog.put(clazz, ff);
        }
        ff.add(fieldName);
    }

    /**
     * 递归数组设置默认值
     * @param asn FStruct对象
     */
    public static void setDefaultAsnValue(FStruct asn) {
        // Depth starts at 0. A null class name makes the walk use the object's own class name.
        recursiveSetAsnDefaultValue(asn, 0, null);
    }

    public static void setDefaultAsnValue(FStruct asn, String className) {
        recursiveSetAsnDefaultValue(asn, 0, className);
    }

    public static String strValue(BigInteger v) {
        return null == v ? null : String.valueOf(v);
    }

    /**
     * 将byte[] 解析为String
     * 
     * @param bytes
     * @return
     *
     */
    public static String strValue(byte[] bytes) {
        return StringUtil.globalString(bytes);
    }

    /**
     * 将Integer 解析为String
     * 
     * @param value
     * @return
     *
     */
    public static String strValue(Integer value) {
        return null == value ? null : String.valueOf(value);
    }

    public static String strValue(Long value) {
        return null == value ? null : String.valueOf(value);
    }

    /**
     * {@link AsnUtil#toString(FStruct, int)}
     */
    @Deprecated
    public static String toString(FStruct value) {
    	// Uses the configured asnPrintTruncateSize as the cap.
    	return toString(value, getAsnPrintTruncateSize());
    }

    /**
     * 得到Asn的字符串内容
     * 
     * @param value    Asn 的FStruct 内容
     * @param cap      指定的截断长度
     * @return
     *
     */
    public static String toString(FStruct value, int cap) {
    	// Null gives "" rather than "null" or a class name.
    	if (null == value) {
    		return "";
    	}
        // Must run before R.lock(), because it takes the write lock. ReentrantReadWriteLock does
        // not let a thread holding the read lock acquire the write lock, so that call would block.
        tryInitPrintAsnAttrTree();
    	StringBuilder totalBuilder = new StringBuilder();
    	// The class name and '=' go into an uncapped builder, so the cap counts only the content.
    	totalBuilder.append(value.getClass().getName()).append('=');
    	MyStringBuild contentBuilder = new MyStringBuild(cap);
    	R.lock();
    	try {
        	// The root node is looked up by simple class name, and that same name starts
        	// parentXpath for all child paths.
        	printAsn(value, printAsnRoot.getXpath(value.getClass().getSimpleName()), contentBuilder, new HashSet<Object>(), " ", value.getClass().getSimpleName());
        } catch (Exception e) {
            // After a reflection failure, whatever content was built so far is still returned.
            LOGGER.error("print asn ex:{} {}", value.getClass().getName(), e);
        } finally {
        	R.unlock();
        }
    	// Compression applies only to the content, after truncation.
    	String asnContent = compressAsn ? StringZipUtils.compress(contentBuilder.toString()) : contentBuilder.toString();
        return totalBuilder.append(asnContent).toString();
    	
    }

    public static String toStringAntiEmpty(byte[] bytes) {
        String tmpString = StringUtil.globalString(bytes);
        // Maps both null and empty decoded text to null.
        return null == tmpString || tmpString.isEmpty() ? null : tmpString;
    }
    
    public static String toString(Object value) {
    	return null == value ? null : value.toString();
    }
    
    /**
     * 将Number 解析为无符号 String
     * 
     * @param value 可以为Integer, 也可以为BigInteger
     * @return 包含String 内容的字节数组
     *
     */
    public static byte[] unsignedStrValue(Number value) {
        // Null and negative values give an empty array. The sign test uses intValue(), which for a
        // Long or BigInteger looks only at the low 32 bits, so 2147483648L tests as negative and
        // yields an empty array.
        if (value == null || value.intValue() < ZERO_INT_VALUE) {
            return new byte[0];
        } else {
            return StringUtil.globalByte(value.toString());
        }
    }
    
    private static void loadAsnPrintConfig() {
        Properties properties = RunLogger.loadLogConfigProperties();
        
        // Each setting has its own try, so a failure keeps the default for that setting and the
        // rest still load.
        try {
            asnPrintTruncateSize = PropertiesFileUtility.getIntProperty(properties,
                "DEFAULT_ASN_PRINT_TRUNCATE", ASN_PRINT_DEFAULT_TRUNCATE);
            LOGGER.info("loadAsnPrintConfig asnPrintTruncateSize = {}", asnPrintTruncateSize);
        } catch (Exception e) {
            LOGGER.error("loadAsnPrintConfig exception {}", e.getMessage());
        }
        
        try {
            requestAsnPrintTruncateSize = PropertiesFileUtility.getIntProperty(properties,
                "DEFAULT_REQUEST_ASN_PRINT_TRUNCATE", DEFAULT_REQUEST_ASN_PRINT_TRUNCATE);
            LOGGER.info("loadAsnPrintConfig requestAsnPrintTruncateSize = {}", requestAsnPrintTruncateSize);
        } catch (Exception e) {
            LOGGER.error("loadAsnPrintConfig exception {}", e.getMessage());
        }
        
        try {
            String compressAsnStr = PropertiesFileUtility.getProperty(properties, "COMPRESS_ASN_LOG");
            // Only the exact string "true" enables compression; any other value, or a missing key,
            // leaves it off. When enabled, the StringZipUtils flag is turned on as well.
            if (Boolean.TRUE.toString().equals(compressAsnStr)) {
            	compressAsn = true;
            	StringZipUtils.setCompressFlag(true);
            }
        } catch (Exception e) {
        	 LOGGER.error("COMPRESS_ASN_LOG ex ", e);
        }
    }

    /**
     * The order of checks matters. Null prints nothing, and an FStruct already printed in this
     * call is skipped, which breaks cycles. A missing node masks the value, and any other
     * non-FStruct is printed as a leaf. Only after these checks is the FStruct recorded.
     */
    private static void printAsn(Object obj, AsnNode asnNode, MyStringBuild stringBuilder, Set<Object> printedObjects, 
    		String indent, String parentXpath) throws IllegalArgumentException, IllegalAccessException {
        if (obj == null) {
            return;
        } else if (obj instanceof FStruct && printedObjects.contains(obj)) {
            return;
        } else if (null == asnNode) {
            // Applies to leaves and nested FStructs alike, so an unregistered subtree prints as a
            // single mask.
            stringBuilder.append(DEFAULT_PASSWORD);
            return;
        } else if (!(obj instanceof FStruct)) {
            printAsnValue(obj, stringBuilder);
            return;
        } else {
        	printedObjects.add(obj);
        }
        // Reached only for objects that are also FStructs; each element is printed under the same
        // node and path as the vector itself.
        if (obj instanceof Vector) {
        	printAsnVector((Vector<?>) obj, asnNode, stringBuilder, printedObjects, indent, parentXpath);
        	return;
        }
        stringBuilder.append('{');
        // getDeclaredFields does not include inherited fields.
        for (Field f : obj.getClass().getDeclaredFields()) {
        	// The loop stops at the first static or non-public field rather than skipping it, so
        	// no field declared after such a field is printed.
        	if (Modifier.isStatic(f.getModifiers())) {
        		break;
        	}
        	if (!Modifier.isPublic(f.getModifiers())) {
        		break;//遇到静态或非公有字段即结束
        	}
            Object value = f.get(obj);
            // Null fields are left out entirely, including their names.
            if (value != null) {
            	stringBuilder.append(indent);
                stringBuilder.append(f.getName());
                stringBuilder.append(':');
                // For example, parentXpath "Bgppeer" and field bindAddr give "Bgppeer_bindAddr".
                // Each level also adds one space of indent.
                String xPath = parentXpath + "_" + f.getName();
                printAsn(value, asnNode.getXpath(xPath), stringBuilder, printedObjects, indent + " ", xPath);
                stringBuilder.append('\n');
            }
        }
        stringBuilder.append(indent);
        stringBuilder.append('}');
    }

    private static void printAsnValue(Object obj, MyStringBuild stringBuilder) {
    	// A byte[] is decoded as text through StringUtil; other values use toString, so a plain
    	// Vector or List prints in its own format.
    	if (byte[].class.isAssignableFrom(obj.getClass())) {
			String ss = StringUtil.globalString((byte[]) obj);
    		stringBuilder.append(ss);
    		return;
    	} 
    	String ss = obj.toString();
        stringBuilder.append(ss);
    }
    
    private static void printAsnVector(Vector<?> vec, AsnNode asnNode, MyStringBuild stringBuilder, 
    		Set<Object> printedObjects, String indent, String parentXpath) throws IllegalArgumentException, IllegalAccessException {
    	// Each element ends with a newline plus the parent's indent, so the closing bracket lines
    	// up with that indent.
    	stringBuilder.append("[");
    	for (Object o : vec) {
    		printAsn(o, asnNode, stringBuilder, printedObjects, indent + ' ', parentXpath);
    		stringBuilder.append('\n');
    		stringBuilder.append(indent);
        }
    	stringBuilder.append("]");
    }

    /**
     * 递归遍历FStruct 对象的各字段, 将原本为byte[]的字段值赋值为new byte[0]
     * 
     * @param asn   FStruct对象
     * @param deep      递归层数计数器
     * @param className 该FStruct对象所在类全名
     *
     */
    private static void recursiveSetAsnDefaultValue(FStruct asn, int deep, String className) {
        // The depth cap guards against reference cycles; each nested level passes deep + 1.
        if ((null == asn) || (deep >= MAX_RECURSIVE_DEEP)) {
            return;
        }
        String tempClassName = className;
        // One empty array is shared by all byte[] fields at this level.
        byte[] defaultValue = new byte[0];
        Class<? extends FStruct> clazz = asn.getClass();
        // Only the top call fills this in, and nested calls receive it, so the "po" rule below
        // always tests the top-level object's class name.
        if (null == tempClassName) {
            tempClassName = clazz.getName();
        }
        // getFields returns public fields, including inherited ones, unlike the getDeclaredFields
        // call in printAsn.
        Field[] fields = clazz.getFields();
        try {
            for (Field field : fields) {
                Class<?> fieldType = field.getType();
                // 将byte[] 字段赋值为new byte[0]
                if (byte[].class.isAssignableFrom(fieldType)) {
                    // Fields whose names start with "po" keep their value when the top-level class
                    // is in the l3vpn or route model packages. Elsewhere they are cleared like any
                    // other byte[] field.
                    if (field.getName().startsWith("po")) {
                        if (tempClassName.equals("com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance")
                                || tempClassName.startsWith("com.huawei.network.qasn.m_q_ip_l3vpn_model")
                                || tempClassName.startsWith("com.huawei.network.qasn.m_q_ip_route_model")) {
                            continue;
                        }
                    }
                    field.set(asn, defaultValue);
                } else if (FStruct.class.isAssignableFrom(fieldType) && !Vector.class.isAssignableFrom(fieldType)) {
                    FStruct subAsn = (FStruct) field.get(asn);
                    if (subAsn != null) {
                        recursiveSetAsnDefaultValue(subAsn, deep + 1, tempClassName);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops processing of the remaining fields at this level; it is logged at
            // info level and not rethrown.
            LOGGER.info("set asn field byte[] = new byte[0] exception.", e);
        }
    }
}
