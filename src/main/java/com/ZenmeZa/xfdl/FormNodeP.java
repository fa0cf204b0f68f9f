/*
 * A node of a form, as the forms engine hands it out.
 */
package com.ZenmeZa.xfdl;

public interface FormNodeP
{
}
