/*
 * Implements the FlintManager operations by turning each Java call into a MarshalRequest that
 * names an operation on "com.uwi.flint.FlintManager" and running it through the shared Marshaller
 * instance. Every method follows the same order: create the request, build one MarshalParameter
 * per argument in declaration order, set the argument list, set a return type, call
 * RunOperation(0), then unpack the return value or the updated argument list. The class has no
 * fields, and the target object is passed as this to CreateRequest. Set lists come back as
 * FlintSet arrays, and the error-list holder is both sent and refilled after the run.
 */
package com.ZenmeZa.flint;

import com.ZenmeZa.ClassInfo;
import com.ZenmeZa.GenericInterfaceProxy;
import com.ZenmeZa.IFSObject;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.marshal.MarshalParameter;
import com.ZenmeZa.marshal.MarshalRequest;
import com.ZenmeZa.marshal.MarshalType;
import com.ZenmeZa.marshal.Marshaller;
import com.ZenmeZa.xfdl.FormNodeP;

/**
 * Declared abstract, so it is only used through a subclass; only the marshalling side of each
 * FlintManager method is written here.
 */
public abstract class FlintManagerGenProxy extends GenericInterfaceProxy implements FlintManager, ClassInfo
{

  public FlintManagerGenProxy()
  {
  }


  /**
   * All five arguments go into one AddHandler request, and both int arguments go through
   * SetUnsignedLongValue with no range check here.
   */
  public void addHandler(FlintHandler theHandler, int theRunType, int theConstraintType, String theConstraint, String theSetName) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintManager", "AddHandler");

    // The array length must equal the number of arguments filled below, and the slot order is the
    // order in which the operation receives them.
    MarshalParameter parameters[] = new MarshalParameter[5];
    MarshalType 	paramType;
    MarshalParameter parameter;

    parameter = request.NewArg2("theHandler", 1);
      parameter.SetInterfaceValue(theHandler);
      paramType = parameter.GetType();
        // The interface name is set on the parameter's type after its value, which tags the
        // handler object with the FlintHandler interface.
        paramType.SetInterfaceName("com.ZenmeZa.flint.FlintHandler");
      parameters[0] = parameter;
    parameter = request.NewArg2("theRunType", 1);
      parameter.SetUnsignedLongValue(theRunType);
      parameters[1] = parameter;
    parameter = request.NewArg2("theConstraintType", 1);
      parameter.SetUnsignedLongValue(theConstraintType);
      parameters[2] = parameter;
    parameter = request.NewArg2("theConstraint", 1);
      parameter.SetStringValue(theConstraint);
      parameters[3] = parameter;
    parameter = request.NewArg2("theSetName", 1);
      parameter.SetStringValue(theSetName);
      parameters[4] = parameter;
    request.SetArgList(parameters);

    // A type created without a type ID serves as the return type because this operation returns
    // nothing; the methods that return values set an ID on it instead.
    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * Uses the same request shape as addHandler, but with a single interface argument tagged as
   * FlintSet.
   */
  public void addSet(FlintSet theSet) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintManager", "AddSet");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalType 	paramType;
    MarshalParameter parameter;

    parameter = request.NewArg2("theSet", 1);
      parameter.SetInterfaceValue(theSet);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.ZenmeZa.flint.FlintSet");
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * Mirrors addSet and differs only in the operation name RemoveSet.
   */
  public void removeSet(FlintSet theSet) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintManager", "RemoveSet");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalType 	paramType;
    MarshalParameter parameter;

