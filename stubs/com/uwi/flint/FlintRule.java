/*
 * Stand-in for the forms engine's FlintRule, which can't be had here. It keeps its constraint,
 * types and handlers in memory and answers the requests of FlintRuleGenProxy.
 */
package com.uwi.flint;

import com.ZenmeZa.ObjectDictionary;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.flint.FlintError;
import com.ZenmeZa.flint.FlintErrorListHolder;
import com.ZenmeZa.flint.FlintHandler;
import com.ZenmeZa.marshal.MarshalParameter;
import com.ZenmeZa.marshal.MarshalRequest;
import com.ZenmeZa.xfdl.FormNodeP;
import java.util.ArrayList;
import java.util.List;

public class FlintRule
{
  String constraint;
  int constraintType;
  int runType;
  List<FlintHandler> handlers = new ArrayList<FlintHandler>();

  public void SetConstraint(MarshalRequest request)
  {
    constraint = request.GetArgList()[0].GetStringValue();
  }

  public void GetConstraint(MarshalRequest request)
  {
    request.GetReturnValue().SetStringValue(constraint);
  }

  public void SetConstraintType(MarshalRequest request)
  {
    constraintType = request.GetArgList()[0].GetUnsignedLongValue();
  }

  public void GetConstraintType(MarshalRequest request)
  {
    request.GetReturnValue().SetUnsignedLongValue(constraintType);
  }

  public void SetRunType(MarshalRequest request)
  {
    runType = request.GetArgList()[0].GetUnsignedLongValue();
  }

  public void GetRunType(MarshalRequest request)
  {
    request.GetReturnValue().SetUnsignedLongValue(runType);
  }

  public void AddHandler(MarshalRequest request)
  {
    handlers.add((FlintHandler)request.GetArgList()[0].GetInterfaceValue());
  }

  public void RemoveHandler(MarshalRequest request)
  {
    handlers.remove(request.GetArgList()[0].GetInterfaceValue());
  }

  public void GetHandlerList(MarshalRequest request)
  {
    request.GetReturnValue().SetSequenceValue(FlintManager.sequenceOf(request, handlers));
  }

  /**
   * Calls each handler in order with one holder of the incoming errors, then sends the holder's
   * errors back in the in-out argument.
   */
  public void RunHandlers(MarshalRequest request)
      throws UWIException
  {
    MarshalParameter args[] = request.GetArgList();
    FlintErrorListHolder holder = new FlintErrorListHolder(
        FlintManager.valuesOf(args[4].GetSequenceValue()).toArray(new FlintError[0]));
    for ( FlintHandler handler : handlers )
    {
      handler.runHandler((FormNodeP)args[0].GetInterfaceValue(), args[1].GetUnsignedLongValue(),
          (ObjectDictionary)args[2].GetInterfaceValue(), args[3].GetUnsignedLongValue(), holder);
    }
    args[4].SetSequenceValue(FlintManager.sequenceOf(request, holder.value == null ? List.of() : List.of(holder.value)));
  }

  public void IFSObject_Equals(MarshalRequest request)
  {
    request.GetReturnValue().SetBooleanValue(FlintManager.isProxyOf(request, this));
  }

  public String toString()
  {
    return("rule " + constraint + " (constraint type " + constraintType + ", run type " + runType + ", " + handlers.size() + " handlers)");
  }
}
