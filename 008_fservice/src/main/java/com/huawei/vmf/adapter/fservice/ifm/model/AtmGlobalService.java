package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IFM.ATM_SERVICE表
 * 
 */
public class AtmGlobalService extends VmfMO {
	/**
	 * Changing this breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	// 属性名
	/**
	 * atmServiceName String 8~63 MUST nvfilter 名称
	 */
	public static final String ATM_SERVICE_NAME = "atmServiceName";
	
	/**
	 * atmServiceType Int - 可选 是
	 * 0：cbr
	 * 1：nrt-vbr
	 * 2：rt-vbr
	 * 3：ubr
	 * 4：ubr+
	 */
	public static final String ATM_SERVICE_TYPE = "atmServiceType";
	
	/**
	 * pcr uint 0~4294967295 0 MUST 峰值信元速率,单位为Kbit/s,固定为0表示无限制
	 */
	public static final String PCR = "pcr";
	
	/**
	 * scr uint 0~4294967295 0 可选 持续信元速率，单位为Kbit/s;
	 */
	public static final String SCR = "scr";
	
	/**
	 * mcr uint 0~4294967295 0 MUST 最小信元速率（ubr+），单位为Kbit/s
	 */
	public static final String MCR = "mcr";
	
	/**
	 * mbs uint 0~4294967295 0 MUST 最大突发数据包数
	 */
	public static final String MBS = "mbs";
	
	/**
	 * cdvt uint 0~4294967295 0 可选 信元延迟抖动容差
	 */
	public static final String CDVT = "cdvt";
	
	// 属性值
	
	/**
	 * atmServiceName  String 8~63 MUST nvfilter 名称
	 */
	private String atmServiceName;
	
	/**
	 * atmServiceType Int - 可选 是
	 * 0：cbr
	 * 1：nrt-vbr
	 * 2：rt-vbr
	 * 3：ubr
	 * 4：ubr+
	 */
	private Integer atmServiceType;
	
	/**
	 * pcr uint 0~4294967295 0 MUST 峰值信元速率,单位为Kbit/s,固定为0表示无限制
	 */
	private Long pcr;
	
	/**
	 * scr uint 0~4294967295 0 可选 持续信元速率，单位为Kbit/s;
	 */
	private Long scr;
	
	/**
	 * mcr uint 0~4294967295 0 MUST 最小信元速率（ubr+），单位为Kbit/s
	 */
	private Long mcr;
	
	/**
	 * mbs uint 0~4294967295 0 MUST 最大突发数据包数
	 */
	private Long mbs;
	
	/**
	 * cdvt uint 0~4294967295 0 可选 信元延迟抖动容差
	 */
	private Long cdvt;

	
	// get / set 方法
	
	public void setAtmServiceName(String atmServiceName) {
        this.atmServiceName = atmServiceName;
    }

    public String getAtmServiceName() {
        return atmServiceName;
    }
    
    public void setAtmServiceType(Integer atmServiceType) {
        this.atmServiceType = atmServiceType;
    }

    public Integer getAtmServiceType() {
        return atmServiceType;
    }
    
    public void setPcr(Long pcr) {
        this.pcr = pcr;
    }

    public Long getPcr() {
        return pcr;
    }
    
    public void setScr(Long scr) {
        this.scr = scr;
    }

    public Long getScr() {
        return scr;
    }
    
    public void setMcr(Long mcr) {
        this.mcr = mcr;
    }

    public Long getMcr() {
        return mcr;
    }
    
    public void setMbs(Long mbs) {
        this.mbs = mbs;
    }

    public Long getMbs() {
        return mbs;
    }
    
    public void setCdvt(Long cdvt) {
        this.cdvt = cdvt;
    }

    public Long getCdvt() {
        return cdvt;
    }
    
    
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMATM;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((atmServiceName == null) ? 0 : atmServiceName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class check keeps equals symmetric with subclasses of this model.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AtmGlobalService other = (AtmGlobalService) obj;
        return Objects.equals(atmServiceName, other.atmServiceName);
        
    }
    
    // 服务类型取值(atmServiceType)
    public static final class ATM_SERVICE_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer CBR = Integer.valueOf(0);
        public static final Integer NRT_VBR = Integer.valueOf(1);
        public static final Integer RT_VBR = Integer.valueOf(2);
        public static final Integer UBR = Integer.valueOf(3);
        public static final Integer UBR_PLUS = Integer.valueOf(4);
    }
    
}
