package com.huawei.vmf.qat.persistence.domain;

/**
 * 持久化组件异常
 *
 */
public class PersistenceException extends Exception
{
	/**
	 * Exceptions carry only a text description.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * persistence service 返回所有自定义异常的基类
     * @param desc 异常描述
     */
    public PersistenceException(String desc)
    {
        super(desc);
    }
}
