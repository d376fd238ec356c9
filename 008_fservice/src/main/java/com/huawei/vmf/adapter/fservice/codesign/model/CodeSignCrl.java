package com.huawei.vmf.adapter.fservice.codesign.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * Code-signing CRL record for the CODESIGN feature; each public String constant holds the property
 * name of the field declared just below it.
 */
public class CodeSignCrl extends DeployableMO {

	private static final long serialVersionUID = 1L;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CODESIGN;
	}

	public static final String SLOT = "slot";

	private Integer slot;

	public static final String PUBLISHER = "publisher";

	private String publisher;

	public static final String DATE = "date";

	private String date;

	public static final String VALID = "valid";

	private String valid;

	public static final String CRL_NAME = "crlName";

	private String crlName;
	
	public static final String SWITCH_MODE = "switchMode";
	
	/**
	 * Stored as a String, although SWITCH_MODE_ENUM holds Integer codes; a conversion is needed
	 * between the two forms.
	 */
	private String switchMode;
	
	/**
	 * @return the switchMode
	 */
	public String getSwitchMode() {
		return switchMode;
	}

	/**
	 * @param switchMode
	 *            the switchMode to set
	 */
	public void setSwitchMode(String switchMode) {
		this.switchMode = switchMode;
	}
	
	/**
	 * @return the slot
	 */
	public Integer getSlot() {
		return slot;
	}

	/**
	 * @param slot
	 *            the slot to set
	 */
	public void setSlot(Integer slot) {
		this.slot = slot;
	}

	/**
	 * @return the publisher
	 */
	public String getPublisher() {
		return publisher;
	}

	/**
	 * @param publisher
	 *            the publisher to set
	 */
	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the valid
	 */
	public String getValid() {
		return valid;
	}

	/**
	 * @param valid
	 *            the valid to set
	 */
	public void setValid(String valid) {
		this.valid = valid;
	}

	/**
	 * @return the crlName
	 */
	public String getCrlName() {
		return crlName;
	}

	/**
	 * @param crlName
	 *            the crlName to set
	 */
	public void setCrlName(String crlName) {
		this.crlName = crlName;
	}

	/**
	 * Enumeration which define crl type
	 */
	public static final class CRL_TYPE_ENUM {

		private static final long serialVersionUID = 1L;

		/**
		 * The valid field is a String, so compare it against these string codes and not against
		 * integers.
		 */
		public static final String Valid = "1";
		public static final String Invalid = "0";
	}

	/**
	 * Enumeration which define switch mode
	 */
	public static final class SWITCH_MODE_ENUM {

		private static final long serialVersionUID = 1L;

		public static final Integer DEFAULT = 0;
		public static final Integer ON = 1;
		public static final Integer OFF = 2;
	}
	
	/**
	 * Enumeration which define str switch mode
	 */
	public static final class SWITCH_MODE_STR_ENUM {

		private static final long serialVersionUID = 1L;

		public static final String DEFAULT = "default";
		public static final String ON = "on";
		public static final String OFF = "off";
	}

	/**
	 * Prints only devID, vrID and switchMode; slot, publisher, date, valid and crlName are left
	 * out of the text.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("CodeSignCrl [devID=");
		builder.append(getDevID());
		builder.append(", vrID=");
		builder.append(getVrID());
		builder.append(", switchMode=");
		builder.append(getSwitchMode());
		return builder.toString();
	}
	
}
