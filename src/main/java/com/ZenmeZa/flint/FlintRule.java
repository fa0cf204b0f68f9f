/*
 * The FlintRule operations of the forms engine: the public methods of FlintRuleGenProxy.
 */
package com.ZenmeZa.flint;

import com.ZenmeZa.IFSObject;
import com.ZenmeZa.ObjectDictionary;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.xfdl.FormNodeP;

/**
 * A rule keeps a constraint, a constraint type, a run type and an ordered list of handlers.
 */
public interface FlintRule extends IFSObject
{
  public void setConstraint(String theConstraint) 
      throws UWIException;

  public String getConstraint() 
      throws UWIException;

  public void setConstraintType(int theConstraintType) 
      throws UWIException;

  public int getConstraintType() 
      throws UWIException;

  public void setRunType(int theRunType) 
      throws UWIException;

  public int getRunType() 
      throws UWIException;

  public void addHandler(FlintHandler theHandler) 
      throws UWIException;

  public void removeHandler(FlintHandler theHandler) 
      throws UWIException;

  /**
   * The result is null until a handler is added. After that the handlers are listed in the order
   * they were added.
   */
  public FlintHandler[] getHandlerList() 
      throws UWIException;

  /**
   * Each handler is called in order on one list of errors. The errors they add come back after
   * those theErrorList already held, and a handler's UWIException reaches the caller unchanged.
   */
  public void runHandlers(FormNodeP theNode, int theSeverity, ObjectDictionary theDictionary, int theFormVersion, FlintErrorListHolder theErrorList) 
      throws UWIException;
}
