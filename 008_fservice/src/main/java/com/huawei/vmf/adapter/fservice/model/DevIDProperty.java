/*
 * Runtime-retained annotation for classes, carrying one optional string value readable by
 * reflection.
 */
package com.huawei.vmf.adapter.fservice.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface DevIDProperty {
    String value() default "";
}
