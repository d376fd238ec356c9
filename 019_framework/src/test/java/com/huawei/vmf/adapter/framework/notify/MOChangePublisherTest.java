/*
 * Registers two listeners on the shared MOChangePublisher, one tracking TestPort and one TestQos,
 * plus a pre-handler that collects the contexts it receives. It then notifies a context that holds
 * a single port create, and checks that only the port listener hears it, as the very same context
 * object, and that the pre-handler received it as well.
 */
package com.huawei.vmf.adapter.framework.notify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.vmf.adapter.framework.TestMOs.TestPort;
import com.huawei.vmf.adapter.framework.TestMOs.TestQos;
import com.huawei.vmf.adapter.framework.transaction.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Delivery of change records to the registered listeners.
 */
class MOChangePublisherTest
{
    /**
     * Keeps the contexts it hears.
     */
    private static final class Listener extends AbstractMOChangeListener
    {
        /**
         * The one type getTrackMoType reports; the test expects contexts to be delivered only when
         * they hold changes of this type.
         */
        private final Class<?> tracked;

        /**
         * Every context handleChanges receives, in order, so that the test can check both how many
         * there were and which object each was.
         */
        private final List<Context> heard = new ArrayList<Context>();

        Listener(Class<?> tracked)
        {
            this.tracked = tracked;
        }

        @Override
        public Collection getTrackMoType()
        {
            return Collections.singletonList(tracked);
        }

        @Override
        public void handleChanges(Context context)
        {
            heard.add(context);
        }
    }

    @Test
    void listenerHearsTheChangesOfTheTypesItTracksOnly()
    {
        Listener ports = new Listener(TestPort.class);
        Listener qos = new Listener(TestQos.class);
        List<Context> prepared = new ArrayList<Context>();
        MOChangePublisher.getInstance().registry(ports);
        MOChangePublisher.getInstance().registry(qos);
        // The method reference adds every context handed to the pre-handler to prepared.
        MOChangePublisher.getInstance().registerMOChangeNotifyPreHandler(prepared::add);

        Context context = new Context();
        TestPort port = new TestPort(1, "GE1", "x");
        context.addChangeRecord(TestPort.class).addCreate(port);
        MOChangePublisher.getInstance().notifyChanges(context);

        assertEquals(1, ports.heard.size());
        // Identity, not equality: the listener gets the notified context object itself.
        assertSame(context, ports.heard.get(0));
        assertTrue(ports.heard.get(0).getChangeRecord(TestPort.class).isCreated(port));
        // The QoS listener hears nothing because the context holds changes of TestPort only.
        assertTrue(qos.heard.isEmpty());
        assertTrue(prepared.contains(context));
    }
}
