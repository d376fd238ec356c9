/*
 * Shared constants: enable-flag values for DHCP and snooping, snooping attribute-name keys, and a
 * default VLAN id.
 */
package com.huawei.vmf.adapter.dhcp.common;

public class DhcpConstants {
	/**
	 * DISABLE is 2 here but 0 in DHCP_SNOOPENABLE_ENUM, so the two sets are not interchangeable.
	 */
	public static final class DHCP_ENABLE_ENUM {
		public static final Integer DISABLE = 2;
		public static final Integer ENABLE = 1;
	}
	
	public static final class DHCP_SNOOPENABLE_ENUM {
		public static final Integer DISABLE = 0;
		public static final Integer ENABLE = 1;
	}
	
	public static final String DHCP_SNP_CHECK_ARP_ENABLE = "iCheckArpEnable";
	public static final String DHCP_SNP_CHECK_IP_ENABLE = "iCheckIpEnable";
	public static final String DHCP_SNP_IF_STATIC_BIND_TBL = "poIfStaticBindTbl";
	public static final String DHCP_SNP_IF_STATIC_BIND_TBL_ADD = "poIfStaticBindTblAdd";
	public static final String DHCP_SNP_IF_STATIC_BIND_TBL_DEL = "poIfStaticBindTblDel";
	
	public static final int DHCP_SNP_DEFAULT_VLAN_ID = 0;
}
