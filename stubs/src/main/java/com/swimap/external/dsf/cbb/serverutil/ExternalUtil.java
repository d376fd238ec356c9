// Stand-in for the platform's server utility: the process-wide AES key, from the setting external.fixedKey or made once at random.
package com.swimap.external.dsf.cbb.serverutil;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Gives the key the platform's cipher uses.
 */
public final class ExternalUtil
{
    private static final byte[] KEY = createKey();

    private ExternalUtil()
    {
    }

    /**
     * @return a copy of the AES key: the Base64 value of the system property external.fixedKey,
     *         else 16 random bytes chosen at the first use in this process
     */
    public static byte[] getFixedKey()
    {
        return KEY.clone();
    }

    private static byte[] createKey()
    {
        String configured = System.getProperty("external.fixedKey");
        if (configured != null)
        {
            return Base64.getDecoder().decode(configured);
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return key;
    }
}
