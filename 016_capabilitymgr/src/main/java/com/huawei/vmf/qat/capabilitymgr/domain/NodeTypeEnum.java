/*
 * Lists three node kinds, object, attribute and attribute group, each with the fixed label getName
 * returns: "moType", "attribute" and "group".
 */
package com.huawei.vmf.qat.capabilitymgr.domain;

/** 节点类型
 */
public enum NodeTypeEnum
{
    
    OBJECT("moType"), ATTRIBUTE("attribute"), ATTRIBUTEGROUP("group");
    
    private String name;
    
    private NodeTypeEnum( String name )
    {
        this.name = name;
    }
    
    public String getName()
    {
        return name;
    }
    
}
