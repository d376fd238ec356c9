package com.huawei.vmf.adapter.framework.translation.asn;

/**
 * Base of the special-property translators a translator delegates to; they share the translation
 * helpers.
 *
 * @param <T> the translator served
 */
public abstract class AbstractAsnSpecTranslator<T> extends AsnTranslatorUtil
{
}
