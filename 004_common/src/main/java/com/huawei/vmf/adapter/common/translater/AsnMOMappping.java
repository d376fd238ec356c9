/*
 * Runtime field annotation that tells AsnMOTranslater which ASN field a field maps to; isNeeded
 * makes a null value fall back to defaultValue.
 */
package com.huawei.vmf.adapter.common.translater;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AsnMOMappping
{
    String asnFieldName();
    
    boolean isNeeded() default false;
    
    String defaultValue() default "0";
}
