/*
 * Turns device RPC reply XML or single parsed nodes into managed objects grouped by class, and
 * turns managed objects back into request XML or a node. Each path first gets a feature-specific
 * schema translator through findSchemaTranslator. It then hands the nodes or objects to that
 * translator together with a QuerySchemaTranslatorContext that carries the device ID and VR ID.
 * After decoding, the feature map and the query result that the translator left in the context are
 * flattened into one map keyed by object class. A translator failure is logged and rethrown as a
 * VMFException carrying the translator's error code.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.ServiceNotAvailableException;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.device.RcpRpcReplyUtil;
import com.huawei.vmf.adapter.framework.exception.SchemaTransformException;
import com.huawei.vmf.adapter.framework.mediation.FeatureAdapterInfo;
import com.huawei.vmf.adapter.framework.translation.schema.IFeatureSchemaTranslator;
import com.huawei.vmf.adapter.framework.translation.schema.IFeatureSchemaTranslatorServiceMgr;
import com.huawei.vmf.adapter.framework.translation.schema.INode;
import com.huawei.vmf.adapter.framework.translation.schema.NodeFactory;
import com.huawei.vmf.adapter.framework.translation.schema.QuerySchemaTranslatorContext;
import com.huawei.vmf.adapter.framework.translation.schema.ReqMsg;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.qat.persistence.Activator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class MoTranslator {
    private static Logger logger = LoggerFactory.getLogger(MoTranslator.class);

    /**
     * decode
     * 
     * @param devID
     *            devID
     * @param vrID
     *            vrID
     * @param rpcXml
     *            rpcXml
     * @return MOs grouped by MO class
     * @throws VMFException
     *             VMFException
     */
    public Map<Class, Collection<VmfMO>> decode(int devID, int vrID, final String rpcXml) throws VMFException {
        // The reply utility fills this map as feature name to (VR ID to XML fragments). Because it
        // is a linked map, features are decoded in the order in which they were added.
        Map<String, Map<Integer, Collection<String>>> rspMap = new LinkedHashMap<String, Map<Integer, Collection<String>>>();
        RcpRpcReplyUtil.sortRpcOrRpcReplyContextByFeature(rpcXml, vrID, rspMap);

        // One context is shared by every feature and VR below, so decoded objects from all of them
        // accumulate in it; only its VR ID is reset per entry.
        QuerySchemaTranslatorContext schemaTranslationContext = new QuerySchemaTranslatorContext(devID);
        for (Map.Entry<String, Map<Integer, Collection<String>>> featureEntry : rspMap.entrySet()) {
            FeatureName feature = FeatureName.getFeatureName(featureEntry.getKey());
            // A missing translator service surfaces here as a VMFException before any node of this
            // feature is parsed.
            IFeatureSchemaTranslator translator = findSchemaTranslator(devID, feature);

            for (Map.Entry<Integer, Collection<String>> vrXmlEntry : featureEntry.getValue().entrySet()) {
                // Set before decode so the translator sees the VR of the fragments parsed in this
                // iteration.
                schemaTranslationContext.setVrID(vrXmlEntry.getKey());
                List<INode> nodes = NodeFactory.parse(vrXmlEntry.getValue());
                try {
                    translator.decode(nodes, schemaTranslationContext);
                } catch (SchemaTransformException e) {
                    logger.error("MoTranslator decode error.", e);
                    // Only the error code goes into the rethrown exception; the original cause
                    // survives only in the log line above.
                    throw new VMFException(e.getErrorCode());
                }
            }
        }

        // Each non-empty feature collection is keyed by the runtime class of its first object. If
        // two features start with the same class, the later one in iteration order replaces the
        // earlier.
        Map<Class, Collection<VmfMO>> vmfMoMap = new HashMap<Class, Collection<VmfMO>>();
        for (Map.Entry<FeatureName, Collection<VmfMO>> entry : schemaTranslationContext.getFeatureMap().entrySet()) {
            // Skipping empty collections avoids calling next() on an empty iterator, which would
            // throw NoSuchElementException.
            if (entry.getValue().isEmpty()) {
                continue;
            }

            vmfMoMap.put((entry.getValue().iterator().next()).getClass(), entry.getValue());
        }

        // Query results are applied after the feature map, so for a class present in both, the
        // query result wins. Its map keys are dropped and only the values are copied into a list.
        Map<Class, Map<Object, Object>> queryResult = schemaTranslationContext.getQueryResult();
        if (null != queryResult) {
            for (Map.Entry<Class, Map<Object, Object>> entity : queryResult.entrySet()) {
                vmfMoMap.put(entity.getKey(), (List) CollectionUtils.arrayToList(entity.getValue().values().toArray()));
            }
        }
        return vmfMoMap;
    }

    /**
     * Decodes one already parsed node: the node's name selects the feature and translator, and the
     * caller's vrID applies to the whole node. The result map is built the same way as in the XML
     * variant.
     */
    public Map<Class, Collection<VmfMO>> decode(int devID, int vrID, INode node) throws VMFException {

        QuerySchemaTranslatorContext schemaTranslationContext = new QuerySchemaTranslatorContext(devID);
        FeatureName feature = FeatureName.getFeatureName(node.getName());
        IFeatureSchemaTranslator translator = findSchemaTranslator(devID, feature);

        schemaTranslationContext.setVrID(vrID);
        List<INode> nodes = new ArrayList<INode>();
        nodes.add(node);
        try {
            translator.decode(nodes, schemaTranslationContext);
        } catch (SchemaTransformException e) {
            logger.error("MoTranslator decode error.", e);
            throw new VMFException(e.getErrorCode());
        }
        Map<Class, Collection<VmfMO>> vmfMoMap = new HashMap<Class, Collection<VmfMO>>();
        for (Map.Entry<FeatureName, Collection<VmfMO>> entry : schemaTranslationContext.getFeatureMap().entrySet()) {
            if (entry.getValue().isEmpty()) {
                continue;
            }

            vmfMoMap.put((entry.getValue().iterator().next()).getClass(), entry.getValue());
        }

        Map<Class, Map<Object, Object>> queryResult = schemaTranslationContext.getQueryResult();
        if (null != queryResult) {
            for (Map.Entry<Class, Map<Object, Object>> entity : queryResult.entrySet()) {
                vmfMoMap.put(entity.getKey(), (List) CollectionUtils.arrayToList(entity.getValue().values().toArray()));
            }
        }
        return vmfMoMap;
    }

    /**
     * Same as the single-node decode, but passes filterFlag through to the translator's
     * three-argument decode.
     */
    public Map<Class, Collection<VmfMO>> decode(int devID, int vrID, INode node, String filterFlag)
        throws VMFException {

        QuerySchemaTranslatorContext schemaTranslationContext = new QuerySchemaTranslatorContext(devID);
        FeatureName feature = FeatureName.getFeatureName(node.getName());
        IFeatureSchemaTranslator translator = findSchemaTranslator(devID, feature);

        schemaTranslationContext.setVrID(vrID);
        Collection<INode> nodes = new ArrayList<INode>();
        nodes.add(node);
        try {
            translator.decode(nodes, schemaTranslationContext, filterFlag);
        } catch (SchemaTransformException e) {
            logger.error("MoTranslator decode error.", e);
            throw new VMFException(e.getErrorCode());
        }
        Map<Class, Collection<VmfMO>> vmfMoMap = new HashMap<Class, Collection<VmfMO>>();
        for (Map.Entry<FeatureName, Collection<VmfMO>> entry : schemaTranslationContext.getFeatureMap().entrySet()) {
            if (entry.getValue().isEmpty()) {
                continue;
            }

            vmfMoMap.put((entry.getValue().iterator().next()).getClass(), entry.getValue());
        }

        Map<Class, Map<Object, Object>> queryResult = schemaTranslationContext.getQueryResult();
        if (null != queryResult) {
            for (Map.Entry<Class, Map<Object, Object>> entity : queryResult.entrySet()) {
                vmfMoMap.put(entity.getKey(), (List) CollectionUtils.arrayToList(entity.getValue().values().toArray()));
            }
        }
        return vmfMoMap;
    }

    /**
     * encode
     * 
     * @param devID
     *            devID
     * @param vrID
     *            vrID
     * @param featureName
     *            featureName
     * @param mos
     *            mos
     * @return String String
     * @throws VMFException
     *             VMFException
     */
    public String encode(int devID, int vrID, FeatureName featureName, final Collection<VmfMO> mos)
        throws VMFException {
        // A null or empty collection returns an empty string without looking up a translator.
        if (CollectionUtils.isEmpty(mos)) {
            return "";
        }

        QuerySchemaTranslatorContext schemaTranslationContext = new QuerySchemaTranslatorContext(devID);
        schemaTranslationContext.setVrID(vrID);

        IFeatureSchemaTranslator translator = findSchemaTranslator(devID, featureName);
        Map<Class<? extends VmfMO>, Collection<VmfMO>> vrGroupMo = new HashMap<Class<? extends VmfMO>, Collection<VmfMO>>();
        // All objects go in under the runtime class of the first one, whatever their own classes
        // are.
        vrGroupMo.put(mos.iterator().next().getClass(), mos);
        ReqMsg reqMsg = null;
        reqMsg = translator.encode(vrGroupMo, schemaTranslationContext);
        // A null request message from the translator is reported as an empty string, the same as
        // for empty input.
        return reqMsg == null ? "" : reqMsg.getContent();
    }

    /**
     * Encodes one object into a node using a context and translator supplied by the caller, so one
     * translator lookup can serve many objects.
     */
    public INode encode(QuerySchemaTranslatorContext schemaTranslationContext, IFeatureSchemaTranslator translator,
        VmfMO mo) throws VMFException {

        Map<Class<? extends VmfMO>, Collection<VmfMO>> vrGroupMo = new HashMap<Class<? extends VmfMO>, Collection<VmfMO>>();
        Collection<VmfMO> mos = new ArrayList<VmfMO>();
        mos.add(mo);
        vrGroupMo.put(mo.getClass(), mos);
        return translator.encodeNode(vrGroupMo, schemaTranslationContext);
    }

    /**
     * findSchemaTranslator
     * 
     * @param neID
     *            neID
     * @param featureName
     *            FeatureName
     * @return IFeatureSchemaTranslator IFeatureSchemaTranslator
     * @throws VMFException
     *             VMFException
     */
    public IFeatureSchemaTranslator findSchemaTranslator(int neID, FeatureName featureName) throws VMFException {
        IFeatureSchemaTranslatorServiceMgr schemaTranslatorServiceMgr;
        try {
            // The manager is fetched from the Activator on each call rather than held in a field.
            schemaTranslatorServiceMgr =
                Activator.getService(IFeatureSchemaTranslatorServiceMgr.class);
            // The adapter is looked up by device ID and feature name together, then cast to the
            // translator interface.
            return (IFeatureSchemaTranslator) schemaTranslatorServiceMgr.getAdapterService(new FeatureAdapterInfo(neID,
                featureName));
        } catch (ServiceNotAvailableException e) {
            // An absent manager service becomes a VMFException with this fixed error code and the
            // original exception as its cause.
            throw new VMFException(1107498880, "get schemaTranslatorServiceMgr error.", e);
        } catch (com.huawei.vmf.common.exception.VMFException e) {
            // The common-package VMFException is wrapped in the adapter-package VMFException that
            // this method declares.
            throw new VMFException(e);
        }
    }

}
