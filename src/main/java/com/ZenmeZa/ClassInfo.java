/*
 * Names the host interface that a proxy's requests are sent to.
 */
package com.ZenmeZa;

public interface ClassInfo
{
  public String getLowestInterfaceName();
}
