// Stand-in for the platform's message codec: a stream that writes octet strings formatted for print output.
package net.commustru.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a byte array the way {@link FStruFormat#convertToString} renders it.
 */
public class FormatedOutputStream extends FilterOutputStream
{
    public FormatedOutputStream(OutputStream out)
    {
        super(out);
    }

    @Override
    public void write(byte[] value) throws IOException
    {
        out.write(FStruFormat.convertToString(value).getBytes(StandardCharsets.US_ASCII));
    }
}
