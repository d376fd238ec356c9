package com.huawei.vmf.qat.xmlprocessor.infomodel;

import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;

import java.util.ArrayList;
import java.util.List;

/**
 * The MOs read from one XML document of a feature schema, under their root MO.
 */
public class LightMOTree
{
    private final LightMO root;

    public LightMOTree(LightMO root)
    {
        this.root = root;
    }

    public LightMO getRoot()
    {
        return root;
    }

    /**
     * @param moType an MO type of the schema
     * @return the MOs of that type in document order, in a new list the caller may change
     */
    public List<LightMO> getMOList(MOType moType)
    {
        // Builds a new list on every call. A type with no MOs gives an empty list.
        List<LightMO> mos = new ArrayList<LightMO>();
        collect(root, moType.getXPath(), mos);
        return mos;
    }

    private static void collect(LightMO mo, String xpath, List<LightMO> mos)
    {
        // Stops at a match, so the search never goes below an MO of the wanted type.
        if (xpath.equals(mo.getMOType().getXPath()))
        {
            mos.add(mo);
            return;
        }
        for (MOType childType : mo.getMOType().getDirectChildrenMOType())
        {
            // Only child types on the path to the wanted xpath are searched. The trailing "/"
            // keeps /a/bc from matching child type /a/b.
            if (xpath.startsWith(childType.getXPath() + "/") || xpath.equals(childType.getXPath()))
            {
                for (LightMO child : mo.getChildren(childType.getXPath()))
                {
                    collect(child, xpath, mos);
                }
            }
        }
    }
}
