// Stand-in for the platform's cipher text codec: Base64 between cipher bytes and storable text.
package com.swimap.external.cbb.baseutil;

import java.util.Base64;

/**
 * Turns cipher bytes into text and back.
 */
public final class CipherCommon
{
    private CipherCommon()
    {
    }

    public static char[] encodeEncryptedText(byte[] data)
    {
        return Base64.getEncoder().encodeToString(data).toCharArray();
    }

    public static byte[] decodeEncryptedText(char[] text)
    {
        return Base64.getDecoder().decode(new String(text));
    }
}
