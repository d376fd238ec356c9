/*
 * Describes how a hardware-spec attribute binds to an entity and its parent entity: a bind-type
 * code, the entity and parent names, and an operMode that starts as "4" until it is set.
 * getKeyString joins the four binding fields into one identifier.
 */
package com.huawei.vmf.qat.capabilitymgr.domain;

/**
 * 硬件规格实体
 */
public class HardSpecEntity
{
    /**
     * 硬件规格属性名称
     */
    private String schemaName;
    
    /**
     * 为列表中的标识。1-实体1; 2-实体2; 4-父实体1; 8-父实体2
     */
    private String bindType;
    
    /**
     * 属性实体名，与bindType值相关联
     */
    private String entityPara;
    
    /**
     * 父实体名，与bindType值相关联
     */
    private String parentPara;
    
    /**
     * 用来辨别是否为特殊的规格，默认值为"4"
     */
    private String operMode="4";
    
    public String getSchemaName()
    {
        return schemaName;
    }
    
    public void setSchemaName( String schemaName )
    {
        this.schemaName = schemaName;
    }
    
    public String getBindType()
    {
        return bindType;
    }
    
    public void setBindType( String bindType )
    {
        this.bindType = bindType;
    }
    
    public String getEntityPara()
    {
        return entityPara;
    }
    
    public void setEntityPara( String entityPara )
    {
        this.entityPara = entityPara;
    }
    
    public String getParentPara()
    {
        return parentPara;
    }
    
    public void setParentPara( String parentPara )
    {
        this.parentPara = parentPara;
    }
    
    public String getOperMode()
    {
        return operMode;
    }
    
    public void setOperMode( String operMode )
    {
        this.operMode = operMode;
    }
    
    /**
     * Joins schemaName, bindType, entityPara and parentPara with underscores, so "s", "1", "e",
     * "p" gives "s_1_e_p". A null part appears as "null". operMode is left out, so two entities
     * that differ only in operMode give the same key.
     */
    public String getKeyString()
    {
        return schemaName + "_" + bindType + "_" + entityPara + "_" + parentPara;
    }
}
