/*
 * Runtime annotation whose times value overrides the repeat count passed to testPerf.
 */
package com.huawei.vmf.qat.persistence.debug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PerfArgs {
    int times(); 
    
}
