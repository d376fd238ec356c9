package com.huawei.vmf.qat.persistence.domain;

/**
 * 持久化常量定义，添加新常量时，为了便于分类维护，请了解常量类型再添加
 *
 */
public class PersistenceConstants
{
    //私有键的属性名与列名之间的分隔符
    public final static String ATTRIBUTE_PROPERTY_COLNAME_SEPERATOR = "]";
}
