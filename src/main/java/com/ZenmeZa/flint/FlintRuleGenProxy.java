/*
 * Implements the FlintRule operations by packaging each call as a MarshalRequest that names an
 * operation on "com.uwi.flint.FlintRule" and running it through the shared Marshaller. The setters
 * send one argument and expect no result, while the getters send none and read a typed return
 * value. The handler methods pass FlintHandler objects tagged with their interface name.
 * runHandlers sends a node, severity, dictionary, form version and error list, then copies the
 * error list returned after the run back into the caller's holder. There are no fields, so each
 * call builds its request from scratch.
 */
package com.ZenmeZa.flint;

import com.ZenmeZa.ClassInfo;
import com.ZenmeZa.GenericInterfaceProxy;
import com.ZenmeZa.IFSObject;
import com.ZenmeZa.ObjectDictionary;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.marshal.MarshalParameter;
import com.ZenmeZa.marshal.MarshalRequest;
import com.ZenmeZa.marshal.MarshalType;
import com.ZenmeZa.marshal.Marshaller;
import com.ZenmeZa.xfdl.FormNodeP;

public abstract class FlintRuleGenProxy extends GenericInterfaceProxy implements FlintRule, ClassInfo
{

  public FlintRuleGenProxy()
  {
  }


  /**
   * Sends the string as the single argument of SetConstraint, and sets a return type with no ID
   * because nothing comes back.
   */
  public void setConstraint(String theConstraint) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "SetConstraint");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalParameter parameter;

    parameter = request.NewArg2("theConstraint", 1);
      parameter.SetStringValue(theConstraint);
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * Sends no arguments. The return type is given ID 5, and that ID is paired with GetStringValue
   * when the result is read.
   */
  public String getConstraint() 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "GetConstraint");

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(5);
    request.SetReturnType(returnType);

    request.RunOperation(0); 

    MarshalParameter parameter = request.GetReturnValue();
    return parameter.GetStringValue();
  }

  /**
   * The int goes out through SetUnsignedLongValue, and getConstraintType reads it back with
   * GetUnsignedLongValue into a Java int.
   */
  public void setConstraintType(int theConstraintType) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "SetConstraintType");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalParameter parameter;

    parameter = request.NewArg2("theConstraintType", 1);
      parameter.SetUnsignedLongValue(theConstraintType);
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * Return type ID 1 is paired with GetUnsignedLongValue, the same pairing getRunType uses.
   */
  public int getConstraintType() 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "GetConstraintType");

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(1);
    request.SetReturnType(returnType);

    request.RunOperation(0); 

    MarshalParameter parameter = request.GetReturnValue();
    return parameter.GetUnsignedLongValue();
  }

  /**
   * Has the same shape as setConstraintType and differs only in the operation and argument name.
   */
  public void setRunType(int theRunType) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "SetRunType");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalParameter parameter;

    parameter = request.NewArg2("theRunType", 1);
      parameter.SetUnsignedLongValue(theRunType);
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  public int getRunType() 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "GetRunType");

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(1);
    request.SetReturnType(returnType);

    request.RunOperation(0); 

    MarshalParameter parameter = request.GetReturnValue();
    return parameter.GetUnsignedLongValue();
  }

  /**
   * Unlike the five-argument FlintManagerGenProxy.addHandler, this sends only the handler object,
   * tagged with the FlintHandler interface name.
   */
  public void addHandler(FlintHandler theHandler) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "AddHandler");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalType 	paramType;
    MarshalParameter parameter;

    parameter = request.NewArg2("theHandler", 1);
      parameter.SetInterfaceValue(theHandler);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.ZenmeZa.flint.FlintHandler");
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * Mirrors addHandler and differs only in the operation name RemoveHandler.
   */
  public void removeHandler(FlintHandler theHandler) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "RemoveHandler");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalType 	paramType;
    MarshalParameter parameter;

    parameter = request.NewArg2("theHandler", 1);
      parameter.SetInterfaceValue(theHandler);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.ZenmeZa.flint.FlintHandler");
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * Sets return type ID 12 with an element descriptor of ID 6 via SetSequenceType, the same layout
   * as the FlintManager list methods, and casts each returned element to FlintHandler.
   */
  public FlintHandler[] getHandlerList() 
      throws UWIException
  {
    MarshalParameter returnParameter;
    FlintHandler returnValueList[];

    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, 
          "com.uwi.flint.FlintRule", "GetHandlerList");

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(12);

    MarshalType typeDescriptor = marshaller.CreateType();
    typeDescriptor.SetTypeID(6);
    returnType.SetSequenceType(typeDescriptor);

    request.SetReturnType(returnType);

    request.RunOperation(0); 

    returnParameter = request.GetReturnValue();

    MarshalParameter[] returnParamList = returnParameter.GetSequenceValue();

    // Zero elements give null, not an empty array. Four elements, for example, fill a four-slot
    // FlintHandler array in the order received.
    if ( returnParamList.length > 0 )
    {
      returnValueList = new FlintHandler[returnParamList.length];
      for ( int intCounter = 0; intCounter < returnParamList.length; intCounter++ )
      {
        returnValueList[intCounter] = (FlintHandler)returnParamList[intCounter].GetInterfaceValue();
      }
    }
    else returnValueList = null;

    return (returnValueList);
  }

  /**
   * Sends five arguments and treats the last as in-out: the error list goes out as a sequence, and
   * its value after the run is copied back into theErrorList.
   */
  public void runHandlers(FormNodeP theNode, int theSeverity, ObjectDictionary theDictionary, int theFormVersion, FlintErrorListHolder theErrorList) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "RunHandlers");

    MarshalParameter parameters[] = new MarshalParameter[5];
    MarshalType 	paramType;
    MarshalParameter parameter;
    MarshalParameter	parameterList[];

    parameter = request.NewArg2("theNode", 1);
      parameter.SetInterfaceValue(theNode);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.uwi.xfdl.formNodeP");
      parameters[0] = parameter;
    parameter = request.NewArg2("theSeverity", 1);
      parameter.SetUnsignedLongValue(theSeverity);
      parameters[1] = parameter;
    // The dictionary is tagged with "com.uwi.ObjectDictionary" as its interface name.
    parameter = request.NewArg2("theDictionary", 1);
      parameter.SetInterfaceValue(theDictionary);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.uwi.ObjectDictionary");
      parameters[2] = parameter;
    parameter = request.NewArg2("theFormVersion", 1);
      // Like severity, the form version goes through SetUnsignedLongValue.
      parameter.SetUnsignedLongValue(theFormVersion);
      parameters[3] = parameter;
    parameter = request.NewArg2("theErrorList", 4);
      // A null or empty holder array is sent as a null sequence. Otherwise each FlintError becomes
      // an unnamed parameter; for example, three errors yield three parameters in the same order.
      if (  theErrorList.value != null &&
            theErrorList.value.length > 0 )
      {
        parameterList = new MarshalParameter[theErrorList.value.length];
        for (int intCounter = 0; intCounter < theErrorList.value.length; intCounter++)
        {
          parameterList[intCounter] = request.NewArg2(null, 1);
          parameterList[intCounter].SetInterfaceValue(theErrorList.value[intCounter]);

          paramType = parameterList[intCounter].GetType();
          paramType.SetInterfaceName("com.ZenmeZa.flint.FlintError");
        }
        parameter.SetSequenceValue(parameterList);
      }
      else parameter.SetSequenceValue(null);
      parameters[4] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0); 

    // The error list is at index 4 here because it was stored in slot 4 above, unlike the slot 5
    // used by FlintManagerGenProxy.addErrorToList.
    parameters = request.GetArgList();

    if ( theErrorList != null )
    {
      parameter = parameters[4];
      parameterList = parameter.GetSequenceValue();

      // An empty returned sequence leaves the holder's previous array in place, while a non-empty
      // one replaces it with a new FlintError array.
      if ( parameterList.length > 0 )
      {
        FlintError theErrorListList[] = new FlintError[parameterList.length];
        for ( int intCounter = 0; intCounter < parameterList.length; intCounter++ )
        {
          theErrorListList[intCounter] = (FlintError)parameterList[intCounter].GetInterfaceValue();
        }
        theErrorList.value = theErrorListList;
      }
    }
  }

