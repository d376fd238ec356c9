/*
 * Base class for parsers that turn an FDN string into a device ID, a VR ID and type-specific key
 * fields, and build the string back. A subclass's deserialize calls checkFDN, then parseFdn, which
 * checks that the MOC equals the expected type. It then turns segments into numbers through
 * intValue or longValue, which fall back to defaults instead of failing. serialize works from the
 * fields that deserialize or the setters filled. The instance holds mutable state, so each parse
 * overwrites the previous result.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

/**
 * 统一资源ID解析器抽象类
 *
 */
public abstract class AbstractUniResIDParser implements UniResIDParser {
    private static final Logger logger = LoggerFactory.getLogger(AbstractUniResIDParser.class);

    /**
     * INVALIDNE is the NE default when the segment is missing or bad. INVALIDVR (0) is both the VR
     * default and the value that subclasses' serialize treats as "write no VR segment".
     */
    public static final int INVALIDNE = -1;

    public static final int INVALIDVR = 0;

    public static final int INVALIDQOS = 0;

    protected int devID;

    protected int vrID;

    public void setDevID(int devID) {
        this.devID = devID;
    }

    public int getDevID() {
        return devID;
    }

    public void setVrID(int vrID) {
        this.vrID = vrID;
    }

    public int getVrID() {
        return vrID;
    }

    protected void checkFDN(String fdn) {
        // Throws the unchecked IllegalArgumentException, not UIDParseException, so callers that
        // catch only UIDParseException do not catch it.
        if (null == fdn || fdn.isEmpty()) {
            throw new IllegalArgumentException("can't parse null or empty fdn.");
        }
    }

    /**
     * 获取管理对象Key类型同时也对应于FDN中MOC。
     *
     * @return MOType
     */
    public abstract String getMOType();

    /**
     * Null, empty or whitespace-only input returns the default without parsing. Other text goes to
     * Integer.parseInt, and a NumberFormatException is logged and turned into the default. For
     * example, "12" gives 12, "abc" gives defaultValue, and " 7" also gives defaultValue, because
     * parseInt does not trim spaces.
     */
    public int intValue(String strValue, int defaultValue) {
        int ret = defaultValue;
        if (StringUtils.hasText(strValue)) {
            try {
                ret = Integer.parseInt(strValue);
            } catch (NumberFormatException e) {
                logger.warn("parse string to integer exception, return default value:{}", strValue);
            }
        }

        return ret;
    }

    /**
     * Follows the same rules as intValue, using Long.parseLong. For example, "4294967296" gives
     * that long, while intValue would fall back to the default for it.
     */
    public long longValue(String strValue, long defaultValue) {
        long ret = defaultValue;
        if (StringUtils.hasText(strValue)) {
            try {
                ret = Long.parseLong(strValue);
            } catch (NumberFormatException e) {
                logger.warn("parse string to long exception, return default value:{}", strValue);
            }
        }

        return ret;
    }

    /**
     * Applies the String overload's rules to the spliter's current element. The result depends on
     * where the spliter currently stands.
     */
    public int intValue(StrSpliter spliter, int defaultValue) {
        String str = spliter.strValue();
        int ret = defaultValue;
        if (StringUtils.hasText(str)) {
            try {
                ret = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                logger.warn("parse string to integer exception, return default value:{}", str);
            }
        }

        return ret;
    }

    /**
     * 解析FDN
     *
     * @param fdn       FDN
     * @param fdnTypeId FDN类型，这里刚好等FDN中MOC
     * @return 解析器
     */
    public StrUIDParser parseFdn(String fdn, String fdnTypeId) throws UIDParseException {
        StrUIDParser parser = new StrUIDParser();
        // Both failures raise UIDParseException: text the parser rejects, and a MOC that differs
        // from fdnTypeId. For example, an ACL FDN checked against "BGP" throws "expect MOC:BGP,
        // but actual is:ACL". A null fdnTypeId would throw NullPointerException at the equals
        // call.
        if (!parser.parse(fdn)) {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fdn));
        }
        if (!fdnTypeId.equals(parser.getMOC())) {
            throw new UIDParseException("expect MOC:" + fdnTypeId + ", but actual is:" + parser.getMOC());
        }

        return parser;
    }

    public StrSpliter parseFragment(String fragment) throws UIDParseException {
        StrSpliter spliter = new StrSpliter();
        // A null fragment is logged and returns an unparsed spliter instead of throwing. Malformed
        // text throws.
        if (null == fragment) {
            logger.warn("fragment is null.");

            return spliter;
        }

        if (!spliter.parse(fragment)) {
            throw new UIDParseException(String.format("StrUIDParser.parse(%s) fail.", fragment));
        }

        return spliter;
    }
}
