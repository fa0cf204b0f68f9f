/*
 * The one Marshaller that every proxy shares. It makes the requests that the proxies fill and run,
 * and the types that describe their arguments and return values.
 */
package com.ZenmeZa.marshal;

public class Marshaller
{
  private static Marshaller instance = new Marshaller();

  private Marshaller()
  {
  }

  public static Marshaller getInstance()
  {
    return(instance);
  }

  /**
   * The target is the proxy that sends the request; its host object answers it.
   */
  public MarshalRequest CreateRequest(Object target, String interfaceName, String operation)
  {
    return(new MarshalRequest(target, interfaceName, operation));
  }

  public MarshalType CreateType()
  {
    return(new MarshalType());
  }
}
