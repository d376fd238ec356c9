package com.huawei.vmf.adapter.common.utilty;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用户自定义的注释接口
 * 
 * 
 */
@Target(value = { ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldToXml
{

    /**
     * getter方法名
     * 
     * @return String
     */
    String getter() default "";
}
