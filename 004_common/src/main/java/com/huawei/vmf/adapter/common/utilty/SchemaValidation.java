/*
 * Holds only a logger and a private constructor, so it cannot be instantiated and offers no
 * operations.
 */
package com.huawei.vmf.adapter.common.utilty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * for schema validation
 * 
 */

public class SchemaValidation {

    /**
     * Logger
     */
    private static final Logger logger = LoggerFactory.getLogger(SchemaValidation.class);

    private SchemaValidation() {

    }

}
