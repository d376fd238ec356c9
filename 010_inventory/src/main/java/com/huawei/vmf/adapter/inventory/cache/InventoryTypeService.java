/*
 * Implements IInventoryTypeService by delegating every call to the static
 * InventoryTypeMappingCache, so all callers share one process-wide cache.
 */
package com.huawei.vmf.adapter.inventory.cache;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.inventory.model.PhyEntity;
import com.huawei.vmf.adapter.fservice.inventory.service.IInventoryTypeService;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryTypeService implements IInventoryTypeService {
	private static final Logger logger = LoggerFactory.getLogger(InventoryTypeService.class);

	@Override
	public Integer getTypeId(String typeName, Class<? extends PhyEntity> phyEntityClass, String systemOid) {
		return InventoryTypeMappingCache.getTypeId(typeName, phyEntityClass, systemOid);
	}

	@Override
	public String getTypeName(Class<?> clazz, int typeId) {
		return InventoryTypeMappingCache.getTypeName(clazz, typeId);
	}

	@Override
	public void dealMoveInDevice(Collection<Integer> devList) {
		// A VMFException from reconciliation is logged and not rethrown, so callers cannot tell a
		// failed reconciliation from a successful one.
		try {
			InventoryTypeMappingCache.dealMoveInDevice(devList);
		} catch (VMFException e) {
			logger.error("deal move in device error:", e);
		}
	}

}
