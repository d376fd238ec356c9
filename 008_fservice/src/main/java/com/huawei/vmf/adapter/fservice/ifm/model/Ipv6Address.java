/*
 * Models an IPv6 address on an interface with a prefix length and a numeric type, and rewrites
 * every address stored through setIpAddr into a fuller form. setIpAddr hands the raw text to
 * getComposeFullIPV6, which picks one of three expanders: one for text with a dotted IPv4 tail,
 * one for the "::" shorthand, and one that pads eight single-colon groups. fullSegmentTo4 does the
 * per-group padding for the shorthand path. getAddrTypeName turns the codes held in
 * ADDR_TYPE6_ENUM into display names.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ipv6Address extends AbstractIpAddress
{
    private static final Logger logger = LoggerFactory.getLogger(Ipv6Address.class);

    private static final long serialVersionUID = 3978487486314108425L;

    public static final String ADDR_TYPE6 = "addrType6";
    public static final String ADDR_PREFIXLEN = "addrPrefixLen";
    /**
     * Equals 8 * 4 + 7, the length of eight four-digit groups joined by seven colons; an
     * eight-group address of this length is kept as given.
     */
    private static final int SINGLE_COLN_ALL_LEN = 39;

    private Integer addrPrefixLen;
    private Integer addrType6;

    public Integer getAddrPrefixLen()
    {
        return addrPrefixLen;
    }

    public Integer getAddrType6()
    {
        return addrType6;
    }

    public void setAddrPrefixLen(Integer addrPrefixLen)
    {
        this.addrPrefixLen = addrPrefixLen;
    }

    public void setAddrType6(Integer addrType6)
    {
        this.addrType6 = addrType6;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("Ipv6Address [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", ifName=");
        builder.append(getIfName());
        builder.append(", ipAddr=");
        builder.append(getIpAddr());
        builder.append(", addrPrefixLen=");
        builder.append(addrPrefixLen);
        builder.append(", addrType6=");
        builder.append(addrType6);
        builder.append("]");
        return builder.toString();
    }

    /**
     * ADDR_TYPE6_ENUM
     * 
     */
    public final static class ADDR_TYPE6_ENUM
    {
        public static final Integer ANYCAST = Integer.valueOf(4);
        public static final Integer EUI64 = Integer.valueOf(3);
        public static final Integer GLOBAL = Integer.valueOf(0);
        public static final Integer LINK_LOCAL = Integer.valueOf(1);
        public static final Integer ND_PREFIX = Integer.valueOf(2);
    }

    /**
     * Maps the codes in ADDR_TYPE6_ENUM to lower-case names, so 1 gives "linklocal"; any code
     * outside 0 to 4 gives "unknown".
     */
    public static String getAddrTypeName(int type)
    {
        String addrTypeName = "unknown";
        switch (type)
        {
            case 0:
            {
                addrTypeName = "global";
                break;
            }
            case 1:
            {
                addrTypeName = "linklocal";
                break;
            }
            case 2:
            {
                addrTypeName = "ndprefix";
                break;
            }
            case 3:
            {
                addrTypeName = "eui64";
                break;
            }
            case 4:
            {
                addrTypeName = "anycast";
                break;
            }
            default:
            {
                break;
            }
        }
        return addrTypeName;
    }

    /**
     * Stores the rewritten form rather than the argument, so surrounding spaces are removed and a
     * null argument leaves ipAddr as an empty string.
     */
    @Override
    public void setIpAddr(String sipAddr)
    {
        String result = getComposeFullIPV6(sipAddr);
        ipAddr = result;
    }

    // Pads IPv6 groups to four digits and expands the "::" shorthand
    private String getComposeFullIPV6(String sipAddr)
    {
        String result = "";
        if (null == sipAddr)
        {
            return result;
        }

        sipAddr = sipAddr.trim();

        int len = sipAddr.length();
        String[] sColn = sipAddr.split(":");
        int sizeM = sColn.length;
        String[] sColnNew = new String[sizeM];

        // Branch order matters: any text containing a dot goes to the IPv4-tail expander even if
        // it also holds "::", and only dot-free text reaches the shorthand expander.
        if (sipAddr.indexOf(".") >= 0)
        {
            result = getFullIPV6FromDoubleColnContainIPV4(sipAddr);
        }
        else if ((sipAddr.indexOf("::") >= 0) && (sipAddr.indexOf(".") < 0))
        {
            result = getFullIPV6FromDoubleColn(sipAddr);
        }
        else if ((sizeM == 8) && (SINGLE_COLN_ALL_LEN != len))
        {
            result = getFullIPV6FromSingleColn(sColn, sColnNew);
        }
        else
        {
            result = sipAddr;
        }

        return result;
    }

    private String getFullIPV6FromSingleColn(String[] sColn, String[] sColnNew)
    {
        String result = "";
        // Expects exactly eight entries in both arrays; groups of four or more characters are
        // copied as they are.
        for (int j = 0; j < 8; j++)
        {
            int szM = sColn[j].length();
            if (szM < 4)
            {
                if (1 == szM)
                {
                    sColnNew[j] = "000" + sColn[j];
                }
                else if (2 == szM)
                {
                    sColnNew[j] = "00" + sColn[j];
                }
                else if (3 == szM)
                {
                    sColnNew[j] = "0" + sColn[j];
                }
            }
            else
            {
                sColnNew[j] = sColn[j];
            }
            result = result + sColnNew[j] + ":";
        }
        // Drops the colon appended after the last group.
        result = result.substring(0, result.lastIndexOf(":"));
        return result;
    }

    private String getFullIPV6FromDoubleColn(String sipAddr)
    {
        String result = "";
        if (null == sipAddr)
        {
            return result;
        }

        // Adding a 0 group to a leading or trailing "::" keeps both sides of the split non-empty,
        // so "::1" becomes "0::1" and "::" becomes "0::0".
        if (sipAddr.startsWith("::"))
        {
            sipAddr = "0" + sipAddr;
        }
        if (sipAddr.endsWith("::"))
        {
            sipAddr = sipAddr + "0";
        }

        String[] arrs1 = sipAddr.split("::");
        String[] heads = null;
        String[] tails = null;
        // Text whose split yields fewer than two parts is logged and turned into an empty string.
        if (arrs1.length < 2)
        {
            logger.error("sipAddr is wrong. sipAddr=" + sipAddr);
            return result;
        }
        heads = arrs1[0].split(":");
        tails = arrs1[1].split(":");

        int sizH = heads.length;
        int sizT = tails.length;

        String[] headsN = new String[sizH];
        String[] tailsN = new String[sizT];

        fullSegmentTo4(heads, headsN);
        fullSegmentTo4(tails, tailsN);
        int i = 0;
        int j;
        for (i = 0; i < headsN.length; i++)
        {
            result = result + headsN[i] + ":";
        }
        // Adds as many zero groups as are needed to reach eight. For example, "a:bc::1" has two
        // head groups and one tail group, giving five "0000" groups and
        // "000a:00bc:0000:0000:0000:0000:0000:0001".
        for (j = 0, i = 8 - headsN.length - tailsN.length; j < i; j++)
        {
            result = result + "0000:";
        }
        for (i = 0; i < tailsN.length; i++)
        {
            result = result + tailsN[i] + ":";
        }
        result = result.substring(0, result.lastIndexOf(":"));
        return result;

    }

    private String getFullIPV6FromDoubleColnContainIPV4(String sipAddr)
    {
        String result = "";
        if (null == sipAddr)
        {
            return result;
        }

        // Only four leading patterns are expanded, each only when a dot appears after the start.
        // "::ffff" or "0:0:0:0:0:ffff" (all upper or all lower case) get five zero groups, and a
        // bare leading "::" or "0:0:0:0:0:0:" gets six. The IPv4 tail is left untouched, and text
        // matching none of the patterns is returned as given.
        if (((sipAddr.indexOf("::FFFF") == 0) && (sipAddr.indexOf(".") > 0))
                    || ((sipAddr.indexOf("::ffff") == 0) && (sipAddr.indexOf(".") > 0)))
        {
            sipAddr = sipAddr.replace("::", "0000:0000:0000:0000:0000:");
        }
        else if (((sipAddr.indexOf("0:0:0:0:0:FFFF") == 0) && (sipAddr.indexOf(".") > 0))
                    || ((sipAddr.indexOf("0:0:0:0:0:ffff") == 0) && (sipAddr.indexOf(".") > 0)))
        {
            sipAddr = sipAddr.replace("0:0:0:0:0:", "0000:0000:0000:0000:0000:");
        }
        else if ((sipAddr.indexOf("::") == 0) && (sipAddr.indexOf(".") > 0))
        {
            sipAddr = sipAddr.replace("::", "0000:0000:0000:0000:0000:0000:");
        }
        else if ((sipAddr.indexOf("0:0:0:0:0:0:") == 0) && (sipAddr.indexOf(".") > 0))
        {
            sipAddr = sipAddr.replace("0:0:0:0:0:0:", "0000:0000:0000:0000:0000:0000:");
        }

        result = sipAddr;
        return result;
    }

    /**
     * Writes a four-digit version of each source group into the target at the same index. The
     * target must be at least as long as the source, and groups of four or more characters are
     * copied unchanged.
     */
    private void fullSegmentTo4(String[] heads, String[] headsN)
    {
        int i;
        int size1 = heads.length;
        for (i = 0; i < size1; i++)
        {
            if (heads[i].length() < 4)
            {
                if (heads[i].length() == 1)
                {
                    headsN[i] = "000" + heads[i];
                }
                else if (heads[i].length() == 2)
                {
                    headsN[i] = "00" + heads[i];
                }
                else if (heads[i].length() == 3)
                {
                    headsN[i] = "0" + heads[i];
                }
            }
            else
            {
                headsN[i] = heads[i];
            }
        }
    }
}
