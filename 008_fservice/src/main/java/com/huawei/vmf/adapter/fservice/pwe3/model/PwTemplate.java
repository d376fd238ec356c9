package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Model of a PW template; identity beyond the superclass rests on pwTemplateName alone, so two
 * templates that differ only in MTU, peer address or any other setting compare equal.
 */
public class PwTemplate extends VmfMO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These string constants hold the field names of this class, one per property, so each must be
	 * kept in step with its field if a field is renamed.
	 */
	public static final String ATM_PACK_OVERTIME = "atmPackOvertime";
	public static final String ATM_TRANSMIT_CELL = "atmTransmitCell";
	public static final String CTRL_WORD = "ctrlWord";
	public static final String IDLE_CODE = "idleCode";
	public static final String JITTER_BUFFER = "jitterBuffer";
	public static final String MAX_ATM_CELLS = "maxAtmCells";
	public static final String MTU = "mtu";
	public static final String PEER_ADDR = "peerAddr";
	public static final String PW_TEMPLATE_NAME = "pwTemplateName";
	public static final String RTP_HEADER = "rtpHeader";
	public static final String SEQUENCE_NUMBER = "sequenceNumber";
	public static final String TDM_ENCAPSULATE_NUMBER =
			"tdmEncapsulateNumber";
	public static final String VCCV_CAPABILITY = "vccvCapability";
	public static final String TUNNEL_POLICY = "tunnelPolicy";
	
	/**
	 * 控制字枚举。
	 * 
	 */
	public static final class CTRL_WORD_ENUM {
		private static final long serialVersionUID = 1L;
		
		/**
		 * The values are 1, 3 and -1 rather than a 0-based sequence; ctrlWord stores these exact
		 * Integer values, so any new constant must not reuse one of them.
		 */
		public static final Integer DISABLE = 1;
		public static final Integer ENABLE = 3;
		public static final Integer DEFAULT = -1;
	}
	
	private Long atmPackOvertime;
	
	private Long atmTransmitCell;
	
	/**
	 * 控制字枚举类型： disable 或 enable。
	 * 
	 */
	private Integer ctrlWord;
	
	private String idleCode;
	
	private Long jitterBuffer;
	
	private Long maxAtmCells;
	
	private Integer mtu;
	
	private String peerAddr;
	
	private String pwTemplateName;
	
	private Boolean rtpHeader;
	
	private Boolean sequenceNumber;
	
	private Long tdmEncapsulateNumber;
	
	private String vccvCapability;
	
	private String tunnelPolicy;
	

	/**
	 * Equals方法，比较规则为先比较父类对象，再比较主键。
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
		// The superclass check runs first, so objects the superclass already tells apart are never
		// equal here, whatever their template names.
		if (!super.equals(obj)) {
			return false;
		}
		// The exact class is compared rather than instanceof, so a subclass instance never equals
		// a plain PwTemplate, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		PwTemplate other = (PwTemplate) obj;

		// Objects.equals treats two null names as equal, so two unnamed templates with equal
		// superclass state compare equal.
		return Objects.equals(pwTemplateName, other.pwTemplateName);
	}

	/**
	 * @return the atmPackOvertime
	 */
	public Long getAtmPackOvertime() {
		return atmPackOvertime;
	}


	/**
	 * @return the atmTransmitCell
	 */
	public Long getAtmTransmitCell() {
		return atmTransmitCell;
	}


	/**
	 * @return the ctrlWord
	 */
	public Integer getCtrlWord() {
		return ctrlWord;
	}

	/**
	 * 返回L2VPN组件标识
	 * @return FeatureName 业务特征名
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.L2VPN;
	}

	/**
	 * @return the idleCode
	 */
	public String getIdleCode() {
		return idleCode;
	}


	/**
	 * @return the jitterBuffer
	 */
	public Long getJitterBuffer() {
		return jitterBuffer;
	}


	/**
	 * @return the maxAtmCells
	 */
	public Long getMaxAtmCells() {
		return maxAtmCells;
	}


	/**
	 * @return the mtu
	 */
	public Integer getMtu() {
		return mtu;
	}


	/**
	 * @return the peerAddr
	 */
	public String getPeerAddr() {
		return peerAddr;
	}


	/**
	 * @return the pwTemplateName
	 */
	public String getPwTemplateName() {
		return pwTemplateName;
	}


	/**
	 * @return the rtpHeader
	 */
	public Boolean getRtpHeader() {
		return rtpHeader;
	}


	/**
	 * @return the sequenceNumber
	 */
	public Boolean getSequenceNumber() {
		return sequenceNumber;
	}


	/**
	 * @return the tdmEncapsulateNumber
	 */
	public Long getTdmEncapsulateNumber() {
		return tdmEncapsulateNumber;
	}


	/**
	 * @return the vccvCapability
	 */
	public String getVccvCapability() {
		return vccvCapability;
	}

	/**
	 * @return the tunnelPolicy
	 */
	public String getTunnelPolicy() {
		return tunnelPolicy;
	}

	/**
	 * Hash Code的主要计算因子是主键值
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starting from the superclass hash and folding in only pwTemplateName keeps this
		// consistent with equals; a null name contributes 0.
		int result = super.hashCode();
		result =
				prime * result
						+ ((pwTemplateName == null) ? 0 : pwTemplateName.hashCode());
		return result;
	}

	/**
	 * 
	 * 打印类的对象信息
	 * 
	 * @return 类的对象信息
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Only devID, vrID and the template name are printed; the other settings are left out of
		// the text.
		builder.append("PwTemplate [devID=");
		builder.append(getDevID());
		builder.append(", vrID=");
		builder.append(getVrID());
		builder.append(", pwTemplateName=");
		builder.append(pwTemplateName);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * @param atmPackOvertime the atmPackOvertime to set
	 */
	public void setAtmPackOvertime(Long atmPackOvertime) {
		this.atmPackOvertime = atmPackOvertime;
	}


	/**
	 * @param atmTransmitCell the atmTransmitCell to set
	 */
	public void setAtmTransmitCell(Long atmTransmitCell) {
		this.atmTransmitCell = atmTransmitCell;
	}


	/**
	 * @param ctrlWord the ctrlWord to set
	 */
	public void setCtrlWord(Integer ctrlWord) {
		this.ctrlWord = ctrlWord;
	}


	/**
	 * @param idleCode the idleCode to set
	 */
	public void setIdleCode(String idleCode) {
		this.idleCode = idleCode;
	}


	/**
	 * @param jitterBuffer the jitterBuffer to set
	 */
	public void setJitterBuffer(Long jitterBuffer) {
		this.jitterBuffer = jitterBuffer;
	}


	/**
	 * @param maxAtmCells the maxAtmCells to set
	 */
	public void setMaxAtmCells(Long maxAtmCells) {
		this.maxAtmCells = maxAtmCells;
	}


	/**
	 * @param mtu the mtu to set
	 */
	public void setMtu(Integer mtu) {
		this.mtu = mtu;
	}


	/**
	 * @param peerAddr the peerAddr to set
	 */
	public void setPeerAddr(String peerAddr) {
		this.peerAddr = peerAddr;
	}


	/**
	 * @param pwTemplateName the pwTemplateName to set
	 */
	public void setPwTemplateName(String pwTemplateName) {
		this.pwTemplateName = pwTemplateName;
	}


	/**
	 * @param rtpHeader the rtpHeader to set
	 */
	public void setRtpHeader(Boolean rtpHeader) {
		this.rtpHeader = rtpHeader;
	}


	/**
	 * @param sequenceNumber the sequenceNumber to set
	 */
	public void setSequenceNumber(Boolean sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}


	/**
	 * @param tdmEncapsulateNumber the tdmEncapsulateNumber to set
	 */
	public void setTdmEncapsulateNumber(Long tdmEncapsulateNumber) {
		this.tdmEncapsulateNumber = tdmEncapsulateNumber;
	}


	/**
	 * @param vccvCapability the vccvCapability to set
	 */
	public void setVccvCapability(String vccvCapability) {
		this.vccvCapability = vccvCapability;
	}

	/**
	 * @param tunnelPolicy the tunnelPolicy to set
	 */
	public void setTunnelPolicy(String tunnelPolicy) {
		this.tunnelPolicy = tunnelPolicy;
	}
		
}
