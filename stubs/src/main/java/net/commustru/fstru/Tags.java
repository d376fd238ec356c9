// Stand-in for the platform's message codec: tag numbers (class and number packed in one int).
package net.commustru.fstru;

/**
 * Tags of the tag-length-value encoding. A tag packs its class (0 universal, 1 application,
 * 2 context, 3 private) and its number into one int.
 */
public final class Tags
{
    private static final int UNIVERSAL = 0;

    static final int BOOLEAN = buildTag(UNIVERSAL, 1);
    static final int INTEGER = buildTag(UNIVERSAL, 2);
    static final int OCTET_STRING = buildTag(UNIVERSAL, 4);
    static final int ENUMERATED = buildTag(UNIVERSAL, 10);
    static final int SEQUENCE = buildTag(UNIVERSAL, 16);

    private Tags()
    {
    }

    /**
     * Builds the tag of the given class and number.
     */
    public static int buildTag(int tagClass, int number)
    {
        return tagClass << 28 | number;
    }
}
