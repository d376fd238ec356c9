/*
 * Enumerates device features, pairing each constant with a root-name string. getFeatureName turns
 * text into a constant by matching the constant name, and getFeatureRootName hands back the paired
 * string. A lookup followed by getFeatureRootName therefore normalises case and spacing, e.g. "
 * Bgp " gives "bgp".
 */
package com.huawei.vmf.adapter.fservice.service;

import org.apache.commons.lang3.StringUtils;

/**
 * 功能：特性名称枚举<br/>
 */
public enum FeatureName {
    /**
     * getFeatureName matches these constant names; each root name is its constant name
     * lower-cased, except where noted below.
     */
    AAA("aaa"),
    ACL("acl"),
    ANTITHEFT("antitheft"),
    ARP("arp"),
    RBS("rbs"),
    ATMOAM("atmoam"),
    BFD("bfd"),
    BGP("bgp"),
    BRASCGN("brascgn"),
    BRASBASICACCESS("brasbasicaccess"),
    BRASIPV6BASICACCESS("brasipv6basicaccess"),
    BRASCUAGENT("brascuagent"),
    BRASCUCONTROLLER("brascucontroller"),
    BRASDHCPSERVER("brasdhcpserver"),
    BRASDHCPV6SERVER("brasdhcpv6server"),
    BRASIPV4ADDRMNG("brasipv4addrmng"),
    BRASIPV6ADDRMNG("brasipv6addrmng"),
    BRASL2TPACCESS("brasl2tpaccess"),
    BRASLAYER3ACCESS("braslayer3access"),
    BRASQOS("brasqos"),
    BRASSTATICUSER("brasstaticuser"),
    BRASVPN("brasvpn"),
    BRASUSERMNG("brasusermng"),
    BRASWEBAUTHEN("braswebauthen"),
    BRASHTTPREDIRECT("brashttpredirect"),
    BRASMULTICAST("brasmulticast"),
    BRASVAS("brasvas"),
    CFG("cfg"),
    CGN("cgn"),
    CLOCKSYNC("clocksync"),
    CODESIGN("codesign"),
    DCN("dcn"),
    DEVM("devm"),
    DEVMVACCESS("devmvaccess"),
    DGMP("dgmp"),
    DGNTL("dgntl"),
    DHCP("dhcp"),
    DHCPV6("dhcpv6"),
    DISASTERRECOVERY("disasterrecovery"),
    ND("nd"),
    DIRECTRT("directrt"),
    DSA("dsa"),
    EFM("efm"),
    ETHERNET("ethernet"),
    ETRUNK("etrunk"),
    FLEXETHCROSS("flexethcross"),
    FIB("fib"),
    FM("fm"),
    FLOWSPEC("flowspec"),
    IFM("ifm"),
    IFMATM("ifmatm"),
    IFMIMA("ifmima"),
    IFMLAG("ifmlag"),
    IFMTRUNK("ifmtrunk"),
    IFMCPOSTRUNK("ifmcpostrunk"),
    IFMTDM("ifmtdm"),
    ISISCOMM("isiscomm"),
    L2MC("l2mc"),
    L2VPN("l2vpn"),
    IFMBUNDLE("ifmbundle"),
    L3VPN("l3vpn"),
    LLDP("lldp"),
    LMSP("lmsp"),
    MAC("mac"),
    MCASTBASE("mcastbase"),
    MCLAG("mclag"),
    MCSP("mcsp"),
    MFLP("mflp"),
    MPLS("mpls"),
    MPLSOAM("mplsoam"),
    MPLSTPOAM("mplstpoam"),
    MVPN("mvpn"),
    MVPNSTATIC("mvpnstatic"),
    NETCONF("netconf"),
    NETCONFC("netconfc"),
    NQA("nqa"),
    NVO3("nvo3"),
    CUSPAGENT("cuspagent"),
    CUSPCONTROLLER("cuspcontroller"),
    OSPFV2("ospfv2"),
    PIM("pim"),
    PM("pm"),
    BRASPPPOXACCESS("braspppoxaccess"),
    QOS("qos"),
    RADIUS("radius"),
    RIP("rip"),
    RM("rm"),
    RSA("rsa"),
    RTP("rtp"),
    FEI("fei"),
    SNMP("snmp"),
    SSHC("sshc"),
    SSHS("sshs"),
    STACK("stack"),
    STATICRT("staticrt"),
    SYSTEM("system"),
    TELNETS("telnets"),
    TESTCONN("testconn"),
    TIMERANGE("timerange"),
    TM("tm"),
    TNLM("tnlm"),
    USPPM("usppm"),
    VACCESS("vaccess"),
    VCLUSTER("vcluster"),
    VLAN("vlan"),
    VRRP("vrrp"),
    VS("vs"),
    Y1731("y1731"),
    GVEGROUP("gvegroup"),
    VCCHASSIS("vcchassis"),
    VSMHA("vsmha"),
    EAPS("eaps"),
    CPUDEFEND("cpudefend"),
    IPSECPMMGR("ipsecpmmgr"),
    ERPS("erps"),
    WDM("wdm"),
    NETWORK_SLICE("network_slice"),
    /**
     * This root name keeps a capital D, so it is the one string here that differs from its
     * constant name lower-cased.
     */
    PATHDISCOVER("pathDiscover"),
    MONITORGROUP("monitorgroup"),
    LCS("lcs"),
    SOC("soc"),
    NETMONITOR("netmonitor"),
    FLEXE("flexe"),
    VNF("vnf"),
    EVPN("evpn"),
    EVC("evc"),
    SEGR("segr"),
    EVPL("evpl"),
    IFIT("ifit"),
    L2PT("l2pt"),
    SEGRIPV6("segripv6"),
    ESQM("esqm"),
    IPV4DAPSERVER("ipv4dapserver"),
    LOADBALANCE("loadbalance"),
    TE("te");

    /**
     * Assigned only by the constructor; no shown code changes it afterwards.
     */
    private String featureRootName;

    /**
     * 根据名称（忽略首尾空白和大小写）获取特性枚举，名称为空时返回null
     * 
     * @param featureName 特性名称
     * @return 特性枚举
     */
    public static FeatureName getFeatureName(String featureName) {
        // Null and "" return null, but a blank string such as "  " passes this check and is
        // trimmed to "" below.
        if (StringUtils.isEmpty(featureName)) {
            return null;
        }
        // Enum.valueOf matches the constant name, not the root name, and throws
        // IllegalArgumentException for any name no constant has. "network_slice" works because it
        // upper-cases to NETWORK_SLICE, while the "" left by a blank input throws.
        return FeatureName.valueOf(featureName.trim().toUpperCase());
    }

    /**
     * Each constant passes its root name here once, when the enum class is initialised.
     */
    private FeatureName(String featureRootName) {
        this.featureRootName = featureRootName;
    }

    /**
     * @return 返回 featureRootName
     */
    public String getFeatureRootName() {
        // Returns the string the constant was declared with, e.g. PATHDISCOVER gives
        // "pathDiscover".
        return featureRootName;
    }

}
