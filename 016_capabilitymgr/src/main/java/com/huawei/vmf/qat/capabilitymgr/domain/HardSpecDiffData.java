/*
 * Holds one hardware-dependent attribute value: the attribute schema name, the element XPath that
 * picks one index of an indexed attribute, a support flag kept as the string "0" or "1", a value
 * range and a default value. All five are plain strings with no checks, so nothing here rejects a
 * support flag other than "0" or "1".
 */
package com.huawei.vmf.qat.capabilitymgr.domain;

/**
 * 需要区分硬件的属性值
 */
public class HardSpecDiffData
{
    private String schemaName;
    
    /*
     * 针对带索引的属性要取具体某个索引的值
     */
    private String elementXpath;
    
    /*
     * 0-不支持；1-支持
     */
    private String isSupport;
    
    /**
     * Range and default are free text; nothing here parses them or checks one against the other.
     */
    private String valueRange;
    
    private String defaultValue;
    
    public String getSchemaName()
    {
        return schemaName;
    }
    
    public void setSchemaName( String schemaName )
    {
        this.schemaName = schemaName;
    }

    
    public String getElementXpath()
    {
        return elementXpath;
    }

    
    public void setElementXpath( String elementXpath )
    {
        this.elementXpath = elementXpath;
    }

    
    public String getIsSupport()
    {
        return isSupport;
    }

    
    public void setIsSupport( String isSupport )
    {
        this.isSupport = isSupport;
    }

    
    public String getValueRange()
    {
        return valueRange;
    }

    
    public void setValueRange( String valueRange )
    {
        this.valueRange = valueRange;
    }

    
    public String getDefaultValue()
    {
        return defaultValue;
    }

    
    public void setDefaultValue( String defaultValue )
    {
        this.defaultValue = defaultValue;
    }
    
    
}
