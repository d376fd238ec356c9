/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.huawei.vmf.adapter.diagnose.translation.asn.spec;

public class QAsnPwTracertConfInfoSpecTranslator
    {
    }
