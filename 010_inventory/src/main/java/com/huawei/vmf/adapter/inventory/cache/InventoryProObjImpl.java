/*
 * Keeps an in-memory map from each protection object's IndexFdn to its MaStatus, holding only
 * objects whose MaStatus equals MA_STATE. initProtectObjMap fills it by querying all ProjectObj
 * rows through the default DAO and filtering them. getProtectObjMap on the singleton returns that
 * same static map, so the loader and every caller share one store.
 */
package com.huawei.vmf.adapter.inventory.cache;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.projectobj.model.ProjectObj;
import com.huawei.vmf.adapter.inventory.service.ProjectObjServicee;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 一体化数据保护 本地缓存：所有将要或者已经加到Ma保护域的设备状态集合
 * 
 */
public class InventoryProObjImpl implements ProjectObjServicee {
	/**
	 * 标记ProjectObj表中MaStatus为加到Ma保护域
	 */
	private static final int MA_STATE = 0x0010;

	private static final Logger LOGGER = LoggerFactory.getLogger(InventoryProObjImpl.class);

	private InventoryProObjImpl() {
	};

	private static class SingletonHolder {
		/**
		 * The holder class is only initialised when getInstance first reads it, so the instance is
		 * created lazily, once, by the JVM's class initialisation.
		 */
		static InventoryProObjImpl instance = new InventoryProObjImpl();
	}

	public static InventoryProObjImpl getInstance() {
		return SingletonHolder.instance;
	}

	/* 保护对象key:IndexFdn，value:MaStatus */
	public static final Map<String, Integer> PROOBJ_TEMP = new ConcurrentHashMap<String, Integer>();

	/**
	 * 获取集合
	 */
	@Override
	public Map<String, Integer> getProtectObjMap() {
		// Returns the live shared map, not a copy, so changes made by a caller are seen by all
		// callers.
		return PROOBJ_TEMP;
	}

	/**
	 * 初始化保护对象 将MaStatus为加到Ma保护域的保护对象加载到本地缓存
	 */
	public static void initProtectObjMap() {
		Context ctx = new Context();
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
		// Without a DAO nothing is loaded and the map keeps whatever it already held.
		if (dao == null) {
			LOGGER.error("initProtectObjMap error, dao is null!");
			return;
		}
		try {
			Collection<ProjectObj> projectExistLst = dao.queryAll(ProjectObj.class);
			for (Iterator<ProjectObj> it = projectExistLst.iterator(); it.hasNext();) {
				ProjectObj projectObj = it.next();
				// Only objects whose MaStatus equals MA_STATE are cached; any other status is
				// skipped.
				if (projectObj.getMaStatus() == MA_STATE) {
					// A repeated IndexFdn overwrites its entry, and nothing is removed here, so a
					// second call only adds or overwrites.
					PROOBJ_TEMP.put(projectObj.getObjIndexFdn(), projectObj.getMaStatus());
				}
			}
		} catch (VMFException e) {
			LOGGER.error("execute SQL Query fail!", e);
		}
	}

}
