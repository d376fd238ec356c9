/*
 * Mirrors the servlet Filter doFilter signature, so implementers can handle a request and response
 * and continue the FilterChain.
 */
package com.huawei.vmf.extendpoint.qat;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public interface IVMTDoTokenFilterExtPoint
{

  void doFilter(ServletRequest request, ServletResponse response,
      FilterChain chain) throws IOException, ServletException;

}
