// Stand-in for the platform's message codec: reads struct fields back from tag-length-value bytes.
package net.commustru.fstru;

import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Reads the bytes an {@link Encoder} wrote. Every read checks the tag and that the value lies
 * within the enclosing sequence; anything else raises FStruException.
 */
public class Decoder
{
    /** An open sequence: where its content ends and whether it is a sequence-of. */
    private record Open(int end, boolean list)
    {
    }

    private final Deque<Open> open = new ArrayDeque<>();
    private final byte[] data;
    private int pos;
    private int implicitTag = -1;

    public Decoder(byte[] data)
    {
        this.data = data;
    }

    /**
     * Builds the tag of the given class and number (see {@link Tags#buildTag}).
     */
    public static int buildTag(int tagClass, int number)
    {
        return Tags.buildTag(tagClass, number);
    }

    /**
     * The next value is read with this tag instead of its own.
     */
    public void setNextImplicit(int tag)
    {
        implicitTag = tag;
    }

    /**
     * Tells whether the optional field of this tag is absent: true when the enclosing sequence
     * ends here or the next value has another tag.
     */
    public boolean isNextOptional(int tag) throws FStruException
    {
        if (pos >= end())
        {
            return true;
        }
        int start = pos;
        int next = readTag();
        pos = start;
        return next != tag;
    }

    public BigInteger deserializeInteger() throws FStruException
    {
        return readNumber(Tags.INTEGER);
    }

    public int deserializeIntegerAsInt() throws FStruException
    {
        return toInt(readNumber(Tags.INTEGER));
    }

    public int deserializeEnumeration() throws FStruException
    {
        return toInt(readNumber(Tags.ENUMERATED));
    }

    public boolean deserializeBoolean() throws FStruException
    {
        byte[] content = read(Tags.BOOLEAN);
        if (content.length != 1)
        {
            throw new FStruException("boolean of " + content.length + " bytes at offset " + pos);
        }
        return content[0] != 0;
    }

    public byte[] deserializeOctetString() throws FStruException
    {
        return read(Tags.OCTET_STRING);
    }

    /**
     * Enters a sequence; returns its number, to be passed to finishedBy after the last field.
     */
    public int deserializeSequence() throws FStruException
    {
        return enter(false);
    }

    /**
     * Enters a sequence-of; returns its number, which finishedBy takes to tell whether elements
     * remain.
     */
    public int deserializeSequenceOf() throws FStruException
    {
        return enter(true);
    }

    /**
     * Tells whether the innermost sequence, numbered nr, has been read to its end, and if so
     * leaves it. A sequence (not a sequence-of) must be at its end.
     */
    public boolean finishedBy(int nr) throws FStruException
    {
        if (nr != open.size() || nr == 0)
        {
            throw new FStruException("sequence " + nr + " closed while " + open.size() + " is open");
        }
        Open seq = open.peek();
        if (pos < seq.end() && seq.list())
        {
            return false;
        }
        if (pos != seq.end())
        {
            throw new FStruException("unexpected value at offset " + pos + " in sequence ending at " + seq.end());
        }
        open.pop();
        return true;
    }

    private int enter(boolean list) throws FStruException
    {
        int len = readHeader(Tags.SEQUENCE);
        open.push(new Open(pos + len, list));
        return open.size();
    }

    private BigInteger readNumber(int ownTag) throws FStruException
    {
        byte[] content = read(ownTag);
        if (content.length == 0)
        {
            throw new FStruException("empty number at offset " + pos);
        }
        return new BigInteger(content);
    }

    private static int toInt(BigInteger value) throws FStruException
    {
        if (value.bitLength() > 31)
        {
            throw new FStruException("number " + value + " exceeds an int");
        }
        return value.intValue();
    }

    private byte[] read(int ownTag) throws FStruException
    {
        int len = readHeader(ownTag);
        pos += len;
        return Arrays.copyOfRange(data, pos - len, pos);
    }

    /**
     * Reads tag and length, checks the tag (the implicit one if set) and that the content fits;
     * returns the content length.
     */
    private int readHeader(int ownTag) throws FStruException
    {
        int expected = implicitTag == -1 ? ownTag : implicitTag;
        implicitTag = -1;
        int start = pos;
        int tag = readTag();
        if (tag != expected)
        {
            throw new FStruException("tag " + Integer.toHexString(tag) + " at offset " + start + ", expected "
                + Integer.toHexString(expected));
        }
        int len = nextByte();
        if (len >= 0x80)
        {
            int bytes = len & 0x7F;
            if (bytes == 0 || bytes > 4)
            {
                throw new FStruException("unsupported length form at offset " + start);
            }
            len = 0;
            for (int i = 0; i < bytes; i++)
            {
                len = len << 8 | nextByte();
            }
        }
        if (len < 0 || len > end() - pos)
        {
            throw new FStruException("length " + len + " at offset " + start + " runs past the end");
        }
        return len;
    }

    private int readTag() throws FStruException
    {
        int first = nextByte();
        int number = first & 31;
        if (number == 31)
        {
            number = 0;
            int b;
            do
            {
                b = nextByte();
                number = number << 7 | b & 0x7F;
            }
            while ((b & 0x80) != 0 && number < 1 << 21);
        }
        return Tags.buildTag(first >>> 6, number);
    }

    private int nextByte() throws FStruException
    {
        if (pos >= end())
        {
            throw new FStruException("data ends at offset " + pos);
        }
        return data[pos++] & 0xFF;
    }

    private int end()
    {
        return open.isEmpty() ? data.length : open.peek().end();
    }
}
