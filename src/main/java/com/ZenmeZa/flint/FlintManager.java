/*
 * The FlintManager operations of the forms engine: the public methods of FlintManagerGenProxy.
 */
package com.ZenmeZa.flint;

import com.ZenmeZa.IFSObject;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.xfdl.FormNodeP;

/**
 * A manager holds named sets of rules. Each rule is made by addHandler and filed in the set named
 * by its last argument.
 */
public interface FlintManager extends IFSObject
{
  public void addHandler(FlintHandler theHandler, int theRunType, int theConstraintType, String theConstraint, String theSetName) 
      throws UWIException;

  public void addSet(FlintSet theSet) 
      throws UWIException;

  public void removeSet(FlintSet theSet) 
      throws UWIException;

  /**
   * A manager that holds no sets gives null here, not an empty array.
   */
  public FlintSet[] getSetList() 
      throws UWIException;

  /**
   * The result is null when no set has this name.
   */
  public FlintSet getSet(String theSetName) 
      throws UWIException;

  public FlintSet[] getSuggestedSetList(FormNodeP theForm) 
      throws UWIException;

  /**
   * The new error goes after the errors already in theErrorList.value, which may be null.
   */
  public void addErrorToList(String theDescription, FormNodeP theNode, int theSeverity, int theStartOffset, int theEndOffset, FlintErrorListHolder theErrorList) 
      throws UWIException;
}
