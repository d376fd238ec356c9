package com.huawei.vmf.adapter.common.utilty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMFAssertNull {

    /**
     * Logger
     */
    private static final Logger logger = LoggerFactory.getLogger(VMFAssertNull.class);


    private VMFAssertNull() {

    }
    /**
     * validate a object is null or not
     * 
     * @param object
     * @return true if the object is not null
     */
    public static boolean validateNullObject(Object object) {
        // Despite the boolean return, this never returns false; null always throws.
        if (object == null) {
            logger.info("the object is null !");
            throw new IllegalArgumentException("the object is null !");
        }
        return true;
    }
}
