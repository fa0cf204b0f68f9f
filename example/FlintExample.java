/*
 * Plays a caller of the flint API: two managers, their sets, an error list and a rule with its
 * handlers, printing what each call gives back. Run it as the README says.
 */
import com.ZenmeZa.flint.FlintErrorListHolder;
import com.ZenmeZa.flint.FlintHandler;
import com.ZenmeZa.flint.FlintManagerProxy;
import com.ZenmeZa.flint.FlintRuleProxy;
import com.ZenmeZa.flint.FlintSet;
import com.uwi.xfdl.StandInFormNode;
import java.util.Arrays;

/**
 * Each step below prints what one proxy call gives back, so the output can be checked against the
 * tests' expectations.
 */
public class FlintExample
{
  /**
   * Any UWIException from a request ends the run, since main declares throws Exception and catches
   * nothing.
   */
  public static void main(String args[])
      throws Exception
  {
    FlintManagerProxy manager = new FlintManagerProxy();
    FlintManagerProxy other = new FlintManagerProxy();
    // Both handlers capture manager and call back into it, so each handler adds exactly one error.
    // The offsets 0..0 and 2..5 are stored as given, and the severity is the one the rule was run
    // with.
    FlintHandler required = (node, severity, dictionary, version, errors) ->
        manager.addErrorToList("required field is empty", node, severity, 0, 0, errors);
    FlintHandler numeric = (node, severity, dictionary, version, errors) ->
        manager.addErrorToList("not a number", node, severity, 2, 5, errors);

    // The first two calls both name "fields", so the second adds its rule to the set the first one
    // made. The third call makes a second set, "signatures", which the list shows after "fields".
    manager.addHandler(required, 1, 2, "required", "fields");
    manager.addHandler(numeric, 1, 3, "numeric", "fields");
    manager.addHandler(required, 2, 2, "signed", "signatures");
    System.out.println("getSetList: " + Arrays.toString(manager.getSetList()));
    System.out.println("getSet(\"fields\"): " + manager.getSet("fields"));
    // No set has this name, so getSet gives null, which prints as "null".
    System.out.println("getSet(\"missing\"): " + manager.getSet("missing"));

    FlintSet signatures = manager.getSet("signatures");
    // Removing the set and then adding it elsewhere moves it. Afterwards manager lists only
    // "fields" and other lists only "signatures".
    manager.removeSet(signatures);
    other.addSet(signatures);
    System.out.println("after moving signatures: " + Arrays.toString(manager.getSetList())
        + " and " + Arrays.toString(other.getSetList()));
    System.out.println("getSuggestedSetList: " + Arrays.toString(other.getSuggestedSetList(new StandInFormNode("page1"))));

    FlintErrorListHolder holder = new FlintErrorListHolder();
    // holder.value starts null. Each addErrorToList appends one error and stores the longer list
    // back, so after the two calls "too long" is first and "bad date" second.
    manager.addErrorToList("too long", new StandInFormNode("zip"), 1, 5, 9, holder);
    manager.addErrorToList("bad date", new StandInFormNode("birthday"), 2, 0, 3, holder);
    System.out.println("addErrorToList twice: " + Arrays.toString(holder.value));

    FlintRuleProxy rule = new FlintRuleProxy();
    rule.setConstraint("required");
    rule.setConstraintType(2);
    rule.setRunType(1);
    System.out.println("rule: " + rule.getConstraint() + ", constraint type " + rule.getConstraintType()
        + ", run type " + rule.getRunType());
    rule.addHandler(required);
    rule.addHandler(numeric);
    // This prints 2 here and 1 after removeHandler.
    System.out.println("handlers: " + rule.getHandlerList().length);
    rule.removeHandler(numeric);
    System.out.println("handlers after removeHandler: " + rule.getHandlerList().length);

    FlintErrorListHolder found = new FlintErrorListHolder();
    // Only required is left, so one error for node name with severity 3 comes back in found. The
    // null dictionary is passed through to the handler as it is.
    rule.runHandlers(new StandInFormNode("name"), 3, null, 7, found);
    System.out.println("runHandlers: " + Arrays.toString(found.value));

    System.out.println("manager.equals(manager): " + manager.equals(manager));
    // other has its own host object, so the two managers are not equal. A String is not a proxy at
    // all, so the next call is false as well.
    System.out.println("manager.equals(other): " + manager.equals(other));
    System.out.println("manager.equals(\"fields\"): " + manager.equals("fields"));
    System.out.println("rule.equals(rule): " + rule.equals(rule));
    System.out.println("interfaces: " + manager.getLowestInterfaceName() + ", " + rule.getLowestInterfaceName());
  }
}
