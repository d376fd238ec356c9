/*
 * Contract pairing an int type id with a String type name.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

public interface PhyEntityTypeMapping
{

    int getTypeId();

    String getTypeName();
}
