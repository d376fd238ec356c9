/*
 * Maps a sub card type ID to its name and exposes both through the PhyEntityTypeMapping methods
 * getTypeId and getTypeName. Equality and hashing use the ID only, so two instances with the same
 * ID and different names are equal and collapse to one entry in a set.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

public class SubCardType implements PhyEntityTypeMapping
{

    private Integer subCardTypeID;

    private String subCardTypeName;

    public SubCardType()
    {

    }

    public SubCardType(Integer subCardTypeID, String subCardTypeName)
    {
        this.subCardTypeID = subCardTypeID;
        this.subCardTypeName = subCardTypeName;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // instanceof rather than a class check, so a subclass instance with the same ID also
        // compares equal.
        if (!(obj instanceof SubCardType))
        {
            return false;
        }
        SubCardType other = (SubCardType) obj;
        if (subCardTypeID == null)
        {
            if (other.subCardTypeID != null)
            {
                return false;
            }
        }
        else if (!subCardTypeID.equals(other.subCardTypeID))
        {
            return false;
        }
        return true;
    }

    public Integer getSubCardTypeID()
    {
        return subCardTypeID;
    }

    public String getSubCardTypeName()
    {
        return subCardTypeName;
    }

    @Override
    public int getTypeId()
    {
        // Unboxes the Integer ID to int; with a null ID this throws NullPointerException, so the
        // ID must be set before the call.
        return this.getSubCardTypeID();
    }

    @Override
    public String getTypeName()
    {
        return subCardTypeName;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Hashes only the ID, matching equals; a null ID gives 31 * 1 + 0 = 31.
        result = prime * result + ((subCardTypeID == null) ? 0 : subCardTypeID.hashCode());
        return result;
    }

    public void setSubCardTypeID(Integer subCardTypeID)
    {
        this.subCardTypeID = subCardTypeID;
    }

    public void setSubCardTypeName(String subCardTypeName)
    {
        this.subCardTypeName = subCardTypeName;
    }

}
