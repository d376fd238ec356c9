package com.huawei.vmf.qat.xmlprocessor.util;

import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

/**
 * Helpers on trees of LightMOs.
 */
public final class XMLTools
{
    private XMLTools()
    {
    }

    /**
     * @param mo an MO
     * @return the root of its MO tree, the MO itself if it has no parent
     */
    public static LightMO getRoot(LightMO mo)
    {
        // The root is the first MO up the getParent chain whose parent is null.
        LightMO root = mo;
        while (null != root.getParent())
        {
            root = root.getParent();
        }
        return root;
    }
}
