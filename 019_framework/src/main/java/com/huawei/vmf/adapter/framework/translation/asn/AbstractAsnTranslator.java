package com.huawei.vmf.adapter.framework.translation.asn;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfAdpFrameworkErrCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the translators: a subclass fills a message from an MO (encode) and an MO from a message
 * (decode); this class makes the new objects, translates collections and runs postDecode after each
 * decode. The message and MO classes are taken from the type arguments unless a subclass gives them.
 *
 * @param <ASN> the message struct type
 * @param <MO> the MO type
 */
public abstract class AbstractAsnTranslator<ASN, MO> extends AsnTranslatorUtil implements IAsnTranslator<ASN, MO>
{
    @Override
    public abstract void encode(MO mo, ASN asn, IAsnTranslationContext context) throws VMFException;

    @Override
    public abstract void decode(ASN asn, MO mo, IAsnTranslationContext context) throws VMFException;

    /**
     * Runs after each decode of a new MO; nothing by default.
     */
    protected void postDecode(ASN asn, MO mo, IAsnTranslationContext context) throws VMFException
    {
    }

    @Override
    public ASN encode(MO mo, IAsnTranslationContext context) throws VMFException
    {
        // A null MO gives null, so collection encode puts a null entry in its place.
        if (null == mo)
        {
            return null;
        }
        ASN asn = newInstance(getAsnClass());
        encode(mo, asn, context);
        return asn;
    }

    @Override
    public MO decode(ASN asn, IAsnTranslationContext context) throws VMFException
    {
        if (null == asn)
        {
            return null;
        }
        // The class needs a no-argument constructor that can be called; otherwise a VMFException
        // is thrown.
        MO mo = newInstance(getMoClass());
        decode(asn, mo, context);
        // postDecode runs only through this method, not when decode(asn, mo, context) is called
        // directly.
        postDecode(asn, mo, context);
        return mo;
    }

    @Override
    public Collection<ASN> encode(Collection<MO> mos, IAsnTranslationContext context) throws VMFException
    {
        // A null collection gives an empty list, and output order follows input order.
        List<ASN> asns = new ArrayList<ASN>();
        if (null != mos)
        {
            for (MO mo : mos)
            {
                asns.add(encode(mo, context));
            }
        }
        return asns;
    }

    @Override
    public Collection<MO> decode(Collection<ASN> asns, IAsnTranslationContext context) throws VMFException
    {
        List<MO> mos = new ArrayList<MO>();
        if (null != asns)
        {
            for (ASN asn : asns)
            {
                mos.add(decode(asn, context));
            }
        }
        return mos;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<ASN> getAsnClass()
    {
        return (Class<ASN>) typeArgument(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<MO> getMoClass()
    {
        return (Class<MO>) typeArgument(1);
    }

    /**
     * @return the class given for a type argument of AbstractAsnTranslator by the translator's class
     *         hierarchy, null when it is a type variable
     */
    private Class<?> typeArgument(int index)
    {
        // Maps each type variable to the type a subclass supplied, walking from the concrete class
        // up. For example, with X extends Mid<FooAsn> and Mid<A> extends AbstractAsnTranslator<A,
        // BarMo>, A resolves to FooAsn at Mid, then ASN resolves to FooAsn and MO to BarMo.
        Map<TypeVariable<?>, Type> bound = new HashMap<TypeVariable<?>, Type>();
        for (Class<?> c = getClass(); null != c; c = c.getSuperclass())
        {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType)
            {
                Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                for (int i = 0; i < args.length; i++)
                {
                    // An argument that is itself a variable bound lower in the hierarchy is
                    // replaced by that binding.
                    bound.put(raw.getTypeParameters()[i], bound.containsKey(args[i]) ? bound.get(args[i]) : args[i]);
                }
            }
            if (type instanceof ParameterizedType
                && AbstractAsnTranslator.class == ((ParameterizedType) type).getRawType())
            {
                Type arg = bound.get(AbstractAsnTranslator.class.getTypeParameters()[index]);
                if (arg instanceof Class)
                {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType)
                {
                    // A parameterized argument such as List<String> yields its raw class, List.
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
        }
        // When this returns null, newInstance fails with a VMFException unless a subclass
        // overrides getAsnClass or getMoClass.
        return null;
    }

    private static <T> T newInstance(Class<T> clazz) throws VMFException
    {
        try
        {
            // A null class fails here too: the RuntimeException is caught and rethrown as a
            // VMFException.
            return clazz.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
            throw new VMFException(VmfAdpFrameworkErrCode.VMF_ADP_FRAMEWORK_ASN_TRANSFORM_EXCEPTION,
                "cannot create " + clazz, e);
        }
    }
}
