/*
 * Checks that RunOperation turns a missing host method or a missing host class into a UWIException
 * whose message names what was missing.
 */
package com.ZenmeZa.marshal;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ZenmeZa.error.UWIException;
import com.ZenmeZa.flint.FlintRuleProxy;
import org.junit.jupiter.api.Test;

class MarshalRequestTest
{
  @Test
  void unknownOperationOrInterfaceGivesUWIExceptionNamingIt()
  {
    Marshaller marshaller = Marshaller.getInstance();
    MarshalRequest request = marshaller.CreateRequest(new FlintRuleProxy(), "com.uwi.flint.FlintRule", "NoSuchOperation");
    // The return type is set first so the request is complete, and only the missing operation can
    // make it fail.
    request.SetReturnType(marshaller.CreateType());
    UWIException ex = assertThrows(UWIException.class, () -> request.RunOperation(0));
    assertTrue(ex.getMessage().contains("NoSuchOperation"));

    // The host class is looked up by this name before any method is sought. So an unknown name
    // fails with a message naming the interface.
    MarshalRequest other = marshaller.CreateRequest(new FlintRuleProxy(), "com.uwi.NoSuchInterface", "GetRunType");
    ex = assertThrows(UWIException.class, () -> other.RunOperation(0));
    assertTrue(ex.getMessage().contains("com.uwi.NoSuchInterface"));
  }
}
