/*
 * Declares an empty class; it has no fields, so instances carry no data.
 */
package in.re.wardingly.model;

public class OtpModel {
}
