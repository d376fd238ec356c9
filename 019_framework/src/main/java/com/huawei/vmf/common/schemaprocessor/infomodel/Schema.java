package com.huawei.vmf.common.schemaprocessor.infomodel;

import java.util.HashMap;
import java.util.Map;

/**
 * A feature schema read from its XSD: its id, its root element and its MO types by xpath.
 */
public class Schema
{
    private final SchemaId schemaId;

    private final String rootName;

    /**
     * Holds MO types at every depth, keyed by full xpath. A later type with the same xpath
     * replaces the earlier one.
     */
    private final Map<String, MOType> moTypes = new HashMap<String, MOType>();

    public Schema(SchemaId schemaId, String rootName)
    {
        this.schemaId = schemaId;
        this.rootName = rootName;
    }

    public SchemaId getSchemaId()
    {
        return schemaId;
    }

    /**
     * @return name of the root element, e.g. "ifm"
     */
    public String getRootName()
    {
        return rootName;
    }

    public void addMOType(MOType moType)
    {
        moTypes.put(moType.getXPath(), moType);
    }

    /**
     * @return the MO type of that xpath, null if the schema has none
     */
    public MOType getMOType(String xpath)
    {
        return moTypes.get(xpath);
    }
}
