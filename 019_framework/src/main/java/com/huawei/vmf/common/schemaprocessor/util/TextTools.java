package com.huawei.vmf.common.schemaprocessor.util;

/**
 * Text helpers of the schema processor.
 */
public final class TextTools
{
    private TextTools()
    {
    }

    /**
     * The feature is the first element of a schema xpath: "/ifm/interfaces/interface" gives "ifm".
     *
     * @param xpath a schema xpath
     * @return the feature name, "" when the xpath has no element
     */
    public static String getFeatureNameFromXpath(String xpath)
    {
        // Empty pieces from leading, doubled or trailing slashes are skipped: "//ifm/x" and "ifm"
        // both give "ifm", and "/" gives "".
        for (String element : xpath.split("/"))
        {
            if (!element.isEmpty())
            {
                return element;
            }
        }
        return "";
    }
}
