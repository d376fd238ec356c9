/*
 * Three operation targets spelled in lowercase, so valueOf needs exactly these names.
 */
package com.huawei.vmf.adapter.fservice.model;

public enum OperTarget {
    device,
    db,
    deviceDb
}
