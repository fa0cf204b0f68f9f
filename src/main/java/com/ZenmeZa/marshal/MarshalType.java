/*
 * Describes the value of a MarshalParameter: its type ID, the interface name of an object value,
 * and, for a sequence, the type of its elements.
 */
package com.ZenmeZa.marshal;

public class MarshalType
{
  private int typeID;
  private String interfaceName;
  private MarshalType sequenceType;

  public void SetTypeID(int theTypeID)
  {
    typeID = theTypeID;
  }

  public void SetInterfaceName(String theInterfaceName)
  {
    interfaceName = theInterfaceName;
  }

  public void SetSequenceType(MarshalType theSequenceType)
  {
    sequenceType = theSequenceType;
  }
}
