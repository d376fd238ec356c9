/*
 * Formats interface bandwidth values for query display. preProcessData replaces the display value
 * of either the interface operating speed or the port physical bandwidth with a comma-grouped
 * number. obtainAttrXpath offers those two attribute paths as columns only under one application
 * name. The remaining interface methods do nothing, and checkCustom always returns false.
 */
package com.huawei.vmf.adapter.ifm.device;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.qat.persistence.vmtdb.MoDataContext;
import com.huawei.vmf.qat.service.domain.DeviceForm;
import com.huawei.vmf.qat.service.domain.FeatureForm;
import com.huawei.vmf.qat.service.domain.MultiDataTableModel;
import com.huawei.vmf.qat.service.externalservice.IVmtQueryDataProcessorExt;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class IfBandWidthVmtQueryDataProcessorExt implements IVmtQueryDataProcessorExt {

	private static final String IFOPERSPEED_XPATH_POSITION = "/ifm/interfaces/interface/ifDynamicInfo/ifOperSpeed";

	private static final String PHYSICAL_BANDWIDTH_XPATH_POSITION = "/devm/ports/port/physicalbw";

	private Logger logger = LoggerFactory.getLogger(IfBandWidthVmtQueryDataProcessorExt.class);

	public void postProcessDataAdv(String param, List<LightMO> lightMOs, int firstValue, int secondValue) {

	}

	public void preProcessData(List<VmfMO> vmfMOs, List<LightMO> lightMOs, MoDataContext moDataContext) {
		logger.info("IfBandWidthVmtQueryDataProcessorExt preProcessData ento.");
		if (CollectionUtils.isEmpty(lightMOs)) {
			logger.info("preProcessData lightMOs is null.");
			return;
		}

		for (LightMO lightMo : lightMOs) {
			// The operating speed takes precedence: physical bandwidth is formatted only when the
			// operating speed value is empty. Only the display value changes, and the raw
			// attribute value is kept.
			if (!StringUtils.isEmpty(lightMo.getAttributeValue(IFOPERSPEED_XPATH_POSITION))) {
				lightMo.setAttributeDisplayValue(IFOPERSPEED_XPATH_POSITION,
						formatNumberByComma(lightMo.getAttributeValue(IFOPERSPEED_XPATH_POSITION)));
			} else if (!StringUtils.isEmpty(lightMo.getAttributeValue(PHYSICAL_BANDWIDTH_XPATH_POSITION))) {
				lightMo.setAttributeDisplayValue(PHYSICAL_BANDWIDTH_XPATH_POSITION,
						formatNumberByComma(lightMo.getAttributeValue(PHYSICAL_BANDWIDTH_XPATH_POSITION)));
			}
		}
	}

	/**
	 * Parses the decimal string and groups digits with the default locale's separator. For
	 * example, "1000000000" becomes "1,000,000,000", and any value whose long value is negative is
	 * shown as "0".
	 */
	private String formatNumberByComma(String attributeValue) {
		BigInteger bi = new BigInteger(attributeValue);
		return Optional.ofNullable(bi).filter(v -> v.longValue() >= 0L).map(v -> String.format("%,d", v)).orElse("0");
	}

	public void customMultiDataTableModel(DeviceForm deviceForm, FeatureForm featureForm,
			MultiDataTableModel multiDataTableModel) {

	}

	public List<String> obtainAttrXpath() {
		List<String> colXpaths = new ArrayList<>();

		// Both paths are returned only when the appName system property equals "nemgr_vmf".
		// Otherwise the list is empty and no bandwidth columns are requested.
		if (System.getProperty("appName").equals("nemgr_vmf")) {
			colXpaths.add(IFOPERSPEED_XPATH_POSITION);
			colXpaths.add(PHYSICAL_BANDWIDTH_XPATH_POSITION);
		}

		return colXpaths;
	}

	public boolean checkCustom(String custom) {
		return false;
	}

}
