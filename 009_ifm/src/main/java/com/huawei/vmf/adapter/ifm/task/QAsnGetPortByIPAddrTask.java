/*
 * Maps IPv4 addresses from a request to the ports that carry them, using database lookups only.
 * queryFromDB splits the entries: an NE ID of 0 is matched on ipAddr across all devices, and a
 * non-zero NE ID is matched on both devID and ipAddr. The two result sets are appended,
 * device-wide matches first, and returned to the superclass. The constructor gave the superclass
 * QAsnPortAndIPAddrTranslator, rsp.portIPAddrList and rsp.result.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.network.qasn.m_q_interface_model.QAsnNEAndIPAddr;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortByIPAddrRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.DefaultQueryByAttributesTask;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortAndIPAddrTranslator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 根据指定的IP地址列表，查询本地设备上端口的名称
 * 
 * 
 */
public class QAsnGetPortByIPAddrTask
				extends
				DefaultQueryByAttributesTask<QAsnGetPortByIPAddrReq, QAsnGetPortByIPAddrRsp, Ipv4Address> {

	// 请求参数
	private QAsnGetPortByIPAddrReq req = null;

	/**
	 * 构造函数，对于查询结果的ASN1转换是{@link QAsnPortAndIPAddrTranslator}
	 * 
	 * @param req
	 *            - 请求参数
	 * @param rsp
	 *            - 返回参数
	 */
	public QAsnGetPortByIPAddrTask(QAsnGetPortByIPAddrReq req, QAsnGetPortByIPAddrRsp rsp) {
		super(null, Ipv4Address.class, new QAsnPortAndIPAddrTranslator(), rsp.portIPAddrList,
						rsp.result, true, true);
		this.req = req;
	}

	/**
	 * 重载父类方法，作如下操作 
	 * <ol>
	 * <li>根据指定的IP列表生成查询的条件，每个地址对象携带IP地址的值，
	 *     指定了网元时还携带网元ID</li>
	 * <li>从DB中查询，并返回</li>
	 * </ol>
	 * 
	 * @see com.huawei.vmf.adapter.framework.task.DefaultQueryByAttributesTask
	 */
	@Override
	protected Collection<Ipv4Address> queryFromDB() throws VMFException {
		List<Ipv4Address> addresses = new ArrayList<Ipv4Address>();
		List<Ipv4Address> neAndAddresses = new ArrayList<Ipv4Address>();

		for (int i = 0; i < req.neIPAddrList.size(); i++)
        {
            QAsnNEAndIPAddr asn = (QAsnNEAndIPAddr) req.neIPAddrList.get(i);
            Ipv4Address address = new Ipv4Address();
            address.setIpAddr(StringUtil.globalString(asn.ipAddress));
            // Example: an entry with neID 0 goes to addresses and can match on any device; the
            // same address with neID 7 gets devID 7 and goes to neAndAddresses.
            if (0 == asn.neID)
            {
                addresses.add(address);
            }
            else
            {
                address.setDevID(asn.neID);
                neAndAddresses.add(address);
            }
        }

		Collection<Ipv4Address> resDatas = new ArrayList<Ipv4Address>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Without a DAO the method returns an empty collection instead of throwing.
        if (dao == null)
        {
            return resDatas;
        }
		
        // Each group is queried only when it is non-empty, so a request with only NE-specific
        // entries makes one query. An address listed both ways can come back twice, once from each
        // query.
        if (!CollectionUtils.isEmpty(addresses))
        {
            Collection<Ipv4Address> mapping = dao.queryByFields(Ipv4Address.class,
                new String[] { "ipAddr" }, addresses, false);
            if (!CollectionUtils.isEmpty(mapping))
            {
                resDatas.addAll(mapping);
            }
        }
        
        if (!CollectionUtils.isEmpty(neAndAddresses))
        {
            Collection<Ipv4Address> mapping = dao.queryByFields(Ipv4Address.class,
                new String[] { "devID", "ipAddr" },
                neAndAddresses, false);
            if (!CollectionUtils.isEmpty(mapping))
            {
                resDatas.addAll(mapping);
            }
        }

        return resDatas;
	}
}
