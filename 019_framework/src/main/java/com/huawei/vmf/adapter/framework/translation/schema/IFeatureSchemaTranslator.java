package com.huawei.vmf.adapter.framework.translation.schema;

import com.huawei.vmf.adapter.framework.exception.SchemaTransformException;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Collection;
import java.util.Map;

/**
 * Translates the MOs of a feature to and from a device's configuration data.
 */
public interface IFeatureSchemaTranslator
{
    /**
     * Decodes feature data into MOs, which become the context's query result.
     */
    void decode(Collection<INode> nodes, QuerySchemaTranslatorContext context) throws SchemaTransformException;

    /**
     * Like decode, keeping only the MO entries of the name given.
     */
    void decode(Collection<INode> nodes, QuerySchemaTranslatorContext context, String filterFlag)
        throws SchemaTransformException;

    /**
     * @return the configuration request of the MOs, for the context's virtual router
     */
    ReqMsg encode(Map<Class<? extends VmfMO>, Collection<VmfMO>> mos, DefaultSchemaTranslationContext context)
        throws SchemaTransformException;

    /**
     * @return the configuration data of the MOs as node
     */
    INode encodeNode(Map<Class<? extends VmfMO>, Collection<VmfMO>> mos, DefaultSchemaTranslationContext context)
        throws SchemaTransformException;

    /**
     * @return by attribute xpath, the property names of the MO type at an xpath
     */
    Map<String, String> getMoPropNameMap(String xpath);

    /**
     * @return the MO type at an xpath, null when none
     */
    Class<?> getMoClass(String xpath);
}
