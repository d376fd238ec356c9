package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.framework.translation.schema.INode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the configuration tool gives for one record: its attribute values by attribute xpath, the
 * properties of each attribute, and the record as rpc XML or as a parsed node.
 */
public class LightMoData
{
    /**
     * LinkedHashMap keeps attributes in the order they were put. A map given to setAttrs keeps
     * only its own order.
     */
    private Map<String, String> attrs = new LinkedHashMap<String, String>();

    private Map<String, Map<String, String>> attributePropMap = new LinkedHashMap<String, Map<String, String>>();

    /**
     * The rpc XML and the node are set separately; nothing here keeps them in step, and either may
     * be null.
     */
    private String rpcXml;

    private INode node;

    /**
     * @return attribute xpath to value
     */
    public Map<String, String> getAttrs()
    {
        // This is the live map, so changes by a caller show in this object.
        return attrs;
    }

    public void setAttrs(Map<String, String> attrs)
    {
        this.attrs = attrs;
    }

    /**
     * @return attribute xpath to its property names and values
     */
    public Map<String, Map<String, String>> getAttributePropMap()
    {
        return attributePropMap;
    }

    public void setAttributePropMap(Map<String, Map<String, String>> attributePropMap)
    {
        this.attributePropMap = attributePropMap;
    }

    public String getRpcXml()
    {
        return rpcXml;
    }

    public void setRpcXml(String rpcXml)
    {
        this.rpcXml = rpcXml;
    }

    public INode getNode()
    {
        return node;
    }

    public void setNode(INode node)
    {
        this.node = node;
    }
}
