// Stand-in for the platform's message codec: renders octet strings for the structs' print output.
package net.commustru.util;

import java.nio.charset.StandardCharsets;

/**
 * Formats octet strings in value notation.
 */
public final class FStruFormat
{
    private FStruFormat()
    {
    }

    /**
     * Renders the bytes as a quoted string when all are printable ASCII, else as hex ('0A1B'H).
     */
    public static String convertToString(byte[] value)
    {
        boolean printable = true;
        for (byte b : value)
        {
            printable &= b >= 0x20 && b < 0x7F;
        }
        if (printable)
        {
            return '"' + new String(value, StandardCharsets.US_ASCII) + '"';
        }
        StringBuilder sb = new StringBuilder("'");
        for (byte b : value)
        {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.append("'H").toString();
    }
}
