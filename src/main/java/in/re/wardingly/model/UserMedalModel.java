/*
 * Empty class with no fields or methods, so it holds no data.
 */
package in.re.wardingly.model;

public class UserMedalModel {
}
