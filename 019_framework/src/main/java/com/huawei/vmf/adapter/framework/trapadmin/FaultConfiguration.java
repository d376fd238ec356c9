package com.huawei.vmf.adapter.framework.trapadmin;

import com.huawei.vmf.adapter.common.uflight.ProcessInfoHelper;
import com.huawei.vmf.adapter.common.utilty.XmlParser;
import com.huawei.vmf.common.common.FileGenerator;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fault listeners of the adapters, each registered under a key (its fault group); a forwarded fault is
 * handed to the listeners whose key takes its fault ID in the fault groups file (conf/trapadmin/faultGroups.xml).
 */
public class FaultConfiguration
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FaultConfiguration.class);

    private static final String GROUPS_PATH = ProcessInfoHelper.APP_PATH + File.separator + "conf" + File.separator
        + "trapadmin" + File.separator + "faultGroups.xml";

    /**
     * Read once when the class loads, so edits to the file are not seen by a running process.
     */
    private static final Map<String, Set<Integer>> GROUPS = readGroups();

    private static final FaultConfiguration DEFAULT = new FaultConfiguration();

    /**
     * Listeners are called in the order their key was first registered, and in registration order
     * within a key.
     */
    private final Map<String, List<IFaultListener>> listeners = new LinkedHashMap<String, List<IFaultListener>>();

    protected FaultConfiguration()
    {
    }

    /**
     * @return the configuration of the device faults
     */
    public static FaultConfiguration getDefaultConfiguration()
    {
        return DEFAULT;
    }

    public synchronized void registerFaultListener(String key, IFaultListener listener)
    {
        // A listener registered twice, or under two keys, is called once per registration.
        listeners.computeIfAbsent(key, k -> new ArrayList<IFaultListener>()).add(listener);
    }

    /**
     * @return the fault IDs of each group key the file names (a group element: key, and faults as comma separated
     *     IDs); none when the file is missing
     */
    private static Map<String, Set<Integer>> readGroups()
    {
        Map<String, Set<Integer>> groups = new HashMap<String, Set<Integer>>();
        File file = FileGenerator.generate(GROUPS_PATH);
        Document doc = file.exists() ? XmlParser.parse(file) : null;
        if (null == doc)
        {
            LOGGER.error("no fault groups read from {}", GROUPS_PATH);
            return groups;
        }
        for (Element group : doc.getRootElement().elements("group"))
        {
            List<String> ids = new ArrayList<String>();
            FaultUtil.splitString(group.attributeValue("faults"), ids);
            // Each ID must parse as an integer. An empty part ("1,,2") makes valueOf throw, and
            // since this runs while the class loads, the class then fails to initialise. A
            // repeated key replaces the earlier group.
            groups.put(group.attributeValue("key"), ids.stream().map(Integer::valueOf).collect(Collectors.toSet()));
        }
        return groups;
    }

    /**
     * Hands forwarded faults to the listeners of their groups; a failing listener does not stop the others.
     */
    public void dispatch(List<AsnForwardFaultRptStrc> faults)
    {
        List<Map.Entry<String, IFaultListener>> all = new ArrayList<Map.Entry<String, IFaultListener>>();
        // Copy under the lock and call outside it. Listeners may then register during a dispatch
        // without blocking, and they only see later batches.
        synchronized (this)
        {
            listeners.forEach((key, list) -> list.forEach(l -> all.add(Map.entry(key, l))));
        }
        for (Map.Entry<String, IFaultListener> entry : all)
        {
            IFaultListener listener = entry.getValue();
            // A key with no group in the file matches no fault, so its listeners are never called.
            Set<Integer> ids = GROUPS.getOrDefault(entry.getKey(), new HashSet<Integer>());
            List<AsnForwardFaultRptStrc> group = faults.stream().filter(f -> ids.contains(f.sFaultID))
                .collect(Collectors.toList());
            if (group.isEmpty())
            {
                continue;
            }
            // Only RuntimeExceptions are caught; an Error from a listener stops the remaining
            // ones.
            try
            {
                listener.handle(group);
            }
            catch (RuntimeException e)
            {
                LOGGER.error("Fault listener {} failed.", listener.getClass().getName(), e);
            }
        }
    }
}
