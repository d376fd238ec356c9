/*
 * Value object for a capability schema: the schema file path, the xpath that locates a capability
 * item in it, and a root xpath. All three are set once in the constructor and only read
 * afterwards. Equals, hashCode and toString are all built from these same three strings, so
 * instances behave consistently as map keys or set members.
 */
package com.huawei.vmf.qat.capabilitymgr.info.impl;

import org.apache.commons.lang3.StringUtils;

/**
 * 能力Schema信息：能力文件路径、能力定位xpath及根xpath
 */
public class CapSchemaInfo
{
    private String schemaPath;
    
    private String schemaItemXpath;
    
    private String rootXpath;
    
    public CapSchemaInfo(String schemaPath, String schemaItemXpath,
        String rootXpath)
    {
        super();
        this.schemaPath = schemaPath;
        this.schemaItemXpath = schemaItemXpath;
        this.rootXpath = rootXpath;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        CapSchemaInfo other = (CapSchemaInfo)obj;
        
        // StringUtils.equals treats two nulls as equal and a null against a non-null as different,
        // which matches hashCode giving a null field the value 0.
        return StringUtils.equals(schemaPath, other.schemaPath)
            && StringUtils.equals(schemaItemXpath, other.schemaItemXpath)
            && StringUtils.equals(rootXpath, other.rootXpath);
    }
    
    public String getRootXpath()
    {
        return rootXpath;
    }
    
    public String getSchemaItemXpath()
    {
        return schemaItemXpath;
    }
    
    public String getSchemaPath()
    {
        return schemaPath;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The fields are mixed in a different order from the one equals checks them in. Only
        // consistency matters here: objects whose three strings all match produce the same hash.
        result = prime * result
            + ((schemaItemXpath == null) ? 0 : schemaItemXpath.hashCode());
        result = prime * result
            + ((schemaPath == null) ? 0 : schemaPath.hashCode());
        result = prime * result + ((rootXpath == null) ? 0 : rootXpath.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        // The labels are appended with no separator, so a path "a.xsd" and an xpath "/x" print as
        // "schemaPath = a.xsdschemaItemXpath = /x...".
        StringBuffer capaSchemaInfo = new StringBuffer();
        capaSchemaInfo.append("schemaPath = ");
        capaSchemaInfo.append(schemaPath);
        capaSchemaInfo.append("schemaItemXpath = ");
        capaSchemaInfo.append(schemaItemXpath);
        capaSchemaInfo.append("rootXpath = ");
        capaSchemaInfo.append(rootXpath);
        return capaSchemaInfo.toString();
    }
}
