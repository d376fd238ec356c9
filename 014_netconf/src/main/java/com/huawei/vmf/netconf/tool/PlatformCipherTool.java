/*
 * Encrypts and decrypts bytes with AES using the key from ExternalUtil.getFixedKey(), converting
 * between raw bytes and encoded cipher text through CipherCommon, and wraps passwords in start and
 * end markers. Decryption runs inside a block synchronized on a shared monitor, while encryption
 * does not.
 */
package com.huawei.vmf.netconf.tool;

import com.swimap.external.cbb.baseutil.AESCipher;
import com.swimap.external.cbb.baseutil.CipherCommon;
import com.swimap.external.dsf.cbb.serverutil.ExternalUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public abstract class PlatformCipherTool
{
    public static final String PWD_START_FLAG = "++[[+[[";

    public static final String PWD_END_FLAG = "]]-]]--";

    /**
     * This single-element array is used only as the monitor for the synchronized block in decrypt.
     */
    private static boolean[] lock = new boolean[]
    {false};

    private static Logger logger = LoggerFactory.getLogger(PlatformCipherTool.class);

    public static byte[] decrypt(String encyper)
    {
        if (encyper == null)
        {
            return new byte[0];
        }
        String _encyper = encyper.trim();
        // Blank or whitespace-only input returns an empty array without calling the cipher.
        if (_encyper.equals(""))
        {
            return _encyper.getBytes();
        }
        synchronized (lock)
        {
            byte[] destStr = null;
            
            try
            {
                destStr = AESCipher.decrypt(CipherCommon.decodeEncryptedText(_encyper.toCharArray()),
                    ExternalUtil.getFixedKey());
            }
            catch (Exception e)
            {
                logger.error("AESCipher.decrypt use ExternalUtil.getFixedKey() error. ", e);
            }

            // This is null when decoding or decryption threw, so callers must handle null.
            return destStr;
        }
    }

    public static String encrypt(byte[] oriByteArray)
    {
        String destStr = "";
        try
        {
            destStr =
                new String(CipherCommon.encodeEncryptedText(AESCipher.encrypt(oriByteArray,
                    ExternalUtil.getFixedKey())));
        }
        catch (Exception e)
        {
            logger.error("AESCipher.encrypt use ExternalUtil.getFixedKey() error. ", e);
        }
        // Returns an empty string if encryption failed.
        return destStr;
    }

    /**
     * 给密码加上起止标识，空密码返回空串
     */
    public static String markPwd(String pwd)
    {
        // Null or empty input gives "", while "abc" becomes ++[[+[[abc]]-]]--.
        if (null != pwd && !pwd.isEmpty())
        {
            return new StringBuilder(PWD_START_FLAG).append(pwd).append(PWD_END_FLAG).toString();
        }
        return "";

    }

}
