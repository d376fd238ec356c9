package com.huawei.vmf.adapter.inventory.task;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.task.AbstractQQuerySingleMoTypeTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.dao.PortDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A query of ports that are answered together with their interfaces: each port is paired with the
 * interface of its device and name, and the translator reads the pairs from the context
 * ("portToInerfacePairs").
 *
 * @param <REQ> the request struct
 * @param <RSP> the response struct
 * @param <T> the port type
 */
public abstract class AbstractQQueryMoTypeWithInterfaceTask<REQ, RSP, T extends Port>
    extends AbstractQQuerySingleMoTypeTask<REQ, RSP, T>
{
    protected AbstractQQueryMoTypeWithInterfaceTask(IAsnTranslator<?, T> asnTranslator)
    {
        super(asnTranslator);
    }

    /**
     * @return the interfaces that have a port (same device and name)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected List<Object> queryMotypeWithInterface() throws VMFException
    {
        PortDao dao = (PortDao) DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, PortDao.class);
        // The join result is handed on untyped; genPairs skips whatever is not an Interface.
        return (List) dao.queryPortLstJoinInterface();
    }

    /**
     * Pairs each port with the first interface of its device whose name is the port's, or with null.
     *
     * @param mos the ports
     * @param interfaces the interfaces, other objects are skipped
     * @return the pairs, in the order of the ports
     */
    protected List<Pair<T, Interface>> genPairs(Collection<T> mos, List<Object> interfaces)
    {
        List<Pair<T, Interface>> pairs = new ArrayList<Pair<T, Interface>>();
        // Each port scans every interface, so the cost is ports times interfaces. When several
        // interfaces match, their order decides which one is taken.
        for (T port : mos)
        {
            Interface found = null;
            for (Object obj : interfaces)
            {
                // Objects.equals makes a null devID or name match only a null on the interface
                // side.
                if (obj instanceof Interface && Objects.equals(port.getDevID(), ((Interface) obj).getDevID())
                    && Objects.equals(port.getName(), ((Interface) obj).getIfName()))
                {
                    found = (Interface) obj;
                    break;
                }
            }
            // A port without an interface is still paired, with null, so the pairs keep the count
            // and order of the ports.
            pairs.add(new Pair<T, Interface>(port, found));
        }
        return pairs;
    }

    /**
     * Encodes the ports of the pairs, putting the pairs into the context for the translator.
     *
     * @return a message per pair, in order
     */
    protected Collection<?> encode(List<Pair<T, Interface>> pairs, IAsnTranslationContext context)
        throws VMFException
    {
        // The pairs must be in the context before encoding, because the translator reads them
        // under this exact key, spelling included.
        context.addProperty("portToInerfacePairs", pairs);
        List<T> ports = new ArrayList<T>(pairs.size());
        for (Pair<T, Interface> pair : pairs)
        {
            ports.add(pair.getKey());
        }
        return encode(ports, context);
    }
}
