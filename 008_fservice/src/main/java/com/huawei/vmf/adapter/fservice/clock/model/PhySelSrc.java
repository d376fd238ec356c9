/*
 * A clock-sync managed object recording the currently selected clock source type code and the name
 * of the traced line interface. Identity is the inherited VmfMO fields plus phySelSrcType;
 * phyTraceSrcName takes no part in equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 主备倒换配置
 * 
 */
public class PhySelSrc extends VmfMO {
	private static final long serialVersionUID = 5647955805777495756L;
	/**
	 * 当前选择的时钟源
	 */
	public static final String PHY_SEL_SRC_TYPE = "phySelSrcType";

	/**
	 * 当前选择的线路接口
	 */
	public static final String PHY_TRACE_SRC_NAME = "phyTraceSrcName";

	private Integer phySelSrcType;

	private String phyTraceSrcName;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PhySelSrc other = (PhySelSrc) obj;
		return Objects.equals(phySelSrcType, other.phySelSrcType);
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

	public Integer getPhySelSrcType() {
		return phySelSrcType;
	}

	public String getPhyTraceSrcName() {
		return phyTraceSrcName;
	}

	/**
	 * Agrees with equals by hashing the same field. Example: super hash 4 and type 2 give 31 * 4 +
	 * 2 = 126.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((phySelSrcType == null) ? 0 : phySelSrcType.hashCode());
		return result;
	}

	public void setPhySelSrcType(Integer phySelSrcType) {
		this.phySelSrcType = phySelSrcType;
	}

	public void setPhyTraceSrcName(String phyTraceSrcName) {
		this.phyTraceSrcName = phyTraceSrcName;
	}

	/**
	 * 当前选择的时钟源
	 */
	public static final class PHY_SEL_SRC_TYPE_ENUM {
		/**
		 * Source type codes start at 1; there is no constant for 0.
		 */
		public static final Integer SYSTEM = 1;

		public static final Integer SYNC2_M_1 = 2;

		public static final Integer SYNC2_M_2 = 3;
	}

}
