package com.huawei.vmf.adapter.common.fdn;

import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * Converts between an FDN string and a parser's fields, in both directions.
 */
public interface UniResIDParser {
	/** 反序列化
	 * 将FDN字串串反解释为具体参数
	 * @param fdn 待解析的FDN字串串
	 * @return UniResIDParser对应的数据对象
	 */
	Object deserialize(String fdn) throws UIDParseException ;
	
	/**
	 * 序列化操作
	 * 参考FDN层级规范,将具体参数编织成为标准FDN传串之返回
	 * @return 编织好的标准FDN
	 */
	String serialize() throws UIDParseException ;
}
