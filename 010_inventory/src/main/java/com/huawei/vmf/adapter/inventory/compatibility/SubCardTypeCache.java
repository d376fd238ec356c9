/*
 * Caches subcard type names by subcard type ID in a static map. The map loads from the database on
 * the first lookup and then grows through insert. Both public methods lock the class, so loading
 * and inserting do not interleave.
 */
package com.huawei.vmf.adapter.inventory.compatibility;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCardType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 子卡类型缓存
 * 
 */
public class SubCardTypeCache {
  protected static final Logger logger = LoggerFactory
      .getLogger(SubCardTypeCache.class);
  private static final Map<Integer, String> map = new HashMap<Integer, String>();

  public static synchronized boolean containsType(int subCardTypeID) {
    // An empty map counts as not yet loaded, so a failed or empty query makes every call query
    // again.
    if (map.isEmpty()) {
      load();
    }
    return map.containsKey(subCardTypeID);
  }

  private static void load() {
    Collection<SubCardType> list = null;
    IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
    try {
      list = dao.queryAll(SubCardType.class, false);
      for (SubCardType type : list) {
        map.put(type.getSubCardTypeID(), type.getSubCardTypeName());
      }
    } catch (VMFException e) {
      logger.error("query board type from db failed!", e);
    }
  }

  /**
   * 若已存在直接返回,否则装入缓存
   * 
   * @param subCardType
   *          子卡类型
   */
  public static synchronized void insert(SubCardType subCardType) {
    // Calling containsType first runs the database load, so inserting into an empty map cannot
    // stop stored rows from ever loading. The class lock is reentrant, so the nested call does not
    // block.
    if (containsType(subCardType.getTypeId())) {
      logger.info("the subcard type already exists,no need to update cache!,typeID="
          + subCardType.getSubCardTypeID());
      return;
    }
    map.put(subCardType.getSubCardTypeID(), subCardType.getSubCardTypeName());
  }
}
