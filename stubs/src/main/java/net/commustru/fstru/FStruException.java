// Stand-in for the platform's message codec: the error raised when a struct can't be encoded or decoded.
package net.commustru.fstru;

/**
 * Raised when encoding or decoding a struct fails, e.g. on truncated or unexpected bytes.
 */
public class FStruException extends Exception
{
    private static final long serialVersionUID = 1L;

    public FStruException(String message)
    {
        super(message);
    }
}
