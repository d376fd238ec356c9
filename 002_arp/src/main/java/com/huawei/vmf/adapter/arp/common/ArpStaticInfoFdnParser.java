/*
 * Builds and parses the FDN string that names a static ARP entry, in the form
 * "NE=<dev>,IP=<ip>,VPN=<vrf>,MAC=<mac>,VlanID=<pe>,CEVlanID=<ce>". getFdn writes the six fields
 * in that order, turning a null VRF into "--" and a null VLAN into -1. getIndexMo reads such a
 * string back into an ArpStaticTable in one of two ways. When the string splits into exactly six
 * comma pieces with exactly six '=' signs, it parses by split. Otherwise it searches for each
 * ",KEY=" marker, so values that themselves hold commas or '=' can still be read.
 */
package com.huawei.vmf.adapter.arp.common;

import com.huawei.vmf.adapter.fservice.arp.model.ArpStaticTable;
import com.huawei.vmf.adapter.fservice.service.AbstractFdnParser;

/**
 * ARP静态FDN构造解析工具
 */
public class ArpStaticInfoFdnParser extends AbstractFdnParser<ArpStaticTable>
{
    /** FDN中元素的数量 */
    public static final int ELEMENT_NUM_IN_ARP_FDN = 6;
    
    @Override
    public String getFdn(ArpStaticTable arpInfo)
    {
        // A null VRF is written as "--", so the VPN segment is never empty and never the text
        // "null".
        String strVrfName = arpInfo.getVrfName();
        if (null == strVrfName)
        {
            strVrfName = "--";
        }

        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("NE=").append(arpInfo.getDevID()).append(",").append("IP=").append(arpInfo.getIpAddr())
            .append(",").append("VPN=").append(strVrfName).append(",").append("MAC=").append(arpInfo.getMacAddr())
            .append(",").append("VlanID=")
            .append((arpInfo.getPeVid() == null) ? -1 : arpInfo.getPeVid().intValue()).append(",")
            .append("CEVlanID=")
            .append((arpInfo.getCeVid() == null) ? -1 : arpInfo.getCeVid().intValue());

        return strBuilder.toString();
    }

    @Override
    public Class<ArpStaticTable> getMoClass()
    {
        return null;
    }

    @Override
    public ArpStaticTable getIndexMo(String fdn)
    {
        String[] fdngroup = fdn.split(",");
        if ((ELEMENT_NUM_IN_ARP_FDN == fdngroup.length)
            && (ELEMENT_NUM_IN_ARP_FDN == getEqualCharNum(fdn)))
        {
            return getArpInfoFromFdnWithoutSpecChar(fdn);
        }
        else
        {
            return getArpInfoFromFdnWithSpecialChar(fdn);
        }
    }

    private static ArpStaticTable getArpInfoFromFdnWithoutSpecChar(String fdn)
    {
        String[] fdngroup = fdn.split(",");
        ArpStaticTable mo = new ArpStaticTable();

        // Each piece is split on '='. A piece such as "VPN=" yields one element because trailing
        // empty strings are dropped, so that field is left unset instead of becoming "".
        String[] fdn0 = fdngroup[0].split("=");
        if (fdn0.length > 1)
        {
            // Integer.valueOf throws NumberFormatException when the NE value is not numeric. The
            // exception is not caught here.
            mo.setDevID(Integer.valueOf(fdn0[1]));
        }

        String[] fdn1 = fdngroup[1].split("=");

        if (fdn1.length > 1)
        {
            mo.setIpAddr(fdn1[1]);
        }

        String[] fdn2 = fdngroup[2].split("=");

        if (fdn2.length > 1)
        {
            mo.setVrfName(fdn2[1]);
        }

        String[] fdn3 = fdngroup[3].split("=");

        if (fdn3.length > 1)
        {
            mo.setMacAddr(fdn3[1]);
        }

        String[] fdn4 = fdngroup[4].split("=");

        if (fdn4.length > 1)
        {
            mo.setPeVid(Integer.valueOf(fdn4[1]));
        }

        String[] fdn5 = fdngroup[5].split("=");

        if (fdn5.length > 1)
        {
            // Only the CE VLAN treats the literal "null" specially, turning it into -1 to match
            // what getFdn writes for a missing VLAN.
            if (!"null".equals(fdn5[1]))
            {
                mo.setCeVid(Integer.valueOf(fdn5[1]));
            }
            else
            {
                mo.setCeVid(-1);
            }

        }

        return mo;
    }

    /**
     * Counts every '=' in the string. The split path needs exactly one per segment, six in all.
     */
    private static int getEqualCharNum(String fdn)
    {
        int num = 0;
        char ch;
        int i = 0;
        int strlength = fdn.length();
        for (i = 0; i < strlength; i++)
        {
            ch = fdn.charAt(i);
            if (ch == '=')
            {
                num++;
            }
        }
        return num;
    }

