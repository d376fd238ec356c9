/*
 * Static helpers that pull values out of FDN strings and interface names: the MO class of an FDN,
 * a port number, a position text, and the service type from AP FDNs. The interface-name helpers
 * rely on regular expressions with two alternatives. They read the first capture group and fall
 * back to the second when the first is empty.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.utilty.RunLogger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/**
 * FDN工具类.
 * 
 *
 */
public class FDNUtil
{
    private static final Pattern ifNamePortNumberPattern = Pattern.compile("[\\d]*[/]?[\\d]+/[\\d]+/([\\d]+)|([\\d]+)");
    
    private static final Pattern ifNamePostitionPattern = Pattern.compile("([\\d]*[/]?[\\d]+/[\\d]+/[\\d]+[:]?[\\d]*)|([\\d]+/[\\d]+:[\\d]+)");
    
    private static final Pattern apTypePattern = Pattern.compile("AP=(\\d+)\\|");
    
    static final Logger logger = RunLogger.getLogger(FDNUtil.class);
    
    public static String getFdnType(String fdn)
    {
        // 获取FDN转换出UID
        StrUIDParser parser = new StrUIDParser();
        // The parse result is not checked; the method returns whatever MO class StrUIDParser holds
        // after the attempt.
        parser.parse(fdn);
        return parser.getMOC();
    }
    
    /**
     * 根据ifName获取portNumber
     * 
     * @param ifName
     * @return
     */
    public static long getPortNumFromIfName(String ifName)
    {
        long portNum = -1L;
        if (ifName != null)
        {
            // Example: "GE0/1/2" matches the first alternative with group 1 equal to "2", giving
            // 2. "Eth7" only matches the second alternative, so group 1 is null, isNumeric rejects
            // it, and group 2 "7" gives 7. No match or a null input returns -1.
            Matcher matcher = ifNamePortNumberPattern.matcher(ifName);
            if (matcher.find())
            {
                String group = matcher.group(1);
                if (!StringUtils.isNumeric(group))
                {
                    group = matcher.group(2);
                }
                if (StringUtils.isNumeric(group))
                {
                    portNum = Long.parseLong(group);
                }
            }
        }
        return portNum;
    }
    
    public static String getPostionFromIfName(String ifName){
    	String pos = "";
    	if (ifName != null)
        {
        	final int MATCH_GROUP = 1;
            // Example: "GE1/0/3:1" gives "1/0/3:1" from group 1. "GE2/3:4" only fits the second
            // alternative and gives "2/3:4" from group 2. No match or a null input returns "".
            Matcher matcher = ifNamePostitionPattern.matcher(ifName);
            if (matcher.find())
            {
                pos = matcher.group(MATCH_GROUP);
                
                if(null == pos)
                {
                	pos = matcher.group(MATCH_GROUP + 1);
                }
            }
        }
    	return pos;
    	
    }
    
	public static int getServiceIdFromFdn(String fdn) {
		int type = -1;
		String fdnType = getFdnType(fdn);
		// Only FDNs whose MO class is AP are searched; all others return -1.
		if (!"AP".equals(fdnType)) {
			return type;
		}

		Matcher matcher = apTypePattern.matcher(fdn);
		if (matcher.find()) {
			String apType = matcher.group(1);
			if (StringUtils.isEmpty(apType)) {
				return type;
			}

			// A digit run too long for an int throws inside valueOf, is logged, and leaves the
			// result at -1.
			try {
				type = Integer.valueOf(apType);
			} catch (Exception e) {
				logger.error("get Ap type from fdn error. fdn = {}", fdn);
			}
		}

		return type;

	}

}
