/*
 * The caller's check, which the host calls for each rule it runs. Errors it finds go into
 * theErrorList.
 */
package com.ZenmeZa.flint;

import com.ZenmeZa.ObjectDictionary;
import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.xfdl.FormNodeP;

public interface FlintHandler
{
  public void runHandler(FormNodeP theNode, int theSeverity, ObjectDictionary theDictionary, int theFormVersion, FlintErrorListHolder theErrorList) 
      throws UWIException;
}
