package com.huawei.vmf.adapter.framework.dao;

/**
 * Helpers for building query conditions.
 */
public final class DaoUtils
{
    private DaoUtils()
    {
    }

    /**
     * Escapes the LIKE wildcards (% and _) and the escape character in a text, so that it matches
     * itself in a LIKE condition.
     *
     * @param keyWords the text
     * @return the escaped text, null for null
     */
    public static String encodeLikeKeyWords(String keyWords)
    {
        if (null == keyWords)
        {
            return null;
        }
        // Backslashes go first, else those added for % and _ would be doubled again: 50%_a becomes
        // 50\%\_a.
        return keyWords.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
    }
}
