package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Pwe3Autoid
 * PW的辅助ID数据配置。
 *
 */
public class Pwe3Autoid extends DeployableMO {
	/** 资源类型字段 */
	public static final String ID_TYPE = "idType";
	
	/** 资源类型：PW=1 */
	public static final Integer PWE3_AUTO_IDTYPE_PW = 1;
	
	/** 资源类型：APS=2 */
	public static final Integer PWE3_AUTO_IDTYPE_APS = 2;

    /** 资源类型：L3VPN_VRFLABEL=3 */
    public static final Integer L3VPN_AUTO_IDTYPE_VRFLABEL = 3;
	
	/** 最大APS ID:16000 */
	public static final Integer MAX_PW_APS_ID = 16000;
	
	/** 最大APS ID:65535 */
	public static final Integer MAX_PW_APS_ID_79 = 65535;
	
	/** 最大L3VPN VRFLABEL:65535 */
    public static final Integer MAX_L3VPN_VRFLABEL_ID = 65535;
    
	/** APS ID字段 */
	public static final String STR_ID_VALUE = "strIdValue";
	
	/** APS ID配置缺省值：-1 */
	public static final String AUTO_APS_DEFAULT_VALUE = "-1";
	
	/** 资源类型字段 */
	private Integer idType;
	
	/** APS ID */
	private String strIdValue;
	


	/**
	 * 
	 * 返回组件标识 
	 * 
	 * @return L2VPN的组件标识
	 */
	@Override
	public FeatureName getFeatureName() {
		// Unlike PwTemplate this class has no serialVersionUID of its own.
		return FeatureName.L2VPN;
	}

	
	/**
	 * @return String APS ID
	 */
	public String getStrIdValue() {
		return strIdValue;
	}

	/**
	 * @param strIdValue the APS ID to set
	 */
	public void setStrIdValue(String strIdValue) {
		this.strIdValue = strIdValue;
	}
	
	/**
	 * 
	 * @param idType 资源类型
	 */
	public void setIdType(Integer idType) {
		this.idType = idType;
	}
	
	/**
	 * 
	 * @return 资源类型
	 */
	public Integer getIdType() {
		return idType;
	}

	
	/**
	 * <p> Equals方法，比较规则为先比较父类对象，再比较主键。 </p>
	 * 
	 * @param obj
	 *            - 要比较的对象
	 * @return true-相等，false-不相等
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		Pwe3Autoid other = (Pwe3Autoid) obj;

		// Identity is device, VR and idType on top of the superclass check, so at most one entry
		// per resource type is distinct on a device; strIdValue is not compared.
		return Objects.equals(getDevID(), other.getDevID())
				&& Objects.equals(getVrID(), other.getVrID())
				&& Objects.equals(idType, other.idType);
	}

	
	/**
	 * <p> 计算哈希 </p>
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The same three fields as equals are folded in with prime 31, null counting as 0, so
		// equal objects get equal hashes.
		result = prime * result + ((idType == null) ? 0 : idType.hashCode());
		result = prime * result + ((getDevID() == null) ? 0 : getDevID().hashCode());
		result = prime * result + ((getVrID() == null) ? 0 : getVrID().hashCode());
		
		return result;
	}
}
