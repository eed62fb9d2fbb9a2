/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package in.re.wardingly.model;

public class NotificationClearModel {
}
