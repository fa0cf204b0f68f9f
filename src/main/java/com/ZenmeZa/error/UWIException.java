/*
 * The checked exception of every request that fails, in the library or in the host.
 */
package com.ZenmeZa.error;

public class UWIException extends Exception
{
  public UWIException(String theMessage)
  {
    super(theMessage);
  }
}