    parameter = request.NewArg2("theSet", 1);
      parameter.SetInterfaceValue(theSet);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.ZenmeZa.flint.FlintSet");
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0);
  }

  /**
   * There are no arguments, so no argument list is set before running. The return type gets ID 12
   * and an element descriptor with ID 6 attached through SetSequenceType. The result is read with
   * GetSequenceValue and cast element by element.
   */
  public FlintSet[] getSetList() 
      throws UWIException
  {
    MarshalParameter returnParameter;
    FlintSet returnValueList[];

    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, 
          "com.uwi.flint.FlintManager", "GetSetList");

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(12);

    MarshalType typeDescriptor = marshaller.CreateType();
    typeDescriptor.SetTypeID(6);
    returnType.SetSequenceType(typeDescriptor);

    request.SetReturnType(returnType);

    request.RunOperation(0); 

    returnParameter = request.GetReturnValue();

    MarshalParameter[] returnParamList = returnParameter.GetSequenceValue();

    // An empty sequence yields null rather than a zero-length array, so callers must check for
    // null. For example, three returned elements give a FlintSet array of length 3, and zero give
    // null.
    if ( returnParamList.length > 0 )
    {
      returnValueList = new FlintSet[returnParamList.length];
      for ( int intCounter = 0; intCounter < returnParamList.length; intCounter++ )
      {
        // Each element's interface value is cast to FlintSet, so a value of another type throws
        // ClassCastException here.
        returnValueList[intCounter] = (FlintSet)returnParamList[intCounter].GetInterfaceValue();
      }
    }
    else returnValueList = null;

    return (returnValueList);
  }

  /**
   * Unlike the list methods, the return type here carries ID 6 and the FlintSet interface name
   * directly, and the single interface value is cast and returned.
   */
  public FlintSet getSet(String theSetName) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintManager", "GetSet");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalParameter parameter;

    parameter = request.NewArg2("theSetName", 1);
      parameter.SetStringValue(theSetName);
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(6);
    returnType.SetInterfaceName("com.ZenmeZa.flint.FlintSet");
    request.SetReturnType(returnType);

    request.RunOperation(0); 

    parameter = request.GetReturnValue();
    return ((FlintSet)parameter.GetInterfaceValue() );
  }

  /**
   * Combines the one-argument pattern with the same sequence return handling as getSetList,
   * including null for an empty result.
   */
  public FlintSet[] getSuggestedSetList(FormNodeP theForm) 
      throws UWIException
  {
    MarshalParameter returnParameter;
    FlintSet returnValueList[];

    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, 
          "com.uwi.flint.FlintManager", "GetSuggestedSetList");

    MarshalParameter parameters[] = new MarshalParameter[1];
    MarshalType 	paramType;
    MarshalParameter parameter;

    parameter = request.NewArg2("theForm", 1);
      parameter.SetInterfaceValue(theForm);
      paramType = parameter.GetType();
        // The form argument is tagged with the interface name "com.uwi.xfdl.formNodeP", and the
        // string is sent exactly as written.
        paramType.SetInterfaceName("com.uwi.xfdl.formNodeP");
      parameters[0] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    returnType.SetTypeID(12);

    MarshalType typeDescriptor = marshaller.CreateType();
    typeDescriptor.SetTypeID(6);
    returnType.SetSequenceType(typeDescriptor);

    request.SetReturnType(returnType);

    request.RunOperation(0); 

    returnParameter = request.GetReturnValue();

    MarshalParameter[] returnParamList = returnParameter.GetSequenceValue();

    if ( returnParamList.length > 0 )
    {
      returnValueList = new FlintSet[returnParamList.length];
      for ( int intCounter = 0; intCounter < returnParamList.length; intCounter++ )
      {
        returnValueList[intCounter] = (FlintSet)returnParamList[intCounter].GetInterfaceValue();
      }
    }
    else returnValueList = null;

    return (returnValueList);
  }

  /**
   * Sends five inputs plus the error list, then reads the sixth argument back after the run to
   * refresh theErrorList.value, so the holder works as an in-out parameter.
   */
  public void addErrorToList(String theDescription, FormNodeP theNode, int theSeverity, int theStartOffset, int theEndOffset, FlintErrorListHolder theErrorList) 
      throws UWIException
  {
    Marshaller marshaller = Marshaller.getInstance();

    MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintManager", "AddErrorToList");

    MarshalParameter parameters[] = new MarshalParameter[6];
    MarshalType 	paramType;
    MarshalParameter parameter;
    MarshalParameter	parameterList[];

    parameter = request.NewArg2("theDescription", 1);
      parameter.SetStringValue(theDescription);
      parameters[0] = parameter;
    parameter = request.NewArg2("theNode", 1);
      parameter.SetInterfaceValue(theNode);
      paramType = parameter.GetType();
        paramType.SetInterfaceName("com.uwi.xfdl.formNodeP");
      parameters[1] = parameter;
    parameter = request.NewArg2("theSeverity", 1);
      parameter.SetUnsignedLongValue(theSeverity);
      parameters[2] = parameter;
    parameter = request.NewArg2("theStartOffset", 1);
      // The two offsets go through SetLongValue, whereas severity goes through
      // SetUnsignedLongValue.
      parameter.SetLongValue(theStartOffset);
      parameters[3] = parameter;
    parameter = request.NewArg2("theEndOffset", 1);
      parameter.SetLongValue(theEndOffset);
      parameters[4] = parameter;
    // The error list is the only argument created with 4 instead of 1 as NewArg2's second
    // argument, and its value is read back from GetArgList after the run.
    parameter = request.NewArg2("theErrorList", 4);
      // A null or empty array is sent as a null sequence. Otherwise each FlintError is wrapped in
      // an unnamed parameter tagged with the FlintError interface name, keeping the array order.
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
      parameters[5] = parameter;
    request.SetArgList(parameters);

    MarshalType returnType = marshaller.CreateType();
    request.SetReturnType(returnType);

    request.RunOperation(0); 

    // GetArgList returns the argument parameters after the run, and index 5 is the error list
    // because it was stored in slot 5 above.
    parameters = request.GetArgList();

    if ( theErrorList != null )
    {
      parameter = parameters[5];
      parameterList = parameter.GetSequenceValue();

      // If the returned sequence is empty, theErrorList.value stays as it was, so the caller's
      // array keeps its old contents. Otherwise it is replaced with a new array; for example, two
      // returned errors give a two-element array.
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
    // Only IFSObject arguments are compared, by sending an IFSObject_Equals request and reading a
    // boolean back with return type ID 8. Any other object, including null, gives false without a
    // request.
    if ( obj instanceof IFSObject )
    {
      // A UWIException is rethrown as a RuntimeException carrying only its toString text, since
      // equals cannot declare checked exceptions.
      try
      {
        Marshaller marshaller = Marshaller.getInstance();
      
        MarshalRequest request = marshaller.CreateRequest(this, "com.uwi.flint.FlintManager", "IFSObject_Equals");
      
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
   * Returns the interface name that every request in this class uses as its target.
   */
  public String getLowestInterfaceName()
  {
    return("com.uwi.flint.FlintManager");
  }
}