    private static Integer getDevIDFromFdn(String fdn)
    {
        int indexNEID = fdn.indexOf("NE=");
        int indexIP = fdn.indexOf(",IP=");

        if ((indexNEID >= 0)
            && (indexNEID < fdn.length())
            && (indexIP > indexNEID)
            && (indexIP < fdn.length()))
        {
            // The offset 3 skips "NE=". The value runs to the first ",IP=", so an NE id of "12" in
            // "NE=12,IP=..." gives 12.
            String neID = fdn.substring(indexNEID + 3, indexIP);
            if (neID.length() > 0)
            {
                // An empty NE value returns null instead of reaching Integer.valueOf. A
                // non-numeric value still throws NumberFormatException.
                return Integer.valueOf(neID);
            }
        }

        return null;
    }

    private static String getIpAddrFromFdn(String fdn)
    {
        int indexIP = fdn.indexOf(",IP=");
        int indexVPN = fdn.indexOf(",VPN=");

        if ((indexIP > 0)
            && (indexVPN > indexIP)
            && (indexVPN < fdn.length()))
        {
            // The offset 4 skips ",IP=". Requiring indexIP > 0 means a string that starts with
            // ",IP=" yields null.
            String ipAddr = fdn.substring(indexIP + 4, indexVPN);
            if (ipAddr.length() > 0)
            {
                return ipAddr;
            }
        }
        return null;
    }

    private static String getVrfNameFromFdn(String fdn)
    {
        int indexVPN = fdn.indexOf(",VPN=");
        int indexMAC = fdn.indexOf(",MAC=");

        if ((indexVPN > 0)
            && (indexMAC > 0)
            && (indexMAC < fdn.length())
            && (indexMAC > indexVPN))
        {
            // The offset 5 skips ",VPN=". Taking everything up to ",MAC=" keeps commas or '='
            // inside the VRF name, which is why this path exists.
            String vrfName = fdn.substring(indexVPN + 5, indexMAC);
            if (vrfName.length() > 0)
            {
                return vrfName;
            }
        }
        return null;
    }

    private static String getMacFromFdn(String fdn)
    {
        int indexMAC = fdn.indexOf(",MAC=");
        int indexVlanID = fdn.indexOf(",VlanID=");

        if ((indexMAC > 0)
            && (indexVlanID > 0)
            && (indexVlanID < fdn.length())
            && (indexVlanID > indexMAC))
        {
            // The offset 5 skips ",MAC=". The value ends at ",VlanID=".
            String mac = fdn.substring(indexMAC + 5, indexVlanID);
            if (mac.length() > 0)
            {
                return mac;
            }
        }
        return null;
    }

    private static Integer getPevidFromFdn(String fdn)
    {
        // ",VlanID=" never matches inside ",CEVlanID=" because there the character before "VlanID"
        // is 'E', not ','. The two markers therefore stay distinct.
        int indexVlanID = fdn.indexOf(",VlanID=");
        int indexCEVlanID = fdn.indexOf(",CEVlanID=");

        if ((indexVlanID > 0)
            && (indexCEVlanID > 0)
            && (indexCEVlanID < fdn.length())
            && (indexCEVlanID > indexVlanID))
        {
            // The offset 8 skips ",VlanID=". An empty value returns null.
            String peVid = fdn.substring(indexVlanID + 8, indexCEVlanID);
            if (peVid.length() > 0)
            {
                return Integer.valueOf(peVid);
            }
        }

        return null;
    }

    private static Integer getCevidFromFdn(String fdn)
    {
        int indexVlanID = fdn.indexOf(",VlanID=");
        int indexCEVlanID = fdn.indexOf(",CEVlanID=");

        if ((indexVlanID > 0)
            && (indexCEVlanID > 0)
            && (indexCEVlanID < fdn.length())
            && (indexCEVlanID > indexVlanID))
        {
            // The offset 10 skips ",CEVlanID=". The CE VLAN runs to the end of the string because
            // it is the last segment.
            String ceVid = fdn.substring(indexCEVlanID + 10, fdn.length());
            if (ceVid.length() > 0)
            {
                if (!"null".equals(ceVid))
                {
                    return Integer.valueOf(ceVid);
                }
                else
                {
                    return -1;
                }
            }
        }

        return null;
    }

    private static ArpStaticTable getArpInfoFromFdnWithSpecialChar(String fdn)
    {
        // Each field is looked up on its own. A missing or out-of-order marker leaves only that
        // field null instead of failing the whole parse.
        ArpStaticTable mo = new ArpStaticTable();

        mo.setDevID(getDevIDFromFdn(fdn));
        mo.setIpAddr(getIpAddrFromFdn(fdn));
        mo.setVrfName(getVrfNameFromFdn(fdn));
        mo.setMacAddr(getMacFromFdn(fdn));
        mo.setPeVid(getPevidFromFdn(fdn));
        mo.setCeVid(getCevidFromFdn(fdn));

        return mo;
    }
}
