/*
 * Tests a stored value against one query condition. EQ counts numbers of different types as equal
 * when their double values are equal, and NQ is its negation. LIKE turns the pattern into a regex
 * that must match the whole text. AND always matches. The ordering operators compare numbers as
 * doubles and other values by Comparable.
 */
package com.huawei.vmf.adapter.framework.dao;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Comparison of a stored value with a condition value; AND joins two conditions.
 */
public enum CompareOperator
{
    EQ, NQ, GT, GE, LT, LE, LIKE, AND;

    /**
     * @param actual the stored value
     * @param expected the condition value; for LIKE a pattern where % is any text and _ one character
     * @return whether the stored value satisfies the condition
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean matches(Object actual, Object expected)
    {
        switch (this)
        {
            case EQ:
                // For example, Integer 1 and Long 1L are not equal by equals, but both give 1.0,
                // so EQ matches.
                return Objects.equals(actual, expected) || actual instanceof Number && expected instanceof Number
                    && ((Number) actual).doubleValue() == ((Number) expected).doubleValue();
            case NQ:
                return !EQ.matches(actual, expected);
            case LIKE:
                // A null on either side never matches LIKE.
                return null != actual && null != expected && like(String.valueOf(expected)).matcher(String.valueOf(actual)).matches();
            case AND:
                // AND only joins two conditions, so it puts no test on the value.
                return true;
            default:
                // GT, GE, LT and LE fail when the stored value is not Comparable or the condition
                // value is null.
                if (!(actual instanceof Comparable) || null == expected)
                {
                    return false;
                }
                int cmp = actual instanceof Number && expected instanceof Number
                    ? Double.compare(((Number) actual).doubleValue(), ((Number) expected).doubleValue())
                    : ((Comparable) actual).compareTo(expected);
                return GT == this ? cmp > 0 : GE == this ? cmp >= 0 : LT == this ? cmp < 0 : cmp <= 0;
        }
    }

    private static Pattern like(String pattern)
    {
        StringBuilder regex = new StringBuilder();
        boolean escaped = false;
        for (char c : pattern.toCharArray())
        {
            if (escaped)
            {
                // After a backslash the character is literal, so "\%" matches only "%". A trailing
                // backslash adds nothing.
                regex.append(Pattern.quote(String.valueOf(c)));
                escaped = false;
            }
            else if ('\\' == c)
            {
                escaped = true;
            }
            else if ('%' == c)
            {
                regex.append(".*");
            }
            else if ('_' == c)
            {
                regex.append('.');
            }
            else
            {
                // Each character is quoted, so regex characters such as "." match only themselves.
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        // DOTALL lets % and _ match line breaks. For example, "a_c%" matches "abcde".
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }
}
