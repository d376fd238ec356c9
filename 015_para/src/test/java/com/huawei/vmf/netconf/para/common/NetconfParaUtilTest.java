/*
 * Pins which byte arrays NetconfParaUtil.isInvalidPwd treats as a password that was not sent:
 * null, the "---" placeholder, and arrays made only of zero bytes.
 */
package com.huawei.vmf.netconf.para.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Which password values count as not sent.
 */
class NetconfParaUtilTest
{
    @Test
    void nullPlaceholderAndZeroBytesAreInvalidPasswords()
    {
        assertTrue(NetconfParaUtil.isInvalidPwd(null));
        assertTrue(NetconfParaUtil.isInvalidPwd("---".getBytes()));
        assertTrue(NetconfParaUtil.isInvalidPwd(new byte[] {0, 0, 0}));
        // An empty array counts as sent, as does any array holding a non-zero byte.
        assertFalse(NetconfParaUtil.isInvalidPwd(new byte[0]));
        assertFalse(NetconfParaUtil.isInvalidPwd(new byte[] {0, 1}));
    }
}
