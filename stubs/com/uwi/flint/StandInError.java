/*
 * Stand-in for an error of the forms engine, which can't be had here: what AddErrorToList was
 * given.
 */
package com.uwi.flint;

import com.ZenmeZa.flint.FlintError;

public class StandInError implements FlintError
{
  private String description;
  private Object node;
  private int severity;
  private int startOffset;
  private int endOffset;

  StandInError(String theDescription, Object theNode, int theSeverity, int theStartOffset, int theEndOffset)
  {
    description = theDescription;
    node = theNode;
    severity = theSeverity;
    startOffset = theStartOffset;
    endOffset = theEndOffset;
  }

  public String toString()
  {
    return("error \"" + description + "\" at " + node + " [" + startOffset + ".." + endOffset + "] severity " + severity);
  }
}
