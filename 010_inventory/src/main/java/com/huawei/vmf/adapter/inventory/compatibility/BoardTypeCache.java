/*
 * Caches board type names by board type ID in a static map. The map is filled from the database on
 * the first lookup and then grows through insert. Both public methods lock the class, so loading
 * and inserting never interleave.
 */
package com.huawei.vmf.adapter.inventory.compatibility;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.BoardType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 单板类型缓存
 * 
 *
 */
public class BoardTypeCache {
	protected static final Logger logger = LoggerFactory
			.getLogger(BoardTypeCache.class);

	private static final Map<Integer, String> map = new HashMap<Integer, String>();

	/**
	 * The map loads whenever it is empty, so a failed or empty query makes each later call query
	 * again.
	 */
	public static synchronized boolean containsType(int boardTypeID) {
		if (map.isEmpty()) {
			load();
		}
		return map.containsKey(boardTypeID);
	}

	private static void load() {
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
		Collection<BoardType> list = null;
		try {
			list = dao.queryAll(BoardType.class, false);
			for (BoardType type : list) {
				map.put(type.getBoardTypeID(), type.getBoardTypeName());
			}
		} catch (VMFException e) {
			logger.error("query board type from db failed!", e);
		}

	}

	/**
	 * 若已存在直接返回,否则装入缓存
	 * 
	 * @param boardType
	 *            单板类型
	 */
	public static synchronized void insert(BoardType boardType) {
		// Calling containsType first runs the database load, so inserting into an empty map cannot
		// stop stored rows from ever loading; the class lock is reentrant.
		if (containsType(boardType.getTypeId())) {
			logger.info("the board type already exists,no need to update cache!,typeID="
					+ boardType.getTypeId());
			return;
		}
		map.put(boardType.getTypeId(), boardType.getBoardTypeName());
	}
}
