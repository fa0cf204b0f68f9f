/*
 * Stand-in for the forms engine's FlintManager, which can't be had here. It keeps its sets in
 * memory and answers the requests of FlintManagerGenProxy. It can't read a form, so it suggests
 * every set it holds for any form.
 */
package com.uwi.flint;

import com.ZenmeZa.GenericInterfaceProxy;
import com.ZenmeZa.flint.FlintHandler;
import com.ZenmeZa.marshal.MarshalParameter;
import com.ZenmeZa.marshal.MarshalRequest;
import java.util.ArrayList;
import java.util.List;

public class FlintManager
{
  private List<StandInSet> sets = new ArrayList<StandInSet>();

  public void AddHandler(MarshalRequest request)
  {
    MarshalParameter args[] = request.GetArgList();
    FlintRule rule = new FlintRule();
    rule.handlers.add((FlintHandler)args[0].GetInterfaceValue());
    rule.runType = args[1].GetUnsignedLongValue();
    rule.constraintType = args[2].GetUnsignedLongValue();
    rule.constraint = args[3].GetStringValue();

    StandInSet set = find(args[4].GetStringValue());
    if ( set == null )
    {
      set = new StandInSet(args[4].GetStringValue());
      sets.add(set);
    }
    set.rules.add(rule);
  }

  public void AddSet(MarshalRequest request)
  {
    sets.add((StandInSet)request.GetArgList()[0].GetInterfaceValue());
  }

  public void RemoveSet(MarshalRequest request)
  {
    sets.remove(request.GetArgList()[0].GetInterfaceValue());
  }

  public void GetSetList(MarshalRequest request)
  {
    request.GetReturnValue().SetSequenceValue(sequenceOf(request, sets));
  }

  public void GetSet(MarshalRequest request)
  {
    request.GetReturnValue().SetInterfaceValue(find(request.GetArgList()[0].GetStringValue()));
  }

  public void GetSuggestedSetList(MarshalRequest request)
  {
    request.GetReturnValue().SetSequenceValue(sequenceOf(request, sets));
  }

  public void AddErrorToList(MarshalRequest request)
  {
    MarshalParameter args[] = request.GetArgList();
    List<Object> errors = valuesOf(args[5].GetSequenceValue());
    errors.add(new StandInError(args[0].GetStringValue(), args[1].GetInterfaceValue(),
        args[2].GetUnsignedLongValue(), args[3].GetLongValue(), args[4].GetLongValue()));
    args[5].SetSequenceValue(sequenceOf(request, errors));
  }

  public void IFSObject_Equals(MarshalRequest request)
  {
    request.GetReturnValue().SetBooleanValue(isProxyOf(request, this));
  }

  private StandInSet find(String theName)
  {
    for ( StandInSet set : sets )
    {
      if ( set.name.equals(theName) )
        return(set);
    }
    return(null);
  }

  static boolean isProxyOf(MarshalRequest request, Object host)
  {
    Object other = request.GetArgList()[0].GetInterfaceValue();
    return(other instanceof GenericInterfaceProxy && ((GenericInterfaceProxy)other).getHostObject() == host);
  }

  static MarshalParameter[] sequenceOf(MarshalRequest request, List<?> values)
  {
    MarshalParameter sequence[] = new MarshalParameter[values.size()];
    for ( int intCounter = 0; intCounter < sequence.length; intCounter++ )
    {
      sequence[intCounter] = request.NewArg2(null, 1);
      sequence[intCounter].SetInterfaceValue(values.get(intCounter));
    }
    return(sequence);
  }

  static List<Object> valuesOf(MarshalParameter sequence[])
  {
    List<Object> values = new ArrayList<Object>();
    for ( MarshalParameter element : sequence )
      values.add(element.GetInterfaceValue());
    return(values);
  }
}
