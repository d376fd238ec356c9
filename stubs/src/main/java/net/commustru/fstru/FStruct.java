// Stand-in for the platform's message codec: a message struct that writes itself to an Encoder and reads itself from a Decoder.
package net.commustru.fstru;

import java.io.PrintStream;

/**
 * A message struct that the codec can encode and decode.
 */
public interface FStruct
{
    /**
     * Writes this struct's fields to the encoder, in declaration order.
     */
    void serialize(Encoder enc) throws FStruException;

    /**
     * Reads this struct's fields from the decoder, in the order serialize writes them.
     */
    void deserialize(Decoder dec) throws FStruException;

    /**
     * Prints this struct in value notation, nested lines indented by indent plus 2.
     */
    void print(PrintStream os, int indent);
}
