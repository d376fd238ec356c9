/*
 * Declares a byte-array encrypt and decrypt pair, named for RSA.
 */
package com.huawei.vmf.extendpoint.framework;

public interface IClipher
{
  public byte[] encryptRSA(byte[] data);
  
  public byte[] decryptRSA(byte[] ciphertext);
}
