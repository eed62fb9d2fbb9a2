/*
 * Declares an empty public class with no fields or methods.
 */
package in.re.wardingly;

public class DataBindingTriggerClass {
}
