/*
 * One call of an operation on a host interface. The proxy fills its arguments and return type,
 * and RunOperation hands it to the proxy's host object, which reads the arguments and fills the
 * return value and the in-out arguments.
 */
package com.ZenmeZa.marshal;

import com.ZenmeZa.GenericInterfaceProxy;
import com.ZenmeZa.error.UWIException;
import java.lang.reflect.InvocationTargetException;

public class MarshalRequest
{
  private Object target;
  private String interfaceName;
  private String operation;
  private MarshalParameter argList[];
  private MarshalParameter returnValue;

  MarshalRequest(Object theTarget, String theInterfaceName, String theOperation)
  {
    target = theTarget;
    interfaceName = theInterfaceName;
    operation = theOperation;
  }

  public MarshalParameter NewArg2(String theName, int theDirection)
  {
    return(new MarshalParameter(theName, theDirection, new MarshalType()));
  }

  public void SetArgList(MarshalParameter theArgList[])
  {
    argList = theArgList;
  }

  public MarshalParameter[] GetArgList()
  {
    return(argList);
  }

  public void SetReturnType(MarshalType theType)
  {
    returnValue = new MarshalParameter(null, 0, theType);
  }

  public MarshalParameter GetReturnValue()
  {
    return(returnValue);
  }

  /**
   * Makes the target's host object on its first request, as an instance of the class named by the
   * interface name, then calls the host's method named after the operation with this request.
   */
  public void RunOperation(int theFlags)
      throws UWIException
  {
    GenericInterfaceProxy proxy = (GenericInterfaceProxy)target;
    try
    {
      if ( proxy.getHostObject() == null )
        proxy.setHostObject(Class.forName(interfaceName).getDeclaredConstructor().newInstance());
      Object host = proxy.getHostObject();
      host.getClass().getMethod(operation, MarshalRequest.class).invoke(host, this);
    }
    catch(ClassNotFoundException ex) {throw new UWIException("No host interface " + interfaceName); }
    catch(NoSuchMethodException ex) {throw new UWIException("No operation " + operation + " on " + interfaceName); }
    catch(InvocationTargetException ex)
    {
      if ( ex.getCause() instanceof UWIException )
        throw (UWIException)ex.getCause();
      if ( ex.getCause() instanceof RuntimeException )
        throw (RuntimeException)ex.getCause();
      throw new UWIException(ex.getCause().toString());
    }
    catch(ReflectiveOperationException ex) {throw new UWIException(ex.toString()); }
  }
}
