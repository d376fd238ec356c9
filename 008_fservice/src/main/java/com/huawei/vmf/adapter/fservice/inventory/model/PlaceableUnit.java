/*
 * Concrete PhyEntity subclass with no fields of its own; its copy constructor copies only what
 * PhyEntity's copies.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

public class PlaceableUnit extends PhyEntity
{
    private static final long serialVersionUID = 1L;

    public PlaceableUnit()
    {
        super();
    }

    public PlaceableUnit(final PlaceableUnit mo)
    {
        super(mo);
        if (mo == null)
        {
            return;
        }

    }
}
