package com.huawei.vmf.common.tool;

import com.swimap.external.cbb.baseutil.AESCipher;
import com.swimap.external.dsf.cbb.serverutil.ExternalUtil;

import java.security.GeneralSecurityException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cipher of the secrets that travel in messages between the client frame and the server: AES with
 * the process key, cipher bytes in and out.
 */
public final class FrameCihperTool
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FrameCihperTool.class);

    private FrameCihperTool()
    {
    }

    /**
     * @param plain the secret, null taken as empty
     * @return the cipher bytes, empty when encryption fails
     */
    public static byte[] encrypt(byte[] plain)
    {
        try
        {
            // A null secret is encrypted as an empty one instead of being handed to the cipher.
            return AESCipher.encrypt(null == plain ? new byte[0] : plain, ExternalUtil.getFixedKey());
        }
        catch (GeneralSecurityException e)
        {
            LOGGER.error("frame encrypt failed.", e);
            // On failure the result is empty bytes, which decrypt() maps back to an empty secret
            // without calling the cipher.
            return new byte[0];
        }
    }

    /**
     * @param cipher the cipher bytes of a message
     * @return the secret, empty for null or empty input or when decryption fails
     */
    public static byte[] decrypt(byte[] cipher)
    {
        // Empty input never reaches the cipher; it gives the same empty secret as a failed
        // decryption.
        if (null == cipher || 0 == cipher.length)
        {
            return new byte[0];
        }
        try
        {
            // Runtime failures of the cipher are caught too, so bad message bytes give an empty
            // secret instead of an exception.
            return AESCipher.decrypt(cipher, ExternalUtil.getFixedKey());
        }
        catch (GeneralSecurityException | RuntimeException e)
        {
            LOGGER.error("frame decrypt failed.", e);
            return new byte[0];
        }
    }
}
