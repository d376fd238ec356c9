/*
 * Reads per-fault-ID update settings from inventoryFaults.xml in the application's conf/trapadmin
 * folder into an in-memory map, which getUpdateTypeByFaultID then serves. initConfigDate must run
 * first; before that, or when the file is missing or does not parse, every lookup returns null.
 * Each child of the root element adds one entry keyed by its id attribute. The entry holds the
 * reported and recover update types as an inner pair and the delay time as the outer second value.
 */
package com.huawei.vmf.adapter.inventory.util;

import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.XmlParser;
import com.huawei.vmf.common.common.FileGenerator;
import com.huawei.vmf.common.commonutil.CommonUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <br>description: 故障的配置管理
 * <br>
 *
 */
public class InventoryConfigMgr {
	private static final String FAULT_CFG_PATH = ProcessInfoHelper.APP_PATH + File.separator
			+ "conf" + File.separator + "trapadmin" + File.separator + "inventoryFaults.xml";

	/**
	 * Entries are only added or overwritten. Calling initConfigDate again updates IDs present in
	 * the file but keeps IDs no longer in it, and when one file repeats an id, the last element's
	 * values win.
	 */
	private final Map<Integer, Pair<Pair<Integer, Integer>, Integer>> inventoryFaultMap = 
			new HashMap<Integer, Pair<Pair<Integer, Integer>, Integer>>();
	private static InventoryConfigMgr instance = new InventoryConfigMgr();
	private static Logger logger = LoggerFactory.getLogger(InventoryConfigMgr.class);
	public static final String ID = "id";
	public static final String REPORTED_UPDATE_TYPE = "reported_update_type";
	public static final String RECOVER_UPDATE_TYPE = "recover_update_type";

	public static final String DELAY_TIME = "delay_time";
	public static final String NOT_CONFIG = "-1";

	public static InventoryConfigMgr getInstance() {
		return instance;
	}

	public void initConfigDate() {
		File file = FileGenerator.generate(FAULT_CFG_PATH);
		if (!file.exists()) {
			logger.error("file is not exist, file path is:" + CommonUtil.getRelativePath(FAULT_CFG_PATH));
			return;
		}
		
		Document doc = XmlParser.parse(file);
		if (doc == null||doc.getRootElement()==null) {
			logger.info("XmlParser.parse fail");
			return;
		}
		
		List<Element> threadPoolElements = doc.getRootElement().elements();
		if (threadPoolElements == null) {
			logger.info("threadPoolElements is null");
			return;
		}

		

		for (Element element : threadPoolElements) {
			Integer id = null;
			Integer reported_update_type = null;
			Integer recover_update_type = null;
			Integer delay_time = null;
			try {
				// A missing attribute falls back to NOT_CONFIG, so an element without an id parses
				// to -1 and is skipped, while a missing type or delay attribute is stored as -1.
				// Any non-numeric attribute sends the whole element to the catch below, and that
				// element is not stored.
				id = Integer.parseInt(element.attributeValue(ID) == null ? NOT_CONFIG : element.attributeValue(ID));
				if (id == -1) {
					continue;
				}
				reported_update_type = Integer.parseInt(element.attributeValue(REPORTED_UPDATE_TYPE) == null ? NOT_CONFIG
						: element.attributeValue(REPORTED_UPDATE_TYPE));

				recover_update_type = Integer.parseInt(element.attributeValue(RECOVER_UPDATE_TYPE) == null ? NOT_CONFIG
						: element.attributeValue(RECOVER_UPDATE_TYPE));

				delay_time = Integer.parseInt(element.attributeValue(DELAY_TIME) == null ? NOT_CONFIG
						: element.attributeValue(DELAY_TIME));
			} catch (NumberFormatException e) {

				logger.error("the element is not number,id:" + element.attributeValue(ID) + ",uodate_type:"
						+ element.attributeValue("update_type"));
				continue;
			}
			inventoryFaultMap.put(id, new Pair<Pair<Integer, Integer>, Integer>(new Pair<Integer, Integer>(
					reported_update_type, recover_update_type), delay_time));
		}
	}

	/**
	 * Returns null for an ID with no entry. For example, id="5" reported_update_type="1"
	 * recover_update_type="2" with no delay_time yields ((1, 2), -1).
	 */
	public Pair<Pair<Integer, Integer>, Integer> getUpdateTypeByFaultID(Integer id) {

		return inventoryFaultMap.get(id);
	}
}
