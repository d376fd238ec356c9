package com.huawei.vmf.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * Shortens long texts written into logs: when compression is switched on, a text becomes its
 * gzip form in Base64.
 */
public final class StringZipUtils
{
    /**
     * volatile, so a switch made on one thread is seen at once by the threads that write logs.
     */
    private static volatile boolean compressFlag;

    private StringZipUtils()
    {
    }

    /**
     * @param flag whether compress() compresses
     */
    public static void setCompressFlag(boolean flag)
    {
        compressFlag = flag;
    }

    /**
     * @param str the text
     * @return the text unchanged while compression is off or for null; else gzip in Base64
     */
    public static String compress(String str)
    {
        if (!compressFlag || null == str)
        {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the gzip stream writes its trailer, so out is read only after the try block.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out))
        {
            gzip.write(str.getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            // On failure the plain text is kept, so a log can then hold both plain and compressed
            // texts.
            return str;
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
