/*
 * Adds no fields or methods to QosRefItem, so all behavior comes from the parent.
 */
package com.huawei.vmf.adapter.fservice.qos.view;

public class QosIfPhbIfRefItem extends QosRefItem{

    private static final long serialVersionUID = 1L;

}
