/*
 * The base of every generated proxy. It holds the host object that the proxy stands for, which
 * the Marshaller makes on the proxy's first request and then keeps here.
 */
package com.ZenmeZa;

public abstract class GenericInterfaceProxy implements IFSObject
{
  private Object hostObject;

  public Object getHostObject()
  {
    return(hostObject);
  }

  public void setHostObject(Object theHostObject)
  {
    hostObject = theHostObject;
  }
}
