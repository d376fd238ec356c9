/*
 * Records one index attribute of a hardware spec: its schema name, element XPath, bind-type code,
 * the XPath it binds to and its parent's XPath. isMatchWithXpath decides whether a given attribute
 * XPath refers to this index, and the bind type chooses which stored XPath it compares.
 */
package com.huawei.vmf.qat.capabilitymgr.domain;

/**
 * Index表中的所有索引
 */
public class NEHardSpecIndex
{
    private static final String HARDSPECBINDTYPE_DEVICE = "5"; //绑定类型为设备时按elementXpath匹配
    
    private String schemaName;
    
    /**
     * 索引属性实体名
     */
    private String elementXpath;
    
    /**
     * 索引属性绑定类型
     * 为列表中的标识。1-实体1; 2-实体2; 4-父实体1; 8-父实体2
     */
    private String bindType;
    
    /**
     * 该索引属性对应的Xpath
     */
    private String bindXpath;
    
    /**
     * 父实体的Xpath
     */
    private String parentXpath;
    
    /**
     * 根据绑定类型判断所给的Xpath是否与本索引匹配
     * 绑定类型为设备且elementXpath非空时按elementXpath比较，否则按bindXpath比较
     * @param attriXpath 实体属性
     * @return 匹配，返回true；否则返回false
     */
    public boolean isMatchWithXpath( String attriXpath )
    {
        // Device binding uses the element XPath only when that XPath is non-empty. With bindType
        // "5" and an empty or null elementXpath, control falls through to the bindXpath test
        // below.
        if ( HARDSPECBINDTYPE_DEVICE.equals( bindType ) && null != elementXpath && !elementXpath.isEmpty() )
        {
            return ( elementXpath.equals( attriXpath ) );
        }
        
        // An unset or empty bindXpath matches nothing, so even a null attriXpath gets false here.
        if ( bindXpath == null || bindXpath.equals( "" ) )
        {
            return false;
        }
        // The comparison is exact and case-sensitive: with bindXpath "/a/b", "/a/b" matches but
        // "/a/b/" does not, and a null attriXpath gives false.
        return ( bindXpath.equals( attriXpath ) );
    }
    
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
    
    public String getBindType()
    {
        return bindType;
    }
    
    public void setBindType( String bindType )
    {
        this.bindType = bindType;
    }
    
    public String getBindXpath()
    {
        return bindXpath;
    }
    
    public void setBindXpath( String bindXpath )
    {
        this.bindXpath = bindXpath;
    }
    
    public String getParentXpath()
    {
        return parentXpath;
    }
    
    public void setParentXpath( String parentXpath )
    {
        this.parentXpath = parentXpath;
    }
}
