package com.huawei.vmf.adapter.framework.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Collection;

/**
 * Translates between a message struct and an MO, both ways.
 *
 * @param <ASN> the message struct type
 * @param <MO> the MO type
 */
public interface IAsnTranslator<ASN, MO>
{
    /**
     * Fills the message from the MO.
     */
    void encode(MO mo, ASN asn, IAsnTranslationContext context) throws VMFException;

    /**
     * Fills the MO from the message, recording the changes it carries in the context's transaction.
     */
    void decode(ASN asn, MO mo, IAsnTranslationContext context) throws VMFException;

    /**
     * @return a new message filled from the MO
     */
    ASN encode(MO mo, IAsnTranslationContext context) throws VMFException;

    /**
     * @return a new MO filled from the message
     */
    MO decode(ASN asn, IAsnTranslationContext context) throws VMFException;

    /**
     * @param mos MOs of the translator's MO type
     * @return a new message per MO, in order
     */
    Collection<ASN> encode(Collection<MO> mos, IAsnTranslationContext context) throws VMFException;

    /**
     * @param asns messages of the translator's message type
     * @return a new MO per message, in order
     */
    Collection<MO> decode(Collection<ASN> asns, IAsnTranslationContext context) throws VMFException;

    /**
     * Together with getMoClass, the pair of types this translator handles.
     */
    Class<ASN> getAsnClass();

    Class<MO> getMoClass();
}
