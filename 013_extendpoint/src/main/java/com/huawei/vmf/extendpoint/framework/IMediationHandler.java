/*
 * Turns a JarEntry into a dom4j Document or into its text, and offers two ways to load a class by
 * name, both declaring ClassNotFoundException.
 */
package com.huawei.vmf.extendpoint.framework;

import java.util.jar.JarEntry;

import org.dom4j.Document;

public interface IMediationHandler
{
  public abstract Document getDocumentByJarEntry(JarEntry jarEntry);
  
  public abstract String getFileContextByJarEntry(JarEntry jarEntry);
  
  public abstract Class<?> loadClassByThreadContext(String className) throws ClassNotFoundException;
  
  public abstract Class<?> loadClassByJar(String className) throws ClassNotFoundException;
}