// Implementation of the IFSObject interface.

  public boolean equals(Object obj)
  {
    // Compares through an IFSObject_Equals request on FlintRule, reading the reply with
    // GetBooleanValue under return type ID 8. Arguments that are not IFSObject, including null,
    // return false without a request.
    if ( obj instanceof IFSObject )
    {
      // A UWIException is converted to an unchecked RuntimeException holding its toString text,
      // because equals has no throws clause.
      try
      {
        Marshaller marshaller = Marshaller.getInstance();
      
        MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintRule", "IFSObject_Equals");
      
        MarshalParameter parameters[] = new MarshalParameter[1];
        MarshalType     paramType;
        MarshalParameter parameter;
      
        parameter = request.NewArg2("theOtherObject", 1);
          parameter.SetInterfaceValue(obj);
          paramType = parameter.GetType();
            paramType.SetInterfaceName("com.uwi.IFSObject");
          parameters[0] = parameter;
        request.SetArgList(parameters);
      
        MarshalType returnType = marshaller.CreateType();
        returnType.SetTypeID(8);
        request.SetReturnType(returnType);
      
        request.RunOperation(0); 
      
        parameter = request.GetReturnValue();
        return parameter.GetBooleanValue();
      }
      catch(UWIException ex) {throw new RuntimeException(ex.toString()); }
    }
    else return(false);
  }

  /**
   * Returns the interface name that every request in this class targets.
   */
  public String getLowestInterfaceName()
  {
    return("com.uwi.flint.FlintRule");
  }
}
