package com.huawei.vmf.netconf.session;

import com.huawei.vmf.netconf.error.BadMessageFormatException;
import com.huawei.vmf.netconf.service.TargetType;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The capabilities a device announced in its hello, as a bit mask: 0x1 base, then the RFC 4741
 * capabilities in order (0x2 writable-running, 0x4 candidate, 0x8 confirmed-commit,
 * 0x10 rollback-on-error, 0x20 validate, 0x40 startup, 0x80 url, 0x100 xpath); the higher bits
 * (e.g. 0x400 checkpoint) stand for extension capabilities.
 */
public class NetconfAbility
{
    private static final String BASE = "urn:ietf:params:netconf:base:1.0";

    private static final String CAPABILITY_PREFIX = "urn:ietf:params:netconf:capability:";

    /**
     * Standard capabilities from bit 0x2 on.
     */
    private static final String[] CAPABILITIES = {"writable-running", "candidate", "confirmed-commit",
        "rollback-on-error", "validate", "startup", "url", "xpath"};

    private int deviceAbilityVolumn;

    /**
     * Reads the capabilities of a hello message.
     * 
     * @param hello the hello message of the device
     * @throws BadMessageFormatException the message is no hello
     */
    public NetconfAbility(String hello) throws BadMessageFormatException
    {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // The device's text is parsed without DTDs or external entities, so it cannot expand
        // entities or make the parser fetch anything.
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        try
        {
            XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(hello));
            // nextTag skips the prolog and whitespace to the root element. A message not starting
            // with an element throws XMLStreamException.
            reader.nextTag();
            // Only the local name is checked, not the namespace.
            if (!"hello".equals(reader.getLocalName()))
            {
                throw new BadMessageFormatException("expected <hello> but actual is " + reader.getLocalName(), null);
            }
            while (reader.hasNext())
            {
                // A capability element anywhere in the message counts. Unknown URIs add 0.
                if (reader.next() == XMLStreamReader.START_ELEMENT && "capability".equals(reader.getLocalName()))
                {
                    // getElementText moves the reader to the end tag. trim drops whitespace around
                    // the URI.
                    deviceAbilityVolumn |= bit(reader.getElementText().trim());
                }
            }
            reader.close();
        }
        catch (XMLStreamException e)
        {
            throw new BadMessageFormatException("hello is not illegal.", e);
        }
    }

    /**
     * Whether a device with the given capabilities can take the datastore as a target.
     * 
     * @param target the datastore
     * @param capability the device's capability mask
     * @return true if the datastore's capability bit is set
     */
    public static boolean capable(TargetType target, int capability)
    {
        if (target == null)
        {
            return false;
        }
        switch (target)
        {
            case RDB:
                return (capability & 0x2) != 0;
            case CDB:
                return (capability & 0x4) != 0;
            case STARTUP:
                return (capability & 0x40) != 0;
            case URL:
                return (capability & 0x80) != 0;
            default:
                // Other targets map to 0x400, which bit never sets, so such a target is only
                // capable with a mask built elsewhere.
                return (capability & 0x400) != 0;
        }
    }

    /**
     * @return the capability mask
     */
    public int getDeviceAbilityVolumn()
    {
        return deviceAbilityVolumn;
    }

    private static int bit(String uri)
    {
        if (BASE.equals(uri))
        {
            // Only base 1.0 sets bit 0x1; base 1.1 adds nothing.
            return 1;
        }
        for (int i = 0; i < CAPABILITIES.length; i++)
        {
            // The trailing ":" lets a version such as ":1.0" match while requiring the whole name.
            if (uri.startsWith(CAPABILITY_PREFIX + CAPABILITIES[i] + ":"))
            {
                // E.g. i=0 (writable-running) gives 0x2, i=1 (candidate) 0x4, i=7 (xpath) 0x100.
                return 2 << i;
            }
        }
        return 0;
    }
}
