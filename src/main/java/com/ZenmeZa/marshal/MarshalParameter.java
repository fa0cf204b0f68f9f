/*
 * One argument or return value of a MarshalRequest. Its direction is 1 for an argument that only
 * goes in and 4 for one that the host may fill again. It holds one value, set and read through the
 * pair that matches its type.
 */
package com.ZenmeZa.marshal;

public class MarshalParameter
{
  private String name;
  private int direction;
  private MarshalType type;
  private Object value;

  MarshalParameter(String theName, int theDirection, MarshalType theType)
  {
    name = theName;
    direction = theDirection;
    type = theType;
  }

  public MarshalType GetType()
  {
    return(type);
  }

  public void SetInterfaceValue(Object theValue)
  {
    value = theValue;
  }

  public Object GetInterfaceValue()
  {
    return(value);
  }

  public void SetStringValue(String theValue)
  {
    value = theValue;
  }

  public String GetStringValue()
  {
    return((String)value);
  }

  public void SetUnsignedLongValue(int theValue)
  {
    value = theValue;
  }

  public int GetUnsignedLongValue()
  {
    return((Integer)value);
  }

  public void SetLongValue(int theValue)
  {
    value = theValue;
  }

  public int GetLongValue()
  {
    return((Integer)value);
  }

  public void SetBooleanValue(boolean theValue)
  {
    value = theValue;
  }

  public boolean GetBooleanValue()
  {
    return((Boolean)value);
  }

  public void SetSequenceValue(MarshalParameter theValue[])
  {
    value = theValue;
  }

  /**
   * A null sequence is read as an empty one, since callers read its length.
   */
  public MarshalParameter[] GetSequenceValue()
  {
    if ( value == null )
      return(new MarshalParameter[0]);
    return((MarshalParameter[])value);
  }
}
