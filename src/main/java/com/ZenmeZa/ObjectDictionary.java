/*
 * A dictionary of objects that is handed through to flint handlers as it is.
 */
package com.ZenmeZa;

public interface ObjectDictionary
{
}
