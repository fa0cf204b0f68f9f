/*
 * One error found while checking a form.
 */
package com.ZenmeZa.flint;

public interface FlintError
{
}
