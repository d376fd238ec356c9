/*
 * Collects MO create, modify and delete requests into one NestingContext per device and deploys
 * them together. Each add method looks up or lazily creates the device's context through
 * obtainContext and adds a change record for the MO's runtime class. The variants without the
 * suffix 1 also register the MO's feature name with that class. sendConfig hands every collected
 * context to one DefaultMOService and returns its error map. Changes must be recorded before
 * sendConfig; the map is never cleared here, so a later sendConfig passes the same contexts again.
 */
package com.huawei.vmf.adapter.ifm.service.base;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.service.inf.IConfigService;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractConfigDeployService implements IConfigService {
	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractConfigDeployService.class);

	/**
	 * One context per device ID; it lives as long as this service object.
	 */
	private Map<Integer, NestingContext> contextMap = new HashMap<Integer, NestingContext>();

	public abstract Map<VmfMO, ErrorInfo> execute(Set<? extends VmfMO> addSet,
												  Set<? extends VmfMO> modifySet,
												  Set<? extends VmfMO> deleteSet,
												  Collection<String> modifyItems);

	public abstract Map<VmfMO, ErrorInfo> executeAdd(Set<? extends VmfMO>... insertLists);
	public abstract Map<VmfMO, ErrorInfo> executeDel(Set<? extends VmfMO>... delLists);

	public <T extends VmfMO> void addCreate(Collection<T> createSet){
		if (CollectionUtils.isEmpty(createSet)) {
			return;
		}
		for (T t : createSet) {
			// A single call may span several devices, each MO going to its own device's context.
			NestingContext context = obtainContext(t.getDevID());
			if (null != context) {
				Class tmpClass = t.getClass();
				context.addFeatureMoType(t.getFeatureName(), tmpClass);
				IMOChangeRecord<T> record = context.addChangeRecord(tmpClass);
				record.addCreate(t);
			}
		}
	}

	/**
	 * Same as addCreate except that the feature name is not registered with the context.
	 */
	public <T extends VmfMO> void addCreate1(Collection<T> createSet){
		if (CollectionUtils.isEmpty(createSet)) {
			return;
		}
		for (T t : createSet) {
			NestingContext context = obtainContext(t.getDevID());
			if (null != context) {
				Class tmpClass = t.getClass();
				IMOChangeRecord<T> record = context.addChangeRecord(tmpClass);
				record.addCreate(t);
			}
		}
	}

	public <T extends VmfMO> void addModify(Set<T> modifySet, Collection<String> modifyItems) {
		// Modifications that come with no changed items are dropped entirely rather than recorded.
		if (CollectionUtils.isEmpty(modifySet) || CollectionUtils.isEmpty(modifyItems)) {
			return;
		}
		for (T t : modifySet) {
			NestingContext context = obtainContext(t.getDevID());
			if (null != context) {
				Class tmpClass = t.getClass();
				context.addFeatureMoType(t.getFeatureName(), tmpClass);
				IMOChangeRecord<T> record = context.addChangeRecord(tmpClass);
				record.addModify(t, modifyItems);
			}
		}
	}

	/**
	 * Unlike the set variant, this one does not check for empty input; a null modMO throws
	 * NullPointerException at getDevID.
	 */
	public <T extends VmfMO> void addModify(T modMO, Collection<String> modifyItems) {
		NestingContext context = obtainContext(modMO.getDevID());
		if (null != context) {
			Class tmpClass = modMO.getClass();
			context.addFeatureMoType(modMO.getFeatureName(),tmpClass);
			IMOChangeRecord<T> record = context.addChangeRecord(tmpClass);
			record.addModify(modMO,modifyItems);
		}
    }

	public <T extends VmfMO> void addDelete(Collection<T> deleteSet) {
		if (CollectionUtils.isEmpty(deleteSet)) {
			return;
		}
		for (T t : deleteSet) {
			NestingContext context = obtainContext(t.getDevID());
			if (null != context) {
				Class tmpClass = t.getClass();
				context.addFeatureMoType(t.getFeatureName(), tmpClass);
				IMOChangeRecord<T> record = context.addChangeRecord(tmpClass);
				record.addDelete(t);
			}
		}
	}

	/**
	 * Same as addDelete except that the feature name is not registered with the context.
	 */
	public <T extends VmfMO> void addDelete1(Collection<T> deleteSet) {
		if (CollectionUtils.isEmpty(deleteSet)) {
			return;
		}
		for (T t : deleteSet) {
			NestingContext context = obtainContext(t.getDevID());
			if (null != context) {
				Class tmpClass = t.getClass();
				IMOChangeRecord<T> record = context.addChangeRecord(tmpClass);
				record.addDelete(t);
			}
		}
	}

	/**
	 * The result is never null, since a missing entry is created and stored before the lookup, so
	 * callers' null checks always pass.
	 */
	private NestingContext obtainContext(Integer devID) {
		if (null == contextMap.get(devID)) {
			NestingContext ctx = new NestingContext(devID, true);
			contextMap.put(devID, ctx);
		}
		return contextMap.get(devID);
	}

	public Map<VmfMO, ErrorInfo> sendConfig() {
		// Returns before a deploy service is created when nothing has been recorded.
		if (contextMap.isEmpty()) {
			return Collections.EMPTY_MAP;
		}
		Set<Map.Entry<Integer, NestingContext>> contextEntrySet = contextMap.entrySet();
		IMOService deployService = new DefaultMOService();
		deployService.setConflictWithFullSync(true);
		for (Map.Entry entry : contextEntrySet) {
			NestingContext ctx = (NestingContext) entry.getValue();
			deployService.addDeployJob(ctx);
		}

		// An empty, unmodifiable map is returned both on clean success and when deploy throws,
		// because the exception is only logged; callers cannot tell the two apart and must not
		// write into the result.
		Map<VmfMO, ErrorInfo> rtnMap = Collections.EMPTY_MAP;
		try {
			deployService.deploy();
			if (deployService.getAllErrorInfos().size() > 0) {
				rtnMap = deployService.getAllErrorInfos();
			}
		} catch (VMFException e) {
			LOGGER.error("deployService deploy exception , errMsg:{}", e.getErrorMessage());
		}
		return rtnMap;
	}
}
