/*
 * Caches sub-cards in memory, grouped by device ID, so that hasSubCardBoard can tell whether a
 * device has a sub-card in a given slot without querying the database. The constructor fills the
 * map from one full SubCard query. creatRefresh and deleteRefresh keep the map in step with
 * sub-cards that are created or deleted. One static lock guards both singleton creation and every
 * read or change of the map.
 */
package com.huawei.vmf.adapter.inventory.cache;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventorySubCardCache {

	/**
	 * Maps a device ID to its sub-cards, with no two elements equal by SubCard.equals.
	 */
	private Map<Integer, ArrayList<SubCard>> deviceSubCardMap;

	private final Logger logger = LoggerFactory.getLogger(InventorySubCardCache.class);

	/**
	 * The same static lock is taken by getInstance and by each instance method.
	 */
	private static Lock instLock = new ReentrantLock();
	/**
	 * volatile lets the unlocked first check in getInstance see a fully built instance.
	 */
	private static volatile InventorySubCardCache INSTANCE = null;

	public InventorySubCardCache() {
		deviceSubCardMap = new HashMap<>();
		IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);

		try {
			Collection<SubCard> subCards = dao.queryAll(SubCard.class, true);
			for (SubCard subCard : subCards) {
				if (deviceSubCardMap.containsKey(subCard.getDevID())) {
					ArrayList<SubCard> subCardList = deviceSubCardMap.get(subCard.getDevID());
					// Duplicate detection relies on SubCard.equals.
					if (!subCardList.contains(subCard)) {
						subCardList.add(subCard);
					}
				} else {
					ArrayList<SubCard> subCardList = new ArrayList<>();
					subCardList.add(subCard);
					deviceSubCardMap.put(subCard.getDevID(), subCardList);
				}
			}
			logger.info("has subcard data device size is:" + deviceSubCardMap.size());
		} catch (VMFException e) {
			// The error is logged and the cache is still built, holding only what was grouped
			// before the failure.
			logger.error("cann't get subCard data from DB.", e);
		}
	}

	public static InventorySubCardCache getInstance() {
		// Once the instance exists, this check skips taking the lock.
		if (null == INSTANCE) {
			try {
				instLock.lock();
				if (null == INSTANCE) {
					INSTANCE = new InventorySubCardCache();
				}
			} finally {
				instLock.unlock();
			}
		}
		return INSTANCE;
	}

	public boolean hasSubCardBoard(Integer devID, Integer boardID) {
		try {
			instLock.lock();
			if (deviceSubCardMap.containsKey(devID)) {
				ArrayList<SubCard> subCardList = deviceSubCardMap.get(devID);
				for (SubCard subCard : subCardList) {
					// The slot ID is compared with boardID by equals; for example, if device 5 has
					// sub-cards in slots 1 and 3, boardID 3 returns true and boardID 2 returns
					// false.
					if (subCard.getSlotID().equals(boardID)) {
						return true;
					}
				}
				return false;
			}
			return false;
		} finally {
			instLock.unlock();
		}

	}

	/**
	 * Applies the same grouping as the constructor, so a sub-card already in its device's list is
	 * not added twice.
	 */
	public void creatRefresh(Collection<SubCard> createMos) {
		try {
			instLock.lock();
			for (SubCard subCard : createMos) {
				if (deviceSubCardMap.containsKey(subCard.getDevID())) {
					ArrayList<SubCard> subCardList = deviceSubCardMap.get(subCard.getDevID());
					if (!subCardList.contains(subCard)) {
						subCardList.add(subCard);
					}
				} else {
					ArrayList<SubCard> subCardList = new ArrayList<>();
					subCardList.add(subCard);
					deviceSubCardMap.put(subCard.getDevID(), subCardList);
				}
			}
		} finally {
			instLock.unlock();
		}
	}

	public void deleteRefresh(Collection<SubCard> deleteMos) {
		try {
			instLock.lock();
			ArrayList<SubCard> subCardList;
			for (SubCard subCard : deleteMos) {
				// Sub-cards of devices that are not in the map are ignored.
				if (deviceSubCardMap.containsKey(subCard.getDevID())) {
					subCardList = deviceSubCardMap.get(subCard.getDevID());
					subCardList.remove(subCard);
					// When a device's list becomes empty, its key is dropped, so hasSubCardBoard
					// returns false for that device.
					if (subCardList.isEmpty()) {
						deviceSubCardMap.remove(subCard.getDevID());
					}
				}
			}
		} finally {
			instLock.unlock();
		}
	}
}
