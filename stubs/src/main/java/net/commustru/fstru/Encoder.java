// Stand-in for the platform's message codec: writes struct fields as tag-length-value bytes.
package net.commustru.fstru;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Writes values as tag, length, content (identifier and length as in BER, definite lengths). A
 * sequence's content is collected in its own buffer until finishedBy closes it.
 */
public class Encoder
{
    /** An open sequence: its tag and the buffer it is written to when closed. */
    private record Open(int tag, ByteArrayOutputStream parent)
    {
    }

    private final Deque<Open> open = new ArrayDeque<>();
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int implicitTag = -1;

    /**
     * Builds the tag of the given class and number (see {@link Tags#buildTag}).
     */
    public static int buildTag(int tagClass, int number)
    {
        return Tags.buildTag(tagClass, number);
    }

    /**
     * The next value is written with this tag instead of its own.
     */
    public void setNextImplicit(int tag)
    {
        implicitTag = tag;
    }

    public void serializeInteger(BigInteger value)
    {
        write(Tags.INTEGER, false, value.toByteArray());
    }

    public void serializeInteger(long value)
    {
        serializeInteger(BigInteger.valueOf(value));
    }

    public void serializeEnumeration(int value)
    {
        write(Tags.ENUMERATED, false, BigInteger.valueOf(value).toByteArray());
    }

    public void serializeBoolean(boolean value)
    {
        write(Tags.BOOLEAN, false, new byte[] {(byte) (value ? 0xFF : 0)});
    }

    public void serializeOctetString(byte[] value)
    {
        write(Tags.OCTET_STRING, false, value);
    }

    /**
     * Opens a sequence; returns its number, to be passed to finishedBy after the last field.
     */
    public int serializeSequence()
    {
        open.push(new Open(takeTag(Tags.SEQUENCE), out));
        out = new ByteArrayOutputStream();
        return open.size();
    }

    /**
     * Opens a sequence-of; returns its number, to be passed to finishedBy after the last element.
     */
    public int serializeSequenceOf()
    {
        return serializeSequence();
    }

    /**
     * Closes the innermost open sequence, which must be the one numbered nr.
     */
    public void finishedBy(int nr) throws FStruException
    {
        if (nr != open.size() || nr == 0)
        {
            throw new FStruException("sequence " + nr + " closed while " + open.size() + " is open");
        }
        Open seq = open.pop();
        byte[] content = out.toByteArray();
        out = seq.parent();
        implicitTag = seq.tag();
        write(Tags.SEQUENCE, true, content);
    }

    /**
     * The bytes written so far; every sequence must be closed.
     */
    public byte[] toByteArray() throws FStruException
    {
        if (!open.isEmpty())
        {
            throw new FStruException(open.size() + " sequence(s) still open");
        }
        return out.toByteArray();
    }

    private int takeTag(int ownTag)
    {
        int tag = implicitTag == -1 ? ownTag : implicitTag;
        implicitTag = -1;
        return tag;
    }

    private void write(int ownTag, boolean constructed, byte[] content)
    {
        int tag = takeTag(ownTag);
        int number = tag & 0x0FFFFFFF;
        int first = (tag >>> 28) << 6 | (constructed ? 0x20 : 0);
        if (number < 31)
        {
            out.write(first | number);
        }
        else
        {
            out.write(first | 31);
            for (int shift = (31 - Integer.numberOfLeadingZeros(number)) / 7 * 7; shift > 0; shift -= 7)
            {
                out.write(0x80 | number >>> shift & 0x7F);
            }
            out.write(number & 0x7F);
        }
        int len = content.length;
        if (len < 0x80)
        {
            out.write(len);
        }
        else
        {
            int bytes = (39 - Integer.numberOfLeadingZeros(len)) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--)
            {
                out.write(len >>> 8 * i);
            }
        }
        out.writeBytes(content);
    }
}
