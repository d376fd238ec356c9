package com.huawei.vmf.adapter.fservice.tpoam.model;

import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IP类型的ME，定义IP检测相关属性
 */
public class IpMe extends Me {

	/**
	 * IpMe extends Me with endpoint settings for IP detection.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * “检测报文中的源IP”8个字节,对应IP网络中“L3UNI”端点的IP地址,ip类型的MEG在初始化的时候需要指定该IP对应的端点。<br>
	 * type:String<br>
	 * units:IpAddress<br>
	 * minLength:8<br>
	 * maxLength:8<br>
	 */
	private String ipSourceIp;
	/**
	 * Key constants double as attribute names, so each must equal its field name.
	 */
	public static final String IP_SOURCE_IP = "ipSourceIp";

	/**
	 * IP网络中MEP ID<br>
	 * type:Long<br>
	 */

	private Long ipMepId;
	/**
	 * ipMepId is a Long, so a missing MEP ID is null rather than 0.
	 */
	public static final String IP_MEP_ID="ipMepId";

	/**
	 * ipIfName :  IP网络中L2UNI端点名称<br>
	 *        type:string<br>
	 */

	private String ipIfName;
	public static final String IP_IF_NAME="ipIfName";

	/**
	 * ipNetgatemac : 网关MAC<br>
	 *        type:string<br>
	 */

	private String ipNetgatemac;
	public static final String IP_NETGATEMAC="ipNetgatemac";

	 /**
	   * ipType : type:基于不同的IP网络类型<br>
	   *        type:integer<br>
	   * 		Enumeration:[1:L2UNI,2:L3UNI]
	   */

	private Integer ipType;
	/**
	 * ipType values come from IP_TYPE_ENUM and start at 1, so 0 is not a valid type.
	 */
	public static final String IP_TYPE="ipType";

	/**
	 * 用来支持IP FOR VPN检测功能
	 */

	private String ipVpnInstance;
	public static final String IP_VPN_INSTANCE="ipVpnInstance";
	
	/**
     * vlan_id
     */
    
    private Integer vlanId;
    /**
     * vlanId follows the same naming rule as the other key constants.
     */
    public static final String VLAN_ID ="vlanId";
	public String getIpSourceIp() {
		return ipSourceIp;
	}

	public void setIpSourceIp(String ipSourceIp) {
		this.ipSourceIp = ipSourceIp;
	}

	public Long getIpMepId() {
		return ipMepId;
	}

	public void setIpMepId(Long ipMepId) {
		this.ipMepId = ipMepId;
	}

	public String getIpIfName() {
		return ipIfName;
	}

	public void setIpIfName(String ipIfName) {
		this.ipIfName = ipIfName;
	}

	public String getIpNetgatemac() {
		return ipNetgatemac;
	}

	public void setIpNetgatemac(String ipNetgatemac) {
		this.ipNetgatemac = ipNetgatemac;
	}

	public Integer getIpType() {
		return ipType;
	}

	public void setIpType(Integer ipType) {
		this.ipType = ipType;
	}

	public String getIpVpnInstance() {
		return ipVpnInstance;
	}

	public void setIpVpnInstance(String ipVpnInstance) {
		this.ipVpnInstance = ipVpnInstance;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.MPLSTPOAM;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (this.getMegName() == null ? 0 : this.getMegName().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// super.equals runs first; IpMe adds only a megName comparison on top of it.
		if (!super.equals(obj)) {
			return false;
		}
		// Exact class check: an IpMe never equals an instance of a subclass, which keeps equals
		// symmetric.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		IpMe other = (IpMe) obj;
		// The IP fields and vlanId are left out of equality, matching hashCode.
		return Objects.equals(this.getMegName(), other.getMegName());
	}

	public static final class IP_TYPE_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * descri ption : L2UNI type : integer
		 */
		public static final Integer L2UNI = 1;

		/**
		 * descri ption : L3UNI type : integer
		 */
		public static final Integer L3UNI = 2;

	}

	/**
	 * IP_VC_TYPE_ENUM runs from 0 to 12, and no field of this class refers to it.
	 */
	public static final class IP_VC_TYPE_ENUM{
		
		private static final long serialVersionUID = 1L;
		/**
		 * descri ption : ATM_1TO1_VCC type : integer
		 */
		public static final Integer ATM_1TO1_VCC = 0;
		/**
		 * descri ption : ATM_1TO1_VPC type : integer
		 */
		public static final Integer ATM_1TO1_VPC = 1;
		/**
		 * descri ption : ATM_NTO1_VCC type : integer
		 */
		public static final Integer ATM_NTO1_VCC = 2;
		/**
		 * descri ption : ATM_NTO1_VPC type : integer
		 */
		public static final Integer ATM_NTO1_VPC = 3;
		/**
		 * descri ption : CEP type : integer
		 */
		public static final Integer CEP = 4;
		/**
		 * descri ption : CESOPSN_BASIC type : integer
		 */
		public static final Integer CESOPSN_BASIC = 5;
		/**
		 * descri ption : ETHERNET type : integer
		 */
		public static final Integer ETHERNET = 6;
		/**
		 * descri ption : HDLC type : integer
		 */
		public static final Integer HDLC = 7;
		/**
		 * descri ption : IP_INTERWORKING type : integer
		 */
		public static final Integer IP_INTERWORKING = 8;
		/**
		 * descri ption : IP_LAYER2 type : integer
		 */
		public static final Integer IP_LAYER2 = 9;
		/**
		 * descri ption : PPP type : integer
		 */
		public static final Integer PPP = 10;
		/**
		 * descri ption : SATOP_E1 type : integer
		 */
		public static final Integer SATOP_E1 = 11;
		/**
		 * descri ption : VLAN type : integer
		 */
		public static final Integer VLAN = 12;
		
	}
	
	public void setVlanId(Integer vlanId) {
		this.vlanId = vlanId;
	}

	public Integer getVlanId() {
		return vlanId;
	}
}
